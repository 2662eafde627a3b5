/*
 * Shared helpers for the account tests, built around the Firebase Auth library's on-disk account
 * file and Robolectric's record of started activities. Auth state is reset or extended by editing
 * auth.json in authDir, so these helpers must use the folder the auth library reads. The remaining
 * helpers open activities, fill in and send the e-mail sign-up form, and run the main looper while
 * asynchronous answers arrive.
 */
package com.evveren.user.shift.taccount;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evveren.user.shift.R;

import com.evveren.user.shift.launch.Screens;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Test support for the account jobs: the auth stand-in's accounts, waits, and finding views. */
public final class Steps {
    private Steps() {
    }

    /** The folder the Firebase Auth stand-in keeps its accounts in (same rule as the stand-in). */
    public static File authDir() {
        // A non-empty system property wins; otherwise the folder is a fixed name under
        // java.io.tmpdir. Me.signIn sets the property per process, so after it runs both helpers
        // use that folder.
        String dir = System.getProperty("firebase.standin.dir");
        if (dir == null || dir.isEmpty()) dir = new File(System.getProperty("java.io.tmpdir"), "firebase-standin").getPath();
        File f = new File(dir);
        // Creates the folder so callers can write files into it; the result is ignored when it
        // already exists.
        f.mkdirs();
        return f;
    }

    /** Forgets every Firebase account and signs out. */
    public static void resetAuth() {
        // Deleting auth.json drops every account at once, and signOut then clears the current
        // user.
        new File(authDir(), "auth.json").delete();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Signs in a guest: adds an account with no linked provider, as the app's (missing) anonymous
     * sign-in leaves it. The stand-in re-reads its store file when it changes.
     */
    public static String signInGuest(String uid) throws Exception {
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.add("providers", new JsonArray());
        File file = new File(authDir(), "auth.json");
        // Reads the existing file so earlier accounts are kept; a missing file starts from an
        // empty state.
        JsonObject state = file.exists()
                ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonArray accounts = state.has("accounts") ? state.getAsJsonArray("accounts") : new JsonArray();
        accounts.add(account);
        state.add("accounts", accounts);
        // currentUid makes the new guest the signed-in user, whose uid getUid returns at the end.
        state.addProperty("currentUid", uid);
        file.delete();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(state.toString());
        }
        return FirebaseAuth.getInstance().getUid();
    }

    /** Creates an e-mail account with the auth stand-in (signed in afterwards) and returns its uid. */
    public static String createEmailAccount(String email, String password) throws Exception {
        boolean[] done = {false};
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).addOnCompleteListener(t -> done[0] = true);
        // The listener only flags completion; if it has not fired after 5 s, getUid may still be
        // null.
        Screens.idleUntil(() -> done[0], 5000);
        return FirebaseAuth.getInstance().getUid();
    }

    /** Runs the main looper for a short while (answers from the backend arrive meanwhile). */
    public static void settle(long millis) throws InterruptedException {
        // Each pass advances the simulated clock 100 ms, then sleeps 20 ms so background threads
        // can post answers; the looper clock can therefore run well ahead of wall time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the activity with the intent (create, start, resume, visible). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types into the e-mail sign-up form (Email_Join): name, e-mail, password twice and phone number. */
    public static void fillJoinForm(Activity a, String name, String email, String pw, String pw2, String phone) {
        ((EditText) a.findViewById(R.id.name_et)).setText(name);
        ((EditText) a.findViewById(R.id.email_et)).setText(email);
        ((EditText) a.findViewById(R.id.password_et)).setText(pw);
        ((EditText) a.findViewById(R.id.password_check_et)).setText(pw2);
        ((EditText) a.findViewById(R.id.phone_number_et)).setText(phone);
    }

    /** Fills the sign-up form with a matching password, agrees to all terms and sends it: the screen it starts, or null. */
    public static Intent submitJoinForm(Activity a, String name, String email, String pw, String phone) throws Exception {
        // The same password goes into both fields, so this helper never produces a mismatch.
        fillJoinForm(a, name, email, pw, pw, phone);
        ((CheckBox) a.findViewById(R.id.checkbox_all)).setChecked(true);
        // Earlier starts are dropped so awaitNext sees only what the join button starts; it waits
        // up to 10 s.
        drainStarted();
        a.findViewById(R.id.email_join_button).performClick();
        return Screens.awaitNext(10000);
    }

    /** Removes and returns the next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops every started activity recorded so far. */
    public static void drainStarted() {
        // Each call removes the entry it returns, so the loop ends once the record is empty.
        while (nextStarted() != null) {
            // skip
        }
    }

}
