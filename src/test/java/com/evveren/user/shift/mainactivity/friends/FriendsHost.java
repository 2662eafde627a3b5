package com.evveren.user.shift.mainactivity.friends;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;

import com.evveren.user.shift.room.TodoDatabase;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.contacts.TodoItem;
import app.databinding.FriendsListBinding3;

/**
 * Test support for the friends jobs: people made the way the backend learns of them (sign-up,
 * card, a friend request that the other side accepts), and waiting on the main looper.
 */
public final class FriendsHost {
    /**
     * Maps each uid to the e-mail signUp made for it, so signIn can log back in. A uid made
     * elsewhere has no entry and signs in with a null e-mail.
     */
    private static final Map<String, String> EMAILS = new HashMap<>();

    private FriendsHost() {
    }

    /** A form POST to the backend as the app sends it; the JSON reply. */
    public static JsonObject post(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://backend.example/app/release/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // Pairs are read two at a time, so an odd last key with no value is dropped silently:
        // ("a", "1", "b") sends only "a=1".
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (body.length() > 0) body.append('&');
            // Form encoding turns a space into '+', so "Kim Me" goes out as "Kim+Me".
            body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A reply status of 400 or above makes getInputStream throw an IOException, which fails
        // the calling test.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        // The reply must be a JSON object; anything else makes getAsJsonObject throw.
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    /**
     * A new Firebase account, signed in, registered with the backend and owning one card of the
     * given type ("personal" or "company"); returns its uid.
     */
    public static String signUp(String name, String type, String company, String position, String phone) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // With the previous account signed out, getUid below is null, not the earlier account, if
        // creation hasn't finished within the 5 s.
        auth.signOut();
        // A fresh random part per call, so repeated sign-ups never reuse an address.
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        Task<AuthResult> task = auth.createUserWithEmailAndPassword(email, "secret123");
        // The wait's result is not checked; a slow sign-up shows up later as a null uid.
        Screens.idleUntil(task::isComplete, 5000);
        String uid = auth.getUid();
        EMAILS.put(uid, email);
        // The token "token-" + uid is what a chat later reads back as the friend's push token.
        post("account/Register.php", "userUid", uid, "userEmail", email, "userName", name, "userPhoneNumber", phone, "Token", "token-" + uid);
        post("makeCard.php", "uid", uid, "type", type, "name", name, "companyName", company, "position", position,
                "mobileNumber", phone, "email", email, "language", "ko", "rotation", "front");
        return uid;
    }

    /** other asks me for a connection and I accept it, as Friends_request/Friends_reaction do. */
    public static void befriend(String me, String other) throws Exception {
        post("friends/Friends_request.php", "userUid", other, "otherUid", me, "requestType", "friend", "greetings", "hello");
        JsonObject r = post("friends/Friends_reaction.php", "userUid", me, "otherUid", other, "trigger", "accept");
        if (!r.get("success").getAsBoolean()) throw new IllegalStateException("accept failed " + r);
    }

    /** Signs the account of uid in again with its e-mail and password. */
    public static void signIn(String uid) throws Exception {
        Task<AuthResult> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(EMAILS.get(uid), "secret123");
        Screens.idleUntil(task::isComplete, 5000);
    }

    /** MainActivity opened on the friends tab, as a chat push (PushPage 2) opens it. */
    /** Signs up Kim Me with two friends, Ahn (Zeta Corp) and Yoon (Alpha Inc), and signs Kim Me in: {me, ahn, yoon}. */
    public static String[] meWithAhnAndYoon() throws Exception {
        String me = signUp("Kim Me", "personal", "", "", "010-1111-0000");
        String ahn = signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        String yoon = signUp("Yoon", "company", "Alpha Inc", "Engineer", "010-3333-0000");
        befriend(me, ahn);
        befriend(me, yoon);
        // Each signUp leaves its own account signed in, Yoon's last, so Kim Me is signed in again
        // here.
        signIn(me);
        return new String[]{me, ahn, yoon};
    }

    /**
     * setup() runs create, start and resume, so the tab fragment exists by the time binding()
     * looks it up.
     */
    public static MainActivity openFriendsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PushPage", 2);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static FriendsListBinding3 binding(MainActivity activity) throws Exception {
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("main_tab_2");
        Field f = FriendsFragment.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (FriendsListBinding3) f.get(tab);
    }

    /** The rows the friends list shows now. */
    @SuppressWarnings("unchecked")
    public static List<TodoItem> rows(FriendsListBinding3 binding) {
        RecyclerView.Adapter<?> adapter = binding.friendList.getRecyclerView().getAdapter();
        // With no adapter yet, this is an empty list, so polling can begin before the list is
        // attached.
        if (adapter == null) return new ArrayList<>();
        try {
            Field f = FriendsAdapter.class.getDeclaredField("list");
            f.setAccessible(true);
            // A copy, so a caller's loop is not disturbed when the adapter changes its list.
            return new ArrayList<>((List<TodoItem>) f.get(adapter));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Names of the friend rows (type SHIFT, view type 5) in the order shown. */
    public static List<String> friendNames(FriendsListBinding3 binding) {
        List<String> names = new ArrayList<>();
        // Only view type 5 counts, so a friend marked as a favourite (view type 3) drops out of
        // these names.
        for (TodoItem i : rows(binding)) if ("SHIFT".equals(i.getType()) && i.getViewType() == 5) names.add(i.getName());
        return names;
    }

    /** The row view of the first item with this name, laid out by the list. */
    public static View rowView(FriendsListBinding3 binding, String name) throws InterruptedException {
        List<TodoItem> rows = rows(binding);
        RecyclerView list = binding.friendList.getRecyclerView();
        // rows laid out on the window itself (320 x 470 dp), not only by the measure below
        Screens.await("friends list laid out", () -> list.getChildCount() > 0, 2000);
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(rows.get(i).getName())) {
                // Scroll first, then force a 1080 x 1920 px layout, so row i has a holder; without
                // one, findViewHolderForAdapterPosition returns null and the next line throws.
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Forgets the activities started so far (permission requests and the like), so the next one is the tap's. */
    public static void forgetStarted() {
        // Each call takes one started intent off the queue; the loop stops once the queue is
        // empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Forgets the app's Room singleton, whose file belonged to the previous test's application. */
    public static void forgetRoom() throws Exception {
        Field f = TodoDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
