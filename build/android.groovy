/*
 * Android glue for a plain Maven build. Run by gmavenplus-plugin (goal execute) in generate-sources,
 * i.e. after Maven resolved every dependency and before kotlinc/javac run.
 *
 *  1. AARs: unpack each <type>aar</type> dependency under target/android/aar, then point the Maven artifact
 *     at its classes.jar with a "jar" artifact handler, so kotlinc, javac and surefire put it on their
 *     class paths. Jars under an AAR's libs/ are added as extra artifacts of the same scope.
 *  2. Library res/: copied to target/android/res/<lib>, rewritten where Debian's aapt (v1, Android 10)
 *     would choke: <macro> expanded, inline <aapt:attr> extracted to files, framework names newer than
 *     the framework-res.apk given to aapt dropped or replaced (see prepareRes below).
 *  3. aapt package: app res/ first (it wins), then every library's res/ (--auto-add-overlay); writes the app's
 *     R.java to target/generated-sources/aapt plus target/android/resources.ap_ and R.txt. Each library's R
 *     class is then written from the AAR's own R.txt with the ids from aapt's R.txt.
 *  4. target/generated-test-resources/android/com/android/tools/test_config.properties for Robolectric
 *     (4.18 reads android_resource_apk, android_merged_manifest and android_custom_package from it).
 *
 * Inputs (Maven properties): android.package, android.aapt, android.framework, android.minSdk,
 * android.targetSdk. Nothing here is specific to one app.
 */
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.w3c.dom.Element
import org.w3c.dom.Node
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
final String AAPT_NS = 'http://schemas.android.com/aapt'
final String XMLNS_NS = 'http://www.w3.org/2000/xmlns/'

def prop = { String k, String d -> project.properties.getProperty(k) ?: d }
String appPackage = prop('android.package', null)
if (!appPackage) throw new IllegalStateException('set the Maven property android.package')
String aapt = prop('android.aapt', 'aapt')
File framework = new File(prop('android.framework', '/usr/share/android-framework-res/framework-res.apk'))
String minSdk = prop('android.minSdk', '24')
String targetSdk = prop('android.targetSdk', '35')
File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android')
File appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets')
File appManifest = new File(base, 'src/main/AndroidManifest.xml')
File genDir = new File(target, 'generated-sources/aapt')
File testResDir = new File(target, 'generated-test-resources/android')
work.mkdirs()
if (!framework.isFile()) throw new IllegalStateException("$framework missing: apt-get install android-framework-res aapt")

// ---------------------------------------------------------------------------------------------------------
// 0. Staged sources: src/main/java less the files listed in build/excluded-sources.txt (a path relative to
//    src/main/java and a reason a line) is mirrored to target/staged-sources, which kotlinc and javac compile.
//    Each folder under stubs/ (library stand-ins) is a further main source root; stubs/backend is test code.
// ---------------------------------------------------------------------------------------------------------
File javaSrc = new File(base, 'src/main/java')
File staged = new File(target, 'staged-sources')
File excludedList = new File(base, 'build/excluded-sources.txt')
Set<String> excluded = (excludedList.isFile() ? excludedList.readLines('UTF-8') : [])
        .collect { it.replaceAll('#.*', '').trim() }.findAll { it }.collect { it.split(/\s+/)[0] } as Set
Set<String> keep = new HashSet()
javaSrc.eachFileRecurse { File f ->
    if (!f.isFile()) return
    String rel = javaSrc.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    keep << rel
    File out = new File(staged, rel)
    if (!out.isFile() || out.length() != f.length() || out.lastModified() != f.lastModified()) {
        out.parentFile.mkdirs(); out.bytes = f.bytes; out.setLastModified(f.lastModified())
    }
}
if (staged.isDirectory()) staged.eachFileRecurse { File f ->
    if (f.isFile() && !(staged.toPath().relativize(f.toPath()).toString() in keep)) f.delete()
}
project.compileSourceRoots.remove(javaSrc.path)
project.compileSourceRoots.remove(javaSrc.absolutePath)
project.addCompileSourceRoot(staged.path)
File stubs = new File(base, 'stubs')
(stubs.listFiles() ?: []).findAll { it.isDirectory() }.sort { it.name }.each { d ->
    if (d.name == 'backend') project.addTestCompileSourceRoot(new File(d, 'java').path)
    else project.addCompileSourceRoot(d.path)
}
log.info("android: ${keep.size()} sources staged, ${excluded.size()} left out (build/excluded-sources.txt)")

