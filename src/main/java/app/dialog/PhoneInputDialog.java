/*
 * Collects a phone number in a bottom sheet that cannot be cancelled by back press or outside
 * taps. The sheet closes when the button is pressed with non-empty text, and that text is then
 * passed to the listener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.CoordinatorEditBinding;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PhoneInputDialog extends BottomSheetDialogFragment {

    private CoordinatorEditBinding binding;
    /**
     * Both setters write this one field, so whichever was called last receives the number.
     */
    private ItemSelectListener listener;

    public void setResultListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the phone number the user entered.
     */
    public interface PhoneNumberButtonListener {
        void onPhoneNumberSettingDone(String number);
    }

    public void setPhoneNumberListener(PhoneNumberButtonListener phoneNumberListener) {
        // Adapts the phone-number callback to ItemSelectListener through a method reference.
        this.listener = phoneNumberListener::onPhoneNumberSettingDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(
                BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_input_phonenumber, container, false);

        binding.button.setOnClickListener(view -> {
            // Only a completely empty field is rejected; a single space passes and is sent as it
            // is.
            if (!binding.editText.getText().toString().equals("")) {
                listener.onItemSelected(binding.editText.getText().toString());
                dismiss();
            }
        });
        return binding.getRoot();
    }


}
