/*
 * Defines one App Inventor screen on the Kawa Scheme runtime: a web viewer with a fixed home page,
 * an interstitial ad shown as soon as it loads, a notifier, and an extended web viewer that
 * downloads files the page asks for. The Runnable body run(CallContext) declares form properties,
 * components and event handlers. In the REPL it applies each one at once; otherwise it only queues
 * them into per-form lists. $define then drains those lists in a fixed order: register events,
 * create globals, force deferred form properties, construct components, run their property thunks
 * and call their initializers. After that, dispatchEvent sends each component event to the handler
 * bound in the form environment under its full event name.
 */
package com.calvaria.bussimulatorbusindonesia;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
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
 * Form subclass whose instance is both the screen and the Kawa module body. The constructor must
 * run before $define, because it creates the ModuleMethod objects that run(CallContext) stores in
 * the environments.
 */
public class tutor extends Form implements Runnable {
    /**
     * Zero-argument thunks created in the constructor. They are static, so each new instance
     * overwrites them. They are queued or passed to the runtime rather than called directly.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod webViewerHomeUrlThunk = null;
    static ModuleMethod webViewerHomeUrlReplThunk = null;
    static ModuleMethod adUnitIdThunk = null;
    static ModuleMethod adUnitIdReplThunk = null;
    /**
     * Holds the screen instance once $define has registered it. run(CallContext) resets it to
     * null, so it is null while the declarations are being collected.
     */
    public static tutor tutor = null;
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
    static final SimpleSymbol onDownloadFinishedSym;
    static final SimpleSymbol extendedWebViewer1OnDownloadFinishedSym;
    static final SimpleSymbol textSym;
    static final PairWithPosition downloadFinishedArgs;
    static final SimpleSymbol onDownloadNeededSym;
    static final SimpleSymbol extendedWebViewer1OnDownloadNeededSym;
    static final PairWithPosition downloadingArgs;
    static final SimpleSymbol showAlertSym;
    static final PairWithPosition downloadFileArgs;
    static final SimpleSymbol urlSym;
    static final PairWithPosition joinArgs;
    static final SimpleSymbol currentPageTitleSym;
    static final SimpleSymbol downloadFileSym;
    static final FString extendedWebViewerClass;
    static final FString extendedWebViewerClassRepl;
    static final FString notifierClass;
    static final SimpleSymbol notifier1Sym;
    static final FString notifierClassRepl;
    static final SimpleSymbol adLoadedSym;
    static final SimpleSymbol adMobInterstitial1AdLoadedSym;
    static final SimpleSymbol showAdSym;
    static final FString adMobInterstitialClass;
    static final SimpleSymbol adUnitIdSym;
    static final SimpleSymbol adMobInterstitial1Sym;
    static final FString adMobInterstitialClassRepl;
    static final FString webViewerClass;
    static final SimpleSymbol homeUrlSym;
    static final FString webViewerClassRepl;
    static final SimpleSymbol backPressedSym;
    static final SimpleSymbol tutorBackPressedSym;
    static final PairWithPosition openScreenArgs;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol tutorInitializeSym;
    static final SimpleSymbol componentSym;
    static final SimpleSymbol webViewer1Sym;
    static final SimpleSymbol webViewerSym;
    static final SimpleSymbol extendedWebViewer1Sym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol closeScreenAnimationSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol numberSym;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSym;
    static final SimpleSymbol booleanSym;
    static final SimpleSymbol actionBarSym;
    static final SimpleSymbol theNullValueSym;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol tutorSym;

