/*
 * Prepares an Android app for a plain Maven and javac build: it copies sources, unpacks the
 * library AARs, rewrites their resources for an older aapt2, and links every resource into one
 * package. main runs the steps in a fixed order because they share static state.
 * loadFrameworkResources fills frameworkRes, which the rewrite consults through knownAttr.
 * unpackAars sets each Aar's pkg and fills strippedStyleableAttrs and fromAars, and linkResources
 * then reads those results. A stamp of AAR names lets a rerun with unchanged AARs skip unzipping
 * and rewriting, but resources are always relinked and checked against the committed R.java.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources.
 *
 * 1. Copies src/main/java, minus the files named in build/excluded-sources.txt, and the stand-ins
 *    of stubs/ (all but stubs/server and stubs/host) into target/app-src, which Kotlin and javac compile;
 *    the Java Dagger modules go to target/app-src-modules, which javac compiles first without
 *    annotation processing, so that Dagger uses their committed factories instead of writing them again.
 * 2. Unpacks the AARs that Maven resolved: classes into target/classes (test-only AARs into
 *    target/test-classes), res into target/aar/NAME/res, rewritten for Debian's aapt2 (Android 10).
 * 3. Compiles and links all resources with aapt2 against Debian's framework-res.apk, pinning the ids
 *    of the committed R.java (--stable-ids), into target/resources.ap_; writes an R class for every
 *    library package; fails when an id of the committed R.java differs from the linked table.
 * 4. Writes com/android/tools/test_config.properties for Robolectric.
 *
 * Usage: java build/BuildTool.java BASEDIR
 */
public class BuildTool {
  /**
   * Used as the package of every stable id, as the path of the generated R.java that is checked
   * and deleted, as the package removed from --extra-packages, and as Robolectric's custom
   * package.
   */
  static final String APP_PACKAGE = "com.brilelor.oneapp";
  /**
   * The same file is dumped by aapt to learn the known framework names and passed to aapt2 link
   * with -I.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Set once in main; every output path is resolved under target, which is base/target.
   */
  static Path base, target;
  /** android attrs and resources that API 29's framework-res.apk knows, by "type/name". */
  static Set<String> frameworkRes = new HashSet<>();
  /** Newer android attrs that library styleables declare: styleable -> attr names. */
  static Map<String, Set<String>> strippedStyleableAttrs = new TreeMap<>();

