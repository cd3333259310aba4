package unnamed;

/**
 * Extends Error so it passes through catch (Exception) blocks. Constructing it calls
 * N.suppress, so create it only when actually aborting.
 */
public final class WidgetAbort 
   extends Error {

   /**
    *   Thrown to stop compiling the current widget.
    */
   
   public WidgetAbort() {
      N.suppress();
   }
}
