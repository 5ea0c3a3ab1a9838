# Hand fixes applied by gen.py before rendering. Helpers: force(layout, id, type), drop(layout, id),
# add(layout, id, type, parent=None), attr(layout, id, 'android:x="..."'), root_id(layout, id),
# include(layout, included_layout, parent_id=None); IFACE_IMPL[interface] = f(id) -> concrete view class.

# DynamicDetailActivity uses DynamicDetailAdapterV2 (DynamicViewV2); DynamicDetailAdapter is unused
force('item_dynamic_detail_titile', 'dy_archive_view', 'com.cydero.m95xiu.view.DynamicViewV2')

# SplashPosterHelper looks these up on the view its OnInflateListener gets from vs_splash: the close word above the
# poster, whose picture (any size) takes the room below it
for vid, typ in (('tv_close', 'android.widget.TextView'), ('iv_image', 'android.widget.ImageView')):
    v = models['viewstub_vs_splash'].view(vid)
    v['id'] = vid
    v['types'].append(typ)
    v['srcs'].add('manual')

# Elements the code casts to ClassicsStyler (an interface): the classic header / footer that implement it
R = 'com.welraro.android.sdk.refresh.'
IFACE_IMPL[R + 'ClassicsStyler'] = lambda vid: R + ('MyClassicsFooter' if 'footer' in vid else 'MyClassicsHeader')

# LineChatDynamicImageFragment: the PhotoView root is the binding's root and ButterKnife's R.id.image
root_id('fragment_linechat_dynamic_image', 'image')

# Drawables whose type the code casts (written by the values generator, see values/generate.py SUPPORT)
for lay in ('item_pay_money', 'item_pay_money_inapp', 'item_pay_type'):
    attr(lay, 'fl_main', 'android:background="@drawable/bg_pay_item_level"')        # LevelListDrawable, setLevel
for lay in ('layout_live_combo_item33', 'layout_live_combo_item55'):
    attr(lay, 'rl_combo_bg', 'android:background="@drawable/bg_live_combo_level"')  # LevelListDrawable, SimpleComboItem setLevel(countgrade)
    models[lay].root_attrs = list(getattr(models[lay], 'root_attrs', [])) + ['android:orientation="horizontal"']   # one line a gift: the strip leaves the room's buttons their room
    # the row's plate: the giver's picture, the words, the gift and its count stand on it, one after another
    prev = None
    for vid in ('iv_header', 'tv_whosendwhat', 'iv_gift', 'tv_hit_count'):
        models[lay].views[vid]['parent'] = 'rl_combo_bg'
        models[lay].views.move_to_end(vid)
        attr(lay, vid, 'android:layout_centerVertical="true"')
        if prev:
            attr(lay, vid, 'android:layout_toEndOf="@id/%s"' % prev)
        prev = vid
    attr(lay, 'tv_whosendwhat', 'android:textColor="@android:color/white"')
    models[lay].view('rl_combo_bg')['width'] = 'wrap_content'
attr('chair_layout', 'iv_chair_bg', 'android:background="@drawable/anim_chair_seat_bg"')  # AnimationDrawable
attr('anima_collection', 'iv_star', 'android:src="@drawable/anim_collection_star"')
attr('anima_collection', 'iv_collection_success', 'android:src="@drawable/anim_collection_success"')
attr('red_pack_layout_2', 'iv_red_pack_star', 'android:src="@drawable/anim_red_pack_star"')
attr('item_family_sj', 'iv_solid', 'android:background="@drawable/bg_family_sj_solid"')    # GradientDrawable
attr('item_family_sj', 'iv_circle', 'android:background="@drawable/bg_family_sj_circle"')

# MyPrivilegeActivity shows the current-privilege block only when the list it gets is non-empty
attr('activity_myprivilege_layout', 'llyt_current_privilege', 'android:visibility="gone"')

# BeautyControlView's tabs: the ids it compares with its CheckGroup's checked box (the group relays its CheckBoxes)
for tab in ('beauty_radio_auto_style', 'beauty_radio_skin_beauty', 'beauty_radio_face_shape', 'beauty_radio_filter', 'beauty_radio_beauty_filter'):
    add('layout_beauty_control', tab, 'android.widget.CheckBox', 'beauty_radio_group')
    attr('layout_beauty_control', tab, 'android:text="@string/%s"' % tab)
# ... and its filter list lays out these rows side by side (a horizontal LinearLayoutManager)
models['layout_beauty_control_recycler'].root_width = 'wrap_content'

# LiveBottomActs2: the inflated window is rl_pop_window itself (mParent, slid and hidden as a whole); it finds
# vs_bottom_window in the activity, not in this layout
root_id('layout_live_playing_bottom_activities', 'rl_pop_window')
drop('layout_live_playing_bottom_activities', 'vs_bottom_window')

# CommonActivity.initTitleBarView keeps R.id.title_bar in its TitleBarView field (an assignment, no cast to scan)
for M in models.values():
    v = M.views.get('title_bar')
    if v is not None and not any(t and t != 'android.view.View' for t in v['types']):
        v['types'] = ['com.welraro.android.sdk.view.TitleBarView']
force('view_title_bar', 'llyt_right', 'android.widget.LinearLayout')   # TitleBarView.rightLayout, same kind of lookup

# LineChatMessageFeature.findChatStub hands LiveChatMessage2.lazyInitView its own stub (rlyt_public_chat) to inflate
# in place of vs_public_chat_main: the same chat panel
attr('activity_linechat', 'rlyt_public_chat', 'android:layout="@layout/viewstub_vs_public_chat_main"')
for lay in ('layout_empty_data', 'layout_empty_data_min'):   # EmptyDataCallback.tipView (a TextView field, assigned)
    force(lay, 'tv_tip', 'android.widget.TextView')

# LivePlayingActivity's vs_chair: ChairInflateListener binds what it inflates (an untyped binding) and hands its
# rl_chair to the anchor-info feature (LiveAnchorInfo2, ButterKnife + findViewById on it). The anchor-info binding
# the code has is living_anchor_infomation2: its ids are LiveAnchorInfo2's lookups, and ActivityLivePlayingBindingImpl
# hands vsChair's binding the liveActivity it declares. rl_chair is its root; the feature's views move into it.
STUB_TARGET[('activity_live_playing', 'vs_chair')] = 'living_anchor_infomation2'
root_id('living_anchor_infomation2', 'rl_chair')


def move_views(A, C, src_prefix):
    """Moves A's views that only src_prefix's classes use into C, with their types and uses."""
    for vid in [k for k, v in A.views.items() if v['srcs'] and all(s.startswith(src_prefix) for s in v['srcs'])]:
        v = A.views.pop(vid)
        c = C.view(vid)
        c['id'] = vid
        c['types'] += v['types']
        c['srcs'] |= v['srcs']


move_views(models['activity_live_playing'], models['living_anchor_infomation2'], 'com.cydero.m95xiu.live2.feature.LiveAnchorInfo2:')

# FamilyDetailFragment.initViews keeps the three elite views in a NormalRankViewItem[] (an array initialiser, no cast)
for vid in ('first_elite', 'second_elite', 'third_elite'):
    force('fragment_family_detailv2', vid, 'com.cydero.m95xiu.view.NormalRankViewItem')
force('fragment_video', 'tpi', 'net.lucode.hackware.magicindicator.MagicIndicator')   # AvClipFragment.initIndicator

# FansGroupView.setArrowMargins casts iv_fans_group_arrow's LayoutParams to LinearLayout's; it sits at the root
for lay in ('layout_fans_group', 'layout_fans_group2'):
    models[lay].root = 'android.widget.LinearLayout'

# Bound views that a binding sets a click listener on carry the ids their handlers compare (the report lists the
# clickable bound views left without one). Which field is which comes from the code that takes the binding's fields:
# LiveActivity.onClick / LiveStudioActivity.onClick (back button, restore icon = the holders' extraIcon, styled as
# iv_restore), MenuInflateListener (giftIcon = imgv_gift, bottomIcon = the more menu's anchor, moneyCountView = the
# public chat text that LiveThemeUtil styles as a TextView, appleProgressView = imgv_apple), studio MenuInflateListener
# (beauty, split PK, gift, more, camera, pkButton styled as imgv_public_chat by LiveMenuStyler, radar = rdv_match),
# ChairInflateListener (btn_guard/btn_audience/btn_share/btn_rank are the info panel's TextViews), the info panels'
# data (fansText shows the room id, followText the nickname, backgroundImage the avatar), Live2GameBaseActivity's chat
# bar (moreIcon, publicChatIcon, tipIcon), OemInfoActivity.onClick and MessageFragment.onClick.
for lay, pairs in (
        ('activity_live_playing', (('backButton', 'btn_back'), ('imageView', 'iv_restore'))),
        ('activity_live_studio', (('closeButton', 'btn_back'), ('imageView', 'iv_restore'))),
        ('layout_live_playing_menu', (('tvApple', 'imgv_public_chat'), ('imageViewOne', 'imgv_private_chat'),
                                      ('imageViewThree', 'imgv_gift'), ('imageViewTwo', 'imgv_more'),
                                      ('appleProgress', 'imgv_apple'))),
        ('layout_live_playing_menu_studio', (('ivMenuOne', 'imgv_beauty'), ('ivMenuTwo', 'imgv_splitpk'),
                                             ('ivMenuThree', 'imgv_gift'), ('ivMenuFour', 'imgv_more'),
                                             ('ivMenuFive', 'imgv_camera'), ('ivMenuSix', 'imgv_public_chat'),
                                             ('radarView', 'rdv_match'))),
        ('living_anchor_infomation2', (('titleText', 'btn_guard'), ('subtitleText', 'btn_audience'),
                                       ('nameText', 'btn_share'), ('idText', 'btn_rank'),
                                       ('firstCrownAvatar', 'btn_audience_top1'), ('secondCrownAvatar', 'btn_audience_top2'),
                                       ('thirdCrownAvatar', 'btn_audience_top3'), ('fansText', 'tv_anchor_id'),
                                       ('followText', 'tv_anchor_name'), ('backgroundImage', 'iv_anchor_avatar'),
                                       ('frameRight', 'fl_make_coin'))),
        ('living_anchor_infomation_studio2', (('tvAnchorName', 'tv_anchor_name'), ('tvAnchorRoomid', 'tv_anchor_id'),
                                              ('crownAvatarFirst', 'btn_audience_top1'), ('crownAvatarSecond', 'btn_audience_top2'),
                                              ('crownAvatarThird', 'btn_audience_top3'), ('ivAnchorthird', 'iv_anchor_avatar'),
                                              ('flAnchorContainer', 'fl_make_coin'))),
        ('layout_view_talent_show_anchor_info', (('actionText', 'btn_talent_show_title_attention'),
                                                 ('nicknameText', 'tv_talent_show_title_anchor_name'))),
        ('layout_live_game_menu', (('whisperChatText', 'imgv_game_public_chat'), ('optionImageOne', 'imgv_more'),
                                   ('optionImageTwo', 'imgv_short_chat'), ('optionImageThree', 'imgv_private_chat'))),
        ('activity_oem_info', (('arrowImage', 'iv_close'), ('idText', 'tv_update'))),
        ('fragment_message', (('actionText', 'tv_message_back'),)),
):
    for field, vid in pairs:
        bind_id(lay, field, vid)

