/*
 * Carries a single uid string, which is null when the reply omits the uid key.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UidResponse {
    @SerializedName("uid")
    public String uid;
}
