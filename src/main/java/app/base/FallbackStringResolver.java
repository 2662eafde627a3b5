/*
 * Returns value if non-empty, else root if non-empty, else ""; value must be non-null, and so must
 * root when value is empty.
 */
package app.base;

public class FallbackStringResolver {

    public String firstNonEmpty(String value, String root) {
        if (!value.equals("")) {
            return value;
        } else if (!root.equals("")) {
            return root;
        } else {
            return "";
        }

    }
}
