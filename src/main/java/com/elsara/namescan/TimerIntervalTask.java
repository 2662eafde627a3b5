/*
 * AsyncTask timer that sleeps in 100 ms steps and publishes a growing tick each time a gap of
 * steps is reached. It stops at the tick limit, on kill or on interrupt, then tells the listener
 * whether it ran to the end. running and cancelled are shared between the caller and the worker
 * thread.
 */
package com.elsara.namescan;

import android.os.AsyncTask;
import android.util.Log;

public class TimerIntervalTask extends AsyncTask<Long, Long, Long>
{
    private long tick;
    private boolean cancelled;
    private boolean running;
    private TimerListener listener = null;

    TimerIntervalTask()
    {
        setRunning(false);
        tick = 0;
    }

    private void log(String msg)
    {
        if (AppConfig.DEBUG){ Log.d("UtilTimerInterval", msg); }
    }

    private synchronized void setRunning(Boolean run)
    {
        running=run;
    }

    @Override protected Long doInBackground(Long... timeMillis)
    {
        log("UtilTimerInterval::doInBackground() params[0]=" + timeMillis[0]);

        // timeMillis[0] : in milliSecond

        long count = 0;
        // Example: an interval of 1000 gives 1000/100 + 1 = 11 sleeps, about 1.1 s per tick.
        long publishGap = Math.max(1, timeMillis[0] / 100 + 1);
        // The second argument is the tick limit; startTimer passes the interval and then the tick
        // count.
        long limitCount = timeMillis[1];

        while (!cancelled && tick < limitCount)
        {
            try
            {
                Thread.sleep(100);
                count++;
                if(count >= publishGap) {
                    count = 0;
                    publishProgress(++tick);
                }

            }
            catch (InterruptedException e)
            {
                cancelled=true;
            }
        }

        if(cancelled)
        {
            log("UtilTimerInterval::canceled.");
        }

        return tick;
    }

    synchronized void kill()
    {
        // Has no effect unless onPreExecute has marked the timer as running.
        if(running==true)
        {
            cancelled=true;
            log("UtilTimerInterval::kill()");
        }
    }

    @Override
    protected void onPostExecute(Long result)
    {
        log("UtilTimerInterval::onPostExecute:: result="+result);
        if (listener != null) {
            // true only when neither kill nor an interrupt stopped the loop.
            listener.onFinished(!cancelled);
        }
        setRunning(false);
    }

    @Override
    protected void onProgressUpdate(Long...progress){
        // Ticks that arrive after a kill are not delivered.
        if(!cancelled){
            if (listener != null) {
                listener.onProgress(progress[0]);
            }
        }
    }

    void setListener(TimerListener listener){
        this.listener = listener;
    }

    void startTimer(long interval, long numberOfTick) {
        // If running, sets the stop flag and waits 150 ms before executing; intervals below 100 ms
        // are raised to 100.
        if(running==true)
        {
            cancelled=true;
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
            }
        }
        this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Math.max(100, interval), numberOfTick, null);
    }

    @Override
    protected void onPreExecute()
    {
        log("UtilTimerInterval::onPreExecute()");
        setRunning(true);
        // Clears any stop request left over from an earlier run.
        cancelled=false;
    }

    public interface TimerListener
    {
        void onProgress(long tick);
        void onFinished(boolean complete);
    }
}
