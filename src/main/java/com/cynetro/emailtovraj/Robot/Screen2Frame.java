/*
 * Routes calls on `Screen2`'s `ModuleMethod` handles to the form by their selector numbers. Each
 * `matchN` checks the argument count and selected types, then records the procedure and arguments
 * in the `CallContext`. The matching `applyN` casts the arguments and calls the form. Selectors 18
 * to 32 take no arguments, and 1, 2, 3, 5, 7, 12, 13 and 14 take one. Selectors 4, 5, 8, 9, 11 and
 * 17 take two, and 10, 15 and 16 take four. Selector 5 appears for both one and two arguments, and
 * any other selector falls back to `ModuleBody`.
 */
package com.cynetro.emailtovraj.Robot;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The frame object shared by every handle a `Screen2` instance creates.
 */
public class Screen2Frame extends ModuleBody {
    /**
     * Set by the `Screen2` constructor right after the frame is built. Instance-method selectors
     * dereference it, while static-method selectors do not.
     */
    Screen2 form;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 18:
                return Screen2.nullValue();
            case 19:
                form.$define();
                return Values.empty;
            case 20:
                return Screen2.replProcedureBody();
            case 21:
                return Screen2.procedureBody();
            case 22:
                return Screen2.procedureInitializer();
            case 23:
                return Screen2.formProperties();
            case 24:
                return form.Screen2$Initialize();
            case 25:
                return Screen2.button1ReplProperties();
            case 26:
                return Screen2.button1Properties();
            case 27:
                return form.Button1$Click();
            case 28:
                return Screen2.cardView1ReplProperties();
            case 29:
                return Screen2.cardView1Properties();
            case 30:
                return Screen2.recyclerView1ReplProperties();
            case 31:
                return Screen2.recyclerView1Properties();
            case 32:
                return form.Recycler_View1$OnCreateViewHolder();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 24:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 26:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 27:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 30:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 31:
                context.proc = proc;
                context.pc = 0;
                return 0;
            case 32:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    /**
     * Returns 0 on acceptance. A type check that fails returns a non-zero code before anything is
     * stored in the context.
     */
    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // One-argument selectors. Selectors 5 and 7 require a Symbol, and 2 requires a Bundle;
        // the others accept any value.
        int selector = proc.selector;
        // Selectors 1 and 3 accept any value: `getSimpleName` and `androidLogForm`.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 5) {
                        if (selector != 7) {
                            switch (selector) {
                                case 12:
                                    context.value1 = value1;
                                    context.proc = proc;
                                    context.pc = 1;
                                    return 0;
                                case 13:
                                    context.value1 = value1;
                                    context.proc = proc;
                                    context.pc = 1;
                                    return 0;
                                case 14:
                                    context.value1 = value1;
                                    context.proc = proc;
                                    context.pc = 1;
                                    return 0;
                                default:
                                    return super.match1(proc, value1, context);
                            }
                        }
                        if (!(value1 instanceof Symbol)) {
                            return -786431;
                        }
                        context.value1 = value1;
                        context.proc = proc;
                        context.pc = 1;
                        return 0;
                    }
                    if (!(value1 instanceof Symbol)) {
                        return -786431;
                    }
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            }
            // Selector 2 is `onCreate`, which only accepts an Android `Bundle`.
            if (!(value1 instanceof Bundle)) {
                return -786431;
            }
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        int selector = method.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 5) {
                        if (selector != 7) {
                            switch (selector) {
                                case 12:
                                    form.addToFormDoAfterCreation(arg);
                                    return Values.empty;
                                case 13:
                                    form.sendError(arg);
                                    return Values.empty;
                                case 14:
                                    form.processException(arg);
                                    return Values.empty;
                                default:
                                    return super.apply1(method, arg);
                            }
                        }
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                        }
                        // Converts the primitive result into `Boolean.TRUE` or `Boolean.FALSE` for
                        // the caller.
                        return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                    }
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    // One-argument lookup, so an unbound symbol yields FALSE.
                    return form.lookupInFormEnvironment(symbol);
                }
                // Selector 3 logs through `androidLogForm`, which does nothing.
                form.androidLogForm(arg);
                return Values.empty;
            }
            Bundle bundle;
            try {
                bundle = (Bundle) arg;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg);
            }
            form.onCreate(bundle);
            return Values.empty;
        }
        // Selector 1 returns the class simple name of `arg`.
        return form.getSimpleName(arg);
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        int selector = method.selector;
        if (selector != 4) {
            if (selector != 5) {
                if (selector != 8) {
                    if (selector != 9) {
                        if (selector != 11) {
                            if (selector != 17) {
                                return super.apply2(method, arg1, arg2);
                            }
                            // Selector 17 returns the handler found for the component and event
                            // names, or FALSE.
                            return form.lookupHandler(arg1, arg2);
                        }
                        form.addToGlobalVars(arg1, arg2);
                        return Values.empty;
                    }
                    form.addToEvents(arg1, arg2);
                    return Values.empty;
                }
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            return form.lookupInFormEnvironment(symbol, arg2);
        }
        Symbol symbol;
        try {
            symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        int selector = proc.selector;
        if (selector != 4) {
            if (selector != 5) {
                if (selector != 8) {
                    if (selector != 9) {
                        if (selector != 11) {
                            if (selector != 17) {
                                return super.match2(proc, value1, value2, context);
                            }
                            context.value1 = value1;
                            context.value2 = value2;
                            context.proc = proc;
                            context.pc = 2;
                            return 0;
                        }
                        context.value1 = value1;
                        context.value2 = value2;
                        context.proc = proc;
                        context.pc = 2;
                        return 0;
                    }
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
                }
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            }
            if (!(value1 instanceof Symbol)) {
                return -786431;
            }
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
        }
        if (!(value1 instanceof Symbol)) {
            return -786431;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = method.selector;
        if (selector != 10) {
            boolean notAlreadyHandled = true;
            if (selector != 15) {
                if (selector != 16) {
                    return super.apply4(method, arg1, arg2, arg3, arg4);
                }
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Only `Boolean.FALSE` turns the flag off; `Boolean.TRUE`, null or any other value
                // leaves it true.
                if (arg3 == Boolean.FALSE) {
                    notAlreadyHandled = false;
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try {
                componentName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try {
                eventName = (String) arg3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
            Object[] args;
            try {
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The dispatch result is boxed so the caller receives `Boolean.TRUE` or
            // `Boolean.FALSE`.
            return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        int selector = proc.selector;
        if (selector != 10) {
            if (selector != 15) {
                if (selector != 16) {
                    return super.match4(proc, value1, value2, value3, value4, context);
                }
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            }
            if (!(value1 instanceof Component)) {
                return -786431;
            }
            context.value1 = value1;
            if (!(value2 instanceof String)) {
                return -786430;
            }
            context.value2 = value2;
            if (!(value3 instanceof String)) {
                return -786429;
            }
            context.value3 = value3;
            if (!(value4 instanceof Object[])) {
                return -786428;
            }
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    }
}