# FamilyApplyManageAdapter registers both row buttons (helper.c(R.id.tv_disagree).c(R.id.tv_agree)): accept is tv_agree
add('item_family_apply_layout', 'tv_agree', 'android.view.View')

# LiveStudioActivity: MenuInflateListener binds what vs_menu inflates as LayoutLivePlayingMenuStudioBinding, and the
# anchor-info listener binds vs_chair's view (DataBindingUtil.bind) and hands its rl_chair to LiveStudioAnchorInfo,
# as LivePlayingActivity does with living_anchor_infomation2: the studio's anchor-info views move into it.
models['activity_live_studio'].view('vs_menu')['stub_target'] = 'layout_live_playing_menu_studio'
STUB_TARGET[('activity_live_studio', 'vs_chair')] = 'living_anchor_infomation2'
move_views(models['activity_live_studio'], models['living_anchor_infomation2'], 'com.cydero.m95xiu.live2.studio.feature.LiveStudioAnchorInfo')
# LiveStudioAnchorInfo extends LiveAnchorInfo2: the views its parent looks up are the bar's too
move_views(models['activity_live_studio'], models['living_anchor_infomation2'], 'com.cydero.m95xiu.live2.feature.LiveAnchorInfo2:')

# EmptyActionCallback (an EmptyDataCallback) casts the callback's root to a NestedScrollView and adds its button to the
# scroll view's one child
for lay in ('layout_empty_data', 'layout_empty_data_min'):
    models[lay].root_types = getattr(models[lay], 'root_types', []) + ['androidx.core.widget.NestedScrollView']

# ModifyNameActivity reads the gender from rg_sex's checked button: its two buttons sit in the group
for vid, word in (('rb_male', 'Male'), ('rb_female', 'Female')):
    add('activity_modify_name', vid, 'android.widget.RadioButton', 'rg_sex')
    attr('activity_modify_name', vid, 'android:text="%s"' % word)
attr('activity_modify_name', 'tv_complete', 'android:text="Done"')
# ReportDialogFragment enables confirm once a reason is ticked (and disables it again on dismiss)
attr('layout_inform_popup', 'tv_ayout_inform_popup_confirm', 'android:enabled="false"')
attr('layout_inform_popup', 'tv_ayout_inform_popup_confirm', 'android:text="Report"')
attr('layout_inform_popup', 'tv_ayout_inform_popup_cancel', 'android:text="Cancel"')

# SuggestActivity shows the field's hint when a blank suggestion is sent
attr('activity_suggest', 'edtv_suggest', 'android:hint="@string/input_your_suggestion"')

# LivePlayingActivity: the binding's root SmartRefreshLayout is also ButterKnife's smart_refreshlayout; its one content
# is the room pager (fl_playingpager: a vertical swipe changes the room), which holds the room. The SlidingLayout
# (id_drawerlayout) finds rl_control, rlyt_side and vl_vedio inside itself (setContentview casts rl_control to the
# SlideContentLayout: a leftward fling on it opens the sidebar): the video (which holds v_split_border) under the
# controls (anchor info, menu, the public chat, whose fast-chat view SlideContentLayout.allowSlideOnEvent checks, and
# the action that LiveAction drags inside it), the panels above, the sidebar stub at the right edge. These fill the screen.
L = 'activity_live_playing'
bind_id(L, 'slidingLayout', 'id_drawerlayout')
bind_id(L, 'slideContent', 'rl_control')
root_id(L, 'smart_refreshlayout')
drop(L, 'rlyt_side')                                  # the sidebar's own root (viewstub_vs_side)
drop(L, 'view_sidebar_holder')                        # LiveSidebar2 finds it in the sidebar
for vid in [k for k, v in models[L].views.items() if not v.get('parent') and k not in ('fl_playingpager', 'id_drawerlayout')]:
    models[L].views[vid]['parent'] = 'rl_control' if vid in ('vs_chair', 'vs_menu', 'vs_public_chat_main', 'vs_action') else 'id_drawerlayout'
models[L].views['id_drawerlayout']['parent'] = 'fl_playingpager'
models[L].views['v_split_border']['parent'] = 'vl_vedio'   # VideoCoverManager puts the cover at its place in the video
for vid in ('fl_playingpager', 'id_drawerlayout', 'vl_vedio', 'rl_control', 'vs_side'):
    models[L].views[vid]['fill'] = True
order = ['fl_playingpager', 'id_drawerlayout', 'vl_vedio', 'rl_control']   # document order is drawing order
for vid in order + [k for k in models[L].views if k not in order and k != 'vs_side'] + ['vs_side']:
    models[L].views.move_to_end(vid)
attr(L, 'vs_side', 'android:layout_gravity="end"')
# the team PK's bar (TeamPkBarView, drawn white and opaque, as tall as it is offered) stands in its frame
# fl_team_pk_bar, which LiveMultiPk shows in a team PK and hides; as a layer of the sliding layout it covered the room and its chat
for L2 in (L, 'living_multi_pk'):
    models[L2].views['bv_team_pk_bar'].update(parent='fl_team_pk_bar', width='match_parent', height='16dp')
    attr(L2, 'fl_team_pk_bar', 'android:visibility="gone"')
# a chat row of the room and the studio (ChatListAdapter2; the phone's and the dark theme's layouts) stands on a
# dark look of its own (live_chat_row_bg, colors_chat.xml) in white (LiveThemeUtil.getDefaultTextColor's): it lies over the
# heart rain's transparent layer or, the rain hidden, the window's light background
for L2 in [n for n in models if n.startswith('item_chat_msg_') and 'light' not in n and 'tv_chat_content' in models[n].views]:
    attr(L2, 'tv_chat_content', 'android:textColor="@android:color/white"')
    attr(L2, 'tv_chat_content', 'android:background="@color/live_chat_row_bg"')
# LiveSidebar2 sizes, shows and hides the sidebar's root rlyt_side (the stub's inflated view); its list is inside it
root_id('viewstub_vs_side', 'rlyt_side')
add('viewstub_vs_side', 'view_sidebar_holder', 'android.view.View')

# LiveStudioActivity: as the room (above), the binding's SlidingLayout is id_drawerlayout and its SlideContentLayout is
# rl_control (ActivityLiveStudioBindingImpl: setContentview(R.id.rl_control), setSlideview(R.id.rlyt_side),
# setVideoview(R.id.vl_vedio) find them inside the sliding layout; a fling on the content opens the sidebar). The
# sliding layout fills the screen and holds the rest: the video under the content, the sidebar stub at the right edge.
L = 'activity_live_studio'
bind_id(L, 'slidingLayout', 'id_drawerlayout')
bind_id(L, 'slideContentLayout', 'rl_control')
drop(L, 'rlyt_side')                                  # the sidebar's own root (viewstub_vs_side)
drop(L, 'view_sidebar_holder')                        # LiveSidebar2 finds it in the sidebar
for vid in [k for k, v in models[L].views.items() if not v.get('parent') and k != 'id_drawerlayout']:
    models[L].views[vid]['parent'] = 'rl_control' if vid in ('vs_chair', 'vs_menu', 'vs_public_chat_main', 'vs_action') else 'id_drawerlayout'
for vid in ('id_drawerlayout', 'vl_vedio', 'rl_control', 'vs_side'):
    models[L].views[vid]['fill'] = True
order = ['id_drawerlayout', 'vl_vedio', 'rl_control']   # document order is drawing order
for vid in order + [k for k in models[L].views if k not in order and k != 'vs_side'] + ['vs_side']:
    models[L].views.move_to_end(vid)
attr(L, 'vs_side', 'android:layout_gravity="end"')

# LoginTypeActivity fills the sign-in buttons itself (setShowGuest, then setupRecyclerView); each button is one item
# of a horizontal list
attr('activity_login_type', 'tlv_login', 'app:autoInit="false"')
models['item_third_login'].root_width = 'wrap_content'

# GoodNumberFragment.showResultTip shows ll_tip3 for a number on sale: the price (search_tip5) and its buy button
models['fragment_goodnumber_layout'].views['bt_search_buy']['parent'] = 'll_tip3'

# ---- SettingActivity's f_setting: each row once, with its title (sv_left_content); the rows scroll under the title bar.
# FSettingBindingImpl finds eleven SettingItemView rows by tag (binding_1..11, each with a visibility rule) and lists no id
# for them, nor for the rows the activity's @OnClick names beyond its own ids: data binding tags a view that has an id
# and an expression, so they are the same rows. Paired where the code shows it: illegalReportItem shows when a report URL
# exists (sv_informant_center's own guard), unlockedItem unless the account is locked (sv_update skips the check then),
# lockedOrReleaseItem in OEM builds (releaseBuild is isOem; sv_info opens the OEM version info), the tagged titleText /
# subtitleText are the logout buttons (logout, logout_inter). The plainest elsewhere: the old overlay's row is the one
# user agreement, the current overlay's two rows its two parts; the three locked (store build) rows About, block list and
# privacy; the two own-build rows language and privacy knowledge.
L = 'f_setting'
for field, vid in (('debugItem', 'sv_change_language'), ('overlaySetupItem', 'sv_agreement'),
                   ('overlayExtraItem', 'sv_agreement_user_service'), ('overlayItem', 'sv_agreement_privacy'),
                   ('lockedItem', 'sv_black_list'), ('lockedExtraItem', 'sv_privacy'), ('lockedOrReleaseItem', 'sv_info'),
                   ('illegalReportItem', 'sv_informant_center'), ('lockedLastItem', 'sv_about'), ('unlockedItem', 'sv_update'),
                   ('debugExtraItem', 'sv_knowledge'), ('titleText', 'btn_layout'), ('subtitleText', 'btn_layout_inter')):
    bind_id(L, field, vid)
for vid, word in (('sv_account_security', 'Account security'), ('sv_modify_pass', 'Change password'),
                  ('sv_remind', 'Live reminders'), ('sv_off_sound', 'Sound'), ('sv_animate', 'Gift animations'),
                  ('sv_knight', 'Knight'), ('sv_car', 'Mount animations'), ('sv_hide', 'Hidden entry'),
                  ('sv_mystical', 'Mystery person'), ('sv_praise', 'Allow likes'), ('sv_comment', 'Allow comments'),
                  ('sv_change_language', 'Language'), ('sv_agreement', 'User agreement'),
                  ('sv_agreement_user_service', 'Terms of service'), ('sv_agreement_privacy', 'Privacy policy'),
                  ('sv_black_list', 'Block list'), ('sv_privacy', 'Privacy'), ('sv_info', 'Version info'),
                  ('sv_informant_center', 'Informant centre'), ('sv_about', 'About'), ('sv_update', 'Check for updates'),
                  ('sv_knowledge', 'Privacy knowledge'), ('sv_clean_cache', 'Clear cache'),
                  ('sv_new_hand', "Beginner's guide"), ('sv_youth_mode', 'Youth mode')):
    attr(L, vid, 'app:sv_left_content="%s"' % word)
