/*
 * Callback that reports a success flag together with a message string.
 */
package callbacks;

public interface OcrResultListener {
    void onResult(boolean success, String message);
}
