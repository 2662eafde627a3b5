/*
 * Lets the user pick one of three greetings kept in the "greeting" preferences. Each button's
 * label shows its stored text, and a tap closes the sheet and hands that text to the listener set
 * through setResultListener. onStart makes the sheet match its parent's height and, after layout,
 * expands it fully over a transparent backdrop.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.ProfileBinding2;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GreetingDialog extends BottomSheetDialogFragment {
    private ProfileBinding2 binding;
    /**
     * This must be set before any greeting button is tapped, since each button handler calls it
     * without a null check.
     */
    private ItemSelectListener listener;
    private SharedPreferences preferences;

    public void setResultListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_select_greeting, container, false);
        preferences = requireContext().getSharedPreferences("greeting", Context.MODE_PRIVATE);
        if (preferences != null) {
            // Keys that were never saved show as empty text.
            binding.greetingText1.setText(preferences.getString("greeting1", ""));
            binding.greetingText2.setText(preferences.getString("greeting2", ""));
            binding.greetingText3.setText(preferences.getString("greeting3", ""));
        }
        binding.greetingButton1.setOnClickListener(view -> {
            dismiss();
            // The text is read from preferences again at tap time rather than taken from the
            // label, so a greeting that was never stored is passed on as an empty string.
            listener.onItemSelected(preferences.getString("greeting1", ""));
        });
        binding.greetingButton2.setOnClickListener(view -> {
            dismiss();
            listener.onItemSelected(preferences.getString("greeting2", ""));
        });
        binding.greetingButton3.setOnClickListener(view -> {
            dismiss();
            listener.onItemSelected(preferences.getString("greeting3", ""));
        });
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = binding.sheetLayout;
        if (dialog != null) {
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = height;
        }
        View contents = getView();
        // This runs after layout so the measured height is ready. The peek height is set to that
        // height and the state is forced to expanded, so the sheet opens in full.
        contents.post(() -> {
            BottomSheetBehavior<View> behavior =
                    (BottomSheetBehavior<View>) ((CoordinatorLayout.LayoutParams) ((View) contents.getParent()).getLayoutParams()).getBehavior();
            behavior.setPeekHeight(contents.getMeasuredHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }
}
