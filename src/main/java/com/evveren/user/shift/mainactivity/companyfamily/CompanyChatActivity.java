/*
 * Runs a company or department group chat on Firebase Realtime Database. onCreate reads the
 * company code, department and card type from the launching intent, and checkChatRoom finds or
 * creates the room under the department node. checkChatRoom hands the room key to
 * ChatAdapter.getMessageList, which keeps commentsList in sync with the room's comments and marks
 * them read. Text, replies, photos and shared contact cards each push a comment, preceded by a
 * date-line comment when the day has changed, followed by one push per token from
 * Retrofit_TokensArray. Photos go from camera or gallery through crop to Firebase Storage, and the
 * adapter picks a row layout by viewType and shows names and times by comparing each row's uid and
 * time with its neighbours.
 */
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
import com.google.firebase.database.DatabaseReference;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.base.AppSession;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import com.evveren.user.shift.mainactivity.friends.ChatPushSender;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.converter.gson.GsonConverterFactory;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.friends.MessageContactsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.util.Map;
import app.permission.PermissionChecker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.base.LanguageUpdater;
import com.evveren.user.shift.mainactivity.friends.eventbus.UserCardInfo;
import com.google.android.gms.tasks.Task;
import java.io.FileOutputStream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.base.Logger;
import app.dialog.BirthTypeDialog;
import app.sync.ShiftRemoteSync;
import com.evveren.user.shift.mainactivity.history.History;

/**
 * The activity and its inner adapter share state. Firebase callbacks write commentsList,
 * chatRoomUid and valueEventListener, and the send, upload and bind paths read them.
 * valueEventListener also acts as the loaded flag that gates sending, card sharing and back
 * navigation.
 */
public class CompanyChatActivity extends AppCompatActivity {

    /**
     * True while the reply bar is open; onSendClick then writes a reply comment instead of a plain
     * message, and the cancel button or back press clears it.
     */
    private Boolean replayState = false;

    // Card Keys
    private String myUid;
    /**
     * Card uid chosen in the deeplink card dialog of contactsPopup; passed on as the delimiter of
     * a friend request or as the card used for a mutual connection.
     */
    private String myDivision;
    /**
     * Division string returned by the profile fetch when someone else's dated message is tapped;
     * the history screen is offered only when it contains companyType.
     */
    private String friendDivision;

    private String destinationUid = null;// 채팅 하려는 대상 uid
    /**
     * Mirror of the room's comments in database order, cleared and refilled on every change.
     * Adapter positions index straight into it, and the send and upload paths read its last entry
     * to decide whether a date line is needed.
     */
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();
    /**
     * Family members keyed by user uid, filled by Retrofit_Company_Family_List and handed to
     * ChatMessageMenu; a later member with the same uid replaces the earlier one.
     */
    private HashMap<String , FamilyMember> readUserMap = new HashMap<>();

    private DatabaseReference databaseReference;
    /**
     * Listener on the room's comments; it stays null until getMessageList attaches it, and while
     * it is null, sending, card sharing and back navigation wait.
     */
    private ValueEventListener valueEventListener;
    /**
     * Listener on the whole department node that discovers the room; checkChatRoom removes the
     * previous one before adding a new one, and onDestroy removes the last one.
     */
    private ValueEventListener departListener;
    /**
     * Key of the room under the department node; when the node holds several rooms, the last child
     * visited by checkChatRoom wins.
     */
    private String chatRoomUid;

    /**
     * Comment count at the last scroll to the bottom; onChatLayoutChange scrolls to listSize - 1
     * when the keyboard shrinks the list.
     */
    private int listSize;
    private String userName;
    private String sendName;
    private String sendDepart;
    private String sendPosition;
    private String companyCode;
    /**
     * AllMembers names the company-wide room; any other value is a department name, and either way
     * it is a path key in the database and in Storage.
     */
    private String companyDepart;
    private String companyName;
    /**
     * Card type letter; B selects the company card store and E the additional card store for the
     * sender identity.
     */
    private String companyType;
    /**
     * Used here only for network checks before photo actions and on back press.
     */
    private ShiftApiClient common_function = new ShiftApiClient();
    /**
     * Created in onCreate and used by searchDateFormat to find date text inside messages.
     */
    private DateTimeParser regexExpression;

    /**
     * Push tokens of the other room members, replaced wholesale by each token response; every send
     * loops over it and creates one ChatPushSender per token.
     */
    private ArrayList<String> userTokenArrayList = new ArrayList<>();
    /**
     * Uids of the room's users other than the signed-in one, rebuilt by checkChatRoom; its size is
     * the member count behind each unread counter.
     */
    private ArrayList<String> userUidsArrayList = new ArrayList<>();

    /**
     * Read from the intent extras; non-null means the screen came from a notification, and back
     * navigation then goes to MainActivity instead of the previous screen.
     */
    private String click_action;

    private NetworkInfo networkInfo;

    /**
     * Label chosen in Retrofit_Share_Third_Person. contactsPopup shows it as the first item and
     * compares it with message_friends1 and message_friends2 to choose between the friend-request
     * flow and the mutual-connection flow.
     */
    private String thirdSharing;


    private Intent getIntent;
    private Bundle extras;

    private  CompanyChatBinding binding;

    /**
     * Values stored in ChatComment.viewType. The adapter, uploadFile and onEvent_MessageContacts
     * compare against the same numbers written as literals, so these must stay 1 to 5.
     */
    private static final int CHAT_MESSAGE = 1;
    private static final int CHAT_IMAGE = 2;
    private static final int CHAT_CONTACTS = 3;
    private static final int CHAT_DATE_LINE = 4;
    private static final int CHAT_REPLY = 5;

    private Button1Dialog bsDialogBtn1;
    private ChatMessageMenu companyChatOptionAlert;

    private Date now;
    private SimpleDateFormat formatter;

    /**
     * Attachment panel state: true while the panel is closed, flipped by onAttachClick.
     */
    private boolean bool = true;

    //사진 동영상
    static final int REQUEST_CAMERA = 100;
    static final int REQUEST_GALLERY = 101;
    static final int REQUEST_CROP = 102;
    static final int PERMISSION_CAMERA = 10;
    static final int PERMISSION_GALLERY = 11;

    /**
     * Content URI of the image being handled: the FileProvider URI of the camera file, or the
     * picked or cropped URI. It is the input of cropImage.
     */
    private Uri filePath;
    /**
     * Plain URI of the same image; the crop activity writes to it and uploadFile sends it.
     */
    private Uri albumURI;

    private String string_path;
    /**
     * Image file name. createImageFile sets a day-stamped name, uploadFile replaces it with a
     * second-resolution timestamp, and the image comment stores the uploaded name as image_name.
     */
    private String filename;

    /**
     * Shared storage reference. uploadFile points it at the uploaded file and then at the room
     * folder, and onBindViewHolder reassigns it for each image row it binds.
     */
    private StorageReference storageRef ;

    private View.OnClickListener acceptCl;

