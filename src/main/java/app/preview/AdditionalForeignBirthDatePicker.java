/*
 * Click handler that opens a date picker preset from the fragment's birth fields and writes the
 * month and day into the fragment's birth text as MM/dd.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.view.View;

class AdditionalForeignBirthDatePicker implements View.OnClickListener {

    final CreateAdditionalForeignFragment fragment;
    DatePickerDialog.OnDateSetListener dateSetListener;

    AdditionalForeignBirthDatePicker(CreateAdditionalForeignFragment fragment) {
        this.fragment = fragment;
        this.dateSetListener = new DateSetHandler(this);
    }

    void updateBirthText() {
        // birthMonth is zero-based, as DatePickerDialog expects, hence the +1; month 2 and day 5
        // become 03/05, and the year is not shown.
        String month = "" + (fragment.birthMonth + 1);
        String day = "" + fragment.birthDay;

        if (fragment.birthMonth + 1 < 10) {
            month = "0" + (fragment.birthMonth + 1);
        }
        if (fragment.birthDay < 10) {
            day = "0" + fragment.birthDay;
        }

        fragment.binding.birthDayText.setText(month + "/" + day);
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(
                fragment.requireActivity(),
                dateSetListener,
                fragment.birthYear,
                fragment.birthMonth,
                fragment.birthDay
        ).show();
    }
}
