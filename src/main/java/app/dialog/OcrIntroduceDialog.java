/*
 * Shows an introduction sheet that only its button closes. If the checkbox is ticked at that
 * moment, true is stored in preferences under "BSDialogOCRIntroduce".
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.PrefHelper;
import app.databinding.CheckBoxButtonBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OcrIntroduceDialog extends BottomSheetDialogFragment {
    private CheckBoxButtonBinding binding;

    public OcrIntroduceDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and taps outside the sheet do not close it.
        setCancelable(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bsdialog_ocr_introduce, null, false);

        // PrefHelper is initialised with this context before the button can write to it.
        PrefHelper.init(requireContext());

        binding.btnAction.setOnClickListener(v -> {
            // An unticked box writes nothing, so any stored value stays.
            if (binding.checkAgree.isChecked()) {
                PrefHelper.putBoolean("BSDialogOCRIntroduce", true);
            }
            dismiss();
        });

        return binding.getRoot();
    }
}
