/*
 * Asks the guest user to confirm with an agree check box. OK reports "check" to the listener when
 * the box is ticked and an empty string otherwise, then closes the sheet; cancel closes it without
 * reporting anything.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.CheckBoxBinding2;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GuestUserDialog extends BottomSheetDialogFragment {
    private CheckBoxBinding2 binding;
    private ItemSelectListener listener;

    public void setResultListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_guest_user, container, false);

        // The listener from setResultListener must be set before OK is tapped, because it is
        // called on both branches without a null check.
        binding.okButton.setOnClickListener(view -> {
            if (binding.agreeCheck.isChecked()){
                listener.onItemSelected("check");
            }else{
                listener.onItemSelected("");
            }
            dismiss();

        });
        binding.cancelButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

}
