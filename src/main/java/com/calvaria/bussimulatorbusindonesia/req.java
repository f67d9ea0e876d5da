/*
 * Defines one app screen that builds its own runtime state: a form environment, a global-variable
 * environment and queued lists of events, components, global variables and after-creation thunks.
 * run(CallContext) fills that state, either applying settings at once when the REPL flag is set or
 * queuing them. $define then calls run and replays the queues: it registers events, creates
 * globals, forces property promises, and builds and initializes one web viewer component. Incoming
 * events reach dispatchEvent, which finds a handler bound in the form environment and applies it.
 * Failures go to processException, which shows an alert.
 */
package com.calvaria.bussimulatorbusindonesia;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * A screen that is set up in two stages. run() fills the queues first, and $define() consumes
 * them.
 */
public class req extends Form implements Runnable {
  /**
   * Static thunk used as the value producer for the *the-null-value* global in $define. The
   * constructor reassigns it, so the most recently constructed instance wins.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod setFormPropertiesThunk = null;

  static ModuleMethod replHomeUrlThunk = null;

  static ModuleMethod homeUrlThunk = null;

  /**
   * Instance published by $define once run has finished. run clears it first.
   */
  public static req req;

  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;

  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;

  static final SimpleSymbol SEND_ERROR_SYMBOL;

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;

  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;

  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;

  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;

  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;

  static final FString WEB_VIEWER_TYPE;

  static final SimpleSymbol HOME_URL_SYMBOL;

  static final SimpleSymbol WEB_VIEWER1_SYMBOL;

  static final FString REPL_WEB_VIEWER_TYPE;

  static final SimpleSymbol BACK_PRESSED_EVENT_SYMBOL;

  static final SimpleSymbol BACK_PRESSED_HANDLER_SYMBOL;

  static final SimpleSymbol TEXT_TYPE_SYMBOL;

  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;

  static final SimpleSymbol TITLE_VISIBLE_SYMBOL;

  static final SimpleSymbol TITLE_SYMBOL;

  static final SimpleSymbol SIZING_SYMBOL;

  static final SimpleSymbol APP_NAME_SYMBOL;

  static final SimpleSymbol BOOLEAN_TYPE_SYMBOL;

  static final SimpleSymbol ACTION_BAR_SYMBOL;

  static final SimpleSymbol ABOUT_SCREEN_SYMBOL;

  static final SimpleSymbol NULL_VALUE_SYMBOL;

  static final SimpleSymbol GET_MESSAGE_SYMBOL;

  static final SimpleSymbol FORM_SYMBOL;

