/*
 * Shows an orange-line guide with an agree check box; confirm always dismisses the sheet. When the
 * box is ticked, confirm first stores true under CardInfoRepository.guideLinePrefKey, which serves
 * as both the preferences file name and the key. An unticked confirm writes nothing, so any
 * earlier stored value stays.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.base.CardInfoRepository;
import app.databinding.CheckboxAgreementBinding;

/**
 * 주황 선 안내 바텀시트.
 * 체크박스를 선택한 채 확인하면 SharedPreferences에 기록한다.
 */
public class OrangeLineDialog extends BottomSheetDialogFragment {
    private CheckboxAgreementBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bsdialog_orange_line, null, false);

        binding.confirmButton.setOnClickListener(view -> {
            // Only a ticked box records agreement; confirming without it closes the sheet and
            // leaves preferences unchanged.
            boolean isChecked = binding.agreeCheckBox.isChecked();
            if (isChecked) {//체크했다면
                requireContext()
                        .getSharedPreferences(CardInfoRepository.guideLinePrefKey, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(CardInfoRepository.guideLinePrefKey, true)
                        .apply();
            }

            dismiss();
        });

        return binding.getRoot();
    }
}
