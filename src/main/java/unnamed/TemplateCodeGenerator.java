/*
 * Translates a parsed template tree into generated Java source, writing through DebugPrinter.
 * emitToken maps each token by its kind and by its node's ownText and inText flags. A token may be
 * copied, escaped as an HTML entity or Java string escape, or used to close the current text run
 * so that code can go in. Text collected between startText and endText goes into the static
 * outputBuffer and is flushed as one rt.$o($,"...") call, so the two calls must alternate.
 * shouldVisit runs before a node's children are walked and itself writes widget calls, slot
 * definitions and includes.
 */
package unnamed;

public class TemplateCodeGenerator extends AbstractEmitter implements ParserConstants {

  /**
   * While set, every token is dropped until one of kind 280, which clears the flag and is dropped
   * as well.
   */
  private boolean skipping = false;

  /**
   * Read by emitCurrentToken and the debug traces; it is updated only for tokens that are not
   * skipped.
   */
  private static Token currentToken;
  private static boolean debugEnabled = false;
  /**
   * Toggled by quote tokens. While either is set, variables get no call suffix and several kinds
   * are escaped instead of copied.
   */
  private static boolean inDoubleQuote, inSingleQuote;

  // text collected between startText and endText, flushed as one rt.$o call
  private static StringBuffer outputBuffer = new StringBuffer(10000);
  /**
   * startText and endText must alternate; the asserts check this flag.
   */
  private static boolean buffering = false;

  /**
   * Instances are created only by generate.
   */
  private TemplateCodeGenerator() {
  }

