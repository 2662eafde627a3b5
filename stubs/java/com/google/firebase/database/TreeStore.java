// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: the in-process data tree, the registered value listeners and push-id generation.
// Every write is applied at once (like the SDK's local writes), listeners whose query result
// changed get onDataChange on the main thread, and the tree is saved to
// StandinSupport.baseDir()/database.json (re-read when that file changes on disk).
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.firebase.StandinSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class TreeStore {

    /** A listener attached with addValueEventListener, and the last value it was given. */
    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object lastValue;
        boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final File file;
    private TreeMap<String, Object> root = ValueCodec.newMap();
    private final List<Registration> registrations = new ArrayList<>();
    private long loadedStamp = -1;
    private long loadedLength = -1;

    private final SecureRandom random = new SecureRandom();
    private long lastPushTime;
    private final int[] lastRandom = new int[12];

    TreeStore(File file) {
        this.file = file;
        refresh();
    }

    // ---- reads ----

    synchronized DataSnapshot snapshot(Query query) {
        refresh();
        return new DataSnapshot(query.path, evaluate(query));
    }

    // ---- writes ----

    /** Sets (or, with null, removes) the node at path. */
    synchronized void set(List<String> path, Object node) {
        refresh();
        put(path, node);
        saveAndNotify(path);
    }

    /** Applies several relative writes under base as one change. */
    synchronized void update(List<String> base, Map<List<String>, Object> writes) {
        refresh();
        for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
            List<String> full = new ArrayList<>(base);
            full.addAll(w.getKey());
            put(full, w.getValue());
        }
        saveAndNotify(base);
    }

    // ---- listeners ----

    synchronized void addListener(Query query, ValueEventListener listener) {
        refresh();
        Registration r = new Registration(query, listener);
        registrations.add(r);
        r.lastValue = evaluate(query);
        deliver(r, new DataSnapshot(query.path, r.lastValue));
    }

    synchronized void removeListener(Query query, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.query.sameQuery(query)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private void deliver(Registration r, DataSnapshot snapshot) {
        StandinSupport.postToMain(() -> {
            if (r.active) r.listener.onDataChange(snapshot);
        });
    }

    // ---- push ids ----

    /** 8 characters of time (so ids sort in creation order) and 12 random ones, bumped within one millisecond. */
    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameMillisecond = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameMillisecond) {
            for (int i = 0; i < 12; i++) lastRandom[i] = random.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i >= 0) lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    // ---- internals ----

    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object node) {
        if (path.isEmpty()) {
            // A value that is not a map, written at the root, empties the whole tree instead of
            // being stored, while Firebase keeps a leaf value at the root.
            root = node instanceof Map ? (TreeMap<String, Object>) ValueCodec.copy(node) : ValueCodec.newMap();
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> current = root;
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(current);
            Object child = current.get(path.get(i));
            if (!(child instanceof Map)) {
                if (node == null) return;
                child = ValueCodec.newMap();
                current.put(path.get(i), child);
            }
            current = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (node == null) {
            current.remove(last);
        } else {
            current.put(last, ValueCodec.copy(node));
        }
        // drop parents left empty: an empty node does not exist
        parents.add(current);
        for (int i = path.size() - 1; i >= 1; i--) {
            if (!parents.get(i).isEmpty()) break;
            parents.get(i - 1).remove(path.get(i - 1));
        }
    }

    /** The value a query sees now: the node, or its children ordered, filtered and limited. */
    private Object evaluate(Query query) {
        Object node = get(query.path);
        if (!query.hasConstraints()) return ValueCodec.copy(node);
        if (!(node instanceof Map)) return null;
        @SuppressWarnings("unchecked")
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (query.orderByChild != null) {
            Collections.sort(children, (a, b) -> {
                int c = ValueCodec.compareValues(childValue(a.getValue(), query.orderByChild), childValue(b.getValue(), query.orderByChild));
                return c != 0 ? c : ValueCodec.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        if (query.hasEqualTo) {
            List<Map.Entry<String, Object>> kept = new ArrayList<>();
            for (Map.Entry<String, Object> e : children) {
                // without orderByChild children are ordered by priority, which this store never sets
                Object value = query.orderByChild == null ? null : childValue(e.getValue(), query.orderByChild);
                if (ValueCodec.compareValues(value, query.equalTo) == 0 && rankEquals(value, query.equalTo)) kept.add(e);
            }
            children = kept;
        }
        if (query.limitToLast > 0 && children.size() > query.limitToLast) {
            children = children.subList(children.size() - query.limitToLast, children.size());
        }
        if (children.isEmpty()) return null;
        Map<String, Object> result = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) result.put(e.getKey(), ValueCodec.copy(e.getValue()));
        return result;
    }

    private static boolean rankEquals(Object a, Object b) {
        return (a instanceof Map) == (b instanceof Map);
    }

    private static Object childValue(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private void saveAndNotify(List<String> changed) {
        save();
        notifyAffected(changed);
    }

    private void notifyAffected(List<String> changed) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (!overlaps(r.query.path, changed)) continue;
            Object value = evaluate(r.query);
            if (Objects.equals(value, r.lastValue)) continue;
            r.lastValue = value;
            deliver(r, new DataSnapshot(r.query.path, value));
        }
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private void refresh() {
        long stamp = file.exists() ? file.lastModified() : 0;
        long length = file.exists() ? file.length() : 0;
        if (stamp == loadedStamp && length == loadedLength) return;
        TreeMap<String, Object> read = null;
        if (file.exists()) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                JsonElement json = JsonParser.parseReader(in);
                Object node = ValueCodec.fromJson(json);
                if (node instanceof TreeMap) {
                    @SuppressWarnings("unchecked")
                    TreeMap<String, Object> map = (TreeMap<String, Object>) node;
                    read = map;
                }
            } catch (IOException | RuntimeException unreadable) {
                read = null;
            }
        }
        boolean hadData = !root.isEmpty() || loadedStamp != -1;
        root = read != null ? read : ValueCodec.newMap();
        loadedStamp = stamp;
        loadedLength = length;
        if (hadData) notifyAffected(Collections.<String>emptyList());
    }

    /**
     * A disk error here is thrown out of the setValue or updateChildren call that caused the save,
     * whereas Firebase reports failed writes through the Task that call returns.
     */
    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            ValueCodec.GSON.toJson(ValueCodec.toJson(root), out);
        } catch (IOException e) {
            throw new DatabaseException("Cannot save the database to " + file, e);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) throw new DatabaseException("Cannot replace " + file);
        }
        loadedStamp = file.lastModified();
        loadedLength = file.length();
    }
}
