// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query (not served here):
// a location in the in-memory tree, optionally limited to its last children, that value listeners
// watch. Listeners are called on the main thread: once with the current data, then after every
// write that changes what the query sees.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase db;
    final String[] path;
    /** Only the last limit children (in key order) are seen; 0 means no limit. */
    final int limit;

    Query(FirebaseDatabase db, String[] path, int limit) {
        this.db = db;
        this.path = path;
        this.limit = limit;
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(db, path, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(listener);
        synchronized (db) {
            db.registrations.add(registration);
            registration.deliverIfChanged();
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            List<Registration> gone = new ArrayList<>();
            for (Registration registration : db.registrations) {
                if (registration.listener == listener && registration.query().samePath(this)) gone.add(registration);
            }
            db.registrations.removeAll(gone);
        }
    }

    boolean samePath(Query other) {
        return db == other.db && java.util.Arrays.equals(path, other.path);
    }

    String key() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /** What this query sees now: the value at its path, cut to the last children when limited. */
    JsonElement currentValue() {
        JsonElement value = db.read(path);
        if (limit == 0 || value == null || !value.isJsonObject()) return value;
        List<String> keys = DataSnapshot.sortedKeys(value.getAsJsonObject());
        JsonObject limited = new JsonObject();
        for (String key : keys.subList(Math.max(0, keys.size() - limit), keys.size())) {
            limited.add(key, value.getAsJsonObject().get(key));
        }
        return limited.deepCopy();
    }

    final class Registration {
        final ValueEventListener listener;
        private boolean delivered;
        private JsonElement last;

        Registration(ValueEventListener listener) {
            this.listener = listener;
        }

        Query query() {
            return Query.this;
        }

        /** Called with the database locked: posts the data to the listener if it changed. */
        void deliverIfChanged() {
            JsonElement now = currentValue();
            if (delivered && Objects.equals(now, last)) return;
            delivered = true;
            last = now == null ? null : now.deepCopy();
            DataSnapshot snapshot = new DataSnapshot(db.gson, key(), last);
            db.mainHandler.post(() -> {
                boolean active;
                synchronized (db) {
                    active = db.registrations.contains(this);
                }
                if (active) listener.onDataChange(snapshot);
            });
        }
    }
}
