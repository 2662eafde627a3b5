/*
 * Wraps the "friendCard_info" array of CompanyProfile entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FriendCardList {

    /**
     * Starts empty, so an absent key still leaves a usable list.
     */
    @SerializedName("friendCard_info")
    ArrayList<CompanyProfile> friendCards = new ArrayList<>();

    public ArrayList<CompanyProfile> getFriendCards() {
        return friendCards;
    }
}
