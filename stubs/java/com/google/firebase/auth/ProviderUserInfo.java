// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// one entry of FirebaseUser.getProviderData(), copied from the account store.
package com.google.firebase.auth;

/**
 * Carries no photo URL or e-mail-verified flag, both of which Firebase's provider entries also
 * give.
 */
final class ProviderUserInfo implements UserInfo {

    private final String uid;
    private final String providerId;
    private final String email;
    private final String displayName;
    private final String phoneNumber;

    ProviderUserInfo(String uid, String providerId, String email, String displayName, String phoneNumber) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
