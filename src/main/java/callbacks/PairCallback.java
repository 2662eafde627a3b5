/*
 * Callback reporting a card id together with a success flag.
 */
package callbacks;

public interface PairCallback {
    void onResult(String cardId, boolean success);
}
