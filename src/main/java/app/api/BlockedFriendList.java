/*
 * Gson reads the "Friends_block_list" array into blockedFriends. The field has no initializer, so
 * it stays null if that key is absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlockedFriendList {

    @SerializedName("Friends_block_list")
    public ArrayList<UidResponse> blockedFriends;
}
