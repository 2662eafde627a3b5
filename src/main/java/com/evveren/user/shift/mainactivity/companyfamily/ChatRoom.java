/*
 * Models a chat room as Firebase Realtime Database maps it: a set of participant ids and comments
 * keyed by their push ids. Public fields with a default constructor let the database read and
 * write these objects directly.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import java.util.HashMap;
import java.util.Map;

public class ChatRoom {

    public Map<String, Boolean> users = new HashMap<>(); // 채팅방에 참여한 유저
    public Map<String, ChatComment> comments = new HashMap<>(); // 채팅 메시지 목록
    /**
     * One stored message. Which fields are filled depends on viewType: a date separator (4)
     * carries only uid and time, while a reply (5) also carries message, replyMessage and the
     * sender name, department and position.
     */
    public static class ChatComment {
        public int viewType;
        public String uid;
        public String message;
        public String image_uri;
        public String image_name;
        public String userName;
        public String userKey;
        public String userCompanyName;
        public String userPhoneNumber;
        public String userPosition;
        public String chatKey;
        public String time;
        public String replyMessage;
        public String sendUserName;
        public String sendUserDepart;
        public String sendUserPosition;
        public String originUserName;
        public String originUserDepart;
        public String originUserPosition;
        public String otherUid;
        public Map<String, Object> readUsers = new HashMap<>();
        public String chatDateAdd = "";
    }

}
