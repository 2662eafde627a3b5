/*
 * Follows a company link through the link-handling screen to Company_Service_Receive_Activity,
 * with the phone-number permission granted and a faked line number, then checks that screen
 * against seeded backend data. In one case the number has an issued card: the screen shows the
 * company texts and the card fields, and confirming stores a card under the user's uid with suffix
 * _B, then moves to Intro. In the other case a card exists only for another number, and the test
 * expects the notice dialog and no stored card.
 */
package com.evveren.user.shift.dynamicactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.databinding.CompanyServiceReceiveBinding;
import backend.Backend;

/** A company-service link opens the company card offer for my phone number; confirming claims it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyServiceLinkTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private Activity openReceiveScreenThroughLink(String phone) throws Exception {
        // The receive flow reads the line number, so the permission is granted before the link is
        // opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        Screens.open(Screens.viewLink(Uri.parse("https://links.example/company")));
        // The link screen forwards to the receive screen instead of being it, so the forwarded
        // intent is awaited and then opened explicitly.
        Intent next = Screens.awaitNext(5000);
        assertEquals(Company_Service_Receive_Activity.class.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    @Test
    public void claimsTheCompanyIssuedCard() throws Exception {
        String uid = Host.signIn("Kim", "01012345678");
        Backend.store().seedCompany("C100", "Acme").set("company_info_content", "We make rockets")
                .set("company_info_history_content", "Since 1990").set("company_info_promotion_title", "Spring offer");
        // The issued card is stored with dashes while the line number has none, so the match has
        // to succeed across both spellings.
        Backend.store().seedIssuedCard("C100", "010-1234-5678", Map.of("name", "Kim", "depart", "Sales", "email", "kim@acme.example"));

        Activity screen = openReceiveScreenThroughLink("01012345678");
        CompanyServiceReceiveBinding b = Screens.binding(screen);
        // Waits for the company title because the backend data loads after the screen opens; the
        // other fields are read only afterwards.
        assertTrue(Screens.idleUntil(() -> "Acme".contentEquals(b.titleText.getText()), 8000));
        assertEquals("kim@acme.example", b.emailText.getText().toString());
        assertEquals("We make rockets", b.rowTwoText.getText().toString());
        assertEquals("010-1234-5678", b.mobileNumberText.getText().toString());
        // a company without intro images still shows its history, promotion and the buttons
        assertEquals("Since 1990", b.rowText.getText().toString());
        assertEquals("Spring offer", b.footerText.getText().toString());
        assertTrue(b.rowText.isShown() && b.footerText.isShown() && b.confirmButton.isShown());

        b.confirmButton.performClick();
        Intent next = Screens.awaitNext(5000);
        assertEquals(Intro.class.getName(), next.getComponent().getClassName());
        // The claimed card is kept in the store under the uid plus _B.
        Map<String, String> card = Backend.store().cards.get(uid + "_B");
        assertNotNull(card);
        assertEquals("C100", card.get("companyCode"));
        assertEquals("Kim", card.get("name"));
    }

    @Test
    public void aPhoneWithoutIssuedCardGetsTheNoticeAndClaimsNothing() throws Exception {
        String uid = Host.signIn("Lee", "01099998888");
        Backend.store().seedCompany("C100", "Acme");
        Backend.store().seedIssuedCard("C100", "010-1234-5678", Map.of("name", "Kim"));

        Activity screen = openReceiveScreenThroughLink("01099998888");
        // The notice is a fragment tagged BSDialogBtn1 in the support fragment manager; it is
        // polled for because it appears only after loading.
        assertTrue(Screens.idleUntil(() -> ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("BSDialogBtn1") != null, 8000));
        assertNull(Backend.store().cards.get(uid + "_B"));
    }
}
