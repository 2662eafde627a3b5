/*
 * Receives the date picked in the dialog and stores year, zero-based month and day on the
 * fragment. It then asks the picker to redraw the birthday text from those fields.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    final BirthDatePicker picker;

    BirthDateSetListener(BirthDatePicker birthDatePicker) {
        picker = birthDatePicker;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        picker.fragment.birthYear = year;
        picker.fragment.birthMonth = month;
        picker.fragment.birthDayOfMonth = day;

        picker.updateBirthDateText();
    }
}
