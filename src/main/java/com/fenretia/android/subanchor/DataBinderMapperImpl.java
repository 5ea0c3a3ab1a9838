/*
 * Maps the module's layout resources to their binding classes, for use by the data binding
 * library. A layout id is first turned into a small local code through a static table; a switch on
 * that code then checks the root view's tag and builds the matching binding. Tag strings are
 * resolved back to layout ids, and numeric binding-variable ids back to their names, through two
 * lookup tables held in nested classes. Eight mappers from other modules are listed as
 * dependencies, so that a layout this mapper does not know can be resolved through them.
 */
package com.fenretia.android.subanchor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.subanchor.databinding.ActivityAnchorBalanceBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityCutoffVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityGiftRecordBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityGiftWallDetailBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCallRecordBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatCoverBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDataBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDynamicDetailBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDynamicListBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDynamicPublishBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatManageBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLineChatVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLinechatBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLinechatDynamicBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBalanceBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioDeployerBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityLocationVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityMyVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityPostVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ActivityRecordingVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.DialogRequestPkBindingImpl;
import com.fenretia.android.subanchor.databinding.FragmentLineChatDynamicLookPictureBindingImpl;
import com.fenretia.android.subanchor.databinding.FragmentLineChatUserInfoBindingImpl;
import com.fenretia.android.subanchor.databinding.FragmentLineChatUserInfoDynamicBindingImpl;
import com.fenretia.android.subanchor.databinding.FragmentLinechatDynamicImageBindingImpl;
import com.fenretia.android.subanchor.databinding.FragmentLinechatDynamicVideoBindingImpl;
import com.fenretia.android.subanchor.databinding.ItemLineChatUserInfoDynamicPhotoBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLineChatAnchorinfoBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLineChatCallVoiceBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLineChatTimeBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLineChatVideoTipsBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLinechatDynamicTopTitleBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutLivePlayingMenuStudioBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioConsoleViewBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioContinueBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioCoverBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioPkViewBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioRankPkBindingImpl;
import com.fenretia.android.subanchor.databinding.LayoutStudioRankPkInfoBindingImpl;
import com.fenretia.android.subanchor.databinding.LivingAnchorInfomationStudio2BindingImpl;
import com.fenretia.android.subanchor.databinding.ViewLiveStudioStartCfgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper itself has no instance state. Every table it reads is static and is filled once, when
 * its class is initialized, so one instance or many behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a local layout code and is used as a case label in the single-view
   * getDataBinder. Its value must equal the number put into layoutCodes for the same layout, or
   * the switch will build the wrong binding class or none at all.
   */
  private static final int LAYOUT_FRAGMENT_LINECHAT_DYNAMIC_VIDEO = 27;

  private static final int LAYOUT_ITEM_LINE_CHAT_USER_INFO_DYNAMIC_PHOTO = 28;

  private static final int LAYOUT_LAYOUT_LINE_CHAT_ANCHORINFO = 29;

  private static final int LAYOUT_LAYOUT_LINE_CHAT_CALL_VOICE = 30;

  private static final int LAYOUT_LAYOUT_LINE_CHAT_TIME = 31;

  private static final int LAYOUT_LAYOUT_LINE_CHAT_VIDEO_TIPS = 32;

  private static final int LAYOUT_LAYOUT_LINECHAT_DYNAMIC_TOP_TITLE = 33;

  private static final int LAYOUT_LAYOUT_LIVE_PLAYING_MENU_STUDIO = 34;

  private static final int LAYOUT_LAYOUT_STUDIO_CONSOLE_VIEW = 35;

  private static final int LAYOUT_LAYOUT_STUDIO_CONTINUE = 36;

  private static final int LAYOUT_LAYOUT_STUDIO_COVER = 37;

  private static final int LAYOUT_LAYOUT_STUDIO_PK_VIEW = 38;

  private static final int LAYOUT_LAYOUT_STUDIO_RANK_PK = 39;

  private static final int LAYOUT_LAYOUT_STUDIO_RANK_PK_INFO = 40;

  private static final int LAYOUT_LIVING_ANCHOR_INFOMATION_STUDIO2 = 41;

  private static final int LAYOUT_VIEW_LIVE_STUDIO_START_CFG = 42;

  /**
   * The declarations are not in numeric order: codes 27 to 42 come first and 1 to 26 after. Only
   * the values matter, and together they run from 1 through 42 with no gaps or repeats.
   */
  private static final int LAYOUT_ACTIVITY_ANCHOR_BALANCE = 1;

  private static final int LAYOUT_ACTIVITY_CUTOFF_VIDEO = 2;

  private static final int LAYOUT_ACTIVITY_GIFT_RECORD = 3;

  private static final int LAYOUT_ACTIVITY_GIFT_WALL_DETAIL = 4;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_CALL_RECORD = 5;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_COVER = 6;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_DATA = 7;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_DETAIL = 8;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_LIST = 9;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_PUBLISH = 10;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_MANAGE = 11;

  private static final int LAYOUT_ACTIVITY_LINE_CHAT_VIDEO = 12;

  private static final int LAYOUT_ACTIVITY_LINECHAT = 13;

  private static final int LAYOUT_ACTIVITY_LINECHAT_DYNAMIC = 14;

  private static final int LAYOUT_ACTIVITY_LIVE_STUDIO = 15;

  private static final int LAYOUT_ACTIVITY_LIVE_STUDIO_BALANCE = 16;

  private static final int LAYOUT_ACTIVITY_LIVE_STUDIO_DEPLOYER = 17;

  private static final int LAYOUT_ACTIVITY_LOCATION_VIDEO = 18;

  private static final int LAYOUT_ACTIVITY_MY_VIDEO = 19;

  private static final int LAYOUT_ACTIVITY_POST_VIDEO = 20;

  private static final int LAYOUT_ACTIVITY_RECORDING_VIDEO = 21;

  private static final int LAYOUT_DIALOG_REQUEST_PK = 22;

  private static final int LAYOUT_FRAGMENT_LINE_CHAT_DYNAMIC_LOOK_PICTURE = 23;

  private static final int LAYOUT_FRAGMENT_LINE_CHAT_USER_INFO = 24;

  private static final int LAYOUT_FRAGMENT_LINE_CHAT_USER_INFO_DYNAMIC = 25;

  private static final int LAYOUT_FRAGMENT_LINECHAT_DYNAMIC_IMAGE = 26;

  /**
   * Maps an R.layout resource id to the local code from 1 to 42. The initial capacity of 42
   * matches the 42 entries added below, so the array never has to grow while it is filled.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(42);

  static {
    // These puts use literal numbers rather than the LAYOUT_* constants, so a change to a constant
    // must be repeated here by hand. Every code is above zero, which lets a missing key, read back
    // as 0, be told apart from a real entry.
    layoutCodes.put(R.layout.activity_anchor_balance, 1);
    layoutCodes.put(R.layout.activity_cutoff_video, 2);
    layoutCodes.put(R.layout.activity_gift_record, 3);
    layoutCodes.put(R.layout.activity_gift_wall_detail, 4);
    layoutCodes.put(R.layout.activity_line_chat_call_record, 5);
    layoutCodes.put(R.layout.activity_line_chat_cover, 6);
    layoutCodes.put(R.layout.activity_line_chat_data, 7);
    layoutCodes.put(R.layout.activity_line_chat_dynamic_detail, 8);
    layoutCodes.put(R.layout.activity_line_chat_dynamic_list, 9);
    layoutCodes.put(R.layout.activity_line_chat_dynamic_publish, 10);
    layoutCodes.put(R.layout.activity_line_chat_manage, 11);
    layoutCodes.put(R.layout.activity_line_chat_video, 12);
    layoutCodes.put(R.layout.activity_linechat, 13);
    layoutCodes.put(R.layout.activity_linechat_dynamic, 14);
    layoutCodes.put(R.layout.activity_live_studio, 15);
    layoutCodes.put(R.layout.activity_live_studio_balance, 16);
    layoutCodes.put(R.layout.activity_live_studio_deployer, 17);
    layoutCodes.put(R.layout.activity_location_video, 18);
    layoutCodes.put(R.layout.activity_my_video, 19);
    layoutCodes.put(R.layout.activity_post_video, 20);
    layoutCodes.put(R.layout.activity_recording_video, 21);
    layoutCodes.put(R.layout.dialog_request_pk, 22);
    layoutCodes.put(R.layout.fragment_line_chat_dynamic_look_picture, 23);
    layoutCodes.put(R.layout.fragment_line_chat_user_info, 24);
    layoutCodes.put(R.layout.fragment_line_chat_user_info_dynamic, 25);
    layoutCodes.put(R.layout.fragment_linechat_dynamic_image, 26);
    // As an example, fragment_linechat_dynamic_video gets code 27, which is
    // LAYOUT_FRAGMENT_LINECHAT_DYNAMIC_VIDEO. That code selects the
    // FragmentLinechatDynamicVideoBindingImpl case in getDataBinder.
    layoutCodes.put(R.layout.fragment_linechat_dynamic_video, 27);
    layoutCodes.put(R.layout.item_line_chat_user_info_dynamic_photo, 28);
    layoutCodes.put(R.layout.layout_line_chat_anchorinfo, 29);
    layoutCodes.put(R.layout.layout_line_chat_call_voice, 30);
    layoutCodes.put(R.layout.layout_line_chat_time, 31);
    layoutCodes.put(R.layout.layout_line_chat_video_tips, 32);
    layoutCodes.put(R.layout.layout_linechat_dynamic_top_title, 33);
    layoutCodes.put(R.layout.layout_live_playing_menu_studio, 34);
    layoutCodes.put(R.layout.layout_studio_console_view, 35);
    layoutCodes.put(R.layout.layout_studio_continue, 36);
    layoutCodes.put(R.layout.layout_studio_cover, 37);
    layoutCodes.put(R.layout.layout_studio_pk_view, 38);
    layoutCodes.put(R.layout.layout_studio_rank_pk, 39);
    layoutCodes.put(R.layout.layout_studio_rank_pk_info, 40);
    layoutCodes.put(R.layout.living_anchor_infomation_studio2, 41);
    layoutCodes.put(R.layout.view_live_studio_start_cfg, 42);
  }

  /**
   * Returns the mappers of the modules this one builds on, created fresh on each call. The list
   * has a capacity of 8, matching the eight entries added. The first one added is the library's
   * own base-adapter mapper; the rest belong to other modules of the program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cj.xinhai.show.pay.DataBinderMapperImpl());
    result.add(new com.fenretia.android.xiu.DataBinderMapperImpl());
    result.add(new com.fenretia.library.faceu.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.library.baselive.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated from a single root view. It turns layoutId into a
   * local code, requires the root to carry a tag, and creates the binding class only when the tag
   * matches the expected one for that layout. A layout from another module gives null here rather
   * than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. So any layout id not put in the static
    // block, including one owned by a dependency module, comes out as 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only a positive code leads into the switch. A code of 0 skips it and falls through to the
    // null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be checked, so it fails at once with an
      // unchecked exception. This is a different failure from the IllegalArgumentException thrown
      // for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with one expected string, then either
      // construct that layout's binding or throw. No case falls through to the next one, because
      // each case either returns or throws.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_anchor_balance maps to 1, which selects this case. If the
        // root's tag is "layout/activity_anchor_balance_0", an ActivityAnchorBalanceBindingImpl is
        // built around the component and the view.
        case  LAYOUT_ACTIVITY_ANCHOR_BALANCE: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares false and falls to the throw below. Only the tag ending in _0 is accepted for
          // this layout.
          if("layout/activity_anchor_balance_0".equals(tag)) {
            return new ActivityAnchorBalanceBindingImpl(component, view);
          }
          // The message holds the received tag, built through string concatenation, so a wrong tag
          // can be seen directly in the stack trace.
          throw new IllegalArgumentException("The tag for activity_anchor_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CUTOFF_VIDEO: {
          if("layout/activity_cutoff_video_0".equals(tag)) {
            return new ActivityCutoffVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cutoff_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GIFT_RECORD: {
          if("layout/activity_gift_record_0".equals(tag)) {
            return new ActivityGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GIFT_WALL_DETAIL: {
          if("layout/activity_gift_wall_detail_0".equals(tag)) {
            return new ActivityGiftWallDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_wall_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_CALL_RECORD: {
          if("layout/activity_line_chat_call_record_0".equals(tag)) {
            return new ActivityLineChatCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_COVER: {
          if("layout/activity_line_chat_cover_0".equals(tag)) {
            return new ActivityLineChatCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_DATA: {
          if("layout/activity_line_chat_data_0".equals(tag)) {
            return new ActivityLineChatDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_DETAIL: {
          if("layout/activity_line_chat_dynamic_detail_0".equals(tag)) {
            return new ActivityLineChatDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_LIST: {
          if("layout/activity_line_chat_dynamic_list_0".equals(tag)) {
            return new ActivityLineChatDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_DYNAMIC_PUBLISH: {
          if("layout/activity_line_chat_dynamic_publish_0".equals(tag)) {
            return new ActivityLineChatDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_MANAGE: {
          if("layout/activity_line_chat_manage_0".equals(tag)) {
            return new ActivityLineChatManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINE_CHAT_VIDEO: {
          if("layout/activity_line_chat_video_0".equals(tag)) {
            return new ActivityLineChatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_chat_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINECHAT: {
          if("layout/activity_linechat_0".equals(tag)) {
            return new ActivityLinechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LINECHAT_DYNAMIC: {
          if("layout/activity_linechat_dynamic_0".equals(tag)) {
            return new ActivityLinechatDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linechat_dynamic is invalid. Received: " + tag);
        }
        // Code 15 is checked here, and code 16 in the next case. Each layout has its own distinct
        // expected tag, so a view carrying the activity_live_studio_balance tag is rejected by
        // this case.
        case  LAYOUT_ACTIVITY_LIVE_STUDIO: {
          if("layout/activity_live_studio_0".equals(tag)) {
            return new ActivityLiveStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIVE_STUDIO_BALANCE: {
          if("layout/activity_live_studio_balance_0".equals(tag)) {
            return new ActivityLiveStudioBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_studio_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIVE_STUDIO_DEPLOYER: {
          if("layout/activity_live_studio_deployer_0".equals(tag)) {
            return new ActivityLiveStudioDeployerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_studio_deployer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOCATION_VIDEO: {
          if("layout/activity_location_video_0".equals(tag)) {
            return new ActivityLocationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_VIDEO: {
          if("layout/activity_my_video_0".equals(tag)) {
            return new ActivityMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_POST_VIDEO: {
          if("layout/activity_post_video_0".equals(tag)) {
            return new ActivityPostVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RECORDING_VIDEO: {
          if("layout/activity_recording_video_0".equals(tag)) {
            return new ActivityRecordingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_video is invalid. Received: " + tag);
        }
        // Code 22 is the only dialog layout in the table. It is checked in the same way as the
        // activity layouts.
        case  LAYOUT_DIALOG_REQUEST_PK: {
          if("layout/dialog_request_pk_0".equals(tag)) {
            return new DialogRequestPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINE_CHAT_DYNAMIC_LOOK_PICTURE: {
          if("layout/fragment_line_chat_dynamic_look_picture_0".equals(tag)) {
            return new FragmentLineChatDynamicLookPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_chat_dynamic_look_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINE_CHAT_USER_INFO: {
          if("layout/fragment_line_chat_user_info_0".equals(tag)) {
            return new FragmentLineChatUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_chat_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINE_CHAT_USER_INFO_DYNAMIC: {
          if("layout/fragment_line_chat_user_info_dynamic_0".equals(tag)) {
            return new FragmentLineChatUserInfoDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_chat_user_info_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINECHAT_DYNAMIC_IMAGE: {
          if("layout/fragment_linechat_dynamic_image_0".equals(tag)) {
            return new FragmentLinechatDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linechat_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINECHAT_DYNAMIC_VIDEO: {
          if("layout/fragment_linechat_dynamic_video_0".equals(tag)) {
            return new FragmentLinechatDynamicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linechat_dynamic_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LINE_CHAT_USER_INFO_DYNAMIC_PHOTO: {
          if("layout/item_line_chat_user_info_dynamic_photo_0".equals(tag)) {
            return new ItemLineChatUserInfoDynamicPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_chat_user_info_dynamic_photo is invalid. Received: " + tag);
        }
        // Codes 29 to 40 are layouts whose names begin with "layout_". That is why their constants
        // repeat the word LAYOUT, and why their tags read "layout/layout_..._0".
        case  LAYOUT_LAYOUT_LINE_CHAT_ANCHORINFO: {
          if("layout/layout_line_chat_anchorinfo_0".equals(tag)) {
            return new LayoutLineChatAnchorinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line_chat_anchorinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LINE_CHAT_CALL_VOICE: {
          if("layout/layout_line_chat_call_voice_0".equals(tag)) {
            return new LayoutLineChatCallVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line_chat_call_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LINE_CHAT_TIME: {
          if("layout/layout_line_chat_time_0".equals(tag)) {
            return new LayoutLineChatTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line_chat_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LINE_CHAT_VIDEO_TIPS: {
          if("layout/layout_line_chat_video_tips_0".equals(tag)) {
            return new LayoutLineChatVideoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_line_chat_video_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LINECHAT_DYNAMIC_TOP_TITLE: {
          if("layout/layout_linechat_dynamic_top_title_0".equals(tag)) {
            return new LayoutLinechatDynamicTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_linechat_dynamic_top_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LIVE_PLAYING_MENU_STUDIO: {
          if("layout/layout_live_playing_menu_studio_0".equals(tag)) {
            return new LayoutLivePlayingMenuStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_playing_menu_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_CONSOLE_VIEW: {
          if("layout/layout_studio_console_view_0".equals(tag)) {
            return new LayoutStudioConsoleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_console_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_CONTINUE: {
          if("layout/layout_studio_continue_0".equals(tag)) {
            return new LayoutStudioContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_COVER: {
          if("layout/layout_studio_cover_0".equals(tag)) {
            return new LayoutStudioCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_PK_VIEW: {
          if("layout/layout_studio_pk_view_0".equals(tag)) {
            return new LayoutStudioPkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_pk_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_RANK_PK: {
          if("layout/layout_studio_rank_pk_0".equals(tag)) {
            return new LayoutStudioRankPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_rank_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_STUDIO_RANK_PK_INFO: {
          if("layout/layout_studio_rank_pk_info_0".equals(tag)) {
            return new LayoutStudioRankPkInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_studio_rank_pk_info is invalid. Received: " + tag);
        }
        // The layout name, the tag and the class name are all spelled "infomation". The tag string
        // must match the one carried by the view exactly, character for character.
        case  LAYOUT_LIVING_ANCHOR_INFOMATION_STUDIO2: {
          if("layout/living_anchor_infomation_studio2_0".equals(tag)) {
            return new LivingAnchorInfomationStudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for living_anchor_infomation_studio2 is invalid. Received: " + tag);
        }
        // Code 42 is the highest value in the table and therefore the last case. A new layout
        // would need a code of 43 here, the same number in layoutCodes, and an entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEW_LIVE_STUDIO_START_CFG: {
          if("layout/view_live_studio_start_cfg_0".equals(tag)) {
            return new ViewLiveStudioStartCfgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_studio_start_cfg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutCodes. Every known code either returns a binding
    // or throws inside the switch above.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views. It rejects a null or empty array,
   * then for a known layout it requires the first view to carry a tag. After that it returns null
   * in every case, because it has no switch that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or empty first keeps views[0] below from failing when there are no views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view and an unknown layout both end here with null. Only
    // an untagged first view on a known layout throws.
    return null;
  }

  /**
   * Resolves a root-view tag such as "layout/activity_gift_record_0" back to
   * R.layout.activity_gift_record. It returns 0 for a null tag and for any tag not listed in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag gives 0 without ever reaching the
    // table.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so under Java's class
    // initialization rules its map is filled on that first call and never again.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers and returns null for a missing key. That null is turned into 0
    // before unboxing, so an unknown tag never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. For example, 9 gives "vm". Any id outside 0
   * to 9 yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 equals the ten entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is named "_all" and ids 1 to 9 follow in alphabetical order of their names. The id
      // values must match the ones used elsewhere for the same variable names.
      sKeys.put(0, "_all");
      sKeys.put(1, "acts");
      sKeys.put(2, "anchorV2");
      sKeys.put(3, "context");
      sKeys.put(4, "ctx");
      sKeys.put(5, "live");
      sKeys.put(6, "menu");
      sKeys.put(7, "payParam");
      sKeys.put(8, "uiitem");
      sKeys.put(9, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each expected tag string maps to the layout
   * resource id it belongs to. It is built lazily on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 42 is rounded up to 64
     * buckets, giving a resize threshold of 48. All 42 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, character for character, the literal compared in the matching
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about the same
      // view.
      sKeys.put("layout/activity_anchor_balance_0", R.layout.activity_anchor_balance);
      sKeys.put("layout/activity_cutoff_video_0", R.layout.activity_cutoff_video);
      sKeys.put("layout/activity_gift_record_0", R.layout.activity_gift_record);
      sKeys.put("layout/activity_gift_wall_detail_0", R.layout.activity_gift_wall_detail);
      sKeys.put("layout/activity_line_chat_call_record_0", R.layout.activity_line_chat_call_record);
      sKeys.put("layout/activity_line_chat_cover_0", R.layout.activity_line_chat_cover);
      sKeys.put("layout/activity_line_chat_data_0", R.layout.activity_line_chat_data);
      sKeys.put("layout/activity_line_chat_dynamic_detail_0", R.layout.activity_line_chat_dynamic_detail);
      sKeys.put("layout/activity_line_chat_dynamic_list_0", R.layout.activity_line_chat_dynamic_list);
      sKeys.put("layout/activity_line_chat_dynamic_publish_0", R.layout.activity_line_chat_dynamic_publish);
      sKeys.put("layout/activity_line_chat_manage_0", R.layout.activity_line_chat_manage);
      sKeys.put("layout/activity_line_chat_video_0", R.layout.activity_line_chat_video);
      sKeys.put("layout/activity_linechat_0", R.layout.activity_linechat);
      sKeys.put("layout/activity_linechat_dynamic_0", R.layout.activity_linechat_dynamic);
      sKeys.put("layout/activity_live_studio_0", R.layout.activity_live_studio);
      sKeys.put("layout/activity_live_studio_balance_0", R.layout.activity_live_studio_balance);
      sKeys.put("layout/activity_live_studio_deployer_0", R.layout.activity_live_studio_deployer);
      sKeys.put("layout/activity_location_video_0", R.layout.activity_location_video);
      sKeys.put("layout/activity_my_video_0", R.layout.activity_my_video);
      sKeys.put("layout/activity_post_video_0", R.layout.activity_post_video);
      sKeys.put("layout/activity_recording_video_0", R.layout.activity_recording_video);
      sKeys.put("layout/dialog_request_pk_0", R.layout.dialog_request_pk);
      sKeys.put("layout/fragment_line_chat_dynamic_look_picture_0", R.layout.fragment_line_chat_dynamic_look_picture);
      sKeys.put("layout/fragment_line_chat_user_info_0", R.layout.fragment_line_chat_user_info);
      sKeys.put("layout/fragment_line_chat_user_info_dynamic_0", R.layout.fragment_line_chat_user_info_dynamic);
      sKeys.put("layout/fragment_linechat_dynamic_image_0", R.layout.fragment_linechat_dynamic_image);
      sKeys.put("layout/fragment_linechat_dynamic_video_0", R.layout.fragment_linechat_dynamic_video);
      sKeys.put("layout/item_line_chat_user_info_dynamic_photo_0", R.layout.item_line_chat_user_info_dynamic_photo);
      sKeys.put("layout/layout_line_chat_anchorinfo_0", R.layout.layout_line_chat_anchorinfo);
      sKeys.put("layout/layout_line_chat_call_voice_0", R.layout.layout_line_chat_call_voice);
      sKeys.put("layout/layout_line_chat_time_0", R.layout.layout_line_chat_time);
      sKeys.put("layout/layout_line_chat_video_tips_0", R.layout.layout_line_chat_video_tips);
      sKeys.put("layout/layout_linechat_dynamic_top_title_0", R.layout.layout_linechat_dynamic_top_title);
      sKeys.put("layout/layout_live_playing_menu_studio_0", R.layout.layout_live_playing_menu_studio);
      sKeys.put("layout/layout_studio_console_view_0", R.layout.layout_studio_console_view);
      sKeys.put("layout/layout_studio_continue_0", R.layout.layout_studio_continue);
      sKeys.put("layout/layout_studio_cover_0", R.layout.layout_studio_cover);
      sKeys.put("layout/layout_studio_pk_view_0", R.layout.layout_studio_pk_view);
      sKeys.put("layout/layout_studio_rank_pk_0", R.layout.layout_studio_rank_pk);
      sKeys.put("layout/layout_studio_rank_pk_info_0", R.layout.layout_studio_rank_pk_info);
      sKeys.put("layout/living_anchor_infomation_studio2_0", R.layout.living_anchor_infomation_studio2);
      sKeys.put("layout/view_live_studio_start_cfg_0", R.layout.view_live_studio_start_cfg);
    }
  }
}
