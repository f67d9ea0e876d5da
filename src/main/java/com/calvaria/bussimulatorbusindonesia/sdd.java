/*
 * Builds one screen of an App Inventor app that runs on Kawa Scheme. The screen holds a web
 * viewer, an extended web viewer that downloads files, an ad banner and a notifier. run() either
 * applies each setup step at once, when the runtime's REPL flag is set, or queues property thunks,
 * handler bindings, event registrations and component descriptors. $define drains those queues in
 * a fixed order: events, global variables, deferred property thunks, then three passes over the
 * components. Afterwards dispatchEvent routes each component event to a handler bound by name in
 * the form environment, and the handlers link the two viewers, load the ad, change screen, and
 * start and announce downloads.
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
 * The static symbols and positions are built once in the static block and shared by every
 * instance. The instance fields hold this screen's component references, its two environments and
 * the pending-work queues that run() fills and $define consumes.
 */
public class sdd extends Form implements Runnable {
    /**
     * Source position passed with the open-another-screen primitive, so a failure there can be
     * reported against that call. The other PairWithPosition fields do the same job for the join,
     * DownloadFile and ShowAlert calls.
     */
    static final PairWithPosition backPressedPosition;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol backPressedHandlerName;
    /**
     * Property-initializer thunks for AdMob_Banner1, created in the constructor. run() hands the
     * Repl variant to addComponentWithinRepl and queues the other in the component descriptor,
     * where $define's second pass applies it.
     */
    static ModuleMethod adMobThunk;
    static ModuleMethod adMobThunkRepl;
    static final SimpleSymbol adMobBanner1Symbol;
    static final FString adMobBannerClassName;
    static final FString adMobBannerClassNameRepl;
    static final SimpleSymbol adUnitIdSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol actionBarSymbol;
    static final SimpleSymbol alignVerticalSymbol;
    /**
     * Number written to the form's AlignVertical property, coerced as a number by
     * setAndCoerceProperty$Ex.
     */
    static final IntNum alignVerticalValue;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol appNameSymbol;
    /**
     * Static handle to the live screen. run() clears it and $define sets it to this only after
     * run() returns, so it stays null while the setup steps run.
     */
    public static sdd sdd;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol closeScreenAnimationSymbol;
    static final SimpleSymbol componentSymbol;
    static final SimpleSymbol currentPageTitleSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final PairWithPosition downloadFileCallPosition;
    static final SimpleSymbol downloadFileSymbol;
    static final PairWithPosition downloadJoinPosition;
    static final PairWithPosition downloadingNotificationPosition;
    static final FString extendedWebViewerClassName;
    static final FString extendedWebViewerClassNameRepl;
    static final SimpleSymbol extendedWebViewer1Symbol;
    static final SimpleSymbol formNameSymbol;
    /**
     * run() wraps this thunk in a Promise outside REPL mode. $define forces it after the global
     * variables are stored and before any component is created.
     */
    static ModuleMethod formPropertiesThunk;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol homeUrlSymbol;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol initializeHandlerName;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol loadAdSymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol notifier1Symbol;
    static final FString notifierClassName;
    static final FString notifierClassNameRepl;
    static final SimpleSymbol nullValueSymbol;
    /**
     * $define queues this thunk as the initializer of *the-null-value*. What gets stored is the
     * value returned by applying the thunk, not the thunk itself.
     */
    static ModuleMethod nullValueThunk;
    static final SimpleSymbol numberSymbol;
    static final SimpleSymbol onDownloadFinishedSymbol;
    static final SimpleSymbol onDownloadFinishedHandlerName;
    static final PairWithPosition onDownloadFinishedPosition;
    static final SimpleSymbol onDownloadNeededSymbol;
    static final SimpleSymbol onDownloadNeededHandlerName;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol showAlertSymbol;
    static final SimpleSymbol showNotificationSymbol;
    static final SimpleSymbol sizingSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol urlSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final FString webViewerClassName;
    static final FString webViewerClassNameRepl;
    static ModuleMethod webViewerThunk;
    static ModuleMethod webViewerThunkRepl;
    static final SimpleSymbol webViewerSymbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * run() sets these fields to null, and $define's first pass fills them by name through
     * set-field!. Each field name must therefore match its component symbol exactly, for example
     * Web_Viewer1.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public ExtendedWebViewer ExtendedWebViewer1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Queues filled by run() outside REPL mode. Every add method conses onto the front, so each
     * list is newest-first, and $define reverses all of them except the events list.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Holds the form itself (under sdd), every created component and every event handler, keyed by
     * symbol. dispatchEvent and the handlers depend on these lookups.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values produced by global-variable thunks, separate from the form environment, so
     * a global's name cannot shadow a component or handler.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Wrappers built in the constructor, one per Scheme-visible procedure. Each carries a selector
     * number that the frame uses to route the call back to the matching Java method.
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
    public final ModuleMethod sdd$Initialize;
    public final ModuleMethod sdd$BackPressed;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;

