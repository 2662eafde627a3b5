// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project.
// Accounts live in a local JSON store (StandinSupport.baseDir()/auth.json): e-mail accounts with
// PBKDF2 password hashes, Google accounts keyed by the ID token's "sub" claim, Facebook accounts
// keyed by the Facebook user id of the access token (named by the SDK's current profile). The signed-in
// uid is kept in the same file. Tasks are play-services Task objects completed on the main thread;
// auth-state listeners run there too.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.StandinSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static FirebaseAuth instance;

    final AccountStore store;
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private FirebaseAuth(AccountStore store) {
        this.store = store;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth(new AccountStore(new File(StandinSupport.baseDir(), "auth.json")));
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        String uid = store.currentUid();
        return uid == null ? null : user(uid);
    }

    public String getUid() {
        return store.currentUid();
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireText(email);
        requireText(password);
        return run(() -> {
            checkEmail(email);
            checkPasswordStrength(password);
            synchronized (store) {
                store.refresh();
                if (store.byEmail(email) != null) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.");
                }
                AccountStore.Account account = store.create();
                account.email = AccountStore.normalizeEmail(email);
                store.setPassword(account, password);
                account.providers.add(provider(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
                store.save();
                return signedIn(account);
            }
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireText(email);
        requireText(password);
        return run(() -> signInWithPassword(email, password));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) throw new NullPointerException("credential");
        return run(() -> {
            ProviderCredential c = (ProviderCredential) credential;
            if (EmailAuthProvider.PROVIDER_ID.equals(c.providerId)) return signInWithPassword(c.email, c.password);
            Identity id = identify(c);
            synchronized (store) {
                store.refresh();
                AccountStore.Account account = store.byProvider(id.providerId, id.providerUid);
                if (account == null) {
                    if (id.email != null && store.byEmail(id.email) != null) {
                        throw new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                                "An account already exists with the same email address but different sign-in credentials.");
                    }
                    account = store.create();
                    account.email = id.email;
                    account.displayName = id.displayName;
                    account.providers.add(provider(id.providerId, id.providerUid, id.email, id.displayName));
                    store.save();
                }
                return signedIn(account);
            }
        });
    }

    /** Writes the reset mail, with a one-time code, into the outbox folder of the local store. */
    public Task<Void> sendPasswordResetEmail(String email) {
        requireText(email);
        return run(() -> {
            checkEmail(email);
            AccountStore.Account account;
            synchronized (store) {
                store.refresh();
                account = store.byEmail(email);
            }
            if (account == null) throw userNotFound();
            byte[] code = new byte[12];
            random.nextBytes(code);
            StringBuilder oob = new StringBuilder();
            for (byte b : code) oob.append(String.format(Locale.ROOT, "%02x", b));
            File outbox = new File(StandinSupport.baseDir(), "outbox");
            outbox.mkdirs();
            File mail = new File(outbox, System.currentTimeMillis() + "-password-reset-" + account.uid + ".txt");
            try (Writer out = new OutputStreamWriter(new FileOutputStream(mail), StandardCharsets.UTF_8)) {
                out.write("To: " + account.email + "\n");
                out.write("Subject: Reset your password\n\n");
                out.write("Use this code to reset the password of " + account.email + ": " + oob + "\n");
            } catch (IOException e) {
                throw new FirebaseAuthException("ERROR_INTERNAL_ERROR", "Could not send the e-mail: " + e.getMessage());
            }
            return null;
        });
    }

    public void signOut() {
        if (store.currentUid() != null) {
            store.setCurrentUid(null);
            notifyListeners();
        }
    }

    /** What the service's server does with its admin access (the Admin SDK's deleteUser): the account is gone. */
    public void deleteUser(String uid) {
        synchronized (store) {
            store.refresh();
            if (store.remove(uid)) store.save();
        }
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        StandinSupport.postToMain(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- used by FirebaseUser ----

    Task<AuthResult> link(String uid, AuthCredential credential) {
        if (credential == null) throw new NullPointerException("credential");
        return run(() -> {
            ProviderCredential c = (ProviderCredential) credential;
            boolean password = EmailAuthProvider.PROVIDER_ID.equals(c.providerId);
            Identity id = null;
            if (password) {
                checkEmail(c.email);
                checkPasswordStrength(c.password);
            } else {
                id = identify(c);
            }
            synchronized (store) {
                store.refresh();
                AccountStore.Account account = store.byUid(uid);
                if (account == null) throw userNotFound();
                if (account.provider(c.providerId) != null) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                if (password) {
                    AccountStore.Account other = store.byEmail(c.email);
                    if (other != null && other != account) {
                        throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                                "The email address is already in use by another account.");
                    }
                    account.email = AccountStore.normalizeEmail(c.email);
                    store.setPassword(account, c.password);
                    account.providers.add(provider(c.providerId, account.email, account.email, null));
                } else {
                    AccountStore.Account other = store.byProvider(id.providerId, id.providerUid);
                    if (other != null && other != account) {
                        throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                                "This credential is already associated with a different user account.");
                    }
                    if (account.email == null && id.email != null && store.byEmail(id.email) == null) {
                        account.email = id.email;
                    }
                    if (account.displayName == null) account.displayName = id.displayName;
                    account.providers.add(provider(id.providerId, id.providerUid, id.email, id.displayName));
                }
                store.save();
                return result(user(account.uid));
            }
        });
    }

    Task<Void> reauthenticate(String uid, AuthCredential credential) {
        if (credential == null) throw new NullPointerException("credential");
        return run(() -> {
            ProviderCredential c = (ProviderCredential) credential;
            Identity id = EmailAuthProvider.PROVIDER_ID.equals(c.providerId) ? null : identify(c);
            synchronized (store) {
                store.refresh();
                AccountStore.Account account = store.byUid(uid);
                if (account == null) throw userNotFound();
                AccountStore.Account owner;
                if (id == null) {
                    checkEmail(c.email);
                    owner = store.byEmail(c.email);
                    if (owner == null) throw userNotFound();
                    if (owner.provider(EmailAuthProvider.PROVIDER_ID) == null || !store.checkPassword(owner, c.password)) {
                        throw wrongPassword();
                    }
                } else {
                    owner = store.byProvider(id.providerId, id.providerUid);
                }
                if (owner != account) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                return null;
            }
        });
    }

    Task<Void> updatePassword(String uid, String password) {
        requireText(password);
        return run(() -> {
            checkPasswordStrength(password);
            synchronized (store) {
                store.refresh();
                AccountStore.Account account = store.byUid(uid);
                if (account == null) throw userNotFound();
                store.setPassword(account, password);
                if (account.provider(EmailAuthProvider.PROVIDER_ID) == null && account.email != null) {
                    account.providers.add(provider(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
                }
                store.save();
                return null;
            }
        });
    }

    // ---- internals ----

    private static final class Identity {
        String providerId;
        String providerUid;
        String email;
        String displayName;
    }

    synchronized FirebaseUser user(String uid) {
        FirebaseUser user = users.get(uid);
        if (user == null) {
            user = new FirebaseUser(this, uid);
            users.put(uid, user);
        }
        return user;
    }

    private AuthResult signInWithPassword(String email, String password) throws FirebaseAuthException {
        checkEmail(email);
        synchronized (store) {
            store.refresh();
            AccountStore.Account account = store.byEmail(email);
            if (account == null) throw userNotFound();
            if (account.provider(EmailAuthProvider.PROVIDER_ID) == null || !store.checkPassword(account, password)) {
                throw wrongPassword();
            }
            return signedIn(account);
        }
    }

    private AuthResult signedIn(AccountStore.Account account) {
        store.setCurrentUid(account.uid);
        notifyListeners();
        return result(user(account.uid));
    }

    private static AuthResult result(FirebaseUser user) {
        return () -> user;
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            StandinSupport.postToMain(() -> {
                if (listeners.contains(listener)) listener.onAuthStateChanged(this);
            });
        }
    }

    private static AccountStore.Provider provider(String providerId, String providerUid, String email, String displayName) {
        AccountStore.Provider p = new AccountStore.Provider();
        p.providerId = providerId;
        p.providerUid = providerUid;
        p.email = email;
        p.displayName = displayName;
        return p;
    }

    /**
     * Google: the account is the ID token's "sub" claim (with its e-mail and name), and an expired
     * token is refused. A Facebook access token is the Facebook user's, whom the service asks Facebook
     * for: here the Facebook SDK's current token, and a token it does not hold is refused; the name is
     * its current profile's. Other tokens are keyed by their hash.
     */
    private static Identity identify(ProviderCredential c) throws FirebaseAuthException {
        Identity id = new Identity();
        id.providerId = c.providerId;
        String token = c.idToken != null ? c.idToken : c.accessToken;
        JsonObject claims = c.idToken != null ? jwtClaims(c.idToken) : null;
        if (claims != null && claims.has("sub")) {
            JsonElement exp = claims.get("exp");
            if (exp != null && exp.isJsonPrimitive() && exp.getAsLong() * 1000L < System.currentTimeMillis()) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
            id.providerUid = claims.get("sub").getAsString();
            id.email = claims.has("email") ? AccountStore.normalizeEmail(claims.get("email").getAsString()) : null;
            id.displayName = claims.has("name") ? claims.get("name").getAsString() : null;
        } else if (FacebookAuthProvider.PROVIDER_ID.equals(c.providerId)) {
            com.facebook.AccessToken facebook = com.facebook.AccessToken.getCurrentAccessToken();
            if (facebook == null || !facebook.getToken().equals(c.accessToken)) {
                throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
            id.providerUid = facebook.getUserId();
            com.facebook.Profile profile = com.facebook.Profile.getCurrentProfile();
            id.displayName = profile == null ? null : profile.getName();
        } else {
            id.providerUid = "token:" + AccountStore.sha256(token);
        }
        return id;
    }

    private static JsonObject jwtClaims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JsonElement json = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException notAJwt) {
            return null;
        }
    }

    private static void requireText(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    private static void checkEmail(String email) throws FirebaseAuthInvalidCredentialsException {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    private static void checkPasswordStrength(String password) throws FirebaseAuthWeakPasswordException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    private static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static FirebaseAuthInvalidCredentialsException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        StandinSupport.postToMain(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
