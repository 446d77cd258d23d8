#!/usr/bin/env python3
"""Build steps Maven can't do for an Android app: run from pom.xml (exec-maven-plugin).

  android.py prepare <basedir> <build.dir> <android-jar>
    1. links every source file of src/main/java and stubs/ that exclude.txt doesn't name into
       <build.dir>/src-farm (the one source root that kotlinc and javac compile);
    2. unpacks each AAR in <build.dir>/aars (classes.jar, libs/*.jar) into a fresh <build.dir>/classes;
    3. aapt2-compiles each AAR's res and src/main/res, links them with src/main/AndroidManifest.xml
       into <build.dir>/resources.ap_ and writes the R classes to <build.dir>/generated-sources/r;
    4. writes Robolectric's test_config.properties into <build.dir>/test-classes.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'br.com.cysanex.dalrolia'
# Packages whose code reads the app's resources through an R class of its own.
R_PACKAGES = ['dalrolia', 'br.com.cysanex.dalrolia.legacy', 'br.com.cysanex.dalrolia.commons',
              'org.fenberex.dialmyapp']


def excluded_patterns(basedir):
    pats = []
    path = os.path.join(basedir, os.environ.get('EXCLUDE_FILE', 'exclude.txt'))
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def source_farm(basedir, build):
    farm = os.path.join(build, 'src-farm')
    shutil.rmtree(farm, ignore_errors=True)
    pats = excluded_patterns(basedir)
    count = skipped = 0
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(basedir, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), basedir)
                if any(fnmatch.fnmatchcase(rel, p) for p in pats):
                    skipped += 1
                    continue
                dst = os.path.join(farm, os.path.relpath(os.path.join(d, f), top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.abspath(os.path.join(d, f)), dst)
                count += 1
    print(f'[android.py] sources: {count} in the build, {skipped} excluded by exclude.txt')


def unpack_aars(build):
    aars = os.path.join(build, 'aars')
    classes = os.path.join(build, 'classes')
    # A fresh output directory each build: classes of files that exclude.txt now names must not linger.
    shutil.rmtree(classes, ignore_errors=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        out = os.path.join(build, 'aar', name[:-4])
        stamp = os.path.join(out, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(out)
            open(stamp, 'w').close()
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.endswith('/') and not re.match(
                                r'META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$', member):
                            z.extract(member, classes)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append((name[:-4], os.path.join(out, 'res')))
    return res_dirs, packages


def aapt2(*args):
    r = subprocess.run(['aapt2', *args], capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(f'aapt2 {args[0]} failed')


def resources(basedir, build, android_jar, res_dirs, packages):
    flat = os.path.join(build, 'res-flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for name, res in res_dirs:
        z = os.path.join(flat, name + '.zip')
        if not os.path.exists(z):
            aapt2('compile', '--dir', res, '-o', z)
        overlays.append(z)
    app_res = os.path.join(basedir, 'src/main/res')
    if os.path.isdir(app_res):
        z = os.path.join(flat, 'app.zip')
        aapt2('compile', '--dir', app_res, '-o', z)
        overlays.append(z)
    gen = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = [p for p in packages + R_PACKAGES if p != APP_PACKAGE]
    args = ['link', '-o', os.path.join(build, 'resources.ap_'), '-I', android_jar,
            '--manifest', os.path.join(basedir, 'src/main/AndroidManifest.xml'),
            '--auto-add-overlay', '--no-version-vectors', '--java', gen,
            '--extra-packages', ':'.join(extra)]
    for z in overlays:
        args += ['-R', z]
    aapt2(*args)
    print(f'[android.py] resources: {len(res_dirs)} AARs + app linked into resources.ap_')


def test_config(basedir, build):
    d = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(basedir, "src/main/AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(build, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def main():
    _, cmd, basedir, build, android_jar = sys.argv
    if cmd != 'prepare':
        sys.exit('usage: android.py prepare <basedir> <build.dir> <android-jar>')
    source_farm(basedir, build)
    res_dirs, packages = unpack_aars(build)
    resources(basedir, build, android_jar, res_dirs, packages)
    test_config(basedir, build)


if __name__ == '__main__':
    main()
