#!/usr/bin/env python3
"""Writes src/main/res and src/main/assets from the resource names that src/main/java uses.

Reads every .java/.kt file, collects each R.<type>.<name> it uses (app R classes only) and writes:
layouts (from the *Binding classes, else from the views the code looks up), values (strings,
colours, dimens, arrays, styles, attrs/styleables, ids), placeholder PNGs, anims, raws, the
preference xml, and the assets the code opens by name (HTML pages, JSON settings, fonts).
It replaces the res folders it writes (layout, values, drawable, mipmap-xxhdpi, anim, raw, xml) and
overwrites only its own files in assets/. Run it again after adding code or *Binding classes.
Usage: python3 build/genres.py [-v]   (-v lists what the report lines count)
"""
import collections
import glob
import hashlib
import os
import re
import shutil
import struct
import sys
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
APP_PKGS = {'', 'cn.co.alridor.smartGLINKSHIJI', 'cn.co.alridor.smartGLINKSHIJI.common',
            'com.quariria.nokey', 'com.quariria.dk'}
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
REPORT = collections.defaultdict(list)

# ---------------------------------------------------------------------------------------------
# Sources


def strip_comments(text):
    def repl(m):
        s = m.group(0)
        return s if s[0] in '"\'' else ('\n' * s.count('\n') or ' ')
    return re.sub(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'|//[^\n]*|/\*[\s\S]*?\*/',
                  repl, text)