  public static void main(String[] args) throws Exception {
    // args[0] is required; without it main fails before anything is written.
    base = Paths.get(args[0]).toAbsolutePath();
    target = base.resolve("target");
    Files.createDirectories(target);
    long t0 = System.currentTimeMillis();
    copySources();
    // Must run before unpackAars, because fixLibraryRes decides what to drop by looking names up
    // in frameworkRes.
    loadFrameworkResources();
    List<Aar> aars = unpackAars();
    // Depends on unpackAars having set each Aar's pkg and res and having filled or reloaded
    // strippedStyleableAttrs.
    linkResources(aars);
    writeTestConfig();
    System.out.println("[BuildTool] done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------- sources

  static void copySources() throws IOException {
    Path out = target.resolve("app-src");
    // Dagger modules whose factories are committed: javac compiles them first, without processors.
    Path modules = target.resolve("app-src-modules");
    // Both trees are cleared first, so a file removed from src/main/java or newly excluded does
    // not survive from an earlier run; it also lets the Files.copy below run without
    // REPLACE_EXISTING.
    deleteTree(out);
    deleteTree(modules);
    Files.createDirectories(modules);
    Set<String> excluded = new HashSet<>();
    // One path per line, relative to src/main/java as Path.toString gives it, such as
    // com/x/Foo.java; blank lines and lines starting with # are ignored.
    for (String line : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
      line = line.strip();
      if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
    }
    Path src = base.resolve("src/main/java");
    int copied = 0, skipped = 0;
    Set<String> seen = new HashSet<>();
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString();
        if (excluded.contains(rel)) { skipped++; seen.add(rel); continue; }
        Path dest = out.resolve(rel);
        // A _HiltComponents.java file always stays in app-src, whatever annotations its text
        // contains.
        if (rel.endsWith(".java") && !rel.endsWith("_HiltComponents.java")) {
          String text = Files.readString(f);
          // An assisted factory goes with them: a committed module (CallLogWorker_HiltModule) binds it.
          if (text.contains("@dagger.Module") || text.contains("@Module") || text.contains("@AssistedFactory")) dest = modules.resolve(rel);
        }
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest);
        copied++;
      }
    }
    // Every entry must have matched a walked file, so a misspelled or stale exclusion fails the
    // build instead of silently doing nothing.
    for (String e : excluded) {
      if (!seen.contains(e)) throw new IllegalStateException("excluded-sources.txt names a missing file: " + e);
    }
    Path stubs = base.resolve("stubs");
    if (Files.isDirectory(stubs)) {
      try (DirectoryStream<Path> libs = Files.newDirectoryStream(stubs)) {
        for (Path lib : libs) {
          String name = lib.getFileName().toString();
          // Top-level plain files, and the server and host directories, are skipped.
          if (!Files.isDirectory(lib) || name.equals("server") || name.equals("host")) continue;
          try (Stream<Path> files = Files.walk(lib)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
              String fn = f.getFileName().toString();
              if (!fn.endsWith(".java") && !fn.endsWith(".kt")) continue;
              // The library directory itself is cut from the path, so stubs/foo/com/x/A.java lands
              // at app-src/com/x/A.java.
              Path dest = out.resolve(lib.relativize(f).toString());
              Files.createDirectories(dest.getParent());
              // REPLACE_EXISTING lets a stub overwrite a copied source with the same relative
              // path; between two stub directories, the one the directory stream lists later wins.
              Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
          }
        }
      }
    }
    System.out.println("[BuildTool] sources: " + copied + " compiled, " + skipped + " excluded");
  }

  // ---------------------------------------------------------------- AARs

  static class Aar {
    /**
     * name is the file name without .aar, pkg comes from the manifest or is null, res is
     * target/aar/NAME/res, and test marks an AAR listed only in aars/all.
     */
    String name, pkg;
    Path file, res;
    boolean test;
  }

  static List<Aar> unpackAars() throws Exception {
    Path mainDir = target.resolve("aars/main"), allDir = target.resolve("aars/all");
    Set<String> main = new TreeSet<>();
    // A missing directory leaves its set empty rather than failing.
    if (Files.isDirectory(mainDir)) try (Stream<Path> s = Files.list(mainDir)) {
      s.forEach(p -> main.add(p.getFileName().toString()));
    }
    List<Aar> aars = new ArrayList<>();
    List<String> names = new ArrayList<>();
    if (Files.isDirectory(allDir)) try (Stream<Path> s = Files.list(allDir)) {
      s.sorted().forEach(p -> names.add(p.getFileName().toString()));
    }
    // Sorted names one per line, followed by the main set's toString, for example
    // "a.aar\nb.aar\n[a.aar]"; any change to either list changes the stamp.
    String stamp = String.join("\n", names) + "\n" + main;
    Path stampFile = target.resolve("aar/stamp");
    // classes/.aars must also exist, so a cleaned target/classes forces a full unpack even if
    // aar/stamp survived.
    boolean fresh = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(target.resolve("classes/.aars"));
    for (String n : names) {
      Aar a = new Aar();
      a.name = n.replaceAll("\\.aar$", "");
      a.file = allDir.resolve(n);
      // An AAR present in aars/all but not in aars/main goes to test-classes and contributes no
      // resources.
      a.test = !main.contains(n);
      a.res = target.resolve("aar/" + a.name + "/res");
      aars.add(a);
    }
    for (Aar a : aars) {
      try (ZipFile z = new ZipFile(a.file.toFile())) {
        ZipEntry m = z.getEntry("AndroidManifest.xml");
        // The manifest is read even on a fresh run, because linkResources needs pkg every time.
        String manifest = new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // Only the first package="..." attribute counts; with none, pkg stays null and
        // linkResources skips that AAR.
        a.pkg = pm.find() ? pm.group(1) : null;
        if (fresh) continue;
        Path classesOut = target.resolve(a.test ? "test-classes" : "classes");
        for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements();) {
          ZipEntry e = en.nextElement();
          String n = e.getName();
          if (e.isDirectory()) continue;
          // classes.jar and any jar under libs/ are unpacked; res/ entries are copied only for
          // non-test AARs, and all other entries are ignored.
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unzipJar(z.getInputStream(e), classesOut);
          } else if (n.startsWith("res/") && !a.test) {
            // a.res.getParent() is target/aar/NAME, so the entry res/values/values.xml lands at
            // target/aar/NAME/res/values/values.xml.
            Path dest = a.res.getParent().resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(z.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    if (!fresh) {
      for (String dir : List.of("classes", "test-classes")) {
        // Writes aar/classes.txt and aar/test-classes.txt, the sorted entry names that unzipJar
        // extracted into each folder.
        Files.write(target.resolve("aar/" + dir + ".txt"), new TreeSet<>(fromAars.getOrDefault(dir, Set.of())));
      }
      // The rewrite runs only right after a fresh copy; on an unchanged run the files rewritten
      // earlier are kept, and the stripped attrs are reloaded from disk instead.
      for (Aar a : aars) if (!a.test && Files.isDirectory(a.res)) fixLibraryRes(a.res);
      // Persisted so that a later unchanged run, which skips fixLibraryRes, can still restore the
      // stripped attrs in the R classes.
      Files.writeString(target.resolve("aar/strippedStyleableAttrs"), serialize(strippedStyleableAttrs));
      Files.createDirectories(target.resolve("classes"));
      // Written last, so its presence is part of the freshness test on the next run.
      Files.writeString(target.resolve("classes/.aars"), stamp);
      Files.writeString(stampFile, stamp);
    } else {
      strippedStyleableAttrs = deserialize(Files.readString(target.resolve("aar/strippedStyleableAttrs")));
    }
    // Classes of an earlier build (a file since excluded, say) must not stand in for sources.
    for (String dir : List.of("classes", "test-classes")) {
      // The lists are written only on unpacking runs, so an unchanged run reuses the ones an
      // earlier run left behind.
      Set<String> keep = new HashSet<>(Files.readAllLines(target.resolve("aar/" + dir + ".txt")));
      Path root = target.resolve(dir);
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
          String rel = root.relativize(f).toString();
          // Anything not extracted from an AAR is deleted, except the stamp and
          // com/android/tools/, where writeTestConfig puts the Robolectric config.
          if (!keep.contains(rel) && !rel.equals(".aars") && !rel.startsWith("com/android/tools/")) Files.delete(f);
        }
      }
    }
    System.out.println("[BuildTool] AARs: " + aars.size() + (fresh ? " (unchanged)" : " unpacked"));
    return aars;
  }

  /** Files that came from AARs, by output folder (classes, test-classes). */
  static Map<String, Set<String>> fromAars = new HashMap<>();

  /**
   * Reads the nested jar as a stream straight from the outer zip entry, without a temporary file.
   */
  static void unzipJar(InputStream in, Path out) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null;) {
      // Because && binds tighter than ||, this skips directories and any META-INF entry except
      // META-INF/services/ files and .kotlin_module files.
      if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")
          && !e.getName().endsWith(".kotlin_module")) continue;
      fromAars.computeIfAbsent(out.getFileName().toString(), k -> new HashSet<>()).add(e.getName());
      Path dest = out.resolve(e.getName());
      Files.createDirectories(dest.getParent());
      // Copies only the current entry's bytes; a later jar with the same entry name overwrites an
      // earlier one.
      Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- rewriting library res for aapt2 of Android 10

  static void loadFrameworkResources() throws Exception {
    // Each matching line of aapt's dump, of the form "spec resource 0x... android:TYPE/NAME:",
    // adds "TYPE/NAME", for example "attr/textColor".
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null;) {
        Matcher m = spec.matcher(line);
        if (m.find()) frameworkRes.add(m.group(1) + "/" + m.group(2));
      }
    }
    p.waitFor();
    // The exit code is not checked; fewer than 1000 collected names is treated as a failed dump.
    if (frameworkRes.size() < 1000) throw new IllegalStateException("cannot read " + FRAMEWORK);
  }

  /**
   * The match includes the whitespace before the attribute, so dropping it leaves no double
   * spaces.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
  static final Pattern ANDROID_REF = Pattern.compile("([@?])android:(?:attr/)?([a-z]+/)?([A-Za-z0-9_.]+)");

  /**
   * Works in two passes: first it collects the macros from every values file, then it rewrites
   * every XML file, so a macro can be used in files other than the one that defines it.
   */
  static void fixLibraryRes(Path res) throws IOException {
    // Macros (aapt2 of Android 12 and later) are inlined.
    Map<String, String> macros = new HashMap<>();
    // A macro body may not contain '<'; a later definition with the same name overwrites an
    // earlier one.
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = macro.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).strip());
    }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String text = Files.readString(f), orig = text;
      if (!macros.isEmpty()) {
        // Macro definitions are removed before their uses are inlined.
        text = macro.matcher(text).replaceAll("");
        // Up to five rounds, so a macro whose value is another @macro/ reference also resolves;
        // unknown names become @null, and references left after five rounds stay as they are.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
          m.appendTail(sb);
          text = sb.toString();
        }
      }
      // values* files get the styles and styleable handling, and all other XML (layouts, drawables
      // and so on) gets the attribute and reference handling.
      if (dir.startsWith("values")) text = fixValues(text);
      else text = fixXmlFile(text);
      // Only files whose text changed are written back.
      if (!text.equals(orig)) Files.writeString(f, text);
    }
  }

  /**
   * True only for names that the framework's dump listed under attr.
   */
  static boolean knownAttr(String name) { return frameworkRes.contains("attr/" + name); }

  /** Drops android:X="..." attributes that API 29 lacks and replaces references to missing framework resources. */
  static String fixXmlFile(String text) {
    Matcher m = ANDROID_ATTR.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, knownAttr(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return fixRefs(sb.toString());
  }

  static String fixRefs(String text) {
    Matcher m = ANDROID_REF.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      // With no type group the reference is treated as an attr, as in ?android:attr/x or
      // ?android:x.
      String type = m.group(2) == null ? "attr" : m.group(2).replace("/", "");
      String name = m.group(3);
      String rep = m.group();
      // An @ reference with no type is left as it is.
      if (m.group(1).equals("@") && m.group(2) == null) { m.appendReplacement(sb, Matcher.quoteReplacement(rep)); continue; }
      // Only a reference the framework lacks is replaced, and the whole match is replaced:
      // "@android:dimen/foo" becomes "0dp", a missing color becomes #ff808080, and every other
      // type becomes @null.
      if (!frameworkRes.contains(type + "/" + name)) {
        switch (type) {
          case "color": rep = "#ff808080"; break;
          case "dimen": rep = "0dp"; break;
          case "attr": rep = "@null"; break;
          default: rep = "@null";
        }
      }
      m.appendReplacement(sb, Matcher.quoteReplacement(rep));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String fixValues(String text) {
    // <item name="android:X"> in styles and themes
    text = Pattern.compile("<item name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>[^<]*</item>)").matcher(text).replaceAll(mr ->
        knownAttr(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
    // <attr name="android:X"/> inside declare-styleable: remembered and put back into the R classes.
    Pattern styleable = Pattern.compile("<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>", Pattern.DOTALL);
    Matcher sm = styleable.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (sm.find()) {
      String name = sm.group(1), body = sm.group(2);
      // Matches both a self-closing <attr name="android:X"/> and one with a body, with the name in
      // group 1 or group 2 respectively.
      Matcher am = Pattern.compile("<attr name=\"android:([A-Za-z_]+)\"\\s*/>|<attr name=\"android:([A-Za-z_]+)\"\\s*>.*?</attr>", Pattern.DOTALL).matcher(body);
      StringBuilder b = new StringBuilder();
      while (am.find()) {
        String attr = am.group(1) != null ? am.group(1) : am.group(2);
        if (knownAttr(attr)) am.appendReplacement(b, Matcher.quoteReplacement(am.group()));
        else {
          // Recorded under the styleable name exactly as written, dots included; restoreStyleables
          // converts the dots to underscores.
          strippedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(attr);
          am.appendReplacement(b, "");
        }
      }
      am.appendTail(b);
      // Rebuilding the element keeps only its name attribute.
      sm.appendReplacement(sb, Matcher.quoteReplacement("<declare-styleable name=\"" + name + "\">" + b + "</declare-styleable>"));
    }
    sm.appendTail(sb);
    text = sb.toString();
    // <public> and <java-symbol> are of no use to an app build
    text = text.replaceAll("<public [^>]*/>", "");
    // <id name="x"/> -> <item type="id" name="x"/>
    text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // References are fixed after the items are dropped, so removed items are not examined.
    return fixRefs(text);
  }

  /**
   * One "styleable=a,b" line per entry; each set holds at least one attr, because entries are
   * created only when an attr is added.
   */
  static String serialize(Map<String, Set<String>> m) {
    StringBuilder sb = new StringBuilder();
    m.forEach((k, v) -> sb.append(k).append('=').append(String.join(",", v)).append('\n'));
    return sb.toString();
  }

  static Map<String, Set<String>> deserialize(String s) {
    Map<String, Set<String>> m = new TreeMap<>();
    for (String line : s.split("\n")) {
      if (line.isEmpty()) continue;
      // Splits at the first '=' only, since styleable names contain none.
      String[] kv = line.split("=", 2);
      m.put(kv[0], new TreeSet<>(Arrays.asList(kv[1].split(","))));
    }
    return m;
  }

  // ---------------------------------------------------------------- aapt2

  static void run(List<String> cmd) throws Exception {
    // Stderr is merged, and all output is read before waitFor, so a chatty process cannot block on
    // a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.out.println(out);
      // Prints the full output, but only the first four command words appear in the exception
      // message.
      throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 4))) + " ...");
    } else if (!out.isBlank()) {
      // On success, every nonblank line that does not contain "warn" is echoed.
      for (String l : out.split("\n")) if (!l.contains("warn") && !l.isBlank()) System.out.println("  aapt2: " + l);
    }
  }

  static void linkResources(List<Aar> aars) throws Exception {
    Path flats = target.resolve("aar/flats");
    Files.createDirectories(flats);
    List<String> inputs = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    for (Aar a : aars) {
      // Test AARs, AARs without a manifest package and AARs without res contribute nothing to the
      // link.
      if (a.test || a.pkg == null) continue;
      if (!Files.isDirectory(a.res)) continue;
      packages.add(a.pkg);
      Path zip = flats.resolve(a.name + ".zip");
      // The compiled zip is reused on later runs for as long as the file exists, whatever has
      // changed in res.
      if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", a.res.toString(), "-o", zip.toString()));
      inputs.add(zip.toString());
    }
    // The app's own package is not passed as an extra package.
    packages.remove(APP_PACKAGE);
    Path appRes = base.resolve("src/main/res");
    Path appZip = target.resolve("app-res.zip");
    Files.deleteIfExists(appZip);
    // App resources are compiled again on every run, after the old zip is deleted.
    run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString()));

    // Stable ids: every id of the committed R.java (style names with their dots back).
    Map<String, Map<String, Integer>> committed = new TreeMap<>();
    Map<String, List<String>> committedStyleables = new TreeMap<>();
    parseCommittedR(base.resolve("src/main/java/com/brilelor/oneapp/R.java"), committed, committedStyleables);
    // The committed R.java holds Theme_App where the resource is named Theme.App; styleNames maps
    // the name back, so the stable id line reads "...:style/Theme.App = 0x...".
    Map<String, String> styleNames = styleNames(appRes, aars);
    StringBuilder ids = new StringBuilder();
    committed.forEach((type, m) -> m.forEach((name, id) -> {
      String real = type.equals("style") ? styleNames.getOrDefault(name, name) : name;
      ids.append(APP_PACKAGE).append(':').append(type).append('/').append(real)
         .append(" = 0x").append(Integer.toHexString(id)).append('\n');
    }));
    Path stable = target.resolve("stable-ids.txt");
    Files.writeString(stable, ids);

    Path rDir = target.resolve("generated-r");
    // Cleared so that R classes of packages no longer linked do not remain.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", FRAMEWORK,
        "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
        "--java", rDir.toString(), "--stable-ids", stable.toString(), "--auto-add-overlay",
        "--no-version-vectors", "--no-auto-version"));
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The first compiled input is a base and each later one follows -R as an overlay, with the
    // app's zip last so that it overrides the libraries; for inputs [a, b] the arguments are "a -R
    // b -R app", and with no inputs the app zip is the sole base.
    boolean first = true;
    for (String in : inputs) {
      if (!first) cmd.add("-R");
      cmd.add(in);
      first = false;
    }
    if (!first) cmd.add("-R");
    cmd.add(appZip.toString());
    run(cmd);

    // The committed R.java is the app's R: compare, then drop the generated one.
    Path genApp = rDir.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
    // Throws before the delete when any id differs, so r-check.txt and the generated file are left
    // for inspection.
    checkIds(genApp, committed, committedStyleables);
    // Only the committed R.java is compiled for the app package.
    Files.delete(genApp);
    // Put back the android attrs that the library styleables declare and API 29 lacks.
    if (!strippedStyleableAttrs.isEmpty()) {
      // The android-all jar is searched only when a styleable actually lost attrs.
      Map<String, Integer> androidAttrs = androidAttrIds();
      try (Stream<Path> s = Files.walk(rDir)) {
        // Every generated R.java in every library package is patched.
        for (Path r : (Iterable<Path>) s.filter(f -> f.toString().endsWith("R.java"))::iterator) {
          Files.writeString(r, restoreStyleables(Files.readString(r), androidAttrs));
        }
      }
    }
    System.out.println("[BuildTool] resources linked: " + apk + " (" + packages.size() + " library R classes)");
  }

  static Map<String, String> styleNames(Path appRes, List<Aar> aars) throws IOException {
    Map<String, String> names = new HashMap<>();
    List<Path> dirs = new ArrayList<>();
    // Only non-test AARs with a res directory are scanned, and the app's res comes last, so its
    // names win on a collision.
    for (Aar a : aars) if (!a.test && Files.isDirectory(a.res)) dirs.add(a.res);
    dirs.add(appRes);
    Pattern p = Pattern.compile("<style\\s+name=\"([^\"]+)\"|<item\\s+type=\"style\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"style\"");
    for (Path d : dirs) {
      try (Stream<Path> s = Files.walk(d)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))::iterator) {
          Matcher m = p.matcher(Files.readString(f));
          while (m.find()) {
            // Exactly one of the three alternatives matched, and its group holds the style name.
            String n = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
            names.put(n.replace('.', '_'), n);
          }
        }
      }
    }
    return names;
  }

  static void parseCommittedR(Path r, Map<String, Map<String, Integer>> ids, Map<String, List<String>> styleables) throws IOException {
    String type = null;
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    // Hex values are parsed unsigned, so ids at or above 0x80000000 do not overflow.
    Pattern field = Pattern.compile("public static final int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");
    Pattern arr = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
    for (String line : Files.readAllLines(r)) {
      Matcher m;
      // Each nested class header sets the type for the lines that follow; lines before the first
      // header are ignored.
      if ((m = cls.matcher(line)).find()) { type = m.group(1); continue; }
      if (type == null) continue;
      if ((m = arr.matcher(line)).find()) {
        List<String> els = new ArrayList<>();
        // Element texts are kept as written, for example "R.attr.foo"; checkIds resolves them
        // against the committed attr ids.
        for (String e : m.group(2).split(",")) if (!e.isBlank()) els.add(e.strip());
        styleables.put(m.group(1), els);
      } else if ((m = field.matcher(line)).find() && !type.equals("styleable")) {
        String v = m.group(2);
        int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
        ids.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), id);
      }
    }
  }

  /** Fails the build when the linked table gives any committed R id another value, or lacks it. */
  static void checkIds(Path generated, Map<String, Map<String, Integer>> committed, Map<String, List<String>> styleables) throws IOException {
    Map<String, Map<String, Integer>> gen = new HashMap<>();
    Map<String, int[]> genArrays = new HashMap<>();
    String type = null;
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);");
    Pattern arr = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};", Pattern.DOTALL);
    String text = Files.readString(generated);
    Matcher cm = cls.matcher(text);
    List<int[]> bounds = new ArrayList<>();
    List<String> types = new ArrayList<>();
    // Each body runs from its class header to the next one, so fields are attributed to the right
    // type without parsing braces.
    while (cm.find()) { bounds.add(new int[] {cm.start()}); types.add(cm.group(1)); }
    for (int i = 0; i < types.size(); i++) {
      String body = text.substring(bounds.get(i)[0], i + 1 < types.size() ? bounds.get(i + 1)[0] : text.length());
      type = types.get(i);
      Matcher m = field.matcher(body);
      while (m.find()) {
        String v = m.group(2);
        int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
        gen.computeIfAbsent(type, k -> new HashMap<>()).put(m.group(1), id);
      }
      Matcher a = arr.matcher(body);
      while (a.find()) {
        String[] els = a.group(2).split(",");
        List<Integer> vals = new ArrayList<>();
        // Generated array elements are expected in 0x hex form.
        for (String e : els) if (!e.isBlank()) vals.add(Integer.parseUnsignedInt(e.strip().substring(2), 16));
        genArrays.put(a.group(1), vals.stream().mapToInt(Integer::intValue).toArray());
      }
    }
    List<String> errors = new ArrayList<>();
    committed.forEach((t, m) -> m.forEach((name, id) -> {
      Integer g = gen.getOrDefault(t, Map.of()).get(name);
      if (g == null) errors.add("missing resource " + t + "/" + name);
      else if (g.intValue() != id) errors.add(t + "/" + name + " is 0x" + Integer.toHexString(g) + ", R.java says 0x" + Integer.toHexString(id));
    }));
    styleables.forEach((name, els) -> {
      int[] g = genArrays.get(name);
      // Each committed element must name an attr of the committed attr class; the generated arrays
      // compared here have not yet been patched by restoreStyleables.
      int[] want = els.stream().mapToInt(e -> committed.get("attr").get(e.replace("R.attr.", ""))).toArray();
      if (g == null) errors.add("missing styleable " + name);
      else if (!Arrays.equals(g, want)) errors.add("styleable " + name + " differs: " + Arrays.toString(g));
    });
    // Always written, holding only a newline when nothing differs.
    Files.writeString(target.resolve("r-check.txt"), String.join("\n", errors) + "\n");
    if (!errors.isEmpty()) {
      // Prints at most 40 errors; the full list is in r-check.txt.
      errors.stream().limit(40).forEach(e -> System.out.println("  R: " + e));
      throw new IllegalStateException(errors.size() + " ids of the committed R.java differ from the linked resources (target/r-check.txt)");
    }
  }

  static Map<String, Integer> androidAttrIds() throws Exception {
    Path jar = null;
    Path repo = Paths.get(System.getProperty("user.home"), ".m2/repository/org/robolectric/android-all");
    try (Stream<Path> s = Files.walk(repo)) {
      // Takes the first jar under the local Maven repository whose name starts with
      // android-all-15, in walk order; with none, orElseThrow fails the build.
      jar = s.filter(p -> p.getFileName().toString().startsWith("android-all-15") && p.toString().endsWith(".jar")).findFirst().orElseThrow();
    }
    Map<String, Integer> ids = new HashMap<>();
    // A null parent loader makes the lookup see only that jar; the class is loaded without
    // initialization, and only its public static int fields are read.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {jar.toUri().toURL()}, null)) {
      Class<?> attr = Class.forName("android.R$attr", false, cl);
      for (java.lang.reflect.Field f : attr.getFields()) ids.put(f.getName(), f.getInt(null));
    }
    return ids;
  }

  static String restoreStyleables(String r, Map<String, Integer> androidAttrs) {
    for (Map.Entry<String, Set<String>> e : strippedStyleableAttrs.entrySet()) {
      // Dots become underscores to match the field name in R.java.
      String s = e.getKey().replace('.', '_');
      Matcher am = Pattern.compile("public static final int\\[\\] " + s + "\\s*=\\s*\\{([^}]*)\\};").matcher(r);
      if (!am.find()) continue;
      List<Integer> old = new ArrayList<>();
      for (String x : am.group(1).split(",")) if (!x.isBlank()) old.add(Integer.parseUnsignedInt(x.strip().substring(2), 16));
      List<Integer> all = new ArrayList<>(old);
      for (String a : e.getValue()) {
        Integer id = androidAttrs.get(a);
        // Names the jar does not know are dropped, and ids already in the array are not added
        // twice.
        if (id != null && !all.contains(id)) all.add(id);
      }
      // Sorted as unsigned ints, keeping the array in ascending id order.
      all.sort((x, y) -> Integer.compareUnsigned(x, y));
      String arr = all.stream().map(i -> "0x" + String.format("%08x", i)).collect(Collectors.joining(", "));
      r = r.substring(0, am.start(1)) + " " + arr + " " + r.substring(am.end(1));
      Matcher im = Pattern.compile("public static final int " + s + "_(\\w+)\\s*=\\s*(\\d+);").matcher(r);
      StringBuilder sb = new StringBuilder();
      Set<String> arrays = new HashSet<>();
      Matcher an = Pattern.compile("public static final int\\[\\] (\\w+)").matcher(r);
      while (an.find()) arrays.add(an.group(1));
      while (im.find()) {
        int idx = Integer.parseInt(im.group(2));
        String rest = im.group(1);
        boolean other = false;
        // If s_ plus some prefix of the field's tail is another array, such as Foo_Bar for s =
        // Foo, the field belongs to that longer styleable and is left unchanged.
        for (int k = rest.indexOf('_'); k > 0; k = rest.indexOf('_', k + 1)) {
          if (arrays.contains(s + "_" + rest.substring(0, k))) other = true;
        }
        // Remaps each old index to the position of the same id in the sorted array: with old [B,
        // C] and added A, where A < B < C, all becomes [A, B, C] and index 0 becomes 1.
        if (idx < old.size() && !other) {
          im.appendReplacement(sb, "public static final int " + s + "_" + im.group(1) + "=" + all.indexOf(old.get(idx)) + ";");
        } else im.appendReplacement(sb, Matcher.quoteReplacement(im.group()));
      }
      im.appendTail(sb);
      r = sb.toString();
      StringBuilder add = new StringBuilder();
      for (String a : e.getValue()) {
        Integer id = androidAttrs.get(a);
        // Adds an s_android_X index field for each restored attr found in the jar.
        if (id != null) add.append("    public static final int ").append(s).append("_android_").append(a).append("=").append(all.indexOf(id)).append(";\n");
      }
      int at = r.indexOf("public static final int[] " + s);
      // The new fields are inserted at the start of the line that declares the array.
      at = r.lastIndexOf('\n', at) + 1;
      r = r.substring(0, at) + add + r.substring(at);
    }
    return r;
  }

  // ---------------------------------------------------------------- Robolectric

  static void writeTestConfig() throws IOException {
    // Placed under com/android/tools, which unpackAars's cleanup never deletes, at the classpath
    // location where Robolectric looks for this file.
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  /**
   * A missing path is a no-op; reverse order deletes children before their parent directories.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
