/*
 * Shows a bottom sheet with a title and up to three card kinds as radio rows, hiding each row
 * whose PrefHelper existence flag is false. It sends the chosen kind to a SelectCardListener as
 * "P", "B" or "E". When no kind exists, the title becomes a prompt to create a card and the list
 * is hidden. The title comes from the constructor and the listener from setListener.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.PrefHelper;
import app.databinding.RadioOptionsBinding2;

import callbacks.SelectCardListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectMyCardDialog extends BottomSheetDialogFragment {

    private RadioOptionsBinding2 binding;
    private boolean hasPersonal;
    private boolean hasBusiness;
    private boolean hasExtra;
    private SelectCardListener listener;
    private String selectedType;

    private String title;

    public SelectMyCardDialog() {
    }

    public SelectMyCardDialog(Context context, Activity atv, String title) {

        this.title = title;
    }

    public void setListener(SelectCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the listener that sends the chosen card, so it
        // closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_select_mycard, container, false);
        // PrefHelper is set up with this context before the flags are read. The flags are read
        // again each time the view is built.
        PrefHelper.init(requireContext());
        hasPersonal = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        hasBusiness = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        hasExtra = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);

        selectedType = "";
        binding.titleText.setText(title);

        // Rows are paired with flags as follows: footerLayout with personal, optionsLayout with
        // business and headerLayout with extra.
        if (!hasPersonal) {
            binding.footerLayout.setVisibility(View.GONE);
        }

        if (!hasBusiness) {
            binding.optionsLayout.setVisibility(View.GONE);
        }

        if (!hasExtra) {
            binding.headerLayout.setVisibility(View.GONE);
        }

        // With all three flags false, only the buttons remain visible, under the prompt text;
        // otherwise the caller's title stays.
        if (!hasPersonal && !hasBusiness && !hasExtra) {
            binding.titleText.setText(requireContext().getString(R.string.Try_Create_Namecard));
            binding.contentLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(title);
        }

        // Each radio writes its letter after unchecking the others. A callback fired by a radio
        // being unchecked is therefore overwritten by the letter of the radio just checked.
        binding.firstRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.secondRadioButton.setChecked(false);
                binding.thirdRadioButton.setChecked(false);
            }
            selectedType = "P";
        });

        binding.secondRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.firstRadioButton.setChecked(false);
                binding.thirdRadioButton.setChecked(false);
            }
            selectedType = "B";
        });

        binding.thirdRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.firstRadioButton.setChecked(false);
                binding.secondRadioButton.setChecked(false);
            }
            selectedType = "E";
        });

        // The listener is called even when nothing is chosen, with an empty string, and the sheet
        // then stays open. For example, tapping submit twice with nothing checked calls the
        // listener twice with "".
        binding.submitButton.setOnClickListener(v -> {
            listener.onCardSelected(selectedType);
            if (!selectedType.equals("")) {
                dismiss();
            }
        });

        // Closes without calling the listener.
        binding.cancelButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
