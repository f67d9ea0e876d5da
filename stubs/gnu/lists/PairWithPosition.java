// Replacement for Kawa's gnu.lists.PairWithPosition (Kawa 1.x is not served): a pair read from a source
// file. Kawa keeps the position for its error messages; nothing here prints it, so it is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    return new PairWithPosition(car, cdr);
  }
}
