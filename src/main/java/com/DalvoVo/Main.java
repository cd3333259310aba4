/*
 * Runs a command-line compiler that turns each ".page" file argument into a Java source file. run
 * parses options into static settings held on DebugPrinter and BufferedCharStream, registers token
 * types and processes the widget files once, then calls translatePage for every argument from the
 * first page onward. translatePage derives the class name, the output path and the handler package
 * from the file name and the "-p" package, points DebugPrinter at the output stream and hands the
 * input to PageCompiler. Because packageName and handlerPackage are static, run must set the
 * package before any page is translated.
 */
package com.DalvoVo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

import unnamed.BufferedCharStream;
import unnamed.DebugPrinter;
import unnamed.N;
import unnamed.OptionParser;
import unnamed.PageCompiler;
import unnamed.TokenTypeRegistry;
import unnamed.Widget;
import unnamed.WidgetAbort;

public class Main {
  /**
   * Dotted package from "-p"; its segments also become the directories under the page's folder
   * where the generated file is written.
   */
  public static String packageName = null;
  /**
   * Recomputed for every page from packageName, with each segment equal to "Page" replaced by
   * "Handler".
   */
  public static String handlerPackage = null;

  public static void main(String [] args) {
    run(args);
  }
  
  public static void run(String [] args) {
    // With no arguments nothing is parsed and no output is produced.
    if (args.length == 0) { return; }
    
    /////////////////////////////////////////////////////////////////////
    // Parse command line
    /////////////////////////////////////////////////////////////////////

    OptionParser option = DebugPrinter.options = new OptionParser(args, DebugPrinter.isTracing(), true);
    // The parser is also stored in DebugPrinter.options so that translatePage can later test the
    // "out" flag.
    option.addOption("b", "Base Class", true, false);
    option.addOption("p", "Package (\\ instead of . acepted)", true, false);
    option.addOption("verbose", "Prints Detailed log", false, false);
    option.addOption("tree1", "Print Tree Before Binding", false, true);
    option.addOption("tab", "number of spaces to replace \t", true, true);   
    option.addOption("ex", "print out exception", false, true); 
    option.addOption("out", "Use System.out instead of java file", false, false);
    option.addOption("main", "Debug main analisys", false, true); 
    option.addOption("flow", "Debug flow processing", false, true);
    option.addOption("rest", "Debug rest processing", false, true);    
    int firstPage = -1;
    // parse yields the index in args of the first page file; -1 ends the run.
    if ((firstPage = option.parse()) == -1) { return; }
    if (option.isOptionSet("ex")) { DebugPrinter.printExceptions = true; }
    
    /////////////////////////////////////////////////////////////////
    // see if Base Class is declared from command line
    //////////////////////////////////////////////////////////////////
    
    if (option.isOptionSet("b")) { DebugPrinter.baseClass = option.value; }
    
    ////////////////////////////////////////////////////////////////
    // Get Package Name
    ////////////////////////////////////////////////////////////////
    
    if (option.isOptionSet("p")) { packageName = option.value;
    // Backslashes are accepted as separators, so "com\app\Page" becomes "com.app.Page".
    packageName = packageName.replace('\\', '.');
    } else {
      // Without a package no output path can be built, so the run stops before any page is read.
      System.err.print("Option \"-p\" must be set!");
      return;
    }

    if (option.isOptionSet("verbose")) {
      DebugPrinter.debugEnabled = true;
    }
    
    if (option.isOptionSet("tab")) {
      // A value that is not an integer throws NumberFormatException here and ends the run.
      BufferedCharStream.tabSize = Integer.parseInt(option.value);
    }
    
    //////////////////////////////////////////////////////////////////
    // Introduce file
    //////////////////////////////////////////////////////////////////
    
    String inputFile = args[firstPage];
    // Only the first page sets DebugPrinter.sourceFile, to its parent directory; the path is made
    // absolute first so that getParentFile is not null for a bare name such as "Home.page".
    File sourceFile1 = new File(inputFile);
    String fullFileName = sourceFile1.getAbsolutePath().toString();
    sourceFile1 = new File(fullFileName);
    DebugPrinter.sourceFile = new File(sourceFile1.getParentFile().toString());
    DebugPrinter.debugPrint("Directory=" + DebugPrinter.sourceFile.getAbsolutePath());

    //////////////////////////////////////////////////////////////////
    // Register token types
    //////////////////////////////////////////////////////////////////
    
    TokenTypeRegistry.registerTokenTypes();
    
    //////////////////////////////////////////////////////////////////
    // Scan widgets
    //////////////////////////////////////////////////////////////////

    Widget.scanWidgetFiles();
    // The widget steps run once, before any page, in this fixed order.
    Widget.compileWidgets();
    Widget.handleSlotDefinitions();
    Widget.handleWidgetCalls();
    Widget.parseJavaParts();
    Widget.resolveVariables();

    //////////////////////////////////////////////////////////////////
    // Translate all the pages
    //////////////////////////////////////////////////////////////////
    
    for (int i = firstPage; i < args.length; i++) {
      // Every remaining argument is handed over as a page; translatePage returns without output
      // for names not ending in "page".
      translatePage(args[i]);
    }
    
    /////////////////////////////////////////////////////////////////
    // Print status
    /////////////////////////////////////////////////////////////////
    
    if (DebugPrinter.resetCount > 1 && DebugPrinter.pageCount > 1) {
      // The summary is printed only when more than one reset and more than one page were counted.
      N.printPageStatus();
    }
    
    System.err.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
  }
  
