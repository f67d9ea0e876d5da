// Replacement for App Inventor's ComponentContainer (the App Inventor runtime is not served): a form or arrangement
// that holds the views of its components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
