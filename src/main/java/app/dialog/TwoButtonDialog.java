/*
 * Bottom sheet with a message and two buttons whose click listeners come straight from the caller.
 * It cannot be closed by back or by an outside tap, and it does not dismiss itself on a button
 * tap, so closing is left to the listeners.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.DialogButtonsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TwoButtonDialog extends BottomSheetDialogFragment {
    private String message;
    private DialogButtonsBinding binding;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public TwoButtonDialog() {
    }

    public TwoButtonDialog(Context context, String message, View.OnClickListener positiveListener,
                           View.OnClickListener negativeListener) {
        super();
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has no listeners, its only way out, so it closes.
        if (positiveListener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Blocks closing by back and by outside taps, so the sheet closes only when code dismisses
        // it.
        setCancelable(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_btn2, container, false);
        binding.messageText.setText(message);
        // Listeners are attached as given; a null negative listener leaves that button with no
        // handler.
        binding.positiveButton.setOnClickListener(positiveListener);
        binding.negativeButton.setOnClickListener(negativeListener);
        return binding.getRoot();
    }
}
