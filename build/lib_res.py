#!/usr/bin/env python3
"""Copies a library's res folder for Debian's aapt 10, which links against API 29's framework
and predates aapt2's resource syntax: folders for API 30 and newer are left out, android:lStar
(API 31) is dropped, <id> becomes <item type="id">, <macro>s are written out where they are
used, and an attribute named twice in one declare-styleable is kept once.
Usage: lib_res.py SRC_RES DEST_RES"""
import os
import re
import shutil
import sys

src, dest = sys.argv[1], sys.argv[2]
too_new = re.compile(r'-v(\d+)')
files = []
for q in sorted(os.listdir(src)):
    m = too_new.search(q)
    if m and int(m.group(1)) >= 30:
        continue
    shutil.copytree(os.path.join(src, q), os.path.join(dest, q))
    for f in os.listdir(os.path.join(dest, q)):
        if f.endswith('.xml'):
            files.append(os.path.join(dest, q, f))

macro_re = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
texts = {}
for f in files:
    with open(f, encoding='utf-8') as fh:
        texts[f] = fh.read()
    for name, value in macro_re.findall(texts[f]):
        macros[name] = value.strip()


def dedupe_styleables(text):
    def fix(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix, text, flags=re.S)


for f, text in texts.items():
    new = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
    new = macro_re.sub('', new)
    for _ in range(3):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if '/layout' in f:
        new = new.replace('"@id/', '"@+id/')
    if '<declare-styleable' in new:
        new = dedupe_styleables(new)
    if new != text:
        with open(f, 'w', encoding='utf-8') as fh:
            fh.write(new)
