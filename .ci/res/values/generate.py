import json, os, re, hashlib, colorsys, shutil, subprocess, sys
HERE = os.path.dirname(os.path.abspath(__file__))
WORK = os.environ.get('RES_WORK', os.path.join(HERE, '..', '..', '..', 'target', 'res-work'))
os.makedirs(WORK, exist_ok=True)
sys.path.insert(0, HERE)
from png import png
from fmtargs import analyze
REPO = os.path.normpath(os.path.join(HERE, '..', '..', '..'))
RES = os.path.join(REPO, 'src/main/res')
TRACK = os.path.join(HERE, 'generated.txt')   # files written by the last run (deleted and rewritten on the next)

# ---------- scan ----------
subprocess.run(['python3', os.path.join(HERE, 'scan.py'), WORK], check=True, stdout=subprocess.DEVNULL)
refs = json.load(open(os.path.join(WORK, 'refs.json')))
aar = set(open(os.path.join(HERE, 'aar_res.txt')).read().split())
aar_attrs = set(open(os.path.join(HERE, 'aar_attrs.txt')).read().split())

def part_of(files):
    for f in files:
        if '/stubs/' not in f:
            break
    else:
        return 'libs'
    r = f.split('/src/main/java/')[1]
    if r.startswith('com/welraro/'): return 'sdk'
    if r.startswith(('com/cydero/library/', 'com/cydero/app/')): return 'library'
    if r.startswith('com/cj/'): return 'pay'
    for s in ('live2', 'live', 'living', 'pk', 'play'):
        if r.startswith('com/cydero/m95xiu/%s/' % s): return 'live'
    for s in ('linechat', 'linechatstate', 'anchorchat'):
        if r.startswith('com/cydero/m95xiu/%s/' % s): return 'linechat'
    if r.startswith('com/cydero/m95xiu/'): return 'app'
    if r.startswith(('com/fenretia/', 'com/alibaba/', 'com/airbnb/')): return 'router'
    if r.startswith(('com/ixbelio/', 'com/example/perform/')): return 'plugin'
    return 'media'

def files_for(k):
    v = refs[k]['files']
    return [f for f in v if '/stubs/' not in f] + [f for f in v if '/stubs/' in f]

by_type = {}
for k in refs:
    t, n = k.split('.', 1)
    if t == 'layout': continue
    if k in aar: continue
    by_type.setdefault(t, {})[n] = part_of(files_for(k))
# resources already in the hand-kept strings.xml
by_type.get('string', {}).pop('app_name', None)

# ---------- clean previous output ----------
if os.path.exists(TRACK):
    for p in open(TRACK).read().split():
        p = os.path.join(REPO, p)
        if os.path.exists(p): os.remove(p)
# resources kept by hand (the files left in res that no run wrote, e.g. values/strings_beauty.xml, the filter icons)
for dp, dn, fn in os.walk(RES):
    kind = os.path.basename(dp).split('-')[0]
    for x in fn:
        if kind == 'values':
            for tag, typ, n in re.findall(r'<([\w-]+)(?: type="(\w+)")? name="([\w.]+)"', open(os.path.join(dp, x), encoding='utf-8').read()):
                by_type.get(typ or {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), {}).pop(n, None)
        elif kind != 'layout':
            by_type.get(kind, {}).pop(x.split('.')[0], None)
written = []
def write(path, data, binary=False):
    full = os.path.join(RES, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, 'wb' if binary else 'w', encoding=None if binary else 'utf-8') as fh:
        fh.write(data)
    written.append(full)

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace("'", "\\'").replace('"', '\\"')

def hsh(n):
    return int(hashlib.md5(n.encode()).hexdigest(), 16)

def words(n):
    n2 = re.sub(r'([a-z])([A-Z])', r'\1 \2', n)
    n2 = re.sub(r'([a-zA-Z])(\d)', r'\1 \2', n2)
    parts = [p for p in re.split(r'[_\s]+', n2) if p]
    t = ' '.join(parts)
    return t[:1].upper() + t[1:]

def values_file(kind, part, body):
    write('values/%s_%s.xml' % (kind, part), '<?xml version="1.0" encoding="utf-8"?>\n<!-- Generated placeholder values for the %s part. -->\n<resources>\n%s</resources>\n' % (part, body))

def group(t):
    g = {}
    for n, p in sorted(by_type.get(t, {}).items()):
        g.setdefault(p, []).append(n)
    return g

# ---------- ids ----------
for p, names in group('id').items():
    values_file('ids', p, ''.join('    <item type="id" name="%s"/>\n' % n for n in names))

# ---------- strings ----------
files = []
for root in [os.path.join(REPO, 'src/main/java'), os.path.join(REPO, 'stubs')]:
    for dp, dn, fn in os.walk(root):
        files += [os.path.join(dp, x) for x in fn if x.endswith('.java')]
fmt, _ = analyze(sorted(files))
URLS = {
    'share_url_95xiu': 'http://{m.domain}/share/room.php',
    'share_url_95xiu_test': 'http://{m.domain}/share/room.php?test=1',
    'share_short_video_95xiu': 'http://{m.domain}/share/short_video.php',
    'share_short_video_95xiu_test': 'http://{m.domain}/share/short_video.php?test=1',
    'modify_my_cover_url': 'http://{m.domain}/user/modify_cover.php',
    'modify_my_cover_url_debug': 'http://{m.domain}/user/modify_cover.php?debug=1',
    'pc_pay_url': 'http://{m.domain}/pay/pc_pay.php',
}
# Pagers whose getPageTitle upper-cases each title and whose getItem compares it with getString(R.string.x): those
# strings are upper case, so the comparison the code makes holds (FindFragment, LikeFragment)
UPPER = set()
for f in sorted(files):
    src = open(f, encoding='utf-8', errors='replace').read()
    if 'getPageTitle' in src and '.toUpperCase()' in src:
        UPPER |= set(re.findall(r'getString\(\s*R\.string\.(\w+)\s*\)\s*\.equals\(', src))
    # a string the code reads by name (getIdentifier(name, "string", ..), name one of the literals assigned to
    # it: WorkerThread's agora_app_id / agora_app_id_foreign, the RTC engine's app id) is written like those it names by R.string
    for v in re.findall(r'getIdentifier\(\s*(\w+)\s*,\s*"string"', src):
        for expr in re.findall(r'\b%s\s*=\s*([^;]*);' % v, src):
            for n in re.findall(r'"([a-z][a-z0-9_]*)"', expr):
                if 'string.' + n not in aar:
                    by_type.setdefault('string', {}).setdefault(n, part_of([f]))
# words set by hand where the spelled-out name reads wrong on its control
WORDS = {'my_video_delete_video_count': 'Delete (%1$s)', 'tv_item_black_list_reomve': 'Remove',
         'item_broadcast_input_cb': 'Broadcast', 'item_guess_like_content_title': 'Recommended for you',
         'btn_sned_gift': 'Send', 'et_post_content': 'Title',
         'edtv_msg': 'Message'}
def string_value(n):
    if n in URLS: return URLS[n]
    if n in WORDS: return WORDS[n]
    if n in UPPER: return words(n).upper()
    if n.endswith('offsetscale'): return '1.0'
    if n in ('cpb_default_rotation_speed', 'cpb_default_sweep_speed'): return '1.0'
    t = words(n)
    c = min(fmt[n]) if n in fmt else 0
    if c:
        t += ': ' + ', '.join('%%%d$s' % (i + 1) for i in range(c))
    return t
for p, names in group('string').items():
    values_file('strings', p, ''.join('    <string name="%s">%s</string>\n' % (n, esc(string_value(n))) for n in names))

