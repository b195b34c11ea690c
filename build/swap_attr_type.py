#!/usr/bin/env python3
"""Swap two resource type ids of the app package (default 0x01 <-> 0x03) in an aapt-built
resources apk and in the generated R.java files, so that attrs get the ids that the hand-kept
androidx.navigation.common.R expects (aapt 1 always puts attr first, at 0x7f01).
Usage: swap_attr_type.py <resources.ap_> <generated-sources/r dir> [typeA typeB]"""
import sys, struct, zipfile, shutil, os, re
APK, RDIR = sys.argv[1], sys.argv[2]
A = int(sys.argv[3], 0) if len(sys.argv) > 3 else 0x01
B = int(sys.argv[4], 0) if len(sys.argv) > 4 else 0x03
PKG = 0x7f
def sw(ref):
    if (ref >> 24) == PKG:
        t = (ref >> 16) & 0xff
        if t == A: return (ref & 0xff00ffff) | (B << 16)
        if t == B: return (ref & 0xff00ffff) | (A << 16)
    return ref
REFTYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute
def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    dt = buf[off + 3]
    if dt in REFTYPES:
        d, = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, sw(d))
def string_pool(buf, off):  # returns list of raw entries (bytes incl. length prefix) + flags
    typ, hsz, size, count, scount, flags, sstart, ststart = struct.unpack_from('<HHIIIIII', buf, off)
    offs = struct.unpack_from('<%dI' % count, buf, off + hsz)
    return typ, hsz, size, count, scount, flags, sstart, ststart, offs
def swap_type_strings(buf, off):
    # type string pool: swap the strings at index A-1 and B-1 by swapping their offsets
    typ, hsz, size, count, scount, flags, sstart, ststart, offs = string_pool(buf, off)
    offs = list(offs); offs[A - 1], offs[B - 1] = offs[B - 1], offs[A - 1]
    struct.pack_into('<%dI' % count, buf, off + hsz, *offs)
def fix_arsc(data):
    buf = bytearray(data)
    typ, hsz, size, npkg = struct.unpack_from('<HHII', buf, 0)
    off = hsz
    while off < size:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:  # package
            pid, = struct.unpack_from('<I', buf, off + 8)
            if pid == PKG:
                fix_package(buf, off, chsz, csize)
        off += csize
    return bytes(buf)
def fix_package(buf, poff, phsz, psize):
    type_strings, last_pub_type, key_strings = struct.unpack_from('<III', buf, poff + 8 + 4 + 256)
    swap_type_strings(buf, poff + type_strings)
    off = poff + phsz
    end = poff + psize
    while off < end:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0202:  # type spec: id u8
            t = buf[off + 8]
            buf[off + 8] = B if t == A else A if t == B else t
        elif ctype == 0x0201:  # type: id u8, res0, res1 u16, entryCount u32, entriesStart u32, config
            t = buf[off + 8]
            buf[off + 8] = B if t == A else A if t == B else t
            count, estart = struct.unpack_from('<II', buf, off + 12)
            eoffs = struct.unpack_from('<%dI' % count, buf, off + chsz)
            for eo in eoffs:
                if eo == 0xffffffff: continue
                e = off + estart + eo
                esize, eflags, ekey = struct.unpack_from('<HHI', buf, e)
                if eflags & 0x0001:  # complex: parent ref u32, count u32, then maps
                    parent, mcount = struct.unpack_from('<II', buf, e + 8)
                    struct.pack_into('<I', buf, e + 8, sw(parent))
                    m = e + esize
                    for _ in range(mcount):
                        name, = struct.unpack_from('<I', buf, m)
                        struct.pack_into('<I', buf, m, sw(name))
                        fix_value(buf, m + 4)
                        m += 12
                else:
                    fix_value(buf, e + esize)
        off += csize
def fix_xml(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003: return data
    off = hsz
    while off < size:
        ctype, chsz, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:  # resource map
            n = (csize - chsz) // 4
            ids = struct.unpack_from('<%dI' % n, buf, off + chsz)
            struct.pack_into('<%dI' % n, buf, off + chsz, *[sw(i) for i in ids])
        elif ctype == 0x0102:  # start element
            ext = off + chsz
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                a = ext + astart + i * asize
                fix_value(buf, a + 12)
        off += csize
    return bytes(buf)
tmp = APK + '.swap'
with zipfile.ZipFile(APK) as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for info in zin.infolist():
        data = zin.read(info.filename)
        if info.filename == 'resources.arsc':
            data = fix_arsc(data)
        elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = fix_xml(data)
        zout.writestr(info, data)
shutil.move(tmp, APK)
pat = re.compile(r'0x7f0[%x%x]([0-9a-fA-F]{4})' % (A, B))
def rj(m):
    return '0x%08x' % sw(int(m.group(0), 16))
for root, _, files in os.walk(RDIR):
    for f in files:
        if f == 'R.java':
            p = os.path.join(root, f); s = open(p).read()
            n = pat.sub(rj, s)
            if n != s: open(p, 'w').write(n)
