/*
 * A non-cancelable dialog fragment with two buttons that dismisses itself and reports the pick to
 * a callback set through setOnUpdateChoice: true for accept, false for cancel. The callback is
 * held in a plain field, so it has to be set before a button is tapped for the pick to be
 * received.
 */
package viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.evveren.user.shift.R;

import app.model.UpdateInfo;

/**
 * Update notice shown by the splash screen when the version check reports an outdated app
 * (layout dialog_update). The user's choice goes to the OnUpdateChoice callback: accept continues
 * with true, cancel answers false.
 */
public class UpdateDialogFragment extends DialogFragment {

    /**
     * Receives true when the user accepts the notice and false when it is declined.
     */
    public interface OnUpdateChoice {
        void onChoice(boolean granted);
    }

    private final UpdateInfo updateInfo;
    private OnUpdateChoice onUpdateChoice;

    /**
     * The framework recreates fragments through a public no-argument constructor; this one chains
     * to the other constructor with a null UpdateInfo.
     */
    public UpdateDialogFragment() {
        this(null);
    }

    public UpdateDialogFragment(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setOnUpdateChoice(OnUpdateChoice onUpdateChoice) {
        this.onUpdateChoice = onUpdateChoice;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The choice is required, so the notice cannot be dismissed by back or an outside tap.
        setCancelable(false);
        // The binding is used only for its root view; both buttons are found by id on that root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        View root = binding.getRoot();

        root.findViewById(R.id.acceptBtn).setOnClickListener(v -> choose(true));
        root.findViewById(R.id.cancelBtn).setOnClickListener(v -> choose(false));
        return root;
    }

    /**
     * Dismisses before reporting, so with no callback set the dialog still closes and the choice
     * goes unreported.
     */
    private void choose(boolean granted) {
        dismiss();
        if (onUpdateChoice != null) {
            onUpdateChoice.onChoice(granted);
        }
    }
}
