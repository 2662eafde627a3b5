package com.evveren.user.shift.tnet;

import android.content.Context;
import android.view.View;

import com.evveren.user.shift.launch.Screens;
import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.Store;

/** Test support for the OCR and networking jobs: users, cards, waiting, finding views. */
public final class Net {
    private Net() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Creates the content providers the manifest declares (Picasso's, Facebook's init provider):
     * on a device the system creates them when the process starts, Robolectric only on first use.
     */
    public static void startProviders() throws Exception {
        android.content.pm.PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (android.content.pm.ProviderInfo p : info.providers) {
            android.content.ContentProviderClient c = app().getContentResolver()
                    .acquireContentProviderClient(p.authority.split(";")[0]);
            if (c != null) c.close();
        }
    }

    /** Runs a call on another thread (Room refuses queries on the main thread) and returns its value. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService ex = Executors.newSingleThreadExecutor();
        try {
            return ex.submit(call).get(5, TimeUnit.SECONDS);
        } finally {
            ex.shutdownNow();
        }
    }

    /** Signs a new e-mail account in and gives the backend the user row that sign-up makes; returns the uid. */
    public static String signIn(String name, String phone) throws InterruptedException {
        if (System.getProperty("firebase.standin.dir") == null) {
            System.setProperty("firebase.standin.dir", new File(System.getProperty("java.io.tmpdir"),
                    "firebase-standin-" + ProcessHandle.current().pid()).getPath());
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signOut();
        String email = "n" + UUID.randomUUID().toString().substring(0, 12) + "@mail.example";
        auth.createUserWithEmailAndPassword(email, "secret123");
        Screens.await("signed in", () -> auth.getUid() != null, 5000);
        return user(auth.getUid(), name, phone, email);
    }

    /** A user row as account/Register.php would have stored it (someone else, not signed in here). */
    public static String user(String uid, String name, String phone, String email) {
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

    /** The row view at the position, after laying the list out as a screen would. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Makes two users friends as the backend keeps it (each holds the other's card of the given letter). */
    public static void friends(String a, String aDiv, String b, String bDiv) {
        Store.Friend ab = new Store.Friend();
        ab.myDiv = aDiv;
        ab.otherDiv = bDiv;
        ab.date = "2024-01-01 10:00:00";
        Backend.store().friends.computeIfAbsent(a, k -> new LinkedHashMap<>()).put(b, ab);
        Store.Friend ba = new Store.Friend();
        ba.myDiv = bDiv;
        ba.otherDiv = aDiv;
        ba.date = "2024-01-01 10:00:00";
        Backend.store().friends.computeIfAbsent(b, k -> new LinkedHashMap<>()).put(a, ba);
    }

}
