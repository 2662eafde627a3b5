/*
 * Drives the company account screen under Robolectric. Members' cards, paper cards and phone
 * contacts are shared with company C470 through the app's own API client, and the tests check how
 * the account list shows them and which screen each row opens. Setup resets the in-memory backend
 * and gives the signed-in user a division B card in C470, the company and division the account
 * screen is opened with. An introduction sheet shows until a "check" value is saved in the
 * Partner_Dialog preferences, so the later tests write that value first to reach the list at once.
 * Shared card screens are then opened to check their rows and tabs, the connect action, stopping a
 * share, and the result that reloads the list.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.databinding.DialogButtonsBinding;
import app.databinding.ItemCardBinding;
import app.databinding.OptionsCheckBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.SimpleButtonBinding;
import app.dialog.AccountIntroDialog;
import app.dialog.Button1Dialog;
import app.dialog.Button2Dialog;
import app.model.ApiClient;
import app.model.ShareItem;
import app.model.UserProfile;
import backend.Backend;

/** The company account lists the cards and contacts that members shared with the company, and opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the tabs' room at 320 x 470 dp is real
public class CompanyAccountTest {

    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // Resetting before signIn means no shares, friends or histories from another test are left
        // in the store.
        Backend.reset();
        me = Me.signIn("Me");
        Backend.store().seedCompany("C470", "Kilo Corp");
        Host.card(me, "B", "C470", "Kilo Corp", "Me", "Dev");
    }

    /** A member shares a card with the company through the app's own client (Sharing/Sharing.php). */
    private static void share(String sharingUid, String sharedUid, String sharedDiv) {
        // blockingGet waits for the response, so the share exists in the store before the account
        // screen loads; a failed share stops the test here instead of showing up later as a
        // missing row.
        assertTrue(ApiClient.getInstance().requestFriend("C470", sharingUid, sharedUid, sharedDiv).blockingGet().success);
    }

    /** The account screen as the quick menu and CompanyServiceTypeDialog open it. */
    private static AccountActivity openAccount() throws Exception {
        return (AccountActivity) Screens.open(accountIntent());
    }

    private static Intent accountIntent() {
        // The company extra key here is "C_Code", and the card screen's intent is expected to
        // carry the same key back.
        return new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("C_Code", "C470").putExtra("Division", "B");
    }

    private static int rows(RecyclerListBinding2 b) {
        RecyclerView.Adapter<?> a = b.recyclerView.getAdapter();
        // -1 means no adapter yet, which idleUntil keeps waiting through; 0 means a list that
        // loaded empty.
        return a == null ? -1 : a.getItemCount();
    }

    /** A row of the list, once the clock has passed the rows' double-tap guard (a device has been up for a while). */
    private static ItemCardBinding row(RecyclerListBinding2 b, int position) {
        // Advances the main looper's clock by 700 ms, so a click right after setup is not dropped
        // by the rows' double-tap guard.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        Host.layOut(b.recyclerView);
        // Layout has to come first; without it the view holder at that position is null.
        return DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text of the first text view that follows a row's label in that row. */
    private static String besideLabel(Activity activity, int labelId) {
        View label = activity.findViewById(labelId);
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent();
        // Scans only the siblings after the label in its parent; the first TextView found wins,
        // and null is returned when none follows.
        for (int i = row.indexOfChild(label) + 1; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.TextView) return ((android.widget.TextView) row.getChildAt(i)).getText().toString();
        }
        return null;
    }

    private static DialogButtonsBinding buttons(Activity activity, String tag) throws InterruptedException {
        // Lets the dialog's fragment transaction commit, so findFragmentByTag can see it.
        Screens.idle(100);
        Button2Dialog d = (Button2Dialog) ((AccountActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return DataBindingUtil.getBinding(d.getView());
    }

    @Test
    public void sharedCardIsListedOpenedAndConnected() throws Exception {
        String kim = Host.member("u-kim", "김민수");
        // This member has a personal card and a business card in another company, C999; only the
        // business card is shared below.
        Host.card(kim, "P", "", "", "김민수", "");
        Host.card(kim, "B", "C999", "Lima Ltd", "김민수", "Sales");
        Host.member("u-bob", "Bob");
        // A third member does the sharing, so the row is not my own share.
        share("u-bob", kim, "B");

        ActivityController<AccountActivity> screen = Robolectric.buildActivity(AccountActivity.class, accountIntent()).setup();
        // No preference is set in this test, so the introduction sheet shows.
        assertNotNull("first visit explains the account", screen.get().getSupportFragmentManager().findFragmentByTag("BSDialogAccountIntroduce"));
        // A rotation while the explanation shows brings back that one sheet; its ticked box keeps it from showing again.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AccountActivity account = screen.get();
        // Counting instances rather than finding one by tag would catch a sheet shown twice after
        // recreate.
        assertEquals(1, account.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountIntroDialog).count());
        OptionsCheckBinding intro = DataBindingUtil.getBinding(account.getSupportFragmentManager().findFragmentByTag("BSDialogAccountIntroduce").getView());
        intro.optionCheckBox.setChecked(true);
        intro.actionButton.performClick();
        // Ticking the box before pressing the action button stores "check", the same value the
        // other tests write directly to skip the sheet.
        assertEquals("check", account.getSharedPreferences("Partner_Dialog", 0).getString("check", ""));
        RecyclerListBinding2 b = Screens.binding(account);
        assertTrue(Screens.idleUntil(() -> rows(b) == 1, 8000));
        // The empty-list message is hidden while a row exists; the second test sees it turn
        // visible once the list empties.
        assertEquals(View.INVISIBLE, b.textView.getVisibility());
        ItemCardBinding r = row(b, 0);
        // The title puts a space after the first character of the stored name.
        assertEquals("김 민수", r.titleText.getText().toString());
        assertEquals("Lima Ltd", r.subtitleText.getText().toString());
        // The footer is the card's last value, "Sales", followed by " Staff".
        assertEquals("Sales Staff", r.footerText.getText().toString());
        assertEquals(View.VISIBLE, r.iconImage.getVisibility());

        // Opening the row shows that member's shared business card.
        Host.forgetStarted();
        r.containerLayout.performClick();
        Intent card = Screens.awaitNext(5000);
        assertEquals(AccountCardViewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("C470", card.getStringExtra("C_Code"));
        assertEquals("B", card.getStringExtra("Division"));
        // The card screen receives its data through the intent as a serialized list, here one
        // UserProfile of type "company".
        @SuppressWarnings("unchecked") ArrayList<UserProfile> cards = (ArrayList<UserProfile>) card.getSerializableExtra("liveData");
        assertEquals(1, cards.size());
        assertEquals(kim, cards.get(0).uid);
        assertEquals("company", cards.get(0).type);
        assertEquals(kim, ((ShareItem) card.getSerializableExtra("jsonShareListItem")).sharedUid);

        // The card's company tab shows the company's introduction under its own title.
        Backend.store().seedCompany("C999", "Lima Ltd").set("company_info_content", "Cloud storage for teams");
        // The company introduction is stored after the intent is built but before the screen
        // opens, so the tab can read it when it loads.
        Activity view = Screens.open(card);
        app.databinding.TabsBinding tabs = Screens.binding(view);
        // A shared business card gets four tabs, the fourth being Co_Info; the paper card screen
        // in the third test has three.
        assertTrue(Screens.idleUntil(() -> tabs.viewPager.getAdapter() != null && tabs.viewPager.getAdapter().getCount() == 4, 5000));
        Screens.labelsWhole(tabs.tabLayout, R.string.Info, R.string.About, R.string.History, R.string.Co_Info);
        // Index 3 is the Co_Info tab, the last of the four labels checked above.
        tabs.viewPager.setCurrentItem(3);
        assertTrue(Screens.idleUntil(() -> view.findViewById(R.id.infoTitleTv) != null
                && "Cloud storage for teams".equals(besideLabel(view, R.id.infoTitleTv)), 5000));
        assertTrue(view.findViewById(R.id.infoTitleTv).isShown());
        // With an introduction stored, the placeholder for missing content is not shown.
        assertTrue(!view.findViewById(R.id.noneTv).isShown());
        // its History tab records that I viewed the shared card
        assertTrue(Screens.idleUntil(() -> Backend.store().histories.stream().anyMatch(h -> me.equals(h.get("userUid"))
                && kim.equals(h.get("otherUid")) && "view".equals(h.get("content"))), 5000));

        // The icon connects me with that member, once.
        r.iconImage.performClick();
        // Connecting asks for confirmation first, and the right button confirms.
        buttons(account, "BSDialogBtn2").rightButton.performClick();
        assertTrue(Screens.idleUntil(() -> account.getString(R.string.social_connection_complete).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The friend record is keyed by my uid and then by the other member's uid.
        assertNotNull(Backend.store().friends.get(me).get(kim));
        // Passes the double-tap guard again, so the second icon click is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        r.iconImage.performClick();
        buttons(account, "BSDialogBtn2").rightButton.performClick();
        // A second connection to the same member ends in a one-button notice instead of the
        // completion toast.
        assertTrue(Screens.idleUntil(() -> account.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1") instanceof Button1Dialog, 5000));
        // A rotation while that notice shows leaves one notice, whose button still closes it.
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.FragmentManager fm = screen.get().getSupportFragmentManager();
        // Recreating must not duplicate the notice; exactly one Button1Dialog remains.
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof Button1Dialog).count());
        ((SimpleButtonBinding) DataBindingUtil.getBinding(fm.findFragmentByTag("BSDialogBtn1").getView())).button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The notice's button removes it from the fragment manager.
        assertNull(fm.findFragmentByTag("BSDialogBtn1"));
    }

    /** The sharer can stop sharing from the card screen; the account list then loses the row. */
    @Test
    public void theSharerStopsSharing() throws Exception {
        String kim = Host.member("u-kim", "김민수");
        Host.card(kim, "P", "", "", "김민수", "");
        share(me, kim, "P");
        // Cards are stored under the uid joined to the division letter; values added here after
        // sharing are what the card screen reads when it opens.
        java.util.Map<String, String> kimsCard = Backend.store().cards.get(kim + "_P");
        kimsCard.put("zipCode", "04524");
        kimsCard.put("address", "Seoul Jung-gu 1");
        kimsCard.put("addressDetail", "Room 2");
        kimsCard.put("phoneNumber", "02-555-0101");
        kimsCard.put("certification", "CPA");
        // commit writes synchronously, so the account screen sees "check" on its first read and
        // shows no introduction.
        RuntimeEnvironment.getApplication().getSharedPreferences("Partner_Dialog", 0).edit().putString("check", "check").commit();

        AccountActivity account = openAccount();
        RecyclerListBinding2 b = Screens.binding(account);
        assertNull(account.getSupportFragmentManager().findFragmentByTag("BSDialogAccountIntroduce"));
        assertTrue(Screens.idleUntil(() -> rows(b) == 1, 8000));
        Host.forgetStarted();
        // The row helper's clock advance and layout let this click land.
        row(b, 0).containerLayout.performClick();
        Intent cardIntent = Screens.awaitNext(5000);

        AccountCardViewActivity card = (AccountCardViewActivity) Screens.open(cardIntent);
        Screens.idle(300);
        app.databinding.TabsBinding t = Screens.binding(card);
        // Each value of the card stands in its own row; a row without a value (homepage) is hidden,
        // and the about tab shows the certification though the card has no introduction.
        assertTrue(Screens.idleUntil(() -> "Seoul Jung-gu 1".equals(besideLabel(card, R.id.zipCodeTv)), 5000));
        // The value beside each label is the next TextView in its row; beside zipCodeTv the test
        // above expects the address line, not the zip code.
        assertEquals("Room 2", besideLabel(card, R.id.addressTv));
        assertEquals("02-555-0101", besideLabel(card, R.id.phoneNumberTitleTv));
        assertTrue(card.findViewById(R.id.phoneNumberTv).isShown());
        // The card has no homepage value, so that row is hidden.
        assertTrue(!card.findViewById(R.id.homepageTv).isShown());
        assertTrue(card.findViewById(R.id.certificationTv).isShown());
        assertEquals(View.VISIBLE, t.logoImage.getVisibility());
        t.logoImage.performClick();
        // The logo opens a popup menu, and Robolectric's shadow returns the latest one shown.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu.getMenu().findItem(R.id.account_cancel_menu));
        // Calls the menu's listener directly, as a tap on the item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.account_cancel_menu));
        // Stopping the share deletes it and finishes the card screen with RESULT_OK.
        assertTrue(Screens.idleUntil(card::isFinishing, 5000));
        assertTrue(Backend.store().shares.isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());

        // Back on the account list, the returned result reloads it.
        shadowOf(account).receiveResult(cardIntent, Activity.RESULT_OK, new Intent());
        // Robolectric does not pass results between activities by itself, so receiveResult above
        // hands the result over; after the reload the list is empty and the empty message shows.
        assertTrue(Screens.idleUntil(() -> rows(b) == 0, 5000));
        assertEquals(View.VISIBLE, b.textView.getVisibility());
    }

    /** A shared paper card (OCR) opens with its mobile and phone numbers in their own rows. */
    @Test
    public void aSharedPaperCardShowsEachNumberInItsRow() throws Exception {
        java.util.Map<String, String> paper = new java.util.LinkedHashMap<>();
        // Each listed field starts as an empty string so the map carries every key; the few fields
        // set below give the card its values.
        for (String f : new String[]{"companyName", "name", "depart", "position", "email", "faxNumber", "address", "addressDetail",
                "zipCode", "homepage", "imageFront", "imageBack"}) paper.put(f, "");
        paper.put("key", "ocr-1");
        paper.put("owner", me);
        paper.put("name", "Park Paper");
        paper.put("companyName", "Paper Co");
        paper.put("mobileNumber", "010-7777-0000");
        paper.put("phoneNumber", "02-333-4444");
        // Paper cards are kept in the store's ocr map under their key, which is also the shared
        // uid below.
        Backend.store().ocr.put("ocr-1", paper);
        // The "OCR" division is what this test pairs with AccountOcrActivity, which is checked
        // below.
        share(me, "ocr-1", "OCR");
        RuntimeEnvironment.getApplication().getSharedPreferences("Partner_Dialog", 0).edit().putString("check", "check").commit();

        AccountActivity account = openAccount();
        RecyclerListBinding2 b = Screens.binding(account);
        assertTrue(Screens.idleUntil(() -> rows(b) == 1, 8000));
        Host.forgetStarted();
        row(b, 0).containerLayout.performClick();
        Intent open = Screens.awaitNext(5000);
        assertEquals(AccountOcrActivity.class.getName(), open.getComponent().getClassName());
        Activity ocr = Screens.open(open);
        assertTrue(Screens.idleUntil(() -> ocr.findViewById(R.id.mobileNumberTitleTv) != null
                && "010-7777-0000".equals(besideLabel(ocr, R.id.mobileNumberTitleTv)), 5000));
        assertEquals("02-333-4444", besideLabel(ocr, R.id.phoneNumberTitleTv));
        // The paper card screen has three tabs, without the company tab.
        Screens.labelsWhole(ocr.findViewById(R.id.tabLayout), R.string.Info, R.string.About, R.string.History);
    }

    /** A shared member whose cards are gone is refused; a shared phone contact opens the contact screen. */
    @Test
    public void deletedMembersAreRefusedAndContactsOpenTheirScreen() throws Exception {
        Host.member("u-gone", "Gone");
        // This member has no card at all, so opening the shared row is refused.
        share(me, "u-gone", "P");
        // For a contact, the shared uid is one string that holds the name and the mobile number.
        share(me, "Lee Ana 010-9999-8888", "CONTACTS");
        RuntimeEnvironment.getApplication().getSharedPreferences("Partner_Dialog", 0).edit().putString("check", "check").commit();

        AccountActivity account = openAccount();
        RecyclerListBinding2 b = Screens.binding(account);
        // Two rows are expected; the member without cards is still listed and is only refused when
        // opened.
        assertTrue(Screens.idleUntil(() -> rows(b) == 2, 8000));
        Host.forgetStarted();
        row(b, 0).containerLayout.performClick();
        // The refusal is a toast and no screen is started, as the short awaitNext below confirms.
        assertTrue(Screens.idleUntil(() -> account.getString(R.string.not_exist_deleted).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(Screens.awaitNext(300));

        // No forgetStarted is needed here, since the previous click started nothing.
        row(b, 1).containerLayout.performClick();
        Intent contact = Screens.awaitNext(3000);
        assertEquals(AccountContactsActivity.class.getName(), contact.getComponent().getClassName());
        // The contact screen receives one serialized AccountModel with the name and number from
        // the shared string, plus the company code and my uid as sharer.
        AccountModel model = (AccountModel) contact.getSerializableExtra("AccountContactsModel");
        assertEquals("Lee Ana", model.name);
        assertEquals("010-9999-8888", model.mobileNumber);
        assertEquals("C470", model.companyCode);
        assertEquals(me, model.sharingUid);
    }
}
