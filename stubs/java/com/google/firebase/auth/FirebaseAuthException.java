// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    /** e.g. "ERROR_WRONG_PASSWORD". */
    public String getErrorCode() {
        return errorCode;
    }
}
