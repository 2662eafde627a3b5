package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Popup notice of the day (popup/Notification.php).
 */
public class PopupNotice {

    /**
     * A String, not a boolean, so callers compare its text themselves.
     */
    @SerializedName("check")
    public String check;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;
}
