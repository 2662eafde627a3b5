// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project.
package com.google.firebase.auth;

public class EmailAuthProvider {

    public static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        if (email == null || email.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        if (password == null || password.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return new ProviderCredential(PROVIDER_ID, email, password, null, null);
    }
}
