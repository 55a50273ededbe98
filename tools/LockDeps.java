/*
 * Resolves the dependency graph of the roots in deps/roots.txt by reading POM files straight from
 * the local Maven repository. main reads the roots file and resolves twice, once for main roots
 * only and once for main and test together. Each resolve repeats a breadth-first walk until the
 * chosen versions stop changing. model builds effective POMs into the static models cache. A POM
 * not yet on disk goes into missing, and fetch downloads the whole batch with one mvn run before
 * the round is repeated. The static state is shared by both resolve calls, so POMs parsed or
 * marked unavailable in the first are reused in the second.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Computes the flat, locked dependency list of the build and writes it into the poms.
 * Run by hand from the root when deps/roots.txt changes: java tools/LockDeps.java
 *
 * Plain Maven can't resolve the Android graph (Gradle-published POMs name AARs without their type, KMP roots only
 * redirect), so this walks the POMs itself: the highest version wins, a root's version is exact, a `pin` line forces
 * a version on the artifacts it matches. Missing POMs are fetched in one Maven run per round. It writes
 * deps/locked.txt and the dependency lists between the LOCK markers of pom.xml (pins), build/android-libs/pom.xml
 * (main) and build/android-test-libs/pom.xml (test only). Every locked dependency gets a *:* exclusion.
 */
public class LockDeps {
    /**
     * fetch passes this same path to mvn, so downloaded POMs land where pomPath looks for them.
     */
    static Path repo = Paths.get(System.getProperty("maven.repo.local",
            System.getProperty("user.home") + "/.m2/repository"));
    /**
     * A model whose parent or BOM was still missing is not cached, so it is parsed again once the
     * fetch has run.
     */
    static Map<String, Model> models = new HashMap<>();
    /**
     * Coordinates that an mvn run couldn't fetch; model returns null for them without queueing
     * them again, and main prints them at the end.
     */
    static Set<String> unavailable = new HashSet<>();
    static Set<String> missing = new TreeSet<>();

    /**
     * g, a, v and optional are interpolated by dep; type, scope and classifier stay raw and may be
     * null.
     */
    record Dep(String g, String a, String v, String type, String scope, boolean optional, String classifier) {
        String ga() { return g + ":" + a; }
    }

