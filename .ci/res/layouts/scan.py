"""Java source scanning helpers for the layout generator (not committed)."""
import os, re

REPO = os.path.normpath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..'))
ROOTS = [os.path.join(REPO, 'src/main/java'), os.path.join(REPO, 'stubs')]


def strip(src):
    """Blank comments and string/char literal contents, keep offsets. Returns (code, strings)
    where strings maps start offset of a literal (the quote) to its raw content."""
    out = list(src)
    strings = {}
    i, n = 0, len(src)
    while i < n:
        c = src[i]
        if c == '/' and i + 1 < n and src[i + 1] == '/':
            j = src.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and src[i + 1] == '*':
            j = src.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' and src.startswith('"""', i):
            j = src.find('"""', i + 3)
            j = n if j < 0 else j + 3
            strings[i] = src[i + 3:j - 3]
            for k in range(i + 1, j - 1):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and src[j] != c:
                if src[j] == '\\':
                    j += 1
                j += 1
            strings[i] = src[i + 1:j]
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out), strings


def match_close(code, i, o='(', c=')'):
    """i at an opening char; return index of matching close."""
    d = 0
    n = len(code)
    while i < n:
        ch = code[i]
        if ch == o:
            d += 1
        elif ch == c:
            d -= 1
            if d == 0:
                return i
        i += 1
    return n - 1


class JFile:
    def __init__(self, path):
        self.path = path
        self.src = open(path, encoding='utf-8', errors='replace').read()
        self.code, self.strings = strip(self.src)
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', self.code, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?\s*;', self.code, re.M):
            if m.group(1):
                continue
            if m.group(3):
                self.wild.append(m.group(2))
            else:
                self.imports[m.group(2).rsplit('.', 1)[-1]] = m.group(2)
        self.scopes = []


class Scope:
    def __init__(self, f, name, kind, base, start, end, parent, decl_start):
        self.f = f
        self.name = name
        self.kind = kind
        self.base = base          # raw super-type text (first extends / anon type)
        self.ifaces = []
        self.start = start        # index of '{'
        self.end = end            # index of '}'
        self.parent = parent
        self.decl_start = decl_start
        self.children = []
        self.layouts = []         # list of dicts
        self.lookups = []         # list of dicts
        self.fields = {}          # name -> type (declared in this scope body)
        self.abstract = False
        self.is_interface = kind == 'interface'
        self.fqn = None

    def __repr__(self):
        return '<Scope %s %s>' % (self.fqn or self.name, self.kind)


CLASS_RE = re.compile(r'\b(class|interface|enum)\s+([A-Za-z_$][\w$]*)')
NEW_RE = re.compile(r'\bnew\s+([A-Za-z_$][\w$.]*)\s*(<[^;{}()]*?>)?\s*\(')


def strip_generics(t):
    d = 0
    out = []
    for ch in t:
        if ch == '<':
            d += 1
        elif ch == '>':
            d -= 1
        elif d == 0:
            out.append(ch)
    return ''.join(out).strip()


def find_scopes(jf):
    code = jf.code
    found = []
    for m in CLASS_RE.finditer(code):
        # skip "x.class" (Foo.class) : preceded by '.'
        if m.start() > 0 and code[m.start() - 1] == '.':
            continue
        kind, name = m.group(1), m.group(2)
        # header up to '{'
        j = m.end()
        d = 0
        while j < len(code):
            ch = code[j]
            if ch == '<':
                d += 1
            elif ch == '>':
                d -= 1
            elif ch == '{' and d <= 0:
                break
            elif ch == ';' and d <= 0:
                j = -1
                break
            j += 1
        if j < 0 or j >= len(code):
            continue
        header = strip_generics(code[m.end():j])
        base = None
        ifaces = []
        hm = re.search(r'\bextends\s+(.*?)(\bimplements\b|$)', header, re.S)
        if hm:
            b = strip_generics(hm.group(1)).split(',')[0].strip()
            base = b
            if kind == 'interface':
                ifaces = [strip_generics(x).strip() for x in hm.group(1).split(',')]
                base = None
        im = re.search(r'\bimplements\s+(.*)$', header, re.S)
        if im:
            ifaces += [x.strip() for x in strip_generics(im.group(1)).split(',') if x.strip()]
        end = match_close(code, j, '{', '}')
        pre = code[max(0, m.start() - 120):m.start()]
        s = Scope(jf, name, kind, base, j, end, None, m.start())
        s.ifaces = ifaces
        s.abstract = bool(re.search(r'\babstract\s+(\w+\s+)*$', pre.split(';')[-1].split('}')[-1]))
        found.append(s)
    for m in NEW_RE.finditer(code):
        p = m.end() - 1
        q = match_close(code, p)
        k = q + 1
        while k < len(code) and code[k] in ' \t\r\n':
            k += 1
        if k < len(code) and code[k] == '{':
            end = match_close(code, k, '{', '}')
            s = Scope(jf, m.group(1).split('.')[-1], 'anon', m.group(1), k, end, None, m.start())
            s.args = (p, q)
            found.append(s)
    found.sort(key=lambda s: s.start)
    # nesting
    stack = []
    for s in found:
        while stack and not (stack[-1].start < s.start and s.end <= stack[-1].end):
            stack.pop()
        if stack:
            s.parent = stack[-1]
            stack[-1].children.append(s)
        stack.append(s)
    # fqn
    for s in found:
        if s.kind == 'anon':
            continue
        names = []
        p = s
        ok = True
        while p:
            if p.kind == 'anon':
                ok = False
                break
            names.append(p.name)
            p = p.parent
        if ok:
            names.reverse()
            s.fqn = (jf.pkg + '.' if jf.pkg else '') + '$'.join(names)
    jf.scopes = found
    return found


def scope_at(jf, pos):
    best = None
    for s in jf.scopes:
        if s.start < pos <= s.end:
            if best is None or s.start > best.start:
                best = s
    return best


def load_all():
    files = []
    for root in ROOTS:
        for dp, dn, fn in os.walk(root):
            for f in fn:
                if f.endswith('.java'):
                    files.append(JFile(os.path.join(dp, f)))
    for jf in files:
        find_scopes(jf)
    return files
