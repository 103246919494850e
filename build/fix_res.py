#!/usr/bin/env python3
"""Rewrites AAR resources written for aapt2 / newer SDKs into forms aapt v1 (API 29 framework) accepts."""
import os, re, shutil


def fix(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {}
    for t in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    for p, t in texts.items():
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="(\w+)">(\d+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = s.replace('<attr name="android:lStar"/>', '')  # not in API 29; aapt.py keeps the R field
        s = re.sub(r'"@id/', '"@+id/', s)
        s = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', dedupe_attrs, s, flags=re.S)
        if s != t:
            with open(p, 'w', encoding='utf-8') as f:
                f.write(s)


def dedupe_attrs(m):
    seen = set()

    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*/>', one, m.group(0))
