/*
 * Gives one vibration of the given length in milliseconds, and does nothing when there is no
 * context or the device has no vibrator.
 */
package com.elsara.namescan;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short haptic feedback for the scanner buttons.
 */
final class VibrationUtil {
    private VibrationUtil() {
    }

    static void vibrate(Context context, int millis) {
        if (context == null) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // From API 26 the length goes through a one-shot VibrationEffect at default amplitude;
        // older releases take the plain millisecond call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
