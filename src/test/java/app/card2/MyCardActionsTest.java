package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.DialogButtonsBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.FormBinding;
import app.databinding.MapDetailBinding;
import app.databinding.ViewPagerTabBinding;
import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import app.preview.CreatePersonalFragment;
import backend.Backend;

/** J17: edit or delete my card from the Info tab menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class MyCardActionsTest {
    private String uid;
    private MainActivity main;
    private ViewPagerTabBinding tabs;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("Kim");
        Me.seedCard(uid, "personal", "name", "Kim", "mobileNumber", "010-1111-2222", "birthDay", "1990-05-01", "birthType", "solar");
        Me.syncCards();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = Me.binding(Me.find(main.getSupportFragmentManager(), PersonalCardFragment.class).getView());
    }

    private PersonalCardFragment3 infoTab() throws InterruptedException {
        tabs.viewPager.setCurrentItem(1);
        PersonalCardFragment3[] info = {null};
        Me.await("info tab", () -> (info[0] = Me.find(main.getSupportFragmentManager(), PersonalCardFragment3.class)) != null
                && info[0].getView() != null, 3000);
        return info[0];
    }

    private DialogButtonsBinding question(PersonalCardFragment3 info, Button2Dialog before) throws InterruptedException {
        Button2Dialog[] d = {null};
        Me.await("question shown", () -> (d[0] = Me.find(info.getChildFragmentManager(), Button2Dialog.class)) != null
                && d[0] != before && d[0].getView() != null, 2000);
        return Me.binding(d[0].getView());
    }

    @Test
    public void deletingAsksAndRemovesTheCardOnlyAfterYes() throws Exception {
        PersonalCardFragment3 info = infoTab();
        MapDetailBinding b = Me.binding(info.getView());
        b.deleteFab.performClick();
        question(info, null).leftButton.performClick();
        Me.idle(500);
        assertNotNull("cancel keeps the card", Backend.store().cards.get(uid + "_P"));

        Button2Dialog first = Me.find(info.getChildFragmentManager(), Button2Dialog.class);
        b.deleteFab.performClick();
        question(info, first).rightButton.performClick();
        Me.await("card deleted", () -> !Backend.store().cards.containsKey(uid + "_P"), 5000);
        assertEquals(View.VISIBLE, tabs.addCardButton.getVisibility());
        assertEquals(View.GONE, tabs.cardPager.getVisibility());
    }

    @Test
    public void editingOpensTheFormWithMyCard() throws Exception {
        PersonalCardFragment3 info = infoTab();
        MapDetailBinding b = Me.binding(info.getView());
        b.editFab.performClick();
        CardSideDialog side = Me.dialog(info.getChildFragmentManager(), CardSideDialog.class, 2000);
        FormBinding f = Me.binding(side.getView());
        f.cancelButton.performClick();
        Intent edit = Me.next(2000);
        assertEquals(CreatePersonalKorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("front", edit.getStringExtra("rotation"));
        assertEquals("ko", edit.getStringExtra("language"));

        AppCompatActivity form = (AppCompatActivity) Screens.open(edit);
        EditFieldsBinding e = Me.binding(Me.find(form.getSupportFragmentManager(), CreatePersonalFragment.class).getView());
        app.preview.ShiftViewModel model = new androidx.lifecycle.ViewModelProvider(form).get(app.preview.ShiftViewModel.class);
        Me.await("my card loaded", () -> "Kim".equals(model.shiftNote.getValue()), 8000);
        assertEquals("010-1111-2222", model.shiftOvertime.getValue());
    }
}
