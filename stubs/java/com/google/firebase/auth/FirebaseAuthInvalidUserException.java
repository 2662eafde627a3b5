// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// no account for the e-mail, or the credential belongs to another user.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {

    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
