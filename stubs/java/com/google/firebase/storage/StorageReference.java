// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: a path in a bucket; objects are files under StandinSupport.baseDir()/storage/<bucket>/.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandinSupport;

import java.io.File;

public class StorageReference {

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(part);
        }
        return new StorageReference(bucket, joined.toString());
    }

    /** Uploads the content of the Uri (file: or content:) to this location. */
    public UploadTask putFile(Uri uri) {
        if (uri == null) throw new IllegalArgumentException("uri cannot be null");
        UploadTask task = new UploadTask(this, uri);
        task.start();
        return task;
    }

    /** Reads the object as a stream. */
    public StreamDownloadTask getStream() {
        StreamDownloadTask task = new StreamDownloadTask(this);
        task.start();
        return task;
    }

    /** Deletes the object; fails when there is none at this location. */
    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        StorageTask.WORKER.execute(() -> {
            File target = file();
            // Any outcome other than deleting a regular file at a non-root path fails with the one
            // not-found message, whereas the library reports the service's error, with an error
            // code such as not authorized.
            if (!path.isEmpty() && target.isFile() && target.delete()) {
                StandinSupport.postToMain(() -> source.setResult(null));
            } else {
                StorageException error = new StorageException("Object does not exist at location.", null);
                StandinSupport.postToMain(() -> source.setException(error));
            }
        });
        return source.getTask();
    }

    public String getPath() {
        return "/" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }

    File file() {
        File file = new File(new File(StandinSupport.baseDir(), "storage"), safeName(bucket));
        if (path.isEmpty()) return file;
        for (String part : path.split("/")) file = new File(file, safeName(part));
        return file;
    }

    /** "." and ".." are ordinary object names in a bucket, not folder moves. */
    private static String safeName(String part) {
        return part.equals(".") || part.equals("..") ? part.replace(".", "%2E") : part;
    }
}
