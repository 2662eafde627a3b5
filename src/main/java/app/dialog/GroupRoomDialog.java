/*
 * Shows a title and message before entering a group room, optionally with an input field, and
 * reports the result to the listener. showExtra decides whether the field is visible and how
 * confirm behaves. Cancel dismisses without any callback. The texts and showExtra come only from
 * the four-argument constructor.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.EditTextDialogBinding;

import callbacks.ItemSelectListener;

/**
 * 단체방 진입 전 안내와, 필요하면 입력값을 받는 바텀시트.
 */
public class GroupRoomDialog extends BottomSheetDialogFragment {
    private EditTextDialogBinding binding;
    private String title, message;
    private ItemSelectListener listener;
    private boolean showExtra;

    public GroupRoomDialog() {
    }

    public GroupRoomDialog(Context context, String title, String message, boolean showExtra) {
        this.title = title;
        this.message = message;
        this.showExtra = showExtra;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost its room texts and the listener that enters
        // the room, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_go_grouproom, container, false);

        // showExtra controls both the field's visibility and the confirm handling below.
        if (showExtra) {
            binding.inputField.setVisibility(View.VISIBLE);// 입력창 표시 여부
        } else {
            binding.inputField.setVisibility(View.GONE);
        }

        binding.titleView.setText(title);
        binding.messageView.setText(message);

        binding.confirmButton.setOnClickListener(view -> {
            // With the field shown, the typed text is always reported, but the sheet closes only
            // when the text is non-empty; empty input reports "" and stays open. Without the
            // field, "" is reported and the sheet closes.
            if (showExtra) {
                listener.onItemSelected(binding.inputField.getText().toString());
                if (!binding.inputField.getText().toString().equals("")) {
                    dismiss();
                }
            } else {
                listener.onItemSelected("");
                dismiss();
            }
        });
        // Cancel reports nothing to the listener.
        binding.cancelButton.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }
}