# the rows whose switch the activity listens to (setSettingClicklistener) show it; the row lays out its switch, right
# text and arrow at its end, its title at its start
for vid in ('sv_off_sound', 'sv_animate', 'sv_knight', 'sv_car', 'sv_hide', 'sv_mystical', 'sv_praise', 'sv_comment'):
    attr(L, vid, 'app:sv_style="switch_style"')
for vid in ('sw_status', 'tv_right', 'imgv_right'):
    attr('view_setting_item', vid, 'android:layout_alignParentEnd="true"')
attr('view_setting_item', 'sw_status', 'android:minWidth="44dp"')
attr('view_setting_item', 'sw_status', 'android:minHeight="24dp"')
attr('view_setting_item', 'iv_help', 'android:layout_toEndOf="@id/tv_left"')
# SettingItemView inflates it into itself, its children directly in the item (init's comment): the switch's parent, which
# onClick hands the listener to tell the rows apart by id, is the row
models['view_setting_item'].merge = True
# updateView hides ll_account when none of its rows shows: it holds the account rows. The rest scroll, in this order.
for vid in ('sv_account_security', 'sv_modify_pass'):
    models[L].views[vid]['parent'] = 'll_account'
rows = models[L].view('#rows')
rows['types'], rows['fill'] = ['android.widget.ScrollView'], True
for vid in ('ll_account', 'sv_account_security', 'sv_modify_pass', 'll_setting', 'sv_remind', 'sv_off_sound', 'sv_animate',
            'sv_knight', 'sv_car', 'sv_hide', 'sv_mystical', 'sv_praise', 'sv_comment', 'switchTest', 'switchWebIO',
            'showStudio', 'live_chat_style', 'sv_change_language', 'sv_agreement', 'sv_agreement_user_service',
            'sv_agreement_privacy', 'sv_black_list', 'sv_privacy', 'sv_info', 'sv_informant_center', 'sv_about', 'sv_update',
            'sv_knowledge', 'sv_clean_cache', 'sv_new_hand', 'sv_youth_mode', 'gl_test_game', 'tv_test', 'btn_layout',
            'btn_layout_inter'):
    models[L].views.move_to_end(vid)
    models[L].views[vid]['parent'] = models[L].views[vid].get('parent') or '#rows'

# A line-chat dynamic's delete: each dynamic row's custom view (LineChatDynamicBaseView and its kinds) holds
# the tv_delete it shows on the user's own dynamic and the row's adapter clicks (helper.c finds it there first), with
# the word the code doesn't set (the row itself holds none: the row-type rule leaves a custom view's own ids to it)
for kind in ('photo', 'grid', 'horizontal_video', 'vertical_video'):
    attr('view_line_chat_dynamic_' + kind, 'tv_delete', 'android:text="@string/tv_delete"')

# A notice row's delete: MessageMainAdapter lets only the notice row (item_message_content) swipe, so its
# SwipeMenuLayout holds the row: the content area first (rlyt_content, which the user taps, holding the row's texts and
# picture), then the menu it opens to the left, the delete and its confirmation
L = 'item_message_content'
if 'smlt_item' in models[L].views and 'rlyt_content' in models[L].views:
    force(L, 'rlyt_content', 'android.widget.LinearLayout')
    models[L].views['rlyt_content']['parent'] = 'smlt_item'
    for vid in ('tv_time', 'tv_name', 'imgv_head', 'tv_num', 'tv_content', 'tv_online'):
        if vid in models[L].views:
            models[L].views[vid]['parent'] = 'rlyt_content'
    for vid in ('btnDelete', 'btn_sure_delete'):
        if vid in models[L].views:
            models[L].views[vid]['parent'] = 'smlt_item'

# The main screen (ActivityMainBindingImpl names the shape): the pages (fl_content) above a bottom bar
# (llyHome) of five tabs side by side, each tab area holding its icon, word and animation (its stem's views: the
# clicked-areas rule); the feed bar (llyFeed: ll_live.., each its animation and word) in the same place, invisible until
# the binding shows it (AppEnviron.isOverlayOutdated). The video tab's area is ButterKnife's alone (rlVideo).
L = 'activity_main'
bind_id(L, 'llyHome', 'lly_home')
bind_id(L, 'llyFeed', 'lly_feed')
for bar in ('lly_home', 'lly_feed'):
    attr(L, bar, 'android:orientation="horizontal"')
    attr(L, bar, 'android:layout_alignParentBottom="true"')
attr(L, 'lly_feed', 'android:visibility="invisible"')
attr(L, 'fl_content', 'android:layout_above="@+id/lly_home"')
force(L, 'layout_video', 'android.widget.RelativeLayout')
force(L, 'll_video', 'android.widget.LinearLayout')
for tab in ('live', 'like', 'find', 'video', 'mine'):
    for area, bar in (({'like': 'rlyt_like', 'mine': 'rl_mine'}.get(tab, 'layout_' + tab), 'lly_home'), ('ll_' + tab, 'lly_feed')):
        models[L].views[area]['parent'] = bar
        attr(L, area, 'android:layout_weight="1"')
for vid in ('iv_video', 'tv_video', 'lav_video'):
    models[L].views[vid]['parent'] = 'layout_video'
for vid in ('cav_video', 'tv_video2'):
    models[L].views[vid]['parent'] = 'll_video'

# A room's cover in the lists (AnchorCoverView): the overlay iv_coverage, the row's only listener, lies over the
# cover image and takes its size (both take the card's height, :146-160); the cover shows the code's own placeholder
L = 'view_anchor_cover'
force(L, 'live_item_1', 'android.widget.RelativeLayout')
for vid in ('iv_anchor_img', 'iv_coverage'):
    models[L].views[vid]['parent'] = 'live_item_1'
attr(L, 'iv_anchor_img', 'android:src="@drawable/live_icon_default"')
for side in ('Top', 'Bottom', 'Left', 'Right'):
    attr(L, 'iv_coverage', 'android:layout_align%s="@+id/iv_anchor_img"' % side)

# The recommendations' title row (RecommendAnchorAdapter's type 224: no lookups, a static row) shows its heading
v = models['item_guess_like_content'].view('#heading')
v['types'], v['extra_attrs'] = ['android.widget.TextView'], ['android:text="@string/item_guess_like_content_title"']
v['srcs'].add('manual')

# LiveStudioBeauty.applyStatusBarMargin(view) casts the beauty and sticker panels' LayoutParams to FrameLayout's (a View
# parameter, which the LayoutParams rule doesn't follow): they sit in a FrameLayout
for L in ('activity_live_studio', 'activity_live_studio_deployer', 'activity_recording_video', 'guider_live_studio_deploy'):  # LineChatBeautyFeature's own applyStatusBarMargin casts to RelativeLayout's
    for vid in ('rl_beauty_parent', 'rl_tags_parent'):
        if vid in models[L].views:
            models[L].__dict__.setdefault('lp_needs', {}).setdefault(vid, []).append(('android.widget.FrameLayout', 'LiveStudioBeauty.applyStatusBarMargin'))

# The mine tab (XiuMineFragment): the refresh layout pulls the scroll view sl_content, which holds the page below the
# title (the profile, counts, wealth, entries and menus), as a phone lays it out (else the page is stacked up from the
# bottom, over the title, and the menus get no room)
L = 'fragment_xiu_mine'
ks = list(models[L].views)
models[L].views['sl_content']['parent'] = 'smart_refreshlayout'
for k in ks[ks.index('sl_content') + 1:]:
    if not models[L].views[k].get('parent'):
        models[L].views[k]['parent'] = 'sl_content'

# ---------------------------------------------------------------- fixChecks: my videos' grid (MyVideoAdapter)
# A video's cover (its picture or a frame of the video, as large as the video) keeps its shape within the grid cell's
# width, as a phone shows a cover: else a tall frame makes the row taller than the screen
attr('item_my_video', 'item_my_video_iv', 'android:adjustViewBounds="true"')

# The room's site broadcast strip: LiveAnchorInfo2.inflateBroadcastLayout casts the LayoutParams of the view the
# vs_broadcast stub inflates (the stub's own, which the LayoutParams rule doesn't follow) to RelativeLayout's: the stub
# sits in a RelativeLayout
for L in models:
    if 'vs_broadcast' in models[L].views:
        models[L].__dict__.setdefault('lp_needs', {}).setdefault('vs_broadcast', []).append(('android.widget.RelativeLayout', 'LiveAnchorInfo2.inflateBroadcastLayout'))

# ---- The deploy screen and the studio's beauty and tag panels (LiveStudioBeauty / LiveStudioDeployBeauty.setVisibleAnim
# shows one panel, rl_tags_parent with the stickers or rl_beauty_parent with the beauty controls, and hides the other):
# each panel holds its control view, starts hidden and lies over the screen at its bottom. On the deploy screen the
# settings panel (view_live_studio_start_cfg) is in_view_cfg, which setDisplayEnum hides while a panel shows and
# onBackPressed checks; the camera's video lies under it (a FrameLayout).
L = 'activity_live_studio_deployer'
models[L].root = 'android.widget.FrameLayout'
drop(L, 'in_view_cfg')
root_id('view_live_studio_start_cfg', 'in_view_cfg')
for L in ('activity_live_studio_deployer', 'activity_live_studio'):
    for panel, control in (('rl_tags_parent', 'sticker_control_view'), ('rl_beauty_parent', 'beauty_control')):
        models[L].views[control]['parent'] = panel
        models[L].views.move_to_end(control)          # below the panel's back, camera and finish
        attr(L, panel, 'android:visibility="gone"')
        attr(L, panel, 'android:layout_gravity="bottom"')

# The family page's header (FamilyHeadView): adjustHeaderHeight fixes tv_title's parent at 325/317 dp, so that parent is
# the header box: the title row (back, title, the manager menu), the rank row and the family's name, badge and counts;
# the notice, its change, the sign-in and the apply tips follow below it (else they overflow the fixed box, 0 px high);
# the avatar above it has an avatar's size
L = 'family_head_layout'
head = models[L].view('ll_family_head')
head['id'], head['types'], head['extra_attrs'] = 'll_family_head', ['android.widget.LinearLayout'], ['android:orientation="vertical"']
head['srcs'].add('manual')
for vid in ('tv_back', 'tv_title', 'iv_manager', 'rl_rank', 'tv_family_name', 'view_mark', 'tv_family_manager', 'tv_menber',
            'tv_values', 'tv_sign'):
    models[L].views.move_to_end(vid)
    models[L].views[vid]['parent'] = 'll_family_head'