  static {
    try {
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "android-log-form").readResolve();
      WEB_VIEWER_TYPE = new FString(
          "com.google.appinventor.components.runtime.WebViewer");
      HOME_URL_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "HomeUrl").readResolve();
      WEB_VIEWER1_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "Web_Viewer1").readResolve();
      REPL_WEB_VIEWER_TYPE = new FString(
          "com.google.appinventor.components.runtime.WebViewer");
      BACK_PRESSED_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "BackPressed").readResolve();
      BACK_PRESSED_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "req$BackPressed").readResolve();
      TEXT_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "text").readResolve();
      // One-element type list holding the text type. It is passed as the argument-type list when
      // the back-pressed handler opens another screen.
      OPEN_SCREEN_ARG_TYPES =
          PairWithPosition.make(TEXT_TYPE_SYMBOL, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/req.yail", 77899);
      TITLE_VISIBLE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "TitleVisible").readResolve();
      TITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "Title").readResolve();
      SIZING_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "Sizing").readResolve();
      APP_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "AppName").readResolve();
      BOOLEAN_TYPE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "boolean").readResolve();
      ACTION_BAR_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "ActionBar").readResolve();
      ABOUT_SCREEN_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "AboutScreen").readResolve();
      NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "*the-null-value*").readResolve();
      GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "getMessage").readResolve();
      FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol(
          "req").readResolve();
    } catch (Throwable undeclared) {
      // Any failure while building the symbols is rethrown unchecked, so the class fails to
      // initialize.
      throw rethrow(undeclared);
    }
  }

  public Boolean $Stdebug$Mnform$St;

  public WebViewer Web_Viewer1;

  /**
   * Each of the four queue lists below grows by consing onto its front. A list therefore holds its
   * entries newest-first until $define walks it.
   */
  public LList components$Mnto$Mncreate;

  public LList events$Mnto$Mnregister;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Maps names to live objects: the form under its own symbol, each created component under its
   * name, and the back-pressed handler. dispatchEvent and lookupHandler read from it.
   */
  public Environment form$Mnenvironment;

  public Symbol form$Mnname$Mnsymbol;

  public Environment global$Mnvar$Mnenvironment;

  public LList global$Mnvars$Mnto$Mncreate;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  public final ModuleMethod req$BackPressed;

  /**
   * Builds the screen's state. When the REPL flag is set, settings and registrations are applied
   * to the running form at once. Otherwise each is queued for $define to replay. Values written to
   * $result are discarded, because run() swaps the consumer to VoidConsumer first.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_SYMBOL));
    // Derives the global environment's name from the form symbol, e.g. "req" becomes
    // "req-global-vars".
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_SYMBOL), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    req = null;
    this.form$Mnname$Mnsymbol = FORM_SYMBOL;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as REPL mode.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ABOUT_SCREEN_SYMBOL, "req", TEXT_TYPE_SYMBOL);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_SYMBOL, "Livery_bus2baru1", TEXT_TYPE_SYMBOL);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SIZING_SYMBOL, "Responsive", TEXT_TYPE_SYMBOL);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_SYMBOL, "req", TEXT_TYPE_SYMBOL);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL), $result);
    } else addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
    // Binds the handler under BACK_PRESSED_HANDLER_SYMBOL, so lookupHandler can find it by name
    // when the event arrives.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_SYMBOL, req$BackPressed);
    else addToFormEnvironment(BACK_PRESSED_HANDLER_SYMBOL, req$BackPressed);
    // Non-REPL registration is only recorded as a (form . event) pair. $define registers it with
    // EventDispatcher later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "req", "BackPressed");
    else addToEvents(FORM_SYMBOL, BACK_PRESSED_EVENT_SYMBOL);
    // Cleared here. In non-REPL mode $define fills the field reflectively by component name.
    Web_Viewer1 = null;
    // Non-REPL mode records a four-part descriptor: container symbol, type name, component symbol,
    // init thunk.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, REPL_WEB_VIEWER_TYPE, WEB_VIEWER1_SYMBOL, replHomeUrlThunk), $result);
    else addToComponents(FORM_SYMBOL, WEB_VIEWER_TYPE, WEB_VIEWER1_SYMBOL, homeUrlThunk);
    runtime.initRuntime();
  }

  /**
   * Sets the same six form properties as the REPL branch of run and returns the result of the last
   * one. It runs when $define forces the promise that wraps setFormPropertiesThunk.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ABOUT_SCREEN_SYMBOL, "req", TEXT_TYPE_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ACTION_BAR_SYMBOL, Boolean.TRUE, BOOLEAN_TYPE_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME_SYMBOL, "Livery_bus2baru1", TEXT_TYPE_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SIZING_SYMBOL, "Responsive", TEXT_TYPE_SYMBOL);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_SYMBOL, "req", TEXT_TYPE_SYMBOL);
    return runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE_VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_TYPE_SYMBOL);
  }

  /**
   * Makes this screen the current form, then calls the open-another-screen primitive with the
   * single text argument held in the literal. The argument is checked against
   * OPEN_SCREEN_ARG_TYPES.
   */
  public Object req$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Used by the REPL path, which passes its thunk to addComponentWithinRepl.
   */
  static Object setReplHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYMBOL, HOME_URL_SYMBOL, "http://link.example/page", TEXT_TYPE_SYMBOL);
  }

  /**
   * Same property write as setReplHomeUrl. This thunk is stored as the descriptor's init thunk and
   * runs in $define's second component pass.
   */
  static Object setHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(WEB_VIEWER1_SYMBOL, HOME_URL_SYMBOL, "http://link.example/page", TEXT_TYPE_SYMBOL);
  }

  /**
   * Has no body, so the messages built by its callers go nowhere, though Format.formatToString
   * still runs on every call.
   */
  public void androidLogForm(Object message) {}

  /**
   * Called for the form itself and for each component created in $define. dispatchEvent later
   * compares against these exact objects.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the given value when there is no environment or the name is unbound.
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Defaults to Boolean.FALSE rather than null, so an unbound name yields FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike the lookup above, this has no null check. It requires run to have created
   * form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Pushes a (component . event) pair onto the front. $define walks this list without reversing
   * it, so events register in the reverse of the order they were added.
   */
  public void addToEvents(Object component_name, Object event_name) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component_name, event_name), this.events$Mnto$Mnregister);
  }

  /**
   * Pushes a four-element descriptor. $define reverses the list, so components are built in the
   * order they were added.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.components$Mnto$Mncreate);
  }

  /**
   * Pushes a (var thunk) pair. $define reverses the list before applying the thunks.
   */
  public void addToGlobalVars(Object var, Object val_thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val_thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Pushes a promise or thunk. $define reverses the list and forces each entry in the order it was
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error is passed on as null; anything else is sent as its string form.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by looking up the getMessage named part on the exception and applying it with
   * no arguments. The alert title is the YailRuntimeError's error type, or "Runtime Error" for any
   * other throwable. The button label is "End Application".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(
          GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));

      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ((ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error"),
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Turns componentName into a symbol and checks it in the form environment. If it is bound to the
   * very object that fired (== identity), the handler is looked up and applied to the args as a
   * list. The method returns true only if the handler completes without throwing. A bound name
   * holding a different object returns false and does nothing else.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean result = false;

    SimpleSymbol fullEventSymbol = misc.string$To$Symbol(componentName);

    if (isBoundInFormEnvironment(fullEventSymbol)) {
      if (lookupInFormEnvironment(fullEventSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          result = true;
        } catch (Throwable ex) {
          androidLogForm(ex.getMessage());
          ex.printStackTrace();
          processException(ex);
        }
      }
    } else {
      // An unbound name means this form has no such component, so the pair is unregistered and its
      // later events are no longer delegated here.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return result;
  }

  /**
   * Builds the full event name from the string forms of both names, interns it as a symbol, and
   * looks it up with Boolean.FALSE as the default.
   */
  public Object lookupHandler(Object component_name, Object event_name) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(component_name == null ? null : component_name.toString(), event_name == null ? null : event_name.toString())));
  }

  /**
   * Order matters here. The form is bound under its own symbol before components are built,
   * because each descriptor names the form as its container. Init thunks run only after every
   * component exists. Initialize is called last, after properties and HomeUrl are set.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run is reported, but setup continues with whatever the queues hold by then.
        run();
      } catch (Exception ex) {
        androidLogForm(ex.getMessage());
        processException(ex);
      }
      req = this;
      addToFormEnvironment(FORM_SYMBOL, this);

      {
        Object eventsList = this.events$Mnto$Mnregister;
        // Walks the events list in its stored, newest-first order.
        for (;
            eventsList != LList.Empty; eventsList = ((Pair) eventsList).getCdr()) {
          Object eventInfo = ((Pair) eventsList).getCar();
          Object componentNameObject = lists.car.apply1(eventInfo);
          String registeredName = componentNameObject == null ? null : componentNameObject.toString();
          Object eventNameObject = lists.cdr.apply1(eventInfo);
          EventDispatcher.registerEventForDelegation(this, registeredName, eventNameObject == null ? null : eventNameObject.toString());
        }
      }
      try {
        // Pushed onto the front, so after the reverse below it is created after any globals queued
        // earlier.
        addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);

        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (;
            varValPairs != LList.Empty; varValPairs = ((Pair) varValPairs).getCdr()) {
          Object varValPair = ((Pair) varValPairs).getCar();
          Object var = lists.car.apply1(varValPair);
          Object valThunk = lists.cadr.apply1(varValPair);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException castError) {
            // A non-symbol name raises WrongType. It is not a YailRuntimeError, so it skips the
            // catch below and is rethrown unchecked.
            throw new WrongType(castError, "add-to-global-var-environment", 0, var);
          }

          // Each value thunk is applied with no arguments, and its result is stored under the
          // variable's symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }

        Object forms = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        for (; forms != LList.Empty; forms = ((Pair) forms).getCdr()) {
          // Forcing the promise queued by run executes setFormProperties here, after globals
          // exist.
          misc.force(((Pair) forms).getCar());
        }

        // Reversed once and shared by the three passes below, so every pass follows the order in
        // which components were added.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object componentsInfo = componentDescriptors;
        for (; componentsInfo != LList.Empty; componentsInfo = ((Pair) componentsInfo).getCdr()) {
          Object componentInfo = ((Pair) componentsInfo).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);

          Symbol name;

          try {
            name = (Symbol) containerName;
          } catch (ClassCastException castError) {
            throw new WrongType(castError, "lookup-in-form-environment", 0, containerName);
          }

          // For Web_Viewer1 the container symbol is the form symbol, which resolves to this form
          // through the binding made above.
          Object container = lookupInFormEnvironment(name);
          // Constructs the component reflectively from its type name, passing the container as the
          // constructor argument.
          Object component = Invoke.make.apply2(componentType, container);

          // Stores the new component in the field named after it, e.g. the Web_Viewer1 field.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);

          Symbol name2;

          try {
            name2 = (Symbol) componentName;
          } catch (ClassCastException castError) {
            throw new WrongType(castError, "add-to-form-environment", 0, componentName);
          }

          // Also binds it by name, so dispatchEvent's identity check can match the component that
          // fires.
          addToFormEnvironment(name2, component);

        }

        Object componentNames = componentDescriptors;
        for (; componentNames != LList.Empty;
            componentNames = ((Pair) componentNames).getCdr()) {
          Object componentInfo = ((Pair) componentNames).getCar();
          lists.caddr.apply1(componentInfo);

          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A Boolean.FALSE init thunk means no initial properties, so the thunk is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        componentNames = componentDescriptors;
        for (;
            componentNames != LList.Empty; componentNames = ((Pair) componentNames).getCdr()) {
          Object componentInfo = ((Pair) componentNames).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);

          // Reads the component back from its named field and passes it to callInitialize.
          Object componentObject = SlotGet.field.apply2(this, componentName);

          callInitialize(componentObject);
        }

      } catch (YailRuntimeError ex) {
        // A YailRuntimeError anywhere in the steps above is shown as an alert, and the remaining
        // steps are skipped.
        processException(ex);
      }
    } catch (Throwable undeclared) {
      // All other throwables escape unchecked.
      throw rethrow(undeclared);
    }
  }

  /**
   * Converts each symbol to its name, building the list backwards and then reversing it in place.
   * It applies string-append and interns the result, e.g. symbols a and b give the symbol ab. A
   * non-symbol element raises ClassCastException.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList symbolList = LList.makeList(symbols, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbolList;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) appended);
  }

  static Object nullThunk() {
    return null;
  }

  public req() {
    // Registers this instance. Each ModuleMethod below is tied to one shared frame, whose $main
    // points back here, and gets its own index.
    ModuleInfo.register(this);

    req$frame frame = new req$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
    ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
    // The four static thunks are reassigned on every construction.
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    setFormPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.req$BackPressed = new ModuleMethod(frame, 18, BACK_PRESSED_HANDLER_SYMBOL, 0);
    replHomeUrlThunk = new ModuleMethod(frame, 19, null, 0);
    homeUrlThunk = new ModuleMethod(frame, 20, null, 0);
  }

  /**
   * Swaps the call context's consumer for VoidConsumer so output from run(CallContext) is
   * discarded. It then passes the saved consumer and any caught error to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at each call site, so no throws clause is needed. The
    // return type exists only so callers can write throw rethrow(x).
    throw (T) thrown;
  }
}
