/*
 * Defines one App Inventor screen running on the Kawa Scheme runtime. The screen has a web viewer,
 * a horizontal arrangement holding a banner ad component, a download-capable web viewer extension
 * and a notifier, plus handlers for back press, initialization and two download events. When the
 * runtime is in REPL mode, run(CallContext) registers each declaration with the live runtime at
 * once. Otherwise it queues them in four lists: events, components, global vars and after-creation
 * thunks. $define then calls run and drains those lists in a fixed order to build the screen, and
 * dispatchEvent later routes each component event to the handler bound in the form environment.
 */
package com.calvaria.bussimulatorbusindonesia;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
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
 * A Form that is also Runnable, so that $define can call run() to collect every declaration before
 * building anything.
 */
public class hd extends Form implements Runnable {
  /**
   * Points at the live screen instance. run resets it to null, and $define sets it to this only
   * after run has finished, so it is null while declarations are being queued.
   */
  public static hd hd;
  
  /**
   * Zero-argument ModuleMethod built in the constructor with frame index 15. $define queues it as
   * the value thunk for *the-null-value* and applies it to get that global's value.
   */
  static ModuleMethod globalValueThunk = null;
  
  /**
   * Zero-argument ModuleMethod with frame index 17. Outside the REPL, run wraps it in a Promise
   * and queues it, and $define forces it after all global variables are created.
   */
  static ModuleMethod formCreationThunk = null;
  
  /**
   * Init thunk handed to addComponentWithinRepl for Web_Viewer1 when the REPL is active.
   */
  static ModuleMethod webViewerUrlReplThunk = null;
  
  /**
   * Init thunk stored in Web_Viewer1's component descriptor. $define applies it after every
   * component exists.
   */
  static ModuleMethod webViewerUrlThunk = null;
  
  /**
   * Init thunk handed to addComponentWithinRepl for AdMob_Banner1 when the REPL is active.
   */
  static ModuleMethod adUnitIdReplThunk = null;
  
  /**
   * Init thunk stored in AdMob_Banner1's component descriptor for $define to apply.
   */
  static ModuleMethod adUnitIdThunk = null;
  
  /**
   * This and the other symbol constants are built once in the static block. Property, method and
   * component names are passed to the runtime as these symbols, not as strings.
   */
  static final SimpleSymbol lookupHandlerSym;
  
  static final SimpleSymbol dispatchEventSym;
  
  static final SimpleSymbol sendErrorSym;
  
  static final SimpleSymbol addToFormDoAfterCreationSym;
  
  static final SimpleSymbol addToGlobalVarsSym;
  
  static final SimpleSymbol addToComponentsSym;
  
  static final SimpleSymbol addToEventsSym;
  
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  
  static final SimpleSymbol lookupInFormEnvironmentSym;
  
  static final SimpleSymbol addToFormEnvironmentSym;
  
  static final SimpleSymbol androidLogFormSym;
  
  /**
   * Each component type name exists twice with the same text. The plain copy goes to
   * addToComponents and the Repl copy goes to addComponentWithinRepl.
   */
  static final FString notifierTypeName;
  
  static final FString notifierTypeNameRepl;
  
  static final SimpleSymbol onDownloadFinishedEventSym;
  
  static final SimpleSymbol onDownloadFinishedSym;
  
  static final SimpleSymbol textSym;
  
  /**
   * Position-carrying lists like this are passed as the location argument of runtime calls. Their
   * length matches the argument count of the call they go with.
   */
  static final PairWithPosition downloadFinishedLocation;
  
  static final SimpleSymbol onDownloadNeededEventSym;
  
  static final SimpleSymbol onDownloadNeededSym;
  
  static final PairWithPosition downloadingAlertLocation;
  
  static final SimpleSymbol showAlertSym;
  
  static final SimpleSymbol notifier1Sym;
  
  static final PairWithPosition downloadCallLocation;
  
  static final SimpleSymbol urlSym;
  
  static final PairWithPosition downloadJoinLocation;
  
  static final SimpleSymbol currentPageTitleSym;
  
