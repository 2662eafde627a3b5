/*
 * Robolectric tests of the OCR card-request link flows: the link screen, the sign-up choice, the
 * e-mail sign-up form, and the request web page whose "OCR" JavaScript bridge decides whether the
 * app restarts at Intro. The app ends its process with System.exit, so runExpectingExit turns that
 * call into an exception and returns the status it was given. setUp leaves each test with a reset
 * backend and no signed-in Firebase user. Flows are followed by taking the next started intent and
 * opening it.
 */
package com.evveren.user.shift.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;


import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.taccount.Steps;
import com.evveren.user.shift.tnet.Net;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.BaseEmailSignUpBinding;
import app.databinding.OcrSignUpBinding;
import app.databinding.OcrWebViewBinding;
import app.databinding.TwoTextButtonBinding;
import app.dialog.Button1EnableDialog;
import backend.Backend;
import backend.Store;

/**
 * A signed-out person taps an OCR card-request link, signs up by e-mail, answers the request
 * in the web page, whose JavaScript bridge restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrLinkTest {
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        // A person is signed in and then straight out of Firebase, so the tests begin with no
        // current uid.
        Net.signIn("someone", "");
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signedOutPersonSignsUpByEmailAndAnswersTheRequest() throws Exception {
        // The key "req-77" in the link reappears later as the web page's key extra and as a URL
        // parameter.
        Screens.open(Screens.viewLink(Uri.parse("https://links.example/ocr?key=req-77")));
        Intent next = Screens.awaitNext(5000);
        assertEquals(OCRDynamicLinkActivity.class.getName(), next.getComponent().getClassName());
        Screens.open(next);
        next = Screens.awaitNext(3000);
        assertEquals(OCRApiSignUpActivity.class.getName(), next.getComponent().getClassName());

        // Kept as a controller because it is paused and resumed after registration.
        ActivityController<OCRApiSignUpActivity> signUpChoice = Robolectric.buildActivity(OCRApiSignUpActivity.class, next).setup();
        ((OcrSignUpBinding) Screens.binding(signUpChoice.get())).buttonFirst.performClick();
        next = Screens.awaitNext(3000);
        assertEquals(OCREmailSignUpActivity.class.getName(), next.getComponent().getClassName());

        OCREmailSignUpActivity form = Robolectric.buildActivity(OCREmailSignUpActivity.class, next).setup().get();
        BaseEmailSignUpBinding b = Screens.binding(form);
        // nanoTime keeps the e-mail address different on each run.
        String email = "ocr" + System.nanoTime() + "@mail.example";
        b.nameInput.setText("Choi Answer");
        b.emailInput.setText(email);
        b.phoneInput.setText("010-5555-6666");
        b.countrySpinner.setSelection(0);
        Screens.idle(100);

        // refused: a password without a special character, then terms not agreed
        b.passwordInput.setText("abcd1234");
        b.confirmInput.setText("abcd1234");
        b.signUpButton.performClick();
        Screens.idle(300);
        assertNull(FirebaseAuth.getInstance().getUid());
        b.passwordInput.setText("abcd123!");
        b.confirmInput.setText("abcd123!");
        b.signUpButton.performClick();
        Screens.idle(300);
        assertNull(FirebaseAuth.getInstance().getUid());

        // The agree-all box also checks the individual term boxes, checkBox5 among them.
        b.agreeAllCheckBox.setChecked(true);
        assertTrue(b.checkBox5.isChecked());
        b.signUpButton.performClick();
        // The form finishing is the sign of a completed registration.
        Screens.await("registered and closed", form::isFinishing, 5000);
        String uid = FirebaseAuth.getInstance().getUid();
        Store.User user = Backend.store().users.get(uid);
        assertNotNull("account/Register.php", user);
        assertEquals(email, user.email);
        assertEquals("Choi Answer", user.name);
        assertEquals("abcd123!", user.password);
        assertEquals("010-5555-6666", user.phone);
        // The stored country is a dialling code taken from the first spinner entry, so it starts
        // with "+".
        assertTrue(user.country, user.country.startsWith("+"));

        // back on the sign-up choice, the now signed-in person goes on to the request page
        signUpChoice.pause().resume();
        next = Screens.awaitNext(3000);
        assertEquals(OCRWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("req-77", next.getStringExtra("key"));

        OCRWebViewActivity page = Robolectric.buildActivity(OCRWebViewActivity.class, next).setup().get();
        ShadowWebView web = shadowOf(((OcrWebViewBinding) Screens.binding(page)).webView);
        // The page URL carries both the request key and the new user's uid.
        assertEquals("https://api.example/app/release/api/OCR/cardRequest.php?key=req-77&uid=" + uid, web.getLastLoadedUrl());

        // the page answers through the "OCR" bridge: the app closes its screens and starts again at Intro
        Object bridge = web.getJavascriptInterface("OCR");
        Method setResult = bridge.getClass().getMethod("setResult", boolean.class);
        // getMethod only finds public methods; setAccessible lets the call through even when the
        // bridge's class itself is not public.
        setResult.setAccessible(true);
        setResult.invoke(bridge, true);
        // A true answer makes the app exit with status 0 and start Intro.
        assertEquals(0, runExpectingExit(() -> Screens.idle(100)));
        assertTrue(page.isFinishing());
        assertEquals(Intro.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** A guest is told to sign up; a rotation while the notice shows leaves one notice, whose button still restarts the app. */
    @Test
    public void guestGetsTheNoticeThroughARotation() throws Exception {
        // A guest session gets a sign-up notice dialog instead of the sign-up choice.
        Steps.signInGuest("guest-ocr");
        Screens.open(Screens.viewLink(Uri.parse("https://links.example/ocr?key=req-79")));
        Intent next = Screens.awaitNext(5000);
        assertEquals(OCRDynamicLinkActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<OCRDynamicLinkActivity> link = Robolectric.buildActivity(OCRDynamicLinkActivity.class, next).setup();
        assertNotNull(link.get().getSupportFragmentManager().findFragmentByTag("BSDialogBtn1Enable"));

        link.recreate();
        // Idling the main looper lets the recreated activity restore its fragments before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        OCRDynamicLinkActivity screen = link.get();
        List<Fragment> notices = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Button1EnableDialog).collect(Collectors.toList());
        // A single Button1EnableDialog shows the notice was restored and not added a second time.
        assertEquals(1, notices.size());
        TwoTextButtonBinding notice = Screens.binding(notices.get(0).getView());
        assertEquals(screen.getString(R.string.Guest_Noti), notice.tvLabel.getText().toString());
        assertEquals(0, runExpectingExit(() -> {
            notice.btnAction.performClick();
            Screens.idle(100);
        }));
        assertEquals(Intro.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestPageFromANotificationGoesBackAndARefusalDoesNotRestart() throws Exception {
        Net.signIn("Han Notified", "010-1212-3434");
        Intent fromNoti = new Intent(Net.app(), OCRWebViewActivity.class).putExtra("key", "req-78").putExtra("from", "notifi");
        OCRWebViewActivity page = Robolectric.buildActivity(OCRWebViewActivity.class, fromNoti).setup().get();
        // Opened from a notification, back closes the page without calling System.exit, so -1
        // comes back.
        assertEquals(-1, runExpectingExit(page::onBackPressed));
        assertTrue(page.isFinishing());

        page = Robolectric.buildActivity(OCRWebViewActivity.class, fromNoti).setup().get();
        Object bridge = shadowOf(((OcrWebViewBinding) Screens.binding(page)).webView).getJavascriptInterface("OCR");
        Method setResult = bridge.getClass().getMethod("setResult", boolean.class);
        setResult.setAccessible(true);
        // A false answer still exits with status 0 but starts no next activity.
        setResult.invoke(bridge, false);
        assertEquals(0, runExpectingExit(() -> Screens.idle(100)));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * Unlike Runnable, this lets lambdas throw checked exceptions such as the ones from reflective
     * calls.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step with System.exit turned into an exception; returns the exit status, or -1 if none. */
    @SuppressWarnings("removal")
    private static int runExpectingExit(Step step) throws Exception {
        // The previous manager is restored in finally, so later tests run without the exit trap.
        SecurityManager before = System.getSecurityManager();
        // An array, so the anonymous manager can write the status; -1 remains when exit is never
        // reached.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Permission checks are left empty, so everything but exit is allowed, including the
            // later call that restores the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            step.run();
        } catch (SecurityException | IllegalStateException e) {
            // the app's System.exit, stopped here
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
