/*
 * Opens a date picker on the fragment's stored birth date. Its DateSetCallback stores the picked
 * date back in the fragment and then calls updateBirthText to show it.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.view.View;

class BirthDateClickListener implements View.OnClickListener {
    DatePickerDialog.OnDateSetListener dateSetListener;
    final CreateCompanyForeignFragment fragment;

    BirthDateClickListener(final CreateCompanyForeignFragment fragment) {
        this.fragment = fragment;
        dateSetListener = new DateSetCallback(this);
    }

    void updateBirthText() {
        // Months are zero-based, so month 0 with day 5 shows as "01/05", and the year is not
        // shown.
        String month = (fragment.birthMonth + 1) + "";
        String day = fragment.birthDayOfMonth + "";
        if (fragment.birthMonth + 1 < 10) {
            month = "0" + (fragment.birthMonth + 1);
        }
        if (fragment.birthDayOfMonth < 10) {
            day = "0" + fragment.birthDayOfMonth;
        }
        fragment.binding.lastNameInput.setText(month + "/" + day);
    }

    @Override
    public void onClick(View v)  {
        new DatePickerDialog(fragment.requireActivity(), dateSetListener,
                fragment.birthYear, fragment.birthMonth, fragment.birthDayOfMonth).show();
    }
}
