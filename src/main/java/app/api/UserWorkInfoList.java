package app.api;

import java.util.ArrayList;
import java.util.List;

public class UserWorkInfoList {

    /**
     * Starts empty, so a missing list reads as size zero instead of null.
     */
    @hd.c_2("json_all")
    List<UserWorkInfo> allUsers = new ArrayList<>();

    public List<UserWorkInfo> getAllUsers() {
        return allUsers;
    }
}
