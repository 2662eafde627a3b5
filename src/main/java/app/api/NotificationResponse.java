package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of popup/Notification.php: whether a popup notice is shown, and its text.
 */
public class NotificationResponse {

    /**
     * check stays the raw String; null means the key was absent and is not read as false.
     */
    @SerializedName("check")
    String check;

    @SerializedName("title")
    String title;

    @SerializedName("content")
    String content;

    public String getCheck() {
        return check;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
