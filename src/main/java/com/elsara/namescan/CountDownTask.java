/*
 * Runs a countdown on a background thread in 100 ms ticks and forwards progress and a final result
 * to the listener set by setListener. onPreExecute marks the task viewing and running.
 * doInBackground publishes (percent elapsed, seconds left) each tick and returns 1 when time runs
 * out, or 0 when kill or an interrupt ends it first. onPostExecute passes that result on and
 * clears the running flag, and a start call made while running only rewinds the time through
 * reset.
 */
package com.elsara.namescan;

import android.os.AsyncTask;
import android.util.Log;

public class CountDownTask extends AsyncTask<Long, Integer, Integer> {
    private static final int STATE_VIEWING = 0;
    private static final int STATE_TIMEOUT = 1;
    private int state;
    private long totalMillis;
    private long remainingMillis;
    private CountDownListener listener = null;
    private boolean running;

    CountDownTask() {
        setRunning(Boolean.FALSE);
    }

    private void logDebug(String msg) {
        if (AppConfig.DEBUG) {
            Log.d("UtilTimerCountDown", msg);
        }
    }

    private synchronized void setRunning(Boolean stat) {
        running = stat;
    }

    public interface CountDownListener {
        void onProgress(int progress, int count);

        void onFinished(int result);
    }

    @Override
    protected Integer doInBackground(Long... args) {
        Integer ret = 0;
        totalMillis = args[0];
        remainingMillis = totalMillis - 1L;
        // Loops until kill sets STATE_TIMEOUT or time runs out. With 3000 ms the first tick has
        // 2999 left, so the percent left is int(99.97) = 99 and it publishes 1 with 2999 / 1000 +
        // 1 = 3 seconds. After 30 ticks remaining is -1 and the loop ends.
        while (state == STATE_VIEWING) {
            if (remainingMillis < 1L) {
                // The final update carries 100 and a count of 0, because ret is still 0 at this
                // point.
                publishProgress(100, ret);
                ret = 1;
                break;
            }

            int curProgress = (int) ((float) remainingMillis / totalMillis * 100f);
            int countTime = Math.max(0, (100 - curProgress));
            publishProgress(countTime, (int) (remainingMillis / 1000L) + 1);
            remainingMillis -= 100;

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }

        return ret;
    }

    public void kill() { // ends the countdown loop
        state = STATE_TIMEOUT;
        logDebug("UtilTimerCountDown::kill()");
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            listener.onFinished(result);
        }
        setRunning(Boolean.FALSE);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (listener != null) {
            listener.onProgress(progress[0], progress[1]);
        }
    }

    @Override
    protected void onPreExecute() {
        logDebug("UtilTimerCountDown::onPreExecute()");
        state = STATE_VIEWING;
        setRunning(Boolean.TRUE);
    }

    /*
     * 남은 시간을 처음 설정된 timer time으로 다시 설정함.
     */
    void reset() {
        state = STATE_VIEWING;
        remainingMillis = totalMillis;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    void start(long timerTime) {
        if (running) { // (timer time으로 다시 설정)
            reset();
            return;
        }

        // Clamped to at least 100 ms so the loop always publishes one tick before finishing.
        timerTime = Math.max(100, timerTime);
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, timerTime, null);
    }
}
