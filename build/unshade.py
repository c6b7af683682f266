#!/usr/bin/env python3
"""kotlin-parcelize-compiler is built for the embeddable Kotlin compiler, whose IntelliJ classes
live under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain compiler, where
they are com.intellij. This rewrites the class files' references so the plug-in loads there.
Usage: unshade.py IN_JAR OUT_JAR"""
import struct
import sys
import zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
OLD_DOT, NEW_DOT = b'org.jetbrains.kotlin.com.intellij', b'com.intellij'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + length].replace(OLD, NEW).replace(OLD_DOT, NEW_DOT)
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])


with zipfile.ZipFile(sys.argv[1]) as zin, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith('.class'):
            data = rewrite(data)
        zout.writestr(item, data)
