package app.listener;

/**
 * Receives the position of the birthday type picked in BirthTypeDialog.
 */
public interface BirthTypeListener {
    /**
     * Only a list position; its meaning follows BirthTypeDialog's item order.
     */
    void onBirthTypeSelected(int position);
}
