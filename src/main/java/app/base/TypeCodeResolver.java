/*
 * Maps a code to "B", "P" or "E" by containment in that priority, so "PB" gives "B" and "X" gives
 * "".
 */
package app.base;

public class TypeCodeResolver {
    public String resolveType(String code) {
        String name = "";
        if (code.contains("B")) {
            name = "B";
        } else if (code.contains("P")) {
            name = "P";
        } else if (code.contains("E")) {
            name = "E";
        }

        return name;
    }
}
