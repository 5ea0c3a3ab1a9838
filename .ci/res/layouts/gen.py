"""Generates src/main/res/layout/*.xml from the code's use of R.layout / R.id (not committed)."""
import os, re, sys, json, collections, functools
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from scan import *

OUT = os.path.join(REPO, 'src/main/res/layout')
HERE = os.path.dirname(os.path.abspath(__file__))
MANUAL = os.path.join(HERE, 'manual.py')
TRACK = os.path.join(HERE, 'generated.txt')   # layout files written by the last run: only these are deleted on a re-run
REPORT = os.path.join(HERE, 'report.txt')

files = load_all()
all_scopes = [s for f in files for s in f.scopes]
by_fqn = {s.fqn: s for s in all_scopes if s.fqn}
by_simple = collections.defaultdict(list)
for s in all_scopes:
    if s.fqn:
        by_simple[s.name].append(s)
pkg_classes = collections.defaultdict(set)
for s in all_scopes:
    if s.fqn and s.parent is None:
        pkg_classes[s.f.pkg].add(s.name)

FW_VIEW = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}
FW_WEBKIT = {'WebView'}
FW_WIDGET = set('''TextView EditText Button ImageView ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton
CompoundButton LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView ListView GridView ProgressBar
SeekBar RatingBar Spinner CheckedTextView AutoCompleteTextView MultiAutoCompleteTextView TableLayout TableRow
ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher AdapterViewFlipper ExpandableListView VideoView
Chronometer TextClock AbsListView AdapterView AbsSeekBar AbsoluteLayout Gallery GridLayout NumberPicker DatePicker
TimePicker CalendarView Space Toolbar SearchView TabHost TabWidget QuickContactBadge StackView AbsSpinner
DigitalClock AnalogClock MediaController ZoomControls ZoomButton SlidingDrawer ActionMenuView Checkable
'''.split())
ABSTRACT_FIX = {
    'android.view.ViewGroup': 'android.widget.FrameLayout',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.Checkable': 'android.widget.CheckBox',
    'android.widget.AbsSpinner': 'android.widget.Spinner',
    'android.view.ViewParent': 'android.widget.FrameLayout',
    'android.widget.Advanceable': 'android.widget.AdapterViewFlipper',
}
FW_PARENT = {
    'android.widget.TextView': 'android.view.View', 'android.widget.ImageView': 'android.view.View',
    'android.widget.Button': 'android.widget.TextView', 'android.widget.EditText': 'android.widget.TextView',
    'android.widget.CheckedTextView': 'android.widget.TextView', 'android.widget.Chronometer': 'android.widget.TextView',
    'android.widget.TextClock': 'android.widget.TextView',
    'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'android.widget.CompoundButton': 'android.widget.Button', 'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.RadioButton': 'android.widget.CompoundButton', 'android.widget.Switch': 'android.widget.CompoundButton',
    'android.widget.ToggleButton': 'android.widget.CompoundButton', 'android.widget.ImageButton': 'android.widget.ImageView',
    'android.view.ViewGroup': 'android.view.View', 'android.widget.FrameLayout': 'android.view.ViewGroup',
    'android.widget.LinearLayout': 'android.view.ViewGroup', 'android.widget.RelativeLayout': 'android.view.ViewGroup',
    'android.widget.ScrollView': 'android.widget.FrameLayout', 'android.widget.HorizontalScrollView': 'android.widget.FrameLayout',
    'android.widget.RadioGroup': 'android.widget.LinearLayout', 'android.widget.TableLayout': 'android.widget.LinearLayout',
    'android.widget.TableRow': 'android.widget.LinearLayout',
    'android.widget.ProgressBar': 'android.view.View', 'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar', 'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.AdapterView': 'android.view.ViewGroup', 'android.widget.AbsListView': 'android.widget.AdapterView',
    'android.widget.ListView': 'android.widget.AbsListView', 'android.widget.GridView': 'android.widget.AbsListView',
    'android.widget.ExpandableListView': 'android.widget.ListView',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout', 'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.ViewSwitcher': 'android.widget.ViewAnimator', 'android.widget.TextSwitcher': 'android.widget.ViewSwitcher',
    'android.widget.ImageSwitcher': 'android.widget.ViewSwitcher',
    'android.widget.AdapterViewAnimator': 'android.widget.AdapterView',
    'android.widget.AdapterViewFlipper': 'android.widget.AdapterViewAnimator',
    'android.view.SurfaceView': 'android.view.View', 'android.view.TextureView': 'android.view.View',
    'android.view.ViewStub': 'android.view.View', 'android.webkit.WebView': 'android.widget.AbsoluteLayout',
    'android.widget.AbsoluteLayout': 'android.view.ViewGroup', 'android.widget.VideoView': 'android.view.SurfaceView',
    'android.widget.Spinner': 'android.widget.AbsSpinner', 'android.widget.AbsSpinner': 'android.widget.AdapterView',
    'android.widget.Space': 'android.view.View', 'android.widget.Toolbar': 'android.view.ViewGroup',
    'android.widget.Checkable': 'android.view.View',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatImageButton': 'android.widget.ImageButton',
    'androidx.appcompat.widget.AppCompatSeekBar': 'android.widget.SeekBar',
    'androidx.appcompat.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'androidx.appcompat.widget.Toolbar': 'android.view.ViewGroup',
    'androidx.appcompat.widget.LinearLayoutCompat': 'android.view.ViewGroup',
    'androidx.constraintlayout.widget.ConstraintLayout': 'android.view.ViewGroup',
    'androidx.constraintlayout.widget.Guideline': 'android.view.View',
    'androidx.constraintlayout.widget.ConstraintHelper': 'android.view.View',
    'androidx.constraintlayout.widget.Group': 'androidx.constraintlayout.widget.ConstraintHelper',
    'androidx.constraintlayout.widget.Barrier': 'androidx.constraintlayout.widget.ConstraintHelper',
    'androidx.recyclerview.widget.RecyclerView': 'android.view.ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'android.view.ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'android.view.ViewGroup',
    'androidx.core.widget.NestedScrollView': 'android.widget.FrameLayout',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.view.ViewGroup',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'com.google.android.material.tabs.TabLayout': 'android.widget.HorizontalScrollView',
    'com.google.android.material.imageview.ShapeableImageView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.google.android.flexbox.FlexboxLayout': 'android.view.ViewGroup',
    'com.github.chrisbanes.photoview.PhotoView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.opensource.svgaplayer.SVGAImageView': 'android.widget.ImageView',
    'com.airbnb.lottie.LottieAnimationView': 'androidx.appcompat.widget.AppCompatImageView',
    'net.lucode.hackware.magicindicator.MagicIndicator': 'android.widget.FrameLayout',
}


def known_leaf(t):
    anc = ancestors(t)
    return 'android.view.View' in anc and 'android.view.ViewGroup' not in anc


def can_hold(t):
    return is_viewgroup(t) or not known_leaf(t)
VIEWGROUPS_FW = {'android.view.ViewGroup'}


def resolve(t, jf):
    """Resolve a (possibly qualified, possibly generic) type name to FQN (nested with $)."""
    if not t:
        return None
    t = strip_generics(t).replace('[]', '').strip()
    t = re.sub(r'^(final\s+)', '', t)
    if not t or not re.match(r'^[A-Za-z_$][\w$.]*$', t):
        return None
    parts = t.split('.')
    if parts[0][:1].islower() and len(parts) > 1:
        # qualified: find the first uppercase part
        for i, p in enumerate(parts):
            if p[:1].isupper():
                return '.'.join(parts[:i + 1]) + ''.join('$' + x for x in parts[i + 1:])
        return t
    head = parts[0]
    rest = ''.join('$' + x for x in parts[1:])
    if head in jf.imports:
        return jf.imports[head] + rest
    # nested in this file
    for s in jf.scopes:
        if s.fqn and s.name == head:
            return s.fqn + rest
    if head in pkg_classes.get(jf.pkg, ()):
        return jf.pkg + '.' + head + rest
    for w in jf.wild:
        cand = w + '.' + head
        if cand in by_fqn:
            return cand + rest
        if w == 'android.widget' and head in FW_WIDGET:
            return cand + rest
        if w == 'android.view' and head in FW_VIEW:
            return cand + rest
    if head in FW_VIEW:
        return 'android.view.' + head + rest
    if head in FW_WIDGET:
        return 'android.widget.' + head + rest
    if head in FW_WEBKIT:
        return 'android.webkit.' + head + rest
    if head in ('Object', 'T', 'V', 'K', 'E'):
        return None
    # inherited nested class (e.g. RecyclerView.ViewHolder via base) - give up
    return '?' + t


def super_fqn(s):
    if s.base is None:
        return None
    return resolve(s.base, s.f)


def type_parent(fqn):
    if fqn in FW_PARENT:
        return FW_PARENT[fqn]
    sc = by_fqn.get(fqn)
    if sc is not None:
        return super_fqn(sc)
    return None


def ancestors(fqn):
    out = []
    seen = set()
    while fqn and fqn not in seen:
        seen.add(fqn)
        out.append(fqn)
        fqn = type_parent(fqn)
    return out


def is_subtype(a, b):
    return b in ancestors(a)


def is_viewgroup(fqn):
    anc = ancestors(fqn)
    if 'android.view.ViewGroup' in anc:
        return True
    # unknown library class: guess by name
    last = anc[-1] if anc else fqn
    return bool(re.search(r'(Layout|Group|Pager|RecyclerView|ScrollView|ListView|GridView|Banner|CardView|Toolbar|Container|Flipper|Switcher)$', last or ''))


# ---------------------------------------------------------------- helpers on code

def enclosing_call(code, pos, limit=0):
    """Return (name_start, name, open_paren, argindex) of the innermost unclosed '(' before pos."""
    d = 0
    argi = 0
    i = pos - 1
    while i >= limit:
        ch = code[i]
        if ch in ')]}':
            d += 1
        elif ch in '([{':
            if d == 0:
                if ch != '(':
                    return None
                j = i - 1
                while j >= 0 and code[j] in ' \t\r\n':
                    j -= 1
                k = j
                while k >= 0 and (code[k].isalnum() or code[k] in '_$'):
                    k -= 1
                name = code[k + 1:j + 1]
                # generic method call like .<T>name( : ignore
                return (k + 1, name, i, argi)
            d -= 1
        elif ch == ',' and d == 0:
            argi += 1
        elif ch == ';' and d == 0:
            return None
        i -= 1
    return None


def expr_start(code, name_start):
    """Walk back from a method name over a receiver chain like a.b(c).d. Returns (start, receiver_text)."""
    i = name_start - 1
    while i >= 0 and code[i] in ' \t\r\n':
        i -= 1
    if i < 0 or code[i] != '.':
        return name_start, ''
    end = i
    i -= 1
    while True:
        while i >= 0 and code[i] in ' \t\r\n':
            i -= 1
        if i >= 0 and code[i] in ')]':
            o = '(' if code[i] == ')' else '['
            c = code[i]
            d = 0
            while i >= 0:
                if code[i] == c:
                    d += 1
                elif code[i] == o:
                    d -= 1
                    if d == 0:
                        break
                i -= 1
            gstart = i
            i -= 1
            j = i
            while j >= 0 and code[j] in ' \t\r\n':
                j -= 1
            if j < 0 or not (code[j].isalnum() or code[j] in '_$>'):
                # a parenthesised primary (cast or grouping), not a call: the chain starts here
                i = gstart - 1
                break
            continue
        k = i
        while k >= 0 and (code[k].isalnum() or code[k] in '_$'):
            k -= 1
        if k == i:
            break
        i = k
        j = i
        while j >= 0 and code[j] in ' \t\r\n':
            j -= 1
        if j >= 0 and code[j] == '.':
            i = j - 1
            continue
        break
    start = i + 1
    return start, re.sub(r'\s+', '', code[start:end])


def args_of(code, open_paren):
    close = match_close(code, open_paren)
    inner = code[open_paren + 1:close]
    out = []
    d = 0
    cur = []
    for ch in inner:
        if ch in '([{<' and ch != '<':
            d += 1
        elif ch in ')]}':
            d -= 1
        if ch == ',' and d == 0:
            out.append(''.join(cur).strip())
            cur = []
        else:
            cur.append(ch)
    out.append(''.join(cur).strip())
    return out, close


def before(code, start, n=200):
    return code[max(0, start - n):start]


CAST_RE = re.compile(r'\(\s*\(?\s*([A-Za-z_$][\w$.]*(?:<[^()]*>)?)\s*\)\s*\(?\s*$')
ASSIGN_DECL_RE = re.compile(r'([A-Za-z_$][\w$.]*(?:<[^;=(){}]*>)?(?:\[\])?)\s+([A-Za-z_$][\w$]*)\s*=\s*(\(\s*[\w.$<>]+\s*\)\s*)?$')
ASSIGN_RE = re.compile(r'(?:^|[^\w$.=!<>])((?:[\w$]+\.)*[\w$]+)\s*=\s*(\(\s*[\w.$<>]+\s*\)\s*)?$')
KEYWORDS = {'return', 'new', 'else', 'case', 'throw', 'final', 'static', 'private', 'public', 'protected'}


def expr_type_context(code, start, call_close=None):
    """For an expression starting at start: (cast_type, decl_type, assigned_var, returned)."""
    if call_close is not None and re.match(r'\s*\.', code[call_close + 1:call_close + 20]):
        return None, None, None, False
    b = before(code, start, 300)
    cast = None
    m = CAST_RE.search(b)
    if m and m.group(1) not in KEYWORDS and m.group(1)[:1].isupper() or (m and '.' in m.group(1)):
        cast = m.group(1)
        b2 = b[:m.start()] + b[m.start():].split('(')[0]
        # strip the cast for assignment analysis
        b = b[:m.start()]
        # if cast was inside parentheses like ((T) x), b ends with '('
        b = b.rstrip()
        while b.endswith('('):
            b = b[:-1].rstrip()
    decl = var = None
    m = ASSIGN_DECL_RE.search(b)
    if m and m.group(1) not in KEYWORDS:
        decl, var = m.group(1), m.group(2)
    else:
        m = ASSIGN_RE.search(b)
        if m:
            var = m.group(1).split('.')[-1]
    returned = bool(re.search(r'\breturn\s*$', b))
    return cast, decl, var, returned


DECL_CACHE = {}


def var_type(scope, name, pos=None):
    """Declared type of variable/field `name` visible in scope (searching outwards and base classes)."""
    if not name:
        return None
    s = scope
    seen = set()
    while s is not None:
        t = _decl_in(s, name, pos)
        if t:
            return resolve(t, s.f)
        # base classes
        b = super_fqn(s) if s.kind != 'anon' else resolve(s.base, s.f)
        depth = 0
        while b and b in by_fqn and b not in seen and depth < 8:
            seen.add(b)
            bs = by_fqn[b]
            t = _decl_in(bs, name, None)
            if t:
                return resolve(t, bs.f)
            b = super_fqn(bs)
            depth += 1
        s = s.parent
    return None


def _decl_in(s, name, pos):
    key = (id(s), name)
    code = s.f.code
    body = code[s.start:s.end]
    res = DECL_CACHE.get(key)
    if res is None:
        res = []
        for m in re.finditer(r'([A-Za-z_$][\w$.]*(?:<[^;=(){}]*?>)?(?:\[\])?)\s+' + re.escape(name) + r'\s*[;=,):]', body):
            t = m.group(1)
            if t in KEYWORDS or t in ('instanceof',):
                continue
            if not (t[:1].isupper() or '.' in t):
                continue
            res.append((s.start + m.start(), t))
        DECL_CACHE[key] = res
    if not res:
        return None
    if pos is not None:
        prev = [r for r in res if r[0] <= pos]
        if prev:
            return prev[-1][1]
    return res[0][1]


# ---------------------------------------------------------------- collect

BK_METHODS = {'findRequiredViewAsType': 'cls', 'findOptionalViewAsType': 'cls_opt', 'castView': 'cls',
              'findRequiredView': 'field', 'findOptionalView': 'field_opt',
              'f': 'cls', 'd': 'cls_opt', 'c': 'cls', 'e': 'field'}
HOLDER_TYPES = {
    'setText': 'android.widget.TextView', 'N': 'android.widget.TextView', 'M': 'android.widget.TextView',
    'setTextColor': 'android.widget.TextView', 'O': 'android.widget.TextView',
    'setImageResource': 'android.widget.ImageView', 'w': 'android.widget.ImageView',
    'setImageDrawable': 'android.widget.ImageView', 'setImageBitmap': 'android.widget.ImageView',
    'u': 'android.widget.ImageView',
    'setChecked': 'android.widget.CheckBox', 's': 'android.widget.CheckBox',
    'setOnCheckedChangeListener': 'android.widget.CheckBox',
    'setProgress': 'android.widget.ProgressBar', 'setMax': 'android.widget.ProgressBar',
    'setRating': 'android.widget.RatingBar',
    'getView': None, 'k': None,
    'setVisible': 'android.view.View', 'setGone': 'android.view.View', 't': 'android.view.View',
    'R': 'android.view.View', 'r': 'android.view.View', 'c': 'android.view.View',
    'addOnClickListener': 'android.view.View', 'addOnLongClickListener': 'android.view.View',
    'setBackgroundRes': 'android.view.View', 'setBackgroundColor': 'android.view.View',
    'setOnClickListener': 'android.view.View', 'setTag': 'android.view.View', 'setAlpha': 'android.view.View',
    'setEnabled': 'android.view.View', 'linkify': 'android.widget.TextView', 'setTypeface': 'android.widget.TextView',
}
REMOTE = {'setTextViewText': 'android.widget.TextView', 'setImageViewResource': 'android.widget.ImageView',
          'setImageViewBitmap': 'android.widget.ImageView', 'setViewVisibility': 'android.view.View',
          'setOnClickPendingIntent': 'android.view.View', 'setTextColor': 'android.widget.TextView',
          'setProgressBar': 'android.widget.ProgressBar', 'setChronometer': 'android.widget.Chronometer'}

ID_RE = re.compile(r'(?<![\w.])(?:[a-z][\w]*\.)*R2?\s*\.\s*id\s*\.\s*([A-Za-z_]\w*)')
LAYOUT_RE = re.compile(r'(?<![\w.])((?:[a-z][\w]*\.)*)R2?\s*\.\s*layout\s*\.\s*([A-Za-z_]\w*)')

warnings = []
missing_hosts = set()
layout_users = collections.defaultdict(list)   # layout -> [scope]


def is_generated(jf):
    p = jf.path
    return ('/databinding/' in p and (p.endswith('Binding.java') or p.endswith('BindingImpl.java'))) or \
        p.endswith('DataBinderMapperImpl.java') or p.endswith('/BR.java')


def host_of_viewbinding(jf):
    base = os.path.basename(jf.path)[:-len('_ViewBinding.java')]
    h = by_fqn.get(jf.pkg + '.' + base)
    if h is not None:
        return h
    missing_hosts.add(jf.pkg + '.' + base)
    m = re.search(r'(?:private|public|protected)?\s*([\w.$<>]+)\s+target\s*;', jf.code)
    if not m:
        return None
    fq = resolve(m.group(1), jf)
    return by_fqn.get(fq)


def add_layout(scope, name, **kw):
    d = dict(name=name, var=None, pos=-1, primary=False, cast=None, attach=False, binding=False)
    d.update(kw)
    # dedupe
    for l in scope.layouts:
        if l['name'] == name and l['var'] == d['var'] and l['pos'] == d['pos']:
            return
    scope.layouts.append(d)
    layout_users[name].append(scope)


def collect_layouts(jf):
    code = jf.code
    for m in LAYOUT_RE.finditer(code):
        if m.group(1) == 'android.':
            continue
        name = m.group(2)
        pos = m.start()
        sc = scope_at(jf, pos)
        if sc is None:
            continue
        # walk enclosing calls
        call = enclosing_call(code, pos)
        target = sc
        primary = False
        var = None
        cast = None
        attach = False
        binding = False
        vpos = pos
        inner_call = call
        # find 'new X(' around
        c = call
        hops = 0
        chain = []
        while c is not None and hops < 4:
            chain.append(c)
            if c[1] == 'new' or code[max(0, c[0] - 4):c[0]].strip().endswith('new'):
                pass
            nm_start = c[0]
            pre = code[max(0, nm_start - 6):nm_start]
            if re.search(r'\bnew\s+$', pre) or re.search(r'\bnew\s+[\w.$]*$', code[max(0, nm_start - 80):nm_start + len(c[1])]):
                # constructor call
                # anon scope with those args?
                for s2 in jf.scopes:
                    if s2.kind == 'anon' and getattr(s2, 'args', None) and s2.args[0] == c[2]:
                        target = s2
                        primary = True
                        break
                else:
                    fq = resolve(c[1], jf)
                    if fq in by_fqn and not is_generated(by_fqn[fq].f):
                        target = by_fqn[fq]
                        primary = True
                break
            c = enclosing_call(code, c[2])
            hops += 1
        if not primary and call is not None:
            nm = call[1]
            if nm in ('setContentView', 'setContentview', 'O1', 'addItemType', 'super', 'this', 'setLayoutRes', 'setLayoutId'):
                primary = True
            if nm in ('setContentView', 'inflate') and 'DataBindingUtil' in code[max(0, call[0] - 20):call[0]]:
                binding = True
                primary = True
            if nm in ('inflate', 'setContentView', 'getView', 'inflateInternal'):
                st, recv = expr_start(code, call[0])
                cast, decl, var, returned = expr_type_context(code, st, match_close(code, call[2]))
                args, close = args_of(code, call[2])
                if 'this' in [a.strip() for a in args[1:]]:
                    attach = True
                    primary = True
                if returned:
                    primary = True
        retm = None
        if call is None:
            b = before(code, pos, 200)
            if re.search(r'\breturn\s*[^;]*$', b):
                primary = True
                retm = enclosing_method(code, pos, sc)
            else:
                mm = re.search(r'([\w$]+)\s*=\s*[^;=]*$', b)
                if mm:
                    var = mm.group(1)
                    # field like layoutResId = R.layout.x -> primary
                    if re.search(r'layout|Layout|res|Res', var):
                        # a local the method then returns (resId = R.layout.x; .. return resId;)
                        retm = enclosing_method(code, pos, sc)
                        span = enclosing_method_span(code, pos, sc)
                        if not span or not re.search(r'\breturn\s+' + re.escape(var) + r'\s*;', code[pos:span]):
                            retm = None
                        primary = True
                        var = None
        # a layout handed to another class's static method (GuideUtil.showHomeGuide(ctx, R.layout.home_guide, ..), a guide
        # overlay) is that class's to inflate: the caller's own lookups are not in it (own_default leaves it out)
        rm = re.search(r'(?<![\w$.])([A-Z][\w$]*)\s*\.\s*$', code[max(0, call[0] - 80):call[0]]) if call and not primary else None
        handed = bool(rm) and resolve(rm.group(1), jf) in by_fqn and call[1] not in ('inflate', 'setContentView', 'getView', 'inflateInternal')
        add_layout(target, name, var=var, pos=pos, primary=primary, cast=cast, attach=attach, binding=binding, retm=retm, handed=handed)


METHOD_RE = re.compile(r'(\w+)\s*\([^()]*\)\s*(?:throws\s+[\w.,\s]+)?\{')


def enclosing_method(code, pos, sc):
    """Name of the method (directly in scope sc) whose body holds pos."""
    best = None
    for m in METHOD_RE.finditer(code, sc.start, pos):
        if m.group(1) in ('if', 'for', 'while', 'switch', 'catch', 'synchronized', 'try'):
            continue
        if match_close(code, m.end() - 1, '{', '}') > pos:
            best = m.group(1)
    return best


def method_param_types(fq, name, nargs, idx):
    """Types of parameter idx of the methods `name` with nargs parameters declared in class fq or its bases."""
    out = set()
    S = by_fqn.get(fq)
    depth = 0
    while S is not None and depth < 8:
        code = S.f.code
        for m in re.finditer(r'([\w$]+|>|\])\s+' + re.escape(name) + r'\s*\(', code[S.start:S.end]):
            if m.group(1) in KEYWORDS or m.group(1) in ('return', 'new', 'throw', 'else'):
                continue
            params, close = args_of(code, S.start + m.end() - 1)
            params = [x for x in params if x]
            if len(params) != nargs or not re.match(r'\s*(?:throws\s+[\w.,\s]+)?[{;]', code[close + 1:close + 200]):
                continue
            pt = re.sub(r'@[\w.]+(?:\([^)]*\))?\s*|\bfinal\s+', '', params[idx]).strip()
            if ' ' in pt and '...' not in pt:
                out.add(resolve(pt.rsplit(None, 1)[0], S.f))
        b = resolve(S.base, S.f) if S.base else None
        S = by_fqn.get(b)
        depth += 1
    return out


def arg_param_type(code, st, close, jf, sc):
    """A generic lookup (findViewById / holder getView) handed straight to a method of the project: the type of
    the parameter it fills (e.g. ImageHelper.loadImage(ctx, url, helper.getView(R.id.x), 0) -> ImageView)."""
    outer = enclosing_call(code, st)
    if outer is None:
        return None
    nstart, name, op, argi = outer
    args, oclose = args_of(code, op)
    if argi >= len(args) or re.sub(r'\s+', '', args[argi]) != re.sub(r'\s+', '', code[st:close + 1]):
        return None
    ost, orecv = expr_start(code, nstart)
    if orecv in ('', 'this'):
        s = sc
        while s is not None and s.fqn is None:
            s = s.parent
        fq = s.fqn if s is not None else None
    elif orecv == 'super':
        fq = super_fqn(sc)
    elif re.match(r'^(this\.)?[\w$]+$', orecv):
        key = orecv.split('.')[-1]
        fq = resolve(key, jf) if key[:1].isupper() else var_type(sc, key, st)
    else:
        return None
    ts = method_param_types(fq, name, len(args), argi) if fq else set()
    if len(ts) == 1:
        t = next(iter(ts))
        if t and not t.startswith('?') and t != 'android.view.View' and is_subtype(t, 'android.view.View'):
            return t
    return None


def enclosing_method_span(code, pos, sc):
    """End (closing brace) of the method (directly in scope sc) whose body holds pos."""
    best = None
    for m in METHOD_RE.finditer(code, sc.start, pos):
        if m.group(1) in ('if', 'for', 'while', 'switch', 'catch', 'synchronized', 'try'):
            continue
        end = match_close(code, m.end() - 1, '{', '}')
        if end > pos:
            best = end
    return best


def add_lookup(scope, idname, typ, recv='', pos=-1, var=None, optional=False, src='', host_field=False, parent_id=None):
    scope.lookups.append(dict(id=idname, type=typ, recv=recv, pos=pos, var=var, optional=optional, src=src,
                              parent_id=parent_id))


VB_HOSTS = {jf.pkg + '.' + os.path.basename(jf.path)[:-len('_ViewBinding.java')] for jf in files if jf.path.endswith('_ViewBinding.java')}


