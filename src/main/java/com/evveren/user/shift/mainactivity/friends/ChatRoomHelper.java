/*
 * Picks a read or unread icon for a friend's chat button. ReadChatting queries the chat rooms
 * where the signed-in user is flagged as a member, then takes the first room whose users also
 * include the other user, and passes that room's key to SetChatIcon. SetChatIcon reads only the
 * newest comment in that room and checks whether the signed-in user is in its readUsers map. Both
 * queries are one-time reads, so the icon shows the state at query time and is not updated
 * afterwards.
 */
package com.evveren.user.shift.mainactivity.friends;

import androidx.core.content.res.ResourcesCompat;

import android.app.Activity;
import android.widget.ImageView;

import app.base.CardInfoRepository;
import app.base.Logger;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomHelper {

    /**
     * Read once in the constructor from FirebaseAuth, so this instance does not see later sign-in
     * changes.
     */
    String uid;
    /**
     * Written inside the query callback and then read right after the loop, within the same
     * callback.
     */
    String chatRoomId;

    public ChatRoomHelper() {
        uid = FirebaseAuth.getInstance().getUid();
    }

    /*
        채팅 방 ID 얻어오기
    */
    public void ReadChatting(Activity activity, String otherUid, ImageView imageView, int unRead, int read) {

        // Filters on the child users/<uid> being true, so only rooms that flag the current user as
        // a member are returned.
        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).orderByChild("users/" + uid).equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    for (DataSnapshot item : dataSnapshot.getChildren()) {
                        ChatRoomData chatModel = item.getValue(ChatRoomData.class);
                        if (chatModel != null) {
                            // A room matches when the other uid is a key in its users map; the
                            // value stored under that key is not checked.
                            if (chatModel.users.containsKey(otherUid)) {
                                chatRoomId = item.getKey();
                                break;
                            }
                        }
                        // Only non-matching rows reach this, because a match breaks out of the
                        // loop first. After the loop the field holds the first matching key, or ""
                        // if nothing matched. For example, room A without the other user followed
                        // by room B with them ends with B's key.
                        chatRoomId = "";
                    }
                    // When no room is shared, the read icon is shown, so a friend with no chat
                    // looks read.
                    if (chatRoomId != null && !chatRoomId.equals("")) {
                        SetChatIcon(activity, chatRoomId, imageView, unRead, read);
                    } else {
                        imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), read, null));
                    }
                } else {
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), read, null));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the icon is left unchanged and the error is only logged.
                Logger.log("error1 :: " + databaseError.toString());
            }
        });
    }


    // 메시지 유무 필터링 하기
    public void SetChatIcon(Activity activity, String roomId, ImageView imageView, int unRead, int read) {
        // limitToLast(1) returns at most the last comment by key order, so the list below holds
        // zero or one entry.
        FirebaseDatabase.getInstance()
                .getReference()
                .child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY)
                .child(roomId)
                .child("comments")
                .limitToLast(1)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        List<ChatRoomData.ChatComment> list = new ArrayList<>();

                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            if (child.exists()) {
                                ChatRoomData.ChatComment chatCommentsDTO = child.getValue(ChatRoomData.ChatComment.class);
                                if (chatCommentsDTO != null)
                                    list.add(chatCommentsDTO);
                            }
                        }

                        if (list.size() >= 1) {
                            // The icon shows unread when the current uid is not a key in the last
                            // comment's readUsers map.
                            if (!list.get(list.size() - 1).readUsers.containsKey(FirebaseAuth.getInstance().getUid())) {  // 마지막 메시지를 아직 읽지 않았을 때
                                imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), unRead, null));
                            } else {
                                imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), read, null));
                            }
                        } else {
                            // A room that has no comments yet shows the read icon.
                            imageView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), read, null));
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                });
    }

}
