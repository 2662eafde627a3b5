/*
 * Feeds data-only RemoteMessages straight into MyFirebaseMessagingService.onMessageReceived and
 * inspects what the notification manager then holds. Each push must leave exactly one notification
 * under id 0, so a later push replaces an earlier one. The tap target is read from the
 * notification's content PendingIntent: click_action chooses the screen and the channel, and the
 * push's data fields reach the intent as extras. A push with no click_action falls back to Intro
 * on channel 0.
 */
package com.evveren.user.shift.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A data push becomes the one notification of the app, whose tap opens the screen its click_action names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static Notification receive(String... kv) {
        Map<String, String> data = new HashMap<>();
        // Pairs up the arguments as key and value; the test i + 1 < length drops an odd trailing
        // key, so receive("title", "t", "body") stores only title = t.
        for (int i = 0; i + 1 < kv.length; i += 2) data.put(kv[i], kv[i + 1]);
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build();
        // A fresh service instance handles each message; only the application's notification
        // manager carries state between calls.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        // Exactly one notification must exist after every push, including after several pushes in
        // one test.
        assertEquals(1, shadowOf(nm).size());
        return n;
    }

    private static Intent tap(Notification n) {
        // The intent saved in the PendingIntent is what a tap would start.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void clickActionPicksTheScreenAndChannel() throws Exception {
        Screens.prepareHost();
        Notification schedule = receive("click_action", "Schedule", "title", "Meeting", "body", "Room 3 at 10",
                "C_code", "C500", "Division", "B", "date", "2024-05-02");
        assertEquals("Meeting", shadowOf(schedule).getContentTitle().toString());
        // Schedule pushes post on channel 3.
        assertEquals("3", schedule.getChannelId());
        Intent open = tap(schedule);
        assertEquals(Schedule_Sharing.class.getName(), open.getComponent().getClassName());
        assertEquals("C500", open.getStringExtra("C_code"));
        assertEquals("B", open.getStringExtra("Division"));
        assertEquals("2024-05-02", open.getStringExtra("date"));

        Intent chat = tap(receive("click_action", "CompanyChat", "title", "Kim", "body", "hi", "companyCode", "C500",
                "companyDepart", "Dev", "companyName", "Beta", "companyType", "B", "userUid", "u1", "name", "Kim"));
        assertEquals(CompanyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Dev", chat.getStringExtra("companyDepart"));
        assertEquals("C500", chat.getStringExtra("companyCode"));
        assertEquals("B", chat.getStringExtra("companyType"));

        assertEquals(NewsBoardActivity.class.getName(), tap(receive("click_action", "News", "title", "t", "body", "b")).getComponent().getClassName());
        Notification other = receive("title", "t", "body", "b");
        assertEquals(Intro.class.getName(), tap(other).getComponent().getClassName());
        assertEquals("0", other.getChannelId());
    }

    @Test
    public void aSecondChatPushBeforeTheTapOpensTheSecondFriend() throws Exception {
        Screens.prepareHost();
        receive("click_action", "Message", "title", "Kim", "body", "hi", "userUid", "u1", "name", "Kim");
        // The second push replaces the first under the same id, so its tap carries the second
        // sender; userUid arrives as the destinationUid extra.
        Intent open = tap(receive("click_action", "Message", "title", "Lee", "body", "hello", "userUid", "u2", "name", "Lee"));
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("u2", open.getStringExtra("destinationUid"));
        assertEquals("Lee", open.getStringExtra("name"));
    }
}
