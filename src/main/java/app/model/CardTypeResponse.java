package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Card types a user holds (P/B/E letters), used to pick which card to request.
 */
public class CardTypeResponse {

    /**
     * Kept as one String, so callers test it for each letter themselves.
     */
    @SerializedName("type")
    public String type;
}