    // 회사가족 정보
    private void Retrofit_Company_Family_List(String companyCode, String companyDepart){
        // Asks the card API for the family list and copies each member into readUserMap keyed by
        // uid. Nothing on screen waits for it; the map is read only when a message menu opens. A
        // null body or an unsuccessful response leaves the map unchanged, and a failure toasts
        // only when the host cannot be resolved.
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder= new OkHttpClient.Builder();
        new Retrofit.Builder()
                .baseUrl( "https://backend.example/service/release/api/" )
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create( CompanyCardApi.class )
                .getCompanyFamilyList(new AppSession().userId , companyCode,companyDepart)
                .enqueue( new Callback<FamilyList>() {
                    @Override
                    public void onResponse(Call<FamilyList> call, Response<FamilyList> response) {
                        FamilyList familyList = response.body();

                        if (familyList != null && response.isSuccessful()){
                            List<FamilyMember> readUsers = familyList.getMembers();
                            for ( int i = 0 ; i < readUsers.size() ; i++ ){
                                readUserMap.put(readUsers.get(i).getUserUid() , readUsers.get(i) );
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FamilyList> call, Throwable t) {
                        if( t instanceof UnknownHostException) {
                            new SharedToast(CompanyChatActivity.this, getString(R.string.network_is_not_connected));
                        }
                    }
                } );
    }

    /**
     * Asks the API to connect the signed-in user with the user behind otherUserUid as mutual
     * contacts using the chosen card, then reports the outcome in a one-button dialog. Success
     * gives message_friends_connected, a failed result of already gives message_friends_already,
     * and any other failure gives message_friends_failed.
     */
    private void Retrofit_Friends_QR(String myCardUid , String otherUserUid){
        new Retrofit.Builder()
                .baseUrl( "https://backend.example/service/release/api/" )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class)
                .getFriendsQr(FirebaseAuth.getInstance().getUid() , otherUserUid , "true" ,"서로인맥" ,myCardUid )
                .enqueue(new Callback<ResultResponse>() {
                    @Override
                    public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                        ResultResponse resultResponse = response.body();

                        if (resultResponse != null && response.isSuccessful()){
                            String result;
                            if (resultResponse.success){
                                result = getString(R.string.message_friends_connected);
                            }else{
                                if (resultResponse.result.equals("already")) {
                                    result = getString(R.string.message_friends_already);
                                } else {
                                    result = getString(R.string.message_friends_failed);
                                }
                            }
                            // The dismiss listener reads bsDialogBtn1 only when clicked, so it
                            // reaches the dialog assigned on the next line.
                            acceptCl = view -> bsDialogBtn1.dismiss();
                            bsDialogBtn1 = new Button1Dialog(CompanyChatActivity.this , getString(R.string.Dialog_Notice) , result , acceptCl);
                            bsDialogBtn1.show(getSupportFragmentManager() , "BSDialogBtn1" );
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultResponse> call, Throwable t) {
                        if( t instanceof UnknownHostException) {
                            new SharedToast(CompanyChatActivity.this, getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }


    /**
     * Fetches push tokens for the comma-joined uid string built in checkChatRoom, such as u1,u2,
     * and replaces userTokenArrayList with the result. The list is replaced, not merged, so when
     * checkChatRoom issues several requests, the response that arrives last decides who is
     * notified.
     */
    private void Retrofit_TokensArray(String userUid) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        new Retrofit.Builder()
                .baseUrl( "https://backend.example/service/release/api/" )
                .addConverterFactory(GsonConverterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(ApiService.class)
                .getTokens(userUid)
                .enqueue(new Callback<ResponseModels.ResultList>() {
                    @Override
                    public void onResponse(Call<ResponseModels.ResultList> call, Response<ResponseModels.ResultList> response) {
                        ResponseModels.ResultList resultList = response.body();
                        if ( response.isSuccessful() && resultList != null){
                            userTokenArrayList = resultList.getResults();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModels.ResultList> call, Throwable t) {
                        if( t instanceof UnknownHostException){
                            new SharedToast(CompanyChatActivity.this , getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

    // 촬영 후 이미지 가져옴
    private void captureCamera() {
        // Starts the camera app with an output file, so the full-size photo lands at
        // createImageFile's path; onActivityResult with REQUEST_CAMERA then crops it. Nothing
        // happens when external storage is not mounted, and a DeviceStorage toast appears when no
        // activity handles ACTION_IMAGE_CAPTURE.
        String state = Environment.getExternalStorageState();
        // 외장 메모리 검사
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;

                try {
                    // albumURI keeps the plain file URI for the crop output and the upload.
                    // filePath below is the FileProvider content URI handed to the camera app,
                    // because newer Android versions do not allow file URIs to be passed to other
                    // apps.
                    photoFile = createImageFile();
                    albumURI = Uri.fromFile(photoFile);
                } catch (IOException e) {
                }
                // If createImageFile threw, photoFile stays null and the camera is not launched,
                // with no message to the user.
                if (photoFile != null) {

                    // The authority is the package name, so the manifest's FileProvider must be
                    // declared with that same authority.
                    filePath = FileProvider.getUriForFile(this, getPackageName(), photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath);

                    this.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } else {
                new SharedToast(this, getString(R.string.DeviceStorage));
            }
        }
    }

    /**
     * Caches in PrefHelper whether the user owns personal, company and additional cards. It reads
     * each stored JSON object and checks that the array under the same key is non-empty. An empty
     * or malformed string throws JSONException, which skips that flag and keeps any earlier value;
     * contactsPopup reads the three flags before letting a card be shared.
     */
    private void cardBool() {
        PrefHelper.init(this);
        CardInfoRepository personalRepository = new CardInfoRepository(this);
        String String_personalInfo = personalRepository.personalPrefs.getString("card_info_personal","");
        try {
            JSONObject personalCardInfo = new JSONObject(String_personalInfo);
            JSONArray personalCardInfoArray = personalCardInfo.getJSONArray("card_info_personal");
            // An object whose card_info_personal array has two entries stores true, an empty array
            // stores false, and a missing key throws and stores nothing.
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

    /**
     * Shows the actions for a tapped contact card: the share label from thirdSharing, plus call
     * and SMS when a phone number is present. Item 0 requires at least one stored card, lets the
     * user pick one, and then opens a friend request or connects directly depending on which label
     * thirdSharing holds. The dialog is dismissed after any choice.
     */
    private void contactsPopup(String friend_phone , String friend_UID, String friend_Key, String friend_Name) {
        CharSequence[] oItems;

        // With an empty phone only one item exists, so positions 1 and 2 cannot be picked.
        if (friend_phone.equals("")) {
            oItems = new CharSequence[]{thirdSharing};
        } else {
            oItems = new CharSequence[]{thirdSharing, getString(R.string.message_call), getString(R.string.message_sms)};
        }

        AlertDialog.Builder oDialog = new AlertDialog.Builder(CompanyChatActivity.this);

        oDialog.setItems(oItems, (dialog, position) -> {
            switch (position) {
                case 0:
                    // These flags were written by cardBool in onNewIntent; if none is true, the
                    // user has no card to send and only a toast is shown.
                    if(PrefHelper.getBoolean(PrefHelper.personalExistsKey, false ) ||
                            PrefHelper.getBoolean(PrefHelper.companyExistsKey, false ) ||
                            PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false ) ) {
                        DeeplinkCardDialog deeplinkCardDialog = new DeeplinkCardDialog(this, this, getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                        deeplinkCardDialog.setListener(myCardUid -> {
                            // An empty uid means the dialog returned without a card selection.
                            if (myCardUid.equals("") ){
                                new SharedToast(this ,getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party) );
                            }else{
                                myDivision = myCardUid;
                                if (thirdSharing.equals(getString(R.string.message_friends1))) {
                                    friendsRequest(friend_Name, friend_UID, friend_Key ,friend_phone ,myDivision);
                                }else if (thirdSharing.equals(getString(R.string.message_friends2))){
                                    // The Division parameter is the last character of friend_Key,
                                    // so the key must be non-empty; the resulting link is passed
                                    // as the other user's id to Retrofit_Friends_QR.
                                    String Qr_id = "https://links.example/card?Uid=" + friend_Key + "&Division=" + friend_Key.substring(friend_Key.length()-1);
                                    Retrofit_Friends_QR(myDivision,  Qr_id);

                                }

                            }
                        });
                        deeplinkCardDialog.show(getSupportFragmentManager(), "BSDialogDeepLinkSelectMyCard");
                    }else {
                        new SharedToast(this, getString(R.string.Try_Create_Namecard));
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
     * Opens Request_Activity for a single recipient: the name, uid and key each go in a
     * one-element list, beside the same values as single extras, the request value group_friends
     * and the chosen card as my_delimiter.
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

    /**
     * Inflates chat_menu as a popup anchored on the tapped view. Only image_video_view is handled:
     * it opens the room's image list with the room key and the company path keys, and every other
     * item does nothing.
     */
    private void showChatMenu(View view) {
        PopupMenu popup = new PopupMenu(getApplicationContext(), view);
        getMenuInflater().inflate(R.menu.chat_menu, popup.getMenu());

        // registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(menuItem -> {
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

    /**
     * Runs on every layout change of the list. When the bottom edge moves up, as when the soft
     * keyboard opens, it scrolls to the last row so the newest message stays visible. Posting with
     * zero delay runs the scroll after the current layout pass.
     */
    private void onChatLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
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
     * Leaves reply mode: it clears the typed text and hides the reply bar, so the next send writes
     * a plain message.
     */
    private void onReplyCancel(View replyCancle) {
        replayState = false;
        binding.messageEditText.setText("");
        binding.replyLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the typed text as a message or, in reply mode, as a reply to the quoted row, first
     * pushing a date-line comment when the day of the last comment differs from now. The send
     * button stays disabled until the write completes; only then are pushes sent and the input
     * cleared. If the room is not known yet, it creates one and reruns checkChatRoom instead, and
     * the text is not sent on that path.
     */
    private void onSendClick(View sendBtnView) {
        // Without a comments listener the room has not been loaded, so there is nowhere to write
        // yet.
        if (valueEventListener == null) {
            return;
        }

        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        // Produces the 18-character form yyyy. MM. dd HH:mm in a fixed US locale. Characters 0 to
        // 12 are the day plus its trailing space, which the date-line comparisons and the
        // date-line entries use; the last five characters are the HH:mm shown under messages.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
        String chatmessage_chatDate = mFormat.format(mReDate);

        // An empty input returns before anything is written, whether or not the room exists.
        if (binding.messageEditText.getText().toString().equals("")) {
            return;
        }
        ChatRoom chatModel = new ChatRoom();

        chatModel.users.put(myUid, true);
        if (chatRoomUid == null) { // 챗방
            // Room creation path under companyChatroomType; checkChatRoom runs after the write
            // succeeds so the new room is picked up.
            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(companyDepart).push().setValue(chatModel).addOnSuccessListener(aVoid ->  { checkChatRoom(); });
        } else {
            // 메시지가 입력되었을 경우
            binding.sendButton.setEnabled(false);
            // Disabling both the button and its layout stops a second tap from pushing the same
            // text again while the write is in flight.
            binding.sendButtonLayout.setEnabled(false);

            // One comment object serves first as the date line and then as the message; the date
            // line is pushed before its fields are reassigned below.
            ChatRoom.ChatComment comment = new ChatRoom.ChatComment();
            // 댓글 객체 생성 분기
            if ( replayState) {
                //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                String firstWayCommentUntilDate = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                // Reply mode reads the last comment directly, since a reply always starts from an
                // existing row. A last comment from an earlier day has a different 13-character
                // prefix, so a date line is written first; one from earlier today matches, and no
                // date line is written.
                String firstWayChatSendDate = chatmessage_chatDate.substring(0, 13);

                // 처음 보내는것도 날짜를 기록한다!
                if ( ! firstWayCommentUntilDate.equals(firstWayChatSendDate)) {
                    comment.viewType = CHAT_DATE_LINE;
                    comment.uid = myUid;
                    comment.time = chatmessage_chatDate.substring(0, 13);
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);
                }
                // Reply 객체 생성
                comment.viewType = CHAT_REPLY;
                comment.uid = myUid;
                comment.message   = binding.replyMessageText.getText().toString();         // Reply 대상 메시지
                comment.replyMessage  = binding.messageEditText.getText().toString();     // Reply 메시지
                comment.originUserName = binding.replyNameText.getText().toString();    // Reply 대상 사람 이름
                comment.originUserDepart = binding.replyDepartText.getText().toString();  // Reply 대상 사람 부서
                comment.originUserPosition = binding.replyPositionText.getText().toString();// Reply 대상 사람 직책
                // The reply also carries the sender's card name, department and position read in
                // onCreate, so rows render without any lookup.
                comment.time = chatmessage_chatDate;
                comment.sendUserName = sendName;
                comment.sendUserDepart = sendDepart;
                comment.sendUserPosition = sendPosition;
            } else {
                //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                if (commentsList.size() == 0) {
                    // With no comments yet, the first message always opens with a date line for
                    // today.
                    String firstWayCommentUntilDate = chatmessage_chatDate.substring(0, 13);
                    comment.viewType = CHAT_DATE_LINE;
                    comment.uid = myUid;
                    comment.time = firstWayCommentUntilDate;
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);
                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                    //맨 아래 댓글만 가져오기 ( 댓글의 시간 )
                    String firstWayCommentUntilDate = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    // The length test above guards substring(0, 13): only times of 13 or more
                    // characters are compared, and a shorter last time writes no date line.
                    String firstWayChatSendDate = chatmessage_chatDate.substring(0, 13);
                    // 처음 보내는것도 날짜를 기록한다!
                    if (!firstWayCommentUntilDate.equals(firstWayChatSendDate)) {
                        comment.viewType = CHAT_DATE_LINE;
                        comment.uid = myUid;
                        comment.time = chatmessage_chatDate.substring(0, 13);
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);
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
            // Reply mode is cleared, the button re-enabled and pushes sent only after the write
            // completes. The pushes read the input text, so clearing the input must stay last.
            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatroomType).child(companyCode).child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment).addOnCompleteListener(task -> {
                if(replayState){
                    replayState = false;
                    binding.replyLayout.setVisibility(View.GONE);
                }
                binding.sendButton.setEnabled(true);
                binding.sendButtonLayout.setEnabled(true);
                // One push per token; an empty token list sends none.
                for (int i = 0; i < userTokenArrayList.size(); i++) {
                    new ChatPushSender(this, myUid,
                            "CompanyChat", sendName, binding.messageEditText.getText().toString(), sendName, userTokenArrayList.get(i),
                            companyCode, companyDepart, sendPosition, companyName, companyType);
                }
                binding.messageEditText.setText("");
            });
        }

    }
    /**
     * Hides the soft keyboard when a touch on the list ends. Returning false leaves the event to
     * the RecyclerView, so scrolling and row clicks keep working; a null input manager skips the
     * hide.
     */
    private boolean onChatTouch(InputMethodManager imm, View v, MotionEvent event) {
        //채팅창 터치 시 시스템 키보드 사라지게
        if (event.getAction() == MotionEvent.ACTION_UP && imm != null) {
            imm.hideSoftInputFromWindow(binding.messageEditText.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Toggles the attachment panel. Opening makes it visible and slides the inner layout up from
     * its own height to its resting place over 100 ms, with setFillAfter keeping the end position.
     * Closing hides it without animation.
     */
    private void onAttachClick(View v) {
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

    /**
     * Requires a connection first, since the picked image ends up uploaded. Without storage
     * permission it only requests permission and returns; onRequestPermissionsResult does not
     * reopen the picker, so the user taps again after granting. With permission, it opens an image
     * picker whose result arrives as REQUEST_GALLERY.
     */
    private void onAlbumClick(View view) {

        networkInfo = common_function.getNetworkInfo(this);
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(this, getString(R.string.network_is_not_connected));
            return;
        }

        if (!PermissionChecker.hasStoragePermission(this, this)) {

            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_GALLERY);

        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    /**
     * Uses the same gate as the album button: network first, then both camera and storage
     * permissions. A missing permission requests all three and returns, and the camera starts only
     * on a later tap.
     */
    private void onCameraClick(View view) {
        networkInfo = common_function.getNetworkInfo(this);
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(this, getString(R.string.network_is_not_connected));
            return;
        }

        if (PermissionChecker.hasCameraPermission(this, this) &&
                PermissionChecker.hasStoragePermission(this, this)) {
            captureCamera();
        } else {

            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_CAMERA);

        }
    }

    /**
     * This screen takes no activity result from the contacts screen; cards shared into the chat
     * arrive as UserCardInfo events in onEvent_MessageContacts.
     */
    private void onContactsClick(View view) {
        Intent intent = new Intent(CompanyChatActivity.this, MessageContactsActivity.class);
        startActivity(intent);
    }

    /**
     * Success handler for the room pushed by onEvent_MessageContacts; it reruns checkChatRoom so
     * the room is looked up again.
     */
    private void onMessageContactsEvent(Void event) {
        checkChatRoom();
    }

    /**
     * Opens this app's system settings page so a denied permission can be granted by hand; used by
     * the camera denial dialog.
     */
    private DialogInterface.OnClickListener permissionListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        }
    };
    /**
     * Closes the camera denial dialog without changing anything.
     */
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Same settings action, used by the album denial dialog.
     */
    private DialogInterface.OnClickListener permissionListenerAgain = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        }
    };
    /**
     * Closes the album denial dialog without changing anything.
     */
    private DialogInterface.OnClickListener cancelListenerAgain = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Highlights the first date or time found in a message and stores it on the row as
     * chatDateAdd, which the text row's click listeners use to open scheduling. It acts only on
     * text containing a digit. extractDateTimeText returns the matched text or an empty string,
     * and on a match the underline and colour cover that text. For example, a 5-character match
     * found at index 8 is marked from index 8 to index 13.
     */
    private void searchDateFormat(String messageText, int position, TextView messageTextView) {
        if (messageText.matches(".*[0-9].*")) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannableDateString = new SpannableString(messageText);
            if (messageText.matches(".*[0-9].*")) {
                String targetDateText = regexExpression.extractDateTimeText(messageText);
                if (!targetDateText.equals("")) {
                    // Stored on the list entry, so the value exists only after the row has been
                    // bound at least once with a match.
                    commentsList.get(position).chatDateAdd = targetDateText;
                    // indexOf finds the first occurrence of the matched text; if the same text
                    // appears twice, only the first is marked.
                    int dateStartIndex = messageText.indexOf(regexExpression.extractDateTimeText(messageText));
                    int dateEndIndex = dateStartIndex + targetDateText.length();
                    spannableDateString.setSpan(new UnderlineSpan(), dateStartIndex, dateEndIndex, 0);
                    spannableDateString.setSpan(new ForegroundColorSpan(Color.parseColor("#388CBE")), dateStartIndex, dateEndIndex, 0);
                    builder.append(spannableDateString);
                } else {
                    builder.append(messageText);
                }
            } else {
                builder.append(messageText);
            }
            messageTextView.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Uploads albumURI to Firebase Storage under companyCode/companyDepart/chatRoomUid with a
     * timestamp file name, showing a progress dialog meanwhile. On success it writes a date line
     * if needed, then an image comment that names the file by image_name, and sends one push per
     * token with a fixed label as the text. A failure dismisses the dialog and toasts Failed, and
     * a null albumURI toasts without trying.
     */
    private void uploadFile() {
        if (albumURI != null) {
            final ProgressDialog progressDialog = new ProgressDialog(CompanyChatActivity.this);
            progressDialog.setMessage(getString(R.string.Sending));
            progressDialog.show();
            FirebaseStorage storage = FirebaseStorage.getInstance();

            // Twelve-hour clock with seconds and an AM/PM marker, so two uploads in the same
            // second get the same name and the second upload replaces the first in the folder.
            formatter = new SimpleDateFormat("yyyy. MM. dd hh:mm:ss a", new Locale("en", "US"));

            now = new Date();
            filename = formatter.format(now) + ".jpg"; //파일이름 현재시간으로 지정
            storageRef =
                    storage.getReference().child(companyCode).child(companyDepart)
                            .child(chatRoomUid).child(filename); //storage 주소와 폴더 파일명을 지정해 준다.
            storageRef.putFile(albumURI).addOnSuccessListener(task -> {
                progressDialog.dismiss(); //업로드가 진행 중이던 프로그레스 다이얼로그가 있다면 중지.
                new SharedToast(CompanyChatActivity.this, getString(R.string.Done));
                String uploadDateView;
                long mNow = System.currentTimeMillis();
                Date mReDate = new Date(mNow);
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
                uploadDateView = mFormat.format(mReDate);

                // From here storageRef points at the room folder, and its string is stored as
                // image_uri; onBindViewHolder rebuilds the file reference from image_name instead.
                storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid);
                ChatRoom.ChatComment comment = new ChatRoom.ChatComment();

                // Date add view
                if (commentsList.size() == 0) {
                    String datePart = uploadDateView.substring(0, 13);
                    // The 4 and 2 below are the CHAT_DATE_LINE and CHAT_IMAGE values, and the
                    // date-line logic matches onSendClick.
                    comment.viewType = 4;
                    comment.uid = myUid;
                    comment.time = datePart;
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                            .child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);
                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                    String beforeDatePart =
                            commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    String datePart = uploadDateView.substring(0, 13);
                    if (!beforeDatePart.equals(datePart)) {
                        comment.viewType = 4;
                        comment.uid = myUid;
                        comment.time = datePart;
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                                .child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);
                    }
                }
                // Image add view
                comment.viewType = 2;
                comment.image_uri = storageRef.toString();
                comment.image_name = filename;
                comment.uid = myUid;
                comment.time = uploadDateView;
                comment.sendUserName = sendName;
                comment.sendUserDepart = sendDepart;
                comment.sendUserPosition = sendPosition;

                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                        .child(companyDepart).child(chatRoomUid).child("comments").push().setValue(comment);

                // The push text is a fixed label, not the file name.
                for (int i = 0; i < userTokenArrayList.size(); i++) {
                    new ChatPushSender(CompanyChatActivity.this, myUid, "CompanyChat", sendName,
                            "사진", sendName, userTokenArrayList.get(i),
                            companyCode, companyDepart, sendPosition,
                            companyName, companyType);
                }
            }).addOnFailureListener(exception -> {
                        progressDialog.dismiss();
                        new SharedToast(CompanyChatActivity.this, "Failed"); //실패시
                    })
                    .addOnProgressListener(task -> {
                        // The displayed progress follows the bytes transferred so far.
                        if (task.getTotalByteCount() > 0) {
                            // For example, 512 of 2048 bytes gives 100 * 512 / 2048 = 25. The
                            // total check avoids dividing by zero before the size is known, and
                            // the product is computed as a long before the cast.
                            progressDialog.setProgress((int) (100 * task.getBytesTransferred() / task.getTotalByteCount()));
                        }
                    });
        } else {
            new SharedToast(CompanyChatActivity.this, "Failed"); //실패시
        }
    }

    /**
     * Runs when someone else's card row is tapped: it asks shareWithThirdPerson about the card's
     * owner, stores message_friends2 in thirdSharing on success or message_friends1 otherwise, and
     * then opens contactsPopup with the card's phone, uid, key and name. A null body returns with
     * no popup, and failures toast only on an unknown host.
     */
    public void Retrofit_Share_Third_Person(String otherUid, String otherPhoneNumber, String otherKey, String otherName) {
        ApiService apiService;
        Call<ResponseModels.SuccessFlagResponse> share;

        apiService = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);

        share = apiService.shareWithThirdPerson(otherUid);
        share.enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
            @Override
            public void onFailure(@NonNull Call<ResponseModels.SuccessFlagResponse> call, @NonNull Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(CompanyChatActivity.this, getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseModels.SuccessFlagResponse> call, @NonNull Response<ResponseModels.SuccessFlagResponse> response) {

                ResponseModels.SuccessFlagResponse responseBody = response.body();
                if (responseBody == null) {
                    return;
                }
                // The second test is the negation of the first, so a label is set on either branch
                // before the popup opens.
                if (responseBody.getSuccess()) {
                    thirdSharing = getString(R.string.message_friends2);
                } else if (!responseBody.getSuccess()) {
                    thirdSharing = getString(R.string.message_friends1);
                }
                contactsPopup(otherPhoneNumber, otherUid, otherKey, otherName);
            }
        });
    }

    /**
     * Watches the department node for rooms. On each change it takes every child's key as
     * chatRoomUid, lets the adapter attach its comments listener, collects the other users' uids
     * and requests their push tokens. With no room, it pushes one containing the signed-in user
     * and reruns itself; otherwise it adds that user to the room's users map. The adapter must
     * already be set, because the callback casts the list's adapter to ChatAdapter.
     */
    void checkChatRoom() {

        // Removing the old listener first keeps repeated calls from stacking several listeners on
        // the same node.
        if (departListener != null) {
            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).removeEventListener(departListener);
        }
        departListener = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared once per change, before all rooms, so with several rooms each room's
                // uids are appended in turn and each token request covers the rooms read so far.
                userUidsArrayList.clear();
                for (DataSnapshot item : dataSnapshot.getChildren()) {

                    ChatRoom chatRoom = item.getValue(ChatRoom.class);

                    // getMessageList attaches only once, so later changes and later rooms do not
                    // move the comments listener to another key.
                    chatRoomUid = item.getKey();
                    ((ChatAdapter) binding.chatRecyclerView.getAdapter()).getMessageList();

                    if (chatRoom.users.containsKey(myUid)) {

                    }

                    for (Object object : chatRoom.users.keySet()) {
                        String userInfo = object.toString();
                        // The signed-in user is left out, so the list and its size cover only the
                        // other members.
                        if (!userInfo.equals(FirebaseAuth.getInstance().getUid())) {
                            userUidsArrayList.add(userInfo);
                        }
                    }
                    // Turns the list's text form into a bare comma list: [u1, u2] becomes u1,u2
                    // once the brackets and spaces are removed, and an empty list becomes an empty
                    // string.
                    String removeBracketUid =
                            userUidsArrayList.toString().replaceAll("\\[", "");
                    String removeBraketUidTwo =
                            removeBracketUid.replaceAll("\\]", "");
                    String removeSpaceUid =
                            removeBraketUidTwo.replaceAll(" ", "");
                    Retrofit_TokensArray(removeSpaceUid); //user1,user2;

                }
                // Built before the check so it is ready in case no room was found.
                ChatRoom newChatRoom = new ChatRoom();
                newChatRoom.users.put(myUid, true);

                // No child means no room yet; the push creates one under a generated key, and the
                // rerun finds it as the only child.
                if (chatRoomUid == null) {
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                            .child(companyDepart).push().setValue(newChatRoom)
                            .addOnSuccessListener(task -> checkChatRoom());
                } else {
                    // updateChildren adds the signed-in user without touching the other members
                    // already in the map.
                    Map<String, Object> map = new HashMap<>();
                    map.put(myUid, true);
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                            .child(companyDepart).child(chatRoomUid).child("users").updateChildren(map);
                }

                binding.progressBar.setVisibility(View.GONE);

            }
        };
        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).addValueEventListener(departListener);
    }

    /**
     * Returns the path for the camera photo in the shared Pictures/shift folder, creating the
     * folder when it is missing. The name carries only the day, JPEG_yyyy. MM. dd.jpg, so photos
     * taken on the same day share a path and each overwrites the previous one. The file itself is
     * not created here.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") SimpleDateFormat timestamp = new SimpleDateFormat(
                "yyyy. MM. dd", new Locale("en", "US"));
        String timeStamp = timestamp.format(new Date()); //현재시간 string으로
        filename = "JPEG_" + timeStamp + ".jpg";
        String saveAlbum = "/Pictures/shift"; //저장할 앨범 경로와 이름

        //파일경로
        String alubmPath =
                Environment.getExternalStorageDirectory() + saveAlbum; //위에서 지정한 경로와 재폴더.
        File storageDir = new File(alubmPath); //파일 생성
        if (!storageDir.exists()) { //경로 없을시
            storageDir.mkdirs(); //폴더 생성
        }

        //파일 최종 경로
        File image = new File(storageDir, filename);

        return image;
    }

    /**
     * Sends filePath to the system crop action with the given aspect values and albumURI as the
     * output; the result returns as REQUEST_CROP. Both callers pass 0 and 0.
     */
    public void cropImage(int x , int y) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(filePath, "image/*");

        // aspectX aspectY: crop ratio, output: where the cropped image is written
        cropIntent.putExtra("aspectX", x);
        cropIntent.putExtra("aspectY", y);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra("output", albumURI);
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * Drives the photo pipeline: a picked image or a fresh camera photo goes to cropImage, and the
     * crop result is resized, saved locally and then uploaded. Any result other than RESULT_OK,
     * such as a cancelled picker or crop, stops the chain with nothing uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) { // 결과코드가 OK 일때만 진행
            if (requestCode == REQUEST_GALLERY) { //정해준 callback 값과 같은지 확인.

                // Gallery: both URIs point at the picked content, so the crop reads from and
                // writes to that same URI.
                filePath = data.getData(); // 선택한 contents경로 받아오기.

                albumURI = data.getData();
                // crop 작업
                cropImage(0, 0);

            } else if (requestCode == REQUEST_CAMERA) { // 카메라 사용시

                // crop 작업
                cropImage(0, 0);
            } else if (requestCode == REQUEST_CROP) { // 크롭한 이미지 업로드

                // The crop result replaces both URIs; uploadFile later sends this returned URI as
                // albumURI.
                filePath = data.getData(); // 선택한 contents경로 받아오기.

                albumURI = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    int bitmapHeight = bitmap.getHeight();
                    int bitmapWidth = bitmap.getWidth();
                    // Halves both sides with integer division: 1080 by 1920 becomes 540 by 960,
                    // and a width of 1081 becomes 540. The size comes from the content URI, while
                    // the pixels are decoded from albumURI's path.
                    Bitmap getResize =
                            Bitmap.createScaledBitmap(BitmapFactory.decodeFile(albumURI.getPath()),
                                    (bitmapWidth / 2),
                                    (bitmapHeight / 2)
                                    , true);
                    // Writes the halved copy to Pictures/shift under filename. Any exception in
                    // this block, such as a null bitmap, is swallowed, and the upload below still
                    // runs.
                    saveBitmaptoJpeg(getResize, "Pictures/shift",
                            filename);
                } catch (Exception e) {
                }

                // Upload Function
                uploadFile();
            }

        }
    }


    /**
     * Back behaves by launch mode and state. From a notification (click_action set) it goes to
     * MainActivity; otherwise it leaves normally. In both modes an open reply bar is closed first
     * instead of leaving, and the comments listener is removed before leaving. While the room is
     * not loaded, back does nothing after a notification launch and leaves normally only when
     * there is no network.
     */
    @Override
    public void onBackPressed() {
        if (click_action != null) {
            if (valueEventListener == null) {

            } else {
                if (replayState) {
                    replayState = false;
                    binding.editText.setText("");
                    binding.layoutSeventh.setVisibility(View.GONE);
                } else {
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).child(chatRoomUid).child(
                            "comments").removeEventListener(valueEventListener);

                    Intent intent = new Intent(CompanyChatActivity.this, MainActivity.class);
                    // PushPage 4 is passed for MainActivity to read; finish closes this chat so it
                    // does not stay behind the new screen.
                    intent.putExtra("PushPage", 4);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        } else {
            if (valueEventListener == null) {
                networkInfo = common_function.getNetworkInfo(this);
                // Leaving is allowed only while offline here; with a connection, the user waits
                // for the room to load.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    super.onBackPressed();
                }
            } else {
                if (replayState) {
                    replayState = false;
                    binding.editText.setText("");
                    binding.layoutSeventh.setVisibility(View.GONE);
                } else {
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).child(chatRoomUid).child(
                            "comments").removeEventListener(valueEventListener);
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: language and secure window, binding, EventBus
     * registration, then onNewIntent to load the extras and card flags. It then derives the title,
     * the sender's card identity and the family map from the company extras. Finally it sets the
     * adapter before calling checkChatRoom, which needs the adapter, and wires the buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        new LanguageUpdater().applyLanguage(this);
        // FLAG_SECURE keeps the chat out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_chat);
        binding.setCompanyChatActivity(this);
        PrefHelper.init(this);

        // Registered here and unregistered in onDestroy, so card events are handled for the whole
        // life of the activity, including while it is paused.
        EventBus.getDefault().register(this);

        // Reuses the new-intent handler to read the launching intent once.
        onNewIntent(getIntent());

        networkInfo = common_function.getNetworkInfo(CompanyChatActivity.this);

        regexExpression = new DateTimeParser();

        // onNewIntent sets destinationUid to the extra or to an empty string, so this block runs
        // only when extras exist without userUid.
        if (destinationUid == null) {

            destinationUid = getIntent().getStringExtra("destinationUid");
            companyCode = getIntent().getStringExtra("companyCode");
            companyDepart = getIntent().getStringExtra("companyDepart");
            companyName = getIntent().getStringExtra("companyName");
            companyType = getIntent().getStringExtra("companyType");

        }

        AppSession session_manager = new AppSession();

        myUid = session_manager.userId;

        getIntent = getIntent();

        // The company extras are read again unconditionally, so after these lines the four fields
        // hold the launching intent's values, whatever the steps above set.
        companyName = getIntent.getStringExtra("companyName");
        companyCode = getIntent.getStringExtra("companyCode");
        companyDepart = getIntent.getStringExtra("companyDepart");
        companyType = getIntent.getStringExtra("companyType");

        // AllMembers marks the company-wide room, which is titled with the company name; a
        // department room is titled with its department.
        if (!companyDepart.equals("AllMembers")) {

            binding.titleText.setText(companyDepart);

        } else {

            binding.titleText.setText(companyName);

        }

        // Maps the card type to a card group name: B gives company, E gives additional, and any
        // other type leaves it empty.
        String fileName = "";

        if (companyType.equals("B")) {

            fileName = "company";

        } else if (companyType.equals("E")) {

            fileName = "additional";

        }

        // The family request runs asynchronously; the screen does not wait for it.
        Retrofit_Company_Family_List(fileName, companyCode);

        // The sender identity attached to every comment comes from the stored card of the same
        // type; for a type other than B or E it stays null.
        if (companyType.equals("B")) {

            sendName = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userName", "");
            sendDepart = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userDepart", "");
            sendPosition = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userPosition", "");

        } else if (companyType.equals("E")) {

            sendName = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userName", "");
            sendDepart = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userDepart", "");
            sendPosition = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userPosition", "");

        }

        ChatAdapter chatAdapter = new ChatAdapter();
        chatAdapter.setHasStableIds(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(CompanyChatActivity.this);

        binding.chatRecyclerView.setLayoutManager(layoutManager);
        binding.chatRecyclerView.setAdapter(chatAdapter);


        // Must follow setAdapter, because checkChatRoom's callback casts the list's adapter to
        // ChatAdapter and calls it.
        checkChatRoom();

        binding.sendButton.setOnClickListener(this::onSendClick);

        final InputMethodManager keyboardManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The touch listener only hides the keyboard; see onChatTouch.
        binding.chatRecyclerView.setOnTouchListener((v, event) -> onChatTouch(keyboardManager, v, event));

        binding.attachButton.setOnClickListener(this::onAttachClick);

        binding.cameraButton.setOnClickListener(this::onCameraClick);

        binding.albumButton.setOnClickListener(this::onAlbumClick);

        binding.menuButton.setOnClickListener(this::showChatMenu);
        // thirdImageButton cancels reply mode; below, firstImageButton goes back and
        // fourthImageButton opens contacts.
        binding.thirdImageButton.setOnClickListener(this::onReplyCancel);

        binding.chatRecyclerView.addOnLayoutChangeListener(this::onChatLayoutChange);

        binding.firstImageButton.setOnClickListener(this::onBackClicked);
        binding.fourthImageButton.setOnClickListener(this::onContactsClick);

    }

    /**
     * Adapter over commentsList that also owns the comments listener: getMessageList attaches it
     * once the room key is known, and every change rebinds the whole list. Rows are chosen by
     * viewType, and each bind also sets the time, sender label and unread counter from the
     * neighbouring rows.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ChatAdapter() {

            // One-time read of the department node. If checkChatRoom has set the room key by the
            // time it answers, the comments listener is attached here; otherwise checkChatRoom
            // attaches it.
            FirebaseDatabase.getInstance()
                    .getReference()
                    .child(CardInfoRepository.companyChatRoot)
                    .child(companyCode)
                    .child(companyDepart)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            if (chatRoomUid != null) {

                                getMessageList();

                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

        }

        @Override
        public int getItemCount() {

            return commentsList.size();

        }

        @Override
        public int getItemViewType(int position) {

            // The stored viewType is returned unchanged, so it doubles as the key for
            // onCreateViewHolder.
            return commentsList.get(position).viewType;

        }

        /**
         * Attaches the comments listener at most once; later calls see a non-null listener and
         * return. chatRoomUid must be set before the first call, because it is part of the path.
         */
        public void getMessageList() {

            if (valueEventListener == null) {

                    valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        // Each change rebuilds the list from the full snapshot, so rows follow the
                        // database order.
                        commentsList.clear();
                        // Local map that shadows the readUserMap field: comment key to a copy of
                        // the comment with the signed-in user added to readUsers, written back
                        // below.
                        Map<String, Object> readUserMap = new HashMap<>();

                        for (DataSnapshot item : snapshot.getChildren()) {

                            String key = item.getKey();

                            // Two copies are read: the displayed copy gets its database key, and
                            // the other is marked read by this user for the write-back.
                            ChatRoom.ChatComment comment_motify = item.getValue(ChatRoom.ChatComment.class);
                            ChatRoom.ChatComment comment_ori = item.getValue(ChatRoom.ChatComment.class);

                            comment_motify.chatKey = key;
                            comment_ori.readUsers.put(new AppSession().userId, true);
                            readUserMap.put(key, comment_ori);
                            commentsList.add(comment_motify);

                        }

                        if (commentsList.size() >= 1) {

                            // Only the newest comment is checked. If this user is missing from its
                            // readers, every comment is written back marked read, and the scroll
                            // waits for that write. Writing whole comments also rewrites their
                            // other fields with the values just read.
                            if (!commentsList.get(commentsList.size() - 1).readUsers.containsKey(new AppSession().userId)) {

                                FirebaseDatabase.getInstance()
                                        .getReference()
                                        .child(CardInfoRepository.companyChatRoot)
                                        .child(companyCode)
                                        .child(companyDepart)
                                        .child(chatRoomUid)
                                        .child("comments")
                                        .updateChildren(readUserMap)
                                        .addOnCompleteListener(task -> {

                                            listSize = commentsList.size();
                                            binding.chatRecyclerView.scrollToPosition(commentsList.size() - 1);

                                        });
                            } else {

                                // listSize keeps the count that onChatLayoutChange scrolls to.
                                listSize = commentsList.size();
                                binding.chatRecyclerView.scrollToPosition(commentsList.size() - 1);

                            }


                        }

                        // Runs before the read-marking write finishes. That write changes the node
                        // and fires this listener again, which then finds the newest comment read
                        // and only scrolls.
                        notifyDataSetChanged();


                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                };

                databaseReference = FirebaseDatabase.getInstance().getReference()
                        .child(CardInfoRepository.companyChatRoot)
                        .child(companyCode)
                        .child(companyDepart)
                        .child(chatRoomUid)
                        .child("comments");

                databaseReference.addValueEventListener(valueEventListener);

            }


        }


        /**
         * Shows the soft keyboard on the message input; onReplyOptionSelected posts it 500 ms
         * after requestFocus so the focus change has been applied first.
         */
        private void focusReplyInput() {

            InputMethodManager imm_com = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm_com.showSoftInput(binding.messageInput, 0);

        }

        /**
         * Handles the value returned by the message menu. reply fills the reply bar with the row's
         * sender name, department, position and the given text, enters reply mode and brings up
         * the keyboard. Any other value leaves reply mode and clears the input.
         */
        private void onReplyOptionSelected(int position, String message, String value) {

            if (value.equals("reply")) {

                replayState = true;

                binding.replyLayout.setVisibility(View.VISIBLE);
                binding.replyNameText.setText(commentsList.get(position).sendUserName);
                binding.replyDepartText.setText(commentsList.get(position).sendUserDepart);
                binding.replyPositionText.setText(commentsList.get(position).sendUserPosition);
                binding.replyMessageText.setText(message);

                binding.messageInput.requestFocus();

                Handler handler = new Handler();

                handler.postDelayed(this::focusReplyInput, 500);


            } else {

                replayState = false;

                binding.messageInput.setText("");
                binding.replyLayout.setVisibility(View.GONE);

            }

        }

        @SuppressLint("SetTextI18n")
        private void longClickOptionAlert(int position, String message) {

            // Reset before the menu opens, so reply mode is set again only if reply is chosen.
            replayState = false;

            // Passes the row's own fields, this user's sender identity, the family map, the
            // database path keys and the whole list, so the menu has everything about the row and
            // where it is stored.
            companyChatOptionAlert = new ChatMessageMenu(CompanyChatActivity.this,
                    CompanyChatActivity.this,
                    commentsList.get(position).viewType,
                    commentsList.get(position).uid,
                    message,
                    commentsList.get(position).time,
                    commentsList.get(position).sendUserName,
                    commentsList.get(position).sendUserDepart,
                    commentsList.get(position).sendUserPosition,
                    commentsList.get(position).readUsers,
                    sendName,
                    sendDepart,
                    sendPosition,
                    readUserMap,
                    companyCode, companyDepart, chatRoomUid, commentsList.get(position).chatKey,
                    commentsList.get(position).image_name, commentsList);

            companyChatOptionAlert.setListener(value -> onReplyOptionSelected(position, message, value));

            companyChatOptionAlert.showAlert();

        }

        /**
         * Binds one row by viewType. Bubble types use a right-side layout for the signed-in user's
         * rows and a left-side one for others, show the last five characters of time (HH:mm), and
         * set the time and left-side sender label by comparing uid and time with the previous and
         * next rows. On the last row, the lookup of position + 1 throws, and the empty catch keeps
         * the visibility set before it, which leaves the time shown.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // centerCrop fills the image view and trims whatever overflows.
            RequestOptions requestOptions = new RequestOptions().centerCrop();

            // 이미지 채팅일 경우
            if (commentsList.get(position).viewType == 2) {
                ImageViewHolder viewHolder = ((ImageViewHolder) holder);

                // Own image: right bubble, with the name labels hidden on both sides.
                if (commentsList.get(position).uid.equals(myUid)) {

                    //나의 단체 메시지 이미지 처리
                    storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid).child(commentsList.get(position).image_name);

                    // thumbnail(0.1f) first shows a copy at a tenth of the size while the full
                    // image loads.
                    Glide.with(CompanyChatActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions).into(viewHolder.right_chat_image_iv);
                    viewHolder.right_chat_image_iv.setVisibility(View.VISIBLE);

                    viewHolder.left_chat_image_iv.setVisibility(View.GONE);

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            // Own image rows show the time unless the next row is also this user's
                            // and both neighbours carry the same minute. For example, after
                            // another user's row at 10:14, own images at 10:15, 10:15 and 10:15
                            // show the time on the first and third only.
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {

                                if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }

                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        } else if (position == 0) {
                            // The first row has no previous neighbour, so its time is set and
                            // shown on the side of its sender.
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Left counter
                    viewHolder.readCounter_left_tv.setVisibility(View.GONE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // 상대방의 단체 메시지 처리
                    viewHolder.right_chat_image_iv.setVisibility(View.GONE);
                    // Someone else's image: left bubble with the sender label visible.
                    viewHolder.left_chat_image_iv.setVisibility(View.VISIBLE);

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);

                    // Sender label: the name, plus in the AllMembers room the department before
                    // the position; a department room shows only the position.
                    viewHolder.leftChatNameTv.setText(commentsList.get(position).sendUserName);
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserPosition);
                    }
                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);

                    storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid).child(commentsList.get(position).image_name);

                    Glide.with(CompanyChatActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions).into(viewHolder.left_chat_image_iv);

                    // This test looks at row 0, not the current row, and runs before the try
                    // block, which overrides it for every row except the first.
                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            // Others' images keep the time when the sender changes. In the middle
                            // of a run it shows only when the row shares its minute with the
                            // previous row but not with the next.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            }

            // 텍스트 채팅일 경우
            else if (commentsList.get(position).viewType == 1) {
                ChatViewHolder viewHolder = ((ChatViewHolder) holder);

                if (commentsList.get(position).uid.equals(myUid)) {
                    // MyText
                    String myMessage = commentsList.get(position).message;

                    // Digit-bearing text goes through searchDateFormat, which may replace the
                    // plain text just set with a highlighted copy.
                    viewHolder.right_chat_content_tv.setText(myMessage);
                    if (myMessage.matches(".*[0-9].*")) {
                        searchDateFormat(myMessage, position, viewHolder.right_chat_content_tv);
                    }
                    viewHolder.right_chat_name_tv.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            // Own text rows show the time unless both neighbours are this user's
                            // rows and the next has the same minute. For example, after another
                            // user's row, own texts at 10:15, 10:15, 10:15 and 10:16 show the time
                            // on the first, third and fourth.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }


                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // YourText
                    String yourMessage = commentsList.get(position).message;

                    viewHolder.left_chat_content_tv.setText(yourMessage);
                    if (yourMessage.matches(".*[0-9].*")) {
                        searchDateFormat(yourMessage, position, viewHolder.left_chat_content_tv);
                    }
                    viewHolder.left_chat_name_tv.setText(commentsList.get(position).sendUserName);
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserPosition);
                    }

                    // As with images, this row-0 test is overridden by the try block for every row
                    // except the first.
                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            // For others' text, the name shows when the sender changed or the
                            // minute differs from the previous row, and the time shows when the
                            // next row is another sender or a different minute. For example, after
                            // an own row, B at 10:15, 10:15 and 10:16 shows the name only on row
                            // one, the time only on row two, and both on row three.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // A run's last row in the same minute as the row before drops
                                    // the name, because that minute's group already showed it.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            } else if (commentsList.get(position).viewType == 3) {
                WebViewHolder viewHolder = ((WebViewHolder) holder);

                // Contact-card rows: the caption is the card text, and the web view loads the card
                // photo URL stored in image_uri.
                if (commentsList.get(position).uid.equals(myUid)) {
                    // Right
                    viewHolder.right_chat_content_tv.setText(commentsList.get(position).message);

                    viewHolder.rightWv.loadUrl(commentsList.get(position).image_uri);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            // A card row followed by a row from the same sender shows the time
                            // only when it matches the previous row's minute and not the next
                            // row's; otherwise the time shows.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // Left
                    viewHolder.left_chat_content_tv.setText(commentsList.get(position).message);

                    // Only left-side cards react to taps (see WebViewHolder), opening the share
                    // popup for the card's owner.
                    viewHolder.leftWv.loadUrl(commentsList.get(position).image_uri);

                    viewHolder.leftChatNameTv.setText(commentsList.get(position).sendUserName);
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserPosition);
                    }

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);

                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            // Others' cards follow the same time rule as own cards, only on the
                            // left side.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }

            }

            // 날짜일 경우
            else if (commentsList.get(position).viewType == 4) {
                DateViewHolder viewHolder = ((DateViewHolder) holder);
                // Date rows show the stored 13-character day prefix as it is.
                viewHolder.dateTv.setText(commentsList.get(position).time);
            }

            // 답장 채팅일 경우
            else if (commentsList.get(position).viewType == 5) {
                ReplyViewHolder viewHolder = ((ReplyViewHolder) holder);

                if (commentsList.get(position).uid.equals(myUid)) {
                    // MyText
                    viewHolder.right_chat_content_tv.setText(commentsList.get(position).message);
                    // Reply rows: message holds the quoted text and replyMessage the answer, each
                    // in its own view.
                    viewHolder.rightChatReplyTv.setText(commentsList.get(position).replyMessage);

                    String originUserName = commentsList.get(position).originUserName;
                    // Missing origin fields become empty strings; when all three are empty, the
                    // origin label is hidden instead of showing two bare spaces.
                    originUserName = originUserName == null ? "" : originUserName;
                    String originUserDepart = commentsList.get(position).originUserDepart;
                    originUserDepart = originUserDepart == null ? "" : originUserDepart;
                    String originUserPosition = commentsList.get(position).originUserPosition;
                    originUserPosition = originUserPosition == null ? "" : originUserPosition;
                    viewHolder.rightChatOriginUserTv.setText(originUserName + " " + originUserDepart  + " " + originUserPosition);

                    if (originUserName.equals("") && originUserDepart.equals("") && originUserPosition.equals("")) {
                        viewHolder.rightChatOriginUserTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.rightChatOriginUserTv.setVisibility(View.VISIBLE);
                    }

                    viewHolder.right_chat_name_tv.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            // Own replies use the same time rules as own text.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }


                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // YourText
                    viewHolder.left_chat_content_tv.setText(commentsList.get(position).message);
                    viewHolder.leftChatReplyTv.setText(commentsList.get(position).replyMessage);
                    viewHolder.left_chat_name_tv.setText(commentsList.get(position).sendUserName);

                    String originUserName = commentsList.get(position).originUserName;
                    originUserName = originUserName == null ? "" : originUserName;
                    String originUserDepart = commentsList.get(position).originUserDepart;
                    originUserDepart = originUserDepart == null ? "" : originUserDepart;
                    String originUserPosition = commentsList.get(position).originUserPosition;
                    originUserPosition = originUserPosition == null ? "" : originUserPosition;
                    viewHolder.leftChatOriginUserTv.setText(originUserName + " " + originUserDepart  + " " + originUserPosition);

                    if (originUserName.equals("") && originUserDepart.equals("") && originUserPosition.equals("")) {
                        viewHolder.leftChatOriginUserTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.leftChatOriginUserTv.setVisibility(View.VISIBLE);
                    }

                    if (companyDepart.equals("AllMembers")){
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserPosition);
                    }

                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            // Others' replies use the same name and time grouping as others' text.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            }
        }

        // Shows how many room members have not read the message yet.
        void setReadCounter(int position, final TextView textView) {
            // Unread count = other members + 1 for this user - readers of the row. For example,
            // three other members and two readers give 3 + 1 - 2 = 2; once all four have read it,
            // the result is 0 and the counter is hidden.
            final int read = commentsList.get(position).readUsers.size();
            int userCount = userUidsArrayList.size();
            int result = userCount + 1 - read;
            if (result < 1) {
                textView.setVisibility(View.GONE);
                textView.setText("");
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(result + "");
            }
        }

        // View types: 1 text, 2 image, 3 contact card, 4 date line, 5 reply; anything else is text.
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each type has its own layout; the fallback reuses the text layout so an unknown type
            // still gets a holder, although onBindViewHolder has no branch for it.
            RecyclerView.ViewHolder holder;
            if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_image, parent, false);
                holder = new ImageViewHolder(view);
            } else if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_message2, parent, false);
                holder = new ChatViewHolder(view);
            } else if (viewType == 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_contacts, parent, false);
                holder = new WebViewHolder(view);
            } else if (viewType == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_date_line, parent, false);
                holder = new DateViewHolder(view);
            } else if (viewType == 5) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_reply, parent, false);
                holder = new ReplyViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_message2, parent, false);
                holder = new ChatViewHolder(view);
            }
            return holder;
        }

        /**
         * Holder for image rows; it holds views for both sides, and the bind decides which ones
         * show. Its listeners read the row at getAdapterPosition() when they fire, so they follow
         * the row after the list changes.
         */
        private class ImageViewHolder extends RecyclerView.ViewHolder {
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;
            private TextView left_time_tv;
            private TextView right_time_tv;
            private LinearLayout leftNameLayout;
            private LinearLayout rightNameLayout;
            private TextView leftChatNameTv;
            private TextView leftChatDepartTv;
            private TextView rightChatNameTv;
            private TextView rightChatDepartTv;

            private ImageView left_chat_image_iv;
            private ImageView right_chat_image_iv;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                left_chat_image_iv = itemView.findViewById(R.id.left_chat_image_iv);
                right_chat_image_iv = itemView.findViewById(R.id.right_chat_image_iv);
                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);
                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);



                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);
                leftChatNameTv = itemView.findViewById(R.id.leftChatNameTv);
                leftChatDepartTv = itemView.findViewById(R.id.leftChatDepartTv);
                rightChatNameTv = itemView.findViewById(R.id.rightChatNameTv);
                rightChatDepartTv = itemView.findViewById(R.id.rightChatDepartTv);

                // 채팅 이미지 보기
                left_chat_image_iv.setOnClickListener(v -> {
                    // Opens the full image viewer with a combined name, department and position
                    // caption, plus the storage path keys needed to locate the file.
                    Intent intent = new Intent(getApplicationContext(), CompanyChatImageViewActivity.class);
                    intent.putExtra("name", commentsList.get(getAdapterPosition()).sendUserName + " " + commentsList.get(getAdapterPosition()).sendUserDepart + " " + commentsList.get(getAdapterPosition()).sendUserPosition);
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    startActivity(intent);
                });
                right_chat_image_iv.setOnClickListener(v -> {
                    Intent intent = new Intent(getApplicationContext(), CompanyChatImageViewActivity.class);
                    intent.putExtra("name", commentsList.get(getAdapterPosition()).sendUserName + " " + commentsList.get(getAdapterPosition()).sendUserDepart + " " + commentsList.get(getAdapterPosition()).sendUserPosition);
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    startActivity(intent);
                });

                // A long press opens the message menu with a fixed label as the text; returning
                // true consumes it, so no click follows.
                left_chat_image_iv.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), "사진");
                    return true;
                });

