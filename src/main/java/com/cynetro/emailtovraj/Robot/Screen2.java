/*
 * Defines one screen's form, which collects its own setup and then carries it out. The setup
 * covers its properties, components, event handlers and one global procedure. `run(CallContext)`
 * walks the declarations in order and tests `runtime.$Stthis$Mnis$Mnthe$Mnrepl$St` each time. When
 * that flag is not FALSE, it applies each item at once through `runtime`; otherwise it queues the
 * item in lists held on the instance. `$define` then runs that body and replays the queues in a
 * fixed order: register events, force the deferred form settings, create components, set globals,
 * apply component properties, call `callInitialize`. Events reach handlers through `dispatchEvent`
 * and `dispatchGenericEvent`, which look the handlers up by symbol in the form environment.
 */
package com.cynetro.emailtovraj.Robot;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.NiotronCardView;
import com.google.appinventor.components.runtime.NiotronRecyclerListView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.kawa.functions.IsEqual;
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
 * The form is also a `Runnable` whose `run()` executes the declaration body, and `$define` drives
 * that run before it builds the screen from the queued lists.
 */
public class Screen2 extends Form implements Runnable {
    /**
     * Cleared to null at the start of `run(CallContext)` and set to the instance only in `$define`
     * after that body returns, so it stays null while declarations are being collected.
     */
    public static Screen2 Screen2;
    /**
     * Thunk handles created in the constructor, each pointing at a zero-argument selector of
     * `Screen2Frame`; because they are static, every new instance overwrites them with handles
     * bound to its own frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod recyclerView1ReplPropertiesThunk = null;
    static ModuleMethod recyclerView1PropertiesThunk = null;
    static ModuleMethod replProcedureBodyThunk = null;
    static ModuleMethod procedureInitializerThunk = null;
    static ModuleMethod procedureBodyThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod button1ReplPropertiesThunk = null;
    static ModuleMethod button1PropertiesThunk = null;
    static ModuleMethod cardView1ReplPropertiesThunk = null;
    static ModuleMethod cardView1PropertiesThunk = null;
    /**
     * Symbols and constants resolved once in the static initializer; they name components,
     * properties, component methods and the type tags that the `runtime` coercion calls read.
     */
    static final SimpleSymbol COMPONENT;
    static final SimpleSymbol ANY_TYPE;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol SEND_ERROR;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol GET_SIMPLE_NAME;
    static final SimpleSymbol ON_CREATE_VIEW_HOLDER;
    static final SimpleSymbol RECYCLER_VIEW1_ON_CREATE_VIEW_HOLDER;
    static final SimpleSymbol TEXT_TYPE;
    /**
     * Argument-type lists passed alongside `callComponentMethod` arguments; each tag lines up by
     * position with one argument value, so a list and its call must keep the same length and
     * order.
     */
    static final PairWithPosition SET_MARGIN_ARG_TYPES;
    static final PairWithPosition MAKE_LIST_ARG_TYPES;
    static final IntNum TEN;
    static final PairWithPosition GET_MARGIN_COMPONENT_ARG_TYPES;
    static final PairWithPosition SET_COLOR_ARG_TYPES;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final PairWithPosition GET_COLOR_COMPONENT_ARG_TYPES;
    static final SimpleSymbol GET_COMPONENT_WITH_ID;
    static final SimpleSymbol SET_PROPERTY;
    static final PairWithPosition CREATE_COMPONENT_ARG_TYPES;
    static final SimpleSymbol CREATE_COMPONENT;
    static final FString RECYCLER_LIST_VIEW_CLASS_NAME_FOR_COMPONENTS;
    static final FString RECYCLER_LIST_VIEW_CLASS_NAME;
    static final FString CARD_VIEW_CLASS_NAME_FOR_COMPONENTS;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol HEIH_PADDING;
    static final SimpleSymbol COMPAT_PADDING;
    static final SimpleSymbol CARD_VIEW1;
    static final FString CARD_VIEW_CLASS_NAME;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON1_CLICK;
    static final FString BUTTON_CLASS_NAME_FOR_COMPONENTS;
    static final SimpleSymbol TEXT;
    static final SimpleSymbol HEIH_MARGIN;
    static final SimpleSymbol BUTTON1;
    static final FString BUTTON_CLASS_NAME;
    static final SimpleSymbol SCREEN2_INITIALIZE;
    static final SimpleSymbol NUMBER_TYPE;
    static final PairWithPosition SET_ITEM_COUNT_ARG_TYPES;
    static final SimpleSymbol SET_ITEM_COUNT;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final PairWithPosition INITIALIZE_ARG_TYPES;
    static final IntNum ONE;
    static final SimpleSymbol INITIALIZE;
    static final SimpleSymbol RECYCLER_VIEW1;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol SIZING;
    static final SimpleSymbol SHOW_LISTS_AS_JSON;
    static final SimpleSymbol APP_NAME;
    static final SimpleSymbol ACTION_BAR;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR;
    static final SimpleSymbol P_PROCEDURE;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol SCREEN2_SYMBOL;
    /**
     * Debug flag, reset to FALSE at the start of every `run(CallContext)`.
     */
    public Boolean $Stdebug$Mnform$St;
    public Button Button1;
    public NiotronCardView Card_View1;
    public NiotronRecyclerListView Recycler_View1;
    /**
     * The queues below are filled by the add-to methods during `run(CallContext)`, and each new
     * entry is consed onto the front, so they hold newest-first until `$define` reads them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each created component and to handler procedures;
     * `lookupInFormEnvironment` and `isBoundInFormEnvironment` read it, so it must exist before
     * any event is dispatched.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values produced by global initializer thunks in `$define`; it is a separate
     * environment from the form environment.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Handles built in the constructor, each pairing a name with a selector number that
     * `Screen2Frame` switches on to reach the matching method.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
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
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen2$Initialize;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Recycler_View1$OnCreateViewHolder;

    static {
        try {
            // `readResolve` returns the interned symbol for the name, so every use of "component"
            // shares one instance and identity comparisons between symbols hold.
            COMPONENT = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            ANY_TYPE = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            ON_CREATE_VIEW_HOLDER = (SimpleSymbol) new SimpleSymbol("OnCreateViewHolder").readResolve();
            RECYCLER_VIEW1_ON_CREATE_VIEW_HOLDER = (SimpleSymbol) new SimpleSymbol("Recycler_View1$OnCreateViewHolder").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Builds the three-element type list component, text, any, used for the `SetProperty`
            // call that sets the margin; the innermost pair is the last element.
            SET_MARGIN_ARG_TYPES = PairWithPosition.make(COMPONENT,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225922),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225917),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225906);
            // Four "any" tags, one for each of the four `TEN` values given to the list primitive
            // in `Recycler_View1$OnCreateViewHolder`.
            MAKE_LIST_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225883),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225879),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225875),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225870);
            // Margin amount, used for all four entries of the margin list.
            TEN = IntNum.make(10);
            GET_MARGIN_COMPONENT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225777);
            SET_COLOR_ARG_TYPES = PairWithPosition.make(COMPONENT,
                    PairWithPosition.make(TEXT_TYPE,
                    PairWithPosition.make(ANY_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225617),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225612),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225601);
            // Color value passed as the `BackgroundColor` property of the row component.
            BACKGROUND_COLOR_VALUE = IntNum.make(-65536);
            GET_COLOR_COMPONENT_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225564);
            GET_COMPONENT_WITH_ID = (SimpleSymbol) new SimpleSymbol("GetComponentWithId").readResolve();
            SET_PROPERTY = (SimpleSymbol) new SimpleSymbol("SetProperty").readResolve();
            CREATE_COMPONENT_ARG_TYPES = PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(ANY_TYPE,
                    PairWithPosition.make(TEXT_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225403),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225399),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    225394);
            CREATE_COMPONENT = (SimpleSymbol) new SimpleSymbol("CreateComponent").readResolve();
            // Two pairs of identical class-name strings: the plain name is used on the flag's
            // immediate path, and the `_FOR_COMPONENTS` name is stored in the queued component
            // list.
            RECYCLER_LIST_VIEW_CLASS_NAME_FOR_COMPONENTS = new FString("com.google.appinventor.components.runtime.NiotronRecyclerListView");
            RECYCLER_LIST_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.NiotronRecyclerListView");
            CARD_VIEW_CLASS_NAME_FOR_COMPONENTS = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            HEIH_PADDING = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
            COMPAT_PADDING = (SimpleSymbol) new SimpleSymbol("CompatPadding").readResolve();
            CARD_VIEW1 = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
            CARD_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            BUTTON_CLASS_NAME_FOR_COMPONENTS = new FString("com.google.appinventor.components.runtime.Button");
            TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            HEIH_MARGIN = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
            BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            BUTTON_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            SCREEN2_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // One "number" tag matching the single `ONE` passed to `SetItemCount`.
            SET_ITEM_COUNT_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    82120);
            SET_ITEM_COUNT = (SimpleSymbol) new SimpleSymbol("SetItemCount").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Tags number, number, boolean, boolean, matching by position the list `ONE, ONE,
            // FALSE, FALSE` passed to `Initialize`.
            INITIALIZE_ARG_TYPES = PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(NUMBER_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE,
                    PairWithPosition.make(BOOLEAN_TYPE, LList.Empty,
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    82034),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    82026),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    82019),
                    "/tmp/1649177135055_0.45260248419349114-0/youngandroidproject/../src/com/cynetro/sampleuser/Robot/Screen2.yail",
                    82011);
            ONE = IntNum.make(1);
            INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            RECYCLER_VIEW1 = (SimpleSymbol) new SimpleSymbol("Recycler_View1").readResolve();
            TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            // Two-word value so the color is stored as an unsigned ARGB number.
            int[] colorWords = new int[2];
            // Only the low word is set and the high word stays 0, so the resulting `IntNum` is
            // positive even though the int itself is negative.
            colorWords[0] = -15531800;
            ACCENT_COLOR_VALUE = IntNum.make(colorWords);
            ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            P_PROCEDURE = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
            THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SCREEN2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
        } catch (Throwable thrown) {
            // Any failure building the constants escapes unwrapped through the generic `rethrow`
            // helper.
            throw rethrow(thrown);
        }
    }

    /**
     * The declaration body, and each block follows the same pattern. When the flag is not FALSE,
     * the item is applied at once and its result is written to `consumer`; otherwise it goes into
     * a queue for `$define`. The environments and queues are reset first, so that every add-to
     * call below appends to empty lists.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer consumer = context.consumer;
        // Runs the runtime module's body before its flags and helpers are read here.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN2_SYMBOL));
        // Gives the global environment the name "Screen2-global-vars"; the null check only guards
        // the `toString` call.
        FString string = strings.stringAppend(misc.symbol$To$String(SCREEN2_SYMBOL), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        Screen2 = null;
        form$Mnname$Mnsymbol = SCREEN2_SYMBOL;
        // Resetting all four queues means a repeated run does not carry over entries from an
        // earlier one.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // With the flag set, the procedure's thunk is bound at once in the current form
        // environment. Otherwise a global entry is queued whose initializer returns the procedure
        // handle itself.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(P_PROCEDURE, replProcedureBodyThunk),
                    consumer);
        } else {
            addToGlobalVars(P_PROCEDURE, procedureInitializerThunk);
        }
        // Form properties either take effect immediately or are wrapped in a `Promise` over
        // `formPropertiesThunk`. `$define` forces that promise after events are registered and
        // before any component is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, APP_NAME, "Robot", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, SIZING, "Responsive", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, TITLE, "Screen2", TEXT_TYPE), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // The handler is stored under the symbol "Screen2$Initialize", and `lookupHandler` must
        // find it under the name that `EventDispatcher.makeFullEventName` builds from "Screen2"
        // and "Initialize".
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SCREEN2_INITIALIZE, Screen2$Initialize);
        } else {
            addToFormEnvironment(SCREEN2_INITIALIZE, Screen2$Initialize);
        }
        // With the flag set, delegation is registered directly with the current form. Otherwise
        // the pair (Screen2 . Initialize) is queued, and `$define` registers it on this instance.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2",
                    "Initialize");
        } else {
            addToEvents(SCREEN2_SYMBOL, INITIALIZE);
        }
        // The field stays null until `$define` constructs the component and assigns it to the
        // field by name.
        Button1 = null;
        // Declares the button inside container Screen2. The queued entry is the list (container
        // class-name name properties-thunk), which `$define` unpacks by position.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2_SYMBOL, BUTTON_CLASS_NAME, BUTTON1,
                    button1ReplPropertiesThunk), consumer);
        } else {
            addToComponents(SCREEN2_SYMBOL, BUTTON_CLASS_NAME_FOR_COMPONENTS, BUTTON1, button1PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK, Button1$Click);
        } else {
            addToFormEnvironment(BUTTON1_CLICK, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(BUTTON1, CLICK);
        }
        // Same declaration pattern for the card view, also contained in Screen2.
        Card_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2_SYMBOL, CARD_VIEW_CLASS_NAME, CARD_VIEW1,
                    cardView1ReplPropertiesThunk), consumer);
        } else {
            addToComponents(SCREEN2_SYMBOL, CARD_VIEW_CLASS_NAME_FOR_COMPONENTS, CARD_VIEW1, cardView1PropertiesThunk);
        }
        // Same declaration pattern for the recycler list view; its row-creation handler below
        // refers to Button1, which is declared earlier.
        Recycler_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SCREEN2_SYMBOL, RECYCLER_LIST_VIEW_CLASS_NAME,
                    RECYCLER_VIEW1, recyclerView1ReplPropertiesThunk), consumer);
        } else {
            addToComponents(SCREEN2_SYMBOL, RECYCLER_LIST_VIEW_CLASS_NAME_FOR_COMPONENTS, RECYCLER_VIEW1,
                    recyclerView1PropertiesThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(RECYCLER_VIEW1_ON_CREATE_VIEW_HOLDER, Recycler_View1$OnCreateViewHolder);
        } else {
            addToFormEnvironment(RECYCLER_VIEW1_ON_CREATE_VIEW_HOLDER, Recycler_View1$OnCreateViewHolder);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "Recycler_View1", "OnCreateViewHolder");
        } else {
            addToEvents(RECYCLER_VIEW1, ON_CREATE_VIEW_HOLDER);
        }
        // Called after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    // Initial value of the global "p$procedure": the procedure itself.
    static Procedure procedureInitializer() {
        // The handle for selector 21; calling it runs `procedureBody`.
        return procedureBodyThunk;
    }

    /**
     * Body of p$procedure in a compiled build: calling the procedure gives this value.
     */
    static Boolean procedureBody() {
        return Boolean.FALSE;
    }

