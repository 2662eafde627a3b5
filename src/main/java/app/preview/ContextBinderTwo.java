/*
 * Holds no state; its constructor receives a Context and discards it.
 */
package app.preview;

import android.content.Context;

public class ContextBinderTwo {
    public ContextBinderTwo(Context context) {
    }
}
