/*
 * Stores the date picked in the dialog on the click listener's fragment, so the next dialog opens
 * on it, then redraws the birth date text.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class CompanyKorBirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CompanyKorBirthDateClickListener clickListener;

    CompanyKorBirthDateSetListener(CompanyKorBirthDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        clickListener.fragment.birthYear = year;
        clickListener.fragment.birthMonth = month;
        clickListener.fragment.birthDay = dayOfMonth;
        clickListener.updateBirthDateText();
    }
}
