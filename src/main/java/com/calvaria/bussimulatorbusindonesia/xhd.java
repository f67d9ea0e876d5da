/*
 * Builds one App Inventor screen holding a web viewer, an ad banner, a notifier and an extended
 * web viewer, and wires three events to handlers. Construction has two stages. run(CallContext)
 * applies everything at once when the runtime reports a REPL session. Otherwise it queues property
 * promises, handler bindings, event names and component descriptors into four list fields. $define
 * then drains those lists in a fixed order, creating components by reflection and storing each in
 * a same-named field and in the form environment. At runtime dispatchEvent maps a component and
 * event name to a handler in that environment and applies it, routing failures to
 * processException.
 */
package com.calvaria.bussimulatorbusindonesia;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Implements Runnable so that run() can execute the queuing body with its output discarded;
 * callInitialize, used in $define, comes from the Form superclass.
 */
public class xhd extends Form implements Runnable {
  /**
   * These thunks are static but assigned in the constructor, so each new instance overwrites the
   * values left by the previous one.
   */
  static ModuleMethod nullValueThunk = null;
  
  static ModuleMethod formSettingsThunk = null;
  
  static ModuleMethod webViewerInitReplThunk = null;
  
  static ModuleMethod webViewerInitThunk = null;
  
  static ModuleMethod adBannerInitReplThunk = null;
  
  static ModuleMethod adBannerInitThunk = null;
  
  /**
   * Cleared to null at the start of run and set to this in $define only after run returns, so it
   * stays null while the body is queuing.
   */
  public static xhd xhd;
  
  /**
   * Interned names of the form's helper procedures, given to the ModuleMethods in the constructor
   * as their names.
   */
  static final SimpleSymbol lookupHandlerName;
  
  static final SimpleSymbol dispatchEventName;
  
  static final SimpleSymbol sendErrorName;
  
  static final SimpleSymbol addToFormDoAfterCreationName;
  
  static final SimpleSymbol addToGlobalVarsName;
  
  static final SimpleSymbol addToComponentsName;
  
  static final SimpleSymbol addToEventsName;
  
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  
  static final SimpleSymbol isBoundInFormEnvironmentName;
  
  static final SimpleSymbol lookupInFormEnvironmentName;
  
  static final SimpleSymbol addToFormEnvironmentName;
  
  static final SimpleSymbol androidLogFormName;
  
  /**
   * Each handler name is the component name, a dollar sign and the event name; run binds the
   * handler under that key, and lookupHandler searches for it later.
   */
  static final SimpleSymbol downloadFinishedEvent;
  
  static final SimpleSymbol downloadFinishedHandlerName;
  
  static final SimpleSymbol textType;
  
  static final PairWithPosition downloadFinishedAlertArgTypes;
  
  static final SimpleSymbol downloadNeededEvent;
  
  static final SimpleSymbol downloadNeededHandlerName;
  
  static final PairWithPosition downloadingAlertArgTypes;
  
  static final SimpleSymbol showAlertMethod;
  
  static final PairWithPosition downloadFileArgTypes;
  
  static final SimpleSymbol urlVariableName;
  
  static final PairWithPosition joinArgTypes;
  
  static final SimpleSymbol currentPageTitleProperty;
  
  static final SimpleSymbol downloadFileMethod;
  
  static final SimpleSymbol showNotificationProperty;
  
  /**
   * Class names as strings, passed to Invoke.make to construct components; each Repl twin holds
   * the same text and is used only on the REPL path.
   */
  static final FString extendedWebViewerType;
  
  static final FString extendedWebViewerTypeRepl;
  
  static final FString notifierType;
  
  static final SimpleSymbol notifierName;
  
  static final FString notifierTypeRepl;
  
  static final FString adBannerType;
  
  static final SimpleSymbol adUnitIdProperty;
  
  static final FString adBannerTypeRepl;
  
  static final FString webViewerType;
  
