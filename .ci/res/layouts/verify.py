"""Checks src/main/res/layout against the code (run after gen.py; prints problems, exits 0).

 - every element class exists (project source, stubs/, library classes in <build>/classes, android-all),
   is a concrete View, and is a ViewGroup where the element has children;
 - every *BindingImpl: its layout has the root tag layout/<name>_0 (or a merge whose first child carries it),
   the binding_N tags and the sViewsWithIds ids, with element classes that fit the Impl's casts, and the
   <include>s it declares (as children of the view with the parent index);
 - every X_ViewBinding whose host layout can be found: the ids it binds, with fitting classes.
Usage: python3 verify.py [build dir with classes/ (default the repo's target/)]
"""
import os, re, sys, zipfile, struct, glob, collections
import xml.etree.ElementTree as ET
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from scan import strip, strip_generics

MAIN = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
LAYOUT = MAIN + '/src/main/res/layout'
ROOTS = [MAIN + '/src/main/java', MAIN + '/stubs']
BUILD = sys.argv[1] if len(sys.argv) > 1 else MAIN + '/target'
ANDROID_ALL = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
AND = '{http://schemas.android.com/apk/res/android}'

# ------------------------------------------------------------------ class hierarchy
_zip = zipfile.ZipFile(ANDROID_ALL[0]) if ANDROID_ALL else None


