/*
 * Picks value if non-empty, else root, else "", through one shared instance.
 */
package app.base;

public class NonEmptyResolver {

    public static NonEmptyResolver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String firstNonEmpty(String value, String root) {
        if (!value.equals("")) {
            return value;
        } else if (!root.equals("")) {
            return root;
        } else {
            return "";
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM makes that
     * initialization thread-safe without locking.
     */
    private static class InstanceHolder {
        public static final NonEmptyResolver INSTANCE = new NonEmptyResolver();

    }
}
