/*
 * Takes reply text in a bottom sheet under a given title and message, and passes the typed text to
 * the listener when confirm is pressed. onCreate applies the sheet theme. onStart stretches the
 * sheet view to full height, then after layout applySheetLayout sets the peek height to the
 * measured content and expands the sheet. Confirm does not close the sheet; only cancel dismisses
 * it, so closing after a reply is left to the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.ConfirmDialogBinding3;

import callbacks.ItemSelectListener;

/**
 * 채팅 메시지 답장용 입력을 받는 바텀시트.
 * 확인 시 입력된 텍스트를 listener 로 전달한다.
 */
public class ChatReplyDialog extends BottomSheetDialogFragment {
    private ConfirmDialogBinding3 binding;
    /**
     * Filled only by the two-argument constructor and not written to the saved state.
     */
    private String title, message;
    private ItemSelectListener listener;

    public ChatReplyDialog() {
    }

    public ChatReplyDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {//onCreate에서 설정하면 onCreateView 전에 동작
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2);
        // A sheet that the system recreates has lost the message it answers and the listener that
        // sends the reply, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_chat_reply, container, false);
        binding.titleView.setText(title);
        binding.messageView.setText(message);

        // The text is passed exactly as typed, including an empty string.
        binding.confirmButton.setOnClickListener(view -> listener.onItemSelected(binding.inputField.getText().toString()));
        binding.cancelButton.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    // 측정된 높이를 시트 behavior 에 적용해 펼친 상태로 두고 배경을 투명하게 처리
    private static void applySheetLayout(View view, View sheetView) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        int contentHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(contentHeight);
        // Expanding shows the whole sheet at once instead of stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        View bsd_parent = (View) sheetView.getParent();
        bsd_parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // sheetView is the inner layout. applySheetLayout clears its parent's background, so only
        // sheetView's own background stays visible.
        View view = binding.sheetView;

        if (dialog != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View container = getView();
        // Runs after layout, so getMeasuredHeight returns the real content height.
        container.post(() -> applySheetLayout(container, view));
    }
}
