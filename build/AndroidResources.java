// Single-file Java program (run as `java build/AndroidResources.java ...` from exec-maven-plugin).
// 1. unpacks the AARs listed by dependency:build-classpath (classes.jar + libs/*.jar into target/classes,
//    test-only AARs into target/test-classes),
// 2. copies every AAR's res/ with fixes for aapt 1 (Android 10) + framework-res API 29,
// 3. runs aapt: app res + all library res (overlays), R.java for the app package and every library package,
//    resource apk for Robolectric; checks the first commit's R.java (not compiled) against aapt's numbers,
// 4. writes com/android/tools/test_config.properties into target/test-classes,
// 5. copies src/main/java to <out>/src, less the files that --excludes names (globs) and the app's R.java.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each build step runs from main in a fixed order; base and out are set at the start of main and
 * stay fixed for the run.
 */
public class AndroidResources {
  static Path base, out;

  /**
   * The order matters: sources are copied first, AARs are unpacked before their res is patched,
   * aapt's R.txt must exist before the library R classes and the hand-written R check, and the
   * properties file comes last.
   */
  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Arguments are read as flag/value pairs, so an odd trailing token is ignored and a repeated
    // flag keeps its last value; a missing --basedir, --out, --classes, --test-classes, --main-cp,
    // --test-cp or --package makes the code below throw.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
    base = Paths.get(o.get("--basedir"));
    out = Paths.get(o.get("--out"));
    Path classes = Paths.get(o.get("--classes")), testClasses = Paths.get(o.get("--test-classes"));
    String appPackage = o.get("--package");
    // The app's own R.java, e.g. com/example/app/R.java for package com.example.app, is always
    // among the excluded globs, so the copied tree never holds it.
    copySources(base.resolve("src/main/java"), out.resolve("src"), o.getOrDefault("--excludes", ""),
        appPackage.replace('.', '/') + "/R.java");
    String aapt = o.getOrDefault("--aapt", "aapt");
    String frameworkRes = o.getOrDefault("--framework-res", "/usr/share/android-framework-res/framework-res.apk");

    // Each file holds one classpath line; both lists must be mutable because main is sorted and
    // testOnly has entries removed.
    List<Path> main = readCp(Paths.get(o.get("--main-cp"))), all = readCp(Paths.get(o.get("--test-cp")));
    List<Path> testOnly = new ArrayList<>(all);
    // Whatever is on both classpaths counts as main, so test-only entries are those missing from
    // the main list; removal is by Path equality.
    testOnly.removeAll(main);
    // deterministic order (build-classpath order is not a dependency order)
    main.sort(Comparator.comparing(p -> p.getFileName().toString()));

    // aars caches unpacked AARs across runs, res receives the patched library copies, and r-src
    // the generated library R sources.
    Path aarDir = out.resolve("aars"), resDir = out.resolve("res"), gen = out.resolve("r-src");
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    List<Path> libRes = new ArrayList<>();
    Map<String, Path> rTxtByPackage = new TreeMap<>();
    for (Path aar : main) {
      Path x = unpack(aar, aarDir);
      extractJars(x, classes);
      Path res = x.resolve("res");
      // A res directory holding only empty folders adds no -S argument.
      if (Files.isDirectory(res) && hasFiles(res)) libRes.add(res);
      Path rTxt = x.resolve("R.txt");
      // Keyed by manifest package in a TreeMap; two AARs with one package keep the R.txt of the
      // one later in file-name order.
      if (Files.exists(rTxt) && Files.size(rTxt) > 0)
        rTxtByPackage.put(manifestPackage(x.resolve("AndroidManifest.xml")), rTxt);
    }
    // Test-only AARs contribute classes only; their resources and R.txt are not linked.
    for (Path aar : testOnly) extractJars(unpack(aar, aarDir), testClasses);

