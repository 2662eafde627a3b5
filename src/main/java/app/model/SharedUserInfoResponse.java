package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply with the cards of a user who shared with the company account.
 */
public class SharedUserInfoResponse {

    /**
     * Stays empty when the key is absent; an explicit JSON null sets it to null.
     */
    @SerializedName("json_shared_user_info")
    public ArrayList<UserProfile> sharedUserInfoList = new ArrayList<>();
}
