/*
 * Replacement for Kawa's gnu.kawa.functions.IsEqual, written for this project: Scheme's equal?.
 */
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    /**
     * Strings are equal by their characters; other values by equals.
     */
    public static boolean apply(Object a, Object b) {
        // Pairs have no equals here, so lists compare by identity, unlike Scheme's equal?.
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return Objects.equals(a, b);
    }
}
