// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// the e-mail or provider account already belongs to another user.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {

    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
