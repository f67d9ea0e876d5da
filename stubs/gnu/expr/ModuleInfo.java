// Replacement for Kawa's gnu.expr.ModuleInfo (Kawa 1.x is not served). Kawa notes each module instance
// so that it can be found again by its class; nothing here looks one up, so nothing is noted.
package gnu.expr;

public class ModuleInfo {
  public static void register(Object module) {}
}
