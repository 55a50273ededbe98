/*
 * Prepares Android libraries for a plain javac and Robolectric build in two separate runs. unpack
 * must run first. Besides pouring each AAR's jars into one classes directory, it writes aars.txt,
 * and the aapt run later reads that file to order the resource directories. The aapt run copies
 * and rewrites every res directory, calls the aapt binary once, and turns its single merged R.txt
 * into R classes, so the app, each library package and other imported R packages share the same
 * resource ids. The BR and DataBinding classes come from a scan of the source text, not from aapt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android steps, JDK only. Started by the poms through exec-maven-plugin.
 *
 *   unpack CLASSPATH_FILE AAR_DIR CLASSES_DIR
 *       unzips each AAR of the class path file into AAR_DIR/name/ and pours its classes.jar and libs/*.jar into
 *       CLASSES_DIR (services files joined, signatures and module-info dropped).
 *   aapt ROOT APP_TARGET FRAMEWORK_DIR SOURCE_DIR... -- AAR_DIR...
 *       copies the app's res and each AAR's res to APP_TARGET/aapt/res (with the fixes aapt v1 needs), runs aapt
 *       against Android 14's resource table, and writes the R classes (app package, each library package, every other
 *       R package the sources import) and DataBinding's BR classes to APP_TARGET/generated-sources/r and test_config.properties for Robolectric.
 *       FRAMEWORK_DIR holds resources.arsc and AndroidManifest.xml of android-all 14 (aapt v1 reads that table).
 */
public class AarTool {
    /**
     * Used only by scan: a match of pkg.R.word. counts as an R package only when word is one of
     * these types.
     */
    static final Set<String> RES_TYPES = Set.of("anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals",
            "raw", "string", "style", "styleable", "transition", "xml", "navigation");
    /**
     * Directories qualified -vN with N above this are not copied, because the framework table
     * given to aapt is Android 14's; e.g. values-v35 is skipped and values-v34 kept.
     */
    static final int MAX_RES_SDK = 34;

    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack" -> unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            case "aapt" -> aapt(args);
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack

