// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError (not
// served here). The in-memory stand-in has no access rules or network, so it never cancels a
// listener; the type exists for ValueEventListener.onCancelled.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
