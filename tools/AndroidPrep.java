import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with `java tools/AndroidPrep.java`.
 * For every AAR on the class path it:
 *  - unzips classes.jar (and libs/*.jar) into target/classes (test-scope AARs: target/test-classes);
 *  - copies res/ (with a few fixes for aapt v1) and assets/;
 * then runs Debian's aapt v1 over the app's res plus every AAR's res, producing resources.ap_ and
 * R.java for the app package and for every library package (--extra-packages), and writes the
 * Robolectric config files (com/android/tools/test_config.properties, robolectric-deps.properties).
 * Arguments are key=value: basedir out gen classes testClasses aars testAars androidAll [aapt] [framework].
 */
public class AndroidPrep {
  static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path base = Paths.get(a.get("basedir")).toAbsolutePath();
    Path out = base.resolve(a.get("out")), gen = base.resolve(a.get("gen"));
    Path classes = base.resolve(a.get("classes")), testClasses = base.resolve(a.get("testClasses"));
    List<Path> aars = paths(a.get("aars")), testAars = paths(a.get("testAars"));
    Path androidAll = Paths.get(a.get("androidAll"));
    String aapt = a.getOrDefault("aapt", "aapt");
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    Path jetifierDir = a.containsKey("jetifier") ? base.resolve(a.get("jetifier")) : null;
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res"),
        assets = base.resolve("src/main/assets");

    // Skip everything when nothing changed since the last run (fingerprint of all inputs).
    StringBuilder fp = new StringBuilder(framework + "\n" + androidAll + "\n" + a.get("aliases") + "\n");
    for (Path p : concat(aars, testAars)) fp.append(stamp(p));
    for (Path p : List.of(manifest, res, assets, base.resolve("tools/AndroidPrep.java"))) fp.append(tree(p));
    if (jetifierDir != null) fp.append(tree(jetifierDir));
    Path fpFile = out.resolve("inputs.fingerprint");
    if (Files.exists(fpFile) && Files.readString(fpFile).contentEquals(fp)
        && Files.exists(out.resolve("resources.ap_")) && Files.isDirectory(gen)
        && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
      System.out.println("[android-prep] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();
    Path extractedList = out.resolve("extracted-classes.txt");
    if (Files.exists(extractedList)) {
      for (String f : Files.readAllLines(extractedList))  // paths relative to basedir: a copied tree touches its own
        if (!Paths.get(f).isAbsolute()) Files.deleteIfExists(base.resolve(f));
    }
    deleteTree(out); deleteTree(gen);
    Files.createDirectories(out.resolve("assets")); Files.createDirectories(gen);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", out.resolve("AndroidManifest.xml").toString(), "-I", framework,
        "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
    // The app's res is staged like the AARs' (aapt v1 fixes); aapt v1 also has no "navigation" type, so
    // res/navigation[-*] goes to res/xml[-*] and R.navigation is added to R.java after aapt.
    Set<String> navNames = new TreeSet<>();
    Path appRes = Files.isDirectory(res) ? stageAppRes(res, out.resolve("appres"), navNames) : res;
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }  // app first: highest priority
    String appPkg = pkg(Files.readString(manifest));
    // Pre-AndroidX libraries (classes that name android/support/... types): run Google's Jetifier on them,
    // as AGP does with android.enableJetifier=true, and use the rewritten copies from here on.
    Map<Path, Path> jetified = jetifyIfNeeded(concat(aars, testAars), out.resolve("jetified"), jetifierDir);
    Map<String, Set<String>> libSymbols = new LinkedHashMap<>(); // library package -> "type name" from its R.txt
    List<String> extracted = new ArrayList<>();
    for (Path aar : concat(aars, testAars)) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = out.resolve("aar").resolve(name);
      Path dest = testAars.contains(aar) ? testClasses : classes;
      try (ZipFile z = new ZipFile(jetified.getOrDefault(aar, aar).toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unjar(z.getInputStream(e), dest, extracted);
          } else if (n.startsWith("res/")) {
            Path f = dir.resolve(n);
            Files.createDirectories(f.getParent());
            byte[] b = z.getInputStream(e).readAllBytes();
            if (n.endsWith(".xml")) b = fixRes(n, new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            Files.write(f, b);
          } else if (n.startsWith("assets/")) {
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
        ZipEntry m = z.getEntry("AndroidManifest.xml"), r = z.getEntry("R.txt");
        String p = m == null ? null : pkg(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
        if (p != null && !p.equals(appPkg)) {
          Set<String> syms = libSymbols.computeIfAbsent(p, k -> new HashSet<>());
          if (r != null) {
            for (String line : new String(z.getInputStream(r).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
              String[] f = line.trim().split(" ");
              if (f.length >= 3) syms.add(f[1] + " " + f[2]);
            }
          }
        }
      }
      if (Files.isDirectory(dir.resolve("res")) && !testAars.contains(aar)) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
    }
    Files.write(extractedList, extracted.stream().map(f -> base.relativize(Paths.get(f)).toString())
        .collect(Collectors.toList()));
    // The app's assets override the libraries' ones.
    if (Files.isDirectory(assets)) copyTree(assets, out.resolve("assets"));
    cmd.add("-A"); cmd.add(out.resolve("assets").toString());
    cmd.add("--output-text-symbols"); cmd.add(out.toString()); // out/R.txt: every symbol with its final id
    // No manifest merger: the app's manifest is used as the merged manifest.
    Files.copy(manifest, out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);

    if (!Files.exists(Paths.get(framework))) {
      throw new IllegalStateException("missing " + framework + ": apt-get install android-framework-res");
    }
    Process pr;
    try {
      pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run " + aapt + ": apt-get install aapt android-framework-res", e);
    }
    String log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    Files.writeString(out.resolve("aapt.log"), String.join(" ", cmd) + "\n" + log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "), see " + out.resolve("aapt.log"));
    }

    if (!navNames.isEmpty()) addNavigationR(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), navNames);

    // R classes for the libraries (like AGP: each holds only the symbols in the AAR's own R.txt,
    // with the app's final values). aapt's --extra-packages would write the whole table into each one.
    List<String> table = Files.readAllLines(out.resolve("R.txt"));
    for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
      if (!lib.getValue().isEmpty()) writeR(gen, lib.getKey(), table, lib.getValue());
    }
    // The app's code reads its one R (and its one BR) under other names too: write each alias.
    for (String alias : a.getOrDefault("aliases", "").split("[,\\s]+")) writeAlias(gen, alias, table);

    // Robolectric: where the manifest / resources apk / assets are (read by RobolectricTestRunner).
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", out.resolve("AndroidManifest.xml").toString());
    tc.setProperty("android_resource_apk", out.resolve("resources.ap_").toString());
    tc.setProperty("android_merged_assets", out.resolve("assets").toString());
    tc.setProperty("android_custom_package", appPkg);
    store(tc, testClasses.resolve("com/android/tools/test_config.properties"));
    // Robolectric: take android-all from the jar Maven resolved (no download at test time).
    String v = androidAll.getFileName().toString().replaceFirst("^android-all-", "").replaceFirst("\\.jar$", "");
    Properties deps = new Properties();
    deps.setProperty("org.robolectric:android-all:" + v, androidAll.toString());
    store(deps, testClasses.resolve("robolectric-deps.properties"));

    Files.writeString(fpFile, fp);
    System.out.printf("[android-prep] %d AARs, %d R packages, aapt ok, %d ms%s%n",
        aars.size() + testAars.size(), libSymbols.size() + 1, System.currentTimeMillis() - t0,
        downgraded > 0 ? ", " + downgraded + " frame-less Java 7 classes marked Java 6" : "");
  }

  /** Finds AARs whose classes reference android/support/ types and jetifies them (one Jetifier run). */
  static Map<Path, Path> jetifyIfNeeded(List<Path> aars, Path dir, Path jetifierDir) throws Exception {
    Map<Path, Path> todo = new LinkedHashMap<>();
    for (Path aar : aars) {
      if (usesSupportLibrary(aar)) todo.put(aar, dir.resolve(aar.getFileName().toString()));
    }
    if (todo.isEmpty()) return todo;
    if (jetifierDir == null || !Files.isDirectory(jetifierDir)) {
      throw new IllegalStateException("these AARs need Jetifier (pass jetifier=<dir of its jars>): " + todo.keySet());
    }
    Files.createDirectories(dir);
    List<java.net.URL> urls = new ArrayList<>();
    try (Stream<Path> s = Files.list(jetifierDir)) {
      for (Path j : s.filter(f -> f.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) urls.add(j.toUri().toURL());
    }
    long t0 = System.currentTimeMillis();
    try (java.net.URLClassLoader jl = new java.net.URLClassLoader(urls.toArray(new java.net.URL[0]), ClassLoader.getPlatformClassLoader())) {
      String pk = "com.android.tools.build.jetifier.";
      Class<?> parserC = jl.loadClass(pk + "core.config.ConfigParser"), configC = jl.loadClass(pk + "core.config.Config");
      Object parser = parserC.getField("INSTANCE").get(null);
      Object config = parserC.getMethod("loadDefaultConfig").invoke(parser);
      Class<?> procC = jl.loadClass(pk + "processor.Processor"), fmC = jl.loadClass(pk + "processor.FileMapping");
      Object companion = procC.getField("Companion").get(null);
      // createProcessor3(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion)
      Object proc = companion.getClass().getMethod("createProcessor3", configC, boolean.class, boolean.class, boolean.class,
          boolean.class, boolean.class, String.class).invoke(companion, config, false, false, true, false, false, null);
      Set<Object> mappings = new LinkedHashSet<>();
      for (Map.Entry<Path, Path> e : todo.entrySet()) {
        mappings.add(fmC.getConstructor(java.io.File.class, java.io.File.class).newInstance(e.getKey().toFile(), e.getValue().toFile()));
      }
      procC.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(proc, mappings, true, false);
    }
    for (Path p : todo.values()) if (!Files.exists(p)) throw new IllegalStateException("jetifier wrote no " + p);
    System.out.printf("[android-prep] jetified %d AARs in %d ms: %s%n", todo.size(), System.currentTimeMillis() - t0,
        todo.keySet().stream().map(p -> p.getFileName().toString()).collect(Collectors.joining(" ")));
    return todo;
  }

  static final Pattern SUPPORT_TYPE = Pattern.compile("android/support/[A-Za-z0-9_/$]+");

  /**
   * True if the AAR's classes name an android/support/ type that the AAR does not define itself
   * (androidx.core still ships android.support.v4.os.IResultReceiver etc.) and that is not a
   * support annotation (class-file annotations need no rewrite).
   */
  static boolean usesSupportLibrary(Path aar) throws IOException {
    Set<String> defined = new HashSet<>(), used = new HashSet<>();
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
        ZipInputStream in = new ZipInputStream(z.getInputStream(e));
        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
          if (!c.getName().endsWith(".class")) continue;
          defined.add(c.getName().substring(0, c.getName().length() - 6));
          for (String u : utf8(in.readAllBytes())) {
            Matcher m = SUPPORT_TYPE.matcher(u);
            while (m.find()) used.add(m.group());
          }
        }
      }
    }
    used.removeAll(defined);
    used.removeIf(t -> t.startsWith("android/support/annotation/"));
    return !used.isEmpty();
  }

  /** The CONSTANT_Utf8 strings of a class file. */
  static List<String> utf8(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    in.readInt(); in.readUnsignedShort(); in.readUnsignedShort();
    int n = in.readUnsignedShort();
    List<String> out = new ArrayList<>();
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      switch (tag) {
        case 1: out.add(in.readUTF()); break;
        case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
        case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
        case 5: case 6: in.readLong(); i++; break;
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    return out;
  }

  /**
   * Copies the app's res to staged/, with the same aapt v1 fixes as for AAR res (e.g. forward @id refs,
   * which aapt2 accepts), and with res/navigation[-*] moved to res/xml[-*] ("@navigation/" becomes "@xml/").
   */
  static Path stageAppRes(Path res, Path staged, Set<String> navNames) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = res.relativize(f);
        String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
        boolean nav = dir.matches("navigation(-.*)?");
        Path to = staged.resolve(nav ? dir.replaceFirst("^navigation", "xml") : dir).resolve(rel.getFileName().toString());
        if (nav) {
          navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
          if (Files.exists(res.resolve(to.getParent().getFileName()).resolve(f.getFileName()))) {
            throw new IllegalStateException("res/" + dir + " and res/xml both have " + f.getFileName());
          }
        }
        Files.createDirectories(to.getParent());
        if (f.toString().endsWith(".xml")) {
          String x = fixRes("res/" + rel.toString().replace(File.separatorChar, '/'), Files.readString(f)).replace("@navigation/", "@xml/");
          Files.writeString(to, x);
        } else {
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return staged;
  }

  /** Adds R.navigation (same ids as the R.xml entries that came from res/navigation) to the app's R.java. */
  static void addNavigationR(Path rJava, Set<String> navNames) throws IOException {
    String r = Files.readString(rJava);
    StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
    for (String n : navNames) {
      Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "\\s*=\\s*(0x[0-9a-fA-F]+);")
          .matcher(r.substring(r.indexOf("public static final class xml")));
      if (!m.find()) throw new IllegalStateException("R.xml." + n + " missing");
      nav.append("        public static final int ").append(n).append(" = ").append(m.group(1)).append(";\n");
    }
    nav.append("    }\n");
    int end = r.lastIndexOf('}');
    Files.writeString(rJava, r.substring(0, end) + nav + r.substring(end));
  }

  /** Writes R.java for package pkg from aapt's R.txt lines ("int[] styleable X { .. }", "int id y 0x7f.."). */
  static void writeR(Path gen, String pkg, List<String> table, Set<String> keep) throws IOException {
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, rSource(pkg, table, keep));
  }

  static String rSource(String pkg, List<String> table, Set<String> keep) {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : table) {
      String[] f = line.split(" ", 4);
      if (f.length < 4 || !keep.contains(f[1] + " " + f[2])) continue;
      String decl = f[0].equals("int[]")
          ? "public static final int[] " + f[2] + " = " + f[3] + ";"
          : "public static final int " + f[2] + " = " + f[3] + ";";
      types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
    }
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n")
        .append("    private ").append(t).append("() {}\n").append(body).append("  }\n"));
    return sb.append("}\n").toString();
  }

  /**
   * Writes one alias of the app's R or BR, given as "pkg.Class=r" (a whole R), "pkg.Class=r.type" (the fields
   * of one R type, e.g. r.id) or "pkg.Class=br.base.BR" (a subclass of that BR, which inherits its constants).
   */
  static void writeAlias(Path gen, String alias, List<String> table) throws IOException {
    if (alias.isEmpty()) return;
    String[] kv = alias.split("=", 2);
    String cls = kv[0], kind = kv[1];
    String pkg = cls.substring(0, cls.lastIndexOf('.')), name = cls.substring(cls.lastIndexOf('.') + 1);
    Path f = gen.resolve(pkg.replace('.', '/')).resolve(name + ".java");
    Files.createDirectories(f.getParent());
    String what = kind.startsWith("br.") ? kind.substring(3) : "R" + kind.substring(1);
    String head = "package " + pkg + ";\n\n/** The app's " + what + " under another name. */\npublic ";
    if (kind.startsWith("br.")) {
      Files.writeString(f, head + "class " + name + " extends " + kind.substring(3) + " {\n}\n");
      return;
    }
    Set<String> keep = new HashSet<>();
    for (String line : table) {
      String[] p = line.split(" ", 4);
      if (p.length == 4 && (kind.equals("r") || kind.equals("r." + p[1]))) keep.add(p[1] + " " + p[2]);
    }
    String r = rSource(pkg, table, keep);
    if (!kind.equals("r")) {  // one type: its fields flattened into the class itself
      String type = kind.substring(2);
      int start = r.indexOf("public static final class " + type + " {");
      r = head + "final class " + name + " {\n  private " + name + "() {}\n"
          + r.substring(r.indexOf("private " + type + "() {}\n", start) + type.length() + 14, r.indexOf("\n  }\n", start)) + "\n}\n";
    } else if (!name.equals("R")) {
      throw new IllegalStateException("a whole R alias must be named R: " + alias);
    }
    Files.writeString(f, r);
  }

  /** aapt v1 (API 29) cannot read a few things aapt2-built libraries contain. */
  static String fixRes(String name, String s) {
    if (name.startsWith("res/values")) {
      s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");           // <id name=".."/>
      Matcher m = ATTR_TAG.matcher(s);                                                // format= on android: attrs
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String t = m.group();
        if (t.contains("name=\"android:")) t = FORMAT.matcher(t).replaceAll("");
        m.appendReplacement(sb, Matcher.quoteReplacement(t));
      }
      m.appendTail(sb);
      return sb.toString();
    }
    return s.replace("\"@id/", "\"@+id/");                                            // forward @id refs
  }

  static void unjar(InputStream in, Path dest, List<String> extracted) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/")) continue;
      Path f = dest.resolve(n);
      Files.createDirectories(f.getParent());
      byte[] b = z.readAllBytes();
      if (n.endsWith(".class") && needsOldVerifier(b)) { b[7] = 50; downgraded++; }
      Files.write(f, b);
      extracted.add(f.toString());
    }
  }

  static int downgraded;

  /**
   * Some SDKs (WeChat OpenSDK, Umeng) ship Java 7 (major 51) classes whose StackMapTable was stripped by
   * their obfuscator: fine for dex, but the JVM refuses them ("Expecting a stackmap frame at branch
   * target"). Marking such a class as Java 6 (major 50) lets HotSpot fall back to the type-inferring
   * verifier. Only done when the class uses nothing newer than Java 6 (no invokedynamic / method handles).
   */
  static boolean needsOldVerifier(byte[] b) throws IOException {
    if (b.length < 10 || (b[6] & 0xff) != 0 || (b[7] & 0xff) != 51) return false;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    in.readInt(); in.readUnsignedShort(); in.readUnsignedShort();
    int n = in.readUnsignedShort();
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      switch (tag) {
        case 1: if (in.readUTF().equals("StackMapTable")) return false; break;
        case 7: case 8: case 19: case 20: in.readUnsignedShort(); break;
        case 3: case 4: case 9: case 10: case 11: case 12: in.readInt(); break;
        case 5: case 6: in.readLong(); i++; break;
        default: return false; // 15, 16, 17, 18: method handles / invokedynamic need Java 7+
      }
    }
    return true;
  }

  static String pkg(String manifest) { Matcher m = PKG.matcher(manifest); return m.find() ? m.group(1) : null; }

  static List<Path> paths(String s) {
    if (s == null || s.isBlank() || s.startsWith("${")) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).filter(x -> !x.isBlank()).map(Paths::get).collect(Collectors.toList());
  }

  static <T> List<T> concat(List<T> x, List<T> y) { List<T> l = new ArrayList<>(x); l.addAll(y); return l; }

  static String stamp(Path p) throws IOException {
    return Files.exists(p) ? p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() + "\n" : p + " -\n";
  }

  static String tree(Path p) throws IOException {
    if (!Files.exists(p)) return p + " -\n";
    try (Stream<Path> s = Files.walk(p)) {
      StringBuilder sb = new StringBuilder();
      for (Path f : s.sorted().collect(Collectors.toList())) sb.append(stamp(f));
      return sb.toString();
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static void store(Properties p, Path f) throws IOException {
    Files.createDirectories(f.getParent());
    try (OutputStream o = Files.newOutputStream(f)) { p.store(o, "generated by tools/AndroidPrep.java"); }
  }
}
