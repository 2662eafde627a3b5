/*
 * Shows a bottom sheet with two texts and one action button that runs the caller's listener. The
 * sheet cannot be closed by the back button or by tapping outside it. All three values come from
 * the constructor.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.TwoTextButtonBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Button1EnableDialog extends BottomSheetDialogFragment {

    private TwoTextButtonBinding binding;
    private View.OnClickListener clickListener;
    private String message;
    private String title;

    public Button1EnableDialog() {
    }

    public Button1EnableDialog(Context context, String title, String message, View.OnClickListener listener) {
        this.title = title;
        this.message = message;
        this.clickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has no listener, its only way out, so it closes.
        if (clickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With cancelling turned off, the button listener is the only way out, so it must dismiss
        // the sheet itself.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_btn1_enable, container, false);
        // The title goes into tvValue and the message into tvLabel.
        binding.tvValue.setText(title);
        binding.tvLabel.setText(message);
        binding.btnAction.setOnClickListener(clickListener);

        return binding.getRoot();
    }
}
