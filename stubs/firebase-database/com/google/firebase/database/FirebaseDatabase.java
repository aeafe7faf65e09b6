// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (not
// served here): one small in-memory JSON tree per database URL, kept for the life of the process.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final Gson gson = new Gson();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The whole database; a missing or null value is "no data". */
    JsonObject root = new JsonObject();
    final List<Query.Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * Any string names a database here, with no URL parsing, no check and no connection, and no
     * FirebaseApp is needed. The real client uses the default FirebaseApp, which must be
     * initialized, and throws DatabaseException for a URL it cannot parse.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase db = INSTANCES.get(key);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(key, db);
        }
        return db;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.parse(path));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /** The value stored at path, or null. */
    synchronized JsonElement read(String[] path) {
        JsonElement node = root;
        for (String segment : path) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(segment);
        }
        return node == null || node.isJsonNull() ? null : node;
    }

    /** Replaces the value at path (null removes it and any parents left empty), then tells listeners. */
    synchronized void write(String[] path, JsonElement value) {
        boolean remove = value == null || value.isJsonNull()
                || (value.isJsonObject() && value.getAsJsonObject().size() == 0);
        if (path.length == 0) {
            root = remove || !value.isJsonObject() ? new JsonObject() : value.getAsJsonObject().deepCopy();
        } else {
            JsonObject[] parents = new JsonObject[path.length];
            JsonObject node = root;
            for (int i = 0; i < path.length - 1; i++) {
                parents[i] = node;
                JsonElement next = node.get(path[i]);
                if (next == null || !next.isJsonObject()) {
                    if (remove) { node = null; break; }
                    next = new JsonObject();
                    node.add(path[i], next);
                }
                node = next.getAsJsonObject();
            }
            if (node != null) {
                parents[path.length - 1] = node;
                if (remove) {
                    node.remove(path[path.length - 1]);
                    for (int i = path.length - 1; i > 0 && parents[i].size() == 0; i--) {
                        parents[i - 1].remove(path[i - 1]);
                    }
                } else {
                    node.add(path[path.length - 1], value.deepCopy());
                }
            }
        }
        for (Query.Registration registration : new ArrayList<>(registrations)) {
            registration.deliverIfChanged();
        }
    }
}