  public final void emitToken(TreeNode node,
                              Token token) {
    assert (token != null && node != null);

    String tokenText = token.image;

    if (skipping) {
      if (token.kind == 280) {
        skipping = false;
      }
      return;
    }

    currentToken = token;
    // These flags choose between copying a token as code and writing it as escaped text.
    // shouldVisit sets inText from the parent's ownText for some node types.
    boolean ownText = node.ownText;
    boolean inText = node.inText;
    switch (token.kind) {

      case 0:
      case 51:
        return;

      // These kinds leave the switch and are copied verbatim by the method's last line.
      case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10:
      case 14: case 15: case 22: case 23: case 24: case 25: case 26: case 27:
      case 29: case 30: case 31: case 32: case 33: case 43:
      case 52: case 53: case 54: case 55: case 56: case 57: case 58: case 59:
      case 60: case 61: case 62: case 63:
      case 248: case 251: case 252: case 254: case 255: case 257: case 259: case 260:
      case 271: case 273: case 274: case 275: case 276: case 278: case 279:
      case 281: case 282: case 283: case 295: case 296:
        break;

      case 12:
      case 13:
        // Outside a text run, the token is preceded by "{if(true)".
        if (!inText) emitText("{if(true)");
        emitCurrentToken();
        return;

      case 17:
      case 18:
        // Outside own text and quotes, these kinds start skipping, and the token itself is not
        // written.
        if (!node.ownText && !inDoubleQuote && !inSingleQuote) {
          skipping = true;
          return;
        }
        break;

      case 34:
        // With own text, the run closes, rt.$l($); is printed as its own statement and a new run
        // opens. Otherwise only a newline reaches the printer.
        if (ownText) {
          endText("before newline");
          emitLineBreak();
          startText("after newline");
          return;
        }
        DebugPrinter.newline();
        return;

      case 35:
        DebugPrinter.newline();
        // startText asserts that no run is open, so none may be open when this kind arrives in
        // text.
        if (inText) startText("text after newline2");
        return;

      case 270:
        // In own text the bracket is escaped, so the tag shows as text. Otherwise a copy named by
        // the tag alone, one column earlier, goes through emitTokenText, which can add a call
        // suffix when it is marked.
        if (token.kindIndex == 288) {
          // <
          if (ownText) {
            emitText("&lt;");
            emitText(token.tagName());
            return;
          }

          emitText("<");

          Token nameToken = token.copy();
          nameToken.beginColumn = token.beginColumn-1;
          nameToken.image = token.tagName();
          nameToken.next = token.next;
          if (token.marked) nameToken.markAll();
          emitTokenText(nameToken);
          return;
        } else if (token.kindIndex == 289) {
          // </
          if (ownText) {
            emitText("&lt");
            emitText("/");
            emitText(token.tagName());
            emitText("&gt");
            return;
          }
          emitCurrentToken();
          return;
        }
        // any other form is emitted like plain text

      case 39:
      case 45:
        if (ownText) {
          emitEscaped(tokenText);
          return;
        }
        emitText(tokenText);
        return;

      case 40:
        // Own text gives an escaped bracket; otherwise the token is written without its first
        // character.
        emitText(ownText ? "&lt;" : tokenText.substring(1));
        return;

      case 41:
      case 42:
      case 247:
      case 307:
      case 309:
        // Written without the token's first character.
        emitText(tokenText.substring(1));
        return;

      case 244:
        // Only ParseNodeTwo and BodyNode are expected here. The first writes the image as it is;
        // the second writes it as a variable.
        if (node instanceof ListNode) {
          assert false;
        }
        else if (node instanceof ParseNodeTwo) {
          emitText(token.image);
        }
        else if (node instanceof BodyNode) {
          emitTokenText(token);
        }
        else
          assert false;

        return;

      case 246:
        // Both draw names start skipping outside own text and quotes. Other names close the run:
        // inline values and own text get rt.$t($,name); and attribute values get $.print(name);
        // before the run reopens. Elsewhere the token is copied.
        if (tokenText.equals("$draw") || tokenText.equals("draw")) {
          if (!ownText && !inDoubleQuote && !inSingleQuote) {
            skipping = true;
            return;
          }
        }
        else if (node instanceof InlineValueNode) {
          endText("before PEREM");
          DebugPrinter.print("rt.$t($,");
          emitTokenText(token);
          emitText(");");
          startText("after PEREM");
          return;
        }
        else if (node instanceof ArgumentNode) {
          endText("before PEREM in HTML attr value");
          emitText("$.print(");
          emitTokenText(token);
          emitText(");");
          startText("after PEREM in HTML tag");
          return;
        }

        if (ownText) {
          endText("before PEREM");

          DebugPrinter.print("rt.$t($,");

          emitTokenText(token);
          emitText(");");
          startText("after PEREM");
          return;
        }
        emitCurrentToken();
        return;

      case 249:
      case 253:
        // The run closes, so this token and what follows go straight to the printer until kind 250
        // reopens it.
        if (inText) endText("interrupted by java comment");
        emitCurrentToken();
        return;

      case 250:
        emitCurrentToken();
        if (inText) startText("after */");
        return;

      case 256:
      case 261:
        // endText asserts an open run, so these kinds must arrive inside one, and the "}" is
        // written outside it.
        emitCurrentToken();
        endText("after script2, comment2");
        emitText("}");
        if (inText) startText("after script2, comment2");
        return;

      case 288:
      case 289:
        assert false;

      case 258:
      case 262:
      case 290:
        // The brace goes out directly, and the token opens a new run, so the tag text starts the
        // next rt.$o call.
        if (inText) endText("interrupt before element");

        emitText("{");
        startText("opening tag");
        emitCurrentToken();
        return;

      case 263:
      case 294:
      case 297:
        // Inside a quoted value or argument, a double quote becomes \" and the quote state is left
        // unchanged.
        if (node instanceof QuotedTextNode || node instanceof ArgumentNode) {
          emitText("\\\"");
          return;
        }

        // A closing quote goes straight to the printer and toggles the state back. Inside text, an
        // opening quote becomes &quot; without toggling.
        if (inDoubleQuote)
          DebugPrinter.print("\"");
        else {
          if (ownText) {
            emitText("&quot;");
            return;
          }
          emitText("\"");
        }

        inDoubleQuote = !inDoubleQuote;

        return;

      case 264:
        if (ownText) {
          // The literal yields two backslashes followed by &quot;.
          emitText("\\\\&quot;");
          return;
        }
        emitCurrentToken();
        return;

      case 265:
        if (ownText) {
          emitText("&amp;");
          return;
        }
        emitCurrentToken();
        return;

      case 266:
        if (ownText) {
          emitText("&gt;");
          return;
        }
        emitCurrentToken();
        return;

      case 267:
        // Inside quotes or own text, the token is replaced by two backslash characters.
        if (!inDoubleQuote && !ownText && !inSingleQuote)
          emitCurrentToken();
        else
          emitText("\\\\");
        return;

      case 268:
        if (node instanceof QuotedTextNode || node instanceof ArgumentNode) {
          emitText("'");
          return;
        }

        // Mirrors the double-quote case. In a quoted value or argument it stays an apostrophe, a
        // closing one is printed directly, and an opening one in own text becomes &#39; without
        // toggling.
        if (inSingleQuote)
          DebugPrinter.print("'");
        else {
          if (ownText) {
            emitText("&#39;");
            return;
          }
          emitText("'");
        }

        inSingleQuote = !inSingleQuote;

        return;

      case 269:
        emitCurrentToken();
        return;

      case 272:
        if (!ownText && !inDoubleQuote && !inSingleQuote)
          emitCurrentToken();
        else
          emitText("\\\\");
        return;

      case 277:
        if (ownText) {
          emitText("&lt;");
          return;
        }
        emitCurrentToken();
        return;

      case 280:
        emitCurrentToken();
        // A special token also closes a brace.
        if (token.special)
          emitText("}");
        return;

      case 284:
        // A raw node adds the token to the open run. An element adds the token, then head content
        // for kindIndex 102, or for 103 when needsHybrid is false, and hidden inputs for 95. The
        // run closes and "{" follows, and a new run opens only for own text. emitHead and
        // emitHiddenHandler need the run still open.
        if (node instanceof RawNode) {
          assert buffering;
          emitCurrentToken();
          return;
        }
        else if (node instanceof ElementNode) {
          emitCurrentToken();
          if (node.token.kindIndex == 102)
            emitHead(false);
          if (node.token.kindIndex == 103 && !DebugPrinter.needsHybrid)
            emitHead(true);

          if (node.token.kindIndex == 95)
            emitHiddenHandler(node);

          endText("opening tag");
          emitText("{");
          if (ownText) startText("own text");
        }
        else if (node instanceof WidgetBlockNode) {
          assert false;
        }
        else {
          assert false;
        }
        return;

      case 285:
        // A single tag puts ">" into the run, then closes it with "};". A widget inline node
        // prints "}}" directly.
        if (node instanceof SingleTagNode) {
          emitChar('>');

          endText("single tag");
          emitText("};");
          if (node.inText) startText("resume after single-tag element");
        }
        else if (node instanceof WidgetInlineNode) {
          DebugPrinter.print("}}");
        }
        else
          assert false;

        return;

      case 291:
        // The closing tag gets its own run between "}" and "};", so it becomes a separate rt.$o
        // call. The outer run reopens only for nodes in text.
        if (ownText) endText("own text");

        DebugPrinter.print("}");

        startText("closing tag");
        emitCurrentToken();
        endText("closing tag");

        emitText("};");

        if (node.inText) startText("resume after element");
        return;

      case 292:
      case 293:
        emitEscaped(tokenText);
        return;

      case 306:
        if (!ownText && !inDoubleQuote && !inSingleQuote) {
          emitCurrentToken();
          return;
        }
        // hex character reference becomes a decimal HTML entity
        String hexDigits = token.image.substring(2);
        // Parsed after the two-character prefix: a remainder of 41 gives "&#65;". Non-hex or
        // oversized input throws NumberFormatException.
        int code = Integer.parseInt(hexDigits, 16);
        emitText("&#"+code+';');
        return;

      case 308:
        if (!ownText && !inDoubleQuote && !inSingleQuote) {
          emitCurrentToken();
          return;
        }
        // Inside text or quotes, written as a single space.
        emitChar(' ');
        return;

      default:
        // Any unlisted kind is reported on standard output and fails the assertion when assertions
        // are enabled.
        System.out.println("Token " + token.kind +
            " reached the ultimate Jugement ###########################");
        token.printDescription();
        assert false;
        return;
    }

    emitCurrentToken();
  }