def _parse_classfile(data):
    """(super fqn, is_abstract_or_interface) from class file bytes."""
    pos = 10
    n = struct.unpack('>H', data[8:10])[0]
    cp = [None] * n
    i = 1
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            cp[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
            pos += 3 + ln
        elif tag == 7:
            cp[i] = ('C', struct.unpack('>H', data[pos + 1:pos + 3])[0]); pos += 3
        elif tag in (8, 16, 19, 20):
            pos += 3
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag in (5, 6):
            pos += 9; i += 1
        elif tag == 15:
            pos += 4
        else:
            raise ValueError(tag)
        i += 1
    acc, this, sup = struct.unpack('>HHH', data[pos:pos + 6])
    s = cp[cp[sup][1]].replace('/', '.') if sup else None
    return s, bool(acc & 0x0600)


def _classfile(fqn):
    rel = fqn.replace('.', '/') + '.class'
    p = os.path.join(BUILD, 'classes', rel)
    if os.path.exists(p):
        return open(p, 'rb').read()
    if _zip is not None:
        try:
            return _zip.read(rel)
        except KeyError:
            pass
    return None


_src_cache = {}


def _source_info(fqn):
    """(super fqn or '?', abstract) from project/stub source, or None if no source."""
    if fqn in _src_cache:
        return _src_cache[fqn]
    parts = fqn.split('.')
    res = None
    for k in range(len(parts), 0, -1):
        top = '/'.join(parts[:k]) + '.java'
        for r in ROOTS:
            p = os.path.join(r, top)
            if os.path.exists(p):
                nested = [x.replace('$', '') for x in parts[k:]]
                name = (parts[k - 1] if not nested else nested[-1]).split('$')[-1]
                if '$' in parts[-1]:
                    name = parts[-1].split('$')[-1]
                res = _parse_src(p, name)
                break
        if res is not None:
            break
    _src_cache[fqn] = res
    return res


def _parse_src(path, name):
    code = strip(open(path, encoding='utf-8', errors='replace').read())[0]
    m = re.search(r'((?:\b(?:public|protected|private|static|final|abstract)\s+)*)\b(class|interface|enum)\s+' + re.escape(name) + r'\b([^{]*)\{', code)
    if not m:
        return ('?', False)
    mods, kind, header = m.group(1), m.group(2), strip_generics(m.group(3))
    if kind != 'class':
        return (None, True)
    em = re.search(r'\bextends\s+([\w.$]+)', header)
    sup = em.group(1) if em else 'java.lang.Object'
    return (_resolve(sup, code, path), 'abstract' in mods)


def _resolve(t, code, path):
    if '.' in t and t[0].islower():
        return t
    head = t.split('.')[0]
    m = re.search(r'^\s*import\s+([\w.]+\.' + re.escape(head) + r')\s*;', code, re.M)
    if m:
        return m.group(1) + t[len(head):]
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', code, re.M)
    pkg = pkg.group(1) if pkg else ''
    if os.path.exists(os.path.join(os.path.dirname(path), head + '.java')):
        return pkg + '.' + t
    for r in ROOTS:
        if os.path.exists(os.path.join(r, pkg.replace('.', '/'), head + '.java')):
            return pkg + '.' + t
    for w in re.findall(r'^\s*import\s+([\w.]+)\.\*\s*;', code, re.M):
        cand = w + '.' + t
        if exists(cand):
            return cand
    for p in ('android.view.', 'android.widget.', 'android.webkit.', 'java.lang.'):
        if exists(p + t):
            return p + t
    # nested class of this file
    if re.search(r'\b(class|interface)\s+' + re.escape(head) + r'\b', code):
        return pkg + '.' + os.path.basename(path)[:-5] + '$' + t
    return '?' + t


_info_cache = {}


def info(fqn):
    """(super, abstract) or None if the class can't be found."""
    if fqn not in _info_cache:
        _info_cache[fqn] = _info(fqn)
    return _info_cache[fqn]


def _info(fqn):
    if fqn == 'java.lang.Object':
        return (None, False)
    s = _source_info(fqn)
    if s is not None:
        return s
    d = _classfile(fqn)
    if d is None and '.' in fqn:
        # nested class written with dots
        a, b = fqn.rsplit('.', 1)
        if a.split('.')[-1][:1].isupper():
            d = _classfile(a + '$' + b)
    if d is None:
        return None
    return _parse_classfile(d)


def exists(fqn):
    return info(fqn) is not None


def chain(fqn):
    out = []
    while fqn and fqn not in out and len(out) < 40:
        out.append(fqn)
        i = info(fqn)
        if i is None:
            out.append('?missing:' + fqn)
            break
        fqn = i[0]
    return out


def is_sub(a, b):
    return b in chain(a)


def _ifaces(fqn):
    """Interfaces named in a source class header (resolved), for project/stub classes."""
    parts = fqn.split('.')
    for k in range(len(parts), 0, -1):
        for r in ROOTS:
            p = os.path.join(r, '/'.join(parts[:k]) + '.java')
            if os.path.exists(p):
                code = strip(open(p, encoding='utf-8', errors='replace').read())[0]
                name = parts[-1].split('$')[-1]
                m = re.search(r'\b(?:class|interface)\s+' + re.escape(name) + r'\b([^{]*)\{', code)
                if not m:
                    return []
                im = re.search(r'\bimplements\s+(.*)$', strip_generics(m.group(1)), re.S)
                if not im:
                    return []
                return [_resolve(x.strip(), code, p) for x in im.group(1).split(',') if x.strip()]
    return []


def implements(a, b):
    """a is b, extends b, or implements b (project/stub interfaces)."""
    for c in chain(a):
        if c == b or b in _ifaces(c):
            return True
    return False


# ------------------------------------------------------------------ layouts
def elem_class(el):
    tag = el.tag
    if tag == 'view':
        return el.get('class')
    if '.' in tag:
        return tag
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if exists(p + tag):
            return p + tag
    return 'android.widget.' + tag


_ctor_cache = {}


def has_xml_ctor(fqn):
    """For project/stub source classes: a constructor taking (Context, AttributeSet) exists."""
    if fqn in _ctor_cache:
        return _ctor_cache[fqn]
    res = True
    parts = fqn.split('.')
    for k in range(len(parts), 0, -1):
        found = False
        for r in ROOTS:
            p = os.path.join(r, '/'.join(parts[:k]) + '.java')
            if os.path.exists(p):
                code = strip(open(p, encoding='utf-8', errors='replace').read())[0]
                name = parts[-1].split('$')[-1]
                res = bool(re.search(r'\b' + re.escape(name) + r'\s*\(\s*(?:final\s+)?(?:@[\w.]+\s+)*(?:android\.content\.)?Context\s+\w+\s*,\s*(?:final\s+)?(?:@[\w.]+\s+)*(?:android\.util\.)?AttributeSet\s+\w+\s*\)', code))
                found = True
                break
        if found:
            break
    _ctor_cache[fqn] = res
    return res


layouts = {}
for f in sorted(glob.glob(LAYOUT + '/*.xml')):
    try:
        layouts[os.path.basename(f)[:-4]] = ET.parse(f).getroot()
    except Exception as e:
        print('PARSE', f, e)

problems = collections.defaultdict(list)
SPECIAL = {'include', 'merge', 'fragment', 'requestFocus', 'tag', 'blink'}
for name, root in layouts.items():
    for el in root.iter():
        if el.tag in SPECIAL:
            continue
        c = elem_class(el)
        ch = chain(c)
        if ch[-1].startswith('?missing'):
            problems[name].append('class %s missing (chain %s)' % (c, ' > '.join(ch)))
            continue
        if 'android.view.View' not in ch:
            problems[name].append('class %s is not a View (%s)' % (c, ' > '.join(ch)))
            continue
        if info(c)[1]:
            problems[name].append('class %s is abstract/interface' % c)
        if not has_xml_ctor(c):
            problems[name].append('class %s has no (Context, AttributeSet) constructor: inflation fails' % c)
        kids = [k for k in el if k.tag not in ('requestFocus', 'tag')]
        if kids and 'android.view.ViewGroup' not in ch:
            problems[name].append('class %s has children but is no ViewGroup' % c)


def find_id(root, vid, depth=0):
    """Elements with this id, in the layout and the layouts it <include>s."""
    out = [el for el in root.iter() if (el.get(AND + 'id') or '').split('/')[-1] == vid]
    if depth < 5:
        for el in root.iter('include'):
            if (el.get(AND + 'id') or '').split('/')[-1] == vid:
                inc = layouts.get((el.get('layout') or '').split('/')[-1])
                if inc is not None:
                    out.append(inc)
            inc = layouts.get((el.get('layout') or '').split('/')[-1])
            if inc is not None:
                out += find_id(inc, vid, depth + 1)
    return out


def find_tag(root, tag):
    return [el for el in root.iter() if el.get(AND + 'tag') == tag]


# ------------------------------------------------------------------ data binding impls
def java_files():
    for r in ROOTS:
        for dp, dn, fn in os.walk(r):
            for f in fn:
                if f.endswith('.java'):
                    yield os.path.join(dp, f)


JAVA = list(java_files())
n_impl = 0
for p in JAVA:
    if not p.endswith('BindingImpl.java'):
        continue
    n_impl += 1
    code = strip(open(p, encoding='utf-8', errors='replace').read())[0]
    src = open(p, encoding='utf-8', errors='replace').read()
    absf = p.replace('Impl.java', '.java')
    lay = None
    if os.path.exists(absf):
        m = re.search(r'R\.layout\.(\w+)', open(absf).read())
        lay = m and m.group(1)
    if not lay:
        problems['?'].append('no layout for %s' % p)
        continue
    root = layouts.get(lay)
    if root is None:
        problems[lay].append('missing layout (binding %s)' % os.path.basename(p))
        continue
    ids = {int(m.group(2)): m.group(1) for m in re.finditer(r'\w+\.put\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', code)}
    types = {}
    for m in re.finditer(r'\(\s*([\w.$]+)\s*\)\s*bindings\[(\d+)\]', code):
        types.setdefault(int(m.group(2)), m.group(1))
    ms = re.search(r'mapBindings\([^;]*?,\s*(\d+)\s*,\s*\w+\s*,\s*\w+\s*\)', code)
    size = int(ms.group(1)) if ms else 0
    incs = []
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}', src):
        for nm, ix in zip(re.findall(r'"(\w+)"', m.group(2)), re.findall(r'\d+', m.group(3))):
            incs.append((int(m.group(1)), nm, int(ix)))
    inc_idx = {ix for _, _, ix in incs}
    merge = bool(re.search(r'View\[\]\s+(roots|views)\s*\)', code))
    tag0 = 'layout/%s_0' % lay
    if merge:
        if root.tag != 'merge' or not len(root) or root[0].get(AND + 'tag') != tag0:
            problems[lay].append('merge binding: first child must carry %s' % tag0)
    elif root.get(AND + 'tag') != tag0:
        problems[lay].append('root tag %r, Impl wants %s' % (root.get(AND + 'tag'), tag0))

    def resolve_t(t):
        if '.' in t:
            return t
        m = re.search(r'^\s*import\s+([\w.]+\.' + re.escape(t) + r')\s*;', code, re.M)
        if m:
            return m.group(1)
        for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
            if exists(pre + t):
                return pre + t
        return t

    def fits(el, t):
        if t is None:
            return True
        t = resolve_t(t)
        c = elem_class(el)
        return implements(c, t)
    views = {}
    for n in range(1, size):
        if n in inc_idx:
            continue
        if n in ids:
            els = find_id(root, ids[n])
            what = 'id ' + ids[n]
        elif n in types or any(n == par for par, _, _ in incs):
            els = find_tag(root, 'binding_%d' % n)
            what = 'tag binding_%d' % n
        else:
            continue
        if not els:
            problems[lay].append('%s missing (%s)' % (what, os.path.basename(p)))
            continue
        views[n] = els[0]
        if not fits(els[0], types.get(n)):
            problems[lay].append('%s is %s, Impl casts to %s' % (what, elem_class(els[0]), types.get(n)))
    if 0 in types and not merge and not is_sub(elem_class(root), resolve_t(types[0])):
        problems[lay].append('root is %s, Impl casts to %s' % (elem_class(root), types[0]))
    for par, nm, ix in incs:
        pe = root if par == 0 else views.get(par)
        if pe is None:
            problems[lay].append('include %s: parent index %d not found' % (nm, par))
            continue
        if par != 0 and pe.get(AND + 'tag') != 'binding_%d' % par:
            problems[lay].append('include %s: parent needs tag binding_%d' % (nm, par))
        if not any(k.tag == 'include' and k.get('layout') == '@layout/' + nm for k in pe):
            problems[lay].append('include %s must be a direct child of index %d' % (nm, par))
        inc = layouts.get(nm)
        if inc is None:
            problems[lay].append('included layout %s missing' % nm)
        elif inc.get(AND + 'tag') != 'layout/%s_0' % nm and not (inc.tag == 'merge'):
            problems[lay].append('included layout %s root lacks tag layout/%s_0' % (nm, nm))


