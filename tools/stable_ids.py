#!/usr/bin/env python3
"""stable_ids.py R.java PKG RES_DIR   -> prints an aapt2 --stable-ids file ('pkg:type/name = 0x7f......')
   stable_ids.py --check R.java R.txt|GENERATED_R.java [RES_DIR] -> fails if a committed id differs from the
   linked table's; counts the committed names that no resource holds yet; warns about app resources (found in
   RES_DIR) that have no committed id."""
import os, re, sys, glob
def parse(path):
    out, cls = {}, None
    if path.endswith('.txt'):  # aapt2 --output-text-symbols: 'int type name 0x7f......'
        for line in open(path, encoding='utf-8'):
            p = line.split()
            if len(p) == 4 and p[0] == 'int' and p[1] != 'styleable':
                out[(p[1], p[2])] = int(p[3], 16)
        return out
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m: cls = m.group(1); continue
        m = re.search(r'static (?:final )?int (\w+)\s*=\s*(-?(?:0x[0-9a-fA-F]+|\d+))\s*;', line)
        if m and cls and cls != 'styleable':
            out[(cls, m.group(1))] = int(m.group(2), 0) & 0xffffffff
    return out
def real_names(res):
    """R field names mangle '.', '-' and ':' into '_': recover real resource names from the sources."""
    names = {}
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        for n in re.findall(r'<(?:style|string|color|dimen|item|attr|declare-styleable|plurals|array|string-array|integer-array|bool|integer)\b[^>]*\bname="([^"]+)"', open(f, encoding='utf-8').read()):
            names[re.sub(r'[.:\-]', '_', n)] = n
    return names
if sys.argv[1] == '--check':
    want, got = parse(sys.argv[2]), parse(sys.argv[3])
    bad = [(k, hex(v), hex(got[k])) for k, v in want.items() if k in got and got[k] != v]
    absent = [k for k in want if k not in got]
    own = set()  # resources defined by the app itself (files and values), R-field names
    res = sys.argv[4] if len(sys.argv) > 4 else None
    if res:
        for f in glob.glob(os.path.join(res, '*', '*')):
            typ = os.path.basename(os.path.dirname(f)).split('-')[0]
            if typ != 'values': own.add((typ, os.path.splitext(os.path.basename(f))[0].split('.')[0]))
            if f.endswith('.xml'):
                s = open(f, encoding='utf-8').read()
                own.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', s))
                for t, n in re.findall(r'<(string|color|dimen|style|bool|integer|attr|plurals|array|string-array|integer-array)\b[^>]*\bname="([^"]+)"', s):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                    own.add((t, re.sub(r'[.:\-]', '_', n)))
    extra = sorted(k for k in own if k in got and k not in want)
    if extra: print(f"stable_ids: WARNING {len(extra)} app resources have no id in the committed R.java: {extra[:10]}", file=sys.stderr)
    if bad:
        sys.exit(f"stable_ids: committed R.java ids differ from the linked table: {bad[:20]}")
    print(f"stable_ids: all {len(want) - len(absent)} linked committed ids match the table ({len(absent)} committed names have no resource)")
else:
    rjava, pkg, res = sys.argv[1:4]
    names = real_names(res)
    for (cls, field), v in sorted(parse(rjava).items(), key=lambda kv: kv[1]):
        print(f"{pkg}:{cls}/{names.get(field, field) if cls in ('style','attr','string','color','dimen','plurals','array','bool','integer') else field} = 0x{v:08x}")
