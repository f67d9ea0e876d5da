// Replacement for App Inventor's HandlesEventDispatching (the App Inventor runtime is not served): a form, which runs the
// handler it holds for a component's event and says whether it did.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
