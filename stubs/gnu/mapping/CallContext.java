/*
 * Replacement for Kawa's gnu.mapping.CallContext, written for this project: the per-thread state
 * of a call, where a frame's match method leaves the procedure and its arguments.
 */
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
    private static final ThreadLocal<CallContext> INSTANCE = ThreadLocal.withInitial(CallContext::new);

    /** Where the values of the running body are written. */
    public Consumer consumer = VoidConsumer.instance;
    public Procedure proc;
    /** The number of arguments that the match method saved. */
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    public static CallContext getInstance() {
        return INSTANCE.get();
    }
}