  static final SimpleSymbol homeUrlProperty;
  
  static final FString webViewerTypeRepl;
  
  static final SimpleSymbol backPressedEvent;
  
  static final SimpleSymbol backPressedHandlerName;
  
  static final PairWithPosition backPressedArgTypes;
  
  static final SimpleSymbol initializeEvent;
  
  static final SimpleSymbol initializeHandlerName;
  
  static final SimpleSymbol loadAdMethod;
  
  static final SimpleSymbol adBannerName;
  
  static final SimpleSymbol componentType;
  
  static final SimpleSymbol webViewerName;
  
  static final SimpleSymbol webViewerProperty;
  
  static final SimpleSymbol extendedWebViewerName;
  
  static final SimpleSymbol titleVisibleProperty;
  
  static final SimpleSymbol titleProperty;
  
  static final SimpleSymbol sizingProperty;
  
  static final SimpleSymbol openScreenAnimationProperty;
  
  static final SimpleSymbol appNameProperty;
  
  static final SimpleSymbol numberType;
  
  /**
   * Number written to the screen's AlignVertical property, coerced with numberType.
   */
  static final IntNum alignVerticalValue;
  
  static final SimpleSymbol alignVerticalProperty;
  
  static final SimpleSymbol booleanType;
  
  static final SimpleSymbol actionBarProperty;
  
  static final SimpleSymbol theNullValue;
  
  static final SimpleSymbol getMessageName;
  
  static final SimpleSymbol screenName;
  
  public Boolean $Stdebug$Mnform$St;
  
  public ThunkableAdMobBanner AdMob_Banner1;
  
  public ExtendedWebViewer ExtendedWebViewer1;
  
  public Notifier Notifier1;
  
  public WebViewer Web_Viewer1;
  
  /**
   * Component descriptors, each the four-element list (container name, class name, component name,
   * init thunk or false); entries are consed onto the front, so the newest comes first until
   * $define reverses the list.
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * Pairs of (component name . event name) waiting to be registered, newest first.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Promises to force after creation, newest first; outside the REPL, run queues the
   * screen-property promise here.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Maps component names, handler names and the screen name to their objects; run creates it, and
   * isBoundInFormEnvironment requires it to exist.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Environment for global variables, named after the screen plus a -global-vars suffix, giving
   * xhd-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * Entries of the form (variable thunk); $define evaluates each thunk to seed the global variable
   * environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Procedure objects wrapping the helper methods, each named by one of the interned symbols
   * above.
   */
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
  
  public final ModuleMethod xhd$Initialize;
  
  public final ModuleMethod xhd$BackPressed;
  
  public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
  
  public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
  