    static class Model {
        String g, a, v, packaging = "jar";
        Map<String, String> props = new HashMap<>();
        Map<String, Dep> mgmt = new HashMap<>();
        List<Dep> deps = new ArrayList<>();
        boolean complete = true;
    }

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args.length > 0 ? args[0] : ".");
        List<String[]> roots = new ArrayList<>();
        List<String[]> pins = new ArrayList<>();
        Set<String> skips = new HashSet<>();
        // After # comments are cut, each line is "main g:a:v", "test g:a:v", "pin g:a-pattern:v"
        // or "skip g:a"; any other first word stops the run.
        for (String line : Files.readAllLines(root.resolve("deps/roots.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] w = line.split("\\s+");
            switch (w[0]) {
                case "main", "test" -> roots.add(new String[]{w[0], w[1]});
                case "pin" -> pins.add(w[1].split(":"));
                case "skip" -> skips.add(w[1]);
                default -> throw new IllegalArgumentException(line);
            }
        }
        // Main is resolved on its own so that test roots can't raise the version of a main
        // dependency; the combined run supplies the test-only extras.
        Map<String, String> main = resolve(root, roots, pins, skips, Set.of("main"));
        Map<String, String> all = resolve(root, roots, pins, skips, Set.of("main", "test"));
        List<String> locked = new ArrayList<>();
        StringBuilder mainXml = new StringBuilder(), testXml = new StringBuilder(), pinXml = new StringBuilder();
        for (String[] scope : new String[][]{{"main"}, {"test"}}) {
            Map<String, String> set = new TreeMap<>(scope[0].equals("main") ? main : all);
            for (var e : set.entrySet()) {
                String ga = e.getKey();
                // Artifacts locked for main are not repeated in the test list, even when the
                // combined run picked a higher version for them.
                if (scope[0].equals("test") && main.containsKey(ga)) continue;
                Model m = model(ga + ":" + e.getValue());
                // POM-only artifacts, Kotlin Multiplatform aliases and artifacts whose POM can't
                // be read are left out of every list.
                if (m == null || m.packaging.equals("pom") || isAlias(m)) continue;
                String type = m.packaging.equals("aar") ? "aar" : "jar";
                String[] p = ga.split(":");
                locked.add(scope[0] + " " + ga + ":" + e.getValue() + ":" + type);
                StringBuilder x = scope[0].equals("main") ? mainXml : testXml;
                // AARs are written with their version and provided scope; jars get neither here,
                // and their version goes into pinXml for pom.xml instead.
                x.append(depXml(p[0], p[1], type.equals("aar") ? e.getValue() : null, type, type.equals("aar") ? "provided" : null));
                if (type.equals("jar")) pinXml.append(depXml(p[0], p[1], e.getValue(), null, null));
            }
        }
        // Lines read "scope g:a:v:type", main first, each scope sorted by g:a.
        Files.write(root.resolve("deps/locked.txt"), locked);
        replace(root.resolve("pom.xml"), pinXml.toString());
        replace(root.resolve("build/android-libs/pom.xml"), mainXml.toString());
        replace(root.resolve("build/android-test-libs/pom.xml"), testXml.toString());
        System.out.println("locked " + locked.size() + " artifacts; unavailable: " + unavailable);
    }

    /** A Kotlin Multiplatform root: its POM only points at its -android or -jvm artifact, and has no file itself. */
    static boolean isAlias(Model m) {
        for (Dep d : m.deps)
            if (d.g.equals(m.g) && (d.a.equals(m.a + "-android") || d.a.equals(m.a + "-jvm"))) return true;
        return false;
    }

    /**
     * Every entry excludes all its transitive dependencies, since the list is already flat; type
     * is written only when it isn't jar, and a null version or scope leaves that element out.
     */
    static String depXml(String g, String a, String v, String type, String scope) {
        return "      <dependency><groupId>" + g + "</groupId><artifactId>" + a + "</artifactId>"
                + (v != null ? "<version>" + v + "</version>" : "")
                + (type != null && !type.equals("jar") ? "<type>" + type + "</type>" : "")
                + (scope != null ? "<scope>" + scope + "</scope>" : "")
                + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                + "</dependency>\n";
    }

    /** Writes text between the LOCK markers; AAR versions come from the locked list (written by the same run). */
    static void replace(Path pom, String body) throws IOException {
        String s = Files.readString(pom);
        int b = s.indexOf("<!-- LOCK BEGIN -->"), e = s.indexOf("<!-- LOCK END -->");
        if (b < 0 || e < 0) throw new IOException("no LOCK markers in " + pom);
        // The first BEGIN and first END are used: everything between them is replaced, and END
        // with the text after it is kept, indented by six spaces.
        Files.writeString(pom, s.substring(0, b) + "<!-- LOCK BEGIN -->\n" + body + "      " + s.substring(e));
    }

    static Map<String, String> resolve(Path root, List<String[]> roots, List<String[]> pins, Set<String> skips,
                                       Set<String> scopes) throws Exception {
        // Roots start at their exact versions and never change; chosen always holds the previous
        // round's result.
        Map<String, String> chosen = new HashMap<>();
        Set<String> rootGas = new HashSet<>();
        for (String[] r : roots) {
            if (!scopes.contains(r[0])) continue;
            String[] p = r[1].split(":");
            chosen.put(p[0] + ":" + p[1], p[2]);
            rootGas.add(p[0] + ":" + p[1]);
        }
        // Rounds spent fetching count toward the 60 too; the loop ends only when a round needs no
        // fetch and chooses exactly what the one before did.
        for (int round = 0; round < 60; round++) {
            Map<String, String> next = new HashMap<>();
            for (String ga : rootGas) next.put(ga, chosen.get(ga));
            Deque<String> queue = new ArrayDeque<>(rootGas);
            Set<String> seen = new HashSet<>();
            missing.clear();
            while (!queue.isEmpty()) {
                String ga = queue.poll();
                if (!seen.add(ga)) continue;
                // Each node is expanded once per round at the version chosen so far, so a version
                // raised later in the same round only takes effect in the next round, which is why
                // rounds repeat.
                String v = next.getOrDefault(ga, chosen.get(ga));
                Model m = model(ga + ":" + v);
                // A missing POM leaves this node's dependencies unvisited for now; it sits in
                // missing, and the round runs again after the fetch.
                if (m == null) continue;
                for (Dep d : m.deps) {
                    // Optional dependencies, classified ones and those still without a version
                    // after dependencyManagement are not followed.
                    if (d.optional || d.classifier != null || d.v == null) continue;
                    // Only compile, runtime or unset scope is followed; test, provided, system and
                    // import are not.
                    if (!(d.scope == null || d.scope.equals("compile") || d.scope.equals("runtime"))) continue;
                    String dga = d.ga();
                    if (skips.contains(dga)) continue;
                    // A root reached as a dependency is only queued, never given a different
                    // version.
                    if (rootGas.contains(dga)) { queue.add(dga); continue; }
                    String dv = cleanVersion(d.v);
                    String pin = pinFor(pins, d.g, d.a);
                    if (pin != null) dv = pin;
                    String old = next.get(dga);
                    String prev = chosen.get(dga);
                    // Last round's choice is kept when it is higher, so versions only rise from
                    // round to round. E.g. with old 1.2, prev 1.5 and a request for 1.3, best is
                    // 1.5. Under a pin, every path gets the pinned version and prev is ignored, so
                    // the pin wins even over higher versions.
                    String best = dv;
                    if (old != null && compare(old, best) > 0) best = old;
                    if (prev != null && compare(prev, best) > 0 && pin == null) best = prev;
                    next.put(dga, best);
                    queue.add(dga);
                }
            }
            if (!missing.isEmpty()) {
                fetch(root, missing);
                continue;
            }
            // Map equality compares every entry, so an artifact that has dropped out of the graph
            // also counts as a change.
            if (next.equals(chosen)) return chosen;
            chosen = next;
        }
        throw new IllegalStateException("no fixed point");
    }

    static String pinFor(List<String[]> pins, String g, String a) {
        for (String[] p : pins)
            if (p[0].equals(g) && Pattern.matches(p[1].replace(".", "\\.").replace("*", ".*"), a)) return p[2];
        return null;
    }

    /**
     * A range gives one version: [1.0,2.0] gives 2.0, [1.0,2.0) gives 1.0, [1.5] gives 1.5 and
     * [1.0,) gives 1.0.
     */
    static String cleanVersion(String v) {
        v = v.trim();
        if (v.startsWith("[") || v.startsWith("(")) {
            String inner = v.substring(1, v.length() - 1);
            String[] parts = inner.split(",", -1);
            return parts[parts.length > 1 && !parts[1].isBlank() && v.endsWith("]") ? 1 : 0].trim();
        }
        return v;
    }

    /**
     * Parts split on . and - compare numerically via BigInteger, so long numbers can't overflow; a
     * number ranks above a word, and words compare ignoring case. E.g. 1.10 > 1.9, 1.0.0-RC1
     * equals 1.0.0-rc1, and 1.0 < 1.0.0.
     */
    static int compare(String x, String y) {
        String[] a = x.split("[.\\-]"), b = y.split("[.\\-]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String p = i < a.length ? a[i] : "", q = i < b.length ? b[i] : "";
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int c;
            if (pn && qn) c = new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q));
            else if (p.isEmpty()) c = qn ? -1 : 1;      // 1.0 < 1.0.1, 1.0 > 1.0-alpha
            else if (q.isEmpty()) c = pn ? 1 : -1;
            else if (pn) c = 1;
            else if (qn) c = -1;
            else c = p.compareToIgnoreCase(q);
            if (c != 0) return c;
        }
        return 0;
    }

    static void fetch(Path root, Set<String> gavs) throws Exception {
        // A throwaway project depends on each coordinate with type pom and excludes everything
        // beneath it, so mvn resolves those POMs without walking their dependencies.
        Path dir = root.resolve("target/lock");
        Files.createDirectories(dir);
        StringBuilder sb = new StringBuilder("<project><modelVersion>4.0.0</modelVersion><groupId>lock</groupId>"
                + "<artifactId>lock</artifactId><version>1</version><packaging>pom</packaging><dependencies>\n");
        for (String gav : gavs) {
            String[] p = gav.split(":");
            sb.append("<dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1])
              .append("</artifactId><version>").append(p[2]).append("</version><type>pom</type><exclusions>")
              .append("<exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
        }
        sb.append("</dependencies></project>\n");
        Files.writeString(dir.resolve("pom.xml"), sb);
        System.out.println("fetching " + gavs.size() + " POMs");
        Process pr = new ProcessBuilder("mvn", "-B", "-q", "-f", dir.resolve("pom.xml").toString(),
                "-Dmaven.repo.local=" + repo, "dependency:resolve").inheritIO().start();
        // The exit code is not read; each POM's outcome is judged by whether its file exists
        // afterwards.
        pr.waitFor();
        for (String gav : gavs) {
            // The cache entry is dropped, and a coordinate still without a file is marked
            // unavailable so later rounds don't fetch it again.
            models.remove(gav);
            if (!Files.exists(pomPath(gav))) { unavailable.add(gav); System.out.println("unavailable: " + gav); }
        }
    }

    static Path pomPath(String gav) {
        String[] p = gav.split(":");
        // E.g. androidx.core:core:1.12.0 gives repo/androidx/core/core/1.12.0/core-1.12.0.pom.
        return repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(p[2]).resolve(p[1] + "-" + p[2] + ".pom");
    }

    /** The effective model (parents, properties, dependencyManagement with imports), or null if not yet here. */
    static Model model(String gav) throws Exception {
        if (models.containsKey(gav)) return models.get(gav);
        // An unavailable POM gives null without going into missing, so it never triggers another
        // fetch.
        if (unavailable.contains(gav)) return null;
        Path f = pomPath(gav);
        if (!Files.exists(f)) { missing.add(gav); return null; }
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile()).getDocumentElement();
        Model m = new Model();
        Element parent = child(e, "parent");
        Model pm = null;
        if (parent != null) {
            // The parent is built first, recursively; if it is missing, this model is left
            // uncached and rebuilt on a later call.
            pm = model(text(parent, "groupId") + ":" + text(parent, "artifactId") + ":" + text(parent, "version"));
            if (pm == null) return null;
            // Parent properties and managed entries are copied first, so this POM's own entries
            // below override them.
            m.props.putAll(pm.props);
            m.mgmt.putAll(pm.mgmt);
        }
        // groupId and version fall back to the parent's when the POM leaves them out.
        m.g = text(e, "groupId") != null ? text(e, "groupId") : text(parent, "groupId");
        m.a = text(e, "artifactId");
        m.v = text(e, "version") != null ? text(e, "version") : text(parent, "version");
        if (text(e, "packaging") != null) m.packaging = text(e, "packaging");
        if (m.packaging.equals("bundle")) m.packaging = "jar";
        Element props = child(e, "properties");
        if (props != null)
            for (Element p : children(props)) m.props.put(p.getTagName(), p.getTextContent().trim());
        // Built-in properties are set after the POM's own, so a properties entry named version or
        // project.version is overridden.
        m.props.put("project.version", m.v); m.props.put("pom.version", m.v); m.props.put("version", m.v);
        m.props.put("project.groupId", m.g); m.props.put("pom.groupId", m.g);
        if (parent != null) m.props.put("project.parent.version", text(parent, "version"));
        Element dm = child(e, "dependencyManagement");
        if (dm != null && child(dm, "dependencies") != null)
            for (Element d : children(child(dm, "dependencies"))) {
                Dep dep = dep(d, m);
                // An import pulls in the BOM's managed entries without replacing any already set
                // (putIfAbsent); a BOM that is still missing abandons this model, while an
                // unavailable one is skipped.
                if ("import".equals(dep.scope) && dep.v != null) {
                    Model bom = model(dep.g + ":" + dep.a + ":" + dep.v);
                    if (bom == null) { if (!unavailable.contains(dep.g + ":" + dep.a + ":" + dep.v)) return null; continue; }
                    bom.mgmt.forEach(m.mgmt::putIfAbsent);
                } else m.mgmt.put(dep.ga(), dep);
            }
        if (pm != null) m.deps.addAll(pm.deps);
        Element deps = child(e, "dependencies");
        if (deps != null)
            for (Element d : children(deps)) {
                Dep dep = dep(d, m);
                // Management supplies only what the dependency leaves out, version and scope; e.g.
                // no version with 2.1 managed gives 2.1, and an explicit 1.0 stays 1.0.
                Dep man = m.mgmt.get(dep.ga());
                if (man != null)
                    dep = new Dep(dep.g, dep.a, dep.v != null ? dep.v : man.v, dep.type,
                            dep.scope != null ? dep.scope : man.scope, dep.optional, dep.classifier);
                m.deps.add(dep);
            }
        models.put(gav, m);
        return m;
    }

    static Dep dep(Element d, Model m) {
        return new Dep(interp(text(d, "groupId"), m), interp(text(d, "artifactId"), m), interp(text(d, "version"), m),
                text(d, "type"), text(d, "scope"), "true".equals(interp(text(d, "optional"), m)),
                text(d, "classifier"));
    }

    static String interp(String s, Model m) {
        if (s == null) return null;
        // Up to ten passes, so properties defined through other properties resolve; an unknown
        // ${x} is kept as written.
        for (int i = 0; i < 10 && s.contains("${"); i++) {
            Matcher x = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (x.find()) x.appendReplacement(sb, Matcher.quoteReplacement(m.props.getOrDefault(x.group(1), x.group())));
            x.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static Element child(Element e, String name) {
        // A null element gives null, so text(parent, ...) works for a POM with no parent.
        if (e == null) return null;
        // Only direct children are searched, so a groupId nested inside a dependency is never
        // taken for the project's.
        for (Element c : children(e)) if (c.getTagName().equals(name)) return c;
        return null;
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element x) l.add(x);
        return l;
    }

    static String text(Element e, String name) {
        Element c = child(e, name);
        // An absent element gives null, which callers treat as unset; present text is trimmed.
        return c == null ? null : c.getTextContent().trim();
    }
}
