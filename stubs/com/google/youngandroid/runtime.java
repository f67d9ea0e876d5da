// Replacement for App Inventor's YAIL runtime (com.google.youngandroid.runtime; the App Inventor runtime is
// not served), with the members the screens call. A component named by a symbol is looked up in the current
// form's environment (its field form$Mnenvironment); values are coerced to the type symbols text, number,
// boolean and component, and properties and methods are called by name. A value that cannot be coerced, or
// a name that is not bound, is a YailRuntimeError; what a component method throws reaches the caller as it is.
// The Companion (REPL) that evaluates a screen's code into the current form is a host program and is not
// rebuilt: its stand-in is the flag $Stthis$Mnis$Mnthe$Mnrepl$St, FALSE in the built app.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] screenName) {
      Form.switchForm(screenName[0].toString());
      return null;
    }
  };

  public static final Procedure get$Mnproperty = new Procedure() {
    @Override
    public Object applyN(Object[] componentAndProperty) throws Throwable {
      return callComponentMethod(componentAndProperty[0], componentAndProperty[1], LList.Empty, LList.Empty);
    }
  };

  // Kawa runs a module's body here; this runtime's definitions are all static, so nothing is left to run.
  @Override
  public void run() {}

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    Environment environment = currentFormEnvironment();
    return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    currentFormEnvironment().put(name, value);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
    Procedure named = (Procedure) GetNamedPart.getNamedPart.apply2(coerce(component, "component"), method);
    return named.applyN(coerce(args, types));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    return primitive.applyN(coerce(args, types));
  }

  // The Companion's way to make a component: in the named container of the current form, kept in the
  // form's field and environment, then its properties set and its Initialize run, as $define does.
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object propertyThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (propertyThunk != Boolean.FALSE) {
      ((Procedure) propertyThunk).applyN(new Object[0]);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  // The strings and numbers that components hand to their events are YAIL values as they are.
  public static Object sanitizeComponentData(Object data) {
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  private static Environment currentFormEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  private static Object[] coerce(LList args, LList types) throws Throwable {
    Object[] values = args.toArray();
    Object type = types;
    for (int i = 0; i < values.length; i++, type = ((Pair) type).getCdr()) {
      values[i] = coerce(values[i], ((Pair) type).getCar());
    }
    return values;
  }

  private static Object coerce(Object value, Object type) throws Throwable {
    switch (type.toString()) {
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "component":
        Object component = value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
        if (component instanceof Component) {
          return component;
        }
        break;
      default:
        break;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad argument");
  }
}