  private static void emitLineBreak() {
    DebugPrinter.println("rt.$l($);");
  }

  /**
   * An empty run prints nothing. The buffer is cleared by the next startText, not here.
   */
  public static void endText(String s) {
    if (debugEnabled && DebugPrinter.isTracing()) {
      System.out.println();
      System.out.print("finish(" + currentCounter() + ") "+s+" token =");
      currentToken.printDescription();

      System.out.println();
    }

    assert buffering;

    if (outputBuffer.length() != 0) {
      DebugPrinter.print("rt.$o($,\"");
      DebugPrinter.print(outputBuffer.toString());
      DebugPrinter.print("\");");
    }

    buffering = false;
  }

  /**
   * The counter advances only while tracing.
   */
  public static void startText(String s) {
    if (debugEnabled && DebugPrinter.isTracing()) {
      System.out.println();
      System.out.print("start(" + nextCounter() + ") "+s+" token =");
      currentToken.printDescription();
      System.out.println();
    }

    assert !buffering;

    buffering = true;
    outputBuffer.setLength(0);
  }

  /**
   * Text goes into the open run, or straight to the printer when none is open. emitChar, emitInt
   * and emitCurrentToken follow the same rule.
   */
  private static void emitText(String text) {
    if (text.equals("import")) assert false;

    if (buffering) {
      outputBuffer.append(text);
      return;
    }

    DebugPrinter.print(text);
  }

