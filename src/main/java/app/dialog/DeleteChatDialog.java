/*
 * Confirms deleting a chat room and reports "cancel" or "accept" to the listener, each after
 * dismissing. On accept with the check box ticked, it first stores PREF_SKIP_CONFIRM as true in
 * the CardInfoRepository.PREFS_NAME preferences, then reports.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.base.CardInfoRepository;
import app.databinding.ConfirmDialogBinding4;

import callbacks.ItemSelectListener;

/**
 * 채팅방 삭제 확인 바텀시트.
 * 체크박스를 선택한 채 수락하면 SharedPreferences에 기록한다.
 */
public class DeleteChatDialog extends BottomSheetDialogFragment {//채팅방 삭제 알림창
    private ConfirmDialogBinding4 binding;
    /**
     * Must be set before either button is pressed, since both handlers call it.
     */
    private ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_delete_chat, container, false);

        binding.cancelButton.setOnClickListener(view -> {
            dismiss();
            listener.onItemSelected("cancel");
        });

        binding.confirmButton.setOnClickListener(view -> {
            dismiss();

            if (binding.agreeCheckBox.isChecked()) {//체크박스 선택 시
                // apply updates the in-memory preferences right away and writes to disk in the
                // background, so a read made after "accept" already sees the flag.
                SharedPreferences.Editor editor = requireContext().getSharedPreferences(CardInfoRepository.PREFS_NAME, Context.MODE_PRIVATE).edit();
                editor.putBoolean(CardInfoRepository.PREF_SKIP_CONFIRM, true);
                editor.apply();
            }

            listener.onItemSelected("accept");
        });

        return binding.getRoot();
    }
}
