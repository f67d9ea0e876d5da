// Replacement for App Inventor's EventDispatcher (the App Inventor runtime is not served): which component events
// each form has handlers for, and the firing of an event to the component's form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  // form -> event name -> names of the components whose event the form handles
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registry.computeIfAbsent(form, f -> new HashMap<>()).computeIfAbsent(eventName, e -> new HashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registered(form, eventName).remove(componentName);
  }

  // Fires a component's event; true when a form's handler ran.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : new ArrayList<>(registered(form, eventName))) {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  private static Set<String> registered(HandlesEventDispatching form, String eventName) {
    return registry.getOrDefault(form, new HashMap<>()).getOrDefault(eventName, new HashSet<>());
  }
}
