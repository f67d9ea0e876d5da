// Replacement for App Inventor's AndroidNonvisibleComponent (the App Inventor runtime is not served): a component
// without a view, which belongs to a form.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent implements Component {
  protected final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
