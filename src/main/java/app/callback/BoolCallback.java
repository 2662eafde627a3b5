package app.callback;

/**
 * Reports whether a request or choice succeeded.
 */
public interface BoolCallback {
    void onResult(boolean result);
}
