/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of the data at one
 * location, its children in the order of the query it came from.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object node;
    private final String orderBy;

    DataSnapshot(String key, Object node, String orderBy) {
        this.key = key;
        this.node = node;
        this.orderBy = orderBy;
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return key;
    }

    /**
     * The data as Map, List, Long, Double, String or Boolean; null when there is none.
     */
    public Object getValue() {
        return Mapper.plain(node);
    }

    /**
     * The data read into valueType (a wrapper, String, Map, List or a class with a no-argument
     * constructor); null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Mapper.convert(node, valueType);
    }

    public DataSnapshot child(String path) {
        String[] parts = Mapper.split(path);
        return new DataSnapshot(parts.length == 0 ? key : parts[parts.length - 1], Mapper.at(node, parts), null);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : Mapper.keys(node, orderBy)) {
            children.add(new DataSnapshot(childKey, Mapper.at(node, childKey), null));
        }
        return children;
    }
}
