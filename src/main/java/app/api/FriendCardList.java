package app.api;

import java.util.ArrayList;

public class FriendCardList {

    /**
     * Starts as an empty list, so the getter does not return null by default.
     */
    @hd.c_2("friendCard_info")
    ArrayList<CompanyProfile> friendCards = new ArrayList<>();

    public ArrayList<CompanyProfile> getFriendCards() {
        return friendCards;
    }
}
