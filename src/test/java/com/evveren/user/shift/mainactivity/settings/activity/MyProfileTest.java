/*
 * Robolectric tests that drive the education and career screens and the greeting screen, then
 * check what reached the backend store and the "greeting" shared preferences. setUp resets the
 * backend and signs in "Kim", and me() reads that user back by the saved uid. Screens are chained
 * by taking the intent a click started and opening it. Store writes happen after the click
 * returns, so each test polls with Screens.await before asserting on stored data.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.databinding.CareerEditBinding;
import app.databinding.Fragment5CareerBinding;
import backend.Backend;
import backend.Store;

/** Education and career profile (Fragment_5_Career, Fragment_5_CareerEdit) and greeting presets (Fragment_5_Greeting). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the list's room at 320 x 470 dp is real
public class MyProfileTest {
    /**
     * Set by setUp and used by me() as the key into the store's users map.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // The reset comes before sign-in, so the signed-in user lands in the fresh store that me()
        // reads.
        Backend.reset();
        uid = Me.signIn("Kim");
    }

    /**
     * The user is looked up again on each call, so await lambdas built on it see writes made after
     * they were created.
     */
    private Store.User me() {
        return Backend.store().users.get(uid);
    }

    @Test
    public void careerIsAddedAndEducationSaved() throws Exception {
        // One seeded school, so typing "Seoul" later gives exactly one suggestion row, and picking
        // it brings the address into the saved record.
        Backend.store().seedSchool("Elementary", "Seoul Elementary", "Jongno-gu, Seoul");
        Activity career = Robolectric.buildActivity(Fragment_5_Career.class, new Intent(Me.app(), Fragment_5_Career.class)).setup().get();
        Fragment5CareerBinding c = Screens.binding(career);
        // On the career screen, saveButton opens the edit screen in "Add" mode rather than saving
        // anything.
        c.saveButton.performClick();
        Intent add = Screens.next(2000);
        assertEquals(Fragment_5_CareerEdit.class.getName(), add.getComponent().getClassName());
        assertEquals("Add", add.getStringExtra("CareerDivision"));

        Activity edit = Screens.open(add);
        CareerEditBinding e = Screens.binding(edit);
        // Company name, join date and a second date are filled in; textFirst acts as the save
        // button of the edit form.
        e.autoCompleteTextView.setText("Acme");
        e.editTextThird.setText("201901");
        e.editTextSecond.setText("202012");
        e.textFirst.performClick();
        Screens.await("career stored", () -> me().careers.size() == 1, 5000);
        assertEquals("Acme", me().careers.get(0).get("companyName"));
        assertEquals("201901", me().careers.get(0).get("join_date"));
        // The edit screen reloads its list from the store, so the row count reaching 1 means the
        // saved career was read back.
        Screens.await("list reloaded", () -> e.recyclerView.getAdapter().getItemCount() == 1, 5000);
        // the saved career's row is reached by scrolling the screen and shows whole
        Screens.await("row laid out", () -> e.recyclerView.getChildCount() == 1, 2000);
        android.view.View row = e.recyclerView.getChildAt(0);
        // Scrolls the whole row into view at the fixed 320 x 470 dp size, so the next assertion
        // reads a row that is fully visible.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        assertEquals("Acme", ((android.widget.TextView) Screens.shownRow(e.recyclerView, 0).findViewById(R.id.corporateNameTv)).getText().toString());
        // A successful save empties the company field for the next entry.
        assertEquals("", e.autoCompleteTextView.getText().toString());
        assertTrue("save button hidden with the emptied dates", e.textFirst.isShown());
        assertTrue(e.editTextFirst.isShown());
        assertTrue(e.recyclerView.isShown());
        // textSecond acts as cancel; the list must stay visible after it.
        e.textSecond.performClick();
        assertTrue("the career list hidden by cancel", e.recyclerView.isShown());

        // a second career, then the first one deleted: the list keeps the second in its one row
        e.layoutFirst.performClick();
        e.autoCompleteTextView.setText("Bravo");
        e.editTextThird.setText("202101");
        e.textFirst.performClick();
        Screens.await("second career listed", () -> e.recyclerView.getAdapter().getItemCount() == 2, 5000);
        // The returned array is filled in as rows are removed, so it is read after the remove
        // click; removed[0] counts removal notices, and one is expected.
        int[] removed = Screens.removedRows(e.recyclerView);
        Screens.shownRow(e.recyclerView, 0).findViewById(R.id.remove_iv).performClick();
        assertEquals("the list is told of one row gone", 1, removed[0]);
        Screens.await("career deleted", () -> me().careers.size() == 1, 5000);
        assertEquals("Bravo", me().careers.get(0).get("companyName"));
        assertEquals(1, e.recyclerView.getAdapter().getItemCount());
        assertEquals("Bravo", ((android.widget.TextView) Screens.shownRow(e.recyclerView, 0).findViewById(R.id.corporateNameTv)).getText().toString());
        Screens.await("one row left", () -> e.recyclerView.getChildCount() == 1, 2000);

        // the school is picked from the suggestions, which carry its address
        c.titleInput.setText("Seoul");
        Screens.idle(500);
        // The popup is shown by hand because the edit screen opened earlier still holds window
        // focus.
        c.titleInput.showDropDown(); // the edit screen opened above holds the window focus that shows it on its own
        assertTrue("school suggested", c.titleInput.isPopupShowing());
        // AutoCompleteTextView keeps its popup in the private field mPopup; reflection reaches its
        // ListView so a suggestion can be clicked.
        android.widget.ListView suggestions = ((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(c.titleInput, "mPopup")).getListView();
        Screens.await("suggestion row", () -> suggestions.getChildCount() == 1, 2000);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // cityInput takes the elementary graduation year, as the stored ele_graduation value
        // shows.
        c.cityInput.setText("2002");
        // Checking the type box also checks agreeCheck, and both are stored as "P" in ele_check
        // and check_school.
        c.checkNine.performClick();
        assertTrue("the level box follows the type box", c.agreeCheck.isChecked());
        c.submitButton.performClick();
        Intent next = Screens.next(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Map<String, String> school = me().school;
        assertEquals("Seoul Elementary", school.get("ele_name"));
        assertEquals("Jongno-gu, Seoul", school.get("ele_address"));
        assertEquals("2002", school.get("ele_graduation"));
        assertEquals("P", school.get("ele_check"));
        assertEquals("P", school.get("check_school"));
        // Sections left blank, such as middle school, are stored as empty strings, not left out.
        assertEquals("", school.get("mid_name"));
    }

    @Test
    public void incompleteEntriesAreRefused() throws Exception {
        // No intent is given; the screen opens with its defaults.
        Activity career = Robolectric.buildActivity(Fragment_5_Career.class).setup().get();
        Fragment5CareerBinding c = Screens.binding(career);
        Screens.idle(500);
        c.titleInput.setText("Seoul Elementary");
        // A school name without a graduation year is refused with a toast.
        c.submitButton.performClick();
        assertEquals("Please enter the graduation year of your elementary school.", ShadowToast.getTextOfLatestToast());
        c.titleInput.setText("");
        c.industryInput.setText("");
        // A middle school year with no middle school name is refused in the same way.
        c.zipInput.setText("2008");
        c.submitButton.performClick();
        assertEquals("Please enter the name of your middle school.", ShadowToast.getTextOfLatestToast());
        // A null result means no next screen was started within 1000 ms.
        assertNull("no save, the screen stays", Screens.next(1000));
        assertTrue(me().school.isEmpty());

        Activity edit = Screens.open(new Intent(Me.app(), Fragment_5_CareerEdit.class).putExtra("CareerDivision", "Add"));
        CareerEditBinding e = Screens.binding(edit);
        // A career with only a date is refused with the Career30 message, and nothing is stored.
        e.editTextThird.setText("201901");
        e.textFirst.performClick();
        assertEquals(edit.getString(R.string.Career30), ShadowToast.getTextOfLatestToast());
        Screens.idle(500);
        assertTrue(me().careers.isEmpty());
    }

    @Test
    public void greetingPresetsAreKeptOnSaveOnly() throws Exception {
        Activity first = Robolectric.buildActivity(Fragment_5_Greeting.class).setup().get();
        EditText g1 = first.findViewById(R.id.greeting1);
        assertEquals("", g1.getText().toString());
        g1.setText("Nice to meet you");
        ((EditText) first.findViewById(R.id.greeting2)).setText("Let's keep in touch");
        ((EditText) first.findViewById(R.id.greeting3)).setText("Thank you");
        first.findViewById(R.id.greeting_save_btn).performClick();
        assertTrue(first.isFinishing());
        // Mode 0 is Context.MODE_PRIVATE; the preset keys are greeting1 to greeting3.
        SharedPreferences prefs = Me.app().getSharedPreferences("greeting", 0);
        assertEquals("Nice to meet you", prefs.getString("greeting1", ""));
        assertEquals("Thank you", prefs.getString("greeting3", ""));

        Activity second = Robolectric.buildActivity(Fragment_5_Greeting.class).setup().get();
        EditText again = second.findViewById(R.id.greeting2);
        assertEquals("Let's keep in touch", again.getText().toString());
        // The back button finishes the screen without writing, so greeting2 keeps the saved text.
        again.setText("changed but not saved");
        second.findViewById(R.id.back).performClick();
        assertTrue(second.isFinishing());
        assertEquals("Let's keep in touch", prefs.getString("greeting2", ""));
        assertFalse(prefs.getString("greeting1", "").isEmpty());
    }
}
