/*
 * Holds one selectable person entry for a checkable list: a key, uid, display name, company,
 * department and position, all set through the constructor and exposed as public fields with
 * getter and setter pairs. It also keeps a selection flag that the adapter reads when binding a
 * row and writes when that row's checkbox changes.
 */
package com.evveren.user.shift.mainactivity.networking.groupfriends;

import java.util.HashMap;
import java.util.Map;

public class FriendItem {
    public String key_str;
    public String userUid_str;
    public String userName_str;
    public String company_str;
    public String depart_str;
    public String position_str;
    /**
     * Each instance starts with its own empty maps. The constructor leaves both untouched, so
     * callers must fill them.
     */
    public Map<String, Boolean> users = new HashMap<>(); //멤버
    public Map<String, UserProfile> user = new HashMap<>(); //유저 접근
    /**
     * The constructor does not set this flag, so every new item starts unchecked (false).
     */
    private boolean isChecked;

    public FriendItem(String key_str, String userUid_str, String userName_str, String company_str, String depart_str, String position_str) {
        this.key_str = key_str;
        this.userUid_str = userUid_str;
        this.userName_str = userName_str;
        this.company_str = company_str;
        this.depart_str = depart_str;
        this.position_str = position_str;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getKey_str() {
        return key_str;
    }

    public void setKey_str(String key_str) {
        this.key_str = key_str;
    }

    public String getUserUid_str() {
        return userUid_str;
    }

    public void setUserUid_str(String userUid_str) {
        this.userUid_str = userUid_str;
    }

    public String getUserName_str() {
        return userName_str;
    }

    public void setUserName_str(String userName_str) {
        this.userName_str = userName_str;
    }

    public String getCompany_str() {
        return company_str;
    }

    public void setCompany_str(String company_str) {
        this.company_str = company_str;
    }

    public String getDepart_str() {
        return depart_str;
    }

    public void setDepart_str(String depart_str) {
        this.depart_str = depart_str;
    }

    public String getPosition_str() {
        return position_str;
    }

    public void setPosition_str(String position_str) {
        this.position_str = position_str;
    }

    /**
     * Plain holder of public profile fields with no behavior. Because it is static, it can be
     * created without a FriendItem instance.
     */
    public static class UserProfile {
        public String uid;
        public String name;
        public String group_id;
        public String group_name;
        public String group_explain;
        public String namecard_key;
        public String company_name;
        public String depart;
        public String position;
        public String group_make_person_name;
    }
}
