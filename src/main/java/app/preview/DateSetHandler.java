/*
 * Receives the date chosen in the birth date dialog, stores it in the fragment's birth fields, and
 * asks the picker to redraw the birthday text.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetHandler implements DatePickerDialog.OnDateSetListener {

    final AdditionalForeignBirthDatePicker birthDatePicker;

    DateSetHandler(AdditionalForeignBirthDatePicker birthDatePicker) {
        this.birthDatePicker = birthDatePicker;
    }

    /**
     * Copies year, zero-based month and day into the fragment before calling updateBirthText,
     * which reads them back.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        CreateAdditionalForeignFragment fragment = birthDatePicker.fragment;
        fragment.birthYear = year;
        fragment.birthMonth = monthOfYear;
        fragment.birthDay = dayOfMonth;
        birthDatePicker.updateBirthText();
    }
}
