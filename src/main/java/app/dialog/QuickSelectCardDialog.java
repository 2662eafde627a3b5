/*
 * Shows a bottom sheet with up to three card kinds as radio rows, hiding each row whose PrefHelper
 * existence flag is false. It reports the chosen kind to a SelectCardListener as a one-letter
 * code. The radios are kept mutually exclusive by hand, and each one records its letter in
 * selectedType. The first button sends that letter only when a radio is checked; the second button
 * just closes the sheet.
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

import app.base.PrefHelper;
import app.databinding.SettingsRadioBinding;

import callbacks.SelectCardListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QuickSelectCardDialog extends BottomSheetDialogFragment {

    /**
     * Set only by the two-argument constructor; used for the toast shown when nothing is chosen.
     */
    Context context;
    SelectCardListener listener;
    SettingsRadioBinding binding;
    String selectedType;

    public QuickSelectCardDialog() {
    }

    public QuickSelectCardDialog(Context context, Activity atv) {
        this.context = context;
    }

    public void setListener(SelectCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the listener that opens the chosen card, so it
        // closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_quick_select_card,
                container, false);

        // Cleared each time the view is built, so an earlier choice never carries over.
        selectedType = "";

        // firstLayout is tied to the additional flag, secondLayout to company and thirdLayout to
        // personal, while the radios report "P", "B", "E" for first, second, third. Changing the
        // layout must keep these pairings in mind.
        if (!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false)) {
            binding.thirdLayout.setVisibility(View.GONE);
        }

        if (!PrefHelper.getBoolean(PrefHelper.companyExistsKey, false)) {
            binding.secondLayout.setVisibility(View.GONE);
        }

        if (!PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
            binding.firstLayout.setVisibility(View.GONE);
        }

        // The letter is written after the other radios are unchecked. For example, if second is
        // checked while first was checked, unchecking first runs this listener with b false and
        // writes "P". The second radio's own assignment then overwrites it with "B".
        binding.firstRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.secondRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            selectedType = "P";
        });

        binding.secondRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.firstRadio.setChecked(false);
                binding.thirdRadio.setChecked(false);
            }
            selectedType = "B";
        });

        binding.thirdRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.firstRadio.setChecked(false);
                binding.secondRadio.setChecked(false);
            }
            selectedType = "E";
        });

        binding.firstButton.setOnClickListener(v -> {
            // The checked states decide here, not selectedType. With nothing checked, a toast asks
            // for a card and the sheet stays open.
            if (binding.firstRadio.isChecked() || binding.secondRadio.isChecked() || binding.thirdRadio.isChecked()) {
                dismiss();
                listener.onCardSelected(selectedType);
            } else {
                Toast.makeText(context, context.getString(R.string.SelectBusinessCard), Toast.LENGTH_SHORT).show();
            }
        });

        // Closes without notifying the listener.
        binding.secondButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
