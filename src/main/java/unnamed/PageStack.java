package unnamed;

/**
 * Stack of the widget calls being compiled, with an index stack
 * pointing back into it and the depth of each call.
 */
public class PageStack
{

  private static boolean debug = false;
  // Each array is fixed at 10000 slots; pushing past that throws ArrayIndexOutOfBoundsException.
  /** Widget calls on the stack. */
  public static WidgetCall[]   pages    = new WidgetCall[10000];
  /** Parallel to pages: index of the referenced slot in pages[], negative if none. */
  public static int[]          indexes  = new int[10000];
  /** Parallel to pages: the depth value of each pushed widget call. */
  public static int[]          depths   = new int[10000];

  private static boolean firstPush = true;
  private static int     top       = 1;    //for pages. Index 0 is always null.
  private static int     base      = 0;

  /**
   * Clear the stack, but the first slot will stay null forever.
   */
  public static void reset() {
    // reset() clears firstPush but leaves base, so the first push after it links to the slot
    // directly below.
    top = 1;
    firstPush = false;
    pages[0] = null;//Top-level page
    depths[0] = 0;
    indexes[0] = 0;
  }

  /**
   * The new slot normally points to the slot below. Right after push2 set firstPush, it points to
   * base - 1 instead. Every push rebinds the widget's types, so p must not be null.
   */
  public static void push(WidgetCall p) {
    DebugPrinter.debugTrace(debug, "Entering push, " + p + " index=" + top);
    pages[top] = p;
    depths[top] = p.depth;
    if( !firstPush ){
      indexes[top] = top == 0 ? -100 : top - 1;
    }else{
      firstPush = false;
      indexes[top] = base - 1;
    }
    ++top;
    p.widget.bindTypes();
  }

  /**
   * Push a copy of an earlier slot on top of the stack.
   */
  public static void push2() {
    // The first call sets base two below the new top. Further calls while firstPush stays set step
    // base down by one. Example: top 5 becomes 6, base becomes 4, and slot 5 copies slot 3. When
    // base is 0 or less, an extra slot with index -1 is pushed.
    DebugPrinter.debugTrace(debug, "Entering push2, index=" + top);
    if( !firstPush ) {
      firstPush = true;
      ++top;
      base = top - 2;
    } else {
      ++top;
      base = base - 1;
    }
    if( base > 0 ) {
      final WidgetCall p = pages[base - 1];
      pages[top - 1] = p;
      indexes[top - 1] = indexes[base - 1];
      if( p != null ) {
        p.widget.bindTypes();
        return;
      }
    } else {
      indexes[top] = -1;
      ++top;
    }
  }

  public static void pop() {
    --top;
    final WidgetCall p = top();
    DebugPrinter.debugTrace(debug, "Entering pop, " + p + " index=" + top);
    if( p != null ) {
      p.widget.bindTypes();
    }
  }

  public static void pop2() {
    DebugPrinter.debugTrace(debug, "Entering pop2, index=" + top);
    top--;
    WidgetCall p;
    if( ( p = top() ) != null ) {
      assert p != null;
      p.widget.bindTypes();
    }
    // Ends a push2 run. base stays negative until the next push2 recomputes it.
    firstPush = false;
    base = -777;
  }

  /**
   * Answer the page referenced by the top slot's index.
   */
  public static WidgetCall peekPage() {
    if( top < 0 ) return null;
    // A negative index means no referenced page.
    int k = indexes[top - 1];
    if( k < 0 ) return null;
    return pages[k];
  }

  /**
   * Answer the depth of the page referenced by the top slot's index.
   */
  public static int peekDepth() {
    if( top < 0 ) return 0;
    // A negative index means no referenced page, giving 0.
    int k = indexes[top - 1];
    if( k < 0 ) return 0;
    return depths[k];
  }

  /**
   * Answer the top of the page stack.
   */
  public static WidgetCall top() {
    if( top <= 0 ) return null;
    return pages[top - 1];
  }

  /**
   * Answer the slot below the top of the page stack.
   */
  public static WidgetCall second() {
    if( top <= 1 ) return null;
    return pages[top - 2];
  }

  public static int topDepth() {
    // Dumps only when debug is set; it still reads depths[top - 1].
    if( top < 1 ) dumpStack("From call_slots");
    return depths[top - 1];
  }

  private static void dumpStack(final String msg) {
    if( !debug ) return;
    StringBuilder st = new StringBuilder();
    st.append( "##### " + msg + "  index = " + top + " Main Stack:" + '\n' );
    for( int a = 0; a < top; ++a ) {//Page view
      WidgetCall p = pages[a];
      if( p == null )  st.append( a + " Page" + '\n' );
      else st.append( a + " " + p.name + "(" + p.id + ")" + '\n');
    }
    for( int i = 0; i < top; ++i ) {//Index view
      final int k = indexes[i];
      if( k >= 0 ) {
        WidgetCall p = pages[k];
        if( p == null )  st.append( i + " k=" + k + " --> Page" + '\n' );
        else st.append( i + " k=" + k + " --> " + p.name + "(" + p.id + ")" + '\n' );
      }else{
        st.append( i + " k=" + k + ", Page" + '\n' );
      }
    }
    for( int i = 0; i < top; ++i ) {
        st.append( i + " calls=" + depths[i] + '\n' );
    }
  }

}
