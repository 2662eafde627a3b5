// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: main-thread posting, the worker thread for file transfers and the local bucket folder.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StandinSupport {

    private static Handler mainHandler;

    /** Transfers run here, one at a time, like the SDK's background upload/command executors. */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "firebase-storage-standin");
        thread.setDaemon(true);
        return thread;
    });

    private StandinSupport() {
    }

    /** Runs the work on the main thread, where the SDK calls its listeners; inline when there is no main looper. */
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
