package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

/**
 * A folder of pages for one test, run as a user runs the programs: Main and TestRunner start as
 * their own processes in the folder, the generated classes are compiled with the page runtime.
 */
final class Sandbox {
  static final String CLASSES = new File("target/classes").getAbsolutePath();
  static final String RUNTIME = new File("stubs/runtime/rt.java").getAbsolutePath();

  final File dir;

  Sandbox() throws IOException {
    dir = Files.createTempDirectory("pages").toFile();
    new File(dir, "site").mkdir();
  }

  Sandbox write(String name, String text) throws IOException {
    File f = new File(dir, name);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return this;
  }

  String read(String name) throws IOException {
    return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
  }

  boolean exists(String name) {
    return new File(dir, name).exists();
  }

  /** Runs the translator; returns what it printed. */
  String translate(String... args) throws Exception {
    return run(CLASSES, "com.DalvoVo.Main", args);
  }

  /** Compiles the generated classes of site/ with the runtime into classes/. */
  void compile() throws IOException {
    List<String> args = new ArrayList<String>(Arrays.asList("-d", new File(dir, "classes").getPath(), RUNTIME));
    for (File f : new File(dir, "site").listFiles())
      if (f.getName().endsWith(".java")) args.add(f.getPath());
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int rc = ToolProvider.getSystemJavaCompiler().run(null, null, err, args.toArray(new String[0]));
    if (rc != 0) throw new AssertionError("javac failed:\n" + err);
  }

  String testRunner(String... args) throws Exception {
    return run(new File(dir, "classes").getPath() + File.pathSeparator + CLASSES, "com.DalvoVo.TestRunner", args);
  }

  /** Translates the pages, compiles them and runs TestRunner; returns the HTML of the first. */
  String render(String... pages) throws Exception {
    List<String> args = new ArrayList<String>(Arrays.asList("-p", "site"));
    args.addAll(Arrays.asList(pages));
    translate(args.toArray(new String[0]));
    compile();
    args.set(1, "site");
    testRunner(args.subList(1, args.size()).toArray(new String[0]));
    return read(pages[0].replace(".page", ".html"));
  }

  /** Fails naming the first part the text lacks. */
  static void assertContains(String text, String... parts) {
    for (String part : parts)
      if (!text.contains(part)) throw new AssertionError("missing: " + part + "\nin:\n" + text);
  }

  private String run(String classpath, String main, String... args) throws Exception {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(), "-ea", "-cp", classpath, main));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    p.getOutputStream().close();
    String out = text(p.getInputStream());
    p.waitFor();
    return out;
  }

  private static String text(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
    return b.toString("UTF-8");
  }
}
