/*
 * Replacement for Kawa's gnu.mapping.Values, written for this project: the empty result, and
 * the writing of a result to a consumer.
 */
package gnu.mapping;

import gnu.lists.Consumer;

public final class Values {
    /** No value at all; writing it writes nothing. */
    public static final Values empty = new Values();

    private Values() {}

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
