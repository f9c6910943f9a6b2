#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Puts each AAR's classes (classes.jar, libs/*.jar) that Maven copied to target/aar on the class path:
   target/classes, or target/test-classes for androidx.test.
2. Copies each AAR's res to target/libres, filtered to what Debian's aapt (framework API 29) reads.
3. Runs aapt: R.java for the app and every library package, and the resource APK Robolectric loads.
4. Copies src/main/java less the files in build/pending.txt to target/src-main, the compiled sources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'lorvario.miracast.screenmirroring.casttotv'
LANG = re.compile(r'^[a-z]{2,3}$|^b\+|^r[A-Z]{2}$')


def unpack_aars():
    """Extracts classes and res of every AAR once; returns [(name, package, res dir)]."""
    out = []
    for aar in sorted(os.listdir(AAR)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        dest = os.path.join(T, 'aar-x', name)
        marker = dest + '.done'
        if not os.path.exists(marker):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AAR, aar)) as z:
                z.extractall(dest)
            classes = os.path.join(T, 'test-classes' if name.startswith('androidx.test.') else 'classes')
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.startswith('META-INF/') and not member.endswith('.kotlin_module') \
                                    and not member.startswith('META-INF/services/'):
                                continue
                            z.extract(member, classes)
            open(marker, 'w').close()
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, 'res')
        out.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None))
    return out


def keep_dir(d):
    parts = d.split('-')[1:]
    if parts and LANG.match(parts[0]):
        return False
    for p in parts:
        m = re.match(r'^v(\d+)$', p)
        if m and int(m.group(1)) >= 30:
            return False
    return True


def macros_of(res):
    """Material's <macro>s, which aapt doesn't know: their uses are replaced by their values."""
    found = {}
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    found[m.group(1)] = m.group(2).strip()
    return found


def filter_xml(text, macros):
    for _ in range(3):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    # Attributes and items that API 29's framework lacks.
    text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%(</dimen>)', r'\g<1>16dp\2', text)
    text = re.sub(r'\s*<macro\b[^>]*/>', '', text)
    # aapt: format= on an android: attr inside a styleable, and one attr listed twice in a styleable.
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<id (name="[^"]+")\s*/>', r'<item \1 type="id"/>', text)

    def dedupe(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text


def filter_res(name, res):
    dest = os.path.join(T, 'libres', name)
    if os.path.exists(dest + '.done'):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = macros_of(res)
    for d in os.listdir(res):
        if not keep_dir(d):
            continue
        os.makedirs(os.path.join(dest, d))
        for f in os.listdir(os.path.join(res, d)):
            src = os.path.join(res, d, f)
            if f.endswith('.xml'):
                text = filter_xml(open(src, encoding='utf-8').read(), macros)
                text = re.sub(r'"@id/', '"@+id/', text)
                open(os.path.join(dest, d, f), 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(src, os.path.join(dest, d, f))
    open(dest + '.done', 'w').close()
    return dest


def aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
           '-F', os.path.join(T, 'app-res.apk'), '-S', 'src/main/res']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    packages = []
    for name, package, res in libs:
        if name.startswith('androidx.test.'):
            continue
        if package not in packages and package != APP_PACKAGE:
            packages.append(package)
        if res:
            cmd += ['-S', filter_res(name, res)]
    cmd += ['--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    alias_lstar(gen)
    tests = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tests, exist_ok=True)
    with open(os.path.join(tests, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'app-res.apk'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def alias_lstar(gen):
    """Library code reads R.styleable.X_android_lStar, whose attr the filter dropped: it reads the
    styleable's own lStar instead (the value that code falls back to below API 31)."""
    for dirpath, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'(public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);)',
                          lambda m: m.group(1) if m.group(2).endswith('_android') or (m.group(2) + '_android_lStar') in text else
                          m.group(1) + ' public static final int %s_android_lStar = %s;' % (m.group(2), m.group(3)),
                          text)
            open(path, 'w', encoding='utf-8').write(text)


def copy_sources():
    pending = set()
    if os.path.exists('build/pending.txt'):
        pending = {l.strip() for l in open('build/pending.txt') if l.strip() and not l.startswith('#')}
    dest = os.path.join(T, 'src-main')
    shutil.rmtree(dest, ignore_errors=True)
    base = 'src/main/java'
    for dirpath, _, files in os.walk(base):
        for f in files:
            path = os.path.join(dirpath, f)
            if path in pending:
                continue
            out = os.path.join(dest, os.path.relpath(path, base))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


if __name__ == '__main__':
    libs = unpack_aars()
    aapt(libs)
    copy_sources()
