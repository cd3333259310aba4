/*
 * Renders compiled page classes to HTML files in the current directory. main reads an optional
 * base package, checks that unnamed.Token can be loaded, and then passes each named test, or each
 * file in the current directory accepted by FileExtensionFilter, to runTest. runTest turns
 * "Name.page" into class Name, loads it under the base package and calls its static
 * $demoDraw(PrintStream) with a stream writing Name.html, printing a message and skipping any page
 * whose class, method or output file cannot be used.
 */
package com.DalvoVo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.FileExtensionFilter;

public class TestRunner {
  /**
   * Shared by every runTest call and closed in its finally block.
   */
  private static PrintStream output = null;
  private static String basePackage = "";
  private static File htmlFile;

  public static void main(String[] args) {
    System.out.println("Running tests");
    
    if (args.length != 0) {
      basePackage = args[0];
      // The word "null", in any case, means the classes are in the default package.
      if (basePackage.compareToIgnoreCase("null") == 0) { basePackage = ""; }
    }

    try {
      ClassLoader classLoader = ClassLoader.getSystemClassLoader();
      // Ends the whole run before any test when unnamed.Token cannot be loaded.
      classLoader.loadClass("unnamed.Token");
    } catch (ClassNotFoundException e) {
      System.out.println(e);
      return;
    }
    basePackage = basePackage.replace('\\', '.');

    int lastPos = basePackage.length();
    // The trailing separator is removed: "demo\pages\" becomes "demo.pages." and then
    // "demo.pages".
    if (lastPos > 0 && basePackage.charAt(lastPos - 1) == '.') {
      basePackage = basePackage.substring(0, lastPos - 1);
    }

    // If no test name is specified test all the .page test classes
    File rootDir = new File(".");
    // Arguments after the package are test file names; without them the working directory is
    // listed instead.
    if (args.length > 1) {
      for (int i = 1; i < args.length; i++) {
        runTest(args[i]);
      }
    } else {
      File dirFiles[] = rootDir.listFiles(new FileExtensionFilter(3));
      for (int i = 0; i < dirFiles.length; i++) {
        runTest(dirFiles[i].getName());
      }
    }
  }

  private static void runTest(String testName) {

    int nameLength = testName.length();
    // Names of five characters or fewer cannot hold a class name plus ".page" and are skipped.
    if (nameLength < ".page".length() + 1) { return; }
    // Strips ".page": "Home.page" gives class "Home" and output file "Home.html".
    String className = testName.substring(0, nameLength - ".page".length());
    htmlFile = new File(className + ".html");
    // The extension check ignores case, so "Home.PAGE" is also run.
    if (".page".compareToIgnoreCase(
        testName.substring(nameLength - ".page".length(), nameLength)) != 0) {
      return;
    }

    try {

      ClassLoader classLoader = ClassLoader.getSystemClassLoader();
      // Without a base package the class is looked up by its bare name.
      Class pageClass = classLoader.loadClass(basePackage.length() == 0 ? className : basePackage + '.' + className);

      output = new PrintStream(new FileOutputStream(htmlFile));
      Class[] parameters = new Class[1];
      parameters[0] = classLoader.loadClass("java.io.PrintStream");
      // $demoDraw must be declared in the page class itself and take exactly one PrintStream;
      // invoke passes null as the receiver, so the method has to be static.
      Method drawMethod = pageClass.getDeclaredMethod("$demoDraw", parameters);
      Object[] parameterList = new Object[1];
      parameterList[0] = output;
      drawMethod.invoke(null, parameterList);
      System.out.println("page " + className + ".html" + " generated");
    } catch (InvocationTargetException e) {
      System.out.println("InvocationTargetException, class " + className + " , test skipped\n" + e);
      return;
    } catch (NoSuchMethodException e) {
      System.out.println("NoSuchMethod, class " + className + " , test skipped\n" + e);
      return;
    } catch (IllegalAccessException e) {
      System.out.println("IllegalAccess, class " + className + " , test skipped\n" + e);
      return;
    } catch (FileNotFoundException e) {
      // Thrown when the HTML output file cannot be opened.
      System.out.println("File " + className + ".class not found, test skipped\n" + e);
      return;
    } catch (ClassNotFoundException e) {
      System.out.println("class " + className + " not found, test skipped\n" + e);
      return;
    } catch (NoClassDefFoundError e) {
      System.out.println("class " + className + " not found, test skipped\n" + e);
      return;
    } catch (ClassCastException e) {
      System.out.println("class " + className + " does not fit PageInterface\n" + e);
      return;
    } finally {
      if (output != null) output.close();
    }
  }
}
