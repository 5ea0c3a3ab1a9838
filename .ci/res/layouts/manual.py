# Hand fixes applied by gen.py before rendering. Helpers: force(layout, id, type), drop(layout, id),
# add(layout, id, type, parent=None), attr(layout, id, 'android:x="..."'), root_id(layout, id),
# include(layout, included_layout, parent_id=None); IFACE_IMPL[interface] = f(id) -> concrete view class.

# DynamicDetailActivity uses DynamicDetailAdapterV2 (DynamicViewV2); DynamicDetailAdapter is unused
force('item_dynamic_detail_titile', 'dy_archive_view', 'com.cydero.m95xiu.view.DynamicViewV2')

# SplashPosterHelper looks these up on the view its OnInflateListener gets from vs_splash
for vid, typ in (('iv_image', 'android.widget.ImageView'), ('tv_close', 'android.widget.TextView')):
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
# LiveSidebar2 sizes, shows and hides the sidebar's root rlyt_side (the stub's inflated view); its list is inside it
root_id('viewstub_vs_side', 'rlyt_side')
add('viewstub_vs_side', 'view_sidebar_holder', 'android.view.View')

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

# Issue 50, a line-chat dynamic's delete: each dynamic row's custom view (LineChatDynamicBaseView and its kinds) holds
# the tv_delete it shows on the user's own dynamic and the row's adapter clicks (helper.c finds it there first), with
# the word the code doesn't set (the row itself holds none: the row-type rule leaves a custom view's own ids to it)
for kind in ('photo', 'grid', 'horizontal_video', 'vertical_video'):
    attr('view_line_chat_dynamic_' + kind, 'tv_delete', 'android:text="@string/tv_delete"')

# Issue 50, a notice row's delete: MessageMainAdapter lets only the notice row (item_message_content) swipe, so its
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

# Issue 57, the room's shooting game: LiveShootWidget inflates layout_shoot_main and then asks the activity's fragment
# manager for its NavHostFragment by id (fragment_layout_shoot_main), whose graph it sets itself
add('layout_shoot_main', 'fragment_layout_shoot_main', 'androidx.fragment.app.FragmentContainerView')
attr('layout_shoot_main', 'fragment_layout_shoot_main', 'android:name="androidx.navigation.fragment.NavHostFragment"')