for vid in ('tv_public_content', 'tv_public_change', 'btn_sign', 'tv_apply_tips', 'rl_base_info'):
    models[L].views.move_to_end(vid)
models[L].views['iv_family_head']['height'] = '60dp'   # the family's avatar (a circle image), not the picture's own size
attr(L, 'iv_family_head', 'android:adjustViewBounds="true"')

# The search screen (SearchActivity): the search box stands at the top, the content (rl_contnet) below it takes the rest:
# the results list, and over it the recommendations (ll_recommend, which showSearchResult hides) holding the history
# (rl_search_history: its clear word above its rows) and the guess-like title and list
L = 'activity_search'
V = models[L].views
for vid in ('doby_statusbar_title_holder_id', 'sv_search', 'rl_contnet', 'smart_refreshlayout', 'll_recommend',
            'rl_search_history', 'activity_search_guess_like_tv', 'rv_guess_like'):
    V.move_to_end(vid)
for vid in ('smart_refreshlayout', 'll_recommend'):
    V[vid]['parent'], V[vid]['height'] = 'rl_contnet', 'match_parent'
    attr(L, vid, 'android:layout_alignParentTop="true"')
for vid in ('rl_search_history', 'activity_search_guess_like_tv', 'rv_guess_like'):
    V[vid]['parent'] = 'll_recommend'
hist = models[L].view('#history')
hist['types'], hist['parent'], hist['extra_attrs'] = ['android.widget.LinearLayout'], 'rl_search_history', ['android:orientation="vertical"']
hist['srcs'].add('manual')
for vid in ('tv_clear_search_history', 'rv_search_history'):
    V[vid]['parent'] = '#history'

# ---- h-gifts: a room's cover in the lists (AnchorCoverView) is a card: its picture fills it, the audience, name, tags and
# city lie on it, and the overlay iv_coverage (the row's only listener) lies over it all, so a finger anywhere on the card
# opens the room; the follow button stands below the card. The card (live_item_1) is a FrameLayout: the picture and the
# overlay take the size its words give it (AnchorCoverView sizes both to the card's height in full-width mode)
L = 'view_anchor_cover'
force(L, 'live_item_1', 'android.widget.FrameLayout')
V = models[L].views
for vid in ['iv_anchor_img'] + [k for k in V if k not in ('live_item_1', 'iv_anchor_img', 'iv_coverage', 'btn_attention')] + \
        ['iv_coverage', 'btn_attention']:
    V.move_to_end(vid)
    V[vid]['parent'] = 'live_item_1' if vid != 'btn_attention' else None
for vid in ('iv_anchor_img', 'iv_coverage'):
    V[vid]['fill'], V[vid]['width'] = True, 'match_parent'
V['iv_coverage']['extra_attrs'] = [a for a in V['iv_coverage']['extra_attrs'] if not a.startswith('android:layout_align')]
attr(L, 'iv_anchor_img', 'android:scaleType="centerCrop"')
# ---------------------------------------------------------------- h-studio: the studio's content
# LiveStudioActivity's content (rl_control, what the sidebar's fling slides) holds what its anchor taps, one below another:
# the end and restore buttons (ButterKnife's closeButton and imageView), the anchor info and the menu, then the public
# chat, last, in the room they leave (the chat's list fills what it is given: before them it left them none)
L = 'activity_live_studio'
for vid in ('btn_back', 'iv_restore'):
    models[L].views[vid]['parent'] = 'rl_control'
for vid in ('vs_action', 'btn_back', 'iv_restore', 'vs_chair', 'vs_menu', 'vs_public_chat_main'):
    models[L].views.move_to_end(vid)
# The menu's more panel (LiveMoreDialogFragment) lists its functions in a horizontal row: each item (item_rv_more) has its
# own width, so the row shows them side by side (one item as wide as the screen hid the rest, pause among them)
models['item_rv_more'].root_width = 'wrap_content'
# The studio's pause cover (vs_studio_cover: StudioContinueFeature's continue and its clock) lies over the whole studio,
# as the room's gift panel does, not as a row of the stack of loose views below the screen
models['activity_live_studio'].views['vs_studio_cover']['fill'] = True
# The go-live button (StudioStartLayout, a FrameLayout that inflates layout_studiostart into itself): its wave (a plain
# View: as large as it may be) is the layer behind the start picture and its progress, not a row that leaves them no room
models['layout_studiostart'].root = 'android.widget.FrameLayout'
models['layout_studiostart'].views['wave']['fill'] = True
# The room's shooting game: LiveShootWidget inflates layout_shoot_main and then asks the activity's fragment
# manager for its NavHostFragment by id (fragment_layout_shoot_main), whose graph it sets itself
add('layout_shoot_main', 'fragment_layout_shoot_main', 'androidx.fragment.app.FragmentContainerView')
attr('layout_shoot_main', 'fragment_layout_shoot_main', 'android:name="androidx.navigation.fragment.NavHostFragment"')
# ---------------------------------------------------------------- the studio's test-face panel, the short-video list
# LiveStudioBeautyTestFace binds the stub's panel: its root is the scroll view root_dialog_common (rootLayout, a tap on it
# closes the panel), holding rl_dialog_common (viewLayout) with the title, the effect and filter lists and the beauty rows
root_id('viewstub_vs_beauty_test_face', 'root_dialog_common')
for vid in ('tv_title', 'tv_effecttitel', 'rv_effect', 'tv_filtertitel', 'rv_filter', 'll_beautyEns'):
    models['viewstub_vs_beauty_test_face'].views[vid]['parent'] = 'rl_dialog_common'
    models['viewstub_vs_beauty_test_face'].views.move_to_end(vid)
# VerticalPlayListFragment: the refresh layout (pulled only while mPlanStateFrameLayout's player hides its bars) holds
# the player frame, which holds the pager of videos; the diagnostic text tv_limit stands below them
L = 'fragment_vertical_playlist'
models[L].views['fl_content']['parent'] = 'smart_refreshlayout'
models[L].views['vp_viewPager']['parent'] = 'fl_content'
for vid in ('smart_refreshlayout', 'fl_content', 'vp_viewPager', 'tv_limit'):
    models[L].views.move_to_end(vid)
# ---------------------------------------------------------------- the studio's controls apart from the loose views over them
# LiveStudioActivity: the column of loose views lies over its content (rl_control) at the left edge, where the content's
# controls stack: the title bar's back word covered the end button (and restore).
# The end and restore buttons stand at the content's right end, as a studio's close does
L = 'activity_live_studio'
for vid in ('btn_back', 'iv_restore'):
    attr(L, vid, 'android:layout_gravity="end"')
# The heart rain's layer (vs_heart_rain, inflated as a rain starts) holds its hide button at its right end, beside the
# room's menu and the studio's chat, which stand at the left: the button stays there once the rain is hidden
attr('viewstub_vs_heart_rain', 'btn_hide_rain', 'android:layout_gravity="end"')
# ---------------------------------------------------------------- the room's content, as the studio's
# LivePlayingActivity's content (rl_control, what the sidebar's fling slides) holds what its viewer taps, in one column as
# tall as the content: the leave and restore buttons (the binding's backButton and imageView) at its right end, the anchor
# info (vs_chair) across the top, the public chat taking the room the others leave, the menu (vs_menu) along the bottom
# (the chat's list before them had pushed them below the screen; the leave button stood among the loose views).
# The combo strip (vs_gift_combo: LiveComboView, whose rows let a touch through to the views below) lies over the chat's
# top: a row of the loose views' column, each row it showed pushed the views after it down (two rows, the
# viewer's combo button to the screen's foot, 48x10 px)
L = 'activity_live_playing'
col = models[L].view('#content_column')
col.update(types=['android.widget.LinearLayout'], parent='rl_control', height='match_parent')
models[L].view('#chat_frame').update(types=['android.widget.FrameLayout'], width='match_parent', height='0dp', extra_attrs=['android:layout_weight="1"'])
for vid in ('vs_public_chat_main', 'vs_gift_combo'):
    models[L].views[vid]['parent'] = '#chat_frame'
    models[L].views.move_to_end(vid)
    models[L].views[vid]['layer'] = True
for vid in ('vs_action', 'btn_back', 'iv_restore', 'vs_chair', '#chat_frame', 'vs_menu'):
    models[L].views[vid]['parent'] = '#content_column'
    models[L].views.move_to_end(vid)
for vid in ('btn_back', 'iv_restore'):
    attr(L, vid, 'android:layout_gravity="end"')
models[L].views['vs_public_chat_main'].update(width='match_parent', height='match_parent', extra_attrs=[])
for vid in ('vs_chair', 'vs_menu'):
    models[L].views[vid]['width'] = 'match_parent'
# The anchor info (LiveAnchorInfo2, LiveStudioAnchorInfo) is a header: its views stand side by side in one row that
# scrolls sideways, the anchor's avatar small (it stood 360 px high, the rest in a column below it in a 72 px window)
L = 'living_anchor_infomation2'
models[L].view('#header')['types'] = ['android.widget.HorizontalScrollView']
for vid in [k for k, v in models[L].views.items() if not v.get('parent') and k not in ('vs_broadcast', '#header')]:
    models[L].views[vid]['parent'] = '#header'
models[L].views['iv_anchor_avatar'].update(width='40dp', height='40dp')
# The room's menu (layout_live_playing_menu: more, apple, private chat, gift, chat, ...) lies along the content's bottom:
# its buttons stand side by side in one row there (they stood one below another, down the screen's left edge). The apple
# bomb (BombImageView, always 200dp square) is the layer its code shows over them while it plays and hides after
L = 'layout_live_playing_menu'
row = models[L].view('#menu_row')
row.update(types=['android.widget.LinearLayout'], extra_attrs=['android:orientation="horizontal"'])
for vid in [k for k, v in models[L].views.items() if not v.get('parent') and k not in ('#menu_row', 'imgv_apple_bomb')]:
    models[L].views[vid]['parent'] = '#menu_row'
models[L].views.move_to_end('imgv_apple_bomb')
attr(L, 'imgv_apple_bomb', 'android:visibility="gone"')
# The free gifts' count (freeGiftCountView: the binding's tvShortcutCount, found as tv_apple; setFreeGiftCount writes it) is
# a badge on the apple button's top end corner, in a frame with it in the apple's place (it stood far off, past the chat)
V = models[L].views
models[L].view('#apple').update(types=['android.widget.FrameLayout'], parent='#menu_row', width='wrap_content', height='wrap_content')
for vid in [k for k in V if k != '#apple'][list(V).index('imgv_apple'):]:
    V.move_to_end(vid)
V['imgv_apple']['parent'] = '#apple'
V['tv_apple'].update(parent='#apple', layer=True)
for a in ('layout_gravity="top|end"', 'background="#FFC62828"', 'textColor="#FFFFFFFF"', 'textSize="10sp"', 'paddingHorizontal="3dp"'):
    attr(L, 'tv_apple', 'android:' + a)
