/*
 * Builds the long-press menu for one chat message and carries out the chosen action against
 * Firebase. showAlert reads the signed-in user's id and offers "readers" and "reply", plus
 * "delete" when that user sent the message; each choice is first reported to the listener as
 * "reader", "reply" or "delete". Deletion removes the comment node and, for image messages, the
 * stored file. Replies push a new comment, preceded by a date separator comment when the day has
 * changed. All data comes in through the constructor, and setListener must be called before
 * showAlert.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import app.base.CardInfoRepository;
import app.base.Logger;

import app.dialog.ChatReplyDialog;
import app.dialog.DeleteChatDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import callbacks.ItemSelectListener;

import app.api.FamilyMember;
import com.google.firebase.storage.FirebaseStorage;

/**
 * 채팅 메시지 선택 다이얼로그
 */
public class ChatMessageMenu {

    private Context context;
    private Activity activity;
    /**
     * Compared with the codes written to ChatComment.viewType: 2 marks an image message whose
     * stored file is deleted along with it.
     */
    private int viewType;
    private String message;
    private String time;
    private String sendUserName;
    private String sendUserDepart;
    private String sendUserPosition;
    private String senderUid;
    /**
     * Only the keys are read; each is a user id looked up in readUserMap, and the values are
     * ignored.
     */
    private Map<String, Object> readerMap;
    private HashMap<String, FamilyMember> readUserMap;
    private String chatRoomUid;
    private String chatCommentsId;
    private String imageName;
    private String companyCode;
    private String companyDepart;
    private String replyMessage;
    private String sendName;
    private String sendDepart;
    private String sendPosition;
    /**
     * Replaced by the constructor argument; replyChat reads its last element, so it must hold at
     * least one comment.
     */
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();

    /**
     * Called with "reader", "reply" or "delete" before the matching action runs; it must be set
     * before the user picks an item, or the click handler throws.
     */
    private ItemSelectListener listener;

    public ChatMessageMenu(Context context, Activity activity, int viewType, String senderUid, String message, String time,
            String sendUserName, String sendUserDepart, String sendUserPosition,
           Map<String, Object> readerMap,
           String sendName, String sendDepart, String sendPosition,
                          HashMap<String, FamilyMember> readUserMap,
                          String companyCode, String companyDepart,
                          String chatRoomUid, String chatCommentsId,
                          String imageName, List<ChatRoom.ChatComment> commentsList) {
        this.context = context;
        this.activity = activity;
        this.viewType = viewType;
        this.message = message;
        this.time = time;
        this.sendUserName = sendUserName;
        this.sendUserDepart = sendUserDepart;
        this.sendUserPosition = sendUserPosition;
        this.senderUid = senderUid;
        this.readerMap = readerMap;
        this.sendName = sendName;
        this.sendDepart = sendDepart;
        this.sendPosition = sendPosition;
        this.readUserMap = readUserMap;
        this.companyCode = companyCode;
        this.companyDepart = companyDepart;
        this.chatRoomUid = chatRoomUid;
        this.chatCommentsId = chatCommentsId;
        this.imageName = imageName;
        this.commentsList = commentsList;
    }

    // 채팅삭제
    private void deleteChat(){
        FirebaseDatabase.getInstance().getReference()
                .child(CardInfoRepository.companyChatroomType)
                .child(companyCode)
                .child(companyDepart)
                .child(chatRoomUid)
                .child("comments")
                .child(chatCommentsId)
                .removeValue();

        // Both removals are started without waiting for or checking the result, so the comment can
        // disappear while its image stays.
        if(viewType == 2) { // 2이면 이미지 삭제
            String strImg = "gs://app-storage.example";
            FirebaseStorage.getInstance()
                    .getReferenceFromUrl(strImg)
                    .child(companyCode).child(companyDepart)
                    .child(chatRoomUid).child(imageName)
                    .delete();
        }
    }

    // 채팅 읽음 유저 목록
    private void readerListPopup() {

        ArrayList<String> readerNameList = new ArrayList<>();
        // The first row is always the sendName, sendDepart and sendPosition fields, whatever
        // readerMap holds.
        String readUserInfo = sendName+" "+sendDepart+" "+sendPosition;
        readerNameList.add(readUserInfo);
        Map<String, Object> readUsers = readerMap;

        Logger.log("readUsers :: "+readUsers);

        for (String key : readUsers.keySet()) {
            Logger.log("readerInfo :: "+new Gson().toJson(readUserMap.get(key)));
            // Ids in readerMap with no FamilyMember entry are skipped, so the list can be shorter
            // than readerMap.
            if(readUserMap.get(key) != null) {
                // Concatenation with the empty string turns a null field into the text null
                // instead of throwing.
                String name = ""+readUserMap.get(key).getUserName();
                String depart = ""+readUserMap.get(key).getDepartment();
                String position = ""+readUserMap.get(key).getPosition();

                String readName = name+" "+depart+" "+position;
                readerNameList.add(readName);
            }
        }

        // The constructor builds and shows the dialog itself, so nothing else is done with this
        // object.
        ReaderListPopup readerListPopup = new ReaderListPopup(context,activity,readerNameList);

    }

