package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the app version check.
 */
public class UpdateInfo {

    /**
     * False both on a false reply and when the key is missing.
     */
    @SerializedName("success")
    public boolean success;
}
