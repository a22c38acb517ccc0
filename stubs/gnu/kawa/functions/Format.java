/*
 * Replacement for Kawa's gnu.kawa.functions.Format, written for this project: Scheme's format,
 * with the ~A directive (the argument as displayed) and ~~ (a tilde).
 */
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int flags, Object format, Object... args) {
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '~' && i + 1 < text.length()) {
                char directive = Character.toUpperCase(text.charAt(++i));
                // Any other directive prints its own letter here, unlike Kawa.
                out.append(directive == 'A' ? String.valueOf(args[next++]) : String.valueOf(directive));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
