// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: a location plus optional orderByChild / equalTo / limitToLast constraints.
package com.google.firebase.database;

import com.google.firebase.StandinSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    final List<String> orderByChild;
    final boolean hasEqualTo;
    final Object equalTo;
    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, List<String> orderByChild, boolean hasEqualTo,
          Object equalTo, int limitToLast) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /** Orders children by the value at the given relative path (e.g. "users/uid"). */
    public Query orderByChild(String path) {
        if (path == null) throw new NullPointerException("Key can't be null");
        if (orderByChild != null) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        List<String> child = DatabaseReference.split(path);
        if (child.isEmpty()) throw new IllegalArgumentException("Can't use '" + path + "' as path, please use orderByKey() instead!");
        return new Query(database, path(), child, hasEqualTo, equalTo, limitToLast);
    }

    /**
     * Only the boolean overload exists; the real Query also has equalTo for String and double
     * values.
     */
    public Query equalTo(boolean value) {
        if (hasEqualTo) throw new IllegalArgumentException("Query: equalTo was already set");
        return new Query(database, path(), orderByChild, true, value, limitToLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (limitToLast > 0) throw new IllegalArgumentException("Query: limit was already set");
        return new Query(database, path(), orderByChild, hasEqualTo, equalTo, limit);
    }

    /** Calls back now with the current value and again after every change of it, on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        database.store.addListener(this, listener);
        return listener;
    }

    /** Calls back once, on the main thread, with the current value. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        DataSnapshot snapshot = database.store.snapshot(this);
        StandinSupport.postToMain(() -> listener.onDataChange(snapshot));
    }

    /** Detaches a listener added with addValueEventListener on the same location and constraints. */
    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        database.store.removeListener(this, listener);
    }

    boolean hasConstraints() {
        return orderByChild != null || hasEqualTo || limitToLast > 0;
    }

    boolean sameQuery(Query other) {
        return path.equals(other.path) && Objects.equals(orderByChild, other.orderByChild)
                && hasEqualTo == other.hasEqualTo && Objects.equals(equalTo, other.equalTo)
                && limitToLast == other.limitToLast;
    }

    private List<String> path() {
        return new ArrayList<>(path);
    }
}
