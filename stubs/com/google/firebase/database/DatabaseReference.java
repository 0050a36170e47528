/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree that can
 * be written. push() makes 20-character keys that sort in the order they were made: 8 characters of
 * time, then 12 random ones, counted up when two keys share a millisecond.
 */
package com.google.firebase.database;

import java.util.Random;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    DatabaseReference(String[] path) {
        super(path, null);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        String[] more = Mapper.split(pathString);
        String[] joined = new String[path.length + more.length];
        System.arraycopy(path, 0, joined, 0, path.length);
        System.arraycopy(more, 0, joined, path.length, more.length);
        return new DatabaseReference(joined);
    }

    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /**
     * Writes value here (null removes the node); listeners hear of it later on the main thread.
     */
    public void setValue(Object value) {
        FirebaseDatabase.write(path, value);
    }

    private static synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        if (now == lastPushTime) {
            int i = lastRandom.length - 1;
            for (; i >= 0 && lastRandom[i] == 63; i--) {
                lastRandom[i] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastRandom.length; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        }
        StringBuilder key = new StringBuilder();
        for (int shift = 42; shift >= 0; shift -= 6) {
            key.append(PUSH_CHARS.charAt((int) (now >>> shift) & 63));
        }
        for (int r : lastRandom) {
            key.append(PUSH_CHARS.charAt(r));
        }
        return key.toString();
    }
}
