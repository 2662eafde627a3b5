/*
 * Copies the date picked in BirthDateClickListener's dialog into the fragment's birth fields, then
 * calls updateBirthText; the fields are set first because that method reads them.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    final BirthDateClickListener clickListener;
    DateSetCallback(BirthDateClickListener listener) {
        clickListener = listener;
    }
    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        clickListener.fragment.birthYear = year;
        // The month arrives zero-based and is stored as is; updateBirthText adds 1 when it
        // displays it.
        clickListener.fragment.birthMonth = month;
        clickListener.fragment.birthDayOfMonth = day;

        clickListener.updateBirthText();
    }
}
