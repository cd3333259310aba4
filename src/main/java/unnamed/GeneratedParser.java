/*
 * Parses tokens from a Lexer into a node tree. The public entry methods parseRoot, parseStatements
 * and parseVarDeclaration descend through private rule methods; each rule marks its node in
 * treeBuilder, consumes tokens with consume, and then either closes the mark on success or unwinds
 * the builder on failure. Most choices peek one token kind through fetchNextKind, and the rest
 * call a lookahead* method, which runs a scan* method over tokens ahead of currentToken without
 * moving it, under a token budget. Each matched consume raises generation, and that counter stamps
 * both the choice points reached (errorPositions) and the remembered lookaheads (lookaheadStack).
 * When consume fails, generateParseException combines the expected kinds of choice points stamped
 * at the current generation with token sequences replayed from lookaheads that read that far, and
 * returns the ParseException that consume throws.
 */
package unnamed;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Recursive descent parser that builds its node tree through a {@link NodeStack}.
 *
 * <p>Choices that one token of lookahead cannot decide are resolved with
 * syntactic lookahead: the {@code lookahead*} methods scan ahead without
 * consuming tokens and remember their results for error reporting.
 */
public final class GeneratedParser extends AbstractVisitor implements ParseNodeNames, ParserConstants {
    /**
     * Every rule method calls pushMark here with its new node before reading any token, and later
     * calls either closeMark on success or unwind on failure. Leaf rules such as parseText instead
     * call push with a finished TerminalNode. Nested rules therefore complete their own closeMark
     * or unwind before their caller reaches its finally block.
     */
    public NodeStack treeBuilder = new NodeStack();

    /** Generated Token Manager. */
    public Lexer tokenManager;
    /**
     * Set only by the InputStream constructor, which builds the lexer on top of it. The Lexer
     * constructor leaves it null, and nothing else in this class reads it.
     */
    public BufferedCharStream inputStream;
    /** Current token. */
    public Token currentToken;
    /** Next token. */
    public Token peekToken;
    /**
     * Cached kind of the token right after currentToken, or -1 when that kind has not been read
     * yet. consume sets it back to -1 on every call, matched or not. The recurring expression
     * nextKind == -1 ? fetchNextKind() : nextKind therefore peeks once per position and reuses the
     * value across nested switches on the same token.
     */
    private int nextKind;
    /**
     * Cursor of the scan in progress, standing on the last token it tried. The lookahead* wrappers
     * and rescanLookaheads start it at a known token. Scan methods save it before an optional
     * part, an alternative or a loop pass, and write the saved value back to backtrack. While
     * scanning is true, getToken counts from here instead of from currentToken.
     */
    private Token lookaheadToken;
    /**
     * Farthest token the current scan has read. scanToken charges the budget and links in new
     * tokens only when the cursor stands on this token, so tokens re-read after a backtrack cost
     * nothing. The budget therefore counts distinct tokens read, not comparisons made.
     */
    private Token lookaheadEnd;
    /** Lookahead budget for speculation. */
    private int lookaheadLimit;
    /** Whether the parser is in the middle of a speculative scan. */
    public boolean scanning = false;

    // Private state
    private int generation;
    /**
     * One stamp per choice point, 87 in all. A slot is set to generation when its choice point's
     * default branch runs: an optional part is skipped, a loop ends, or an alternative fails.
     * generateParseException treats a stamp equal to the current generation as a choice tried at
     * the failing token, and adds that choice point's expected kinds from the mask tables. The
     * constructors fill the array with -1 so that no slot matches before its stamp is written.
     */
    private final int[] errorPositions = new int[87];

    // Expected token kinds per choice point; each table holds 32 kinds as bits.
    private static int[] expectedMask0;
    /**
     * Bit j of table expectedMaskk stands for kind 32 * k + j. So expectedMask0 covers kinds 0 to
     * 31, expectedMask1 covers kinds 32 to 63, and so on up to expectedMask9; for instance, bit 2
     * of expectedMask1 stands for kind 34. Entry i of every table belongs to the choice point
     * stamped in errorPositions[i].
     */
    private static int[] expectedMask1;
    private static int[] expectedMask2;
    private static int[] expectedMask3;
    private static int[] expectedMask4;
    /**
     * initExpectedMask2 to initExpectedMask6 fill these five tables with zeros only, so no choice
     * point adds kinds 64 to 223 to an error. Such kinds can reach an error only through
     * expectedKind or through replayed lookaheads.
     */
    private static int[] expectedMask5;
    private static int[] expectedMask6;
    private static int[] expectedMask7;
    private static int[] expectedMask8;
    private static int[] expectedMask9;
    /** Cached lookahead results that may be replayed after recovery. */
    private final LookaheadSlot[] lookaheadStack = new LookaheadSlot[24];

    /**
     * True only while rescanLookaheads replays earlier scans. During a replay, scanToken reports
     * every kind it compares, with its distance from currentToken, to recordErrorToken. Ordinary
     * lookahead runs with this flag false and records nothing.
     */
    private boolean replaying = false;
    /**
     * Number of matched consume calls since the last sweep of lookaheadStack. The sweep runs when
     * the count would pass 100, that is on the 101st match, and the count then restarts from 0.
     */
    private int cacheCount = 0;
    /**
     * The single instance that scanToken throws when a scan spends its whole budget on matching
     * tokens. Because it is an Error, it passes through the scan methods, which declare no
     * exceptions, to the lookahead wrapper or rescanLookaheads that catches it. No new throwable
     * is created per lookahead.
     */
    private final ParseAbort lookaheadException = new ParseAbort();
    /**
     * Expected token sequences for the error under construction, each an int[] of kinds in input
     * order. generateParseException clears it and adds one single-kind sequence per expected kind.
     * recordErrorToken then appends longer sequences found by replayed scans, skipping any
     * sequence equal to one already held.
     */
    private Vector recordedPaths = new Vector();
    /**
     * The array handed to recordedPaths. A new one is allocated for each sequence added, so
     * sequences already stored keep their contents while pathBuffer is reused.
     */
    private int[] currentPath;
    /**
     * The kind asked for by the consume that failed, or -1. generateParseException marks this kind
     * as expected and then resets the field to -1. Calls of consume(-1) store -1, so those errors
     * list only kinds from choice points and from replayed lookaheads.
     */
    private int expectedKind = -1;
    /**
     * Kinds of the sequence being built during a replay: entry p - 1 holds the kind tried at
     * distance p from currentToken. recordErrorToken ignores distances of 100 or more, which keeps
     * every write at index 98 or below.
     */
    private int[] pathBuffer = new int[100];
    /**
     * Count of valid entries in pathBuffer; 0 means no sequence is open. generateParseException
     * resets it to 0 before replaying lookaheads.
     */
    private int pathLength;

    static {
        initExpectedMask0();
        initExpectedMask1();
        initExpectedMask2();
        initExpectedMask3();
        initExpectedMask4();
        initExpectedMask5();
        initExpectedMask6();
        initExpectedMask7();
        initExpectedMask8();
        initExpectedMask9();
    }

    // ---- wrapper / rule methods ----

