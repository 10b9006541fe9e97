#!/usr/bin/env python3
"""Build step run by Maven at `initialize` (maven-antrun-plugin), before kapt and kotlinc.

Maven puts no AAR on a class path and there is no Android Gradle plugin here, so this script:
1. unpacks each AAR's classes.jar and libs/*.jar (copied to target/aars by maven-dependency-plugin) into
   target/classes, keeping each META-INF/*.kotlin_module under a unique name;
2. copies src/main/java to target/src-main, less the files that build/excluded-sources.txt names;
3. compiles the AARs' resources and src/main/res with Debian's aapt2 and links them against framework-res.apk into
   target/resources.ap_; the library R classes go to target/src-main (the committed R.java of com.alletro.app and
   com.alletro.sdk are the ones compiled, and their ids are checked against aapt2's);
4. writes Robolectric's test_config.properties.
`python3 build/prepare.py res` runs step 3 alone.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
CLASSES = os.path.join(TARGET, "classes")
SRC = os.path.join(TARGET, "src-main")
AARS = os.path.join(TARGET, "aars")
LIB_RES = os.path.join(TARGET, "aar-res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APK = os.path.join(TARGET, "resources.ap_")
OWN_R = ("com/alletro/app/R.java", "com/alletro/sdk/R.java")


def unpack_classes():
    for d in (CLASSES, os.path.join(TARGET, "kapt-classes"), os.path.join(TARGET, "generated-sources")):
        shutil.rmtree(d, ignore_errors=True)
    meta = os.path.join(CLASSES, "META-INF")
    os.makedirs(meta)
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            jars = [n for n in z.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]
            for jar in jars:
                with z.open(jar) as f, zipfile.ZipFile(f) as j:
                    for entry in j.namelist():
                        if entry.endswith("/"):
                            continue
                        if entry.startswith("META-INF/"):
                            if entry.endswith(".kotlin_module"):
                                with open(os.path.join(meta, name + "-" + os.path.basename(entry)), "wb") as out:
                                    out.write(j.read(entry))
                            continue
                        j.extract(entry, CLASSES)


def copy_sources():
    shutil.rmtree(SRC, ignore_errors=True)
    excluded = set()
    with open(os.path.join(ROOT, "build/excluded-sources.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.update(glob.glob(os.path.join(ROOT, "src/main/java", line), recursive=True))
    base = os.path.join(ROOT, "src/main/java")
    for dirpath, _, files in os.walk(base):
        for name in files:
            path = os.path.join(dirpath, name)
            if path in excluded:
                continue
            dest = os.path.join(SRC, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


def fix_library_res(res):
    """framework-res.apk is API 29: inline Material's <macro>s, drop -vNN folders past 29 and android:lStar."""
    for d in glob.glob(os.path.join(res, "*-v*")):
        m = re.search(r"-v(\d+)(?:$|-)", os.path.basename(d))
        if m and int(m.group(1)) > 29:
            shutil.rmtree(d)
    values = glob.glob(os.path.join(res, "values*/*.xml"))
    macros = {}
    for path in values:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, "*/*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def compile_library_res():
    """Returns [(compiled zip, package)] for each AAR with resources; compiled once per AAR file."""
    os.makedirs(LIB_RES, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            has_r = "R.txt" in names and z.read("R.txt").strip()
            res_files = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            if not res_files and not has_r:
                continue
            out = os.path.join(LIB_RES, name + ".zip")
            if res_files and not os.path.exists(out):
                tmp = os.path.join(LIB_RES, name)
                shutil.rmtree(tmp, ignore_errors=True)
                for n in res_files:
                    z.extract(n, tmp)
                fix_library_res(os.path.join(tmp, "res"))
                subprocess.run(["aapt2", "compile", "--dir", os.path.join(tmp, "res"), "-o", out], check=True)
                shutil.rmtree(tmp)
        libs.append((out if res_files else None, package if has_r else None))
    return libs


def r_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)\s*\{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def link_resources():
    libs = compile_library_res()
    app_zip = os.path.join(TARGET, "app-res.zip")
    subprocess.run(["aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app_zip], check=True)
    java = os.path.join(TARGET, "r-java")
    shutil.rmtree(java, ignore_errors=True)
    packages = sorted({p for _, p in libs if p} | {"com.alletro.sdk"})
    cmd = ["aapt2", "link", "-o", APK, "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay",
           "--non-final-ids", "--java", java, "--extra-packages", ":".join(packages)]
    for z, _ in libs:
        if z:
            cmd += ["-R", z]
    cmd += ["-R", app_zip]
    subprocess.run(cmd, check=True)
    for own in OWN_R:
        committed, linked = r_ids(os.path.join(ROOT, "src/main/java", own)), r_ids(os.path.join(java, own))
        wrong = [k for k, v in committed.items() if linked.get(k) != v]
        if wrong:
            sys.exit("prepare.py: %s: aapt2 gives other ids for %s" % (own, wrong[:20]))
    for dirpath, _, files in os.walk(java):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), java)
            if rel in OWN_R:
                continue
            dest = os.path.join(SRC, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(dirpath, name), dest)


def write_test_config():
    path = os.path.join(TARGET, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.alletro.app\n"
                % (MANIFEST, APK))


if __name__ == "__main__":
    if sys.argv[1:] == ["res"]:
        link_resources()
        sys.exit(0)
    unpack_classes()
    copy_sources()
    if os.path.exists(MANIFEST) and not os.environ.get("SKIP_RES"):
        link_resources()
    write_test_config()
