/*
 * Wraps the "jsonparse" array of CardDetail records.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardDetailList {

    /**
     * Starts empty, so a response without the key yields an empty list rather than null.
     */
    @SerializedName("jsonparse")
            public List<CardDetail> cardDetails = new ArrayList<>();

    public List<CardDetail> getCardDetails() {
        return cardDetails;
    }
}