    /**
     * Does the screen's setup in a fixed sequence: environments, form properties, two form
     * handlers, four components, then two extended-viewer handlers. Any value of the REPL flag
     * other than Boolean.FALSE selects the immediate branch, and that branch writes its results to
     * the context's consumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Runs the shared runtime module first, so the runtime procedures and flags used below are
        // initialized.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named from the form symbol. With the symbol sdd they become "sdd"
        // and "sdd-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
        FString strAppend = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(strAppend == null ? null : strAppend.toString());
        sdd = null;
        this.form$Mnname$Mnsymbol = formNameSymbol;
        // All four queues are reset to empty, so calling run() again rebuilds them rather than
        // adding a second copy of every entry.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In REPL mode the seven form properties are set right away, and only the last call's
        // result reaches the consumer. Otherwise the same writes are deferred behind a Promise
        // that $define forces once.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formNameSymbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "Livery_bus2baru1", textSymbol);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, closeScreenAnimationSymbol, "fade", textSymbol);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, sizingSymbol, "Responsive", textSymbol);
            runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "sdd", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Binds the Initialize handler under the symbol sdd$Initialize. In REPL mode it goes into
        // the runtime's current form environment, otherwise into this form's environment, where
        // lookupHandler later finds it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(initializeHandlerName, this.sdd$Initialize);
        } else {
            addToFormEnvironment(initializeHandlerName, this.sdd$Initialize);
        }
        // In REPL mode the event is registered at once on the form the runtime currently holds.
        // Otherwise the (sdd . Initialize) pair is queued for $define to register.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sdd", "Initialize");
        } else {
            addToEvents(formNameSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backPressedHandlerName, this.sdd$BackPressed);
        } else {
            addToFormEnvironment(backPressedHandlerName, this.sdd$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sdd", "BackPressed");
        } else {
            addToEvents(formNameSymbol, backPressedSymbol);
        }
        // Each component gets a four-part descriptor: container, class name, symbol and init
        // thunk. Web_Viewer1 and AdMob_Banner1 carry thunks. Notifier1 and ExtendedWebViewer1 pass
        // Boolean.FALSE, which $define's second pass treats as having no initializer.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, webViewerClassNameRepl, webViewer1Symbol, webViewerThunkRepl), $result);
        } else {
            addToComponents(formNameSymbol, webViewerClassName, webViewer1Symbol, webViewerThunk);
        }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, adMobBannerClassNameRepl, adMobBanner1Symbol, adMobThunkRepl), $result);
        } else {
            addToComponents(formNameSymbol, adMobBannerClassName, adMobBanner1Symbol, adMobThunk);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, notifierClassNameRepl, notifier1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, notifierClassName, notifier1Symbol, Boolean.FALSE);
        }
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, extendedWebViewerClassNameRepl, extendedWebViewer1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formNameSymbol, extendedWebViewerClassName, extendedWebViewer1Symbol, Boolean.FALSE);
        }
        // The two extended-viewer handlers are bound and registered the same way as the form's
        // handlers, but under the component name ExtendedWebViewer1.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(onDownloadNeededHandlerName, this.ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(onDownloadNeededHandlerName, this.ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(extendedWebViewer1Symbol, onDownloadNeededSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(onDownloadFinishedHandlerName, this.ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(onDownloadFinishedHandlerName, this.ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(extendedWebViewer1Symbol, onDownloadFinishedSymbol);
        }
        // Runs only after every binding and queue entry above is in place.
        runtime.initRuntime();
    }

    /**
     * Performs the same seven property writes as run()'s REPL branch and returns the result of the
     * last one, TitleVisible. Each call names the type (boolean, number or text) that the runtime
     * coerces the value to.
     */
    static Object initialFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formNameSymbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "Livery_bus2baru1", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, closeScreenAnimationSymbol, "fade", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, sizingSymbol, "Responsive", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "sdd", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * setThisForm comes first, so the runtime resolves component symbols against this screen. The
     * handler then points ExtendedWebViewer1's WebViewer property at the Web_Viewer1 object looked
     * up by symbol, coerced as a component, and calls LoadAd on the banner with no arguments.
     */
    public Object sdd$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Symbol), componentSymbol);
        return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Switches to the screen named "awal" by calling the runtime's open-another-screen primitive
     * with a one-element argument list, and returns whatever that primitive returns.
     */
    public Object sdd$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), backPressedPosition, "open another screen");
    }

    /**
     * Writes a fixed text value into Web_Viewer1's HomeUrl property. The Repl variant below
     * performs the same write.
     */
    static Object setWebViewer1HomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://drive.google.com/open?id=DRIVE_FILE_ID", textSymbol);
    }

    static Object setWebViewer1HomeUrlRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://drive.google.com/open?id=DRIVE_FILE_ID", textSymbol);
    }

    /**
     * Writes a fixed text value into AdMob_Banner1's AdUnitID property. The Repl variant below is
     * identical.
     */
    static Object setAdMobAdUnitId() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textSymbol);
    }

    static Object setAdMobAdUnitIdRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", textSymbol);
    }

    /**
     * Each of the five event arguments passes through sanitizeComponentData, but only the url
     * result is kept. The handler then relinks the viewers, enables the download notification,
     * builds the argument list, starts the download and shows an alert.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimetype, Object $useragent, Object $contentDisposition, Object $contentLength) throws Throwable {
        Object $urlValue = runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($mimetype);
        runtime.sanitizeComponentData($useragent);
        runtime.sanitizeComponentData($contentDisposition);
        runtime.sanitizeComponentData($contentLength);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Symbol), componentSymbol);
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Symbol, showNotificationSymbol, Boolean.TRUE, booleanSymbol);
        // The file name is the viewer's current page title joined with ".png" by the join
        // primitive. For example, the title "Bus Livery" gives "Bus Livery.png". The name is the
        // first element of the argument list.
        Pair downloadArgs = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(webViewer1Symbol, currentPageTitleSymbol), ".png"), downloadJoinPosition, "join"));
        if ($urlValue instanceof Package) {
            $urlValue = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSymbol), " is not bound in the current context"), "Unbound Variable");
        }
        // chain4 appends the url and three empty strings after the file name, so the list becomes
        // (name url "" "" ""), for example ("Bus Livery.png" url "" "" "").
        LList.chain4(downloadArgs, $urlValue, "", "", "");
        // The download is started before the alert, and the handler returns the alert call's
        // result.
        runtime.callComponentMethod(extendedWebViewer1Symbol, downloadFileSymbol, downloadArgs, downloadFileCallPosition);
        return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Downloading..,"), downloadingNotificationPosition);
    }

    /**
     * Takes no arguments, so nothing needs sanitizing. It selects this form and shows a completion
     * alert through Notifier1.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Symbol, showAlertSymbol, LList.list1("Download Selesai :)"), onDownloadFinishedPosition);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding, then stores it. Environment.put replaces any earlier value under the same
     * symbol.
     */
    public void addToFormEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(var, value);
    }

    /**
     * Uses Boolean.FALSE as the default, so a caller cannot tell an unbound symbol from one bound
     * to false.
     */
    public Object lookupInFormEnvironment(Symbol var) {
        return lookupInFormEnvironment(var, Boolean.FALSE);
    }

    /**
     * Also returns the default when the environment has not been created yet, so calls made before
     * run() do not touch a null environment.
     */
    public Object lookupInFormEnvironment(Symbol var, Object default$Mnvalue) {
        if (!(this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(var))) {
            return default$Mnvalue;
        }
        return this.form$Mnenvironment.get(var);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment, but stores into the global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol var, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", var, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(var, value);
    }

    /**
     * Stores a (component . event) pair at the front of the list. $define walks this list without
     * reversing it, so events are registered in the reverse of the order they were added.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element list that $define reads by position: car is the container, cadr the
     * class, caddr the name and cadddr the init thunk. An example is (sdd WebViewer-class
     * Web_Viewer1 webViewerThunk).
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname2, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname2, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (var thunk) list. $define later applies the thunk and stores the result under var.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk or Promise. $define reverses the list and forces each entry in the order it
     * was added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on the exception through Kawa's named-part lookup,
     * then shows a runtime error alert with the button text "End Application". The alert title is
     * the YailRuntimeError's own error type, or "Runtime Error" for any other exception. A failure
     * inside this method is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean result = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        } else if (lookupInFormEnvironment(registeredObject) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The Java argument array becomes a Scheme list for the handler. If the handler
                // throws, the exception is logged, printed and shown through processException, and
                // the method returns false instead of propagating it.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                result = true;
            } catch (Throwable $ex) {
                androidLogForm($ex.getMessage());
                $ex.printStackTrace();
                processException($ex);
            }
        }
        return result;
    }

    /**
     * Builds the full event name from the component and event names (a null name stays null),
     * turns it into a symbol and looks that up. The result is Boolean.FALSE when no handler is
     * bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is logged and shown, but construction continues with
                // whatever the queues held when it stopped.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // The form is bound under sdd before any component is created, because the first pass
            // looks up each component's container symbol, which is sdd, in the form environment.
            sdd = this;
            addToFormEnvironment(formNameSymbol, this);
            Object events = this.events$Mnto$Mnregister;
            // Walks the newest-first event list as it stands. A tail that is not a pair raises
            // WrongType.
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "arg0", -2, events);
                }
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String arg1 = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event);
                EventDispatcher.registerEventForDelegation(this, arg1, eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // Added after run(), so once the list is reversed this global is stored after
                // every global run() queued.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (vars != LList.Empty) {
                    Pair varPair;
                    try {
                        varPair = (Pair) vars;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "arg0", -2, vars);
                    }
                    Object val$Mnpair = varPair.getCar();
                    Object key = lists.car.apply1(val$Mnpair);
                    Object val = lists.cadr.apply1(val$Mnpair);
                    Symbol keySymbol;
                    try {
                        keySymbol = (Symbol) key;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-global-var-environment", 0, key);
                    }
                    // Stores the thunk's result, not the thunk. A key that is not a Symbol raises
                    // WrongType.
                    addToGlobalVarEnvironment(keySymbol, Scheme.applyToArgs.apply1(val));
                    vars = varPair.getCdr();
                }
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair thunkPair;
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "arg0", -2, thunks);
                    }
                    // Forcing a Promise runs its thunk. Outside REPL mode this is where the form
                    // properties are applied, before any component exists.
                    misc.force(thunkPair.getCar());
                    thunks = thunkPair.getCdr();
                }
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // First pass: create each component and bind it to its field and the form environment.
                Object descriptors = component$Mndescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, descriptors);
                    }
                    Object component$Mncreation$Mncall = descriptorPair.getCar();
                    // Reads the descriptor by position: caddr is the name, cadr the type and car
                    // the container. The cadddr result on the next line is read and discarded.
                    Object component$Mnname = lists.caddr.apply1(component$Mncreation$Mncall);
                    lists.cadddr.apply1(component$Mncreation$Mncall);
                    Object component$Mntype = lists.cadr.apply1(component$Mncreation$Mncall);
                    Object container = lists.car.apply1(component$Mncreation$Mncall);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "lookup-in-form-environment", 0, container);
                    }
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Creates an instance of the class named by the type string, passing the
                    // container object to the constructor.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Assigns the new object to the field whose name equals the component symbol,
                    // then binds it in the form environment under the same symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbolValue;
                    try {
                        componentSymbolValue = (Symbol) component$Mnname;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(componentSymbolValue, component$Mnobject);
                    descriptors = descriptorPair.getCdr();
                }
                // Second pass: run each component's property initializer, if any.
                descriptors = component$Mndescriptors;
                // Runs only after every component exists, so an init thunk can refer to any of
                // them. A Boolean.FALSE thunk is skipped.
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, descriptors);
                    }
                    Object component$Mncreation$Mncall2 = descriptorPair.getCar();
                    lists.caddr.apply1(component$Mncreation$Mncall2);
                    Object init$Mnthunk2 = lists.cadddr.apply1(component$Mncreation$Mncall2);
                    if (init$Mnthunk2 != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk2);
                    }
                    descriptors = descriptorPair.getCdr();
                }
                // Third pass: let each component finish its initialization.
                descriptors = component$Mndescriptors;
                // Calls callInitialize on each component, reading it back from its field in the
                // same descriptor order used for creation.
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    } catch (ClassCastException e10) {
                        throw new WrongType(e10, "arg0", -2, descriptors);
                    }
                    Object component$Mncreation$Mncall3 = descriptorPair.getCar();
                    Object component$Mnname3 = lists.caddr.apply1(component$Mncreation$Mncall3);
                    lists.cadddr.apply1(component$Mncreation$Mncall3);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname3));
                    descriptors = descriptorPair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Concatenates the names of the given symbols into one new symbol. For example, the symbols ab
     * and cd give the symbol abcd. Names are pushed onto a list and then reversed in place, so
     * they join in argument order. An argument that is not a Symbol raises WrongType.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList $symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList $str = LList.Empty;
        Object lst = $symbols;
        while (lst != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) lst;
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, lst);
            }
            lst = pair.getCdr();
            Object obj = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, obj);
            }
            $str = Pair.make(misc.symbol$To$String(symbol), $str);
        }
        Object joined = apply.apply2(stringAppend, LList.reverseInPlace($str));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e3) {
            throw new WrongType(e3, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and creates the frame with a back-reference to this screen. Each
     * ModuleMethod gets its own selector. The static thunks are reassigned every time an instance
     * is built. The constructor must run before run(), because run() binds the handler wrappers
     * created here.
     */
    public sdd() {
        ModuleInfo.register(this);
        sdd$frame $frame = new sdd$frame();
        $frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 14, lookupHandlerSymbol, 8194);
        nullValueThunk = new ModuleMethod($frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
        this.$define = new ModuleMethod($frame, 16, "$define", 0);
        formPropertiesThunk = new ModuleMethod($frame, 17, null, 0);
        this.sdd$Initialize = new ModuleMethod($frame, 18, initializeHandlerName, 0);
        this.sdd$BackPressed = new ModuleMethod($frame, 19, backPressedHandlerName, 0);
        webViewerThunkRepl = new ModuleMethod($frame, 20, null, 0);
        webViewerThunk = new ModuleMethod($frame, 21, null, 0);
        adMobThunkRepl = new ModuleMethod($frame, 22, null, 0);
        adMobThunk = new ModuleMethod($frame, 23, null, 0);
        this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod($frame, 24, onDownloadNeededHandlerName, 20485);
        this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod($frame, 25, onDownloadFinishedHandlerName, 0);
    }

    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable th) {
            $ex = th;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged. The RuntimeException
        // return type lets callers write throw rethrow$(...), so the compiler treats that branch
        // as ending.
        throw (T) thrown;
    }

    static {
        // Every symbol is built here before any instance exists. textSymbol is created before the
        // PairWithPosition fields that use it. formNameSymbol, sdd, names the form environment,
        // serves as every component's container and is the key under which $define binds the form.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            onDownloadFinishedSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            onDownloadFinishedHandlerName = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            onDownloadFinishedPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 204894);
            onDownloadNeededSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            onDownloadNeededHandlerName = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            downloadingNotificationPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197141);
            showAlertSymbol = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            downloadFileCallPosition = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197051), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197046), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197041), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197036), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 197030);
            urlSymbol = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            downloadJoinPosition = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 196979), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 196973);
            currentPageTitleSymbol = (SimpleSymbol) new SimpleSymbol("CurrentPageTitle").readResolve();
            downloadFileSymbol = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            showNotificationSymbol = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
            extendedWebViewerClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            extendedWebViewerClassNameRepl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1Symbol = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            notifierClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            adMobBannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobBannerClassNameRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            backPressedHandlerName = (SimpleSymbol) new SimpleSymbol("sdd$BackPressed").readResolve();
            backPressedPosition = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/sdd.yail", 90187);
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            initializeHandlerName = (SimpleSymbol) new SimpleSymbol("sdd$Initialize").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            componentSymbol = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            webViewerSymbol = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            extendedWebViewer1Symbol = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignVerticalValue = IntNum.make(2);
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formNameSymbol = (SimpleSymbol) new SimpleSymbol("sdd").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
