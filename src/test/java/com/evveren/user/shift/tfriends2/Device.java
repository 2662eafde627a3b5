package com.evveren.user.shift.tfriends2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.evveren.user.shift.launch.Screens;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the device does for the friends jobs besides the app: start-up providers, permissions, dialogs. */
public final class Device {
    private Device() {
    }

    /**
     * What Intro does at every start for a signed-in user: reads my cards from the server into
     * CardInfoRepository and PrefHelper (card kinds I own, my company codes); waits for the answer.
     */
    public static void syncMyCards() throws InterruptedException {
        app.base.CardInfoRepository repository = new app.base.CardInfoRepository(RuntimeEnvironment.getApplication());
        // An array, so the listener lambda can set it.
        boolean[] done = {false};
        repository.setProgressListener(() -> done[0] = true);
        repository.syncCardInfo(RuntimeEnvironment.getApplication());
        // Waits up to 10000, twice the limit in Calls.syncCards.
        Screens.idleUntil(() -> done[0], 10000);
    }

    /** The user allowed these permissions. */
    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The newest dialog still showing that has a view with this id, or null. */
    public static Dialog shownWith(int viewId) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // There is no break, so the last match in the shown-dialog list wins. isShowing skips
            // dialogs that were dismissed since.
            if (d.isShowing() && d.findViewById(viewId) != null) found = d;
        }
        return found;
    }
}
