/*
 * Bottom sheet for typing or editing an SNS account name. The field is filled with the given text
 * and focused, the keyboard is shown, and confirm hands the current text to an ItemSelectListener
 * and closes. For a platform string containing "fb", an extra title link is shown that opens a
 * FacebookDialog. onStart stretches the search layout to full height and, after layout, sets the
 * peek height to the measured content. dismiss is overridden to also hide the keyboard.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.FacebookDialog;

import app.databinding.EditBinding;

import java.util.Objects;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SnsAccountDialog extends BottomSheetDialogFragment {

    private String labelPrimary;
    private String labelSecondary;
    private EditBinding binding;
    private Context context;
    private String initialText;
    private String platform;
    private ItemSelectListener snsCallback;

    public SnsAccountDialog() {
    }

    public SnsAccountDialog(Context context, String initialText, String platform,
                            String labelPrimary, String labelSecondary) {
        super();
        this.context = context;
        this.initialText = initialText;
        this.platform = platform;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
    }

    /**
     * Reads the field as it is now, which only works once onCreateView has created the binding.
     */
    public String getInputText() {
        return binding.inputField.getText().toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet theme is applied in onCreate, before the dialog is built, where setStyle still
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2);
        // A sheet that the system recreates has lost its platform, texts, context and callback, so
        // it closes, past its own dismiss, which hides the keyboard of a field not made yet.
        if (context == null) {
            super.dismiss();
        }
    }

    public void setSnsCallback(ItemSelectListener callback) {
        this.snsCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_sns_account, container,
                false);

        // The keyboard is shown only if the field actually took focus.
        if (binding.inputField.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.showSoftInput(binding.inputField, 0);
        }

        // Any platform string containing "fb" counts as the Facebook case; all others hide the
        // title link.
        if (platform.contains("fb")) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        binding.inputField.setText(initialText);
        binding.cancelButton.setOnClickListener(view -> dismiss());
        binding.confirmButton.setOnClickListener(view -> {
            snsCallback.onItemSelected(getInputText());
            dismiss();
        });
        // The two labels go to the hint and empty texts exactly as given.
        binding.hintText.setText(labelPrimary);
        binding.emptyText.setText(labelSecondary);
        // Built once per view creation, so each tap on the title shows the same popup instance.
        FacebookDialog fbPopup = new FacebookDialog(context, platform);
        binding.titleText.setOnClickListener(view -> showPopup(fbPopup, view));
        return binding.getRoot();
    }

    private static void showPopup(FacebookDialog popupMenu, View view) {
        popupMenu.show();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            ViewGroup.LayoutParams layoutParams = binding.searchLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View contentView = getView();
        // Posted so the measured height is available when the peek height is set.
        contentView.post(() -> adjustBottomSheet(contentView));
    }

    private void adjustBottomSheet(View contentView) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) params.getBehavior();
        int contentHeight = contentView.getMeasuredHeight();

        bottomSheetBehavior.setPeekHeight(contentHeight);

        ((View) binding.searchLayout.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void dismiss() { // 키보드 내리는 함수
        // After closing, the keyboard is hidden using the input field's window token. Cancel and
        // confirm both close through here.
        super.dismiss();
        InputMethodManager imm = (InputMethodManager)
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.inputField.getWindowToken(), 0);
    }
}
