// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// profile data of a user as seen by one provider.
package com.google.firebase.auth;

/**
 * Lacks getPhotoUrl() and isEmailVerified(), which the real UserInfo has.
 */
public interface UserInfo {

    String getUid();

    String getProviderId();

    String getEmail();

    String getDisplayName();

    String getPhoneNumber();
}
