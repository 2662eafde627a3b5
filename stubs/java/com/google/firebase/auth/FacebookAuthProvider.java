// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return new ProviderCredential(PROVIDER_ID, null, null, null, accessToken);
    }
}
