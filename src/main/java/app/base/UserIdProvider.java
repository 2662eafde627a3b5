/*
 * Singleton that returns the current Firebase user's uid.
 */
package app.base;

import com.google.firebase.auth.FirebaseAuth;

public class UserIdProvider {

    private static class SingletonHolder {
        public static final UserIdProvider INSTANCE = new UserIdProvider();
    }

    public static UserIdProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Read fresh on every call; null when no one is signed in.
     */
    public String getUserId() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        return mAuth.getUid();
    }

}
