// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseException (not
// served here): thrown for an invalid path.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
