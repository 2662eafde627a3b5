package listener;

/**
 * Receives the index of the entry tapped in OcrEditDialog.
 */
public interface OcrItemListener {
    /**
     * position is the tapped entry's index in the list the dialog shows.
     */
    void onItemSelected(int position);
}
