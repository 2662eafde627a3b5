/*
 * Records the activity's cache directory in a static field once per process and creates it; later
 * calls change nothing.
 */
package com.elsara.namescan;

import android.app.Activity;

class AppInit {
    static String cacheDir = null;

    static void init(Activity activity) {
        if (cacheDir == null) {
            cacheDir = activity.getCacheDir().getAbsolutePath();
            FileUtil.createDirectory(cacheDir);
            System.out.println("Cache Dir > " + cacheDir);
        }
    }
}