    static void unpack(Path classpathFile, Path aarDir, Path classesDir) throws IOException {
        // A missing class path file reads as empty, so the run still creates both directories and
        // writes an empty aars.txt.
        String cp = Files.exists(classpathFile) ? Files.readString(classpathFile).trim() : "";
        Files.createDirectories(aarDir);
        Files.createDirectories(classesDir);
        // Services files from all jars are gathered here, sorted by entry path, and written once
        // after the loop, so a services file found in several jars becomes their concatenation
        // rather than the last copy.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        List<String> order = new ArrayList<>();
        int n = 0;
        for (String s : cp.split(File.pathSeparator)) {
            if (!s.endsWith(".aar")) continue;
            Path aar = Paths.get(s);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarDir.resolve(name);
            // The AAR's old directory is removed first so that files from an earlier unpack don't
            // remain beside the fresh ones.
            deleteTree(dir);
            // services is null here, so the whole AAR is copied as it is; the filtering in unzip
            // only applies when jars are poured into CLASSES_DIR.
            unzip(Files.newInputStream(aar), dir, null);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> l = Files.list(dir.resolve("libs"))) {
                    // libs jars follow classes.jar in sorted order, and because later copies
                    // replace earlier files, a class present in several jars, or in several AARs,
                    // ends up from the last one.
                    l.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path jar : jars) unzip(Files.newInputStream(jar), classesDir, services);
            // Each line reads "dirname<TAB>dep1,dep2" and is the input that dependentsFirst reads
            // in the aapt run.
            order.add(name + "\t" + pomDeps(aar));
            n++;
        }
        for (var e : services.entrySet()) {
            Path f = classesDir.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, e.getValue().toByteArray());
        }
        Files.write(aarDir.resolve("aars.txt"), order);
        System.out.println("AarTool: unpacked " + n + " AARs into " + classesDir);
    }

    /** The artifactIds that the AAR's POM (beside it in the local repository) depends on: for the -S order. */
    static String pomDeps(Path aar) throws IOException {
        // The POM is looked for beside the AAR with only the extension changed, as Maven's local
        // repository lays them out; e.g. x/1.0/x-1.0.aar gives x/1.0/x-1.0.pom.
        Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
        if (!Files.exists(pom)) return "";
        // A regex, not an XML parser: each <dependency> is paired with the first <artifactId>
        // after it, whatever its scope, and group ids are dropped, so only artifact ids are
        // compared later.
        Matcher m = Pattern.compile("<dependency>.*?<artifactId>([^<]+)</artifactId>", Pattern.DOTALL)
                .matcher(Files.readString(pom));
        List<String> l = new ArrayList<>();
        while (m.find()) l.add(m.group(1).trim());
        // A missing POM, or one with no dependencies, gives an empty string, which dependentsFirst
        // reads as no dependencies.
        return String.join(",", l);
    }

    static void unzip(InputStream in, Path to, Map<String, ByteArrayOutputStream> services) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                // Directories are created from file paths as needed. Any name containing .., even
                // inside a file name such as a..b, is skipped.
                if (e.isDirectory() || name.contains("..")) continue;
                if (services != null) {
                    String up = name.toUpperCase(Locale.ROOT);
                    // Because && binds tighter than ||, module-info.class is dropped at any depth,
                    // while .SF, .RSA, .DSA and the manifest are dropped only under META-INF,
                    // matched in any letter case. They describe a single jar, not the merged
                    // directory.
                    if (name.endsWith("module-info.class") || up.startsWith("META-INF/") && (up.endsWith(".SF")
                            || up.endsWith(".RSA") || up.endsWith(".DSA") || up.equals("META-INF/MANIFEST.MF")))
                        continue;
                    if (name.startsWith("META-INF/services/")) {
                        // A newline follows each jar's copy, so the entries of two jars never run
                        // together on one line even when a file lacks its final newline.
                        ByteArrayOutputStream b = services.computeIfAbsent(name, k -> new ByteArrayOutputStream());
                        z.transferTo(b);
                        b.write('\n');
                        continue;
                    }
                }
                Path f = to.resolve(name);
                Files.createDirectories(f.getParent());
                // Files.copy reads only the current entry, because ZipInputStream ends its stream
                // at the end of each entry.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- aapt

    static void aapt(String[] args) throws Exception {
        Path root = Paths.get(args[1]).toAbsolutePath().normalize();
        Path target = Paths.get(args[2]).toAbsolutePath().normalize();
        Path frameworkDir = Paths.get(args[3]);
        List<Path> sourceDirs = new ArrayList<>();
        List<Path> aarDirs = new ArrayList<>();
        boolean aars = false;
        // Arguments before -- are source directories for scan and those after it are AAR_DIRs
        // written by unpack; without a --, all of them count as source directories.
        for (int i = 4; i < args.length; i++) {
            if (args[i].equals("--")) { aars = true; continue; }
            (aars ? aarDirs : sourceDirs).add(Paths.get(args[i]));
        }
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        Path assets = root.resolve("src/main/assets");
        Path work = target.resolve("aapt");
        Path resOut = work.resolve("res");
        deleteTree(resOut);
        Files.createDirectories(resOut);

        // the app's res first (the first -S wins), then the AARs with dependents before what they depend on
        List<String[]> dirs = new ArrayList<>();          // name, source res dir, manifest, R.txt
        // The app has no manifest or R.txt here, and the null in d[2] is what keeps it out of the
        // library R loop below.
        dirs.add(new String[]{"app", root.resolve("src/main/res").toString(), null, null});
        for (Path aarDir : aarDirs) {
            Path list = aarDir.resolve("aars.txt");
            if (!Files.exists(list)) continue;
            for (String name : dependentsFirst(Files.readAllLines(list))) {
                Path d = aarDir.resolve(name);
                dirs.add(new String[]{name, d.resolve("res").toString(), d.resolve("AndroidManifest.xml").toString(),
                        d.resolve("R.txt").toString()});
            }
        }
        // Macros from every directory go into one map before any copy, so a @macro/ in one library
        // can use a macro defined in another; when a name is defined twice, the later one in this
        // order wins.
        Map<String, String> macros = new HashMap<>();
        for (String[] d : dirs) collectMacros(Paths.get(d[1]), macros);
        List<String> sArgs = new ArrayList<>();
        for (String[] d : dirs) {
            Path src = Paths.get(d[1]);
            // A res directory that is missing, as in an AAR without resources, gives no -S, and
            // neither does a copy that produced no files.
            if (!Files.isDirectory(src)) continue;
            Path out = resOut.resolve(d[0]);
            if (copyRes(src, out, macros)) { sArgs.add("-S"); sArgs.add(out.toString()); }
        }

        // The framework apk is only written when it doesn't exist yet, so a changed FRAMEWORK_DIR
        // is picked up only after this file is deleted.
        Path framework = work.resolve("framework-res.apk");
        frameworkApk(frameworkDir, framework);
        Path javaOut = work.resolve("aapt-java");
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        // -m makes aapt create package directories under -J, -F writes the resource apk named
        // later in test_config.properties, and --output-text-symbols writes the R.txt that the R
        // step below reads from work.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(), "-J", javaOut.toString(),
                "-F", work.resolve("app.ap_").toString(), "--output-text-symbols", work.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(sArgs);
        // The command is saved before the run, and the failure message points to that file so the
        // run can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // stderr is merged into stdout and read in full before waitFor, so aapt can't block on a
        // full pipe; its output is printed only when aapt fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.out.println(out);
            throw new IllegalStateException("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");
        }

        String appPackage = attr(Files.readString(manifest), "package");
        List<String> rtxt = Files.readAllLines(work.resolve("R.txt"));
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        writeR(rOut, appPackage, rtxt, null);
        Set<String> done = new HashSet<>(Set.of(appPackage));
        // finalIds maps "type name" to the merged R.txt line. Libraries' own R.txt files only
        // supply names, so every library R holds aapt's final numbers, the same ones as the app's
        // R.
        Map<String, String> finalIds = new HashMap<>();
        for (String l : rtxt) {
            String[] w = l.split(" ", 4);
            // Lines look like "int string title 0x7f0e0001" or "int[] styleable Bar { 0x..., 0x...
            // }"; the split limit of 4 keeps the whole array value, spaces included, in w[3].
            if (w.length == 4) finalIds.put(w[1] + " " + w[2], l);
        }
        int libs = 0;
        for (String[] d : dirs) {
            // Only AARs that have a manifest and a non-empty R.txt get an R class of their own.
            if (d[2] == null || !Files.exists(Paths.get(d[3])) || Files.size(Paths.get(d[3])) == 0) continue;
            String pkg = attr(Files.readString(Paths.get(d[2])), "package");
            // done.add refuses packages already written, so two AARs with one package give a
            // single R from the first in order, and no library replaces the app's R.
            if (pkg == null || !done.add(pkg)) continue;
            List<String> own = new ArrayList<>();
            for (String l : Files.readAllLines(Paths.get(d[3]))) {
                String[] w = l.split(" ", 4);
                // Names in a library's R.txt that the merged table lacks are dropped rather than
                // written with the library's own values.
                if (w.length == 4 && finalIds.containsKey(w[1] + " " + w[2])) own.add(finalIds.get(w[1] + " " + w[2]));
            }
            writeR(rOut, pkg, own, null);
            libs++;
        }
        int extra = 0;
        // Each package imported by the sources that is still without an R gets one whose nested
        // classes extend the app's, so pkg.R.string.x resolves to the app's constant.
        Names names = scan(sourceDirs);
        for (String pkg : names.rPackages())
            if (done.add(pkg)) { writeR(rOut, pkg, rtxt, appPackage); extra++; }
        // Every BR package gets the same full list of variables found anywhere in the sources, so
        // a variable has the same number in every package.
        for (String pkg : names.brPackages()) writeBR(rOut, pkg, names.brVariables());
        writeDataBinding(rOut, names.mappers());

        // Robolectric reads this file from the test class path. Backslashes are doubled because
        // the properties format treats \ as an escape, which matters for Windows paths.
        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig, "android_merged_manifest=" + manifest.toString().replace("\\", "\\\\")
                + "\nandroid_merged_assets=" + assets.toString().replace("\\", "\\\\")
                + "\nandroid_resource_apk=" + work.resolve("app.ap_").toString().replace("\\", "\\\\")
                + "\nandroid_custom_package=" + appPackage + "\n");
        System.out.println("AarTool: aapt over " + sArgs.size() / 2 + " res dirs; R for " + appPackage + ", " + libs
                + " library packages and " + extra + " other packages the sources import; BR for " + names.brPackages().size());
    }

    /**
     * The artifact id is the directory name cut from the first -digit onward; e.g. appcompat-1.6.1
     * gives appcompat and core-ktx-1.12.0-rc01 gives core-ktx, which pomDeps' ids are then matched
     * against.
     */
    static List<String> dependentsFirst(List<String> lines) {
        Map<String, String> byArtifact = new LinkedHashMap<>();   // artifactId -> dir name
        Map<String, List<String>> deps = new HashMap<>();
        for (String l : lines) {
            String[] w = l.split("\t", -1);
            String artifact = w[0].replaceAll("-\\d[^-]*(-.*)?$", "");
            byArtifact.put(artifact, w[0]);
            deps.put(w[0], w.length > 1 && !w[1].isEmpty() ? List.of(w[1].split(",")) : List.of());
        }
        // a post-order walk puts each library after all it depends on; reversed, dependents come first
        List<String> post = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Roots are visited in sorted order, so the result doesn't depend on class path order.
        // E.g. with appcompat depending on core, post is [core, appcompat] and reversed
        // [appcompat, core].
        for (String name : new TreeSet<>(deps.keySet())) visit(name, deps, byArtifact, seen, post);
        Collections.reverse(post);
        return post;
    }

    static void visit(String name, Map<String, List<String>> deps, Map<String, String> byArtifact, Set<String> seen,
                      List<String> post) {
        // seen also ends cycles: a library that is reached again while its own visit is still open
        // is not added a second time.
        if (!seen.add(name)) return;
        for (String a : deps.get(name)) {
            String d = byArtifact.get(a);
            if (d != null) visit(d, deps, byArtifact, seen, post);
        }
        post.add(name);
    }

    /**
     * A regex over raw text: the first name="..." preceded by whitespace anywhere in the text is
     * returned, or null when there is none.
     */
    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void frameworkApk(Path dir, Path out) throws IOException {
        if (Files.exists(out)) return;
        Files.createDirectories(out.getParent());
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(out))) {
            for (String name : List.of("resources.arsc", "AndroidManifest.xml")) {
                byte[] b = Files.readAllBytes(dir.resolve(name));
                ZipEntry e = new ZipEntry(name);
                // STORED entries need their size, compressed size and CRC set before putNextEntry,
                // or ZipOutputStream throws.
                e.setMethod(ZipEntry.STORED);
                e.setSize(b.length);
                e.setCompressedSize(b.length);
                CRC32 crc = new CRC32();
                crc.update(b);
                e.setCrc(crc.getValue());
                z.putNextEntry(e);
                z.write(b);
                z.closeEntry();
            }
        }
    }

    // ---------------------------------------------------------------- res fixes for aapt v1

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Only .xml files whose direct parent is a values* directory are read. The regex needs name=
     * as the first attribute and ends the body at the first </macro>; the body is trimmed.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).toList()) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies one res dir with the fixes; false when nothing is left in it. */
    static boolean copyRes(Path src, Path out, Map<String, String> macros) throws IOException {
        // usedIds gathers every @id/name that this directory's XML refers to after fixXml, so that
        // each one can be declared below.
        Set<String> usedIds = new TreeSet<>();
        boolean any = false;
        try (Stream<Path> s = Files.list(src)) {
            for (Path dir : s.filter(Files::isDirectory).sorted().toList()) {
                String dn = dir.getFileName().toString();
                // The level comes from a -vN qualifier followed by - or the end, e.g. values-v31
                // gives 31 and layout-sw600dp-v13 gives 13; names without such a qualifier are
                // always kept.
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dn);
                if (v.find() && Integer.parseInt(v.group(1)) > MAX_RES_SDK) continue;
                try (Stream<Path> fs = Files.list(dir)) {
                    // Only files directly inside each type directory are copied; deeper
                    // subdirectories are not walked.
                    for (Path f : fs.filter(Files::isRegularFile).toList()) {
                        Path to = out.resolve(dn).resolve(f.getFileName().toString());
                        Files.createDirectories(to.getParent());
                        String fn = f.getFileName().toString();
                        if (fn.endsWith(".xml")) {
                            String x = Files.readString(f, StandardCharsets.UTF_8);
                            x = fixXml(x, dn.startsWith("values"), macros);
                            // @+id/x never matches @id/, and neither does @android:id/x, so only
                            // plain references to ids are declared; aapt v1 rejects a reference to
                            // an id that nothing declares.
                            Matcher m = Pattern.compile("@id/([A-Za-z0-9_.]+)").matcher(x);
                            while (m.find()) usedIds.add(m.group(1));
                            Files.writeString(to, x, StandardCharsets.UTF_8);
                        } else {
                            Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                        // Set only when a file is copied, so a res dir whose directories were all
                        // skipped for their -v level returns false and gets no -S.
                        any = true;
                    }
                }
            }
        }
        // The ids are declared in one extra values file of this res dir, in TreeSet order; with no
        // @id/ references, no file is written.
        if (!usedIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : usedIds) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Path f = out.resolve("values/aapt1_forward_ids.xml");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("</resources>\n"));
        }
        return any;
    }

    static String fixXml(String x, boolean values, Map<String, String> macros) {
        if (x.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        if (!values) return x;
        // Macro definitions are removed only after the substitution above, so aapt sees just the
        // substituted references.
        x = MACRO.matcher(x).replaceAll("");
        // <id name="x"/> -> <item type="id" name="x"/>
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // fractions as dimens
        x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        // format= on android: attrs inside a styleable
        x = x.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // format= goes from android: attrs whether it follows the name (line above) or precedes
        // it; e.g. <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>.
        x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        return x;
    }

    // ---------------------------------------------------------------- R classes

    /** What the sources name of the generated classes: R packages, BR packages and BR's variable names. */
    record Names(Set<String> rPackages, Set<String> brPackages, Set<String> brVariables, Set<String> mappers) {}

    /**
     * Every package whose R the sources import or name fully qualified (pkg.R.string.x), android's own aside; the same
     * for DataBinding's BR, with every BR.name that the sources use.
     */
    static Names scan(List<Path> sourceDirs) throws IOException {
        // Matches whole import lines such as import com.example.R; or import com.example.R.string;
        // (Kotlin's, with no semicolon, too); group 1 is the package and group 2 tells R from BR.
        Pattern imp = Pattern.compile("^\\s*import\\s+([a-z][A-Za-z0-9_]*(?:\\.[A-Za-z0-9_]+)*)\\.(B?R)(?:\\.[A-Za-z0-9_]+)*\\s*;?\\s*$",
                Pattern.MULTILINE);
        // The lookbehind makes a match start at the beginning of the dotted name, and a package
        // needs at least two segments, so a plain R.string.x adds nothing.
        Pattern fq = Pattern.compile("(?<![A-Za-z0-9_.])([a-z][a-z0-9_]*(?:\\.[a-z][A-Za-z0-9_]*)+)\\.R\\.([a-z]+)\\.");
        // A letter, digit or _ may not come before BR, so MyBR.x doesn't count, while a qualified
        // pkg.BR.x does, since a dot may precede it.
        Pattern br = Pattern.compile("(?<![A-Za-z0-9_])BR\\.([A-Za-z_][A-Za-z0-9_]*)");
        Names n = new Names(new TreeSet<>(), new TreeSet<>(), new TreeSet<>(), new TreeSet<>());
        for (Path dir : sourceDirs) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).toList()) {
                    String t = Files.readString(f, StandardCharsets.UTF_8);
                    // A mapper's class name is built from its file's directory relative to the
                    // source root, not from the package line inside the file.
                    if (f.getFileName().toString().matches("DataBinderMapperImpl\\.(java|kt)"))
                        n.mappers.add(dir.relativize(f.getParent()).toString().replace(File.separatorChar, '.')
                                + ".DataBinderMapperImpl");
                    // Files without a capital R can't name R or BR and are skipped; this check
                    // comes after the mapper check, so mapper files are still recorded.
                    if (!t.contains("R")) continue;
                    Matcher m = imp.matcher(t);
                    while (m.find()) (m.group(2).equals("R") ? n.rPackages : n.brPackages).add(m.group(1));
                    m = fq.matcher(t);
                    while (m.find()) if (RES_TYPES.contains(m.group(2))) n.rPackages.add(m.group(1));
                    m = br.matcher(t);
                    while (m.find()) n.brVariables.add(m.group(1));
                }
            }
        }
        n.rPackages.removeIf(p -> p.equals("android") || p.startsWith("android."));
        // writeBR always writes _all as 0 on its own, so it is not numbered a second time among
        // the variables.
        n.brVariables.remove("_all");
        return n;
    }

    /**
     * The two classes DataBinding's compiler writes into every app and databinding-runtime's own classes name:
     * DataBindingComponent (no binding adapter here is an instance method, so it is empty) and the root mapper that
     * DataBindingUtil creates. The root mapper names the modules' mappers by package: MergedDataBinderMapper loads
     * those that are built and skips the others.
     */
    static void writeDataBinding(Path out, Set<String> mappers) throws IOException {
        Path dir = out.resolve("androidx/databinding");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("DataBindingComponent.java"), "/* Generated by tools/AarTool.java. */\n"
                + "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n");
        // The base adapters mapper is always added first, by class name, so that class must be on
        // the class path when this source is compiled.
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarTool.java: DataBinding's root mapper. */\n"
                + "package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n"
                + "  DataBinderMapperImpl() {\n"
                + "    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());\n");
        // addMapper(String) takes a module's package and loads its "<package>.DataBinderMapperImpl".
        for (String m : mappers) sb.append("    addMapper(\"").append(m, 0, m.lastIndexOf('.')).append("\");\n");
        Files.writeString(dir.resolve("DataBinderMapperImpl.java"), sb.append("  }\n}\n"));
    }

    /** DataBinding's BR as its compiler writes it: _all = 0, then every variable name in order from 1. */
    static void writeBR(Path out, String pkg, Set<String> variables) throws IOException {
        // Variables come from a TreeSet, so ids follow alphabetical order; e.g. {item, viewModel}
        // gives _all = 0, item = 1, viewModel = 2 in every package.
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarTool.java: DataBinding's BR. */\npackage ")
                .append(pkg).append(";\n\npublic class BR {\n  public static final int _all = 0;\n");
        int id = 1;
        for (String v : variables) sb.append("  public static final int ").append(v).append(" = ").append(id++).append(";\n");
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("BR.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    /** Writes pkg.R from R.txt lines; with a base package, nested classes extend the base R's (same constants). */
    static void writeR(Path out, String pkg, List<String> lines, String base) throws IOException {
        // types is a TreeMap, so nested classes are written in alphabetical order, and only types
        // present in the lines get a class.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            String[] w = l.split(" ", 4);
            if (w.length < 4) continue;
            // The nested class is created before the base check, so a subclass R still gets one
            // empty class for each type in R.txt.
            StringBuilder b = types.computeIfAbsent(w[1], k -> new StringBuilder());
            if (base != null) continue;
            String name = w[2], value = w[3];
            // int[] lines hold styleable arrays, whose value R.txt already gives as a Java
            // initializer { ... }, so it is pasted in as it is.
            if (w[0].equals("int[]")) b.append("    public static final int[] ").append(name).append(" = ").append(value).append(";\n");
            else b.append("    public static final int ").append(name).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarTool.java from aapt's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (var e : types.entrySet()) {
            // E.g. with base com.app, package com.lib gets class string extends com.app.R.string
            // {}, so com.lib.R.string.title reads the inherited com.app constant.
            if (base != null)
                sb.append("  public static class ").append(e.getKey()).append(" extends ").append(base).append(".R.")
                  .append(e.getKey()).append(" {}\n");
            else
                sb.append("  public static ").append("class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    /**
     * Paths are deleted in reverse sorted order, so each file and subdirectory goes before the
     * directory that holds it; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
