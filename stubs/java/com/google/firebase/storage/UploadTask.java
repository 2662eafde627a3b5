// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: copies the content of a Uri into the reference's file in the local bucket folder,
// on the worker thread, reporting progress when the copy starts and when it is complete.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    /** The state of an upload, handed to progress and success listeners. */
    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        /** The size of the upload, or -1 while it is not known. */
        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    private final StorageReference reference;
    private final Uri source;

    UploadTask(StorageReference reference, Uri source) {
        this.reference = reference;
        this.source = source;
    }

    void start() {
        StorageTask.WORKER.execute(this::upload);
    }

    private void upload() {
        File target = reference.file();
        File partial = new File(target.getPath() + ".uploading");
        try (InputStream in = open()) {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            // Progress is reported only here, with the total unknown, and once more after the
            // copy, whereas the library reports repeatedly as the upload proceeds.
            reportProgress(new TaskSnapshot(0, -1));
            long copied = 0;
            try (OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                }
            }
            if (!partial.renameTo(target)) {
                target.delete();
                if (!partial.renameTo(target)) throw new IOException("Cannot store " + target);
            }
            reportProgress(new TaskSnapshot(copied, copied));
            // The success snapshot holds only the byte counts, whereas the library's snapshot also
            // gives getMetadata() of the stored object.
            succeed(new TaskSnapshot(copied, copied));
        } catch (IOException | RuntimeException e) {
            partial.delete();
            fail(new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
    }

    private InputStream open() throws IOException {
        String scheme = source.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = source.getPath();
            if (path == null) throw new FileNotFoundException(source.toString());
            return new FileInputStream(path);
        }
        Context context = FirebaseStorage.appContext();
        if (context == null) throw new IOException("No application context to read " + source);
        InputStream in = context.getContentResolver().openInputStream(source);
        if (in == null) throw new FileNotFoundException(source.toString());
        return in;
    }
}
