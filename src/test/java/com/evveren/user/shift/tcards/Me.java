/*
 * Helpers for the my-card tests. signIn creates a fresh e-mail account and mirrors it as a
 * logged-in user row in the Backend store. seedCard writes card rows in the shape the app reads,
 * and syncCards runs the app's own repository to pull them. The remaining methods run the main
 * looper until a started intent, fragment or dialog appears, using one-element arrays as holders
 * that the lambdas write into. Seeding comes after signIn because a card's key is built from the
 * uid.
 */
package com.evveren.user.shift.tcards;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evveren.user.shift.launch.Screens;
import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.base.CardInfoRepository;
import backend.Backend;
import backend.Store;

/** Test support for the my-card jobs: a signed-in user, seeded cards, waiting, finding views. */
public final class Me {
    private Me() {
    }

    /** Runs the main looper until the app starts an intent that the test accepts (shares, choosers). */
    public static Intent started(java.util.function.Predicate<Intent> wanted, long millis) throws InterruptedException {
        Intent[] found = {null};
        Screens.idleUntil(() -> {
            Intent i;
            // Each pass drains every recorded start; intents that do not match are discarded, so a
            // later call cannot see them.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // A chooser wraps the real intent in EXTRA_INTENT, so the predicate is tried on
                // both; the outer intent is returned when it matches itself.
                Intent inner = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : null;
                if (wanted.test(i) || (inner != null && wanted.test(inner))) {
                    found[0] = wanted.test(i) ? i : inner;
                    return true;
                }
            }
            return false;
        }, millis);
        // Null when nothing matched within the time given.
        return found[0];
    }

    /** Forgets the screens started so far. */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs a new e-mail account in and gives the backend the user row that sign-up makes. The
     * Firebase stand-in keeps its accounts in a folder of this test JVM, so runs beside it do not
     * sign this user out.
     */
    public static String signIn(String name) throws InterruptedException {
        startProviders();
        // Set only once per JVM, under a folder named firebase-standin- followed by the process
        // id.
        if (System.getProperty("firebase.standin.dir") == null) {
            System.setProperty("firebase.standin.dir", new File(System.getProperty("java.io.tmpdir"),
                    "firebase-standin-" + ProcessHandle.current().pid()).getPath());
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first makes the getUid wait below see the new account rather than an earlier
        // one.
        auth.signOut();
        // Twelve characters of a random UUID give each call a new address, so creating the account
        // does not meet an existing e-mail.
        String email = "c" + UUID.randomUUID().toString().substring(0, 12) + "@mail.example";
        // The task is not awaited directly; await polls getUid for up to 5 s instead.
        auth.createUserWithEmailAndPassword(email, "secret123");
        Screens.await("signed in", () -> auth.getUid() != null, 5000);
        String uid = auth.getUid();
        Store.User u = new Store.User();
        u.uid = uid;
        u.email = email;
        u.name = name;
        // The token is derived from the uid, so uid abc gives token-abc.
        u.token = "token-" + uid;
        u.loggedIn = true;
        Backend.store().users.put(uid, u);
        return uid;
    }

    /**
     * A device creates the manifest's content providers when the app starts; Robolectric creates
     * them only on request. The Facebook SDK starts itself from its provider.
     */
    public static void startProviders() {
        // Builds the provider only while the SDK is not initialized, so repeated calls do not
        // create it twice.
        if (!com.facebook.FacebookSdk.isInitialized()) {
            org.robolectric.Robolectric.buildContentProvider(com.facebook.internal.FacebookInitProvider.class)
                    .create(app().getPackageName() + ".FacebookInitProvider");
        }
    }

    /** A card as makeCard.php would have stored it (type personal, company or additional). */
    public static Map<String, String> seedCard(String uid, String type, String... kv) {
        // LinkedHashMap keeps the field order, and every listed field starts empty so each is
        // present in the row.
        Map<String, String> c = new LinkedHashMap<>();
        for (String f : new String[]{"key", "uid", "companyCode", "language", "rotation", "type", "name", "companyName",
                "depart", "position", "mobile_flag", "mobileCountry", "mobileNumber", "phoneCountry", "phoneNumber",
                "faxCountry", "faxNumber", "address", "addressDetail", "zipCode", "state", "city", "street", "etc",
                "postal", "logo", "template", "backgroundColor", "font", "birthDay", "birthType", "birth_flag", "email",
                "homepage", "aboutMe", "selfPhoto", "certification", "hobby", "instagram", "facebook", "twitter",
                "naverblog", "make_date"}) c.put(f, "");
        // The key suffix follows the type: company gives B, additional gives E, anything else P;
        // so seedCard(uid, "company") stores the key uid_B.
        String letter = type.equals("company") ? "B" : type.equals("additional") ? "E" : "P";
        c.put("key", uid + "_" + letter);
        c.put("uid", uid);
        c.put("type", type);
        c.put("language", "ko");
        c.put("rotation", "front");
        c.put("mobile_flag", "0");
        c.put("make_date", "2024-01-01 10:00:00");
        // kv is read as name and value pairs that override the defaults; an odd trailing entry is
        // skipped, because i + 1 must stay within the array.
        for (int i = 0; i + 1 < kv.length; i += 2) c.put(kv[i], kv[i + 1]);
        // Seeding the same uid and type again replaces the earlier row, since the key is the same.
        Backend.store().cards.put(c.get("key"), c);
        return c;
    }

    /** The app's own start-up card sync (card_info.php into the card_info* preferences). */
    public static void syncCards() throws InterruptedException {
        boolean[] done = {false};
        CardInfoRepository repository = new CardInfoRepository(app());
        // The progress listener is the completion signal, and await polls it for up to 5 s.
        repository.setProgressListener(() -> done[0] = true);
        repository.syncCardInfo(app());
        Screens.await("card sync", () -> done[0], 5000);
    }

    /** Tab 1's personal card page turned to its Info tab, which shows my first personal card's fields. */
    public static app.card2.PersonalCardFragment3 personalInfoTab(androidx.fragment.app.FragmentActivity main) throws InterruptedException {
        app.card2.PersonalCardFragment page = Screens.find(main.getSupportFragmentManager(), app.card2.PersonalCardFragment.class);
        ((app.databinding.ViewPagerTabBinding) Screens.binding(page.getView())).viewPager.setCurrentItem(1);
        app.card2.PersonalCardFragment3[] info = {null};
        Screens.await("personal info tab", () -> (info[0] = Screens.find(main.getSupportFragmentManager(), app.card2.PersonalCardFragment3.class)) != null
                && info[0].getView() != null, 3000);
        return info[0];
    }

    /** Tab 1's company card page (opened as the quick menu's "untact" command does) turned to its Info tab. */
    public static app.card2.CompanyCardFragment companyInfoTab(androidx.fragment.app.FragmentActivity main) throws InterruptedException {
        // Setting this state is what opens the company page; the method then waits for
        // MainPageFragment2 and its view.
        com.evveren.user.shift.mainactivity.ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        app.card2.MainPageFragment2[] page = {null};
        Screens.await("company page", () -> (page[0] = Screens.find(main.getSupportFragmentManager(), app.card2.MainPageFragment2.class)) != null
                && page[0].getView() != null, 3000);
        ((app.databinding.TabHostBinding) Screens.binding(page[0].getView())).viewPager.setCurrentItem(1);
        app.card2.CompanyCardFragment[] info = {null};
        // The company fragment is a child of the page, so it is looked up in the page's child
        // manager rather than the activity's.
        Screens.await("company info tab", () -> (info[0] = Screens.find(page[0].getChildFragmentManager(), app.card2.CompanyCardFragment.class)) != null
                && info[0].getView() != null, 3000);
        return info[0];
    }

    /** Waits for a dialog fragment of the given class to show under the manager. */
    public static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type, long millis) throws InterruptedException {
        Object[] found = {null};
        // The dialog class's simple name followed by " shown" labels the wait.
        Screens.await(type.getSimpleName() + " shown", () -> (found[0] = Screens.find(fm, type)) != null, millis);
        return type.cast(found[0]);
    }
}
