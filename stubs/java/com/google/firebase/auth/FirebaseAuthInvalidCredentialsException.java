// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// badly formatted e-mail, wrong password or unusable provider token.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
