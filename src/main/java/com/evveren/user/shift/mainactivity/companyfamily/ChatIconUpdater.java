/*
 * Switches a chat icon between read and unread images from data in Firebase Realtime Database.
 * ReadChatting keeps a listener on the company/division node and stores a room key in chatRoomId.
 * It then passes that key to SetChatIcon, which reads the room's newest comment once and checks
 * whether the current user's uid is among its readers.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import androidx.core.content.res.ResourcesCompat;

import android.app.Activity;
import android.widget.ImageView;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import app.base.CardInfoRepository;
import app.base.Logger;

public class ChatIconUpdater {
    /**
     * Kept between ReadChatting callbacks, so a later callback that finds no children still reuses
     * the key set by an earlier one.
     */
    private String chatRoomId;

    public void ReadChatting(final Activity activity, String companyCode, String Division, final ImageView iv, final int iconUnRead, final int iconRead){
        // addValueEventListener stays registered, so this logic runs again each time anything
        // under the division node changes.
        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(Division).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // No rooms for this division, so the read icon is shown.
                if(!snapshot.exists()) {
                    iv.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), iconRead, null));
                }else {
                    // Each pass overwrites chatRoomId, so with several rooms the last child in key
                    // order wins; for example, children A1 and B2 leave B2.
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        Logger.log("postSnapshot :: " + Division + ", " + postSnapshot.getKey());
                        chatRoomId = postSnapshot.getKey();
                    }
                }

                if(chatRoomId != null) {//참여 중인 채팅방
                    SetChatIcon(activity, chatRoomId, companyCode, Division, iv, iconUnRead, iconRead);
                }else {
                    Logger.log("null 상태");
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Logger.log("error1 :: " + error.toString());
            }

        });
    }

    public void SetChatIcon(final Activity activity, String chatRoomId, String companyCode, String Division, final ImageView iv, final int iconUnRead, final int iconRead){
        // limitToLast(1) keeps only the newest comment by key order, and the single-value listener
        // reads it once per call.
        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(Division).child(chatRoomId).child("comments").limitToLast(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An empty comments node has no children, so the loop body never runs and the icon
                // keeps its previous image.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    if(data.exists()) {
                        ChatRoom.ChatComment chatComment = data.getValue(ChatRoom.ChatComment.class);
                        if(chatComment != null) {
                            // The comment counts as read only if the signed-in uid is a key of its
                            // readUsers map.
                            if (chatComment.readUsers.containsKey(FirebaseAuth.getInstance().getUid())) {
                                iv.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), iconRead, null));//읽었음
                            } else {
                                iv.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), iconUnRead, null));//읽지 않음
                            }
                        }else {//채팅 메시지가 아예 없는 경우
                            iv.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), iconRead, null));
                        }
                    }else {//채팅 메시지가 아예 없는 경우
                        iv.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), iconRead, null));
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Logger.log("error2 :: " + error.toString());
            }
        });
    }
}
