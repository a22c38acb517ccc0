/*
 * Replacement for Kawa's gnu.expr.ModuleMethod, written for this project: a procedure of a module
 * that its frame (a ModuleBody) matches and applies by selector number.
 */
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    /** Tells the frame which procedure this is. */
    public final int selector;
    final Object name;
    private final HashMap<String, Object> properties = new HashMap<>();

    /**
     * numArgs holds the least argument count in its low 12 bits and the most above them; the
     * frame's match methods check the count.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        // numArgs is ignored in this stub; Kawa keeps it for procedures to report.
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        return module.applyN(this, args);
    }

    @Override
    public String toString() {
        return "#<procedure " + (name == null ? "lambda" : name) + ">";
    }
}