// ---------------------------------------------------------------------------------------------------------
// 1. AAR dependencies -> classes.jar on the class path
// ---------------------------------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def unzip = { File zip, File dir ->
    zip.withInputStream { ins ->
        def zin = new ZipInputStream(ins)
        ZipEntry e
        while ((e = zin.nextEntry) != null) {
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) throw new IOException("bad entry $e.name")
            if (e.directory) { out.mkdirs(); continue }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zin }
        }
    }
}

Set allArtifacts = new LinkedHashSet(project.artifacts)   // execute resolves scope test: this is all of them
List libs = []                                            // AARs whose res/ goes to aapt, in Maven's order
int aarCount = 0, libJars = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(work, "aar/${a.groupId}/${a.artifactId}-${a.baseVersion}")
    File stamp = new File(dir, '.stamp')
    String key = "${aar.absolutePath}|${aar.length()}|${aar.lastModified()}"
    if (!stamp.isFile() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        unzip(aar, dir)
        stamp.text = key
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) new ZipOutputStream(new FileOutputStream(classes)).close()   // resource-only AAR
    a.file = classes
    a.artifactHandler = jarHandler
    aarCount++
    (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__libs__${j.name - '.jar'}", a.version, a.scope,
                'jar', null, jarHandler)
        x.file = j
        x.resolved = true
        allArtifacts << x
        libJars++
    }
    if (a.scope in ['compile', 'runtime']) {
        def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
        libs << [id: "${a.groupId}_${a.artifactId}", dir: dir, pkg: m.find() ? m.group(1) : null]
    }
}
project.resolvedArtifacts = allArtifacts   // survives the per-mojo artifact filter that Maven applies later
log.info("android: ${aarCount} AARs (and ${libJars} jars from their libs/) on the class paths")

// ---------------------------------------------------------------------------------------------------------
// 2. Library resources, rewritten for aapt v1
// ---------------------------------------------------------------------------------------------------------
// Public names of the framework aapt links against (framework-res.apk is Android 10, API 29).
File fwList = new File(work, 'framework-public.txt')
if (!fwList.isFile() || fwList.lastModified() < framework.lastModified()) {
    def p = [aapt, 'dump', 'resources', framework.path].execute()
    def out = new StringBuilder(); p.waitForProcessOutput(out, new StringBuilder())
    def names = []
    out.eachLine { l ->
        def m = l =~ /^\s+spec resource 0x01[0-9a-f]{6} android:(\w+)\/(\S+): flags=0x([0-9a-f]+)/
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L)) names << "${m.group(1)}/${m.group(2)}"
    }
    if (names.size() < 1000) throw new IllegalStateException("aapt dump of $framework gave ${names.size()} public names")
    fwList.text = names.join('\n')
}
Set<String> fw = fwList.readLines() as Set

def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
def writeXml = { doc, File f ->
    def t = tf.newTransformer()
    t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    f.parentFile.mkdirs()
    f.withOutputStream { os -> t.transform(new DOMSource(doc), new StreamResult(os)) }
}
def elements = { Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof Element } }
def walk
walk = { Element e, Closure c -> c(e); elements(e).each { walk(it, c) } }

Set<String> compatAttrs = new TreeSet()   // android:X styleable entries renamed to local attrs android_X
Map stats = [macros: 0, inline: 0, droppedAttr: 0, droppedItem: 0, styleable: 0, refs: 0, ids: 0, formats: 0, dimens: 0]

// Framework references aapt v1 can't resolve get a neutral stand-in of the right kind.
def fixRefs = { String s ->
    if (s == null || !s.contains('android:')) return s
    s.replaceAll(/([@?])(\*?)android:(?:(\w+)\/)?([A-Za-z0-9_.]+)/) { all, sigil, star, type, name ->
        String t = type ?: 'attr'
        if (star || fw.contains("$t/$name" as String)) return all
        stats.refs++
        t == 'color' ? '#ff808080' : (t == 'dimen' ? '0dp' : '@null')
    }
}

def expandMacros = { String v, Map macros ->
    int guard = 0
    while (v.contains('@macro/') && guard++ < 20) {
        v = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n ->
            if (!macros.containsKey(n)) throw new IllegalStateException("undefined macro $n")
            macros[n]
        }
    }
    v
}