  /////////////////////////////////////////////////////////////////
  // Translate a single page
  //////////////////////////////////////////////////////////////////
  
  private static void translatePage(String inputFile) {

    //////////////////////////////////////////////////////////////////
    // Reset static variables
    //////////////////////////////////////////////////////////////////
    
    DebugPrinter.reset();
      
    //////////////////////////////////////////////////////////////////
    // Create actual name of class
    //////////////////////////////////////////////////////////////////

    PrintStream outputStream = null;
    // DebugPrinter.reset runs before className and the output stream are set for this page.
    File sourceFile = new File(inputFile);
    String fullFileName = sourceFile.getAbsolutePath().toString();

    sourceFile = new File(fullFileName);
    String fileName = sourceFile.getName();
    int nameLength = fileName.length();
    // The last four characters are taken as the extension; a name shorter than four characters
    // throws StringIndexOutOfBoundsException.
    String fileExtension = fileName.substring(nameLength - "page".length());

    if (!fileExtension.equals("page")) { return; }
    // Drops "page" and the character before it: "Home.page" (length 9) gives substring(0, 4) =
    // "Home".
    DebugPrinter.className = fileName.substring(0, nameLength - "page".length() - 1);
    String pageDir = sourceFile.getParentFile().toString();
    if (fileExtension.compareToIgnoreCase("page") != 0) { return; }

    try {
      
      //////////////////////////////////////////////////////////////////
      // Create path to java file
      //////////////////////////////////////////////////////////////////
      StringBuffer javaFileName = new StringBuffer(pageDir);
      // Built alongside the path: for package "com.app.Page" and page directory "/src" the loop
      // yields "/src/com/app/Page" and handler package "com.app.Handler".
      StringBuffer handlerPkg = new StringBuffer();
      
      if (packageName != null) {
        StringTokenizer pkgTokens = new StringTokenizer(packageName, ".");
        boolean firstSegment= true;
        while (pkgTokens.hasMoreElements()) {
          String segment = pkgTokens.nextToken();
          javaFileName.append(File.separatorChar);
          javaFileName.append(segment);

          // The dot goes before every segment except the first, so no leading dot appears.
          if (firstSegment) {
            firstSegment = false;
          } else {
            handlerPkg.append(".");
          }
          
          if (segment.equals("Page")) {
            handlerPkg.append("Handler");
          } else {
            handlerPkg.append(segment);
          }
        }
      }
      handlerPackage = handlerPkg.toString();
      
      //////////////////////////////////////////////////////////////////
      // Create name of java file
      //////////////////////////////////////////////////////////////////
      
      javaFileName.append(File.separatorChar);
      javaFileName.append(DebugPrinter.className);
      // Continuing the example, the output file is "/src/com/app/Page/Home.java".
      javaFileName.append(".java");

      //////////////////////////////////////////////////////////////////
      // Create output stream
      //////////////////////////////////////////////////////////////////
      
      File javaFile = new File(javaFileName.toString());
      // With "-out" the generated code goes to the console instead of a file.
      if (DebugPrinter.options.isOptionSet("out")) {
        outputStream = System.out;
      } else {
        // The package directories are not created here; if they are missing, FileOutputStream
        // throws FileNotFoundException.
        FileOutputStream fileStream = new FileOutputStream(javaFile);
        outputStream = new PrintStream(fileStream);
      }
      DebugPrinter.setOutput(outputStream);

      /////////////////////////////////////////////////////////////////
      // Compile page
      /////////////////////////////////////////////////////////////////
      
      FileInputStream inputStream = new FileInputStream(sourceFile);
      // compilePage receives the bare file name together with the opened input stream.
      PageCompiler.compilePage(fileName, inputStream);

      N.flushDiagnostics();
    } catch (WidgetAbort e) {
      // A WidgetAbort stops this page only; diagnostics gathered so far are still flushed and the
      // loop in run continues with the next page.
      N.flushDiagnostics();
    } catch (FileNotFoundException e) {
      System.out.println(e);
      // When the output file could not be opened there is nothing to close, so the method returns;
      // a missing input file falls through and closes the output that was already opened.
      if (outputStream == null) return;
    }

    if (DebugPrinter.options.isOptionSet("out")) {
      // Do nothing
    } else {
      // System.out is left open so later pages and the final status line can still use it.
      DebugPrinter.closeOutput();
    }
  }
}
