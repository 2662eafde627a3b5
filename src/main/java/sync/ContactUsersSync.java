package sync;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.evveren.user.shift.worker.ContactSyncWorker;

import java.util.concurrent.TimeUnit;

/**
 * Turns the daily phone-contact sync of the settings switch "contacts_shift_users" on and off. The
 * work is unique under "ContactUsersFcm" (the name Fragment_5_Setting also cancels directly), so
 * switching it on again keeps the one already queued.
 */
public class ContactUsersSync {

    private static final String WORK_NAME = "ContactUsersFcm";

    public void startSync(Context context) {
        // Repeats every 24 hours with no constraints, and the first run may start as soon as it is
        // queued.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ContactSyncWorker.class, 24, TimeUnit.HOURS).build();
        // KEEP leaves an existing schedule untouched, so switching on again does not restart the
        // 24-hour period.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public void cancelSync(Context context) {
        // Cancelling when no work is queued under this name does nothing.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }
}