    /**
     * Applies the same six form settings as the immediate branch of `run(CallContext)`, reached
     * through `formPropertiesThunk` (selector 23). The result is the value of the last setter.
     */
    static Object formProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, APP_NAME, "Robot", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, SHOW_LISTS_AS_JSON, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, SIZING, "Responsive", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(SCREEN2_SYMBOL, TITLE, "Screen2", TEXT_TYPE);
    }

    /**
     * Handler for the form's Initialize event. `setThisForm` comes first so the component calls
     * resolve against this form. It then calls `Initialize` on the recycler with 1, 1, false,
     * false, and `SetItemCount` with 1, each coerced by its type list.
     */
    public Object Screen2$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(RECYCLER_VIEW1, INITIALIZE, LList.list4(ONE, ONE, Boolean.FALSE, Boolean.FALSE),
                INITIALIZE_ARG_TYPES);
        return runtime.callComponentMethod(RECYCLER_VIEW1, SET_ITEM_COUNT, LList.list1(ONE), SET_ITEM_COUNT_ARG_TYPES);
    }

    /**
     * Properties for Button1 on the immediate path, passed to `addComponentWithinRepl`; same
     * settings as `button1Properties`.
     */
    static Object button1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Text for Button1", TEXT_TYPE);
    }

    /**
     * Queued properties for Button1, run by `$define` only after every component exists: margin
     * "0,0,0,0" and the button's label.
     */
    static Object button1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(BUTTON1, TEXT, "Text for Button1", TEXT_TYPE);
    }

    /**
     * Click handler with no side effect beyond `setThisForm`: it returns the global
     * *the-null-value*, with the runtime's own null value as the fallback.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.lookupGlobalVarInCurrentFormEnvironment(THE_NULL_VALUE, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Queued properties for the card view: compat padding on, margin and padding "0,0,0,0", and
     * `Visible` false, so the card starts hidden.
     */
    static Object cardView1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, COMPAT_PADDING, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, HEIH_PADDING, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(CARD_VIEW1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Immediate-path twin of `cardView1Properties` with identical settings.
     */
    static Object cardView1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, COMPAT_PADDING, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CARD_VIEW1, HEIH_PADDING, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(CARD_VIEW1, VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
    }

    /**
     * Immediate-path margin and padding settings for the recycler, identical to
     * `recyclerView1Properties`.
     */
    static Object recyclerView1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RECYCLER_VIEW1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(RECYCLER_VIEW1, HEIH_PADDING, "0,0,0,0", TEXT_TYPE);
    }

    static Object recyclerView1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(RECYCLER_VIEW1, HEIH_MARGIN, "0,0,0,0", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(RECYCLER_VIEW1, HEIH_PADDING, "0,0,0,0", TEXT_TYPE);
    }

    /**
     * Row-creation handler for the recycler. It asks the recycler to create a component from
     * Button1 under id 1, then sets that component's `BackgroundColor`, then sets its margin to
     * the list 10, 10, 10, 10. `CreateComponent` must run first, because both later steps fetch id
     * 1 through `GetComponentWithId`.
     */
    public Object Recycler_View1$OnCreateViewHolder() throws Throwable {
        runtime.setThisForm();
        // The type list is any, any, text, so the id `ONE` in third place is coerced as text.
        runtime.callComponentMethod(RECYCLER_VIEW1, CREATE_COMPONENT,
                LList.list3("", runtime.lookupInCurrentFormEnvironment(BUTTON1), ONE), CREATE_COMPONENT_ARG_TYPES);
        // The inner `GetComponentWithId(1)` result becomes the first argument of `SetProperty`,
        // giving the list component, "BackgroundColor", color value.
        runtime.callComponentMethod(RECYCLER_VIEW1, SET_PROPERTY,
                LList.list3(runtime.callComponentMethod(RECYCLER_VIEW1, GET_COMPONENT_WITH_ID, LList.list1(ONE),
                GET_COLOR_COMPONENT_ARG_TYPES), "BackgroundColor", BACKGROUND_COLOR_VALUE), SET_COLOR_ARG_TYPES);
        // Fetches the same id a second time rather than reusing the earlier result; this lookup's
        // result is the component whose margin is set.
        Object component = runtime.callComponentMethod(RECYCLER_VIEW1, GET_COMPONENT_WITH_ID, LList.list1(ONE),
                GET_MARGIN_COMPONENT_ARG_TYPES);
        // `callYailPrimitive` on `make$Mnyail$Mnlist` builds the runtime list of four `TEN`
        // values, labelled "make a list" for error reports, and that list becomes the `SetMargin`
        // value.
        return runtime.callComponentMethod(RECYCLER_VIEW1, SET_PROPERTY,
                LList.list3(component, "SetMargin", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list4(TEN, TEN, TEN, TEN), MAKE_LIST_ARG_TYPES, "make a list")),
                SET_MARGIN_ARG_TYPES);
    }

    /**
     * Supplies the class part of the generic handler name, for example "Button" for a button
     * component; a null argument throws `NullPointerException`.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is switched on before `super.onCreate` runs, so the form's own creation sees
     * the setting.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * The log message is formatted, but `androidLogForm` discards it, so the only effect is
     * binding `symbol` in the form environment.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value));
        form$Mnenvironment.put(symbol, value);
    }

    /**
     * Falls back to `defaultValue` when the environment is not yet created or the symbol is
     * unbound. The one-argument overload passes FALSE, which is why callers test results against
     * `Boolean.FALSE`.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(symbol) ? form$Mnenvironment.get(symbol)
                : defaultValue;
    }

    /**
     * Requires `run(CallContext)` to have created the form environment; unlike the lookup, it has
     * no null guard.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same pattern as `addToFormEnvironment`, but it binds into the global-variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends a (component . event) pair. After `run(CallContext)` the list reads (Recycler_View1
     * . OnCreateViewHolder), (Button1 . Click), (Screen2 . Initialize).
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element list that `$define` reads with car, cadr, caddr and cadddr, so this
     * field order must stay fixed.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name thunk) list; `$define` calls the thunk and binds its result under the name.
     */
    public void addToGlobalVars(Object varName, Object initThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, initThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are forced by `$define` in the order they were added, because it reverses this list
     * first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Sends the error's string form to `RetValManager`, or null when `error` is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message through Kawa's named-part lookup of `getMessage`, so any object with that
     * method works. The alert title is the `YailRuntimeError` error type when available, else
     * "Runtime Error". Failures in this path are rethrown unwrapped.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when a handler ran to completion. `StopBlocksExecution` is absorbed and
     * yields false. If the name is not bound at all, delegation for that component and event is
     * unregistered, so later events of that pair are not routed here.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol symbol = misc.string$To$Symbol(componentName);
        boolean boundInFormEnvironment = isBoundInFormEnvironment(symbol);
        boolean handled = false;
        if (boundInFormEnvironment) {
            // The bound object must be the very instance that raised the event; if the name is
            // bound to something else, nothing runs and the result is false.
            if (lookupInFormEnvironment(symbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The argument array becomes a runtime list from index 0 and is applied as the
                    // handler's arguments.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution stop) {} catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A `PermissionNeeded` failure raised by the form itself is shown as an error.
                    // Any other permission failure is passed to `PermissionDenied` with the
                    // permission it names.
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(component, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the handler name "any$" + class simple name + "$" + event, so a Button raising Click
     * gives "any$Button$Click". If found, the handler is applied to the component, the handled
     * flag as a Boolean, and the event arguments. An unbound name gives FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$",
                getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                        LList.makeList(args, 0))));
            } catch (StopBlocksExecution stop) {} catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Converts both names null-safely to strings, builds the full event name with
     * `EventDispatcher.makeFullEventName`, and looks it up, returning FALSE when unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen from the queues. An `Exception` from `run()` is logged and reported, but
     * setup continues. The form is then bound as "Screen2", so components whose container is
     * Screen2 can find it. Later stages stop at the first `YailRuntimeError`, which is reported;
     * other throwables propagate unwrapped.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen2 = this;
            addToFormEnvironment(SCREEN2_SYMBOL, this);
            Pair pair;
            // The event list is not reversed, so registration runs newest first: Recycler_View1,
            // Button1, then Screen2.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = pair.getCdr()) {
                try {
                    pair = (Pair) events;
                } catch (ClassCastException exception) {
                    // A non-list entry is reported as `WrongType` rather than as a raw
                    // `ClassCastException`.
                    throw new WrongType(exception, "arg0", -2, events);
                }
                Object event = pair.getCar();
                Object componentNameObject = lists.car.apply1(event);
                String eventName = null;
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversed once into declaration order (Button1, Card_View1, Recycler_View1). The
                // same list is reused by three loops, and the last loop advances `components`
                // itself, so it has to be last.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // Added after `run()`, so this entry is at the front. After reversal, p$procedure
                // is initialized first and *the-null-value* last.
                addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
                Pair pair1;
                // Forcing runs the deferred form settings before any component is constructed.
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
                        thunks = pair1.getCdr()) {
                    try {
                        pair1 = (Pair) thunks;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, thunks);
                    }
                    misc.force(pair1.getCar());
                }
                // Create each component and store it in its field and in the form environment.
                Pair pair2;
                for (Object rest = components; rest != LList.Empty; rest = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) rest;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, rest);
                    }
                    Object componentInfo = pair2.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: Screen2 is bound above, and declaration
                    // order lets an earlier-declared container exist before its children.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by the type string, with the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the field named by the component symbol, for
                    // example `Button1`.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, component);
                }
                Pair pair3;
                for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty;
                        vars = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) vars;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, vars);
                    }
                    Object varInfo = pair3.getCar();
                    Object varName = lists.car.apply1(varInfo);
                    Object initThunk = lists.cadr.apply1(varInfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) varName;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "add-to-global-var-environment", 0, varName);
                    }
                    // Each initializer thunk is called now and its result stored, so p$procedure
                    // receives its procedure handle and *the-null-value* receives null.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(initThunk));
                }
                // Apply the property settings of each component.
                Pair pair4;
                for (Object rest = components; rest != LList.Empty; rest = pair4.getCdr()) {
                    try {
                        pair4 = (Pair) rest;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, rest);
                    }
                    Object componentInfo = pair4.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Property thunks run only after every component exists; an entry whose thunk
                    // is FALSE is skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair pair5;
                for (; components != LList.Empty; components = pair5.getCdr()) {
                    try {
                        pair5 = (Pair) components;
                    } catch (ClassCastException exception) {
                        throw new WrongType(exception, "arg0", -2, components);
                    }
                    Object componentInfo = pair5.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads back the field set in the creation loop and passes it to
                    // `callInitialize`, in declaration order.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol, for example Button1 and Click give
     * "Button1Click". Names are prepended while walking the list and `reverseInPlace` restores
     * their order before `string-append`. A non-symbol element raises `WrongType`.
     */
    public static SimpleSymbol symbolAppend$V(Object[] symbols) throws Throwable {
        Object rest = LList.makeList(symbols, 0);
        LList names = LList.Empty;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException exception) {
                throw new WrongType(exception, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException exception) {
                throw new WrongType(exception, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException exception) {
            throw new WrongType(exception, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Registers the module and creates one frame that points back at this form. Each handle's
     * selector number must match a case in `Screen2Frame`, or calls fall through to the base
     * `ModuleBody`.
     */
    public Screen2() {
        ModuleInfo.register(this);
        Screen2Frame frame = new Screen2Frame();
        frame.form = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER, 8194);
        // Unnamed thunk for the *the-null-value* global, tagged with a source-location property
        // for error reports.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "runtime3624949974118876583.scm:627");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        replProcedureBodyThunk = new ModuleMethod(frame, 20, null, 0);
        procedureBodyThunk = new ModuleMethod(frame, 21, null, 0);
        procedureInitializerThunk = new ModuleMethod(frame, 22, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 23, null, 0);
        Screen2$Initialize = new ModuleMethod(frame, 24, SCREEN2_INITIALIZE, 0);
        button1ReplPropertiesThunk = new ModuleMethod(frame, 25, null, 0);
        button1PropertiesThunk = new ModuleMethod(frame, 26, null, 0);
        Button1$Click = new ModuleMethod(frame, 27, BUTTON1_CLICK, 0);
        cardView1ReplPropertiesThunk = new ModuleMethod(frame, 28, null, 0);
        cardView1PropertiesThunk = new ModuleMethod(frame, 29, null, 0);
        recyclerView1ReplPropertiesThunk = new ModuleMethod(frame, 30, null, 0);
        recyclerView1PropertiesThunk = new ModuleMethod(frame, 31, null, 0);
        Recycler_View1$OnCreateViewHolder = new ModuleMethod(frame, 32, RECYCLER_VIEW1_ON_CREATE_VIEW_HOLDER, 0);
    }

    /**
     * Initializer behind `nullValueThunk`, so *the-null-value* is bound to null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Body reached through `replProcedureBodyThunk` (selector 20), which the flag's immediate
     * branch binds for p$procedure.
     */
    static Boolean replProcedureBody() {
        return Boolean.FALSE;
    }

    /**
     * Intentionally empty, so every log call in this form has no visible output.
     */
    public void androidLogForm(Object message) {}

    /**
     * Uses FALSE as the default, which `dispatchGenericEvent` and the creation loop rely on.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Swaps the context's consumer for `VoidConsumer` so values written during the body are
     * discarded. Any throwable is captured instead of thrown, and `runCleanup` receives the saved
     * consumer together with that failure.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * The unchecked cast lets any throwable, checked ones included, be thrown as is from methods
     * without a throws clause. The return type lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
