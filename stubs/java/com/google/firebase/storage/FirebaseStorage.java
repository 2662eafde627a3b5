// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project. The default bucket is the one FirebaseApp was set up with (or the
// google_storage_bucket string resource); without either, a local bucket named "default".
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    /** The root of the default bucket. */
    public StorageReference getReference() {
        return new StorageReference(defaultBucket(), "");
    }

    /** A reference from a "gs://bucket/path" URL. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null || !fullUrl.startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        String rest = fullUrl.substring("gs://".length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        if (bucket.isEmpty()) throw new IllegalArgumentException("The storage Uri could not be parsed.");
        StorageReference root = new StorageReference(bucket, "");
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        return path.replace("/", "").isEmpty() ? root : root.child(path);
    }

    private static String defaultBucket() {
        try {
            String bucket = FirebaseApp.getInstance().getOptions().getStorageBucket();
            if (bucket != null && !bucket.isEmpty()) return bucket;
        } catch (RuntimeException notInitialized) {
            // no default FirebaseApp in this process
        }
        Context context = appContext();
        if (context != null) {
            int id = context.getResources().getIdentifier("google_storage_bucket", "string", context.getPackageName());
            if (id != 0) {
                String bucket = context.getString(id);
                if (!bucket.isEmpty()) return bucket;
            }
        }
        return "default";
    }

    /** The application context: FirebaseApp's when it is set up, else the running application's. */
    static Context appContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (RuntimeException notInitialized) {
            // fall back to the current application
        }
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) application;
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            return null;
        }
    }
}
