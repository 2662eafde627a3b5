/*
 * Plain data holders for one chat room as read from Firebase Realtime Database: a map of user keys
 * to flags, and a map of comment keys to ChatComment records whose public fields are filled by
 * name when a snapshot is deserialized.
 */
package com.evveren.user.shift.mainactivity.friends;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomData {
    public Map<String, Boolean> users = new HashMap<>(); //채팅방에 초대된 사람들
    public Map<String, ChatComment> comments = new HashMap<>();

    public static class ChatComment {
        public String userKey;
        public String userName;
        public String userPosition;
        public String userPhoneNumber;
        public String userCompanyName;
        public String message;
        public String image_uri;
        public String image_name;
        public String time;
        public String chatKey;
        public String uid;
        public String otherUid;
        public int viewType;
        public String chatDateAdd;
        public Map<String, Object> readUsers = new HashMap<>();

        /**
         * Firebase's DataSnapshot.getValue(ChatComment.class) needs this no-argument constructor
         * to build each record before filling its fields; chatDateAdd starts as an empty string
         * rather than null.
         */
        public ChatComment() {
            chatDateAdd = "";
        }
    }
}
