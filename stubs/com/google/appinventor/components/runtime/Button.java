// Replacement for App Inventor's Button (the App Inventor runtime is not served): an Android button whose
// tap fires the Click event.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    ((android.widget.Button) getView()).setText(text);
  }
}
