#!/usr/bin/env python3
"""Build step: unpacks the AAR dependencies and runs Debian's aapt.

Usage: android_resources.py <target dir> <framework-res.apk>
- classes.jar (and libs/*.jar) of each runtime AAR go into target/classes,
  those of test-only AARs into target/test-classes;
- each AAR's res, rewritten the three ways aapt 1 needs, goes to aapt with -S;
- aapt writes R.java for the app, its tab-page packages and the library
  packages, and target/resources.ap_ (resources and assets) that Robolectric loads;
- R.java is compiled into target/classes before kotlinc runs.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

OWN_PACKAGES = ["com.branevan.relaxbaseui", "com.branevan.page30", "com.branevan.page30_tab1",
                "com.branevan.page30_tab2", "com.branevan.page30_tab3"]

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.abspath(target))
main_dir = os.path.join(root, "src", "main")
manifest = os.path.join(main_dir, "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
aars_main = os.path.join(target, "aars", "main")
aars_all = os.path.join(target, "aars", "all")


def newest(paths):
    stamp = 0
    for path in paths:
        if os.path.isfile(path):
            stamp = max(stamp, os.path.getmtime(path))
        for base, _, files in os.walk(path):
            for name in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(base, name)))
    return stamp


inputs = [manifest, os.path.join(main_dir, "res"), os.path.join(main_dir, "assets"), aars_all,
          os.path.abspath(__file__)]
if os.path.exists(apk) and os.path.getmtime(apk) >= newest(inputs):
    print("android resources are up to date")
    sys.exit(0)


def unpack_jar(data, into):
    with zipfile.ZipFile(data) as jar:
        for info in jar.infolist():
            if not info.is_dir() and (not info.filename.startswith("META-INF/")
                                      or info.filename.endswith(".kotlin_module")):
                jar.extract(info, into)


def rewrite(res_dir):
    for base, _, files in os.walk(res_dir):
        folder = os.path.basename(base)
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(base, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)


runtime = set(os.listdir(aars_main)) if os.path.isdir(aars_main) else set()
res_dirs, packages = [], []
for aar in sorted(os.listdir(aars_all)):
    out = os.path.join(target, "aars", "unpacked", aar[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars_all, aar)) as zf:
        zf.extractall(out)
    classes = os.path.join(target, "classes" if aar in runtime else "test-classes")
    os.makedirs(classes, exist_ok=True)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            unpack_jar(jar, classes)
    res = os.path.join(out, "res")
    if aar in runtime and os.path.isdir(res) and any(os.scandir(res)):
        rewrite(res)
        res_dirs.append(res)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
           "-S", os.path.join(main_dir, "res")]
for res in res_dirs:
    command += ["-S", res]
assets = os.path.join(main_dir, "assets")
if os.path.isdir(assets):
    command += ["-A", assets]
command += ["-J", gen, "-F", apk,
            "--extra-packages", ":".join(sorted(set(packages)) + OWN_PACKAGES)]
subprocess.run(command, check=True)

sources = [os.path.join(b, n) for b, _, fs in os.walk(gen) for n in fs if n.endswith(".java")]
subprocess.run(["javac", "-nowarn", "--release", "17", "-d", os.path.join(target, "classes")]
               + sources, check=True)
print("aapt: %d library resource sets, R for %d packages" % (len(res_dirs), len(sources)))
