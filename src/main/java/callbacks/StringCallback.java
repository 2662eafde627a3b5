/*
 * Single-method callback that passes back one string id as its result.
 */
package callbacks;

public interface StringCallback {
    void onResult(String id);
}