def collect_lookups(jf):
    code = jf.code
    is_vb = jf.path.endswith('_ViewBinding.java')
    vb_host = host_of_viewbinding(jf) if is_vb else None
    for m in ID_RE.finditer(code):
        idname = m.group(1)
        pos = m.start()
        sc = scope_at(jf, pos)
        if sc is None:
            continue
        # annotations
        b = code[max(0, pos - 200):pos]
        am = re.search(r'@(BindView|BindViews|OnClick|OnLongClick|OnCheckedChanged|OnTextChanged|OnItemClick|OnTouch|OnEditorAction|OnFocusChange|OnItemSelected|OnPageChange)\s*\(\s*(\{[^}]*)?(value\s*=\s*)?(\{[^}]*)?$', b)
        if am:
            kind = am.group(1)
            if sc.fqn in VB_HOSTS:
                continue   # ButterKnife runs the class's X_ViewBinding: its lookups are the ones that count
            if kind in ('BindView', 'BindViews'):
                after = code[pos:pos + 600]
                close = after.find(')')
                rest = after[close + 1:] if kind == 'BindView' else after[after.find(')'):]
                fm = re.match(r'\)?\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|private|protected|static|final|transient|volatile)\s+)*([\w.$]+(?:<[^;]*?>)?(?:\[\])?)\s+(\w+)\s*;', rest)
                if fm:
                    t = fm.group(1)
                    if kind == 'BindViews':
                        gm = re.search(r'<\s*([\w.$]+)\s*>', t)
                        t = gm.group(1) if gm else t.replace('[]', '')
                    opt = bool(re.search(r'@Nullable|@Optional', code[max(0, pos - 300):pos + close + 200]))
                    add_lookup(sc, idname, resolve(t, jf), pos=-1, var=fm.group(2), optional=False, src='BindView')
                else:
                    add_lookup(sc, idname, 'android.view.View', pos=-1, src='BindView?')
            else:
                add_lookup(sc, idname, 'android.view.View', pos=-1, src='@' + kind)
            continue
        call = enclosing_call(code, pos)
        if call is None:
            continue
        nstart, name, op, argi = call
        if is_vb and name in BK_METHODS and argi == 1:
            args, close = args_of(code, op)
            typ = None
            kind = BK_METHODS[name]
            cm = re.match(r'([\w.$]+)\.class$', args[-1].strip()) if len(args) >= 4 else None
            st, recv = expr_start(code, nstart)
            cast, decl, var, returned = expr_type_context(code, st, match_close(code, op))
            if cm:
                typ = resolve(cm.group(1), jf)
            elif var and vb_host is not None and var != 'view':
                typ = var_type(vb_host, var)
            if typ is None:
                typ = 'android.view.View'
            host = vb_host or sc
            # which lookup var: field name from string
            fieldname = None
            if var and var != 'view':
                fieldname = var
            add_lookup(host, idname, typ, recv='', pos=-1, var=fieldname, optional=kind.endswith('_opt'), src='VB')
            continue
        if argi != 0:
            if name in ('addRule',):
                continue
            continue
        st, recv = expr_start(code, nstart)
        recv_last = re.sub(r'\(\)$', '()', recv.split('.')[-1]) if recv else ''
        if is_vb and vb_host is not None:
            sc = vb_host
        if name == 'findViewById' or name == 'findViewWithTag':
            cast, decl, var, returned = expr_type_context(code, st, match_close(code, op))
            typ = None
            if cast:
                typ = resolve(cast, jf)
            elif decl:
                typ = resolve(decl, jf)
            elif var:
                typ = var_type(sc, var, pos)
            else:
                typ = arg_param_type(code, st, match_close(code, op), jf, sc)
            # method-chained use: findViewById(..).setText etc. -> infer from method
            if typ is None:
                close = match_close(code, op)
                after = code[close + 1:close + 60]
                mm = re.match(r'\s*\.\s*(\w+)\s*\(', after)
                if mm and mm.group(1) in ('setText', 'setTextColor', 'setTextSize', 'getText', 'setHint', 'append', 'setTypeface', 'setGravity', 'setMaxLines', 'setSingleLine', 'setMovementMethod', 'setCompoundDrawables', 'setCompoundDrawablesWithIntrinsicBounds', 'setHighlightColor', 'setLineSpacing'):
                    typ = 'android.widget.TextView'
                elif mm and mm.group(1) in ('setImageResource', 'setImageDrawable', 'setImageBitmap', 'setScaleType', 'setImageURI', 'setColorFilter', 'setImageTintList', 'setImageAlpha'):
                    typ = 'android.widget.ImageView'
                elif mm and mm.group(1) in ('addView', 'removeAllViews', 'getChildCount', 'getChildAt', 'removeView', 'removeViewAt'):
                    typ = 'android.view.ViewGroup'
            optional = False
            after = code[match_close(code, op) + 1:match_close(code, op) + 20]
            if re.match(r'\s*[!=]=\s*null', after):
                optional = True
            elif var:
                body = code[sc.start:sc.end]
                if re.search(r'\b' + re.escape(var) + r'\s*[!=]=\s*null|null\s*[!=]=\s*' + re.escape(var) + r'\b|instanceof', body) and \
                        re.search(r'\b' + re.escape(var) + r'\s*[!=]=\s*null|null\s*[!=]=\s*' + re.escape(var) + r'\b', body):
                    optional = True
            if typ and typ.startswith('?'):
                warnings.append('unresolved type %s in %s (%s)' % (typ, jf.path, idname))
                typ = None
            add_lookup(sc, idname, typ or 'android.view.View', recv=recv, pos=pos, var=var, optional=optional, src='fvb', )
            continue
        if name in REMOTE and recv:
            add_lookup(sc, idname, REMOTE[name], recv='#remote:' + recv, pos=pos, src='remote')
            continue
        if name in HOLDER_TYPES and recv and recv not in ('this', 'super'):
            rt = var_type(sc, recv.split('.')[-1], pos) if re.match(r'^[\w$.]+$', recv) else None
            okrecv = (rt and ('ViewHolder' in rt or rt.endswith('$K') or 'Holder' in rt)) or \
                (rt is None and re.match(r'^(helper|holder|baseViewHolder|viewHolder|item|h|vh|mHolder|helper1)$', recv))
            if not okrecv:
                # RadioGroup.check etc are not lookups
                continue
            typ = HOLDER_TYPES[name]
            if typ is None:
                cast, decl, var, returned = expr_type_context(code, st, match_close(code, op))
                if cast:
                    typ = resolve(cast, jf)
                elif decl:
                    typ = resolve(decl, jf)
                elif var:
                    typ = var_type(sc, var, pos)
                else:
                    typ = arg_param_type(code, st, match_close(code, op), jf, sc)
                if typ and typ.startswith('?'):
                    typ = None
                add_lookup(sc, idname, typ or 'android.view.View', recv='', pos=pos, var=var, src='holder')
            else:
                add_lookup(sc, idname, typ, recv='', pos=pos, src='holder')
            continue
        if name in ('replace', 'add') and re.search(r'(transaction|Transaction|ft|beginTransaction\(\)|fragmentTransaction|trans\w*)$', recv or ''):
            add_lookup(sc, idname, 'android.widget.FrameLayout', recv='', pos=pos, src='fragment-container')
            continue
        if name in ('replace', 'add') and recv and 'beginTransaction' in recv:
            add_lookup(sc, idname, 'android.widget.FrameLayout', recv='', pos=pos, src='fragment-container')
            continue


for jf in files:
    if is_generated(jf):
        continue
    collect_layouts(jf)
for jf in files:
    if is_generated(jf):
        continue
    collect_lookups(jf)

# CommonActivity.initTitleBarView finds R.id.title_bar after setContentView and calls setTitleBar() only when it is
# there: a screen that overrides setTitleBar() or uses the titleBarView field needs it in its layout
TITLE_HOST = 'com.welraro.android.sdk.activity.CommonActivity'
for S in all_scopes:
    if S.fqn and S.kind == 'class' and S.fqn != TITLE_HOST and is_subtype(S.fqn, TITLE_HOST) and not is_generated(S.f) and \
            re.search(r'\bvoid\s+setTitleBar\s*\(\s*\)|\btitleBarView\b', S.f.code[S.start:S.end]):
        add_lookup(S, 'title_bar', 'com.welraro.android.sdk.view.TitleBarView', pos=-1, src='title-bar')


# ---------------------------------------------------------------- link holders created with an inflated view
def layout_var_at(S, var, pos):
    """Layouts assigned to var visible from S at pos (closest preceding), searching enclosing scopes."""
    s = S
    while s is not None:
        c = [l for l in s.layouts if l['var'] == var]
        if c:
            prev = [l for l in c if l['pos'] <= pos]
            if prev:
                best = max(l['pos'] for l in prev)
                return [l for l in prev if l['pos'] == best]
            return c
        s = s.parent
    return []



# new X(inflater.inflate(x, ..)) where x is a layout id a method returns (e.g. ChatListAdapter2: int layout =
# LiveThemeUtil.getChatMsgLayout(..); new LineHolder(inflater.inflate(layout, parent, false))): X holds each of them
returned_layouts = collections.defaultdict(list)   # (class fqn, method) -> layout names it returns
for S in all_scopes:
    for l in S.layouts:
        if l.get('retm') and S.fqn and l['name'] not in returned_layouts[(S.fqn, l['retm'])]:
            returned_layouts[(S.fqn, l['retm'])].append(l['name'])


def returned_layouts_of(expr, jf, S, pos, depth=0):
    out = []
    own = S
    while own is not None and not own.fqn:
        own = own.parent
    for mm in re.finditer(r'(?:([A-Z][\w$]*)\s*\.\s*)?(\w+)\s*\(', expr):
        cls = resolve(mm.group(1), jf) if mm.group(1) else (own.fqn if own is not None else None)
        out += [n for n in returned_layouts.get((cls, mm.group(2)), ()) if n not in out]
    name = expr.strip()
    if not out and depth == 0 and re.match(r'^[A-Za-z_$][\w$]*$', name):
        am = list(re.finditer(r'\b' + re.escape(name) + r'\s*=\s*([^;]+);', jf.code[max(0, pos - 1500):pos]))
        if am:
            out = returned_layouts_of(am[-1].group(1), jf, S, pos, 1)
    return out


for jf in files:
    if is_generated(jf) or not returned_layouts:
        continue
    code = jf.code
    for m in re.finditer(r'\.\s*inflate\s*\(', code):
        args, close = args_of(code, m.end() - 1)
        if not args or not args[0] or 'R.layout' in args[0]:
            continue
        S = scope_at(jf, m.start())
        if S is None:
            continue
        names = returned_layouts_of(args[0], jf, S, m.start())
        st, recv = expr_start(code, m.start() + code[m.start():].index('inflate'))
        outer = enclosing_call(code, st)
        if not names or outer is None or not re.search(r'\bnew\s+[\w$.]*$', code[max(0, outer[0] - 80):outer[0] + len(outer[1])]):
            continue
        X = by_fqn.get(resolve(outer[1], jf))
        if X is not None and not is_generated(X.f):
            for n in names:
                add_layout(X, n, var=None, pos=-1, primary=True)


for jf in files:
    if is_generated(jf):
        continue
    code = jf.code
    for m in NEW_RE.finditer(code):
        fq = resolve(m.group(1), jf)
        X = by_fqn.get(fq)
        if X is None or is_generated(X.f):
            continue
        p = m.end() - 1
        args, close = args_of(code, p)
        S = scope_at(jf, m.start())
        if S is None:
            continue
        for a in args:
            a = a.strip()
            if re.match(r'^[A-Za-z_$][\w$]*$', a):
                for l in layout_var_at(S, a, m.start()):
                    add_layout(X, l['name'], var=None, pos=-1, primary=True, cast=l['cast'])


# ---------------------------------------------------------------- subclasses
subclasses = collections.defaultdict(list)
for s in all_scopes:
    b = resolve(s.base, s.f) if s.base else None
    if b and b in by_fqn:
        subclasses[b].append(s)


def recv_key(recv):
    r = recv
    r = re.sub(r'\.getRoot\(\)$', '', r)
    if not r:
        return ''
    last = r.split('.')[-1]
    return last


DEFAULT_RECV = {'', 'this', 'super', 'getView()', 'itemView', 'getWindow()', 'getDecorView()', 'source',
                'getDialog()', 'requireView()', 'getContentView()'}


def own_default(S):
    ls = S.layouts
    if not ls:
        return []
    explicit = set(recv_key(l['recv']) for l in S.lookups if l['recv'])
    d = [l for l in ls if l['primary'] or not (l['var'] and l['var'] in explicit)]
    if any(l['primary'] for l in d):
        d = [l for l in d if not l.get('handed')]
    return d or ls


def base_default(S, depth=0):
    b = resolve(S.base, S.f) if S.base else None
    while b and b in by_fqn and depth < 10:
        bs = by_fqn[b]
        d = own_default(bs)
        if d:
            return d
        b = resolve(bs.base, bs.f) if bs.base else None
        depth += 1
    return []


def sub_default(S, seen=None):
    seen = seen or set()
    out = []
    if S.fqn is None or S.fqn in seen:
        return out
    seen.add(S.fqn)
    for c in subclasses.get(S.fqn, []):
        d = own_default(c)
        if d:
            out += d
        else:
            out += sub_default(c, seen)
    return out


creators = collections.defaultdict(list)
for jf in files:
    if is_generated(jf):
        continue
    for m in NEW_RE.finditer(jf.code):
        fq = resolve(m.group(1), jf)
        if fq in by_fqn:
            S0 = scope_at(jf, m.start())
            if S0 is not None and S0 is not by_fqn[fq]:
                creators[fq].append(S0)


def creator_default(S, depth=0):
    out = []
    if depth > 2 or S.fqn is None:
        return out
    for c in creators.get(S.fqn, []):
        d = own_default(c)
        if not d and depth < 2:
            d = base_default(c) or creator_default(c, depth + 1)
        for l in d:
            if l not in out:
                out.append(l)
    return out


binding_layout = {}
for jf in files:
    p = jf.path
    if '/databinding/' in p and p.endswith('Binding.java'):
        m = re.search(r'inflateInternal\([^;]*?R\.layout\.(\w+)', jf.code) or re.search(r'R\.layout\.(\w+)', jf.code)
        if m:
            binding_layout[os.path.basename(p)[:-5]] = m.group(1)
def camel_to_layout(n):
    return re.sub(r'(?<!^)([A-Z])', r'_\1', n).lower()


for jf in files:
    if jf.path.endswith('BindingImpl.java'):
        bn = os.path.basename(jf.path)[:-len('Impl.java')]
        if bn not in binding_layout:
            binding_layout[bn] = camel_to_layout(bn[:-len('Binding')])
ALLCODE = '\n'.join(jf.code for jf in files if not is_generated(jf))


def all_subs(S, seen=None):
    seen = seen if seen is not None else set()
    out = []
    for c in subclasses.get(S.fqn, []):
        if id(c) in seen:
            continue
        seen.add(id(c))
        out.append(c)
        out += all_subs(c, seen)
    return out


def generic_binding_default(S, depth=0, seen=None):
    seen = seen if seen is not None else set()
    if S.fqn in seen or depth > 3:
        return []
    seen.add(S.fqn)
    names = {S.name} | {c.name for c in all_subs(S) if c.kind != 'anon'}
    out = []
    for n in names:
        for jf in files:
            if is_generated(jf) or n not in jf.code:
                continue
            for m in re.finditer(r'\b' + re.escape(n) + r'\s*<\s*(\w+)\s*[,>]', jf.code):
                arg = m.group(1)
                lays = []
                if arg in binding_layout:
                    lays = [binding_layout[arg]]
                elif len(arg) <= 2:
                    # type variable of the enclosing generic class: follow its parameterisations
                    sc = scope_at(jf, m.start())
                    while sc is not None and sc.parent is not None:
                        sc = sc.parent
                    if sc is not None and sc.fqn and sc is not S:
                        lays = [x['name'] for x in generic_binding_default(sc, depth + 1, seen)]
                for lay in lays:
                    d = dict(name=lay, var=None, pos=-1, primary=True, cast=None, attach=False, binding=True)
                    if lay not in [x['name'] for x in out]:
                        out.append(d)
    return out


def bk_bind_default(S):
    out = []
    body = S.f.code[S.start:S.end]
    for m in re.finditer(r'ButterKnife\.\w+\(\s*this\s*,\s*([\w$]+)\s*\)', body):
        t = var_type(S, m.group(1))
        if t in by_fqn:
            out += own_default(by_fqn[t]) or base_default(by_fqn[t])
    return out


LOOKUP_HOSTS = {}   # class fqn -> base class fqns: its lookups land in the bound layouts of every subclass of those
if os.path.exists(os.path.join(HERE, 'hosts.py')):
    exec(open(os.path.join(HERE, 'hosts.py')).read())


def hosted_layouts(fq):
    out = []
    for b in LOOKUP_HOSTS[fq]:
        if b not in by_fqn:
            continue
        for c in all_subs(by_fqn[b]):
            ls = [l for l in c.layouts if l['binding']] or [l for l in c.layouts if l['primary']]
            for l in ls:
                if l['name'] not in [x['name'] for x in out]:
                    out.append(l)
    return out


def overriding_layouts(S, d):
    """Layouts that subclasses return from the method in which S returns its own (e.g. getLayoutId overrides)."""
    meths = set(l.get('retm') for l in d if l.get('retm'))
    out = []
    if not meths or S.fqn is None:
        return out
    names = set(l['name'] for l in d)
    for c in all_subs(S):
        for l in c.layouts:
            if l.get('retm') in meths and l['name'] not in names:
                names.add(l['name'])
                out.append(l)
    return out


def targets(S):
    """(layouts, how) for receiverless lookups in S."""
    if S.fqn in LOOKUP_HOSTS:
        return hosted_layouts(S.fqn), 'hosts'
    d = own_default(S)
    if d:
        return d + overriding_layouts(S, d), "own"
    if S.kind == 'anon':
        p = S.parent
        while p is not None:
            d = own_default(p)
            if d:
                return d, 'enclosing'
            p = p.parent
        d = base_default(S)
        if d:
            return d, 'base'
        return [], 'none'
    d = base_default(S)
    if d:
        return d, 'base'
    d = bk_bind_default(S)
    if d:
        return d, 'bkbind'
    d = generic_binding_default(S)
    if d:
        return d, 'generic-binding'
    d = creator_default(S)
    if d:
        return d, 'creator'
    d = sub_default(S)
    if d:
        return d, 'sub'
    p = S.parent
    while p is not None:
        d = own_default(p)
        if d:
            return d, 'enclosing'
        d = sub_default(p)
        if d:
            return d, 'enclosing-sub'
        p = p.parent
    return [], 'none'


# ---------------------------------------------------------------- layout models
class LModel:
    def __init__(self, name):
        self.name = name
        self.root = None          # fqn
        self.root_tag = None
        self.views = collections.OrderedDict()   # key -> dict(id, tag, types[], parent, srcs)
        self.includes = []        # (parent_key, layout, id)
        self.binding = False
        self.merge = False
        self.notes = []

    def view(self, key, **kw):
        v = self.views.get(key)
        if v is None:
            v = dict(id=None, tag=None, types=[], parent=None, srcs=set(), stub_layout=None)
            self.views[key] = v
        return v


models = {}


def model(name):
    if name not in models:
        models[name] = LModel(name)
    return models[name]


orphans = []
pending_view = collections.defaultdict(list)


def lookup_parent(S, key, pos, seen=0):
    """If receiver var `key` holds a view found by id in S (or enclosing/host), return that id."""
    s = S
    while s is not None:
        c = [l for l in s.lookups if l['var'] == key]
        if c:
            prev = [l for l in c if l['pos'] <= pos]
            l = prev[-1] if prev else c[0]
            return l['id']
        s = s.parent
    return None


