package app.callback;

/**
 * Receives a created share link; an empty string when the link could not be made.
 */
public interface LinkCallback {
    /**
     * Test for the empty string, not null, to detect a link that could not be made.
     */
    void onLinkCreated(String link);
}
