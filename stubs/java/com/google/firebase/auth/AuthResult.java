// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// the result of a sign-in, sign-up or link task.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
