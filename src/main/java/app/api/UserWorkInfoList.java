/*
 * Wraps the "json_all" array of UserWorkInfo entries and starts empty when the key is missing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserWorkInfoList {

    @SerializedName("json_all")
    List<UserWorkInfo> allUsers = new ArrayList<>();

    public List<UserWorkInfo> getAllUsers() {
        return allUsers;
    }
}
