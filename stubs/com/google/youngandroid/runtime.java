/*
 * Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written for this
 * project from the calls of a compiled screen: the current form's environments, and the setting of
 * properties and calling of component methods and primitives, each value coerced to its declared
 * type first.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** False: this is a built app, not the live-testing REPL. */
    public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /** The form that the calls below look components up in. */
    public static Object $Stthis$Mnform$St;
    /** Makes a list of its arguments. */
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);

    /**
     * The runtime's definitions are the static fields above, made when the class loads.
     */
    @Override
    public void run() {}

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) {
        // This gives a bare Scheme list of the arguments, unlike App Inventor's make-yail-list,
        // whose list starts with the *list* header.
        return LList.makeList(args, 0);
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /**
     * False when the symbol is unbound.
     */
    public static Object lookupInCurrentFormEnvironment(Symbol symbol) throws Throwable {
        return lookupIn(environment("form$Mnenvironment"), symbol, Boolean.FALSE);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol symbol, Object defaultValue) throws Throwable {
        return lookupIn(environment("global$Mnvar$Mnenvironment"), symbol, defaultValue);
    }

    private static Object lookupIn(Environment environment, Symbol symbol, Object defaultValue) {
        return environment.isBound(symbol) ? environment.get(symbol) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol symbol, Object value) throws Throwable {
        environment("form$Mnenvironment").put(symbol, value);
        return null;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol symbol, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(symbol, value);
        return null;
    }

    /**
     * Makes the component in its container, binds it in the form's field and environment under its
     * name, then sets its properties.
     */
    public static Object addComponentWithinRepl(Symbol containerName, Object componentType, Symbol componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment(componentName, component);
        return Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
            throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    /**
     * Calls the component's method of that name, a component given by name being looked up in the
     * current form.
     */
    public static Object callComponentMethod(Object component, Symbol method, Object args, Object types)
            throws Throwable {
        if (component instanceof Symbol) {
            component = lookupInCurrentFormEnvironment((Symbol) component);
        }
        Object[] values = coerce(args, types, method);
        for (Method candidate : component.getClass().getMethods()) {
            if (candidate.getName().equals(method.getName()) && candidate.getParameterCount() == values.length) {
                Class<?>[] parameters = candidate.getParameterTypes();
                for (int i = 0; i < values.length; i++) {
                    values[i] = toParameter(values[i], parameters[i]);
                }
                try {
                    return candidate.invoke(component, values);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(component + " has no method " + method, "Invalid Method");
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object description)
            throws Throwable {
        return Scheme.apply.apply2(procedure, LList.makeList(coerce(args, types, description), 0));
    }

    /**
     * Each value coerced to its type: 'number, 'text (numbers become their text), 'boolean,
     * 'component (a name is looked up in the current form) or 'any.
     */
    private static Object[] coerce(Object args, Object types, Object call) throws Throwable {
        ArrayList<Object> values = new ArrayList<>();
        for (Object rest = args, restTypes = types; rest != LList.Empty; rest = ((Pair) rest).getCdr(),
                restTypes = ((Pair) restTypes).getCdr()) {
            Object value = ((Pair) rest).getCar();
            String type = ((Pair) restTypes).getCar().toString();
            Object coerced = type.equals("number") ? toNumber(value)
                    : type.equals("text") ? (value instanceof CharSequence || value instanceof Number
                            || value instanceof Boolean ? value.toString() : null)
                    : type.equals("boolean") ? (value instanceof Boolean ? value : null)
                    : type.equals("component") ? (value instanceof Symbol
                            ? lookupInCurrentFormEnvironment((Symbol) value) : value)
                    : value;
            if (coerced == null && value != null || type.equals("component") && !(coerced instanceof Component)) {
                throw new YailRuntimeError("The operation " + call + " cannot accept the arguments: " + args,
                        "Bad arguments to " + call);
            }
            values.add(coerced);
        }
        return values.toArray();
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A number as the primitive type of a method's parameter.
     */
    private static Object toParameter(Object value, Class<?> parameter) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        return parameter == int.class ? (Object) number.intValue()
                : parameter == long.class ? (Object) number.longValue()
                : parameter == float.class ? (Object) number.floatValue()
                : parameter == double.class ? (Object) number.doubleValue()
                : number;
    }
}
