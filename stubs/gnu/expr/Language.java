/*
 * Replacement for Kawa's gnu.expr.Language, written for this project: the language that the
 * running code is in.
 */
package gnu.expr;

public abstract class Language {
    private static volatile Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
