/*
 * Bottom sheet asking whether to use a personal or a business card, reported as "P" or "B" to a
 * SelectCardListener. The two check boxes are kept exclusive by hand. Confirm sends the code and
 * closes when a box is checked, and otherwise shows a toast.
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

import app.base.SharedToast;

import app.databinding.BaseCompanyCardBinding;

import callbacks.SelectCardListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectPromotionCardDialog extends BottomSheetDialogFragment {

    private String title;
    private BaseCompanyCardBinding binding;
    private Context context;
    private SelectCardListener selectionCallback;
    private String selectedType;

    public SelectPromotionCardDialog() {
    }

    public SelectPromotionCardDialog(Context context, Activity activity, String title) {
        super();
        this.context = context;
        this.title = title;
    }

    public void setSelectionCallback(SelectCardListener callback) {
        this.selectionCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its title, context and the callback that takes
        // the chosen card, so it closes.
        if (selectionCallback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_select_promotioncard, container,
                false);
        selectedType = "";
        binding.titleText.setText(title);

        // Unchecking a box also writes its code, so selectedType alone can name a box that is now
        // clear; confirm therefore tests the check boxes themselves.
        binding.personalCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.businessCheckBox.setChecked(false);
            }
            selectedType = "P";
        });
        binding.businessCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.personalCheckBox.setChecked(false);
            }
            selectedType = "B";
        });

        // Example: check personal, then business. Unchecking personal fires its listener with "P",
        // after which the business listener sets "B", so confirm sends "B".
        binding.confirmButton.setOnClickListener(view -> {
            if (binding.personalCheckBox.isChecked() || binding.businessCheckBox.isChecked()) {
                selectionCallback.onCardSelected(selectedType);
                if (!selectedType.equals("")) dismiss();
            } else
                new SharedToast(context, context.getString(R.string.SelectBusinessCard));
        });
        // Cancel closes the sheet without calling the callback.
        binding.cancelButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
