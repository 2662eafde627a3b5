package com.evveren.user.shift.mainactivity.companyfamily;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.b_2;

import dg.x_2;

import app.base.AppSession;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import base.ChatPushSender;
import app.base.DateTimeParser;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.base.ShiftApiClient;

import app.databinding.CompanyChatBinding;

import app.dialog.Button1Dialog;
import app.dialog.DeeplinkCardDialog;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.CompanyCardApi;
import app.api.ApiService;
import app.api.FamilyList;
import app.api.FamilyMember;
import app.api.ResponseModels;
import app.api.ResultResponse;

import wg.r_2;
import wg.s_2;

public class CompanyChatActivity extends AppCompatActivity {

    private Boolean replayState = false;

    // Card Keys
    private String myUid;
    private String myDivision;
    private String friendDivision;

    private String destinationUid = null;// 채팅 하려는 대상 uid
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();
    private ArrayList<CompanyPerson> fragment_4_personArrayList = new ArrayList<>();
    private HashMap<String , FamilyMember> readUserMap = new HashMap<>();

    private b_2 databaseReference;
    private cb.h_2 valueEventListener;
    private String chatRoomUid;

    private int listSize;
    private String userName;
    private String sendName;
    private String sendDepart;
    private String sendPosition;
    private String companyCode;
    private String companyDepart;
    private String companyName;
    private String companyType;
    private ShiftApiClient common_function = new ShiftApiClient();
    private DateTimeParser regexExpression;

    private ArrayList<String> userTokenArrayList = new ArrayList<>();
    private ArrayList<String> userUidsArrayList = new ArrayList<>();

    private String click_action;

    private NetworkInfo networkInfo;

    private String thirdSharing;


    private Intent getIntent;
    private Bundle extras;

    private  CompanyChatBinding binding;

    private String companyPosition;

    private static final int CHAT_MESSAGE = 1;
    private static final int CHAT_IMAGE = 2;
    private static final int CHAT_CONTACTS = 3;
    private static final int CHAT_DATE_LINE = 4;
    private static final int CHAT_REPLY = 5;

    private Button1Dialog bsDialogBtn1;
    private ChatMessageMenu companyChatOptionAlert;

    private Date now;
    private SimpleDateFormat formatter;

    private boolean bool = true;

    //사진 동영상
    static final int REQUEST_CAMERA = 100;
    static final int REQUEST_GALLERY = 101;
    static final int REQUEST_CROP = 102;
    static final int PERMISSION_CAMERA = 10;
    static final int PERMISSION_GALLERY = 11;

    private Uri filePath;
    private Uri albumURI;

    private String string_path;
    private String filename;

    private com.google.firebase.storage.g_2 storageRef ;

    private View.OnClickListener acceptCl;

    // 회사가족 정보
    private void Retrofit_Company_Family_List(String companyCode, String companyDepart){
        // This builds a request for the member list of one company department. Each member is
        // stored in readUserMap keyed by user uid, so a duplicate uid keeps only the last entry. A
        // failed or empty response leaves the map as it was.
        new og.a_2().e(og.a_2.a_3.BODY);
        x_2.b_2 clientBuilder= new x_2.b_2();
        new s_2.b_2()
                .d( "https://backend.example/service/release/api/" )
                .b(yg.a_2.f())
                .g(clientBuilder.b())
                .e()
                .b( CompanyCardApi.class )
                .getCompanyFamilyList(new AppSession().userId , companyCode,companyDepart)
                .A0( new wg.d_2<FamilyList>() {
                    @Override
                    public void onResponse(wg.b_2<FamilyList> call, r_2<FamilyList> response) {
                        FamilyList familyList = response.a();

                        if (familyList != null && response.e()){
                            List<FamilyMember> readUsers = familyList.getMembers();
                            for ( int i = 0 ; i < readUsers.size() ; i++ ){
                                readUserMap.put(readUsers.get(i).getUserUid() , readUsers.get(i) );
                            }
                        }
                    }

                    @Override
                    public void onFailure(wg.b_2<FamilyList> call, Throwable t) {
                        // Only a missing host is reported to the user; other failures are silent.
                        if( t instanceof UnknownHostException) {
                            new SharedToast(CompanyChatActivity.this, getString(R.string.network_is_not_connected));
                        }
                    }
                } );
    }