  static final SimpleSymbol downloadFileSym;
  
  static final SimpleSymbol showNotificationSym;
  
  static final FString extendedWebViewerTypeName;
  
  static final FString extendedWebViewerTypeNameRepl;
  
  static final FString adMobBannerTypeName;
  
  static final SimpleSymbol adUnitIdSym;
  
  static final FString adMobBannerTypeNameRepl;
  
  static final FString horizontalArrangementTypeName;
  
  static final SimpleSymbol horizontalArrangement1Sym;
  
  static final FString horizontalArrangementTypeNameRepl;
  
  static final FString webViewerTypeName;
  
  static final SimpleSymbol homeUrlSym;
  
  static final FString webViewerTypeNameRepl;
  
  static final SimpleSymbol initializeEventSym;
  
  static final SimpleSymbol initializeSym;
  
  static final SimpleSymbol loadAdSym;
  
  static final SimpleSymbol adMobBanner1Sym;
  
  static final SimpleSymbol componentSym;
  
  static final SimpleSymbol webViewer1Sym;
  
  static final SimpleSymbol webViewerSym;
  
  static final SimpleSymbol extendedWebViewer1Sym;
  
  static final SimpleSymbol backPressedEventSym;
  
  static final SimpleSymbol backPressedSym;
  
  static final PairWithPosition backPressedLocation;
  
  static final SimpleSymbol titleVisibleSym;
  
  static final SimpleSymbol sizingSym;
  
  static final SimpleSymbol openScreenAnimationSym;
  
  static final SimpleSymbol appNameSym;
  
  static final SimpleSymbol numberSym;
  
  /**
   * Numeric value applied to the form's AlignVertical property, coerced with numberSym.
   */
  static final IntNum alignVerticalValue;
  
  static final SimpleSymbol alignVerticalSym;
  
  static final SimpleSymbol booleanSym;
  
  static final SimpleSymbol actionBarSym;
  
  static final SimpleSymbol nullValueSym;
  
  static final SimpleSymbol getMessageSym;
  
  static final SimpleSymbol formNameSym;
  
  /**
   * Debug flag, reset to false at the start of every run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  
  /**
   * Component fields are public and named exactly like the component symbols. $define fills them
   * by field name through SlotSet and reads them back through SlotGet.
   */
  public ThunkableAdMobBanner AdMob_Banner1;
  
  public ExtendedWebViewer ExtendedWebViewer1;
  
  public HorizontalArrangement Horizontal_Arrangement1;
  
  public Notifier Notifier1;
  
  public WebViewer Web_Viewer1;
  
