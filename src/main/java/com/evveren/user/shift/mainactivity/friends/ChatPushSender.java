package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.util.Base64;

import com.evveren.user.shift.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one FCM push to one device token, used by the company chat for every message it writes
 * (one instance per member token). The constructor starts the send on its own thread. The data
 * block carries what MyFirebaseMessagingService and NotificationIntentRouter read for the
 * "CompanyChat" action: sender uid and name and the company code, department, name and type of
 * the room. post() is the HTTP part shared with the 1:1 chat push of MessageActivity.
 */
public class ChatPushSender {
    private static final String FCM_MESSAGE_URL = "https://fcm.googleapis.com/fcm/send";

    public ChatPushSender(Context context, String userUid, String clickAction, String title, String body,
                          String name, String pushToken, String companyCode, String companyDepart,
                          String position, String companyName, String companyType) {
        // A network call on the main thread throws NetworkOnMainThreadException, hence one thread
        // per push. Errors are only printed, and the caller is never told.
        Thread th = new Thread(() -> {
            try {
                JSONObject root = new JSONObject();
                JSONObject notification = new JSONObject();
                JSONObject data = new JSONObject();
                data.put("body", body);
                data.put("title", title);
                data.put("userUid", userUid);
                data.put("name", name);
                data.put("position", position);
                data.put("click_action", clickAction);
                data.put("companyCode", companyCode);
                data.put("companyDepart", companyDepart);
                data.put("companyName", companyName);
                data.put("companyType", companyType);
                // The channel id is repeated in the notification block below. Change both
                // together.
                data.put("android_channel_id", "4");
                notification.put("body", body);
                notification.put("title", title);
                notification.put("click_action", clickAction);
                notification.put("android_channel_id", "4");
                root.put("data", data);
                root.put("notification", notification);
                // "to" addresses exactly one device token. A room with n member tokens needs n
                // senders.
                root.put("to", pushToken);

                post(context, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        th.start();
    }

    /**
     * Posts one FCM message (root holds "to", "data" and "notification") and waits for the answer
     * code. Runs on the caller's thread.
     */
    static void post(Context context, JSONObject root) throws Exception {
                // Because this opens a connection, callers must already be off the main thread.
                URL Url = new URL(FCM_MESSAGE_URL);
                // instrument wraps the connection so Firebase Performance records the request. The
                // result can still be cast to HttpURLConnection.
                HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(Url.openConnection());
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                String key_base64 = context.getString(R.string.pushServerKey);
                // The key is kept Base64-encoded in string resources and decoded on every call.
                // new String uses the platform charset, which is UTF-8 on Android.
                byte[] decode_stateKey = Base64.decode(key_base64, Base64.DEFAULT);
                conn.addRequestProperty("Authorization", "key=" + new String(decode_stateKey));
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Content-type", "application/json");
                OutputStream os = conn.getOutputStream();
                os.write(root.toString().getBytes("utf-8"));
                os.flush();
                // The body is buffered until the response is read, so this call is what actually
                // sends the request. The returned code is not looked at.
                conn.getResponseCode();
    }
}
