/*
 * Opens the screen named by the "click_action" extra of the activity's launching intent and copies
 * over the extras that screen needs. Five actions are recognized, each mapped to one activity, and
 * each copies a fixed subset of the incoming extras; for a message, "userUid" is sent as
 * "destinationUid". A missing or unknown action opens nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;

public class NotificationIntentRouter {
    /**
     * context starts the new activity, while activity only supplies the incoming intent; both may
     * be the same object.
     */
    public void routeNotificationIntent(Context context, Activity activity) {
        // The switch replaces this empty intent or sets it to null before it is used.
        Intent intent = new Intent();
        Intent getIntent = activity.getIntent();

        // All extras are read up front even though each action uses only some of them; an absent
        // extra comes back null and is copied as null.
        String clickAction = getIntent.getStringExtra("click_action");

        String title = getIntent.getStringExtra("title");
        String body = getIntent.getStringExtra("body");
        String userUid = getIntent.getStringExtra("userUid");
        String name = getIntent.getStringExtra("name");
        String channel = getIntent.getStringExtra("channel");

        String c_code = getIntent.getStringExtra("c_code");
        String group = getIntent.getStringExtra("division");
        String date = getIntent.getStringExtra("date");

        String companyCode = getIntent.getStringExtra("companyCode");
        String companyName = getIntent.getStringExtra("companyName");
        String companyDepart = getIntent.getStringExtra("companyDepart");
        String companyType = getIntent.getStringExtra("companyType");

        if(clickAction == null) {
            return;
        } else {
            // The String switch is case-sensitive, so "news" falls to default and opens nothing.
            switch (clickAction) {
                case "Notifi":
                    intent = new Intent(context, Notifi.class);
                    break;
                case "CompanyChat":
                    intent = new Intent(context, CompanyChatActivity.class);
                    intent.putExtra("companyName", companyName);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    intent.putExtra("companyType", companyType);
                    intent.putExtra("userUid", userUid);
                    intent.putExtra("name", name);
                    break;
                case "News":
                    intent = new Intent(context, NewsBoardActivity.class);
                    break;
                case "Schedule":
                    intent = new Intent(context, Schedule_Sharing.class);
                    // The keys are renamed here: "division" becomes "Division" and "c_code"
                    // becomes "C_code".
                    intent.putExtra("Division", group);
                    intent.putExtra("C_code", c_code);
                    intent.putExtra("date", date);
                    break;
                case "Message":
                    intent = new Intent(context, MessageActivity.class);
                    intent.putExtra("destinationUid", userUid);
                    intent.putExtra("name", name);
                    break;
                default:
                    intent = null;
                    break;
            }
        }

        if(intent == null) {
            return;
        } else {
            context.startActivity(intent);
        }
    }
}
