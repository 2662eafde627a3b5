package resources3;

/**
 * Resource IDs.
 */
public final class ResourceIds {

    /**
     * Resource ID of column_entity_categories
     */
    final public static int column_entity_categories= 2131296752;
}
