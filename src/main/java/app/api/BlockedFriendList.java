package app.api;

import java.util.ArrayList;

public class BlockedFriendList {

    /**
     * This field has no initializer, so it stays null unless filled, and it has no getter.
     */
    @hd.c_2("Friends_block_list")
    public ArrayList<UidResponse> blockedFriends;
}
