// Stand-in for firebase-auth (com.google.firebase:firebase-auth), written for this project:
// a signed-in account; profile values are read from the local account store on each call.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    /**
     * Re-reads the store on every call, so profile changes show at once; the real FirebaseUser
     * keeps its values until reload().
     */
    private AccountStore.Account account() {
        synchronized (auth.store) {
            auth.store.refresh();
            return auth.store.byUid(uid);
        }
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getEmail() {
        AccountStore.Account a = account();
        return a == null ? null : a.email;
    }

    @Override
    public String getDisplayName() {
        AccountStore.Account a = account();
        return a == null ? null : a.displayName;
    }

    @Override
    public String getPhoneNumber() {
        AccountStore.Account a = account();
        return a == null ? null : a.phoneNumber;
    }

    /** True while no provider (e-mail, Google, Facebook) is linked to the account. */
    public boolean isAnonymous() {
        AccountStore.Account a = account();
        return a != null && a.providers.isEmpty();
    }

    /** The "firebase" entry first, then one entry per linked provider. */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        AccountStore.Account a = account();
        if (a == null) return data;
        data.add(new ProviderUserInfo(uid, getProviderId(), a.email, a.displayName, a.phoneNumber));
        for (AccountStore.Provider p : a.providers) {
            data.add(new ProviderUserInfo(p.providerUid, p.providerId, p.email, p.displayName, null));
        }
        return data;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(uid, credential);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(uid, password);
    }
}
