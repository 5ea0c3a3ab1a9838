package com.fenretia.android.xiu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenretia.android.xiu.databinding.ActivityAvclipWatchqueBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityBadgeBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityBindBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityChangeAreaBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityChartsMarsBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityCoinExchargeBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityDecorateBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityDecorateCenterBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityDynamicDetailBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityDynamicTaBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityDynamicV2BindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilyBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilyApplyBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilyMemberManageBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilyRewardMemberBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilySearchBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFamilySupportAnchorBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFansGroupBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFansGroupMemberBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityForgetPassBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityInformBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLikeLayoutBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLoginBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLoginTypeBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLoginV2BindingImpl;
import com.fenretia.android.xiu.databinding.ActivityLogoutBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityMainBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityMassBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityMessageChatlistBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityModifyNameBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityMyCarBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentUserInfoSubBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityYouthModePasswordBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFansGroupModifyBadgeBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityFansGroupSettingBindingImpl;
import com.fenretia.android.xiu.databinding.DialogOptionsBindingImpl;
import com.fenretia.android.xiu.databinding.DialogPickerviewBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityMyDecorateBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityOemInfoBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityPhoneLoginBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityRankingBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySearchBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityServiceCenterBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityShellBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySignupBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySignupPhoneBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySuggestBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySystemCenterBindingImpl;
import com.fenretia.android.xiu.databinding.ActivitySystemMessageBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityTitleListviewBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityUserInfoBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityViewpagerBindingImpl;
import com.fenretia.android.xiu.databinding.ActivityViewpagerWhitTypeBindingImpl;
import com.fenretia.android.xiu.databinding.DialogActionBindingImpl;
import com.fenretia.android.xiu.databinding.DialogCoinExplainBindingImpl;
import com.fenretia.android.xiu.databinding.DialogFansGroupExplainBindingImpl;
import com.fenretia.android.xiu.databinding.DialogFansGroupNotJoinedBindingImpl;
import com.fenretia.android.xiu.databinding.DynamicAttenMainBindingImpl;
import com.fenretia.android.xiu.databinding.FSettingBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentAvClipDynamicBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentAvPlayerBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentBubbleEnterBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentBubbleTalkBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentChartsWeekBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentChartsWeekMarsBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentFamilyRankBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentFindBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentFindGameBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentFindMarsRankingBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentFindRankingBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentHeadFrameBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentLikeBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentLiveMainBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentLiveMainTypeAllBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentLivingBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentLogoutBlankBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMessageBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMessageMainBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyAttendBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyBubbleEnterBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyBubbleTalkBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyCarBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyDynamicBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyHeadFrameBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentMyShowEffectBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentRankingBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentRecyclerBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentReputationChartsBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentShowEffectBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentUserDynamicBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentVerticalPlaylistBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentVideoBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentVideoSubBindingImpl;
import com.fenretia.android.xiu.databinding.FragmentXiuMineBindingImpl;
import com.fenretia.android.xiu.databinding.LayoutLikeLoginBindingImpl;
import com.fenretia.android.xiu.databinding.LayoutVideoTopTitleBindingImpl;
import com.fenretia.android.xiu.databinding.LayoutWelcomeSplashBindingImpl;
import com.fenretia.android.xiu.databinding.NewUserHeadViewV2BindingImpl;
import com.fenretia.android.xiu.databinding.RegisterCodeEditTextBindingImpl;
import com.fenretia.android.xiu.databinding.RegisterCodeEditTextV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the app module to their binding classes, and lists the mappers of the modules it depends on so one lookup reaches every layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_AVCLIP_WATCHQUE = 1;

  private static final int LAYOUT_ACTIVITY_BADGE = 2;

  private static final int LAYOUT_ACTIVITY_BIND = 3;

  private static final int LAYOUT_ACTIVITY_CHANGE_AREA = 4;

  private static final int LAYOUT_ACTIVITY_CHARTS_MARS = 5;

  private static final int LAYOUT_ACTIVITY_COIN_EXCHARGE = 6;

  private static final int LAYOUT_ACTIVITY_DECORATE = 7;

  private static final int LAYOUT_ACTIVITY_DECORATE_CENTER = 8;

  private static final int LAYOUT_ACTIVITY_DYNAMIC_DETAIL = 9;

  private static final int LAYOUT_ACTIVITY_DYNAMIC_TA = 10;

  private static final int LAYOUT_ACTIVITY_DYNAMIC_V2 = 11;

  private static final int LAYOUT_ACTIVITY_FAMILY = 12;

  private static final int LAYOUT_ACTIVITY_FAMILY_APPLY = 13;

  private static final int LAYOUT_ACTIVITY_FAMILY_MEMBER_MANAGE = 14;

  private static final int LAYOUT_ACTIVITY_FAMILY_REWARD_MEMBER = 15;

  private static final int LAYOUT_ACTIVITY_FAMILY_SEARCH = 16;

  private static final int LAYOUT_ACTIVITY_FAMILY_SUPPORT_ANCHOR = 17;

  private static final int LAYOUT_ACTIVITY_FANS_GROUP = 18;

  private static final int LAYOUT_ACTIVITY_FANS_GROUP_MEMBER = 19;

  private static final int LAYOUT_ACTIVITY_FORGET_PASS = 20;

  private static final int LAYOUT_ACTIVITY_INFORM = 21;

  private static final int LAYOUT_ACTIVITY_LIKE_LAYOUT = 22;

  private static final int LAYOUT_ACTIVITY_LOGIN = 23;

  private static final int LAYOUT_ACTIVITY_LOGIN_TYPE = 24;

  private static final int LAYOUT_ACTIVITY_LOGIN_V2 = 25;

  private static final int LAYOUT_ACTIVITY_LOGOUT = 26;

  private static final int LAYOUT_ACTIVITY_MAIN = 27;

  private static final int LAYOUT_ACTIVITY_MASS = 28;

  private static final int LAYOUT_ACTIVITY_MESSAGE_CHATLIST = 29;

  private static final int LAYOUT_ACTIVITY_MODIFY_NAME = 30;

  private static final int LAYOUT_ACTIVITY_MY_CAR = 31;

  private static final int LAYOUT_ACTIVITY_MY_DECORATE = 32;

  private static final int LAYOUT_ACTIVITY_OEM_INFO = 33;

  private static final int LAYOUT_ACTIVITY_PHONE_LOGIN = 34;

  private static final int LAYOUT_ACTIVITY_RANKING = 35;

  private static final int LAYOUT_ACTIVITY_SEARCH = 36;

  private static final int LAYOUT_ACTIVITY_SERVICE_CENTER = 37;

  private static final int LAYOUT_ACTIVITY_SHELL = 38;

  private static final int LAYOUT_ACTIVITY_SIGNUP = 39;

  private static final int LAYOUT_ACTIVITY_SIGNUP_PHONE = 40;

  private static final int LAYOUT_ACTIVITY_SUGGEST = 41;

  private static final int LAYOUT_ACTIVITY_SYSTEM_CENTER = 42;

  private static final int LAYOUT_ACTIVITY_SYSTEM_MESSAGE = 43;

  private static final int LAYOUT_ACTIVITY_TITLE_LISTVIEW = 44;

  private static final int LAYOUT_ACTIVITY_USER_INFO = 45;

  private static final int LAYOUT_ACTIVITY_VIEWPAGER = 46;

  private static final int LAYOUT_ACTIVITY_VIEWPAGER_WHIT_TYPE = 47;

  private static final int LAYOUT_DIALOG_ACTION = 48;

  private static final int LAYOUT_DIALOG_COIN_EXPLAIN = 49;

  private static final int LAYOUT_DIALOG_FANS_GROUP_EXPLAIN = 50;

  private static final int LAYOUT_DIALOG_FANS_GROUP_NOT_JOINED = 51;

  private static final int LAYOUT_DYNAMIC_ATTEN_MAIN = 52;

  private static final int LAYOUT_F_SETTING = 53;

  private static final int LAYOUT_FRAGMENT_AV_CLIP_DYNAMIC = 54;

  private static final int LAYOUT_FRAGMENT_AV_PLAYER = 55;

  private static final int LAYOUT_FRAGMENT_BUBBLE_ENTER = 56;

  private static final int LAYOUT_FRAGMENT_BUBBLE_TALK = 57;

  private static final int LAYOUT_FRAGMENT_CHARTS_WEEK = 58;

  private static final int LAYOUT_FRAGMENT_CHARTS_WEEK_MARS = 59;

  private static final int LAYOUT_FRAGMENT_FAMILY_RANK = 60;

  private static final int LAYOUT_FRAGMENT_FIND = 61;

  private static final int LAYOUT_FRAGMENT_FIND_GAME = 62;

  private static final int LAYOUT_FRAGMENT_FIND_MARS_RANKING = 63;

  private static final int LAYOUT_FRAGMENT_FIND_RANKING = 64;

  private static final int LAYOUT_FRAGMENT_HEAD_FRAME = 65;

  private static final int LAYOUT_FRAGMENT_LIKE = 66;

  private static final int LAYOUT_FRAGMENT_LIVE_MAIN = 67;

  private static final int LAYOUT_FRAGMENT_LIVE_MAIN_TYPE_ALL = 68;

  private static final int LAYOUT_FRAGMENT_LIVING = 69;

  private static final int LAYOUT_FRAGMENT_LOGOUT_BLANK = 70;

  private static final int LAYOUT_FRAGMENT_MESSAGE = 71;

  private static final int LAYOUT_FRAGMENT_MESSAGE_MAIN = 72;

  private static final int LAYOUT_FRAGMENT_MY_ATTEND = 73;

  private static final int LAYOUT_FRAGMENT_MY_BUBBLE_ENTER = 74;

  private static final int LAYOUT_FRAGMENT_MY_BUBBLE_TALK = 75;

  private static final int LAYOUT_FRAGMENT_MY_CAR = 76;

  private static final int LAYOUT_FRAGMENT_MY_DYNAMIC = 77;

  private static final int LAYOUT_FRAGMENT_MY_HEAD_FRAME = 78;

  private static final int LAYOUT_FRAGMENT_MY_SHOW_EFFECT = 79;

  private static final int LAYOUT_FRAGMENT_RANKING = 80;

  private static final int LAYOUT_FRAGMENT_RECYCLER = 81;

  private static final int LAYOUT_FRAGMENT_REPUTATION_CHARTS = 82;

  private static final int LAYOUT_FRAGMENT_SHOW_EFFECT = 83;

  private static final int LAYOUT_FRAGMENT_USER_DYNAMIC = 84;

  private static final int LAYOUT_FRAGMENT_VERTICAL_PLAYLIST = 85;

  private static final int LAYOUT_FRAGMENT_VIDEO = 86;

  private static final int LAYOUT_FRAGMENT_VIDEO_SUB = 87;

  private static final int LAYOUT_FRAGMENT_XIU_MINE = 88;

  private static final int LAYOUT_LAYOUT_LIKE_LOGIN = 89;

  private static final int LAYOUT_LAYOUT_VIDEO_TOP_TITLE = 90;

  private static final int LAYOUT_LAYOUT_WELCOME_SPLASH = 91;

  private static final int LAYOUT_NEW_USER_HEAD_VIEW_V2 = 92;

  private static final int LAYOUT_REGISTER_CODE_EDIT_TEXT = 93;

  private static final int LAYOUT_REGISTER_CODE_EDIT_TEXT_V2 = 94;

  private static final int LAYOUT_FRAGMENT_USER_INFO_SUB = 95;

  private static final int LAYOUT_ACTIVITY_YOUTH_MODE_PASSWORD = 96;

  private static final int LAYOUT_ACTIVITY_FANS_GROUP_MODIFY_BADGE = 97;

  private static final int LAYOUT_ACTIVITY_FANS_GROUP_SETTING = 98;

  private static final int LAYOUT_DIALOG_OPTIONS = 99;

  private static final int LAYOUT_DIALOG_PICKERVIEW = 100;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_avclip_watchque, LAYOUT_ACTIVITY_AVCLIP_WATCHQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_badge, LAYOUT_ACTIVITY_BADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_bind, LAYOUT_ACTIVITY_BIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_change_area, LAYOUT_ACTIVITY_CHANGE_AREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_charts_mars, LAYOUT_ACTIVITY_CHARTS_MARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_coin_excharge, LAYOUT_ACTIVITY_COIN_EXCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_decorate, LAYOUT_ACTIVITY_DECORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_decorate_center, LAYOUT_ACTIVITY_DECORATE_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITY_DYNAMIC_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_dynamic_ta, LAYOUT_ACTIVITY_DYNAMIC_TA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_dynamic_v2, LAYOUT_ACTIVITY_DYNAMIC_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family, LAYOUT_ACTIVITY_FAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family_apply, LAYOUT_ACTIVITY_FAMILY_APPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family_member_manage, LAYOUT_ACTIVITY_FAMILY_MEMBER_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family_reward_member, LAYOUT_ACTIVITY_FAMILY_REWARD_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family_search, LAYOUT_ACTIVITY_FAMILY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_family_support_anchor, LAYOUT_ACTIVITY_FAMILY_SUPPORT_ANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_fans_group, LAYOUT_ACTIVITY_FANS_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_fans_group_member, LAYOUT_ACTIVITY_FANS_GROUP_MEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_forget_pass, LAYOUT_ACTIVITY_FORGET_PASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_inform, LAYOUT_ACTIVITY_INFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_like_layout, LAYOUT_ACTIVITY_LIKE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_login_type, LAYOUT_ACTIVITY_LOGIN_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_login_v2, LAYOUT_ACTIVITY_LOGIN_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_logout, LAYOUT_ACTIVITY_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_mass, LAYOUT_ACTIVITY_MASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_message_chatlist, LAYOUT_ACTIVITY_MESSAGE_CHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_modify_name, LAYOUT_ACTIVITY_MODIFY_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_my_car, LAYOUT_ACTIVITY_MY_CAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_my_decorate, LAYOUT_ACTIVITY_MY_DECORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_oem_info, LAYOUT_ACTIVITY_OEM_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_phone_login, LAYOUT_ACTIVITY_PHONE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_ranking, LAYOUT_ACTIVITY_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_service_center, LAYOUT_ACTIVITY_SERVICE_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_shell, LAYOUT_ACTIVITY_SHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_signup, LAYOUT_ACTIVITY_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_signup_phone, LAYOUT_ACTIVITY_SIGNUP_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_suggest, LAYOUT_ACTIVITY_SUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_system_center, LAYOUT_ACTIVITY_SYSTEM_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_system_message, LAYOUT_ACTIVITY_SYSTEM_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_title_listview, LAYOUT_ACTIVITY_TITLE_LISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_user_info, LAYOUT_ACTIVITY_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_viewpager, LAYOUT_ACTIVITY_VIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_viewpager_whit_type, LAYOUT_ACTIVITY_VIEWPAGER_WHIT_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_action, LAYOUT_DIALOG_ACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_coin_explain, LAYOUT_DIALOG_COIN_EXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_fans_group_explain, LAYOUT_DIALOG_FANS_GROUP_EXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_fans_group_not_joined, LAYOUT_DIALOG_FANS_GROUP_NOT_JOINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dynamic_atten_main, LAYOUT_DYNAMIC_ATTEN_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.f_setting, LAYOUT_F_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_av_clip_dynamic, LAYOUT_FRAGMENT_AV_CLIP_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_av_player, LAYOUT_FRAGMENT_AV_PLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_bubble_enter, LAYOUT_FRAGMENT_BUBBLE_ENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_bubble_talk, LAYOUT_FRAGMENT_BUBBLE_TALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_charts_week, LAYOUT_FRAGMENT_CHARTS_WEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_charts_week_mars, LAYOUT_FRAGMENT_CHARTS_WEEK_MARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_family_rank, LAYOUT_FRAGMENT_FAMILY_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_find, LAYOUT_FRAGMENT_FIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_find_game, LAYOUT_FRAGMENT_FIND_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_find_mars_ranking, LAYOUT_FRAGMENT_FIND_MARS_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_find_ranking, LAYOUT_FRAGMENT_FIND_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_head_frame, LAYOUT_FRAGMENT_HEAD_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_like, LAYOUT_FRAGMENT_LIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_live_main, LAYOUT_FRAGMENT_LIVE_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_live_main_type_all, LAYOUT_FRAGMENT_LIVE_MAIN_TYPE_ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_living, LAYOUT_FRAGMENT_LIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_logout_blank, LAYOUT_FRAGMENT_LOGOUT_BLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_message, LAYOUT_FRAGMENT_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_message_main, LAYOUT_FRAGMENT_MESSAGE_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_attend, LAYOUT_FRAGMENT_MY_ATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_bubble_enter, LAYOUT_FRAGMENT_MY_BUBBLE_ENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_bubble_talk, LAYOUT_FRAGMENT_MY_BUBBLE_TALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_car, LAYOUT_FRAGMENT_MY_CAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_dynamic, LAYOUT_FRAGMENT_MY_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_head_frame, LAYOUT_FRAGMENT_MY_HEAD_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_my_show_effect, LAYOUT_FRAGMENT_MY_SHOW_EFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_ranking, LAYOUT_FRAGMENT_RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_recycler, LAYOUT_FRAGMENT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_reputation_charts, LAYOUT_FRAGMENT_REPUTATION_CHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_show_effect, LAYOUT_FRAGMENT_SHOW_EFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_user_dynamic, LAYOUT_FRAGMENT_USER_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_vertical_playlist, LAYOUT_FRAGMENT_VERTICAL_PLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_video, LAYOUT_FRAGMENT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_video_sub, LAYOUT_FRAGMENT_VIDEO_SUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_xiu_mine, LAYOUT_FRAGMENT_XIU_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.layout_like_login, LAYOUT_LAYOUT_LIKE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.layout_video_top_title, LAYOUT_LAYOUT_VIDEO_TOP_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.layout_welcome_splash, LAYOUT_LAYOUT_WELCOME_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.new_user_head_view_v2, LAYOUT_NEW_USER_HEAD_VIEW_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.register_code_edit_text, LAYOUT_REGISTER_CODE_EDIT_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.register_code_edit_text_v2, LAYOUT_REGISTER_CODE_EDIT_TEXT_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.fragment_user_info_sub, LAYOUT_FRAGMENT_USER_INFO_SUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_youth_mode_password, LAYOUT_ACTIVITY_YOUTH_MODE_PASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_fans_group_modify_badge, LAYOUT_ACTIVITY_FANS_GROUP_MODIFY_BADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.activity_fans_group_setting, LAYOUT_ACTIVITY_FANS_GROUP_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_options, LAYOUT_DIALOG_OPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenretia.android.xiu.R.layout.dialog_pickerview, LAYOUT_DIALOG_PICKERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_AVCLIP_WATCHQUE: {
          if ("layout/activity_avclip_watchque_0".equals(tag)) {
            return new ActivityAvclipWatchqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avclip_watchque is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BADGE: {
          if ("layout/activity_badge_0".equals(tag)) {
            return new ActivityBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHANGE_AREA: {
          if ("layout/activity_change_area_0".equals(tag)) {
            return new ActivityChangeAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CHARTS_MARS: {
          if ("layout/activity_charts_mars_0".equals(tag)) {
            return new ActivityChartsMarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charts_mars is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COIN_EXCHARGE: {
          if ("layout/activity_coin_excharge_0".equals(tag)) {
            return new ActivityCoinExchargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_excharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DECORATE: {
          if ("layout/activity_decorate_0".equals(tag)) {
            return new ActivityDecorateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decorate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DECORATE_CENTER: {
          if ("layout/activity_decorate_center_0".equals(tag)) {
            return new ActivityDecorateCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decorate_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DYNAMIC_DETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DYNAMIC_TA: {
          if ("layout/activity_dynamic_ta_0".equals(tag)) {
            return new ActivityDynamicTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DYNAMIC_V2: {
          if ("layout/activity_dynamic_v2_0".equals(tag)) {
            return new ActivityDynamicV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_APPLY: {
          if ("layout/activity_family_apply_0".equals(tag)) {
            return new ActivityFamilyApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_MEMBER_MANAGE: {
          if ("layout/activity_family_member_manage_0".equals(tag)) {
            return new ActivityFamilyMemberManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_REWARD_MEMBER: {
          if ("layout/activity_family_reward_member_0".equals(tag)) {
            return new ActivityFamilyRewardMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_reward_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_SEARCH: {
          if ("layout/activity_family_search_0".equals(tag)) {
            return new ActivityFamilySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAMILY_SUPPORT_ANCHOR: {
          if ("layout/activity_family_support_anchor_0".equals(tag)) {
            return new ActivityFamilySupportAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_support_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FANS_GROUP: {
          if ("layout/activity_fans_group_0".equals(tag)) {
            return new ActivityFansGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FANS_GROUP_MEMBER: {
          if ("layout/activity_fans_group_member_0".equals(tag)) {
            return new ActivityFansGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FORGET_PASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INFORM: {
          if ("layout/activity_inform_0".equals(tag)) {
            return new ActivityInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIKE_LAYOUT: {
          if ("layout/activity_like_layout_0".equals(tag)) {
            return new ActivityLikeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_TYPE: {
          if ("layout/activity_login_type_0".equals(tag)) {
            return new ActivityLoginTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN_V2: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MASS: {
          if ("layout/activity_mass_0".equals(tag)) {
            return new ActivityMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MESSAGE_CHATLIST: {
          if ("layout/activity_message_chatlist_0".equals(tag)) {
            return new ActivityMessageChatlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_chatlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MODIFY_NAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_CAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_DECORATE: {
          if ("layout/activity_my_decorate_0".equals(tag)) {
            return new ActivityMyDecorateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_decorate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_OEM_INFO: {
          if ("layout/activity_oem_info_0".equals(tag)) {
            return new ActivityOemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oem_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PHONE_LOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SERVICE_CENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SHELL: {
          if ("layout/activity_shell_0".equals(tag)) {
            return new ActivityShellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SIGNUP_PHONE: {
          if ("layout/activity_signup_phone_0".equals(tag)) {
            return new ActivitySignupPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new ActivitySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SYSTEM_CENTER: {
          if ("layout/activity_system_center_0".equals(tag)) {
            return new ActivitySystemCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SYSTEM_MESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TITLE_LISTVIEW: {
          if ("layout/activity_title_listview_0".equals(tag)) {
            return new ActivityTitleListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_INFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIEWPAGER: {
          if ("layout/activity_viewpager_0".equals(tag)) {
            return new ActivityViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIEWPAGER_WHIT_TYPE: {
          if ("layout/activity_viewpager_whit_type_0".equals(tag)) {
            return new ActivityViewpagerWhitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewpager_whit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ACTION: {
          if ("layout/dialog_action_0".equals(tag)) {
            return new DialogActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COIN_EXPLAIN: {
          if ("layout/dialog_coin_explain_0".equals(tag)) {
            return new DialogCoinExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FANS_GROUP_EXPLAIN: {
          if ("layout/dialog_fans_group_explain_0".equals(tag)) {
            return new DialogFansGroupExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fans_group_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_FANS_GROUP_NOT_JOINED: {
          if ("layout/dialog_fans_group_not_joined_0".equals(tag)) {
            return new DialogFansGroupNotJoinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fans_group_not_joined is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMIC_ATTEN_MAIN: {
          if ("layout/dynamic_atten_main_0".equals(tag)) {
            return new DynamicAttenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_atten_main is invalid. Received: " + tag);
        }
        case  LAYOUT_F_SETTING: {
          if ("layout/f_setting_0".equals(tag)) {
            return new FSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AV_CLIP_DYNAMIC: {
          if ("layout/fragment_av_clip_dynamic_0".equals(tag)) {
            return new FragmentAvClipDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_clip_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_AV_PLAYER: {
          if ("layout/fragment_av_player_0".equals(tag)) {
            return new FragmentAvPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_av_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BUBBLE_ENTER: {
          if ("layout/fragment_bubble_enter_0".equals(tag)) {
            return new FragmentBubbleEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bubble_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_BUBBLE_TALK: {
          if ("layout/fragment_bubble_talk_0".equals(tag)) {
            return new FragmentBubbleTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bubble_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHARTS_WEEK: {
          if ("layout/fragment_charts_week_0".equals(tag)) {
            return new FragmentChartsWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CHARTS_WEEK_MARS: {
          if ("layout/fragment_charts_week_mars_0".equals(tag)) {
            return new FragmentChartsWeekMarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charts_week_mars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FAMILY_RANK: {
          if ("layout/fragment_family_rank_0".equals(tag)) {
            return new FragmentFamilyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FIND_GAME: {
          if ("layout/fragment_find_game_0".equals(tag)) {
            return new FragmentFindGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FIND_MARS_RANKING: {
          if ("layout/fragment_find_mars_ranking_0".equals(tag)) {
            return new FragmentFindMarsRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_mars_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FIND_RANKING: {
          if ("layout/fragment_find_ranking_0".equals(tag)) {
            return new FragmentFindRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HEAD_FRAME: {
          if ("layout/fragment_head_frame_0".equals(tag)) {
            return new FragmentHeadFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIKE: {
          if ("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIVE_MAIN: {
          if ("layout/fragment_live_main_0".equals(tag)) {
            return new FragmentLiveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIVE_MAIN_TYPE_ALL: {
          if ("layout/fragment_live_main_type_all_0".equals(tag)) {
            return new FragmentLiveMainTypeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_main_type_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIVING: {
          if ("layout/fragment_living_0".equals(tag)) {
            return new FragmentLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_living is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOGOUT_BLANK: {
          if ("layout/fragment_logout_blank_0".equals(tag)) {
            return new FragmentLogoutBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MESSAGE_MAIN: {
          if ("layout/fragment_message_main_0".equals(tag)) {
            return new FragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_ATTEND: {
          if ("layout/fragment_my_attend_0".equals(tag)) {
            return new FragmentMyAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_BUBBLE_ENTER: {
          if ("layout/fragment_my_bubble_enter_0".equals(tag)) {
            return new FragmentMyBubbleEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bubble_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_BUBBLE_TALK: {
          if ("layout/fragment_my_bubble_talk_0".equals(tag)) {
            return new FragmentMyBubbleTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bubble_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_CAR: {
          if ("layout/fragment_my_car_0".equals(tag)) {
            return new FragmentMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_DYNAMIC: {
          if ("layout/fragment_my_dynamic_0".equals(tag)) {
            return new FragmentMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_HEAD_FRAME: {
          if ("layout/fragment_my_head_frame_0".equals(tag)) {
            return new FragmentMyHeadFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_head_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MY_SHOW_EFFECT: {
          if ("layout/fragment_my_show_effect_0".equals(tag)) {
            return new FragmentMyShowEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_show_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_RECYCLER: {
          if ("layout/fragment_recycler_0".equals(tag)) {
            return new FragmentRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_REPUTATION_CHARTS: {
          if ("layout/fragment_reputation_charts_0".equals(tag)) {
            return new FragmentReputationChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reputation_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SHOW_EFFECT: {
          if ("layout/fragment_show_effect_0".equals(tag)) {
            return new FragmentShowEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_DYNAMIC: {
          if ("layout/fragment_user_dynamic_0".equals(tag)) {
            return new FragmentUserDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VERTICAL_PLAYLIST: {
          if ("layout/fragment_vertical_playlist_0".equals(tag)) {
            return new FragmentVerticalPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vertical_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_VIDEO_SUB: {
          if ("layout/fragment_video_sub_0".equals(tag)) {
            return new FragmentVideoSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_XIU_MINE: {
          if ("layout/fragment_xiu_mine_0".equals(tag)) {
            return new FragmentXiuMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xiu_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_LIKE_LOGIN: {
          if ("layout/layout_like_login_0".equals(tag)) {
            return new LayoutLikeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_like_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_VIDEO_TOP_TITLE: {
          if ("layout/layout_video_top_title_0".equals(tag)) {
            return new LayoutVideoTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_top_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_WELCOME_SPLASH: {
          if ("layout/layout_welcome_splash_0".equals(tag)) {
            return new LayoutWelcomeSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_welcome_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_NEW_USER_HEAD_VIEW_V2: {
          if ("layout/new_user_head_view_v2_0".equals(tag)) {
            return new NewUserHeadViewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_user_head_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_USER_INFO_SUB: {
          if ("layout/fragment_user_info_sub_0".equals(tag)) {
            return new FragmentUserInfoSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_YOUTH_MODE_PASSWORD: {
          if ("layout/activity_youth_mode_password_0".equals(tag)) {
            return new ActivityYouthModePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_mode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FANS_GROUP_MODIFY_BADGE: {
          if ("layout/activity_fans_group_modify_badge_0".equals(tag)) {
            return new ActivityFansGroupModifyBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_group_modify_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FANS_GROUP_SETTING: {
          if ("layout/activity_fans_group_setting_0".equals(tag)) {
            return new ActivityFansGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_OPTIONS: {
          if ("layout/dialog_options_0".equals(tag)) {
            return new DialogOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PICKERVIEW: {
          if ("layout/dialog_pickerview_0".equals(tag)) {
            return new DialogPickerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REGISTER_CODE_EDIT_TEXT: {
          if ("layout/register_code_edit_text_0".equals(tag)) {
            return new RegisterCodeEditTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for register_code_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTER_CODE_EDIT_TEXT_V2: {
          if ("layout/register_code_edit_text_v2_0".equals(tag)) {
            return new RegisterCodeEditTextV2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for register_code_edit_text_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cj.xinhai.show.pay.DataBinderMapperImpl());
    result.add(new com.fenretia.android.subanchor.DataBinderMapperImpl());
    result.add(new com.fenretia.android.subinter.DataBinderMapperImpl());
    result.add(new com.fenretia.library.faceu.DataBinderMapperImpl());
    result.add(new com.welraro.android.sdk.DataBinderMapperImpl());
    result.add(new com.cydero.app.messagelibs.DataBinderMapperImpl());
    result.add(new com.cydero.library.baselive.DataBinderMapperImpl());
    result.add(new com.cydero.library.dobyfunction.DataBinderMapperImpl());
    result.add(new com.cydero.library.livegame.DataBinderMapperImpl());
    result.add(new com.cydero.library.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(31, "viewModel");
      sKeys.put(40, "dataSource");
      sKeys.put(42, "fragment");
      sKeys.put(43, "handler");
      sKeys.put(45, "isEmptyLayout");
      sKeys.put(47, "loginActivity");
      sKeys.put(48, "loginViewModel");
      sKeys.put(49, "mUserDetailModel");
      sKeys.put(51, "modelChanged");
      sKeys.put(52, "oemInfoActivity");
      sKeys.put(53, "owner");
      sKeys.put(56, "refreshLastPage");
      sKeys.put(57, "searchActivity");
      sKeys.put(60, "suggestActivity");
      sKeys.put(64, "userInfoFragment");
      sKeys.put(65, "viewModelChanged");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      sKeys.put("layout/activity_avclip_watchque_0", com.fenretia.android.xiu.R.layout.activity_avclip_watchque);
      sKeys.put("layout/activity_badge_0", com.fenretia.android.xiu.R.layout.activity_badge);
      sKeys.put("layout/activity_bind_0", com.fenretia.android.xiu.R.layout.activity_bind);
      sKeys.put("layout/activity_change_area_0", com.fenretia.android.xiu.R.layout.activity_change_area);
      sKeys.put("layout/activity_charts_mars_0", com.fenretia.android.xiu.R.layout.activity_charts_mars);
      sKeys.put("layout/activity_coin_excharge_0", com.fenretia.android.xiu.R.layout.activity_coin_excharge);
      sKeys.put("layout/activity_decorate_0", com.fenretia.android.xiu.R.layout.activity_decorate);
      sKeys.put("layout/activity_decorate_center_0", com.fenretia.android.xiu.R.layout.activity_decorate_center);
      sKeys.put("layout/activity_dynamic_detail_0", com.fenretia.android.xiu.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_ta_0", com.fenretia.android.xiu.R.layout.activity_dynamic_ta);
      sKeys.put("layout/activity_dynamic_v2_0", com.fenretia.android.xiu.R.layout.activity_dynamic_v2);
      sKeys.put("layout/activity_family_0", com.fenretia.android.xiu.R.layout.activity_family);
      sKeys.put("layout/activity_family_apply_0", com.fenretia.android.xiu.R.layout.activity_family_apply);
      sKeys.put("layout/activity_family_member_manage_0", com.fenretia.android.xiu.R.layout.activity_family_member_manage);
      sKeys.put("layout/activity_family_reward_member_0", com.fenretia.android.xiu.R.layout.activity_family_reward_member);
      sKeys.put("layout/activity_family_search_0", com.fenretia.android.xiu.R.layout.activity_family_search);
      sKeys.put("layout/activity_family_support_anchor_0", com.fenretia.android.xiu.R.layout.activity_family_support_anchor);
      sKeys.put("layout/activity_fans_group_0", com.fenretia.android.xiu.R.layout.activity_fans_group);
      sKeys.put("layout/activity_fans_group_member_0", com.fenretia.android.xiu.R.layout.activity_fans_group_member);
      sKeys.put("layout/activity_forget_pass_0", com.fenretia.android.xiu.R.layout.activity_forget_pass);
      sKeys.put("layout/activity_inform_0", com.fenretia.android.xiu.R.layout.activity_inform);
      sKeys.put("layout/activity_like_layout_0", com.fenretia.android.xiu.R.layout.activity_like_layout);
      sKeys.put("layout/activity_login_0", com.fenretia.android.xiu.R.layout.activity_login);
      sKeys.put("layout/activity_login_type_0", com.fenretia.android.xiu.R.layout.activity_login_type);
      sKeys.put("layout/activity_login_v2_0", com.fenretia.android.xiu.R.layout.activity_login_v2);
      sKeys.put("layout/activity_logout_0", com.fenretia.android.xiu.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.fenretia.android.xiu.R.layout.activity_main);
      sKeys.put("layout/activity_mass_0", com.fenretia.android.xiu.R.layout.activity_mass);
      sKeys.put("layout/activity_message_chatlist_0", com.fenretia.android.xiu.R.layout.activity_message_chatlist);
      sKeys.put("layout/activity_modify_name_0", com.fenretia.android.xiu.R.layout.activity_modify_name);
      sKeys.put("layout/activity_my_car_0", com.fenretia.android.xiu.R.layout.activity_my_car);
      sKeys.put("layout/activity_my_decorate_0", com.fenretia.android.xiu.R.layout.activity_my_decorate);
      sKeys.put("layout/activity_oem_info_0", com.fenretia.android.xiu.R.layout.activity_oem_info);
      sKeys.put("layout/activity_phone_login_0", com.fenretia.android.xiu.R.layout.activity_phone_login);
      sKeys.put("layout/activity_ranking_0", com.fenretia.android.xiu.R.layout.activity_ranking);
      sKeys.put("layout/activity_search_0", com.fenretia.android.xiu.R.layout.activity_search);
      sKeys.put("layout/activity_service_center_0", com.fenretia.android.xiu.R.layout.activity_service_center);
      sKeys.put("layout/activity_shell_0", com.fenretia.android.xiu.R.layout.activity_shell);
      sKeys.put("layout/activity_signup_0", com.fenretia.android.xiu.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_phone_0", com.fenretia.android.xiu.R.layout.activity_signup_phone);
      sKeys.put("layout/activity_suggest_0", com.fenretia.android.xiu.R.layout.activity_suggest);
      sKeys.put("layout/activity_system_center_0", com.fenretia.android.xiu.R.layout.activity_system_center);
      sKeys.put("layout/activity_system_message_0", com.fenretia.android.xiu.R.layout.activity_system_message);
      sKeys.put("layout/activity_title_listview_0", com.fenretia.android.xiu.R.layout.activity_title_listview);
      sKeys.put("layout/activity_user_info_0", com.fenretia.android.xiu.R.layout.activity_user_info);
      sKeys.put("layout/activity_viewpager_0", com.fenretia.android.xiu.R.layout.activity_viewpager);
      sKeys.put("layout/activity_viewpager_whit_type_0", com.fenretia.android.xiu.R.layout.activity_viewpager_whit_type);
      sKeys.put("layout/dialog_action_0", com.fenretia.android.xiu.R.layout.dialog_action);
      sKeys.put("layout/dialog_coin_explain_0", com.fenretia.android.xiu.R.layout.dialog_coin_explain);
      sKeys.put("layout/dialog_fans_group_explain_0", com.fenretia.android.xiu.R.layout.dialog_fans_group_explain);
      sKeys.put("layout/dialog_fans_group_not_joined_0", com.fenretia.android.xiu.R.layout.dialog_fans_group_not_joined);
      sKeys.put("layout/dynamic_atten_main_0", com.fenretia.android.xiu.R.layout.dynamic_atten_main);
      sKeys.put("layout/f_setting_0", com.fenretia.android.xiu.R.layout.f_setting);
      sKeys.put("layout/fragment_av_clip_dynamic_0", com.fenretia.android.xiu.R.layout.fragment_av_clip_dynamic);
      sKeys.put("layout/fragment_av_player_0", com.fenretia.android.xiu.R.layout.fragment_av_player);
      sKeys.put("layout/fragment_bubble_enter_0", com.fenretia.android.xiu.R.layout.fragment_bubble_enter);
      sKeys.put("layout/fragment_bubble_talk_0", com.fenretia.android.xiu.R.layout.fragment_bubble_talk);
      sKeys.put("layout/fragment_charts_week_0", com.fenretia.android.xiu.R.layout.fragment_charts_week);
      sKeys.put("layout/fragment_charts_week_mars_0", com.fenretia.android.xiu.R.layout.fragment_charts_week_mars);
      sKeys.put("layout/fragment_family_rank_0", com.fenretia.android.xiu.R.layout.fragment_family_rank);
      sKeys.put("layout/fragment_find_0", com.fenretia.android.xiu.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_game_0", com.fenretia.android.xiu.R.layout.fragment_find_game);
      sKeys.put("layout/fragment_find_mars_ranking_0", com.fenretia.android.xiu.R.layout.fragment_find_mars_ranking);
      sKeys.put("layout/fragment_find_ranking_0", com.fenretia.android.xiu.R.layout.fragment_find_ranking);
      sKeys.put("layout/fragment_head_frame_0", com.fenretia.android.xiu.R.layout.fragment_head_frame);
      sKeys.put("layout/fragment_like_0", com.fenretia.android.xiu.R.layout.fragment_like);
      sKeys.put("layout/fragment_live_main_0", com.fenretia.android.xiu.R.layout.fragment_live_main);
      sKeys.put("layout/fragment_live_main_type_all_0", com.fenretia.android.xiu.R.layout.fragment_live_main_type_all);
      sKeys.put("layout/fragment_living_0", com.fenretia.android.xiu.R.layout.fragment_living);
      sKeys.put("layout/fragment_logout_blank_0", com.fenretia.android.xiu.R.layout.fragment_logout_blank);
      sKeys.put("layout/fragment_message_0", com.fenretia.android.xiu.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_main_0", com.fenretia.android.xiu.R.layout.fragment_message_main);
      sKeys.put("layout/fragment_my_attend_0", com.fenretia.android.xiu.R.layout.fragment_my_attend);
      sKeys.put("layout/fragment_my_bubble_enter_0", com.fenretia.android.xiu.R.layout.fragment_my_bubble_enter);
      sKeys.put("layout/fragment_my_bubble_talk_0", com.fenretia.android.xiu.R.layout.fragment_my_bubble_talk);
      sKeys.put("layout/fragment_my_car_0", com.fenretia.android.xiu.R.layout.fragment_my_car);
      sKeys.put("layout/fragment_my_dynamic_0", com.fenretia.android.xiu.R.layout.fragment_my_dynamic);
      sKeys.put("layout/fragment_my_head_frame_0", com.fenretia.android.xiu.R.layout.fragment_my_head_frame);
      sKeys.put("layout/fragment_my_show_effect_0", com.fenretia.android.xiu.R.layout.fragment_my_show_effect);
      sKeys.put("layout/fragment_ranking_0", com.fenretia.android.xiu.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_recycler_0", com.fenretia.android.xiu.R.layout.fragment_recycler);
      sKeys.put("layout/fragment_reputation_charts_0", com.fenretia.android.xiu.R.layout.fragment_reputation_charts);
      sKeys.put("layout/fragment_show_effect_0", com.fenretia.android.xiu.R.layout.fragment_show_effect);
      sKeys.put("layout/fragment_user_dynamic_0", com.fenretia.android.xiu.R.layout.fragment_user_dynamic);
      sKeys.put("layout/fragment_vertical_playlist_0", com.fenretia.android.xiu.R.layout.fragment_vertical_playlist);
      sKeys.put("layout/fragment_video_0", com.fenretia.android.xiu.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_sub_0", com.fenretia.android.xiu.R.layout.fragment_video_sub);
      sKeys.put("layout/fragment_xiu_mine_0", com.fenretia.android.xiu.R.layout.fragment_xiu_mine);
      sKeys.put("layout/layout_like_login_0", com.fenretia.android.xiu.R.layout.layout_like_login);
      sKeys.put("layout/layout_video_top_title_0", com.fenretia.android.xiu.R.layout.layout_video_top_title);
      sKeys.put("layout/layout_welcome_splash_0", com.fenretia.android.xiu.R.layout.layout_welcome_splash);
      sKeys.put("layout/new_user_head_view_v2_0", com.fenretia.android.xiu.R.layout.new_user_head_view_v2);
      sKeys.put("layout/register_code_edit_text_0", com.fenretia.android.xiu.R.layout.register_code_edit_text);
      sKeys.put("layout/register_code_edit_text_v2_0", com.fenretia.android.xiu.R.layout.register_code_edit_text_v2);
      sKeys.put("layout/fragment_user_info_sub_0", com.fenretia.android.xiu.R.layout.fragment_user_info_sub);
      sKeys.put("layout/activity_youth_mode_password_0", com.fenretia.android.xiu.R.layout.activity_youth_mode_password);
      sKeys.put("layout/activity_fans_group_modify_badge_0", com.fenretia.android.xiu.R.layout.activity_fans_group_modify_badge);
      sKeys.put("layout/activity_fans_group_setting_0", com.fenretia.android.xiu.R.layout.activity_fans_group_setting);
      sKeys.put("layout/dialog_options_0", com.fenretia.android.xiu.R.layout.dialog_options);
      sKeys.put("layout/dialog_pickerview_0", com.fenretia.android.xiu.R.layout.dialog_pickerview);
    }
  }
}