// Copy one library res tree, rewriting only the XML files that aapt v1 would reject or misread.
def prepareRes = { File srcRes, File outRes, Map macros ->
    srcRes.eachFileRecurse { File f ->
        if (f.isDirectory()) return
        String rel = srcRes.toPath().relativize(f.toPath()).toString()
        File out = new File(outRes, rel)
        if (!f.name.endsWith('.xml')) { out.parentFile.mkdirs(); out.bytes = f.bytes; return }
        String text = f.getText('UTF-8')
        boolean values = rel.startsWith('values')
        boolean needed = text.contains('@macro/') || text.contains('<macro') || text.contains('aapt:attr') ||
                text.contains('@id/') || (values && (text.contains('<id ') || text =~ /<dimen[^>]*>\s*-?[0-9.]+%?p?\s*</)) ||
                (values && text =~ /<attr[^>]*format=[^>]*name="android:|<attr[^>]*name="android:[^>]*format=/) ||
                (text =~ /android:(\w+)\s*=/).collect { it[1] }.any { !fw.contains("attr/$it" as String) } ||
                (text =~ /name="android:(\w+)"/).collect { it[1] }.any { !fw.contains("attr/$it" as String) } ||
                (text =~ /[@?]android:(?:(\w+)\/)?([A-Za-z0-9_.]+)/).collect { "${it[1] ?: 'attr'}/${it[2]}" }.any { !fw.contains(it) }
        if (!needed) { out.parentFile.mkdirs(); out.bytes = f.bytes; return }
        def doc = dbf.newDocumentBuilder().parse(f)
        Element root = doc.documentElement
        List toRemove = []
        walk(root) { Element e ->
            if (values && e.tagName == 'macro') { toRemove << e; return }
            if (values && e.tagName == 'item' && e.getAttribute('name').startsWith('android:')) {
                String n = e.getAttribute('name').substring(8)
                if (!fw.contains("attr/$n" as String)) { toRemove << e; stats.droppedItem++; return }
            }
            if (values && e.tagName == 'id' && e.parentNode == root) {
                // aapt2 shorthand <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>
                doc.renameNode(e, null, 'item'); e.setAttribute('type', 'id'); stats.ids++
            }
            if (values && e.tagName == 'dimen' && e.parentNode == root &&
                    (e.textContent.trim() ==~ /-?[0-9.]+(%|%p)?/)) {
                // aapt2 takes <dimen>30%</dimen> and <dimen>1.5</dimen>; aapt v1 only as <item type="dimen" format=...>
                doc.renameNode(e, null, 'item'); e.setAttribute('type', 'dimen')
                e.setAttribute('format', e.textContent.contains('%') ? 'fraction' : 'float'); stats.dimens++
            }
            if (values && e.tagName == 'attr' && e.parentNode.nodeName == 'declare-styleable' &&
                    e.getAttribute('name').startsWith('android:')) {
                String n = e.getAttribute('name').substring(8)
                if (fw.contains("attr/$n" as String) && e.hasAttribute('format')) {
                    // a framework attr re-declared with a format: aapt v1 calls that a redefinition
                    e.removeAttribute('format'); elements(e).each { e.removeChild(it) }; stats.formats++
                }
                if (!fw.contains("attr/$n" as String)) {
                    // keep R.styleable.<Styleable>_android_<n>, which library code reads, pointing at a dummy attr
                    e.setAttribute('name', "android_$n"); e.removeAttribute('format'); compatAttrs << "android_$n"; stats.styleable++
                }
            }
            for (int i = e.attributes.length - 1; i >= 0; i--) {
                def a = e.attributes.item(i)
                if (a.namespaceURI == ANDROID_NS && !fw.contains("attr/${a.localName}" as String)) {
                    e.removeAttributeNode(a); stats.droppedAttr++; continue
                }
                String v = a.value
                if (v.contains('@macro/')) { v = expandMacros(v, macros); stats.macros++ }
                // aapt2 allows forward references to ids; aapt v1 wants the first use to create it: @+id
                if (v.startsWith('@id/')) { v = '@+id/' + v.substring(4); stats.ids++ }
                a.value = fixRefs(v)
            }
            (0..<e.childNodes.length).collect { e.childNodes.item(it) }.findAll { it.nodeType == Node.TEXT_NODE }.each { tn ->
                String v = tn.nodeValue
                if (v.contains('@macro/')) { v = expandMacros(v, macros); stats.macros++ }
                if (v.trim().startsWith('@id/')) { v = v.replaceFirst('@id/', '@+id/'); stats.ids++ }
                tn.nodeValue = fixRefs(v)
            }
        }
        toRemove.each { it.parentNode.removeChild(it) }
        // Inline resources (<aapt:attr name="android:drawable"><vector/></aapt:attr>) become files of their own,
        // as aapt2 would do it: <dir>/<name>__<n>.xml, referenced from the parent's android: attribute.
        if (!values && text.contains('aapt:attr')) {
            int counter = 0
            String dirName = out.parentFile.name
            String quals = dirName.contains('-') ? dirName.substring(dirName.indexOf('-')) : ''
            String stem = out.name - '.xml'
            def extract
            extract = { Element host ->
                elements(host).each { Element c ->
                    if (c.namespaceURI == AAPT_NS && c.localName == 'attr') {
                        Element inner = elements(c)[0]
                        String attrName = c.getAttribute('name')
                        String type = inner.tagName in ['objectAnimator', 'animator', 'set', 'propertyValuesHolder'] ? 'animator' :
                                inner.tagName.endsWith('Interpolator') ? 'interpolator' :
                                inner.tagName == 'gradient' ? 'color' : 'drawable'
                        String name = "${stem}__${counter++}"
                        def nd = dbf.newDocumentBuilder().newDocument()
                        Element copy = (Element) nd.importNode(inner, true)
                        nd.appendChild(copy)
                        def rootAttrs = root.attributes
                        for (int i = 0; i < rootAttrs.length; i++) {
                            def ra = rootAttrs.item(i)
                            if (ra.namespaceURI == XMLNS_NS) copy.setAttributeNS(XMLNS_NS, ra.nodeName, ra.value)
                        }
                        extract(copy)
                        writeXml(nd, new File(outRes, "${type}${quals}/${name}.xml"))
                        String local = attrName.contains(':') ? attrName.substring(attrName.indexOf(':') + 1) : attrName
                        host.setAttributeNS(ANDROID_NS, "android:$local", "@$type/$name")
                        host.removeChild(c)
                        stats.inline++
                    } else {
                        extract(c)
                    }
                }
            }
            extract(root)
        }
        writeXml(doc, out)
    }
}


