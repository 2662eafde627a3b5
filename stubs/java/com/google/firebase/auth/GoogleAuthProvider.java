// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /** Either token may be null, not both. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if ((idToken == null || idToken.isEmpty()) && (accessToken == null || accessToken.isEmpty())) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new ProviderCredential(PROVIDER_ID, null, null, idToken, accessToken);
    }
}