# ------------------------------------------------------------------ ButterKnife X_ViewBinding
BK_REQ = {'f': True, 'e': True, 'c': True, 'd': False, 'findRequiredViewAsType': True, 'findRequiredView': True,
          'castView': True, 'findOptionalViewAsType': False}
by_simple = collections.defaultdict(list)
for p in JAVA:
    by_simple[os.path.basename(p)[:-5]].append(p)


def layouts_of(path, depth=0):
    """R.layout names referenced by a class file, else by its superclass files (up to 4 levels)."""
    code = strip(open(path, encoding='utf-8', errors='replace').read())[0]
    names = [n for n in re.findall(r'R2?\.layout\.(\w+)', code)]
    if names or depth > 4:
        return names
    m = re.search(r'\bclass\s+\w+(?:<[^{]*?>)?\s+extends\s+([\w.]+)', code)
    if m:
        sup = m.group(1).split('.')[-1]
        for q in by_simple.get(sup, []):
            return layouts_of(q, depth + 1)
    return []


def check_vb(code, p, lays):
    out = []
    for m in re.finditer(r'\b(?:g|Utils|butterknife\.c\.g|butterknife\.internal\.Utils)\.(\w+)\(\s*(\w+)\s*,\s*R2?\.id\.(\w+)\s*,[^;]*?(?:,\s*([\w.]+)\.class)?\s*\)', code):
        meth, _, vid, cls = m.groups()
        if meth not in BK_REQ:
            continue
        els = [el for l in lays for el in find_id(layouts[l], vid)]
        if not els:
            if BK_REQ[meth]:
                out.append('id %s missing (required by %s; layouts %s)' % (vid, os.path.basename(p), lays))
            continue
        if cls:
            imp = re.search(r'^\s*import\s+([\w.]+\.' + re.escape(cls.split('.')[0]) + r')\s*;', code, re.M)
            t = (imp.group(1) + cls[len(cls.split('.')[0]):]) if imp and '.' not in cls else cls
            if '.' not in t:
                for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
                    if exists(pre + t):
                        t = pre + t
                        break
            if '.' not in t:
                pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', code, re.M).group(1)
                t = pkg + '.' + t
            if not any(implements(elem_class(el), t) for el in els):
                out.append('id %s is %s, %s wants %s' % (vid, elem_class(els[0]), os.path.basename(p), t))
    return out


