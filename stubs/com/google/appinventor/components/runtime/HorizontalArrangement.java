// Replacement for App Inventor's HorizontalArrangement (the App Inventor runtime is not served): a row of views.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public Form $form() {
    return (Form) getDispatchDelegate();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    ((LinearLayout) getView()).addView(component.getView());
  }
}
