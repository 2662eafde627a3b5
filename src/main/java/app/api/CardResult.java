/*
 * Reads a response that carries a success flag and a card string.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CardResult {

    /**
     * This is a primitive boolean, so a missing "success" key reads as false.
     */
    @SerializedName("success")
    boolean success;

    @SerializedName("card")
    String card;

    public String getCard() {
        return card;
    }

    public boolean isSuccess() {
        return success;
    }
}
