package viewmodel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evveren.user.shift.R;

import app.base.SharedToast;
import app.sync.ShiftRemoteSync;

/**
 * ViewModel of the contest screen: the user's personal contest code (event/contest.php through
 * ShiftRemoteSync.submitEntry). personalCode holds the code, or "" when the user has none yet;
 * titleLive is the text shown for it.
 */
public class ContestViewModel extends ViewModel {

    public MutableLiveData<String> personalCode = new MutableLiveData<>();
    public MutableLiveData<String> titleLive = new MutableLiveData<>();

    /**
     * Loads the code the user already has.
     */
    public void loadPersonalCode(Context context) {
        // whatWork "select" only reads an existing code.
        submit(context, "select");
    }

    /**
     * Asks the server to issue a personal code.
     */
    public void requestCode(Context context) {
        // whatWork "insert" asks for a new code. The reply goes through the same listener as
        // "select".
        submit(context, "insert");
    }

    /**
     * Copies the shown code so the user can hand it on.
     */
    public void applyCode(Context context, String code) {
        // Nothing is copied for a missing code, so the empty value from a failed load never
        // reaches the clipboard.
        if (code == null || code.equals("")) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
            // The toast appears only when the clipboard service exists and the copy was made.
            new SharedToast(context, context.getString(R.string.copied_to_clipboard));
        }
    }

    /**
     * Each call builds its own ShiftRemoteSync with its own listener, so overlapping calls never
     * share state.
     */
    private void submit(Context context, String whatWork) {
        ShiftRemoteSync sync = new ShiftRemoteSync(context);
        sync.setPairListener((code, success) -> {
            // A failure and a null code both collapse to "", so observers cannot tell them apart
            // from "no code yet".
            String value = (success && code != null) ? code : "";
            titleLive.setValue(value);
            personalCode.setValue(value);
        });
        sync.submitEntry(whatWork);
    }
}
