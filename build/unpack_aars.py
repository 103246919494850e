#!/usr/bin/env python3
"""Unpacks every AAR in <target>/aars into <target>/aar/<name>/ and merges its classes into <target>/classes.
Then rewrites the AAR resources that aapt v1 (API 29) can't read (see fix_res)."""
import os, re, shutil, sys, zipfile, io

target = sys.argv[1]
aars, out, classes = (os.path.join(target, d) for d in ('aars', 'aar', 'classes'))
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def merge_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.startswith('META-INF/services/')
                                   and not n.endswith('.kotlin_module')):
                continue
            p = os.path.join(classes, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    dest = os.path.join(out, aar[:-4])
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for n in z.namelist():
            if n.startswith(('res/', 'assets/')) or n in ('R.txt', 'AndroidManifest.xml'):
                z.extract(n, dest)
            elif n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                merge_jar(z.read(n))

sys.path.insert(0, os.path.dirname(__file__))
import fix_res
for name in sorted(os.listdir(out)):
    fix_res.fix(os.path.join(out, name, 'res'))