    private void parseNonProgram() throws ParseException {
        // One or more top-level items: kind 45 when lookaheadTopLevelSeparator matches, otherwise
        // 34, a /* comment (249), a // comment (253) or an HTML comment (262). The loop runs
        // again while the next kind can start another item.
        ParseNodeFive __wrapper = new ParseNodeFive(0);
        // Shared shape of the rule methods: __ok stays true unless a failure other than
        // WidgetAbort is caught. The finally block closes the node only while __ok is true, so a
        // rule that failed and unwound leaves no closed node behind.
        boolean __ok = true;
        // The mark is placed before any token is read. This ordering puts every push made by
        // nested rules between this pushMark and the closeMark or unwind at the end of the method.
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                // The budget is unlimited and the scan checks the single kind 45, so this
                // lookahead is true exactly when the next kind is 45. The attempt is still stored
                // in slot 0 of lookaheadStack for error reporting.
                if (lookaheadTopLevelSeparator(Integer.MAX_VALUE)) {
                    consume(45);
                } else {
                    // The scan above has already linked the next token into currentToken.next.
                    // fetchNextKind therefore reads the kind from there rather than calling the
                    // lexer again.
                    int __kindA = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindA) {
                      case 34:
                        consume(34);
                        break;
                      case 249:
                        parseSlashStarComment();
                        break;
                      case 253:
                        parseSlashSlashComment();
                        break;
                      case 262:
                        parseHtmlComment();
                        break;
                      default:
                        // Stamps this choice point before failing, so the error built by consume
                        // lists the kinds that could have started an item at this token.
                        errorPositions[0] = generation;
                        // consume(-1) asks for a kind that no rule in this class expects. When the
                        // next token's kind differs, consume restores currentToken and throws the
                        // exception built by generateParseException. The explicit throw on the
                        // following line covers the case where consume returns.
                        consume(-1);
                        throw new ParseException();
                    }
                }
                // Follow check of the one-or-more loop. A kind that can start another item repeats
                // the loop; any other kind ends the rule without consuming it, leaving that token
                // to the caller.
                int __kindA = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindA) {
                  case 34:
                  case 45:
                  case 249:
                  case 253:
                  case 262:
                    break;
                  default:
                    // This stamp adds the item kinds to any error the caller raises at this same
                    // token, for example when parseRoot next expects 0 or an element.
                    errorPositions[1] = generation;
                    return;
                }
            }
        } catch (WidgetAbort w) {
            // WidgetAbort is caught first and rethrown untouched. It skips unwind and leaves __ok
            // true, so the finally block still closes this node while the exception travels on.
            throw w;
        } catch (Throwable t) {
            // Discards what this rule pushed since its mark. Setting __ok to false keeps the
            // finally block from closing a node that has just been unwound.
            treeBuilder.unwind();
            __ok = false;
            // The try body can throw only ParseException as a checked exception. A Throwable that
            // is neither a RuntimeException nor a ParseException must therefore be an Error, so
            // the last cast holds.
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Public entry for a whole document. It reads an optional leading run of separators and
     * comments, then either kind 0 alone, or one or more widget definitions (46) and XML or HTML
     * elements (288, 290) followed by an optional trailing run. In the second form the rule
     * returns at the first token that fits neither the element loop nor the trailing run, without
     * consuming that token.
     */
    public final void parseRoot() throws ParseException {
        TypeNode2 __wrapper = new TypeNode2(1);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                // The leading run is optional. If the next kind cannot start parseNonProgram, the
                // stamp records that it could have, for any error raised at this token.
                int __kindA = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindA) {
                  case 34:
                  case 45:
                  case 249:
                  case 253:
                  case 262:
                    parseNonProgram();
                    break;
                  default:
                    errorPositions[2] = generation;
                }
            }
            {
                // Kind 0 ends a document that has no elements; 46, 288 and 290 start the element
                // loop. Any other kind is an error here, reported together with the stamps just
                // written at this token.
                int __kindB = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindB) {
                  case 0:
                    consume(0);
                    break;
                  case 46:
                  case 288:
                  case 290:
                    for (;;) {
                        // The four lookaheads run in this order, each with an unlimited budget and
                        // a scan of the whole candidate element. The 288 form with attributes,
                        // 284, body and closing 289 is tried before the 288 form closed by 285.
                        // Then the 290 form with 284, body and 291 is tried before the 290 form
                        // closed by 285. A leading 288 or 290 that fits none of the four shapes
                        // reaches the switch below, which accepts only 46.
                        if (lookaheadRootXmlTwoTags(Integer.MAX_VALUE)) {
                            parseXmlTwoTags();
                        } else if (lookaheadRootXmlOneTag(Integer.MAX_VALUE)) {
                            parseXmlOneTag();
                        } else if (lookaheadRootHtmlTwoTags(Integer.MAX_VALUE)) {
                            parseHtmlTwoTags();
                        } else if (lookaheadRootHtmlOneTag(Integer.MAX_VALUE)) {
                            parseHtmlOneTag();
                        } else {
                            int __kindC = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindC) {
                              // No lookahead is needed for 46: only parseWidgetDef starts with it.
                              case 46:
                                parseWidgetDef();
                                break;
                              default:
                                errorPositions[3] = generation;
                                consume(-1);
                                throw new ParseException();
                            }
                        }
                        // After each element the loop continues while the next kind starts another
                        // element. Otherwise the rule parses the optional trailing run and
                        // returns.
                        int __kindC = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindC) {
                          case 46:
                          case 288:
                          case 290:
                            break;
                          default:
                            errorPositions[4] = generation;
                            {
                                int __kindC2 = nextKind == -1 ? fetchNextKind() : nextKind;
                                switch (__kindC2) {
                                  case 34:
                                  case 45:
                                  case 249:
                                  case 253:
                                  case 262:
                                    parseNonProgram();
                                    break;
                                  default:
                                    errorPositions[5] = generation;
                                }
                            }
                            return;
                        }
                    }
                  // Reached only directly from the outer switch. The element loop above exits only
                  // by return or throw, so no case falls through into this default.
                  default:
                    errorPositions[6] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Widget definition: 46, an optional attribute list, 284, a flow and 47. The flow is required
     * here: parseFlow is called without a first-kind check, and it parses at least one item, or
     * throws, before testing whether to loop.
     */
    private void parseWidgetDef() throws ParseException {
        BlockNode2 __wrapper = new BlockNode2(2);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(46);
            {
                // 34, 39, 51 and 244 are exactly the kinds parseWidgetAttributeList starts with,
                // so any other kind skips the optional list.
                int __kindD = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindD) {
                  case 34:
                  case 39:
                  case 51:
                  case 244:
                    parseWidgetAttributeList();
                    break;
                  default:
                    errorPositions[7] = generation;
                }
            }
            consume(284);
            parseFlow();
            // 47 closes the definition. parseFlow has stopped at the first kind outside its follow
            // set, and consume reports an error naming 47 if that kind is anything else.
            consume(47);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Parameter definition: 48, an optional attribute list, then 284 or 285 as its last token.
     * parseFlow reaches this rule only after lookaheadParamDef has scanned the same shape on the
     * same tokens, so the calls here follow tokens the scan already accepted.
     */
    private void parseParamDef() throws ParseException {
        SkipNode __wrapper = new SkipNode(3);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(48);
            {
                int __kindG = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindG) {
                  case 34:
                  case 39:
                  case 51:
                  case 244:
                    parseWidgetAttributeList();
                    break;
                  default:
                    errorPositions[8] = generation;
                }
            }
            {
                // No body follows either closing kind here. This differs from parseSlotDef, where
                // 284 opens a body that 44 closes.
                int __kindE = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindE) {
                  case 284:
                    consume(284);
                    break;
                  case 285:
                    consume(285);
                    break;
                  default:
                    errorPositions[9] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Slot definition in two shapes that share the prefix 49 plus optional attributes. The short
     * shape is closed at once by 285; the other is opened by 284 and closed by 44 after an
     * optional flow. The attribute list can be any length before the kind that tells the shapes
     * apart, so both branches are chosen by unlimited scans rather than by one token.
     */
    private void parseSlotDef() throws ParseException {
        SlotDefNode __wrapper = new SlotDefNode(4);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // Example: 49 244 285 matches the short scan and takes this branch. 49 244 284 fails
            // that scan at 284 and is then tested by lookaheadSlotDefWithBody.
            if (lookaheadShortSlotDef(Integer.MAX_VALUE)) {
                consume(49);
                {
                    int __kindE = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindE) {
                      case 34:
                      case 39:
                      case 51:
                      case 244:
                        parseWidgetAttributeList();
                        break;
                      default:
                        errorPositions[10] = generation;
                    }
                }
                consume(285);
            } else if (lookaheadSlotDefWithBody(Integer.MAX_VALUE)) {
                consume(49);
                {
                    int __kindF = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindF) {
                      case 34:
                      case 39:
                      case 51:
                      case 244:
                        parseWidgetAttributeList();
                        break;
                      default:
                        errorPositions[11] = generation;
                    }
                }
                consume(284);
                {
                    // The body is optional; this list is the set of kinds that can start
                    // parseFlow, and it must match the follow check at the end of that rule.
                    int __kindF = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindF) {
                      case 1:
                      case 2:
                      case 3:
                      case 4:
                      case 5:
                      case 6:
                      case 7:
                      case 8:
                      case 9:
                      case 10:
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 15:
                      case 17:
                      case 18:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 34:
                      case 40:
                      case 41:
                      case 42:
                      case 43:
                      case 45:
                      case 48:
                      case 49:
                      case 50:
                      case 63:
                      case 244:
                      case 246:
                      case 247:
                      case 249:
                      case 253:
                      case 258:
                      case 262:
                      case 263:
                      case 264:
                      case 265:
                      case 266:
                      case 267:
                      case 268:
                      case 269:
                      case 270:
                      case 271:
                      case 272:
                      case 273:
                      case 274:
                      case 275:
                      case 276:
                      case 277:
                      case 278:
                      case 279:
                      case 280:
                      case 281:
                      case 282:
                      case 283:
                      case 288:
                      case 290:
                      case 306:
                      case 307:
                      case 308:
                      case 309:
                        parseFlow();
                        break;
                      default:
                        errorPositions[12] = generation;
                    }
                }
                // 44 closes the body form. If the flow stopped at anything else, consume names 44
                // as the expected kind.
                consume(44);
            } else {
                // Reached only when neither scan matches. When the caller's lookaheadSlotDef has
                // succeeded, one of the two branches above applies, because its scan tries these
                // same two shapes on the same tokens.
                consume(-1);
                throw new ParseException();
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseInclude() throws ParseException {
        // Kind 50, an optional argument list, then 284 or 285. This is the same shape as
        // parseParamDef but builds a different node.
        ValueToken __wrapper = new ValueToken(5);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // parseFlow reaches this rule from its switch on kind 50 with no lookahead, so 50 is
            // the next kind whenever the rule is called.
            consume(50);
            {
                int __kindF = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindF) {
                  case 34:
                  case 39:
                  case 51:
                  case 244:
                    parseWidgetAttributeList();
                    break;
                  default:
                    errorPositions[13] = generation;
                }
            }
            {
                // Either closing kind ends the include. Any other kind is an error, which also
                // lists the kinds stamped in slot 14.
                int __kindG = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindG) {
                  case 284:
                    consume(284);
                    break;
                  case 285:
                    consume(285);
                    break;
                  default:
                    errorPositions[14] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseHtmlOneTag() throws ParseException {
        // Kind 290, an optional attribute list, then 285. It shares its opening with
        // parseHtmlTwoTags, so callers pick between the two by lookahead.
        SingleTagNode __wrapper = new SingleTagNode(6);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(290);
            {
                // Kinds that can start parseHtmlAttributeList; the attribute list is optional.
                int __kindH = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindH) {
                  case 34:
                  case 39:
                  case 51:
                  case 246:
                  case 248:
                    parseHtmlAttributeList();
                    break;
                  default:
                    errorPositions[15] = generation;
                }
            }
            // 285 closes the tag. When an attribute list was parsed, its loop has already stopped
            // at the first kind outside 34, 39, 51, 246 and 248.
            consume(285);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseHtmlTwoTags() throws ParseException {
        // Kind 290, optional attributes, 284, an optional flow, then 291.
        ElementNode __wrapper = new ElementNode(7);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // Callers commit to this rule with 290 as the next kind: parseRoot after
            // lookaheadRootHtmlTwoTags, and parseFlow after its self-closed scan failed.
            consume(290);
            {
                int __kindH = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindH) {
                  case 34:
                  case 39:
                  case 51:
                  case 246:
                  case 248:
                    parseHtmlAttributeList();
                    break;
                  default:
                    errorPositions[16] = generation;
                }
            }
            consume(284);
            {
                // Optional body. This first set equals the follow set checked at the end of
                // parseFlow, so an empty body goes straight to 291.
                int __kindI = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindI) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 17:
                  case 18:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 34:
                  case 40:
                  case 41:
                  case 42:
                  case 43:
                  case 45:
                  case 48:
                  case 49:
                  case 50:
                  case 63:
                  case 244:
                  case 246:
                  case 247:
                  case 249:
                  case 253:
                  case 258:
                  case 262:
                  case 263:
                  case 264:
                  case 265:
                  case 266:
                  case 267:
                  case 268:
                  case 269:
                  case 270:
                  case 271:
                  case 272:
                  case 273:
                  case 274:
                  case 275:
                  case 276:
                  case 277:
                  case 278:
                  case 279:
                  case 280:
                  case 281:
                  case 282:
                  case 283:
                  case 288:
                  case 290:
                  case 306:
                  case 307:
                  case 308:
                  case 309:
                    parseFlow();
                    break;
                  default:
                    errorPositions[17] = generation;
                }
            }
            // 291 closes the element. An error here names 291 together with the kinds stamped at
            // this token, either by parseFlow's follow check or by the skipped optional body.
            consume(291);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseXmlTwoTags() throws ParseException {
        // Kind 288, optional attributes, 284, an optional flow, then 289. parseXmlOneTag
        // shares the first two parts and ends at 285 instead.
        WidgetBlockNode __wrapper = new WidgetBlockNode(8);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(288);
            {
                int __kindG = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindG) {
                  case 34:
                  case 39:
                  case 51:
                  case 244:
                    parseWidgetAttributeList();
                    break;
                  default:
                    errorPositions[18] = generation;
                }
            }
            // 284 separates the attributes from the body. The self-closed form has 285 at this
            // position instead, which is the first point where the two XML scans can disagree.
            consume(284);
            {
                int __kindJ = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindJ) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 10:
                  case 11:
                  case 12:
                  case 13:
                  case 14:
                  case 15:
                  case 17:
                  case 18:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 34:
                  case 40:
                  case 41:
                  case 42:
                  case 43:
                  case 45:
                  case 48:
                  case 49:
                  case 50:
                  case 63:
                  case 244:
                  case 246:
                  case 247:
                  case 249:
                  case 253:
                  case 258:
                  case 262:
                  case 263:
                  case 264:
                  case 265:
                  case 266:
                  case 267:
                  case 268:
                  case 269:
                  case 270:
                  case 271:
                  case 272:
                  case 273:
                  case 274:
                  case 275:
                  case 276:
                  case 277:
                  case 278:
                  case 279:
                  case 280:
                  case 281:
                  case 282:
                  case 283:
                  case 288:
                  case 290:
                  case 306:
                  case 307:
                  case 308:
                  case 309:
                    parseFlow();
                    break;
                  default:
                    errorPositions[19] = generation;
                }
            }
            consume(289);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Self-closed XML element: 288, optional attributes and 285. Callers commit only after
     * lookaheadRootXmlOneTag or lookaheadXmlOneTag has scanned this shape, so no check is needed
     * inside.
     */
    private void parseXmlOneTag() throws ParseException {
        WidgetInlineNode __wrapper = new WidgetInlineNode(9);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(288);
            {
                int __kindG = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindG) {
                  case 34:
                  case 39:
                  case 51:
                  case 244:
                    parseWidgetAttributeList();
                    break;
                  default:
                    errorPositions[20] = generation;
                }
            }
            consume(285);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Body content: one or more items, each being a 270 text leaf, a slot definition, a 45
     * separator, an XML or HTML element, an include, a script, a comment, a parameter definition
     * or one of many single kinds. The order of tests matters. Text and slot definitions are
     * tested by lookahead first, then 45. The self-closed HTML form is tested by lookahead before
     * 290 goes to the two-tag rule, and the self-closed XML form is tested before the switch,
     * where 288 goes to the two-tag rule. Parameter definitions are tried last.
     */
    private void parseFlow() throws ParseException {
        BodyNode __wrapper = new BodyNode(10);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                // lookaheadText scans only kind 270. That is why 270 is missing from the big
                // switch below, although the follow check at the end includes it.
                if (lookaheadText(Integer.MAX_VALUE)) {
                    parseText();
                } else if (lookaheadSlotDef(Integer.MAX_VALUE)) {
                    parseSlotDef();
                } else {
                    {
                        int __kindI = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindI) {
                          case 45:
                            consume(45);
                            break;
                          default:
                            // Each nested default stamps its own slot before the next test. A
                            // final failure therefore reports the kinds expected by every choice
                            // already passed at this token.
                            errorPositions[21] = generation;
                            {
                                if (lookaheadHtmlOneTag(Integer.MAX_VALUE)) {
                                    parseHtmlOneTag();
                                } else {
                                    {
                                        int __kindJ = nextKind == -1 ? fetchNextKind() : nextKind;
                                        switch (__kindJ) {
                                          // A 290 that failed the self-closed scan is handed to
                                          // the two-tag rule without another scan. If it does not
                                          // fit that shape either, that rule raises the error.
                                          case 290:
                                            parseHtmlTwoTags();
                                            break;
                                          default:
                                            errorPositions[22] = generation;
                                            {
                                                if (lookaheadXmlOneTag(Integer.MAX_VALUE)) {
                                                    parseXmlOneTag();
                                                } else {
                                                    {
                                                        int __kindK = nextKind == -1 ? fetchNextKind() : nextKind;
                                                        switch (__kindK) {
                                                          // Single kinds are consumed as flow content without
                                                          // pushing a leaf here. Kinds 50, 249, 253, 258, 262
                                                          // and 288 instead call the rules that start with
                                                          // them.
                                                          case 1:
                                                            consume(1);
                                                            break;
                                                          case 2:
                                                            consume(2);
                                                            break;
                                                          case 3:
                                                            consume(3);
                                                            break;
                                                          case 4:
                                                            consume(4);
                                                            break;
                                                          case 5:
                                                            consume(5);
                                                            break;
                                                          case 6:
                                                            consume(6);
                                                            break;
                                                          case 7:
                                                            consume(7);
                                                            break;
                                                          case 8:
                                                            consume(8);
                                                            break;
                                                          case 9:
                                                            consume(9);
                                                            break;
                                                          case 10:
                                                            consume(10);
                                                            break;
                                                          case 11:
                                                            consume(11);
                                                            break;
                                                          case 12:
                                                            consume(12);
                                                            break;
                                                          case 13:
                                                            consume(13);
                                                            break;
                                                          case 14:
                                                            consume(14);
                                                            break;
                                                          case 15:
                                                            consume(15);
                                                            break;
                                                          case 17:
                                                            consume(17);
                                                            break;
                                                          case 18:
                                                            consume(18);
                                                            break;
                                                          case 22:
                                                            consume(22);
                                                            break;
                                                          case 23:
                                                            consume(23);
                                                            break;
                                                          case 24:
                                                            consume(24);
                                                            break;
                                                          case 25:
                                                            consume(25);
                                                            break;
                                                          case 26:
                                                            consume(26);
                                                            break;
                                                          case 27:
                                                            consume(27);
                                                            break;
                                                          case 29:
                                                            consume(29);
                                                            break;
                                                          case 30:
                                                            consume(30);
                                                            break;
                                                          case 31:
                                                            consume(31);
                                                            break;
                                                          case 32:
                                                            consume(32);
                                                            break;
                                                          case 34:
                                                            consume(34);
                                                            break;
                                                          case 40:
                                                            consume(40);
                                                            break;
                                                          case 41:
                                                            consume(41);
                                                            break;
                                                          case 42:
                                                            consume(42);
                                                            break;
                                                          case 43:
                                                            consume(43);
                                                            break;
                                                          case 50:
                                                            parseInclude();
                                                            break;
                                                          case 63:
                                                            consume(63);
                                                            break;
                                                          case 244:
                                                            consume(244);
                                                            break;
                                                          case 246:
                                                            consume(246);
                                                            break;
                                                          case 247:
                                                            consume(247);
                                                            break;
                                                          case 249:
                                                            parseSlashStarComment();
                                                            break;
                                                          case 253:
                                                            parseSlashSlashComment();
                                                            break;
                                                          case 258:
                                                            parseScript();
                                                            break;
                                                          case 262:
                                                            parseHtmlComment();
                                                            break;
                                                          case 263:
                                                            consume(263);
                                                            break;
                                                          case 264:
                                                            consume(264);
                                                            break;
                                                          case 265:
                                                            consume(265);
                                                            break;
                                                          case 266:
                                                            consume(266);
                                                            break;
                                                          case 267:
                                                            consume(267);
                                                            break;
                                                          case 268:
                                                            consume(268);
                                                            break;
                                                          case 269:
                                                            consume(269);
                                                            break;
                                                          case 271:
                                                            consume(271);
                                                            break;
                                                          case 272:
                                                            consume(272);
                                                            break;
                                                          case 273:
                                                            consume(273);
                                                            break;
                                                          case 274:
                                                            consume(274);
                                                            break;
                                                          case 275:
                                                            consume(275);
                                                            break;
                                                          case 276:
                                                            consume(276);
                                                            break;
                                                          case 277:
                                                            consume(277);
                                                            break;
                                                          case 278:
                                                            consume(278);
                                                            break;
                                                          case 279:
                                                            consume(279);
                                                            break;
                                                          case 280:
                                                            consume(280);
                                                            break;
                                                          case 281:
                                                            consume(281);
                                                            break;
                                                          case 282:
                                                            consume(282);
                                                            break;
                                                          case 283:
                                                            consume(283);
                                                            break;
                                                          case 288:
                                                            parseXmlTwoTags();
                                                            break;
                                                          case 306:
                                                            consume(306);
                                                            break;
                                                          case 307:
                                                            consume(307);
                                                            break;
                                                          case 308:
                                                            consume(308);
                                                            break;
                                                          case 309:
                                                            consume(309);
                                                            break;
                                                          default:
                                                            // Reached for any kind not handled above, including
                                                            // 48 and 49.
                                                            errorPositions[23] = generation;
                                                            {
                                                                // 48 is not in the switch, so parameter definitions
                                                                // are recognised only here, by a full scan of 48,
                                                                // optional attributes and 284 or 285.
                                                                if (lookaheadParamDef(Integer.MAX_VALUE)) {
                                                                    parseParamDef();
                                                                } else {
                                                                    consume(-1);
                                                                    throw new ParseException();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                {
                    // Follow check, using the same first set as the callers' optional-body
                    // switches. Any other kind ends the flow without being consumed and is left
                    // for the caller's closing kind: 47 in parseWidgetDef, 44 in parseSlotDef, 289
                    // in parseXmlTwoTags or 291 in parseHtmlTwoTags.
                    int __kindL = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindL) {
                      case 1:
                      case 2:
                      case 3:
                      case 4:
                      case 5:
                      case 6:
                      case 7:
                      case 8:
                      case 9:
                      case 10:
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 15:
                      case 17:
                      case 18:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 34:
                      case 40:
                      case 41:
                      case 42:
                      case 43:
                      case 45:
                      case 48:
                      case 49:
                      case 50:
                      case 63:
                      case 244:
                      case 246:
                      case 247:
                      case 249:
                      case 253:
                      case 258:
                      case 262:
                      case 263:
                      case 264:
                      case 265:
                      case 266:
                      case 267:
                      case 268:
                      case 269:
                      case 270:
                      case 271:
                      case 272:
                      case 273:
                      case 274:
                      case 275:
                      case 276:
                      case 277:
                      case 278:
                      case 279:
                      case 280:
                      case 281:
                      case 282:
                      case 283:
                      case 288:
                      case 290:
                      case 306:
                      case 307:
                      case 308:
                      case 309:
                        break;
                      default:
                        errorPositions[24] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * One or more of 34, 39 or an attribute starting with 51 or 244, in any order. The loop stops
     * at the first other kind, which every caller then expects to be 284 or 285.
     */
    private void parseWidgetAttributeList() throws ParseException {
        ArgListNode __wrapper = new ArgListNode(11);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                {
                    int __kindM = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindM) {
                      case 34:
                        consume(34);
                        break;
                      case 39:
                        consume(39);
                        break;
                      case 51:
                      case 244:
                        parseWidgetAttribute();
                        break;
                      default:
                        errorPositions[25] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
                {
                    int __kindN = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindN) {
                      case 34:
                      case 39:
                      case 51:
                      case 244:
                        break;
                      default:
                        errorPositions[26] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseWidgetAttribute() throws ParseException {
        // Either kind 51 alone, or kind 244 optionally followed by 63 and a value.
        ListNode argNode = new ListNode(12);
        boolean __ok = true;
        treeBuilder.pushMark(argNode);
        openNodeScope(argNode);
        try {
            {
                int __kindO = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindO) {
                  case 51:
                    consume(51);
                    break;
                  case 244:
                    consume(244);
                    {
                        // Without a following 63 the attribute is the bare 244. With it,
                        // parseWidgetValue must find one of its eight value kinds.
                        int __kindP = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindP) {
                          case 63:
                            consume(63);
                            parseWidgetValue();
                            break;
                          default:
                            errorPositions[27] = generation;
                        }
                    }
                    break;
                  default:
                    errorPositions[28] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(argNode, true);
                closeNodeScope(argNode);
            }
        }
    }

    /**
     * One value token of kind 52, 56, 58, 59, 60, 61, 62 or 244. There is no catch here: finally
     * closes the mark even when consume fails, and the exception goes on to parseWidgetAttribute,
     * whose catch unwinds the builder.
     */
    private void parseWidgetValue() throws ParseException {
        ParseNodeTwo __wrapper = new ParseNodeTwo(13);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            int __kindQ = nextKind == -1 ? fetchNextKind() : nextKind;
            switch (__kindQ) {
              case 52:
                consume(52);
                break;
              case 56:
                consume(56);
                break;
              case 58:
                consume(58);
                break;
              case 59:
                consume(59);
                break;
              case 60:
                consume(60);
                break;
              case 61:
                consume(61);
                break;
              case 62:
                consume(62);
                break;
              case 244:
                consume(244);
                break;
              default:
                errorPositions[29] = generation;
                consume(-1);
                throw new ParseException();
            }
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    private void parseHtmlAttributeList() throws ParseException {
        // One or more of 34, 39, or an attribute (51, 246 or 248).
        ParenNode __wrapper = new ParenNode(14);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                {
                    int __kindR = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindR) {
                      case 34:
                        consume(34);
                        break;
                      case 39:
                        consume(39);
                        break;
                      case 51:
                      case 246:
                      case 248:
                        parseHtmlAttribute();
                        break;
                      default:
                        errorPositions[30] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
                {
                    // The loop stops at any kind outside the attribute set. parseHtmlOneTag then
                    // expects 285, while parseHtmlTwoTags and parseScript expect 284.
                    int __kindS = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindS) {
                      case 34:
                      case 39:
                      case 51:
                      case 246:
                      case 248:
                        break;
                      default:
                        errorPositions[31] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * An attribute is either 248 with an optional 63 and a value, or a bare 51 or 246. The value
     * is 53, 246, 248 or a quoted string, so 246 can both name a bare attribute and serve as a
     * value.
     */
    private void parseHtmlAttribute() throws ParseException {
        ArgumentNode __wrapper = new ArgumentNode(15);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // The scan needs only 248 to succeed, so the result is true exactly when the next kind
            // is 248; budget 3 only limits how much of the optional value is read. Example: for
            // 248 63 53, the first two matches leave one unit of budget. The quoted-string tries
            // on 53 fail and are restored, then 53 matches on the newest token with the budget at
            // 0, so the scan aborts with true.
            if (lookaheadNamedHtmlAttribute(3)) {
                consume(248);
                {
                    int __kindT = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindT) {
                      case 63:
                        consume(63);
                        {
                            int __kindU = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindU) {
                              case 53:
                                consume(53);
                                break;
                              case 246:
                                consume(246);
                                break;
                              case 248:
                                consume(248);
                                break;
                              case 294:
                              case 295:
                                // Both 294 and 295 start parseQuotedString.
                                parseQuotedString();
                                break;
                              default:
                                errorPositions[32] = generation;
                                consume(-1);
                                throw new ParseException();
                            }
                        }
                        break;
                      default:
                        // Without a following 63 the attribute is the bare 248.
                        errorPositions[33] = generation;
                    }
                }
            } else {
                {
                    int __kindV = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindV) {
                      case 51:
                        consume(51);
                        break;
                      case 246:
                        consume(246);
                        break;
                      default:
                        errorPositions[34] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Block comment: 249, then any number of 252 text leaves, 34 and 251 tokens, then a required
     * 250. The 34 and 251 tokens are consumed without a leaf.
     */
    private void parseSlashStarComment() throws ParseException {
        ClassNode __wrapper = new ClassNode(16);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(249);
            for (;;) {
                {
                    int __kindW = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindW) {
                      case 252:
                      case 34:
                      case 251:
                        {
                            // The outer switch only decides whether another body token follows.
                            // This inner switch, on the same cached kind, picks the action for it.
                            int __kindX = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindX) {
                              case 252:
                                parseSlashStarCommentText();
                                break;
                              case 34:
                                consume(34);
                                break;
                              case 251:
                                consume(251);
                                break;
                              default:
                                errorPositions[36] = generation;
                                consume(-1);
                                throw new ParseException();
                            }
                        }
                        break;
                      default:
                        // Any other kind ends the body. consume(250) either takes the closing
                        // token or raises the error, so a comment missing its 250 fails here
                        // instead of returning.
                        errorPositions[35] = generation;
                        consume(250);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Leaf for a 252 text token. consume throws before anything is built if the kind differs, so a
     * leaf is created only for a matched token. The TerminalNode carries the token's image, a
     * fresh id from DebugPrinter, and the token as both its first and last token. It is added with
     * push rather than pushMark, so it opens no span of its own.
     */
    private void parseSlashStarCommentText() throws ParseException {
        final Token t = consume(252);
        TerminalNode __token = new TerminalNode(t.image);
        __token.id = DebugPrinter.nextUniqueId();
        __token.token = t;
        __token.endToken = t;
        treeBuilder.push(__token);
    }

    /**
     * Line comment: 253, any number of 254 text leaves, then a required 35.
     */
    private void parseSlashSlashComment() throws ParseException {
        IfNode __wrapper = new IfNode(18);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(253);
            for (;;) {
                {
                    int __kindY = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindY) {
                      case 254:
                        parseSlashSlashCommentText();
                        break;
                      default:
                        errorPositions[37] = generation;
                        // Any kind other than 254 ends the body, and it must be 35 or consume
                        // raises the error.
                        consume(35);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    private void parseSlashSlashCommentText() throws ParseException {
        // The same leaf pattern as parseSlashStarCommentText, for kind 254.
        final Token t = consume(254);
        TerminalNode __token = new TerminalNode(t.image);
        __token.id = DebugPrinter.nextUniqueId();
        __token.token = t;
        __token.endToken = t;
        treeBuilder.push(__token);
    }

    /**
     * Leaf for script text of kind 255, built like the comment-text leaves.
     */
    private void parseScriptText() throws ParseException {
        final Token t = consume(255);
        TerminalNode __token = new TerminalNode(t.image);
        __token.id = DebugPrinter.nextUniqueId();
        __token.token = t;
        __token.endToken = t;
        treeBuilder.push(__token);
    }

    /**
     * Script element: 258, optional HTML-style attributes, 284, then any mix of 257 tokens, 34
     * tokens and 255 text leaves, until a required 256.
     */
    private void parseScript() throws ParseException {
        RawNode __wrapper = new RawNode(19);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(258);
            {
                int __kindZ = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindZ) {
                  case 34:
                  case 39:
                  case 51:
                  case 246:
                  case 248:
                    parseHtmlAttributeList();
                    break;
                  default:
                    errorPositions[38] = generation;
                }
            }
            consume(284);
            for (;;) {
                {
                    int __kindAA = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAA) {
                      case 257:
                      case 255:
                      case 34:
                        {
                            int __kindAB = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindAB) {
                              case 257:
                                consume(257);
                                break;
                              case 255:
                                parseScriptText();
                                break;
                              case 34:
                                consume(34);
                                break;
                              default:
                                errorPositions[40] = generation;
                                consume(-1);
                                throw new ParseException();
                            }
                        }
                        break;
                      default:
                        errorPositions[39] = generation;
                        // A body kind other than 257, 255 or 34 must be the closing 256.
                        consume(256);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Leaf for comment text of kind 259, built like the other text leaves.
     */
    private void parseHtmlCommentText() throws ParseException {
        final Token t = consume(259);
        TerminalNode __token = new TerminalNode(t.image);
        __token.id = DebugPrinter.nextUniqueId();
        __token.token = t;
        __token.endToken = t;
        treeBuilder.push(__token);
    }

    /**
     * HTML comment: 262, then any of 34, 263, 259 text leaves or 260, closed by a required 261.
     * Kind 263 is also plain flow content in parseFlow, but inside a comment it is consumed here
     * instead.
     */
    private void parseHtmlComment() throws ParseException {
        ScopeNode __wrapper = new ScopeNode(20);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(262);
            for (;;) {
                {
                    int __kindAC = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAC) {
                      case 34:
                      case 263:
                      case 259:
                      case 260:
                        {
                            int __kindAD = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindAD) {
                              case 34:
                                consume(34);
                                break;
                              case 263:
                                consume(263);
                                break;
                              case 259:
                                parseHtmlCommentText();
                                break;
                              case 260:
                                consume(260);
                                break;
                              default:
                                errorPositions[42] = generation;
                                consume(-1);
                                throw new ParseException();
                            }
                        }
                        break;
                      default:
                        errorPositions[41] = generation;
                        consume(261);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Leaf for kind 270. parseFlow calls it only after lookaheadText has seen 270 next, so this
     * consume matches.
     */
    private void parseText() throws ParseException {
        final Token t = consume(270);
        TerminalNode __token = new TerminalNode(t.image);
        __token.id = DebugPrinter.nextUniqueId();
        __token.token = t;
        __token.endToken = t;
        treeBuilder.push(__token);
    }

    /**
     * Quoted value in one of two forms, chosen by the opening kind. The 294 form holds 246, 283
     * and 292 tokens and is closed by 297; the 295 form holds 246, 283 and 293 tokens and is
     * closed by 296. Like parseWidgetValue, this rule has no catch and closes its mark in finally
     * even on failure. Each inner loop exits only by return or throw, so case 294 does not fall
     * through into case 295.
     */
    private void parseQuotedString() throws ParseException {
        QuotedTextNode __wrapper = new QuotedTextNode(21);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            int __kindAE = nextKind == -1 ? fetchNextKind() : nextKind;
            switch (__kindAE) {
              case 294:
                consume(294);
                for (;;) {
                    {
                        int __kindAG = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindAG) {
                          case 246:
                          case 283:
                          case 292:
                            {
                                int __kindAH = nextKind == -1 ? fetchNextKind() : nextKind;
                                switch (__kindAH) {
                                  case 246:
                                    consume(246);
                                    break;
                                  case 283:
                                    consume(283);
                                    break;
                                  case 292:
                                    consume(292);
                                    break;
                                  default:
                                    errorPositions[44] = generation;
                                    consume(-1);
                                    throw new ParseException();
                                }
                            }
                            break;
                          default:
                            errorPositions[43] = generation;
                            // A kind outside the body set must be the closing 297; the 295 form
                            // closes with 296 instead.
                            consume(297);
                            return;
                        }
                    }
                }
              case 295:
                consume(295);
                for (;;) {
                    {
                        int __kindAF = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindAF) {
                          case 246:
                          case 283:
                          case 293:
                            {
                                int __kindAI = nextKind == -1 ? fetchNextKind() : nextKind;
                                switch (__kindAI) {
                                  case 246:
                                    consume(246);
                                    break;
                                  case 283:
                                    consume(283);
                                    break;
                                  case 293:
                                    consume(293);
                                    break;
                                  default:
                                    errorPositions[46] = generation;
                                    consume(-1);
                                    throw new ParseException();
                                }
                            }
                            break;
                          default:
                            errorPositions[45] = generation;
                            consume(296);
                            return;
                        }
                    }
                }
              default:
                errorPositions[47] = generation;
                consume(-1);
                throw new ParseException();
            }
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    /**
     * Public entry for a statement sequence: zero or more statements, then kind 0. The case list
     * is the set of kinds a statement can start with, and it matches the list in parseBlock. The
     * first kind outside the list ends the loop and must be 0.
     */
    public final void parseStatements() throws ParseException {
        ParseNodeFour __wrapper = new ParseNodeFour(22);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                {
                    int __kindAJ = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAJ) {
                      case 1:
                      case 4:
                      case 5:
                      case 6:
                      case 7:
                      case 8:
                      case 9:
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 17:
                      case 18:
                      case 19:
                      case 21:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 40:
                      case 63:
                      case 244:
                      case 246:
                      case 266:
                      case 270:
                      case 273:
                      case 275:
                      case 277:
                      case 278:
                      case 280:
                      case 281:
                      case 282:
                        parseStatement();
                        break;
                      default:
                        errorPositions[48] = generation;
                        // consume(0) either takes the final token or raises an error. Through the
                        // stamp just written, that error lists every kind that could have started
                        // another statement.
                        consume(0);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Label: 244 and 281, then another label or a clause. Chains such as 244 281 244 281 before a
     * clause therefore nest one EndNode per label. Only a clause can follow the last label; a
     * simple statement or any other non-clause statement after 281 is an error.
     */
    private void parseLabel() throws ParseException {
        EndNode __wrapper = new EndNode(23);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(244);
            consume(281);
            {
                int __kindAK = nextKind == -1 ? fetchNextKind() : nextKind;
                // 244 can only mean another label here, and the remaining kinds are exactly those
                // parseClause switches on.
                switch (__kindAK) {
                  case 244:
                    parseLabel();
                    break;
                  case 1:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                  case 14:
                  case 273:
                    parseClause();
                    break;
                  default:
                    errorPositions[49] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Statement dispatcher. Labels, clauses, simple statements and draw statements are chosen by
     * full scans; 18, 17, 4 and 5, 12 and 13 are chosen by their first kind. The label scan runs
     * first because a 244 281 prefix is also acceptable to parseItemList inside a simple
     * statement. The clause scan runs before the simple-statement scan because a leading 273 could
     * start either a braced block or, through parseArray, an item list.
     */
    private void parseStatement() throws ParseException {
        StatementNode __wrapper = new StatementNode(24);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            if (lookaheadLabel(Integer.MAX_VALUE)) {
                parseLabel();
            } else if (lookaheadClause(Integer.MAX_VALUE)) {
                parseClause();
            } else {
                {
                    int __kindAL = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAL) {
                      case 18:
                        parseImplements();
                        break;
                      default:
                        errorPositions[50] = generation;
                        {
                            // lookaheadSimpleStatement accepts an optional item list closed by
                            // 280, or 19 alone. parseSimpleStatement then makes the same choice
                            // again with a shorter scan.
                            if (lookaheadSimpleStatement(Integer.MAX_VALUE)) {
                                parseSimpleStatement();
                            } else {
                                {
                                    int __kindAM = nextKind == -1 ? fetchNextKind() : nextKind;
                                    switch (__kindAM) {
                                      case 17:
                                        parseImport();
                                        break;
                                      default:
                                        errorPositions[51] = generation;
                                        {
                                            // Draw statement: 246, a parenthesised group and 280,
                                            // scanned in full by scanFieldDecl.
                                            if (lookaheadDraw(Integer.MAX_VALUE)) {
                                                parseDraw();
                                            } else {
                                                {
                                                    int __kindAN = nextKind == -1 ? fetchNextKind() : nextKind;
                                                    switch (__kindAN) {
                                                      // Case labels, break and continue are recognised by
                                                      // their first kind only; every scan before them has
                                                      // already failed at this token.
                                                      case 4:
                                                      case 5:
                                                        parseCase();
                                                        break;
                                                      case 12:
                                                        parseBreak();
                                                        break;
                                                      case 13:
                                                        parseContinue();
                                                        break;
                                                      default:
                                                        errorPositions[52] = generation;
                                                        consume(-1);
                                                        throw new ParseException();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Compound statement, chosen by its first kind: 1, 6, 7, 8, 9, 14 or 273. For 7, the
     * terminating 280 is consumed here after parseDoWhile returns, so it belongs to this node
     * rather than to the do-while node.
     */
    private void parseClause() throws ParseException {
        ResolvableNode __wrapper = new ResolvableNode(25);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindAO = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindAO) {
                  case 1:
                    parseSwitch();
                    break;
                  case 6:
                    parseWhile();
                    break;
                  case 7:
                    parseDoWhile();
                    consume(280);
                    break;
                  case 8:
                    parseFor();
                    break;
                  case 9:
                    parseIf();
                    break;
                  case 14:
                    parseTry();
                    break;
                  case 273:
                    parseBlock();
                    break;
                  default:
                    errorPositions[53] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 6, a parenthesised group, then a single statement as the body. A braced body reaches
     * parseBlock through parseStatement and parseClause.
     */
    private void parseWhile() throws ParseException {
        TargetNode __wrapper = new TargetNode(26);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(6);
            parseRoundBlock();
            parseStatement();
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 9, a parenthesised group and a statement, then an else part if lookaheadIfElse sees 10
     * followed by a whole statement. Because the check runs right after the inner statement, a 10
     * binds to the nearest if that has not yet taken one. In 9 (..) 9 (..) s 10 s, the inner if
     * takes the else.
     */
    private void parseIf() throws ParseException {
        JumpNode __wrapper = new JumpNode(27);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(9);
            parseRoundBlock();
            parseStatement();
            // The check has an unlimited budget, so the scan reads 10 and the whole following
            // statement before committing. A 10 that is not followed by a valid statement is left
            // to the caller, which then sees 10 as its next kind.
            if (lookaheadIfElse(Integer.MAX_VALUE)) {
                consume(10);
                parseStatement();
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 7, a body statement, 6 and a parenthesised group. The closing 280 is consumed by parseClause
     * after this rule returns.
     */
    private void parseDoWhile() throws ParseException {
        ParseNodeThree __wrapper = new ParseNodeThree(28);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(7);
            parseStatement();
            consume(6);
            parseRoundBlock();
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 1, a parenthesised group, then a braced block. Case labels inside the block are ordinary
     * statements that parseStatement hands to parseCase, so nothing here checks where they appear.
     */
    private void parseSwitch() throws ParseException {
        ExprNode2 __wrapper = new ExprNode2(29);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(1);
            parseRoundBlock();
            parseBlock();
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 15, a parenthesised group, then a braced block.
     */
    private void parseCatch() throws ParseException {
        TextToken __wrapper = new TextToken(30);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(15);
            parseRoundBlock();
            parseBlock();
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 14 and a braced block, then zero or more 15 parts and an optional 16 part with a block. A 14
     * with neither kind of part is accepted.
     */
    private void parseTry() throws ParseException {
        UnaryToken __wrapper = new UnaryToken(31);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(14);
            parseBlock();
            for (;;) {
                {
                    int __kindAP = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAP) {
                      case 15:
                        parseCatch();
                        break;
                      default:
                        // Once the next kind is not 15, at most one 16 part is read and the rule
                        // returns. A 15 after the 16 part is therefore left for the caller.
                        errorPositions[54] = generation;
                        {
                            int __kindAQ = nextKind == -1 ? fetchNextKind() : nextKind;
                            switch (__kindAQ) {
                              case 16:
                                consume(16);
                                parseBlock();
                                break;
                              default:
                                errorPositions[55] = generation;
                            }
                        }
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 8, then either the three-part header 278 ... 280 ... 280 ... 279 if lookaheadForRoundBlock
     * scans it in full, or else a plain parenthesised group, then a body statement. Example: 8 278
     * 244 280 280 279 matches the three-part scan, with the second and third parts empty.
     */
    private void parseFor() throws ParseException {
        ParseNodeSeven __wrapper = new ParseNodeSeven(32);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(8);
            if (lookaheadForRoundBlock(Integer.MAX_VALUE)) {
                parseForRoundBlock();
            } else {
                {
                    int __kindAR = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAR) {
                      case 278:
                        parseRoundBlock();
                        break;
                      default:
                        errorPositions[56] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
            }
            parseStatement();
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Either an optional item list closed by 280, or kind 19 alone.
     */
    private void parseSimpleStatement() throws ParseException {
        InlineValueNode __wrapper = new InlineValueNode(33);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // With budget 3 the scan commits once three new tokens have matched, so long item
            // lists are not read to their end. Example: 244 280 matches with one unit of budget
            // left and returns true. 19 fails at the first token and leads to the else branch. 244
            // 244 244 spends the budget on its third match and also returns true, although no 280
            // has been seen.
            if (lookaheadSimpleStatementWithItems(3)) {
                {
                    int __kindAS = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAS) {
                      case 11:
                      case 21:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 40:
                      case 63:
                      case 244:
                      case 266:
                      case 270:
                      case 273:
                      case 275:
                      case 277:
                      case 278:
                      case 281:
                      case 282:
                        parseItemList();
                        break;
                      default:
                        errorPositions[57] = generation;
                    }
                }
                // 280 ends the item form. If the budget ran out, the scan did not reach this
                // token, so an error can still arise here.
                consume(280);
            } else {
                {
                    // The else branch takes 19 alone; any other kind is an error that also lists
                    // the kinds stamped in slot 58.
                    int __kindAT = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAT) {
                      case 19:
                        consume(19);
                        break;
                      default:
                        errorPositions[58] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 17, a required item list, then 280.
     */
    private void parseImport() throws ParseException {
        ChildNode __wrapper = new ChildNode(34);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(17);
            parseItemList();
            consume(280);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 18, a required item list, then 280. parseStatement reaches this rule directly from its 18
     * case.
     */
    private void parseImplements() throws ParseException {
        QualifiedNameNode __wrapper = new QualifiedNameNode(35);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(18);
            parseItemList();
            consume(280);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 246, a parenthesised group and 280. parseStatement calls this rule only after lookaheadDraw
     * has scanned the same shape.
     */
    private void parseDraw() throws ParseException {
        ClassBodyNode __wrapper = new ClassBodyNode(36);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(246);
            parseRoundBlock();
            consume(280);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Case label: 4, an expression and 281, or 5 and 281.
     */
    private void parseCase() throws ParseException {
        PlainNode __wrapper = new PlainNode(37);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            // With budget 2 the scan succeeds once 4 and one following token that can start an
            // expression have matched. Example: 4 244 281 aborts after 244 and returns true. For 4
            // 281 the scan fails because no case-expression item starts with 281, and the else
            // branch then reports an error, since 4 is not 5.
            if (lookaheadCaseWithExpression(2)) {
                consume(4);
                parseCaseExpression();
                consume(281);
            } else {
                {
                    int __kindAU = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAU) {
                      case 5:
                        consume(5);
                        consume(281);
                        break;
                      default:
                        errorPositions[59] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * One or more tokens or groups from a fixed set, including dotted names (27 244), square
     * groups and parenthesised groups. 273 is not in the set, unlike in parseItemList. The loop
     * ends at the first other kind, which parseCase then expects to be 281.
     */
    private void parseCaseExpression() throws ParseException {
        ZoneToken __wrapper = new ZoneToken(38);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                {
                    int __kindBI = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBI) {
                      case 11:
                        consume(11);
                        break;
                      case 21:
                        consume(21);
                        break;
                      case 27:
                        parseDotId();
                        break;
                      case 40:
                        consume(40);
                        break;
                      case 63:
                        consume(63);
                        break;
                      case 244:
                        consume(244);
                        break;
                      case 266:
                        consume(266);
                        break;
                      case 270:
                        consume(270);
                        break;
                      case 275:
                        parseSquareBlock();
                        break;
                      case 277:
                        consume(277);
                        break;
                      case 278:
                        parseRoundBlock();
                        break;
                      case 282:
                        consume(282);
                        break;
                      default:
                        errorPositions[60] = generation;
                        consume(-1);
                        throw new ParseException();
                    }
                }
                {
                    int __kindAV = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAV) {
                      case 11:
                      case 21:
                      case 27:
                      case 40:
                      case 63:
                      case 244:
                      case 266:
                      case 270:
                      case 275:
                      case 277:
                      case 278:
                      case 282:
                        break;
                      default:
                        errorPositions[61] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * One or more items: single tokens, dotted names (27), braced arrays (273), square groups
     * (275) and parenthesised groups (278). 244 and 281 are both items here, which is why
     * parseStatement checks for labels before simple statements.
     */
    private void parseItemList() throws ParseException {
        BlockNode3 __wrapper = new BlockNode3(39);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                // lookaheadItemListWord checks only for 244, so this test gives the same answer as
                // comparing the next kind. The attempt is still stored in slot 21 for error
                // reporting.
                if (lookaheadItemListWord(Integer.MAX_VALUE)) {
                    consume(244);
                } else {
                    {
                        int __kindAW = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindAW) {
                          case 11:
                            consume(11);
                            break;
                          case 21:
                            consume(21);
                            break;
                          case 22:
                            consume(22);
                            break;
                          case 23:
                            consume(23);
                            break;
                          case 24:
                            consume(24);
                            break;
                          case 25:
                            consume(25);
                            break;
                          case 26:
                            consume(26);
                            break;
                          case 27:
                            parseDotId();
                            break;
                          case 29:
                            consume(29);
                            break;
                          case 30:
                            consume(30);
                            break;
                          case 31:
                            consume(31);
                            break;
                          case 32:
                            consume(32);
                            break;
                          case 40:
                            consume(40);
                            break;
                          case 63:
                            consume(63);
                            break;
                          case 266:
                            consume(266);
                            break;
                          case 270:
                            consume(270);
                            break;
                          case 273:
                            parseArray();
                            break;
                          case 275:
                            parseSquareBlock();
                            break;
                          case 277:
                            consume(277);
                            break;
                          case 278:
                            parseRoundBlock();
                            break;
                          case 281:
                            consume(281);
                            break;
                          case 282:
                            consume(282);
                            break;
                          default:
                            errorPositions[62] = generation;
                            consume(-1);
                            throw new ParseException();
                        }
                    }
                }
                {
                    // Follow check. 280, 279, 276, 274 and other closing kinds are not in the set,
                    // so the list stops before them and the caller consumes them.
                    int __kindAX = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAX) {
                      case 11:
                      case 21:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 40:
                      case 63:
                      case 244:
                      case 266:
                      case 270:
                      case 273:
                      case 275:
                      case 277:
                      case 278:
                      case 281:
                      case 282:
                        break;
                      default:
                        errorPositions[63] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 278, an optional item list, then 279. Used by parseWhile, parseIf, parseDoWhile,
     * parseSwitch, parseCatch, parseDraw and parseFor, and for nested groups in item lists, case
     * expressions and declarator tails.
     */
    private void parseRoundBlock() throws ParseException {
        DeclNode __wrapper = new DeclNode(40);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(278);
            {
                int __kindAY = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindAY) {
                  case 11:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 273:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                  case 282:
                    parseItemList();
                    break;
                  default:
                    errorPositions[64] = generation;
                }
            }
            consume(279);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 273, zero or more statements, then 274. Its statement first set matches the one in
     * parseStatements, and any kind outside it ends the loop and must be 274.
     */
    private void parseBlock() throws ParseException {
        GroupNode __wrapper = new GroupNode(41);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(273);
            for (;;) {
                {
                    int __kindAZ = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindAZ) {
                      case 1:
                      case 4:
                      case 5:
                      case 6:
                      case 7:
                      case 8:
                      case 9:
                      case 11:
                      case 12:
                      case 13:
                      case 14:
                      case 17:
                      case 18:
                      case 19:
                      case 21:
                      case 22:
                      case 23:
                      case 24:
                      case 25:
                      case 26:
                      case 27:
                      case 29:
                      case 30:
                      case 31:
                      case 32:
                      case 40:
                      case 63:
                      case 244:
                      case 246:
                      case 266:
                      case 270:
                      case 273:
                      case 275:
                      case 277:
                      case 278:
                      case 280:
                      case 281:
                      case 282:
                        parseStatement();
                        break;
                      default:
                        errorPositions[65] = generation;
                        consume(274);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 273, a required item list, then 274. Inside item lists 273 always means this array form,
     * while at statement level 273 starts a braced block through parseClause when the clause scan
     * matches.
     */
    private void parseArray() throws ParseException {
        ObjectNode __wrapper = new ObjectNode(42);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(273);
            parseItemList();
            consume(274);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 275, an optional item list, then 276.
     */
    private void parseSquareBlock() throws ParseException {
        AttributeToken __wrapper = new AttributeToken(43);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(275);
            {
                int __kindBA = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBA) {
                  case 11:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 273:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                  case 282:
                    parseItemList();
                    break;
                  default:
                    errorPositions[66] = generation;
                }
            }
            consume(276);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 278, three optional item lists separated by two required 280 tokens, then 279. Each optional
     * list uses the first set of parseItemList, which lacks 280, so a list never consumes a
     * separator.
     */
    private void parseForRoundBlock() throws ParseException {
        MethodNode __wrapper = new MethodNode(44);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(278);
            {
                int __kindBB = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBB) {
                  case 11:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 273:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                  case 282:
                    parseItemList();
                    break;
                  default:
                    errorPositions[67] = generation;
                }
            }
            consume(280);
            {
                int __kindBC = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBC) {
                  case 11:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 273:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                  case 282:
                    parseItemList();
                    break;
                  default:
                    errorPositions[68] = generation;
                }
            }
            consume(280);
            {
                int __kindBD = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBD) {
                  case 11:
                  case 21:
                  case 22:
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 27:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 273:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                  case 282:
                    parseItemList();
                    break;
                  default:
                    errorPositions[69] = generation;
                }
            }
            consume(279);
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 27 then 244. There is no catch: finally closes the mark even on failure, and the callers,
     * parseCaseExpression and parseItemList, unwind in their own catch blocks.
     */
    private void parseDotId() throws ParseException {
        ReturnNode __wrapper = new ReturnNode(45);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(27);
            consume(244);
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    private void parseBreak() throws ParseException {
        // Kind 12, an optional 244, then 280; like parseDotId, it closes its node on failure
        // without unwind.
        OpenNode __wrapper = new OpenNode(46);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(12);
            {
                int __kindBE = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBE) {
                  case 244:
                    consume(244);
                    break;
                  default:
                    errorPositions[70] = generation;
                }
            }
            consume(280);
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    private void parseContinue() throws ParseException {
        // Kind 13, an optional 244, then 280; same closing behaviour as parseBreak.
        BlockNode __wrapper = new BlockNode(47);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(13);
            {
                int __kindBF = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBF) {
                  case 244:
                    consume(244);
                    break;
                  default:
                    errorPositions[71] = generation;
                }
            }
            consume(280);
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    /**
     * One of the eight built-in type kinds 23, 24, 25, 26, 29, 30, 31 and 32. Like
     * parseWidgetValue, this rule closes its mark in finally even on failure.
     */
    private void parseStandardType() throws ParseException {
        ParseNodeSix __wrapper = new ParseNodeSix(48);
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBG = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBG) {
                  case 23:
                    consume(23);
                    break;
                  case 24:
                    consume(24);
                    break;
                  case 25:
                    consume(25);
                    break;
                  case 26:
                    consume(26);
                    break;
                  case 29:
                    consume(29);
                    break;
                  case 30:
                    consume(30);
                    break;
                  case 31:
                    consume(31);
                    break;
                  case 32:
                    consume(32);
                    break;
                  default:
                    errorPositions[72] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } finally {
            treeBuilder.closeMark(__wrapper, true);
            closeNodeScope(__wrapper);
        }
    }

    /**
     * Named type: 244 with optional angle arguments, then zero or more 28 segments, each with
     * optional angle arguments.
     */
    private void parseUserType() throws ParseException {
        ParseNodeOne __wrapper = new ParseNodeOne(49);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(244);
            {
                int __kindBH = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBH) {
                  case 40:
                  case 277:
                    parseAngleBlock();
                    break;
                  default:
                    errorPositions[73] = generation;
                }
            }
            // lookaheadUserTypeTail requires 28 and treats the angle group after it as optional.
            // With its unlimited budget it is therefore true exactly when the next kind is 28.
            while (lookaheadUserTypeTail(Integer.MAX_VALUE)) {
                consume(28);
                {
                    int __kindBI = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBI) {
                      case 40:
                      case 277:
                        parseAngleBlock();
                        break;
                      default:
                        errorPositions[74] = generation;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * A built-in or named type, then zero or more 20 tokens.
     */
    private void parseType() throws ParseException {
        SymbolToken __wrapper = new SymbolToken(50);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBJ = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBJ) {
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                    parseStandardType();
                    break;
                  case 244:
                    parseUserType();
                    break;
                  default:
                    errorPositions[75] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
            for (;;) {
                {
                    int __kindBK = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBK) {
                      case 20:
                        consume(20);
                        break;
                      default:
                        errorPositions[76] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 40 or 277 opens the group, then one or more type arguments separated by 282, then a required
     * 266.
     */
    private void parseAngleBlock() throws ParseException {
        ArgGroupNode __wrapper = new ArgGroupNode(51);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBL = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBL) {
                  case 40:
                    consume(40);
                    break;
                  case 277:
                    consume(277);
                    break;
                  default:
                    errorPositions[77] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
            for (;;) {
                parseTypeArgument();
                {
                    int __kindBM = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBM) {
                      case 282:
                        consume(282);
                        break;
                      default:
                        errorPositions[78] = generation;
                        // Any kind other than 282 after an argument must be the closing 266.
                        consume(266);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * A type, or 22 with optional bounds that start with 2 or 3.
     */
    private void parseTypeArgument() throws ParseException {
        EmptyNode __wrapper = new EmptyNode(52);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBN = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBN) {
                  case 23:
                  case 24:
                  case 25:
                  case 26:
                  case 29:
                  case 30:
                  case 31:
                  case 32:
                  case 244:
                    parseType();
                    break;
                  case 22:
                    consume(22);
                    {
                        int __kindBO = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindBO) {
                          case 2:
                          case 3:
                            parseWildcardBounds();
                            break;
                          default:
                            errorPositions[79] = generation;
                        }
                    }
                    break;
                  default:
                    errorPositions[80] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 2 or 3, each followed by a type. The two branches differ only in the kind consumed.
     */
    private void parseWildcardBounds() throws ParseException {
        CatchNode __wrapper = new CatchNode(53);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBP = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBP) {
                  case 2:
                    consume(2);
                    parseType();
                    break;
                  case 3:
                    consume(3);
                    parseType();
                    break;
                  default:
                    errorPositions[81] = generation;
                    consume(-1);
                    throw new ParseException();
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * Public entry for a declaration: an optional 33, a type, then one or more declarators
     * separated by 282, and kind 0 after the last declarator.
     */
    public final void parseVarDeclaration() throws ParseException {
        ExprNode __wrapper = new ExprNode(54);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            {
                int __kindBQ = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBQ) {
                  case 33:
                    consume(33);
                    break;
                  default:
                    errorPositions[82] = generation;
                }
            }
            parseType();
            for (;;) {
                parseVarDeclarator();
                {
                    int __kindBR = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBR) {
                      case 282:
                        consume(282);
                        break;
                      default:
                        errorPositions[83] = generation;
                        // Any kind other than 282 ends the list and must be 0.
                        consume(0);
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * 244, then an optional tail if the next kind is one parseVarDeclaratorRest accepts.
     */
    private void parseVarDeclarator() throws ParseException {
        WordToken __wrapper = new WordToken(55);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            consume(244);
            {
                int __kindBS = nextKind == -1 ? fetchNextKind() : nextKind;
                switch (__kindBS) {
                  case 19:
                  case 20:
                  case 21:
                  case 22:
                  case 28:
                  case 40:
                  case 63:
                  case 244:
                  case 266:
                  case 270:
                  case 275:
                  case 277:
                  case 278:
                  case 281:
                    parseVarDeclaratorRest();
                    break;
                  default:
                    errorPositions[84] = generation;
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }

    /**
     * One or more tokens or groups. 282 is not among them, so a 282 ends the tail and
     * parseVarDeclaration takes it as the separator before the next declarator.
     */
    private void parseVarDeclaratorRest() throws ParseException {
        ArrayDimNode __wrapper = new ArrayDimNode(56);
        boolean __ok = true;
        treeBuilder.pushMark(__wrapper);
        openNodeScope(__wrapper);
        try {
            for (;;) {
                // 22 is tested by a one-token scan with an unlimited budget, which gives the same
                // answer as comparing the next kind, before the switch handles the rest.
                if (lookaheadVarDeclaratorRestQuestion(Integer.MAX_VALUE)) {
                    consume(22);
                } else {
                    {
                        int __kindBT = nextKind == -1 ? fetchNextKind() : nextKind;
                        switch (__kindBT) {
                          case 19:
                            consume(19);
                            break;
                          case 20:
                            consume(20);
                            break;
                          case 21:
                            consume(21);
                            break;
                          case 28:
                            consume(28);
                            break;
                          case 40:
                            consume(40);
                            break;
                          case 63:
                            consume(63);
                            break;
                          case 244:
                            consume(244);
                            break;
                          case 266:
                            consume(266);
                            break;
                          case 270:
                            consume(270);
                            break;
                          case 275:
                            parseSquareBlock();
                            break;
                          case 277:
                            consume(277);
                            break;
                          case 278:
                            parseRoundBlock();
                            break;
                          case 281:
                            consume(281);
                            break;
                          default:
                            errorPositions[85] = generation;
                            consume(-1);
                            throw new ParseException();
                        }
                    }
                }
                {
                    int __kindBU = nextKind == -1 ? fetchNextKind() : nextKind;
                    switch (__kindBU) {
                      case 19:
                      case 20:
                      case 21:
                      case 22:
                      case 28:
                      case 40:
                      case 63:
                      case 244:
                      case 266:
                      case 270:
                      case 275:
                      case 277:
                      case 278:
                      case 281:
                        break;
                      default:
                        errorPositions[86] = generation;
                        return;
                    }
                }
            }
        } catch (WidgetAbort w) {
            throw w;
        } catch (Throwable t) {
            treeBuilder.unwind();
            __ok = false;
            if (t instanceof RuntimeException)
                throw (RuntimeException)t;
            if (t instanceof ParseException)
                throw (ParseException)t;
            throw (Error)t;
        } finally {
            if (__ok) {
                treeBuilder.closeMark(__wrapper, true);
                closeNodeScope(__wrapper);
            }
        }
    }


    // ---- internal / lookahead methods ----

    private final boolean lookaheadTopLevelSeparator(int budget) {
        // Common shape of every lookahead* method. It sets the budget, starts both cursor and
        // frontier at currentToken, runs the scan, and inverts the scan's result, because scans
        // return true on a mismatch. A ParseAbort means the budget ran out on matching tokens,
        // which counts as success. The finally block stores the attempt in lookaheadStack under
        // this method's fixed index on success, failure and abort alike.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            // Example: with 45 next, scanTopLevelSeparator returns false and this method returns
            // true. With any other kind the scan returns true and this method returns false.
            return !scanTopLevelSeparator();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            // Index 0 must match case 0 in rescanLookaheads, which replays scanTopLevelSeparator
            // for the slots stored here.
            recordLookahead(0, budget);
        }
    }

    private final boolean lookaheadRootXmlTwoTags(int budget) {
        // Index 1. The scan reads 288, optional attributes, 284, an optional body and 289 with
        // parseRoot's unlimited budget, so a long element is read to its end before parseRoot
        // commits.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanRootXmlTwoTags();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(1, budget);
        }
    }

    private final boolean lookaheadRootXmlOneTag(int budget) {
        // Index 2. The scan reads 288, optional attributes and 285.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanRootXmlOneTag();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(2, budget);
        }
    }

    private final boolean lookaheadRootHtmlTwoTags(int budget) {
        // Index 3. The scan reads 290, optional attributes, 284, an optional body and 291.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanRootHtmlTwoTags();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(3, budget);
        }
    }

    private final boolean lookaheadRootHtmlOneTag(int budget) {
        // Index 4. The scan reads 290, optional attributes and 285; slot 9 runs the same scan for
        // parseFlow in a slot of its own.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanRootHtmlOneTag();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(4, budget);
        }
    }

    private final boolean lookaheadShortSlotDef(int budget) {
        // Index 5. The scan reads 49, optional attributes and 285.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanShortSlotDef();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(5, budget);
        }
    }

    private final boolean lookaheadSlotDefWithBody(int budget) {
        // Index 6. The scan reads 49, optional attributes, 284, an optional body and 44.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanSlotDefWithBody();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(6, budget);
        }
    }

    private final boolean lookaheadText(int budget) {
        // Index 7. The scan reads a single 270, which gives the same answer as testing the next
        // kind.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanTextEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(7, budget);
        }
    }

    private final boolean lookaheadSlotDef(int budget) {
        // Index 8. The scan tries the short slot shape first, then the shape with a body, both
        // from the same start.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanSlotDefEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(8, budget);
        }
    }

    private final boolean lookaheadHtmlOneTag(int budget) {
        // Index 9. Same scan as index 4, stored in its own slot.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanHtmlOneTagEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(9, budget);
        }
    }

    private final boolean lookaheadXmlOneTag(int budget) {
        // Index 10. The scan reads 288, optional attributes and 285, and shares scanCallStatement
        // with index 2.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanXmlOneTagEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(10, budget);
        }
    }

    private final boolean lookaheadParamDef(int budget) {
        // Index 11. The scan reads 48, optional attributes, then 285 or 284.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanParamDefEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(11, budget);
        }
    }

    private final boolean lookaheadNamedHtmlAttribute(int budget) {
        // Called from parseHtmlAttribute with budget 3, so this scan can commit after three
        // matching tokens.
        lookaheadLimit = budget;
        // Index 12. A replay reuses budget 3, so it stops on the same token as the original scan.
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanNamedHtmlAttribute();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(12, budget);
        }
    }

    private final boolean lookaheadLabel(int budget) {
        // Index 13. The scan reads 244, 281, then a further label or a whole clause, to its end
        // under the unlimited budget.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanLabelEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(13, budget);
        }
    }

    private final boolean lookaheadClause(int budget) {
        // Index 14. The scan tries each of the seven clause forms in turn and reads the matching
        // one in full.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanClauseEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(14, budget);
        }
    }

    private final boolean lookaheadSimpleStatement(int budget) {
        // Index 15. The scan reads an optional item list and 280, or else 19 alone.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanSimpleStatementEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(15, budget);
        }
    }

    private final boolean lookaheadDraw(int budget) {
        // Index 16. The scan reads 246, a parenthesised group and 280.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanDrawEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(16, budget);
        }
    }

    private final boolean lookaheadIfElse(int budget) {
        // Index 17. The scan reads 10 followed by one whole statement.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanIfElse();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(17, budget);
        }
    }

    private final boolean lookaheadForRoundBlock(int budget) {
        // Index 18. The scan reads 278, three optional item lists split by two 280 tokens, and
        // 279.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanForRoundBlockEntry();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(18, budget);
        }
    }

    private final boolean lookaheadSimpleStatementWithItems(int budget) {
        // Called from parseSimpleStatement with budget 3.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanSimpleStatementWithItems();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(19, budget);
        }
    }

    private final boolean lookaheadCaseWithExpression(int budget) {
        // Called from parseCase with budget 2.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanCaseWithExpression();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(20, budget);
        }
    }

    private final boolean lookaheadItemListWord(int budget) {
        // Index 21. The scan reads a single 244.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanItemListWord();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(21, budget);
        }
    }

    private final boolean lookaheadUserTypeTail(int budget) {
        // Index 22. The scan reads 28 followed by an optional angle group.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanUserTypeTail();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(22, budget);
        }
    }

    private final boolean lookaheadVarDeclaratorRestQuestion(int budget) {
        // Index 23. The scan reads a single 22.
        lookaheadLimit = budget;
        lookaheadToken = currentToken;
        lookaheadEnd = currentToken;
        try {
            return !scanVarDeclaratorRestQuestion();
        } catch (ParseAbort pa) {
            return true;
        } finally {
            recordLookahead(23, budget);
        }
    }

    // Scan methods return true when the input does not match.

    private final boolean scanAssignmentTerminal() {
        // One 255 token. Inside the script scan it is the text alternative, the counterpart of
        // parseScriptText.
        if (scanToken(255)) {
            return true;
        }
        return false;
    }

    private final boolean scanAnnotation() {
        // One 254 token, the text alternative inside the line-comment scan scanPackage.
        if (scanToken(254)) {
            return true;
        }
        return false;
    }

    private final boolean scanImportItem() {
        // One 252 token, the text alternative inside the block-comment scan scanSlashStarComment.
        if (scanToken(252)) {
            return true;
        }
        return false;
    }

    private final boolean scanOpListTailArgGroup() {
        // Optional angle group after a 28 segment of a named type.
        if (scanArgGroup()) {
            return true;
        }
        return false;
    }

    private final boolean scanTernaryThird() {
        // Optional third item list of the three-part header, before 279.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementWithIndexAlt() {
        // Wraps the XML two-tag scan as one alternative of a flow item.
        if (scanStatementWithIndex()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgGroupTail() {
        // One pass of the angle-group loop: 282 then another type argument, both required. A
        // failure makes the loop in scanArgGroup restore the cursor and stop.
        if (scanToken(282)) {
            return true;
        }
        if (scanArgItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclarationBody() {
        // Optional body of the slot shape closed by 44.
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanTernarySecond() {
        // Optional second item list of the three-part header.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanDefaultAlt() {
        // Statement alternative for 18, an item list and 280, matching parseImplements.
        if (scanDefault()) {
            return true;
        }
        return false;
    }

    private final boolean scanModifierAlt() {
        // Bare or named HTML attribute, as one item of a modifier list.
        if (scanModifier()) {
            return true;
        }
        return false;
    }

    private final boolean scanLoopAlt() {
        // Include alternative of a flow item: 50, optional attributes, then 285 or 284.
        if (scanLoop()) {
            return true;
        }
        return false;
    }

    private final boolean scanSubArgsKind3() {
        // 3 followed by a type, one of the two bound forms.
        if (scanToken(3)) {
            return true;
        }
        if (scanUnaryChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgumentAlt() {
        // Widget-attribute alternative of an argument-list item.
        if (scanArgument()) {
            return true;
        }
        return false;
    }

    private final boolean scanSubArgsOption() {
        // Optional bounds after 22 in a type argument.
        if (scanSubArgs()) {
            return true;
        }
        return false;
    }

    private final boolean scanUserTypeTail() {
        // 28 is required and the angle group after it is optional, so with an unlimited budget
        // this scan succeeds exactly when the next kind is 28.
        if (scanToken(28)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanOpListTailArgGroup()) {
            lookaheadToken = __scanPos1_0;
        }
        return false;
    }

    private final boolean scanWhenBlockBody() {
        // Plain parenthesised group, which scanFor tries when the three-part header does not
        // match.
        if (scanBlockBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifierEmpty() {
        // 5 then 281, the case-label form without an expression.
        if (scanToken(5)) {
            return true;
        }
        if (scanToken(281)) {
            return true;
        }
        return false;
    }

    private final boolean scanElseBody() {
        // Optional body between 284 and 291 of the HTML two-tag scan.
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementWithIndexBody() {
        // Optional body between 284 and 289 of the XML two-tag scan.
        if (scanExpression()) {
            return true;
        }
        return false;
    }

    private final boolean scanParamDefEntry() {
        // Scan used by lookaheadParamDef and as the last flow-item alternative.
        if (scanOptionalBlock()) {
            return true;
        }
        return false;
    }

    private final boolean scanXmlOneTagEntry() {
        // Scan used by lookaheadXmlOneTag and as a flow-item alternative.
        if (scanCallStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanWhenAlt() {
        // Clause alternative for kind 8.
        if (scanFor()) {
            return true;
        }
        return false;
    }

    private final boolean scanCaseLabelsAlt() {
        // Quoted-string alternative of an attribute value.
        if (scanCaseLabels()) {
            return true;
        }
        return false;
    }

    private final boolean scanOpListAlt() {
        // Named-type alternative of a type scan.
        if (scanOpList()) {
            return true;
        }
        return false;
    }

    private final boolean scanSlotDefEntry() {
        // Scan used by lookaheadSlotDef and as a flow-item alternative.
        if (scanDeclaration()) {
            return true;
        }
        return false;
    }

    private final boolean scanTernaryFirst() {
        // Optional first item list of the three-part header.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanItemSpread() {
        // Braced-array alternative of an item: 273, items, 274.
        if (scanSpread()) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclarationWithBodyArguments() {
        // Optional attributes of the slot shape with a body.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanChoiceAlt() {
        // Clause alternative for kind 14.
        if (scanChoice()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgumentTypeSuffix() {
        // 63 then a value token; both are required once this optional suffix is tried.
        if (scanToken(63)) {
            return true;
        }
        if (scanTypeSpec()) {
            return true;
        }
        return false;
    }

    private final boolean scanShortDeclarationArguments() {
        // Optional attributes of the short slot shape.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanKeyedModifierValue() {
        // 63, then one value: a quoted string in either form, 53, 248 or 246, tried in that order.
        // The nesting shows the scan idiom for alternatives: each failed alternative restores the
        // cursor to the saved position before the next one is tried, and the method returns true
        // only when all of them fail.
        if (scanToken(63)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanCaseLabelsAlt()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(53)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(248)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(246)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanArgItemTokenAlt() {
        // 22 with optional bounds, the wildcard form of a type argument.
        if (scanToken(22)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanSubArgsOption()) {
            lookaheadToken = __scanPos1_0;
        }
        return false;
    }

    private final boolean scanSubArgs() {
        // Bounds starting with 2, else bounds starting with 3.
        Token __scanPos1_0 = lookaheadToken;
        if (scanSubArgsKind2()) {
            lookaheadToken = __scanPos1_0;
            if (scanSubArgsKind3()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanWrappedItems() {
        // Optional item list inside 275 ... 276.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanModifierListItem() {
        // One modifier-list item: 34, 39, or an attribute.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(34)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(39)) {
                lookaheadToken = __scanPos1_0;
                if (scanModifierAlt()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanVarDeclaratorRestQuestion() {
        // A single 22, used by lookaheadVarDeclaratorRestQuestion.
        if (scanToken(22)) {
            return true;
        }
        return false;
    }

    private final boolean scanSubArgsKind2() {
        // 2 followed by a type.
        if (scanToken(2)) {
            return true;
        }
        if (scanUnaryChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanModifierList() {
        // One required item, then a loop that tries further items and, at the first failure,
        // restores the cursor and stops. This is the scan idiom for one-or-more.
        if (scanModifierListItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanModifierListItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanOpListHeadArgGroup() {
        // Optional angle group right after 244 in a named type.
        if (scanArgGroup()) {
            return true;
        }
        return false;
    }

    private final boolean scanOperatorSuffix() {
        // One of the eight built-in type kinds, the scan form of parseStandardType. Each kind is
        // compared from the same saved position.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(29)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(23)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(26)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(30)) {
                        lookaheadToken = __scanPos1_0;
                        if (scanToken(24)) {
                            lookaheadToken = __scanPos1_0;
                            if (scanToken(25)) {
                                lookaheadToken = __scanPos1_0;
                                if (scanToken(31)) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanToken(32)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanArgument() {
        // A 244 named argument, else a bare 51.
        Token __scanPos1_0 = lookaheadToken;
        if (scanNamedArgument()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(51)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanArgGroup() {
        // Angle group: 277 or 40, a type argument, then any number of passes of 282 and another
        // argument, then 266, matching parseAngleBlock.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(277)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(40)) {
                return true;
            }
        }
        if (scanArgItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_1_0 = lookaheadToken;
            if (scanArgGroupTail()) {
                lookaheadToken = __scanPos1_1_0;
                break;
            }
        }
        if (scanToken(266)) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockBodyItems() {
        // Optional item list inside a parenthesised group.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementListItem() {
        // One statement, as an item of a braced block.
        if (scanStatementItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanNamedArgument() {
        // 244 with an optional 63 and value, the scan form of parseWidgetAttribute's 244 branch.
        if (scanToken(244)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanArgumentTypeSuffix()) {
            lookaheadToken = __scanPos1_0;
        }
        return false;
    }

    private final boolean scanArgumentListItem() {
        // One argument-list item: 39, 34 or an argument. 39 is tried before 34, the reverse of the
        // parse order; the kinds are distinct, so the order does not change the result.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(39)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(34)) {
                lookaheadToken = __scanPos1_0;
                if (scanArgumentAlt()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanElseAlt() {
        // HTML two-tag alternative of a flow item.
        if (scanElse()) {
            return true;
        }
        return false;
    }

    private final boolean scanArgItem() {
        // A type, else the 22 wildcard form.
        Token __scanPos1_0 = lookaheadToken;
        if (scanArgItemChainAlt()) {
            lookaheadToken = __scanPos1_0;
            if (scanArgItemTokenAlt()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanTypeSpec() {
        // One value token of kind 244, 52, 56, 58, 59, 60, 61 or 62, the kinds parseWidgetValue
        // accepts.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(244)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(52)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(56)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(58)) {
                        lookaheadToken = __scanPos1_0;
                        if (scanToken(59)) {
                            lookaheadToken = __scanPos1_0;
                            if (scanToken(60)) {
                                lookaheadToken = __scanPos1_0;
                                if (scanToken(61)) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanToken(62)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanArgumentList() {
        // One or more argument-list items, the scan form of parseWidgetAttributeList.
        if (scanArgumentListItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanArgumentListItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanImportAlt() {
        // Block-comment alternative of a flow item.
        if (scanSlashStarComment()) {
            return true;
        }
        return false;
    }

    private final boolean scanFuncDefAlt() {
        // Clause alternative for kind 1.
        if (scanFuncDef()) {
            return true;
        }
        return false;
    }

    private final boolean scanTernary() {
        // Three-part header, the scan form of parseForRoundBlock. Each optional list is tried, and
        // if it fails the cursor goes back, so the required 280 or 279 is compared from the same
        // place. Example: 278 280 280 279 matches with all three lists empty.
        if (scanToken(278)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanTernaryFirst()) {
            lookaheadToken = __scanPos1_0;
        }
        if (scanToken(280)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanTernarySecond()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(280)) {
            return true;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanTernaryThird()) {
            lookaheadToken = __scanPos1_2_0;
        }
        if (scanToken(279)) {
            return true;
        }
        return false;
    }

    private final boolean scanArgItemChainAlt() {
        // A type, the first form of a type argument.
        if (scanUnaryChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanContinue() {
        // 13, an optional 244, then 280, as in parseContinue.
        if (scanToken(13)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanToken(244)) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanChoiceOtherwise() {
        // 16 followed by a braced block, the optional last part of the try scan.
        if (scanToken(16)) {
            return true;
        }
        if (scanStatementList()) {
            return true;
        }
        return false;
    }

    private final boolean scanOpList() {
        // Named type: 244, an optional angle group, then 28 segments until one fails to match.
        if (scanToken(244)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanOpListHeadArgGroup()) {
            lookaheadToken = __scanPos1_1_0;
        }
        for (;;) {
            Token __scanPos1_2_0 = lookaheadToken;
            if (scanUserTypeTail()) {
                lookaheadToken = __scanPos1_2_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanClauseEntry() {
        // Scan used by lookaheadClause, and for the clause that follows a label.
        if (scanTerm()) {
            return true;
        }
        return false;
    }

    private final boolean scanBreak() {
        // 12, an optional 244, then 280, as in parseBreak.
        if (scanToken(12)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanToken(244)) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanElseModifiers() {
        // Optional attributes of the HTML two-tag scan.
        if (scanModifierList()) {
            return true;
        }
        return false;
    }

    private final boolean scanCallStatementArguments() {
        // Optional attributes of the self-closed XML scan.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanItemWrapped() {
        // Square-group alternative of an item.
        if (scanWrapped()) {
            return true;
        }
        return false;
    }

    private final boolean scanDotId() {
        // 27 then 244, as in parseDotId.
        if (scanToken(27)) {
            return true;
        }
        if (scanToken(244)) {
            return true;
        }
        return false;
    }

    private final boolean scanOperatorSuffixAlt() {
        // Built-in-type alternative inside scanUnaryChain.
        if (scanOperatorSuffix()) {
            return true;
        }
        return false;
    }

    private final boolean scanUnaryChain() {
        // A built-in or named type, then any number of 20 tokens, the scan form of parseType.
        Token __scanPos1_0 = lookaheadToken;
        if (scanOperatorSuffixAlt()) {
            lookaheadToken = __scanPos1_0;
            if (scanOpListAlt()) {
                return true;
            }
        }
        for (;;) {
            Token __scanPos1_1_0 = lookaheadToken;
            if (scanToken(20)) {
                lookaheadToken = __scanPos1_1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanStatementWithIndexArguments() {
        // Optional attributes of the XML two-tag scan.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanIfElse() {
        // 10 and one whole statement, the condition parseIf uses to take an else part.
        if (scanToken(10)) {
            return true;
        }
        if (scanStatementItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanDrawEntry() {
        // Scan used by lookaheadDraw and as a statement alternative.
        if (scanFieldDecl()) {
            return true;
        }
        return false;
    }

    private final boolean scanConditionModifiers() {
        // Optional attributes of the self-closed HTML scan.
        if (scanModifierList()) {
            return true;
        }
        return false;
    }

    private final boolean scanWrapped() {
        // 275, an optional item list, then 276, as in parseSquareBlock.
        if (scanToken(275)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanWrappedItems()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(276)) {
            return true;
        }
        return false;
    }

    private final boolean scanSpread() {
        // 273, a required item list, then 274, as in parseArray.
        if (scanToken(273)) {
            return true;
        }
        if (scanItemList()) {
            return true;
        }
        if (scanToken(274)) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementList() {
        // 273, any number of statements, then 274, as in parseBlock.
        if (scanToken(273)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanStatementListItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(274)) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockBody() {
        // 278, an optional item list, then 279, as in parseRoundBlock.
        if (scanToken(278)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanBlockBodyItems()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(279)) {
            return true;
        }
        return false;
    }

    private final boolean scanDoWhileStatement() {
        // Unlike parseDoWhile, this scan includes the trailing 280 that parseClause consumes after
        // it.
        if (scanDoWhile()) {
            return true;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanLoopArguments() {
        // Optional attributes of the include scan.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanTerminalItemList() {
        // Optional item list before 280 in a simple statement.
        if (scanItemList()) {
            return true;
        }
        return false;
    }

    private final boolean scanOptionalBlockArguments() {
        // Optional attributes of the parameter-definition scan.
        if (scanArgumentList()) {
            return true;
        }
        return false;
    }

    private final boolean scanItemListWord() {
        // A single 244, used by lookaheadItemListWord and as the first item alternative.
        if (scanToken(244)) {
            return true;
        }
        return false;
    }

    private final boolean scanItemListItem() {
        // One item: 244 or one of many single kinds, then a parenthesised group, a dotted name, a
        // square group or a braced array, tried in that order from one saved position. This is the
        // scan form of the loop body of parseItemList.
        Token __scanPos1_0 = lookaheadToken;
        if (scanItemListWord()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(270)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(63)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(277)) {
                        lookaheadToken = __scanPos1_0;
                        if (scanToken(40)) {
                            lookaheadToken = __scanPos1_0;
                            if (scanToken(266)) {
                                lookaheadToken = __scanPos1_0;
                                if (scanToken(11)) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanToken(21)) {
                                        lookaheadToken = __scanPos1_0;
                                        if (scanToken(282)) {
                                            lookaheadToken = __scanPos1_0;
                                            if (scanToken(29)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(23)) {
                                                    lookaheadToken = __scanPos1_0;
                                                    if (scanToken(26)) {
                                                        lookaheadToken = __scanPos1_0;
                                                        if (scanToken(30)) {
                                                            lookaheadToken = __scanPos1_0;
                                                            if (scanToken(24)) {
                                                                lookaheadToken = __scanPos1_0;
                                                                if (scanToken(25)) {
                                                                    lookaheadToken = __scanPos1_0;
                                                                    if (scanToken(31)) {
                                                                        lookaheadToken = __scanPos1_0;
                                                                        if (scanToken(32)) {
                                                                            lookaheadToken = __scanPos1_0;
                                                                            if (scanToken(22)) {
                                                                                lookaheadToken = __scanPos1_0;
                                                                                if (scanToken(281)) {
                                                                                    lookaheadToken = __scanPos1_0;
                                                                                    if (scanItemBlockBody()) {
                                                                                        lookaheadToken = __scanPos1_0;
                                                                                        if (scanItemBreak()) {
                                                                                            lookaheadToken = __scanPos1_0;
                                                                                            if (scanItemWrapped()) {
                                                                                                lookaheadToken = __scanPos1_0;
                                                                                                if (scanItemSpread()) {
                                                                                                    return true;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanItemBreak() {
        // Dotted-name alternative of an item.
        if (scanDotId()) {
            return true;
        }
        return false;
    }

    private final boolean scanModifier() {
        // 248 with an optional value, else a bare 51, else a bare 246, as in parseHtmlAttribute.
        Token __scanPos1_0 = lookaheadToken;
        if (scanNamedHtmlAttribute()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(51)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(246)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanPackageAlt() {
        // Line-comment alternative of a flow item.
        if (scanPackage()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifierWrapped() {
        // Square-group alternative of a case-expression item.
        if (scanWrapped()) {
            return true;
        }
        return false;
    }

    private final boolean scanNamedHtmlAttribute() {
        // 248 is required and the 63-and-value part is optional, so the scan succeeds whenever 248
        // comes next; the budget only limits how much of the value is read.
        if (scanToken(248)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanKeyedModifierValue()) {
            lookaheadToken = __scanPos1_1_0;
        }
        return false;
    }

    private final boolean scanCallStatement() {
        // 288, optional attributes, then 285: the self-closed XML element, as in parseXmlOneTag.
        if (scanToken(288)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanCallStatementArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(285)) {
            return true;
        }
        return false;
    }

    private final boolean scanElse() {
        // 290, optional attributes, 284, an optional body, then 291: the HTML element with a
        // closing tag, as in parseHtmlTwoTags.
        if (scanToken(290)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanElseModifiers()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(284)) {
            return true;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanElseBody()) {
            lookaheadToken = __scanPos1_2_0;
        }
        if (scanToken(291)) {
            return true;
        }
        return false;
    }

    private final boolean scanItemList() {
        // One or more items, the scan form of parseItemList.
        if (scanItemListItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanItemListItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanChoiceAlternate() {
        // One 15 part of the try scan.
        if (scanAlternate()) {
            return true;
        }
        return false;
    }

    private final boolean scanForAlt() {
        // Clause alternative for kind 9.
        if (scanIf()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifierList() {
        // One or more case-expression items.
        if (scanSpecifierListItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanSpecifierListItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanSpecifierListItem() {
        // One case-expression item; the kinds tried are the ones parseCaseExpression accepts.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(244)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(270)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(63)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(277)) {
                        lookaheadToken = __scanPos1_0;
                        if (scanToken(40)) {
                            lookaheadToken = __scanPos1_0;
                            if (scanToken(266)) {
                                lookaheadToken = __scanPos1_0;
                                if (scanToken(11)) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanToken(21)) {
                                        lookaheadToken = __scanPos1_0;
                                        if (scanToken(282)) {
                                            lookaheadToken = __scanPos1_0;
                                            if (scanSpecifierBlockBody()) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanSpecifierBreak()) {
                                                    lookaheadToken = __scanPos1_0;
                                                    if (scanSpecifierWrapped()) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanStatementWithIndex() {
        // 288, optional attributes, 284, an optional body, then 289: the XML element with a
        // closing tag, as in parseXmlTwoTags.
        if (scanToken(288)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanStatementWithIndexArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(284)) {
            return true;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanStatementWithIndexBody()) {
            lookaheadToken = __scanPos1_2_0;
        }
        if (scanToken(289)) {
            return true;
        }
        return false;
    }

    private final boolean scanNameChainTerm() {
        // The clause that follows a label.
        if (scanTerm()) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclaredVarAlt() {
        // Statement alternative for the 17 form.
        if (scanImport()) {
            return true;
        }
        return false;
    }

    private final boolean scanDefault() {
        // 18, a required item list and 280, as in parseImplements.
        if (scanToken(18)) {
            return true;
        }
        if (scanItemList()) {
            return true;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanCondition() {
        // 290, optional attributes and 285: the self-closed HTML element, as in parseHtmlOneTag.
        if (scanToken(290)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanConditionModifiers()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(285)) {
            return true;
        }
        return false;
    }

    private final boolean scanCaseWithExpression() {
        // 4, a case expression and 281. With parseCase's budget of 2, the scan only needs 4 and
        // one expression token to succeed.
        if (scanToken(4)) {
            return true;
        }
        if (scanSpecifierList()) {
            return true;
        }
        if (scanToken(281)) {
            return true;
        }
        return false;
    }

    private final boolean scanTextEntry() {
        // Text alternative of a flow item, and the scan run by lookaheadText.
        if (scanText()) {
            return true;
        }
        return false;
    }

    private final boolean scanExpressionItem() {
        // One flow item. The alternatives are tried from one saved position in a fixed order; a
        // match on any one ends the method with false, and true is returned only when every
        // alternative fails.
        Token __scanPos1_0 = lookaheadToken;
        if (scanTextEntry()) {
            lookaheadToken = __scanPos1_0;
            if (scanSlotDefEntry()) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(45)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanHtmlOneTagEntry()) {
                        lookaheadToken = __scanPos1_0;
                        if (scanElseAlt()) {
                            lookaheadToken = __scanPos1_0;
                            if (scanXmlOneTagEntry()) {
                                lookaheadToken = __scanPos1_0;
                                if (scanStatementWithIndexAlt()) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanBlockAlt()) {
                                        lookaheadToken = __scanPos1_0;
                                        if (scanClassBodyAlt()) {
                                            lookaheadToken = __scanPos1_0;
                                            if (scanPackageAlt()) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanImportAlt()) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(273)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(274)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(23)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(24)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(25)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(1)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(2)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(3)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(4)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(5)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(12)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(13)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(6)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(7)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(14)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(8)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(9)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(10)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(26)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(29)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(30)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(31)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(32)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(22)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(27)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(15)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(269)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(263)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(265)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(266)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(277)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(264)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(267)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(43)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(244)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(17)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(306)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(307)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(275)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(276)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(278)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(279)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(281)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(280)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(282)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(308)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(309)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(268)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(40)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(41)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(42)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(247)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(63)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanLoopAlt()) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(18)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(11)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(283)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(271)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(272)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(34)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanToken(246)) {
                                                lookaheadToken = __scanPos1_0;
                                                if (scanParamDefEntry()) {
                                                return true;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanForRoundBlockEntry() {
        // Three-part header scan, used by lookaheadForRoundBlock and scanFor.
        if (scanTernary()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifier() {
        // Case label with an expression, else 5 and 281.
        Token __scanPos1_0 = lookaheadToken;
        if (scanCaseWithExpression()) {
            lookaheadToken = __scanPos1_0;
            if (scanSpecifierEmpty()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanExpression() {
        // One or more flow items, the scan form of parseFlow, used for optional element and slot
        // bodies.
        if (scanExpressionItem()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanExpressionItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        return false;
    }

    private final boolean scanSlotDefWithBody() {
        // 49, optional attributes, 284, an optional body, then 44.
        if (scanToken(49)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanDeclarationWithBodyArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(284)) {
            return true;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanDeclarationBody()) {
            lookaheadToken = __scanPos1_2_0;
        }
        if (scanToken(44)) {
            return true;
        }
        return false;
    }

    private final boolean scanLoop() {
        // 50, optional attributes, then 285 or 284, as in parseInclude.
        if (scanToken(50)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanLoopArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanToken(285)) {
            lookaheadToken = __scanPos1_2_0;
            if (scanToken(284)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanFieldDecl() {
        // 246, a parenthesised group and 280, as in parseDraw.
        if (scanToken(246)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanImport() {
        // 17, a required item list and 280, as in parseImport.
        if (scanToken(17)) {
            return true;
        }
        if (scanItemList()) {
            return true;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanDeclaration() {
        // Short slot shape first, then the shape with a body; each starts again from the saved
        // position.
        Token __scanPos1_0 = lookaheadToken;
        if (scanShortSlotDef()) {
            lookaheadToken = __scanPos1_0;
            if (scanSlotDefWithBody()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanClassBodyAlt() {
        // Script alternative of a flow item.
        if (scanClassBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanShortSlotDef() {
        // 49, optional attributes, then 285.
        if (scanToken(49)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanShortDeclarationArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(285)) {
            return true;
        }
        return false;
    }

    private final boolean scanOptionalBlock() {
        // 48, optional attributes, then 285 or 284, as in parseParamDef.
        if (scanToken(48)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanOptionalBlockArguments()) {
            lookaheadToken = __scanPos1_1_0;
        }
        Token __scanPos1_2_0 = lookaheadToken;
        if (scanToken(285)) {
            lookaheadToken = __scanPos1_2_0;
            if (scanToken(284)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanBranchAlt() {
        // Clause alternative for kind 6.
        if (scanBranch()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifierBreak() {
        // Dotted-name alternative of a case-expression item.
        if (scanDotId()) {
            return true;
        }
        return false;
    }

    private final boolean scanSimpleStatement() {
        // The item form first, then 19 alone.
        Token __scanPos1_0 = lookaheadToken;
        if (scanSimpleStatementWithItems()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(19)) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanSpecifierAlt() {
        // Case-label alternative of a statement.
        if (scanSpecifier()) {
            return true;
        }
        return false;
    }

    private final boolean scanSimpleStatementWithItems() {
        // An optional item list, then a required 280. Used by lookaheadSimpleStatementWithItems
        // and by scanSimpleStatement.
        Token __scanPos1_0 = lookaheadToken;
        if (scanTerminalItemList()) {
            lookaheadToken = __scanPos1_0;
        }
        if (scanToken(280)) {
            return true;
        }
        return false;
    }

    private final boolean scanItemBlockBody() {
        // Parenthesised-group alternative of an item.
        if (scanBlockBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanNestedNameChain() {
        // Another label after a label.
        if (scanNameChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanFor() {
        // 8, then the three-part header or a plain parenthesised group, then a statement, as in
        // parseFor.
        if (scanToken(8)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanForRoundBlockEntry()) {
            lookaheadToken = __scanPos1_0;
            if (scanWhenBlockBody()) {
                return true;
            }
        }
        if (scanStatementItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanFuncDef() {
        // 1, a parenthesised group and a braced block, as in parseSwitch.
        if (scanToken(1)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        if (scanStatementList()) {
            return true;
        }
        return false;
    }

    private final boolean scanAlternate() {
        // 15, a parenthesised group and a braced block, as in parseCatch.
        if (scanToken(15)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        if (scanStatementList()) {
            return true;
        }
        return false;
    }

    private final boolean scanChoice() {
        // 14 and a braced block, then any number of 15 parts and an optional 16 part, as in
        // parseTry.
        if (scanToken(14)) {
            return true;
        }
        if (scanStatementList()) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanChoiceAlternate()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanChoiceOtherwise()) {
            lookaheadToken = __scanPos1_1_0;
        }
        return false;
    }

    private final boolean scanTermStatementList() {
        // Braced-block alternative of a clause.
        if (scanStatementList()) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockAlt() {
        // HTML-comment alternative of a flow item.
        if (scanHtmlComment()) {
            return true;
        }
        return false;
    }

    private final boolean scanStatementItem() {
        // One statement, the scan form of parseStatement. It tries, in order: label, clause, the
        // 18 form, simple statement, the 17 form, draw, the 12 form, the 13 form and case label.
        Token __scanPos1_0 = lookaheadToken;
        if (scanLabelEntry()) {
            lookaheadToken = __scanPos1_0;
            if (scanClauseEntry()) {
                lookaheadToken = __scanPos1_0;
                if (scanDefaultAlt()) {
                    lookaheadToken = __scanPos1_0;
                    if (scanSimpleStatementEntry()) {
                        lookaheadToken = __scanPos1_0;
                        if (scanDeclaredVarAlt()) {
                            lookaheadToken = __scanPos1_0;
                            if (scanDrawEntry()) {
                                lookaheadToken = __scanPos1_0;
                                if (scanContinueAlt()) {
                                    lookaheadToken = __scanPos1_0;
                                    if (scanEmptyStatementAlt()) {
                                        lookaheadToken = __scanPos1_0;
                                        if (scanSpecifierAlt()) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanTerm() {
        // One clause, the scan form of parseClause. It tries, in order: braced block, then the 6,
        // 9 and 7 forms (the 7 form with its 280), then the 1, 14 and 8 forms.
        Token __scanPos1_0 = lookaheadToken;
        if (scanTermStatementList()) {
            lookaheadToken = __scanPos1_0;
            if (scanBranchAlt()) {
                lookaheadToken = __scanPos1_0;
                if (scanForAlt()) {
                    lookaheadToken = __scanPos1_0;
                    if (scanDoWhileStatement()) {
                        lookaheadToken = __scanPos1_0;
                        if (scanFuncDefAlt()) {
                            lookaheadToken = __scanPos1_0;
                            if (scanChoiceAlt()) {
                                lookaheadToken = __scanPos1_0;
                                if (scanWhenAlt()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanBranch() {
        // 6, a parenthesised group and a statement, as in parseWhile.
        if (scanToken(6)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        if (scanStatementItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanHtmlOneTagEntry() {
        // Scan used by lookaheadHtmlOneTag and as a flow-item alternative.
        if (scanCondition()) {
            return true;
        }
        return false;
    }

    private final boolean scanLabelEntry() {
        // Scan used by lookaheadLabel and as the first statement alternative.
        if (scanNameChain()) {
            return true;
        }
        return false;
    }

    private final boolean scanDoWhile() {
        // 7, a statement, 6 and a parenthesised group.
        if (scanToken(7)) {
            return true;
        }
        if (scanStatementItem()) {
            return true;
        }
        if (scanToken(6)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanIf() {
        // 9, a parenthesised group and a statement, then the else part if it matches. As in
        // parseIf, a failed else part is restored and does not fail the scan.
        if (scanToken(9)) {
            return true;
        }
        if (scanBlockBody()) {
            return true;
        }
        if (scanStatementItem()) {
            return true;
        }
        Token __scanPos1_3_0 = lookaheadToken;
        if (scanIfElse()) {
            lookaheadToken = __scanPos1_3_0;
        }
        return false;
    }

    private final boolean scanRootHtmlOneTag() {
        // Scan of lookaheadRootHtmlOneTag.
        if (scanCondition()) {
            return true;
        }
        return false;
    }

    private final boolean scanRootHtmlTwoTags() {
        // Scan of lookaheadRootHtmlTwoTags.
        if (scanElse()) {
            return true;
        }
        return false;
    }

    private final boolean scanSpecifierBlockBody() {
        // Parenthesised-group alternative of a case-expression item.
        if (scanBlockBody()) {
            return true;
        }
        return false;
    }

    private final boolean scanRootXmlOneTag() {
        // Scan of lookaheadRootXmlOneTag.
        if (scanCallStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanNameChain() {
        // 244 and 281, then either another label or a clause, as in parseLabel.
        if (scanToken(244)) {
            return true;
        }
        if (scanToken(281)) {
            return true;
        }
        Token __scanPos1_0 = lookaheadToken;
        if (scanNestedNameChain()) {
            lookaheadToken = __scanPos1_0;
            if (scanNameChainTerm()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanTopLevelSeparator() {
        // A single 45.
        if (scanToken(45)) {
            return true;
        }
        return false;
    }

    private final boolean scanRootXmlTwoTags() {
        // Scan of lookaheadRootXmlTwoTags.
        if (scanStatementWithIndex()) {
            return true;
        }
        return false;
    }

    private final boolean scanEmptyStatementAlt() {
        // Statement alternative for the 13 form.
        if (scanContinue()) {
            return true;
        }
        return false;
    }

    private final boolean scanCaseLabelsSecondItem() {
        // One body token of the 295 quoted form: 293, 246 or 283.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(293)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(246)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(283)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanCaseLabelsFirstItem() {
        // One body token of the 294 quoted form: 292, 246 or 283.
        Token __scanPos1_0 = lookaheadToken;
        if (scanToken(292)) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(246)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(283)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanContinueAlt() {
        // Statement alternative for the 12 form.
        if (scanBreak()) {
            return true;
        }
        return false;
    }

    private final boolean scanSimpleStatementEntry() {
        // Scan used by lookaheadSimpleStatement and as a statement alternative.
        if (scanSimpleStatement()) {
            return true;
        }
        return false;
    }

    private final boolean scanCaseLabelsSecond() {
        // 295, any number of body tokens, then 296.
        if (scanToken(295)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanCaseLabelsSecondItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(296)) {
            return true;
        }
        return false;
    }

    private final boolean scanCaseLabels() {
        // The 294 form first, then the 295 form, as in parseQuotedString.
        Token __scanPos1_0 = lookaheadToken;
        if (scanCaseLabelsFirst()) {
            lookaheadToken = __scanPos1_0;
            if (scanCaseLabelsSecond()) {
                return true;
            }
        }
        return false;
    }

    private final boolean scanCaseLabelsFirst() {
        // 294, any number of body tokens, then 297.
        if (scanToken(294)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanCaseLabelsFirstItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(297)) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyAssignment() {
        // Text alternative inside the script scan.
        if (scanAssignmentTerminal()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyItem() {
        // One script body token: 255, 257 or 34.
        Token __scanPos1_0 = lookaheadToken;
        if (scanClassBodyAssignment()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(257)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(34)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanBlockMember() {
        // Text alternative inside the HTML-comment scan.
        if (scanMember()) {
            return true;
        }
        return false;
    }

    private final boolean scanBlockItem() {
        // One HTML-comment body token: 259, 260, 34 or 263.
        Token __scanPos1_0 = lookaheadToken;
        if (scanBlockMember()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(260)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(34)) {
                    lookaheadToken = __scanPos1_0;
                    if (scanToken(263)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private final boolean scanHtmlComment() {
        // 262, any number of body tokens, then 261, as in parseHtmlComment.
        if (scanToken(262)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanBlockItem()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(261)) {
            return true;
        }
        return false;
    }

    private final boolean scanText() {
        // A single 270.
        if (scanToken(270)) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBodyModifiers() {
        // Optional attributes of the script scan.
        if (scanModifierList()) {
            return true;
        }
        return false;
    }

    private final boolean scanPackageAnnotation() {
        // Text alternative inside the line-comment scan.
        if (scanAnnotation()) {
            return true;
        }
        return false;
    }

    private final boolean scanClassBody() {
        // 258, optional attributes, 284, any number of body tokens, then 256, as in parseScript.
        if (scanToken(258)) {
            return true;
        }
        Token __scanPos1_1_0 = lookaheadToken;
        if (scanClassBodyModifiers()) {
            lookaheadToken = __scanPos1_1_0;
        }
        if (scanToken(284)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_2_0 = lookaheadToken;
            if (scanClassBodyItem()) {
                lookaheadToken = __scanPos1_2_0;
                break;
            }
        }
        if (scanToken(256)) {
            return true;
        }
        return false;
    }

    private final boolean scanImportEntryItem() {
        // Text alternative inside the block-comment scan.
        if (scanImportItem()) {
            return true;
        }
        return false;
    }

    private final boolean scanImportEntry() {
        // One block-comment body token: 252, 251 or 34.
        Token __scanPos1_0 = lookaheadToken;
        if (scanImportEntryItem()) {
            lookaheadToken = __scanPos1_0;
            if (scanToken(251)) {
                lookaheadToken = __scanPos1_0;
                if (scanToken(34)) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean scanMember() {
        // A single 259.
        if (scanToken(259)) {
            return true;
        }
        return false;
    }

    private final boolean scanPackage() {
        // 253, any number of 254 tokens, then 35, as in parseSlashSlashComment.
        if (scanToken(253)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanPackageAnnotation()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(35)) {
            return true;
        }
        return false;
    }

    private final boolean scanSlashStarComment() {
        // 249, any number of body tokens, then 250, as in parseSlashStarComment.
        if (scanToken(249)) {
            return true;
        }
        for (;;) {
            Token __scanPos1_0 = lookaheadToken;
            if (scanImportEntry()) {
                lookaheadToken = __scanPos1_0;
                break;
            }
        }
        if (scanToken(250)) {
            return true;
        }
        return false;
    }

    private static void initExpectedMask0() {
        // Entry i holds, one bit per kind, the kinds 0 to 31 expected at choice point i.
        // generateParseException reads entries 0 to 86.
        expectedMask0 = new int[]{0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, -272171010, 0, 0, 0, 0, -272171010, 0, -272171010, 0, 0, 0,
                -272171010, -272171010, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -269583374,
                17346, 262144, 131072, 12336, 17346, 32768, 65536, 0, -270530560, 524288, 32, 136316928, 136316928,
                -270530560, -270530560, -270530560, -269583374, -270530560, -270530560, -270530560, -270530560, 0, 0,
                -411041792, 0, 0, -411041792, 1048576, 0, 0, 12, -406847488, 12, 0, 0, 276299776, 272105472, 276299776};
    }

    private static void initExpectedMask1() {
        // Kinds 32 to 63, indexed like expectedMask0.
        expectedMask1 = new int[]{4, 8196, 8196, 16384, 16384, 8196, 16384, 524420, 524420, 0, 524420, 524420, -2147012859, 524420,
                0, 524420, 524420, -2147012859, 524420, -2147012859, 524420, 8192, 0, -2147217659, -2147012859, 524420,
                524420, Integer.MIN_VALUE, 524288, 2098200576, 524420, 524420, 2097152, Integer.MIN_VALUE, 524288, 4, 4,
                0, 524420, 4, 4, 4, 4, 0, 0, 0, 0, 0, -2147483391, 0, 0, 0, 0, 0, 0, 0, 0, -2147483391, 0, 0,
                -2147483392, -2147483392, -2147483391, -2147483391, -2147483391, -2147483391, -2147483391, -2147483391,
                -2147483391, -2147483391, 0, 0, 1, 256, 256, 1, 0, 256, 0, 0, 1, 0, 2, 0, -2147483392, -2147483392,
                -2147483392};
    }

    private static void initExpectedMask2() {
        // Kinds 64 to 95; every entry is 0.
        expectedMask2 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static void initExpectedMask3() {
        // Kinds 96 to 127; every entry is 0.
        expectedMask3 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static void initExpectedMask4() {
        // Kinds 128 to 159; every entry is 0.
        expectedMask4 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static void initExpectedMask5() {
        // Kinds 160 to 191; every entry is 0.
        expectedMask5 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static void initExpectedMask6() {
        // Kinds 192 to 223; every entry is 0.
        expectedMask6 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    private static void initExpectedMask7() {
        // Kinds 224 to 255, indexed like expectedMask0.
        expectedMask7 = new int[]{570425344, 570425344, 570425344, 0, 0, 570425344, 0, 1048576, 1048576, 0, 1048576, 1048576,
                584056832, 1048576, 0, 20971520, 20971520, 584056832, 1048576, 584056832, 1048576, 0, 0, 584056832,
                584056832, 1048576, 1048576, 0, 1048576, 1048576, 20971520, 20971520, 20971520, 0, 4194304, 402653184,
                402653184, 1073741824, 20971520, Integer.MIN_VALUE, Integer.MIN_VALUE, 0, 0, 4194304, 4194304, 4194304,
                4194304, 0, 5242880, 1048576, 0, 0, 0, 0, 0, 0, 0, 1048576, 0, 0, 1048576, 1048576, 0, 1048576, 1048576,
                5242880, 1048576, 1048576, 1048576, 1048576, 1048576, 1048576, 0, 0, 0, 1048576, 0, 0, 0, 0, 1048576, 0,
                0, 0, 1048576, 1048576, 1048576};
    }

    private static void initExpectedMask8() {
        // Kinds 256 to 287, indexed like expectedMask0.
        expectedMask8 = new int[]{64, 64, 64, 0, 0, 64, 0, 0, 0, 805306368, 0, 0, 268435396, 0, 805306368, 0, 0, 268435396, 0,
                268435396, 0, 0, 0, 268419012, 268435396, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 2, 152, 152,
                134217728, 134217728, 134217728, 134217728, 0, 124404736, 131072, 0, 0, 0, 131072, 0, 0, 4194304,
                107627520, 0, 0, 73942016, 73942016, 107627520, 107627520, 107627520, 124404736, 107627520, 107627520,
                107627520, 107627520, 0, 0, 0, 2097152, 2097152, 0, 0, 2097152, 67108864, 0, 0, 0, 0, 67108864,
                40387584, 40387584, 40387584};
    }

    private static void initExpectedMask9() {
        // Kinds from 288 upward: generateParseException maps bit j of an entry to kind 288 + j.
        expectedMask9 = new int[]{0, 0, 0, 0, 5, 0, 5, 0, 0, 0, 0, 0, 3932165, 0, 0, 0, 0, 3932165, 0, 3932165, 0, 0, 4, 3932161,
                3932165, 0, 0, 0, 0, 0, 0, 0, 192, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16, 16, 32, 32, 192, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    public GeneratedParser(InputStream stream) {
        // Delegates with a null encoding, leaving its meaning to BufferedCharStream.
        this(stream, null);
    }

    private GeneratedParser(InputStream stream, String encoding) {
        try {
            inputStream = new BufferedCharStream(stream, encoding, 1, 1);
        } catch (UnsupportedEncodingException e) {
            // An UnsupportedEncodingException from BufferedCharStream is rethrown wrapped in a
            // RuntimeException, so the constructor declares no checked exception.
            throw new RuntimeException(e);
        }
        tokenManager = new Lexer(inputStream);
        this.currentToken = new Token();
        nextKind = -1;
        generation = 0;
        for (int i = 0; i < 87; i++) {
            errorPositions[i] = -1;
        }
        for (int i = 0; i < lookaheadStack.length; i++) {
            lookaheadStack[i] = new LookaheadSlot();
        }
    }

    public GeneratedParser(Lexer manager) {
        tokenManager = manager;
        currentToken = new Token();
        nextKind = -1;
        generation = 0;
        for (int i = 0; i < 87; i++) {
            errorPositions[i] = -1;
        }
        for (int i = 0; i < lookaheadStack.length; i++) {
            lookaheadStack[i] = new LookaheadSlot();
        }
    }

    private final Token consume(int kind) throws ParseException {
        Token oldToken;
        if ((oldToken = currentToken).next != null) {
            currentToken = currentToken.next;
        } else {
            currentToken = currentToken.next = tokenManager.getNextToken();
        }
        nextKind = -1;
        if (currentToken.kind == kind) {
            generation++;
            // Periodically drop cached lookahead tokens that are out of date.
            if (++cacheCount > 100) {
                cacheCount = 0;
                for (int i = 0; i < lookaheadStack.length; i++) {
                    LookaheadSlot slot = lookaheadStack[i];
                    while (slot != null) {
                        if (slot.generation < generation) {
                            slot.token = null;
                        }
                        slot = slot.next;
                    }
                }
            }
            return currentToken;
        }
        currentToken = oldToken;
        expectedKind = kind;
        throw generateParseException();
    }

    private final boolean scanToken(int kind) {
        if (lookaheadToken == lookaheadEnd) {
            lookaheadLimit--;
            if (lookaheadToken.next == null) {
                lookaheadEnd = lookaheadToken = lookaheadToken.next = tokenManager.getNextToken();
            } else {
                lookaheadEnd = lookaheadToken = lookaheadToken.next;
            }
        } else {
            lookaheadToken = lookaheadToken.next;
        }
        if (replaying) {
            int i = 0;
            Token tok = currentToken;
            while (tok != null && tok != lookaheadToken) {
                i++;
                tok = tok.next;
            }
            if (tok != null) {
                recordErrorToken(kind, i);
            }
        }
        if (lookaheadToken.kind != kind) {
            return true;
        }
        if (lookaheadLimit == 0 && lookaheadToken == lookaheadEnd) {
            throw lookaheadException;
        }
        return false;
    }

    public final Token getToken(int index) {
        Token t = scanning ? lookaheadToken : currentToken;
        for (int i = 0; i < index; i++) {
            if (t.next != null) {
                t = t.next;
            } else {
                t = t.next = tokenManager.getNextToken();
            }
        }
        return t;
    }

    private final int fetchNextKind() {
        if ((peekToken = currentToken.next) == null) {
            return nextKind = (currentToken.next = tokenManager.getNextToken()).kind;
        }
        return nextKind = peekToken.kind;
    }

    private void recordErrorToken(int kind, int pos) {
        if (pos >= 100) {
            return;
        }
        if (pos == pathLength + 1) {
            pathBuffer[pathLength++] = kind;
        } else if (pathLength != 0) {
            currentPath = new int[pathLength];
            for (int i = 0; i < pathLength; i++) {
                currentPath[i] = pathBuffer[i];
            }
            boolean exists = false;
            Enumeration enumeration = recordedPaths.elements();
            while (enumeration.hasMoreElements()) {
                int[] oldPath = (int[]) enumeration.nextElement();
                if (oldPath.length == currentPath.length) {
                    exists = true;
                    for (int i = 0; i < currentPath.length; i++) {
                        if (oldPath[i] != currentPath[i]) {
                            exists = false;
                            break;
                        }
                    }
                    if (exists) {
                        break;
                    }
                }
            }
            if (!exists) {
                recordedPaths.addElement(currentPath);
            }
            if (pos != 0) {
                pathBuffer[(pathLength = pos) - 1] = kind;
            }
        }
    }

    private ParseException generateParseException() {
        recordedPaths.removeAllElements();
        boolean[] expected = new boolean[310];
        for (int i = 0; i < 310; i++) {
            expected[i] = false;
        }
        if (expectedKind >= 0) {
            expected[expectedKind] = true;
            expectedKind = -1;
        }
        for (int i = 0; i < 87; i++) {
            if (errorPositions[i] == generation) {
                for (int j = 0; j < 32; j++) {
                    if ((expectedMask0[i] & 1 << j) != 0) {
                        expected[j] = true;
                    }
                    if ((expectedMask1[i] & 1 << j) != 0) {
                        expected[32 + j] = true;
                    }
                    if ((expectedMask2[i] & 1 << j) != 0) {
                        expected[64 + j] = true;
                    }
                    if ((expectedMask3[i] & 1 << j) != 0) {
                        expected[96 + j] = true;
                    }
                    if ((expectedMask4[i] & 1 << j) != 0) {
                        expected[128 + j] = true;
                    }
                    if ((expectedMask5[i] & 1 << j) != 0) {
                        expected[160 + j] = true;
                    }
                    if ((expectedMask6[i] & 1 << j) != 0) {
                        expected[192 + j] = true;
                    }
                    if ((expectedMask7[i] & 1 << j) != 0) {
                        expected[224 + j] = true;
                    }
                    if ((expectedMask8[i] & 1 << j) != 0) {
                        expected[256 + j] = true;
                    }
                    if ((expectedMask9[i] & 1 << j) != 0) {
                        expected[288 + j] = true;
                    }
                }
            }
        }
        for (int i = 0; i < 310; i++) {
            if (expected[i]) {
                currentPath = new int[1];
                currentPath[0] = i;
                recordedPaths.addElement(currentPath);
            }
        }
        pathLength = 0;
        rescanLookaheads();
        recordErrorToken(0, 0);
        int[][] expectedSequences = new int[recordedPaths.size()][];
        for (int i = 0; i < recordedPaths.size(); i++) {
            expectedSequences[i] = (int[]) recordedPaths.elementAt(i);
        }
        return new ParseException(currentToken, expectedSequences, tokenImages);
    }

    private final void rescanLookaheads() {
        replaying = true;
        for (int i = 0; i < 24; i++) {
            try {
                LookaheadSlot slot = lookaheadStack[i];
                do {
                    if (slot.generation > generation) {
                        lookaheadLimit = slot.budget;
                        lookaheadEnd = lookaheadToken = slot.token;
                        switch (i) {
                            case 0:
                                scanTopLevelSeparator();
                                break;
                            case 1:
                                scanRootXmlTwoTags();
                                break;
                            case 2:
                                scanRootXmlOneTag();
                                break;
                            case 3:
                                scanRootHtmlTwoTags();
                                break;
                            case 4:
                                scanRootHtmlOneTag();
                                break;
                            case 5:
                                scanShortSlotDef();
                                break;
                            case 6:
                                scanSlotDefWithBody();
                                break;
                            case 7:
                                scanTextEntry();
                                break;
                            case 8:
                                scanSlotDefEntry();
                                break;
                            case 9:
                                scanHtmlOneTagEntry();
                                break;
                            case 10:
                                scanXmlOneTagEntry();
                                break;
                            case 11:
                                scanParamDefEntry();
                                break;
                            case 12:
                                scanNamedHtmlAttribute();
                                break;
                            case 13:
                                scanLabelEntry();
                                break;
                            case 14:
                                scanClauseEntry();
                                break;
                            case 15:
                                scanSimpleStatementEntry();
                                break;
                            case 16:
                                scanDrawEntry();
                                break;
                            case 17:
                                scanIfElse();
                                break;
                            case 18:
                                scanForRoundBlockEntry();
                                break;
                            case 19:
                                scanSimpleStatementWithItems();
                                break;
                            case 20:
                                scanCaseWithExpression();
                                break;
                            case 21:
                                scanItemListWord();
                                break;
                            case 22:
                                scanUserTypeTail();
                                break;
                            case 23:
                                scanVarDeclaratorRestQuestion();
                                break;
                            default:
                                break;
                        }
                    }
                } while ((slot = slot.next) != null);
            } catch (ParseAbort pa) {}
        }
        replaying = false;
    }

    private final void recordLookahead(int index, int budget) {
        LookaheadSlot slot = lookaheadStack[index];
        while (slot.generation > generation) {
            if (slot.next == null) {
                slot = slot.next = new LookaheadSlot();
                break;
            }
            slot = slot.next;
        }
        slot.generation = generation + budget - lookaheadLimit;
        slot.token = currentToken;
        slot.budget = budget;
    }

    /** One remembered lookahead attempt at a choice point. */
    private static final class LookaheadSlot {
        public int generation;
        public Token token;
        public int budget;
        public LookaheadSlot next;
    }

    /** Thrown when a lookahead scan has used up its budget and therefore matched. */
    private static final class ParseAbort extends Error {
    }
}
