// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: the failure of an upload or delete.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {

    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
