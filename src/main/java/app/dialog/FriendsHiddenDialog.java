/*
 * Shows a checkbox with two buttons. The first reports "check" to the listener when the box is
 * ticked and an empty string when it is not, then closes; the second only closes.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.CheckBoxFormBinding2;
import com.evveren.user.shift.R;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FriendsHiddenDialog extends BottomSheetDialogFragment {
    private CheckBoxFormBinding2 binding;
    private ItemSelectListener listener;

    /**
     * The only constructor; the listener arrives through setListener.
     */
    public FriendsHiddenDialog() {
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_friends_hidden, container, false);

        // setListener must have been called before this tap. The listener runs before dismiss,
        // while the sheet is still showing.
        binding.btnFirst.setOnClickListener(v -> {
            if (binding.checkAgree.isChecked()) {
                listener.onItemSelected("check");
            } else {
                listener.onItemSelected("");
            }
            dismiss();
        });
        binding.btnSecond.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
