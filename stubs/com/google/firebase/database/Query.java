/*
 * Stand-in for Firebase Realtime Database's Query: a location of the in-memory tree, with an
 * optional child to order its children by. Listeners are called on the main thread, later.
 */
package com.google.firebase.database;

public class Query {
    final String[] path;
    final String orderBy;

    Query(String[] path, String orderBy) {
        this.path = path;
        this.orderBy = orderBy;
    }

    public Query orderByChild(String path) {
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'path' in orderByChild()");
        }
        return new Query(this.path, path);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        FirebaseDatabase.listen(this, listener, false, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    DataSnapshot snapshot(Object node) {
        return new DataSnapshot(path.length == 0 ? null : path[path.length - 1], node, orderBy);
    }
}
