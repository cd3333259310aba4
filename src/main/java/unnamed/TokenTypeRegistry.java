/*
 * Fills the WidgetNames registry with a fixed table of names and integer codes. The single static
 * method calls WidgetNames.init and then calls register once per pair, in two groups. The first
 * group has 302 names with values from 0 to 309, leaving 36 to 38 and 300 to 304 unassigned. The
 * second has 11 further names numbered 0 to 10 again. The class holds no fields, and every pair is
 * a literal here, so a name or value changes only in this file.
 */
package unnamed;

public final
    class TokenTypeRegistry
{

/**
 * Takes no input and returns nothing. Its whole effect is the sequence of WidgetNames calls below,
 * made in source order. A second call repeats the same sequence from init onward.
 */
static
    public void
	registerTokenTypes ()
{
	// init comes before every register call. A register placed above it would run ahead of it.
	WidgetNames.init ();
	
	// The first group counts up from 0 without a gap through NEW_LINE2 at 35. Here each value is
	// the name's position in the run, for example FINAL at 33.
	WidgetNames.register ( "EOF",                   0 );
	WidgetNames.register ( "SWITCH",                   1 );
	WidgetNames.register ( "EXTENDS",                   2 );
	WidgetNames.register ( "SUPER",                   3 );
	WidgetNames.register ( "CASE",                   4 );
	// DEFAULT_, with the trailing underscore, is a different name from DEFAULT, which the second
	// group registers at 0. Dropping the underscore would register DEFAULT twice, with values 5
	// and 0.
	WidgetNames.register ( "DEFAULT_",                   5 );
	WidgetNames.register ( "WHILE",                   6 );
	WidgetNames.register ( "DO",                   7 );
	WidgetNames.register ( "FOR",                   8 );
	WidgetNames.register ( "IF",                   9 );
	WidgetNames.register ( "ELSE",                   10 );
	WidgetNames.register ( "RETURN",                   11 );
	WidgetNames.register ( "BREAK",                   12 );
	WidgetNames.register ( "CONTINUE",                   13 );
	WidgetNames.register ( "TRY",                   14 );
	WidgetNames.register ( "CATCH",                   15 );
	WidgetNames.register ( "FINALLY",                   16 );
	WidgetNames.register ( "IMPORT",                   17 );
	WidgetNames.register ( "IMPLEMENTS",                   18 );
	WidgetNames.register ( "NODE",                   19 );
	WidgetNames.register ( "NODE_SQR",                   20 );
	WidgetNames.register ( "QUOTED",                   21 );
	WidgetNames.register ( "QUESTION",                   22 );
	// BOOLEAN to SHORT take 23 to 26. DOT and DOT_ID_NODE then take 27 and 28, so INT to DOUBLE
	// continue at 29 to 32 and not right after SHORT.
	WidgetNames.register ( "BOOLEAN",                   23 );
	WidgetNames.register ( "CHAR",                   24 );
	WidgetNames.register ( "BYTE",                   25 );
	WidgetNames.register ( "SHORT",                   26 );
	WidgetNames.register ( "DOT",                   27 );
	WidgetNames.register ( "DOT_ID_NODE",                   28 );
	WidgetNames.register ( "INT",                   29 );
	WidgetNames.register ( "LONG",                   30 );
	WidgetNames.register ( "FLOAT",                   31 );
	WidgetNames.register ( "DOUBLE",                   32 );
	WidgetNames.register ( "FINAL",                   33 );
	WidgetNames.register ( "NEW_LINE",                   34 );
	WidgetNames.register ( "NEW_LINE2",                   35 );
	// BLANK jumps from 35 to 39, so 36, 37 and 38 get no name in this method.
	WidgetNames.register ( "BLANK",                   39 );
	WidgetNames.register ( "D_LESS",                   40 );
	WidgetNames.register ( "D_SLASH_SLASH",                   41 );
	WidgetNames.register ( "D_SLASH_STAR",                   42 );
	WidgetNames.register ( "AMP_N",                   43 );
	// Suffix order does not follow value here: SLOT2 is 44 while SLOT1 is 49, with WIDGET1 and
	// WIDGET2 at 46 and 47 between them.
	WidgetNames.register ( "SLOT2",                   44 );
	WidgetNames.register ( "WS",                   45 );
	WidgetNames.register ( "WIDGET1",                   46 );
	WidgetNames.register ( "WIDGET2",                   47 );
	WidgetNames.register ( "ATTR_DEF",                   48 );
	WidgetNames.register ( "SLOT1",                   49 );
	WidgetNames.register ( "INCLUDE",                   50 );
	WidgetNames.register ( "Hybrid",                   51 );
	// The eight names from INT_LIT to STR_LIT take 52 to 59. TRUE, FALSE and NULL take 60 to 62,
	// and EQ at 63 closes the run before the suffix-1 block.
	WidgetNames.register ( "INT_LIT",                   52 );
	WidgetNames.register ( "DEC_LIT",                   53 );
	WidgetNames.register ( "HEX_LIT",                   54 );
	WidgetNames.register ( "OCT_LIT",                   55 );
	WidgetNames.register ( "FLOAT_LIT",                   56 );
	WidgetNames.register ( "EXPONENT",                   57 );
	WidgetNames.register ( "CHAR_LIT",                   58 );
	WidgetNames.register ( "STR_LIT",                   59 );
	WidgetNames.register ( "TRUE",                   60 );
	WidgetNames.register ( "FALSE",                   61 );
	WidgetNames.register ( "NULL",                   62 );
	WidgetNames.register ( "EQ",                   63 );
	// This line opens ninety names ending in 1, from 64 to 153. Each has a partner ending in 2
	// exactly 90 higher: AREA1 64 pairs with AREA2 154, and TABLE1 122 with TABLE2 212. Both
	// blocks list names in the same order, and keeping that order keeps the offset.
	WidgetNames.register ( "AREA1",                   64 );
	WidgetNames.register ( "BASE1",                   65 );
	WidgetNames.register ( "BASEFONT1",                   66 );
	WidgetNames.register ( "BR1",                   67 );
	WidgetNames.register ( "COL1",                   68 );
	WidgetNames.register ( "FRAME1",                   69 );
	WidgetNames.register ( "HR1",                   70 );
	WidgetNames.register ( "IMG1",                   71 );
	WidgetNames.register ( "INPUT1",                   72 );
	WidgetNames.register ( "ISINDEX1",                   73 );
	WidgetNames.register ( "LINK1",                   74 );
	WidgetNames.register ( "META1",                   75 );
	WidgetNames.register ( "PARAM1",                   76 );
	// AREA1 to PARAM1 form a first run of thirteen, 64 to 76. A1 then starts a second run at 77
	// that ends with TABLE1 at 122.
	WidgetNames.register ( "A1",                   77 );
	WidgetNames.register ( "ADDRESS1",                   78 );
	WidgetNames.register ( "APPLET1",                   79 );
	WidgetNames.register ( "B1",                   80 );
	WidgetNames.register ( "BIG1",                   81 );
	WidgetNames.register ( "BODY1",                   82 );
	WidgetNames.register ( "CAPTION1",                   83 );
	WidgetNames.register ( "CENTER1",                   84 );
	WidgetNames.register ( "CITE1",                   85 );
	WidgetNames.register ( "CODE1",                   86 );
	WidgetNames.register ( "DD1",                   87 );
	WidgetNames.register ( "DFN1",                   88 );
	WidgetNames.register ( "DIR1",                   89 );
	WidgetNames.register ( "DIV1",                   90 );
	WidgetNames.register ( "DL1",                   91 );
	WidgetNames.register ( "DT1",                   92 );
	WidgetNames.register ( "EM1",                   93 );
	WidgetNames.register ( "FONT1",                   94 );
	WidgetNames.register ( "FORM1",                   95 );
	// The names H11 to H61 run 96 to 101 in step. Their partners H12 to H62 follow the same
	// offset, so H12 is 96 + 90 = 186.
	WidgetNames.register ( "H11",                   96 );
	WidgetNames.register ( "H21",                   97 );
	WidgetNames.register ( "H31",                   98 );
	WidgetNames.register ( "H41",                   99 );
	WidgetNames.register ( "H51",                   100 );
	WidgetNames.register ( "H61",                   101 );
	WidgetNames.register ( "HEAD1",                   102 );
	WidgetNames.register ( "HTML1",                   103 );
	WidgetNames.register ( "I1",                   104 );
	WidgetNames.register ( "KBD1",                   105 );
	WidgetNames.register ( "LI1",                   106 );
	WidgetNames.register ( "MAP1",                   107 );
	WidgetNames.register ( "MENU1",                   108 );
	WidgetNames.register ( "OL1",                   109 );
	WidgetNames.register ( "OPTION1",                   110 );
	WidgetNames.register ( "P1",                   111 );
	WidgetNames.register ( "PRE1",                   112 );
	WidgetNames.register ( "SAMP1",                   113 );
	WidgetNames.register ( "SELECT1",                   114 );
	WidgetNames.register ( "SMALL1",                   115 );
	WidgetNames.register ( "SPAN1",                   116 );
	WidgetNames.register ( "STRIKE1",                   117 );
	WidgetNames.register ( "STRONG1",                   118 );
	WidgetNames.register ( "STYLE1",                   119 );
	WidgetNames.register ( "SUB1",                   120 );
	WidgetNames.register ( "SUP1",                   121 );
	WidgetNames.register ( "TABLE1",                   122 );
	// ABBR1 starts a third run at 123, which ends with VAR1 at 152.
	WidgetNames.register ( "ABBR1",                   123 );
	WidgetNames.register ( "ACRONYM1",                   124 );
	WidgetNames.register ( "BDO1",                   125 );
	WidgetNames.register ( "BUTTON1",                   126 );
	WidgetNames.register ( "COLGROUP1",                   127 );
	WidgetNames.register ( "DEL1",                   128 );
	WidgetNames.register ( "FIELDSET1",                   129 );
	WidgetNames.register ( "FRAMESET1",                   130 );
	WidgetNames.register ( "IFRAME1",                   131 );
	WidgetNames.register ( "INS1",                   132 );
	WidgetNames.register ( "LABEL1",                   133 );
	WidgetNames.register ( "LEGEND1",                   134 );
	WidgetNames.register ( "NOFRAMES1",                   135 );
	WidgetNames.register ( "NOSCRIPT1",                   136 );
	WidgetNames.register ( "OBJECT1",                   137 );
	WidgetNames.register ( "OPTGROUP1",                   138 );
	WidgetNames.register ( "Q1",                   139 );
	WidgetNames.register ( "S1",                   140 );
	WidgetNames.register ( "TBODY1",                   141 );
	WidgetNames.register ( "TFOOT1",                   142 );
	WidgetNames.register ( "THEAD1",                   143 );
	WidgetNames.register ( "TD1",                   144 );
	WidgetNames.register ( "TEXTAREA1",                   145 );
	WidgetNames.register ( "TH1",                   146 );
	WidgetNames.register ( "TITLE1",                   147 );
	WidgetNames.register ( "TR1",                   148 );
	WidgetNames.register ( "TT1",                   149 );
	WidgetNames.register ( "U1",                   150 );
	WidgetNames.register ( "UL1",                   151 );
	WidgetNames.register ( "VAR1",                   152 );
	// BLOCKQUOTE1 stands alone at the end of the block at 153. Its partner BLOCKQUOTE2 is 243, the
	// last value of the suffix-2 block.
	WidgetNames.register ( "BLOCKQUOTE1",                   153 );
	// The suffix-2 block starts at 154, directly after BLOCKQUOTE1, and repeats the suffix-1 order
	// name for name.
	WidgetNames.register ( "AREA2",                   154 );
	WidgetNames.register ( "BASE2",                   155 );
	WidgetNames.register ( "BASEFONT2",                   156 );
	WidgetNames.register ( "BR2",                   157 );
	// COL2 at 158 and COL1 at 68 are separate names from the plain COL registered later at 281.
	WidgetNames.register ( "COL2",                   158 );
	WidgetNames.register ( "FRAME2",                   159 );
	WidgetNames.register ( "HR2",                   160 );
	WidgetNames.register ( "IMG2",                   161 );
	WidgetNames.register ( "INPUT2",                   162 );
	WidgetNames.register ( "ISINDEX2",                   163 );
	WidgetNames.register ( "LINK2",                   164 );
	WidgetNames.register ( "META2",                   165 );
	WidgetNames.register ( "PARAM2",                   166 );
	WidgetNames.register ( "A2",                   167 );
	WidgetNames.register ( "ADDRESS2",                   168 );
	WidgetNames.register ( "APPLET2",                   169 );
	WidgetNames.register ( "B2",                   170 );
	WidgetNames.register ( "BIG2",                   171 );
	WidgetNames.register ( "BODY2",                   172 );
	WidgetNames.register ( "CAPTION2",                   173 );
	WidgetNames.register ( "CENTER2",                   174 );
	WidgetNames.register ( "CITE2",                   175 );
	WidgetNames.register ( "CODE2",                   176 );
	WidgetNames.register ( "DD2",                   177 );
	WidgetNames.register ( "DFN2",                   178 );
	WidgetNames.register ( "DIR2",                   179 );
	WidgetNames.register ( "DIV2",                   180 );
	WidgetNames.register ( "DL2",                   181 );
	WidgetNames.register ( "DT2",                   182 );
	WidgetNames.register ( "EM2",                   183 );
	WidgetNames.register ( "FONT2",                   184 );
	WidgetNames.register ( "FORM2",                   185 );
	WidgetNames.register ( "H12",                   186 );
	WidgetNames.register ( "H22",                   187 );
	WidgetNames.register ( "H32",                   188 );
	WidgetNames.register ( "H42",                   189 );
	WidgetNames.register ( "H52",                   190 );
	WidgetNames.register ( "H62",                   191 );
	WidgetNames.register ( "HEAD2",                   192 );
	WidgetNames.register ( "HTML2",                   193 );
	WidgetNames.register ( "I2",                   194 );
	WidgetNames.register ( "KBD2",                   195 );
	WidgetNames.register ( "LI2",                   196 );
	WidgetNames.register ( "MAP2",                   197 );
	WidgetNames.register ( "MENU2",                   198 );
	WidgetNames.register ( "OL2",                   199 );
	WidgetNames.register ( "OPTION2",                   200 );
	WidgetNames.register ( "P2",                   201 );
	WidgetNames.register ( "PRE2",                   202 );
	WidgetNames.register ( "SAMP2",                   203 );
	WidgetNames.register ( "SELECT2",                   204 );
	WidgetNames.register ( "SMALL2",                   205 );
	WidgetNames.register ( "SPAN2",                   206 );
	WidgetNames.register ( "STRIKE2",                   207 );
	WidgetNames.register ( "STRONG2",                   208 );
	WidgetNames.register ( "STYLE2",                   209 );
	WidgetNames.register ( "SUB2",                   210 );
	WidgetNames.register ( "SUP2",                   211 );
	WidgetNames.register ( "TABLE2",                   212 );
	WidgetNames.register ( "ABBR2",                   213 );
	WidgetNames.register ( "ACRONYM2",                   214 );
	WidgetNames.register ( "BDO2",                   215 );
	WidgetNames.register ( "BUTTON2",                   216 );
	WidgetNames.register ( "COLGROUP2",                   217 );
	WidgetNames.register ( "DEL2",                   218 );
	WidgetNames.register ( "FIELDSET2",                   219 );
	WidgetNames.register ( "FRAMESET2",                   220 );
	WidgetNames.register ( "IFRAME2",                   221 );
	WidgetNames.register ( "INS2",                   222 );
	WidgetNames.register ( "LABEL2",                   223 );
	WidgetNames.register ( "LEGEND2",                   224 );
	WidgetNames.register ( "NOFRAMES2",                   225 );
	WidgetNames.register ( "NOSCRIPT2",                   226 );
	WidgetNames.register ( "OBJECT2",                   227 );
	WidgetNames.register ( "OPTGROUP2",                   228 );
	WidgetNames.register ( "Q2",                   229 );
	WidgetNames.register ( "S2",                   230 );
	WidgetNames.register ( "TBODY2",                   231 );
	WidgetNames.register ( "TFOOT2",                   232 );
	WidgetNames.register ( "THEAD2",                   233 );
	WidgetNames.register ( "TD2",                   234 );
	WidgetNames.register ( "TEXTAREA2",                   235 );
	WidgetNames.register ( "TH2",                   236 );
	WidgetNames.register ( "TITLE2",                   237 );
	WidgetNames.register ( "TR2",                   238 );
	WidgetNames.register ( "TT2",                   239 );
	WidgetNames.register ( "U2",                   240 );
	WidgetNames.register ( "UL2",                   241 );
	WidgetNames.register ( "VAR2",                   242 );
	WidgetNames.register ( "BLOCKQUOTE2",                   243 );
	// After BLOCKQUOTE2 at 243, ID at 244 resumes plain counting with no gaps up to S_LT at 299.
	WidgetNames.register ( "ID",                   244 );
	WidgetNames.register ( "LETTER",                   245 );
	WidgetNames.register ( "PEREM",                   246 );
	WidgetNames.register ( "D_PEREM",                   247 );
	WidgetNames.register ( "ID_H",                   248 );
	WidgetNames.register ( "SLASH_STAR",                   249 );
	WidgetNames.register ( "STAR_SLASH",                   250 );
	WidgetNames.register ( "STAR",                   251 );
	WidgetNames.register ( "SLST_PCDATA",                   252 );
	WidgetNames.register ( "SLASH_SLASH",                   253 );
	WidgetNames.register ( "SLSL_PCDATA",                   254 );
	WidgetNames.register ( "SCRIPT_PCDATA",                   255 );
	// SCRIPT2 at 256 comes before SCRIPT1 at 258, with LESS at 257 between them. Likewise COMMENT2
	// is 261 and COMMENT1 is 262, so the suffix again does not decide which value is lower.
	WidgetNames.register ( "SCRIPT2",                   256 );
	WidgetNames.register ( "LESS",                   257 );
	WidgetNames.register ( "SCRIPT1",                   258 );
	WidgetNames.register ( "COMMENT_PCDATA",                   259 );
	WidgetNames.register ( "HYPEN",                   260 );
	WidgetNames.register ( "COMMENT2",                   261 );
	WidgetNames.register ( "COMMENT1",                   262 );
	WidgetNames.register ( "QUOTE",                   263 );
	WidgetNames.register ( "ESC_QUOTE",                   264 );
	WidgetNames.register ( "AMP",                   265 );
	WidgetNames.register ( "GT",                   266 );
	WidgetNames.register ( "BSBS",                   267 );
	WidgetNames.register ( "SINGLE_QUOTE",                   268 );
	WidgetNames.register ( "ESC_SINGLE_QUOTE",                   269 );
	WidgetNames.register ( "PCDATA",                   270 );
	WidgetNames.register ( "SLASH",                   271 );
	WidgetNames.register ( "BSLASH",                   272 );
	// FIG, SQR and RND each take an open value one below their close value, 273/274, 275/276 and
	// 278/279. LT at 277 sits between the SQR and RND pairs.
	WidgetNames.register ( "FIG_OPEN",                   273 );
	WidgetNames.register ( "FIG_CLOSE",                   274 );
	WidgetNames.register ( "SQR_OPEN",                   275 );
	WidgetNames.register ( "SQR_CLOSE",                   276 );
	WidgetNames.register ( "LT",                   277 );
	WidgetNames.register ( "RND_OPEN",                   278 );
	WidgetNames.register ( "RND_CLOSE",                   279 );
	WidgetNames.register ( "SEMI",                   280 );
	WidgetNames.register ( "COL",                   281 );
	WidgetNames.register ( "COMMA",                   282 );
	WidgetNames.register ( "DOLLAR",                   283 );
	WidgetNames.register ( "TAGC",                   284 );
	WidgetNames.register ( "TAGC_SINGLE",                   285 );
	WidgetNames.register ( "S_TAGC",                   286 );
	WidgetNames.register ( "S_TAGC_SNGL",                   287 );
	WidgetNames.register ( "XML_OPEN",                   288 );
	WidgetNames.register ( "XML_CLOSE",                   289 );
	WidgetNames.register ( "HTML_OPEN",                   290 );
	WidgetNames.register ( "HTML_CLOSE",                   291 );
	WidgetNames.register ( "QS_D",                   292 );
	WidgetNames.register ( "QS_S",                   293 );
	// The open pair lists D before S (294, 295), but the close pair lists S before D (296, 297).
	// So H_QS_D_OPEN 294 matches by name with H_QS_D_CLOSE 297.
	WidgetNames.register ( "H_QS_D_OPEN",                   294 );
	WidgetNames.register ( "H_QS_S_OPEN",                   295 );
	WidgetNames.register ( "H_QS_S_CLOSE",                   296 );
	WidgetNames.register ( "H_QS_D_CLOSE",                   297 );
	WidgetNames.register ( "S_GARBAGE",                   298 );
	WidgetNames.register ( "S_LT",                   299 );
	// S_SLOT jumps from 299 to 305, leaving 300 to 304 without a name. The five names from here to
	// D_NBSP at 309 end the first group.
	WidgetNames.register ( "S_SLOT",                   305 );
	WidgetNames.register ( "UNICODE",                   306 );
	WidgetNames.register ( "D_UNICODE",                   307 );
	WidgetNames.register ( "NBSP",                   308 );
	WidgetNames.register ( "D_NBSP",                   309 );
	
	// The second group restarts at 0, so every value from 0 to 10 is now registered under two
	// names. For example, 0 goes to both EOF and DEFAULT, and 2 to both EXTENDS and SCRIPT. Every
	// name in this group is still distinct from every name above.
	WidgetNames.register ( "DEFAULT",                   0 );
	WidgetNames.register ( "IN_SLST",                   1 );
	// SCRIPT here is its own name, apart from SCRIPT1 at 258 and SCRIPT2 at 256. COMMENT at 3 is
	// likewise apart from COMMENT1 and COMMENT2.
	WidgetNames.register ( "SCRIPT",                   2 );
	WidgetNames.register ( "COMMENT",                   3 );
	WidgetNames.register ( "TAG",                   4 );
	WidgetNames.register ( "TAG_H",                   5 );
	WidgetNames.register ( "IN_SLSL",                   6 );
	WidgetNames.register ( "SCAN",                   7 );
	// H_QS_D and H_QS_S share a stem with H_QS_D_OPEN and H_QS_S_OPEN but are separate names, with
	// values 8 and 9 instead of 294 and 295.
	WidgetNames.register ( "H_QS_D",                   8 );
	WidgetNames.register ( "H_QS_S",                   9 );
	// S_DEFAULT at 10 is the last pair and shares the value 10 with ELSE.
	WidgetNames.register ( "S_DEFAULT",                   10 );
	
}

}
