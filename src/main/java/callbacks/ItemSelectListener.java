package callbacks;

/**
 * Receives the item (or value) the user picked in a dialog.
 */
public interface ItemSelectListener {
    void onItemSelected(String item);
}
