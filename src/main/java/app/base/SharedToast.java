/*
 * Shows a short message through one static Toast kept across all instances: the first call creates
 * it, and later calls only swap its text before showing it.
 */
package app.base;

import android.content.Context;
import android.widget.Toast;

public class SharedToast extends Toast {

    private static Toast sharedToast;

    public SharedToast(Context context, String message) {
        super(context);
        if( sharedToast == null ) {
            sharedToast = Toast.makeText(context, message, LENGTH_SHORT);
        }else {
          sharedToast.setText(message);
        }

        sharedToast.show();
    }
}
