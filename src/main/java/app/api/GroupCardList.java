/*
 * Wraps the "Group_card" array of CompanyInfo entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupCardList {

    /**
     * The key match is case-sensitive, and the list starts empty.
     */
    @SerializedName("Group_card")
    ArrayList<CompanyInfo> groupCards = new ArrayList<>();

    public ArrayList<CompanyInfo> getGroupCards() {
        return groupCards;
    }
}
