package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the main screen shows the notification badge; a missing key reads as false.
 */
public class BadgeResponse {

    /**
     * The JSON key must stay "badge"; the field itself can be renamed freely.
     */
    @SerializedName("badge")
    public boolean badge;
}
