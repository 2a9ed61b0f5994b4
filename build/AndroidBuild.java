// Build step run by Maven (maven-antrun-plugin) with the JDK's single-file launcher:
//   java build/AndroidBuild.java main <basedir>   (generate-sources)
//   java build/AndroidBuild.java test <basedir>   (generate-test-resources)
// main: unpacks the AARs that Maven copied to target/aars/main (classes into target/classes, res kept under
// target/aar/<name>), adapts their res so that Debian's aapt v1 links them against API 29's framework-res.apk, runs
// aapt over src/main/res and the AARs' res (R.java for the app's packages, target/resources.ap_), and writes each
// AAR package's R from its R.txt with the app's final ids.
// test: unpacks the test-only AARs into target/test-classes and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * aapt links against this APK, and frameworkAttrs dumps its attr names, so both steps work
     * from the same set of known android: attributes.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "mellevo.Mellevo";
    // Other packages whose R the app's code imports, and the app's own code package (kr.mellevo.*app4).
    static String EXTRA_PACKAGES = "app.debug:resources:design:app.res2";

    static Path base, target;
    static final Set<String> fractions = new HashSet<>(); // percentage dimens turned into fractions

    /**
     * args[0] selects the mode and args[1] the project directory. Any first argument other than
     * "test" runs the main mode.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        if (args[0].equals("test")) {
            // The test mode points Robolectric at target/resources.ap_, which only the main mode
            // writes, so generate-sources must have run first.
            for (Path aar : list(target.resolve("aars/test"), ".aar")) unpackClasses(aar, target.resolve("test-classes"));
            Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(props.getParent());
            Files.writeString(props, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                    + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                    + "android_custom_package=" + APP_PACKAGE + "\n");
            return;
        }
        // Every directory here whose name ends in app4 is appended, so the aapt call below also
        // emits an R for it. The listing throws if the directory is missing.
        try (Stream<Path> s = Files.list(base.resolve("src/main/java/kr/mellevo"))) {
            for (Path p : s.filter(p -> p.getFileName().toString().endsWith("app4")).collect(Collectors.toList()))
                EXTRA_PACKAGES += ":kr.mellevo." + p.getFileName();
        }
        // This is needed before any AAR is read, because adapt drops attributes and items whose
        // names are not in this set.
        Set<String> frameworkAttrs = frameworkAttrs();
        List<Path> resDirs = new ArrayList<>();
        // The TreeMap keeps package order stable. AARs that declare the same package collect their
        // R.txt files into one list and so share one R class.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        for (Path aar : list(target.resolve("aars/main"), ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar/" + name);
            unpackClasses(aar, target.resolve("classes"));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only res, R.txt and the manifest go to disk here; unpackClasses has already
                    // extracted the classes.
                    if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                    if (n.startsWith("res/navigation")) continue; // a resource type aapt v1 doesn't know
                    Path p = out.resolve(n);
                    Files.createDirectories(p.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        byte[] data = in.readAllBytes();
                        // Only XML under res/ is adapted; images and other binary resources are
                        // copied byte for byte.
                        if (n.startsWith("res/") && n.endsWith(".xml")) data = adapt(n, new String(data, StandardCharsets.UTF_8), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                        Files.write(p, data);
                    }
                }
            }
            // Directories are collected in AAR file order, which list sorts. aapt receives them
            // after src/main/res.
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            Path manifest = out.resolve("AndroidManifest.xml");
            // An AAR needs both a manifest and an R.txt to get a library R. Without either, its
            // resources still reach aapt, but no R class is written for its package.
            if (Files.exists(manifest) && Files.exists(out.resolve("R.txt"))) {
                // The first package="..." in the manifest text names the package. A manifest
                // without one is skipped.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(out.resolve("R.txt"));
            }
        }
        // This runs only after every AAR is unpacked, because a macro defined in one AAR can be
        // referenced from another.
        expandMacros(resDirs);
        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("aar-symbols");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // The manifest without the attributes that API 29 lacks (usesPermissionFlags), which aapt v1 can't link.
        Path manifest29 = target.resolve("AndroidManifest.xml");
        Files.writeString(manifest29, adapt("AndroidManifest.xml", Files.readString(base.resolve("src/main/AndroidManifest.xml")), frameworkAttrs));
        // --auto-add-overlay lets the AAR directories add resources that src/main/res lacks. -m
        // with -J makes aapt create the package directories for R.java under gen.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--max-res-version", "29", "-M", manifest29.toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(), "-m", "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "--extra-packages", EXTRA_PACKAGES,
                "-S", base.resolve("src/main/res").toString()));
        // Each AAR res directory becomes its own -S flag, in the order collected above.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any library R is written, since those classes
        // need the symbols file that aapt produces.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> finalIds = new HashMap<>();
        // Each symbol line reads "type class name value". For example, "int attr colorPrimary
        // 0x7f040001" gives the key attr/colorPrimary. int[] lines are ignored here.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps any spaces in the value inside f[3].
            String[] f = line.split(" ", 4);
            if (f[0].equals("int")) finalIds.put(f[1] + "/" + f[2], f[3]);
        }
        // The app package and the packages aapt already wrote an R for through --extra-packages
        // are skipped below, so their aapt-made R.java is not replaced by one built from R.txt.
        Set<String> own = new HashSet<>(Arrays.asList(EXTRA_PACKAGES.split(":")));
        own.add(APP_PACKAGE);
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            if (own.contains(e.getKey())) continue;
            writeLibraryR(e.getKey(), e.getValue(), finalIds, gen);
        }
    }

    /**
     * A missing directory yields an empty list, so a build without AARs of that kind simply skips
     * them. Sorting gives the same order on every run.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * This records which destinations have had their services directory emptied in this run, so
     * later AARs append to it instead of clearing it again.
     */
    static final Set<Path> cleared = new HashSet<>();

    static void unpackClasses(Path aar, Path dest) throws IOException {
        // Only the first AAR unpacked into a destination deletes the old service files. Otherwise
        // entries left from an earlier build would be duplicated by the appends.
        if (cleared.add(dest) && Files.isDirectory(dest.resolve("META-INF/services"))) { // services are appended below
            try (Stream<Path> s = Files.list(dest.resolve("META-INF/services"))) {
                for (Path p : s.collect(Collectors.toList())) Files.delete(p);
            }
        }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // The main classes.jar and any jars bundled under libs/ are all merged into the
                // same destination.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // module-info.class is skipped, so the merged output holds no module
                            // descriptor from any jar.
                            if (c.isDirectory() || cn.endsWith("module-info.class")) continue;
                            // Of META-INF, Kotlin's module files (they list the top-level functions) and services.
                            boolean service = cn.startsWith("META-INF/services/");
                            if (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module") && !service) continue;
                            Path p = dest.resolve(cn);
                            // Module files named after the AAR: rxbinding 3 and 4 ship one of the same name.
                            if (cn.endsWith(".kotlin_module")) p = p.resolveSibling(aar.getFileName() + "_" + p.getFileName());
                            Files.createDirectories(p.getParent());
                            // Service files from several jars are appended, so each provider line
                            // survives. Any other file at the same path is overwritten by the
                            // later jar.
                            if (service && Files.exists(p)) Files.write(p, jar.readAllBytes(), StandardOpenOption.APPEND);
                            else Files.write(p, jar.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    /**
     * Every name that follows android:attr/ in aapt's dump of the framework APK is collected.
     * stderr is merged into the same stream so the process cannot block on a full error pipe.
     */
    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        // The output is read to its end before waiting. The exit status is not checked, so a
        // failed dump yields an empty or partial set.
        p.waitFor();
        return attrs;
    }

    // Makes a newer AAR's XML readable by aapt v1 linked against API 29.
    static String adapt(String name, String xml, Set<String> known) {
        if (name.startsWith("res/values")) {
            // A self-closing android: attr declaration is cut down to its bare name, which drops
            // any format attribute. If the framework lacks the attr, the declaration is removed.
            xml = replaceAll(xml, "<attr\\b[^>]*?name=\"android:(\\w+)\"[^>]*?/>", m -> !known.contains(m.group(1)) ? "" : "<attr name=\"android:" + m.group(1) + "\"/>");
            // Forms with a body, such as enum or flag values, are kept whole or removed whole.
            // DOTALL lets the body span lines.
            xml = replaceAll(xml, "<attr name=\"android:(\\w+)\"\\s*>.*?</attr>", m -> !known.contains(m.group(1)) ? "" : m.group());
            xml = replaceAll(xml, "<item name=\"android:(\\w+)\"\\s*>.*?</item>", m -> !known.contains(m.group(1)) ? "" : m.group());
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // For example, <dimen name="w">50%</dimen> becomes <item name="w"
            // type="fraction">50%</item>. w is recorded so that expandMacros turns @dimen/w into
            // @fraction/w.
            xml = replaceAll(xml, "<dimen name=\"(\\w+)\">([-0-9.]+%)</dimen>", m -> {
                fractions.add(m.group(1));
                return "<item name=\"" + m.group(1) + "\" type=\"fraction\">" + m.group(2) + "</item>";
            });
            // A unitless number such as 0.5 becomes a float-format dimen item. This runs after the
            // percentage rule, so a value like 50% is no longer a dimen at this point.
            xml = xml.replaceAll("<dimen name=\"(\\w+)\">([-0-9.]+)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
            // Deduplication runs last, after attrs with unknown names have already been removed.
            xml = dedupeStyleableAttrs(xml);
        } else {
            // In layouts, drawables and the manifest, each android: attribute the framework lacks
            // is removed together with its leading whitespace.
            xml = replaceAll(xml, "\\s+android:(\\w+)=\"[^\"]*\"", m -> !known.contains(m.group(1)) ? "" : m.group());
            // Each @id/ reference becomes @+id/, so aapt declares the id even if no values file
            // defines it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * Unlike String.replaceAll, the replacement is computed for each match. quoteReplacement keeps
     * any $ and \ in the result literal.
     */
    static String replaceAll(String s, String regex, Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Within each declare-styleable, only the first attr of each name is kept, whether it is
     * self-closing or has a body. Attrs with the same name in different styleables are left alone.
     */
    static String dedupeStyleableAttrs(String xml) {
        return replaceAll(xml, "<declare-styleable[^>]*>.*?</declare-styleable>", m -> {
            Set<String> seen = new HashSet<>();
            return replaceAll(m.group(), "<attr name=\"([\\w:]+)\"[^>]*?(/>|>.*?</attr>)", a -> seen.add(a.group(1)) ? a.group() : "");
        });
    }

    // aapt v1 knows no <macro>: replace each @macro/x reference by the macro's value and drop the definitions;
    // references to the percentage dimens now point at their fractions.
    static void expandMacros(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern def = Pattern.compile("<macro name=\"(\\w+)\">(.*?)</macro>", Pattern.DOTALL);
        List<Path> files = new ArrayList<>();
        // Definitions and references are gathered across all AAR res directories; src/main/res is
        // not walked.
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        for (Path f : files) {
            // If two files define the same macro, the file read last wins.
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String s = Files.readString(f);
            // A file mentioning neither "macro" nor "@dimen/" cannot change, so it is skipped.
            if (!s.contains("macro") && !s.contains("@dimen/")) continue;
            String t = def.matcher(s).replaceAll("");
            // A reference to an undefined macro is left as it is. A macro whose value refers to
            // another macro is not expanded a second time.
            t = replaceAll(t, "@macro/(\\w+)", m -> macros.getOrDefault(m.group(1), m.group()));
            t = replaceAll(t, "@dimen/(\\w+)", m -> fractions.contains(m.group(1)) ? "@fraction/" + m.group(1) : m.group());
            // Only changed files are rewritten, so the others keep their timestamps.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    // A library's R with the app's final ids, as the Android build writes it for each library package.
    static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> finalIds, Path gen) throws IOException {
        // The map goes from type name to field name to declaration. Both levels are TreeMaps, so
        // the class comes out sorted, and a name found in several R.txt files keeps the last
        // declaration.
        Map<String, TreeMap<String, String>> types = new TreeMap<>();
        for (Path rTxt : rTxts) {
            List<String> lines = Files.readAllLines(rTxt);
            Map<String, List<String>> styleables = new LinkedHashMap<>();
            for (String line : lines) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // The int[] value, for example "{ 0x7f040001, 0x01010034 }", is split into the
                // library's attr ids in index order.
                if (f[0].equals("int[]")) styleables.put(f[2], new ArrayList<>(Arrays.asList(f[3].replaceAll("[{} ]", "").split(",", -1))));
            }
            for (String line : lines) {
                String[] f = line.split(" ", 4);
                if (f.length < 4 || !f[0].equals("int")) continue;
                // The id comes from the app's aapt symbols rather than the library's R.txt, so
                // each field matches what resources.ap_ assigns.
                String id = finalIds.get(f[1] + "/" + f[2]);
                if (!f[1].equals("styleable")) {
                    // Resources missing from the app's aapt run, such as those dropped by adapt or
                    // under res/navigation, are left out of the R.
                    if (id != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "int " + f[2] + " = " + id);
                }
            }
            // Styleables: the attrs of each, with the app's attr ids (framework attrs keep theirs), sorted by id.
            for (Map.Entry<String, List<String>> s : styleables.entrySet()) {
                List<String[]> attrs = new ArrayList<>();
                String prefix = s.getKey() + "_";
                for (String line : lines) {
                    String[] f = line.split(" ", 4);
                    if (f.length < 4 || !f[0].equals("int") || !f[1].equals("styleable") || !f[2].startsWith(prefix)) continue;
                    // Say styleables View and View_Layout both exist. While processing View,
                    // View_Layout_gravity is skipped because it belongs to View_Layout.
                    if (styleables.keySet().stream().anyMatch(k -> k.length() >= prefix.length() && f[2].startsWith(k + "_"))) continue; // a longer styleable's entry
                    // For example, with styleable Foo, Foo_android_text gives android:text and
                    // Foo_bar gives bar.
                    String attr = f[2].substring(prefix.length()).replaceFirst("^android_", "android:");
                    int index = Integer.parseInt(f[3].trim());
                    // An index beyond the end of the library's int[] is skipped.
                    if (index >= s.getValue().size()) continue;
                    String value = s.getValue().get(index).trim();
                    // An id whose top byte is 0x01 is a framework id and is kept. Any other id is
                    // replaced by the app's id for that attr, and an attr the app did not produce
                    // is then dropped.
                    if (Long.decode(value) >>> 24 != 0x01) value = finalIds.get("attr/" + attr); // framework attrs keep their ids
                    if (value == null) continue;
                    attrs.add(new String[]{f[2], value});
                }
                // The indexes are reassigned after sorting. For example, ids 0x7f040002 and
                // 0x01010034 give { 0x01010034, 0x7f040002 } with indexes 0 and 1.
                attrs.sort(Comparator.comparingLong(a -> Long.decode(a[1])));
                TreeMap<String, String> st = types.computeIfAbsent("styleable", k -> new TreeMap<>());
                st.put(s.getKey(), "int[] " + s.getKey() + " = { " + attrs.stream().map(a -> a[1]).collect(Collectors.joining(", ")) + " }");
                for (int i = 0; i < attrs.size(); i++) st.put(attrs.get(i)[0], "int " + attrs.get(i)[0] + " = " + i);
            }
        }
        // Each type becomes a nested class with one public static final field per entry, in sorted
        // order.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, TreeMap<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String v : t.getValue().values()) sb.append("    public static final ").append(v).append(";\n");
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The file lands in gen beside aapt's own R classes, at the package path that javac
        // expects for pkg.
        Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }
}
