/*
 * Builds and runs an App Inventor screen that holds a web viewer, an ad banner, an
 * ExtendedWebViewer and a notifier. It handles the screen's Initialize and BackPressed events and
 * the extended viewer's download events. The run body records screen properties, event handlers,
 * event registrations and components. Inside the REPL it applies them at once; otherwise it queues
 * them in the form's lists. $define then runs that body, binds the form, registers the queued
 * events, fills global variables, forces the deferred thunks, and creates, sets up and initializes
 * the queued components in order. Incoming events pass through dispatchEvent, which applies the
 * handler bound under the component and event name in the form environment.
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

public class shd extends Form implements Runnable {
    /**
     * Static ModuleMethod thunks are reassigned by every constructor call, so they always refer to
     * the frame of the most recently built instance.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod setFormPropertiesThunk = null;
    static ModuleMethod webViewer1ReplThunk = null;
    static ModuleMethod webViewer1Thunk = null;
    static ModuleMethod admobBanner1ReplThunk = null;
    static ModuleMethod admobBanner1Thunk = null;
    /**
     * Interned symbols for the names of the form's runtime procedures; the constructor uses them
     * to label the matching ModuleMethods.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Fully qualified component class names; $define instantiates them by name, and the REPL
     * branch hands the Repl copies to addComponentWithinRepl.
     */
    static final FString notifierClassName;
    static final FString notifierClassNameRepl;
    static final SimpleSymbol onDownloadFinishedSymbol;
    static final SimpleSymbol extendedWebViewer1OnDownloadFinishedName;
    static final SimpleSymbol textTypeName;
    /**
     * Type lists passed with component and primitive calls, one "text" entry per call argument;
     * this one holds a single entry for ShowAlert's message.
     */
    static final PairWithPosition downloadFinishedLocation;
    static final SimpleSymbol onDownloadNeededSymbol;
    static final SimpleSymbol extendedWebViewer1OnDownloadNeededName;
    static final PairWithPosition downloadNeededLocation;
    static final SimpleSymbol showAlertName;
    static final SimpleSymbol notifier1Name;
    static final PairWithPosition downloadFileCallLocation;
    static final SimpleSymbol urlName;
    static final PairWithPosition downloadJoinLocation;
    static final SimpleSymbol currentPageTitleName;
    static final SimpleSymbol downloadFileName;
    static final SimpleSymbol showNotificationName;
    static final FString extendedWebViewerClassName;
    static final FString extendedWebViewerClassNameRepl;
    static final FString admobBannerClassName;
    static final SimpleSymbol adUnitIdName;
    static final FString admobBannerClassNameRepl;
    static final FString webViewerClassName;
    static final SimpleSymbol homeUrlName;
    static final FString webViewerClassNameRepl;
    static final SimpleSymbol backPressedName;
    static final SimpleSymbol shdBackPressedName;
    static final PairWithPosition backPressedLocation;
    static final SimpleSymbol initializeName;
    static final SimpleSymbol shdInitializeName;
    static final SimpleSymbol loadAdName;
    static final SimpleSymbol admobBanner1Name;
    static final SimpleSymbol componentTypeName;
    static final SimpleSymbol webViewer1Name;
    static final SimpleSymbol webViewerSymbol;
    static final SimpleSymbol extendedWebViewer1Name;
    static final SimpleSymbol titleVisibleName;
    static final SimpleSymbol titleName;
    static final SimpleSymbol sizingName;
    static final SimpleSymbol openScreenAnimationName;
    static final SimpleSymbol appNameName;
    static final SimpleSymbol numberTypeName;
    /**
     * Numeric value given to the screen's AlignVertical property in both the REPL and the deferred
     * settings paths.
     */
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalName;
    static final SimpleSymbol booleanTypeName;
    static final SimpleSymbol actionBarName;
    static final SimpleSymbol nullValueName;
    static final SimpleSymbol getMessageName;
    /**
     * Per-instance ModuleMethods wrapping the form procedures, each carrying the symbol name the
     * runtime knows it by.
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
    public final ModuleMethod shd$Initialize;
    public final ModuleMethod shd$BackPressed;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;
    static final SimpleSymbol formName;
    /**
     * Symbol naming this form; it equals formName, which also names both environments.
     */
    public Symbol form$Mnname$Mnsymbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start as null in run and are filled by $define via SlotSet, which uses the
     * queued component name as the field name.
     */
    public ThunkableAdMobBanner AdMob_Banner1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    public ExtendedWebViewer ExtendedWebViewer1;
    /**
     * Queues built by run and consumed by $define; each add method conses onto the front, so they
     * hold entries newest first.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps handler names, component names and the form's own name to their objects; lookups for
     * handlers and component containers go through it.
     */
    public Environment form$Mnenvironment;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Cleared at the start of run and set to this instance by $define only after run has finished.
     */
    public static shd shd;

    static {
        try {
            // readResolve returns the shared symbol for each name, so these compare identically
            // with symbols made elsewhere by the runtime.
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
            notifierClassName = new FString("com.google.appinventor.components.runtime.Notifier");
            notifierClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            onDownloadFinishedSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            extendedWebViewer1OnDownloadFinishedName = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            textTypeName = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each location list pairs a type tag with a source position; PairWithPosition.make
            // links them, so nesting builds one entry per argument.
            downloadFinishedLocation = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 184414);
            onDownloadNeededSymbol = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            extendedWebViewer1OnDownloadNeededName = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            downloadNeededLocation = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176662);
            showAlertName = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            notifier1Name = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            // Five nested "text" entries, one for each of the five arguments that OnDownloadNeeded
            // passes to DownloadFile.
            downloadFileCallLocation = PairWithPosition.make(textTypeName, PairWithPosition.make(textTypeName, PairWithPosition.make(textTypeName, PairWithPosition.make(textTypeName, PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176571), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176566), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176561), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176556), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176550);
            urlName = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            // Two "text" entries, for the page title and the ".png" suffix that are joined into
            // the download file name.
            downloadJoinLocation = PairWithPosition.make(textTypeName, PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176499), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 176493);
            currentPageTitleName = (SimpleSymbol) new SimpleSymbol("CurrentPageTitle").readResolve();
            downloadFileName = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            showNotificationName = (SimpleSymbol) new SimpleSymbol("ShowNotification").readResolve();
            extendedWebViewerClassName = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            extendedWebViewerClassNameRepl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            admobBannerClassName = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            adUnitIdName = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            admobBannerClassNameRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
            webViewerClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlName = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webViewerClassNameRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            backPressedName = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            shdBackPressedName = (SimpleSymbol) new SimpleSymbol("shd$BackPressed").readResolve();
            // Single "text" type entry for the one screen-name argument given to open another
            // screen.
            backPressedLocation = PairWithPosition.make(textTypeName, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/shd.yail", 90187);
            initializeName = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            shdInitializeName = (SimpleSymbol) new SimpleSymbol("shd$Initialize").readResolve();
            loadAdName = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            admobBanner1Name = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            componentTypeName = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            webViewer1Name = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            webViewerSymbol = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            extendedWebViewer1Name = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            titleVisibleName = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleName = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingName = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            openScreenAnimationName = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            appNameName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberTypeName = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignVerticalValue = IntNum.make(2);
            alignVerticalName = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            booleanTypeName = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarName = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formName = (SimpleSymbol) new SimpleSymbol("shd").readResolve();
        } catch (Throwable th) {
            // rethrow passes checked throwables out of the static initializer without wrapping
            // them.
            throw rethrow(th);
        }
    }

    /**
     * Body that records the whole screen definition. Every block after the resets checks whether
     * the REPL is running: if so it acts on the live runtime at once; if not it queues the step
     * for $define.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Results written with Values.writeValues go to this consumer; the no-argument run swaps
        // in a VoidConsumer, so they are discarded there.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named "shd" and the global one "shd-global-vars", both derived
        // from formName.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString string = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        // Resetting the static instance and the four queues makes each run start from empty lists
        // before anything is added.
        shd = null;
        this.form$Mnname$Mnsymbol = formName;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the screen properties are applied at once; otherwise after the form is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, actionBarName, Boolean.TRUE, booleanTypeName);
            runtime.setAndCoerceProperty$Ex(formName, alignVerticalName, alignVerticalValue, numberTypeName);
            runtime.setAndCoerceProperty$Ex(formName, appNameName, "Livery_bus2baru1", textTypeName);
            runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationName, "fade", textTypeName);
            runtime.setAndCoerceProperty$Ex(formName, sizingName, "Responsive", textTypeName);
            runtime.setAndCoerceProperty$Ex(formName, titleName, "shd", textTypeName);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, titleVisibleName, Boolean.FALSE, booleanTypeName), $result);
        } else {
            // Outside the REPL the property settings are wrapped in a Promise, which $define
            // forces after global variables are filled and before components are created.
            addToFormDoAfterCreation(new Promise(setFormPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under names such as shd$Initialize so that lookupHandler can
            // later rebuild the same symbol from the component and event names.
            runtime.addToCurrentFormEnvironment(shdInitializeName, shd$Initialize);
        } else {
            addToFormEnvironment(shdInitializeName, shd$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "shd", "Initialize");
        } else {
            // The queued entry is the pair (shd . Initialize); $define splits it into the
            // component and event strings for delegation.
            addToEvents(formName, initializeName);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(shdBackPressedName, shd$BackPressed);
        } else {
            addToFormEnvironment(shdBackPressedName, shd$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "shd", "BackPressed");
        } else {
            addToEvents(formName, backPressedName);
        }
        // Each component field is cleared before it is queued, so it stays null until $define
        // creates the component.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, webViewerClassNameRepl, webViewer1Name, webViewer1ReplThunk), $result);
        } else {
            // Queued with webViewer1Thunk as its setup thunk, which $define applies once all
            // components exist.
            addToComponents(formName, webViewerClassName, webViewer1Name, webViewer1Thunk);
        }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, admobBannerClassNameRepl, admobBanner1Name, admobBanner1ReplThunk), $result);
        } else {
            addToComponents(formName, admobBannerClassName, admobBanner1Name, admobBanner1Thunk);
        }
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, extendedWebViewerClassNameRepl, extendedWebViewer1Name, Boolean.FALSE), $result);
        } else {
            // Boolean.FALSE as the setup thunk makes the setup pass in $define skip this
            // component.
            addToComponents(formName, extendedWebViewerClassName, extendedWebViewer1Name, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadNeededName, this.ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadNeededName, this.ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(extendedWebViewer1Name, onDownloadNeededSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadFinishedName, this.ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadFinishedName, this.ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(extendedWebViewer1Name, onDownloadFinishedSymbol);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, notifierClassNameRepl, notifier1Name, Boolean.FALSE), $result);
        } else {
            addToComponents(formName, notifierClassName, notifier1Name, Boolean.FALSE);
        }
        // The runtime is initialized only after every event and component has been recorded or
        // registered.
        runtime.initRuntime();
    }

    /**
     * Applies the same seven screen properties as the REPL branch of run, in the same order, and
     * returns the result of the final TitleVisible setting.
     */
    static Object applyScreenSettings() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formName, actionBarName, Boolean.TRUE, booleanTypeName);
        runtime.setAndCoerceProperty$Ex(formName, alignVerticalName, alignVerticalValue, numberTypeName);
        runtime.setAndCoerceProperty$Ex(formName, appNameName, "Livery_bus2baru1", textTypeName);
        runtime.setAndCoerceProperty$Ex(formName, openScreenAnimationName, "fade", textTypeName);
        runtime.setAndCoerceProperty$Ex(formName, sizingName, "Responsive", textTypeName);
        runtime.setAndCoerceProperty$Ex(formName, titleName, "shd", textTypeName);
        return runtime.setAndCoerceProperty$Ex(formName, titleVisibleName, Boolean.FALSE, booleanTypeName);
    }

    /**
     * Links ExtendedWebViewer1 to Web_Viewer1 by setting its WebViewer property to the component
     * bound under Web_Viewer1, then asks the banner to load an ad; it returns LoadAd's result.
     */
    public Object shd$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Name, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Name), componentTypeName);
        return runtime.callComponentMethod(admobBanner1Name, loadAdName, LList.Empty, LList.Empty);
    }

    /**
     * Handles the back button by opening the screen named "awal" through the runtime's
     * open-another-screen primitive.
     */
    public Object shd$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), backPressedLocation, "open another screen");
    }

    /**
     * Sets Web_Viewer1's HomeUrl to a fixed text address; the REPL variant below sets the
     * identical value.
     */
    static Object setWebViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlName, "https://drive.google.com/open?id=YOUR_FILE_ID", textTypeName);
    }

    static Object setWebViewerHomeUrlFromRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Name, homeUrlName, "https://drive.google.com/open?id=YOUR_FILE_ID", textTypeName);
    }

    /**
     * Sets the banner's AdUnitID to a fixed text value; the REPL variant below is identical.
     */
    static Object setAdUnitId() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(admobBanner1Name, adUnitIdName, "YOUR_ADMOB_AD_UNIT_ID", textTypeName);
    }

    static Object setAdUnitIdFromRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(admobBanner1Name, adUnitIdName, "YOUR_ADMOB_AD_UNIT_ID", textTypeName);
    }

    /**
     * Starts a download of the requested url into a file named after the page title, then shows an
     * alert. Only the url is used after sanitizing; the mime type, user agent, disposition and
     * length are passed to sanitizeComponentData and their results are not kept.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object mimetype, Object useragent, Object contentdisposition, Object contentlength) throws Throwable {
        Object sanitizedUrl = runtime.sanitizeComponentData(url);
        runtime.sanitizeComponentData(mimetype);
        runtime.sanitizeComponentData(useragent);
        runtime.sanitizeComponentData(contentdisposition);
        runtime.sanitizeComponentData(contentlength);
        runtime.setThisForm();
        // The WebViewer link is set again on every download request, so the extension targets
        // Web_Viewer1 even if Initialize has not run.
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Name, webViewerSymbol, runtime.lookupInCurrentFormEnvironment(webViewer1Name), componentTypeName);
        runtime.setAndCoerceProperty$Ex(extendedWebViewer1Name, showNotificationName, Boolean.TRUE, booleanTypeName);
        // The downloaded file is named after the current page title.
        Pair downloadArgs = LList.list1(
                runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2(runtime.get$Mnproperty.apply2(webViewer1Name, currentPageTitleName), ".png"),
                        downloadJoinLocation,
                        "join"));
        // A Package value for the url is treated as the unbound $url variable: a runtime error is
        // signalled and its result takes the url's place.
        if (sanitizedUrl instanceof Package) {
            sanitizedUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlName), " is not bound in the current context"), "Unbound Variable");
        }
        // chain4 links four more items after the file name inside downloadArgs, giving (name url
        // "" "" ""). For a page titled "Bus A" that is ("Bus A.png" url "" "" ""), which is why
        // the next call receives five arguments.
        LList.chain4(downloadArgs, sanitizedUrl, "", "", "");
        runtime.callComponentMethod(extendedWebViewer1Name, downloadFileName, downloadArgs, downloadFileCallLocation);
        return runtime.callComponentMethod(notifier1Name, showAlertName, LList.list1("Downloading...,"), downloadNeededLocation);
    }

    /**
     * Reports a finished download with a fixed alert and returns ShowAlert's result.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Name, showAlertName, LList.list1("Download selesai :)"), downloadFinishedLocation);
    }

    /**
     * Receives the log messages built by the environment methods and dispatchEvent; its body is
     * empty, so they are dropped.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds or rebinds name in the form environment; a later put for the same name replaces the
     * earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment is still null or name is unbound, so callers can
     * test for absence without an exception.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
        return bound ? this.form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment without a null check, so it
     * depends on run having created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Binds a global variable; $define calls it with the value its thunk produces.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Stores a (component . event) pair at the front of the queue; $define reads car as the
     * component and cdr as the event.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Stores (container type name init) as a four-element list; $define reads these with car,
     * cadr, caddr and cadddr respectively.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
    }

    /**
     * Stores (var thunk); $define applies the thunk and binds var to the result.
     */
    public void addToGlobalVars(Object var, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queued thunks are Promises forced by $define in the order they were added, because it
     * reverses the list first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the message's string form to RetValManager, or null when the message is null.
     */
    public void sendError(Object message) {
        RetValManager.sendError(message == null ? null : message.toString());
    }

    /**
     * Gets the message by calling the exception's getMessage through the named-part lookup, then
     * shows an alert. A YailRuntimeError provides its own error type; any other exception is
     * titled "Runtime Error". The alert button reads "End Application".
     */
    public void processException(Object ex) {
        try {
            Procedure procedure = Scheme.applyToArgs;
            Object obj = GetNamedPart.getNamedPart.apply2(ex, getMessageName);
            Object message = procedure.apply1(obj);
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean success = false;
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison ensures the event came from the exact component bound under this
            // name, not another object with the same name.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // success is set before the call and reset in the catch, so a throwing handler
                    // yields false.
                    success = true;
                    // Arguments are copied into a Scheme list starting at index 0 and applied to
                    // the handler as its parameters.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                } catch (Throwable ex) {
                    androidLogForm(ex.getMessage());
                    ex.printStackTrace();
                    processException(ex);
                    success = false;
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return success;
    }

    /**
     * Rebuilds the handler's full event name with EventDispatcher.makeFullEventName and looks it
     * up. It returns Boolean.FALSE when nothing is bound, so the name must match the symbols bound
     * in run.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            shd = this;
            // The form must be bound under formName before components are created, because
            // component creation looks up each container by this name.
            addToFormEnvironment(formName, this);
            LList lst = this.events$Mnto$Mnregister;
            // Events are registered in list order, which is the reverse of the order they were
            // queued.
            while (lst != LList.Empty) {
                Pair pair = (Pair) lst;
                lst = (LList) pair.getCdr();
                Object eventInfo = pair.getCar();
                Object eventComponent = lists.car.apply1(eventInfo);
                String eventComponentName = eventComponent == null ? null : eventComponent.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName, eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value thunk is queued last but becomes the final entry after the
                // reverse below, so it is evaluated after the other globals.
                addToGlobalVars(nullValueName, nullValueThunk);
                LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair = (Pair) varValPairs;
                    varValPairs = (LList) varValPair.getCdr();
                    Object varVal = varValPair.getCar();
                    // Each global's thunk is applied here, and its value, not the thunk, is stored
                    // in the global environment.
                    addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
                }
                LList afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair thunkPair = (Pair) afterCreation;
                    afterCreation = (LList) thunkPair.getCdr();
                    misc.force(thunkPair.getCar());
                }
                // The component list is reversed once and walked three times, so every component
                // exists before any setup thunk runs, and all setup thunks run before any
                // Initialize call.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                LList toCreate = components;
                while (toCreate != LList.Empty) {
                    Pair createPair = (Pair) toCreate;
                    toCreate = (LList) createPair.getCdr();
                    Object componentInfo = createPair.getCar();
                    Object componentNameObj = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Invoke.make constructs the class named in cadr, passing the container object
                    // found in the form environment under car.
                    Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo)));
                    // The queued name doubles as the field name, so the component lands in the
                    // matching public field, e.g. Web_Viewer1, and is also bound in the form
                    // environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentNameObj, componentObject);
                    addToFormEnvironment((Symbol) componentNameObj, componentObject);
                }
                LList toInit = components;
                while (toInit != LList.Empty) {
                    Pair initPair = (Pair) toInit;
                    toInit = (LList) initPair.getCdr();
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Components queued with Boolean.FALSE instead of a thunk, such as Notifier1
                    // and ExtendedWebViewer1, skip this setup pass.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                LList toInitialize = components;
                while (toInitialize != LList.Empty) {
                    Pair initializePair = (Pair) toInitialize;
                    toInitialize = (LList) initializePair.getCdr();
                    Object componentInfo = initializePair.getCar();
                    Object componentNameObj = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Each component is read back from its field and passed to callInitialize in
                    // creation order.
                    callInitialize(SlotGet.field.apply2(this, componentNameObj));
                }
            } catch (YailRuntimeError ex2) {
                processException(ex2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins symbol names into a single symbol, e.g. foo and bar give foobar. Names are collected
     * in reverse and then reversed in place before string-append. A non-symbol element raises
     * WrongType for symbol->string; an improper argument list raises WrongType for arg0.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList symbols = LList.makeList(args, 0);
        Procedure procedure = Scheme.apply;
        ModuleMethod moduleMethod = strings.string$Mnappend;
        LList lst = LList.Empty;
        LList remaining = symbols;
        while (remaining != LList.Empty) {
            try {
                Pair pair = (Pair) remaining;
                Object car = pair.getCar();
                try {
                    lst = Pair.make(misc.symbol$To$String((Symbol) car), lst);
                    remaining = (LList) pair.getCdr();
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
            } catch (ClassCastException e2) {
                throw new WrongType(e2, "arg0", -2, remaining);
            }
        }
        return misc.string$To$Symbol((CharSequence) procedure.apply2(moduleMethod, LList.reverseInPlace(lst)));
    }

    /**
     * A thunk that yields null.
     */
    static Object emptyThunk() {
        return null;
    }

    /**
     * Registers the module and creates a frame pointing back at this instance. Each ModuleMethod
     * pairs that frame with its own index and a name.
     */
    public shd() {
        ModuleInfo.register(this);
        shd$frame frame = new shd$frame();
        frame.$main = this;
        SimpleSymbol logName = androidLogFormSymbol;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, logName, 4097);
        SimpleSymbol addToFormEnvName = addToFormEnvironmentSymbol;
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvName, 8194);
        SimpleSymbol lookupName = lookupInFormEnvironmentSymbol;
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupName, 8193);
        SimpleSymbol isBoundName = isBoundInFormEnvironmentSymbol;
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundName, 4097);
        SimpleSymbol addToGlobalVarEnvName = addToGlobalVarEnvironmentSymbol;
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvName, 8194);
        SimpleSymbol addToEventsName = addToEventsSymbol;
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
        SimpleSymbol addToComponentsName = addToComponentsSymbol;
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
        SimpleSymbol addToGlobalVarsName = addToGlobalVarsSymbol;
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
        SimpleSymbol doAfterCreationName = addToFormDoAfterCreationSymbol;
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, doAfterCreationName, 4097);
        SimpleSymbol sendErrorName = sendErrorSymbol;
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        SimpleSymbol dispatchEventName = dispatchEventSymbol;
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
        SimpleSymbol lookupHandlerName = lookupHandlerSymbol;
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
        // This nameless thunk is the one $define uses to fill *the-null-value*; it also carries a
        // source-location property.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
        nullValueThunk = moduleMethod;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        setFormPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        SimpleSymbol initializeEventName = shdInitializeName;
        this.shd$Initialize = new ModuleMethod(frame, 18, initializeEventName, 0);
        SimpleSymbol backPressedEventName = shdBackPressedName;
        this.shd$BackPressed = new ModuleMethod(frame, 19, backPressedEventName, 0);
        webViewer1ReplThunk = new ModuleMethod(frame, 20, null, 0);
        webViewer1Thunk = new ModuleMethod(frame, 21, null, 0);
        admobBanner1ReplThunk = new ModuleMethod(frame, 22, null, 0);
        admobBanner1Thunk = new ModuleMethod(frame, 23, null, 0);
        SimpleSymbol downloadNeededEventName = extendedWebViewer1OnDownloadNeededName;
        this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 24, downloadNeededEventName, 20485);
        SimpleSymbol downloadFinishedEventName = extendedWebViewer1OnDownloadFinishedName;
        this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 25, downloadFinishedEventName, 0);
    }

    /**
     * One-argument form of the lookup, which returns Boolean.FALSE for unbound names.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer save = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable ex;
        try {
            run(ctx);
            ex = null;
        } catch (Throwable th) {
            ex = th;
        }
        ModuleBody.runCleanup(ctx, ex, save);
    }

    /**
     * The unchecked cast lets checked throwables escape without being declared or wrapped.
     * Returning RuntimeException lets callers write throw rethrow(th), which satisfies flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
