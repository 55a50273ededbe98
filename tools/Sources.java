/*
 * Keeps a list of main sources the build leaves out, and assembles the rest into one tree to
 * compile. The filter command hard-links or copies src/main/java, minus the listed paths, into an
 * output folder, together with the sources of every stub folder that lacks a pom.xml. The find
 * command runs Maven once for the class paths and R classes, then loops. Each round it filters
 * into target/find/src, runs kotlinc, runs javac only if kotlinc named no failing file, and
 * appends every file named in an error to the list, until a round is clean; then it compiles the
 * tests. The check command compiles chosen files against the classes the last find left under
 * target/find.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The sources the build compiles, JDK only.
 *
 *   java tools/Sources.java filter ROOT OUT
 *       links src/main/java less the paths in sources-not-built.txt, and the src/main/java and src/main/kotlin of every
 *       stubs/NAME that has no pom.xml of its own (the SDK stand-ins), into OUT. The app's build compiles OUT.
 *   /work/buildlock java tools/Sources.java find [ROOT]
 *       compiles what is built now (Kotlin, then javac, called directly with the build's class path, compiler plugins
 *       and flags) and adds each file that fails to sources-not-built.txt, until what is left compiles. It only adds
 *       lines: delete a file's line there to bring it in, mend what fails, and run this to list what still fails.
 *   /work/buildlock java tools/Sources.java find --again [ROOT]
 *       the same from an empty "# not compiled yet" section (what is under other headings stays): after a change that
 *       may let many listed files compile.
 *
 *   /work/buildlock java tools/Sources.java check [--res] PATH...
 *       compiles only the given files and folders (listed or not) against what the last "find" in this root built, and
 *       prints their errors: a quick check while a part comes in. --res first remakes the R classes (after a change of
 *       res/ or the manifest). Run "find" once before, and again to settle the list.
 *
 * sources-not-built.txt: one path a line relative to the root, a line ending in / names a folder, # starts a comment.
 */
public class Sources {
    /**
     * Read from and written to the root passed to each command; entries are root-relative paths
     * such as src/main/java/a/B.java.
     */
    static final String LIST = "sources-not-built.txt";
    /**
     * Found by an exact whole-line match, so a header with extra spaces is not recognised and add
     * appends a second one.
     */
    static final String NOT_YET = "# not compiled yet";