# ---------------------------------------------------------------- the call screen's menu
# LineChatMenu's parent llyt_menu is a bar at the screen's foot: hideMenu slides it down by 100dp (hiddenOffset) out of
# sight, showMenu back to 0. It stands below the screen's scrolling content, its controls (camera, beauty, gift, free,
# close camera, quiet, hang up, answer) side by side in one row (they stood in a column below the video, hang up at y 699)
L = 'activity_linechat'
models[L].views['llyt_menu']['foot'] = True
bar = models[L].view('#menu_bar')
bar.update(types=['android.widget.LinearLayout'], parent='llyt_menu', extra_attrs=['android:orientation="horizontal"'])
for vid in [k for k, v in models[L].views.items() if v.get('parent') == 'llyt_menu' and k != '#menu_bar']:
    models[L].views[vid]['parent'] = '#menu_bar'
# ---------------------------------------------------------------- the find tab
# FindFragment's menu button (btn_menu) stands at the right end of the tab strip (tpi) it shares the top with: at the left
# it lay over the strip's first title
attr('fragment_find', 'btn_menu', 'android:layout_gravity="end"')
# ---------------------------------------------------------------- the family's rewards, the mine tab's counters
# A family reward box page (family_mass_reward_box: the box's picture, names, counts, its contents and the allocation
# button) scrolls: its allocation btn_disctribut, last in the column, got 0 px below the box's picture
L = 'family_mass_reward_box'
page = models[L].view('#page')
page.update(types=['androidx.core.widget.NestedScrollView'], fill=True)
for vid in [k for k, v in models[L].views.items() if not v.get('parent') and k != '#page']:
    models[L].views[vid]['parent'] = '#page'
# The mine tab's counters (tv_fans, tv_attention, tv_fans_member, tv_dynamic: MineFragment clicks them; they read a bare number) stand
# side by side, each in a cell with its title word (tv_title_fans, tv_title_attention, tv_title_fans_group, tv_title_dynamic) at the cell's
# foot over the counter, which takes a finger anywhere on the cell (the titles had no word and stood far below)
L = 'fragment_xiu_mine'
row = models[L].view('#counters')
row.update(types=['android.widget.LinearLayout'], parent='gp_count', extra_attrs=['android:orientation="horizontal"'])
for count, title in (('tv_fans', 'tv_title_fans'), ('tv_attention', 'tv_title_attention'), ('tv_fans_member', 'tv_title_fans_group'),
                     ('tv_dynamic', 'tv_title_dynamic')):
    cell = models[L].view('#cell_' + count)
    cell.update(types=['android.widget.FrameLayout'], parent='#counters', width='0dp', extra_attrs=['android:layout_weight="1"'])
    models[L].views[count].update(parent='#cell_' + count, width='match_parent')
    attr(L, count, 'android:paddingBottom="24dp"')
    models[L].views[title].update(parent='#cell_' + count, layer=True)
    models[L].views.move_to_end(title)
    attr(L, title, 'android:text="@string/%s"' % title)
    attr(L, title, 'android:layout_gravity="bottom"')
# The third-party sign-up profile (ModifyNameActivity): the head it loads (the account's picture, of any size) is 80dp
# square, so the name, sex and Done below it stay on the screen (a large head pushed them to y 640 with 0 px)
models['activity_modify_name'].views['imgv_head'].update(width='80dp', height='80dp')
# The line-chat details (LineChatDataActivity): the signature field (etDeclaration, which the code fills only with a
# signature the anchor has) says what it is by its hint, and its label (the declaration's title) shows that word
attr('activity_line_chat_data', 'activity_line_chat_data_personal_declaration_et', 'android:hint="@string/activity_line_chat_data_personal_declaration_et"')
attr('activity_line_chat_data', 'activity_line_chat_data_personal_declaration_tv', 'android:text="@string/activity_line_chat_data_personal_declaration_et"')
# ---------------------------------------------------------------- the studio's PK panels' words
# PkFeature.onClick tells the PK kinds apart by the tab clicked (tv_pk_old, tv_pk_rank, tv_pk_split) and the ranked panel
# starts matching from tv_start_match; the code sets none of their words: each shows the word named after its id, as the
# label rule gives a clicked control (they had none, 0 px wide)
for vid in ('tv_pk_old', 'tv_pk_rank', 'tv_pk_split'):
    attr('layout_studio_pk_view', vid, 'android:text="@string/%s"' % vid)
attr('layout_studio_rank_pk', 'tv_start_match', 'android:text="@string/tv_start_match"')
# The studio's activities (vs_activities: LiveActivities' entries, fl_acts their clickable badge) stand at the
# right end (beside the chat): at the left the strip lay over the menu's PK button (imgv_splitpk)
attr('activity_live_studio', 'vs_activities', 'android:layout_gravity="end"')
# ---------------------------------------------------------------- the short-video player's page
# A page of VerticalPlayListFragment's vertical pager (AvPlayerFragment, fragment_av_player) doesn't scroll: a swipe
# up or down is the pager's (its 906 px column in a scroll took the first swipe of each page). Its controls lie over
# the video (ap_player) as the code composes them: AvActionBar's parent ll_manicontainer ("the whole bar" its setup
# hides) holds the header, follow, praise, gift (tv_sendgift in rl_sendgift, whose "+1" aligns to it), share, comment
# and living buttons, a column at the right end; AvClipCommentHolder's parent fragment_av_player_comment_rl ("the whole
# panel") holds the name, description, living picture and the say bar along the bottom; the anchor's info and leave
# button (AvClipAnchorInfoHolder) and the diagnostic words stand in rows at the top; the praise hearts (pl_praise, as
# large as it is let), the comment list's parent (fl_comment_parent) and the input stub are layers over the page
L = 'fragment_av_player'
V = models[L].views
V['ap_player']['height'] = 'match_parent'
for vid in ('ap_player', 'pl_praise', 'fragment_av_player_comment_rl', 'll_manicontainer'):
    V.move_to_end(vid)
top = models[L].view('#top')
top.update(types=['android.widget.LinearLayout'], layer=True, width='match_parent')
for row, vids in (('#top_info', ('btn_back', 'iv_anchor_avatar', 'tv_anchor_name', 'tv_anchor_id', 'btn_attention', 'rl_info')),
                  ('#top_words', ('tv_resume', 'tv_pause', 'tv_isplaying', 'tv_jump', 'tv_clear_cache', 'tv_release'))):
    models[L].view(row).update(types=['android.widget.LinearLayout'], parent='#top', width='match_parent',
                               extra_attrs=['android:orientation="horizontal"'])
    for vid in vids:
        V[vid].update(parent=row, width='wrap_content')
V['doby_statusbar_title_holder_id']['parent'] = '#top'
V.move_to_end('doby_statusbar_title_holder_id')
V.move_to_end('#top_info')
V.move_to_end('#top_words')
for vid in ('btn_back', 'iv_anchor_avatar', 'tv_anchor_name', 'tv_anchor_id', 'btn_attention', 'rl_info',
            'tv_resume', 'tv_pause', 'tv_isplaying', 'tv_jump', 'tv_clear_cache', 'tv_release'):
    V.move_to_end(vid)
V['ll_manicontainer'].update(layer=True, width='wrap_content')
attr(L, 'll_manicontainer', 'android:layout_gravity="end|bottom"')
attr(L, 'll_manicontainer', 'android:layout_marginBottom="48dp"')
for vid in ('fragment_av_player_header_civ', 'fragment_av_player_attend_ib', 'btn_praise', 'tv_praise', 'rl_sendgift',
            'tv_share', 'tv_comment', 'fl_living'):
    V[vid].update(parent='ll_manicontainer', width='wrap_content')
    V.move_to_end(vid)
V['tv_sendgift']['parent'] = 'rl_sendgift'
V.move_to_end('tv_sendgift')
V['fragment_av_player_comment_rl'].update(layer=True, width='match_parent')
attr(L, 'fragment_av_player_comment_rl', 'android:layout_gravity="bottom"')
attr(L, 'fragment_av_player_comment_rl', 'android:layout_marginEnd="64dp"')
for vid in ('fragment_av_player_anchor_nick_name_tv', 'tv_description', 'fragment_av_player_living_iv', 'sp_stateview',
            'fragment_av_player_say_tv', 'fragment_av_player_bottom_line_view'):
    V[vid]['parent'] = 'fragment_av_player_comment_rl'
    V.move_to_end(vid)
for k, v in list(V.items()):   # the binding's id-less views (the relative layout and the QR scan image) in the top row
    if not v['id'] and not v.get('parent') and v.get('tag'):
        v.update(parent='#top_info', width='wrap_content')
        V.move_to_end(k)
V['pl_praise'].update(layer=True, width='match_parent', height='match_parent')
for vid in ('fl_comment_parent', 'vs_input'):
    V[vid].update(layer=True, width='match_parent')
    attr(L, vid, 'android:layout_gravity="bottom"')
    V.move_to_end(vid)
# ---------------------------------------------------------------- the short-video tab's row
# VideoSubAdapterV2 sizes the cover (imgv_cover) and pins the row to the cover's height (itemParams.height =
# params.height): the row is the cover, its poster's name and like count lie over the cover's foot (below it they got 0 px)
L = 'item_fragment_video_sub'
foot = models[L].view('#cover_foot')
foot.update(types=['android.widget.LinearLayout'], parent='item_fragment_video_sub_coverage_iv', layer=True,
            width='match_parent', extra_attrs=['android:orientation="horizontal"', 'android:layout_gravity="bottom"'])
force(L, 'item_fragment_video_sub_coverage_iv', 'android.widget.FrameLayout')
models[L].views['imgv_cover']['parent'] = 'item_fragment_video_sub_coverage_iv'
attr(L, 'imgv_cover', 'android:src="@drawable/ph_imgv_cover"')
models[L].views.move_to_end('imgv_cover')
models[L].views.move_to_end('#cover_foot')
for vid in ('tv_name', 'tv_like'):
    models[L].views[vid]['parent'] = '#cover_foot'
    models[L].views.move_to_end(vid)
    attr(L, vid, 'android:hint="@string/%s"' % vid)
# ---------------------------------------------------------------- the ranked PK's stop
# RankPkFeature shows rlyt_stop_match while matching and stops the matching when it is clicked (through the binding's
# field, rlytStopMatch, which the click rules don't see): the empty area shows its word, as a clicked area with none does
w = models['layout_studio_rank_pk'].view('#word_rlyt_stop_match')
w.update(types=['android.widget.TextView'], parent='rlyt_stop_match', extra_attrs=['android:text="@string/rlyt_stop_match"'])

# ---------------------------------------------------------------- the welcome's splash
# WelcomeActivity's splash (vs_splash: SplashPosterHelper's poster and its close word) lies over the welcome screen, whose
# loading animation (LoadingView, a plain View) takes the room below the logo
for L in ('new_activity_welcome', 'new_activity_welcome2'):
    models[L].root = 'android.widget.FrameLayout'
    models[L].views['vs_splash']['fill'] = True