  private static void emitChar(char ch) {
    if (buffering) {
      outputBuffer.append(ch);
      return;
    }

    DebugPrinter.printChar(ch);
  }

  public static void emitTokenText(Token token) {
    emitVariable(token, PageStack.top(), PageStack.topDepth());
  }

  /**
   * After the dollar prefix is stripped and the name unquoted, a marked token outside quotes with
   * a call gets "$" and the call id, plus "_" and depth - 1 when depth exceeds 1. For example, id
   * 7 at depth 3 gives name$7_2, and at depth 1 gives name$7.
   */
  public static void emitVariable(Token token, WidgetCall call, int depth) {
    token.stripDollarPrefix();
    emitText(DebugPrinter.unquote(token.image));

    if (inDoubleQuote || inSingleQuote)
      return;

    if (!token.marked)
      return;

    if (call == null) {
      return;
    }

    emitChar('$');
    emitInt(call.id);

    if (depth > 1) {
      emitChar('_');
      emitInt(depth - 1);
    }
  }

  private static void emitInt(int x) {
    if (buffering) {
      outputBuffer.append(x);
      return;
    }

    DebugPrinter.printInt(x);
  }

  private static void emitCurrentToken() {
    if (buffering) {
      outputBuffer.append(currentToken.image);
      return;
    }

    DebugPrinter.print(currentToken.image);
  }

  public final void emitNode(TreeNode child) {
    if (shouldVisit(child)) visit(child);
  }

  private static int tokenCounter = 0;

  private static int nextCounter() {
    return tokenCounter++;
  }

  private static int currentCounter() {
    return tokenCounter-1;
  }

  /**
   * With wrapInHead, the meta tags are wrapped in a head element. Quotes are escaped because the
   * text lands inside a string literal.
   */
  private static void emitHead(boolean wrapInHead) {
    // Must be called with a run open, since emitNewlineAround closes and reopens it. The second
    // meta tag is written only when DebugPrinter.header is set.
    if (wrapInHead) {
      emitNewlineAround("around head");
      emitText("<head>");
    }

    emitNewlineAround("around meta");
    emitText("<meta name=\\\"keywords\\\" content=\\\"HybridJava, JSP, alternative\\\">");
    emitNewlineAround("arownd meta");

    if (DebugPrinter.header != null) {
      emitText("<meta name=\\\"license\\\" content=\\\"" + DebugPrinter.header +
	       "\\\">");
    }

    emitNewlineAround("arownd meta");

    if (wrapInHead) {
      emitText("</head>");
      emitNewlineAround("around head");
    }

  }

