package com.evveren.user.shift.mainactivity.companyfamily;

import a0.f_2;

import android.app.Activity;
import android.widget.ImageView;

import cb.a_2;
import cb.h_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import app.base.CardInfoRepository;
import base.Logger;

public class ChatIconUpdater {
    private String chatRoomId;

    public void ReadChatting(final Activity activity, String companyCode, String Division, final ImageView iv, final int iconUnRead, final int iconRead){
        FirebaseDatabase.getInstance().getReference().u(CardInfoRepository.companyChatroomType).u(companyCode).u(Division).c(new h_2() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if(!snapshot.b()) {
                    iv.setImageDrawable(f_2.d(activity.getResources(), iconRead, null));
                }else {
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
            public void onCancelled(a_2 error) {
                Logger.log("error1 :: " + error.toString());
            }

        });
    }

    public void SetChatIcon(final Activity activity, String chatRoomId, String companyCode, String Division, final ImageView iv, final int iconUnRead, final int iconRead){
        FirebaseDatabase.getInstance().getReference().u(CardInfoRepository.companyChatroomType).u(companyCode).u(Division).u(chatRoomId).u("comments").j(1).b(new h_2() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    if(data.b()) {
                        ChatRoom.ChatComment chatComment = data.getValue(ChatRoom.ChatComment.class);
                        if(chatComment != null) {
                            if (chatComment.readUsers.containsKey(FirebaseAuth.getInstance().g())) {
                                iv.setImageDrawable(f_2.d(activity.getResources(), iconRead, null));//읽었음
                            } else {
                                iv.setImageDrawable(f_2.d(activity.getResources(), iconUnRead, null));//읽지 않음
                            }
                        }else {//채팅 메시지가 아예 없는 경우
                            iv.setImageDrawable(f_2.d(activity.getResources(), iconRead, null));
                        }
                    }else {//채팅 메시지가 아예 없는 경우
                        iv.setImageDrawable(f_2.d(activity.getResources(), iconRead, null));
                    }
                }
            }

            @Override
            public void onCancelled(a_2 error) {
                Logger.log("error2 :: " + error.toString());
            }
        });
    }
}
