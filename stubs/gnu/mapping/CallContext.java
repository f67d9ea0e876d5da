// Replacement for Kawa's gnu.mapping.CallContext (Kawa 1.x is not served): the thread's consumer of results.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
  private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

  public Consumer consumer;

  public static CallContext getInstance() {
    return current.get();
  }
}