    /**
     * This sends a mutual connection request between the chosen own card and the other user's card
     * id. The outcome is shown in a single-button dialog: connected, already connected, or failed.
     */
    private void Retrofit_Friends_QR(String myCardUid , String otherUserUid){
        new s_2.b_2()
                .d( "https://backend.example/service/release/api/" )
                .b(yg.a_2.f())
                .e()
                .b(CompanyCardApi.class)
                .getFriendsQr(FirebaseAuth.getInstance().g() , otherUserUid , "true" ,"서로인맥" ,myCardUid )
                .A0(new wg.d_2<ResultResponse>() {
                    @Override
                    public void onResponse(wg.b_2<ResultResponse> call, r_2<ResultResponse> response) {
                        ResultResponse resultResponse = response.a();

                        if (resultResponse != null && response.e()){
                            String result;
                            if (resultResponse.success){
                                result = getString(R.string.message_friends_connected);
                            }else{
                                // A "result" of "already" means the two are already connected. Any
                                // other failure text gets the generic failure message.
                                if (resultResponse.result.equals("already")) {
                                    result = getString(R.string.message_friends_already);
                                } else {
                                    result = getString(R.string.message_friends_failed);
                                }
                            }
                            acceptCl = view -> bsDialogBtn1.dismiss();
                            bsDialogBtn1 = new Button1Dialog(CompanyChatActivity.this , getString(R.string.Dialog_Notice) , result , acceptCl);
                            bsDialogBtn1.show(getSupportFragmentManager() , "BSDialogBtn1" );
                        }
                    }

                    @Override
                    public void onFailure(wg.b_2<ResultResponse> call, Throwable t) {
                        if( t instanceof UnknownHostException) {
                            new SharedToast(CompanyChatActivity.this, getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }


    /**
     * This replaces the whole token list with the server's result for userUid. A failed call keeps
     * the previous list.
     */
    private void Retrofit_TokensArray(String userUid) {
        new og.a_2().e(og.a_2.a_3.BODY);
        x_2.b_2 clientBuilder = new x_2.b_2();
        new s_2.b_2()
                .d( "https://backend.example/service/release/api/" )
                .b(yg.a_2.f())
                .g(clientBuilder.b())
                .e()
                .b(ApiService.class)
                .getTokens(userUid)
                .A0(new wg.d_2<ResponseModels.ResultList>() {
                    @Override
                    public void onResponse(wg.b_2<ResponseModels.ResultList> call, r_2<ResponseModels.ResultList> response) {
                        ResponseModels.ResultList resultList = response.a();
                        if ( response.e() && resultList != null){
                            userTokenArrayList = resultList.getResults();
                        }
                    }

                    @Override
                    public void onFailure(wg.b_2<ResponseModels.ResultList> call, Throwable t) {
                        if( t instanceof UnknownHostException){
                            new SharedToast(CompanyChatActivity.this , getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

    // 촬영 후 이미지 가져옴
    private void captureCamera() {
        // The camera is only launched when external storage is mounted. If no camera app can
        // handle the intent, a storage toast is shown instead.
        String state = Environment.getExternalStorageState();
        // 외장 메모리 검사
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;

                try {
                    photoFile = createImageFile();
                    // albumURI keeps the plain file URI. The camera itself receives the
                    // FileProvider content URI, whose authority must be the package name, as
                    // declared in the manifest.
                    albumURI = Uri.fromFile(photoFile);
                } catch (IOException e) {
                }
                // If createImageFile throws, photoFile stays null and no camera is started.
                if (photoFile != null) {

                    filePath = FileProvider.getUriForFile(this, getPackageName(), photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath);

                    this.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } else {
                SharedToast deviceStorage = new SharedToast(this, getString(R.string.DeviceStorage));
            }
        }
    }

    /**
     * This records whether each of the personal, company and additional card lists has at least
     * one entry. A missing preference reads as "", which fails to parse, so that flag keeps its
     * old value.
     */
    private void cardBool() {
        PrefHelper.init(this);
        CardInfoRepository personalRepository = new CardInfoRepository(this);
        String String_personalInfo = personalRepository.personalPrefs.getString("card_info_personal","");
        try {
            JSONObject personalCardInfo = new JSONObject(String_personalInfo);
            JSONArray personalCardInfoArray = personalCardInfo.getJSONArray("card_info_personal");
            PrefHelper.putBoolean(PrefHelper.personalExistsKey, personalCardInfoArray.length() > 0);
        } catch (JSONException e) {

        }
        String String_companyInfo = new CardInfoRepository(this).companyPrefs.getString("card_info_company","");
        try {
            JSONObject companyCardInfo = new JSONObject(String_companyInfo);
            JSONArray companyCardInfoArray = companyCardInfo.getJSONArray("card_info_company");
            PrefHelper.putBoolean(PrefHelper.companyExistsKey, companyCardInfoArray.length() > 0);
        } catch (JSONException e) {

        }
        String String_additionalInfo = new CardInfoRepository(this).additionalPrefs.getString("card_info_additional","");
        try {
            JSONObject additionalCardInfo = new JSONObject(String_additionalInfo);
            JSONArray additionalCardInfoArray = additionalCardInfo.getJSONArray("card_info_additional");
            PrefHelper.putBoolean(PrefHelper.additionalExistsKey, additionalCardInfoArray.length() > 0);
        } catch (JSONException e) {

        }
    }

    private void contactsPopup(String friend_phone , String friend_UID, String friend_Key, String friend_Name) {
        CharSequence[] oItems;

        // With no phone number, only the sharing item is offered. Positions 1 and 2, call and SMS,
        // can then never be chosen, so the switch indexes stay valid.
        if (friend_phone.equals("")) {
            oItems = new CharSequence[]{thirdSharing};
        } else {
            oItems = new CharSequence[]{thirdSharing, getString(R.string.message_call), getString(R.string.message_sms)};
        }

        AlertDialog.Builder oDialog = new AlertDialog.Builder(CompanyChatActivity.this);

        oDialog.setItems(oItems, (dialog, position) -> {
            switch (position) {
                case 0:
                    // A card must be chosen to share, so this step requires at least one stored
                    // card of any kind.
                    if(PrefHelper.getBoolean(PrefHelper.personalExistsKey, false ) ||
                            PrefHelper.getBoolean(PrefHelper.companyExistsKey, false ) ||
                            PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false ) ) {
                        DeeplinkCardDialog deeplinkCardDialog = new DeeplinkCardDialog(this, this, getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                        deeplinkCardDialog.setListener(myCardUid -> {
                            // An empty uid from the dialog means no card was picked.
                            if (myCardUid.equals("") ){
                                new SharedToast(this ,getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party) );
                            }else{
                                myDivision = myCardUid;
                                if (thirdSharing.equals(getString(R.string.message_friends1))) {
                                    friendsRequest(friend_Name, friend_UID, friend_Key ,friend_phone ,myDivision);
                                }else if (thirdSharing.equals(getString(R.string.message_friends2))){
                                    // Division is taken as the last character of friend_Key. This
                                    // needs friend_Key to be non-empty, otherwise substring
                                    // throws.
                                    String Qr_id = "https://links.example/card?Uid=" + friend_Key + "&Division=" + friend_Key.substring(friend_Key.length()-1);
                                    Retrofit_Friends_QR(myDivision,  Qr_id);

                                }

                            }
                        });
                        deeplinkCardDialog.show(getSupportFragmentManager(), "BSDialogDeepLinkSelectMyCard");
                    }else {
                        SharedToast createCard = new SharedToast(this, getString(R.string.Try_Create_Namecard));
                    }
                    break;
                case 1:
                    new CallEmailSmsHelper(CompanyChatActivity.this).makeCall(this , friend_phone);
                    break;
                case 2:
                    new CallEmailSmsHelper(CompanyChatActivity.this).sendSms(this  , friend_phone);
                    break;
            }
            dialog.dismiss();

        });
        oDialog.show();
    }

    /**
     * This opens the request screen for one friend. The single-element lists match the list extras
     * that Request_Activity reads, and delimiter is the chosen own card uid.
     */
    private void friendsRequest(String friend_Name, String friend_UID, String friend_Key, String phone ,String delimiter){
        Intent intent = new Intent( getApplicationContext(),Request_Activity.class );

        ArrayList<String> str_ArrayList = new ArrayList<>();
        ArrayList<String> strFriends_ArrayList = new ArrayList<>();
        ArrayList<String> strKey_ArrayList = new ArrayList<>();

        str_ArrayList.add( friend_Name );
        strFriends_ArrayList.add( friend_UID );
        strKey_ArrayList.add( friend_Key );

        intent.putExtra( "name_list" , str_ArrayList );
        intent.putExtra( "name" , friend_Name );
        intent.putExtra( "phone_number", phone );
        intent.putExtra( "other_Uid" ,  friend_UID);
        intent.putExtra( "uid_list" , strFriends_ArrayList );
        intent.putExtra( "key_list" , strKey_ArrayList );
        intent.putExtra( "request" , "group_friends" );
        intent.putExtra( "my_delimiter" , delimiter );

        startActivity( intent );
    }

    private void showChatMenu(View view) {
        PopupMenu popup = new PopupMenu(getApplicationContext(), view);
        getMenuInflater().inflate(R.menu.chat_menu, popup.getMenu());

        // registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(menuItem -> {
            // Only the image/video item is handled. Returning false leaves default menu handling
            // in place.
            if (menuItem.getItemId() == R.id.image_video_view) {
                Intent intent = new Intent(getApplicationContext(), CompanyChatImageListActivity.class);
                intent.putExtra("chatRoomUid", chatRoomUid);
                intent.putExtra("companyCode", companyCode);
                intent.putExtra("companyDepart", companyDepart);
                startActivity(intent);
            }
            return false;
        });

        popup.show();
    }

    private void onChatLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // When the layout's bottom edge moves up, for example because the keyboard opened, the
        // view scrolls to the last message. Posting the scroll lets it run after the resize.
        if( bottom < oldBottom) {
            binding.chatRecyclerView.postDelayed(() -> {
                binding.chatRecyclerView.scrollToPosition(listSize - 1);
            }, 0);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Cancelling a reply also clears the typed text, not just the quoted preview.
     */
    private void onReplyCancel(View replyCancle) {
        replayState = false;
        binding.messageEditText.setText("");
        binding.replyLayout.setVisibility(View.GONE);
    }

    /**
     * Sending is ignored until valueEventListener has been set, so nothing can be written before
     * the room's comments are being watched. If the box is empty the send is also dropped, but
     * only after the timestamp has been formatted.
     */
    private void onSendClick(View sendBtnView) {
        if (valueEventListener == null) {
            return;
        }

        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        // The time format is "yyyy. MM. dd HH:mm", so its first 13 characters are the day part and
        // its trailing space, "yyyy. MM. dd ". Every date-line check below compares only that day
        // part and ignores the hour and minute. The fixed en-US locale keeps digits and separators
        // the same on every device.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
        String chatmessage_chatDate = mFormat.format(mReDate);

        if (binding.messageEditText.getText().toString().equals("")) {
            return;
        }
        ChatRoom chatModel = new ChatRoom();

        chatModel.users.put(myUid, true);
        // With no room yet, a new room holding only this user is pushed under the company code and
        // department, and checkChatRoom runs once the write succeeds. The typed message is not
        // sent in this branch and stays in the box.
        if (chatRoomUid == null) { // 챗방
            com.google.firebase.database.c_2.b().e().u(CardInfoRepository.companyChatroomType).u(companyCode).u(companyDepart).x().z(chatModel).k(aVoid ->  { checkChatRoom(); });
        } else {
            // 메시지가 입력되었을 경우
            binding.sendButton.setEnabled(false);
            binding.sendButtonLayout.setEnabled(false);

            ChatRoom.ChatComment comment = new ChatRoom.ChatComment();
            // 댓글 객체 생성 분기
            if ( replayState) {
                //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                String firstWayCommentUntilDate = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                String firstWayChatSendDate = chatmessage_chatDate.substring(0, 13);

                // 처음 보내는것도 날짜를 기록한다!
                if ( ! firstWayCommentUntilDate.equals(firstWayChatSendDate)) {
                    comment.viewType = CHAT_DATE_LINE;
                    comment.uid = myUid;
                    comment.time = chatmessage_chatDate.substring(0, 13);
                    com.google.firebase.database.c_2.b().e().u(CardInfoRepository.companyChatroomType).u(companyCode).u(companyDepart).u(chatRoomUid).u("comments").x().z(comment);
                }
                // Reply 객체 생성
                comment.viewType = CHAT_REPLY;
                comment.uid = myUid;
                comment.message   = binding.replyMessageText.getText().toString();         // Reply 대상 메시지
                comment.replyMessage  = binding.messageEditText.getText().toString();     // Reply 메시지
                comment.originUserName = binding.replyNameText.getText().toString();    // Reply 대상 사람 이름
                comment.originUserDepart = binding.replyDepartText.getText().toString();  // Reply 대상 사람 부서
                comment.originUserPosition = binding.replyPositionText.getText().toString();// Reply 대상 사람 직책
                comment.time = chatmessage_chatDate;
                comment.sendUserName = sendName;
                comment.sendUserDepart = sendDepart;
                comment.sendUserPosition = sendPosition;
            } else {
                //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                if (commentsList.size() == 0) {
                    String firstWayCommentUntilDate = chatmessage_chatDate.substring(0, 13);
                    comment.viewType = CHAT_DATE_LINE;
                    comment.uid = myUid;
                    comment.time = firstWayCommentUntilDate;
                    com.google.firebase.database.c_2.b().e().u(CardInfoRepository.companyChatroomType).u(companyCode).u(companyDepart).u(chatRoomUid).u("comments").x().z(comment);
                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                    //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                    String firstWayCommentUntilDate = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    String firstWayChatSendDate = chatmessage_chatDate.substring(0, 13);
                    // 처음 보내는것도 날짜를 기록한다!
                    if (!firstWayCommentUntilDate.equals(firstWayChatSendDate)) {
                        comment.viewType = CHAT_DATE_LINE;
                        comment.uid = myUid;
                        comment.time = chatmessage_chatDate.substring(0, 13);
                        com.google.firebase.database.c_2.b().e().u(CardInfoRepository.companyChatroomType).u(companyCode).u(companyDepart).u(chatRoomUid).u("comments").x().z(comment);
                    }
                }
                comment.viewType = CHAT_MESSAGE;
                comment.uid = myUid;
                comment.message = binding.messageEditText.getText().toString();
                comment.time = chatmessage_chatDate;
                comment.sendUserName = sendName;
                comment.sendUserDepart = sendDepart;
                comment.sendUserPosition = sendPosition;

            }
            // The main comment is written only after any date line, so push ordering places the
            // divider first.
            com.google.firebase.database.c_2.b().e().u(CardInfoRepository.companyChatroomType).u(companyCode).u(companyDepart).u(chatRoomUid).u("comments").x().z(comment).e(task -> {
                if(replayState){
                    replayState = false;
                    binding.replyLayout.setVisibility(View.GONE);
                }
                binding.sendButton.setEnabled(true);
                binding.sendButtonLayout.setEnabled(true);
                // One push is sent for each token fetched by Retrofit_TokensArray. If that request
                // has not returned or failed, the list is empty and no pushes go out. The message
                // text is read here before the box is cleared on the next step.
                for (int i = 0; i < userTokenArrayList.size(); i++) {
                    ChatPushSender chatPushSender = new ChatPushSender(this, myUid,
                            "CompanyChat", sendName, binding.messageEditText.getText().toString(), sendName, userTokenArrayList.get(i),
                            companyCode, companyDepart, sendPosition, companyName, companyType);
                }
                // Clearing happens only in the completion callback, so a failed or pending write
                // leaves the typed text in place.
                binding.messageEditText.setText("");
            });
        }

    }
    private boolean onChatTouch(InputMethodManager imm, View v, MotionEvent event) {
        //채팅창 터치 시 시스템 키보드 사라지게
        if (event.getAction() == MotionEvent.ACTION_UP && imm != null) {
            imm.hideSoftInputFromWindow(binding.messageEditText.getWindowToken(), 0);
        }
        return false;
    }

    private void onAttachClick(View v) {
        // When bool is true the attach panel is closed. Opening it slides the panel up from its
        // own height over 100 ms and then flips the flag.
        if (bool) {
            binding.addFileButton.setImageResource(R.drawable.ic_add_file_close);
            binding.addFileLayout.setVisibility(View.VISIBLE);
            TranslateAnimation slide = new TranslateAnimation(0,0,binding.addFileAnimLayout.getHeight(),0);
            slide.setDuration(100);
            slide.setFillAfter(true);
            binding.addFileAnimLayout.startAnimation(slide);
            bool = false;
        } else {

            binding.addFileButton.setImageResource(R.drawable.ic_add_file);
            binding.addFileLayout.setVisibility(View.GONE);
            bool = true;
        }

    }


}
