/*
 * Shows a title-less dialog built from a data-bound layout and hands its accept button to the
 * listener passed in at construction.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

/**
 * Dialog explaining the permissions the app asks for (layout dialog_permission); its confirm
 * button runs the listener given by the caller.
 */
public class PermissionDialog extends Dialog {

    private final View.OnClickListener confirmListener;

    public PermissionDialog(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_permission, null, false);
        setContentView(binding.getRoot());
        // The button does not dismiss the dialog itself; closing it is up to the listener.
        binding.getRoot().findViewById(R.id.acceptBtn).setOnClickListener(confirmListener);
    }
}
