// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// a password shorter than six characters.
package com.google.firebase.auth;

/**
 * Has no getReason(), unlike the real class.
 */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {

    public FirebaseAuthWeakPasswordException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