class Src:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, SRC)
        with open(path, encoding='utf-8', errors='replace') as f:
            self.text = strip_comments(f.read())
        # the app's row helper ViewHolder.get(row, id) is a lookup in row
        self.text = re.sub(r'\bViewHolder\.get\(\s*(\w+)\s*,', r'\1.findViewById(', self.text)
        self.kt = path.endswith('.kt')
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = {}
        self.wild = []
        for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?', self.text, re.M):
            if m.group(2):
                self.wild.append(m.group(1))
            else:
                self.imports[m.group(3) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
        # classes declared here: name -> super type (simple or qualified, unresolved)
        self.classes = {}
        for m in re.finditer(r'\b(?:class|interface|object)\s+(\w+)(?:<[^{(]*?>)?((?:\{\s*\}|[^{;])*)', self.text):
            name, rest = m.group(1), m.group(2)
            sup = None
            if self.kt:
                k = re.search(r'\)\s*:\s*([\w.]+)|^\s*:\s*([\w.]+)', rest)
                if k:
                    sup = k.group(1) or k.group(2)
            else:
                k = re.search(r'\bextends\s+([\w.]+)', rest)
                if k:
                    sup = k.group(1)
            self.classes.setdefault(name, sup)


def load_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in sorted(fs):
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(Src(os.path.join(d, f)))
    out.sort(key=lambda s: s.rel)
    return out


SRCS = load_sources()
CLASSES = {}        # fqn -> (Src, super simple/qualified name)
SIMPLE = collections.defaultdict(list)
for s in SRCS:
    for c, sup in s.classes.items():
        fq = s.pkg + '.' + c
        if fq not in CLASSES:
            CLASSES[fq] = (s, sup)
            SIMPLE[c].append(fq)

# android widget hierarchy (child -> parent) for picking the most specific of two casts
FW_PARENT = {
    'TextView': 'View', 'Button': 'TextView', 'EditText': 'TextView', 'CompoundButton': 'Button',
    'CheckBox': 'CompoundButton', 'RadioButton': 'CompoundButton', 'Switch': 'CompoundButton',
    'ToggleButton': 'CompoundButton', 'CheckedTextView': 'TextView', 'Chronometer': 'TextView',
    'TextClock': 'TextView', 'AutoCompleteTextView': 'EditText', 'MultiAutoCompleteTextView': 'AutoCompleteTextView',
    'ImageView': 'View', 'ImageButton': 'ImageView', 'ProgressBar': 'View', 'AbsSeekBar': 'ProgressBar',
    'SeekBar': 'AbsSeekBar', 'RatingBar': 'AbsSeekBar', 'ViewGroup': 'View', 'LinearLayout': 'ViewGroup',
    'RelativeLayout': 'ViewGroup', 'FrameLayout': 'ViewGroup', 'TableLayout': 'LinearLayout',
    'TableRow': 'LinearLayout', 'RadioGroup': 'LinearLayout', 'GridLayout': 'ViewGroup',
    'ScrollView': 'FrameLayout', 'HorizontalScrollView': 'FrameLayout', 'AdapterView': 'ViewGroup',
    'AbsListView': 'AdapterView', 'ListView': 'AbsListView', 'GridView': 'AbsListView',
    'ExpandableListView': 'ListView', 'AbsSpinner': 'AdapterView', 'Spinner': 'AbsSpinner',
    'Gallery': 'AbsSpinner', 'WebView': 'AbsoluteLayout', 'AbsoluteLayout': 'ViewGroup',
    'ViewAnimator': 'FrameLayout', 'ViewFlipper': 'ViewAnimator', 'ViewSwitcher': 'ViewAnimator',
    'TextSwitcher': 'ViewSwitcher', 'ImageSwitcher': 'ViewSwitcher', 'VideoView': 'SurfaceView',
    'SurfaceView': 'View', 'TextureView': 'View', 'ViewStub': 'View', 'Space': 'View',
    'DatePicker': 'FrameLayout', 'TimePicker': 'FrameLayout', 'NumberPicker': 'LinearLayout',
    'CalendarView': 'FrameLayout', 'SearchView': 'LinearLayout', 'TabHost': 'FrameLayout',
    'TabWidget': 'LinearLayout', 'Toolbar': 'ViewGroup', 'QuickContactBadge': 'ImageView',
    'ZoomButton': 'ImageButton', 'AnalogClock': 'View', 'DigitalClock': 'TextView',
    'MediaController': 'FrameLayout', 'ActionMenuView': 'LinearLayout', 'KeyboardView': 'View',
    'GestureOverlayView': 'FrameLayout',
}
FW_PKG = {'android.widget', 'android.view', 'android.webkit', 'android.app', 'android.inputmethodservice',
          'android.gesture'}
X_PARENT = {
    'androidx.appcompat.widget.AppCompatTextView': 'TextView',
    'androidx.appcompat.widget.AppCompatButton': 'Button',
    'androidx.appcompat.widget.AppCompatEditText': 'EditText',
    'androidx.appcompat.widget.AppCompatImageView': 'ImageView',
    'androidx.appcompat.widget.AppCompatImageButton': 'ImageButton',
    'androidx.appcompat.widget.AppCompatCheckBox': 'CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'RadioButton',
    'androidx.appcompat.widget.AppCompatSeekBar': 'SeekBar',
    'androidx.appcompat.widget.AppCompatSpinner': 'Spinner',
    'androidx.appcompat.widget.SwitchCompat': 'CompoundButton',
    'androidx.appcompat.widget.LinearLayoutCompat': 'ViewGroup',
    'androidx.appcompat.widget.Toolbar': 'ViewGroup',
    'androidx.appcompat.widget.AppCompatAutoCompleteTextView': 'AutoCompleteTextView',
    'com.google.android.material.textfield.TextInputEditText': 'androidx.appcompat.widget.AppCompatEditText',
    'com.google.android.material.textfield.TextInputLayout': 'LinearLayout',
    'com.google.android.material.button.MaterialButton': 'androidx.appcompat.widget.AppCompatButton',
    'androidx.recyclerview.widget.RecyclerView': 'ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'ViewGroup',
    'androidx.core.widget.NestedScrollView': 'FrameLayout',
    'androidx.constraintlayout.widget.ConstraintLayout': 'ViewGroup',
    'androidx.cardview.widget.CardView': 'FrameLayout',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'ViewGroup',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'ViewGroup',
    'androidx.drawerlayout.widget.DrawerLayout': 'ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'ViewGroup',
    'androidx.constraintlayout.widget.Group': 'View',
    'androidx.constraintlayout.widget.Barrier': 'View',
    'androidx.constraintlayout.widget.Guideline': 'View',
}
# abstract or interface types that cannot be inflated -> a concrete stand-in
CONCRETE = {'ViewGroup': 'LinearLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView',
            'CompoundButton': 'CheckBox', 'AbsSeekBar': 'SeekBar', 'AbsSpinner': 'Spinner',
            'ViewAnimator': 'ViewFlipper', 'Checkable': 'CheckBox', 'AbsoluteLayout': 'FrameLayout'}


def resolve_type(src, t):
    """Simple or qualified type name as written in src -> fully qualified (framework widgets stay simple)."""
    t = re.sub(r'<.*', '', t).strip().rstrip('?!')
    if not t:
        return 'View'
    if '.' in t:
        if t.startswith('android.') and t.rsplit('.', 1)[0] in FW_PKG:
            return t.rsplit('.', 1)[1]
        head = t.split('.')[0]
        if head in src.imports:        # Outer.Inner
            return src.imports[head] + t[len(head):]
        return t
    if t in src.imports:
        fq = src.imports[t]
        if fq.rsplit('.', 1)[0] in FW_PKG:
            return t
        return fq
    if src.pkg + '.' + t in CLASSES:
        return src.pkg + '.' + t
    for w in src.wild:
        if w + '.' + t in CLASSES:
            return w + '.' + t
    if t in FW_PARENT or t == 'View':
        return t
    if len(SIMPLE.get(t, [])) == 1:
        return SIMPLE[t][0]
    return t


def parent_of(t):
    if t in FW_PARENT:
        return FW_PARENT[t]
    if t in X_PARENT:
        return X_PARENT[t]
    if t in CLASSES:
        s, sup = CLASSES[t]
        return resolve_type(s, sup) if sup else None
    # nested classes: a.b.Outer.Inner
    return None


def ancestors(t):
    seen = [t]
    while True:
        p = parent_of(seen[-1])
        if not p or p in seen:
            return seen
        seen.append(p)


def pick_type(types, what):
    """Most specific of several cast types; records conflicts."""
    types = [t for t in types if t]
    if not types:
        return 'View'
    best = None
    for t in types:
        if best is None or best in ancestors(t):
            best = t
        elif t in ancestors(best):
            pass
        elif t == 'View' or best == 'View':
            best = best if t == 'View' else t
        else:
            # unrelated: keep the more frequent one
            c = collections.Counter(types)
            nb = max([best, t], key=lambda x: (c[x], x))
            REPORT['type conflicts'].append('%s: %s vs %s -> %s' % (what, best, t, nb))
            best = nb
    return best


def is_viewgroup(t):
    a = ancestors(t)
    return 'ViewGroup' in a or 'View' not in a     # a class whose ancestry is unknown may hold children


def inflatable(t):
    """An app view class that LayoutInflater can build: concrete, with a (Context, AttributeSet) constructor."""
    if t not in CLASSES:
        return True
    s = CLASSES[t][0]
    c = t.rsplit('.', 1)[1]
    if re.search(r'\babstract\s+(?:\w+\s+)*class\s+%s\b' % c, s.text):
        return False
    if s.kt:
        return bool(re.search(r'class\s+%s\b[^{]*?\(\s*(?:private\s+|val\s+|var\s+)?\w+\s*:\s*Context\??\s*,\s*(?:private\s+|val\s+|var\s+)?\w+\s*:\s*AttributeSet' % c, s.text)
                    or re.search(r'constructor\s*\(\s*\w+\s*:\s*Context\??\s*,\s*\w+\s*:\s*AttributeSet\??\s*(?:=\s*null\s*)?[,)]', s.text))
    return bool(re.search(r'\b%s\s*\(\s*(?:final\s+)?(?:@\w+\s+)?Context\s+\w+\s*,\s*(?:final\s+)?(?:@\w+\s+)?AttributeSet\s+\w+\s*\)' % c, s.text))


def tag_of(t):
    """Layout element name for a type."""
    t = CONCRETE.get(t, t)
    if t in CLASSES and not inflatable(t):
        a = next((x for x in ancestors(t)[1:] if inflatable(x)), 'View')
        if t not in REPORT['app view classes that cannot be inflated -> nearest inflatable parent']:
            REPORT['app view classes that cannot be inflated -> nearest inflatable parent'].append(t)
        t = CONCRETE.get(a, a)
    if '.' not in t:
        return t
    if t in CLASSES or t.startswith(('androidx.', 'com.google.')):
        return t
    # nested class: find the longest known outer class
    parts = t.split('.')
    for i in range(len(parts) - 1, 0, -1):
        outer = '.'.join(parts[:i])
        if outer in CLASSES:
            return 'view class="%s$%s"' % (outer, '$'.join(parts[i:]))
    return t


# ---------------------------------------------------------------------------------------------
# Every R reference

RREF = re.compile(r'(?<![\w.])((?:\w+\.)*)R\.(\w+)\.(\w+)')
USED = collections.defaultdict(set)
for s in SRCS:
    with open(s.path, encoding='utf-8', errors='replace') as f:
        raw = f.read()       # names in comments count too
    for m in RREF.finditer(raw):
        pre = m.group(1).rstrip('.')
        if pre in APP_PKGS:
            USED[m.group(2)].add(m.group(3))

# ---------------------------------------------------------------------------------------------
# Layout model: name -> dict(root=type, roottag=str|None, rootid=str|None, merge=bool,
#   views=[(order, kind, ...)] where kind 'view' (type, id, tag, parent index) or 'include')


class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None          # type name
        self.roottag = None
        self.rootid = None
        self.merge = False
        self.views = collections.OrderedDict()   # key -> dict(type|types, id, tag, include, parent)
        self.source = None        # 'databinding' | 'viewbinding' | 'code'
        self.roottypes = []


LAYOUTS = {}


def layout(name):
    if name not in LAYOUTS:
        LAYOUTS[name] = Layout(name)
    return LAYOUTS[name]


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def split_args(s):
    """Top-level comma split of an argument list text."""
    out, depth, cur = [], 0, []
    for ch in s:
        if ch in '([{<' and not (ch == '<' and False):
            depth += ch in '([{'
        if ch in ')]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(''.join(cur))
            cur = []
        else:
            cur.append(ch)
    if ''.join(cur).strip():
        out.append(''.join(cur))
    return [a.strip() for a in out]


def call_args(text, open_paren):
    """Text between the paren at open_paren and its match."""
    depth = 0
    for i in range(open_paren, len(text)):
        c = text[i]
        if c == '(':
            depth += 1
        elif c == ')':
            depth -= 1
            if depth == 0:
                return text[open_paren + 1:i]
    return text[open_paren + 1:]


BIND_LAYOUT = {}       # binding class fqn -> layout name
DB_SRCS = [s for s in SRCS if '/databinding/' in '/' + s.rel.replace(os.sep, '/')]
for s in DB_SRCS:
    for c in s.classes:
        if c.endswith('Binding'):
            m = re.search(r'(?:inflateInternal\s*\([^;]*?|inflate\(\s*)R\.layout\.(\w+)', s.text)
            if m:
                BIND_LAYOUT[s.pkg + '.' + c] = m.group(1)

# tags that the mappers compare: layout name -> root tag
MAPPER_TAG = {}
MAPPER_IMPL = {}     # BindingImpl fqn -> layout name
for s in SRCS:
    if s.rel.endswith('DataBinderMapperImpl.java'):
        for m in re.finditer(r'"(layout/(\w+?)_0)"\s*\.equals\(\s*tag\s*\)', s.text):
            MAPPER_TAG[m.group(2)] = m.group(1)
        for m in re.finditer(r'"layout/(\w+)_0"\s*\.equals\(\s*tag\s*\)\s*\)\s*\{\s*return\s+new\s+([\w.]+)\(', s.text):
            MAPPER_IMPL[resolve_type(s, m.group(2))] = m.group(1)

ALL_IDS_USED = USED['id']


def binding_layout_of(src, cls):
    fq = resolve_type(src, cls)
    if fq in BIND_LAYOUT:
        return BIND_LAYOUT[fq]
    for k, v in BIND_LAYOUT.items():
        if k.rsplit('.', 1)[-1] == cls:
            return v
    guess = snake(cls.rsplit('.', 1)[-1][:-len('Binding')])
    return guess if guess in USED['layout'] else None


def parse_databinding(s):
    impl = [c for c in s.classes if c.endswith('BindingImpl')]
    if not impl:
        return
    impl = impl[0]
    base = s.classes[impl]
    lname = MAPPER_IMPL.get(s.pkg + '.' + impl) or binding_layout_of(s, base)
    if not lname:
        REPORT['binding impl without layout'].append(s.rel)
        return
    L = layout(lname)
    L.source = 'databinding'
    L.roottag = MAPPER_TAG.get(lname, 'layout/%s_0' % lname)
    with_ids = {int(n): i for i, n in re.findall(r'sViewsWithIds\.put\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', s.text)}
    # includes: parent index -> [(layout, index)]
    incs = {}
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new String\s*\[\]\s*\{([^}]*)\}\s*,\s*new int\s*\[\]\s*\{([^}]*)\}', s.text):
        names = re.findall(r'"(\w+)"', m.group(2))
        idx = [int(x) for x in re.findall(r'\d+', m.group(3))]
        incs[int(m.group(1))] = list(zip(names, idx))
    inc_index = {i: n for p in incs.values() for n, i in p}
    types = collections.defaultdict(list)
    vb_inc = {}
    for m in re.finditer(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', s.text):
        t, n = m.group(1), int(m.group(2))
        pre = s.text[max(0, m.start() - 200):m.start()]
        k = re.search(r'(?<![\w.])([\w.]+Binding)\s*\.\s*bind\(\s*$', pre)
        if k:
            vb_inc[n] = binding_layout_of(s, k.group(1).rsplit('.', 1)[-1])
            continue
        if t.endswith('Binding'):
            continue
        types[n].append(resolve_type(s, t))
    count = re.search(r'mapBindings\([^;]*?,\s*(\d+)\s*,\s*sIncludes', s.text)
    count = int(count.group(1)) if count else 0
    # field names for ids of tagged views
    fields = {}
    sup = re.search(r'\bsuper\(\s*bindingComponent', s.text)
    bsrc = [x for x in DB_SRCS if base in x.classes and x.pkg == s.pkg]
    if sup and bsrc:
        args = split_args(call_args(s.text, sup.start() + 5))[3:]
        cm = re.search(r'protected\s+%s\s*\(' % base, bsrc[0].text)
        if cm:
            params = [p.split()[-1] for p in split_args(call_args(bsrc[0].text, cm.end() - 1))][3:]
            for a, p in zip(args, params):
                b = re.search(r'bindings\[(\d+)\]', a)
                if b:
                    fields[int(b.group(1))] = p
    L.roottypes.append(pick_type(types.get(0, []), lname + ' root'))
    f0 = fields.get(0)
    if f0:
        for cand in (f0, snake(f0), f0[:1].lower() + f0[1:]):
            if cand in ALL_IDS_USED:
                L.rootid = cand
                break
    top = max([count - 1] + list(types) + list(with_ids) + list(inc_index) + list(vb_inc))
    for n in range(1, top + 1):
        if n in inc_index:
            continue  # placed under its parent below
        parent = next((p for p, lst in incs.items() if any(i == n for _, i in lst)), 0)
        v = {'types': types.get(n, []), 'parent': 0}
        if n in vb_inc:
            v = {'include': vb_inc[n], 'id': with_ids[n] if n in with_ids else None, 'parent': 0}
            if v['id'] is None:
                # not found by id: it is a tagged ViewBinding root; keep as a tagged view
                v = {'types': ['View'], 'tag': 'binding_%d' % n, 'parent': 0}
        elif n in with_ids:
            v['id'] = with_ids[n]
        else:
            v['tag'] = 'binding_%d' % n
            f = fields.get(n)
            if f:
                for cand in (f, snake(f), f[:1].lower() + f[1:]):
                    if cand in ALL_IDS_USED:
                        v['id'] = cand
                        break
        if not v.get('types') and 'include' not in v:
            v['types'] = ['View']
        L.views[('n', n)] = v
    for p, lst in sorted(incs.items()):
        for name, i in lst:
            fid = fields.get(i)
            iid = None
            if fid:
                for cand in (fid, snake(fid)):
                    if cand in ALL_IDS_USED:
                        iid = cand
                        break
            L.views[('n', i)] = {'include': name, 'id': iid, 'parent': p, 'dbinc': True}
            layout(name)  # make sure it exists; its root gets its own tag
            if not LAYOUTS[name].roottag:
                LAYOUTS[name].roottag = MAPPER_TAG.get(name, 'layout/%s_0' % name)


def statement_at(text, pos):
    st = max(text.rfind(';', 0, pos), text.rfind('{', 0, pos), text.rfind('}', 0, pos)) + 1
    en = text.find(';', pos)
    return text[st:en if en >= 0 else len(text)].strip(), (en if en >= 0 else len(text)) + 1


def parse_viewbinding(s):
    c = [c for c in s.classes if c.endswith('Binding')]
    if not c or 'implements ViewBinding' not in s.text:
        return
    lname = BIND_LAYOUT.get(s.pkg + '.' + c[0])
    if not lname:
        REPORT['viewbinding without layout'].append(s.rel)
        return
    L = layout(lname)
    if L.source != 'databinding':
        L.source = 'viewbinding'
    rt = re.search(r'(?:private|public|protected)?\s*final\s+([\w.]+)\s+rootView\s*;', s.text)
    rtypes = [resolve_type(s, rt.group(1))] if rt else []
    if re.search(r'inflater\.inflate\(\s*R\.layout\.\w+\s*,\s*parent\s*\)', s.text):
        L.merge = True
    bm = re.search(r'static\s+\w+\s+bind\s*\(\s*@?\w*\s*View\s+rootView\s*\)\s*\{', s.text)
    body = s.text[bm.end():] if bm else ''
    rtypes += [resolve_type(s, t) for t in re.findall(r'\(\s*([\w.]+)\s*\)\s*rootView\b', body)]
    L.roottypes.append(pick_type(rtypes or ['View'], lname + ' root'))
    for m in re.finditer(r'R\.id\.(\w+)', body):
        iid = m.group(1)
        stmt, end = statement_at(body, m.start())
        if 'getResourceName' in stmt:
            continue
        if re.fullmatch(r'id\s*=\s*(?:[\w.]+\.)?R\.id\.\w+', stmt):
            stmt, end = statement_at(body, end)
        d = re.match(r'(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=\s*([\s\S]*)$', stmt)
        if not d:
            continue
        t, var, rhs = d.groups()
        if re.match(r'\(\s*[\w.]+\s*\)\s*rootView$', rhs.strip()):
            L.rootid = iid
            continue
        if not re.search(r'find\w*ViewById|findChildViewById', rhs):
            continue
        after = body[end:end + 400]
        k = re.search(r'([\w.]+Binding)\s+\w+\s*=\s*\1\s*\.\s*bind\(\s*%s\s*\)' % re.escape(var), after)
        key = ('id', iid)
        if k and not re.search(r'R\.id\.', after[:k.start()]):
            L.views[key] = {'include': binding_layout_of(s, k.group(1)), 'id': iid, 'parent': 0}
        else:
            old = L.views.get(key)
            L.views[key] = {'types': (old['types'] if old and 'types' in old else []) + [resolve_type(s, t)], 'id': iid, 'parent': 0}


for s in DB_SRCS:
    if re.search(r'\bclass\s+\w+BindingImpl\b', s.text):
        parse_databinding(s)
for s in DB_SRCS:
    parse_viewbinding(s)
BOUND = {n for n, L in LAYOUTS.items() if L.source}
for fq, ln in MAPPER_IMPL.items():
    if LAYOUTS.get(ln) is None or LAYOUTS[ln].source != 'databinding':
        REPORT['mapper layouts without a BindingImpl'].append(ln)



def guess_type(f):
    low = f.lower()
    rules = [(r'recycler|rv$|^rv|recyclerview|list$', 'androidx.recyclerview.widget.RecyclerView'),
             (r'toptitle|titleview$', 'com.quariria.nokey.ui.widget.TopTitleView'),
             (r'webview|^web', 'WebView'), (r'viewpager|^vp', 'androidx.viewpager.widget.ViewPager'),
             (r'refresh', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
             (r'scroll', 'androidx.core.widget.NestedScrollView'), (r'progress', 'ProgressBar'),
             (r'seek', 'SeekBar'), (r'switch', 'androidx.appcompat.widget.SwitchCompat'),
             (r'^cb|checkbox|check$', 'androidx.appcompat.widget.AppCompatCheckBox'),
             (r'^et|edit|input', 'androidx.appcompat.widget.AppCompatEditText'),
             (r'^btn|button$|btn$', 'androidx.appcompat.widget.AppCompatButton'),
             (r'^iv|^img|image|icon|^ic', 'androidx.appcompat.widget.AppCompatImageView'),
             (r'^tv|^txt|^text|tv$|text$|title$|desc$|label$|name$|tips?$|hint$|content$|msg$|message$',
              'androidx.appcompat.widget.AppCompatTextView'),
             (r'^ll|^rl|^cl|^fl|layout$|container$|group$|view$|^lay|bar$|root$', 'LinearLayout')]
    for pat, t in rules:
        if re.search(pat, low):
            return t if (t in CLASSES or '.' not in t or t.startswith(('androidx.', 'com.google.'))) else 'LinearLayout'
    return 'View'


USE_RULES = [(r'setLayoutManager|layoutManager|addItemDecoration|smoothScrollToPosition', 'androidx.recyclerview.widget.RecyclerView'),
             (r'setCurrentItem|currentItem|addOnPageChangeListener', 'androidx.viewpager.widget.ViewPager'),
             (r'setRefreshing|isRefreshing|setOnRefreshListener', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'),
             (r'loadUrl|getSettings|settings\b|evaluateJavascript', 'WebView'),
             (r'setChecked|isChecked|setOnCheckedChangeListener', 'androidx.appcompat.widget.AppCompatCheckBox'),
             (r'setImage\w+|imageTintList', 'androidx.appcompat.widget.AppCompatImageView'),
             (r'getText\(\)\.toString|setSelection|addTextChangedListener|doAfterTextChanged', 'androidx.appcompat.widget.AppCompatEditText'),
             (r'setText|\.text\b|setTextColor|textSize|setHint|\.hint\b', 'androidx.appcompat.widget.AppCompatTextView'),
             (r'setProgress|\.progress\b|\.max\b', 'ProgressBar'),
             (r'addView|removeAllViews|getChildAt|childCount', 'LinearLayout')]


def use_type(use):
    """Type suggested by what the code calls on a binding field (text right after binding.field)."""
    m = re.match(r'\s*(?:\?|!!)?\.\s*(\w+)', use)
    if not m:
        return None
    for pat, t in USE_RULES:
        if re.match(pat, m.group(1)) or re.match(pat, use.strip().lstrip('?!.')):
            return t
    return None


def id_for_field(f, lname, camel):
    for cand in (f, snake(f), f[:1].lower() + f[1:]):
        if cand in ALL_IDS_USED:
            return cand
    return f if camel else snake(f)



# ---------------------------------------------------------------------------------------------
# Layouts without a binding class: the views the code looks up

# ActivityFactory: action -> activity simple name, action -> layout
FACTORY = collections.defaultdict(set)      # class simple name -> layouts
_acts, _lays = {}, {}
for s in SRCS:
    if os.path.basename(s.path).startswith('ActivityFactory'):
        _acts.update(re.findall(r'mapActivity\.put\(\s*"([^"]+)"\s*,\s*"(\w*)"\s*\)', s.text))
        _lays.update(re.findall(r'mapLayout\.put\(\s*"([^"]+)"\s*,\s*(?:[\w.]*\.)?R\.layout\.(\w+)\s*\)', s.text))
for act, cls in _acts.items():
    if cls and act in _lays:
        FACTORY[cls].add(_lays[act])
# the constants ACTIVITY_<X> = "Class" and LAYOUT_<X> = R.layout.y pair up by name as well
for s in SRCS:
    if os.path.basename(s.path).startswith('ActivityFactory'):
        _ca = dict(re.findall(r'\bACTIVITY_(\w+)\s*=\s*"(\w+)"', s.text))
        _cl = dict(re.findall(r'\bLAYOUT_(\w+)\s*=\s*(?:[\w.]*\.)?R\.layout\.(\w+)', s.text))
        for k, cls in _ca.items():
            if k in _cl:
                FACTORY[cls].add(_cl[k])
FACTORY['CommonWebActivity'].add('form_web_layout') if 'form_web_layout' in USED['layout'] else None

SUBS = collections.defaultdict(set)          # fqn -> direct subclasses fqn
for fq, (s, sup) in CLASSES.items():
    if sup:
        p = resolve_type(s, sup)
        if p in CLASSES:
            SUBS[p].add(fq)


def descendants(fq):
    out, todo = [], [fq]
    while todo:
        for c in sorted(SUBS.get(todo.pop(), ())):
            if c not in out:
                out.append(c)
                todo.append(c)
    return out


LOOKUP = r'(?:findViewById|findView|getView|getViewOrNull|requireViewById)'
LIFECYCLE = {'onCreate', 'onStart', 'onResume', 'onPostCreate', 'resetControls', 'launchForm', 'updateData',
             'onContentChanged', 'setContentView', 'onCreateView', 'onViewCreated', 'patchContentView',
             'onActivityCreated', 'init', 'initView', 'initViews', 'onAttachedToWindow', 'onFinishInflate'}
METHOD = re.compile(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(|\b(?:public|protected|private|void)\b[^;{}()=]*?\b(\w+)\s*\([^;{}()]*\)\s*(?:throws\s+[\w., ]+)?\{')


CALLBACKS = {'onClick', 'onTouch', 'run', 'onItemClick', 'handleMessage', 'onCheckedChanged', 'onLongClick',
             'onFocusChange', 'onTextChanged', 'afterTextChanged', 'beforeTextChanged', 'onItemSelected',
             'onAnimationEnd', 'onAnimationStart', 'onGlobalLayout', 'onSuccess', 'onFailure', 'onResponse',
             'onError', 'invoke', 'onNothingSelected', 'onChanged', 'onScroll', 'onScrollStateChanged', 'onPageSelected', 'dispatchMessage'}


def enclosing_method(text, pos):
    """Name of the method around pos (skipping listener callbacks, which belong to the method around them)."""
    best = None
    for m in METHOD.finditer(text, max(0, pos - 30000), pos):
        n = m.group(1) or m.group(2)
        line = text[text.rfind('\n', 0, m.start()) + 1:m.start() + 1]
        indent = len(line.expandtabs(4)) - len(line.expandtabs(4).lstrip())
        if n not in CALLBACKS or indent <= 4:
            best = n
    return best


def field_type(s, var):
    m = re.search(r'(?:(?<![\w.])([A-Z][\w.]*)(?:<[^;=()]*?>)?\??\s+(?:\w+\s*,\s*)*%s\s*[;=,)])|(?:\b(?:val|var)\s+%s\s*:\s*([\w.]+))' % (var, var), s.text)
    if m:
        return resolve_type(s, m.group(1) or m.group(2))
    return None


def lookup_type(s, start, end):
    """Type that the code gives the view at the R.id reference text[start:end]."""
    t = s.text
    before = t[max(0, start - 200):start]
    if re.search(r'\.\s*(?:replace|add)\s*\(\s*$', before):
        return 'FrameLayout'
    after = t[end:end + 120]
    m = re.search(r'\.\s*set(Text|TextColor|ImageResource|ImageBitmap|ImageDrawable)\s*\(\s*$', before)
    if m:   # a row holder's setter (BaseViewHolder.setText(R.id.x, ...)) names the view's kind
        return 'androidx.appcompat.widget.AppCompat%sView' % ('Image' if 'Image' in m.group(1) else 'Text')
    m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*(?:[\w.()!?]+?\s*\.\s*)?' + LOOKUP + r'\s*\(\s*$', before)
    if m:
        return resolve_type(s, m.group(1))
    m = re.search(LOOKUP + r'\s*<\s*([\w.]+)\s*\??>\s*\(\s*$', before)
    if m:
        return resolve_type(s, m.group(1))
    if re.search(LOOKUP + r'\s*\(\s*$', before):
        m = re.match(r'\s*\)\s*(?:!!)?\s*as\??\s+([\w.]+)', after)
        if m:
            return resolve_type(s, m.group(1))
        m = re.search(r'(?:(?<![\w.])([A-Z][\w.]*)(?:<[^;=()]*?>)?|\b(?:val|var)\s+\w+\s*:\s*([\w.]+)\??)\s+?(?:\w+\s*)?=\s*(?:[\w.()!?]+?\s*\.\s*)?' + LOOKUP + r'\s*\(\s*$', before)
        if m:
            return resolve_type(s, m.group(1) or m.group(2))
        m = re.search(r'(?:this\.)?(\w+)\s*=\s*(?:[\w.()!?]+?\s*\.\s*)?' + LOOKUP + r'\s*\(\s*$', before)
        if m:
            return field_type(s, m.group(1))
    return None


def receiver(s, start):
    before = s.text[max(0, start - 200):start]
    if re.search(r'\.\s*(?:replace|add)\s*\(\s*$', before):
        return 'this'      # a fragment container of the screen
    m = re.search(r'(?<![\w.])(\w+)\s*(?:!!|\?)?\s*\.\s*' + LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*$', before)
    if m:
        return m.group(1)
    if re.search(r'(?:getWindow\(\)|window|getView\(\)|requireView\(\)|getActivity\(\)|requireActivity\(\)|activity|this)\s*(?:!!|\?)?\s*\.\s*' + LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*$', before):
        return 'this'
    if re.search(r'(?<![\w.])' + LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*$', before):
        return 'this'
    if re.search(r'\.\s*' + LOOKUP + r'\s*(?:<[^>]*>)?\s*\(\s*$', before):
        return '?'
    return None


INFL = re.compile(r'(?:(?<![\w.])(\w+)\s*(?::\s*[\w.?]+\s*)?=\s*[^;\n]*?|(\w+)\s*\.\s*setContentView\(\s*)'
                  r'(?:inflate\s*\([^;]*?)?(?:[\w.]*\.)?R\.layout\.(\w+)')

BINDING_PROPS = {'root', 'lifecycleOwner', 'executePendingBindings', 'invalidateAll', 'unbind', 'apply', 'run',
                 'let', 'also', 'javaClass', 'hasPendingBindings', 'setVariable', 'getRoot'}
# data-binding layouts whose BindingImpl (and maybe Binding) is missing: root tag, and every field as a
# view with an id (the missing Impl should find them through sViewsWithIds)
for ln in sorted(set(MAPPER_IMPL.values())):
    L = layout(ln)
    if L.source:
        continue
    L.source = 'databinding-noimpl'
    L.roottag = MAPPER_TAG.get(ln, 'layout/%s_0' % ln)
    camel = not any(k.startswith('cn.') for k, v in MAPPER_IMPL.items() if v == ln)
    cls = ''.join(p.capitalize() for p in ln.split('_')) + 'Binding'
    absb = [b for b, l in BIND_LAYOUT.items() if l == ln]
    fields = []
    if absb:
        bs = CLASSES.get(absb[0], (None,))[0]
        if bs is not None:
            for m in re.finditer(r'public\s+final\s+([\w.]+)\s+(\w+)\s*;', bs.text):
                fields.append((m.group(2), resolve_type(bs, m.group(1))))
        how = 'abstract Binding fields'
    else:
        seen = collections.OrderedDict()
        for s in SRCS:
            if s in DB_SRCS or cls not in s.text or not re.search(r'\b%s\b' % cls, s.text):
                continue
            for m in re.finditer(r'\b(?:m?[bB]inding|m?ViewBinding|m?viewBinding|m?DataBinding|m?dataBinding|mVb|vb)\s*(?:\?|!!)?\.\s*([a-z]\w*)\b(?!\s*[({])', s.text):
                f = m.group(1)
                if f not in BINDING_PROPS and not f.startswith(('get', 'set')):
                    use = s.text[m.end():m.end() + 60]
                    seen[f] = use_type(use) or (seen.get(f) if seen.get(f, 'View') != 'View' else None) or guess_type(f)
        fields = list(seen.items())
        how = 'field uses in code (types guessed from names)'
    REPORT['data-binding layouts without BindingImpl (ids per field; %s)' % how].append(ln)
    L.roottypes.append('LinearLayout')
    for f, t in fields:
        if t.endswith('Binding') and t not in FW_PARENT:
            inc = BIND_LAYOUT.get(t) or binding_layout_of(CLASSES[absb[0]][0], t.rsplit('.', 1)[-1])
            L.views[('id', f)] = {'include': inc, 'id': id_for_field(f, ln, camel), 'parent': 0}
            continue
        L.views[('id', f)] = {'types': [t], 'id': id_for_field(f, ln, camel), 'parent': 0}
    # ids that the screens using this binding name (click handlers and the like)
    have = {v.get('id') for v in L.views.values()}
    for s in SRCS:
        if s in DB_SRCS or cls not in s.text or not re.search(r'\b%s\b' % cls, s.text):
            continue
        for m in re.finditer(r'(?<![\w.])(?:(?:\w+\.)*)R\.id\.(\w+)', s.text):
            if m.group(1) not in have:
                have.add(m.group(1))
                L.views[('id', m.group(1))] = {'types': [lookup_type(s, m.start(), m.end()) or guess_type(m.group(1))],
                                               'id': m.group(1), 'parent': 0}
BOUND = {n for n, L in LAYOUTS.items() if L.source}

CODE_IDS = collections.defaultdict(lambda: collections.defaultdict(list))   # layout -> id -> [types]
CODE_ROOT = collections.defaultdict(list)
# roots that the code casts an inflated layout to: (FrameLayout) inflater.inflate(R.layout.x, null)
for s in SRCS:
    for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w.]+(?:\([^()]*\))?\s*\.\s*)*inflate\s*\(\s*(?:\w+\s*,\s*)?'
                         r'(?:[\w.]*\.)?R\.layout\.(\w+)', s.text):
        if m.group(2) not in BOUND and m.group(2) in USED['layout']:
            CODE_ROOT[m.group(2)].append(resolve_type(s, m.group(1)))
PLACED = collections.defaultdict(set)    # id -> layouts


def content_layouts(s, cls_fq):
    simple = cls_fq.rsplit('.', 1)[-1]
    out = set(FACTORY.get(simple, ()))
    for m in re.finditer(r'(?<![\w.])setContentView\(\s*(?:[\w.]*\.)?R\.layout\.(\w+)', s.text):
        out.add(m.group(1))
    for m in re.finditer(r'(?:[\w.]*\.)?R\.layout\.(\w+)', s.text):
        stmt = s.text[max(0, m.start() - 150):m.start()]
        stmt = re.split(r'[;{}\n]', stmt)[-1]
        if 'inflate' not in stmt and 'setContentView' not in stmt and not re.search(r'\b\w+\s*=', stmt):
            # passed to a base constructor / returned as the screen's layout id
            if re.search(r'(?:return|super\(|:\s*\w+\(|layoutId|getLayout|LayoutId|ContentView)', stmt + ' '):
                out.add(m.group(1))
    return out


FILE_CONTENT = {}
for s in SRCS:
    if s in DB_SRCS:
        continue
    cls = [s.pkg + '.' + c for c in s.classes]
    FILE_CONTENT[s.rel] = set()
    for c in cls[:1]:
        FILE_CONTENT[s.rel] |= content_layouts(s, c)


OWN_IDS = set()     # (layout, id) that the screen's own code looks up, not only a base class


def add_id(lay, iid, t, why):
    if lay in BOUND or lay not in USED['layout']:
        return False
    CODE_IDS[lay][iid].append(t)
    if not why.startswith('base '):
        OWN_IDS.add((lay, iid))
    PLACED[iid].add(lay)
    return True


def method_start(text, pos):
    """Start of the method around pos (as enclosing_method)."""
    best = 0
    for m in METHOD.finditer(text, max(0, pos - 30000), pos):
        n = m.group(1) or m.group(2)
        line = text[text.rfind('\n', 0, m.start()) + 1:m.start() + 1]
        indent = len(line.expandtabs(4)) - len(line.expandtabs(4).lstrip())
        if n not in CALLBACKS or indent <= 4:
            best = m.start()
    return best


def ids_in(name, seen=None):
    """Ids a layout holds, with those of its includes."""
    seen = seen if seen is not None else set()
    if name in seen or name not in LAYOUTS:
        return set()
    seen.add(name)
    L = LAYOUTS[name]
    out = {L.rootid} if L.rootid else set()
    for v in L.views.values():
        if v.get('id'):
            out.add(v['id'])
        if v.get('include'):
            out |= ids_in(v['include'], seen)
    return out


def null_checked(s, end):
    """Whether the code tests the view that it looks up at text[:end] for null (so a missing view is fine)."""
    t = s.text
    after = t[end:end + 40]
    if re.match(r'\s*\)\s*(?:as\?\s*[\w.]+\s*)?\)?\s*\?[.:]', after):
        return True
    before = t[max(0, end - 200):end]
    m = re.search(r'(\w+)\s*=\s*[^;=\n]*$', before)
    if not m:
        return False
    return bool(re.search(r'\b%s\s*[!=]=\s*null\b|\bnull\s*[!=]=\s*%s\b|\b%s\s*\?\.' % ((re.escape(m.group(1)),) * 3),
                          t[end:end + 400]))


LAYREF = re.compile(r'(?<![\w])(?:[\w.]*\.)?R\.layout\.(\w+)|\b(\w+Binding)\s*\.\s*inflate\b')
ALL_CASTS = collections.defaultdict(set)   # id -> every type the code casts a lookup of it to
DEFERRED = []   # (base class fqn, method, id, type)
EXTRA = []      # (bound layout, id, type): views that a screen looks up beyond what its binding holds
for s in SRCS:
    if s in DB_SRCS:
        continue
    refs = []
    for m in LAYREF.finditer(s.text):
        l = m.group(1) or binding_layout_of(s, m.group(2))
        if l and l in USED['layout']:
            refs.append((m.start(), l))
    lays_all = list(dict.fromkeys(l for _, l in refs if l not in BOUND))
    lays_bound = list(dict.fromkeys(l for _, l in refs if l in BOUND))
    content_all = sorted(FILE_CONTENT[s.rel])
    content = content_all     # bound ones get only the ids their binding lacks (see EXTRA)
    assigns = collections.defaultdict(list)
    for m in INFL.finditer(s.text):
        var = m.group(1) or m.group(2)
        if var:
            assigns[var].append((m.start(), m.group(3)))
    top = [s.pkg + '.' + c for c in s.classes][:1]
    if not refs and top and 'R.id.' in s.text:
        for c in [top[0].rsplit('.', 1)[1]] + [d.rsplit('.', 1)[1] for d in descendants(top[0])]:
            for g in SRCS:
                if g is s or c not in g.text:
                    continue
                for k in re.finditer(r'(?:\bnew\s+|(?<![\w.]))%s\s*\(' % c, g.text):
                    if re.search(r'(?:class|fun|constructor)\s*$', g.text[max(0, k.start() - 12):k.start()]):
                        continue
                    ms = method_start(g.text, k.start())
                    for lm in LAYREF.finditer(g.text, ms, k.end() + len(call_args(g.text, k.end() - 1))):
                        l = lm.group(1) or binding_layout_of(g, lm.group(2))
                        if l and l in USED['layout']:
                            refs.append((-1, l))
        for _, l in refs:
            (lays_bound if l in BOUND else lays_all).append(l)
    # ids the screen looks up in its own content: a comparison of one (case R.id.x) names that view
    this_ids = {k.group(1) for k in re.finditer(r'R\.id\.(\w+)', s.text) if receiver(s, k.start()) == 'this'}
    # row holders made from an inflated layout: new Holder(inflater.inflate(R.layout.x, ...))
    holders = {k.group(1): k.group(2) for k in re.finditer(r'\bnew\s+(\w+)\s*\(\s*[\w.()]*?inflate\s*\(\s*R\.layout\.(\w+)', s.text)}
    for m in re.finditer(r'(?<![\w.])((?:\w+\.)*)R\.id\.(\w+)', s.text):
        if m.group(1).rstrip('.') not in APP_PKGS:
            continue
        iid = m.group(2)
        t = lookup_type(s, m.start(), m.end())
        if t:
            ALL_CASTS[iid].add(t)
        r = receiver(s, m.start())
        targets = []
        if r and r != 'this' and r != '?' and assigns.get(r):
            prev = [l for p, l in assigns[r] if p < m.start()]
            if prev:
                targets = [prev[-1]]
        if not targets and r and not (r == 'this' and content):
            ms = method_start(s.text, m.start())
            near = [l for p, l in refs if ms <= p < m.start()]
            if near:
                targets = [near[-1]]
        if not targets and r and r not in ('this', '?') and holders:
            # a lookup in the row view handed to a holder's constructor
            c = re.findall(r'\bclass\s+(\w+)', s.text[:m.start()])
            if c and c[-1] in holders:
                targets = [holders[c[-1]]]
        if not targets:
            if r == 'this' and content:
                targets = content
            elif top and descendants(top[0]) and not lays_all:
                if r != 'this':
                    continue      # a base class comparing ids: the subclasses' own lookups place them
                DEFERRED.append((top[0], enclosing_method(s.text, m.start()), iid, t, s, null_checked(s, m.end())))
                continue
            elif r is None and content and iid in this_ids:
                targets = content
            else:
                targets = lays_all or content
        if not targets and top and descendants(top[0]) and r == 'this':
            DEFERRED.append((top[0], enclosing_method(s.text, m.start()), iid, t, s, null_checked(s, m.end())))
            continue
        if not targets and r and lays_bound and not any(iid in ids_in(l) for l in lays_bound):
            targets = lays_bound
        for l in targets:
            if l in BOUND:
                if r and iid not in ids_in(l) and not null_checked(s, m.end()):
                    EXTRA.append((l, iid, t))
            else:
                add_id(l, iid, t, s.rel)

for lname, iid, t in EXTRA:
    key = ('extra', iid)
    old = LAYOUTS[lname].views.get(key)
    LAYOUTS[lname].views[key] = {'types': (old['types'] if old else []) + [t or 'View'], 'id': iid, 'parent': 0}
    if not old:
        REPORT['bound layouts given ids that their screen looks up beyond the binding'].append('%s/%s' % (lname, iid))

# lookups in base classes go into the layouts of the subclasses that run them
for base, meth, iid, t, s, nullsafe in DEFERRED:
    for d in descendants(base):
        ds = CLASSES[d][0]
        if ds in DB_SRCS:
            continue
        # the method runs for every screen (life cycle) or the subclass (or a class between) calls it
        chain = [d]
        p = parent_of(d)
        while p and p != base and p in CLASSES:
            chain.append(p)
            p = parent_of(p)
        calls = meth in LIFECYCLE or meth is None or any(
            re.search(r'(?<![\w.])(?:super\.)?%s\s*\(' % meth, CLASSES[c][0].text) for c in chain)
        if not calls:
            continue
        for l in content_layouts(ds, d):
            if l not in BOUND:
                add_id(l, iid, t, 'base ' + base)
            elif not nullsafe and iid not in ids_in(l) and ('extra', iid) not in LAYOUTS[l].views:
                LAYOUTS[l].views[('extra', iid)] = {'types': [t or 'View'], 'id': iid, 'parent': 0}
                REPORT['bound layouts given ids that their screen looks up beyond the binding'].append('%s/%s' % (l, iid))

# the views of a layout that a base screen inflates into one of its containers (a tab bar) are found there, not in
# the layouts of its subclasses (there they would come first and take the code's texts)
for _s in SRCS:
    _inner = set().union(*[ids_in(l) for l in re.findall(r'\binflate\(\s*R\.layout\.(\w+)\s*,\s*(?!null\b)\w+\s*\)', _s.text)])
    for _c in [_s.pkg + '.' + c for c in _s.classes][:1] if _inner else []:
        for _d in descendants(_c):
            for _l in content_layouts(CLASSES[_d][0], _d):
                for _i in _inner & set(CODE_IDS.get(_l, ())):
                    del CODE_IDS[_l][_i]


# a layout's root compared by id only (e.g. onClick(v) on an inflated item, id "<layout>_body"):
# the id "<layout>_body" / "<layout>_root" that no layout places becomes that layout's root id
_placed = set().union(*(ids_in(n) for n in LAYOUTS)) if LAYOUTS else set()
for _n, _L in LAYOUTS.items():
    if not _L.rootid:
        for _cand in (_n + '_body', _n + '_root'):
            if _cand in ALL_IDS_USED and _cand not in _placed:
                _L.rootid = _cand
                REPORT['layout roots given the id named after the layout'].append('%s/%s' % (_n, _cand))
                break

# ---------------------------------------------------------------------------------------------
# Writing


def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;')


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb' if isinstance(data, bytes) else 'w', **({} if isinstance(data, bytes) else {'encoding': 'utf-8'})) as f:
        f.write(data)


def words(name):
    w = re.sub(r'(?<=[a-z])(?=[A-Z])', ' ', name).replace('_', ' ').strip()
    return (w[:1].upper() + w[1:]) if w else name


def element(t, attrs, children=None, ind='  '):
    tag = tag_of(t)
    a = ''.join(' ' + x for x in attrs)
    if children:
        return '%s<%s%s>\n%s%s</%s>\n' % (ind, tag, a, ''.join(children), ind, tag.split()[0])
    return '%s<%s%s/>\n' % (ind, tag, a)


# image views whose drawable the code casts to AnimationDrawable: they get a frame animation as src
ANIM_IDS = set()
for _s in SRCS:
    for _m in re.finditer(r'\(\s*AnimationDrawable\s*\)\s*(?:[\w.]+\s*\.\s*)?(\w+)\s*\.\s*getDrawable\s*\(\s*\)', _s.text):
        _v = re.search(r'\b%s\s*=\s*[^;]*?R\.id\.(\w+)' % _m.group(1), _s.text)
        ANIM_IDS.add(_v.group(1) if _v else snake(_m.group(1)))


# views that the code shows only when they are not shown yet (if (v.getVisibility() != View.VISIBLE) v.setVisibility(View.VISIBLE))
# start hidden
HIDDEN_IDS = set()
for _s in SRCS:
    for _m in re.finditer(r'if\s*\(\s*(\w+)\.getVisibility\(\)\s*!=\s*View\.VISIBLE\s*\)\s*\{?\s*\1\.setVisibility\(\s*View\.VISIBLE', _s.text):
        _v = re.search(r'\b%s\s*=\s*[^;]*?findViewById\(\s*R\.id\.(\w+)' % _m.group(1), _s.text)
        if _v:
            HIDDEN_IDS.add(_v.group(1))
# views whose click reads a field (unchecked for null) that only the method showing them fills start hidden too
# (e.g. a points row whose click reads the reply that only the reply's parser, which shows the row, stores)
for _s in SRCS:
    _t = _s.text
    _vid = dict(re.findall(r'\b(\w+)\s*=\s*[^;]*?findViewById\(\s*R\.id\.(\w+)', _t))
    for _m in re.finditer(r'\bcase\s+R\.id\.(\w+)\s*:|getId\(\)\s*==\s*R\.id\.(\w+)\s*\)\s*\{', _t):
        _iid = _m.group(1) or _m.group(2)
        _body = re.split(r'\bcase\b|\bdefault\s*:|\bbreak\s*;|\belse\b', _t[_m.end():_m.end() + 1500])[0]
        _shows = {enclosing_method(_t, v.start()) for v in re.finditer(r'(\w+)\s*\.\s*setVisibility\(\s*View\.VISIBLE', _t)
                  if _vid.get(v.group(1)) == _iid}
        for _f in set(re.findall(r'(?<![\w.])(\w+)\s*\.\s*\w+\s*\(', _body)):
            _fills = {enclosing_method(_t, a.start()) for a in re.finditer(r'(?<![\w.])(?:this\.)?%s\s*=(?!=)(?!\s*null\b)' % _f, _t)}
            if len(_shows) == 1 and _fills == _shows and not re.search(r'\b%s\s*[!=]=\s*null' % _f, _body) and \
                    re.search(r'^\s*(?:private|protected|public)?\s*[\w.<>]+\s+%s\s*(?:=\s*null\s*)?;' % _f, _t, re.M):
                HIDDEN_IDS.add(_iid)


# ids of the views that a source reaches: by a variable it looked up, by a binding's field, or directly
def _reached(s, pattern):
    """Ids of the views on which pattern (a regex with %s for the receiver) is called in source s."""
    vid = dict(re.findall(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.]*?findViewById\(\s*R\.id\.(\w+)\s*\)', s.text))
    out = set()
    for m in re.finditer(pattern % r'(?:findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)?|[bB]ind(?:ing)?\s*\??\.\s*(\w+)|(\w+))', s.text):
        direct, field, var = m.group(1), m.group(2), m.group(3)
        out |= {direct} if direct else {field, snake(field)} if field else {vid[var]} if var in vid else set()
    return out


# controls: views with a click listener or a case of a click switch
CLICK_IDS = set()
# views the code gives a picture of its own, or children (a control filled so gets no placeholder)
FILLED_IDS = set()
# containers that fragments are put in
FRAGMENT_CONTAINERS = set()
for _s in SRCS:
    CLICK_IDS |= _reached(_s, r'%s\s*\.\s*setOnClickListener\b')
    if re.search(r'\bonClick\s*\(', _s.text):
        CLICK_IDS |= {a or b for a, b in re.findall(r'\bcase\s+R\.id\.(\w+)\s*:|getId\(\)\s*==\s*R\.id\.(\w+)', _s.text)}
    FILLED_IDS |= _reached(_s, r'%s\s*\.\s*(?:setImage\w*|setBackground\w*|addView)\s*\(')
    FILLED_IDS |= _reached(_s, r'\.into\(\s*%s\s*\)')
    FRAGMENT_CONTAINERS |= set(re.findall(r'\.(?:add|replace)\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*,', _s.text))
# texts the code writes in white (its own colour, or the links of a text whose spans draw white) are on a dark ground
WHITE_TEXT_IDS = set()
for _s in SRCS:
    WHITE_TEXT_IDS |= _reached(_s, r'%s\s*\.\s*setTextColor\(\s*Color\.WHITE\s*\)')
    if re.search(r'\bds\s*\.\s*setColor\(\s*Color\.WHITE\s*\)', _s.text):
        WHITE_TEXT_IDS |= _reached(_s, r'%s\s*\.\s*setMovementMethod\(\s*LinkMovementMethod\b')


# views the code looks up inside another view that it looked up itself (group.findViewById(R.id.x)) sit in it
NEST = collections.defaultdict(set)     # id -> ids of the views it is looked up in
for _s in SRCS:
    _vars = dict(re.findall(r'\b(\w+)\s*=\s*(?:\([\w.]+\)\s*)?(?:\w+\.)?findViewById\(\s*R\.id\.(\w+)\s*\)', _s.text))
    for _g, _c in re.findall(r'\b(\w+)\s*\.\s*findViewById\(\s*R\.id\.(\w+)', _s.text):
        if _g in _vars:
            NEST[_c].add(_vars[_g])
    for _g, _c in re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)\s*\)\s*\.\s*findViewById\(\s*R\.id\.(\w+)', _s.text):
        NEST[_c].add(_g)


def holds_views(t):
    a = ancestors(t)
    return 'ViewGroup' in a and not any(x in a or t.endswith(x) for x in
                                        ('AdapterView', 'RecyclerView', 'ViewPager') + SINGLE_CHILD)


# views whose layout params the code casts to a container's ((RelativeLayout.LayoutParams) v.getLayoutParams())
# sit in a container of that type: the root of a layout the code gives no root type, else a wrapper
LP_IDS = collections.defaultdict(set)
for _s in SRCS:
    for _m in re.finditer(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*(\w+)\s*\.\s*getLayoutParams\s*\(\s*\)', _s.text):
        _v = re.search(r'\b%s\s*=\s*[^;]*?findViewById\s*\(\s*R\.id\.(\w+)' % _m.group(2), _s.text)
        if _v:
            LP_IDS[_v.group(1)].add(resolve_type(_s, _m.group(1)))
    # fresh params of a container set on a view (RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(..); v.setLayoutParams(p))
    for _m in re.finditer(r'\b((?!ViewGroup\b)[\w.]+)\.LayoutParams\s+(\w+)\s*=\s*new\s+\1\.LayoutParams\b', _s.text):
        for _u in re.finditer(r'(\w+)\s*\.\s*setLayoutParams\s*\(\s*%s\s*\)' % _m.group(2), _s.text):
            _v = re.search(r'\b%s\s*=\s*[^;]*?findViewById\s*\(\s*R\.id\.(\w+)' % _u.group(1), _s.text)
            if _v:
                LP_IDS[_v.group(1)].add(resolve_type(_s, _m.group(1)))
    # the same cast on a binding's field ((RadioGroup.LayoutParams) mDataBinding.rbCar.getLayoutParams())
    for _m in re.finditer(r'\(\s*([\w.]+)\.LayoutParams\s*\)\s*\w*[bB]inding\.(\w+)\s*\.\s*getLayoutParams\s*\(\s*\)', _s.text):
        LP_IDS[re.sub(r'([A-Z])', r'_\1', _m.group(2)).lower()].add(resolve_type(_s, _m.group(1)))

# fragments a layout declares (looked up with findFragmentById): layout -> (id, class); the class is not
# named by the code that looks it up
DECLARED_FRAGMENTS = {'activity_health_diagnosis_report': ('fragment_health_diagnosis',
                                                           'cn.co.alridor.smartGLINKSHIJI.fragment.HealthReportFragment')}


def is_button(t):
    return 'Button' in ancestors(t) and 'CompoundButton' not in ancestors(t)


def supers(s):
    """Every super type of the classes a source declares."""
    return [a for c in s.classes for a in ancestors(s.pkg + '.' + c)[1:]]


def named_layouts(s):
    """Layouts a source names (R.layout.x, XBinding.inflate)."""
    return set(re.findall(r'\bR\.layout\.(\w+)', s.text)) | {snake(b) for b in re.findall(r'\b(\w+)Binding\s*\.\s*inflate\b', s.text)}


# rows that a list inflates (layouts named in an adapter's file, pager adapters aside) are as high as their content
ROWS = set().union(*(named_layouts(s) for s in SRCS if any(a.endswith('Adapter') for a in supers(s))
                     and not any('PagerAdapter' in a for a in supers(s))))

# layouts that a view class of the app inflates into itself, or that code inflates into a container, are as high as
# their content: they sit among other views
VIEW_LAYOUTS = set().union(*(named_layouts(s) for s in SRCS if 'View' in supers(s)
                             and not any(a.endswith(('Activity', 'Fragment', 'Dialog', 'Adapter')) for a in supers(s))),
                           *(re.findall(r'\binflate\(\s*R\.layout\.(\w+)\s*,\s*(?!null\b)\w+\s*\)', s.text) for s in SRCS))

# layouts that a dialog or pop-up shows (named in a file that builds one): a white root, as their windows are
# often made transparent and the layout's own background is all that shows
DIALOGS = set().union(*(named_layouts(s) for s in SRCS if any(a.endswith(('Dialog', 'DialogFragment', 'PopupWindow')) for a in supers(s))
                        or re.search(r'\bnew\s+(?:\w+Dialog|Dialog|PopupWindow)\s*\(', s.text)))


# bars: containers that a screen inflates a layout into (the tab bar in RelativeLayoutForm) come last, full width
BAR_IDS = set()
for _s in SRCS:
    if any(a.endswith('Activity') for a in supers(_s)):
        BAR_IDS |= _reached(_s, r'\binflate\(\s*R\.layout\.\w+\s*,\s*%s\s*\)')


def place(ptype, prev):
    """Layout attributes that put a child on its own line below the one before it (prev: its id or None)."""
    a = ancestors(CONCRETE.get(ptype, ptype))
    if 'RelativeLayout' in a:
        return ['android:layout_below="@id/%s"' % prev] if prev else []
    if 'androidx.constraintlayout.widget.ConstraintLayout' in a:
        return ['app:layout_constraintStart_toStartOf="parent"',
                'app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"']
    return []


CONSTRAINT_HELPERS = ['androidx.constraintlayout.widget.' + c for c in ('Group', 'Barrier', 'Guideline')]


def placed(ptype, items, name):
    """Renders the children [(key, view, render)] of a container of type ptype, each below the one before it;
    a child without an id that another follows in a RelativeLayout or ConstraintLayout gets one to be placed by."""
    out, prev = [], None
    items = share_lists(ptype, sorted(items, key=lambda it: it[1].get('id') in BAR_IDS))
    for i, (kk, vv, render_child) in enumerate(items):
        if vv.get('types') and any(h in ancestors(pick_type(vv['types'], 'helper')) for h in CONSTRAINT_HELPERS):
            out.append(render_child(()))       # guidelines, groups and barriers take no place of their own
            continue
        if i < len(items) - 1 and place(ptype, 'x') and not vv.get('id'):
            own = LAYOUTS[vv['include']].rootid if vv.get('include') in LAYOUTS else None
            vv['anchor'], vv['own'] = own or '%s_anchor_%d' % (name, i), bool(own)
        out.append(render_child(place(ptype, prev)))
        prev = vv.get('id') or vv.get('anchor')
    return out


SINGLE_CHILD = ('ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView')


FILLER_TYPES = ('AbsListView', 'RecyclerView', 'WebView', 'ViewPager', 'ViewPager2', 'MapView')


def is_filler(v):
    """A view that shows as much as it is given (a list, a web page, a pager, a map, a fragment's container)."""
    if not v.get('types') or 'include' in v:
        return False
    t = pick_type(v['types'], 'filler %s' % v.get('id'))
    return v.get('id') in FRAGMENT_CONTAINERS or any(x in ancestors(CONCRETE.get(t, t)) or t.endswith(x) for x in FILLER_TYPES)


def is_linear(t):
    return any(x in ancestors(t) for x in ('LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat'))


def share_lists(ptype, items):
    """Views that show as much as they are given (lists, pages, pagers, maps, fragments' containers) share what is
    left of their container, or the first takes it all and those below get none: in a LinearLayout each is 0dp
    high with weight 1; elsewhere two or more of them, or one that others follow, go into a vertical LinearLayout,
    placed below the container's other children, that fills the rest of it (above the container's bars)."""
    # (a view whose layout params the code casts to its container's stays where it is)
    lists = {id(v) for _, v, _ in items if not LP_IDS.get(v.get('id')) and is_filler(v) and not v.get('base')}
    linear = is_linear(ptype)
    last = items and id(items[-1][1]) in lists
    if not lists or not (linear or place(ptype, 'x')) or (not linear and len(lists) < 2 and last):
        return items
    weigh = lambda r: lambda p: re.sub(r'android:layout_height="(?:wrap_content|match_parent)"', 'android:layout_height="0dp" android:layout_weight="1"', r(p), 1)
    if linear:
        return [(k, v, weigh(r) if id(v) in lists else r) for k, v, r in items]

    bars = {id(v) for _, v, _ in items if v.get('id') in BAR_IDS}

    def box(pos):
        kids = [weigh(r)(()) for _, v, r in items if id(v) in lists] + [r(()) for _, v, r in items if id(v) in bars]
        ind = kids[0][:len(kids[0]) - len(kids[0].lstrip(' '))]
        return element('LinearLayout', ['android:layout_width="match_parent"', 'android:layout_height="match_parent"',
                                         'android:orientation="vertical"'] + list(pos),
                       [''.join('  ' + l for l in k.splitlines(True)) for k in kids], ind)
    return [it for it in items if id(it[1]) not in lists | bars] + [(None, {}, box)]


def render(L):
    root = pick_type(L.roottypes + CODE_ROOT.get(L.name, []), L.name + ' root') if L.roottypes or CODE_ROOT.get(L.name) else 'LinearLayout'
    if root == 'View' and L.views:
        root = 'LinearLayout'
    if L.name in DECLARED_FRAGMENTS:
        L.views[('fragment', L.name)] = {'id': DECLARED_FRAGMENTS[L.name][0], 'fragment': DECLARED_FRAGMENTS[L.name][1]}
    for k, v in list(L.views.items()):
        ps = LP_IDS.get(v.get('id'), ())
        if len(ps) == 1 and v.get('parent', 0) == 0 and next(iter(ps)) != root:
            L.views[('n', 'lp_' + v['id'])] = {'types': list(ps), 'parent': 0}
            v['parent'] = 'lp_' + v['id']
    kids = collections.defaultdict(list)
    keyidx = {k[1]: v for k, v in L.views.items() if k[0] == 'n'}
    byid = {v['id']: k for k, v in L.views.items() if v.get('id') and 'include' not in v}
    for k, v in L.views.items():
        for g in sorted(NEST.get(v.get('id'), ())):
            if not v.get('parent') and g in byid and g != v['id'] and \
                    holds_views(pick_type(L.views[byid[g]]['types'], '%s/%s' % (L.name, g))):
                v['parent'] = byid[g]
                break
    for k, v in L.views.items():
        kids[v.get('parent', 0)].append((k, v))

    def node(k, v, ind, pos=()):
        if 'include' in v and not v['include']:
            REPORT['includes of unknown layouts -> plain View'].append('%s/%s' % (L.name, v.get('id')))
            v = {'types': ['View'], 'id': v.get('id'), 'tag': v.get('tag')}
        if 'include' in v:
            a = ['layout="@layout/%s"' % v['include']]
            if v.get('id') or (v.get('anchor') and not v.get('own')):
                a.append('android:id="@+id/%s"' % (v.get('id') or v['anchor']))
            a += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"'] + list(pos)
            return '%s<include %s/>\n' % (ind, ' '.join(a))
        if 'fragment' in v:
            return '%s<fragment android:id="@+id/%s" android:name="%s" android:layout_width="match_parent" ' \
                   'android:layout_height="match_parent"%s/>\n' % (ind, v['id'], v['fragment'], ''.join(' ' + x for x in pos))
        t = pick_type(v['types'], '%s/%s' % (L.name, v.get('id') or v.get('tag')))
        field = 'EditText' in ancestors(t)
        sub = (kids.get(k[1], []) if k[0] == 'n' else []) + kids.get(k, [])
        # a plain View is a line (it would take all the room as wrap_content), a fragment's container is as wide as the screen
        line = t == 'View' and not sub and v.get('id') not in CLICK_IDS
        wide = field or line or v.get('id') in FRAGMENT_CONTAINERS | BAR_IDS
        a = ['android:layout_width="%s"' % ('match_parent' if wide else 'wrap_content'),
             'android:layout_height="%s"' % ('1dp' if line else 'wrap_content')]
        if v.get('id') or v.get('anchor'):
            a.insert(0, 'android:id="@+id/%s"' % (v.get('id') or v['anchor']))
        if v.get('tag'):
            a.append('android:tag="%s"' % v['tag'])
        a += list(pos)
        if is_button(t):
            a.append('android:text="%s"' % esc(words(v.get('id') or 'OK')))
        elif field and v.get('id'):
            a.append('android:hint="%s"' % esc(words(v['id'])))
        elif 'TextView' in ancestors(t) and v.get('id'):
            a.append('android:text="%s"' % esc(words(v['id'])))
        if v.get('id') in WHITE_TEXT_IDS and 'TextView' in ancestors(t):
            a += ['android:background="#424242"', 'android:textColor="@android:color/white"']
        if v.get('id') in HIDDEN_IDS:
            a.append('android:visibility="gone"')
        if v.get('id') in ANIM_IDS and 'ImageView' in ancestors(t):
            a.append('android:src="@drawable/animation_frames"')
        if sub and not is_viewgroup(t):
            t = 'LinearLayout'
        ch = placed(t, [(kk, vv, lambda p, kk=kk, vv=vv: node(kk, vv, ind + '  ', p)) for kk, vv in sub], L.name)
        if ch and is_linear(t):
            a.append('android:orientation="vertical"')
        # a control that shows no picture, word or view of its own until the code fills it is a plain grey shape, a little
        # apart from its neighbours
        if v.get('id') in CLICK_IDS and v.get('id') not in FILLED_IDS and v.get('id') not in ANIM_IDS and not ch and \
                not any(x in ancestors(t) for x in ('TextView', 'AdapterView', 'androidx.recyclerview.widget.RecyclerView')) and \
                ('ImageView' in ancestors(t) or t == 'View' or holds_views(t)):
            a += ['android:minWidth="48dp"', 'android:minHeight="48dp"', 'android:layout_margin="2dp"',
                  'android:background="@android:color/darker_gray"']
        elif v.get('id') in CLICK_IDS and 'ImageView' in ancestors(t) and not ch:
            a += ['android:minWidth="48dp"', 'android:minHeight="48dp"']     # filled by the code: room for its picture
        if not ch and t in CLASSES:
            # a view group of the app that takes its children by index when inflated needs them
            need = [int(i) for i in re.findall(r'\bgetChildAt\(\s*(\d+)\s*\)', CLASSES[t][0].text)]
            ch = [element('FrameLayout', ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"'],
                          None, ind + '  ') for _ in range(max(need) + 1)] if need and is_viewgroup(t) else []
        return element(t, a, ch, ind)

    if kids.get(0) and not is_viewgroup(root) and not L.merge:
        REPORT['roots that cannot hold children -> LinearLayout'].append(L.name)
        root = 'LinearLayout'
    top = kids.get(0, [])
    wrapped = root.endswith(SINGLE_CHILD) and len(top) > 1
    # a screen or dialog whose views stand one below the other scrolls, or those past its bottom can't be reached;
    # a frame of views that aren't all pictures on one another stacks them; views whose layout params the code
    # casts to the root's stay in it, and so do the includes of a bound layout (its binding finds them among the
    # children of a bound view only), bars, and lists that only a base screen looks up (a form list that most of its
    # screens leave empty, as high as its rows)
    stay = [(k, v) for k, v in top if root in LP_IDS.get(v.get('id'), ()) or L.roottag and 'include' in v
            or (v.get('id') in BAR_IDS or v.get('base') and is_filler(v)) and is_linear(root)]
    stack = [(k, v) for k, v in top if (k, v) not in stay]
    plain = tag_of(root) in ('LinearLayout', 'RelativeLayout', 'FrameLayout', 'androidx.constraintlayout.widget.ConstraintLayout',
                             'androidx.appcompat.widget.LinearLayoutCompat') or \
        root in CLASSES and holds_views(root) and not re.search(r'\bgetChild(?:At|Count)\b', CLASSES[root][0].text) and \
        any(x in ancestors(root) for x in ('LinearLayout', 'RelativeLayout', 'FrameLayout'))
    scroll = (L.name in SCREENS or L.name in DIALOGS) and L.name not in ROWS and not L.merge and plain and len(stack) > 1 \
        and not any(is_filler(v) and not v.get('base') for _, v in top)
    frame = not scroll and not L.merge and len(stack) > 1 and tag_of(root) == 'FrameLayout' and \
        not all(v.get('types') and 'ImageView' in ancestors(pick_type(v['types'], 'layer')) for _, v in stack)
    items = [(k, v, lambda p, k=k, v=v: node(k, v, '  ', p)) for k, v in (stay if scroll or frame else top)]
    if scroll or frame:
        bars = [(k, v) for k, v in stack if scroll and v.get('id') in BAR_IDS]

        def box(pos):
            # the stacked views, below those that stay; a scroll view takes the rest of the screen (above its bars, in
            # a vertical LinearLayout of their own where the root is not one)
            out = '    ' if bars else '  '
            ind = out + '  ' if scroll else out
            lin = element('LinearLayout', ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"',
                                           'android:orientation="vertical"'] + ([] if scroll else list(pos)),
                          placed('LinearLayout', [(k, v, lambda p, k=k, v=v: node(k, v, ind + '  ', p))
                                                  for k, v in stack if (k, v) not in bars], L.name), ind)
            if not scroll:
                return lin
            high = ['android:layout_height="0dp"', 'android:layout_weight="1"'] if is_linear(root) or bars else \
                ['android:layout_height="0dp"', 'app:layout_constraintBottom_toBottomOf="parent"'] \
                if 'androidx.constraintlayout.widget.ConstraintLayout' in ancestors(root) else ['android:layout_height="match_parent"']
            sv = element('ScrollView', ['android:layout_width="match_parent"'] + high + ([] if bars else list(pos)), [lin], out)
            if not bars:
                return sv
            high = ['android:layout_height="0dp"', 'app:layout_constraintBottom_toBottomOf="parent"'] \
                if 'androidx.constraintlayout.widget.ConstraintLayout' in ancestors(root) else ['android:layout_height="match_parent"']
            return element('LinearLayout', ['android:layout_width="match_parent"'] + high + ['android:orientation="vertical"'] + list(pos),
                           [sv] + [node(k, v, out, ()) for k, v in bars], '  ')
        items.append((None, {}, box))
    body = placed('LinearLayout' if wrapped else root, items, L.name)
    if not body and not L.merge and not L.rootid and L.name in SCREENS and is_viewgroup(root) and root not in CLASSES:
        # a screen whose code names no view of its own shows its name, not a blank page
        body = [element('TextView', ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"',
                                     'android:text="%s"' % esc(words(L.name))])]
    if L.merge:
        return '<merge %s>\n%s</merge>\n' % (A, ''.join(body))
    ra = [A, 'android:layout_width="match_parent"', 'android:layout_height="%s"' % (
        'wrap_content' if L.name in ROWS or L.name in VIEW_LAYOUTS and L.name not in SCREENS | DIALOGS else 'match_parent')]
    if L.name in DIALOGS:
        ra.append('android:background="@android:color/white"')
    if 'app:' in ''.join(body):
        ra.insert(1, 'xmlns:app="http://schemas.android.com/apk/res-auto"')
    if L.rootid:
        ra.append('android:id="@+id/%s"' % L.rootid)
    if L.roottag:
        ra.append('android:tag="%s"' % L.roottag)
    if is_linear(root) or tag_of(root) == 'LinearLayout':
        ra.append('android:orientation="vertical"')
    if body and root.endswith(SINGLE_CHILD) and len(body) > 1:
        body = [element('LinearLayout', ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"',
                                         'android:orientation="vertical"'], ['  ' + b.replace('\n  ', '\n    ') for b in body])]
    return element(root, ra, body, '')


# fragments that a screen looks up by id (findFragmentById(R.id.x)) are declared in its layout: the app's
# Fragment class whose name shares the most words with the id (none on a tie)
_FRAGMENTS = [c for c in CLASSES if 'androidx.fragment.app.Fragment' in ancestors(c)[1:]]
for _s in SRCS:
    for _m in re.finditer(r'findFragmentById\(\s*(?:[\w.]*\.)?R\.id\.(\w+)\s*\)', _s.text):
        _w = set(_m.group(1).lower().split('_')) - {'fragment'}
        _score = sorted(((len(_w & set(words(c.rsplit('.', 1)[1]).lower().split())), c) for c in _FRAGMENTS), reverse=True)
        if _score and _score[0][0] > 0 and (len(_score) == 1 or _score[1][0] < _score[0][0]):
            for _lay in FILE_CONTENT.get(_s.rel, ()):
                _t = 'fragment android:name="%s"' % _score[0][1]
                if _lay in BOUND:
                    layout(_lay).views[('id', _m.group(1))] = {'types': [_t], 'id': _m.group(1), 'parent': 0}
                else:
                    add_id(_lay, _m.group(1), _t, 'findFragmentById')


# layouts that an activity or fragment shows as its content
SCREENS = set().union(*(FILE_CONTENT.get(s.rel, ()) for s in SRCS if any(a.endswith(('Activity', 'Fragment')) for a in supers(s))))


def build_layouts():
    for name, ids in CODE_IDS.items():
        L = layout(name)
        if L.source:
            continue
        L.source = 'code'
        for iid, types in ids.items():
            types = [t for t in types if t] or ['View']
            # a lookup whose layout is not known (e.g. a base class's, null-checked) may still reach this
            # view: take its cast too when it is a narrower type of one chain (a Button for a TextView)
            local = pick_type(types, '%s/%s' % (name, iid))
            sub = [g for g in ALL_CASTS.get(iid, ()) if g != local and local in ancestors(g)]
            if sub and all(a in ancestors(b) or b in ancestors(a) for a in sub for b in sub):
                types = types + sub
            L.views[('id', iid)] = {'types': types, 'id': iid, 'parent': 0, 'base': (name, iid) not in OWN_IDS}
        casts = [next(iter(LP_IDS[i])) for i in ids if len(LP_IDS.get(i, ())) == 1]
        if casts and not L.roottypes and not CODE_ROOT.get(name):
            CODE_ROOT[name].append(max(casts, key=casts.count))
    for name in USED['layout']:
        layout(name)
    for name, L in sorted(LAYOUTS.items()):
        if not L.source:
            REPORT['layouts with no views attributed (plain container)'].append(name)
        write(os.path.join(RES, 'layout', name + '.xml'), render(L))


def placed_ids():
    out = set()
    for L in LAYOUTS.values():
        if L.rootid:
            out.add(L.rootid)
        for v in L.views.values():
            if v.get('id'):
                out.add(v['id'])
    return out


def name_color(name, light):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    import colorsys
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360.0, 0.82 if light else 0.35, 0.55)
    return int(r * 255), int(g * 255), int(b * 255)


NAMED = {'white': 'FFFFFF', 'black': '000000', 'transparent': '00000000', 'red': 'D32F2F', 'blue': '1E6DCA',
         'green': '388E3C', 'gray': '888888', 'grey': '888888', 'yellow': 'FBC02D', 'orange': 'F57C00'}


def color_value(name):
    m = re.search(r'(?:^|_)([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})(?:_|$)', name)
    if m:
        return '#' + m.group(1).upper()
    low = name.lower()
    for k, v in NAMED.items():
        if re.search(r'(?:^|_)%s(?:_|$|\d)' % k, low) or low == k:
            return '#' + v
    light = bool(re.search(r'bg|background|back_|light|divider|line', low))
    return '#%02X%02X%02X' % name_color(name, light)


def png(w, h, rgb, circle=False):
    rows = []
    r2 = (w / 2.0) ** 2
    for y in range(h):
        row = bytearray(b'\0')
        for x in range(w):
            inside = not circle or (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= r2
            row += bytes(rgb) + (b'\xff' if inside else b'\0')
        rows.append(bytes(row))
    raw = zlib.compress(b''.join(rows), 9)

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) +
            chunk(b'IDAT', raw) + chunk(b'IEND', b''))


def format_args(name):
    """Highest number of format arguments that the code passes with R.string.name."""
    best = 0
    pat = re.compile(r'R\.string\.%s\b' % name)
    for s in SRCS:
        if 'R.string.' + name not in s.text:
            continue
        for m in pat.finditer(s.text):
            before = s.text[max(0, m.start() - 120):m.start()]
            after = s.text[m.end():m.end() + 20]
            k = re.search(r'(?:getString|stringResource|getText)\s*\(\s*$', before)
            n = 0
            if k and after.lstrip().startswith(','):
                n = len(split_args(call_args(s.text, s.text.rfind('(', 0, m.start())))) - 1
            k2 = re.search(r'format\s*\(\s*(?:[\w.]+\s*,\s*)?(?:[\w.()]*\.)?getString\s*\(\s*$', before)
            if k2:
                op = s.text.rfind('format', 0, m.start())
                op = s.text.index('(', op)
                args = split_args(call_args(s.text, op))
                n = max(n, len(args) - 1 - (1 if args and 'Locale' in args[0] else 0))
            k3 = re.match(r'\s*\)\s*\.\s*format\s*\(', after)
            if k3:
                n = max(n, len(split_args(call_args(s.text, m.end() + k3.end() - 1))))
            best = max(best, n)
    return best


def span_end(name):
    """Highest end offset that setSpan gives on a SpannableString made from R.string.name (the text must reach it)."""
    best = 0
    for s in SRCS:
        if 'R.string.' + name not in s.text:
            continue
        for m in re.finditer(r'(\w+)\s*=\s*new\s+SpannableString(?:Builder)?\([^;]*R\.string\.%s\b[^;]*;' % name, s.text):
            for k in re.finditer(r'\b%s\s*\.\s*setSpan\([^;]*?,\s*(\d+)\s*,\s*(\d+)\s*,' % m.group(1), s.text[m.end():]):
                best = max(best, int(k.group(2)))
    return best


def string_text(name):
    if re.fullmatch(r'(?:str_)?(?:empty|blank|null|none)(?:_string|_str)?', name):
        return ''
    d = re.fullmatch(r'app_common_time_((?:yyyy|mm|dd|hh|ss)(?:_(?:yyyy|mm|dd|hh|ss))*)', name)
    if d:  # a date pattern (SimpleDateFormat) named by its fields
        date, time = [], []
        for p in d.group(1).split('_'):
            if p == 'hh' or (p in ('mm', 'ss') and time):
                time.append('HH' if p == 'hh' else p)
            else:
                date.append('MM' if p == 'mm' else p)
        return ' '.join(x for x in ('-'.join(date), ':'.join(time)) if x)
    t = words(name)
    while len(t) < span_end(name):
        t += ' ' + words(name)
    n = format_args(name)
    if n == 1:
        t += ' %s'
    elif n > 1:
        t += ' ' + ' '.join('%%%d$s' % (i + 1) for i in range(n))
    return esc(t).replace("'", "\\'")


STYLEABLE_FMT = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getDimension': 'dimension',
                 'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
                 'getLayoutDimension': 'dimension', 'getString': 'string', 'getText': 'string',
                 'getNonResourceString': 'string', 'getBoolean': 'boolean', 'getInt': 'integer',
                 'getInteger': 'integer', 'getFloat': 'float', 'getFraction': 'fraction',
                 'getResourceId': 'reference', 'getDrawable': 'reference', 'getTextArray': 'reference'}
# styleables read by index: attrs in name order = index order
INDEXED = {'ProgressBarWithNodeView': [('pbnDoingColor', 'color'), ('pbnDoneColor', 'color'),
                                       ('pbnDoneTextColor', 'color'), ('pbnHaloAlpha', 'integer'),
                                       ('pbnHaloWidth', 'dimension'), ('pbnLineHeight', 'dimension'),
                                       ('pbnNodeRadius', 'dimension'), ('pbnRowPacing', 'dimension'),
                                       ('pbnTextSize', 'dimension'), ('pbnTodoColor', 'color')],
           'RotateArcView': [('rotateArcType', 'integer')]}


def styleables():
    st = collections.OrderedDict()
    fmts = collections.defaultdict(set)
    for n in sorted(USED['styleable']):
        if '_' not in n:
            st.setdefault(n, [])
    for n in sorted(USED['styleable']):
        if '_' in n:
            base = next((b for b in sorted(st, key=len, reverse=True) if n.startswith(b + '_')), n.split('_')[0])
            attr = n[len(base) + 1:]
            st.setdefault(base, []).append(attr)
            for s in SRCS:
                for m in re.finditer(r'R\.styleable\.%s\b' % n, s.text):
                    k = re.findall(r'\b(get\w+)\s*\(', s.text[max(0, m.start() - 80):m.start()])
                    if k and k[-1] in STYLEABLE_FMT:
                        fmts[attr].update(STYLEABLE_FMT[k[-1]].split('|'))
    for base, lst in INDEXED.items():
        if base in st and not st[base]:
            st[base] = [a for a, _ in lst]
            for a, f in lst:
                fmts[a].add(f)
    return st, fmts


def array_items(name):
    """Items of a string array: the string cases (`"x" ->` / `case "x":`) that the file using it matches its items
    against, else a few readable words."""
    for s in SRCS:
        if 'R.array.' + name in s.text:
            items = re.findall(r'^\s*(?:case\s+)?"([^"\\]+)"\s*(?:->|:)', s.text, re.M)
            if items:
                return list(dict.fromkeys(items))
    return ['%s %d' % (words(name), i + 1) for i in range(3)]


def values():
    out = []
    strings = ''.join('  <string name="%s">%s</string>\n' % (n, string_text(n)) for n in sorted(USED['string']))
    write(os.path.join(RES, 'values', 'strings.xml'), '<resources>\n%s</resources>\n' % strings)
    colors = ''.join('  <color name="%s">%s</color>\n' % (n, color_value(n)) for n in sorted(USED['color']))
    dimens = ''.join('  <dimen name="%s">%s</dimen>\n' % (n, (re.search(r'\d+', n).group(0) + 'sp') if n.startswith('sp') and re.search(r'\d+', n) else '8dp') for n in sorted(USED['dimen']))
    arrays = ''.join('  <string-array name="%s">\n%s  </string-array>\n' % (n, ''.join('    <item>%s</item>\n' % esc(i) for i in array_items(n))) for n in sorted(USED['array']))
    ids = ''.join('  <item type="id" name="%s"/>\n' % n for n in sorted(USED['id'] - placed_ids()))
    REPORT['ids only in values/ids.xml (no layout attributed)'] = sorted(USED['id'] - placed_ids())
    st, fmts = styleables()
    attrs = ''.join('  <attr name="%s" format="%s"/>\n' % (a, '|'.join(sorted(fmts[a])) or 'reference|string|color|dimension|boolean|integer')
                    for a in sorted({a for l in st.values() for a in l}))
    decl = ''.join('  <declare-styleable name="%s">\n%s  </declare-styleable>\n' % (b, ''.join('    <attr name="%s"/>\n' % a for a in l)) for b, l in st.items())
    write(os.path.join(RES, 'values', 'values.xml'), '<resources>\n%s%s%s%s%s%s</resources>\n' % (colors, dimens, arrays, ids, attrs, decl))
    # styles: the app theme and those the code names, on plain parents
    styles = [('AppTheme', 'Theme.AppCompat.Light.NoActionBar', '')]
    for n in sorted(USED['style']):
        low = n.lower()
        if 'apptheme' in low or low.startswith('theme') and 'title' not in low:
            styles.append((n, 'Theme.AppCompat.Light.NoActionBar', ''))
        elif 'anim' in low:
            styles.append((n, '@android:style/Animation', ''))
        elif 'textappearance' in low or 'title' in low:
            sz = re.search(r'(\d+)$', n)
            styles.append((n, '@android:style/TextAppearance', '<item name="android:textSize">%ssp</item>' % sz.group(1) if sz else ''))
        else:
            styles.append((n, 'Theme.AppCompat.Light.Dialog', ''))
    sx = ''.join('  <style name="%s" parent="%s">%s</style>\n' % s if s[2] else '  <style name="%s" parent="%s"/>\n' % s[:2] for s in styles)
    write(os.path.join(RES, 'values', 'styles.xml'), '<resources>\n%s</resources>\n' % sx)


def art():
    write(os.path.join(RES, 'drawable', 'animation_frames.xml'),
          '<animation-list %s android:oneshot="false">\n  <item android:drawable="@android:color/transparent" '
          'android:duration="100"/>\n</animation-list>\n' % A)
    for kind, d in (('drawable', 'drawable'), ('mipmap', 'mipmap-xxhdpi')):
        for n in sorted(USED[kind]):
            low = n.lower()
            if kind == 'drawable' and re.search(r'selector|state', low):
                on = '#%02X%02X%02X' % name_color(n + '_on', False)
                off = '#%02X%02X%02X' % name_color(n, True)
                x = ('<selector %s>\n  <item android:state_checked="true"><shape><solid android:color="%s"/></shape></item>\n'
                     '  <item android:state_selected="true"><shape><solid android:color="%s"/></shape></item>\n'
                     '  <item android:state_pressed="true"><shape><solid android:color="%s"/></shape></item>\n'
                     '  <item><shape><solid android:color="%s"/></shape></item>\n</selector>\n') % (A, on, on, on, off)
                write(os.path.join(RES, d, n + '.xml'), x)
            else:
                light = bool(re.search(r'bg|background|shape|corner|border|btn|button|dialog', low))
                write(os.path.join(RES, d, n + '.png'), png(24, 24, name_color(n, light), circle=not light))


ANIMS = {
    'rotate': '<rotate %s android:duration="1000" android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="-1"/>\n',
    'left_in': '<translate %s android:duration="300" android:fromXDelta="-100%%p" android:toXDelta="0"/>\n',
    'left_out': '<translate %s android:duration="300" android:fromXDelta="0" android:toXDelta="-100%%p"/>\n',
    'right_in': '<translate %s android:duration="300" android:fromXDelta="100%%p" android:toXDelta="0"/>\n',
    'right_out': '<translate %s android:duration="300" android:fromXDelta="0" android:toXDelta="100%%p"/>\n',
    'scale': '<scale %s android:duration="1000" android:fromXScale="1" android:toXScale="1.2" android:fromYScale="1" android:toYScale="1.2" android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="-1" android:repeatMode="reverse"/>\n',
    '': '<alpha %s android:duration="300" android:fromAlpha="0" android:toAlpha="1"/>\n',
}


def wav(name):
    n = 800   # 0.1 s, 8 kHz, 8-bit mono, a short tone
    freq = 440 + int(hashlib.md5(name.encode()).hexdigest()[:2], 16) * 4
    import math
    data = bytes(128 + int(60 * math.sin(2 * math.pi * freq * i / 8000)) for i in range(n))
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, 8000, 8000, 1, 8) +
            b'data' + struct.pack('<I', n) + data)


def others():
    for n in sorted(USED['anim']):
        key = next((k for k in ANIMS if k and k in n), '')
        write(os.path.join(RES, 'anim', n + '.xml'), ANIMS[key] % A)
    for n in sorted(USED['raw']):
        write(os.path.join(RES, 'raw', n + '.wav'), wav(n))
    for n in sorted(USED['xml']):
        prefs = []
        for s in SRCS:
            if 'R.xml.' + n in s.text:
                for m in re.finditer(r'findPreference\s*(?:<\s*(\w+)\s*>)?\s*\(\s*"([^"]+)"', s.text):
                    if m.group(2) not in [p[1] for p in prefs]:
                        prefs.append((m.group(1) or 'Preference', m.group(2)))
        body = ''.join('  <%s android:key="%s" android:title="%s"/>\n' % (t, k, esc(words(k))) for t, k in prefs)
        write(os.path.join(RES, 'xml', n + '.xml'), '<PreferenceScreen %s>\n%s</PreferenceScreen>\n' % (A, body))


def assets():
    pages = set()
    for s in SRCS:
        pages.update(re.findall(r'android_asset/([\w./-]+\.html)', s.text))
    for p in sorted(pages):
        title = words(p[:-5])
        write(os.path.join(ASSETS, p), '<!DOCTYPE html>\n<html><head><meta charset="utf-8"><title>%s</title></head>'
                                       '<body><h1>%s</h1><p>%s.</p></body></html>\n' % (title, title, title))
    # vehicle status rules: {"data":[{"vehicleStatus": Regulation{meta, items}}]} (VehicleConditionMapper.parseRegulation)
    meta = '{"version":1,"length":4,"minLength":4,"headerLength":0,"littleEndian":0}'
    items = ('[{"key":"power","name":"Power","type":"int","length":1,"factor":1,"multiState":0,"support":1},'
             '{"key":"remainE","name":"Remaining energy","type":"int","length":1,"factor":1,"unit":"%","isPercent":true,"support":1}]')
    reg = '{"meta":%s,"items":%s}' % (meta, items)
    for n in ('vehicleInfoRules.json', 'vehicleInfoRulesAuto.json', 'vehicleInfoRulesInitiative.json'):
        write(os.path.join(ASSETS, n), '{"data":[{"vehicleStatus":%s}]}\n' % reg)
    # key SDK config: JsonConfigResponse{appId, data:[VehicleItemBean{appId, model, commandList, vehicleInfo}]}
    write(os.path.join(ASSETS, 'sdkConfig.json'),
          '{"appId":"cn.co.alridor.smartGLINKSHIJI","data":[{"appId":"cn.co.alridor.smartGLINKSHIJI","model":"",'
          '"commandList":[],"vehicleInfo":%s}]}\n' % reg)
    # CommandPreconditionItemBean list (VehicleConditionState.parsePreconditionJson)
    write(os.path.join(ASSETS, 'common_precondition.json'),
          '[{"commandAlias":"unlock","preconditionItemList":[]},{"commandAlias":"lock","preconditionItemList":[]}]\n')
    # the remote check's data before its first answer (MyCarInfoRemoteCheckGbookActivity reads 100051.xml): no items, no alerts
    write(os.path.join(ASSETS, '100051.xml'), '<SPML><GETREMOTEINFO><CODE>010000</CODE><LIST></LIST></GETREMOTEINFO>'
                                             '<GETCARELESSHISTORYLIST><CODE>010000</CODE></GETCARELESSHISTORYLIST></SPML>\n')
    fonts = set()
    for s in SRCS:
        fonts.update(re.findall(r'"((?:[\w-]+/)*[\w-]+\.ttf)"', s.text))
    ttf = []
    for d, _, fs in os.walk('/usr/share/fonts'):
        ttf += [os.path.join(d, f) for f in fs if f.lower().endswith('.ttf')]
    if fonts and not ttf:
        sys.exit('genres: no TTF font on this machine (apt-get install -y fonts-dejavu-core)')
    if ttf:
        src = min(ttf, key=lambda p: (os.path.getsize(p), p))
        for f in sorted(fonts):
            os.makedirs(os.path.dirname(os.path.join(ASSETS, f)), exist_ok=True)
            shutil.copyfile(src, os.path.join(ASSETS, f))


OWN_DIRS = ('layout', 'values', 'drawable', 'mipmap-xxhdpi', 'anim', 'raw', 'xml')


# layouts that begin with this comment are written by hand (where the code implies more than a stack of views) and kept
BY_HAND = '<!-- written by hand'


def main():
    kept = {}
    for f in glob.glob(os.path.join(RES, 'layout', '*.xml')):
        with open(f, encoding='utf-8') as fh:
            text = fh.read()
        if text.startswith(BY_HAND):
            kept[f] = text
    for d in OWN_DIRS:     # only the folders this script writes; other res folders and assets are left alone
        shutil.rmtree(os.path.join(RES, d), ignore_errors=True)
    build_layouts()
    for f, text in kept.items():
        write(f, text)
    values()
    art()
    others()
    assets()
    counts = collections.Counter()
    for d, _, fs in os.walk(RES):
        if fs:
            counts[os.path.basename(d).split('-')[0]] += len(fs)
    print('used names:', ', '.join('%s %d' % (k, len(v)) for k, v in sorted(USED.items())))
    print('files:', ', '.join('%s %d' % kv for kv in sorted(counts.items())))
    print('layouts: %s' % ', '.join('%s %d' % kv for kv in sorted(collections.Counter(L.source or 'none' for L in LAYOUTS.values()).items())))
    if '-v' in sys.argv:
        for k, v in REPORT.items():
            print('%s (%d): %s' % (k, len(v), ' '.join(map(str, v))))
    else:
        for k, v in REPORT.items():
            print('%s: %d' % (k, len(v)))


if __name__ == '__main__':
    main()
