// Helper code of the stand-ins for firebase-auth, firebase-database and firebase-storage
// (com.google.firebase:firebase-{auth,database,storage}), written for this project: main-thread
// posting and the folder where the stand-ins keep their local data.
package com.google.firebase;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class StandinSupport {

    private static Handler mainHandler;

    private StandinSupport() {
    }

    /**
     * Runs the work on the main thread, where the SDKs deliver their results, events and listener
     * calls; inline when there is no main looper.
     */
    public static synchronized void postToMain(Runnable work) {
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
    public static File baseDir() {
        String dir = System.getProperty("firebase.standin.dir");
        if (dir == null || dir.isEmpty()) {
            dir = new File(System.getProperty("java.io.tmpdir"), "firebase-standin").getPath();
        }
        File file = new File(dir);
        file.mkdirs();
        return file;
    }
}
