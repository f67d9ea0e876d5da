// Replacement for Kawa's gnu.expr.ModuleMethod (Kawa 1.x is not served): a procedure of a module;
// applying it asks the module to run the body that the selector names.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;

  /**
   * The name and argCode are dropped; Kawa's ModuleMethod keeps both.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int argCode) {
    this.module = module;
    this.selector = selector;
  }

  // Kawa keeps such properties (a source location) for its error messages, which are not printed here.
  public void setProperty(String key, Object value) {}

  @Override
  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }
}
