/*
 * Replacement for Kawa's gnu.expr.ModuleBody, written for this project: the frame that matches and
 * applies a module's procedures by selector number. The defaults reject the call as one with the
 * wrong number of arguments.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody {
    /** A match result: the argument count does not fit. */
    static final int NO_MATCH_WRONG_COUNT = 0xFFF10000;
    /** A match result, or-ed with the 1-based argument position: that argument has the wrong type. */
    static final int NO_MATCH_BAD_TYPE = 0xFFF40000;

    /**
     * A checked call: the match method for the argument count saves the arguments in the call
     * context or returns a failure code; on success the apply method runs with what the context
     * holds.
     */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        CallContext context = CallContext.getInstance();
        int count = args.length;
        // Three arguments count as a wrong count here, because this stub has no match3; Kawa's
        // ModuleBody also matches calls with three arguments.
        int code = count == 0 ? match0(proc, context)
                : count == 1 ? match1(proc, args[0], context)
                : count == 2 ? match2(proc, args[0], args[1], context)
                : count == 4 ? match4(proc, args[0], args[1], args[2], args[3], context)
                : NO_MATCH_WRONG_COUNT;
        if ((code & 0xFFFF0000) == NO_MATCH_BAD_TYPE) {
            int argument = code & 0xFFFF;
            throw new WrongType(null, String.valueOf(proc.name), argument, args[argument - 1]);
        }
        if (code != 0) {
            throw wrongArguments(proc, count);
        }
        switch (context.pc) {
            case 0:
                return apply0(proc);
            case 1:
                return apply1(proc, context.value1);
            case 2:
                return apply2(proc, context.value1, context.value2);
            default:
                return apply4(proc, context.value1, context.value2, context.value3, context.value4);
        }
    }

    static IllegalArgumentException wrongArguments(ModuleMethod proc, int count) {
        return new IllegalArgumentException("call to '" + proc.name + "' has the wrong number of arguments (" + count
                + ")");
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw wrongArguments(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw wrongArguments(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw wrongArguments(proc, 2);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArguments(proc, 4);
    }

    public int match0(ModuleMethod proc, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        return NO_MATCH_WRONG_COUNT;
    }

    /**
     * Ends a module body: restores the caller's consumer, then rethrows the body's failure, if any.
     */
    public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
        context.consumer = consumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
