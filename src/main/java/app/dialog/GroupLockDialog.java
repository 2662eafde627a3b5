/*
 * Takes text entered for a locked group room and passes it to the listener. Submitting text
 * reports it and closes the sheet. Submitting an empty field reports "" and keeps the sheet open.
 * onCreate sets the sheet theme before the dialog exists. onStart stretches formLayout to full
 * height, then after layout sets the peek height to the measured content and clears the
 * container's background.
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.InputFormBinding;

import callbacks.ItemSelectListener;

/**
 * 잠금 단체방 입장 시 입력값을 받아 listener 로 전달하는 바텀시트.
 */
public class GroupLockDialog extends BottomSheetDialogFragment {
    private InputFormBinding binding;
    private ItemSelectListener listener;

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {//onCreate에서 설정하면 onCreateView 전에 동작
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_group_lock, container, false);

        binding.submitButton.setOnClickListener(view -> {

            String str = binding.inputEdit.getText().toString();
            // Empty input is still reported, as "", but the sheet stays open.
            if (!str.equals("")) {//입력했다면
                listener.onItemSelected(str);
                dismiss();
            } else {
                listener.onItemSelected("");
            }

        });

        return binding.getRoot();
    }

    // 측정된 콘텐츠 높이를 시트 behavior 에 적용하고 배경을 투명하게 한다
    private void fitSheetHeight(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        int contentHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(contentHeight);
        // formLayout's parent is the sheet container; clearing its background leaves only
        // formLayout's own background visible.
        View bsd_parent = (View) binding.formLayout.getParent();
        bsd_parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            ViewGroup.LayoutParams params = binding.formLayout.getLayoutParams();
            // The layout is stretched inside the sheet, and fitSheetHeight then sets the peek
            // height from the measured height.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View view = getView();
        // post waits for the layout pass, so the measured height is not zero.
        view.post(() -> fitSheetHeight(view));

    }
}
