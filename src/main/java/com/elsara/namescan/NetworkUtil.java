/*
 * Reports connectivity in two ways. getNetworkType synchronously classifies the current connection
 * as 2 (wifi), 1 (mobile) or 0. checkNetworkAsync uses that value as a gate before running a
 * background task, whose 1 or 0 result reaches the callback set by setNetworkCallback. The async
 * result depends on whether any active network exists, not on its type.
 */
package com.elsara.namescan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

public class NetworkUtil {
    private NetworkCallback listener = null;

    /**
     * Returns 2 when connected to wifi, 1 when connected to mobile data, 0 when offline.
     */
    static synchronized int getNetworkType(Context context) {
        NetworkInfo info;
        int mobile_state, wifi_state;

        if (context == null) {
            return 0;
        }

        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            // Unable to acquire ConnectivityManager object. Returning early
            return 0;
        }

        NetworkInfo activeNetwork = conManager.getActiveNetworkInfo();
        // Only an active wifi or mobile network that is connected or connecting counts. Any other
        // active type, such as ethernet, or one that is not connecting, returns 0 without trying
        // the fallback below.
        if (activeNetwork != null) { // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnectedOrConnecting()) {
                // connected to wifi
                return 2;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE && activeNetwork.isConnectedOrConnecting()) {
                // connected to the mobile provider's data plan
                return 1;
            }

            // not connected to the internet
            System.out.println("UtilNetwork::IsNetworkAvailable::is OFF Line");
            return 0;
        }

        // no active network: check mobile and wifi separately
        info = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // With no active network, mobile is checked before wifi, and each must be fully connected,
        // not merely connecting.
        if (info != null) {
            mobile_state = info.isConnected() ? 1 : 0;
            if (mobile_state > 0) {
                // connected to the mobile provider's data plan
                return mobile_state;
            }
        }

        info = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null) {
            wifi_state = info.isConnected() ? 2 : 0;
            if (wifi_state > 0) {
                // connected to wifi
                return wifi_state;
            }
        }

        // not connected to the internet
        System.out.println("UtilNetwork::IsNetworkAvailable::is OFF Line");
        return 0;
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        // True for any active network, whatever its type or connection state.
        return cm.getActiveNetworkInfo() != null;
    }

    boolean checkNetworkAsync(Context context, int mode, int state) {
        int result = getNetworkType(context);
        // When offline no task starts and no callback fires, so the caller must act on the false
        // return instead.
        if (result != 0) {
            System.out.println("UtilNetwork::<><><><> IsNetworkAvailable::is TRUE.");
            NetworkCheckTask task = new NetworkCheckTask();
            // The context is passed in through a field because doInBackground calls
            // isNetworkConnected with it off the UI thread.
            task.context = context;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mode, state);
            return true;
        } else {
            System.out.println("UtilNetwork::<><><><> IsNetworkAvailable::is FALSE.");
            return false;
        }
    }

    void setNetworkCallback(NetworkCallback l) {
        listener = l;
    }

    @SuppressLint("StaticFieldLeak")
    private class NetworkCheckTask extends AsyncTask<Integer, Integer, Integer> {
        String label;
        Context context;

        @Override
        protected Integer doInBackground(Integer... args) {
            System.out.println("UtilNetwork::<><><><> Start....");
            return isNetworkConnected(context) ? 1 : 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // This runs on the UI thread; with no callback set, the result is dropped.
            if (listener != null) {
                System.out.println("UtilNetwork::<><><><> " + label + result);
                listener.onNetworkChecked(result);
            }
        }
    }

    interface NetworkCallback {
        void onNetworkChecked(int result);
    }
}
