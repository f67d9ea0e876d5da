// Replacement for Kawa's gnu.expr.Language (Kawa 1.x is not served). Kawa makes the given language the
// thread's default; Scheme is the only language these replacements have, so there is nothing to choose.
package gnu.expr;

public class Language {
  public static void setDefaults(Language language) {}
}
