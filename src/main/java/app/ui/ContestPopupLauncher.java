/*
 * Shows the contest dialog at most once per stored event name. showContest asks ShiftRemoteSync to
 * refresh the profile, and its listener passes the contest fields on to showContestDialog. The
 * dialog opens only when check is "1" and the event name differs from the one stored in the
 * "Contest" preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.contest.ContestDialog;
import app.sync.ShiftRemoteSync;

public class ContestPopupLauncher {

    private static void showContestDialog(Context context,
                                          String check, String eventName, String imageUrl, String imageUrlEn, String imageClick, String btnClick) {
        if (check != null && check.equals("1")) {
            SharedPreferences pref = context.getSharedPreferences("Contest", Context.MODE_PRIVATE);
            String contest = pref.getString("Contest", "");
            // This method only reads the stored name. An event equal to it is skipped, and when
            // nothing is stored only an empty event name matches.
            if (contest.equals(eventName)) return;

            ContestDialog dialogContest = new ContestDialog();
            Bundle bundle = new Bundle();
            bundle.putString("check", check);
            bundle.putString("event_name", eventName);
            bundle.putString("image_url", imageUrl);
            bundle.putString("image_url_en", imageUrlEn);
            bundle.putString("image_click", imageClick);
            bundle.putString("btn_click", btnClick);
            dialogContest.setArguments(bundle);
            // The cast requires the context to be an AppCompatActivity.
            dialogContest.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogContest");
        }
    }

    public void showContest(Context context) {
        ShiftRemoteSync sync = new ShiftRemoteSync(context);
        sync.setProfileListener(((check, eventName, imageUrl, imageUrlEn, imageClick, btnClick) -> {
           showContestDialog(context, check, eventName, imageUrl, imageUrlEn, imageClick, btnClick);
        }));
        sync.refreshProfile();
    }
}
