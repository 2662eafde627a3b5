/*
 * Works as a pair with CompanyKorBirthDateSetListener. The constructor passes itself to the set
 * listener. After a pick, that listener stores the date on the shared fragment and calls back into
 * updateBirthDateText.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.view.View;

/**
 * Opens a date picker that starts on the fragment's stored birth date. The picked value is written
 * back through CompanyKorBirthDateSetListener.
 */
class CompanyKorBirthDateClickListener implements View.OnClickListener {
    DatePickerDialog.OnDateSetListener dateSetListener;
    final CreateCompanyKorFragment fragment;

    CompanyKorBirthDateClickListener(CreateCompanyKorFragment fragment) {
        this.fragment = fragment;
        dateSetListener = new CompanyKorBirthDateSetListener(this);
    }

    @Override
    public void onClick(View v) {
        new DatePickerDialog(fragment.requireContext(), dateSetListener, fragment.birthYear, fragment.birthMonth, fragment.birthDay).show();
    }

    void updateBirthDateText() {
        // DatePicker months are zero-based, so one is added. Both parts are padded to two digits,
        // and the year is not shown: month 0 and day 5 give "01/05".
        String month = fragment.birthMonth + 1 + "";
        String day = fragment.birthDay + "";

        if (fragment.birthMonth + 1 < 10) {
            month = "0" + (fragment.birthMonth + 1);
        }
        if (fragment.birthDay < 10) {
            day = "0" + fragment.birthDay;
        }
        fragment.binding.birthDayText.setText(month + "/" + day );
    }
}
