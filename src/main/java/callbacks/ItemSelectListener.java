package callbacks;

/**
 * Receives the item (or value) the user picked in a dialog.
 */
public interface ItemSelectListener {
    void onItemSelected(String item);

    /**
     * Same as onItemSelected; the greeting, guest and phone-number sheets report through this
     * name.
     */
    default void onError(String item) {
        onItemSelected(item);
    }
}
