package com.evveren.user.shift.tcompany;

import static org.robolectric.Shadows.shadowOf;

import com.evveren.user.shift.launch.Screens;
import com.google.firebase.auth.FirebaseAuth;

import java.util.UUID;

import backend.Backend;
import backend.Store;

/** Test support for the company, push, help and event jobs: waiting for answers and signing a user in. */
public final class Host {
    private Host() {
    }

    /** The Realtime Database value at the path, as a single-value read delivers it. */
    public static com.google.firebase.database.DataSnapshot read(String path) throws InterruptedException {
        // A one-element array, so the listener can hand back the snapshot that read() returns.
        com.google.firebase.database.DataSnapshot[] out = new com.google.firebase.database.DataSnapshot[1];
        com.google.firebase.database.DatabaseReference ref = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
        // Each segment becomes a child, so "users/u1" reads child("users").child("u1").
        for (String part : path.split("/")) ref = ref.child(part);
        ref.addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        Screens.idleUntil(() -> out[0] != null, 5000);
        return out[0];
    }

    /** Forgets the screens started so far (e.g. by MainActivity's start-up), so the next one is the test's. */
    public static void forgetStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // Each call removes the intent it returns, so the loop ends once the queue is empty.
        while (app.getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** The first WebView in the activity's window, or null. */
    public static android.webkit.WebView webView(android.app.Activity activity) {
        return Screens.find(activity.getWindow().getDecorView(), android.webkit.WebView.class);
    }

    /** The last URL the activity's WebView was told to load (Robolectric's ShadowWebView). */
    public static String loadedUrl(android.app.Activity activity) {
        android.webkit.WebView web = webView(activity);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** The HTTP status the stand-in backend answers a GET of url with (a page the app opens). */
    public static int status(String url) throws java.io.IOException {
        // getResponseCode returns error statuses such as 404 as numbers rather than throwing.
        return ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode();
    }

    /** Lays a list out at phone size, so that its rows exist as on a screen. */
    public static void layOut(android.view.View view) {
        // Measuring must come before layout, at the same 1080×1920 size, or the rows are not
        // created.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout(0, 0, 1080, 1920);
    }

    /** A member's card as makeCard.php stores it (type P, B or E); returns the card's key. */
    public static String card(String uid, String letter, String companyCode, String companyName, String name, String depart) {
        // Any letter other than P or B gives "additional", not only E.
        String type = letter.equals("P") ? "personal" : letter.equals("B") ? "company" : "additional";
        java.util.Map<String, String> c = new java.util.LinkedHashMap<>();
        // The key is uid_letter, e.g. "u1_B". A second card with the same user and letter replaces
        // the first.
        c.put("key", uid + "_" + letter);
        c.put("uid", uid);
        c.put("type", type);
        c.put("companyCode", companyCode);
        c.put("companyName", companyName);
        c.put("name", name);
        c.put("depart", depart);
        c.put("position", "Staff");
        // The modulo keeps at most 8 digits, and abs comes after it so the result is never
        // negative. For example, a hash of -123456789 gives "01023456789". There is no zero
        // padding, so the number can be shorter. The same uid always gives the same number.
        c.put("mobileNumber", "010" + Math.abs(uid.hashCode() % 100000000));
        c.put("language", "ko");
        c.put("rotation", "front");
        c.put("template", "1");
        Backend.store().cards.put(uid + "_" + letter, c);
        return uid + "_" + letter;
    }

    /** Another registered user (no Firebase sign-in): the backend row only. */
    public static String member(String uid, String name) {
        Store.User u = new Store.User();
        u.uid = uid;
        u.name = name;
        u.token = "token-" + uid;
        Backend.store().users.put(uid, u);
        return uid;
    }

    /**
     * Signs a new Firebase account in and gives the backend the user row that the app's sign-up
     * (account/Register.php) makes; returns the uid.
     */
    public static String signIn(String name, String phone) throws InterruptedException {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first keeps getUid null until the new account is in. Otherwise the wait
        // below would pass at once with the previous user's uid.
        auth.signOut();
        // Twelve characters of a random UUID (eight hex digits, a hyphen, three more), so each
        // call makes a new account.
        String email = "t" + UUID.randomUUID().toString().substring(0, 12) + "@mail.example";
        auth.createUserWithEmailAndPassword(email, "secret123");
        // The create call is not awaited; this wait on the uid stands in for it.
        Screens.idleUntil(() -> auth.getUid() != null, 5000);
        String uid = auth.getUid();
        Store.User u = new Store.User();
        u.uid = uid;
        u.email = email;
        u.name = name;
        u.phone = phone;
        u.token = "token-" + uid;
        // Unlike member(), this row is marked logged in.
        u.loggedIn = true;
        Backend.store().users.put(uid, u);
        return uid;
    }
}