File resOut = new File(work, 'res')
List resDirs = []
List resKeys = []
libs.each { lib ->
    File src = new File(lib.dir, 'res')
    if (!src.isDirectory() || !src.list()) return
    File out = new File(resOut, lib.id)
    File stamp = new File(out, '.stamp')
    String key = new File(lib.dir, '.stamp').text + '|' + MessageDigest.getInstance('SHA-1')
            .digest(new File(project.basedir, 'build/android.groovy').bytes).encodeHex()
    if (!stamp.isFile() || stamp.text != key) {
        out.deleteDir()
        Map macros = [:]
        src.eachFileRecurse { f ->
            if (f.isFile() && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
                (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
            }
        }
        prepareRes(src, new File(out, 'res'), macros)
        new File(out, 'compat-attrs.txt').text = compatAttrs.join('\n')
        stamp.text = key
    } else {
        compatAttrs.addAll(new File(out, 'compat-attrs.txt').readLines().findAll { it })
    }
    resDirs << new File(out, 'res')
    resKeys << key
}
File compatRes = new File(resOut, '_compat/res')
compatRes.deleteDir()
if (compatAttrs) {
    new File(compatRes, 'values').mkdirs()
    new File(compatRes, 'values/compat_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            compatAttrs.collect { "    <attr name=\"$it\" format=\"reference|string|integer|color|float|boolean|dimension|fraction\"/>" }.join('\n') +
            '\n</resources>\n'
    resDirs << compatRes
}
if (stats.values().sum() > 0) log.info("android: library res rewritten for aapt v1: $stats")

// ---------------------------------------------------------------------------------------------------------
// 3. Manifest and aapt
// ---------------------------------------------------------------------------------------------------------
String manifest = appManifest.getText('UTF-8').replace('${applicationId}', appPackage)
if (!(manifest =~ /<manifest[^>]*\spackage\s*=/).find()) manifest = manifest.replaceFirst(/<manifest\b/, "<manifest package=\"$appPackage\"")
File mergedManifest = new File(work, 'AndroidManifest.xml')
if (!mergedManifest.isFile() || mergedManifest.text != manifest) mergedManifest.text = manifest

File apk = new File(work, 'resources.ap_')
// No --extra-packages: aapt v1 would write the app's complete R (all ~9k symbols) once per library package,
// ~3 MB each. Library R classes are written below from each AAR's R.txt instead, with aapt's ids.
List cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk,
            '-M', mergedManifest.path, '-I', framework.path, '-J', genDir.path, '-F', apk.path,
            '--output-text-symbols', work.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libs.each { lib -> File a = new File(lib.dir, 'assets'); if (a.isDirectory()) cmd += ['-A', a.path] }

// skip aapt when neither its command line nor any app-side input changed
long newest = ([appManifest] + (appRes.isDirectory() ? appRes.listFiles().toList() : [])).collect { f ->
    long m = f.lastModified(); if (f.isDirectory()) f.eachFileRecurse { m = Math.max(m, it.lastModified()) }; m }.max() ?: 0L
if (appAssets.isDirectory()) appAssets.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
File aaptStamp = new File(work, 'aapt.stamp')
String aaptKey = cmd.join(' ') + '|' + newest + '|' + resKeys.join(',').hashCode()
if (!(aaptStamp.isFile() && aaptStamp.text == aaptKey && apk.isFile() && genDir.isDirectory())) {
    genDir.deleteDir(); genDir.mkdirs()
    long t0 = System.currentTimeMillis()
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = new StringBuilder()
    proc.inputStream.eachLine('UTF-8') { out.append(it).append('\n') }
    int rc = proc.waitFor()
    new File(work, 'aapt.log').text = cmd.join(' ') + '\n\n' + out
    if (rc != 0) {
        log.error(out.readLines().findAll { !it.contains('warning:') }.take(60).join('\n'))
        throw new IllegalStateException("aapt failed ($rc); full output in ${new File(work, 'aapt.log')}")
    }
    long t1 = System.currentTimeMillis()

    // Library R classes: the symbols each AAR's R.txt lists (what its classes can reference), with the ids aapt
    // just assigned (target/android/R.txt). Same result as --extra-packages, a fraction of the source.
    Map<String, String> ids = [:]
    new File(work, 'R.txt').eachLine('UTF-8') { l ->
        def m = l =~ /^int(?:\[\])? (\w+) (\w+) (.*)$/
        if (m.find()) ids["${m.group(1)} ${m.group(2)}" as String] = m.group(3)
    }
    Map<String, Map<String, Set<String>>> byPackage = [:]
    libs.findAll { it.pkg && it.pkg != appPackage && new File(it.dir, 'R.txt').isFile() }.each { lib ->
        Map<String, Set<String>> types = byPackage.computeIfAbsent(lib.pkg) { [:] }
        new File(lib.dir, 'R.txt').eachLine('UTF-8') { l ->
            def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
            if (!m.find()) return
            String v = ids["${m.group(2)} ${m.group(3)}" as String]
            if (v == null) { log.debug("android: ${lib.pkg}.R.${m.group(2)}.${m.group(3)} has no id"); return }
            types.computeIfAbsent(m.group(2)) { new TreeSet() } << "        public static final ${m.group(1)} ${m.group(3)} = ${v};".toString()
        }
    }
    byPackage.each { pkg, types ->
        if (!types) return
        File rJava = new File(genDir, pkg.replace('.', '/') + '/R.java')
        rJava.parentFile.mkdirs()
        rJava.withWriter('UTF-8') { w ->
            w << "/* generated by build/android.groovy from the AAR's R.txt and aapt's ids */\npackage $pkg;\n\n"
            w << 'public final class R {\n    private R() {}\n'
            types.each { type, lines ->
                w << "\n    public static final class $type {\n        private $type() {}\n"
                lines.each { w << it << '\n' }
                w << '    }\n'
            }
            w << '}\n'
        }
    }
    aaptStamp.text = aaptKey
    log.info("android: aapt linked ${resDirs.size() + 1} res dirs in ${t1 - t0} ms; " +
            "R classes for ${byPackage.count { it.value }} library packages in ${System.currentTimeMillis() - t1} ms")
}
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------------------------------------------------
// 4. Robolectric: com/android/tools/test_config.properties (keys read by Robolectric 4.18's DefaultManifestFactory)
// ---------------------------------------------------------------------------------------------------------
File cfg = new File(testResDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_resource_apk'] = apk.absolutePath
props['android_merged_manifest'] = mergedManifest.absolutePath
props['android_custom_package'] = appPackage   // assets are read from the .ap_ (aapt -A), not from a directory
cfg.withWriter('UTF-8') { props.store(it, 'generated by build/android.groovy') }
project.addTestResource(new Resource(directory: testResDir.path))
