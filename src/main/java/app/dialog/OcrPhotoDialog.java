/*
 * Plain dialog with two buttons that answers a yes-or-no choice through a BoolCallback: the first
 * button reports true and the second reports false.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.evveren.user.shift.R;

import app.databinding.LinearPairBinding;

import app.callback.BoolCallback;

public class OcrPhotoDialog extends DialogFragment {

    private LinearPairBinding binding;
    private BoolCallback resultCallback;

    /**
     * Must be set before either button is tapped, since both buttons call it without a null check.
     */
    public void setResultCallback(BoolCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ocr_photo, container, false);
        binding.firstButton.setOnClickListener(view -> {
            // Dismiss is requested before the result is reported, so the callback runs as the
            // dialog is closing.
            dismiss();
            resultCallback.onResult(true);
        });
        binding.secondButton.setOnClickListener(view -> {
            dismiss();
            resultCallback.onResult(false);
        });
        return binding.getRoot();
    }
}
