# Hand fixes applied by gen.py before rendering. Helpers: force(layout, id, type), drop(layout, id),
# add(layout, id, type, parent=None), attr(layout, id, 'android:x="..."'), root_id(layout, id),
# include(layout, included_layout, parent_id=None); IFACE_IMPL[interface] = f(id) -> concrete view class.

W = 'com.cydero.m95xiu.linechat.widget.'
# LineChatDynamicDetailAdapter picks one item layout per dynamic type and casts the view it holds
force('item_line_chat_dynamic_horizontal_video', 'ldv_video', W + 'LineChatDynamicHorizontalView')
force('item_line_chat_dynamic_vertical_video', 'ldv_video', W + 'LineChatDynamicVerticalView')
for lay in ('item_line_chat_dynamic_grid', 'item_line_chat_dynamic_photo'):
    drop(lay, 'ldv_video')
for lay in ('item_line_chat_dynamic_horizontal_video', 'item_line_chat_dynamic_vertical_video', 'item_line_chat_dynamic_photo'):
    drop(lay, 'ldv_grid')
for lay in ('item_line_chat_dynamic_horizontal_video', 'item_line_chat_dynamic_vertical_video', 'item_line_chat_dynamic_grid'):
    drop(lay, 'ldv_photo')
# ... its comment and comment-title items (item types 0 and 2) hold none of them
for lay in ('item_line_chat_dynamic_detail_comment', 'item_line_chat_dynamic_detail_comment_title'):
    for vid in ('ldv_video', 'ldv_grid', 'ldv_photo'):
        drop(lay, vid)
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
for lay in ('item_pay_money', 'item_pay_money_inapp', 'item_pay_type', 'item_pay_type_inter'):
    attr(lay, 'fl_main', 'android:background="@drawable/bg_pay_item_level"')        # LevelListDrawable, setLevel
attr('chair_layout', 'iv_chair_bg', 'android:background="@drawable/anim_chair_seat_bg"')  # AnimationDrawable
attr('anima_collection', 'iv_star', 'android:src="@drawable/anim_collection_star"')
attr('anima_collection', 'iv_collection_success', 'android:src="@drawable/anim_collection_success"')
attr('red_pack_layout_2', 'iv_red_pack_star', 'android:src="@drawable/anim_red_pack_star"')
attr('item_family_sj', 'iv_solid', 'android:background="@drawable/bg_family_sj_solid"')    # GradientDrawable
attr('item_family_sj', 'iv_circle', 'android:background="@drawable/bg_family_sj_circle"')

# LiveBottomActs2: the inflated window is rl_pop_window itself (mParent, slid and hidden as a whole); it finds
# vs_bottom_window in the activity, not in this layout
root_id('layout_live_playing_bottom_activities', 'rl_pop_window')
drop('layout_live_playing_bottom_activities', 'vs_bottom_window')