  /**
   * Each entry is a 4-element list: container symbol, type name, component symbol, and init thunk
   * or Boolean.FALSE. Entries are consed to the front, so the newest is first until $define
   * reverses the list.
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * Each entry is a (component . event) pair. $define walks it to register event delegation.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Thunks or promises that $define forces, in queue order, after global variables are created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Maps symbols to this form, to each created component and to each event handler ModuleMethod.
   * lookupHandler and dispatchEvent read handlers from here.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Holds global variable values, filled by $define from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * Each entry is a (symbol value-thunk) list. The thunk is applied only when $define builds the
   * globals.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * These ModuleMethods expose this class's methods as Scheme procedures. Each is bound to a frame
   * index, and its last constructor argument encodes the arity.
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
  
  public final ModuleMethod hd$BackPressed;
  
  public final ModuleMethod hd$Initialize;
  
  public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
  
  public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
  
  static {
    try {
      // readResolve swaps each new SimpleSymbol for the shared instance of that name, so symbols
      // built here match those used elsewhere in the runtime.
      lookupHandlerSym = ((SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve());
      dispatchEventSym = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve());
      sendErrorSym = ((SimpleSymbol)(new SimpleSymbol("send-error")).readResolve());
      addToFormDoAfterCreationSym = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve());
      addToGlobalVarsSym = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve());
      addToComponentsSym = ((SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve());
      addToEventsSym = ((SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve());
      addToGlobalVarEnvironmentSym = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve());
      isBoundInFormEnvironmentSym = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve());
      lookupInFormEnvironmentSym = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve());
      addToFormEnvironmentSym = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve());
      androidLogFormSym = ((SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve());
      notifierTypeName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifierTypeNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
      onDownloadFinishedEventSym = ((SimpleSymbol)(new SimpleSymbol("OnDownloadFinished")).readResolve());
      onDownloadFinishedSym = ((SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished")).readResolve());
      textSym = ((SimpleSymbol)(new SimpleSymbol("text")).readResolve());
      downloadFinishedLocation = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 200798);
      onDownloadNeededEventSym = ((SimpleSymbol)(new SimpleSymbol("OnDownloadNeeded")).readResolve());
      onDownloadNeededSym = ((SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded")).readResolve());
      downloadingAlertLocation = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 193047);
      showAlertSym = ((SimpleSymbol)(new SimpleSymbol("ShowAlert")).readResolve());
      notifier1Sym = ((SimpleSymbol)(new SimpleSymbol("Notifier1")).readResolve());
      downloadCallLocation = PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192955), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192950), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192945), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192940), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192934);
      urlSym = ((SimpleSymbol)(new SimpleSymbol("$url")).readResolve());
      downloadJoinLocation = PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192883), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 192877);
      currentPageTitleSym = ((SimpleSymbol)(new SimpleSymbol("CurrentPageTitle")).readResolve());
      downloadFileSym = ((SimpleSymbol)(new SimpleSymbol("DownloadFile")).readResolve());
      showNotificationSym = ((SimpleSymbol)(new SimpleSymbol("ShowNotification")).readResolve());
      extendedWebViewerTypeName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      extendedWebViewerTypeNameRepl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
      adMobBannerTypeName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      adUnitIdSym = ((SimpleSymbol)(new SimpleSymbol("AdUnitID")).readResolve());
      adMobBannerTypeNameRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Sym = ((SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve());
      horizontalArrangementTypeNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSym = ((SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve());
      webViewerTypeNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
      initializeEventSym = ((SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve());
      initializeSym = ((SimpleSymbol)(new SimpleSymbol("hd$Initialize")).readResolve());
      loadAdSym = ((SimpleSymbol)(new SimpleSymbol("LoadAd")).readResolve());
      adMobBanner1Sym = ((SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve());
      componentSym = ((SimpleSymbol)(new SimpleSymbol("component")).readResolve());
      webViewer1Sym = ((SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve());
      webViewerSym = ((SimpleSymbol)(new SimpleSymbol("WebViewer")).readResolve());
      extendedWebViewer1Sym = ((SimpleSymbol)(new SimpleSymbol("ExtendedWebViewer1")).readResolve());
      backPressedEventSym = ((SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve());
      backPressedSym = ((SimpleSymbol)(new SimpleSymbol("hd$BackPressed")).readResolve());
      backPressedLocation = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/hd.yail", 77899);
      titleVisibleSym = ((SimpleSymbol)(new SimpleSymbol("TitleVisible")).readResolve());
      sizingSym = ((SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve());
      openScreenAnimationSym = ((SimpleSymbol)(new SimpleSymbol("OpenScreenAnimation")).readResolve());
      appNameSym = ((SimpleSymbol)(new SimpleSymbol("AppName")).readResolve());
      numberSym = ((SimpleSymbol)(new SimpleSymbol("number")).readResolve());
      alignVerticalValue = IntNum.make(2);
      alignVerticalSym = ((SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve());
      booleanSym = ((SimpleSymbol)(new SimpleSymbol("boolean")).readResolve());
      actionBarSym = ((SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve());
      nullValueSym = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve());
      getMessageSym = ((SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve());
      formNameSym = ((SimpleSymbol)(new SimpleSymbol("hd")).readResolve());
    } catch (Throwable throwable) {
      // rethrow$ lets a checked Throwable escape a static initializer that cannot declare it.
      throw rethrow$(throwable);
    }
  }
  
  /**
   * Sets six form properties. Each call passes the form symbol, the property symbol, the value,
   * and the type symbol used to coerce the value. run's REPL branch repeats the same six calls
   * inline.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, alignVerticalSym, alignVerticalValue, numberSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "Livery_bus2baru1", textSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, openScreenAnimationSym, "fade", textSym);
    runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textSym);
    return runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
  }
  
  /**
   * setThisForm comes first so the runtime call that follows acts on this screen. The handler then
   * asks the runtime to open the screen named "awal".
   */
  public Object hd$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), backPressedLocation, "open another screen");
  }
  
  /**
   * Fetches the Web_Viewer1 object from the current form environment and assigns it as
   * ExtendedWebViewer1's WebViewer property, then calls LoadAd on AdMob_Banner1 with no arguments.
   */
  public Object hd$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(extendedWebViewer1Sym, webViewerSym, runtime.lookupInCurrentFormEnvironment(webViewer1Sym), componentSym);
    return runtime.callComponentMethod(adMobBanner1Sym, loadAdSym, LList.Empty, LList.Empty);
  }
  
  /**
   * Assigns Web_Viewer1's HomeUrl as text. The body is identical to setWebViewerUrl.
   */
  static Object setWebViewerUrlRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing", textSym);
  }
  
  static Object setWebViewerUrl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing", textSym);
  }
  
  /**
   * Assigns AdMob_Banner1's AdUnitID as text. The body is identical to setAdUnitId.
   */
  static Object setAdUnitIdRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdSym, "ca-app-pub-0000000000000000/0000000000", textSym);
  }
  
  static Object setAdUnitId() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Sym, adUnitIdSym, "ca-app-pub-0000000000000000/0000000000", textSym);
  }
  
  /**
   * Shows a fixed completion message through Notifier1's ShowAlert when the extension reports a
   * finished download.
   */
  public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Download Selesai :)"), downloadFinishedLocation);
  }
  
  /**
   * Takes five event arguments. Each passes through sanitizeComponentData before use, but only url
   * reaches the download call.
   */
  public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object mimeType, Object userAgent, Object contentDisposition, Object contentLength) throws Throwable {
    url = runtime.sanitizeComponentData(url);
    mimeType = runtime.sanitizeComponentData(mimeType);
    userAgent = runtime.sanitizeComponentData(userAgent);
    contentDisposition = runtime.sanitizeComponentData(contentDisposition);
    contentLength = runtime.sanitizeComponentData(contentLength);
    runtime.setThisForm();
    // The extension's WebViewer property is reassigned on each download request, just as in
    // hd$Initialize, so the download is tied to Web_Viewer1.
    Object webViewer = runtime.lookupInCurrentFormEnvironment(webViewer1Sym);
    runtime.setAndCoerceProperty$Ex(extendedWebViewer1Sym, webViewerSym, webViewer, componentSym);
    // Turns on ShowNotification before DownloadFile is called, so the setting is in place for this
    // download.
    runtime.setAndCoerceProperty$Ex(extendedWebViewer1Sym, showNotificationSym, Boolean.TRUE, booleanSym);
    Object pageTitle = runtime.get$Mnproperty.apply2(webViewer1Sym, currentPageTitleSym);
    // The file name is the current page title joined with ".png". For example, a title of "Livery
    // A" gives "Livery A.png".
    Object fileName = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(pageTitle, ".png"), downloadJoinLocation, "join");
    Pair arguments = LList.list1(fileName);
    // A Package value marks the url parameter as unbound
    if (url instanceof Package)
      url = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSym), " is not bound in the current context"), "Unbound Variable"); 
    // chain4 appends four items after fileName, so the list becomes (fileName url "" "" ""),
    // matching the five positions in downloadCallLocation.
    LList.chain4(arguments, url, "", "", "");
    // The download starts before the "Downloading" alert is shown. The handler returns the result
    // of ShowAlert, not of DownloadFile.
    runtime.callComponentMethod(extendedWebViewer1Sym, downloadFileSym, arguments, downloadCallLocation);
    return runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Downloading....,"), downloadingAlertLocation);
  }
  
  // Joins the names of the given symbols into one symbol.
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Wraps the arguments in a Scheme list so the loop below can walk it pair by pair.
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    // Names are consed to the front, which reverses them. reverseInPlace restores the order, so
    // for symbols a and bc, names goes ("bc" "a"), then ("a" "bc"), then "abc", and finally the
    // symbol abc.
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        // An element that is not a Symbol raises WrongType reported as a bad argument to
        // symbol->string.
        symbol = (Symbol) element;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // string-append is applied to the whole list at once. A result that is not a CharSequence
    // raises WrongType reported against string->symbol.
    Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Zero-argument procedure body that always returns null.
   */
  static Object nullThunk() {
    return null;
  }
  
  /**
   * The body is empty. Calls only evaluate their argument, such as the formatted strings built in
   * addToFormEnvironment.
   */
  public void androidLogForm(Object message) {}
  
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    // The symbol must be a Symbol. $define casts names to Symbol before calling this and raises
    // WrongType otherwise.
    this.form$Mnenvironment.put(name, object);
  }
  
  /**
   * Returns defaultValue when the environment is not yet created or the symbol is unbound. This
   * makes lookups safe to run before run(CallContext) has made the environment.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol))
      return this.form$Mnenvironment.get(symbol); 
    return defaultValue;
  }
  
  /**
   * The single-argument form uses Boolean.FALSE as the default, in line with the Scheme convention
   * that false means "not found".
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike lookupInFormEnvironment, this does not check for a missing environment, so
    // run(CallContext) must have created it first.
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    // Targets the separate global-var environment, which run names after the form symbol with
    // "-global-vars" appended.
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair. For example, run queues (hd . BackPressed) before (hd .
    // Initialize), so Initialize comes first in the list.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Prepends a 4-element descriptor. run queues Web_Viewer1 first and Notifier1 last, so the
    // list starts with Notifier1 until $define reverses it.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  public void addToGlobalVars(Object var, Object valueThunk) {
    // Prepends a (var thunk) list. The thunk is applied only when $define builds the global
    // variables.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends a thunk or promise. $define reverses the list so entries are forced in the order
    // they were queued.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  public void sendError(Object error) {
    // Passes the error's string form to RetValManager, or null when the error is null.
    RetValManager.sendError(((error == null) ? null : error.toString()));
  }
  
  public void processException(Object exception) {
    try {
      // Gets the exception's message by looking up its getMessage part and applying it with no
      // arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
      String messageText = (message == null) ? null : message.toString();
      // YailRuntimeError supplies its own error type. Any other Throwable is reported as "Runtime
      // Error". The alert is shown on this form with an "End Application" label.
      String errorType = (exception instanceof YailRuntimeError) ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
    } catch (Throwable throwable) {
      // Any failure while building or showing the alert is rethrown unchecked, because this method
      // declares no exceptions.
      throw rethrow$(throwable);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // Checking that the name is bound and that it maps to this exact object keeps events from a
    // stale or foreign component with the same name away from this screen's handlers.
    if (isBoundInFormEnvironment(registeredObject)) {
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The handler receives the event arguments as one Scheme list. For OnDownloadNeeded that
          // list has five elements, matching the five parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable throwable) {
          // A failing handler is logged and reported through processException, and the event is
          // marked unhandled, instead of the Throwable reaching the event source.
          androidLogForm(throwable.getMessage());
          throwable.printStackTrace();
          processException(throwable);
          return false;
        } 
      } 
      return false;
    } 
    EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    return false;
  }
  
  public Object lookupHandler(Object componentName, Object eventName) {
    // makeFullEventName joins the component and event names into the symbol run bound the handler
    // under, such as ExtendedWebViewer1$OnDownloadNeeded. Null names are passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), (eventName != null) ? eventName.toString() : null)));
  }
  
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions thrown while queuing are reported but do not stop the build, so the steps
        // below run on whatever was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      hd = this;
      // Binding the form under its own symbol lets components whose container is hd find this form
      // through lookupInFormEnvironment when they are created below.
      addToFormEnvironment(formNameSym, this);
      Pair eventPair;
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, events);
        } 
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = (componentName == null) ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
      } 
      try {
        // *the-null-value* is consed to the front, so after the reverse it comes after any globals
        // queued by run. Here it is the only one.
        addToGlobalVars(nullValueSym, globalValueThunk);
        LList varValuePairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValuePairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          // The global's value comes from applying its thunk now, not when the global was queued.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
        } 
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          // force accepts both plain values and promises. This is where the Promise that run
          // queued around formCreationThunk is evaluated.
          misc.force(thunkPair.getCar());
        } 
        // Reversing restores declaration order, so each container is created before its children.
        // Horizontal_Arrangement1 is created before AdMob_Banner1, which looks it up as its
        // container.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the component from its class name, with the container object as the
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The component is stored in the public field named after its symbol, such as
          // Web_Viewer1, so the Java fields and the form environment refer to the same object.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        Pair initPair;
        // All components already exist when this pass runs, so an init thunk can refer to any
        // component regardless of declaration order.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a descriptor with no init thunk, as used for
          // Horizontal_Arrangement1, ExtendedWebViewer1 and Notifier1.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          } 
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Components are read back through their fields and initialized in declaration order,
          // after every init thunk has run.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
        return;
      } catch (YailRuntimeError yailRuntimeError) {
        // Only YailRuntimeError is reported here. Any other Throwable falls through to the outer
        // catch and is rethrown unchecked.
        processException(yailRuntimeError);
      } 
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    } 
  }
  
  @Override
  public void run() {
    // Swaps the call context's consumer for VoidConsumer during the body, so values written by
    // run(CallContext) go nowhere. It then hands the saved consumer and any failure to runCleanup.
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(callContext);
      failure = null;
    } catch (Throwable throwable) {
      failure = throwable;
    } 
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  public final void run(CallContext callContext) throws Throwable {
    // When entered through run(), this is the VoidConsumer set there, so each writeValues call
    // below writes to it.
    Consumer consumer = callContext.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Fresh environments are made on each call. Anything bound earlier is dropped, and hd is reset
    // to null until $define assigns it.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSym));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSym), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    hd = null;
    this.form$Mnname$Mnsymbol = formNameSym;
    // All four queues start empty, so $define sees only what this call adds.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // A value other than Boolean.FALSE means the REPL is active. Each block below then acts on the
    // live runtime directly instead of queueing for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSym, actionBarSym, Boolean.TRUE, booleanSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, alignVerticalSym, alignVerticalValue, numberSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "Livery_bus2baru1", textSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, openScreenAnimationSym, "fade", textSym);
      runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "Responsive", textSym);
      Object object = runtime.setAndCoerceProperty$Ex(formNameSym, titleVisibleSym, Boolean.FALSE, booleanSym);
      Values.writeValues(object, consumer);
    } else {
      // Outside the REPL, the form properties are not applied here. A Promise around
      // formCreationThunk is queued and forced in $define once globals exist.
      Promise promise = new Promise(formCreationThunk);
      addToFormDoAfterCreation(promise);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handlers are bound under names like hd$BackPressed, which lookupHandler rebuilds from the
      // component and event names at dispatch time.
      runtime.addToCurrentFormEnvironment(backPressedSym, this.hd$BackPressed);
    } else {
      addToFormEnvironment(backPressedSym, this.hd$BackPressed);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "hd", "BackPressed");
    } else {
      addToEvents(formNameSym, backPressedEventSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeSym, this.hd$Initialize);
    } else {
      addToFormEnvironment(initializeSym, this.hd$Initialize);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "hd", "Initialize");
    } else {
      addToEvents(formNameSym, initializeEventSym);
    } 
    // The field is cleared before the component is queued. $define later fills it through SlotSet.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Object object = runtime.addComponentWithinRepl(formNameSym, webViewerTypeNameRepl, webViewer1Sym, webViewerUrlReplThunk);
      Values.writeValues(object, consumer);
    } else {
      addToComponents(formNameSym, webViewerTypeName, webViewer1Sym, webViewerUrlThunk);
    } 
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Object object = runtime.addComponentWithinRepl(formNameSym, horizontalArrangementTypeNameRepl, horizontalArrangement1Sym, Boolean.FALSE);
      Values.writeValues(object, consumer);
    } else {
      addToComponents(formNameSym, horizontalArrangementTypeName, horizontalArrangement1Sym, Boolean.FALSE);
    } 
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Unlike the other components, the banner's container is Horizontal_Arrangement1, so its
      // descriptor must be queued after the arrangement's.
      Object object = runtime.addComponentWithinRepl(horizontalArrangement1Sym, adMobBannerTypeNameRepl, adMobBanner1Sym, adUnitIdReplThunk);
      Values.writeValues(object, consumer);
    } else {
      addToComponents(horizontalArrangement1Sym, adMobBannerTypeName, adMobBanner1Sym, adUnitIdThunk);
    } 
    this.ExtendedWebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Object object = runtime.addComponentWithinRepl(formNameSym, extendedWebViewerTypeNameRepl, extendedWebViewer1Sym, Boolean.FALSE);
      Values.writeValues(object, consumer);
    } else {
      addToComponents(formNameSym, extendedWebViewerTypeName, extendedWebViewer1Sym, Boolean.FALSE);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onDownloadNeededSym, this.ExtendedWebViewer1$OnDownloadNeeded);
    } else {
      addToFormEnvironment(onDownloadNeededSym, this.ExtendedWebViewer1$OnDownloadNeeded);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
    } else {
      addToEvents(extendedWebViewer1Sym, onDownloadNeededEventSym);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(onDownloadFinishedSym, this.ExtendedWebViewer1$OnDownloadFinished);
    } else {
      addToFormEnvironment(onDownloadFinishedSym, this.ExtendedWebViewer1$OnDownloadFinished);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
    } else {
      addToEvents(extendedWebViewer1Sym, onDownloadFinishedEventSym);
    } 
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Object object = runtime.addComponentWithinRepl(formNameSym, notifierTypeNameRepl, notifier1Sym, Boolean.FALSE);
      Values.writeValues(object, consumer);
    } else {
      addToComponents(formNameSym, notifierTypeName, notifier1Sym, Boolean.FALSE);
    } 
    // Runs only after every declaration has been registered or queued.
    runtime.initRuntime();
  }
  
  public hd() {
    // Registers this module with Kawa's module table before any ModuleMethod is made.
    ModuleInfo.register(this);
    hd$frame frame = new hd$frame();
    // The frame is given this instance, so the ModuleMethods built on it can reach this screen's
    // fields and methods.
    frame.$main = this;
    // The last argument packs the arity as min plus max times 4096. 4097 means exactly one
    // argument, 8194 exactly two, 16388 exactly four and 20485 exactly five. The 8193 below allows
    // one or two arguments, matching the two lookupInFormEnvironment overloads.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSym, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSym, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSym, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSym, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSym, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSym, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSym, 8194);
    // Each construction replaces the static thunks, so they always belong to the most recently
    // built frame.
    ModuleMethod method = new ModuleMethod(frame, 15, null, 0);
    method.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
    globalValueThunk = method;
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formCreationThunk = new ModuleMethod(frame, 17, null, 0);
    this.hd$BackPressed = new ModuleMethod(frame, 18, backPressedSym, 0);
    this.hd$Initialize = new ModuleMethod(frame, 19, initializeSym, 0);
    webViewerUrlReplThunk = new ModuleMethod(frame, 20, null, 0);
    webViewerUrlThunk = new ModuleMethod(frame, 21, null, 0);
    adUnitIdReplThunk = new ModuleMethod(frame, 22, null, 0);
    adUnitIdThunk = new ModuleMethod(frame, 23, null, 0);
    this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 24, onDownloadNeededSym, 20485);
    this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 25, onDownloadFinishedSym, 0);
  }
  
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Never returns normally. The unchecked cast lets any Throwable leave without a throws clause,
    // and the RuntimeException return type lets callers write throw rethrow$(t) so the compiler
    // accepts the path as ending.
    throw (T) thrown;
  }
}