# ---------------------------------------------------------------- the studio's split-PK console
# StudioSPKConsoleView (vs_console_view, a panel the studio shows over its screen) keeps its panel rlyt_split_pk
# t_2.a(300) high at its foot (onLayoutChange reads its top moving up or down at that height as the keyboard opening or
# closing), and the content rlyt_split_pk_content in it 300dp, 150dp while open (setContentHeight). In the content: the
# search bar at the top, the start button tv_start at the foot (hidden while open), between them the candidates
# ll_split_pk_candidate (shown unless open or searching: the tab strip tpi with its change-batch word tv_change_batch,
# which only the recommended page shows, above the pager vp_split_pk_candidate) in the place of the search results and
# their empty word (shown only while searching). (The pager had no height, tv_start lay under tv_change_batch.)
L = 'view_split_pk'
V = models[L].views
models[L].root = 'android.widget.RelativeLayout'   # inflated into the console, a RelativeLayout
V['rlyt_split_pk']['height'] = '300dp'
attr(L, 'rlyt_split_pk', 'android:layout_alignParentBottom="true"')
attr(L, 'rlyt_split_pk', 'android:background="#FFFFFFFF"')
V['rlyt_split_pk_content'].update(parent='rlyt_split_pk', height='300dp')
for vid in ('sv_search', 'tv_start', 'll_split_pk_candidate', 'rv_search_split_pk_candidate', 'll_search_split_pk_candidate'):
    V[vid].update(parent='rlyt_split_pk_content', width='match_parent')
    V.move_to_end(vid)
attr(L, 'tv_start', 'android:layout_alignParentBottom="true"')
attr(L, 'tv_start', 'android:gravity="center"')
for vid in ('ll_split_pk_candidate', 'rv_search_split_pk_candidate', 'll_search_split_pk_candidate'):
    attr(L, vid, 'android:layout_below="@id/sv_search"')
    attr(L, vid, 'android:layout_above="@id/tv_start"')
    attr(L, vid, 'android:visibility="%s"' % ('visible' if vid == 'll_split_pk_candidate' else 'gone'))
tabs = models[L].view('#tabs')
tabs.update(types=['android.widget.LinearLayout'], parent='ll_split_pk_candidate', width='match_parent',
            extra_attrs=['android:orientation="horizontal"'])
V['tpi'].update(parent='#tabs', width='0dp')
attr(L, 'tpi', 'android:layout_weight="1"')
V['tv_change_batch']['parent'] = '#tabs'
V['vp_split_pk_candidate']['parent'] = 'll_split_pk_candidate'
for vid in ('#tabs', 'tpi', 'tv_change_batch', 'vp_split_pk_candidate'):
    V.move_to_end(vid)
# ... and the studio shows that panel as a layer over its screen, drawn over the studio's other layers
L = 'activity_live_studio'
models[L].views['vs_console_view'].update(layer=True, width='match_parent', height='match_parent')
models[L].views.move_to_end('vs_console_view')
# ---------------------------------------------------------------- the split PK's screen
# LiveSplitPkView (vs_split_pk) lies over the room's or studio's video from the video's top (SplitPkViewController pins
# it to sp_video and ends it at the split area's foot): a layer drawn over the screen's other layers, below the anchor's
# header, as high as its content. In it (layout_split_pk, the ConstraintLayout its code casts params to): the
# competitor's name and follow (rlyt_competitor_info, its start margin set by the code to half the screen: the other
# half's top), then one column: the score bar rl_content_split_pk (the code pins the seek bar and both scores to it, and
# floats "+score" words above the scores in it), the ranks row (our gift rank at the left, the clock the anchor taps for
# the punishment in the middle, theirs at the right: the other rank lays out from the right edge), the row of rank
# levels, logo, treasure box and gift earnings, then the animations and results. (All stood in one column, the clock and
# ranks 0 px at y 690.)
for L in ('activity_live_playing', 'activity_live_studio'):
    models[L].views['vs_split_pk'].update(layer=True, width='match_parent', height='wrap_content')
    attr(L, 'vs_split_pk', 'android:layout_marginTop="150dp"')
    models[L].views.move_to_end('vs_split_pk')
models['viewstub_vs_split_pk'].root_height = 'wrap_content'
L = 'layout_split_pk'
M = models[L]
M.root_height = 'wrap_content'
V = M.views
for vid in ('btn_competitor_attention', 'tv_competitor_name'):
    V[vid]['parent'] = 'rlyt_competitor_info'
attr(L, 'tv_competitor_name', 'android:layout_toEndOf="@id/btn_competitor_attention"')
for a in ('app:layout_constraintTop_toTopOf="parent"', 'app:layout_constraintStart_toStartOf="parent"'):
    attr(L, 'rlyt_competitor_info', a)
V['rlyt_competitor_info']['width'] = 'wrap_content'
col = M.view('#column')
col.update(types=['android.widget.LinearLayout'], width='match_parent',
           extra_attrs=['android:orientation="vertical"', 'app:layout_constraintTop_toBottomOf="@id/rlyt_competitor_info"'])
V['rl_content_split_pk'].update(parent='#column', width='match_parent')
for vid, side in (('sb_split_pk', None), ('tv_myself_split_pk', 'Start'), ('tv_other_split_pk', 'End')):
    V[vid]['parent'] = 'rl_content_split_pk'
    for s in ('Start', 'End') if side is None else (side,):
        attr(L, vid, 'app:layout_constraint%s_to%sOf="parent"' % (s, s))
    attr(L, vid, 'app:layout_constraintTop_toTopOf="parent"')
V['sb_split_pk']['width'] = '0dp'
for row, vids in (('#ranks', ('rv_myself_gift_rank', 'll_time_split_pk', 'rv_other_gift_rank')),
                  ('#levels', ('tv_myself_rank_level', 'iv_ranking_pk_logo', 'iv_treasure_box', 'iv_treasure_box_shine',
                               'sb_split_pk_gift_earnings', 'tv_other_rank_level'))):
    M.view(row).update(types=['android.widget.LinearLayout'], parent='#column', width='match_parent',
                       extra_attrs=['android:orientation="horizontal"'])
    for vid in vids:
        V[vid].update(parent=row, width='wrap_content')
# the ranks are as wide as their four seats, the clock between them takes the rest (as wide as its words, it left each
# rank 141 px for four 40dp seats with a phone's text widths: the fourth cut)
V['ll_time_split_pk']['width'] = '0dp'
attr(L, 'll_time_split_pk', 'android:layout_weight="1"')
attr(L, 'll_time_split_pk', 'android:gravity="center_horizontal"')
for vid in ('tv_time_split_pk', 'tv_hint_split_pk'):
    V[vid]['parent'] = 'll_time_split_pk'
rest = [k for k, v in V.items() if not v.get('parent') and k not in ('rlyt_competitor_info', '#column')]
for vid in rest:
    V[vid]['parent'] = '#column'
for vid in ['rlyt_competitor_info', 'btn_competitor_attention', 'tv_competitor_name', '#column', 'vs_countdown',
            'rl_content_split_pk', 'sb_split_pk', 'tv_myself_split_pk', 'tv_other_split_pk', '#ranks', 'rv_myself_gift_rank',
            'll_time_split_pk', 'tv_time_split_pk', 'tv_hint_split_pk', 'rv_other_gift_rank', '#levels', 'tv_myself_rank_level',
            'iv_ranking_pk_logo', 'iv_treasure_box', 'iv_treasure_box_shine', 'sb_split_pk_gift_earnings',
            'tv_other_rank_level'] + [k for k in rest if k != 'vs_countdown']:
    V.move_to_end(vid)
# ---------------------------------------------------------------- the call profile's pages
# LineChatUserInfoFragment is a collapsing profile (FragmentLineChatUserInfoBindingImpl names its parts): the
# CoordinatorLayout activity_main above the call bar lcv_bottom; in it the app bar app_bar, whose offset the code follows
# as the header collapses (addOnOffsetChangedListener), and the pages viewPager below it (the app bar's scrolling
# behaviour); the app bar holds the collapsing header toolbar_layout (the title bar rl_title with back, name and report in
# one row, the banner, the head rlyt_head whose LinearLayout params the code sizes, the anchor's name, score, rates, voice
# and mode) and the tab bar rlyt_tab (its click collapses the header) holding the tab strip tpi. (Each view stood above
# the next from the screen's foot up: tabs and pages were 360x0.)
L = 'fragment_line_chat_user_info'
V = models[L].views
attr(L, 'lcv_bottom', 'android:layout_alignParentBottom="true"')
V['activity_main'].update(fill=True)
attr(L, 'activity_main', 'android:layout_above="@id/lcv_bottom"')
V['app_bar'].update(parent='activity_main', width='match_parent')
V['viewPager'].update(parent='activity_main', width='match_parent', height='match_parent')
attr(L, 'viewPager', 'app:layout_behavior="com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior"')
V['toolbar_layout'].update(parent='app_bar', width='match_parent')
attr(L, 'toolbar_layout', 'app:layout_scrollFlags="scroll|exitUntilCollapsed"')
V['rlyt_tab'].update(parent='app_bar', width='match_parent')
for vid in ('v_sub_title', 'tpi'):
    V[vid]['parent'] = 'rlyt_tab'
attr(L, 'tpi', 'android:layout_below="@id/v_sub_title"')
# the tab bar's own word (a clicked area shows one) at its end, beside the strip: its tap collapses the header
w = models[L].view('#word_rlyt_tab')
w.update(types=['android.widget.TextView'], parent='rlyt_tab', extra_attrs=['android:id="@+id/rlyt_tab_word"', 'android:text="@string/rlyt_tab"',
                                                                             'android:layout_alignParentEnd="true"'])
attr(L, 'tpi', 'android:layout_toStartOf="@id/rlyt_tab_word"')
head = models[L].view('#head')
head.update(types=['android.widget.LinearLayout'], parent='toolbar_layout', width='match_parent',
            extra_attrs=['android:orientation="vertical"'])
V['rl_title'].update(parent='toolbar_layout', width='match_parent', layer=True)   # pinned over the banner's top as the header collapses
attr(L, 'rl_title', 'app:layout_collapseMode="pin"')
V['llyt_title'].update(parent='rl_title', width='match_parent')
for vid in ('v_holder', 'rlyt_title'):
    V[vid].update(parent='llyt_title', width='match_parent')
for vid, place in (('back_tv', 'alignParentStart'), ('tv_anchor_name', 'centerInParent'), ('btn_inform', 'alignParentEnd'), ('v_title', 'alignParentBottom')):
    V[vid]['parent'] = 'rlyt_title'
    attr(L, vid, 'android:layout_%s="true"' % place)
for vid in ('banner', 'tv_indicator'):
    V[vid]['parent'] = 'rlyt_banner'
attr(L, 'tv_indicator', 'android:layout_below="@id/banner"')
V['rlyt_head']['parent'] = '#binding_1'
for vid in ('rlyt_banner', '#binding_1'):
    V[vid].update(parent='#head', width='match_parent')
