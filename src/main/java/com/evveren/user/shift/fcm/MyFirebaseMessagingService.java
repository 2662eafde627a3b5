/*
 * Turns each incoming push message into one local notification. onMessageReceived reads the fields
 * from the data map and stores the company fields in instance state; showNotification reads that
 * state. showNotification maps click_action to a target activity, its extras and a channel,
 * creates the channel on newer Android versions and posts the notification. A message with both a
 * notification and a data payload runs showNotification twice, once with the notification's title
 * and body and then with the data's, and the second post replaces the first because both use id 0.
 */
package com.evveren.user.shift.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.base.Logger;
import app.base.PrefHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Overwritten by every message and read only by the CompanyChat case, so they hold the latest
     * message's values.
     */
    private String companyCode;
    private String companyName;
    private String companyDepart;
    private String companyType;
    /**
     * channelId and channelName are set by showNotification's click_action branch before the
     * builder and channel use them.
     */
    private String channelName;
    private String channelId;
    private String channelDescription;

    /**
     * Values 0 to 5 match the channelId each branch sets.
     */
    private int notificationType = 0;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Initialised on every message because the service can start without any activity having
        // run first.
        PrefHelper.init(getApplicationContext());

        SharedPreferences switch_ = getSharedPreferences("switch", Context.MODE_PRIVATE);

        // In this path the title and body come from the notification payload, while the routing
        // fields still come from the data map.
        if(remoteMessage.getNotification() != null) {

            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            String userUid = remoteMessage.getData().get("userUid");
            String name = remoteMessage.getData().get("name");
            String channel = remoteMessage.getData().get("channel");

            String work = remoteMessage.getData().get("C_code");
            String Division = remoteMessage.getData().get("Division");
            String date = remoteMessage.getData().get("date");

            String click_action = remoteMessage.getData().get("click_action");

            companyCode = remoteMessage.getData().get("companyCode");
            companyName = remoteMessage.getData().get("companyName");
            companyDepart = remoteMessage.getData().get("companyDepart");
            companyType = remoteMessage.getData().get("companyType");

            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), userUid, name, work, Division, date, click_action);
        }

        // The data path uses the title and body from the data map.
        if(remoteMessage.getData().size() > 0) {

            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            String userUid = remoteMessage.getData().get("userUid");
            String name = remoteMessage.getData().get("name");
            String channel = remoteMessage.getData().get("channel");

            String work = remoteMessage.getData().get("C_code");
            String Division = remoteMessage.getData().get("Division");
            String date = remoteMessage.getData().get("date");

            String click_action = remoteMessage.getData().get("click_action");

            companyCode = remoteMessage.getData().get("companyCode");
            companyName = remoteMessage.getData().get("companyName");
            companyDepart = remoteMessage.getData().get("companyDepart");
            companyType = remoteMessage.getData().get("companyType");

            showNotification(title, body, userUid, name, work, Division, date, click_action);

        } else if(remoteMessage.getNotification() != null) {
            // Only reached when the data map is empty, and it only logs.
            Logger.log("background");
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is only logged here.
        Log.e("Firebase", "FirebaseInstanceIDService : token refreshed");
    }

    /**
     * Each click_action value picks a screen, its extras and a channel: Message→1 chat, Notifi→2,
     * Schedule→3, CompanyChat→4, News→5. Any other value, or none, opens Intro on channel 0.
     */
    private void showNotification(String title, String messageBody, String userUid, String name, String work, String Division, String date, String click_action) {
        Intent intent = null;

        Bitmap icon_bt = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.icon_shift);

        Uri notificationSound;

        // A missing title falls back to a fixed default string.
        if(title == null) title = "알림";

        if(click_action != null) {
            // An unknown action falls to default and is handled the same as a null action.
            switch (click_action) {
                case "Message":
                    notificationType = 1;

                    intent = new Intent(getApplicationContext(), MessageActivity.class);
                    intent.putExtra("destinationUid", userUid);
                    intent.putExtra("name", name);

                    channelId = "" + 1;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_chat);
                    break;
                case "Notifi":
                    notificationType = 2;

                    intent = new Intent(getApplicationContext(), Notifi.class);

                    channelId = "" + 2;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_info);
                    break;
                case "Schedule":
                    notificationType = 3;

                    intent = new Intent(getApplicationContext(), Schedule_Sharing.class);
                    intent.putExtra("Division", Division);
                    intent.putExtra("C_code", work);
                    intent.putExtra("date", date);

                    channelId = "" + 3;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_schedule);
                    break;
                case "CompanyChat":
                    notificationType = 4;

                    intent = new Intent(getApplicationContext(), CompanyChatActivity.class);
                    intent.putExtra("companyName", companyName);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    intent.putExtra("companyType", companyType);
                    intent.putExtra("userUid", userUid);
                    intent.putExtra("name", name);

                    channelId = "" + 4;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_company_chat);
                    break;
                case "News":
                    notificationType = 5;

                    intent = new Intent(getApplicationContext(), NewsBoardActivity.class);

                    channelId = "" + 5;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_news);
                    break;
                default:
                    notificationType = 0;

                    intent = new Intent(getApplicationContext(), Intro.class);

                    channelId = "" + 0;
                    channelName = MyFirebaseMessagingService.this.getString(R.string.push_etc);
                    break;
            }
        } else {
            notificationType = 0;

            intent = new Intent(getApplicationContext(), Intro.class);

            channelId = "" + notificationType;
            channelName = MyFirebaseMessagingService.this.getString(R.string.push_etc);
        }

        // CLEAR_TOP removes activities above an existing instance of the target, so it comes to
        // the front instead of stacking a copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every notification: FLAG_UPDATE_CURRENT puts this push's extras
        // into that pending intent, and FLAG_ONE_SHOT lets the intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must match the channel created below, or Android 8 and later drop the
        // notification. Each post is also marked as its group's summary.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.icon_shift)
                .setLargeIcon(icon_bt)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setGroup(getApplicationContext().getPackageName())
                .setGroupSummary(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps the user's settings. Only the name and
            // description can change on later calls.
            NotificationChannel channel_ = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            channel_.enableVibration(true);
            // The pattern starts with a delay: 500 ms off, then 500 ms of vibration.
            channel_.setVibrationPattern(new long[] {500, 500});
            channel_.setDescription(channelDescription);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if(notificationManager != null) { notificationManager.createNotificationChannel(channel_); }
        }

        // The fixed id 0 makes each new notification replace the previous one, so only the latest
        // push stays visible.
        NotificationManagerCompat.from(this).notify(0, notificationBuilder.build());
    }

}
