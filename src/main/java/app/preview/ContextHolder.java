/*
 * Takes a Context in its constructor but stores nothing and offers no methods.
 */
package app.preview;

import android.content.Context;

public class ContextHolder {

    public ContextHolder(final Context context) {
    }

}