# the anchor's head (a loaded picture of any size: 48dp), state, name, id, voice and mode in one row, her score, counts and
# rate in the next, so the header leaves the tab strip on the screen
V['imgv_user_head'].update(width='48dp', height='48dp')
rows = (('#info', ('imgv_user_head', 'imgv_state', 'tv_user_name', 'tv_id', 'imgv_voice', 'tv_duration', 'imgv_mode')),
        ('#stats', ('tv_score', 'tv_num', 'tv_rate')))
for row, vids in rows:
    models[L].view(row).update(types=['android.widget.LinearLayout'], parent='#head', width='match_parent',
                               extra_attrs=['android:orientation="horizontal"'])
    for vid in vids:
        V[vid]['parent'] = row
order = ['activity_main', 'app_bar', 'toolbar_layout', '#head', 'rlyt_banner', 'banner', 'tv_indicator', '#binding_1', 'rlyt_head']
order += [k for row, vids in rows for k in (row,) + vids]
order += ['rl_title', 'llyt_title', 'v_holder', 'rlyt_title', 'back_tv', 'tv_anchor_name', 'btn_inform', 'v_title']
rest = [k for k, v in V.items() if not v.get('parent') and k not in order and k != 'lcv_bottom']
for vid in rest:
    V[vid]['parent'] = '#head'
for vid in order + rest + ['rlyt_tab', 'v_sub_title', '#word_rlyt_tab', 'tpi', 'viewPager', 'lcv_bottom']:
    V.move_to_end(vid)
# ---------------------------------------------------------------- the frames shop's page
# HeadFrameFragment's page (fragment_head_frame, in the shop's fl_decorate under the shop's title bar and coins) stacks
# the preview, name, price, buy, the kind tabs and the pager of frame grids (a RecyclerView of three columns a page): on a
# phone the grids had 17 px. Below its title bar the page scrolls, the pager 240dp high in it, so a user scrolls the page
# and then the grid to a lower row; the kind tabs above the pager bring the lower-level frames.
L = 'fragment_head_frame'
V = models[L].views
page = models[L].view('#page')
page.update(types=['androidx.core.widget.NestedScrollView'], fill=True)
for vid in [k for k, v in V.items() if not v.get('parent') and k not in ('#page', 'title_bar', 'status_bar')]:
    V[vid]['parent'] = '#page'
    V.move_to_end(vid)
V['vp_head_frame']['height'] = '240dp'
V['tl_category']['height'] = '48dp'  # the kind tabs: TabLayout's own height (its titles' font gives them none here)
# ---------------------------------------------------------------- the studio's PK panels
# PkFeature and RankPkFeature slide their panels (vs_pk_view: the PK kinds; vs_rank_pk: ranked matching) in over the
# studio and hide them after: layers at the studio's foot drawn over its other layers (in the loose column they lay below
# the screen)
L = 'activity_live_studio'
for vid in ('vs_pk_view', 'vs_rank_pk'):
    models[L].views[vid].update(layer=True, width='match_parent', height='wrap_content')
    attr(L, vid, 'android:layout_gravity="bottom"')
    models[L].views.move_to_end(vid)
# ---------------------------------------------------------------- the room's and studio's stubs inflated in place
# BeautyFeature inflates the beauty panel (vs_beauty), finds the level picker and its add and decrease buttons in it, and
# slides it in over the studio: the panel is a layer at the studio's foot, its buttons beside the level, before it (the
# picker holds the ImageViews after it as its levels; the buttons stood in the loose column below the screen once its
# stubs were inflated)
L, S = 'activity_live_studio', 'viewstub_vs_beauty'
row = models[S].view('#beauty_row')
row.update(types=['android.widget.LinearLayout'], width='match_parent', extra_attrs=['android:orientation="horizontal"'])
for vid in ('iv_decrease', 'iv_add', 'beauty_picker'):
    v = models[L].views.pop(vid)
    v['parent'] = '#beauty_row'
    v['extra_attrs'] = [a for a in v.get('extra_attrs', []) if not a.startswith('android:layout_below')]
    models[S].views[vid] = v
models[S].views['beauty_picker'].update(width='0dp', extra_attrs=['android:layout_weight="1"'])
models[L].views['vs_beauty'].update(layer=True, width='match_parent', height='wrap_content')
attr(L, 'vs_beauty', 'android:layout_gravity="bottom"')
models[L].views.move_to_end('vs_beauty')
# ChatListAdapter2 finds the unread count (tv_unread) in the public chat's panel (its rvLayout, beside the list), which the
# room and the studio inflate from vs_public_chat_main: not a loose view of the screen
for L in ('activity_live_playing', 'activity_live_studio'):
    drop(L, 'tv_unread')
# LiveChatMessage2 and LiveInput2 inflate the fast-chat bar (FastChatView, its row of quick lines) below the chat list
# and above the input, and LiveChatMessage2 fixes it at dp40 in the older overlay: a bar of that height wherever it
# stands (it took all the room it got: the chat panel's list and tv_unread, the line-chat screen's stack 0 px high)
for M in models.values():
    if 'v_fastchat' in M.views:
        M.views['v_fastchat'].update(width='match_parent', height='40dp')
# ---------------------------------------------------------------- the short video's comments
# AvClipCommentListView sets its sliding panel ll_content to 3/4 of the screen and drags, slides and hides it: the panel
# holds the comments' head (ll_commenthead, its count tv_count), the list (rl_recycle_parent, where LoadSir shows the empty
# state, holding the refresh layout and its list) and the input bar (ll_input: the word to write, et_chat_edit, and the
# expressions, iv_show_expresstion). It stands at the foot of fl_commentlist, the layer over the video whose own touch
# closes the comments and in which isTouchOnHead / isTouchOnList find the head and the list (x_2.a(fl_commentlist, ..)); a
# tap on the panel itself is the panel's (clickable), not a tap beside it. (An empty sibling above the list, the panel took
# 3/4 of the screen and left the list 0 px.)
L = 'layout_avclip_comment'
V = models[L].views
V['ll_content'].update(parent='fl_commentlist', width='match_parent', fill=True,
                       extra_attrs=['android:layout_gravity="bottom"', 'android:clickable="true"'])
for vid, parent in (('ll_commenthead', 'll_content'), ('tv_count', 'll_commenthead'), ('rl_recycle_parent', 'll_content'),
                    ('smart_refreshlayout', 'rl_recycle_parent'), ('ll_input', 'll_content'), ('et_chat_edit', 'll_input'),
                    ('iv_show_expresstion', 'll_input')):
    V[vid]['parent'] = parent
    V.move_to_end(vid)
V.move_to_end('smart_recyclerview')
for vid in ('ll_commenthead', 'll_input'):
    attr(L, vid, 'android:orientation="horizontal"')
V['rl_recycle_parent'].update(height='0dp', extra_attrs=['android:layout_weight="1"'])
V['smart_refreshlayout'].update(height='match_parent', extra_attrs=[])
V['smart_recyclerview']['height'] = 'match_parent'
# ---------------------------------------------------------------- the find tab's header
# FindFragment's screen: the status bar's room (StatusBarUtils.apply on status_bar and the title holder), then the header
# ly_app_bar with the tabs tpi and, at their end, the menu button btn_menu (its popup drops down below it: showAsDropDown),
# then the pager vp_find with the boards, which takes the room left. A CoordinatorLayout places each view at its top left:
# the column is the binding's LinearLayout (binding_1), so the pager's pages (the ranking's strip tl_ranking) no longer lie
# over the tabs and the menu.
L = 'fragment_find'
V = models[L].views
V['#binding_1']['height'] = 'match_parent'
for vid in ('status_bar', 'doby_statusbar_title_holder_id', 'ly_app_bar', 'vp_find'):
    V[vid]['parent'] = '#binding_1'
    V.move_to_end(vid)
V['toolbar_layout']['parent'] = 'ly_app_bar'
V.move_to_end('toolbar_layout')
models[L].view('#menu_row').update(types=['android.widget.LinearLayout'], parent='ly_app_bar', width='match_parent',
                                   extra_attrs=['android:orientation="horizontal"'])
for vid in ('tpi', 'btn_menu'):
    V[vid]['parent'] = '#menu_row'
    V.move_to_end(vid)
V['tpi'].update(width='0dp', extra_attrs=['android:layout_weight="1"'])
V['btn_menu']['extra_attrs'] = [a for a in V['btn_menu'].get('extra_attrs', []) if not a.startswith('android:layout_gravity')]
# ---------------------------------------------------------------- the two password forms
# AccountModifyPassActivity shows one of two forms by the account's edit type: ll_modify_pass_no_first (the old-password
# form: the new password twice, each with its clean button, and the show-password switch; modifyPassword reads them) or
# rl_modify_pass_first (a phone account's form: phone, code, new password and the get-code button, set up in the branch
# that shows it). Each holds its own fields (they were loose beside two empty groups); the phone form starts gone.
L = 'activity_modify_pass'
V = models[L].views
for group, vids in (('ll_modify_pass_no_first', ('edt_pw', 'iv_clean_pw', 'edt_pw_confirm', 'iv_clean_pw_confirm', 'imgv_show_password')),
                    ('rl_modify_pass_first', ('et_phone', 'et_check', 'et_pass', 'tv_get_repeat'))):
    V.move_to_end(group)
    for vid in vids:
        V[vid]['parent'] = group
        V.move_to_end(vid)
attr(L, 'rl_modify_pass_first', 'android:visibility="gone"')
# ---------------------------------------------------------------- the gift records
# GiftRecordActivity shows either its title bar or, after the title bar's search icon, the search bar sv_search in its place
# (titleBar GONE / svSearch VISIBLE and back; sv_search starts gone), then the day tv_date (tapped to pick another) and the
# day's count tv_gift_count, then the records' list taking the room left. (After the list they hung above sv_search at the
# foot, and with sv_search gone the list had no height.)
L = 'activity_gift_record'
V = models[L].views
for vid in ('sv_search', 'tv_date', 'tv_gift_count', 'smart_refreshlayout'):
    V.move_to_end(vid)
for vid in [k for k in V if k.startswith('#binding_')]:
    V.move_to_end(vid)
attr(L, 'sv_search', 'android:visibility="gone"')
# ---------------------------------------------------------------- the acts beside the chat
# The chat panel leaves the acts (LiveActs2's banner, vs_activities) a width beside its list: v_acts_space, which LiveChatMessage2
# shows only while the acts show, is as wide as the dimension the chat's binding names for it (live_acts_width_space), at the
# list's right in one row with it; the room's banner stands at the right end, over that space (below), as the studio's
# does. At the left the banner lay over the chat lines' names, and a finger on a name opened the act, not the member's card.
L = 'viewstub_vs_public_chat_main'
row = models[L].view('#chat_row')
row.update(types=['android.widget.LinearLayout'], fill=True, height='0dp',
           extra_attrs=['android:orientation="horizontal"', 'android:layout_weight="1"'])
