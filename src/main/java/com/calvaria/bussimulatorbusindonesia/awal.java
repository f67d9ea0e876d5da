/*
 * $define builds and records one button per screen name and delegates its Click; dispatchEvent
 * opens the screen of that name only when the component is the very button stored under it.
 */
package com.calvaria.bussimulatorbusindonesia;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import java.util.HashMap;
import java.util.Map;

// The app's first screen: a button for each screen, named and labelled after it; its Click opens that screen.
public class awal extends Form {
  private final Map<String, Component> buttons = new HashMap<>();

  @Override
  public void $define() {
    Title("awal");
    for (String screen : new String[] {"hd", "sdd", "shd", "xhd", "req", "tutor"}) {
      Button button = new Button(this);
      button.Text(screen);
      buttons.put(screen, button);
      EventDispatcher.registerEventForDelegation(this, screen, "Click");
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Compared by identity, so an unknown name or another component carrying a button's name
    // returns false; eventName is not checked.
    if (buttons.get(componentName) != component) {
      return false;
    }
    try {
      runtime.open$Mnanother$Mnscreen.apply1(componentName);
    } catch (Throwable error) {
      // A failed screen switch is shown as an alert, and the event still counts as handled.
      RuntimeErrorAlert.alert(this, error.getMessage(), "Runtime Error", "End Application");
    }
    return true;
  }
}
