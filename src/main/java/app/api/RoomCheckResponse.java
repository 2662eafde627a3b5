/*
 * Holds the checkSchoolRoom reply; Gson fills both fields from the same-named JSON keys.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * 스쿨/방 정보
 */
public class RoomCheckResponse {

    /**
     * Stays false when the reply omits "success".
     */
    @SerializedName("success")
    boolean success;

    @SerializedName("card")
    String card;

    public String getCard() {
        return card;
    }

    public boolean getSuccess() {
        return success;
    }
}
