/*
 * Walks the e-mail sign-up from Main_Join into Email_Join and checks both success and refusal. A
 * valid form creates a Firebase account, stores the backend user under that uid and moves to
 * Email_Login, carrying the getVisitor_seq extra given to Main_Join. The other tests check the
 * terms checkboxes and their five pages, the form rules that stop sign-up before any account
 * exists, and the refusal of an e-mail already in use. setUp resets the backend and Firebase auth,
 * so each test starts with no users and nobody signed in.
 */
package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_1;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_2;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_3;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_4;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_5;
import com.evveren.user.shift.taccount.Steps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** Sign up with e-mail (Main_Join -> Email_Join, the terms pages, Firebase account, account/Register.php). */
@RunWith(RobolectricTestRunner.class)
public class EmailJoinTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Steps.resetAuth();
    }

    /** Main_Join's e-mail button opens Email_Join, as First_Choice's join path does. */
    private Email_Join openEmailJoin() throws Exception {
        Intent join = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Main_Join.class);
        // The visitor value 7 is passed in here and must come back unchanged on both Email_Join
        // and Email_Login.
        join.putExtra("getVisitor_seq", "7");
        // In the loop below, each social button must be shown exactly when it has a click
        // listener, so a shown button with no listener fails, and so does a hidden one that has a
        // listener.
        Main_Join hub = Steps.open(Main_Join.class, join);
        // A sign-up button shows only where a tap on it does something (Naver and Kakao have no handler)
        for (int id : new int[]{R.id.google_login, R.id.facebook_login, R.id.naver_join, R.id.kakao_join})
            assertEquals(hub.findViewById(id).hasOnClickListeners(), hub.findViewById(id).isShown());
        // Empties the record of started intents, so the next one read comes from the e-mail
        // button.
        Steps.drainStarted();
        hub.findViewById(R.id.email_join_button).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(Email_Join.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("getVisitor_seq"));
        return Steps.open(Email_Join.class, next);
    }

    private static void join(Email_Join a) throws Exception {
        a.findViewById(R.id.email_join_button).performClick();
        // Gives the click's work a short time to finish before the toast or the next screen is
        // checked.
        Steps.settle(300);
    }

    @Test
    public void signUpCreatesAccountAndRegistersItThenOpensLogin() throws Exception {
        Email_Join a = openEmailJoin();
        // Fills and sends the form and returns the next started intent, or null when none came.
        Intent next = Steps.submitJoinForm(a, "Kim Minsu", "minsu@mail.example", "abcd123!", "01012345678");
        assertNotNull("no screen after sign-up", next);
        assertEquals(Email_Login.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("getVisitor_seq"));

        String uid = FirebaseAuth.getInstance().getUid();
        assertNotNull(uid);
        assertEquals("minsu@mail.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Store.User user = Backend.store().users.get(uid);
        assertNotNull("account/Register.php did not store the uid", user);
        assertEquals("minsu@mail.example", user.email);
        assertEquals("Kim Minsu", user.name);
        // Only digits are compared, so a stored phone with separators still matches.
        assertEquals("01012345678", user.phone.replaceAll("[^0-9]", ""));
        assertEquals(ShadowToast.getTextOfLatestToast(), a.getString(R.string.Sign_Up_Success));
    }

    @Test
    public void termsCheckboxesAndTheFiveTermsPages() throws Exception {
        Email_Join a = openEmailJoin();
        CheckBox all = a.findViewById(R.id.checkbox_all);
        int[] boxes = {R.id.checkbox, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5};
        // Ticking the five boxes one by one must switch the 'all' box on by itself, and clearing
        // any one of them switches it off.
        for (int id : boxes) ((CheckBox) a.findViewById(id)).setChecked(true);
        assertTrue("all five ticked ticks 'all'", all.isChecked());
        ((CheckBox) a.findViewById(R.id.checkbox3)).setChecked(false);
        assertFalse("one unticked unticks 'all'", all.isChecked());

        int[] links = {R.id.terms_1, R.id.terms_2, R.id.terms_3, R.id.terms_4, R.id.terms_5};
        Class<?>[] pages = {Fragment_5_SHIFT_Terms_1.class, Fragment_5_SHIFT_Terms_2.class, Fragment_5_SHIFT_Terms_3.class,
                Fragment_5_SHIFT_Terms_4.class, Fragment_5_SHIFT_Terms_5.class};
        // Each link click should start exactly one page, read in order from the emptied record.
        Steps.drainStarted();
        for (int i = 0; i < links.length; i++) {
            a.findViewById(links[i]).performClick();
            Intent page = Steps.nextStarted();
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            android.app.Activity shown = Screens.open(page);
            WebView web = Screens.find(shown.getWindow().getDecorView(), WebView.class);
            // Link i opens term/term_(i + 1).html; for example, the third link (index 2) must end
            // with term_3.html.
            assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("term/term_" + (i + 1) + ".html"));
        }
    }

    @Test
    public void formRulesBlockSignUp() throws Exception {
        Email_Join a = openEmailJoin();
        CheckBox all = a.findViewById(R.id.checkbox_all);

        // the button stays off while a field is empty
        Steps.fillJoinForm(a, "Kim", "kim@mail.example", "abcd123!", "abcd123!", "");
        // An empty phone keeps the button disabled, so no click is tried.
        assertFalse(a.findViewById(R.id.email_join_button).isEnabled());

        // terms not agreed
        Steps.fillJoinForm(a, "Kim", "kim@mail.example", "abcd123!", "abcd123!", "01011112222");
        assertTrue(a.findViewById(R.id.email_join_button).isEnabled());
        // The form is complete but no term is agreed, so the agree-terms toast must appear.
        join(a);
        assertEquals(a.getString(R.string.all_agree_terms), ShadowToast.getTextOfLatestToast());
        // Agreeing to all terms here makes each later toast come from the field rule under test.
        all.setChecked(true);

        // malformed e-mail
        Steps.fillJoinForm(a, "Kim", "kim@mail", "abcd123!", "abcd123!", "01011112222");
        // kim@mail has no domain suffix and gets the e-mail toast.
        join(a);
        assertEquals(a.getString(R.string.email_reg), ShadowToast.getTextOfLatestToast());

        // password without a special character / too short / not repeated
        Steps.fillJoinForm(a, "Kim", "kim@mail.example", "abcd1234", "abcd1234", "01011112222");
        // abcd1234 has the right length but no special character; ab1! below is too short. Both
        // get the same pwd_8_12 toast.
        join(a);
        assertEquals(a.getString(R.string.pwd_8_12), ShadowToast.getTextOfLatestToast());
        Steps.fillJoinForm(a, "Kim", "kim@mail.example", "ab1!", "ab1!", "01011112222");
        join(a);
        assertEquals(a.getString(R.string.pwd_8_12), ShadowToast.getTextOfLatestToast());
        Steps.fillJoinForm(a, "Kim", "kim@mail.example", "abcd123!", "abcd123?", "01011112222");
        // abcd123! and abcd123? differ only in the last character, which is enough for the
        // mismatch toast.
        join(a);
        assertEquals(a.getString(R.string.pwd_no_match), ShadowToast.getTextOfLatestToast());

        // None of the refused attempts reached account creation or registration.
        assertNull("no Firebase account made", FirebaseAuth.getInstance().getUid());
        assertTrue("nothing registered", Backend.store().users.isEmpty());
    }

    @Test
    public void duplicateEmailIsRefused() throws Exception {
        String first = Steps.createEmailAccount("taken@mail.example", "abcd123!");
        // Signs out after creating the taken address, so the form runs with nobody signed in.
        FirebaseAuth.getInstance().signOut();

        Email_Join a = openEmailJoin();
        Steps.fillJoinForm(a, "Lee", "taken@mail.example", "wxyz987!", "wxyz987!", "01099998888");
        ((CheckBox) a.findViewById(R.id.checkbox_all)).setChecked(true);
        Steps.drainStarted();
        join(a);
        // Waits for the dialog that shows the refused address.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no duplicate-e-mail dialog", dialog);
        assertEquals("taken@mail.example", ((TextView) dialog.findViewById(R.id.email_tv)).getText().toString());
        // No uid after the refusal: neither a new account nor the first one is signed in.
        assertNull("no second account signed in", FirebaseAuth.getInstance().getUid());
        // No screen was started, and the join screen stays open for another try.
        assertNull(Steps.nextStarted());
        assertFalse(a.isFinishing());
        assertTrue(Backend.store().users.isEmpty());
        // Confirms the earlier account really was created, so the address was already in use when
        // the form was sent.
        assertNotNull(first);
    }
}
