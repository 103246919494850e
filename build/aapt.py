#!/usr/bin/env python3
"""generate-sources step of the app module: compiles the manifest and src/main/res (over every AAR's res) with
Debian's aapt into the R classes of the app, its extra R packages and the AARs, and into the resource file that
Robolectric reads (named in com/android/tools/test_config.properties); writes BR for packages whose binding
classes use one that the tree lacks."""
import os, re, subprocess, sys

root, target = (os.path.abspath(a) for a in sys.argv[1:3])
aar_dir = os.path.join(root, 'libs', 'target', 'aar')
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
res_dirs = [d for d in [os.path.join(root, 'src', 'main', 'res')] if os.path.isdir(d)]
packages = ['com.quariria.nokey', 'com.quariria.dk', 'cn.co.alridor.smartGLINKSHIJI.common', 'com.quariria.android.httplogger']
for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    if os.path.isdir(os.path.join(d, 'res')):
        res_dirs.append(os.path.join(d, 'res'))
    rtxt = os.path.join(d, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen, '-F', apk,
       '--extra-packages', ':'.join(dict.fromkeys(packages))]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
for d in res_dirs:
    cmd += ['-S', d]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.exit(r.stdout + r.stderr)

# android:lStar is not in the API 29 framework that aapt knows; core reads it as ColorStateListItem_android_lStar.
for dp, _, fs in os.walk(gen):
    if 'R.java' in fs:
        p = os.path.join(dp, 'R.java')
        t = open(p).read()
        m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', t)
        if m and 'ColorStateListItem_android_lStar' not in t:
            t = t.replace(m.group(0), m.group(0) + f'\n        public static final int ColorStateListItem_android_lStar = {m.group(1)};')
            open(p, 'w').write(t)

# BR: one int per bindable name, in the order data binding gives them (case-sensitive name order, _all first).
src = os.path.join(root, 'src', 'main', 'java')
for pkg in ('com.quariria.nokey',):
    base = os.path.join(src, *pkg.split('.'))
    names = set()
    for dp, _, fs in os.walk(base):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                names.update(re.findall(r'\bBR\.(\w+)', open(os.path.join(dp, f), encoding='utf-8').read()))
    names.discard('_all')
    body = ''.join(f'  public static final int {n} = {i};\n' for i, n in enumerate(sorted(names), 1))
    out = os.path.join(gen, *pkg.split('.'), 'BR.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write(f'package {pkg};\n\npublic class BR {{\n  public static final int _all = 0;\n{body}}}\n')

conf = os.path.join(target, 'classes', 'com', 'android', 'tools')
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
            f'android_merged_assets={assets}\nandroid_custom_package=cn.co.alridor.smartGLINKSHIJI\n')
