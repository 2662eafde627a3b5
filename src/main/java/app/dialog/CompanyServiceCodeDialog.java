/*
 * Asks for a company service code in a bottom sheet and hands a non-empty entry to the
 * ItemSelectListener. The listener must be set through setListener before the sheet is created,
 * since onCreate closes the sheet when it is missing. The input field takes focus and opens the
 * soft keyboard as soon as the view is built. onStart sizes the sheet to its content once layout
 * has measured it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.base.SharedToast;
import app.databinding.CoordinatorFormBinding;
import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import callbacks.ItemSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CompanyServiceCodeDialog extends BottomSheetDialogFragment {
    /**
     * Set only by the two-argument constructor: activity provides the input method service, and
     * context provides the toast text.
     */
    private Context context;
    private Activity activity;
    private CoordinatorFormBinding binding;
    private ItemSelectListener listener;

    public CompanyServiceCodeDialog() {
    }

    public CompanyServiceCodeDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created in onCreateDialog, for the theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme2);
        // A sheet that the system recreates has no listener, which the company row sets, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_companyservice_code, container, false);

        // The keyboard is requested only if the field actually took focus; requireNonNull throws
        // if no input method service is returned.
        if (binding.inputField.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).showSoftInput(binding.inputField, 0);
        }

        binding.saveButton.setOnClickListener(v -> {
            String code = binding.inputField.getText().toString();
            // Only an empty string is refused; a code of spaces, such as " ", is passed on
            // unchanged.
            if (code.equals("")) {
                new SharedToast(context, context.getString(R.string.company_service_code_enter));
            } else {
                // The sheet is dismissed before the listener runs, so the listener sees it already
                // closing.
                dismiss();
                listener.onItemSelected(code);
            }
        });

        binding.cancelButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Make the content match its parent's height
        if (getDialog() != null) {
            ViewGroup.LayoutParams params = binding.contentLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posted so that the measurement happens after the pending layout pass.
        view.post(() -> {
            adjustSheetHeight(view);
        });
    }

    private void adjustSheetHeight(View view) {
        // Pass the measured content height to the bottom sheet behavior
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) params.getBehavior();
        // The peek height equals the measured content height, so the collapsed sheet shows all of
        // it; the sheet state itself is not changed.
        behavior.setPeekHeight(view.getMeasuredHeight());

        // Set the background color of the content's parent to transparent
        View root = (View) binding.contentLayout.getParent();
        root.setBackgroundColor(Color.TRANSPARENT);
    }
}
