/*
 * Bottom sheet that shows a commission result with one action button. Whenever it closes, by
 * dismiss or by cancel, it also sends a back press to the hosting activity, so the screen behind
 * closes with it. The texts and the button listener come only through the constructor.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evveren.user.shift.R;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitleSubtitleBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CommissionSuccessDialog extends BottomSheetDialogFragment {

    private String title, message;
    private View.OnClickListener confirmListener;
    private Activity activity;
    private TitleSubtitleBinding binding;

    /**
     * The fragment manager uses this constructor to recreate the sheet after a configuration or
     * process restart.
     */
    public CommissionSuccessDialog() {
    }

    public CommissionSuccessDialog(Context context, Activity activity,
                                   String title, String message, View.OnClickListener confirmListener) {

        this.activity = activity;
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its texts, its confirm listener and the
        // activity, so it closes, and like any closing of it, backs out of the screen behind.
        if (activity == null) {
            // The activity is set before dismiss because the overridden dismiss calls
            // onBackPressed on it.
            activity = requireActivity();
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        activity.onBackPressed();
    }

    /**
     * Cancelling by tapping outside or pressing back does not go through the overridden dismiss,
     * so the back press is repeated here.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        activity.onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.bsdialog_commission_success, container, false);

        binding.subtitleText.setText(title);
        binding.titleText.setText(message);
        binding.actionButton.setOnClickListener(confirmListener);

        return binding.getRoot();
    }
}
