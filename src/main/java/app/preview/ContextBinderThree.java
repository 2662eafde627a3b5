/*
 * Keeps no state; the constructor accepts a Context and ignores it.
 */
package app.preview;

import android.content.Context;

public class ContextBinderThree {

    public ContextBinderThree(Context context) {

    }
}
