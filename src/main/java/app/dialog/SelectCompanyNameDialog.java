/*
 * Lets the user pick one of two card names in a bottom sheet that only its buttons close. The
 * radios are labelled with names read from preferences, with string resources as defaults. The
 * left button reports "B" for the second radio or "E" for the first before closing, or shows a
 * toast when neither is checked.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.TwoChoiceBinding;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectCompanyNameDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the one-argument constructor, and used for the default labels and the toast.
     */
    private Context context;
    private TwoChoiceBinding binding;
    private ItemSelectListener listener;

    public SelectCompanyNameDialog() {
    }

    public SelectCompanyNameDialog(Context context) {
        this.context = context;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the listener that shares the contact, so it
        // closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_select_companyname, container, false);

        // key1 is read under the company card name key and labels secondRadio; key2 is read under
        // the additional card name key and labels firstRadio. Each passes its string resource as
        // the default argument.
        String key1 = PrefHelper.getString(PrefHelper.companyCompanyNameKey, context.getString(R.string.Corporate_Namecard));
        String key2 = PrefHelper.getString(PrefHelper.additionalCompanyNameKey, context.getString(R.string.Additional_Namecard));
        binding.secondRadio.setText(key1);
        binding.firstRadio.setText(key2);

        // The listener runs before dismiss.
        binding.leftButton.setOnClickListener(v -> {
            if (binding.secondRadio.isChecked()) {
                listener.onItemSelected("B");
                dismiss();
            } else if (binding.firstRadio.isChecked()) {
                listener.onItemSelected("E");
                dismiss();
            } else {
                new SharedToast(context, context.getString(R.string.select_corporate_sharing));
            }
        });

        binding.rightButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
