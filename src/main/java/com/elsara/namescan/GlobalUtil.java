package com.elsara.namescan;

import android.os.SystemClock;
import android.view.View;

/**
 * Shared helpers of the scanner screens.
 */
public final class GlobalUtil {
    private GlobalUtil() {
    }

    /**
     * Click listener that drops clicks arriving within MIN_CLICK_INTERVAL ms of the last accepted
     * one (double taps); accepted clicks are passed to onClicked.
     */
    public abstract static class ClickHandler implements View.OnClickListener {
        private static final long MIN_CLICK_INTERVAL = 500;
        private long lastClickTime = 0;

        public abstract void onClicked(View view);

        @Override
        public final void onClick(View view) {
            long now = SystemClock.elapsedRealtime();
            // Only accepted clicks move the window; a dropped click does not extend it.
            // elapsedRealtime ignores wall-clock changes, so setting the clock back cannot block
            // clicks.
            if (now - lastClickTime < MIN_CLICK_INTERVAL) {
                return;
            }
            lastClickTime = now;
            onClicked(view);
        }
    }
}
