/*
 * Opens the scanned-card screen with the extras the friends list sends. It checks the screen's
 * front and back image pages, title, bookmark, company sharing and the edit hand-off to the
 * scanner form. setUp signs in and stores one main company with empty additional-company keys in
 * preferences, so sharing has a single target unless a test adds a second company before building
 * the screen. The first test inserts the card's Room row before the screen opens, because the
 * bookmark updates that row. The second test leaves Room empty and goes only as far as the share.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.ocr.OCRActivity;
import com.evveren.user.shift.room.TodoDatabase;
import com.evveren.user.shift.tnet.Net;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import app.base.PrefHelper;
import app.card.CardImageFragment;
import app.contacts.TodoItem;
import app.databinding.FormRadioLayoutBinding;
import app.databinding.TabBinding;
import app.dialog.SharingDialog;
import backend.Backend;
import backend.Store;

/**
 * A scanned card opened from the friends list (FriendsAdapter's extras): its image pages and
 * bookmark, sharing it with my company (Sharing/Sharing.php, SharingDialog when I have two
 * companies) and the edit menu that reopens the scanner form with the card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the tabs' room at 320 x 470 dp is real
public class OcrCardViewTest {
    /**
     * My uid from sign-in; the shared id in the first test is expected to begin with it.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        me = Net.signIn("Kim Viewer", "010-1000-2000");
        // Preferences are initialised before the company keys below are written.
        PrefHelper.init(Net.app()); // as the app start does
        Backend.store().seedCompany("C100", "Main Corp");
        Backend.store().seedCompany("A200", "Add Corp");
        PrefHelper.putString(PrefHelper.companyCodeKey, "C100");
        PrefHelper.putString(PrefHelper.companyCompanyNameKey, "Main Corp");
        // With the additional-company keys empty there is one company, so sharing skips the
        // chooser.
        PrefHelper.putString(PrefHelper.additionalCompanyCodeKey, "");
        PrefHelper.putString(PrefHelper.additionalCompanyNameKey, "");
    }

    /** The extras FriendsAdapter puts when an OCR row is tapped. */
    private static Intent fromFriendsList() {
        return new Intent(Net.app(), OCRFriendsCardViewActivity.class)
                .putExtra("imageFront", "u1_front.png").putExtra("imageBack", "u1_back.png").putExtra("id", "ocr-9")
                .putExtra("name", "Park Paper").putExtra("mobileNumber", "010-9999-0000").putExtra("companyName", "Paper Co")
                .putExtra("depart", "Sales").putExtra("position", "Manager").putExtra("phoneNumber", "").putExtra("faxNumber", "")
                .putExtra("email", "park@paper.example").putExtra("homepage", "").putExtra("zipCode", "")
                .putExtra("address", "").putExtra("addressDetail", "");
    }

    /**
     * Reads the row's view type off the main thread and turns any checked failure into an
     * AssertionError, so the call fits inside a polling condition.
     */
    private static int viewType(String id) {
        try {
            return Net.offMain(() -> TodoDatabase.getInstance(Net.app()).contactDao().getViewType(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void scannedCardShowsItsSidesCanBeBookmarkedSharedAndEdited() throws Exception {
        // The row must exist before the screen opens, since bookmarking changes the stored view
        // type of this id.
        TodoItem row = new TodoItem("ocr-9", 7, "OCR", "", "Park Paper", "010-9999-0000", "1", "", "Paper Co", "Sales", "Manager",
                "park@paper.example", "", "", "B", "u1_front.png", "u1_back.png", "", "", "", "", "", "");
        Net.offMain(() -> {
            TodoDatabase.getInstance(Net.app()).contactDao().insert(row);
            return null;
        });

        OCRFriendsCardViewActivity screen = Robolectric.buildActivity(OCRFriendsCardViewActivity.class, fromFriendsList()).setup().get();
        TabBinding b = Screens.binding(screen);
        // Two pages, one per card side, since both image extras are set.
        assertEquals("front and back pages", 2, b.tabAdapter.getAdapter().getCount());
        Screens.labelsWhole(b.tabLayout, R.string.Info, R.string.About, R.string.History);
        // the top line is the card's company name, with no placeholder word for an empty one
        assertEquals("Paper Co", b.titleView.getText().toString());
        // A null hint shows that no placeholder text stands behind the title.
        assertNull(b.titleView.getHint());
        // The screen's SharingViewModel holds the card data built from the extras.
        assertEquals("Park Paper", new androidx.lifecycle.ViewModelProvider(screen).get(SharingViewModel.class).liveData.getValue().name);

        // the bookmark on the front page marks the card as a favourite (Room view type 3)
        CardImageFragment front = Screens.find(screen.getSupportFragmentManager(), CardImageFragment.class);
        assertNotNull(front);
        android.view.View bookmark = ((app.databinding.ProgressImageBinding) Screens.binding(front.requireView())).leftImage;
        // Waits until the front page has set its click listener; a click before that would do
        // nothing.
        Screens.await("bookmark ready", bookmark::hasOnClickListeners, 5000);
        bookmark.performClick();
        Screens.await("favourite in Room", () -> viewType("ocr-9") == 3, 5000);

        // one company: sharing goes straight to it
        screen.findViewById(R.id.optionsIv).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.ocr_sharing));
        Screens.await("shared", () -> !Backend.store().shares.isEmpty(), 5000);
        Store.Share share = Backend.store().shares.get(0);
        assertEquals("C100", share.cCode);
        assertEquals("OCR", share.sharedDiv);
        // The shared id is my uid followed by the mobile number without dashes: 010-9999-0000
        // becomes 01099990000.
        assertEquals(me + "01099990000", share.sharedUid);

        // edit: this screen closes and the scanner form opens with the card
        screen.findViewById(R.id.optionsIv).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.ocr_edit));
        // Choosing edit finishes this screen and starts the scanner, whose intent carries the card
        // as the serializable liveData extra.
        assertTrue(screen.isFinishing());
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(OCRActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Park Paper", ((FriendCardData) edit.getSerializableExtra("liveData")).name);
        // the scanner form shows each field of the card in its own place: name, company,
        // department, position, mobile, phone, fax, e-mail, ...
        OCRActivity form = Robolectric.buildActivity(OCRActivity.class, edit).setup().get();
        // The form's fields are the first eight children of the content root's first view, read in
        // layout order; the empty phone and fax extras show as empty strings.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        String[] shown = new String[8];
        for (int i = 0; i < shown.length; i++) shown[i] = ((TextView) fields.getChildAt(i)).getText().toString();
        assertArrayEquals(new String[]{"Park Paper", "Paper Co", "Sales", "Manager", "010-9999-0000", "", "", "park@paper.example"}, shown);
    }

    @Test
    public void withTwoCompaniesTheChosenCompanyGetsTheCard() throws Exception {
        // Setting the additional company before the screen is built gives two share targets, so
        // sharing asks which one to use.
        PrefHelper.putString(PrefHelper.additionalCompanyCodeKey, "A200");
        PrefHelper.putString(PrefHelper.additionalCompanyNameKey, "Add Corp");
        OCRFriendsCardViewActivity screen = Robolectric.buildActivity(OCRFriendsCardViewActivity.class, fromFriendsList()).setup().get();

        screen.findViewById(R.id.optionsIv).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.ocr_sharing));
        // A short idle lets the dialog fragment commit before it is looked up by its tag.
        Screens.idle(100);
        SharingDialog dialog = (SharingDialog) screen.getSupportFragmentManager().findFragmentByTag("BSDialogSharing");
        assertNotNull(dialog);
        FormRadioLayoutBinding d = Screens.binding(dialog.requireView());

        // confirming with no company chosen keeps the sheet open and shares nothing
        d.confirmButton.performClick();
        // Idles so that any share request would have finished before the test checks that nothing
        // was stored.
        Screens.idle(200);
        assertTrue(dialog.isAdded());
        assertTrue(Backend.store().shares.isEmpty());

        // the option labelled with the additional company's name shares to that company
        assertEquals("Add Corp", d.personalNameText.getText().toString());
        d.personalRadio.performClick();
        d.confirmButton.performClick();
        Screens.await("shared", () -> !Backend.store().shares.isEmpty(), 5000);
        assertEquals("A200", Backend.store().shares.get(0).cCode);
    }
}
