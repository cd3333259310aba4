/*
 * Parses a command line of dash-prefixed options followed by file names. Callers register options
 * with addOption and then call parse once. parse records each option's use and value and prints
 * errors and usage to standard error. It returns either the index of the first argument after the
 * last option, or -1 on error. After parsing, isOptionSet answers queries and leaves any taken
 * value in the public value field.
 */
package unnamed;

public final class OptionParser {

   /**
    * Fixed capacity: registering a 101st option makes addOption throw
    * ArrayIndexOutOfBoundsException.
    */
   private Option[] options = new Option[100];
   private int      optionCount;
   /**
    * One past the index of the last argument consumed as an option or option value; parse returns
    * it so the caller knows where the file names begin.
    */
   private int      consumedCount = 0;

   private boolean  printOptions;
   private boolean  requireFiles;

   public  String   value;
   public  String[] args;

   private static class Option {
      public String  name;
      public String  value;
      public boolean takesValue;
      public boolean used;
      public String  label;
      public boolean hidden;

   };

   public OptionParser
      (final String[] args,
       final boolean printOptions, final boolean requireFiles) {

      this.printOptions = printOptions;
      this.requireFiles = requireFiles;
      this.args = args;
   }

   public final void addOption
      (final String selector, final String optionLabel,
       final boolean needsValue, final boolean isHidden) {

      // Double-brace initialisation: an anonymous subclass of Option whose instance initialiser
      // copies the arguments into the inherited fields.
      options[optionCount++] = new Option() {{
         this.label = optionLabel;
         this.takesValue = needsValue;
         this.name = selector;
         this.hidden = isHidden;
      }};
   }

   public final int parse() {
      final boolean[] consumed = new boolean[args.length];

      for (int i = 0; i < args.length; i++) {
         // A word starting with '-' must match a registered name exactly, case included. Other
         // words are passed over here and only warned about later if they fall before the last
         // option.
         if (args[i].charAt(0) == '-') {
            final String name = args[i].substring(1);

            int n;
            for (n = 0; n < optionCount; n++) {
               if (name.compareTo(options[n].name) == 0) {
                  if (options[n].used) {
                     System.err.println
                        ("Error: Option -" + name + ", already used");
                     return printUsage();
                  }

                  if (options[n].takesValue) {
                     // A value may not start with '-', so "-o -v" reports that -o needs a value
                     // rather than taking "-v" as its value.
                     if (i + 1 == args.length ||
                         args[i + 1].charAt(0) == '-') {

                        System.err.println
                           ("Error: Option -" +
                            name + " requires a value");
                        return printUsage();
                     }

                     options[n].value = args[i + 1];
                     consumed[i + 1] = true;

                     // Example: args {"-o", "out", "a.txt"} with -o taking a value gives
                     // consumedCount 2, so a.txt at index 2 is the first file.
                     if (i + 2 > consumedCount) {
                        this.consumedCount = i + 2;
                     }

                  } else if (i + 1 > consumedCount) {
                     this.consumedCount = i + 1;
                  }

                  options[n].used = true;
                  consumed[i] = true;
                  break;
               }
            }

            // n reaches optionCount only when no name matched, since a match breaks out of the
            // loop early.
            if (n == optionCount) {
               System.err.println
                  ("Error: This program does not expect option -" + name);
               return printUsage();
            }
         }
      }

      if (requireFiles) {
         // Nothing is left after the last option; for example {"-v"} gives consumedCount 1, equal
         // to the length.
         if (consumedCount == args.length) {
            System.err.println("Error: no filenames found in the command line");
            return printUsage();
         }
      }

      if (printOptions) {
         for (int i = 0; i < optionCount; i++) {
            final Option option = options[i];

            final String s = (option.label == null)
                ? ""
                : (" (" + option.label + ") ");

            System.err.print
               ("Option -" + option.name + s);

            if (option.used) {
               if (option.takesValue) {
                  System.err.print
                     (" value = " + option.value);
               } else {
                  System.err.print(" ON ");
               }

               System.err.println();

            } else {
               System.err.println(" OFF ");
            }
         }
      }

      // Words before the last option that no option consumed are warned about; for {"x", "-v",
      // "f"} the word "x" is reported as ignored and 2 is returned.
      for (int i = 0; i < this.consumedCount; i++) {
         if (!consumed[i]) {
            System.err.println
               ("Word \"" + args[i] + "\"" +
                " in between options ignored");
         }
      }

      return this.consumedCount;
   }

   private int printUsage() {

      System.err.println("Usage:");

      System.err.println("     Options:");

      // The file-name hint is printed only when at least one option is registered.
      if (optionCount > 0) {
         for (int i = 0; i < optionCount; i++) {
            final Option option = options[i];

            if (option.hidden) {
               continue;
            }

            final String s = (option.label == null)
                ? ""
                : (" (" + option.label + ") ");

            System.err.print
               ("          -" + option.name + s);

            if (option.takesValue) {
               System.err.print
                  (" requires the value");
            }

            System.err.println();
         }

         if (requireFiles) {
            System.err.println
               ("               ... followed by file names " +
                "(whild char permitted)");
         }
      }

      // -1 is the error result that parse hands back to its caller.
      return -1;
   }

   public final boolean isOptionSet(final String name) {
      // Cleared first, so value is null whenever the result is false or the matching option takes
      // no value.
      value = null;

      for (int i = 0; i < optionCount; i++) {
         // Unlike parse, this lookup ignores case, so isOptionSet("V") finds an option registered
         // as "v".
         if (name.compareToIgnoreCase(options[i].name) == 0) {
            if (options[i].used) {
               if (options[i].takesValue) {
                  value = options[i].value;
               }

               return true;
            }
         }
      }

      return false;
   }
}
