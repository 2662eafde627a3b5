// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// the concrete credential behind EmailAuthProvider, GoogleAuthProvider and FacebookAuthProvider.
package com.google.firebase.auth;

final class ProviderCredential extends AuthCredential {

    final String providerId;
    final String email;
    final String password;
    final String idToken;
    final String accessToken;

    ProviderCredential(String providerId, String email, String password, String idToken, String accessToken) {
        this.providerId = providerId;
        this.email = email;
        this.password = password;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return providerId;
    }
}
