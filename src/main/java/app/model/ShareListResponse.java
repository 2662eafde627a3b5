package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply listing the cards shared with a company account.
 */
public class ShareListResponse {

    /**
     * Stays empty when the key is absent; an explicit JSON null sets it to null.
     */
    @SerializedName("json_share")
    public ArrayList<ShareItem> shareList = new ArrayList<>();
}
