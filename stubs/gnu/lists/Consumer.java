// Replacement for Kawa's gnu.lists.Consumer (Kawa 1.x is not served): takes the values a module writes.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
