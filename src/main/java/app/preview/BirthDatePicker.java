/*
 * Opens a date dialog that starts on the fragment's stored birth year, month and day, then writes
 * the chosen month and day into the birthday field. BirthDateSetListener stores the picked date on
 * the fragment and then calls updateBirthDateText.
 */
package app.preview;

import android.app.DatePickerDialog;
import android.view.View;

class BirthDatePicker implements View.OnClickListener {

    final CreatePersonalFragment fragment;
    DatePickerDialog.OnDateSetListener dateSetListener;

    BirthDatePicker(CreatePersonalFragment createPersonalFragment) {
        fragment = createPersonalFragment;
        dateSetListener = new BirthDateSetListener(this);
    }

    /**
     * Adds 1 to the month before it is padded, because the month is zero-based. The addition runs
     * before the string concatenation, so month 2 and day 5 render as "03/05". The year is stored
     * but never shown.
     */
    void updateBirthDateText() {
        String strMonth = fragment.birthMonth + 1 + "";
        String strDay = fragment.birthDayOfMonth + "";

        if (fragment.birthMonth + 1 < 10)
            strMonth = "0" + (fragment.birthMonth + 1);
        if (fragment.birthDayOfMonth < 10)
            strDay = "0" + (fragment.birthDayOfMonth);

        String birth = strMonth + "/" + strDay;

        fragment.binding.editThree.setText(birth);
    }

    @Override
    public void onClick(View view) {
        // 날짜 선택 다이얼로그
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(), dateSetListener, fragment.birthYear, fragment.birthMonth, fragment.birthDayOfMonth);
        dialog.show();
    }
}