                right_chat_image_iv.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), "사진");
                    return true;
                });


            }
        } // imageViewHolder

        private class DateViewHolder extends RecyclerView.ViewHolder {
            private TextView dateTv;

            public DateViewHolder(View view) {
                super(view);
                dateTv = view.findViewById(R.id.dateTv);
            }
        }

        /**
         * Holder for contact-card rows, each side showing the card photo in a WebView with the
         * same setup. Error and missing pages hide or replace the page, and the left side forwards
         * taps to its layout so someone else's card opens the share popup.
         */
        private class WebViewHolder extends RecyclerView.ViewHolder {
            private WebView rightWv;
            private WebView leftWv;
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;
            private TextView right_time_tv;
            private TextView left_time_tv;
            private ProgressBar leftProgressBar;
            private ProgressBar rightProgressBar;

            private ConstraintLayout rightLayout;
            private ConstraintLayout leftLayout;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;

            private ConstraintLayout right_chat_layout;
            private ConstraintLayout left_chat_layout;

            private LinearLayout leftNameLayout;
            private LinearLayout rightNameLayout;
            private TextView leftChatNameTv;
            private TextView leftChatDepartTv;
            private TextView rightChatNameTv;
            private TextView rightChatDepartTv;

            @SuppressLint("ClickableViewAccessibility")
            public WebViewHolder(@NonNull View itemView) {
                super(itemView);

                left_chat_content_tv = itemView.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = itemView.findViewById(R.id.right_chat_content_tv);
                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);
                left_chat_layout = itemView.findViewById(R.id.left_chat_layout);
                right_chat_layout = itemView.findViewById(R.id.right_chat_layout);
                rightLayout= itemView.findViewById(R.id.rightLayout);
                leftLayout= itemView.findViewById(R.id.leftLayout);
                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);
                rightWv = itemView.findViewById(R.id.rightWv);
                leftWv = itemView.findViewById(R.id.leftWv);
                leftProgressBar = itemView.findViewById(R.id.leftProgressBar);
                rightProgressBar = itemView.findViewById(R.id.rightProgressBar);
                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);
                leftChatNameTv = itemView.findViewById(R.id.leftChatNameTv);
                leftChatDepartTv = itemView.findViewById(R.id.leftChatDepartTv);
                rightChatNameTv = itemView.findViewById(R.id.rightChatNameTv);
                rightChatDepartTv = itemView.findViewById(R.id.rightChatDepartTv);

                // No cache, 100 percent text zoom and initial scale keep the card rendering the
                // same across devices; overview mode with a wide viewport fits the page to the
                // view's width.
                rightWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                rightWv.getSettings().setTextZoom(100);
                rightWv.setVerticalScrollBarEnabled(false);
                rightWv.setHorizontalScrollBarEnabled(false);
                rightWv.getSettings().setLoadWithOverviewMode(true); //로딩 시 화면에 전체 다 보이도록
                rightWv.getSettings().setUseWideViewPort(true);
                rightWv.setInitialScale(100);        // webView 접속한 도메인에 100%로 접속하라는 의미
                rightWv.getSettings().setJavaScriptEnabled(true);

                rightWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        // The spinner hides once loading reports 100.
                        if (progress >= 100) {
                            rightProgressBar.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A title containing 404 Not Found hides the web view, and any other title
                        // shows it again, which matters because holders are reused between rows.
                        if (title.contains("404 Not Found")) {
                            rightWv.setVisibility(View.GONE);
                        } else {
                            rightWv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                rightWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        // Only a failed host lookup swaps in the bundled error page; other load
                        // errors leave the view as it is.
                        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            rightWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });

                leftWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                leftWv.getSettings().setTextZoom(100);
                leftWv.setVerticalScrollBarEnabled(false);
                leftWv.setHorizontalScrollBarEnabled(false);
                leftWv.getSettings().setLoadWithOverviewMode(true); //로딩 시 화면에 전체 다 보이도록
                leftWv.getSettings().setUseWideViewPort(true);
                leftWv.setInitialScale(100);        // webView 접속한 도메인에 100%로 접속하라는 의미
                leftWv.getSettings().setJavaScriptEnabled(true);

                leftWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        if (progress >= 100) {
                            leftProgressBar.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (title.contains("404 Not Found")) {
                            leftWv.setVisibility(View.GONE);
                        } else {
                            leftWv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                leftWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            leftWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });


                // Lifting the finger calls leftLayout.performClick to reach the share handler, and
                // returning false still lets the web view handle the touch.
                leftWv.setOnTouchListener((v, event) -> {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        leftLayout.performClick();
                    }
                    return false;
                });

                leftLayout.setOnClickListener(v -> {
                    // Reads the card owner's uid, phone, key and name from the row at tap time.
                    Retrofit_Share_Third_Person(commentsList.get(getAdapterPosition()).otherUid,
                            commentsList.get(getAdapterPosition()).userPhoneNumber,
                            commentsList.get(getAdapterPosition()).userKey,
                            commentsList.get(getAdapterPosition()).userName);
                });

                // Returning false leaves the long press unconsumed, so lifting the finger can
                // still deliver a click to the same layout.
                leftLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                rightLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

            }
        }

        /**
         * Holder for reply rows; a long press on either bubble opens the menu with the row's
         * replyMessage, the typed answer, as its text.
         */
        private class ReplyViewHolder extends RecyclerView.ViewHolder {
            private TextView left_chat_depart_tv;
            private TextView left_chat_name_tv;
            private TextView right_chat_depart_tv;
            private TextView right_chat_name_tv;

            private ConstraintLayout rightNameLayout;
            private ConstraintLayout leftNameLayout;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;
            private TextView left_time_tv;
            private TextView right_time_tv;
            private ConstraintLayout left_chat_layout;
            private ConstraintLayout right_chat_layout;
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;

            private TextView leftChatReplyTv;
            private TextView rightChatReplyTv;

            private LinearLayout leftChatContentLayout;
            private LinearLayout rightChatContentLayout;

            private TextView leftChatOriginUserTv;
            private TextView rightChatOriginUserTv;


            public ReplyViewHolder(@NonNull View itemView) {
                super(itemView);

                left_chat_content_tv = itemView.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = itemView.findViewById(R.id.right_chat_content_tv);
                left_chat_name_tv = itemView.findViewById(R.id.left_chat_name_tv);
                left_chat_depart_tv = itemView.findViewById(R.id.left_chat_depart_tv);
                right_chat_name_tv = itemView.findViewById(R.id.right_chat_name_tv);
                right_chat_depart_tv = itemView.findViewById(R.id.right_chat_depart_tv);

                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);

                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);

                left_chat_layout = itemView.findViewById(R.id.left_chat_layout);
                right_chat_layout = itemView.findViewById(R.id.right_chat_layout);

                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);

                leftChatReplyTv = itemView.findViewById(R.id.leftChatReplyTv);
                rightChatReplyTv = itemView.findViewById(R.id.rightChatReplyTv);

                leftChatContentLayout = itemView.findViewById(R.id.leftChatContentLayout);
                rightChatContentLayout = itemView.findViewById(R.id.rightChatContentLayout);

                leftChatOriginUserTv = itemView.findViewById(R.id.leftChatOriginUserTv);
                rightChatOriginUserTv = itemView.findViewById(R.id.rightChatOriginUserTv);

                rightChatContentLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).replyMessage);
                    return false;
                });

                leftChatContentLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).replyMessage);
                    return false;
                });
            }
        }

        /**
         * Holder for text rows. A long press opens the message menu, and a tap on a bubble that
         * searchDateFormat marked with a date opens scheduling. For someone else's bubble, the tap
         * first fetches their division to decide whether the history screen is offered.
         */
        private class ChatViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout leftNameLayout;
            private ConstraintLayout rightNameLayout;

            private ConstraintLayout left_chat_layout;
            private ConstraintLayout right_chat_layout;

            private TextView left_time_tv;
            private TextView right_time_tv;

            private TextView left_chat_name_tv;
            private TextView right_chat_name_tv;

            private TextView left_chat_depart_tv;
            private TextView right_chat_depart_tv;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;

            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;

            public ChatViewHolder(@NonNull View view){
                super(view);

                left_chat_content_tv = view.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = view.findViewById(R.id.right_chat_content_tv);

                left_chat_name_tv = view.findViewById(R.id.left_chat_name_tv);
                left_chat_depart_tv = view.findViewById(R.id.left_chat_depart_tv);

                right_chat_name_tv = view.findViewById(R.id.right_chat_name_tv);
                right_chat_depart_tv = view.findViewById(R.id.right_chat_depart_tv);

                leftNameLayout = view.findViewById(R.id.leftNameLayout);
                rightNameLayout = view.findViewById(R.id.rightNameLayout);

                left_time_tv = view.findViewById(R.id.left_time_tv);
                right_time_tv = view.findViewById(R.id.right_time_tv);

                left_chat_layout = view.findViewById(R.id.left_chat_layout);
                right_chat_layout = view.findViewById(R.id.right_chat_layout);

                readCounter_left_tv = view.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = view.findViewById(R.id.readCounter_right_tv);


                left_chat_content_tv.setOnLongClickListener(view1 -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                right_chat_content_tv.setOnLongClickListener(view1 -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                //right = my comment
                right_chat_content_tv.setOnClickListener(view1 -> {
                    // chatDateAdd is set only when searchDateFormat found a date in this row
                    // during a bind.
                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    if(!chatDateAdd.equals("")){
                        Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                        scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                        scheduleAdd.putExtra("Division", companyType);
                        scheduleAdd.putExtra("C_code", companyCode);

                        startActivity(scheduleAdd);
                    }
                });

                //left = other's comment
                left_chat_content_tv.setOnClickListener(view1 -> {

                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    String uid = commentsList.get(getAdapterPosition()).uid;

                    // The profile fetch runs on every tap, and the date check happens inside its
                    // callback, so taps on undated messages still trigger a fetch.
                    ShiftRemoteSync remoteSync = new ShiftRemoteSync(view.getContext());
                    remoteSync.setStringListener(otherFriendDivision -> {
                        if(!chatDateAdd.equals("")){
                            Logger.log("friendDivision :: " + friendDivision);
                            friendDivision = otherFriendDivision;

                            // When the other user's division contains this chat's card type, a
                            // dialog lets the user choose: 0 opens History for that user with
                            // delimiter companyType plus F, and 1 opens Schedule_Add. Otherwise
                            // Schedule_Add opens directly.
                            if(friendDivision != null && friendDivision.contains(companyType)){

                                // Lets the user pick between the history screen and adding a schedule
                                BirthTypeDialog birthTypeDialog = new BirthTypeDialog();
                                birthTypeDialog.setListener(select -> {
                                    if (select == 0) {
                                        Intent history = new Intent(view.getContext(), History.class);
                                        history.putExtra("delimiter", companyType + "F");
                                        history.putExtra("chatDateAdd", chatDateAdd);
                                        history.putExtra("otherUid", uid);
                                        view.getContext().startActivity(history);
                                    } else if (select == 1) {
                                        Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                                        scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                                        scheduleAdd.putExtra("Division", companyType);
                                        scheduleAdd.putExtra("C_code", companyCode);
                                        startActivity(scheduleAdd);
                                    }
                                });
                                // Casts the item view's context to AppCompatActivity to reach the
                                // fragment manager that shows the dialog.
                                birthTypeDialog.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "BSDialogAddMeeting");

                            } else {
                                Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                                scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                                scheduleAdd.putExtra("Division", companyType);
                                scheduleAdd.putExtra("C_code", companyCode);
                                startActivity(scheduleAdd);
                            }
                        }
                    });
                    remoteSync.fetchProfile(uid);


                });
            }
        }
    }

    /**
     * Undoes the onCreate registration and removes the department listener; the comments listener
     * is removed only in onBackPressed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (departListener != null) {
            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).removeEventListener(departListener);
        }
    }

    /**
     * Receives a UserCardInfo from EventBus on the posting thread and posts it into the room as a
     * contact-card comment: a date line when the day changed, then a type 3 comment with the card
     * owner's name, phone, company, position, key, uid and photo URL. The event is ignored until
     * the comments listener exists. Push notifications are sent before the comment write, not
     * after it.
     */
    @Subscribe
    public void onEvent_MessageContacts(UserCardInfo userCardInfo) {

        if (valueEventListener != null) {

            String destination_uid = userCardInfo.getUserKey();
            // The card's relative URL is appended to the fixed file host, and the card row's web
            // view loads the result.
            String photoUrl = "https://files.example/app/release/files/" + userCardInfo.getUserCardUrl();

            long unixTime = System.currentTimeMillis();
            Date date = new Date(unixTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
            String time = simpleDateFormat.format(date);

            ChatRoom chatModel = new ChatRoom();
            chatModel.users.put(myUid, true);

            // Without a room id, a new room is pushed instead and onMessageContactsEvent takes over;
            // the card itself is not written on this path.
            if (chatRoomUid == null) {

                FirebaseDatabase.getInstance()
                        .getReference()
                        .child(CardInfoRepository.companyChatRoot)
                        .push()
                        .setValue(chatModel)
                        .addOnSuccessListener(task -> onMessageContactsEvent(task));

            } else {

                // date separator entry
                ChatRoom.ChatComment comment_chat_date = new ChatRoom.ChatComment();

                if (commentsList.size() == 0) {

                    // With no comments, the card is preceded by a date line for today, the
                    // 13-character day prefix.
                    String leftItemDateTimeFirst = time.substring(0, 13);

                    comment_chat_date.viewType = 4;
                    comment_chat_date.uid = myUid;
                    comment_chat_date.time = leftItemDateTimeFirst;


                    FirebaseDatabase.getInstance()
                            .getReference()
                            .child(CardInfoRepository.companyChatRoot)
                            .child(companyCode)
                            .child(companyDepart)
                            .child(chatRoomUid)
                            .child("comments")
                            .push()
                            .setValue(comment_chat_date);

                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {

                    // Same day comparison as onSendClick, but the date line uses its own object,
                    // so the card comment starts from a fresh one.
                    String leftItemDateTime = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    String rightItemDateTime = time.substring(0, 13);

                    if (!leftItemDateTime.equals(rightItemDateTime)) {

                        ChatRoom.ChatComment comment_chat_date_1 = new ChatRoom.ChatComment();
                        comment_chat_date_1.viewType = 4;
                        comment_chat_date_1.uid = myUid;
                        comment_chat_date_1.time = rightItemDateTime;


                        FirebaseDatabase.getInstance()
                                .getReference()
                                .child(CardInfoRepository.companyChatRoot)
                                .child(companyCode)
                                .child(companyDepart)
                                .child(chatRoomUid)
                                .child("comments")
                                .push()
                                .setValue(comment_chat_date_1);

                    }

                }

                ChatRoom.ChatComment comment = new ChatRoom.ChatComment();
                comment.viewType = 3;

                comment.uid = myUid;
                // The phone line is added to the caption only when the card has a number.
                if (!userCardInfo.getUserPhoneNumber().equals("")) {
                    comment.message = userCardInfo.getUserCompanyName() + " " + userCardInfo.getUserName() + " " + userCardInfo.getUserPosition() + "\n" + userCardInfo.getUserPhoneNumber();
                } else {
                    comment.message = userCardInfo.getUserCompanyName() + " " + userCardInfo.getUserName() + " " + userCardInfo.getUserPosition();
                }
                comment.time = time;
                comment.image_uri = photoUrl;
                comment.userName = userCardInfo.getUserName();
                comment.userPhoneNumber = userCardInfo.getUserPhoneNumber();
                comment.userCompanyName = userCardInfo.getUserCompanyName();
                comment.userPosition = userCardInfo.getUserPosition();
                comment.userKey = destination_uid;
                comment.otherUid = userCardInfo.getUserUid();

                comment.sendUserName = sendName;
                comment.sendUserDepart = sendDepart;
                comment.sendUserPosition = sendPosition;

                for(int j=0; j<userTokenArrayList.size(); j++) {

                    // The push text always includes the newline and phone, even when the phone is
                    // empty.
                    new ChatPushSender(CompanyChatActivity.this, myUid, "CompanyChat", sendName, userCardInfo.getUserCompanyName() + " " + userCardInfo.getUserName() + " " + userCardInfo.getUserPosition() + "\n" + userCardInfo.getUserPhoneNumber(),
                            sendName, userTokenArrayList.get(j),
                            companyCode, sendDepart, sendPosition, sendName, companyType);

                }

                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatRoot)
                        .child(companyCode)
                        .child(companyDepart)
                        .child(chatRoomUid)
                        .child("comments")
                        .push()
                        .setValue(comment)
                        .addOnCompleteListener(task -> onCommentWritten(task));
            }
        }
    }


    /**
     * Refreshes the card flags and reads the room extras. With extras present, destinationUid and
     * userName come from the given intent, while the company fields come from getIntent(), which
     * stays the launching intent because setIntent is not called. Without extras, all of these
     * become empty strings, and click_action is null unless the extras carry it.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        cardBool();

        extras = intent.getExtras();

        if (extras != null) {

            destinationUid = extras.getString("userUid");
            userName = extras.getString("name");

            companyCode = getIntent().getStringExtra("companyCode");
            companyDepart = getIntent().getStringExtra("companyDepart");
            companyName = getIntent().getStringExtra("companyName");
            companyType = getIntent().getStringExtra("companyType");

        } else {

            destinationUid = "";
            userName = "";
            companyCode = "";
            companyDepart = "";
            companyName = "";
            companyType = "";
        }

        click_action = extras != null ? extras.getString("click_action") : null;

    }

    /**
     * Shows a non-cancelable explanation only when a permission is still missing after the
     * request, with Settings opening the app's details and Submit dismissing it. A grant shows
     * nothing and does not resume the camera or the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CAMERA) {

            if (!PermissionChecker.hasStoragePermission(this, this) || !PermissionChecker.hasCameraPermission(this, this)) {

                new AlertDialog.Builder(CompanyChatActivity.this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_camera))
                        .setNeutralButton(getString(R.string.Settings), permissionListener)
                        .setPositiveButton(getString(R.string.Submit), cancelListener)
                        .setCancelable(false)
                        .create().show();

            }

        } else if (requestCode == PERMISSION_GALLERY) {

            if (!PermissionChecker.hasStoragePermission(this, this)) {

                new AlertDialog.Builder(CompanyChatActivity.this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_album))
                        .setNeutralButton(getString(R.string.Settings), permissionListenerAgain)
                        .setPositiveButton(getString(R.string.Submit), cancelListenerAgain)
                        .setCancelable(false)
                        .create().show();

            }

        }


    }

    private static void onCommentWritten(Task<Void> task) {

    }

    /**
     * Writes the bitmap as a JPEG to external storage under folder/name, creating the folder if
     * needed, and records the folder path in string_path. An IOException is ignored, and the
     * stream is closed only when compress and close run without error.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard
        String folder_name = "/" + folder + "/";
        string_path = ex_storage + folder_name;
        try {
            File file_path;
            file_path = new File(string_path);
            if (!file_path.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                file_path.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(string_path + name);

            // Quality 40 of 100 favours a small file over detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);

            out.close();

        } catch (IOException ignored) {
        }
    }


}
