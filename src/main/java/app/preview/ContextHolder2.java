/*
 * Accepts a Context in its constructor and keeps no state from it.
 */
package app.preview;

import android.content.Context;

public class ContextHolder2 {

    public ContextHolder2(Context context){
    }
}