    static {
        try {
            // readResolve swaps each new symbol for the interned one with the same name, so
            // identical names share one symbol object in environment lookups.
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            onDownloadFinishedSym = (SimpleSymbol) new SimpleSymbol("OnDownloadFinished").readResolve();
            extendedWebViewer1OnDownloadFinishedSym = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadFinished").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Type lists like this one give callComponentMethod and callYailPrimitive one coercion
            // type per argument; here it is one text type for the single alert message.
            downloadFinishedArgs = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 213086);
            onDownloadNeededSym = (SimpleSymbol) new SimpleSymbol("OnDownloadNeeded").readResolve();
            extendedWebViewer1OnDownloadNeededSym = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1$OnDownloadNeeded").readResolve();
            downloadingArgs = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205162);
            showAlertSym = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            // Five text entries, matching the five arguments passed to DownloadFile in
            // ExtendedWebViewer1$OnDownloadNeeded.
            downloadFileArgs = PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205071), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205066), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205061), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205056), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 205050);
            // Used only to name the variable in the unbound-variable error message of the download
            // handler.
            urlSym = (SimpleSymbol) new SimpleSymbol("$url").readResolve();
            // Two text types for the two strings joined into the download file name.
            joinArgs = PairWithPosition.make(textSym, PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 204999), "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 204993);
            currentPageTitleSym = (SimpleSymbol) new SimpleSymbol("CurrentPageTitle").readResolve();
            downloadFileSym = (SimpleSymbol) new SimpleSymbol("DownloadFile").readResolve();
            // Each component class name appears twice: the plain constant is queued by
            // addToComponents, and the Repl one is passed to addComponentWithinRepl.
            extendedWebViewerClass = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            extendedWebViewerClassRepl = new FString("com.ghostfox.moliata.ExtendedWebViewer");
            notifierClass = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1Sym = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            notifierClassRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            adLoadedSym = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
            adMobInterstitial1AdLoadedSym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
            showAdSym = (SimpleSymbol) new SimpleSymbol("ShowAd").readResolve();
            adMobInterstitialClass = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            adUnitIdSym = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
            adMobInterstitial1Sym = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
            adMobInterstitialClassRepl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
            webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
            homeUrlSym = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            webViewerClassRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            backPressedSym = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            tutorBackPressedSym = (SimpleSymbol) new SimpleSymbol("tutor$BackPressed").readResolve();
            openScreenArgs = PairWithPosition.make(textSym, LList.Empty, "/tmp/1544800447534_0.6703421238085929-0/youngandroidproject/../src/com/calvaria/bussimulatorbusindonesia/tutor.yail", 90187);
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            tutorInitializeSym = (SimpleSymbol) new SimpleSymbol("tutor$Initialize").readResolve();
            componentSym = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            webViewer1Sym = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            webViewerSym = (SimpleSymbol) new SimpleSymbol("WebViewer").readResolve();
            extendedWebViewer1Sym = (SimpleSymbol) new SimpleSymbol("ExtendedWebViewer1").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSym = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            closeScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // AlignVertical value given to the form, applied both by the REPL branch of run and by
            // formProperties.
            alignVerticalValue = IntNum.make(2);
            alignVerticalSym = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            booleanSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarSym = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // Name of the global that $define binds to the result of nullValueThunk.
            theNullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            tutorSym = (SimpleSymbol) new SimpleSymbol("tutor").readResolve();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null and are filled by $define through set-field!, so each field name
     * must equal the component symbol given to addToComponents.
     */
    public ThunkableAdMobInterstitial AdMob_Interstitial1;
    public ExtendedWebViewer ExtendedWebViewer1;
    public Notifier Notifier1;
    public WebViewer Web_Viewer1;
    /**
     * Each entry is a four-element list of container symbol, class name, component symbol, and
     * init thunk or FALSE. addToComponents prepends entries, so the list is newest first.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component symbol and event symbol that $define registers with EventDispatcher.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises or thunks that $define forces after globals are created and before components are
     * built.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names such as tutor$Initialize, and the form itself to their
     * values; dispatchEvent and lookupHandler read it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, named after the form with -global-vars appended.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries of variable symbol and value thunk. $define appends *the-null-value* before
     * evaluating them in declaration order.
     */
    public LList global$Mnvars$Mnto$Mncreate;

    /**
     * Procedure objects for the form's helpers and handlers, built in the constructor and stored
     * in environments so the Scheme runtime can call them by name.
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
    public final ModuleMethod tutor$Initialize;
    public final ModuleMethod tutor$BackPressed;
    public final ModuleMethod AdMob_Interstitial1$AdLoaded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;
    public final ModuleMethod ExtendedWebViewer1$OnDownloadFinished;

    /**
     * Collects the screen's declarations. Each step checks the REPL flag: any value other than
     * FALSE means REPL mode, where the declaration takes effect at once; otherwise it is queued
     * for $define. The order here fixes the order in which components are created: Web_Viewer1,
     * AdMob_Interstitial1, Notifier1, ExtendedWebViewer1.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Sink for values produced in REPL mode; run() sets it to a VoidConsumer, which discards
        // them.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // New environments are made on every run, so bindings from an earlier run of the same
        // instance are not carried over.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(tutorSym));
        // The global environment name is the form name plus a suffix, e.g. tutor becomes
        // tutor-global-vars.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(tutorSym), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        tutor = null;
        this.form$Mnname$Mnsymbol = tutorSym;
        // Empties the four queues that the add-to helpers prepend to and $define drains.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(tutorSym, actionBarSym, Boolean.TRUE, booleanSym);
            runtime.setAndCoerceProperty$Ex(tutorSym, alignVerticalSym, alignVerticalValue, numberSym);
            runtime.setAndCoerceProperty$Ex(tutorSym, appNameSym, "Livery_bus2baru1", textSym);
            runtime.setAndCoerceProperty$Ex(tutorSym, closeScreenAnimationSym, "fade", textSym);
            runtime.setAndCoerceProperty$Ex(tutorSym, sizingSym, "Responsive", textSym);
            runtime.setAndCoerceProperty$Ex(tutorSym, titleSym, "tutor", textSym);
            // Only the last setter's result goes to the consumer; the earlier results are dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(tutorSym, titleVisibleSym, Boolean.FALSE, booleanSym), $result);
        } else {
            // Outside the REPL the same seven properties are wrapped in a Promise over
            // formPropertiesThunk. They are applied once, when $define forces the after-creation
            // queue.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under the full event name symbol, e.g. tutor$Initialize, which is
            // the key lookupHandler later builds from the component and event names.
            runtime.addToCurrentFormEnvironment(tutorInitializeSym, this.tutor$Initialize);
        } else {
            addToFormEnvironment(tutorInitializeSym, this.tutor$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered directly against the runtime's current form
            // rather than queued.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "tutor", "Initialize");
        } else {
            addToEvents(tutorSym, initializeSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(tutorBackPressedSym, this.tutor$BackPressed);
        } else {
            addToFormEnvironment(tutorBackPressedSym, this.tutor$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "tutor", "BackPressed");
        } else {
            addToEvents(tutorSym, backPressedSym);
        }
        // The field is cleared here; the object itself is stored later by $define or by the REPL
        // runtime when the component is added.
        this.Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The fourth argument is the init thunk that sets HomeUrl after construction; the REPL
            // and queued thunks do the same work.
            Values.writeValues(runtime.addComponentWithinRepl(tutorSym, webViewerClassRepl, webViewer1Sym, webViewerHomeUrlReplThunk), $result);
        } else {
            addToComponents(tutorSym, webViewerClass, webViewer1Sym, webViewerHomeUrlThunk);
        }
        this.AdMob_Interstitial1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tutorSym, adMobInterstitialClassRepl, adMobInterstitial1Sym, adUnitIdReplThunk), $result);
        } else {
            addToComponents(tutorSym, adMobInterstitialClass, adMobInterstitial1Sym, adUnitIdThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
        } else {
            addToFormEnvironment(adMobInterstitial1AdLoadedSym, this.AdMob_Interstitial1$AdLoaded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
        } else {
            addToEvents(adMobInterstitial1Sym, adLoadedSym);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE as init thunk means there are no properties to set, and $define skips this
            // entry in its thunk pass.
            Values.writeValues(runtime.addComponentWithinRepl(tutorSym, notifierClassRepl, notifier1Sym, Boolean.FALSE), $result);
        } else {
            addToComponents(tutorSym, notifierClass, notifier1Sym, Boolean.FALSE);
        }
        this.ExtendedWebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(tutorSym, extendedWebViewerClassRepl, extendedWebViewer1Sym, Boolean.FALSE), $result);
        } else {
            addToComponents(tutorSym, extendedWebViewerClass, extendedWebViewer1Sym, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadNeededSym, this.ExtendedWebViewer1$OnDownloadNeeded);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadNeededSym, this.ExtendedWebViewer1$OnDownloadNeeded);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadNeeded");
        } else {
            addToEvents(extendedWebViewer1Sym, onDownloadNeededSym);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(extendedWebViewer1OnDownloadFinishedSym, this.ExtendedWebViewer1$OnDownloadFinished);
        } else {
            addToFormEnvironment(extendedWebViewer1OnDownloadFinishedSym, this.ExtendedWebViewer1$OnDownloadFinished);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ExtendedWebViewer1", "OnDownloadFinished");
        } else {
            addToEvents(extendedWebViewer1Sym, onDownloadFinishedSym);
        }
        runtime.initRuntime();
    }

    /**
     * Sets the form's seven properties in a fixed order and returns the last setter's result. It
     * mirrors the REPL branch of run and is reached through formPropertiesThunk.
     */
    static Object formProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(tutorSym, actionBarSym, Boolean.TRUE, booleanSym);
        runtime.setAndCoerceProperty$Ex(tutorSym, alignVerticalSym, alignVerticalValue, numberSym);
        runtime.setAndCoerceProperty$Ex(tutorSym, appNameSym, "Livery_bus2baru1", textSym);
        runtime.setAndCoerceProperty$Ex(tutorSym, closeScreenAnimationSym, "fade", textSym);
        runtime.setAndCoerceProperty$Ex(tutorSym, sizingSym, "Responsive", textSym);
        runtime.setAndCoerceProperty$Ex(tutorSym, titleSym, "tutor", textSym);
        return runtime.setAndCoerceProperty$Ex(tutorSym, titleVisibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * Handler for the screen's Initialize event. It links ExtendedWebViewer1 to Web_Viewer1 by
     * setting its WebViewer property to the component object looked up by name, so Web_Viewer1
     * must already be bound in the form environment.
     */
    public Object tutor$Initialize() throws Throwable {
        // Each handler first sets this form as the runtime's current form before touching
        // components by name.
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(extendedWebViewer1Sym, webViewerSym, runtime.lookupInCurrentFormEnvironment(webViewer1Sym), componentSym);
    }

    /**
     * Back button handler: asks the runtime to open the screen named awal, passing the name as the
     * single text argument.
     */
    public Object tutor$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("awal"), openScreenArgs, "open another screen");
    }

    /**
     * Init thunk for Web_Viewer1 in the REPL; it sets the home page address as text, exactly as
     * webViewerHomeUrl does.
     */
    static Object webViewerHomeUrlRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "http://tutorial.example/cara-memasang.html", textSym);
    }

    static Object webViewerHomeUrl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Sym, homeUrlSym, "http://tutorial.example/cara-memasang.html", textSym);
    }

    /**
     * Init thunks for AdMob_Interstitial1's AdUnitID. As with the HomeUrl pair, the REPL and
     * queued versions set the same text value.
     */
    static Object adUnitIdRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdSym, "ca-app-pub-", textSym);
    }

    static Object adUnitId() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Sym, adUnitIdSym, "ca-app-pub-", textSym);
    }

    /**
     * Shows the interstitial as soon as it reports it has loaded. ShowAd takes no arguments, hence
     * the two empty lists.
     */
    public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(adMobInterstitial1Sym, showAdSym, LList.Empty, LList.Empty);
    }

    /**
     * Receives five values for a needed download. Each is passed through sanitizeComponentData,
     * but only the sanitized URL is used afterwards.
     */
    public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimeType, Object $userAgent, Object $contentDisposition, Object $contentLength) throws Throwable {
        Object url = runtime.sanitizeComponentData($url);
        runtime.sanitizeComponentData($mimeType);
        runtime.sanitizeComponentData($userAgent);
        runtime.sanitizeComponentData($contentDisposition);
        runtime.sanitizeComponentData($contentLength);
        runtime.setThisForm();
        // Arguments: file name (page title + ".png"), the URL, then three empty strings
        Pair downloadArgs = LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.get$Mnproperty.apply2(webViewer1Sym, currentPageTitleSym), ".png"), joinArgs, "join"));
        if (url instanceof Package) {
            url = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(urlSym), " is not bound in the current context"), "Unbound Variable");
        }
        // chain4 appends the URL and three empty strings after the file name, turning downloadArgs
        // into the five-element list that downloadFileArgs types. For a page titled Livery A the
        // first argument is Livery A.png.
        LList.chain4(downloadArgs, url, "", "", "");
        // DownloadFile is called before the alert, so the message is shown after the request
        // reaches ExtendedWebViewer1.
        runtime.callComponentMethod(extendedWebViewer1Sym, downloadFileSym, downloadArgs, downloadFileArgs);
        return runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Downloading...,"), downloadingArgs);
    }

    /**
     * Reports completion through Notifier1; this event carries no arguments.
     */
    public Object ExtendedWebViewer1$OnDownloadFinished() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(notifier1Sym, showAlertSym, LList.list1("Download Selesai :)"), downloadFinishedArgs);
    }

    /**
     * Receives the log text built by the environment helpers and by the exception paths.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding, then stores it. A second put under the same name replaces the earlier
     * value, so re-adding a component or handler overwrites it.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default instead of failing when the environment is still null or the name is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * A missing name yields Boolean.FALSE, not null.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment this has no null check, so run must have created the
     * environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same as addToFormEnvironment, but for the global-variable environment filled by $define.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a component and event pair. The queue is newest first, and $define walks it without
     * reversing.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one component descriptor; $define reverses the queue so components are built in
     * declaration order.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a variable and the thunk whose result becomes its value.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise; $define reverses the queue before forcing each one.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is sent as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert built from the exception's getMessage, called through Kawa's
     * named-part lookup. The title is the YailRuntimeError's own error type, or Runtime Error for
     * any other exception, and the button reads End Application.
     */
    public void processException(Object ex) {
        // The Kawa calls declare Throwable, so failures are rethrown unchecked through rethrow.
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sends a component event to its handler and returns true only when the handler ran without
     * throwing. For example, when ExtendedWebViewer1 fires OnDownloadFinished, it checks the name
     * is bound to this very component, then applies the procedure bound as
     * ExtendedWebViewer1$OnDownloadFinished.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object registeredObject = misc.string$To$Symbol(componentName);
        // A name no longer bound in this form means the registration is stale, so it is removed
        // and the event is reported as unhandled.
        if (!isBoundInFormEnvironment((SimpleSymbol) registeredObject)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        } else if (lookupInFormEnvironment((SimpleSymbol) registeredObject) != component) {
            return false;
        } else {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The Java argument array becomes a Scheme list, so the handler must accept as
                // many arguments as the event delivers; OnDownloadNeeded takes exactly five.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
                return false;
            }
        }
    }

    /**
     * Builds the full event name from the two names, converting each to a string and keeping null
     * as null. It returns whatever the form environment binds to that symbol, or FALSE when
     * nothing is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        String componentNameString;
        String eventNameString = null;
        if (componentName == null) {
            componentNameString = null;
        } else {
            componentNameString = componentName.toString();
        }
        if (eventName != null) {
            eventNameString = eventName.toString();
        }
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameString, eventNameString)));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            // A failure in the declarations is reported but does not stop $define, so the queues
            // built up to that point are still processed.
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            tutor = this;
            // The form must be bound under its own name before components are created, because
            // each component looks up its container by this symbol.
            addToFormEnvironment(tutorSym, this);
            Object events = this.events$Mnto$Mnregister;
            // Each queued component and event pair is registered with EventDispatcher so that this
            // form's dispatchEvent receives those events.
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String clientName;
                if (componentName == null) {
                    clientName = null;
                } else {
                    clientName = componentName.toString();
                }
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, clientName, eventName == null ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // *the-null-value* is queued last, so after reversing it is created after any
                // declared globals; its thunk returns null.
                addToGlobalVars(theNullValueSym, nullValueThunk);
                // Reversing restores declaration order, since the queue is built by prepending.
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair = (Pair) varValPairs;
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        // A non-symbol variable name raises WrongType naming
                        // add-to-global-var-environment, argument 0.
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called now, and its result, not the thunk, is bound.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair pair = (Pair) thunks;
                    // Forcing each promise here applies the seven form properties before any
                    // component is created.
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                // The same reversed list drives all three passes, so the four components are
                // built, configured and initialized in the order run queued them.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair = (Pair) descriptors;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Every descriptor queued here names the form as container, bound just above;
                    // an unbound container would yield FALSE and be passed to the constructor.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make constructs the class named in the descriptor, with the container
                    // as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the object in the public field of the same name, then binds it in the
                    // form environment so lookups by name and dispatchEvent's identity check find
                    // it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                // Second pass: property thunks run only after every component exists, so a thunk
                // can refer to any of them; entries holding FALSE have none.
                for (Object descriptor = componentDescriptors; descriptor != LList.Empty; descriptor = ((Pair) descriptor).getCdr()) {
                    Object componentInfo = ((Pair) descriptor).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Third pass: each component gets callInitialize with the object read back from
                // its field.
                for (Object descriptor = componentDescriptors; descriptor != LList.Empty; descriptor = ((Pair) descriptor).getCdr()) {
                    Object componentInfo = ((Pair) descriptor).getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Joins the names of the given symbols and interns the result, e.g. symbols Web_ and Viewer1
     * give the symbol Web_Viewer1. Names are collected newest first and reversed in place before
     * joining. A non-symbol argument raises WrongType for symbol->string, argument 1.
     */
    public static SimpleSymbol symbolAppend(Object[] object) throws Throwable {
        LList args = LList.makeList(object, 0);
        Procedure procedure = Scheme.apply;
        ModuleMethod moduleMethod = strings.string$Mnappend;
        LList names = LList.Empty;
        Object remaining = args;
        while (remaining != LList.Empty) {
            Pair pair = (Pair) remaining;
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = procedure.apply2(moduleMethod, LList.reverseInPlace(names));
        try {
            return misc.string$To$Symbol((CharSequence) appended);
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
    }

    /**
     * Body of nullValueThunk, which supplies the value of *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and creates one ModuleMethod per callable, all sharing one frame that
     * points back here. Kawa packs the argument count into the last number as maximum shifted left
     * 12 bits plus minimum: 8193 is 0x2001, one or two arguments, and 20485 is 0x5005, exactly
     * five.
     */
    public tutor() {
        ModuleInfo.register(this);
        tutor$frame frame = new tutor$frame();
        frame.$main = this;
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
        // Static thunks are replaced whenever another instance is constructed; they carry no name,
        // only a selector.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4359100168469585671.scm:553");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
        this.tutor$Initialize = new ModuleMethod(frame, 18, tutorInitializeSym, 0);
        this.tutor$BackPressed = new ModuleMethod(frame, 19, tutorBackPressedSym, 0);
        webViewerHomeUrlReplThunk = new ModuleMethod(frame, 20, null, 0);
        webViewerHomeUrlThunk = new ModuleMethod(frame, 21, null, 0);
        adUnitIdReplThunk = new ModuleMethod(frame, 22, null, 0);
        adUnitIdThunk = new ModuleMethod(frame, 23, null, 0);
        this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 24, adMobInterstitial1AdLoadedSym, 0);
        this.ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 25, extendedWebViewer1OnDownloadNeededSym, 20485);
        this.ExtendedWebViewer1$OnDownloadFinished = new ModuleMethod(frame, 26, extendedWebViewer1OnDownloadFinishedSym, 0);
    }

    /**
     * Runnable entry point. It discards produced values by swapping in VoidConsumer, catches
     * anything thrown by run(CallContext), and hands the saved consumer and the throwable to
     * ModuleBody.runCleanup.
     */
    @Override // java.lang.Runnable
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex = null;
        try {
            run($ctx);
        } catch (Throwable thrown) {
            $ex = thrown;
        }
        ModuleBody.runCleanup($ctx, $ex, $result);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e); the method never
        // returns.
        throw (T) thrown;
    }
}
