// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: an unchangeable copy of the data at a location (or of a query's result).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final List<String> path;
    private final Object value;

    DataSnapshot(List<String> path, Object value) {
        this.path = path;
        this.value = value;
    }

    /** The last key of the location; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public boolean exists() {
        return value != null;
    }

    /** Direct children, in key order or in the query's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.add((String) e.getKey());
                children.add(new DataSnapshot(childPath, e.getValue()));
            }
        }
        return children;
    }

    /** The data as the given type: a POJO is filled from public fields/setters, as Firebase does. */
    public <T> T getValue(Class<T> valueType) {
        // Gson fills fields, private ones too, and ignores setters, unlike the real mapper.
        return ValueCodec.toObject(value, valueType);
    }
}
