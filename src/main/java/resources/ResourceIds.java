/*
 * Exposes one resource id constant, set once in a static initializer.
 */
package resources;

public final class ResourceIds {
    // app resource id
    public static final int resourceId;

    static {
        resourceId = 2131298172;
    }
}
