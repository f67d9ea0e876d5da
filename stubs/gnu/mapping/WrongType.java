// Replacement for Kawa's gnu.mapping.WrongType (Kawa 1.x is not served): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
  }
}
