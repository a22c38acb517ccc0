/*
 * Replacement for Kawa's gnu.mapping.Environment, written for this project: a named table of
 * bindings keyed by symbol.
 */
package gnu.mapping;

import java.util.HashMap;

public class Environment {
    private final String name;
    private final HashMap<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    /**
     * Makes a new, empty environment with the given name.
     */
    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }

    /**
     * Throws an IllegalStateException when the symbol is unbound.
     */
    public Object get(Symbol symbol) {
        // An unbound symbol gives IllegalStateException here; Kawa throws
        // UnboundLocationException.
        if (!isBound(symbol)) {
            throw new IllegalStateException("unbound location " + symbol + " in " + this);
        }
        return bindings.get(symbol);
    }

    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
