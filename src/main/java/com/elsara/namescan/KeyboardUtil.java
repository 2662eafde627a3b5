package com.elsara.namescan;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of a view; with clearFocus the view also gives up its focus.
 */
final class KeyboardUtil {
    private KeyboardUtil() {
    }

    static void hideKeyboard(Context context, View view, boolean clearFocus) {
        // A null context or view makes the whole call a no-op, including clearing focus.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (clearFocus) {
            view.clearFocus();
        }
    }

    /**
     * Same behaviour as hideKeyboard with the same arguments.
     */
    static void closeKeyboard(Context context, View view, boolean clearFocus) {
        hideKeyboard(context, view, clearFocus);
    }
}
