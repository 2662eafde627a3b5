/*
 * Holds one fixed integer constant, layoutResId, readable without an instance.
 */
package app.resources;

public final class ResourceIds {
    public static final int layoutResId = 2131230812;
}