    // ---- patch library resources for aapt 1 ----
    deleteTree(resDir);
    // Macros are gathered from every library before any file is patched, so a reference may name a
    // macro another library declares; a name declared twice keeps the last value in sorted walk
    // order.
    Map<String, String> macros = new LinkedHashMap<>();
    Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path r : libRes)
      for (Path f : xmlFiles(r)) {
        Matcher m = macroP.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    List<Path> patched = new ArrayList<>();
    for (Path r : libRes) {
      // Each library gets a folder named after its unpacked AAR directory, e.g. aars/foo-1.0/res
      // is copied to res/foo-1.0.
      Path dst = resDir.resolve(r.getParent().getFileName());
      for (Path f : walk(r)) {
        String dirName = f.getParent().getFileName().toString();
        // apiLevel gives 31 for values-v31 and 0 for a plain values folder, so only folders
        // qualified above v29 are dropped.
        if (apiLevel(dirName) > 29) continue; // values-v31 etc. use android: attrs unknown to API 29
        Path t = dst.resolve(r.relativize(f).toString());
        Files.createDirectories(t.getParent());
        // XML goes through patch with the macros of all libraries; other files, such as PNGs, are
        // copied byte for byte.
        if (f.toString().endsWith(".xml")) {
          String s = patch(Files.readString(f), macros);
          // aapt 1 wants an id defined before "@id/x" in the same file (aapt2 allows forward refs)
          if (!dirName.startsWith("values")) s = s.replace("\"@id/", "\"@+id/");
          Files.writeString(t, s);
        }
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
      // patched keeps libRes order, which follows the sorted main list, and becomes the -S order
      // after the app's own res.
      patched.add(dst);
    }

    // ---- aapt ----
    deleteTree(gen);
    Files.createDirectories(gen);
    Path aaptGen = out.resolve("aapt-gen");
    deleteTree(aaptGen);
    Files.createDirectories(aaptGen);
    // The app's res is the first -S; --output-text-symbols makes aapt write out/R.txt, which the
    // value map below reads, and -F writes the resources.ap_ that the Robolectric properties name.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkRes,
        "-S", base.resolve("src/main/res").toString()));
    for (Path p : patched) { cmd.add("-S"); cmd.add(p.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-J", aaptGen.toString(),
        "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
    // The command is saved, joined by spaces without quoting, so a failure message can point to
    // it.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output to this program's console; a nonzero exit stops the build.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed, command in " + out.resolve("aapt-command.txt"));
    // aapt-gen/<app package>/R.java is the app's R that compiles; the first commit's R.java only pins numbers.
    // Library R classes: the fields each AAR's R.txt lists, with the values aapt gave (R.txt of the app).
    Map<String, String[]> values = new HashMap<>();
    // Each R.txt line reads like int id name 0x7f0a0001 or int[] styleable Foo { 0x0101, 0x7f01 };
    // a split limit of 4 keeps the whole array literal in the fourth field.
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Keyed by class and name, e.g. id name; lines with fewer than four fields are skipped.
      if (f.length == 4) values.put(f[1] + " " + f[2], f);
    }
    // One R class is written per library package, in package order.
    for (Map.Entry<String, Path> e : rTxtByPackage.entrySet()) writeR(e.getKey(), e.getValue(), values, gen);
    // appResources limits the check to names the app's own res defines.
    checkHandWrittenR(base.resolve("src/main/java").resolve(appPackage.replace('.', '/')).resolve("R.java"), values,
        appResources(base.resolve("src/main/res")));

    // ---- Robolectric configuration ----
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // The trailing empty string ends the file with a newline; the assets path is written even when
    // that directory does not exist.
    Files.writeString(cfg, String.join("\n",
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
        "android_merged_assets=" + assets,
        "android_resource_apk=" + out.resolve("resources.ap_"),
        "android_custom_package=" + appPackage, ""));
  }

  /**
   * Turns <id name="x"/> into the <item type="id" name="x"/> form.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * This and the next pattern drop the format of an android: attr whether format comes before or
   * after name, e.g. <attr format="color" name="android:textColor"/> becomes <attr
   * name="android:textColor"/>.
   */
  static final Pattern ANDROID_ATTR_FMT = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
  static final Pattern ANDROID_ATTR_FMT2 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
  /**
   * DOTALL lets a declaration span lines; leading whitespace goes with it so no blank indent
   * remains.
   */
  static final Pattern MACRO_DECL = Pattern.compile("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  // attrs of API > 29 that newer AARs reference (declare-styleable entries are dropped)
  static final Pattern NEW_ANDROID_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:(lStar)\"\\s*/>");

  // aapt2 accepts <dimen>30%</dimen>; aapt 1 only as an item of format fraction
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");

  /**
   * Rewrites run in a fixed order: format stripping comes before the lStar removal, so <attr
   * name="android:lStar" format="color"/> first loses its format and then matches
   * NEW_ANDROID_ATTR.
   */
  static String patch(String s, Map<String, String> macros) {
    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
    s = ANDROID_ATTR_FMT.matcher(s).replaceAll("$1$2");
    s = ANDROID_ATTR_FMT2.matcher(s).replaceAll("$1");
    // Declarations are removed here, yet their values were collected in main from the unpatched
    // files.
    s = MACRO_DECL.matcher(s).replaceAll("");
    // Up to five passes expand macros that refer to other macros; an unknown name is left as
    // written, so a file with such a reference always uses all five passes.
    for (int i = 0; i < 5 && s.contains("@macro/"); i++)
      s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    s = NEW_ANDROID_ATTR.matcher(s).replaceAll("");
    // Example: <dimen name="w">30%</dimen> becomes <item name="w" type="dimen"
    // format="fraction">30%</item>; a %p value is kept as is.
    s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    return s;
  }

  /** Copies the source tree, less the excluded files; the compilers read the copy. */
  static void copySources(Path from, Path to, String excludes, String appR) throws IOException {
    // The destination is cleared first, so files excluded or deleted since the last run do not
    // linger.
    deleteTree(to);
    List<PathMatcher> ex = new ArrayList<>();
    // Globs match the path relative to src/main/java, e.g. com/example/Foo.java; a single * does
    // not cross a directory separator, ** does.
    ex.add(FileSystems.getDefault().getPathMatcher("glob:" + appR));
    // Excludes are whitespace-separated; an empty or blank option yields one empty token, which is
    // skipped.
    for (String g : excludes.trim().split("\\s+"))
      if (!g.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
    for (Path f : walk(from)) {
      Path rel = from.relativize(f);
      if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
      Path t = to.resolve(rel.toString());
      Files.createDirectories(t.getParent());
      Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  /** "type name" of every resource that the app's own res/ defines (R field names: '.' becomes '_'). */
  static Set<String> appResources(Path res) throws IOException {
    Set<String> s = new HashSet<>();
    Pattern item = Pattern.compile("<(string|color|dimen|style|integer|bool|drawable|string-array|integer-array|array|plurals|item|attr|id|fraction|declare-styleable)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
    Pattern type = Pattern.compile("\\stype=\"([^\"]+)\"");
    Pattern styleable = Pattern.compile("<declare-styleable\\s[^>]*?name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    Pattern child = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"");
    for (Path f : walk(res)) {
      // The type comes from the folder name before its first hyphen, e.g. drawable-hdpi gives
      // drawable.
      String dir = f.getParent().getFileName().toString(), t = dir.split("-")[0];
      // File resources are named by file name less the extension and any .9, e.g. btn.9.png gives
      // drawable btn.
      if (!t.equals("values")) { s.add(t + " " + f.getFileName().toString().replaceFirst("(\\.9)?\\.[^.]+$", "")); continue; }
      String text = Files.readString(f);
      // A declare-styleable Foo holding <attr name="android:textColor"> gives styleable
      // Foo_android_textColor, the field form aapt writes.
      Matcher d = styleable.matcher(text);
      while (d.find()) {
        Matcher c = child.matcher(d.group(2));
        while (c.find()) s.add("styleable " + d.group(1).replace('.', '_') + "_" + c.group(1).replace(':', '_').replace('.', '_'));
      }
      Matcher m = item.matcher(text);
      while (m.find()) {
        String k = m.group(1);
        // An item takes its type attribute, e.g. <item type="id" name="x"/> gives id x; an item
        // with no type is skipped.
        if (k.equals("item")) { Matcher y = type.matcher(m.group()); if (!y.find()) continue; k = y.group(1); }
        else if (k.endsWith("array")) k = "array";
        else if (k.equals("declare-styleable")) k = "styleable";
        s.add(k + " " + m.group(2).replace('.', '_'));
      }
    }
    return s;
  }

  /** Fails the build when the app defines a resource under a name of the first commit's R.java and aapt's id differs. */
  static void checkHandWrittenR(Path r, Map<String, String[]> values, Set<String> defined) throws IOException {
    if (!Files.exists(r)) return;
    // The field pattern needs whitespace after int, so int[] fields are never compared; values may
    // be hex or decimal.
    Pattern cls = Pattern.compile("class\\s+(\\w+)"), field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    String current = null;
    List<String> bad = new ArrayList<>();
    // Read line by line: the last class declaration seen names the class of each later field, so
    // R's nested classes such as id give the key its first word.
    for (String line : Files.readAllLines(r)) {
      Matcher c = cls.matcher(line), f = field.matcher(line);
      if (c.find()) current = c.group(1);
      if (f.find() && current != null) {
        String[] v = values.get(current + " " + f.group(1));
        // Fields aapt did not assign, or that name a resource only a library defines, are skipped.
        if (v == null || !defined.contains(current + " " + f.group(1))) continue;
        // Long.decode compares hex and decimal alike: 0x7f040001 equals 2130968577.
        if (Long.decode(v[3]).longValue() != Long.decode(f.group(2)).longValue())
          bad.add(current + "." + f.group(1) + " = " + f.group(2) + " but aapt assigned " + v[3] + " (pin it in res/values/public.xml)");
      }
    }
    // Every mismatch is collected first and reported in one exception.
    if (!bad.isEmpty()) throw new RuntimeException("first-commit " + r + " disagrees with aapt:\n  " + String.join("\n  ", bad));
  }

  static void writeR(String pkg, Path rTxt, Map<String, String[]> values, Path gen) throws IOException {
    // TreeMap sorts the nested classes by name; field order follows the library's R.txt.
    Map<String, StringBuilder> classes = new TreeMap<>();
    int missing = 0;
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      String[] v = values.get(f[1] + " " + f[2]);
      if (v == null && f[1].equals("styleable") && f[2].contains("_android_"))
        v = values.get(f[1] + " " + f[2].replace("_android_", "_")); // e.g. ColorStateListItem_android_lStar -> _lStar
      if (v == null) { missing++; continue; } // symbol of an older dependency version, gone from the one resolved
      // Declared type and value come from the app's R.txt, not the library's; an int[] value is
      // already a Java array initializer such as { 0x0101, 0x7f01 }.
      String decl = v[0].equals("int[]") ? "int[] " + f[2] + " = " + v[3] : "int " + f[2] + " = " + v[3];
      classes.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(decl).append(";\n");
    }
    if (missing > 0) System.out.println("[android-res] R of " + pkg + ": " + missing + " symbols of its R.txt not in the linked resources (omitted)");
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> c : classes.entrySet())
      sb.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey())
        .append("() {}\n").append(c.getValue()).append("  }\n");
    sb.append("}\n");
    // Package a.b gives gen/a/b/R.java.
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  static int apiLevel(String dirName) {
    // Only a -vN suffix at the end counts: values-land-v21 gives 21, values gives 0.
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(dirName);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  static List<Path> readCp(Path f) throws IOException {
    String s = Files.readString(f).trim();
    // A blank file gives an empty list rather than one empty path.
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
  }

  static Path unpack(Path aar, Path aarDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path x = aarDir.resolve(name);
    Path stamp = x.resolve(".stamp");
    String mark = aar + " " + Files.getLastModifiedTime(aar).toMillis();
    // The stamp pairs the AAR path with its modification time; when both match, the earlier
    // extraction is reused.
    if (Files.exists(stamp) && Files.readString(stamp).equals(mark)) return x;
    deleteTree(x);
    unzip(Files.newInputStream(aar), x);
    // The stamp is written after extraction, so an interrupted run leaves none and the AAR is
    // extracted again.
    Files.writeString(stamp, mark);
    return x;
  }

  static void extractJars(Path x, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(x.resolve("classes.jar"))) jars.add(x.resolve("classes.jar"));
    if (Files.isDirectory(x.resolve("libs")))
      try (Stream<Path> s = Files.list(x.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path j : jars) unzip(Files.newInputStream(j), dest);
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    // Closing the ZipInputStream closes the stream it was given.
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        // Entries whose normalized path leaves dest, such as ../x, are skipped.
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package attribute found by text search, not by XML parsing; when there is
    // none, the IOException stops main.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IOException("no package in " + manifest);
    return m.group(1);
  }

  static boolean hasFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
  }

  static List<Path> walk(Path d) throws IOException {
    // Sorting fixes the visiting order across runs, which sets macro precedence and patch order.
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static List<Path> xmlFiles(Path d) throws IOException {
    return walk(d).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order deletes children before their parents, as Files.delete needs empty
      // directories.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
