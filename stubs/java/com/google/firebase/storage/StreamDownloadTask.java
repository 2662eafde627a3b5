// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: opens the reference's file in the local bucket folder on the worker thread and hands
// its stream to the success listeners.
package com.google.firebase.storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {

    /** The state of a download; its stream reads the object. */
    public static class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }

    private final StorageReference reference;

    StreamDownloadTask(StorageReference reference) {
        this.reference = reference;
    }

    void start() {
        StorageTask.WORKER.execute(() -> {
            try {
                succeed(new TaskSnapshot(new FileInputStream(reference.file())));
            } catch (IOException e) {
                fail(new StorageException("Object does not exist at location.", e));
            }
        });
    }
}
