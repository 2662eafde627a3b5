// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// main-thread posting and the folder where the local account store lives.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

final class StandinSupport {

    private static Handler mainHandler;

    private StandinSupport() {
    }

    /** Runs the work on the main thread, as the SDK does with its results; inline when there is no main looper. */
    static synchronized void postToMain(Runnable work) {
        if (mainHandler == null) {
            try {
                Looper looper = Looper.getMainLooper();
                if (looper != null) mainHandler = new Handler(looper);
            } catch (RuntimeException noAndroidRuntime) {
                mainHandler = null;
            }
        }
        if (mainHandler == null) {
            work.run();
        } else {
            mainHandler.post(work);
        }
    }

    /** Folder shared by the Firebase stand-ins; the system property firebase.standin.dir overrides it. */
    static File baseDir() {
        String dir = System.getProperty("firebase.standin.dir");
        if (dir == null || dir.isEmpty()) {
            dir = new File(System.getProperty("java.io.tmpdir"), "firebase-standin").getPath();
        }
        File file = new File(dir);
        file.mkdirs();
        return file;
    }
}
