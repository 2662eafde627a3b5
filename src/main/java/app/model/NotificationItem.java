package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One notification of the notification list; "check" orders the list (higher first).
 */
public class NotificationItem {

    /**
     * A missing key leaves 0; a non-numeric value makes the whole parse fail.
     */
    @SerializedName("check")
    public int check;

    @SerializedName("key")
    public String key;

    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;

    @SerializedName("date")
    public String date;

    @SerializedName("phone")
    public String phone;

    @SerializedName("otherUid")
    public String otherUid;

    @SerializedName("otherName")
    public String otherName;
}
