package callbacks;

/**
 * Reports a success flag together with an accompanying message.
 */
public interface MainNavigationListener {
    void onStatus(boolean success, String msg);
}
