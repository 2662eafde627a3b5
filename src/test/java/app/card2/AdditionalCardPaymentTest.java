/*
 * Drives the additional-card page of MainActivity under Robolectric and follows a click on its
 * logo image. With no payment row stored, the only result should be an error toast. With a payment
 * row seeded for the signed-in uid, the click should lead through the card-type sheet into the
 * Korean additional-card form. setUp gives both tests a reset backend, a signed-in user and cards
 * synced before any activity is built. openAdditionalPage can run only after the activity exists,
 * because it switches the shared model state and then polls that activity's fragments.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding.SpinnerBinding2;
import app.databinding.TabPagerBinding3;
import app.dialog.CreateCardDialog;
import backend.Backend;

/** An additional card needs the paid subscription; Play Billing answers unpaid here, so the job stops at that check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class AdditionalCardPaymentTest {
    /**
     * Uid of the signed-in user; the second test keys its payment row by it so the backend counts
     * this user as paying.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // Reset before signing in, so the store starts empty and the first test's payments check
        // proves that the click bought nothing.
        Backend.reset();
        uid = Me.signIn("Kim");
        Me.syncCards();
    }

    private MainPageFragment openAdditionalPage(MainActivity main) throws InterruptedException {
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        // A one-element array lets the lambda hand back the fragment it found; the wait ends only
        // once that fragment also has a view, which the binding lookup needs.
        MainPageFragment[] page = {null};
        Screens.await("additional page", () -> (page[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment.class)) != null
                && page[0].getView() != null, 3000);
        return page[0];
    }

    @Test
    public void anUnpaidUserIsStoppedAtThePurchase() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPageFragment page = openAdditionalPage(main);
        TabPagerBinding3 b = Screens.binding(page.getView());
        assertEquals(View.VISIBLE, b.logoImage.getVisibility());
        Me.clearStarted();
        b.logoImage.performClick();
        Screens.await("purchase refused", () -> "Google Account Error".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // A null from waiting one second for the next started intent shows that the refused
        // purchase opened no screen.
        assertNull("no card form opens", Screens.next(1000));
        assertNull(Screens.find(page.getChildFragmentManager(), CreateCardDialog.class));
        assertTrue("nothing was bought", Backend.store().payments.isEmpty());
    }

    @Test
    public void aSubscriberRecordedByTheServerGetsTheAdditionalCardForm() throws Exception {
        // A stored payment row for this uid with item E_product stands for the subscription, so
        // the same click now goes on to the card-type sheet.
        Backend.store().payments.add(new java.util.LinkedHashMap<>(java.util.Map.of("userUid", uid, "item", "E_product", "orderId", "GPA.1", "purchaseToken", "t")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPageFragment page = openAdditionalPage(main);
        TabPagerBinding3 b = Screens.binding(page.getView());
        b.logoImage.performClick();
        CreateCardDialog sheet = Me.dialog(page.getChildFragmentManager(), CreateCardDialog.class, 5000);
        SpinnerBinding2 s = Screens.binding(sheet.getView());
        // Selects the spinner's first entry; with it, the sheet's button starts
        // CreateAdditionalKorActivity with language ko, as the asserts below check.
        s.spinner.setSelection(0);
        s.button.performClick();
        Intent form = Screens.next(3000);
        assertEquals(CreateAdditionalKorActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ko", form.getStringExtra("language"));
        Screens.open(form);

        // A saved card's template settings fail (an answer that is not JSON) after the form is left: nothing happens.
        Me.seedCard(uid, "additional", "name", "Kim", "template", "Template 7");
        // From here on, templateSetting.php answers with HTML, which cannot be parsed as JSON.
        Backend.store().seedPage("templateSetting.php", "<html></html>");
        ActivityController<CreateAdditionalKorActivity> left = Robolectric.buildActivity(CreateAdditionalKorActivity.class, form).create().start().resume();
        // The wait condition is the form's CompanyViewModel holding the seeded name Kim, so the
        // screen is left only after the card has loaded.
        Screens.leaveOnceLoaded(left, () -> "Kim".equals(new androidx.lifecycle.ViewModelProvider(left.get()).get(app.preview.CompanyViewModel.class).ceoName.getValue()));
    }
}
