/*
 * Bottom sheet where the user picks which of their own name card types to send, as "P", "B" or
 * "E". Saved flags for personal, company and additional cards decide which options show. With none
 * saved, the title asks the user to create a card and the action area is hidden. The three radio
 * buttons are kept mutually exclusive by hand, and submit either hands the code to the
 * SelectCardListener and closes, or shows a toast when nothing is chosen.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.RadioOptionsBinding;

import callbacks.SelectCardListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectMyCardDialog2 extends BottomSheetDialogFragment {

    private String title;
    private RadioOptionsBinding binding;
    private Context context;
    private SelectCardListener selectionCallback;
    private String selectedType;
    private boolean canPersonal;
    private boolean canCompany;
    private boolean canAdditional;

    public SelectMyCardDialog2() {
    }

    public SelectMyCardDialog2(Context context, String title) {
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
        // A sheet that the system recreates has lost the callback that sends the chosen card, so it
        // closes.
        if (selectionCallback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_noti_select_mycard, container, false);
        // The helper is initialised with the context before the three existence flags are read,
        // and each flag defaults to false when absent.
        PrefHelper.init(requireContext());
        canPersonal = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        canCompany = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);
        canAdditional = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);
        selectedType = "";
        binding.titleText.setText(title);
        // Layouts map to flags as follows: the fourth layout to personal, the third to company and
        // the first to additional.
        if (!canPersonal)
            binding.fourthLayout.setVisibility(View.GONE);
        if (!canCompany)
            binding.thirdLayout.setVisibility(View.GONE);
        if (!canAdditional)
            binding.firstLayout.setVisibility(View.GONE);

        if (!canPersonal && !canCompany && !canAdditional) {
            binding.titleText.setText(requireContext().getString(R.string.Try_Create_Namecard));
            binding.actionLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        } else
            binding.titleText.setText(title);

        // Each listener unchecks the other two and then writes its own code last. Unchecking fires
        // the other listeners, which overwrite selectedType, but the freshly checked button still
        // wins: checking radioTwo after radioOne ends with "B".
        binding.radioOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.radioTwo.setChecked(false);
                binding.radioThree.setChecked(false);
            }
            selectedType = "P";
        });
        binding.radioTwo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.radioOne.setChecked(false);
                binding.radioThree.setChecked(false);
            }
            selectedType = "B";
        });
        binding.radioThree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.radioOne.setChecked(false);
                binding.radioTwo.setChecked(false);
            }
            selectedType = "E";
        });

        // selectedType is reset to empty on each view creation, so submitting before any radio is
        // touched shows the toast and keeps the sheet open.
        binding.submitButton.setOnClickListener(view -> {
            if (selectedType.equals(""))
                new SharedToast(context, context.getString(R.string.Select_Send_Requset_Namecard));
            else {
                selectionCallback.onCardSelected(selectedType);
                dismiss();
            }
        });

        // The second button closes the sheet without calling the callback.
        binding.secondButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