for k in [k for k, v in models[L].views.items() if not v.get('parent') and k not in ('#chat_row', 'rl_public_chat', 'v_acts_space')]:
    models[L].views.move_to_end(k)
models[L].views['rl_public_chat'].update(parent='#chat_row', width='0dp', height='match_parent')
attr(L, 'rl_public_chat', 'android:layout_weight="1"')
force(L, 'v_acts_space', 'android.widget.Space')
models[L].views['v_acts_space'].update(parent='#chat_row', width='@dimen/live_acts_width_space', height='match_parent')
attr(L, 'v_acts_space', 'android:visibility="gone"')
attr('activity_live_playing', 'vs_activities', 'android:layout_gravity="end"')
# ---------------------------------------------------------------- the acts over their space beside the chat
# The room's and the studio's acts (vs_activities) lie over the chat's v_acts_space, at the top right end of the chat's frame,
# drawn over the chat; in the loose views' column they lay over the header's right end (the follow under the badge). The badge
# fl_acts (LiveActs2: the frame it fades in and out, and clicks) holds what it shows: the act's picture imgv_action or the
# hour rank (vs_rank), as wide as that (as does the headline's frame): beside it the picture took no finger.
L = 'activity_live_studio'   # its chat in a frame of its own, as the room's
models[L].view('#chat_frame').update(types=['android.widget.FrameLayout'], parent='rl_control', width='match_parent')
models[L].views['vs_public_chat_main'].update(parent='#chat_frame', layer=True)
for L in ('activity_live_playing', 'activity_live_studio'):
    models[L].views['vs_activities'].update(parent='#chat_frame', layer=True)
    models[L].views.move_to_end('vs_activities')
for vid in ('imgv_action', 'vs_rank'):
    models['viewstub_vs_activities'].views[vid]['parent'] = 'fl_acts'
for vid in ('fl_acts', 'fl_headline'):
    models['viewstub_vs_activities'].views[vid]['width'] = 'wrap_content'
# ---------------------------------------------------------------- the call profile's info page scrolls
# LineChatUserInfoSubFragment is a page of the call profile's pager, which scrolls under its collapsing app bar
# (ScrollingViewBehavior): its tags, signature, gift wall grid and the "Gift wall" word that opens the whole wall (tvGiftWall)
# stand in a NestedScrollView, which scrolls them and collapses the bar; the loading guide's views stay beside it. In a column
# that doesn't scroll the grid took the page's room and the word lay at its foot, below the screen (y 711).
L = 'fragment_line_chat_user_info_sub'
page = models[L].view('#page')
page.update(types=['androidx.core.widget.NestedScrollView'], fill=True)
for vid in ('lbv_tag', 'tv_content', 'fragment_line_chat_user_info_sub_gift_wall_rv', 'fragment_line_chat_user_info_sub_gift_wall_tv'):
    models[L].views[vid]['parent'] = '#page'

# The gift combo of the room and the studio (GiftComboFeature, bound by GiftComboInflateListener / ComboInflateListener): its
# root starts hidden, as showGiftCombo expects (a shown root counted as grown already: the button stayed at scale 0 and went
# in 2 s); its button, which the code leaves empty (it draws ic_combo_plus only as particles on combo_count_view), shows
# the combo's own picture.
L = 'layout_live_gift_combo'
models[L].root_attrs = ['android:visibility="gone"']
attr(L, 'combo_button', 'android:src="@drawable/ic_combo_plus"')
# the combo takes the place of the gift panel's send controls, which showGiftCombo hides for it: a layer over the
# panel (drawn after vs_gift) at the screen's foot and right end, its ring the button's size (a row of the loose views' column,
# under the panel, the button lay below its tabs, and a touch on it picked the backpack tab)
models[L].views['countdown_view'].update(width='48dp', height='48dp')
for H in [n for n in models if 'vs_gift' in models[n].views]:
    V = models[H].views
    for vid in [k for k in V if k.startswith('vs_combo')]:
        V[vid]['layer'] = True
        attr(H, vid, 'android:layout_gravity="bottom|end"')
        for k in [vid] + [k for k in list(V)[list(V).index('vs_gift') + 1:] if k != vid]:
            V.move_to_end(k)
# the send controls that showGiftCombo hides for the combo and brings back (rl_send_count, with the send button)
# hold the count picker, its word and arrow in a row: beside them, it stayed on the screen and opened its counts mid-combo
for H in [n for n in models if 'rl_send_count' in models[n].views]:
    models[H].views['rl_send_count'].update(types=['android.widget.LinearLayout'], width='wrap_content')
    attr(H, 'rl_send_count', 'android:orientation="horizontal"')
    for vid in ('tv_pop_number', 'iv_num_spinner'):
        models[H].views[vid]['parent'] = 'rl_send_count'
# ---------------------------------------------------------------- headers drawn for a dark background
# Words the code colours for a dark header stand on a plain dark background: the Mars page's board titles (0x66FFFFFF, picked white),
# the beauty panel's filter names (white, the picked one yellow). The rest of the beauty panel, its check boxes' and boxes'
# words in the theme's dark colour, stands on a light background over the camera's black preview. (All lay bare on the
# screen's light background or the black preview: 1.0-1.1:1.) The colours come at run time (the boards' view models, spans,
# the adapter's branch), so these are set here, not by a rule.
attr('fragment_find_mars_ranking', 'tl_ranking_mars', 'android:background="#FF000000"')
models['layout_beauty_control'].root_attrs = list(getattr(models['layout_beauty_control'], 'root_attrs', [])) + ['android:background="#FFFFFFFF"']
attr('layout_beauty_control', 'filter_recycle_view', 'android:background="#FF000000"')
# FamilyAlterActivity's forbid-join switch imgv_forbid (selected: the family takes no new members) stands at the end of
# its row rlyt_family_join, which the code shows to the leader, after the word that says what it does (the forbid_join
# the code sends). Alone on the screen, nothing said what the square does.
L = 'activity_family_alter'
models[L].views['imgv_forbid']['parent'] = 'rlyt_family_join'
attr(L, 'imgv_forbid', 'android:layout_alignParentEnd="true"')
models[L].view('#word_forbid_join').update(types=['android.widget.TextView'], parent='rlyt_family_join',
                                           extra_attrs=['android:text="@string/forbid_join"', 'android:layout_centerVertical="true"'])
# ---------------------------------------------------------------- the gift grid's prices, the audience panel
# A gift cell's price, which the code leaves in the theme's secondary colour (70 % white in the room, 54 % black in the studio),
# takes the grid's word colour (colors_gift.xml: dark words on the light grid and picked cell). The audience panel, whose tabs
# LiveTabAdapter colours #333/#000 for a light panel, stands on a light background (it lay bare on the room's backdrop or the
# studio's preview: 1.0-2.8:1).
attr('item_gift_grid_item2', 'tv_gift_money', 'android:textColor="@color/live2_gift_txt"')
for L in ('activity_linechat', 'activity_linechat_dynamic', 'activity_live_playing', 'activity_live_studio', 'activity_live_zgame'):
    attr(L, 'rl_live_audience', 'android:background="#FFFFFFFF"')
# ---------------------------------------------------------------- the room's quick phrases
# FastListAdpater sets the shared list looks list_item_selector_* behind a phrase, as the login form's saved accounts and the
# family pop-ups do under their dark words; a phrase, left in the room's theme words (70 % white), read on no colour those read
# on too (2.6-3.0:1 each way), so it takes dark words of its own.
attr('item_fast_chat', 'tv_item_talker', 'android:textColor="#DE000000"')
# ---------------------------------------------------------------- room cards' words, the bottom bar's tabs
# A room card (AnchorCoverView) draws its count, name and city on its cover, which for a room with no cover is the placeholder
# live_icon_default (#9448A0 / #582B60, :163-165); in the theme's 54 % black they read 1.6-2.4:1 there, in white 5.7:1 and more.
for vid in ('tv_audience_num', 'tv_anchor_name', 'tv_city'):
    attr('view_anchor_cover', vid, 'android:textColor="#FFFFFFFF"')
# MainActivity shows a tab's animation (lav_*) in place of its picture (iv_*: INVISIBLE while it plays, VISIBLE when it ends,
# :373-452): both stand in one place of one size below the tab's word, so a pick leaves the tab's and the bar's height as
# they were (one below the other, the first pick of a tab whose picture starts GONE grew the bar by the picture's height,
# and the animation it loads, larger than its placeholder, by more).
for tab in ('live', 'like', 'find', 'video', 'mine'):
    for vid in ('iv_' + tab, 'lav_' + tab):
        models['activity_main'].views[vid].update(width='24dp', height='24dp')
        attr('activity_main', vid, 'android:layout_below="@id/tv_%s"' % tab)
# ---------------------------------------------------------------- the gift panel's backpack tab
# GiftsDisplayView2's type bar (layout_gift_type; layotu_gift_runway for a privileged user) lies on the light category bar
# (#E6DCCB; #F2ECE1 in a split PK): its backpack tab's word, a hint in the theme's hint colour (70 % white), read 1.25:1
# there; it takes the category names' colour (colors_gift.xml, 6.5:1).
for L in ('layout_gift_type', 'layotu_gift_runway'):
    attr(L, 'btn_type_backpack', 'android:textColorHint="@color/live2_gift_tag_txtcolor_normal"')
# ---------------------------------------------------------------- the call cover's voice record control
# RecordVoiceView's record picture (layout_record_voice_ib, whose background it turns to _press when a recording starts and
# back to _normal when it ends) lies under the VoiceControlView that takes the hold and draws its ring around it, both
# centred in one place: idle it shows _normal (it had no picture until a recording began, and stood below the bare control).
L = 'layout_add_voice'
models[L].view('#record')['types'] = ['android.widget.FrameLayout']
for vid in ('layout_record_voice_ib', 'layout_record_voice_vcv'):
    models[L].views[vid].update(parent='#record', layer=True)
    models[L].views.move_to_end(vid)
    attr(L, vid, 'android:layout_gravity="center"')
models[L].views['layout_record_voice_ib'].update(width='72dp', height='72dp')
attr(L, 'layout_record_voice_ib', 'android:background="@drawable/icon_line_chat_manage_add_voice_record_normal"')

# BaseBottomFullDialogFragment's frame, which closes the sheet when tapped, is the room above the sheet: the sheet at the screen's foot
models['dialog_bottom_full'].views['llyt_bottom_full']['fill'] = True

# ---------------------------------------------------------------- the fans club's join dialog
# FansGroupJoinView shows its badge imgv_fans (fansSize, 180dp, centred on its line by adjustMargins) but sets it no picture:
# it has that size and a placeholder picture (at wrap_content with none it was 0x0)
models['view_fans_group_join'].views['imgv_fans'].update(width='180dp', height='180dp')
attr('view_fans_group_join', 'imgv_fans', 'android:src="@drawable/ph_imgv_fans"')
