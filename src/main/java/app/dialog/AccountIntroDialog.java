/*
 * Shows a bottom sheet with one check box and an action button. Tapping the button always closes
 * the sheet, and if the box was ticked it first stores the string "check" under the key "check" in
 * the "Partner_Dialog" preferences, where other code can read it.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.OptionsCheckBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AccountIntroDialog extends BottomSheetDialogFragment {
    private OptionsCheckBinding binding;

    public AccountIntroDialog() {
    }

    /**
     * The context argument is not stored; requireContext supplies it when the box is saved.
     */
    public AccountIntroDialog(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_account_introduce, container, false);
        binding.actionButton.setOnClickListener(view -> {
            // An unticked box writes nothing, so a flag stored by an earlier tap stays in place.
            if (binding.optionCheckBox.isChecked()){
                SharedPreferences preferences = requireContext().getSharedPreferences("Partner_Dialog", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("check", "check");
                // apply writes to storage asynchronously, so the dismiss that follows does not
                // wait for the disk write.
                editor.apply();
            }
            dismiss();
        });
        return binding.getRoot();
    }

}
