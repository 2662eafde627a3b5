/*
 * Subclasses implement doInBackground and are started with Thread.start. Progress, the result and
 * cancellation are all posted through one main-looper Handler, so earlier progress arrives before
 * the end call.
 */
package com.brivilin.NCRLib;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs doInBackground() on its own thread; progress and the result are delivered on the main
 * thread.
 */
abstract class BackgroundTask extends Thread {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled = false;

    protected abstract Integer doInBackground();

    protected void onPostExecute(Integer result) {
    }

    protected void onCancelled() {
    }

    protected void onProgressUpdate(String message, int value) {
    }

    protected final void publishProgress(final String message, final int value) {
        handler.post(() -> onProgressUpdate(message, value));
    }

    /**
     * Does not stop doInBackground. It only makes the end call onCancelled instead of
     * onPostExecute, because the flag is read when the posted message runs.
     */
    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        final Integer result = doInBackground();
        handler.post(() -> {
            if (cancelled) onCancelled();
            else onPostExecute(result);
        });
    }
}
