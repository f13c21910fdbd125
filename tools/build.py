#!/usr/bin/env python3
"""Builds the app and runs Maven on it.

  python3 tools/build.py test                 build, then run the tests
  python3 tools/build.py start [DOC] [FOLDER]  build, then start the app in Robolectric (see README.md)
  python3 tools/build.py ARGS...               build, then `mvn ARGS...`

Maven puts no AAR on a class path and has no resource linker, so this does that part first:
1. fetches the AARs the pom lists (`mvn dependency:copy@aars`) and unpacks each into target/aars/NAME;
2. compiles each AAR's res and src/main/res with aapt2, and links them against Debian's framework-res.apk with every
   id pinned to src/main/java/com/fenvidor/reader/R.java (the app's R); the library R classes come from that link;
3. gathers the sources into target/app-src: src/main/java less the files named in excluded-sources.txt, stubs/, and the
   library R classes;
4. writes com/android/tools/test_config.properties, through which Robolectric finds the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SHARED = os.path.join(ROOT, "target")
# APP_TARGET gives a build its own folder (the unpacked AARs and their compiled res stay shared in target/).
T = os.path.abspath(os.environ.get("APP_TARGET", SHARED))
AARS = os.path.join(SHARED, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R = os.path.join(ROOT, "src/main/java/com/fenvidor/reader/R.java")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def run(*cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def fresh(out, *inputs):
    """True when out exists and is newer than every file under inputs."""
    if not os.path.exists(out):
        return False
    t = os.path.getmtime(out)
    for i in inputs:
        for d, _, fs in os.walk(i) if os.path.isdir(i) else [(os.path.dirname(i), [], [os.path.basename(i)])]:
            for f in fs:
                if os.path.getmtime(os.path.join(d, f)) > t:
                    return False
    return True


def unpack_aars():
    files = os.path.join(AARS, "files")
    if not fresh(files, os.path.join(ROOT, "pom.xml")):
        run("mvn", "-q", "-B", "dependency:copy@aars", cwd=ROOT)
        os.utime(files)
    for name in sorted(os.listdir(files)):
        dest = os.path.join(AARS, name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(dest)
            if not os.path.exists(os.path.join(dest, "classes.jar")):
                zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()


def library_jars():
    """Jars inside AARs' libs/ folders: Maven can't name them, so they are merged into the AAR's classes.jar."""
    for name in os.listdir(AARS):
        libs = os.path.join(AARS, name, "libs")
        marker = os.path.join(AARS, name, ".libs-merged")
        if os.path.isdir(libs) and not os.path.exists(marker):
            jar = os.path.join(AARS, name, "classes.jar")
            with zipfile.ZipFile(jar, "a") as out:
                seen = set(out.namelist())
                for lib in os.listdir(libs):
                    with zipfile.ZipFile(os.path.join(libs, lib)) as z:
                        for e in z.namelist():
                            if e not in seen and not e.startswith("META-INF/"):
                                out.writestr(e, z.read(e))
                                seen.add(e)
            open(marker, "w").close()


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def prepared_res(aar):
    """A copy of an AAR's res that aapt2 2.19 and framework-res 29 accept."""
    src = os.path.join(AARS, aar, "res")
    dest = os.path.join(SHARED, "res-work", aar)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        for f in os.listdir(os.path.join(src, d)):
            if f.endswith(".xml"):
                for m in MACRO.finditer(open(os.path.join(src, d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2)
    for d in os.listdir(src):
        v = re.search(r"-v(\d+)", d)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, d))
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, os.path.join(dest, d, f))
                continue
            text = open(p, encoding="utf-8").read()
            text = MACRO.sub("", text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
            open(os.path.join(dest, d, f), "w", encoding="utf-8").write(text)
    return dest


def give_back_lstar(path):
    """framework-res 29 has no android:lStar (API 31), so the link drops it from androidx.core's ColorStateListItem
    styleable, while androidx.core's compiled code reads R.styleable.ColorStateListItem_android_lStar: put it back."""
    s = open(path, encoding="utf-8").read()
    m = re.search(r"(public static final int\[\] ColorStateListItem=\{)([^}]*)(\};)", s)
    if not m or "ColorStateListItem_android_lStar" in s:
        return
    lstar = "0x01010647"
    ids = sorted(set([x.strip() for x in m.group(2).split(",") if x.strip()] + [lstar]), key=lambda x: int(x, 16))
    pos = ids.index(lstar)
    s = s[:m.start()] + m.group(1) + ", ".join(ids) + m.group(3) + s[m.end():]
    s = re.sub(r"(public static final int ColorStateListItem_\w+=)(\d+);",
               lambda k: "%s%d;" % (k.group(1), int(k.group(2)) + (int(k.group(2)) >= pos)), s)
    s = s.replace("public static final int[] ColorStateListItem={",
                  "public static final int ColorStateListItem_android_lStar=%d;\n    "
                  "public static final int[] ColorStateListItem={" % pos, 1)
    open(path, "w", encoding="utf-8").write(s)


def stable_ids():
    out = os.path.join(T, "res", "ids.txt")
    kind = None
    lines = []
    for line in open(APP_R, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (\d+);", line)
        if m and kind != "styleable":
            lines.append("com.fenvidor.reader:%s/%s = 0x%08x" % (kind, m.group(1), int(m.group(2))))
    open(out, "w").write("\n".join(lines) + "\n")
    return out


def link_resources():
    res = os.path.join(T, "res")
    os.makedirs(res, exist_ok=True)
    apk = os.path.join(res, "resources.ap_")
    app_res = os.path.join(ROOT, "src/main/res")
    if fresh(apk, app_res, MANIFEST, APP_R, os.path.join(AARS, "files")):
        return apk
    zips, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if aar == "files" or not os.path.isdir(os.path.join(AARS, aar)):
            continue
        manifest = open(os.path.join(AARS, aar, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if aar.startswith("monitor-") or not os.path.isdir(os.path.join(AARS, aar, "res")) \
                or not os.listdir(os.path.join(AARS, aar, "res")):
            continue
        z = os.path.join(SHARED, "res-libs", aar + ".zip")
        os.makedirs(os.path.dirname(z), exist_ok=True)
        if not os.path.exists(z):
            run("aapt2", "compile", "--dir", prepared_res(aar), "-o", z)
        zips.append(z)
    app_zip = os.path.join(res, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", app_res, "-o", app_zip)
    gen = os.path.join(res, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay", "--stable-ids",
           stable_ids(), "--java", gen, "--extra-packages", ":".join(sorted(set(packages))), "-o", apk]
    for z in zips:
        cmd += ["-R", z]
    cmd += ["-R", app_zip]
    run(*cmd)
    for d, _, fs in os.walk(gen):
        for f in fs:
            if f == "R.java":
                give_back_lstar(os.path.join(d, f))
    # R.java stays the app's R: the one aapt2 writes for it is not compiled.
    os.remove(os.path.join(gen, "com/fenvidor/reader/R.java"))
    return apk


def gather_sources():
    dest = os.path.join(T, "app-src")
    shutil.rmtree(dest, ignore_errors=True)
    excluded = set()
    for line in open(os.path.join(ROOT, "excluded-sources.txt"), encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    for base, prefix in ((os.path.join(ROOT, "src/main/java"), "src/main/java/"), (os.path.join(ROOT, "stubs"), None),
                         (os.path.join(T, "res", "gen"), None)):
        for d, _, fs in os.walk(base):
            for f in fs:
                p = os.path.join(d, f)
                rel = os.path.relpath(p, base)
                if prefix and prefix + rel in excluded:
                    continue
                if f.endswith((".java", ".kt")):
                    os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy(p, os.path.join(dest, rel))


def test_config(apk):
    d = os.path.join(T, "test-config", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.fenvidor.reader\n"
                "android_merged_assets=%s\n" % (apk, MANIFEST, assets))


def main(args):
    unpack_aars()
    library_jars()
    apk = link_resources()
    gather_sources()
    test_config(apk)
    if not args:
        return 0
    mvn = ["mvn", "-B", "-Dapp.target=" + T]
    if args[0] == "start":
        mvn += ["-q", "test", "-Dtest=AppHost", "-Dsurefire.failIfNoSpecifiedTests=false",
                "-Dapp.doc=" + (os.path.abspath(args[1]) if len(args) > 1 and args[1] else ""),
                "-Dapp.folder=" + (os.path.abspath(args[2]) if len(args) > 2 and args[2] else "")]
    else:
        mvn += args
    return subprocess.run(mvn, cwd=ROOT).returncode


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
