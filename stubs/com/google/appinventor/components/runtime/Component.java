// Replacement for App Inventor's Component (the App Inventor runtime is not served): a component hands its events to its form.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
