/*
 * Wraps the card_info array; the list starts empty, so a reply without that key yields an empty
 * list, not null.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class CardInfoListResponse {

    @SerializedName("card_info")
    ArrayList<CardInfo> cardInfo = new ArrayList<>();

    public ArrayList<CardInfo> getCardInfo(){
        return cardInfo;
    }
}