# ---------------------------------------------------------------- ViewStubs inflated by the code
def binding_field_ids():
    """Binding class simple name -> {field name: id or None} from the abstract class + Impl."""
    out = {}
    for jf in files:
        if not jf.path.endswith('BindingImpl.java'):
            continue
        bn = os.path.basename(jf.path)[:-len('Impl.java')]
        absf = jf.path.replace('Impl.java', '.java')
        if not os.path.exists(absf):
            continue
        ab = strip(open(absf).read())[0]
        m = re.search(r'protected\s+' + bn + r'\s*\(([^)]*)\)', ab)
        if not m:
            continue
        params = [p.strip().split()[-1] for p in m.group(1).split(',') if p.strip()][3:]
        code = jf.code
        sm = re.search(r'super\(\s*bindingComponent\s*,\s*[\w\[\]0-9]+\s*,\s*\d+(.*?)\);', code, re.S)
        if not sm:
            continue
        idxs = re.findall(r'bindings\[(\d+)\]|(null)', sm.group(1))
        ids = {}
        for mm in re.finditer(r'\w+\.put\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code):
            ids[int(mm.group(2))] = mm.group(1)
        d = {}
        for p, (ix, nul) in zip(params, idxs):
            if ix:
                d[p] = ids.get(int(ix))
        out[bn] = d
    return out


BFIELDS = binding_field_ids()
ALL_BFIELDS = {}
for bn, d in BFIELDS.items():
    for f, i in d.items():
        if i:
            ALL_BFIELDS.setdefault(f, set()).add(i)

STUB_VAR_MANUAL = {}
STUB_PATH_MANUAL = {}
STUB_EXTRA = []
SUBCLASS_STUB = {}
if os.path.exists(os.path.join(HERE, 'stubvars.py')):
    exec(open(os.path.join(HERE, 'stubvars.py')).read())

stub_infl = []       # (scope, var, stub_id, cast)
stub_unresolved = []
INFL_RE = re.compile(r'\.\s*inflate\s*\(\s*\)')
for jf in files:
    if is_generated(jf):
        continue
    code = jf.code
    for m in INFL_RE.finditer(code):
        st, recv = expr_start(code, m.start() + code[m.start():].index('inflate'))
        S = scope_at(jf, m.start())
        if S is None:
            continue
        sid = None
        rm = re.search(r'R\.id\.(\w+)', recv)
        r2 = re.sub(r'\.getViewStub\(\)$', '', recv)
        r2 = re.sub(r'\(\s*[\w.]+\s*\)', '', r2).strip('()')
        if rm:
            sid = rm.group(1)
        else:
            key = r2.split('.')[-1]
            if (S.fqn or '', key) in STUB_VAR_MANUAL:
                sid = STUB_VAR_MANUAL[(S.fqn or '', key)]
            if sid is None and S.fqn is None and jf.path.split('/java/')[-1] in STUB_PATH_MANUAL:
                sid = STUB_PATH_MANUAL[jf.path.split('/java/')[-1]]
            if sid is None:
                sid = lookup_parent(S, key, m.start())
            if sid is None and key in ALL_BFIELDS and len(ALL_BFIELDS[key]) == 1:
                sid = next(iter(ALL_BFIELDS[key]))
            if sid is None and re.match(r'^vs[A-Z]', key):
                sid = camel_to_layout(key)
        cast, decl, var, returned = expr_type_context(code, st, m.end() - 1)
        # stub.setOnInflateListener(new L() { onInflate(ViewStub s, View v) { F = v; .. } }); stub.inflate(): F holds the
        # inflated view, and the class's lookups on F are the stub layout's (HeartRainFeature's mParent, its initViews')
        lm = None if var else list(re.finditer(re.escape(r2.split('.')[-1]) + r'\s*\.\s*setOnInflateListener\s*\([^;]*?void\s+onInflate'
                                               r'\s*\(\s*[\w.]+\s+\w+\s*,\s*[\w.]+\s+(\w+)\s*\)\s*\{\s*(\w+)\s*=\s*\1\s*;', code[S.start:m.start()]))
        var = lm[-1].group(2) if lm else var
        if sid is None:
            stub_unresolved.append('%s %s %s' % (S.fqn or jf.path, recv, jf.path.split('/java/')[-1] + ':' + str(code.count('\n', 0, m.start()) + 1)))
            continue
        # ButterKnife.bind(this, <stub>.inflate()) directly
        after = code[max(0, st - 40):st]
        bk = bool(re.search(r'ButterKnife\.\w+\(\s*this\s*,\s*$', after))
        stub_infl.append(dict(scope=S, var=var, id=sid, cast=resolve(cast, jf) if cast else (resolve(decl, jf) if decl else None), bk=bk, pos=m.start(),
                              listener=bool(lm)))

for fq, var, sid, cast in STUB_EXTRA:
    stub_infl.append(dict(scope=by_fqn[fq], var=var, id=sid, cast=cast, bk=False, pos=-1))
stub_of_var = collections.defaultdict(dict)   # scope -> var -> stub id
for d in stub_infl:
    name = 'viewstub_' + d['id'].lower()
    M = model(name)
    M.stub_for = d['id']
    if d['cast'] and d['cast'] != 'android.view.View' and not d['cast'].startswith('?'):
        M.root = M.root or d['cast']
    S = d['scope']
    if d['var']:
        stub_of_var[id(S)][d['var']] = d['id']
    body = S.f.code[S.start:S.end]
    bk = d['bk'] or (d['var'] and re.search(r'ButterKnife\.\w+\(\s*this\s*,\s*' + re.escape(d['var']) + r'\s*\)', body))
    # ... or through a method of the class that runs ButterKnife on the view it is handed (LiveActs2.bindViews(this, root))
    bk = bk or (d['var'] and any(re.search(r'\b' + h + r'\(\s*this\s*,\s*' + re.escape(d['var']) + r'\s*\)', body) for h in
                                 re.findall(r'void (\w+)\([\w.]+ \w+,\s*(?:@\w+\s+)?View \w+\)\s*\{\s*ButterKnife\.', S.f.code)))
    for L in S.lookups:
        key = recv_key(L['recv'])
        if (d['var'] and key == d['var']) or (bk and L['src'] in ('VB', 'BindView', '@OnClick')):
            L['stub'] = d['id']
    if d['var'] == 'mParent' and not d.get('listener'):
        for S2 in [S] + [c for c in all_subs(S)]:
            for L in S2.lookups:
                if recv_key(L['recv']) in ('', 'this', 'mParent', 'source') and not L.get('stub'):
                    L['stub'] = d['id']
for fq, sid in SUBCLASS_STUB.items():
    S = by_fqn[fq]
    model('viewstub_' + sid.lower()).stub_for = sid
    for L in S.lookups:
        if recv_key(L['recv']) in ('', 'this', 'mParent', 'source', 'view'):
            L['stub'] = sid


# ---------------------------------------------------------------- views handed to a constructor
def lp_var_ids(S, name):
    """Ids of the lookups whose result is held in variable/field `name` of S (or enclosing / base scopes)."""
    s = S
    seen = 0
    while s is not None and seen < 12:
        c = [L for L in s.lookups if L['var'] == name]
        if c:
            return c
        b = resolve(s.base, s.f) if s.base else None
        while b and b in by_fqn and seen < 12:
            c = [L for L in by_fqn[b].lookups if L['var'] == name]
            if c:
                return c
            b = resolve(by_fqn[b].base, by_fqn[b].f) if by_fqn[b].base else None
            seen += 1
        s = s.parent
        seen += 1
    return []


# new X(v) where v holds a view the creating class looked up by id (e.g. new CameraBeautyPanel(mStickerParent)),
# or a view the creating class was itself handed this way (ChatListAdapter2(.., parent, ..) -> new ViewHolder(rvLayout)):
# X's lookups on a View-typed variable (the view it was given, kept in a field or passed on) are children of v
ctor_sites = collections.defaultdict(list)   # X fqn -> [(creating scope, [identifier arguments])] per `new X(..)`
for jf in files:
    if is_generated(jf):
        continue
    code = jf.code
    for m in NEW_RE.finditer(code):
        X = by_fqn.get(resolve(m.group(1), jf))
        S0 = scope_at(jf, m.start())
        if X is None or S0 is None or is_generated(X.f):
            continue
        idents = [re.sub(r'^this\.', '', a.strip()) for a in args_of(code, m.end() - 1)[0]]
        ctor_sites[X.fqn].append((S0, [a for a in idents if re.match(r'^[A-Za-z_$][\w$]*$', a)]))


def is_view_type(t):
    return bool(t) and (t == 'android.view.View' or is_subtype(t, 'android.view.View'))


def site_parents(fq, depth):
    """(lookups of the views handed to fq's constructors, whether every `new fq(..)` hands one)."""
    out, complete = [], True
    for S1, idents in ctor_sites.get(fq, ()):
        found = False
        for b in idents:
            Ps, c = view_parents(S1, b, depth + 1)
            out += [P for P in Ps if P not in out]
            found = found or bool(Ps)
            complete = complete and (c or not Ps)
        complete = complete and found
    return out, complete


def view_parents(S0, a, depth=0):
    """(lookups whose view variable a of S0 holds, complete): found by id in S0 (the _ViewBinding's where there is
    one), or handed to S0's constructor by its creators. Not a ViewStub (its inflated layout is handled with the stubs)."""
    Ps = [P for P in lp_var_ids(S0, a) if P['type'] == 'android.view.View' or can_hold(P['type'])]
    if Ps:
        return [P for P in Ps if P['src'] == 'VB'] or Ps, True
    if depth < 3 and S0.fqn in ctor_sites and is_view_type(var_type(S0, a)):
        return site_parents(S0.fqn, depth)
    return [], False


for fq in list(ctor_sites):
    X = by_fqn[fq]
    Ps, complete = site_parents(fq, 0)
    if not Ps:
        continue
    for L in X.lookups:
        key = recv_key(L['recv'])
        if not key or key in DEFAULT_RECV or L.get('stub') or layout_var_at(X, key, L['pos']) or \
                lookup_parent(X, key, L['pos']) is not None:
            continue
        if is_view_type(var_type(X, key, L['pos'])):
            L['ctor_view'] = Ps
            # some creator hands a view found another way (e.g. binding.getRoot()): also the usual placement
            L['ctor_default'] = not complete


# ButterKnife.bind(this, v) where v holds a view that the same method looked up by id (e.g. LineChatMenu:
# mParent = activity.findViewById(R.id.llyt_menu); ButterKnife.bind(this, mParent)): the bound views are its children
BK_VAR_RE = re.compile(r'ButterKnife\.\w+\(\s*this\s*,\s*(?:this\.)?([\w$]+)\s*\)')
for S in all_scopes:
    code = S.f.code
    for m in BK_VAR_RE.finditer(code, S.start, S.end):
        if scope_at(S.f, m.start()) is not S:
            continue
        mstart = max([mm.start() for mm in METHOD_RE.finditer(code, S.start, m.start())
                      if match_close(code, mm.end() - 1, '{', '}') > m.start()] or [-1])
        c = [L for L in S.lookups if L['var'] == m.group(1) and mstart <= L['pos'] < m.start() and not L.get('stub')]
        if mstart < 0 or not c:
            continue
        pid = c[-1]['id']
        for L in S.lookups:
            # also a _ViewBinding's plain source.findViewById (LiveAudien2's ll_audience_container: the panel's content)
            if L['src'] in ('VB', 'BindView', 'BindView?') or L['src'].startswith('@') or L['src'] == 'fvb' and L['recv'] == 'source':
                if not L.get('stub') and L['id'] != pid:
                    L['bk_parent'] = pid


# ---------------------------------------------------------------- row types: each type's layout holds its own branch's views
# A multi-type adapter registers one layout per item type (O1 / addItemType(N, R.layout.x), also through a local
# such as `layoutResId = R.layout.x` chosen in an if/else) and binds each type in its own branch of convert
# (if (item.getItemType() == N) / switch (helper.getItemViewType()) case N:). A lookup goes only into the layouts
# whose registration (type and the branch around it) can meet the branches around the lookup.
TYPE_DISC = re.compile(r'^[A-Za-z_$][\w$]*\.getItem(?:View)?Type\(\)$')


def branch_disc(e, code):
    e = re.sub(r'\s+', '', e)
    e = re.sub(r'^this\.', '', e)
    # also a local that holds the type (int viewType = item.getItemType(); switch (viewType))
    held = re.match(r'^[A-Za-z_$][\w$]*$', e) and \
        re.search(r'\b' + re.escape(e) + r'\s*=\s*[A-Za-z_$][\w$]*\s*\.\s*getItem(?:View)?Type\s*\(\s*\)\s*;', code)
    return 'TYPE' if TYPE_DISC.match(e) or held else e


def branch_split(e, op):
    parts, d, last = [], 0, 0
    for i, ch in enumerate(e):
        d += ch == '('
        d -= ch == ')'
        if d == 0 and e.startswith(op, i):
            parts.append(e[last:i])
            last = i + len(op)
    return parts + [e[last:]]


def branch_cons(e, truth, code):
    """{disc: (values it is one of or None, values it is not)} that hold when condition e is `truth`."""
    e = e.strip()
    while e.startswith('(') and match_close(e, 0) == len(e) - 1:
        e = e[1:-1].strip()
    for op, conj in (('||', False), ('&&', True)):
        parts = branch_split(e, op)
        if len(parts) > 1:
            subs = [branch_cons(p, truth, code) for p in parts]
            if conj == truth:   # every part holds (A && B true, A || B false)
                out = {}
                for s in subs:
                    out = branch_meet(out, s)
                return out if out is not None else {}
            # one of the parts holds: only what they all say of the same one value
            discs = set.intersection(*[set(s) for s in subs])
            out = {}
            for dk in discs:
                ins = [s[dk][0] for s in subs]
                if all(i is not None for i in ins):
                    out[dk] = (set().union(*ins), set())
            return out
    bm = re.match(r'^(!?)\s*([A-Za-z_$][\w$.]*(?:\(\))?)$', e)   # a flag: useBannerAdapter, !isVideo()
    if bm:
        return {branch_disc(bm.group(2), code): ({1}, set()) if (not bm.group(1)) == truth else (None, {1})}
    m = re.match(r'^(.+?)\s*([!=]=)\s*(-?\d+)$', e) or re.match(r'^(-?\d+)\s*([!=]=)\s*(.+)$', e)
    if not m:
        return {}
    a, op, b = m.groups()
    disc, val = (branch_disc(a, code), int(b)) if re.match(r'^-?\d+$', b) else (branch_disc(b, code), int(a))
    return {disc: ({val}, set()) if (op == '==') == truth else (None, {val})}


def branch_meet(a, b):
    """Both constraint sets at once; None when they can't both hold."""
    out = dict(a)
    for dk, (bi, bo) in b.items():
        ai, ao = out.get(dk, (None, set()))
        i = bi if ai is None else (ai if bi is None else ai & bi)
        o = ao | bo
        if i is not None and not (i - o):
            return None
        out[dk] = (i, o)
    return out


def branch_stmt_end(code, p):
    """End of the statement starting at p (a block, an if with its else chain, or up to its ';')."""
    while code[p] in ' \t\r\n':
        p += 1
    if code[p] == '{':
        return match_close(code, p, '{', '}')
    m = re.match(r'if\s*\(', code[p:p + 20])
    if m:
        _, then, els = branch_if_parts(code, p + m.end() - 1)
        return (els or then)[1]
    d = 0
    while p < len(code):
        d += code[p] in '({'
        d -= code[p] in ')}'
        if code[p] == ';' and d <= 0:
            return p
        p += 1
    return p


def branch_if_parts(code, op):
    """For `if (` with op at its '(': (condition, then span, else span or None)."""
    cl = match_close(code, op)
    then = (cl + 1, branch_stmt_end(code, cl + 1))
    m = re.match(r'\s*else\b', code[then[1] + 1:then[1] + 40])
    els = (then[1] + 1 + m.end(), branch_stmt_end(code, then[1] + 1 + m.end())) if m else None
    return code[op + 1:cl], then, els


def branch_at(code, start, pos):
    """Constraints of the if / switch branches around pos (code from start)."""
    out = {}
    for m in re.finditer(r'\b(if|switch)\s*\(', code[start:pos]):
        op = start + m.end() - 1
        if m.group(1) == 'if':
            cond, then, els = branch_if_parts(code, op)
            if then[0] <= pos <= then[1]:
                c = branch_cons(cond, True, code)
            elif els and els[0] <= pos <= els[1]:
                c = branch_cons(cond, False, code)
            else:
                continue
        else:
            cl = match_close(code, op)
            bo = code.index('{', cl)
            be = match_close(code, bo, '{', '}')
            if not bo < pos < be:
                continue
            alls, d, i, group, mine = [], 0, -1, [], None
            for lm in re.finditer(r'[{}]|\b(case\s+([^:]+?)|default)\s*:', code[bo + 1:be]):
                at = bo + 1 + lm.start()
                if lm.group(0) in '{}':
                    d += 1 if lm.group(0) == '{' else -1
                    continue
                if d != 0:   # a nested switch's labels
                    continue
                lab = lm.group(2).strip() if lm.group(2) else 'default'
                alls += [lab] if lab != 'default' else []
                if at < pos:
                    group = group + [lab] if i >= 0 and not code[i:at].strip() else [lab]
                    i = bo + 1 + lm.end()
                    mine = group
            if mine is None or not all(re.match(r'^-?\d+$', l) for l in alls):
                continue
            disc = branch_disc(code[op + 1:cl], code)
            if 'default' in mine:
                c = {disc: (None, {int(l) for l in alls} - {int(l) for l in mine if l != 'default'})}
            else:
                c = {disc: ({int(l) for l in mine}, set())}
        out = branch_meet(out, c) or out
    return out


def branch_of_layout(S, l):
    """Constraints under which S's layout entry l is a row type's layout, or None (not a typed registration)."""
    code = S.f.code
    pos = l['pos']
    lm = LAYOUT_RE.match(code, pos) if 0 <= pos < len(code) else None
    if not lm or lm.group(2) != l['name']:   # registered in another file
        return None
    call = enclosing_call(code, pos)
    tern = None
    if call is not None and call[1] in ('O1', 'addItemType') and call[3] == 1:
        typ, arg = [a.strip() for a in args_of(code, call[2])[0][:2]]
        # addItemType(120, useBannerAdapter ? R.layout.a : R.layout.b): a when the condition holds, b when not
        tm = re.match(r'^(.+?)\?(.+):(.+)$', arg, re.S)
        if tm:
            tern = branch_cons(tm.group(1), bool(re.search(r'\blayout\s*\.\s*' + l['name'] + r'\b', tm.group(2))), code)
    else:
        vm = re.search(r'([\w$]+)\s*=\s*[^;=]*$', before(code, pos, 200))
        span = enclosing_method_span(code, pos, S)
        rm = vm and span and re.search(r'\b(?:O1|addItemType)\s*\(\s*(-?\d+)\s*,\s*' + re.escape(vm.group(1)) + r'\s*\)',
                                       code[pos:span])
        if not rm:
            return None
        typ = rm.group(1)
    if not re.match(r'^-?\d+$', typ):
        return None
    cons = branch_meet(branch_at(code, 0, pos), tern or {}) or branch_at(code, 0, pos)
    return branch_meet(cons, {'TYPE': ({int(typ)}, set())}) or cons


def branch_contexts(code, S, pos, depth=0):
    """The constraints at pos: its branches, met with those at each call of its method in the file (convert's
    `case 0: bindLabel(helper, item)`), or just its own where nothing in the file calls the method."""
    here = branch_at(code, 0, pos)
    meth = enclosing_method(code, pos, S) if depth < 3 else None
    sites = [m.start() for m in re.finditer(r'(?:(?<![\w$.])|(?<=this\.))' + re.escape(meth) + r'\s*\(', code)
             if not re.search(r'[\w$>\]]\s+$', code[max(0, m.start() - 40):m.start()])] if meth else []
    out = []
    for p in sites:
        for c in branch_contexts(code, S, p, depth + 1):
            m = branch_meet(c, here)
            if m is not None:
                out.append(m)
    return out or [here]


def type_branch_layouts(S, L, tl):
    """The layouts of tl that lookup L of S can land in: all of them unless S registers typed rows."""
    if L['pos'] < 0 or not any(l.get('pos', -1) >= 0 for l in tl):
        return tl
    typed = [(l, branch_of_layout(S, l)) for l in tl]
    if sum(1 for _, c in typed if c is not None) < 2:
        return tl
    here = branch_contexts(S.f.code, S, L['pos'])
    code = S.f.code
    if not any(here) and (L['optional'] or L['var'] and re.search(r'\b' + re.escape(L['var']) + r'\s*!=\s*null',
                                                                  code[L['pos']:L['pos'] + 300])):
        # found outside the branches and null-checked (`view = holder.getView(R.id.ldv_video); if (view != null)`):
        # only where the branches put that id
        own = [l for L2 in S.lookups if L2['id'] == L['id'] and L2 is not L and L2['pos'] >= 0
               and any(branch_contexts(code, S, L2['pos'])) for l in type_branch_layouts(S, L2, tl)]
        return [l for l in tl if any(l is x for x in own)] or tl
    if not any(here):
        return tl
    out = [l for l, c in typed if c is None or any(branch_meet(c, h) is not None for h in here)]
    return out or tl


# the view a method's variable holds when its holder looked it up by the method's id parameter (ChartsWeekAdapterV2's
# bindHeadAnim(holder, R.id.vw_week_star1, ..): View view = holder.getView(containerIdRes)): the ids its callers hand it
HELD_RE = r'(?<![\w$.])%s\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?\w+\s*\.\s*(?:getView|k|findViewById)\s*\(\s*(\w+)\s*\)'


def found_by_param(S, key, pos):
    code = S.f.code
    ms = [m for m in METHOD_RE.finditer(code, S.start, pos) if m.group(1) not in ('if', 'for', 'while', 'switch', 'catch', 'synchronized')
          and match_close(code, m.end() - 1, '{', '}') > pos]
    held = re.search(HELD_RE % re.escape(key), code[ms[-1].end():pos]) if ms else None
    params = [p.split()[-1] for p in re.search(r'\(([^()]*)\)', ms[-1].group(0)).group(1).split(',') if p.strip()] if ms else []
    if not held or held.group(1) not in params:
        return []
    at, ids = params.index(held.group(1)), []
    for c in re.compile(r'(?<![\w$.])%s\s*\(' % ms[-1].group(1)).finditer(code, S.start, S.end):
        a = args_of(code, c.end() - 1)[0]
        r = re.fullmatch(r'R2?\.id\.(\w+)', a[at].strip()) if len(a) > at else None
        if r and r.group(1) not in ids:
            ids.append(r.group(1))
    return ids


for S in all_scopes:
    if not S.lookups:
        continue
    tl, how = targets(S)
    for L in S.lookups:
        if L.get('ctor_view') and not L.get('ctor_default'):
            continue
        key = recv_key(L['recv'])
        dest = None
        parent_id = None
        if L.get('stub'):
            dest = [dict(name='viewstub_' + L['stub'].lower())]
        elif key.startswith('#remote:') or L['recv'].startswith('#remote:'):
            rk = recv_key(L['recv'][8:])
            dest = layout_var_at(S, rk, L['pos']) or None
            if not dest:
                # RemoteViews(pkg, R.layout.x) assigned to var
                dest = None
        elif key and key not in DEFAULT_RECV:
            dest = layout_var_at(S, key, L['pos']) or None
            if not dest:
                parent_id = lookup_parent(S, key, L['pos'])
        if dest is None and L.get('bk_parent'):
            parent_id = L['bk_parent']
        if dest is None and parent_id is None and key and key not in DEFAULT_RECV:
            L['found_by'] = found_by_param(S, key, L['pos'])   # placed below, once the found views are
        if dest is None:
            if how in ('sub', 'enclosing-sub') and L['optional']:
                continue
            dest = type_branch_layouts(S, L, tl)   # a row type's own branch
        if not dest:
            orphans.append((S, L))
            if S.fqn:
                pending_view[S.fqn[:-len('_ViewBinding')] if S.fqn.endswith('_ViewBinding') else S.fqn].append(L)
            continue
        for l in dest:
            M = model(l['name'])
            L.setdefault('placed_in', set()).add(l['name'])
            v = M.view(L['id'])
            v['id'] = L['id']
            v['types'].append(L['type'])
            v['srcs'].add('%s:%s' % (S.fqn or (S.f.path.split('/java/')[-1] + '#anon'), L['src']))
            if parent_id and parent_id != L['id']:
                v['parent'] = parent_id


# lookups on a view handed to a constructor: children of that view wherever its lookup landed (a chain of
# constructors is placed outer first)
ctor_placed = set()
for _ in range(4):
    for S in all_scopes:
        for L in S.lookups:
            for P in L.get('ctor_view', ()):
                for lay in sorted(P.get('placed_in', ())):
                    if (id(L), id(P), lay) in ctor_placed:
                        continue
                    ctor_placed.add((id(L), id(P), lay))
                    M = models[lay]
                    pk = P.get('keys', {}).get(lay, P['id'])
                    ck = pk + '/' + L['id']
                    # the same id placed loose at the root by another class's lookup is this child: move it
                    loose = M.views.get(L['id'])
                    if ck not in M.views and loose is not None and not loose.get('parent') and pk != L['id']:
                        ck = L['id']
                    c = M.view(ck)
                    c['id'] = L['id']
                    c['types'].append(L['type'])
                    c['parent'] = pk
                    c['srcs'].add('%s:ctor-view' % S.fqn)
                    L.setdefault('placed_in', set()).add(lay)
                    L.setdefault('keys', {})[lay] = ck

# lookups of custom views that have no layout of their own: their children come from the XML
# element (or layout root) of that class
def place_pending():
    for fq, Ls in pending_view.items():
        placed = False
        for M in list(models.values()):
            if M.root and is_subtype(M.root, fq):
                for L in Ls:
                    v = M.view(L['id'])
                    v['id'] = L['id']
                    v['types'].append(L['type'])
                    v['srcs'].add(fq + ':child')
                placed = True
            for key, v in list(M.views.items()):
                if any(t and is_subtype(t, fq) for t in v['types']) and key != '#binding_0':
                    for L in Ls:
                        ck = key + '/' + L['id']
                        c = M.view(ck)
                        c['id'] = L['id']
                        c['types'].append(L['type'])
                        c['parent'] = key
                        c['srcs'].add(fq + ':child')
                    placed = True
        if placed:
            placed_views.add(fq)


placed_views = set()

# layout roots from casts
for S in all_scopes:
    for l in S.layouts:
        M = model(l['name'])
        if l['cast']:
            t = resolve(l['cast'], S.f)
            if t and not t.startswith('?') and t != 'android.view.View' and not M.binding:
                M.root = M.root or t
        if l['binding']:
            M.binding = True

# every referenced layout gets a model
for jf in files:
    for m in LAYOUT_RE.finditer(jf.code):
        if m.group(1) == 'android.':
            continue
        model(m.group(2))


# ---------------------------------------------------------------- data binding impls
def parse_impl(jf):
    code = jf.code
    name = os.path.basename(jf.path)[:-len('Impl.java')]
    # layout name from abstract binding
    absf = jf.path.replace('Impl.java', '.java')
    lay = None
    if os.path.exists(absf):
        t = open(absf).read()
        m = re.search(r'inflateInternal\([^;]*?R\.layout\.(\w+)', t) or re.search(r'R\.layout\.(\w+)', t)
        if m:
            lay = m.group(1)
    if lay is None:
        lay = camel_to_layout(name[:-len('Binding')])
        warnings.append('no abstract binding for impl %s: layout %s' % (jf.path, lay))
    M = model(lay)
    M.binding = True
    M.root_tag = 'layout/%s_0' % lay
    ids = {}
    for m in re.finditer(r'\w+\.put\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code):
        ids[int(m.group(2))] = m.group(1)
    incs = []
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}', jf.src):
        par = int(m.group(1))
        names = re.findall(r'"(\w+)"', m.group(2))
        idx = [int(x) for x in re.findall(r'\d+', m.group(3))]
        for nm, ix in zip(names, idx):
            incs.append((par, nm, ix))
    types = {}
    for m in re.finditer(r'\(\s*([\w.$]+)\s*\)\s*bindings\[(\d+)\]', code):
        types.setdefault(int(m.group(2)), m.group(1))
    ms = re.search(r'mapBindings\([^;]*?,\s*(\d+)\s*,\s*\w+\s*,\s*\w+\s*\)', code)
    size = int(ms.group(1)) if ms else (max(types) + 1 if types else 1)
    inc_idx = {ix for _, _, ix in incs}
    rt = types.get(0)
    if re.search(r'View\[\]\s+(roots|views)\s*\)', code):
        M.merge = True
        M.root = 'merge'
        v = M.view('#binding_0')
        v['tag'] = 'layout/%s_0' % lay
        v['types'].insert(0, resolve(rt or 'android.view.View', jf))
        v['srcs'].add('impl')
        M.root_tag = None
    elif rt:
        M.root = resolve(rt, jf)
    for n in range(1, size):
        if n in inc_idx:
            continue
        if n not in types and n not in ids:
            continue
        t = resolve(types.get(n, 'android.view.View'), jf)
        key = ids.get(n) or ('#binding_%d' % n)
        v = M.view(key)
        if n in ids:
            v['id'] = ids[n]
        else:
            v['tag'] = 'binding_%d' % n
        v['types'].insert(0, t)
        v['srcs'].add('impl')
        v['bindex'] = n
    # binding field -> index: the abstract binding's constructor parameters in the order of the Impl's super(...)
    # arguments, and the Impl's own fields (this.x = (T) bindings[n]); fields the Impl sets click listeners on
    M.bind_fields = {f: int(n) for f, n in re.findall(r'this\.(\w+)\s*=\s*\([\w.$]+\)\s*bindings\[(\d+)\]', code)}
    sm = re.search(r'super\(\s*bindingComponent\s*,\s*root\s*,\s*\d+\s*((?:,[^;]*?)?)\);', code)
    if sm and os.path.exists(absf):
        cm = re.search(r'protected\s+\w+\(\s*Object\s+_bindingComponent\s*,\s*View\s+_root\s*,\s*int\s+_localFieldCount\s*,?([^)]*)\)', open(absf).read())
        if cm:
            params = [p.split()[-1] for p in cm.group(1).split(',') if p.strip()]
            args = re.split(r',\s*(?=\(|new\b)', sm.group(1).strip().lstrip(','))
            for f, a in zip(params, args):
                am = re.search(r'bindings\[(\d+)\]', a)
                if am:
                    M.bind_fields.setdefault(f, int(am.group(1)))
    M.click_fields = re.findall(r'this\.(\w+)\.setOnClickListener\(', code)
    keyof = {n: (ids.get(n) or '#binding_%d' % n) for n in range(size)}
    for par, nm, ix in incs:
        pk = None if par == 0 else keyof[par]
        M.includes.append((pk, nm, ix))
    return lay


impl_layouts = {}
for jf in files:
    if jf.path.endswith('BindingImpl.java'):
        lay = parse_impl(jf)
        if lay:
            impl_layouts.setdefault(lay, []).append(jf.path)


def host_layout_candidates(fq):
    c = fq.rsplit('.', 1)[-1].split('$')[-1]
    out = []
    for suf, pre in (('DialogFragment', 'dialog_'), ('Activity', 'activity_'), ('Fragment', 'fragment_'), ('Dialog', 'dialog_')):
        if c.endswith(suf):
            out.append(pre + camel_to_layout(c[:-len(suf)]))
    out.append(camel_to_layout(c))
    return [x for x in out if x in models]


missing_host_layouts = {}
for S, L in list(orphans):
    if S.fqn and S.fqn.endswith('_ViewBinding'):
        host = S.fqn[:-len('_ViewBinding')]
        cands = host_layout_candidates(host)
        if cands:
            missing_host_layouts[host] = cands[0]
            M = models[cands[0]]
            v = M.view(L['id'])
            v['id'] = L['id']
            v['types'].append(L['type'])
            v['srcs'].add(host + ':missing-host')
            L['placed'] = True
orphans = [(S, L) for (S, L) in orphans if not L.get('placed')]
MAPPER_TAGS = set()
for jf in files:
    if jf.path.endswith('DataBinderMapperImpl.java'):
        MAPPER_TAGS |= set(re.findall(r'"layout/(\w+)_0"', jf.src))
for n, M in models.items():
    if (M.binding or n in MAPPER_TAGS) and not M.merge and not M.root_tag:
        M.root_tag = 'layout/%s_0' % n
        M.binding = True
place_pending()
orphans = [(S, L) for (S, L) in orphans if S.fqn not in placed_views and (S.fqn or '')[:-len('_ViewBinding')] not in placed_views]

# ---------------------------------------------------------------- a group the code shows, then fills: its content
# a.setVisibility(View.VISIBLE); b.setText(..); c.setImageX(..): where a is a view group that holds nothing else, the
# views whose text or image the setter statements right after it set (and that the class never shows or hides itself)
# sit in a, shown and hidden with it (GoodNumberFragment's ll_tip3 and search_tip5)
SHOW_RE = re.compile(r'\b(\w+)\.setVisibility\(\s*(?:View\.)?VISIBLE\s*\)\s*;')
SET_RE = re.compile(r'\s*(\w+)\.(set(?!Visibility)\w+)\([^;{}]*\)\s*;')
holders = {(lay, v['parent']) for lay, M in models.items() for v in M.views.values() if v.get('parent')}
for S in all_scopes:
    byvar = {L['var']: L for L in S.lookups if L.get('var')}
    code = S.f.code[S.start:S.end]
    for m in SHOW_RE.finditer(code) if len(byvar) > 1 else ():
        A, end = byvar.get(m.group(1)), m.end()
        while A:
            n = SET_RE.match(code, end)
            B = n and byvar.get(n.group(1))
            if not B:
                break
            end = n.end()
            if B is A or not re.match(r'set(Text|Image)', n.group(2)) or re.search(r'\b%s\.setVisibility\(' % n.group(1), code):
                continue
            for lay in sorted(A.get('placed_in', set()) & B.get('placed_in', set())):
                M = models[lay]
                ak, bk = A.get('keys', {}).get(lay, A['id']), B.get('keys', {}).get(lay, B['id'])
                a, b = M.views.get(ak), M.views.get(bk)
                if a and b and ak != bk and not b['parent'] and (lay, ak) not in holders and \
                        any(t and is_viewgroup(t) for t in a['types']):
                    b['parent'] = ak

# ---------------------------------------------------------------- parents that the code's LayoutParams casts need
LP_RE = re.compile(r'\(\s*(?:((?:[\w$]+\.)*[\w$]+)\.)?LayoutParams\s*\)\s*\(?\s*')
lp_needs = []   # (layout, id, parent type, where)


def own_lp_owner(jf, S):
    """The layout type whose LayoutParams an unqualified `LayoutParams` names: the imported one's, else (inside a class
    that extends a layout type: HitEggView, a RelativeLayout) that Android type's."""
    if 'LayoutParams' in jf.imports:
        return jf.imports['LayoutParams'].rsplit('.', 1)[0]
    while S is not None and not (S.fqn and is_subtype(S.fqn, 'android.view.ViewGroup')):
        S = S.parent
    if S is None or re.search(r'\bclass\s+LayoutParams\b', jf.code):
        return None
    return next((a for a in ancestors(S.fqn) if a.startswith(('android.', 'androidx.'))), None)


for jf in files:
    if is_generated(jf):
        continue
    code = jf.code
    for m in LP_RE.finditer(code):
        t = resolve(m.group(1), jf) if m.group(1) else own_lp_owner(jf, scope_at(jf, m.start()))
        if not t or t.startswith('?') or t in ('android.view.ViewGroup', 'androidx.recyclerview.widget.RecyclerView'):
            continue
        gm = re.match(r'[^;]{0,120}?\.\s*getLayoutParams\s*\(\s*\)', code[m.end():])
        if not gm:
            continue
        gpos = m.end() + gm.end() - 1
        npos = code.rfind('getLayoutParams', m.end(), gpos + 1)
        st, recv = expr_start(code, npos)
        if st < m.end() - 1 or not recv or recv in ('this', 'super'):
            continue
        S = scope_at(jf, m.start())
        if S is None:
            continue
        where = '%s:%d' % (jf.path.split('/java/')[-1], code.count('\n', 0, m.start()) + 1)
        rm = re.search(r'R2?\.id\.(\w+)\)?$', recv)
        if rm:
            dests = set()
            for L in S.lookups:
                if L['id'] == rm.group(1):
                    dests |= L.get('placed_in', set())
            for lay in dests:
                lp_needs.append((lay, rm.group(1), t, where))
            continue
        name = re.sub(r'\(\)$', '', recv.split('.')[-1])
        Ls = lp_var_ids(S, name)
        parts = re.sub(r'^this\.', '', recv).split('.')
        if not Ls and len(parts) == 2:
            # holder.iv_img: a field of another object (a view holder), bound there whatever its id's name
            ot = var_type(S, parts[0], m.start())
            if ot in by_fqn:
                Ls = lp_var_ids(by_fqn[ot], name)
        if Ls:
            for L in Ls:
                for lay in L.get('placed_in', ()):
                    lp_needs.append((lay, L['id'], t, where))
            continue
        bids = ALL_BFIELDS.get(name, set())
        if len(bids) == 1 and len(recv.split('.')) > 1:
            vid = next(iter(bids))
            for M in models.values():
                if M.binding and vid in M.views:
                    lp_needs.append((M.name, vid, t, where))
# X.from(v) where X is a CoordinatorLayout behavior (TopSheetBehavior.from / BottomSheetBehavior.from): v's
# LayoutParams must be CoordinatorLayout's and carry that behavior (app:layout_behavior)
BEH_RE = re.compile(r'\b((?:[\w$]+\.)*[\w$]*Behavior)\s*\.\s*from\s*\(\s*([\w$.]+)\s*\)')
COORD = 'androidx.coordinatorlayout.widget.CoordinatorLayout'
behaviors = {}   # (layout, id) -> behavior fqn
for jf in files:
    if is_generated(jf):
        continue
    for m in BEH_RE.finditer(jf.code):
        t = resolve(m.group(1), jf)
        S = scope_at(jf, m.start())
        if not t or t.startswith('?') or S is None:
            continue
        where = '%s:%d' % (jf.path.split('/java/')[-1], jf.code.count('\n', 0, m.start()) + 1)
        for L in lp_var_ids(S, m.group(2).split('.')[-1]):
            for lay in L.get('placed_in', ()):
                lp_needs.append((lay, L['id'], COORD, where))
                behaviors[(lay, L['id'])] = t
for lay, vid, t, where in lp_needs:
    M = models[lay]
    if vid in M.views:
        M.__dict__.setdefault('lp_needs', {}).setdefault(vid, []).append((t, where))
for (lay, vid), t in behaviors.items():
    v = models[lay].views.get(vid)
    if v is not None:
        v.setdefault('extra_attrs', []).append('app:layout_behavior="%s"' % t)


# ---------------------------------------------------------------- manual fixes
manual = {}
IFACE_IMPL = {}      # interface fqn -> function(view id) -> concrete View class for an element the code casts to it


def m_force(layout, vid, typ):
    models[layout].views[vid]['types'] = [typ]


def m_drop(layout, vid):
    models[layout].views.pop(vid, None)


def m_add(layout, vid, typ, parent=None):
    v = model(layout).view(vid)
    v['id'] = vid
    v['types'].append(typ)
    v['srcs'].add('manual')
    if parent:
        v['parent'] = parent
    return v


def m_attr(layout, vid, attr):
    """Extra XML attribute on the element with this id (e.g. a drawable the code casts)."""
    v = models[layout].views.get(vid) if layout in models else None
    if v is None:
        warnings.append('manual attr: %s has no view %s' % (layout, vid))
        return
    if attr not in v.setdefault('extra_attrs', []):
        v['extra_attrs'].append(attr)


def m_root_id(layout, vid):
    """The root element carries this id (code finds the root itself by id)."""
    M = models[layout]
    M.root_id = vid
    v = M.views.pop(vid, None)
    if v is not None:
        M.root_types = [t for t in v['types'] if t]


def m_include(layout, incl, parent=None):
    M = models[layout]
    if not any(i[0] == parent and i[1] == incl for i in M.includes):
        M.includes.append((parent, incl, -1))


def m_bind_id(layout, field, vid):
    """The bound view behind the binding's field carries this id (the id its click handler compares, or that other
    code finds it by); a separate view that the code's lookups made for the id merges into it."""
    M = models[layout]
    n = getattr(M, 'bind_fields', {}).get(field)
    key = '#binding_%d' % n if n is not None else None
    if key not in M.views:
        warnings.append('manual bind_id: %s has no bound view for field %s' % (layout, field))
        return
    M.bind_ids = getattr(M, 'bind_ids', set()) | {field}
    v = M.views[key]
    old = M.views.get(vid)
    v['id'] = vid
    if old is not None:
        v['types'] += old['types']
        v['srcs'] |= old['srcs']
        v['extra_attrs'] = v.get('extra_attrs', []) + old.get('extra_attrs', [])
        v['parent'] = v['parent'] or old['parent']
    items = [(vid if k == key else k, x) for k, x in M.views.items() if k != vid]
    M.views.clear()
    for k, x in items:
        if x.get('parent') == key:
            x['parent'] = vid
        M.views[k] = x
    M.includes = [(vid if i[0] == key else i[0],) + tuple(i[1:]) for i in M.includes]


STUB_TARGET = {}     # (host layout, ViewStub id) -> layout it inflates (see the OnInflateListener rule below)
if os.path.exists(MANUAL):
    exec(open(MANUAL).read(), {'models': models, 'model': model, 'manual': manual, 'force': m_force, 'drop': m_drop,
                               'add': m_add, 'attr': m_attr, 'root_id': m_root_id, 'include': m_include, 'bind_id': m_bind_id,
                               'IFACE_IMPL': IFACE_IMPL, 'warnings': warnings, 'STUB_TARGET': STUB_TARGET})

# a bound view that the binding sets a click listener on, with no id: the handler can't tell it apart (bind_id in manual.py)
for M in models.values():
    for f in getattr(M, 'click_fields', []):
        v = M.views.get('#binding_%s' % getattr(M, 'bind_fields', {}).get(f))
        if v is not None and not v['id']:
            warnings.append('%s: clickable bound view %s (%s) has no id for its click handler' % (M.name, f, v['tag']))

# ---------------------------------------------------------------- ViewStubs whose OnInflateListener binds what they inflate
# X.setOnInflateListener(new L(..)) where L.onInflate(stub, v) (or an anonymous L's) binds v with a typed binding (FooBinding b =
# DataBindingUtil.bind(v) / FooBinding.bind(v)): the stub X inflates that binding's layout; manual.py's
# STUB_TARGET[(host layout, stub id)] names it where the binding is untyped; with neither, it is the stub's own layout
# (viewstub_<id>: LineChatDynGrid's vs_dyngrid, whose listener finds its back button in what it inflated). L's lookups on
# v are that layout's, and a host view that only lookups which may find nothing (@Nullable) name is the stub's alone.
def field_type(O, name):
    """Declared type of field `name` of class scope O or its bases, also in a list (TextView a, b, name;)."""
    t = var_type(O, name)
    depth = 0
    while not t and O is not None and depth < 8:
        dm = re.search(r'([A-Z][\w$.]*)\s+(?:\w+\s*,\s*)+' + re.escape(name) + r'\s*[;,=]', O.f.code[O.start:O.end])
        t = resolve(dm.group(1), O.f) if dm else None
        O = by_fqn.get(super_fqn(O) or '')
        depth += 1
    return t


def optional_src(src, vid):
    fq, _, part = src.rpartition(':')
    return any(x['id'] == vid and x['src'] == part and x['optional'] for x in getattr(by_fqn.get(fq), 'lookups', ()))


LISTENER_RE = re.compile(r'([\w$.]+)\s*\.\s*setOnInflateListener\s*\(\s*new\s+([\w$.]+)\s*\(')
BIND_RE = re.compile(r'\b(\w+Binding)\s+\w+\s*=\s*(?:\(\s*\w+\s*\)\s*)?DataBindingUtil\s*\.\s*bind\s*\(|\b(\w+Binding)\s*\.\s*bind\s*\(')
for jf in files:
    if is_generated(jf):
        continue
    for m in LISTENER_RE.finditer(jf.code):
        S = scope_at(jf, m.start())
        # new L(..) { .. }: the anonymous listener's own body; else the named class L
        new_at = jf.code.rfind('new', 0, m.start(2))
        Lc = next((a for a in jf.scopes if a.kind == 'anon' and a.decl_start == new_at), None) or by_fqn.get(resolve(m.group(2), jf))
        if S is None or Lc is None:
            continue
        parts = m.group(1).split('.')
        T = S
        if len(parts) > 1:
            T = by_fqn.get(var_type(S, parts[-2]) or '')
            if T is None:
                continue
        stubs = [(lay, L['id']) for L in lp_var_ids(T, parts[-1]) for lay in L.get('placed_in', ())]
        body = Lc.f.code[Lc.start:Lc.end]
        pm = re.search(r'void\s+onInflate\s*\(\s*[\w.]+\s+\w+\s*,\s*[\w.]+\s+(\w+)\s*\)', body)
        bm = BIND_RE.search(body)
        bind_layout = None
        if bm:
            B = by_fqn.get(resolve(bm.group(1) or bm.group(2), Lc.f))
            lm = B and re.search(r'R\.layout\.(\w+)', B.f.code)
            bind_layout = lm.group(1) if lm else None
        # (X) v: the inflated view is the stub layout's root, an X
        cm = re.search(r'\(\s*([\w.$]+)\s*\)\s*' + re.escape(pm.group(1)) + r'\b(?!\s*\.)', body) if pm else None
        for lay, sid in stubs:
            target = STUB_TARGET.get((lay, sid), bind_layout)
            v = models[lay].views.get(sid)
            rt = resolve(cm.group(1), Lc.f) if cm else None
            tl = target or 'viewstub_' + sid.lower()
            if not target and pm and tl in models:   # an untyped listener's lookups on v: the stub's own layout's
                target = tl
            if rt and not rt.startswith('?') and v is not None and tl in models:
                models[tl].root_types = getattr(models[tl], 'root_types', []) + [rt]
            if not target or v is None or target not in models:
                continue
            v['stub_target'] = target
            if not pm:
                continue
            # the listener's lookups on the inflated view: out of the host layout, into the stub's layout
            TM = models[target]
            for S2 in [Lc] + [c for c in all_scopes if c.parent is Lc]:
                for L in S2.lookups:
                    if recv_key(L['recv']) != pm.group(1):
                        continue
                    src = '%s:%s' % (S2.fqn or (S2.f.path.split('/java/')[-1] + '#anon'), L['src'])
                    hv = models[lay].views.get(L['id'])
                    if hv is not None and src in hv['srcs']:
                        hv['srcs'].discard(src)
                        if not hv['srcs']:
                            models[lay].views.pop(L['id'])
                    # a host view that only lookups which may find nothing (@Nullable) name: the stub's, not the host's
                    if hv is not None and hv['srcs'] and all(optional_src(s, L['id']) for s in hv['srcs']):
                        models[lay].views.pop(L['id'], None)
                    if getattr(TM, 'root_id', None) == L['id']:
                        continue
                    typ = L['type']
                    if not typ or typ == 'android.view.View':
                        # holder.field = v.findViewById(R.id.x): the field's declared type
                        am = re.search(r'(\w+)\s*\.\s*(\w+)\s*=\s*' + re.escape(pm.group(1)) +
                                       r'\s*\.\s*findViewById\s*\(\s*(?:[\w.]+\.)?R2?\.id\.' + L['id'] + r'\b', body)
                        O = by_fqn.get(var_type(Lc, am.group(1)) or '') if am else None
                        typ = (field_type(O, am.group(2)) if O else None) or typ
                    tv = TM.view(L['id'])
                    tv['id'] = L['id']
                    tv['types'].append(typ)
                    tv['srcs'].add(src)

# ---------------------------------------------------------------- lookups that an included layout answers
def included_models(M, seen=None):
    seen = seen if seen is not None else set()
    out = []
    for (_, nm, _) in M.includes:
        if nm in models and nm not in seen:
            seen.add(nm)
            out.append(models[nm])
            out += included_models(models[nm], seen)
    return out


for M in list(models.values()):
    inc = included_models(M)
    if not inc:
        continue
    for key, v in list(M.views.items()):
        if not v['id'] or 'impl' in v['srcs'] or 'manual' in v['srcs']:
            continue
        owners = [I for I in inc if v['id'] in I.views]
        if owners:
            # findViewById on the including layout finds the included view: type it there, don't duplicate it
            iv = owners[0].views[v['id']]
            iv['types'] += [t for t in v['types'] if t]
            iv['srcs'] |= v['srcs']
            # so does the parent that its LayoutParams are cast to
            for need in getattr(M, 'lp_needs', {}).pop(v['id'], []):
                owners[0].__dict__.setdefault('lp_needs', {}).setdefault(v['id'], []).append(need)
            for k2, v2 in M.views.items():
                if v2.get('parent') == key:
                    v2['parent'] = None
            del M.views[key]


# ---------------------------------------------------------------- lookups that a custom view answers from its own layout
# A view class that inflates its own layout into itself (CommentView: inflate(R.layout.view_comment, this)) holds
# those ids: the list row holding the view finds them there (holder.c(R.id.tv_name)), so they aren't repeated beside
# it. (A screen's own lookups of such an id stay: e.g. AccountModifyPassActivity's imgv_show_password is its own.)
def own_inflated(fq, depth=0):
    S = by_fqn.get(fq)
    if S is None or depth > 8:
        return []
    own = [models[l['name']] for l in S.layouts if l['attach'] and l['name'] in models]
    return own + own_inflated(resolve(S.base, S.f), depth + 1) if S.base else own


# a lookup on a view that a holder found first belongs in that view's layout: the one its class inflates into itself
# (the week stars' WeekStarView: view_week_star; the Mars week's MarsWeekItem: mars_week_item), else under it in the row.
# At the row's top (item_week_star, item_mars_week_ranking) the slots' avatars head_anim_view were one view nothing loaded.
# A picture the code loads there at the size it names (applyHeadAnim(.., SizeUtils.dp2px(46.0F), SizeUtils.dp2px(46.0F), ..)) has that size.
SIZE_ARGS_RE = r'\b%s\b[^;]*?,\s*(?:t_2\.a|SizeUtils\.dp2px)\(\s*([\d.]+)[fF]?\s*\)\s*,\s*(?:t_2\.a|SizeUtils\.dp2px)\(\s*([\d.]+)[fF]?\s*\)'
for S in all_scopes:
    for L in S.lookups:
        for lay in sorted(L.get('placed_in', ())) if L.get('found_by') else ():
            M = models[lay]
            Ps = [P for P in L['found_by'] if P in M.views and P != L['id']]
            loose = M.views.get(L['id'])
            if not Ps or loose is None or loose.get('parent'):
                continue
            size = re.search(SIZE_ARGS_RE % re.escape(L['var']), S.f.code[L['pos']:S.end]) if L['var'] else None
            for P in Ps:
                own = [I for t in sorted(set(M.views[P]['types'])) if t in by_fqn for I in own_inflated(t) if I is not M]
                for I in own or [M]:
                    v = I.view(L['id'] if own else P + '/' + L['id'])
                    v.update(id=L['id'], parent=None if own else P)
                    v['types'].append(L['type'])
                    v['srcs'].add('%s:found-view' % S.fqn)
                    if size:
                        v['width'], v['height'] = ('%gdp' % float(g) for g in size.groups())
            # the row's own copy goes, where only this class (and the adapters it extends) look it up on the row
            if all(is_subtype(S.fqn, x.rsplit(':', 1)[0]) for x in loose['srcs'] if x.rsplit(':', 1)[0] in by_fqn):
                del M.views[L['id']]


for M in list(models.values()):
    for key, v in list(M.views.items()):
        if not v['id'] or v.get('parent') or not v['srcs'] or not all(x.endswith(':holder') for x in v['srcs']):
            continue
        owners = [I for k2, v2 in M.views.items() if k2 != key for t in set(v2['types']) if t in by_fqn
                  for I in own_inflated(t) if I is not M and v['id'] in I.views]
        if owners and not any(v2.get('parent') == key for v2 in M.views.values()):
            owners[0].views[v['id']]['types'] += [t for t in v['types'] if t]
            del M.views[key]


# ---------------------------------------------------------------- type merging
conflicts = []


def merge_types(types, where):
    ts = []
    for t in types:
        if not t or t.startswith('?'):
            continue
        if t not in ts:
            ts.append(t)
    if not ts:
        return 'android.view.View'
    best = ts[0]
    for t in ts[1:]:
        if t == best:
            continue
        if is_subtype(t, best):
            best = t
        elif is_subtype(best, t):
            pass
        elif best == 'android.view.View':
            best = t
        elif t == 'android.view.View':
            pass
        elif best.startswith('android.') and not ancestors(t)[-1].startswith('android.'):
            conflicts.append((where + ' (unknown hierarchy, took custom)', t, best))
            best = t
        elif t.startswith('android.') and not ancestors(best)[-1].startswith('android.'):
            conflicts.append((where + ' (unknown hierarchy, took custom)', best, t))
        else:
            conflicts.append((where, best, t))
    return ABSTRACT_FIX.get(best, best)


def elem_name(fqn):
    if fqn.startswith('android.widget.') or fqn.startswith('android.webkit.') or \
            (fqn.startswith('android.view.') and fqn.count('.') == 2):
        return fqn.rsplit('.', 1)[1], None
    if '$' in fqn:
        return 'view', fqn
    return fqn, None


used_classes = collections.Counter()
MATCH_BOTH = ('ViewPager', 'ViewPager2', 'WebView', 'SurfaceView', 'TextureView')


def xml_attr_escape(s):
    return s.replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;')


def render_view(M, key, v, children, indent, out):
    t = v['final']
    used_classes[t] += 1
    name, cls = elem_name(t)
    ind = ' ' * indent
    attrs = []
    if cls:
        attrs.append('class="%s"' % cls)
    if v['id']:
        attrs.append('android:id="@+id/%s"' % v['id'])
    if v['tag']:
        attrs.append('android:tag="%s"' % v['tag'])
    short = t.rsplit('.', 1)[-1].split('$')[-1]
    vg = is_viewgroup(t) or bool(children.get(key))
    w = v.get('width') or ('match_parent' if vg else 'wrap_content')
    h = v.get('height') or ('match_parent' if (short in MATCH_BOTH or v.get('fill')) else 'wrap_content')
    if t == 'android.view.View' and not vg and not v.get('mark'):
        # a plain View measures to all the room its parent offers at wrap_content (and 0dp is a ConstraintLayout's
        # match-constraints): a placeholder takes a pixel
        w = h = '1px'
    attrs.append('android:layout_width="%s"' % w)
    attrs.append('android:layout_height="%s"' % h)
    if (t in ('android.widget.LinearLayout', 'android.widget.RadioGroup') or short == 'LinearLayoutCompat') and \
            not any(a.startswith('android:orientation=') for a in v.get('extra_attrs', [])):
        attrs.append('android:orientation="vertical"')
    if v.get('stub_layout'):
        attrs.append('android:layout="@layout/%s"' % v['stub_layout'])
    for a in v.get('extra_attrs', []):
        attrs.append(a)
    head = ind + '<' + name + ('\n' + ind + '    ' if attrs else '') + ('\n' + ind + '    ').join(attrs)
    kids = children.get(key, [])
    incs = [i for i in M.includes if i[0] == key]
    if not kids and not incs:
        out.append(head + ' />')
        return
    out.append(head + '>')
    for k in kids:
        out.append('')
        render_view(M, k, M.views[k], children, indent + 4, out)
    for (_, nm, ix) in incs:
        out.append('')
        out.append(ind + '    <include layout="@layout/%s" />' % nm)
    out.append('')
    out.append(ind + '</' + name + '>')


def is_iface(t):
    sc = by_fqn.get(t)
    return sc is not None and sc.kind == 'interface'


def class_types(types, vid):
    """Types without interfaces (an element must be a class); an interface alone maps through IFACE_IMPL."""
    cl = [t for t in types if t and not is_iface(t)]
    if cl:
        return cl
    out = []
    for t in types:
        if t in IFACE_IMPL:
            out.append(IFACE_IMPL[t](vid or ''))
        elif t:
            warnings.append('%s: only interface %s for %s' % ('?', t, vid))
    return out


REFRESH_BASE = 'com.scwang.smartrefresh.layout.SmartRefreshLayout'
REFRESH_PARTS = ('smart_header', None, 'smart_footer')   # header, content (any other id listed below), footer
REFRESH_CONTENT = ('smart_recyclerview',)


def nest_refresh(M):
    """A refresh layout holds its header, content and footer as children, in that order."""
    rl = [k for k, v in M.views.items() if is_subtype(v['final'], REFRESH_BASE)]
    if len(rl) != 1:
        return
    rk = rl[0]
    order = []
    for vid in ('smart_header',) + REFRESH_CONTENT + ('smart_footer',):
        v = M.views.get(vid)
        if v is not None and not v.get('parent') and vid != rk:
            v['parent'] = rk
            order.append(vid)
    if order:
        # children render in dict order: move them in header, content, footer order to the end
        for vid in order:
            M.views.move_to_end(vid)


def root_type(M):
    root = M.root or 'android.widget.LinearLayout'
    rts = class_types(getattr(M, 'root_types', []), getattr(M, 'root_id', None))
    if rts:
        root = merge_types([root] + rts if M.root else rts, M.name + '/root')
    return ABSTRACT_FIX.get(root, root)


def apply_lp_needs(M):
    """A view whose LayoutParams the code casts to X.LayoutParams sits in an X: the root when it is one (or can
    become one: no cast fixes it), else a wrapper element of type X."""
    if M.merge:
        return
    for vid, needs in getattr(M, 'lp_needs', {}).items():
        v = M.views.get(vid)
        if v is None:
            continue
        ts = []
        for t, where in needs:
            if t not in ts:
                ts.append(t)
        t = ts[0]
        if len(ts) > 1:
            warnings.append('%s/%s: LayoutParams cast to several parents %s' % (M.name, vid, ts))
        p = v.get('parent')
        if p and p in M.views:
            if is_subtype(M.views[p]['final'], t):
                continue
        elif p is None:
            if is_subtype(root_type(M), t):
                continue
            if M.root is None and not getattr(M, 'root_types', None) and not getattr(M, 'lp_root_fixed', False):
                M.root = t
                M.lp_root_fixed = True
                continue
        wk = '#lp_' + vid
        w = M.view(wk)
        w['types'] = [t]
        w['final'] = t
        w['srcs'].add('lp')
        w['parent'] = p if (p and p in M.views) else None
        v['parent'] = wk
        # keep document order: the wrapper takes the view's place
        keys = list(M.views.keys())
        keys.remove(wk)
        keys.insert(keys.index(vid), wk)
        for k in keys:
            M.views.move_to_end(k)


SCROLLS = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView')


def is_scroll(t):
    return any(is_subtype(t, x) for x in SCROLLS) or t.rsplit('.', 1)[-1].endswith('ScrollView')


def wrap_scrolls(M, children, root):
    """A scroll view holds one child: where it would hold several, they go into one LinearLayout under it."""
    for key in list(children):
        t = root if key is None else M.views[key]['final']
        incs = [i for i in M.includes if i[0] == key]
        if M.merge or not is_scroll(t) or len(children[key]) + len(incs) < 2:
            continue
        wk = '#scroll_%s' % (key or 'root')
        w = M.view(wk)
        w['final'] = 'android.widget.LinearLayout'
        w['srcs'].add('scroll')
        if 'Horizontal' in t:
            w.setdefault('extra_attrs', []).append('android:orientation="horizontal"')
        w['parent'] = key
        children[wk] = children[key]
        children[key] = [wk]
        M.includes = [(wk if i[0] == key else i[0],) + tuple(i[1:]) for i in M.includes]


# A title bar comes first: R.id.title_bar is the first of its parent's children, after only the status bar's holder
# (doby_statusbar_title_holder_id, the status bar's room above it); in a RelativeLayout the views after it sit below it.
# A FrameLayout draws its children in order (a later one covers an earlier one): there the bar stays last, on top.
def title_first(M, children, root):
    for key, kids in children.items():
        t = root if key is None else M.views[key]['final']
        rel = is_subtype(t, 'android.widget.RelativeLayout')
        if 'title_bar' not in kids or not (rel or is_subtype(t, 'android.widget.LinearLayout')):
            continue
        head = [k for k in ('doby_statusbar_title_holder_id', 'title_bar') if k in kids]
        kids[:] = head + [k for k in kids if k not in head]
        for k in kids[1:] if rel else ():
            if M.views[k].get('over'):   # a layer over the screen covers its title bar too, as the room's: below it the call's gift panel left its blank no room
                continue
            below = 'doby_statusbar_title_holder_id' if k == 'title_bar' else 'title_bar'
            ea = M.views[k].setdefault('extra_attrs', [])
            if not any(a.startswith(('android:layout_below', 'android:layout_above', 'android:layout_alignParent')) for a in ea):
                ea.append('android:layout_below="@id/%s"' % below)


# ---------------------------------------------------------------- views that stand apart in their parent
# Views laid out by their parent as a phone does: nothing squeezed to nothing, laid over another or outside its parent.
PAGERS = ('androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2')
FILLS = PAGERS + ('androidx.recyclerview.widget.RecyclerView', 'android.widget.AbsListView', 'android.webkit.WebView',
                  REFRESH_BASE, 'android.widget.ScrollView', 'androidx.core.widget.NestedScrollView',
                  'android.view.SurfaceView', 'android.view.TextureView')
POSITIONED = ('android:layout_below', 'android:layout_above', 'android:layout_alignParent', 'android:layout_centerInParent',
              'android:layout_to', 'android:layout_align', 'android:layout_centerVertical')


# A LinearLayout that inflates a layout into itself as one of its rows (inflate(R.layout.x, this, false), then addView:
# GiftsDisplayView2's type bar above its gift pager) gives that layout's root its content's height, not all its room.
SELF_ROWS = {m.group(1) for jf in files if not is_generated(jf) and re.search(r'\bextends\s+LinearLayout\b', jf.code)
             for m in re.finditer(r'inflate\(\s*R\.layout\.(\w+)\s*,\s*this\s*,\s*false\s*\)', jf.code)}


def drop_tree(M, key):
    for k in [k for k, v in M.views.items() if v.get('parent') == key]:
        drop_tree(M, k)
    M.views.pop(key, None)


def class_code(t):
    sc = by_fqn.get(t)
    return sc.f.code[sc.start:sc.end] if sc is not None else ''


# A pager sizes and places only its adapter's pages: a root pager is the pager its code looks up (that id is the root's),
# and the views it would hold beside its pages (base classes' optional title bar, status-bar holder, content) go.
# A group class that wires only its own children of a type (BeautyBoxGroup: `child instanceof BeautyBox` as each is
# added) holds the views of that type that follow it; an empty scroll view right before the group holds the group.
def pager_and_groups(M):
    if not M.merge and any(is_subtype(root_type(M), t) for t in PAGERS):
        top = [k for k, v in M.views.items() if not v.get('parent') and not k.startswith('#')]
        same = [k for k in top if M.views[k]['id'] and is_subtype(root_type(M), M.views[k]['final']) and
                any(is_subtype(M.views[k]['final'], t) for t in PAGERS)]
        if same and not getattr(M, 'root_id', None):
            M.root_id = M.views[same[0]]['id']
            warnings.append('%s: a pager lays out only its pages: dropped %s' % (M.name, [k for k in top if k != same[0]]))
            for k in top:
                drop_tree(M, k)
    kids = collections.Counter(v.get('parent') for v in M.views.values())
    keys = list(M.views)
    for i, key in enumerate(keys):
        m = re.search(r'\bchild\s+instanceof\s+(\w+)', class_code(M.views[key]['final']))
        if not m or kids[key]:
            continue
        item = resolve(m.group(1), by_fqn[M.views[key]['final']].f)
        held = []
        for k in keys[i + 1:]:
            if M.views[k].get('parent') != M.views[key].get('parent') or not is_subtype(M.views[k]['final'], item):
                break
            held.append(k)
        for k in held:
            M.views[k]['parent'] = key
        prev = [k for k in keys[:i] if M.views[k].get('parent') == M.views[key].get('parent')]
        if held and prev and is_scroll(M.views[prev[-1]]['final']) and not kids[prev[-1]]:
            M.views[key]['parent'] = prev[-1]


# A view class that draws a video on a TextureView/SurfaceView it makes itself (AvPlayer) or inflates into itself
# (TextureVideoPlayerLayoutView) fills its page as that view does: in a FrameLayout a layer behind the controls laid over
# it, the page's full size; in a LinearLayout the room the views after it leave
VIDEO_VIEWS = tuple(t for t in by_fqn if is_subtype(t, 'android.view.View') and (
                    re.search(r'\bnew\s+(?:TextureView|SurfaceView|GLSurfaceView)\s*\(', class_code(t)) or
                    any(is_subtype(x, s) for O in own_inflated(t) for v in O.views.values() for x in v['types']
                        for s in ('android.view.TextureView', 'android.view.SurfaceView'))))
FILLS += VIDEO_VIEWS


# A custom view that is a button by itself (its class listens to its own clicks: setOnClickListener(this), and builds,
# inflates or draws nothing to show: VideoControlView, the recorder's record button) shows a placeholder picture as its
# background (@drawable/ph_<id>, a solid 24dp shape), so it has a size and a user sees it
def self_clicked_pictures(M, children):
    for key, v in M.views.items():
        code = class_code(v['final'])
        if v['id'] and not children.get(key) and re.search(r'(?<![\w$.])(?:this\s*\.\s*)?setOnClickListener\s*\(\s*this\s*\)', code) and \
                not re.search(r'R\s*\.\s*layout\b|\baddView\s*\(|Drawable|\bonDraw\s*\(', code) and \
                not any(a.startswith('android:background=') for a in v.get('extra_attrs', [])):
            v.setdefault('extra_attrs', []).append('android:background="@drawable/ph_%s"' % v['id'].lower())


def stacks_at_corner(t):
    """A FrameLayout (or a subclass that leaves placing its views to it) or a ConstraintLayout (the generated views carry
    no constraints) puts each view at its top left corner."""
    if is_scroll(t) or is_subtype(t, 'android.widget.ViewAnimator') or not any(
            is_subtype(t, x) for x in ('android.widget.FrameLayout', 'androidx.constraintlayout.widget.ConstraintLayout')):
        return False
    return not any(re.search(r'void\s+onLayout\s*\(', class_code(a)) and 'super.onLayout' not in class_code(a) for a in ancestors(t))


SHOW_VAR_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setVisibility\s*\(\s*(?:View\.)?VISIBLE\s*\)')
VAR_LOOKUPS = {}


def var_lookups(regex, keep=lambda s: True, outer=True):
    """Once, (scope, id) of the views the regex's first group names in the non-generated files: the last lookup of that
    variable in the match's scope (kept by keep), or with outer in the nearest enclosing scope that looks it up."""
    if regex not in VAR_LOOKUPS:
        VAR_LOOKUPS[regex] = found = set()
        for jf in files:
            for m in regex.finditer(jf.code) if not is_generated(jf) else ():
                s = scope_at(jf, m.start())
                s = s if s is not None and keep(s) else None
                while s is not None:
                    ls = [l for l in s.lookups if l['var'] == m.group(1)]
                    if ls:
                        found.add((s, ls[-1]['id']))
                        break
                    s = s.parent if outer else None
    return VAR_LOOKUPS[regex]


def shown_ids():
    """(scope key, id) of the views the code shows itself (v.setVisibility(View.VISIBLE) on a view it looked up)."""
    return {(scope_key(s), vid) for s, vid in var_lookups(SHOW_VAR_RE)}


# A panel (a group holding a list or pager) that its code shows itself starts hidden, as the code expects: it stands
# over the screen only once opened.
def panels_hidden(M, children):
    users = {scope_key(S) for S in layout_users.get(M.name, ())}
    for key, v in M.views.items():
        if v['id'] and children.get(key) and any(fills(M, children, k) for k in children[key]) and \
                any((k, v['id']) in shown_ids() for k in users | {x.rsplit(':', 1)[0] for x in v['srcs']}) and \
                not any(a.startswith('android:visibility=') for a in v.get('extra_attrs', [])):
            v.setdefault('extra_attrs', []).append('android:visibility="gone"')


def grows_to_rows(t):
    """A list that grows to all its rows: a Nested* one, or one whose onMeasure offers it all the height there is (FindGridView:
    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, AT_MOST)); its screen scrolls it."""
    return t.rsplit('.', 1)[-1].startswith('Nested') or 'Integer.MAX_VALUE >> 2' in class_code(t)


# A list its code lays out in one row (new GridLayoutManager(ctx, items.size()): a column for each item; a horizontal
# LinearLayoutManager) is as tall as its row, a bar that stands with its parent's views: as a layer filling a FrameLayout
# it lay over the views at its top (the room card's function panel over its Report)
ROW_LIST_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setLayoutManager\s*\(\s*new\s+(?:GridLayoutManager\s*\([^;]*?'
                         r'\.size\s*\(\s*\)\s*\)\s*\)|LinearLayoutManager\s*\([^;]*?\bHORIZONTAL\b)')


def row_list(M, key):
    v = M.views[key]
    users = {scope_key(S) for S in layout_users.get(M.name, ())} | {x.rsplit(':', 1)[0] for x in v['srcs']}
    return bool(v['id']) and any(vid == v['id'] and scope_key(s) in users for s, vid in var_lookups(ROW_LIST_RE))


# The rows of a list its code lays out in one row side by side (a horizontal LinearLayoutManager) are as wide as their
# content: at the width of the list each filled the row (the PK's rank seats, SplitPkGiftRankAdapter: three of four off it)
SET_ADAPTER_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setAdapter\s*\(\s*(?:new\s+([\w$.]+)|(?:this\.)?([\w$]+)\s*\))')


def one_row_items():
    """Layouts an adapter holds as its rows (super(R.layout.x), new A(R.layout.x, ..), its own inflate) where adapters of its type are set on
    one-row lists only (item_decorate stays: its adapters fill grids too)."""
    row, other = set(), set()
    for jf in files:
        rows = {m.group(1) for m in ROW_LIST_RE.finditer(jf.code) if 'HORIZONTAL' in m.group(0)} if not is_generated(jf) else None
        for m in SET_ADAPTER_RE.finditer(jf.code) if rows is not None else ():
            t = resolve(m.group(2), jf) if m.group(2) else var_type(scope_at(jf, m.start()), m.group(3), m.start())
            (row if m.group(1) in rows else other).add(t or '')
    out = set()
    for n, ss in layout_users.items():
        own = {scope_key(class_scope(S) or S) for S in ss if is_item_scope(class_scope(S) or S) or any(l['name'] == n and l['primary'] for l in S.layouts)}
        if any(is_subtype(t, a) for t in row for a in own) and not any(is_subtype(t, a) for t in other for a in own):
            out.add(n)
    return out


def fills(M, children, key):
    v = M.views[key]
    if grows_to_rows(v['final']) or row_list(M, key):   # a list that grows to its rows, to sit in a scroll view; a one-row list
        return False
    return v.get('fill') or any(is_subtype(v['final'], t) for t in FILLS) or v['final'].endswith(('ViewPager', 'ViewPager2')) or \
        v['final'] != 'android.view.ViewStub' and any(fills(M, children, k) for k in children.get(key, ()))


# A FrameLayout's (or ConstraintLayout's) several views stand one below another in one vertical LinearLayout under it (a
# view that fills it stays a layer behind them); in a RelativeLayout
# whose views have no position rules they stand one below another (a list, pager or scroll among them fills the room
# between the views before and after it); a LinearLayout (or subclass that sets no orientation) stacks its rows
# vertically, and there a list, pager, scroll or web view takes the room left (weight 1) so the views after it keep
# theirs; a screen holding a list that grows to all its rows (Nested*), or more than a dozen stacked views beside its
# lists (no pager) or two lists sharing its room, scrolls under its title bar.
def stand_apart(M, children, root):
    if M.merge:
        return
    ftype = lambda key: root if key is None else M.views[key]['final']
    lp = getattr(M, 'lp_needs', {})
    panels_hidden(M, children)
    self_clicked_pictures(M, children)
    for key in list(children):
        kids = [k for k in children[key] if k not in lp and not fills(M, children, k) and not M.views[k].get('layer') and
                not is_subtype(M.views[k]['final'], 'androidx.constraintlayout.widget.ConstraintHelper')]
        # a pager after all the stacked views with ids (a screen's pages below its title bar and tabs: my decorations' vp) stands
        # in the stack below them and takes the room they leave; as a layer over the parent it covered the tabs that turn it
        # So does a pager that only the tab strip turning it follows (the audience panel's dialog_viewpager, looked up
        # before dialog_magic_indicator): it stands below the strip, which it covered in the FrameLayout rl_live_audience
        named = [k for k in kids if M.views[k]['id']]
        tabs = lambda k: M.views[k]['final'].endswith(('MagicIndicator', 'TabLayout')) or any(is_subtype(M.views[k]['final'], t) for t in TAB_STRIPS)
        pagers = [k for k in children[key] if named and k not in kids and k not in lp and not M.views[k].get('layer') and
                  all(tabs(n) for n in named if children[key].index(n) > children[key].index(k)) and any(is_subtype(M.views[k]['final'], t) for t in PAGERS)]
        kids = [k for k in children[key] if k in kids or k in pagers]
        for k in pagers:
            kids.remove(k)
            kids.insert(kids.index(named[-1]) + 1, k)
        if not stacks_at_corner(ftype(key)) or len(kids) < 2:
            continue
        wk = '#stack_%s' % (key or 'root')
        w = M.view(wk)
        w.update(final='android.widget.LinearLayout', parent=key, fill=bool(pagers))
        children[wk] = kids
        at = children[key].index(kids[0])
        children[key] = [k for k in children[key][:at] if k not in kids] + [wk] + [k for k in children[key][at:] if k not in kids]
        behind = [k for k in children[key] if k not in lp and any(is_subtype(M.views[k]['final'], t) for t in VIDEO_VIEWS)]
        for k in behind:   # a video: the layer behind the stack
            M.views[k]['height'] = 'match_parent'
        children[key] = behind + [k for k in children[key] if k not in behind]
    sized = lambda k: M.views[k]['final'] not in ('android.view.View', 'android.view.ViewStub', 'android.widget.Space') or children.get(k)
    top = '#stack_root' if '#stack_root' in children else None
    # so does a column whose lists share the room left by weight (two or more): the others' rows took it from one,
    # the VIP screen's plans rv_vip_plan, 102 px high for cells of 123 px. A RecyclerView grows to its rows in the scroll.
    lists = [k for k in children[top] if fills(M, children, k) and is_subtype(M.views[k]['final'], 'androidx.recyclerview.widget.RecyclerView')]
    many = (len([k for k in children[top] if sized(k) and not fills(M, children, k)]) > 12 or len(lists) > 1) and not any(
        fills(M, children, k) and M.views[k]['final'].endswith(('ViewPager', 'ViewPager2')) for k in children[top])   # a pager has no height in a scroll
    nested = [k for k, v in M.views.items() if grows_to_rows(v['final'])]
    if (nested or many) and M.name not in ROWS and not any(is_scroll(v['final']) for v in M.views.values()) and \
            (top or is_subtype(root, 'android.widget.LinearLayout') or is_subtype(root, 'android.widget.RelativeLayout')):
        sk = M.view('#scroll56')
        sk.update(final='androidx.core.widget.NestedScrollView', parent=None, fill=True)
        if top:
            children[None] = [k if k != top else '#scroll56' for k in children[None]]
            children['#scroll56'] = [top]
        else:
            # a bar the code keeps at the screen's foot ('foot': the call's menu, slid down out of sight) stays below it
            foot = [k for k in children[None] if M.views[k].get('foot')]
            over = [k for k in children[None] if M.views[k].get('over')]
            kids = [k for k in children[None] if k not in ('doby_statusbar_title_holder_id', 'title_bar') and k not in lp and k not in foot + over]
            ll = M.view('#scroll56_ll')
            ll.update(final='android.widget.LinearLayout', parent='#scroll56')
            children['#scroll56_ll'] = kids
            children['#scroll56'] = ['#scroll56_ll']
            children[None] = [k for k in children[None] if k not in kids + foot + over] + ['#scroll56'] + foot + over
    title_first(M, children, root)
    for key, kids in children.items():
        t = ftype(key)
        ids = lambda ks: [k for k in ks if M.views[k]['id'] and M.views[k]['final'] != 'android.view.ViewStub']
        kids = [k for k in kids if not M.views[k].get('over')]   # a layer over the screen stands in no stack
        if is_subtype(t, 'android.widget.RelativeLayout') and len(kids) > 1 and not any(
                a.startswith(POSITIONED) and not re.search(r'layout_below="@id/(title_bar|doby_statusbar_title_holder_id)"', a)
                for k in kids for a in M.views[k].get('extra_attrs', [])):
            full = key is None and M.name not in ITEM_LAYOUTS or key is not None and M.views[key].get('fill')
            f = next((i for i, k in enumerate(kids) if fills(M, children, k)), None) if full else None
            for i, k in enumerate(kids):
                ea = [a for a in M.views[k].get('extra_attrs', []) if not a.startswith('android:layout_below')]
                before, after = ids(kids[:i]), ids(kids[i + 1:])
                if f is None or i <= f:
                    before = [b for b in before if b == 'title_bar'] if top_margined(M, k) else before
                    ea += ['android:layout_below="@id/%s"' % before[-1]] if before else []
                if f is not None and i >= f:
                    ea += ['android:layout_above="@id/%s"' % after[0]] if after else ['android:layout_alignParentBottom="true"']
                if f == i:
                    M.views[k]['height'] = 'match_parent'
                M.views[k]['extra_attrs'] = ea
        if not is_subtype(t, 'android.widget.LinearLayout') or 'setOrientation' in class_code(t):
            continue
        if key is None:
            M.root_attrs = ea = list(getattr(M, 'root_attrs', []))
        else:
            ea = M.views[key].setdefault('extra_attrs', [])
        if t not in ('android.widget.LinearLayout', 'android.widget.RadioGroup') and t.rsplit('.', 1)[-1] != 'LinearLayoutCompat' and \
                not any(a.startswith('android:orientation=') for a in ea):
            ea.append('android:orientation="vertical"')
        if any(a == 'android:orientation="horizontal"' for a in ea):
            continue
        for k in kids:
            if fills(M, children, k) and 'android:layout_weight="1"' not in M.views[k].get('extra_attrs', []):   # measured at its height, then shrunk or grown to the room left (0dp is 0 in a wrapping row)
                M.views[k].setdefault('extra_attrs', []).append('android:layout_weight="1"')
    foot = [k for k in children.get(None, []) if M.views[k].get('foot') and M.views[k]['id']]
    if foot and '#scroll56' in children[None] and is_subtype(root, 'android.widget.RelativeLayout'):   # the scroll ends above the foot's bar
        M.views[foot[0]]['extra_attrs'] = [a for a in M.views[foot[0]].get('extra_attrs', []) if not a.startswith('android:layout_below')] + \
            ['android:layout_alignParentBottom="true"']
        M.views['#scroll56'].setdefault('extra_attrs', []).append('android:layout_above="@id/%s"' % M.views[foot[0]]['id'])


# a view whose top margin the code sets anew through a RelativeLayout's LayoutParams (FansGroupJoinView centres its
# light, particles and badge on one line, setMargins(.., baseTop - size / 2, ..)) stands that far below its RelativeLayout's top
# (under the title bar), not below the view before it: stacked, their margins added up and the join dialog's close and 'Task'
# lay below the screen. One that adds to the margin it had (a status bar's height) stays in the stack.
JAVA_AT = {jf.path.split('/java/')[-1]: jf for jf in files}


def top_margined(M, key):
    for t, where in getattr(M, 'lp_needs', {}).get(key, ()):
        path, line = (where.rsplit(':', 1) + [''])[:2]
        code = JAVA_AT[path].code if path in JAVA_AT and line.isdigit() and is_subtype(t, 'android.widget.RelativeLayout') else ''
        at = sum(len(l) + 1 for l in code.split('\n')[:int(line or 0)])
        lp = ([m.group(1) for m in re.finditer(r'(\w+)\s*=\s*\([\w.\s]*LayoutParams\s*\)[^;]*;', code[max(0, at - 300):at])] or [None])[-1]
        w = code[at:at + 1500].split('%s =' % lp)[0]
        m = lp and re.search(r'\b%s\s*\.\s*(setMargins\s*\([^,;]+,([^,;]+),|topMargin\s*=[^=])' % lp, w)
        if m and 'topMargin' not in w[:m.start()] + (m.group(2) or '') and (m.group(2) or '').strip() != '0':
            return True
    return False


def is_item_scope(S):
    """A list adapter or view holder (its layouts are rows: they wrap their height, or one row fills the list)."""
    for fq in ancestors(S.fqn or '') + ([S.base] if S.base else []):
        short = fq.rsplit('.', 1)[-1].split('$')[-1].split('<')[0]
        if short.endswith('PagerAdapter'):
            return False
        if short.endswith('Adapter') or short.endswith('ViewHolder'):
            return True
    return False


ITEM_LAYOUTS = {n for n, ss in layout_users.items() if any(is_item_scope(S) for S in ss)}
ITEM_LAYOUTS |= SELF_ROWS   # rows a LinearLayout inflates into itself wrap their height


# ---------------------------------------------------------------- views the code clicks
# A view its screen's code clicks (@OnClick, a _ViewBinding's "method '..'", setOnClickListener on it, an adapter's
# child click) is a control a user sees: not a 1px placeholder but a TextView sized to its content with a word (the
# string named after its id). An id that stands for an area (a group's prefix, a row's content, a cover) is that
# area: in a row it holds the row's loose views (texts, images) it stands for.
CLICK_VB_RE = re.compile(r'R2?\s*\.\s*id\s*\.\s*(\w+)\s*,\s*"[^"]*method \'')
CLICK_ID_RE = re.compile(r'R2?\s*\.\s*id\s*\.\s*(\w+)\s*\)\s*\)?\s*\.\s*setOnClickListener\s*\(|'
                         r'\.\s*(?:addOnClickListener|c|setOnClickListener)\s*\(\s*R2?\s*\.\s*id\s*\.\s*(\w+)')
CLICK_VAR_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setOnClickListener\s*\(')
AREA_RE = re.compile(r'^(?:rl|rlyt|ll|llyt|fl|cl|layout|lyt)_|content|cover')


def scope_key(S):
    return S.fqn or (S.f.path.split('/java/')[-1] + '#anon')


def clicked_ids():
    """(scope key, id) of the views the code clicks, keyed as the lookups' srcs are."""
    out = set()
    for jf in files:
        if is_generated(jf):
            continue
        host = host_of_viewbinding(jf) if jf.path.endswith('_ViewBinding.java') else None
        for m in CLICK_VB_RE.finditer(jf.src) if host is not None else ():   # the string names the method
            out.add((scope_key(host), m.group(1)))
        for m in CLICK_ID_RE.finditer(jf.code):
            sc = host or scope_at(jf, m.start())
            if sc is not None:
                out.add((scope_key(sc), m.group(1) or m.group(2)))
        for m in CLICK_VAR_RE.finditer(jf.code):
            s = host or scope_at(jf, m.start())
            while s is not None:
                ls = [l for l in s.lookups if l['var'] == m.group(1)]
                if ls:
                    out.add((scope_key(s), ls[-1]['id']))
                    break
                s = s.parent
        for S in jf.scopes:
            out |= {(scope_key(S), l['id']) for l in S.lookups if l['src'] == '@OnClick'}
    return out


CLICKED = clicked_ids()


# a view holder's field clicked through the holder (viewHolder.rl_menu.setOnClickListener(this)): the id the
# holder's lookups give that field
def holder_clicks():
    out = set()
    for jf in files:
        fields = set(re.findall(r'\b\w+\s*\.\s*(\w+)\s*\.\s*setOnClickListener\s*\(', jf.code))
        for S in jf.scopes if fields else ():
            out |= {(scope_key(S), l['id']) for l in S.lookups if l['var'] in fields}
    return out


# ... and an id a click handler tells apart (`id == R.id.btn_sned_gift`, `case R.id.x:` in onClick / onViewClicked): the
# clicked view's id (v.getId(), or an int id / viewId)
CLICKED_VIEW_ID = r'(?:v|view|arg0|p0|v1|widget)\.getId\(\)|id|viewId|vId|clickId|resId'


def handler_clicks():
    out = set()
    for jf in files:
        if is_generated(jf):
            continue
        for m in re.finditer(r'(?:(\w+(?:\s*\.\s*getId\s*\(\s*\))?)\s*==|\bcase)\s*R2?\s*\.\s*id\s*\.\s*(\w+)', jf.code):
            sw = re.findall(r'\bswitch\s*\(\s*([\w.() ]+?)\s*\)\s*\{', jf.code[max(0, m.start() - 3000):m.start()])
            if not re.fullmatch(CLICKED_VIEW_ID, re.sub(r'\s+', '', m.group(1) or (sw[-1] if sw else ''))):
                continue
            S = scope_at(jf, m.start())
            if S is not None and 'click' in (enclosing_method(jf.code, m.start(), S) or '').lower():
                out.add((scope_key(S), m.group(2)))
    return out


CLICKED |= holder_clicks() | handler_clicks()
OWN_HOSTS = None   # layout -> layouts that include it or hold a custom view that inflates it into itself (their code's
                   # clicks reach it), and theirs


def own_hosts(name, seen=None):
    global OWN_HOSTS
    if OWN_HOSTS is None:
        OWN_HOSTS = collections.defaultdict(set)
        for M2 in list(models.values()):
            for t in {t for v in M2.views.values() for t in v['types'] if t in by_fqn}:
                for O in own_inflated(t):
                    OWN_HOSTS[O.name].add(M2.name)
            for i in M2.includes:
                OWN_HOSTS[i[1]].add(M2.name)
    seen = seen if seen is not None else {name}
    for h in OWN_HOSTS.get(name, ()):
        if h not in seen:
            seen.add(h)
            own_hosts(h, seen)
    return seen - {name}


def clicked_controls(M):
    """Plain Views the layout's code clicks become worded controls, or the areas they stand for (see above)."""
    kids = collections.Counter(v.get('parent') for v in M.views.values())
    users = {scope_key(S) for S in layout_users.get(M.name, ())}   # a click in a chain of calls lands no lookup
    areas = []
    for key, v in M.views.items():
        if (v['final'] not in ('android.view.View', 'android.widget.TextView') or kids[key]) and not v.get('stem_area') or not v['id'] or \
                not any((k, v['id']) in CLICKED for k in users | {s.rsplit(':', 1)[0] for s in v['srcs']}):
            continue
        if v['final'] == 'android.widget.TextView':
            # a clicked text the code may leave empty (a form's value) shows its word as a hint until it is set
            word_attr(v)
            continue
        v['click'] = True
        if AREA_RE.search(v['id']) and M.name in ITEM_LAYOUTS and not v.get('parent') and not areas:
            areas.append(key)
            continue
        if v.get('stem_area'):
            continue
        v['final'] = 'android.widget.TextView'
        v.setdefault('extra_attrs', []).append('android:text="@string/%s"' % v['id'])
    for key in areas:
        M.views[key]['final'] = 'android.widget.LinearLayout'
        for k, c in M.views.items():
            if k != key and not c.get('parent') and not c.get('click') and not kids[k] and \
                    not k.startswith('#') and k not in getattr(M, 'lp_needs', {}) and \
                    any(is_subtype(c['final'], t) for t in ('android.widget.TextView', 'android.widget.ImageView')):
                c['parent'] = key


# ---------------------------------------------------------------- the ids each layout's code clicks
# clicked.txt: one line a layout (generated or kept), '<layout> <id> ...': the views its code clicks (CLICKED, as clicked_controls
# reads it), for ScreenLayoutsTest's check that each shows a word or a picture and is larger than a pixel.
CLICKED_TXT = os.path.join(HERE, 'clicked.txt')
clicked_lines = []


def clicked_keys(M):
    users = {scope_key(S) for n in [M.name] + sorted(own_hosts(M.name)) for S in layout_users.get(n, ())}
    bound = {getattr(M, 'bind_fields', {}).get(f) for f in getattr(M, 'click_fields', ())} - {None}
    return [k for k, v in M.views.items() if v.get('bindex') in bound or v['id'] and
            any((s, v['id']) in CLICKED for s in users | {s.rsplit(':', 1)[0] for s in v['srcs']})]


def clicked_line(M):
    ids = sorted({M.views[k]['id'] for k in clicked_keys(M)} - {None})
    if ids:
        clicked_lines.append(' '.join([M.name + ('@' + merge_host(M) if merge_host(M) else '')] + ids))


# ---------------------------------------------------------------- controls that show nothing
# A clicked area (a plain layout, or a placeholder View named as an area) that the layout leaves empty holds the views
# that stand for it: its loose siblings (or the screen's loose views) of the same stem (layout_find / ll_find <-> tv_find, iv_find, lav_find;
# rl_family_name <-> tv_family_name; gp_wealth <-> tv_wealth_value), a text among them showing its word until the code
# sets one; a sibling that fits several areas goes to the nearest one before it in the binding's order (layout_live:
# tv_live; ll_live: tv_live2). An area with none shows its own word.
AREA_KIND = r'^(?:rl|rlyt|rly|ll|lly|llyt|fl|cl|gp|layout|lyt|btn|bt)_'
PART_KIND = r'^(?:tv|iv|lav|cav|img|imgv|ib|svga|txt|text)_'
PLAIN_GROUPS = ('android.widget.RelativeLayout', 'android.widget.LinearLayout', 'android.widget.FrameLayout',
                'androidx.constraintlayout.widget.ConstraintLayout', 'androidx.cardview.widget.CardView')


def stem(vid, kind):
    return re.sub(r'(?<=[a-z])\d+$', '', re.sub(kind, '', vid))


def same_stem(area, part):
    a, p = stem(area, AREA_KIND), stem(part, PART_KIND)
    if p == part:   # a word named as a button that the code doesn't click (the VIP card's btn_vip_open) is a part
        p = stem(part, r'^(?:btn|bt)_')
    return a != area and p != part and re.match(r'[a-z]', a) and (p == a or p.startswith(a + '_') or p.endswith('_' + a))


def has_word(v):
    return any(a.startswith(('android:text=', 'android:hint=')) for a in v.get('extra_attrs', []))


def word_attr(v, attr='hint'):
    if not has_word(v):
        v.setdefault('extra_attrs', []).append('android:%s="@string/%s"' % (attr, v['id']))


# A control whose click hides a panel that holds nothing else (SudGameBottomDialogFragment.onClick: `id ==
# iv_close.getId()` hides rl_tips) stands in that panel: apart from it, the game sheet's close closed nothing a user saw.
HIDES_RE = re.compile(r'(\w+)\.getId\(\)\)\s*\{\s*(\w+)\.setVisibility\(View\.GONE\);\s*\}')


def closes_in_panels(M):
    kids = collections.Counter(v.get('parent') for v in M.views.values())
    for S in layout_users.get(M.name, ()):
        bound = dict((f, i) for i, f in re.findall(r'@BindView\(R2?\.id\.(\w+)\)\s*\w+\s+(\w+);', S.f.code))
        for c, p in HIDES_RE.findall(S.f.code):
            if bound.get(c) in M.views and bound.get(p) in M.views and not kids[bound[p]] and can_hold(M.views[bound[p]]['final']):
                M.views[bound[c]]['parent'] = bound[p]


def clicked_areas(M):
    kids = collections.Counter(v.get('parent') for v in M.views.values()) + collections.Counter(i[0] for i in M.includes)
    clicked = clicked_keys(M)
    areas = [k for k in clicked if not kids[k] and M.views[k]['id'] and (M.views[k]['final'] in PLAIN_GROUPS or
             M.views[k]['final'] == 'android.view.View' and re.match(AREA_KIND, M.views[k]['id']))]
    lp = getattr(M, 'lp_needs', {})
    for k, c in M.views.items():
        if k in clicked or k in areas or kids[k] or k.startswith('#') or k in lp or not c['id']:
            continue
        fit = [a for a in areas if c.get('parent') in (None, M.views[a].get('parent')) and same_stem(M.views[a]['id'], c['id']) and
               (not re.match(r'(?:btn|bt)_', c['id']) or c['final'] == 'android.widget.TextView')]
        if len(fit) > 1 and c.get('bindex'):
            fit = sorted(fit, key=lambda a: (M.views[a].get('bindex', 0) < c['bindex'], M.views[a].get('bindex', 0)))
        if fit:
            c['parent'] = fit[-1]
            if is_subtype(c['final'], 'android.widget.TextView'):
                word_attr(c)
    kids = collections.Counter(v.get('parent') for v in M.views.values())
    for a in areas:
        v = M.views[a]
        if kids[a] and v['final'] == 'android.view.View':
            v.update(final='android.widget.LinearLayout', stem_area=True)   # in a row it takes the row's loose views too (below)
        elif not kids[a] and v['final'] != 'android.view.View':
            w = M.view('#word_' + a)
            w.update(final='android.widget.TextView', parent=a, extra_attrs=['android:text="@string/%s"' % v['id']])


# A clicked image the layout gives no picture shows a placeholder of its own (@drawable/ph_<id>: a solid shape in a
# colour of its own, written by the values generator; the code's own picture replaces it; a bound view the binding clicks too); a clicked text, button or
# radio button with no word shows its word (the string named after its id) until the code sets one; so do the images and
# texts a clicked area holds.
def clicked_pictures_words(M):
    clicked = clicked_keys(M)
    members = [k for k, v in M.views.items() if v.get('parent') in clicked and v['id'] and
               (is_subtype(v['final'], 'android.widget.ImageView') or v['final'] == 'android.widget.TextView')]
    for k in clicked + members:
        v = M.views[k]
        ea = v.setdefault('extra_attrs', [])
        if is_subtype(v['final'], 'android.widget.ImageView'):
            if not any(a.startswith(('android:src=', 'app:srcCompat=')) for a in ea):
                ea.append('android:src="@drawable/ph_%s"' % (v['id'] or M.name + '_' + (v['tag'] or k.strip('#'))).lower())
        elif is_subtype(v['final'], 'android.widget.TextView') and v['id']:
            word_attr(v, 'text' if is_subtype(v['final'], 'android.widget.Button') else 'hint')


# a title the code shows and hides (the mine tab's tv_title_dynamic, over the anchor's dynamic counter) but never
# gives a text shows its word (the string named after its id): an anchor saw a bare "0".
def shown_titles_worded(M):
    scopes = lambda v: {s.rsplit(':', 1)[0] for s in v['srcs']} | {scope_key(S) for S in layout_users.get(M.name, ())}
    for v in M.views.values():
        if not v['id'] or 'title' not in v['id'].split('_') or v['final'] != 'android.widget.TextView' or \
                not any((k, v['id']) in shown_ids() for k in scopes(v)):
            continue
        fields = {L['var'] for S in all_scopes if scope_key(S) in scopes(v) for L in S.lookups if L['id'] == v['id'] and L['var']}
        if fields and not any(re.search(r'(?<![\w$])%s\s*\.\s*set(?:Text|Hint)\s*\(' % re.escape(f), S.f.code)
                              for S in all_scopes if scope_key(S) in scopes(v) for f in fields):
            word_attr(v, 'text')


# A custom control whose label comes from a layout attribute shows the string named after its id; the code
# that sets the label itself overrides it. AgreementView and GuideLoginView fall back to their own strings.
LABEL_ATTRS = {'com.cydero.m95xiu.view.LoadingButtonView': 'buttonText', 'com.cydero.m95xiu.ui.BeautyBox': 'text_normal',
               'com.cydero.m95xiu.view.ActionEditText': 'aetHintText'}


def label_attrs(M):
    for v in M.views.values():
        for cls, at in LABEL_ATTRS.items():
            if v['id'] and is_subtype(v['final'], cls) and not any(a.startswith('app:%s=' % at) for a in v.get('extra_attrs', [])):
                v.setdefault('extra_attrs', []).append('app:%s="@string/%s"' % (at, v['id']))


# ---------------------------------------------------------------- h-gifts: the gift panel
# A custom group that builds a HorizontalScrollView into itself and fills it and its tabs to its own height (-1, -1:
# LiveGiftCategoryScrollView2, the gift panel's category tabs) has no height of its own: at wrap_content in a column it
# takes all the room below it. It is a strip of tabs, 40dp high.
TAB_STRIPS = tuple(t for t in by_fqn if is_subtype(t, 'android.view.ViewGroup') and not is_subtype(t, 'android.widget.HorizontalScrollView')
                   and re.search(r'\bnew\s+HorizontalScrollView\s*\(', class_code(t)))


# a ViewStub's inflated view takes the stub's own LayoutParams: a stub whose layout holds a list or a pager (the
# chat panel vs_public_chat_main and its rv_public_chat) is as wide as its parent, as its list is; at wrap_content the
# panel took the width of its widest fixed view, the 1 px spacers, and its rows were 1 px wide.
LISTS = PAGERS + ('androidx.recyclerview.widget.RecyclerView', 'android.widget.AbsListView')


def holds_list(name):
    M = models.get(name)
    types = [x for v in M.views.values() for x in v['types']] + [M.root] + getattr(M, 'root_types', []) if M else []
    return any(x and is_subtype(x, t) for x in types for t in LISTS)


# A panel's blank (a view named *blank* that its code clicks: LiveGift2's v_blank_gift, the room above the panel that
# closes it on a tap) stands first in its column, full width, and takes the room left (weight 1): the panel's gifts and controls stand
# below it at the screen's bottom. A ViewStub that stands for such a layer over the screen (it fills its parent's height,
# at no edge) fills its parent's width too.
def panel_blank_and_strips(M, children, root):
    for key, v in M.views.items():
        if any(is_subtype(v['final'], t) for t in TAB_STRIPS) and not v.get('height'):
            v['height'] = '40dp'
        if v['final'] == 'android.view.ViewStub' and v.get('fill') and not any(a.startswith('android:layout_gravity') for a in v.get('extra_attrs', [])):
            v['width'] = 'match_parent'
        if v['final'] == 'android.view.ViewStub' and holds_list(v.get('stub_layout')) and not v.get('width'):
            v['width'] = 'match_parent'
    for key, kids in children.items():
        t = root if key is None else M.views[key]['final']
        blank = [k for k in kids if 'blank' in (M.views[k]['id'] or '') and M.views[k]['final'] != 'android.view.View']
        if not blank or not is_subtype(t, 'android.widget.LinearLayout') or 'setOrientation' in class_code(t):
            continue
        kids.remove(blank[0])
        kids.insert(0, blank[0])
        M.views[blank[0]]['width'] = 'match_parent'
        M.views[blank[0]].setdefault('extra_attrs', []).append('android:layout_weight="1"')
# ---------------------------------------------------------------- h-family: a page's scroll view holds the page; entries laid over a list
# A vertical scroll view the layout leaves empty, in a LinearLayout or RelativeLayout root (a given root: where no pager is),
# that its code shows once the page has loaded (scrollview.setVisibility(VISIBLE): the family page, the family rewards,
# the fans club) holds the views its code looks up beside it, the first one after it (the page's header) at its top, then those before it, then the rest; the title bar and another
# class's views (a loading guide's) stay beside it. A pager taken in sizes to nothing in a scroll: it takes 240dp.
def shown_scroll_holds_page(M):
    if M.merge or (M.root or getattr(M, 'root_types', None)) and (not any(
            is_subtype(root_type(M), t) for t in ('android.widget.LinearLayout', 'android.widget.RelativeLayout')) or
            any(is_subtype(v['final'], t) for v in M.views.values() for t in PAGERS)):
        return
    kids = collections.Counter(v.get('parent') for v in M.views.values())
    scope = lambda v: {s.rsplit(':', 1)[0] for s in v['srcs']}
    for key, v in list(M.views.items()):
        if v.get('parent') or kids[key] or not v['id'] or 'Horizontal' in v['final'] or not is_scroll(v['final']) or \
                not any((s, v['id']) in shown_ids() for s in scope(v)):
            continue
        top = [k for k, c in M.views.items() if k != key and not c.get('parent') and not k.startswith('#') and
               k not in ('title_bar', 'doby_statusbar_title_holder_id') and scope(c) & scope(v)]
        at = list(M.views).index(key)
        before = [k for k in top if list(M.views).index(k) < at]
        after = [k for k in top if k not in before]
        for k in after[:1] + before + after[1:]:
            M.views[k]['parent'] = key
            M.views.move_to_end(k)
            if any(is_subtype(M.views[k]['final'], t) for t in PAGERS):
                M.views[k]['height'] = '240dp'


# A RelativeLayout's clicked plain images after its list or pager, two or more of which its code shows itself (entries
# that come and go), are laid over the list, not stacked below it where the views after the list leave them no room (the
# live tab's game, headline gift, sign-in and reward entries): they stand in a column at its right edge, one below another,
# under the views before the list.
def icons_over_list(M, children, root):
    clicked = set(clicked_keys(M)) if not M.merge else set()
    icons = {}
    for key, kids in children.items():
        t = root if key is None else M.views[key]['final']
        f = next((i for i, k in enumerate(kids) if fills(M, children, k)), None)
        if not is_subtype(t, 'android.widget.RelativeLayout') or f is None:
            continue
        icons[key] = [k for k in kids[f + 1:] if k in clicked and M.views[k]['final'] == 'android.widget.ImageView' and
                      M.views[k]['id'] and not children.get(k)]
        shown = [k for k in icons[key] if any((s.rsplit(':', 1)[0], M.views[k]['id']) in shown_ids() for s in M.views[k]['srcs'])]
        if len(shown) > 1 and not any(a.startswith(POSITIONED) for k in icons[key] for a in M.views[k].get('extra_attrs', [])):
            kids[:] = [k for k in kids if k not in icons[key]]
            icons[key].insert(0, next((k for k in reversed(kids[:f]) if M.views[k]['id']), None))
        else:
            icons.pop(key)
    stand_apart(M, children, root)
    for key, ks in icons.items():
        children[key] += ks[1:]
        for above, k in zip(ks, ks[1:]):
            M.views[k].setdefault('extra_attrs', []).extend(['android:layout_alignParentRight="true"'] +
                                                            (['android:layout_below="@id/%s"' % M.views[above]['id']] if above else []))
# ---------------------------------------------------------------- h-room: the home list and the search box
# A data-binding impl names every id its layout holds: a view that only optional lookups find (@Nullable @BindView, whose
# findOptionalView gives null where the layout lacks it) and the impl does not name is not in that layout: a list or a
# view holding a pager there takes no room (LiveMainFragment's banner nbv, whose pager took the home list's room).
def unbound_optional_views(M):
    if M.merge or M.includes or not any('impl' in v['srcs'] for v in M.views.values()):
        return
    clicked = set(clicked_keys(M))   # a view its code clicks stays (the card's fans group)
    for key, v in list(M.views.items()):
        if key not in M.views or key in clicked or 'impl' in v['srcs'] or not v['id'] or any(x.get('parent') == key for x in M.views.values()):
            continue
        finds = [(S, L) for S in all_scopes for L in S.lookups if L['id'] == v['id'] and M.name in L.get('placed_in', ())]
        fill = any(is_subtype(v['final'], t) for t in FILLS) or any(
            any(is_subtype(x, t) for t in PAGERS + FILLS) for O in own_inflated(v['final']) for w in O.views.values() for x in w['types'])
        if finds and fill and all(L['optional'] and re.search(r'R\.layout\.%s\b' % M.name, S.f.code) for S, L in finds):
            warnings.append('%s: %s is found only by optional lookups and its binding does not name it: left out' % (M.name, key))
            drop_tree(M, key)


# (A view class that draws itself, ParticleView, the room's floating hearts, fills as drawn_views_fill says: in a
# FrameLayout a layer over the screen.) A group in a FrameLayout that holds an input (the room's chat input and the
# lists it opens) is a layer at the parent's foot, where a phone shows an input above its keyboard, over the views
# stacked apart.
def input_layers(M, children, root):
    inputs = []
    for key, kids in children.items():
        if not stacks_at_corner(root if key is None else M.views[key]['final']):
            continue
        for k in kids:
            if len(kids) > 1 and children.get(k) and holds_input(M, children, k):
                inputs.append(k)
    within = lambda k, a: k is not None and (M.views[k].get('parent') == a or within(M.views[k].get('parent'), a))
    for k in inputs:
        if not any(within(x, k) for x in inputs if x != k):   # the innermost group that holds it
            M.views[k]['fill'] = True
            M.views[k].setdefault('extra_attrs', []).append('android:layout_gravity="bottom"')
            warnings.append('%s: %s holds an input: a layer at the foot of its FrameLayout' % (M.name, k))


def holds_input(M, children, key):
    edit = lambda ts: any(is_subtype(t, 'android.widget.EditText') for t in ts if t)
    return any(edit(M.views[k]['types'] + [M.views[k]['final']]) or edit([x for O in own_inflated(M.views[k]['final'])
               for w in O.views.values() for x in w['types']]) or holds_input(M, children, k) for k in children.get(key, ()))
# ---------------------------------------------------------------- h-screens: LayoutParams casts of a method's parameter
# A method that casts its parameter's LayoutParams (LineChatBeautyFeature.applyStatusBarMargin(View view):
# (RelativeLayout.LayoutParams) view.getLayoutParams()) needs that parent for each view it is handed: the arguments of
# its calls in its class, bases and subclasses (applyStatusBarMargin(mBeautyParent) in LiveStudioBeauty), found by
# their lookups as the other casts are; the rules that move views into stacks and scrolls leave such a view where it is.
def cast_param(code, S, pos, name):
    """(method name, parameter index, parameter count) when name is a parameter of the method whose body holds pos."""
    best = None
    for m in METHOD_RE.finditer(code, S.start, pos):
        if m.group(1) not in ('if', 'for', 'while', 'switch', 'catch', 'synchronized', 'try') and \
                match_close(code, m.end() - 1, '{', '}') > pos:
            best = m
    if best is None:
        return None
    params = [re.sub(r'<[^<>]*>', '', x).split()[-1] for x in args_of(code, code.index('(', best.start()))[0] if x.strip()]
    return (best.group(1), params.index(name), len(params)) if name in params else None


def class_scope(S):
    while S is not None and (S.fqn is None or S.kind == 'anon'):
        S = S.parent
    return S


def cast_layouts(C, method):
    """The layouts of C's own instances whose method is C's: C's targets less those of its subclasses that override it."""
    own = {l['name'] for l in (targets(C)[0] or [])}
    for O in all_subs(C) if own else ():
        if any(mm.group(1) == method and scope_at(O.f, mm.start()) is O for mm in METHOD_RE.finditer(O.f.code, O.start, O.end)):
            own -= {l['name'] for l in (targets(O)[0] or [])}
    return own or None


def views_handed(method, nargs, idx):
    """Whether every method of that name and arity in the project takes a view at idx (so any call of it hands one)."""
    ts = [re.sub(r'<[^<>]*>|@[\w.]+\s*|\bfinal\s+', '', x).split()[0] for jf in files for dm in re.finditer(
          r'[\w>\]]\s+%s\s*\(([^()]*)\)\s*(?:throws[^{;]*)?[{;]' % re.escape(method), jf.code)
          for x in [dm.group(1).split(',')] if len(x) == nargs and x[idx].strip() for x in [x[idx]]]
    return bool(ts) and all(t[:1].isupper() and (t.endswith('View') or is_view_type(resolve(t, files[0]))) for t in ts)


BIND_ASSIGN_RE = re.compile(r'(?:\.|\b)([\w$]+)\s*=\s*(?:this\.)?([\w$]+)\.([\w$]+)\s*;')


def lp_param_casts():
    for jf, m in [(jf, m) for jf in files if not is_generated(jf) for m in LP_RE.finditer(jf.code)]:
        code = jf.code
        gm = re.match(r'\s*(?:this\.)?([\w$]+)\s*\.\s*getLayoutParams\s*\(\s*\)', code[m.end():])
        S = scope_at(jf, m.start())
        t = resolve(m.group(1), jf)
        if not gm or S is None or not t or t.startswith('?') or t in ('android.view.ViewGroup', 'androidx.recyclerview.widget.RecyclerView') \
                or lp_var_ids(S, gm.group(1)):
            continue
        par = cast_param(code, S, m.start(), gm.group(1))
        C = class_scope(S)
        if par is None or C is None:
            continue
        where = '%s:%d' % (jf.path.split('/java/')[-1], code.count('\n', 0, m.start()) + 1)
        chain, b = [], C
        while b is not None and len(chain) < 8:
            chain.append(b)
            b = by_fqn.get(resolve(b.base, b.f)) if b.base else None
        found, mine = False, cast_layouts(C, par[0])
        # calls in the class's hierarchy, and calls on any receiver where every method of that name takes a view there
        sites = [(K.f, K.start, K.end, r'(?<![\w$.])(?:this\s*\.\s*|super\s*\.\s*)?') for K in chain + all_subs(C)]
        if views_handed(par[0], par[2], par[1]):
            sites += [(f, 0, len(f.code), r'\.\s*') for f in files if not is_generated(f) and par[0] in f.code]
        for kf, k0, k1, pre in sites:
            kc = kf.code
            for cm in re.finditer(pre + r'%s\s*\(' % re.escape(par[0]), kc[k0:k1]):
                args, _ = args_of(kc, k0 + cm.end() - 1)
                if len(args) != par[2] or not re.match(r'^(?:this\.)?[\w$]+$', args[par[1]].strip()):
                    continue
                arg = args[par[1]].strip().split('.')[-1]
                KS = scope_at(kf, k0 + cm.start() + 1)
                places = [(L['id'], L.get('placed_in', set()) & (mine or L.get('placed_in', set()))) for L in lp_var_ids(KS, arg)]
                if not places:
                    # a field given a data binding's view elsewhere (holder.giftCountBadge = binding.tvUnread)
                    for f in files:
                        for am in BIND_ASSIGN_RE.finditer(f.code) if arg in f.code and not is_generated(f) else ():
                            bn = (var_type(scope_at(f, am.start()), am.group(2), am.start()) or '').rsplit('.', 1)[-1]
                            vid = BFIELDS.get(bn, {}).get(am.group(3)) if am.group(1) == arg else None
                            if vid and bn in binding_layout:
                                places.append((vid, {binding_layout[bn]}))
                for vid, lays in places:
                    for lay in lays:
                        M = models.get(lay)
                        if M is not None and vid in M.views:
                            M.__dict__.setdefault('lp_needs', {}).setdefault(vid, []).append((t, where))
                            found = True
        if not found:
            warnings.append('LayoutParams cast at %s: no view found for parameter %s of %s' % (where, gm.group(1), par[0]))


lp_param_casts()


# ---------------------------------------------------------------- h-screens: views that inflate their own layout, forms that scroll
# A custom view that inflates its layout into itself (RegisterEditText: inflate(context, R.layout.register_edit_text,
# this); SearchView's search bar) is as high as that layout's content, like a row: its root wraps its height (not a
# video, list or pager view, which fills the room it is given).
SELF_INFLATE_RE = re.compile(r'R\.layout\.(\w+)\s*,\s*this\s*(?:,\s*true\s*)?\)')


def self_inflated_layouts(lists=False):
    """The layouts a view inflates into itself; with lists, also those holding a list, video or pager (which fill)."""
    out = set()
    for fq, S in by_fqn.items():
        if S.kind == 'anon' or not is_view_type(fq) or fq in VIDEO_VIEWS:
            continue
        for m in SELF_INFLATE_RE.finditer(S.f.code, S.start, S.end):
            M = models.get(m.group(1))
            if scope_at(S.f, m.start()) is S or class_scope(scope_at(S.f, m.start())) is S:
                if M is not None and not M.merge and (lists or not any(is_subtype(x, f) for v in M.views.values() for x in v['types'] if x for f in FILLS)):
                    out.add(m.group(1))
    return out


ITEM_LAYOUTS |= self_inflated_layouts()
ROWS = ITEM_LAYOUTS | self_inflated_layouts(lists=True)   # rows and cards, a screen's scroll left out
ONE_ROW_ITEMS = one_row_items()


# A view class that draws itself (a plain View with onDraw: CutBoxView) and measures as View does (no onMeasure, or
# super.onMeasure with no size of its own for a wrapping spec) takes all the room it is offered: on a screen it fills as
# a list does, so the views after it in its column keep theirs; in a FrameLayout it is a layer over the screen, not one of
# the views stacked apart there (ParticleView, the room's floating hearts).
def drawn_views_fill(M):
    if M.name in ITEM_LAYOUTS:
        return
    for v in M.views.values():
        S = by_fqn.get(v['final'])
        code = class_code(v['final'])
        if S is None or resolve(S.base or '', S.f) != 'android.view.View' or not re.search(r'void\s+(?:onDraw|draw)\s*\(\s*Canvas', code) or \
                v.get('height'):   # or given its height by hand (manual.py: the team PK's bar)
            continue
        om = re.search(r'void\s+onMeasure\s*\(', code)
        if om is None or 'super.onMeasure' in code and not re.search(r'AT_MOST|UNSPECIFIED|resolveSize', code):
            v['fill'] = True


# A screen with two or more text fields (a form: sign-in, binding a phone, a new password) scrolls under its title bar, so
# a phone's keyboard or a short screen hides none of its fields and buttons: an empty scroll view that its code looks up
# (BindActivity's sll_view) holds the views between the title bar and it; with none, a scroll view holds all but the title.
def form_scrolls(M, children, root):
    for key in (None, '#stack_root'):
        if key in children and (key is not None or not M.merge) and '#scroll56' not in M.views:
            form_scroll(M, children, root if key is None else M.views[key]['final'], key)


def form_scroll(M, children, root, key):
    kids = children.get(key, [])
    if M.name in ITEM_LAYOUTS or not any(is_subtype(root, t) for t in ('android.widget.LinearLayout', 'android.widget.RelativeLayout')) \
            or any(k.startswith('#scroll') for k in kids):
        return
    lp = getattr(M, 'lp_needs', {})
    final = lambda k: M.views[k]['final']
    edits = [k for k in kids if is_subtype(final(k), 'android.widget.EditText') or final(k).endswith('EditText')]
    head = [k for k in kids if k in ('doby_statusbar_title_holder_id', 'title_bar')]
    empty = [k for k in kids if is_scroll(final(k)) and M.views[k]['id'] and not children.get(k) and not [i for i in M.includes if i[0] == k]]
    rel = is_subtype(root, 'android.widget.RelativeLayout')
    if empty and edits:
        # the fields before it, or (none there) the views after it up to a list or pager
        sk = empty[0]
        moved = [k for k in kids[:kids.index(sk)] if k not in head and k not in lp]
        if not moved:
            after = kids[kids.index(sk) + 1:]
            stop = next((i for i, k in enumerate(after) if fills(M, children, k)), len(after))
            moved = [k for k in after[:stop] if k not in lp]
    elif len(edits) >= 2 and not empty and not any(fills(M, children, k) for k in kids):
        sk = '#scroll_form'
        M.view(sk).update(final='androidx.core.widget.NestedScrollView', parent=key, fill=True)
        moved = [k for k in kids if k not in head and k not in lp]
        if not moved:
            return
        kids.insert(kids.index(moved[0]), sk)
        if not rel:
            M.views[sk].update(height='0dp', extra_attrs=['android:layout_weight="1"'])
    else:
        return
    if not moved:
        return
    ll = M.view('#scroll_form_ll')
    ll.update(final='android.widget.LinearLayout', parent=sk, extra_attrs=['android:orientation="vertical"'])
    children[sk] = ['#scroll_form_ll']
    children['#scroll_form_ll'] = moved
    children[key] = [k for k in kids if k not in moved]
    for k in moved:
        M.views[k]['extra_attrs'] = [a for a in M.views[k].get('extra_attrs', []) if not a.startswith(POSITIONED)]
    if not rel:
        M.views[sk].update(height='0dp', extra_attrs=[a for a in M.views[sk].get('extra_attrs', []) if 'layout_weight' not in a] + ['android:layout_weight="1"'])
    if rel:
        for k in children[key]:   # a view left beside the scroll, placed below one of those it now holds: below the title
            M.views[k]['extra_attrs'] = [re.sub(r'@id/(\w+)', lambda m: '@id/' + (head[-1] if head else m.group(1)), a)
                                         if a.startswith('android:layout_below') and re.search(r'@id/(%s)"' % '|'.join(map(re.escape, moved)), a) else a
                                         for a in M.views[k].get('extra_attrs', [])]
        ea = [a for a in M.views[sk].get('extra_attrs', []) if not a.startswith('android:layout_below')]
        M.views[sk]['extra_attrs'] = ea + (['android:layout_below="@id/%s"' % head[-1]] if head else [])
        M.views[sk]['height'] = 'match_parent'


# a form of blank boxes. Two or more text fields in one column beside no word (the complete-info dialog's
# nickname, account and password fields under its tip) say what they take: each shows the string named after its id as its
# hint, unless the code sets one, and spans its column (an empty field wrapping nothing was a sliver a finger missed).
def blank_forms_hinted(M, children):
    for key, kids in children.items():
        edits = [k for k in kids if M.views[k]['id'] and is_subtype(M.views[k]['final'], 'android.widget.EditText')]
        if len(edits) < 2 or any(has_word(M.views[k]) for k in kids):
            continue
        for k in edits:
            v = M.views[k]
            if not any(re.search(r'(?<![\w$])%s\s*\.\s*setHint\s*\(' % re.escape(L['var']), S.f.code) for S in all_scopes
                       for L in S.lookups if L['id'] == v['id'] and L['var'] and M.name in L.get('placed_in', ())):
                word_attr(v)
                v['width'] = v.get('width') or 'match_parent'
    # so does a layout's one field, a plain EditText whose text its code reads and never hints (the post screen's
    # et_post_content, the video's title: an empty underline under the cover)
    edits = [v for v in M.views.values() if v['id'] and v['final'] == 'android.widget.EditText']
    looks = [(S, L['var']) for S in all_scopes for L in S.lookups if edits and L['id'] == edits[0]['id'] and L['var'] and
             M.name in L.get('placed_in', ())]
    said = lambda verb: any(re.search(r'(?<![\w$])%s\s*\.\s*%s\s*\(' % (re.escape(f), verb), S.f.code) for S, f in looks)
    if len(edits) == 1 and said('getText') and not said('setHint'):
        word_attr(edits[0])


# ---------------------------------------------------------------- merge hosts, masks, views holding a pager
# A <merge> layout is laid out by the view that inflates it into itself (RegisterCodeEditText, a RelativeLayout:
# inflate(.., R.layout.register_code_edit_text, this, true)): its host is that class's Android base. In a RelativeLayout
# host whose views carry no position rules they stand one below another, as in a RelativeLayout layout; clicked.txt
# names the host after the layout ('<layout>@<host type>') so the check lays it out there too.
def merge_host(M):
    hosts = [a for S in layout_users.get(M.name, ()) if S.fqn and any(l['attach'] and l['name'] == M.name for l in S.layouts)
             for a in ancestors(S.fqn) if a.startswith('android.')][:1]
    return hosts[0] if M.merge and hosts else None


def merge_stands_apart(M, kids):
    host = merge_host(M)
    if not host or not is_subtype(host, 'android.widget.RelativeLayout') or any(
            a.startswith(POSITIONED) for k in kids for a in M.views[k].get('extra_attrs', [])):
        return
    ids = [k for k in kids if M.views[k]['id']]
    for i, k in enumerate(ids[1:]):
        M.views[k].setdefault('extra_attrs', []).append('android:layout_below="@id/%s"' % M.views[ids[i]]['id'])
    for k in kids:   # a view with no id (a data-binding tag) below them all: not over the first (the phone field's et_view)
        if ids and not M.views[k]['id'] and not M.views[k]['tag'].startswith('layout/'):
            M.views[k].setdefault('extra_attrs', []).append('android:layout_below="@id/%s"' % M.views[ids[-1]]['id'])


# A mask (a clicked view named *mask*, whose visibility its code sets: LivingListViewFragment's mask behind its top
# sheet, shown while the sheet is open and gone while it is closed, as it starts) is a layer over its whole parent, with
# no word, that starts hidden.
def masks_hidden(M):
    for key in clicked_keys(M):
        v = M.views[key]
        vid = v['id'] or ''
        if 'mask' not in vid.split('_'):
            continue
        sets = [S for S in all_scopes for L in S.lookups if L['id'] == vid and L.get('var') and
                re.search(r'(?<![\w$])%s\s*\.\s*setVisibility\s*\(' % re.escape(L['var']), S.f.code)]
        if sets and not any(a.startswith('android:visibility=') for a in v.get('extra_attrs', [])):
            v.update(fill=True, width='match_parent')   # a tinted layer: no word of its own
            v['extra_attrs'] = [a for a in v.get('extra_attrs', []) if not a.startswith(('android:text=', 'android:hint='))]
            v['extra_attrs'].append('android:visibility="gone"')
            warnings.append('%s: %s is a mask its code shows: a layer that starts hidden' % (M.name, key))


# a hidden menu. A control the code shows and hides only in a setter that hands it what it offers (FindFragment.
# setMenu(items, ..): btnMenu GONE without items, VISIBLE with them; its click builds the menu from those items) starts
# hidden: shown before that, a tap found no items (and crashed).
SETVIS_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setVisibility\s*\(([^;]*)\)\s*;')


@functools.lru_cache(maxsize=None)
def setter_shown():
    """(scope key, id) of the views the code shows and hides only in one setter method (setX(..) with parameters)."""
    out = set()
    for jf in files:
        uses = collections.defaultdict(list)
        for m in SETVIS_RE.finditer(jf.code) if not is_generated(jf) else ():
            S0 = s = scope_at(jf, m.start())
            while s is not None and not any(l['var'] == m.group(1) for l in s.lookups):
                s = s.parent
            if s is not None:
                uses[(s, m.group(1))].append((enclosing_method(jf.code, m.start(), S0) if S0 is s else None, m.group(2)))
        for (s, var), us in uses.items():
            meths = {u[0] for u in us}
            meth = next(iter(meths))
            args = ' '.join(u[1] for u in us)
            if len(meths) == 1 and meth and re.match(r'set[A-Z]', meth) and 'VISIBLE' in args and 'GONE' in args:
                vid = [l for l in s.lookups if l['var'] == var][-1]['id']
                if set_then_clicked(s, meth, vid):
                    out.add((scope_key(s), vid))
    return out


def method_bodies(S, pred):
    """The bodies of the methods directly in class scope S whose (name, text before the name) pred takes."""
    code = S.f.code
    for m in METHOD_RE.finditer(code, S.start, S.end):
        if m.group(1) not in ('if', 'for', 'while', 'switch', 'catch', 'synchronized', 'try') and scope_at(S.f, m.start()) is S and \
                pred(m.group(1), code[max(0, m.start() - 120):m.start()]):
            yield code[m.end():match_close(code, m.end() - 1, '{', '}')]


def set_then_clicked(S, meth, vid):
    """Whether setter meth (with parameters) keeps what it is handed in a field that the click handler of vid reads."""
    kept = set()
    for body in method_bodies(S, lambda n, pre: n == meth):
        kept |= set(re.findall(r'(?<![\w$.])(?:this\.)?([a-z]\w*)\s*=\s*(?!=)', body)) - \
            set(re.findall(r'\b(?:int|long|boolean|float|double|char|[A-Z][\w.]*(?:<[^;=()]*>)?(?:\[\])?)\s+(\w+)\s*[;=]', body))
    clicked = lambda n, pre: 'click' in n.lower() or re.search(r'@OnClick\([^)]*\b%s\b[^)]*\)\s*(?:@\w+\s*)*[\w\s<>]*$' % vid, pre)
    return any(re.search(r'R2?\.id\.%s\b' % vid, b) and any(re.search(r'(?<![\w$.])%s\b' % f, b) for f in kept)
               for b in method_bodies(S, clicked))


def setter_menus_hidden(M):
    users = {scope_key(S) for S in layout_users.get(M.name, ())}
    for key in clicked_keys(M):
        v = M.views[key]
        if any((k, v['id']) in setter_shown() for k in users | {s.rsplit(':', 1)[0] for s in v['srcs']}) and \
                not any(a.startswith('android:visibility=') for a in v.get('extra_attrs', [])):
            v.setdefault('extra_attrs', []).append('android:visibility="gone"')
            warnings.append('%s: %s is shown only by a setter that hands it its content: starts hidden' % (M.name, key))


# A view class that inflates into itself a layout holding a pager (a banner of pages: CircleView) takes the room it is
# given as a pager does: in a column the views after it keep theirs (a row, BannerView's ad row, keeps its height).
def pager_holders_fill(M):
    if M.name in ITEM_LAYOUTS:
        return
    for v in M.views.values():
        if any(is_subtype(x, t) for O in own_inflated(v['final']) for w in O.views.values() for x in w['types'] if x for t in PAGERS):
            v['fill'] = True


# ---------------------------------------------------------------- containers a screen opens a panel in
# A container that a class other than a view inflates a panel's layout into (inflate(R.layout.x, container, true)) and
# shows and hides (LiveHitEgg2's eggs in fl_egg, LIveFarm's farm in fl_farm) is a layer over its screen: full width, at
# its bottom, wrapping its panel, drawn over the screen's other layers; not a row of the screen's stack (there it had no
# room below the screen).
INTO_RE = re.compile(r'\binflate\s*\(\s*R2?\s*\.\s*layout\s*\.\s*\w+\s*,\s*([\w$]+)\s*,\s*true\s*\)')
def panel_holders():
    """Ids of the containers a class (not a view) inflates a panel into and sets the visibility of."""
    return {vid for _, vid in var_lookups(INTO_RE, lambda s: not is_subtype(s.fqn or '', 'android.view.View') and
                                          'setVisibility' in s.f.code[s.start:s.end], outer=False)}


def panel_layers(M, children):
    for key, kids in children.items():
        if key is None or not stacks_at_corner(M.views[key]['final']):
            continue
        layers = [k for k in kids if M.views[k]['id'] in panel_holders() and M.views[k]['final'] != 'android.view.ViewStub']
        for k in layers:
            M.views[k].update(layer=True, width='match_parent', height='wrap_content')
            M.views[k].setdefault('extra_attrs', []).append('android:layout_gravity="bottom"')
            warnings.append('%s: %s holds a panel its code opens: a layer at the bottom' % (M.name, k))
        children[key] = [k for k in kids if k not in layers] + layers


# An id that a FragmentTransaction replaces or adds a fragment into (replace(R.id.x, f)) and no layout holds is a
# FrameLayout container in the layout the code inflates there: in a ViewStub's OnInflateListener, the stub's layout
# (LineChatDynGrid puts its picture grid into fl_dyngrid_parent of viewstub_vs_dyngrid); else the class's own layout.
FRAGMENT_INTO_RE = re.compile(r'\.\s*(?:replace|add)\s*\(\s*R2?\s*\.\s*id\s*\.\s*(\w+)\s*,')
for jf in files:
    for m in FRAGMENT_INTO_RE.finditer(jf.code) if not is_generated(jf) else ():
        vid = m.group(1)
        if any(vid in M.views or getattr(M, 'root_id', None) == vid for M in models.values()):
            continue
        S = scope_at(jf, m.start())
        sm = S and re.search(r'([\w$]+)\s*\.\s*setOnInflateListener\s*\(\s*$', jf.code[:S.decl_start])
        if sm:
            targets = [models[lay].views[L['id']].get('stub_target') for L in lp_var_ids(scope_at(jf, sm.start()), sm.group(1))
                       for lay in L.get('placed_in', ()) if L['id'] in models[lay].views]
        else:
            targets = [l['name'] for l in S.layouts if l['primary']] if S else []
        for lay in [t for t in targets if t in models][:1]:
            m_add(lay, vid, 'android.widget.FrameLayout')
            models[lay].views[vid]['fill'] = True
            warnings.append('%s: %s, which a fragment is put into, is a container' % (lay, vid))


# ---------------------------------------------------------------- pictures a row loads have a size of their own
# An image view of a row or card (a list item, or a view's own inflated layout) named a head, avatar or icon, that the code
# hands to the app's image loader (ImageHelper: a line-chat post's head imgv_head, a decorate card's icon) and that has no
# size of its own is a small square: wrapping its content, a loaded picture (as large as the screen) took the whole screen.
# A round picture (CircleImageView) loaded so is one too, whatever its name: the fans group's picture iv_fans_group
# (FansGroupView's card, in the anchor's card) stood 360x640 and pushed the card's fans group to 787 px.
# So is a row's gift picture (the gift wall's item_gift_wall_detail_gift_iv, 360x640 px, one row a screen).
CIRCLE_IMAGE = 'com.welraro.android.sdk.widget.CircleImageView'
BIND_FIELD_RE = re.compile(r'@BindView\(R2?\.id\.(\w+)\)\s*(?:(?:public|protected|private)\s+)?[\w.<>]+\s+(\w+)\s*;')
FIND_FIELD_RE = re.compile(r'(?:this\.)?(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?(?:\w+\.)?findViewById\(R2?\.id\.(\w+)\)')
# a row's holder looks its views up as it binds them (helper.getView(R.id.x), obfuscated k, cast or not)
LOOKUP_RE = re.compile(r'(?:\([\w.<>]+\)\s*)?\w+\.(?:findViewById|getView|k)\(\s*R2?\.id\.(\w+)\s*\)')
LOOKUP_VAR_RE = re.compile(r'(\w+)\s*=\s*' + LOOKUP_RE.pattern)


def view_fields(jf):
    """Field name -> id of the views a file keeps in fields (by @BindView or findViewById)."""
    field = {m.group(2): m.group(1) for m in BIND_FIELD_RE.finditer(jf.code)}
    field.update({m.group(1): m.group(2) for m in FIND_FIELD_RE.finditer(jf.code)})
    return field


def field_matches(word, regex):
    """Each match of regex in the code files that name word, with the file's view fields and the layouts it inflates."""
    for jf in files:
        if is_generated(jf) or word not in jf.code:
            continue
        field, layouts = view_fields(jf), set(re.findall(r'R\.layout\.(\w+)', jf.code))
        for m in regex.finditer(jf.code):
            yield m, field, layouts


@functools.lru_cache(maxsize=None)
def loaded_ids():
    """Ids of the image views the code hands to ImageHelper: their fields (by @BindView or findViewById in that file), or
    looked up by a row's holder in the call or in a local handed on (SplitPkGiftRankAdapter's
    (CircleImageView) helper.getView(R.id.civ_item_split_pk_gift_rank_avatar), TeamPkGiftRankAdapter's imageView)."""
    ids = set()
    for m, field, _ in field_matches('ImageHelper.', re.compile(r'ImageHelper\.\w+\(([^;]*)\)\s*;')):
        local = {v.group(1): v.group(2) for v in LOOKUP_VAR_RE.finditer(m.string)}
        ids |= {field.get(a) or local[a] for a in (re.sub(r'^this\.', '', x.strip()) for x in m.group(1).split(','))
                if a in field or a in local}
        ids |= set(LOOKUP_RE.findall(m.group(1)))
    return ids


def loaded_pictures_sized(M):
    if M.name not in ROWS:
        return
    for v in M.views.values():
        if v['id'] in loaded_ids() and (re.search('head|avatar|icon|gift', v['id']) or is_subtype(v['final'], CIRCLE_IMAGE)) and \
                is_subtype(v['final'], 'android.widget.ImageView') and not v.get('fill') and \
                not v.get('width') and not v.get('height'):
            v['width'] = v['height'] = '40dp'


# ---------------------------------------------------------------- a picture loaded at the size the code names
# An image view that the code hands to ImageHelper.setSelectorBackground with the size to load it at (FindGameAdapter's
# iv_menu: SizeUtils.dp2px(157), SizeUtils.dp2px(80)) is that size in the layouts its file inflates: wrapping its placeholder, the find tab's
# game grid took its row height from a cell whose picture had or hadn't come (24 px or 157 px by timing)
SIZED_LOAD_RE = re.compile(r'ImageHelper\.setSelectorBackground\(\s*(?:\w+\.)?(\w+)\s*,\s*(?:t_2\.a|SizeUtils\.dp2px)\(\s*([\d.]+)[fF]?\)\s*,\s*(?:t_2\.a|SizeUtils\.dp2px)\(\s*([\d.]+)[fF]?\)')


@functools.lru_cache(maxsize=None)
def sized_loads():
    """(layout, id) -> (width, height) of the pictures the code loads at the size it names, in the layouts its file inflates."""
    sizes = {}
    for m, field, layouts in field_matches('setSelectorBackground', SIZED_LOAD_RE):
        for lay in layouts if m.group(1) in field else ():
            sizes[(lay, field[m.group(1)])] = tuple('%gdp' % float(g) for g in m.group(2, 3))
    return sizes


def loaded_pictures_at_size(M):
    for v in M.views.values():
        size = sized_loads().get((M.name, v['id']))
        if size and not v.get('width') and not v.get('height'):
            v['width'], v['height'] = size


# ---------------------------------------------------------------- a picture a grid's cell loads is the column's square
# A row that an adapter lays in a grid of a fixed span (new GridLayoutManager(ctx, 3)) and whose picture the code hands to the
# app's image loader (ImageHelper) with no size of its own: wrapping its content the loader sized it at the column's width and
# the screen's height (the line-chat cover's pictures and video covers, item_line_chat_manage_upload: 120x640 px, the voice
# and video rows below the screen). The picture is a square of its column (on a 360dp phone), its picture cropped to fill it
# as the loaders for those cells name it (loadRoundedImageCropped, loadUriCropped).
GRID_RE = re.compile(r'(?<![\w$.])(?:this\.)?([\w$]+)\s*\.\s*setLayoutManager\s*\(\s*new\s+GridLayoutManager\s*\([^;,()]*,\s*(\d+)\s*\)\s*\)')
NEW_ROWS_RE = r'(?<![\w$.])(?:this\.)?%s\s*=\s*new\s+[\w$.]+\s*\(\s*R\.layout\.(\w+)\s*,'


@functools.lru_cache(maxsize=None)
def grid_cells():
    """Layout -> the span of the grids whose adapters hold it as their rows (new A(R.layout.x, ..), in the file that sets them)."""
    spans = {}
    for jf in files:
        grids = dict(GRID_RE.findall(jf.code)) if not is_generated(jf) else {}
        for m in SET_ADAPTER_RE.finditer(jf.code) if grids else ():
            if m.group(1) in grids and m.group(3):
                for lay in re.findall(NEW_ROWS_RE % re.escape(m.group(3)), jf.code):
                    spans.setdefault(lay, set()).add(int(grids[m.group(1)]))
    return {lay: min(s) for lay, s in spans.items() if len(s) == 1}


def grid_pictures_square(M):
    span = grid_cells().get(M.name)
    for v in M.views.values() if span else ():
        if v['id'] in loaded_ids() and is_subtype(v['final'], 'android.widget.ImageView') and not v.get('fill') and \
                not v.get('width') and not v.get('height'):
            v['width'], v['height'], v['square'] = 'match_parent', '%ddp' % (360 // span), True
            v.setdefault('extra_attrs', []).append('android:scaleType="centerCrop"')


# ---------------------------------------------------------------- a cell's light label lies on its picture
# A label of a grid's cell that the code colours only light (Color.parseColor, each colour reading under 4.5:1 on the white
# page, so 4.6:1 or more on black), beside the picture that the cell squares: the line-chat cover's 'Cover' (#E6E6E6, in
# review #FED428, failed #FF5E68) stood above its picture on the white page (1.2:1) and pushed the first cell's picture 35 px
# below its neighbours'. It lies over the picture's foot on the dark plate's black (16.8, 14.7, 7.1:1), the two layered in a
# FrameLayout where the picture stood.
LIGHT_WORDS_RE = re.compile(r'\.\s*(?:O|setTextColor)\(\s*R2?\.id\.(\w+)\s*,\s*Color\.parseColor\(\s*"#([0-9A-Fa-f]{6})"\s*\)\s*\)')


def luminance(rgb):
    c = [int(rgb[i:i + 2], 16) / 255 for i in (0, 2, 4)]
    return sum(w * (x / 12.92 if x <= 0.03928 else ((x + 0.055) / 1.055) ** 2.4) for w, x in zip((0.2126, 0.7152, 0.0722), c))


@functools.lru_cache(maxsize=None)
def light_labels():
    """Ids of the words that the code colours light only."""
    colours = {}
    for jf in files:
        for vid, rgb in LIGHT_WORDS_RE.findall(jf.src) if not is_generated(jf) else ():   # the colours are literals: the source
            colours.setdefault(vid, set()).add(rgb)
    return {vid for vid, cs in colours.items() if all(1.05 / (luminance(c) + 0.05) < 4.5 for c in cs)}


def labels_on_pictures(M, children):
    for key, kids in list(children.items()) if M.name in grid_cells() else ():
        pics = [k for k in kids if M.views[k].get('square')]
        words = [k for k in kids if M.views[k]['id'] in light_labels() and is_subtype(M.views[k]['final'], 'android.widget.TextView')]
        if len(pics) != 1 or len(words) != 1:
            continue
        seat = '#cell_' + M.views[pics[0]]['id']
        M.view(seat).update(final='android.widget.FrameLayout', parent=key, width='match_parent', height='wrap_content')
        children[key] = [seat if k == pics[0] else k for k in kids if k != words[0]]
        children[seat] = pics + words
        M.views[pics[0]]['layer'] = True
        M.views[words[0]].update(width='match_parent', layer=True)
        M.views[words[0]].setdefault('extra_attrs', []).extend(['android:layout_gravity="bottom"', 'android:gravity="center"', DARK_PLATE[0]])


# ---------------------------------------------------------------- a strip of drawn titles has a height of its own
# IndicatorBinder.bindTextIndicator fills a MagicIndicator with ClipPagerTitleViews: plain views that draw their title and
# are as high as their font's line, which the test host's fonts don't have. At wrap_content the strip (the split-PK
# console's tpi, the charts' magicIndicator) was 0 px high and showed no title: it is a strip of tabs, 40dp high.
TEXT_TABS_RE = re.compile(r'IndicatorBinder\.bindTextIndicator\(\s*(?:\([\w.]+\)\s*)?(?:\w+\.)?(?:findViewById\(R2?\.id\.(\w+)\)|(\w+))')


@functools.lru_cache(maxsize=None)
def text_tab_strips():
    """(layout, id) of the tab strips the code fills with drawn titles, in the layouts its file inflates."""
    strips = set()
    for m, field, layouts in field_matches('bindTextIndicator(', TEXT_TABS_RE):
        vid = m.group(1) or field.get(m.group(2))
        strips |= {(lay, vid) for lay in layouts} if vid else set()
    return strips


def text_tab_strips_high(M):
    for v in M.views.values():
        if (M.name, v['id']) in text_tab_strips() and not v.get('height'):
            v['height'] = '40dp'


# ---------------------------------------------------------------- a picture set as a view's background has its size
# A plain View whose background the code sets to a picture (setBackgroundResource on its field, a row's setBackgroundRes /
# r(R.id.x, ..): the fans club member's VIP iv_item_fans_group_active_vip_type, vip0-vip3) is an ImageView, which measures to
# its background at wrap_content: a 1px placeholder showed no picture. A colour (R.color, 0) is no picture.
BG_ID_RE = re.compile(r'\.\s*(?:r|setBackgroundRes)\(\s*R2?\.id\.(\w+)\s*,([^;]*)\)\s*;')
BG_VAR_RE = re.compile(r'(?<![\w$.])(?:this\.)?(\w+)\s*\.\s*setBackgroundResource\s*\(([^;]*)\)\s*;')


@functools.lru_cache(maxsize=None)
def backed_ids():
    picture = lambda arg: not re.fullmatch(r'\s*(?:0|R2?\.color\.\w+)\s*', arg)
    ids = {m.group(1) for jf in files if not is_generated(jf) for m in BG_ID_RE.finditer(jf.code) if picture(m.group(2))}
    for m, field, _ in field_matches('setBackgroundResource', BG_VAR_RE):
        ids |= {field[m.group(1)]} if m.group(1) in field and picture(m.group(2)) else set()
    return ids


def backed_pictures_sized(M):
    for key, v in M.views.items():
        if v['final'] == 'android.view.View' and v['id'] in backed_ids() and not any(w.get('parent') == key for w in M.views.values()):
            v['final'] = 'android.widget.ImageView'


# ---------------------------------------------------------------- a view the code sets selected shows its state
# A view the code sets selected (setSelected on its field, on a holder's lookup or a local kept from one, on the view a
# method is handed by its callers: a field, the clicked view of `F.setOnClickListener(v -> m(v..))` or of an `R.id.x`
# branch; a row's itemView: the row's root) shows its state with a plain state-list placeholder (ph_<id>_selector: one
# colour when selected, another when not, the colours its words read on), as its picture where it is an image,
# else as its background: the VIP plans (item_vip_plan), the guard's months (ll_30..ll_360) and a call's mute and speaker
# (tv_quiet, tv_free) looked the same picked or not. A plain View so marked is an ImageView, to measure to it.
SEL_RE = re.compile(r'(?<![\w$.])(?:this\.)?(\w+)\s*\.\s*setSelected\s*\(')
SEL_LOOKUP_RE = re.compile(LOOKUP_RE.pattern + r'\s*\)?\s*\.\s*setSelected\s*\(')
SEL_ROW_RE = re.compile(r'\b\w+\s*\.\s*itemView\s*\.\s*setSelected\s*\(')
VB_FIELD_RE = re.compile(r'\btarget\.(\w+)\s*=\s*[\w.]+\(\s*\w+\s*,\s*R2?\.id\.(\w+)')
JF_AT = {jf.path: jf for jf in files}


def bound_fields(jf):
    """view_fields of a file, with the fields its ButterKnife X_ViewBinding binds."""
    field = view_fields(jf)
    vb = JF_AT.get(jf.path[:-len('.java')] + '_ViewBinding.java')
    field.update({f: i for f, i in VB_FIELD_RE.findall(vb.code)} if vb else {})
    return field


def handed_ids(jf, field, meth, arg_at):
    """Ids of the views handed to meth (its parameter arg_at) at its calls in the file: a field, the clicked view of a
    listener set on a field, or the view of an `R.id.x` branch."""
    ids = set()
    for c in re.finditer(r'(?<![\w$.])%s\s*\(' % meth, jf.code):
        args = args_of(jf.code, c.end() - 1)[0]
        a = args[arg_at].strip() if len(args) > arg_at else ''
        head = jf.code[:c.start()]
        lis = re.search(r'(?:this\.)?(\w+)\s*\.\s*setOnClickListener\s*\(\s*\(?\s*%s\s*\)?\s*->\s*\{?\s*$' % re.escape(a), head) if a else None
        if a in field:
            ids.add(field[a])
        elif lis and lis.group(1) in field:
            ids.add(field[lis.group(1)])
        else:
            ids |= set(re.findall(r'R2?\.id\.(\w+)', head[max(head.rfind(';'), head.rfind('}')) + 1:]))
    return ids


@functools.lru_cache(maxsize=None)
def selected_views():
    """(ids, layouts) of the views the code sets selected: by id, and the row layouts whose itemView it sets selected."""
    ids, rows = set(), set()
    for jf in files:
        if is_generated(jf) or 'setSelected' not in jf.code:
            continue
        field = bound_fields(jf)
        local = {v.group(1): v.group(2) for v in LOOKUP_VAR_RE.finditer(jf.code)}
        ids |= set(SEL_LOOKUP_RE.findall(jf.code))
        if SEL_ROW_RE.search(jf.code):
            rows |= set(re.findall(r'R\.layout\.(\w+)', jf.code))
        for m in SEL_RE.finditer(jf.code):
            v = m.group(1)
            if v in field or v in local:
                ids.add(field.get(v) or local[v])
                continue
            # a view handed to a method: its parameter, or the field the method keeps it in
            d = [d for d in METHOD_RE.finditer(jf.code, 0, m.start()) if d.group(1) not in ('if', 'for', 'while', 'switch', 'catch', 'synchronized')]
            if not d:
                continue
            meth, params = d[-1].group(1), [p.split() for p in re.search(r'\(([^()]*)\)', d[-1].group(0)).group(1).split(',') if p.strip()]
            body = jf.code[d[-1].end():m.start()]
            kept = re.search(r'(?:this\.)?%s\s*=\s*(\w+)\s*;' % v, body)
            name = kept.group(1) if kept else v
            at = [i for i, p in enumerate(params) if len(p) > 1 and p[-1] == name and re.search(r'View$|Button$|Layout$', p[-2])]
            if at:
                ids |= handed_ids(jf, field, meth, at[0])
    return ids, rows


def selected_looks(M):
    ids, rows = selected_views()
    if M.name in rows and not M.merge and not any(a.startswith('android:background=') for a in getattr(M, 'root_attrs', [])):
        M.root_attrs = list(getattr(M, 'root_attrs', [])) + ['android:background="@drawable/ph_%s_selector"' % M.name]
    for key, v in M.views.items():
        if v['id'] not in ids:
            continue
        if v['final'] == 'android.view.View' and not any(w.get('parent') == key for w in M.views.values()):
            v['final'] = 'android.widget.ImageView'
        ea = v.setdefault('extra_attrs', [])
        attr = 'android:src=' if is_subtype(v['final'], 'android.widget.ImageView') else 'android:background='
        if not any(a.startswith((attr, 'app:srcCompat=')) for a in ea):
            ea.append('%s"@drawable/ph_%s_selector"' % (attr, v['id'].lower()))


# A row's marker of its selected state, a plain View that the code shows with the selected flag (DecorateAdapter's
# holder.t(R.id.v_selected, selected)) or gives a background named for selection (GiftItemHolder's selectView, the gift
# cell's fl_gift_parent: live2_gift_item_select_bg), has the size of the row it marks: a layer under the row's views
# (the row's root a FrameLayout where the code casts it to nothing). At 1px the picked cell looked like the others. A shown
# marker draws a frame (ph_<id>_frame: a border, the row's texts stay readable); a backed one shows the code's picture
# (a background the code sets in a branch on the selected flag).
MARK_SHOW_RE = re.compile(r'\.\s*(?:t|R|setVisible|setGone)\(\s*R2?\.id\.(\w+)\s*,([^;]*)\)\s*;')
MARK_BG_RE = re.compile(r'\bif\s*\(\s*!?\s*\w*(?:[Ss]elect|[Cc]heck)\w*\s*\)\s*\{?\s*(?:this\.)?(\w+)\s*\.\s*setBackgroundResource\s*\(')


@functools.lru_cache(maxsize=None)
def selection_markers():
    """Id -> 'shown' or 'backed' for the views the code shows by a selected flag or backs with a selection picture."""
    marks = {}
    for jf in files:
        if is_generated(jf):
            continue
        field = bound_fields(jf)
        shown = MARK_SHOW_RE.findall(jf.code) + [(field[f], a) for f, a in SETVIS_RE.findall(jf.code) if f in field]
        marks.update({i: 'shown' for i, a in shown if re.search(r'(?i)select|check', a)})
        # the field kept in the file's class or in its subclasses (GiftItemHolder's selectView, found by Live2GiftItemViewHolder)
        cls = os.path.basename(jf.path)[:-len('.java')]
        subs = [bound_fields(s) for s in files if re.search(r'\bextends\s+%s\b' % cls, s.code) and not is_generated(s)] if MARK_BG_RE.search(jf.code) else []
        marks.update({d[f]: 'backed' for f in MARK_BG_RE.findall(jf.code) for d in [field] + subs if f in d})
    return marks


def selection_marker_layers(M):
    free = M.root is None and not getattr(M, 'root_types', None)
    if M.name not in ROWS or M.merge or not free and not stacks_at_corner(root_type(M)):
        return
    for key, v in list(M.views.items()):
        how = selection_markers().get(v['id'])
        if not how or v['final'] != 'android.view.View' or v.get('parent') or any(w.get('parent') == key for w in M.views.values()):
            continue
        M.root = M.root or 'android.widget.FrameLayout'
        v.update(width='match_parent', height='match_parent', layer=True, mark=True)
        if how == 'shown':
            v.setdefault('extra_attrs', []).append('android:background="@drawable/ph_%s_frame"' % v['id'].lower())
        M.views.move_to_end(key, last=False)   # drawn first: under the row's views


# ---------------------------------------------------------------- numbered cards stand in a row
# Numbered siblings (1..n) of one view class that inflates its own card into itself (the mine tab's decorate entry's
# dv_decorate1..4, a family level's item_1..4, the room header's btn_audience_top1..3) are one row of cards: they stand
# side by side in a row of their own, sharing its width, not one below another (the decorate entry was 1605 px high). A
# group of the app's own (BeautyBoxGroup) keeps its children, which it wires itself; a RelativeLayout keeps them, since
# its views stand below one another by their ids (a row has none).
def numbered_cards_row(M, children):
    for key in list(children):
        t = root_type(M) if key is None else M.views[key]['final']
        if t in by_fqn or is_subtype(t, 'android.widget.RelativeLayout'):
            continue
        groups = collections.OrderedDict()
        for k in children[key]:
            v = M.views[k]
            m = re.match(r'(\w*?\D)(\d+)$', v['id'] or '')
            if m and SELF_INFLATE_RE.search(class_code(v['final'])):
                groups.setdefault((m.group(1), v['final']), []).append((int(m.group(2)), k))
        for (stem, _), numbered in groups.items():
            if len(numbered) < 2 or sorted(n for n, _ in numbered) != list(range(1, len(numbered) + 1)):
                continue
            kids = [k for _, k in sorted(numbered)]
            row = '#row_' + stem
            M.view(row).update(final='android.widget.LinearLayout', parent=key, width='match_parent',
                               extra_attrs=['android:orientation="horizontal"'])
            at = children[key].index(kids[0])
            children[key] = [k for k in children[key][:at] if k not in kids] + [row] + [k for k in children[key][at:] if k not in kids]
            children[row] = kids
            for k in kids:
                M.views[k]['width'] = '0dp'
                M.views[k].setdefault('extra_attrs', []).append('android:layout_weight="1"')


# ---------------------------------------------------------------- pictures a row shows one or the other stand in one place
# Two pictures of a row that its holder shows one of and hides the other (setVisible / R(R.id.a, true); ..(R.id.b, false),
# and the other way round: the split PK's seat, its empty chair civ_item_split_pk_gift_rank_avatar_empty or its giver's
# avatar) are one seat: a hidden (INVISIBLE) view keeps its room, so stacked the seat left a blank 24 px between the rank
# and the giver (105 px, not 81). They stand layered in a FrameLayout where the first stood.
TOGGLE = r'\.\s*(?:R|setVisible)\(\s*R2?\.id\.(\w+)\s*,\s*(true|false)\s*\)\s*;'
TOGGLE_PAIR_RE = re.compile(TOGGLE + r'\s*\w+' + TOGGLE)


@functools.lru_cache(maxsize=None)
def toggled_pairs():
    """Pairs of ids that the code shows one of and hides the other, each way round."""
    seen = {(a, b) if x == 'true' else (b, a) for jf in files if not is_generated(jf)
            for a, x, b, y in TOGGLE_PAIR_RE.findall(jf.code) if x != y and a != b}
    return {frozenset(p) for p in seen if p[::-1] in seen}


def toggled_pictures_one_place(M, children):
    if M.name not in ROWS:
        return
    for key in list(children):
        if key is not None and is_subtype(M.views[key]['final'], 'android.widget.RelativeLayout'):
            continue
        for pair in toggled_pairs():
            kids = children[key]
            ks = [k for k in kids if M.views[k]['id'] in pair and is_subtype(M.views[k]['final'], 'android.widget.ImageView')]
            if len(ks) != 2:
                continue
            seat = '#seat_' + M.views[ks[0]]['id']
            M.view(seat).update(final='android.widget.FrameLayout', parent=key, width='wrap_content')
            at = kids.index(ks[0])
            children[key] = [k for k in kids[:at] if k not in ks] + [seat] + [k for k in kids[at:] if k not in ks]
            children[seat] = ks
            for k in ks:
                M.views[k]['layer'] = True


# ---------------------------------------------------------------- a refresh layout laid over a FrameLayout fills it
# A refresh layout that a FrameLayout holds as a layer is as tall as the FrameLayout, and its list is as tall as it: a
# wrap_content list measures only what its layout manager lays out unbounded (a StaggeredGridLayoutManager, the short-video
# tab's, measured its padding: 360x15 in a 462 px page)
def layers_fill(M, children, root):
    for key, kids in children.items():
        if not stacks_at_corner(root if key is None else M.views[key]['final']):
            continue
        for k in kids:
            v = M.views[k]
            if is_subtype(v['final'], REFRESH_BASE) and not v.get('height'):
                v['height'] = 'match_parent'
                for c in children.get(k, []):
                    if c in REFRESH_CONTENT and not M.views[c].get('height'):
                        M.views[c]['height'] = 'match_parent'


# ---------------------------------------------------------------- the common dialogs' words stand on a plate
# BaseFullDialogFragment makes its window see-through (the screen behind shows, dimmed) and lays out its own dialog_full, into
# which each subclass adds its content layout: the words and buttons of that content lay bare on the dim (#FAFAFA -> #646464:
# 2.1-3.6:1). They stand on a plain white plate: a box holding the content's views, as wide as the root the code sizes and as
# high as they are, so a content root the code makes full screen keeps the dim around its words (a RelativeLayout root, whose
# views stand by one another's ids, is the plate itself). The plate's theme is light: in a room, whose dark theme colours
# words 70 % white, its words and its list's rows take dark words too; a word that shows its hint shows it in the words' dark
# colour. The words of dialog_full itself lie on the dim and are white (5.7:1 or more on a screen dimmed 60 %).
# So do the bottom sheets' (BaseBottomFullDialogFragment, ImmersiveDialogFragment: dialog_bottom_full, whose frame
# the user taps to close them is the dimmed room above the sheet at the screen's foot, manual.py). The sheets dim the screen
# 0 to 60 %: the frame's own word is white on a dark chip of its own (5.7:1 or more on any screen).
FULL_DIALOG = 'com.welraro.android.sdk.widget.BaseFullDialogFragment'
BOTTOM_DIALOG = 'com.welraro.android.sdk.widget.BaseBottomFullDialogFragment'
PLATE = ['android:background="#FFFFFFFF"', 'android:theme="@style/ThemeOverlay.AppCompat.Light"']
# A sheet whose code colours its words white (LivePKRankingDialogFragment's names, whiteColor = 0xFFFFFFFF) is a
# dark sheet: its plate is black (the colours the code sets read 5.2:1 or more there: on white its names read 1.0:1), its
# theme and hints light. A list that pages its rows in (a refresh layout) in a bottom sheet is half the screen high: as tall
# as its rows, the ranking's filled the window and left no room above to tap. A bottom sheet whose root fills the window (a
# RelativeLayout: the game sheet's, whose code places the game in it) is no plate: its stack stands at its foot on the
# plate, the room seen above it (on the root, the plate hid the room and the stack lay below the screen).
DARK_PLATE = ['android:background="#FF000000"', 'android:theme="@style/ThemeOverlay.AppCompat.Dark"']
WHITE_WORDS = re.compile(r'(?:setTextColor|\.O)\(\s*(?:R2?\.id\.\w+\s*,\s*)?(?:Color\.WHITE|0x[fF]{8}|(\w+))\s*\)')


def white_words(code):
    return any(not m.group(1) or re.search(r'\bint\s+%s\s*=\s*(?:Color\.WHITE|0x[fF]{8})\s*;' % m.group(1), code) for m in WHITE_WORDS.finditer(code))


PLATED_OWN = {I.name for D in models.values() for S in layout_users.get(D.name, ()) if S.fqn not in (None, FULL_DIALOG, BOTTOM_DIALOG) and
              (is_subtype(S.fqn, FULL_DIALOG) or is_subtype(S.fqn, BOTTOM_DIALOG)) for v in D.views.values() for t in v['types'] if t for I in own_inflated(t)}


def dialog_plates(M, children, root):
    users = {S.fqn for S in layout_users.get(M.name, ()) if S.fqn and (is_subtype(S.fqn, FULL_DIALOG) or is_subtype(S.fqn, BOTTOM_DIALOG))}
    if M.name in PLATED_OWN and not users:   # so do the hints of a layout that a view on the plate inflates into itself
        for v in M.views.values():           # (FansGroupJoinView's 'Task', #61000000 on the plate: 2.7:1)
            if is_subtype(v['final'], 'android.widget.TextView') and any(a.startswith('android:hint=') for a in v.get('extra_attrs', [])):
                v['extra_attrs'].append('android:textColorHint="#8A000000"')
    if not users or M.merge or M.name in ROWS:
        return
    words = [v for v in M.views.values() if is_subtype(v['final'], 'android.widget.TextView')]
    if not words and not any(is_subtype(t or '', 'android.widget.TextView') for v in M.views.values()
                             for I in own_inflated(v['final']) for w in I.views.values() for t in w['types']) and \
            not any(is_subtype(v['final'], 'androidx.recyclerview.widget.RecyclerView') for v in M.views.values()):
        return   # no words, nor rows of words (a web page's frame)
    if users in ({FULL_DIALOG}, {BOTTOM_DIALOG}):
        for v in words:
            v.setdefault('extra_attrs', []).extend(['android:textColor="#FFFFFFFF"'] + ['android:background="#99000000"'] * (BOTTOM_DIALOG in users))
        return
    dark = any(white_words(S.f.code) for S in layout_users.get(M.name, ()) if S.fqn in users)
    looks = DARK_PLATE if dark else PLATE
    for v in words:
        if any(a.startswith('android:hint=') for a in v.get('extra_attrs', [])):
            v['extra_attrs'].append('android:textColorHint="%s"' % ('#B3FFFFFF' if dark else '#8A000000'))
    sheet = any(is_subtype(u, BOTTOM_DIALOG) for u in users)
    for v in M.views.values() if sheet else ():
        if is_subtype(v['final'], REFRESH_BASE):
            v['height'] = '320dp'
    stack = [k for k in children.get(None, []) if k.startswith(('#scroll', '#stack'))]
    if sheet and is_subtype(root, 'android.widget.RelativeLayout') and stack:
        sv = M.views[stack[0]]
        sv.update(fill=False, height='wrap_content', extra_attrs=[a for a in sv.get('extra_attrs', []) if not a.startswith(POSITIONED)] +
                  ['android:layout_alignParentBottom="true"'] + looks)
        return
    if root != 'android.widget.LinearLayout':
        M.root_attrs = list(getattr(M, 'root_attrs', [])) + looks
        return
    plate = M.view('#plate')
    plate.update(final='android.widget.LinearLayout', width='match_parent', height='wrap_content',
                 extra_attrs=[a for a in getattr(M, 'root_attrs', []) if a.startswith('android:orientation=')] + looks)
    children['#plate'], children[None] = children.get(None, []), ['#plate']


def render(M):
    for key, v in M.views.items():
        v['types'] = class_types(v['types'], v['id'])
        v['final'] = merge_types(v['types'], '%s/%s' % (M.name, key))
        if v.get('stub_target'):
            v['final'] = 'android.view.ViewStub'
            v['stub_layout'] = v['stub_target']
        elif v['id'] and ('viewstub_' + v['id'].lower()) in models and v['final'] in ('android.view.View', 'android.view.ViewStub'):
            v['final'] = 'android.view.ViewStub'
            # the stub that inflates this very layout stands in its host: here it inflates nothing (it would nest itself forever)
            if 'viewstub_' + v['id'].lower() != M.name:
                v['stub_layout'] = 'viewstub_' + v['id'].lower()
        # A stub whose panel opens with a blank its code clicks (viewstub_vs_gift's v_blank_gift, which closes the
        # gift panel) is a layer over its screen, as the room's: not a row of its column or scroll (the call's gold line lay
        # 1877 px down); it stands after the screen's other views (drawn over them), its title bar too
        S = models.get(v.get('stub_layout'))
        if S is not None and any('blank' in (S.views[k]['id'] or '') for k in clicked_keys(S)):
            v.update(fill=True, over=True)
    closes_in_panels(M)
    clicked_areas(M)
    clicked_controls(M)
    selected_looks(M)
    selection_marker_layers(M)
    clicked_pictures_words(M)
    shown_titles_worded(M)
    label_attrs(M)
    unbound_optional_views(M)
    pager_and_groups(M)
    shown_scroll_holds_page(M)
    nest_refresh(M)
    apply_lp_needs(M)
    drawn_views_fill(M)
    pager_holders_fill(M)
    masks_hidden(M)
    setter_menus_hidden(M)
    loaded_pictures_sized(M)
    loaded_pictures_at_size(M)
    grid_pictures_square(M)
    text_tab_strips_high(M)
    backed_pictures_sized(M)
    # parents
    children = collections.defaultdict(list)
    for key, v in M.views.items():
        p = v.get('parent')
        if p and p in M.views and p != key:
            pv = M.views[p]
            if not can_hold(pv['final']):
                if pv['final'] in ('android.view.View',):
                    pv['final'] = 'android.widget.FrameLayout'
                else:
                    warnings.append('%s: cannot nest %s under %s (%s)' % (M.name, key, p, pv['final']))
                    children[None].append(key)
                    continue
            children[p].append(key)
        else:
            children[None].append(key)
    # includes under a non-group parent
    for (pk, nm, ix) in M.includes:
        if pk is not None and pk in M.views and not is_viewgroup(M.views[pk]['final']):
            warnings.append('%s: include %s under non-group %s' % (M.name, nm, pk))
    numbered_cards_row(M, children)
    toggled_pictures_one_place(M, children)
    labels_on_pictures(M, children)
    root = root_type(M)
    if M.merge:
        kids = children.get(None, [])
        kids.sort(key=lambda k: 0 if k == '#binding_0' else 1)
        merge_stands_apart(M, kids)
        out = ['<?xml version="1.0" encoding="utf-8"?>',
               '<merge xmlns:android="http://schemas.android.com/apk/res/android">']
        for k in kids:
            out.append('')
            render_view(M, k, M.views[k], children, 4, out)
        out.append('')
        out.append('</merge>')
        return '\n'.join(out) + '\n'
    if root == 'android.view.View' and (children.get(None) or M.includes):
        root = 'android.widget.LinearLayout'
    wrap_scrolls(M, children, root)
    title_first(M, children, root)
    input_layers(M, children, root)
    panel_layers(M, children)
    icons_over_list(M, children, root)   # calls stand_apart
    layers_fill(M, children, root)
    panel_blank_and_strips(M, children, root)
    form_scrolls(M, children, root)
    blank_forms_hinted(M, children)
    dialog_plates(M, children, root)
    if not can_hold(root) and children.get(None):
        dropped = [k for k in children[None] if 'impl' not in M.views[k]['srcs']]
        warnings.append('%s: root %s is not a ViewGroup; dropped lookups %s' % (M.name, root, dropped))
        children[None] = [k for k in children[None] if k not in dropped]
    used_classes[root] += 1
    rname, rcls = elem_name(root)
    rootv = dict(final=root, id=None, tag=M.root_tag, types=[root])
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"']
    if rcls:
        attrs.append('class="%s"' % rcls)
    if getattr(M, 'root_id', None):
        attrs.append('android:id="@+id/%s"' % M.root_id)
    if M.root_tag:
        attrs.append('android:tag="%s"' % M.root_tag)
    attrs += ['android:layout_width="%s"' % getattr(M, 'root_width', 'wrap_content' if M.name in ONE_ROW_ITEMS else 'match_parent'), 'android:layout_height="%s"' % getattr(M, 'root_height', 'wrap_content' if M.name in ITEM_LAYOUTS else 'match_parent')]
    attrs += getattr(M, 'root_attrs', [])
    if any(a.startswith('app:') for v in M.views.values() for a in v.get('extra_attrs', [])):
        attrs.insert(1, 'xmlns:app="http://schemas.android.com/apk/res-auto"')
    if root in ('android.widget.LinearLayout', 'android.widget.RadioGroup') and not any(a.startswith('android:orientation=') for a in attrs):
        attrs.append('android:orientation="vertical"')
    kids = children.get(None, [])
    incs = [i for i in M.includes if i[0] is None]
    rootgroup = is_viewgroup(root)
    if not rootgroup and (kids or incs):
        warnings.append('%s: root %s is not a ViewGroup but has children %s' % (M.name, root, kids))
    out.append('<' + rname + '\n    ' + '\n    '.join(attrs) + ('>' if (kids or incs) else ' />'))
    if kids or incs:
        for k in [k for k in kids if not M.views[k].get('over')]:
            out.append('')
            render_view(M, k, M.views[k], children, 4, out)
        for (_, nm, ix) in incs:
            out.append('')
            out.append('    <include layout="@layout/%s" />' % nm)
        for k in [k for k in kids if M.views[k].get('over')]:   # a layer over the screen, its includes too
            out.append('')
            render_view(M, k, M.views[k], children, 4, out)
        out.append('')
        out.append('</' + rname + '>')
    return '\n'.join(out) + '\n'


if __name__ == '__main__' or True:
    os.makedirs(OUT, exist_ok=True)
    # delete only what the previous run wrote: layout files written by hand (or by other helpers) stay
    # TRACK lines: '<file> <md5 of what was written>'; a file changed since (edited by hand) is kept
    import hashlib
    md5 = lambda b: hashlib.md5(b).hexdigest()
    prev = [l.split() for l in open(TRACK).read().splitlines() if l.strip()] if os.path.exists(TRACK) else []
    for ent in prev:
        f = os.path.join(OUT, ent[0])
        if not os.path.exists(f):
            continue
        if len(ent) > 1 and md5(open(f, 'rb').read()) != ent[1]:
            warnings.append('%s was edited since the last run: kept as hand-written (delete it to regenerate)' % ent[0])
            continue
        os.remove(f)
    kept = set(f for f in os.listdir(OUT) if f.endswith('.xml'))
    gen_names = []
    written = 0
    for name in sorted(models):
        M = models[name]
        clicked_line(M)
        if name + '.xml' in kept:
            have = set(re.findall(r'@\+?id/(\w+)', open(os.path.join(OUT, name + '.xml')).read()))
            lacks = sorted(v['id'] for v in M.views.values() if v['id'] and v['id'] not in have)
            warnings.append('kept hand-written layout %s.xml (not generated)%s' % (name, '; lacks ' + ' '.join(lacks) if lacks else ''))
            continue
        txt = render(M)
        open(os.path.join(OUT, name + '.xml'), 'w').write(txt)
        gen_names.append('%s.xml %s' % (name, md5(txt.encode())))
        written += 1
    open(TRACK, 'w').write('\n'.join(gen_names) + '\n')
    open(CLICKED_TXT, 'w').write('\n'.join(clicked_lines) + '\n')
    rep = open(REPORT, 'w')
    rep.write('written %d layouts\n' % written)
    rep.write('\n== orphans (lookups with no layout)\n')
    for S, L in orphans:
        rep.write('%s %s %s %s\n' % (S.fqn or os.path.relpath(S.f.path, REPO), L['id'], L['type'], L['src']))
    rep.write('\n== missing ViewBinding hosts\n' + '\n'.join('%s -> %s' % (h, missing_host_layouts.get(h, '?')) for h in sorted(missing_hosts)) + '\n')
    rep.write('\n== conflicts\n' + '\n'.join('%s: %s vs %s' % c for c in conflicts) + '\n')
    rep.write('\n== warnings\n' + '\n'.join(warnings) + '\n')
    rep.write('\n== classes used\n' + '\n'.join('%5d %s %s' % (n, c, 'SRC' if c in by_fqn else '') for c, n in used_classes.most_common()) + '\n')
    rep.close()
    print('written', written)