  private static void emitHiddenHandler(TreeNode element) {
    // The first hidden input carries DebugPrinter.className. Draw parameters follow through
    // PageCompiler.emitParams when present.
    if (element.token.kindIndex == 95) {
      emitNewlineAround("around hidden HJ_handjer");
      emitText("<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HJ_handler\\\" value=\\\"");
      emitText(DebugPrinter.className);
      emitText("\\\">");
      emitNewlineAround("arownd HJ_action");
      emitText("<INPUT TYPE=\\\"HIDDEN\\\" NAME=\\\"HJ_action\\\" VALUE=\\\"\\\" >");

      if (PageCompiler.drawParams != null) {
        PageCompiler.emitParams(PageCompiler.drawParams, 205);
      }
    }
  }

  public static void generate(TreeNode tree) {
    // PageStack is reset first, so variable suffixes start from an empty stack.
    PageStack.reset();
    TemplateCodeGenerator generator = new TemplateCodeGenerator();
    generator.visit(tree);
  }

  /**
   * Requires an open run, because endText and startText assert on the buffering flag.
   */
  private static void emitNewlineAround(String s) {
    endText("before newline "+s);
    DebugPrinter.println("rt.$l($);");
    startText("after newline  "+s);
  }

  /**
   * Backslash, form feed, tab and double quote are escaped for a string literal, so a"b becomes
   * a\"b.
   */
  private static void emitEscaped(String s) {
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\')
        emitText("\\\\");
      else if (c == '\f')
        emitText("\\f");
      else if (c == '\t')
        emitText("\\t");
      else if (c == '"')
        emitText("\\\"");
      else
        emitChar(c);
    }
  }

  /**
   * Returning false stops the caller from walking the node's children. ParseNodeFive is always
   * walked and SkipNode never. An inline value first gets a space, and an include writes the named
   * file and stops. Widget calls and slot definitions write themselves through this generator and
   * stop; other kinds return true.
   */
  public final boolean shouldVisit(TreeNode node) {
    if (node == null) return false;

    if (node != null) {
      if (node instanceof ParseNodeFive) return true;
      else if (node instanceof SkipNode) return false;
      else if (node instanceof ChildNode) assert false;
      else if (node instanceof ExprNode2) assert false;
      else if (node instanceof ObjectNode) {
        assert false;
      }
      else if (node instanceof InlineValueNode) {
        emitChar(' ');
      }
      else if (node instanceof ValueToken) {
        WidgetTag tag = DebugPrinter.findArgument("file", node);
        if (tag == null) {
          // Without a file argument, the error is reported at the node's token and nothing is
          // included.
          N.missingIncludeFile();
          N.reportToken(node.token);
        } else {
          // The include writes its own calls, so text collected around it is flushed first.
          if (node.inText) endText("before include");
          IncludeTranslator.includeFile(tag.value.token);
          if (node.inText) startText("after include");
        }

        return false;
      }
    }

    assert node.token != null;
    assert node.endToken != null;


    // node.parent must be set for the kinds that read parent below.
    TreeNode parent = (TreeNode)node.parent;

    if ((node instanceof WidgetBlockNode) || (node instanceof WidgetInlineNode)) {
      assert node.additionalData != null;
      if (node.additionalData instanceof WidgetCall) {
        WidgetCall w = (WidgetCall)node.additionalData;
        w.invoke(this);
        return false;
      }
      else
        assert false;
    }
    else if (node instanceof SlotDefNode) {
        SlotDef s = (SlotDef)node.additionalData;
        if (s != null)
          s.writeSlotDef(this);

        return false;
    }
    else if (node instanceof BodyNode) {
      if (parent instanceof BodyNode) assert false;
      // Body nodes without ownText reset the double-quote state.
      if (!node.ownText) inDoubleQuote = false;
    }
    else if (node instanceof IfNode || node instanceof ClassNode || node instanceof RawNode || node instanceof QuotedTextNode) {
      // inText is taken from the parent's ownText.
      node.inText = parent.ownText;
    }

    return true;
  }
}
