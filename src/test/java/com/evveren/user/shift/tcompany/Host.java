package com.evveren.user.shift.tcompany;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

/** Test support for the company, push, help and event jobs: waiting for answers and signing a user in. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Lets pending answers arrive for a while (for checks that nothing happens). */
    public static void idle(long millis) throws InterruptedException {
        idleUntil(() -> false, millis);
    }

    /** The Realtime Database value at the path, as a single-value read delivers it. */
    public static com.google.firebase.database.DataSnapshot read(String path) throws InterruptedException {
        com.google.firebase.database.DataSnapshot[] out = new com.google.firebase.database.DataSnapshot[1];
        com.google.firebase.database.DatabaseReference ref = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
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
        idleUntil(() -> out[0] != null, 5000);
        return out[0];
    }

    /** Forgets the screens started so far (e.g. by MainActivity's start-up), so the next one is the test's. */
    public static void forgetStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** The first WebView in the activity's window, or null. */
    public static android.webkit.WebView webView(android.app.Activity activity) {
        return find(activity.getWindow().getDecorView(), android.webkit.WebView.class);
    }

    /** The last URL the activity's WebView was told to load (Robolectric's ShadowWebView). */
    public static String loadedUrl(android.app.Activity activity) {
        android.webkit.WebView web = webView(activity);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    private static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out at phone size, so that its rows exist as on a screen. */
    public static void layOut(android.view.View view) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY);
        view.measure(w, h);
        view.layout(0, 0, 1080, 1920);
    }

    /** The data binding that the activity set as its content. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.databinding.ViewDataBinding> T binding(android.app.Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** A member's card as makeCard.php stores it (type P, B or E); returns the card's key. */
    public static String card(String uid, String letter, String companyCode, String companyName, String name, String depart) {
        String type = letter.equals("P") ? "personal" : letter.equals("B") ? "company" : "additional";
        java.util.Map<String, String> c = new java.util.LinkedHashMap<>();
        c.put("key", uid + "_" + letter);
        c.put("uid", uid);
        c.put("type", type);
        c.put("companyCode", companyCode);
        c.put("companyName", companyName);
        c.put("name", name);
        c.put("depart", depart);
        c.put("position", "Staff");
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
        auth.signOut();
        String email = "t" + UUID.randomUUID().toString().substring(0, 12) + "@mail.example";
        auth.createUserWithEmailAndPassword(email, "secret123");
        idleUntil(() -> auth.getUid() != null, 5000);
        String uid = auth.getUid();
        Store.User u = new Store.User();
        u.uid = uid;
        u.email = email;
        u.name = name;
        u.phone = phone;
        u.token = "token-" + uid;
        u.loggedIn = true;
        Backend.store().users.put(uid, u);
        return uid;
    }
}
