// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference (not
// served here): a location in the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class DatabaseReference extends Query {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase db, String[] path) {
        super(db, path, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, Path.child(path, pathString));
    }

    public String getKey() {
        return key();
    }

    /**
     * A child with a new unique key. Keys start with the time, so they sort in the order they
     * were made (also within one millisecond).
     */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    /** Stores the value (an object is stored by its fields); null removes the data here. */
    public Task<Void> setValue(Object value) {
        db.write(path, value == null ? null : db.gson.toJsonTree(value));
        return Tasks.forResult(null);
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
            if (i >= 0) lastRandom[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }
}
