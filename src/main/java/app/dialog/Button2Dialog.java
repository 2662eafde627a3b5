/*
 * Shows a bottom sheet with a title and two buttons, each running its own listener from the
 * constructor. Unlike the one-button sheets, it has no onCreate check. A recreated sheet therefore
 * shows an empty title and buttons with no click listener.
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

public class Button2Dialog extends BottomSheetDialogFragment {
    private DialogButtonsBinding binding;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private String title;

    public Button2Dialog() {
    }

    public Button2Dialog(Context context, String title, View.OnClickListener leftListener,
                         View.OnClickListener rightListener) {
        this.title = title;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_btn2, container, false);
        binding.titleText.setText(title);
        // Neither click closes the sheet; each listener must dismiss it if needed.
        binding.leftButton.setOnClickListener(leftListener);
        binding.rightButton.setOnClickListener(rightListener);

        return binding.getRoot();
    }
}
