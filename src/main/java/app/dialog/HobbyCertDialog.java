/*
 * Shows a one-time hobby certification notice, tracked by the boolean "chPref" in the preferences
 * file of the same name. The two-argument constructor reads the flag and shows the sheet itself
 * only while the flag is false. dismiss is overridden so every close through it, including the
 * button, sets the flag to true.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.evveren.user.shift.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.SingleButtonBinding;

/**
 * 취미 인증 안내 바텀시트.
 * 최초 1회만 노출되며, 닫으면 SharedPreferences에 기록해 다시 띄우지 않는다.
 */
public class HobbyCertDialog extends BottomSheetDialogFragment {
    private SingleButtonBinding binding;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public HobbyCertDialog() {
    }

    /**
     * Callers using this constructor do not call show; it shows the sheet under the tag
     * "BSDialogCertiHobby" when the notice has not been seen yet.
     */
    public HobbyCertDialog(Context context, FragmentManager mfm) {
        prefs = context.getSharedPreferences("chPref", Context.MODE_PRIVATE);
        boolean checked = prefs.getBoolean("chPref", false);
        if (!checked) {
            this.show(mfm, "BSDialogCertiHobby");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates gets its preferences back, so closing it still marks
        // it seen.
        if (prefs == null) {
            prefs = requireContext().getSharedPreferences("chPref", Context.MODE_PRIVATE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // prefs must be non-null here; the two-argument constructor or onCreate sets it.
        editor = prefs.edit();
        editor.putBoolean("chPref", true).apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bsdialog_certi_hobby, null, false);
        binding.button.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }
}
