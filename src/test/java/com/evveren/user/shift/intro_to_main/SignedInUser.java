package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

/** Test support: a signed-in account that the backend knows, with one personal card; waiting helpers. */
public final class SignedInUser {
    private SignedInUser() {
    }

    /**
     * On a device the manifest's FacebookInitProvider starts the Facebook SDK with the application
     * (the card tabs read FacebookSdk.getApplicationContext()); Robolectric installs no providers.
     */
    public static void startFacebookProvider() {
        // The provider is set up only while the SDK is not yet running, since several tests in one
        // JVM call this.
        if (!com.facebook.FacebookSdk.isInitialized()) {
            org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                    RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        }
    }

    /** Signs a new e-mail account in (Firebase stand-in), registers it on the backend and gives it a personal card. */
    public static String signIn(String name) throws InterruptedException {
        String uid = signInWithoutCard(name);
        addPersonalCard(uid, name);
        return uid;
    }

    /** Signs a new e-mail account in (Firebase stand-in) and registers it on the backend. */
    public static String signInWithoutCard(String name) throws InterruptedException {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first keeps the wait below honest: a user left from an earlier test would
        // make getUid non-null at once.
        auth.signOut();
        // The nano time makes each address new, so repeated calls in one JVM never hit an existing
        // account.
        String email = "u" + System.nanoTime() + "@test.example";
        auth.createUserWithEmailAndPassword(email, "secret123");
        // Account creation completes asynchronously, and the uid appears only after the main
        // looper has run its answer. The wait fails after 5 s.
        until(() -> auth.getUid() != null, 5000);
        String uid = auth.getUid();

        Store.User user = new Store.User();
        user.uid = uid;
        user.email = email;
        user.name = name;
        user.loggedIn = true;
        Backend.store().users.put(uid, user);
        return uid;
    }

    /** A personal card of the user, as makeCard.php stores it. */
    public static void addPersonalCard(String uid, String name) {
        Map<String, String> card = new LinkedHashMap<>();
        // The card key is the uid plus "_P", so "abc" gives "abc_P". A second call for the same
        // uid replaces the card.
        card.put("key", uid + "_P");
        card.put("uid", uid);
        card.put("type", "personal");
        card.put("name", name);
        card.put("language", "ko");
        card.put("rotation", "front");
        card.put("companyCode", "");
        card.put("birthDay", "");
        card.put("birthType", "");
        Backend.store().cards.put(uid + "_P", card);
    }

    /** Lets the main looper run for the given time and returns every activity started meanwhile (not permission requests). */
    public static List<Intent> started(long millis) throws InterruptedException {
        List<Intent> out = new ArrayList<>();
        long end = System.currentTimeMillis() + millis;
        // A do-while, so the looper runs at least once even for zero millis.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Every intent queued this round is taken. Those without a component, such as
            // permission requests, are dropped.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    out.add(i);
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return out;
    }

    /** Runs the main looper (with short real waits for network answers) until the condition holds. */
    public static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The condition is tested before the time, so one that is already true returns without
            // running the looper.
            assertTrue("condition not met in " + millis + " ms", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
