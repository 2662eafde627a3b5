/*
 * A class whose only constructor takes a Context and keeps nothing from it.
 */
package app.preview;

import android.content.Context;

public class ContextHelper {
    public ContextHelper(Context base) {
    }
}