  static {
    try {
      // readResolve swaps each fresh symbol for the shared interned one, so these symbols match by
      // identity those the runtime creates from the same names.
      lookupHandlerName = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventName = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorName = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsName = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsName = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsName = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentName = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormName = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      downloadFinishedEvent = (SimpleSymbol)(new SimpleSymbol("OnDownloadFinished")).readResolve();
      downloadFinishedHandlerName = (SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished")).readResolve();
      textType = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // One-element argument-type list holding the text type, used for the finished-download
      // alert; the path and number only record a source position.
      downloadFinishedAlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 204895);
      downloadNeededEvent = (SimpleSymbol)(new SimpleSymbol("OnDownloadNeeded")).readResolve();
      downloadNeededHandlerName = (SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded")).readResolve();
      downloadingAlertArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197142);
      showAlertMethod = (SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve();
      // Five text types, one for each argument passed to DownloadFile.
      downloadFileArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197051), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197046), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197041), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197036), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 197030);
      urlVariableName = (SimpleSymbol)(new SimpleSymbol("$url")).readResolve();
      // Two text types for the two strings joined into the download file name.
      joinArgTypes = PairWithPosition.make(textType, PairWithPosition.make(textType, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 196979), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 196973);
      currentPageTitleProperty = (SimpleSymbol)(new SimpleSymbol("CurrentPageTitle")).readResolve();
      downloadFileMethod = (SimpleSymbol)(new SimpleSymbol("DownloadFile")).readResolve();
      showNotificationProperty = (SimpleSymbol)(new SimpleSymbol("ShowNotification")).readResolve();
      extendedWebViewerType = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      extendedWebViewerTypeRepl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierName = (SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve();
      notifierTypeRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      adBannerType = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      adUnitIdProperty = (SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve();
      adBannerTypeRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlProperty = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      webViewerTypeRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedEvent = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
      backPressedHandlerName = (SimpleSymbol)(new SimpleSymbol("xhd$BackPressed")).readResolve();
      backPressedArgTypes = PairWithPosition.make(textType, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/xhd.yail", 90187);
      initializeEvent = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      initializeHandlerName = (SimpleSymbol)(new SimpleSymbol("xhd$Initialize")).readResolve();
      loadAdMethod = (SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve();
      adBannerName = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
      componentType = (SimpleSymbol)(new SimpleSymbol("component")).readResolve();
      webViewerName = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      webViewerProperty = (SimpleSymbol)(new SimpleSymbol("WebViewer")).readResolve();
      extendedWebViewerName = (SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1")).readResolve();
      titleVisibleProperty = (SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve();
      titleProperty = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      sizingProperty = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      openScreenAnimationProperty = (SimpleSymbol)(new SimpleSymbol("OpenScreenAnimation")).readResolve();
      appNameProperty = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      numberType = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalProperty = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      booleanType = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      actionBarProperty = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      theNullValue = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageName = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      screenName = (SimpleSymbol)(new SimpleSymbol("xhd")).readResolve();
    } catch (Throwable thrown) {
      // Any failure while building the constants is rethrown unchecked and aborts class
      // initialisation.
      throw rethrow(thrown);
    } 
  }
  
  // Sets up the form's environments and queues its properties, event handlers and components.
  public final void run(CallContext context) throws Throwable {
    // Only the REPL branches write results to this consumer; run() has already swapped it for a
    // discarding one.
    Consumer consumer = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments take their names from the screen symbol, so the form environment is named
    // xhd.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenName));
    FString fString = strings.stringAppend(misc.symbol$To$String(screenName), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((fString == null) ? null : fString.toString());
    xhd = null;
    this.form$Mnname$Mnsymbol = screenName;
    // The four queues start empty; every add-to method conses onto the front of one of them.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In a REPL session the seven screen properties are set immediately and the last result is
    // written out; otherwise a promise over formSettingsThunk is queued and forced later in
    // $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(screenName, alignVerticalProperty, alignVerticalValue, numberType);
      runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "Livery_bus2baru1", textType);
      runtime.setAndCoerceProperty$Ex(screenName, openScreenAnimationProperty, "fade", textType);
      runtime.setAndCoerceProperty$Ex(screenName, sizingProperty, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "xhd", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(formSettingsThunk));
    } 
    // Each handler is bound under its full event name before its event is queued, in both modes;
    // outside the REPL, registration waits until $define walks events$Mnto$Mnregister.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerName, this.xhd$Initialize);
    } else {
      addToFormEnvironment(initializeHandlerName, this.xhd$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "xhd", "Initialize");
    } else {
      addToEvents(screenName, initializeEvent);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerName, this.xhd$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandlerName, this.xhd$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "xhd", "BackPressed");
    } else {
      addToEvents(screenName, backPressedEvent);
    } 
    // The field is cleared here and filled by $define through a reflective field set, so the
    // queued component name must match this field's name exactly.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, webViewerTypeRepl, webViewerName, webViewerInitReplThunk), consumer);
    } else {
      addToComponents(screenName, webViewerType, webViewerName, webViewerInitThunk);
    } 
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, adBannerTypeRepl, adBannerName, adBannerInitReplThunk), consumer);
    } else {
      addToComponents(screenName, adBannerType, adBannerName, adBannerInitThunk);
    } 
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in the thunk slot means the component has no init thunk; $define skips such
      // entries.
      Values.writeValues(runtime.addComponentWithinRepl(screenName, notifierTypeRepl, notifierName, Boolean.FALSE), consumer);
    } else {
      addToComponents(screenName, notifierType, notifierName, Boolean.FALSE);
    } 
    this.ExtendedWebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenName, extendedWebViewerTypeRepl, extendedWebViewerName, Boolean.FALSE), consumer);
    } else {
      addToComponents(screenName, extendedWebViewerType, extendedWebViewerName, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(downloadNeededHandlerName, this.ExtendedWebViewer1$OnDownloadNeeded);
    } else {
      addToFormEnvironment(downloadNeededHandlerName, this.ExtendedWebViewer1$OnDownloadNeeded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
    } else {
      addToEvents(extendedWebViewerName, downloadNeededEvent);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(downloadFinishedHandlerName, this.ExtendedWebViewer1$OnDownloadFinished);
    } else {
      addToFormEnvironment(downloadFinishedHandlerName, this.ExtendedWebViewer1$OnDownloadFinished);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
    } else {
      addToEvents(extendedWebViewerName, downloadFinishedEvent);
    } 
    runtime.initRuntime();
  }
  
  /**
   * Performs the same seven screen-property writes as run's REPL branch and returns the result of
   * the last one, which sets TitleVisible to false; each value is coerced to its named type
   * (boolean, number or text).
   */
  static Object applyFormSettings() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screenName, actionBarProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(screenName, alignVerticalProperty, alignVerticalValue, numberType);
    runtime.setAndCoerceProperty$Ex(screenName, appNameProperty, "Livery_bus2baru1", textType);
    runtime.setAndCoerceProperty$Ex(screenName, openScreenAnimationProperty, "fade", textType);
    runtime.setAndCoerceProperty$Ex(screenName, sizingProperty, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(screenName, titleProperty, "xhd", textType);
    return runtime.setAndCoerceProperty$Ex(screenName, titleVisibleProperty, Boolean.FALSE, booleanType);
  }
  
  /**
   * Handles the screen's Initialize event. It links the extended viewer to Web_Viewer1 by setting
   * its WebViewer property to the component found in the current form environment, then asks the
   * banner to load an ad. Both steps need Web_Viewer1 and AdMob_Banner1 to be bound already.
   */
  public Object xhd$Initialize() throws Throwable {
    // Makes this screen the runtime's current form, so the name lookups below resolve against it.
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(extendedWebViewerName, webViewerProperty, runtime.lookupInCurrentFormEnvironment(webViewerName), componentType);
    return runtime.callComponentMethod(adBannerName, loadAdMethod, LList.Empty, LList.Empty);
  }
  
  /**
   * Handles the BackPressed event by asking the runtime to open the screen named awal; its single
   * argument is typed as text.
   */
  public Object xhd$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), backPressedArgTypes, "open another screen");
  }
  
  /**
   * Sets the web viewer's home address as text; this variant and the one below write the identical
   * value.
   */
  static Object setWebViewerHomeUrlRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewerName, homeUrlProperty, "https://drive.google.com/drive/folders/EXAMPLE_FOLDER_ID?usp=sharing", textType);
  }
  
  static Object setWebViewerHomeUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewerName, homeUrlProperty, "https://drive.google.com/drive/folders/EXAMPLE_FOLDER_ID?usp=sharing", textType);
  }
  
  /**
   * Sets the banner's ad unit ID, coerced to text; both variants write the same value.
   */
  static Object setAdUnitIdRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adBannerName, adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000", textType);
  }
  
  static Object setAdUnitId() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adBannerName, adUnitIdProperty, "ca-app-pub-0000000000000000/0000000000", textType);
  }
  
  /**
   * Handles the extended viewer's download request. Only url is kept from the five parameters; the
   * other sanitize results are dropped. It links Web_Viewer1 again and turns on ShowNotification.
   * It then downloads url to a file named from Web_Viewer1's current page title plus .png and
   * shows an alert. For a page titled Livery A, the file is Livery A.png.
   */
  public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object mimeType, Object userAgent, Object contentDisposition, Object contentLength) throws Throwable {
    Object sanitizedUrl = runtime.sanitizeComponentData(url);
    runtime.sanitizeComponentData(mimeType);
    runtime.sanitizeComponentData(userAgent);
    runtime.sanitizeComponentData(contentDisposition);
    runtime.sanitizeComponentData(contentLength);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(extendedWebViewerName, webViewerProperty, runtime.lookupInCurrentFormEnvironment(webViewerName), componentType);
    runtime.setAndCoerceProperty$Ex(extendedWebViewerName, showNotificationProperty, Boolean.TRUE, booleanType);
    // Starts the argument list with the joined file name; string-append is called through
    // callYailPrimitive with the two text types.
    Pair downloadArgs = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(webViewerName, currentPageTitleProperty), ".png"), joinArgTypes, "join"));
    // Reports the url parameter as unbound when it holds no value.
    if (sanitizedUrl instanceof Package)
      sanitizedUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlVariableName), " is not bound in the current context"), "Unbound Variable"); 
    // chain4 appends four more elements after the first pair, giving five arguments (file name,
    // url and three blank texts) that line up with downloadFileArgTypes.
    LList.chain4(downloadArgs, sanitizedUrl, "", "", "");
    // The download starts before the alert is shown; the alert's return value becomes the
    // handler's result.
    runtime.callComponentMethod(extendedWebViewerName, downloadFileMethod, downloadArgs, downloadFileArgTypes);
    return runtime.callComponentMethod(notifierName, showAlertMethod, LList.list1("Downloading...,"), downloadingAlertArgTypes);
  }
  
  /**
   * Handles the finished download by showing a fixed alert through Notifier1.
   */
  public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(notifierName, showAlertMethod, LList.list1("Dowwnload selesai :)"), downloadFinishedAlertArgTypes);
  }
  
  /**
   * The body is empty, so every log message built by the methods below is discarded.
   */
  public void androidLogForm(Object message) {}
  
  /**
   * Binds name to object, replacing any earlier binding under the same name; handlers, components
   * and the screen itself are all stored this way.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }
  
  // Falls back to defaultValue when there is no form environment or the name is unbound in it.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Unlike the two-argument lookup, this reads form$Mnenvironment without a null check, so run
   * must already have created the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  /**
   * Works like addToFormEnvironment but for the global-variable environment; $define calls it once
   * for each queued global.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Puts the pair (componentName . eventName) at the head of the list, so the latest call comes
   * first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Queues one component descriptor; $define reads its fields by position with car, cadr, caddr
   * and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Queues a (var thunk) entry; $define applies the thunk with no arguments to produce the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * Each queued item is later passed to misc.force in $define.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Forwards the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
  }
  
  /**
   * Calls the exception's getMessage through Kawa's named-part lookup, then shows a runtime error
   * alert. The title is the YailRuntimeError's own error type, or Runtime Error for any other
   * throwable, and the button reads End Application.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison, so an event from another object registered under the same name is not
      // handled.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // With no handler bound, lookupHandler returns Boolean.FALSE and that value is what gets
          // applied; any throwable from the apply lands in the catch below.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable throwable) {
          // The error is logged, printed and shown to the user, and the event is reported as
          // unhandled.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      // The name is not bound in this form, so this form's delegation for that component and event
      // is removed.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  /**
   * Builds the full event name from the two names and looks it up as a symbol; run binds handlers
   * under names such as xhd$Initialize, so a handler is found only when the built name has that
   * form.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure while queuing is reported but does not stop the build; whatever was queued
        // before the failure is still processed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      xhd = this;
      // Must come before component creation, because every component that run queues names xhd as
      // its container, and the container is looked up here.
      addToFormEnvironment(screenName, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Events are registered in reverse queueing order, because this list is walked without being
      // reversed.
      for (Object node = events; node != LList.Empty; node = eventPair.getCdr()) {
        try {
          eventPair = (Pair)node;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, node);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // Queues *the-null-value* at the head of the list; after reversal it comes after any
        // globals run queued, and here run queues none, so it is the only entry.
        addToGlobalVars(theNullValue, nullValueThunk);
        LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object node = varValuePairs; node != LList.Empty; node = varPair.getCdr()) {
          try {
            varPair = (Pair)node;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, node);
          } 
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol)var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          // The thunk is applied with no arguments, and its result becomes the variable's value.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        } 
        Pair thunkPair;
        // After-creation items are forced in queueing order, before any component is constructed,
        // so the screen properties are set first.
        for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair)node;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, node);
          } 
          misc.force(thunkPair.getCar());
        } 
        // Reversing restores declaration order: Web_Viewer1, AdMob_Banner1, Notifier1,
        // ExtendedWebViewer1. The same list drives the three passes below, so every component
        // exists before any init thunk runs.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = createPair.getCdr()) {
          try {
            createPair = (Pair)node;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, node);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          // The container must already be bound; for every component here it is the screen bound
          // above.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class, passing the container as the constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in the public field of the same name, for instance Web_Viewer1,
          // and then binds it in the form environment as well.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        Pair initPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr()) {
          try {
            initPair = (Pair)node;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, node);
          } 
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // False marks a component without an init thunk; in run only the web viewer and the
          // banner have one.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        Pair initializePair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initializePair.getCdr()) {
          try {
            initializePair = (Pair)node;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, node);
          } 
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field and hands it to callInitialize, again in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  /**
   * Concatenates the names of the given symbols in order and returns the symbol for the result, so
   * Web_Viewer1 and HomeUrl give Web_Viewer1HomeUrl. Any argument that is not a Symbol raises
   * WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object node = symbols;
    while (node != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair)node;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, node);
      } 
      node = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, car);
      } 
      // Names are collected in reverse, then reversed in place before string-append is applied to
      // them.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)joined;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, joined);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  static Object returnNull() { return null; }
  
  /**
   * Registers the module, then builds one ModuleMethod per callable, each with a distinct index on
   * a shared frame whose $main is this instance. The last argument packs the arity as max times
   * 4096 plus min: 4097 is exactly one, 8194 exactly two, 16388 four, 20485 five and 0 none. 8193
   * accepts one or two, matching both lookupInFormEnvironment overloads.
   */
  public xhd() {
    ModuleInfo.register(this);
    Frame frame = new Frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
    // This nameless procedure carries a source-location property and becomes nullValueThunk, the
    // value thunk that $define queues for *the-null-value*.
    ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
    moduleMethod.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
    nullValueThunk = moduleMethod;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formSettingsThunk = new ModuleMethod(frame, 17, null, 0);
    this.xhd$Initialize = new ModuleMethod(frame, 18, initializeHandlerName, 0);
    this.xhd$BackPressed = new ModuleMethod(frame, 19, backPressedHandlerName, 0);
    webViewerInitReplThunk = new ModuleMethod(frame, 20, null, 0);
    webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
    adBannerInitReplThunk = new ModuleMethod(frame, 22, null, 0);
    adBannerInitThunk = new ModuleMethod(frame, 23, null, 0);
    this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 24, downloadNeededHandlerName, 20485);
    this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 25, downloadFinishedHandlerName, 0);
  }
  
  /**
   * Unbound names yield Boolean.FALSE, which dispatchEvent compares against and lookupHandler
   * returns.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    } 
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
