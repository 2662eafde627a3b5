/*
 * Single-method callback invoked on failure with one string argument.
 */
package callbacks;

public interface FailureCallback {
    void onFailure(String s);
}
