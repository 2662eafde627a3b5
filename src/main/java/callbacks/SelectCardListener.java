package callbacks;

/**
 * Delivers a token string for the selected card.
 */
public interface SelectCardListener {
    void onCardSelected(String token);

    /**
     * Same as onCardSelected, under the name the quick-select and my-card sheets use.
     */
    default void onSelected(String token) {
        onCardSelected(token);
    }
}
