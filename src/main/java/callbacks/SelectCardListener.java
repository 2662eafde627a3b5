/*
 * Callback receiving one token string when a card is selected.
 */
package callbacks;

public interface SelectCardListener {
    void onCardSelected(String token);
}