    // 답장 하기
    private void replyChat() {
        /**
         * 채팅 답장
         */
        // 다이얼로그 생성
        ChatReplyDialog chatReplyDialog = new ChatReplyDialog(sendUserName+" "+sendUserDepart+" "+sendUserPosition,message);
        // 다이얼로그 객체로부터 콜백 받을 리스너
        chatReplyDialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(String replyMessage) {
                ChatMessageMenu.this.replyMessage = replyMessage;

                long now = System.currentTimeMillis();
                Date mDate = new Date(now);
                // The fixed pattern and locale keep the digits and separators stable across
                // devices; the time zone is still the device default.
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
                String getTime = simpleDate.format(mDate);

                // 새로운 채팅 내용 추가
                ChatRoom.ChatComment commentObj = new ChatRoom.ChatComment();

                Logger.logWarning("getMessage :: "+viewType+"\n"
                        +message+"\n"
                        +time+"\n"
                        +sendUserName+"\n"
                        +sendUserDepart+"\n"
                        +sendUserPosition+"\n"
                        +senderUid+"\n");

                // For the pattern yyyy. MM. dd HH:mm, characters 0 to 12 are the year, month, day
                // and the space after it, so a separator is written only when the calendar day
                // differs from the last comment's, not when the hour changes.
                String prevTime = commentsList.get(commentsList.size()-1).time.substring(0,13);
                String nowTime = getTime.substring(0,13);
                Logger.log("prevTime :: "+prevTime);
                Logger.log("nowTime :: "+nowTime);
                if(!prevTime.equals(nowTime)){ // 이전 채팅과 시간이 달라지면
                    ChatRoom.ChatComment commentObj2 = new ChatRoom.ChatComment();
                    commentObj2.viewType = 4; // viewType 4 = 시간 구분
                    commentObj2.uid = new CardInfoRepository(context).userId;
                    commentObj2.time = nowTime;
                    // push() creates a new child key, so the separator and the reply are written
                    // separately and neither write waits for the other.
                    FirebaseDatabase.getInstance().getReference()
                            .child(CardInfoRepository.companyChatroomType)
                            .child(companyCode)
                            .child(companyDepart)
                            .child(chatRoomUid)
                            .child("comments")
                            .push()
                            .setValue(commentObj2);
                }
                // The quoted original goes in message and the new text in replyMessage; the header
                // shown in the reply dialog used sendUserName, but the stored sender fields come
                // from sendName, sendDepart and sendPosition.
                commentObj.viewType = 5; // viewType 5 = 답장 메시지
                commentObj.uid = new CardInfoRepository(context).userId;
                commentObj.message = message;
                commentObj.replyMessage = ChatMessageMenu.this.replyMessage;
                commentObj.time = getTime;
                commentObj.sendUserName = sendName;
                commentObj.sendUserDepart = sendDepart;
                commentObj.sendUserPosition = sendPosition;
                FirebaseDatabase.getInstance().getReference()
                        .child(CardInfoRepository.companyChatroomType)
                        .child(companyCode)
                        .child(companyDepart)
                        .child(chatRoomUid)
                        .child("comments")
                        .push()
                        .setValue(commentObj)
                        .addOnCompleteListener(aVoid -> {
                        });
            }
        });
        // The context must be an AppCompatActivity, or this cast throws.
        chatReplyDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),"BSDialogChatReply");

    }

    public void setListener(ItemSelectListener listener){
        this.listener = listener;
    }

    public void showAlert() {

        CardInfoRepository sharedPreferencesManager = new CardInfoRepository(context);
        String userId = sharedPreferencesManager.userId;

        final CharSequence[] items;

        // senderUid must not be null; only the sender sees the third, delete item.
        if(senderUid.equals(userId)){ // 내가 보낸 메시지면 삭제 선택 가능
            items = new CharSequence[]{context.getString(R.string.readerList),
                    context.getString(R.string.chat_reply),
                    context.getString(R.string.chat_delete)};

        }else{
            items = new CharSequence[]{context.getString(R.string.readerList),
                    context.getString(R.string.chat_reply)};

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // which is the index into items, so case 2 can occur only when the delete item was added.
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    listener.onItemSelected("reader");
                    /**
                     * 읽은 사람
                     */
                    readerListPopup();
                    break;

                case 1: // 답장
                    listener.onItemSelected("reply");
                    break;

                case 2: // 삭제
                    listener.onItemSelected("delete");
                    /**
                     * 채팅 삭제
                     */
                    SharedPreferences preferencesForCommon =
                            context.getSharedPreferences(CardInfoRepository.PREFS_NAME, Context.MODE_PRIVATE);
                    // With the preference missing, it defaults to false and the confirmation
                    // dialog is shown.
                    boolean skipConfirm = preferencesForCommon.getBoolean(CardInfoRepository.PREF_SKIP_CONFIRM, false);

                    if (skipConfirm) {
                        // 확인 생략 설정이면 바로 삭제
                        deleteChat();

                    } else {
                        // 삭제 확인 다이얼로그 생성
                        DeleteChatDialog deleteChatDialog = new DeleteChatDialog();
                        // 확인 결과를 받을 리스너 설정
                        deleteChatDialog.setListener(result -> {
                            // Any other result leaves the message in place.
                            if (result.equals("accept")) {
                                deleteChat();
                            }
                        });
                        deleteChatDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), "BSDialogDeleteChat");
                    }
                    break;

                default :
                    break;
            }
            // Closes the menu after every choice, including the default branch.
            dialog.dismiss();
        });
        builder.show();
    }

}
