/*
 * Subclasses supply the work and the result handler; the Handler is bound to the main looper
 * whatever thread builds the task.
 */
package com.elsara.namescan;

import android.os.Handler;
import android.os.Looper;

// runs executeInBackground() on its own thread and delivers the result on the main thread
public abstract class BackgroundTask extends Thread {
    private boolean cancelled = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private String result;

    BackgroundTask() {
    }

    protected abstract String executeInBackground();

    protected abstract void onResult(String result);

    private void dispatchResult() {
        // cancel() stops onResult only when it is called before this posted dispatch runs; the
        // background work itself is not interrupted.
        if (cancelled) cancel();
        else onResult(result);
    }

    void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        result = executeInBackground();
        handler.post(() -> dispatchResult());
    }

}