    public static void main(String[] args) throws Exception {
        // With no arguments args[0] throws ArrayIndexOutOfBoundsException; an unknown command
        // throws IllegalArgumentException naming it.
        switch (args[0]) {
            // ROOT is made absolute, but OUT stays relative to the current directory.
            case "filter" -> System.out.println("Sources: " + filter(Paths.get(args[1]).toAbsolutePath().normalize(),
                    Paths.get(args[2])) + " files to compile");
            case "find" -> {
                boolean again = args.length > 1 && args[1].equals("--again");
                // The root argument shifts by one when --again is given: "find --again /r" reads
                // args[2], and a plain "find" uses the current directory.
                Path root = Paths.get(args.length > (again ? 2 : 1) ? args[again ? 2 : 1] : ".").toAbsolutePath().normalize();
                // Clearing runs before the first round, so every file that was only under the
                // not-yet heading is tried again.
                if (again) clearNotYet(root);
                find(root);
            }
            case "check" -> {
                boolean res = args.length > 1 && args[1].equals("--res");
                // The root is always the current directory; the paths are the arguments after the
                // optional --res.
                check(Paths.get(".").toAbsolutePath().normalize(), Arrays.asList(args).subList(res ? 2 : 1, args.length), res);
            }
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- the list

    static List<String> excluded(Path root) throws IOException {
        Path f = root.resolve(LIST);
        List<String> l = new ArrayList<>();
        if (!Files.exists(f)) return l;
        for (String s : Files.readAllLines(f)) {
            // Everything from the first # is dropped, so trailing comments are allowed but a path
            // containing # cannot be listed.
            s = s.replaceAll("#.*", "").trim();
            if (!s.isEmpty()) l.add(s);
        }
        return l;
    }

    static boolean isExcluded(String rel, List<String> ex) {
        // Entries ending in / exclude by prefix, for example src/main/java/a/ covers everything
        // below it; other entries must match the whole path.
        for (String e : ex) if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) return true;
        return false;
    }

    static int filter(Path root, Path out) throws IOException {
        // The output is wiped first, so files that were deleted or newly listed do not linger from
        // a previous run.
        deleteTree(out);
        Files.createDirectories(out);
        List<String> ex = excluded(root);
        int n = 0;
        Path src = root.resolve("src/main/java");
        // The list applies only to the main tree; stubs are linked with an empty exclusion list.
        n += link(root, src, out, ex);
        Path stubs = root.resolve("stubs");
        if (Files.isDirectory(stubs))
            try (Stream<Path> s = Files.list(stubs)) {
                // Sorting fixes the order, so when two stubs hold the same relative path the later
                // name wins on every run.
                for (Path stub : s.filter(Files::isDirectory).sorted().toList()) {
                    // A stub with its own pom.xml is skipped.
                    if (Files.exists(stub.resolve("pom.xml"))) continue;
                    for (String d : List.of("src/main/java", "src/main/kotlin"))
                        if (Files.isDirectory(stub.resolve(d))) n += link(root, stub.resolve(d), out, List.of());
                }
            }
        return n;
    }

    static int link(Path root, Path from, Path out, List<String> ex) throws IOException {
        int n = 0;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                String name = f.toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                // Relativizing against the root makes the path comparable with the list's
                // root-relative entries.
                if (isExcluded(root.relativize(f).toString(), ex)) continue;
                // The target is relative to the source folder, so Java and Kotlin trees from the
                // main tree and all stubs merge into one package tree.
                Path to = out.resolve(from.relativize(f).toString());
                Files.createDirectories(to.getParent());
                // The main tree is linked first, so a stub file at the same package path replaces
                // the main copy in the output.
                if (Files.exists(to)) {
                    System.out.println("Sources: " + root.relativize(f) + " stands twice; the later copy is used");
                    Files.delete(to);
                }
                // A hard link makes later edits to the source visible in the output; the copy is
                // the fallback where links fail or are unsupported.
                try { Files.createLink(to, f); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, to); }
                n++;
            }
        }
        return n;
    }

    static void clearNotYet(Path root) throws IOException {
        Path f = root.resolve(LIST);
        // The list file must exist here; otherwise readAllLines throws, so "find --again" fails on
        // a root without one.
        List<String> lines = new ArrayList<>(Files.readAllLines(f));
        int at = lines.indexOf(NOT_YET);
        if (at < 0) return;
        // The section runs up to the next line starting with #, so blank lines inside it are
        // dropped too.
        int end = at + 1;
        while (end < lines.size() && !lines.get(end).startsWith("#")) end++;
        lines.subList(at + 1, end).clear();
        // One blank line is put back to separate the emptied header from the next heading; nothing
        // is added when the header is the last line.
        if (at + 1 < lines.size()) lines.add(at + 1, "");
        Files.write(f, lines);
    }

    /** Adds paths under "# not compiled yet", sorted, a folder in place of its files when all of them fail. */
    static void add(Path root, Set<String> paths) throws IOException {
        Path f = root.resolve(LIST);
        List<String> lines = Files.exists(f) ? new ArrayList<>(Files.readAllLines(f)) : new ArrayList<>();
        int at = lines.indexOf(NOT_YET);
        // A missing header is appended after a blank line, and the file is created by the write
        // below.
        if (at < 0) { lines.add(""); lines.add(NOT_YET); at = lines.size() - 1; }
        int end = at + 1;
        while (end < lines.size() && !lines.get(end).startsWith("#")) end++;
        TreeSet<String> section = new TreeSet<>();
        // The TreeSet trims, removes duplicates and sorts the existing entries together with the
        // new ones.
        for (String s : lines.subList(at + 1, end)) if (!s.isBlank()) section.add(s.trim());
        section.addAll(paths);
        // a folder whose files are all listed (here or above) is listed as the folder
        List<String> ex = new ArrayList<>(excluded(root));
        // Entries under other headings count as well, so a folder can collapse even when only some
        // of its files are new.
        ex.addAll(paths);
        Set<String> folders = new TreeSet<>();
        for (String p : section) {
            if (p.endsWith("/")) continue;
            // Parents are climbed only while they have more than three parts. For
            // src/main/java/a/b/C.java it tries src/main/java/a/b, then src/main/java/a, and stops
            // before src/main/java. It also stops at the first parent that still holds an unlisted
            // file.
            for (Path d = Paths.get(p).getParent(); d != null && d.getNameCount() > 3; d = d.getParent()) {
                // Files.walk throws if a listed folder no longer exists under the root.
                if (!allExcluded(root, root.resolve(d), ex)) break;
                folders.add(d + "/");
            }
        }
        for (String d : folders) {
            // A folder inside another collapsed folder is skipped: with a/ and a/b/ only a/ is
            // written. The trailing / keeps ab/ from matching a/.
            boolean covered = folders.stream().anyMatch(o -> !o.equals(d) && d.startsWith(o));
            if (covered) continue;
            // Only entries of this section are replaced by the folder; matching lines under other
            // headings stay.
            section.removeIf(p -> p.startsWith(d));
            section.add(d);
        }
        // Lines up to the header are kept, the section becomes the sorted set, and the rest
        // follows after one blank line.
        List<String> out = new ArrayList<>(lines.subList(0, at + 1));
        out.addAll(section);
        if (end < lines.size()) { out.add(""); out.addAll(lines.subList(end, lines.size())); }
        Files.write(f, out);
    }

    static boolean allExcluded(Path root, Path dir, List<String> ex) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(Files::isRegularFile).toList())
                if (!isExcluded(root.relativize(f).toString(), ex)) return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- find

    static void find(Path root) throws Exception {
        Path app = root.resolve("build/app");
        Path work = app.resolve("target/find");
        Files.createDirectories(work);
        // the R classes, the unpacked libraries and the class paths, from the build itself (the app's compile skipped)
        run(root, List.of("mvn", "-B", "-q", "compile", "-pl", "build/app", "-am", "-Dapp.compile.phase=none"));
        run(root, List.of("mvn", "-B", "-q", "-f", "tools/kotlinc.pom.xml", "dependency:build-classpath",
                "-Dmdep.outputFile=" + work.resolve("kotlinc.classpath")));
        // Written by the Maven run above; it is read once and reused in every round.
        String appCp = Files.readString(app.resolve("target/compile.classpath")).trim();
        Path rDir = app.resolve("target/generated-sources/r");
        // The loop has no bound: it ends when a round is clean, or throws. Each failing round
        // lists at least one main file, which the next filter then leaves out.
        for (int round = 1; ; round++) {
            Path src = work.resolve("src");
            int n = filter(root, src);
            System.out.println("== round " + round + ": " + n + " files");
            Path kout = work.resolve("kotlin-classes"), jout = work.resolve("java-classes");
            deleteTree(kout); deleteTree(jout);
            Files.createDirectories(kout); Files.createDirectories(jout);
            // kotlinc receives the whole tree, .java files included, so it can resolve Kotlin code
            // that uses Java classes; the Java is compiled to classes by javac afterwards.
            List<String> k = kotlinc(work, "-Xmx5g", kout, appCp);
            k.add(src.toString());
            k.add(rDir.toString());
            int[] rc = new int[1];
            Set<String> bad = failing(root, src, capture(root, k, work.resolve("kotlinc.log"), rc),
                    Pattern.compile("(?:^e: file://|File being compiled: file://|^)([^:\\s]+\\.(?:kt|java)):\\d+:\\d+: error:"));
            // A non-zero exit with no file named cannot be pinned on any source, so looping again
            // would make no progress.
            if (bad.isEmpty() && rc[0] != 0)
                throw new IllegalStateException("kotlinc failed with no file named: see " + work.resolve("kotlinc.log"));
            // javac runs only after a clean Kotlin pass, because it needs the Kotlin classes in
            // kout on its class path.
            if (bad.isEmpty()) {
                List<String> j = new ArrayList<>(List.of("javac", "-d", jout.toString(), "-cp",
                        kout + File.pathSeparator + appCp, "--release", "17", "-encoding", "UTF-8", "-proc:none",
                        "-nowarn", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-J-Xmx4g"));
                // The file names go into an @argfile rather than onto the command line, which
                // keeps a large file count off it.
                Path argfile = work.resolve("javac-files.txt");
                try (Stream<Path> s = Stream.concat(Files.walk(src), Files.walk(rDir))) {
                    Files.write(argfile, s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).toList());
                }
                j.add("@" + argfile);
                // The javac pattern only matches absolute paths starting with /.
                bad = failing(root, src, capture(root, j, work.resolve("javac.log"), rc),
                        Pattern.compile("^(/\\S+\\.java):\\d+: error:"));
                if (bad.isEmpty() && rc[0] != 0)
                    throw new IllegalStateException("javac failed with no file named: see " + work.resolve("javac.log"));
            }
            if (bad.isEmpty()) {
                System.out.println("== what is left compiles");
                checkTests(root, work, kout, jout);
                return;
            }
            System.out.println("== adding " + bad.size() + " files to " + LIST);
            // The next round's filter leaves these files out.
            add(root, bad);
        }
    }

    static void check(Path root, List<String> paths, boolean res) throws Exception {
        Path app = root.resolve("build/app");
        Path work = app.resolve("target/find");
        Path kbase = work.resolve("kotlin-classes"), jbase = work.resolve("java-classes");
        // The classes from a previous find are required here, since the checked files compile
        // against them.
        if (!Files.isDirectory(jbase)) throw new IllegalStateException("run \"java tools/Sources.java find\" here first");
        if (res) run(root, List.of("mvn", "-B", "-q", "compile", "-pl", "build/app", "-am", "-Dapp.compile.phase=none"));
        String appCp = Files.readString(app.resolve("target/compile.classpath")).trim();
        List<String> files = new ArrayList<>();
        for (String p : paths)
            try (Stream<Path> s = Files.walk(root.resolve(p))) {
                // The match is on the whole path string, so the file name must end in .kt or
                // .java.
                s.filter(f -> f.toString().matches(".*\\.(kt|java)")).forEach(f -> files.add(f.toString()));
            }
        Path kout = work.resolve("check-kotlin"), jout = work.resolve("check-java");
        deleteTree(kout); deleteTree(jout);
        Files.createDirectories(kout); Files.createDirectories(jout);
        String base = kbase + File.pathSeparator + jbase + File.pathSeparator + appCp;
        List<String> k = kotlinc(work, "-Xmx3g", kout, base);
        // Friend paths let the checked Kotlin use internal declarations compiled by find.
        k.add("-Xfriend-paths=" + kbase);
        k.addAll(files);
        if (res) k.add(app.resolve("target/generated-sources/r").toString());
        int[] rc = new int[1];
        String log = capture(root, k, work.resolve("check-kotlinc.log"), rc);
        // javac runs only after kotlinc succeeds; log always holds the output of the last compiler
        // run.
        if (rc[0] == 0) {
            List<String> j = new ArrayList<>(List.of("javac", "-d", jout.toString(), "-cp", kout + File.pathSeparator + base,
                    "--release", "17", "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-J-Xmx3g"));
            List<String> java = new ArrayList<>(files.stream().filter(f -> f.endsWith(".java")).toList());
            if (res) try (Stream<Path> s = Files.walk(app.resolve("target/generated-sources/r"))) {
                s.filter(f -> f.toString().endsWith(".java")).forEach(f -> java.add(f.toString()));
            }
            if (!java.isEmpty()) {
                Files.write(work.resolve("check-javac-files.txt"), java);
                j.add("@" + work.resolve("check-javac-files.txt"));
                log = capture(root, j, work.resolve("check-javac.log"), rc);
            }
        }
        // Only error lines are printed: those containing "error:" or starting with "e: ", at most
        // 300.
        log.lines().filter(l -> l.contains("error:") || l.startsWith("e: ")).limit(300).forEach(System.out::println);
        // The count covers every file given, Kotlin and Java alike.
        System.out.println(rc[0] == 0 ? "== " + files.size() + " files compile" : "== errors (see the logs above)");
    }

    /** The tests are not listed: it only tells which of them no longer compile against what is built. */
    static void checkTests(Path root, Path work, Path kout, Path jout)
            throws Exception {
        List<String> dirs = new ArrayList<>();
        for (String d : List.of("src/test/java", "src/test/kotlin"))
            if (Files.isDirectory(root.resolve(d))) dirs.add(root.resolve(d).toString());
        if (dirs.isEmpty()) return;
        Path tout = work.resolve("test-classes");
        deleteTree(tout);
        Files.createDirectories(tout);
        // Test sources see the main classes that find produced, then the test class path written
        // by the build.
        String cp = kout + File.pathSeparator + jout + File.pathSeparator
                + Files.readString(root.resolve("build/app/target/test.classpath")).trim();
        // kotlinc gets both test folders, so Kotlin tests can refer to Java tests.
        List<String> k = kotlinc(work, "-Xmx3g", tout, cp);
        k.addAll(dirs);
        int[] rc = new int[1];
        Path tlog = work.resolve("kotlinc-tests.log");
        String log = capture(root, k, tlog, rc);
        Path testJava = root.resolve("src/test/java");
        if (rc[0] == 0 && Files.isDirectory(testJava)) {
            List<String> java;
            try (Stream<Path> s = Files.walk(testJava)) {
                java = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).toList();
            }
            if (!java.isEmpty()) {
                Path argfile = work.resolve("javac-tests.txt");
                Files.write(argfile, java);
                tlog = work.resolve("javac-tests.log");
                // tout comes first, so javac resolves the Kotlin test classes compiled just
                // before.
                log = capture(root, List.of("javac", "-d", tout.toString(), "-cp", tout + File.pathSeparator + cp,
                        "--release", "17", "-encoding", "UTF-8", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000",
                        "-J-Xmx3g", "@" + argfile), tlog, rc);
            }
        }
        // The column is optional because javac reports only the line; the prefix is optional
        // because only kotlinc prints it.
        Matcher m = Pattern.compile("^(?:e: file://)?([^:\\s]+\\.(?:kt|java)):\\d+(?::\\d+)?: error:", Pattern.MULTILINE).matcher(log);
        Set<String> bad = new TreeSet<>();
        while (m.find()) bad.add(root.relativize(root.resolve(m.group(1)).normalize()).toString());
        if (rc[0] == 0) System.out.println("== the tests compile against it");
        else System.out.println("== these tests do not compile against what is built (see " + tlog
                + "):\n   " + String.join("\n   ", bad));
    }

    /** kotlinc as the build calls it (its compiler plugins, flags), from the class path find wrote to WORK/kotlinc.classpath. */
    static List<String> kotlinc(Path work, String heap, Path out, String cp) throws IOException {
        List<String> compilerCp = new ArrayList<>(), plugins = new ArrayList<>();
        // Jars whose names match the plugin pattern become -Xplugin arguments; the rest form the
        // class path that runs the compiler.
        for (String j : Files.readString(work.resolve("kotlinc.classpath")).trim().split(File.pathSeparator))
            (j.matches(".*(compose-compiler-plugin|parcelize-compiler|poko-compiler-plugin).*") ? plugins : compilerCp).add(j);
        // The compiler runs as a plain java process; with -no-stdlib, the Kotlin standard library
        // must come from cp.
        List<String> k = new ArrayList<>(List.of(javaBin(), heap, "-Xss8m", "-cp", String.join(File.pathSeparator, compilerCp),
                "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", out.toString(), "-cp", cp,
                "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
                "-Xnullability-annotations=@android.annotation:warn"));
        for (String p : plugins) k.add("-Xplugin=" + p);
        return k;
    }

    static String javaBin() {
        return Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** The root-relative paths of the failing files (stubs' files are reported, not listed). */
    static Set<String> failing(Path root, Path src, String log, Pattern p) throws IOException {
        Set<String> bad = new TreeSet<>();
        // Recompiled with MULTILINE so that ^ in the given pattern matches at each line start of
        // the log.
        Matcher m = Pattern.compile(p.pattern(), Pattern.MULTILINE).matcher(log);
        Path main = root.resolve("src/main/java");
        while (m.find()) {
            Path f = root.resolve(m.group(1)).normalize();
            // Errors outside the filtered tree, such as in the R sources, are ignored here.
            if (!f.startsWith(src)) continue;
            String rel = src.relativize(f).toString();
            // A path is mapped back to src/main/java and listed only if a file exists there, so a
            // stub file that replaced a main file at the same path lists the main file; any other
            // stub failure is only printed.
            if (Files.exists(main.resolve(rel))) bad.add(root.relativize(main.resolve(rel)).toString());
            else System.out.println("a stand-in fails to compile: " + rel);
        }
        return bad;
    }

    static String capture(Path root, List<String> cmd, Path log, int[] rc) throws Exception {
        // Compiler output and errors go into one log file, overwritten on each call, and then read
        // back as text.
        Process p = new ProcessBuilder(cmd).directory(root.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // The exit code leaves through the array because the method returns the log text.
        rc[0] = p.waitFor();
        System.out.println("   exit " + rc[0] + ", log " + log);
        return Files.readString(log, StandardCharsets.UTF_8);
    }

    static void run(Path root, List<String> cmd) throws Exception {
        // inheritIO shows Maven's output live; a non-zero exit stops the whole command.
        int rc = new ProcessBuilder(cmd).directory(root.toFile()).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed: " + rc);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
