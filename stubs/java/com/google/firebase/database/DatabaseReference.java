// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: a location in the tree; writes go to the in-process store at once and their tasks
// complete on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandinSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null, 0);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        List<String> full = new ArrayList<>(path);
        full.addAll(split(pathString));
        return new DatabaseReference(database, full);
    }

    /** A child with a new, unique key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        return child(database.store.nextPushId());
    }

    public Task<Void> setValue(Object value) {
        database.store.set(path, ValueCodec.toNode(value));
        return completed();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each entry (a child key or relative path -> value; null removes) in one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        if (update == null) throw new NullPointerException("Can't pass null for argument 'update' in updateChildren()");
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        // Overlapping keys such as "a" and "a/b" are not rejected here, while the real SDK throws
        // for them.
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> relative = split(e.getKey());
            if (relative.isEmpty()) throw new DatabaseException("Invalid path in updateChildren: '" + e.getKey() + "'");
            writes.put(relative, ValueCodec.toNode(e.getValue()));
        }
        database.store.update(path, writes);
        return completed();
    }

    private static Task<Void> completed() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        StandinSupport.postToMain(() -> source.setResult(null));
        return source.getTask();
    }

    static List<String> split(String pathString) {
        List<String> keys = new ArrayList<>();
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) keys.add(ValueCodec.checkKey(key));
        }
        return keys;
    }
}
