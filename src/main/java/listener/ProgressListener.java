package listener;

/**
 * Called once a background load has finished.
 */
public interface ProgressListener {
    /**
     * Carries no result or error; it only signals completion.
     */
    void onFinished();
}