# ---------- colors ----------
KEY = {'gold': '#FFD700', 'silver': '#C0C0C0', 'copper': '#B87333', 'white': '#FFFFFF', 'black': '#000000',
       'transparent': '#00000000', 'black_alph60': '#99000000', 'gray_1': '#888888', 'light_gray': '#D3D3D3',
       'line_divider': '#E5E5E5', 'notification': '#FF6A00', 'main_color': '#FF4A8E', 'new_style_main_color2': '#FF7AA8',
       'bg_main': '#F5F5F5', 'main_tpi_select_color': '#9A5A1E',   # main_tpi_select_color: top tabs' picked title, 5.2:1 on #FAFAFA
       'live_chat_location_color': '#1B7A3A'}   # the quick phrases' side (ShortChatDialogFragment), 5.1:1 on list_item_selector_*
def color_value(n):
    if n in KEY: return KEY[n]
    for k in ('gold', 'silver', 'copper'):
        if n.endswith(k): return KEY[k]
    m = re.fullmatch(r'c?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})', n)
    if m: return '#' + m.group(1).upper()
    m = re.search(r'_([0-9a-fA-F]{6})$', n)
    if m: return '#' + m.group(1).upper()
    h = hsh(n)
    hue = (h % 360) / 360.0
    sat = 0.45 + ((h >> 9) % 30) / 100.0
    val = 0.55 + ((h >> 17) % 35) / 100.0
    if 'light' in n: val = min(1.0, val + 0.2); sat = sat * 0.6
    if 'dark' in n or 'black' in n: val = val * 0.45
    r, g, b = colorsys.hsv_to_rgb(hue, sat, val)
    a = ''
    if '_bg' in n or 'mask' in n: a = 'CC'
    return '#%s%02X%02X%02X' % (a, int(r * 255), int(g * 255), int(b * 255))