bk_nolayout = []
n_vb = 0
for p in JAVA:
    if not p.endswith('_ViewBinding.java'):
        continue
    host = p[:-len('_ViewBinding.java')].split('$')[0] + '.java'
    if not os.path.exists(host):
        bk_nolayout.append(os.path.basename(p) + ' (no host class)')
        continue
    n_vb += 1
    lays = [l for l in dict.fromkeys(layouts_of(host)) if l in layouts]
    code = strip(open(p, encoding='utf-8', errors='replace').read())[0]
    if not lays:
        req0 = set(m.group(1) for m in re.finditer(r'\.(?:f|e|c|findRequiredViewAsType|findRequiredView|castView)\(\s*\w+\s*,\s*R2?\.id\.(\w+)', code))
        # no layout in the host: some layout must hold all its required ids
        if req0 and not any(all(find_id(layouts[l], v) for v in req0) for l in layouts):
            best = max(layouts, key=lambda l: sum(1 for v in req0 if find_id(layouts[l], v)))
            miss = [v for v in req0 if not find_id(layouts[best], v)]
            bk_nolayout.append('%s: no layout holds all its required ids; closest %s lacks %s' % (os.path.basename(p), best, miss))
        continue
    req = [m.group(2) for m in re.finditer(r'\b(?:g|Utils|butterknife\.c\.g|butterknife\.internal\.Utils)\.(f|e|c|findRequiredViewAsType|findRequiredView|castView)\(\s*\w+\s*,\s*R2?\.id\.(\w+)', code)]
    have = lambda l: sum(1 for v in set(req) if find_id(layouts[l], v))
    cands = [lays]
    if req and max(have(l) for l in lays) < len(set(req)):
        # the host binds a view it is handed (a stub, an included or parent view): any layout holding all its ids
        full = [l for l in layouts if have(l) == len(set(req))]
        cands = [[l] for l in full] or [[max(layouts, key=have)]]
    results = [check_vb(code, p, c) for c in cands]
    if not any(not r for r in results):
        problems[cands[0][0]] += results[0]


# ------------------------------------------------------------------ DataBinderMapperImpl tags
for p in JAVA:
    if p.endswith('DataBinderMapperImpl.java'):
        for lay in set(re.findall(r'"layout/(\w+)_0"', open(p, encoding='utf-8', errors='replace').read())):
            root = layouts.get(lay)
            if root is None:
                problems[lay].append('missing layout (%s maps it)' % p.split('/java/')[-1])
            elif root.tag == 'merge':
                if not len(root) or root[0].get(AND + 'tag') != 'layout/%s_0' % lay:
                    problems[lay].append('merge: first child lacks tag layout/%s_0 (mapper)' % lay)
            elif root.get(AND + 'tag') != 'layout/%s_0' % lay:
                problems[lay].append('root lacks tag layout/%s_0 that %s maps' % (lay, os.path.basename(p)))

for name in sorted(problems):
    for pr in problems[name]:
        print('%s: %s' % (name, pr))
for x in bk_nolayout:
    print('ViewBinding without own layout: %s' % x)
print('checked %d layouts, %d binding impls, %d ViewBindings; %d problems' % (len(layouts), n_impl, n_vb, sum(len(v) for v in problems.values())))
