/*
 * Shows a guide dialog with three actions. Tapping the icon or close image writes true under
 * tutorialManualPref in the preferences file of the same name, dismisses, and opens
 * CreateCardDialog for a personal or company card. Tapping the title dismisses and opens the
 * manual dialog instead, without writing that flag. The host context must be an AppCompatActivity,
 * because its fragment manager shows the card dialog.
 */
package guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.base.ShiftDialogs;
import app.databinding.CardItemBinding2;
import app.dialog.CreateCardDialog;

import com.evveren.user.shift.R;

public class ProductionGuideDialog extends DialogFragment {
    private CardItemBinding2 binding;

    public static ProductionGuideDialog newInstance() {
        return new ProductionGuideDialog();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.production_guide_dialog, null, false);
        // Blocking back-press and outside-touch dismissal means the user has to tap one of the
        // three views to leave the guide.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        SharedPreferences pref = requireContext().getSharedPreferences("tutorialManualPref",
                Context.MODE_PRIVATE);
        // Both card handlers share this one editor; each puts and applies the same flag, so
        // tapping either leaves it true.
        SharedPreferences.Editor editor = pref.edit();
        binding.iconImage.setOnClickListener(view -> onPersonalSelected(editor, view));

        binding.closeImage.setOnClickListener(view -> onCompanySelected(editor, view));

        binding.titleText.setOnClickListener(view -> {
            dismiss();
            ShiftDialogs.ManualDialog signalCenterDialog = new ShiftDialogs().new ManualDialog(getContext());
            signalCenterDialog.show();
        });
        return binding.getRoot();
    }

    private void onPersonalSelected(SharedPreferences.Editor editor, View view) {
        editor.putBoolean("tutorialManualPref", true);
        editor.apply();
        dismiss();
        // The first argument picks the card kind; the three trailing arguments are passed as empty
        // strings.
        CreateCardDialog dialog = new CreateCardDialog(requireContext(),
                "personal", "", "","");
        dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(),
                "BSDialogCreateFront");
    }

    private void onCompanySelected(SharedPreferences.Editor editor, View view) {
        editor.putBoolean("tutorialManualPref", true);
        editor.apply();
        dismiss();
        CreateCardDialog dialog = new CreateCardDialog(requireContext(),
                "company", "", "","");
        dialog.show(((AppCompatActivity) requireContext()).getSupportFragmentManager(),
                "BSDialogCreateFront");
    }

}
