/*
 * Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory tree per process, shared
 * by every reference. Writes replace the nodes along their path (nodes are never changed in place,
 * so snapshots can share them) and then queue, on the main thread, the events of every listener
 * whose data changed, as the real service delivers them later. Writes may come from any thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Object LOCK = new Object();
    private static final List<Registration> registrations = new ArrayList<>();
    private static Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Mapper.split(path));
    }

    static void write(String[] path, Object value) {
        Object node = Mapper.toTree(value);
        synchronized (LOCK) {
            root = with(root, path, 0, node);
            for (Registration r : registrations) {
                sync(r);
            }
        }
    }

    /**
     * A copy of node with the node at path[i..] replaced by value; nodes left empty disappear.
     */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] path, int i, Object value) {
        if (i == path.length) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(Mapper.KEY_ORDER);
        if (node instanceof Map) {
            map.putAll((TreeMap<String, Object>) node);
        }
        Object child = with(map.get(path[i]), path, i + 1, value);
        if (child == null) {
            map.remove(path[i]);
        } else {
            map.put(path[i], child);
        }
        return map.isEmpty() ? null : map;
    }

    static void listen(Query query, Object listener, boolean value, boolean once) {
        synchronized (LOCK) {
            Registration r = new Registration(query, listener, value, once);
            if (!once) {
                registrations.add(r);
            }
            sync(r);
        }
    }

    static void unlisten(Query query, Object listener) {
        synchronized (LOCK) {
            registrations.removeIf(r -> r.listener == listener && Arrays.equals(r.query.path, query.path));
        }
    }

    private static boolean live(Registration r) {
        synchronized (LOCK) {
            return r.once || registrations.contains(r);
        }
    }

    /**
     * Queues the events that take r's listener from the data it was last told to the data now.
     */
    private static void sync(Registration r) {
        Object now = Mapper.at(root, r.query.path);
        if (r.told && Objects.equals(now, r.last)) {
            return;
        }
        List<Runnable> events = new ArrayList<>();
        if (r.value) {
            DataSnapshot snapshot = r.query.snapshot(now);
            events.add(() -> ((ValueEventListener) r.listener).onDataChange(snapshot));
        } else {
            childEvents((ChildEventListener) r.listener, r.query.orderBy, r.last, now, events);
        }
        r.last = now;
        r.told = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable event : events) {
                if (live(r)) {
                    event.run();
                }
            }
        });
    }

    /**
     * Removed children first, then, walking the new order, added, moved and changed ones, each
     * with the key before it: applied in turn they rebuild the new order from the old one.
     */
    private static void childEvents(ChildEventListener l, String orderBy, Object old, Object now, List<Runnable> events) {
        List<String> was = Mapper.keys(old, orderBy), is = Mapper.keys(now, orderBy);
        List<String> work = new ArrayList<>(was);
        for (String key : was) {
            if (!is.contains(key)) {
                work.remove(key);
                DataSnapshot snapshot = new DataSnapshot(key, Mapper.at(old, key), null);
                events.add(() -> l.onChildRemoved(snapshot));
            }
        }
        for (int i = 0; i < is.size(); i++) {
            String key = is.get(i), previous = i == 0 ? null : is.get(i - 1);
            Object node = Mapper.at(now, key);
            DataSnapshot snapshot = new DataSnapshot(key, node, null);
            int at = previous == null ? 0 : work.indexOf(previous) + 1;
            if (!work.contains(key)) {
                work.add(at, key);
                events.add(() -> l.onChildAdded(snapshot, previous));
            } else if (!node.equals(Mapper.at(old, key))) {
                if (work.indexOf(key) != at) {
                    work.remove(key);
                    work.add(previous == null ? 0 : work.indexOf(previous) + 1, key);
                    events.add(() -> l.onChildMoved(snapshot, previous));
                }
                events.add(() -> l.onChildChanged(snapshot, previous));
            }
        }
    }

    /**
     * One listener on one query, with the data it was last told about.
     */
    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean value;
        final boolean once;
        Object last;
        boolean told;

        Registration(Query query, Object listener, boolean value, boolean once) {
            this.query = query;
            this.listener = listener;
            this.value = value;
            this.once = once;
        }
    }
}
