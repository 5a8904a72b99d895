#!/usr/bin/env python3
"""Build step (run by the pom in generate-sources): puts the AARs' classes on the class paths and runs aapt.

Usage: android_resources.py <build directory>
- unzips each AAR of target/aar-files/main (classes.jar and libs/*.jar) into <build>/classes,
  and each of target/aar-files/test into <build>/test-classes;
- runs Debian's aapt over src/main/res and the AARs' res to make the R classes (<build>/generated-sources/r)
  and <build>/resources.ap_;
- writes the config that Robolectric reads to find the manifest and the resources.
"""
import io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
APP_PACKAGES = ['com.renvovik.market', 'com.renvovik.publiclib', 'com.renvovik.outboundorder',
                'com.renvovik.llwalletbundle', 'com.renvovik.commonlib', 'com.renvovik.finance',
                'com.renvovik.dialoglib', 'com.renvovik.gallery', 'com.garlevel.base']


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))


def unpack(kind, dest, packages):
    src = os.path.join(BUILD, 'aar-files', kind)
    res_dirs = []
    if not os.path.isdir(src):
        return res_dirs
    for aar in sorted(os.listdir(src)):
        if not aar.endswith('.aar'):
            continue
        out = os.path.join(BUILD, 'aar', kind, aar[:-4])
        with zipfile.ZipFile(os.path.join(src, aar)) as z:
            names = z.namelist()
            for name in names:
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    unzip_jar(z.read(name), dest)
                elif (name.startswith('res/') or name.startswith('assets/')) and not name.endswith('/'):
                    # the AARs' assets go into one folder, as the app's apk holds them
                    path = os.path.join(out if name.startswith('res/') else os.path.join(BUILD, 'aar', kind), name)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as f:
                        f.write(z.read(name))
            if 'AndroidManifest.xml' in names:
                m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
                if m:
                    packages.append(m.group(1).decode())
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    return res_dirs


def main():
    packages = list(APP_PACKAGES)
    res_dirs = unpack('main', os.path.join(BUILD, 'classes'), packages)
    unpack('test', os.path.join(BUILD, 'test-classes'), [])
    gen = os.path.join(BUILD, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(BUILD, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BUILD, 'aar', 'main', 'assets')
    if os.path.isdir(os.path.join(ROOT, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(ROOT, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renvovik.trading\n'
                % (manifest, apk))


if __name__ == '__main__':
    main()
