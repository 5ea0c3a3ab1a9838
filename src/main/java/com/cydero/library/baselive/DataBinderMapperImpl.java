/*
 * Maps this module's layout resources to their binding classes and back. A layout id is first
 * turned into a local number from 1 to 46 through INTERNAL_LAYOUT_ID_LOOKUP. A switch in
 * getDataBinder then turns that number into the matching binding class, after checking the root
 * view's tag string; ids not in the table give null. getLayoutId goes the other way, from a tag
 * string such as "layout/share_dialog_0" to its R.layout id, and convertBrIdToString turns a
 * variable id from 0 to 8 into its name. Every table is private and static, filled once when its
 * class is initialized and only read afterwards.
 */
package com.cydero.library.baselive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydero.library.baselive.databinding.ActivityLivePlayingBindingImpl;
import com.cydero.library.baselive.databinding.DialogCenterWebBindingImpl;
import com.cydero.library.baselive.databinding.DialogFansGroupJoinBindingImpl;
import com.cydero.library.baselive.databinding.DialogInviteMasterHelpBindingImpl;
import com.cydero.library.baselive.databinding.DialogRankPkBindingImpl;
import com.cydero.library.baselive.databinding.DialogSendGiftGuideBindingImpl;
import com.cydero.library.baselive.databinding.DialogSplitPkLimitBindingImpl;
import com.cydero.library.baselive.databinding.DialogSudGameBottomBindingImpl;
import com.cydero.library.baselive.databinding.FragmentAudienceBindingImpl;
import com.cydero.library.baselive.databinding.FragmentBroadcastBindingImpl;
import com.cydero.library.baselive.databinding.FragmentFansGroupBindingImpl;
import com.cydero.library.baselive.databinding.FragmentKnightBindingImpl;
import com.cydero.library.baselive.databinding.FragmentKnightDialogBindingImpl;
import com.cydero.library.baselive.databinding.FragmentLiveFansContributionBindingImpl;
import com.cydero.library.baselive.databinding.FragmentLiveFansRankingBindingImpl;
import com.cydero.library.baselive.databinding.FragmentMicrophoneOrderBindingImpl;
import com.cydero.library.baselive.databinding.FragmentPublicBindingImpl;
import com.cydero.library.baselive.databinding.FragmentShootDescriptionBindingImpl;
import com.cydero.library.baselive.databinding.FragmentShootMainBindingImpl;
import com.cydero.library.baselive.databinding.FragmentShootPrizeBindingImpl;
import com.cydero.library.baselive.databinding.FragmentShootTaskBindingImpl;
import com.cydero.library.baselive.databinding.FragmentWeekRankingBindingImpl;
import com.cydero.library.baselive.databinding.FragmentWhisperBindingImpl;
import com.cydero.library.baselive.databinding.ItemGvSideEffectBindingImpl;
import com.cydero.library.baselive.databinding.ItemGvSideGameBindingImpl;
import com.cydero.library.baselive.databinding.ItemRvMoreBindingImpl;
import com.cydero.library.baselive.databinding.ItemSplitPkLimitViewBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLive2InputGiftBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLiveCompetitorInfoBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLiveGiftComboBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLiveInputBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLivePlayingActiviesBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLivePlayingBottomActivitiesBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLivePlayingMenuBindingImpl;
import com.cydero.library.baselive.databinding.LayoutLivePlayingPublicChatBindingImpl;
import com.cydero.library.baselive.databinding.LayoutShootSelectRoleBindingImpl;
import com.cydero.library.baselive.databinding.LayoutSplitPkBindingImpl;
import com.cydero.library.baselive.databinding.LayoutViewTalentShowAnchorInfoBindingImpl;
import com.cydero.library.baselive.databinding.LiveAudienceDialog2BindingImpl;
import com.cydero.library.baselive.databinding.LivingAnchorInfomation2BindingImpl;
import com.cydero.library.baselive.databinding.LivingMultiPkBindingImpl;
import com.cydero.library.baselive.databinding.LivingSplitpkBindingImpl;
import com.cydero.library.baselive.databinding.ShareDialogBindingImpl;
import com.cydero.library.baselive.databinding.ViewLoginBar2BindingImpl;
import com.cydero.library.baselive.databinding.ViewStubLivecomboviewBindingImpl;
import com.cydero.library.baselive.databinding.ViewStubMultilinearlayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four things in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP (R.layout id to
 * local number), the switch cases in getDataBinder (local number to expected tag and binding
 * class) and InnerLayoutIdLookup (tag to R.layout id). Adding or removing a layout means touching
 * all four. If one is left out, a layout can resolve in one direction and not the other, or
 * resolve to the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 46 with no gaps. 0 stays free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". The
   * numbers are compile-time constants, which is what lets them serve as case labels in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYLIVEPLAYING = 1;

  private static final int LAYOUT_DIALOGCENTERWEB = 2;

  private static final int LAYOUT_DIALOGFANSGROUPJOIN = 3;

  private static final int LAYOUT_DIALOGINVITEMASTERHELP = 4;

  private static final int LAYOUT_DIALOGRANKPK = 5;

  private static final int LAYOUT_DIALOGSENDGIFTGUIDE = 6;

  private static final int LAYOUT_DIALOGSPLITPKLIMIT = 7;

  private static final int LAYOUT_DIALOGSUDGAMEBOTTOM = 8;

  private static final int LAYOUT_FRAGMENTAUDIENCE = 9;

  private static final int LAYOUT_FRAGMENTBROADCAST = 10;

  private static final int LAYOUT_FRAGMENTFANSGROUP = 11;

  private static final int LAYOUT_FRAGMENTKNIGHT = 12;

  private static final int LAYOUT_FRAGMENTKNIGHTDIALOG = 13;

  private static final int LAYOUT_FRAGMENTLIVEFANSCONTRIBUTION = 14;

  private static final int LAYOUT_FRAGMENTLIVEFANSRANKING = 15;

  private static final int LAYOUT_FRAGMENTMICROPHONEORDER = 16;

  private static final int LAYOUT_FRAGMENTPUBLIC = 17;

  private static final int LAYOUT_FRAGMENTSHOOTDESCRIPTION = 18;

  private static final int LAYOUT_FRAGMENTSHOOTMAIN = 19;

  private static final int LAYOUT_FRAGMENTSHOOTPRIZE = 20;

  private static final int LAYOUT_FRAGMENTSHOOTTASK = 21;

  private static final int LAYOUT_FRAGMENTWEEKRANKING = 22;

  private static final int LAYOUT_FRAGMENTWHISPER = 23;

  private static final int LAYOUT_ITEMGVSIDEEFFECT = 24;

  private static final int LAYOUT_ITEMGVSIDEGAME = 25;

  private static final int LAYOUT_ITEMRVMORE = 26;

  private static final int LAYOUT_ITEMSPLITPKLIMITVIEW = 27;

  private static final int LAYOUT_LAYOUTLIVE2INPUTGIFT = 28;

  private static final int LAYOUT_LAYOUTLIVECOMPETITORINFO = 29;

  private static final int LAYOUT_LAYOUTLIVEGIFTCOMBO = 30;

  private static final int LAYOUT_LAYOUTLIVEINPUT = 31;

  private static final int LAYOUT_LAYOUTLIVEPLAYINGACTIVIES = 32;

  private static final int LAYOUT_LAYOUTLIVEPLAYINGBOTTOMACTIVITIES = 33;

  private static final int LAYOUT_LAYOUTLIVEPLAYINGMENU = 34;

  private static final int LAYOUT_LAYOUTLIVEPLAYINGPUBLICCHAT = 35;

  private static final int LAYOUT_LAYOUTSHOOTSELECTROLE = 36;

  private static final int LAYOUT_LAYOUTSPLITPK = 37;

  private static final int LAYOUT_LAYOUTVIEWTALENTSHOWANCHORINFO = 38;

  private static final int LAYOUT_LIVEAUDIENCEDIALOG2 = 39;

  private static final int LAYOUT_LIVINGANCHORINFOMATION2 = 40;

  private static final int LAYOUT_LIVINGMULTIPK = 41;

  private static final int LAYOUT_LIVINGSPLITPK = 42;

  private static final int LAYOUT_SHAREDIALOG = 43;

  private static final int LAYOUT_VIEWLOGINBAR2 = 44;

  private static final int LAYOUT_VIEWSTUBLIVECOMBOVIEW = 45;

  private static final int LAYOUT_VIEWSTUBMULTILINEARLAYOUT = 46;

  /**
   * The initial capacity of 46 matches the number of puts in the static block below, so the table
   * does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs an R.layout id (the key) with its local number. SparseIntArray keeps keys
    // sorted and finds them by binary search, which takes about six comparisons for 46 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_playing, LAYOUT_ACTIVITYLIVEPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_web, LAYOUT_DIALOGCENTERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fans_group_join, LAYOUT_DIALOGFANSGROUPJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_master_help, LAYOUT_DIALOGINVITEMASTERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rank_pk, LAYOUT_DIALOGRANKPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_gift_guide, LAYOUT_DIALOGSENDGIFTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_split_pk_limit, LAYOUT_DIALOGSPLITPKLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sud_game_bottom, LAYOUT_DIALOGSUDGAMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audience, LAYOUT_FRAGMENTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_group, LAYOUT_FRAGMENTFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knight, LAYOUT_FRAGMENTKNIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knight_dialog, LAYOUT_FRAGMENTKNIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_fans_contribution, LAYOUT_FRAGMENTLIVEFANSCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_fans_ranking, LAYOUT_FRAGMENTLIVEFANSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_microphone_order, LAYOUT_FRAGMENTMICROPHONEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public, LAYOUT_FRAGMENTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoot_description, LAYOUT_FRAGMENTSHOOTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoot_main, LAYOUT_FRAGMENTSHOOTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoot_prize, LAYOUT_FRAGMENTSHOOTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoot_task, LAYOUT_FRAGMENTSHOOTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_ranking, LAYOUT_FRAGMENTWEEKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whisper, LAYOUT_FRAGMENTWHISPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gv_side_effect, LAYOUT_ITEMGVSIDEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gv_side_game, LAYOUT_ITEMGVSIDEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_more, LAYOUT_ITEMRVMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_pk_limit_view, LAYOUT_ITEMSPLITPKLIMITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live2_input_gift, LAYOUT_LAYOUTLIVE2INPUTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_competitor_info, LAYOUT_LAYOUTLIVECOMPETITORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_gift_combo, LAYOUT_LAYOUTLIVEGIFTCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_input, LAYOUT_LAYOUTLIVEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_playing_activies, LAYOUT_LAYOUTLIVEPLAYINGACTIVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_playing_bottom_activities, LAYOUT_LAYOUTLIVEPLAYINGBOTTOMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_playing_menu, LAYOUT_LAYOUTLIVEPLAYINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_playing_public_chat, LAYOUT_LAYOUTLIVEPLAYINGPUBLICCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoot_select_role, LAYOUT_LAYOUTSHOOTSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_split_pk, LAYOUT_LAYOUTSPLITPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_talent_show_anchor_info, LAYOUT_LAYOUTVIEWTALENTSHOWANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_audience_dialog2, LAYOUT_LIVEAUDIENCEDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_anchor_infomation2, LAYOUT_LIVINGANCHORINFOMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_multi_pk, LAYOUT_LIVINGMULTIPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_splitpk, LAYOUT_LIVINGSPLITPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_bar_2, LAYOUT_VIEWLOGINBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_livecomboview, LAYOUT_VIEWSTUBLIVECOMBOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_multilinearlayout, LAYOUT_VIEWSTUBMULTILINEARLAYOUT);
  }

  /**
   * Returns a new list on every call, holding new instances of six mappers from other modules,
   * with the androidx base-adapters mapper first. Data binding consults these alongside this
   * mapper, so layouts and variable ids defined in those modules can be resolved too. The list
   * order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 equals the number of adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cj.xinhai.show.pay.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.app.messagelibs.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a layout with a single root view. The layout id is mapped to a local
   * number, and any id outside this module's table returns null. Otherwise the root view's tag
   * must equal the exact string expected for that layout, or an exception is thrown. For example,
   * R.layout.share_dialog maps to 43, case 43 requires the tag "layout/share_dialog_0", and a
   * ShareDialogBindingImpl is built over the view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table yields 0. The check below rejects 0, so unknown ids skip
    // straight to the final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module, because the table stores only the numbers 1 to
    // 46 and never 0 or a negative value.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this module's layouts. Views of
      // other layouts are therefore never asked for a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null. A view that was inflated or tagged wrongly shows up at once rather than being
      // silently left without a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 46 has its own case, and each case either returns or throws.
      // For a known layout the switch never falls through to the final return.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the one expected string, build the
        // binding from the component and the view, or throw. Case 1 expects
        // "layout/activity_live_playing_0".
        case  LAYOUT_ACTIVITYLIVEPLAYING: {
          // equals is called on the literal, not on the tag. A tag that is not a String, such as
          // an Integer, fails the comparison and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_live_playing_0".equals(tag)) {
            return new ActivityLivePlayingBindingImpl(bindingComponent, view);
          }
          // The received tag is put into the message. Any value other than the exact expected
          // string ends here, including the right layout name with a different numeric suffix.
          throw new IllegalArgumentException("The tag for activity_live_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCENTERWEB: {
          if ("layout/dialog_center_web_0".equals(tag)) {
            return new DialogCenterWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFANSGROUPJOIN: {
          if ("layout/dialog_fans_group_join_0".equals(tag)) {
            return new DialogFansGroupJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fans_group_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEMASTERHELP: {
          if ("layout/dialog_invite_master_help_0".equals(tag)) {
            return new DialogInviteMasterHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_master_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANKPK: {
          if ("layout/dialog_rank_pk_0".equals(tag)) {
            return new DialogRankPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rank_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDGIFTGUIDE: {
          if ("layout/dialog_send_gift_guide_0".equals(tag)) {
            return new DialogSendGiftGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_gift_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLITPKLIMIT: {
          if ("layout/dialog_split_pk_limit_0".equals(tag)) {
            return new DialogSplitPkLimitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_pk_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUDGAMEBOTTOM: {
          if ("layout/dialog_sud_game_bottom_0".equals(tag)) {
            return new DialogSudGameBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sud_game_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIENCE: {
          if ("layout/fragment_audience_0".equals(tag)) {
            return new FragmentAudienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROADCAST: {
          if ("layout/fragment_broadcast_0".equals(tag)) {
            return new FragmentBroadcastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSGROUP: {
          if ("layout/fragment_fans_group_0".equals(tag)) {
            return new FragmentFansGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNIGHT: {
          if ("layout/fragment_knight_0".equals(tag)) {
            return new FragmentKnightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNIGHTDIALOG: {
          if ("layout/fragment_knight_dialog_0".equals(tag)) {
            return new FragmentKnightDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knight_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEFANSCONTRIBUTION: {
          if ("layout/fragment_live_fans_contribution_0".equals(tag)) {
            return new FragmentLiveFansContributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_fans_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEFANSRANKING: {
          if ("layout/fragment_live_fans_ranking_0".equals(tag)) {
            return new FragmentLiveFansRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_fans_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMICROPHONEORDER: {
          if ("layout/fragment_microphone_order_0".equals(tag)) {
            return new FragmentMicrophoneOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_microphone_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLIC: {
          if ("layout/fragment_public_0".equals(tag)) {
            return new FragmentPublicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOOTDESCRIPTION: {
          if ("layout/fragment_shoot_description_0".equals(tag)) {
            return new FragmentShootDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoot_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOOTMAIN: {
          if ("layout/fragment_shoot_main_0".equals(tag)) {
            return new FragmentShootMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoot_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOOTPRIZE: {
          if ("layout/fragment_shoot_prize_0".equals(tag)) {
            return new FragmentShootPrizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoot_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOOTTASK: {
          if ("layout/fragment_shoot_task_0".equals(tag)) {
            return new FragmentShootTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoot_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKRANKING: {
          if ("layout/fragment_week_ranking_0".equals(tag)) {
            return new FragmentWeekRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_week_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHISPER: {
          if ("layout/fragment_whisper_0".equals(tag)) {
            return new FragmentWhisperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whisper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGVSIDEEFFECT: {
          if ("layout/item_gv_side_effect_0".equals(tag)) {
            return new ItemGvSideEffectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gv_side_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGVSIDEGAME: {
          if ("layout/item_gv_side_game_0".equals(tag)) {
            return new ItemGvSideGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gv_side_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVMORE: {
          if ("layout/item_rv_more_0".equals(tag)) {
            return new ItemRvMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLITPKLIMITVIEW: {
          if ("layout/item_split_pk_limit_view_0".equals(tag)) {
            return new ItemSplitPkLimitViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_split_pk_limit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVE2INPUTGIFT: {
          if ("layout/layout_live2_input_gift_0".equals(tag)) {
            return new LayoutLive2InputGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live2_input_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVECOMPETITORINFO: {
          if ("layout/layout_live_competitor_info_0".equals(tag)) {
            return new LayoutLiveCompetitorInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_competitor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEGIFTCOMBO: {
          if ("layout/layout_live_gift_combo_0".equals(tag)) {
            return new LayoutLiveGiftComboBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_gift_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEINPUT: {
          if ("layout/layout_live_input_0".equals(tag)) {
            return new LayoutLiveInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPLAYINGACTIVIES: {
          if ("layout/layout_live_playing_activies_0".equals(tag)) {
            return new LayoutLivePlayingActiviesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_playing_activies is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPLAYINGBOTTOMACTIVITIES: {
          if ("layout/layout_live_playing_bottom_activities_0".equals(tag)) {
            return new LayoutLivePlayingBottomActivitiesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_playing_bottom_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPLAYINGMENU: {
          if ("layout/layout_live_playing_menu_0".equals(tag)) {
            return new LayoutLivePlayingMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_playing_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPLAYINGPUBLICCHAT: {
          if ("layout/layout_live_playing_public_chat_0".equals(tag)) {
            return new LayoutLivePlayingPublicChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_playing_public_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOOTSELECTROLE: {
          if ("layout/layout_shoot_select_role_0".equals(tag)) {
            return new LayoutShootSelectRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_shoot_select_role is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPLITPK: {
          if ("layout/layout_split_pk_0".equals(tag)) {
            return new LayoutSplitPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_split_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWTALENTSHOWANCHORINFO: {
          if ("layout/layout_view_talent_show_anchor_info_0".equals(tag)) {
            return new LayoutViewTalentShowAnchorInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_talent_show_anchor_info is invalid. Received: " + tag);
        }
        // The resource name live_audience_dialog2 already ends in a digit, yet the tag still gets
        // "_0" added to the full name, giving "layout/live_audience_dialog2_0".
        case  LAYOUT_LIVEAUDIENCEDIALOG2: {
          if ("layout/live_audience_dialog2_0".equals(tag)) {
            return new LiveAudienceDialog2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_audience_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVINGANCHORINFOMATION2: {
          if ("layout/living_anchor_infomation2_0".equals(tag)) {
            return new LivingAnchorInfomation2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for living_anchor_infomation2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVINGMULTIPK: {
          if ("layout/living_multi_pk_0".equals(tag)) {
            return new LivingMultiPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for living_multi_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVINGSPLITPK: {
          if ("layout/living_splitpk_0".equals(tag)) {
            return new LivingSplitpkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for living_splitpk is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        // The "_0" suffix is added to the whole resource name view_login_bar_2; it does not
        // replace its last part. The expected tag is therefore "layout/view_login_bar_2_0", and
        // that key must match InnerLayoutIdLookup exactly.
        case  LAYOUT_VIEWLOGINBAR2: {
          if ("layout/view_login_bar_2_0".equals(tag)) {
            return new ViewLoginBar2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_login_bar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBLIVECOMBOVIEW: {
          if ("layout/view_stub_livecomboview_0".equals(tag)) {
            return new ViewStubLivecomboviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_livecomboview is invalid. Received: " + tag);
        }
        // Case 46 is the last local number. A new layout added after it would take 47 and need its
        // own case here, a put in the lookup table and a tag entry.
        case  LAYOUT_VIEWSTUBMULTILINEARLAYOUT: {
          if ("layout/view_stub_multilinearlayout_0".equals(tag)) {
            return new ViewStubMultilinearlayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_multilinearlayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among this module's 46 layouts. Null tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Version for bindings built over several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a tag or a RuntimeException is thrown. With
   * that tag present the method still returns null, since the switch below lists no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, because reading it would throw on a null array or an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view version, so an unknown id again gives 0 and skips to
    // the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so control leaves the switch at once and reaches the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Null results here cover unknown ids and empty input, and also known ids whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup for when only the root view's tag is known: it turns a tag string into its
   * R.layout id. For example, "layout/fragment_whisper_0" gives R.layout.fragment_whisper. Any
   * string without the exact "layout/" prefix, resource name and "_0" suffix gives 0, and so does
   * null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and simply return null. This check therefore gives the same
    // 0, without touching InnerLayoutIdLookup and so without starting its initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its 46-entry map. Class
    // initialization in Java runs once, even when several threads make their first call at the
    // same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null. An unknown tag therefore gives 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its local id; for example 8 gives "vm" and 0 gives
   * "_all". Any id outside 0 to 8 returns null, because SparseArray.get gives null for a missing
   * key. Unlike getLayoutId there is no 0 fallback, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here is the first use of InnerBrLookup, which fills its nine entries before
    // the lookup completes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding variable names by their local numeric ids. It is a nested class, so its table is
   * built only when convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 9 matches the nine puts in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids run densely from 0 to 8, and the names are in ascending character order. '_' sorts
      // before lowercase letters, so "_all" comes first at 0 and "vm" comes last at 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "acts");
      sKeys.put(2, "anchorV2");
      sKeys.put(3, "ctx");
      sKeys.put(4, "live");
      sKeys.put(5, "menu");
      sKeys.put(6, "payParam");
      sKeys.put(7, "uiitem");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Maps root tag strings to R.layout ids, the reverse of the tag checks in getDataBinder. Each
   * key must match its case string character for character, or getLayoutId and getDataBinder would
   * disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(46) rounds its table up to 64 buckets, with a resize threshold of 48 (64 × 0.75).
     * The 46 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the resource name plus "_0". For example,
      // "layout/living_splitpk_0" maps to R.layout.living_splitpk, the same pair getDataBinder
      // checks under case LAYOUT_LIVINGSPLITPK.
      sKeys.put("layout/activity_live_playing_0", R.layout.activity_live_playing);
      sKeys.put("layout/dialog_center_web_0", R.layout.dialog_center_web);
      sKeys.put("layout/dialog_fans_group_join_0", R.layout.dialog_fans_group_join);
      sKeys.put("layout/dialog_invite_master_help_0", R.layout.dialog_invite_master_help);
      sKeys.put("layout/dialog_rank_pk_0", R.layout.dialog_rank_pk);
      sKeys.put("layout/dialog_send_gift_guide_0", R.layout.dialog_send_gift_guide);
      sKeys.put("layout/dialog_split_pk_limit_0", R.layout.dialog_split_pk_limit);
      sKeys.put("layout/dialog_sud_game_bottom_0", R.layout.dialog_sud_game_bottom);
      sKeys.put("layout/fragment_audience_0", R.layout.fragment_audience);
      sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_fans_group_0", R.layout.fragment_fans_group);
      sKeys.put("layout/fragment_knight_0", R.layout.fragment_knight);
      sKeys.put("layout/fragment_knight_dialog_0", R.layout.fragment_knight_dialog);
      sKeys.put("layout/fragment_live_fans_contribution_0", R.layout.fragment_live_fans_contribution);
      sKeys.put("layout/fragment_live_fans_ranking_0", R.layout.fragment_live_fans_ranking);
      sKeys.put("layout/fragment_microphone_order_0", R.layout.fragment_microphone_order);
      sKeys.put("layout/fragment_public_0", R.layout.fragment_public);
      sKeys.put("layout/fragment_shoot_description_0", R.layout.fragment_shoot_description);
      sKeys.put("layout/fragment_shoot_main_0", R.layout.fragment_shoot_main);
      sKeys.put("layout/fragment_shoot_prize_0", R.layout.fragment_shoot_prize);
      sKeys.put("layout/fragment_shoot_task_0", R.layout.fragment_shoot_task);
      sKeys.put("layout/fragment_week_ranking_0", R.layout.fragment_week_ranking);
      sKeys.put("layout/fragment_whisper_0", R.layout.fragment_whisper);
      sKeys.put("layout/item_gv_side_effect_0", R.layout.item_gv_side_effect);
      sKeys.put("layout/item_gv_side_game_0", R.layout.item_gv_side_game);
      sKeys.put("layout/item_rv_more_0", R.layout.item_rv_more);
      sKeys.put("layout/item_split_pk_limit_view_0", R.layout.item_split_pk_limit_view);
      sKeys.put("layout/layout_live2_input_gift_0", R.layout.layout_live2_input_gift);
      sKeys.put("layout/layout_live_competitor_info_0", R.layout.layout_live_competitor_info);
      sKeys.put("layout/layout_live_gift_combo_0", R.layout.layout_live_gift_combo);
      sKeys.put("layout/layout_live_input_0", R.layout.layout_live_input);
      sKeys.put("layout/layout_live_playing_activies_0", R.layout.layout_live_playing_activies);
      sKeys.put("layout/layout_live_playing_bottom_activities_0", R.layout.layout_live_playing_bottom_activities);
      sKeys.put("layout/layout_live_playing_menu_0", R.layout.layout_live_playing_menu);
      sKeys.put("layout/layout_live_playing_public_chat_0", R.layout.layout_live_playing_public_chat);
      sKeys.put("layout/layout_shoot_select_role_0", R.layout.layout_shoot_select_role);
      sKeys.put("layout/layout_split_pk_0", R.layout.layout_split_pk);
      sKeys.put("layout/layout_view_talent_show_anchor_info_0", R.layout.layout_view_talent_show_anchor_info);
      sKeys.put("layout/live_audience_dialog2_0", R.layout.live_audience_dialog2);
      sKeys.put("layout/living_anchor_infomation2_0", R.layout.living_anchor_infomation2);
      sKeys.put("layout/living_multi_pk_0", R.layout.living_multi_pk);
      sKeys.put("layout/living_splitpk_0", R.layout.living_splitpk);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/view_login_bar_2_0", R.layout.view_login_bar_2);
      sKeys.put("layout/view_stub_livecomboview_0", R.layout.view_stub_livecomboview);
      sKeys.put("layout/view_stub_multilinearlayout_0", R.layout.view_stub_multilinearlayout);
    }
  }
}
