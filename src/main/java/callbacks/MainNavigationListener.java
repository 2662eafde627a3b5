/*
 * Callback reporting whether choosing a company succeeded, plus a message string.
 */
package callbacks;

public interface MainNavigationListener {
    void onCompanyChosen(boolean success, String msg);
}
