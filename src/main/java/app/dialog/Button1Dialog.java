/*
 * Shows a bottom sheet with a title, a message and one button whose click runs the caller's
 * listener. Title, message and listener come only from the constructor. A sheet built with the
 * empty constructor therefore has no listener and closes itself in onCreate.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.SimpleButtonBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class Button1Dialog extends BottomSheetDialogFragment {

    private SimpleButtonBinding binding;
    private View.OnClickListener clickListener;
    private String message;
    private String title;

    public Button1Dialog() {
    }

    public Button1Dialog(Context context, String title, String message, View.OnClickListener listener) {
        this.title = title;
        this.message = message;
        this.clickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the caller's listener, so it closes.
        if (clickListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_btn1, container, false);
        binding.titleText.setText(title);
        binding.messageText.setText(message);
        // Clicking does not close the sheet; the listener has to call dismiss if the sheet should
        // go away.
        binding.button.setOnClickListener(clickListener);

        return binding.getRoot();
    }
}
