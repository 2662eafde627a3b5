/*
 * Bottom sheet that lets the user pick one of two cards with a pair of radio buttons and hands the
 * matching string, personal or company, to a SelectCardListener. The labels come from PrefHelper:
 * the company radio shows the company card's company name, and the personal radio shows the
 * additional card's company name. The caller supplies the context and both strings through the
 * constructor and must call setListener before confirming.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.PrefHelper;

import app.databinding.FormRadioLayoutBinding;

import callbacks.SelectCardListener;

public class SharingDialog extends BottomSheetDialogFragment {

    private FormRadioLayoutBinding binding;
    SelectCardListener listener;
    Context context;
    String personalInfo, companyInfo;

    public SharingDialog() {
    }

    public SharingDialog(Context context, Activity activity, String personalInfo, String companyInfo) {
        this.context = context;
        this.personalInfo = personalInfo;
        this.companyInfo = companyInfo;
    }

    public void setListener(SelectCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its context, the two company codes and the
        // listener that shares the card, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_sharing, container, false);

        binding.companyNameText.setText(PrefHelper.getString(PrefHelper.companyCompanyNameKey, ""));
        binding.personalNameText.setText(PrefHelper.getString(PrefHelper.additionalCompanyNameKey, ""));

        // The two click handlers keep the radios exclusive by hand, checking one and clearing the
        // other.
        binding.personalRadio.setOnClickListener(v -> {
            binding.personalRadio.setChecked(true);
            binding.companyRadio.setChecked(false);
        });

        binding.companyRadio.setOnClickListener(v -> {
            binding.personalRadio.setChecked(false);
            binding.companyRadio.setChecked(true);
        });

        binding.cancelButton.setOnClickListener(v -> dismiss());

        // 선택 완료
        binding.confirmButton.setOnClickListener(v -> {
            String info = "";

            // Confirming with neither radio checked only shows a toast and leaves the sheet open.
            if ((!binding.personalRadio.isChecked()) && !binding.companyRadio.isChecked()) {
                Toast.makeText(context, context.getString(R.string.select_company_sharing_card), Toast.LENGTH_SHORT).show();
            } else {
                if (binding.personalRadio.isChecked()) {
                    info = personalInfo;
                } else {
                    if (binding.companyRadio.isChecked()) {
                        info = companyInfo;
                    }
                }

                // The sheet is dismissed before the listener runs, so the listener receives the
                // chosen string, such as personalInfo when the personal radio is checked, after
                // the sheet has started closing.
                dismiss();

                listener.onCardSelected(info);
            }
        });

        return binding.getRoot();
    }
}
