// Stand-in for firebase-database (com.google.firebase:firebase-database), written for this
// project: the reason a listener was cancelled.
package com.google.firebase.database;

/**
 * Has no getMessage(), getCode() or toException(), unlike the real DatabaseError.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
