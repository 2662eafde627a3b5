// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: thrown for invalid paths and values that cannot be stored.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