for p, names in group('color').items():
    values_file('colors', p, ''.join('    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in names))

# ---------- dimens ----------
DIM = {
 'action_dialog_width': '300dp', 'banner_img_height': '120dp', 'baping_border_width': '2dp', 'chat_guide_anchor_size': '32dp',
 'chat_guide_btn_margin_left': '8dp', 'chat_guide_btn_margin_right': '8dp', 'chat_guide_container_padding_left': '10dp',
 'chat_guide_container_padding_right': '10dp', 'chat_guide_img_margin_left': '6dp', 'chat_guide_img_margin_right': '6dp',
 'chat_guide_img_size': '32dp', 'cpb_default_stroke_width': '4dp', 'cut_img_width': '40dp', 'danmu_vip_w': '36dp',
 'dynamic_send_gift_avatar_size': '30dp', 'face_chat_h': '24dp', 'face_w': '24dp', 'face_w2': '28dp',
 'fast_chat_min_space': '6dp', 'fast_chat_space': '8dp', 'fast_chat_space_inter': '10dp', 'gift_category_Width': '60dp',
 'gift_send_nickname_size': '14sp', 'guess_like_horizatal_space': '8dp', 'guess_like_vertical_space': '8dp',
 'hit_egg_result_grid_item_space': '8dp', 'hit_egg_result_grid_item_w': '64dp', 'inapp_bottom_item_h': '90dp',
 'inapp_bottom_item_top': '10dp', 'inapp_bottom_item_w': '100dp', 'inapp_bottom_padding_lr': '12dp',
 'inapp_bottom_total_height': '360dp', 'line_chat_bottom_menu_audio_request_padding': '12dp',
 'line_chat_bottom_menu_video_request_padding': '12dp', 'line_chat_dyn_content_padding': '12dp',
 'line_chat_indicator_text_first_marginleft': '16dp', 'line_chat_indicator_text_margin': '12dp',
 'live2_anchorinfo_anchor_heigh_nointer': '36dp', 'live2_anchorinfo_total_heigh': '80dp', 'live2_anchorinfo_total_heigh_nointer': '72dp',
 'live2_broadcast_speed': '80dp', 'live2_combo_info_gift_size': '12sp', 'live2_danmu_total_heigh': '90dp',
 'live2_gift_count_item_line': '1dp', 'live2_gift_item_heigh': '90dp', 'live2_input_view_height': '48dp',
 'live2_menu_tt_heigh': '44dp', 'live2_private_chat_list_height': '300dp', 'live2_public_chat_item_space': '4dp',
 'live2_talent_show_anchor_heigh_nointer': '40dp', 'live2_talent_show_total_heigh': '84dp', 'live2_talent_show_total_heigh_nointer': '76dp',
 'live_acts_height': '80dp', 'live_acts_height_inter': '90dp', 'live_acts_width': '70dp', 'live_acts_width_inter': '80dp',
 'live_acts_width_space': '80dp', 'live_acts_width_space_inter': '90dp', 'live_broadcast_big_textsize': '13sp',
 'live_broadcast_default_textsize': '12sp', 'live_dragon_item_radius': '6dp', 'live_dragon_price_item_size': '48dp',
 'live_fruit_game_height': '320dp', 'live_side_bar_title_height': '40dp', 'live_side_bar_title_textsize': '14sp',
 'login_third_dialog_width': '300dp', 'main_line_chat_mspace': '6dp', 'main_line_chat_space': '10dp', 'normal_level_height': '16dp',
 'normal_live_close_btn_margin_right': '10dp', 'normal_live_close_btn_margin_right_inter': '12dp',
 'normal_live_close_btn_margin_top': '10dp', 'normal_live_close_btn_margin_top_inter': '12dp', 'normal_live_close_btn_size': '30dp',
 'normal_live_close_btn_size_inter': '34dp', 'phive_studio_beauty_radiu': '12dp', 'popuWindownWidth': '160dp',
 'public_chat_message_height': '200dp', 'ry_parent_padding_left': '10dp', 'ry_parent_padding_right': '10dp',
 'side_recommend_anchor_horizatal_space': '8dp', 'side_recommend_anchor_vertical_space': '8dp', 'start_cfg_share_height': '40dp',
 'start_cfg_share_width': '40dp', 'talent_show_live_close_btn_margin_top': '14dp', 'tip_dialog_content_textsize': '15sp',
 'tip_dialog_sure_maxwidth': '200dp', 'tip_dialog_width': '280dp', 'user_info_line_chat_num_textsize': '16sp',
 'user_info_line_chat_word_textsize': '12sp', 'user_info_title_height': '48dp', 'vip_face_w': '28dp',
}
def dimen_value(n):
    if n in DIM: return DIM[n]
    m = re.fullmatch(r'(?:dp_?|distance_)(\d+)(?:dp)?', n)
    if m: return m.group(1) + 'dp'
    m = re.fullmatch(r'text_size_(\d+)sp', n)
    if m: return m.group(1) + 'sp'
    m = re.search(r'_(\d+)$', n)
    if m: return m.group(1) + 'dp'
    if 'textsize' in n or 'text_size' in n: return '14sp'
    return '16dp'
for p, names in group('dimen').items():
    values_file('dimens', p, ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in names))

# ---------- integers ----------
INT = {'car_buy_btn_padding': 6, 'car_store_buy_padding': 8, 'cpb_default_max_sweep_angle': 300, 'cpb_default_min_sweep_angle': 20,
       'live_chat_gif_scale_x': 10, 'live_chat_gif_scale_y': 10, 'live_chat_level_scale_x': 10, 'live_chat_level_scale_y': 10,
       'mars_ranking_page_count': 50, 'ranking_page_count': 20, 'top_rang_count_popular': 100, 'top_rang_count_wealth': 100,
       'popup_receiver_tips_OffsetX': 20, 'popup_receiver_tips_OffsetY': 200, 'text_whole_net_anima_base_size': 12,
       'text_whole_net_anima_gift_name_size': 14, 'text_whole_net_anima_nick_name_size': 12}
for p, names in group('integer').items():
    values_file('integers', p, ''.join('    <integer name="%s">%d</integer>\n' % (n, INT.get(n, 0)) for n in names))

# ---------- arrays ----------
ARR = {
 'lk_phone_operators': '    <string-array name="lk_phone_operators">\n' + ''.join('        <item>%s</item>\n' % x for x in
     ['Phone card: operator 1', 'Phone card: operator 2', 'Phone card: operator 3', 'Card type 2', 'Card type 3']) + '    </string-array>\n',
 # one dependency: the push surface fills its parent, with no condition
 'StudioPushSurfaceDependencies': '    <array name="StudioPushSurfaceDependencies">\n        <item>@style/StudioPushSurface_Fill</item>\n    </array>\n',
}
for p, names in group('array').items():
    values_file('arrays', p, ''.join(ARR[n] for n in names))

# ---------- styles ----------
STY = {
 'BottomDialog': '    <style name="BottomDialog" parent="Theme.AppCompat.Light.Dialog">\n        <item name="windowNoTitle">true</item>\n        <item name="android:windowBackground">@android:color/transparent</item>\n        <item name="android:windowAnimationStyle">@style/BottomDialogStyle</item>\n    </style>\n',
 'BottomDialogStyle': '    <style name="BottomDialogStyle">\n        <item name="android:windowEnterAnimation">@anim/slide_in_bottom</item>\n        <item name="android:windowExitAnimation">@anim/slide_out_bottom</item>\n    </style>\n',
 'DownDialogStyle': '    <style name="DownDialogStyle">\n        <item name="android:windowEnterAnimation">@anim/slide_in_bottom</item>\n        <item name="android:windowExitAnimation">@anim/slide_out_bottom</item>\n    </style>\n',
 'TopDialogStyle': '    <style name="TopDialogStyle">\n        <item name="android:windowEnterAnimation">@anim/slide_in_top</item>\n        <item name="android:windowExitAnimation">@anim/slide_out_top</item>\n    </style>\n',
 'common_list_dialog_fragment': '    <style name="common_list_dialog_fragment">\n        <item name="android:windowEnterAnimation">@anim/slide_in_bottom</item>\n        <item name="android:windowExitAnimation">@anim/slide_out_bottom</item>\n    </style>\n',
 'phive_studio_cfg_popu': '    <style name="phive_studio_cfg_popu">\n        <item name="android:windowEnterAnimation">@anim/slide_in_bottom</item>\n        <item name="android:windowExitAnimation">@anim/slide_out_bottom</item>\n    </style>\n',
 'live2_phone': '    <style name="live2_phone" parent="Theme.AppCompat.NoActionBar">\n        <item name="android:windowBackground">@android:color/black</item>\n    </style>\n',
 'live2_pc_black': '    <style name="live2_pc_black" parent="Theme.AppCompat.NoActionBar">\n        <item name="android:windowBackground">@color/live2_theme_dark_vedio_bg</item>\n    </style>\n',
 'live2_pc_light': '    <style name="live2_pc_light" parent="Theme.AppCompat.Light.NoActionBar">\n        <item name="android:windowBackground">@color/live2_theme_light_vedio_bg</item>\n    </style>\n',
}
style_parts = group('style')
# ShareConstraintLayout.LayoutParams.loadDependencies builds ConstraintLayout params from each style as a theme, with no
# attribute set: the style supplies the layout size too
extra_styles = {'StudioPushSurface_Fill': '    <style name="StudioPushSurface_Fill">\n        <item name="android:layout_width">match_parent</item>\n        <item name="android:layout_height">match_parent</item>\n        <item name="viewWidth">match_parent</item>\n        <item name="viewHeight">match_parent</item>\n    </style>\n'}
sp_part = by_type.get('array', {}).get('StudioPushSurfaceDependencies')
if sp_part:
    style_parts.setdefault(sp_part, []).append('StudioPushSurface_Fill')
for p, names in style_parts.items():
    values_file('styles', p, ''.join(STY.get(n) or extra_styles[n] for n in names))

# ---------- attrs / styleables ----------
FMTS = {
 # ActionEditText
 'aetHintText': 'string', 'aetHintTextColor': 'color', 'aetHintTextSize': 'dimension', 'aetLineColor': 'color',
 'aetLineHeight': 'dimension', 'aetText': 'string', 'aetTextColor': 'color', 'aetTextSize': 'dimension',
 'activityOpenEnterAnimation': 'reference', 'activityOpenExitAnimation': 'reference',
 'activityCloseEnterAnimation': 'reference', 'activityCloseExitAnimation': 'reference',
 'firstColor': 'color', 'firstTip': 'string', 'secondTip': 'string', 'thirdTip': 'string',
 'maxChatWidth': 'dimension',
 'bgColor': 'color', 'initialWidth': 'dimension', 'pgColor': 'color', 'radius': 'dimension',
 'cpb_color': 'color', 'cpb_colors': 'reference', 'cpb_max_sweep_angle': 'integer', 'cpb_min_sweep_angle': 'integer',
 'cpb_rotation_speed': 'float', 'cpb_stroke_width': 'dimension', 'cpb_sweep_speed': 'float',
 'srlAccentColor': 'color', 'srlClassicsSpinnerStyle': 'integer', 'srlDrawableArrow': 'reference',
 'srlDrawableArrowSize': 'dimension', 'srlDrawableProgress': 'reference', 'srlDrawableProgressSize': 'dimension',
 'srlDrawableSize': 'dimension', 'srlEnableLastTime': 'boolean', 'srlFinishDuration': 'integer',
 'srlPrimaryColor': 'color', 'srlDrawableMarginRight': 'dimension',
 'normalSource': 'reference', 'selectingAnimSource': 'string', 'unselectingAnimSource': 'string',
 'border_color': 'color', 'border_padding': 'dimension', 'border_width': 'dimension', 'clip_src': 'boolean', 'corner_radius': 'dimension',
 'contributeBackground': 'reference', 'crownColor': 'color', 'crownDrawable': 'reference',
 'progressColor': 'color', 'progressSpeed': 'integer', 'progressWidth': 'dimension|float',
 'ep_contract_color': 'color', 'ep_contract_text': 'string', 'ep_contract_text_appearance': 'reference',
 'ep_ellipsis_text_appearance': 'reference', 'ep_expand_color': 'color', 'ep_expand_text': 'string',
 'ep_expand_text_appearance': 'reference', 'ep_max_line': 'integer',
 'without_craps': 'boolean', 'isNewUi': 'boolean', 'canScroll': 'boolean', 'inRight': 'boolean', 'showClose': 'boolean', 'showMore': 'boolean',
 'end_color': 'color', 'start_color': 'color', 'loginTip': 'string', 'showLike': 'boolean', 'buttonText': 'string',
 'indicator_color_normal': 'color', 'indicator_color_selected': 'color', 'indicator_size': 'dimension',
 'borderColor': 'color', 'cipherEnable': 'boolean', 'cursorColor': 'color', 'cursorFlashTime': 'integer',
 'isCursorEnable': 'boolean', 'passwordLength': 'integer', 'passwordPadding': 'dimension',
 'weight': 'integer', 'ringColor': 'color', 'ringWidth': 'dimension',
 'max': 'integer', 'roundColor': 'color', 'roundProgressWidth': 'dimension', 'roundWidth': 'dimension',
 'round_radius': 'dimension', 'shape_mode': ('integer', [('none', 0), ('round_rect', 1), ('circle', 2)]),
 'shareWidth': 'reference', 'dependOn': 'reference', 'dependOn2': 'reference', 'dependencies': 'reference',
 'dimensionRatioHeight': 'integer', 'dimensionRatioWidth': 'integer', 'isKeyboardShowing': 'boolean', 'isStudio': 'boolean',
 'isUI20200722': 'boolean', 'liveMode': 'integer',
 'viewHeight': ('dimension', [('match_parent', -1), ('wrap_content', -2)]),
 'viewWidth': ('dimension', [('match_parent', -1), ('wrap_content', -2)]),
 'viewMaxHeightPercent': 'fraction', 'viewMaxWidthPercent': 'fraction', 'viewMinHeightPercent': 'fraction', 'viewMinWidthPercent': 'fraction',
 'viewVisibility': ('integer', [('visible', 0), ('invisible', 4), ('gone', 8)]),
 'heightWidthRatio': 'float', 'strokeTextColor': 'color', 'strokeTextWidth': 'dimension',
 'stroke_bold': 'boolean', 'stroke_color': 'color', 'stroke_width': 'dimension',
 'stv_check': 'boolean', 'stv_outer_bg': 'reference', 'stv_sub_title_text': 'string', 'stv_sub_title_text_color': 'color',
 'stv_sub_title_text_size': 'dimension', 'stv_title_extra': 'dimension', 'stv_title_text': 'string',
 'stv_title_text_color': 'color', 'stv_title_text_size': 'dimension', 'stv_type': 'integer',
 'autoInit': 'boolean', 'isDialog': 'boolean', 'isShanyan': 'boolean', 'maxTime': 'integer', 'minTime': 'integer',
 'webEmptyView': 'string',
 'divider_bottom': 'boolean', 'divider_color': 'color', 'divider_high': 'dimension', 'divider_margin_left': 'dimension',
 'divider_margin_right': 'dimension', 'divider_top': 'boolean',
 'sv_bg_right': 'reference', 'sv_left_content': 'string', 'sv_margin_right': 'dimension', 'sv_right_content': 'string',
 'sv_show_right': 'boolean', 'sv_show_sep': 'boolean', 'sv_style': ('integer', [('normal', 0), ('switch_style', 1)]),
 'divider_heigh': 'dimension', 'padding_left': 'dimension', 'padding_right': 'dimension', 'show_divider': 'boolean',
 'title_background': 'reference',
 'cpbStyle': 'reference',
}
sty = by_type.get('styleable', {})
# styleable arrays: names used with obtainStyledAttributes (entries are NAME_attr)
src_all = ''.join(open(f, encoding='utf-8', errors='replace').read() for f in sorted(set(sum((refs['styleable.' + n]['files'] for n in sty), []))))
arrays = set(m for m in re.findall(r'obtainStyledAttributes\s*\([^;]*?R2?\s*\.\s*styleable\s*\.\s*(\w+)', src_all) if m in sty)
print(sorted(arrays))
arrays.add('ClassicsFooter')
decl = {a: [] for a in arrays}
for n in sorted(sty):
    if n in arrays: continue
    cands = [a for a in arrays if n.startswith(a + '_')]
    if not cands:
        print('styleable without array:', n); continue
    a = max(cands, key=len)
    decl[a].append(n[len(a) + 1:])
# ClassicsFooter_srlDrawableMarginRight is read from a ClassicsHeader TypedArray: both declare the same attrs so the index matches
hdr = sorted(set(decl.get('ClassicsHeader', []) + decl.get('ClassicsFooter', [])))
decl['ClassicsHeader'] = hdr; decl['ClassicsFooter'] = list(hdr)
decl_part = {}
for a in decl:
    key = 'styleable.' + a if 'styleable.' + a in refs else 'styleable.ClassicsHeader'
    decl_part[a] = part_of(files_for(key))
attr_part = {}
for a in sorted(decl, key=lambda a: (decl_part[a], a)):
    for at in decl[a]:
        if not at.startswith('android_') and at not in aar_attrs:
            attr_part.setdefault(at, decl_part[a])
for n, p in by_type.get('attr', {}).items():
    attr_part.setdefault(n, p)
GETTER_FMT = {'getBoolean': 'boolean', 'getColor': 'color', 'getColorStateList': 'color|reference',
              'getDimension': 'dimension', 'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
              'getLayoutDimension': 'dimension', 'getInt': 'integer', 'getInteger': 'integer', 'getFloat': 'float',
              'getFraction': 'fraction', 'getString': 'string', 'getText': 'string', 'getNonResourceString': 'string',
              'getResourceId': 'reference', 'getDrawable': 'reference', 'getTextArray': 'reference'}
def guess_fmt(at):
    """Format of an attr FMTS doesn't list, from the TypedArray getter the code reads it with."""
    fs = set()
    for k, v in refs.items():
        if k.startswith('styleable.') and k.endswith('_' + at):
            for f in v['files']:
                src = open(f, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'\.\s*(get\w+)\s*\(\s*(?:[\w.]+\.)?R2?\s*\.\s*styleable\s*\.\s*' + re.escape(k.split('.', 1)[1]) + r'\b', src):
                    if m.group(1) in GETTER_FMT:
                        fs.add(GETTER_FMT[m.group(1)])
    if len(fs) == 1:
        return fs.pop()
    if fs:
        return '|'.join(sorted(set('|'.join(fs).split('|'))))
    print('attr format unknown, using string|reference:', at)
    return 'string|reference'
def attr_def(at):
    if at not in FMTS:
        FMTS[at] = guess_fmt(at)
        print('attr format guessed:', at, FMTS[at])
    f = FMTS[at]
    if isinstance(f, tuple):
        fmt_, enums = f
        return '    <attr name="%s" format="%s">\n%s    </attr>\n' % (at, fmt_, ''.join('        <enum name="%s" value="%d"/>\n' % e for e in enums))
    return '    <attr name="%s" format="%s"/>\n' % (at, f)
parts = sorted(set(attr_part.values()) | set(decl_part.values()))
for p in parts:
    body = ''.join(attr_def(at) for at in sorted(attr_part) if attr_part[at] == p)
    for a in sorted(decl):
        if decl_part[a] != p: continue
        body += '    <declare-styleable name="%s">\n' % a
        for at in decl[a]:
            nm = 'android:' + at[len('android_'):] if at.startswith('android_') else at
            body += '        <attr name="%s"/>\n' % nm
        body += '    </declare-styleable>\n'
    values_file('attrs', p, body)

# ---------- drawables / mipmaps ----------
def rgb_for(n, salt=''):
    h = hsh(n + salt)
    r, g, b = colorsys.hsv_to_rgb((h % 360) / 360.0, 0.5 + ((h >> 9) % 40) / 100.0, 0.6 + ((h >> 17) % 35) / 100.0)
    return int(r * 255), int(g * 255), int(b * 255)
def solid_png(n, size=48):
    if 'transparent' in n:
        return png(4, 4, lambda x, y: (0, 0, 0, 0))
    r, g, b = rgb_for(n)
    dr, dg, db = r * 6 // 10, g * 6 // 10, b * 6 // 10
    def px(x, y):
        if x < 3 or y < 3 or x >= size - 3 or y >= size - 3: return (dr, dg, db, 255)
        return (r, g, b, 255)
    return png(size, size, px)
def hexc(c): return '#FF%02X%02X%02X' % c
def lum(c):   # relative luminance (WCAG)
    f = lambda v: v / 12.92 if v <= 0.03928 else ((v + 0.055) / 1.055) ** 2.4
    return 0.2126 * f(c[0] / 255) + 0.7152 * f(c[1] / 255) + 0.0722 * f(c[2] / 255)
def toward(c, lo, hi):   # c lightened (mixed with white) or darkened step by step until its luminance is in [lo, hi]
    while lum(c) < lo: c = tuple(v + (255 - v + 9) // 10 for v in c)
    while lum(c) > hi: c = tuple(v * 9 // 10 for v in c)
    return c
# the words drawn on a look. A state look (ph_<id>_selector) and a placeholder picture the code sets behind a word
# (MyVideoAdapter's icon_my_video_checked / _uncheck on item_my_video's "Check") take colours that word reads on, 4.5:1
# and more in each state, the states still apart: the word's own textColor, else its theme's (#8A000000 under AppTheme;
# #B3FFFFFF in the live room, whose screens set LiveThemeUtil.getLiveStyle's dark theme), its alpha blended over the
# colour. Made for dark text only, the guard's months read 1.3:1 in the room and the picked VIP plan 3.1:1.
import glob
import xml.etree.ElementTree as ET
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
WORDED = re.compile(r'(?<!Image)(?:TextView|Button|CheckBox|RadioButton|EditText|Switch)$')
def room_themed(layout):
    fs = [f for f in refs.get('layout.' + layout, {}).get('files', []) if not re.search(r'Binding(?:Impl)?\.java$|DataBinderMapperImpl', f)]
    return bool(fs) and all('/com/cydero/m95xiu/live2/' in f and (not f.endswith('Activity.java') or 'setTheme(' in open(f, encoding='utf-8', errors='replace').read()) for f in fs)
def text_argb(el, dark, hint=False):   # or its hint's (drawn while its text is empty: #99000000 under AppTheme)
    v = el.get(ANDROID_NS + ('textColorHint' if hint else 'textColor')) or ''
    v = {'@android:color/white': '#FFFFFFFF', '@android:color/black': '#FF000000'}.get(v, v)
    if re.fullmatch(r'#[0-9A-Fa-f]{6}', v): v = '#FF' + v[1:]
    if re.fullmatch(r'#[0-9A-Fa-f]{8}', v): return tuple(int(v[i:i + 2], 16) for i in (1, 3, 5, 7))
    return (0xB3, 255, 255, 255) if dark else (0x99 if hint else 0x8A, 0, 0, 0)
def said(w):   # words are drawn on w: its text or hint, or what the code may set; not a bare TextView the code only binds to
    # fields it never gives words (the call manage screen's marks, LineChatManageActivity's tvCover: no words, shown by their look alone)
    vid = (w.get(ANDROID_NS + 'id') or '').split('/')[-1]
    if not vid or w.get(ANDROID_NS + 'text') is not None or w.get(ANDROID_NS + 'hint') is not None: return True
    fs = refs.get('id.' + vid, {}).get('files', [])
    for f in fs:
        code = ''.join(open(g, encoding='utf-8', errors='replace').read() for g in {f, f.replace('_ViewBinding.java', '.java')} if os.path.exists(g))
        names = re.findall(r'(\w+)\s*=\s*[^;=]*?\bR2?\.id\.' + vid + r'\b', code)
        if len(names) < len(re.findall(r'\bR2?\.id\.' + vid + r'\b', code)) or any(re.search(r'\b%s\s*\.\s*(?:setText|setHint|append)\b|[(,]\s*%s\s*[,)]' % (v, v), code) for v in names): return True
    return not fs
WORDS_ON, WORDS_AT, LOOKS_IN, BARE = {}, {}, {}, set()   # BARE: looks behind text views with no words; drawable -> text colours drawn on it in the layouts; view id (and (layout, id)) -> text colours of its words
for f in sorted(glob.glob(RES + '/layout/*.xml')):
    try:
        root = ET.parse(f).getroot()
    except Exception:
        continue
    dark = room_themed(os.path.basename(f)[:-4])
    speaks = {w for w in root.iter() if WORDED.search(w.tag) and said(w)}   # once a layout, not once for each view above a word
    # words under a light theme (the white plate in a room) take its dark colours, not the room's light ones
    light = {w for el in root.iter() if 'Light' in (el.get(ANDROID_NS + 'theme') or '') for w in el.iter()}
    for el in root.iter():
        cols = {text_argb(w, dark and w not in light, h) for w in el.iter() if w in speaks for h in {False, w.get(ANDROID_NS + 'hint') is not None}}
        vid = (el.get(ANDROID_NS + 'id') or '').split('/')[-1]
        if vid and cols: WORDS_AT.setdefault(vid, set()).update(cols); WORDS_AT[os.path.basename(f)[:-4], vid] = cols
        for a in ('background', 'src'):
            d = (el.get(ANDROID_NS + a) or '').split('/')[-1]
            if cols and re.search(r'sele[ct]', d): WORDS_ON.setdefault(d, set()).update(cols)
            elif re.search(r'sele[ct]', d) and any(WORDED.search(w.tag) for w in el.iter()): BARE.add(d)
            # the state looks of one layout are shown together (the guard dialog's months, the bottom tabs)
            if re.search(r'sele[ct]', d): LOOKS_IN.setdefault(os.path.basename(f)[:-4], set()).add(d)
def blend(t, c): return tuple((t[i + 1] * t[0] + c[i] * (255 - t[0]) + 127) // 255 for i in range(3))
def contrast(a, b): lo, hi = sorted((lum(a), lum(b))); return (hi + 0.05) / (lo + 0.05)
PALETTE = [(r, g, b) for r in range(0, 256, 15) for g in range(0, 256, 15) for b in range(0, 256, 15)]
def legible(n, salt='', apart=()):
    """The colour nearest rgb_for(n, salt) that each word on n reads on (4.55:1 and more), far from the colours apart
    and from another such colour (the other state's)."""
    want, far = rgb_for(n, salt), lambda c, o: sum((x - y) ** 2 for x, y in zip(c, o)) >= 100 ** 2
    least = lambda c: min(contrast(blend(t, c), c) for t in WORDS_ON[n])   # light and dark words on one look: the best
    best = max(map(least, PALETTE))   # read by none (light and dark words), those reading nearly best: the states apart still
    ok = [c for c in PALETTE if least(c) >= (4.55 if best >= 4.55 else best * 0.9)]
    cut = lambda a: [c for c in ok if all(far(c, o) for o in a) and any(far(c, o) for o in ok)]
    ok = cut(apart) or next((k for j in range(len(apart) - 1, 0, -1) for k in [cut(apart[:j])] if k), ok)   # the first ones first
    return min(ok, key=lambda c: (sum((x - y) ** 2 for x, y in zip(c, want)), c))
SEL = {}
def looks(n):
    # both colours light enough for the theme's dark text (#DE000000: contrast 4.5 and more from luminance 0.2),
    # the selected one clearly darker (luminance 0.25-0.4) than the other (0.7 and more); or read by its words;
    # the picked one apart from each look shown beside it not picked, and not picked apart from each one picked
    if n not in SEL:
        SEL[n] = toward(rgb_for(n), 0.7, 1), toward(rgb_for(n, 'on'), 0.25, 0.4)
        # a look behind a text view the code leaves wordless (a mark) shows by itself: picked, 3:1 and more on the page (#FAFAFA)
        while n in BARE and contrast(SEL[n][1], (250, 250, 250)) < 3: SEL[n] = SEL[n][0], tuple(v * 9 // 10 for v in SEL[n][1])
        if n in WORDS_ON:
            near = [looks(o) for o in sorted(set().union(*[s for s in LOOKS_IN.values() if n in s]) - {n}) if o in SEL or o not in WORDS_ON]
            base = legible(n, apart=[a for b, a in near]); SEL[n] = base, legible(n, 'on', [base] + [b for b, a in near])
    return SEL[n]
def selector_xml(n):
    base, act = looks(n)
    shape = lambda c: '<shape android:shape="rectangle"><solid android:color="%s"/><size android:width="24dp" android:height="24dp"/></shape>' % hexc(c)
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Placeholder state list: darker colour when selected, checked or pressed. -->\n'
            '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            '    <item android:state_selected="true">%s</item>\n    <item android:state_checked="true">%s</item>\n'
            '    <item android:state_pressed="true">%s</item>\n    <item>%s</item>\n</selector>\n') % (shape(act), shape(act), shape(act), shape(base))
def color_state_xml(n):
    base = rgb_for(n); act = tuple(v * 6 // 10 for v in rgb_for(n, 'on'))
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- Placeholder colour state list: darker colour when checked, selected or pressed. -->\n'
            '<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            '    <item android:state_checked="true" android:color="%s"/>\n    <item android:state_selected="true" android:color="%s"/>\n'
            '    <item android:state_pressed="true" android:color="%s"/>\n    <item android:color="%s"/>\n</selector>\n') % (hexc(act), hexc(act), hexc(act), hexc(base))
# drawables the code reads as XML (Resources.getXml, e.g. for ColorStateList.createFromXml): colour state lists
# and a picture the code sets on a view whose selected state the same file turns (PasswordEditText's eye,
# ic_login_pass_visible on toggleButton) is a state list too: as one picture the eye looked the same shown or hidden
XML_READ, TOGGLED, BEHIND, PLAIN = set(), set(), {}, {}   # PLAIN: the colour written for each picture in BEHIND
for n in by_type.get('drawable', {}):
    for f in refs['drawable.' + n]['files']:
        code = open(f, encoding='utf-8', errors='replace').read()
        if re.search(r'getXml\(\s*(?:[\w.]+\.)?R2?\.drawable\.' + n + r'\s*\)', code):
            XML_READ.add(n)
        for v in re.findall(r'(\w+)\s*\.\s*set(?:Background\w*|Image\w*)\s*\([^;]*?\bR2?\.drawable\.' + n + r'\b', code):
            if re.search(r'(?<![\w$.])' + v + r'\s*\.\s*setSelected\s*\(', code):
                TOGGLED.add(n)
        # a picture set behind a view's words by its id, with the others of that call (checked or not)
        # a state look the code sets behind a bound view's words (MainActivity's tvFind: tab_find_selector)
        for v in re.findall(r'(\w+)\s*\.\s*setBackground\w*\s*\(\s*R2?\.drawable\.' + n + r'\s*\)', code):
            for i in re.findall(r'@BindView\(\s*R2?\.id\.(\w+)\s*\)\s*(?:\w+\s+)*?\w+\s+' + v + r'\s*;', code):
                for l in {l for l in re.findall(r'R2?\.layout\.(\w+)', code) if (l, i) in WORDS_AT}:
                    if re.search(r'sele[ct]', n): WORDS_ON.setdefault(n, set()).update(WORDS_AT[l, i]); LOOKS_IN.setdefault(l, set()).add(n)
        for i, call in re.findall(r'R2?\.id\.(\w+)\s*\)\s*\.\s*setBackground\w*\s*\(([^;]*?\bR2?\.drawable\.' + n + r'\b[^;]*)', code):
            if i in WORDS_AT and not re.search(r'sele[ct]', n):
                WORDS_ON.setdefault(n, set()).update(WORDS_AT[i]); BEHIND[n] = sorted(set(re.findall(r'R2?\.drawable\.(\w+)', call)))
for n in sorted(by_type.get('drawable', {})):
    if n in XML_READ:
        write('drawable/%s.xml' % n, color_state_xml(n))
    elif re.search(r'sele[ct]', n) or n in TOGGLED:
        write('drawable/%s.xml' % n, selector_xml(n))
    elif n in BEHIND:   # plain, in a colour its words read on, apart from the pictures set before it in the same call
        c = PLAIN[n] = legible(n, apart=[PLAIN[o] for o in BEHIND[n][:BEHIND[n].index(n)] if o in PLAIN])
        write('drawable-xhdpi/%s.png' % n, png(48, 48, lambda x, y: c + (255,)), True)
    else:
        write('drawable-xhdpi/%s.png' % n, solid_png(n), True)
for n in sorted(by_type.get('mipmap', {})):
    write('mipmap-xhdpi/%s.png' % n, solid_png(n), True)

# ---------- anim / animator ----------
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
def tr(fx='0', tx='0', fy='0', ty='0', alpha=None, dur=300):
    s = '<?xml version="1.0" encoding="utf-8"?>\n<set %s android:duration="%d">\n    <translate android:fromXDelta="%s" android:toXDelta="%s" android:fromYDelta="%s" android:toYDelta="%s"/>\n' % (A, dur, fx, tx, fy, ty)
    if alpha: s += '    <alpha android:fromAlpha="%s" android:toAlpha="%s"/>\n' % alpha
    return s + '</set>\n'
ANIM = {
 'anim_down_alpha_out': tr(fy='0', ty='50%p', alpha=('1.0', '0.0')),
 'slide_in_bottom': tr(fy='100%p', ty='0'), 'slide_out_bottom': tr(fy='0', ty='100%p'),
 'slide_in_top': tr(fy='-100%p', ty='0'), 'slide_out_top': tr(fy='0', ty='-100%p'),
 'slide_in_from_left': tr(fx='-100%', tx='0'), 'slide_in_from_right': tr(fx='100%', tx='0'), 'slide_in_right': tr(fx='100%', tx='0'),
 'slide_out_left': tr(fx='0', tx='-100%'), 'slide_out_to_left': tr(fx='0', tx='-100%'), 'slide_out_to_right': tr(fx='0', tx='100%'),
 'item_animation_from_right': tr(fx='100%', tx='0', alpha=('0.0', '1.0')),
 'item_animation_fall_down': tr(fy='-20%', ty='0', alpha=('0.0', '1.0')),
 'layout_animation_from_right': '<?xml version="1.0" encoding="utf-8"?>\n<layoutAnimation %s android:animation="@anim/item_animation_from_right" android:delay="15%%" android:animationOrder="normal"/>\n' % A,
 'layout_look_picture_animation_fall_down': '<?xml version="1.0" encoding="utf-8"?>\n<layoutAnimation %s android:animation="@anim/item_animation_fall_down" android:delay="15%%" android:animationOrder="normal"/>\n' % A,
}
need_anim = set(by_type.get('anim', {}))
if 'TopDialogStyle' in by_type.get('style', {}): need_anim.add('slide_out_top')
if 'layout_animation_from_right' in need_anim: need_anim.add('item_animation_from_right')
if 'layout_look_picture_animation_fall_down' in need_anim: need_anim.add('item_animation_fall_down')
for s in ('BottomDialogStyle', 'DownDialogStyle', 'common_list_dialog_fragment', 'phive_studio_cfg_popu'):
    if s in by_type.get('style', {}): need_anim |= {'slide_in_bottom', 'slide_out_bottom'}
if 'TopDialogStyle' in by_type.get('style', {}): need_anim.add('slide_in_top')
for n in sorted(need_anim):
    write('anim/%s.xml' % n, ANIM[n])
def pvh(prop, f, t, typ='floatType'):
    return '    <propertyValuesHolder android:propertyName="%s" android:valueFrom="%s" android:valueTo="%s" android:valueType="%s"/>\n' % (prop, f, t, typ)
ANIMATOR = {
 # AdapterViewAnimator.setInAnimation/setOutAnimation take one ObjectAnimator: its properties as value holders
 'text_flipper_in_from_bottom': '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator %s android:duration="300">\n%s%s</objectAnimator>\n' % (A, pvh('translationY', '30dp', '0dp'), pvh('alpha', '0', '1')),
 'text_flipper_out_to_top': '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator %s android:duration="300">\n%s%s</objectAnimator>\n' % (A, pvh('translationY', '0dp', '-30dp'), pvh('alpha', '1', '0')),
}
for n in sorted(by_type.get('animator', {})):
    write('animator/%s.xml' % n, ANIMATOR[n])

# ---------- raw ----------
import struct
def silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    data = b'\x80' * n   # 8-bit unsigned PCM silence
    return b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8) + b'data' + struct.pack('<I', n) + data
def box(t, d): return struct.pack('>I', 8 + len(d)) + t + d
def empty_mp4():
    ftyp = box(b'ftyp', b'isom' + struct.pack('>I', 512) + b'isomiso2mp41')
    mvhd = box(b'mvhd', struct.pack('>I', 0) + struct.pack('>IIII', 0, 0, 1000, 0) + struct.pack('>IH', 0x00010000, 0x0100) + b'\0' * 10
               + struct.pack('>9I', 0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000) + b'\0' * 24 + struct.pack('>I', 1))
    return ftyp + box(b'moov', mvhd)
RAW = {
 'anim': ('anim.html', '<!DOCTYPE html>\n<html>\n<head>\n<meta charset="utf-8">\n<meta name="viewport" content="width=device-width, initial-scale=1">\n'
          '<script src="jquery_min.js"></script>\n<script src="lottie.js"></script>\n<style>html,body{margin:0;background:transparent;}</style>\n'
          '<script>\n// Placeholder animation page: keeps the queue the player fills; it renders nothing.\nvar queue = [];\n'
          'function clearAll() { queue = []; }\nfunction addAtmo(properties, type) { queue.push({properties: properties, type: type}); }\n'
          'function playNow() { queue = []; }\nfunction loadJson(json, size, loop) { queue.push({json: json, size: size, loop: loop}); }\n'
          '</script>\n</head>\n<body></body>\n</html>\n'),
 'jquery_min': ('jquery_min.js', '/* Placeholder for jquery_min.js: the animation page does not use it. */\n'),
 'lottie': ('lottie.js', '/* Placeholder for lottie.js: the animation page renders nothing. */\n'),
 'linechat_notification_calling': ('linechat_notification_calling.wav', None),
 'login_background': ('login_background.mp4', None),
}
for n in sorted(by_type.get('raw', {})):
    fn, content = RAW[n]
    if n == 'linechat_notification_calling': write('raw/' + fn, silent_wav(), True)
    elif n == 'login_background': write('raw/' + fn, empty_mp4(), True)
    else: write('raw/' + fn, content)

# ---------- font ----------
for n in sorted(by_type.get('font', {})):
    write('font/%s.ttf' % n, open('/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf', 'rb').read(), True)

open(TRACK, 'w').write('\n'.join(os.path.relpath(p, REPO) for p in written) + '\n')
from collections import Counter
print('written', len(written), Counter(p.split('/res/')[1].split('/')[0] for p in written))
unknown = set(by_type) - {'id', 'string', 'color', 'dimen', 'integer', 'array', 'style', 'styleable', 'attr', 'drawable', 'mipmap', 'anim', 'animator', 'raw', 'font'}
print('unhandled types:', unknown)

# ---------- drawables that views in layouts must carry for the code's casts ----------
# (the layout helper sets them: see the report)
SUPPORT = {
 # PayMoneyAdapter / PayTypeAdapter: fl_main background, LevelListDrawable, level 1 = selected
 'bg_pay_item_level': '<level-list %s>\n    <item android:maxLevel="0"><shape android:shape="rectangle"><solid android:color="#FFF7F7F7"/><stroke android:width="1dp" android:color="#FFDDDDDD"/><corners android:radius="6dp"/></shape></item>\n    <item android:maxLevel="1"><shape android:shape="rectangle"><solid android:color="#FFFFF6E0"/><stroke android:width="1dp" android:color="#FFB37C0D"/><corners android:radius="6dp"/></shape></item>\n</level-list>\n' % A,
 # SimpleComboItem: the combo row's rl_combo_bg background, LevelListDrawable, level = the gift's count grade
 'bg_live_combo_level': '<level-list %s>\n    <item android:maxLevel="10000"><shape android:shape="rectangle"><solid android:color="#CC000000"/><corners android:radius="20dp"/></shape></item>\n</level-list>\n' % A,
 # FamilyRewardSJView: iv_solid / iv_circle backgrounds, GradientDrawable (setColor / setStroke)
 'bg_family_sj_solid': '<shape %s android:shape="oval"><solid android:color="#FFFFFFFF"/><stroke android:width="1dp" android:color="#FFFFA827"/><size android:width="10dp" android:height="10dp"/></shape>\n' % A,
 'bg_family_sj_circle': '<shape %s android:shape="oval"><solid android:color="#00000000"/><stroke android:width="1dp" android:color="#FFFFA827"/><size android:width="16dp" android:height="16dp"/></shape>\n' % A,
}
def frames(n, k=4):
    return '<animation-list %s android:oneshot="false">\n%s</animation-list>\n' % (A, ''.join('    <item android:duration="120">%s</item>\n' % shape(n, True, str(i)) for i in range(k)))
def shape(n, oval=False, salt=''):
    c = rgb_for(n, salt)
    return ('<shape android:shape="%s"><solid android:color="%s"/><stroke android:width="1dp" android:color="%s"/>'
            '<size android:width="24dp" android:height="24dp"/></shape>') % (
        'oval' if oval else 'rectangle', hexc(c), hexc(tuple(v * 6 // 10 for v in c)))
# ChairSeatAnimator iv_chair_bg background; CollectionAnimator iv_star / iv_collection_success src; RedPackView2 iv_red_pack_star src
for n in ('anim_chair_seat_bg', 'anim_collection_star', 'anim_collection_success', 'anim_red_pack_star'):
    SUPPORT[n] = frames(n)
for n, body in SUPPORT.items():
    write('drawable/%s.xml' % n, '<?xml version="1.0" encoding="utf-8"?>\n' + body)

# ---------- resources that only layouts (written by the layout helper) reference ----------
defined = {}   # type -> set(names) of what res/ holds outside layouts after the steps above
for t, names in by_type.items():
    defined.setdefault(t, set()).update(names)
defined.setdefault('string', set()).add('app_name'); defined.setdefault('style', set()).add('AppTheme')
defined.setdefault('anim', set()).update(need_anim); defined.setdefault('style', set()).add('StudioPushSurface_Fill')
for f in glob.glob(RES + '/*/*'):
    d = os.path.basename(os.path.dirname(f))
    if d.startswith('layout'): continue
    if d.startswith('values'):
        try:
            root = ET.parse(f).getroot()
        except Exception:
            continue
        for el in root:
            t = el.tag if el.tag != 'item' else el.get('type')
            if t in ('string-array', 'integer-array'): t = 'array'
            if t == 'declare-styleable': t = 'styleable'
            if t and el.get('name'): defined.setdefault(t, set()).add(el.get('name'))
    else:
        defined.setdefault(d.split('-')[0], set()).add(os.path.splitext(os.path.splitext(os.path.basename(f))[0])[0])
for k in aar:
    t, n = k.split('.', 1)
    defined.setdefault(t, set()).add(n)
LEVEL_IDS = {'fl_main'}
ANIM_IDS = {'iv_chair_bg', 'iv_collection_success', 'iv_star', 'iv_red_pack_star'}
OVAL_IDS = {'iv_solid', 'iv_circle'}
need = {}   # (type, name) -> hint
for f in glob.glob(RES + '/layout*/*.xml'):
    defined.setdefault('id', set()).update(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8', errors='replace').read()))
for f in sorted(glob.glob(RES + '/layout*/*.xml')) + [os.path.join(REPO, 'src/main/AndroidManifest.xml')]:
    try:
        root = ET.parse(f).getroot()
    except Exception as e:
        print('unreadable layout', f, e); continue
    for el in root.iter():
        vid = (el.get(ANDROID_NS + 'id') or '').split('/')[-1]
        for a, v in el.attrib.items():
            for m in re.finditer(r'@(?!android:)(?:\+)?([a-z]+)/([A-Za-z0-9_.]+)', v):
                t, n = m.groups()
                if t == 'id' and '+' in m.group(0): continue
                if n in defined.get(t, set()) or t == 'layout': continue
                hint = 'plain'
                if f.endswith('AndroidManifest.xml'): hint = 'manifest:' + a.replace(ANDROID_NS, 'android:')
                if t == 'drawable':
                    if vid in LEVEL_IDS: hint = 'level'
                    elif vid in ANIM_IDS: hint = 'anim'
                    elif vid in OVAL_IDS: hint = 'oval'
                if t == 'string': hint = el.tag.rsplit('.', 1)[-1]   # the element's class: its name is no word (label)
                need.setdefault((t, n), hint)
lay = {}
def shape(n, oval=False, salt=''):
    c = rgb_for(n, salt)
    return ('<shape android:shape="%s"><solid android:color="%s"/><stroke android:width="1dp" android:color="%s"/>'
            '<corners android:radius="0dp"/><size android:width="24dp" android:height="24dp"/></shape>') % (
        'oval' if oval else 'rectangle', hexc(c), hexc(tuple(v * 6 // 10 for v in c)))
HDR = '<?xml version="1.0" encoding="utf-8"?>\n'
for (t, n), hint in sorted(need.items()):
    if t == 'drawable':
        if hint == 'level':
            body = '<level-list %s>\n    <item android:maxLevel="0">%s</item>\n    <item android:maxLevel="1">%s</item>\n</level-list>\n' % (A, shape(n), shape(n, salt='on'))
        elif n.endswith('_frame'):   # a row's selection marker (ph_<id>_frame): a border, what it lies under stays readable
            body = '<shape %s android:shape="rectangle"><solid android:color="#00000000"/><stroke android:width="2dp" android:color="%s"/></shape>\n' % (A, hexc(toward(rgb_for(n), 0, 0.2)))
        elif re.search(r'sele[ct]', n):   # the state look of a view the code sets selected (ph_<id>_selector)
            write('drawable/%s.xml' % n, selector_xml(n)); continue
        elif hint == 'anim':
            body = '<animation-list %s android:oneshot="false">\n%s</animation-list>\n' % (A, ''.join('    <item android:duration="120">%s</item>\n' % shape(n, True, str(i)) for i in range(4)))
        else:
            body = shape(n, hint == 'oval').replace('<shape ', '<shape %s ' % A, 1) + '\n'
        write('drawable/%s.xml' % n, HDR + body)
    elif t == 'xml':
        if 'path' in n:
            write('xml/%s.xml' % n, HDR + '<paths>\n    <files-path name="files" path="."/>\n    <cache-path name="cache" path="."/>\n    <external-path name="external" path="."/>\n    <external-files-path name="external_files" path="."/>\n    <external-cache-path name="external_cache" path="."/>\n</paths>\n')
        elif 'network' in n or 'security' in n:
            write('xml/%s.xml' % n, HDR + '<network-security-config>\n    <base-config cleartextTrafficPermitted="true"/>\n</network-security-config>\n')
        else:
            print('manifest/layout needs xml resource', n)
    elif t == 'mipmap':
        write('mipmap-xhdpi/%s.png' % n, solid_png(n), True)
    elif t == 'anim':
        write('anim/%s.xml' % n, HDR + '<alpha %s android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n' % A)
    elif t == 'font':
        write('font/%s.ttf' % n, open('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', 'rb').read(), True)
    elif t in ('id', 'string', 'color', 'dimen', 'integer', 'bool', 'style'):
        lay.setdefault(t, []).append(n)
    else:
        print('layout needs unhandled resource', t, n)
if lay.get('id'): values_file('ids', 'layouts', ''.join('    <item type="id" name="%s"/>\n' % n for n in lay['id']))
# a clicked control's word is the string named after its id: its name without the view-kind words at either end and
# the name of the layout it starts with (btn_forgot: Forgot, dialog_pickerview_sure_tv: Sure)
KIND = r'(?:btn|bt|tv|iv|ib|imgv|img|rl|rlyt|ll|llyt|fl|cl|layout|lyt|sv|et|edt|v)'
LAYOUT_NAMES = sorted((os.path.basename(f)[:-4] for f in glob.glob(RES + '/layout*/*.xml')), key=len, reverse=True)
def label(n, cls=''):
    t = re.sub(r'^%s_' % re.sub(r'([a-z])([A-Z])', r'\1_\2', cls).lower(), '', n)
    t = t if t != n else re.sub(r'^%s(?:_|(?=[A-Z]))|_%s$' % (KIND, KIND), '', t)
    w = t.split('_')   # the longest run of leading words (two or more) that begins a layout's name
    k = next((k for k in range(len(w) - 1, 1, -1) if any((l + '_').startswith('_'.join(w[:k]) + '_') for l in LAYOUT_NAMES)), 0)
    t = '_'.join(w[k:])
    return words(re.sub(r'^%s_|_%s$' % (KIND, KIND), '', t) or n)
if lay.get('string'): values_file('strings', 'layouts', ''.join('    <string name="%s">%s</string>\n' % (n, esc(WORDS.get(n) or label(n, need[("string", n)]))) for n in lay['string']))
if lay.get('color'): values_file('colors', 'layouts', ''.join('    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in lay['color']))
if lay.get('dimen'): values_file('dimens', 'layouts', ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in lay['dimen']))
if lay.get('integer'): values_file('integers', 'layouts', ''.join('    <integer name="%s">0</integer>\n' % n for n in lay['integer']))
if lay.get('bool'): values_file('bools', 'layouts', ''.join('    <bool name="%s">false</bool>\n' % n for n in lay['bool']))
def theme_style(n):
    low = n.lower()
    parent = 'Theme.AppCompat.Light.Dialog' if 'dialog' in low else 'AppTheme'
    items = ''
    if 'transl' in low or 'transparent' in low:
        items += '        <item name="android:windowIsTranslucent">true</item>\n        <item name="android:windowBackground">@android:color/transparent</item>\n'
    if 'full' in low:
        items += '        <item name="android:windowFullscreen">true</item>\n'
    return '    <style name="%s" parent="%s">\n%s    </style>\n' % (n, parent, items)
if lay.get('style'):
    themes = [n for n in lay['style'] if need[('style', n)] == 'manifest:android:theme']
    if themes: values_file('styles', 'manifest', ''.join(theme_style(n) for n in themes))
    other = [n for n in lay['style'] if n not in themes]
    if other: print('layouts use styles nobody defines:', other)
print('layout-only resources generated:', len(need))
open(TRACK, 'w').write('\n'.join(os.path.relpath(p, REPO) for p in written) + '\n')
