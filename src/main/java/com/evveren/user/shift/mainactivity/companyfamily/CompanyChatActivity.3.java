package com.evveren.user.shift.mainactivity.companyfamily;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.FamilyMember;
import app.base.AppSession;
import app.base.CardInfoRepository;
import base.CommonFunction;
import app.base.DateTimeParser;
import base.FcmSender;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.databinding.CompanyChatBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.ChatModel;
import com.evveren.user.shift.mainactivity.friends.eventbus.UserCardInfo;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import permission.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CompanyChatActivity extends AppCompatActivity {

    private CompanyChatBinding binding;

    private CommonFunction common_function = new CommonFunction();
    private int listSize;

    private DateTimeParser regexExpression;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        new LanguageUpdater().applyLanguage(this);
        // FLAG_SECURE keeps chat content out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_chat);
        binding.setCompanyChatActivity(this);
        PrefHelper.init(this);

        // Registration is paired with the unregister call in onDestroy; the
        // onEvent_MessageContacts handler receives events only between the two.
        x3.d_2.a().j(this);

        // Called by hand so launch extras go through the same parsing as later intents; it must
        // run before the company fields are read below.
        onNewIntent(getIntent());

        networkInfo = common_function.getNetworkInfo(CompanyChatActivity.this);

        regexExpression = new DateTimeParser();

        // onNewIntent has already run and set destinationUid to the "userUid" extra or to "", so
        // this branch is taken only when extras exist but carry no "userUid".
        if (destinationUid == null) {

            destinationUid = getIntent().getStringExtra("destinationUid");
            companyCode = getIntent().getStringExtra("companyCode");
            companyDepart = getIntent().getStringExtra("companyDepart");
            companyName = getIntent().getStringExtra("companyName");
            companyType = getIntent().getStringExtra("companyType");

        }

        AppSession session_manager = new AppSession();

        myUid = session_manager.userId;

        // The company fields are read from the launch intent again here, overwriting whatever the
        // branch above or onNewIntent set, so the launch intent always decides the room.
        getIntent = getIntent();

        companyName = getIntent.getStringExtra("companyName");
        companyCode = getIntent.getStringExtra("companyCode");
        companyDepart = getIntent.getStringExtra("companyDepart");
        companyType = getIntent.getStringExtra("companyType");

        // companyDepart comes from the intent extra and is dereferenced without a check, so an
        // intent without "companyDepart" throws here; "AllMembers" is the room that spans the
        // whole company, which is why the title falls back to the company name.
        if (!companyDepart.equals("AllMembers")) {

            binding.titleText.setText(companyDepart);

        } else {

            binding.titleText.setText(companyName);

        }

        String fileName = "";

        // Only "B" and "E" are recognised; any other companyType leaves fileName empty and the
        // sender name, department and position null, and a missing extra throws on this equals
        // call.
        if (companyType.equals("B")) {

            fileName = "company";

        } else if (companyType.equals("E")) {

            fileName = "additional";

        }

        Retrofit_Company_Family_List(fileName, companyCode);

        if (companyType.equals("B")) {

            sendName = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userName", "");
            sendDepart = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userDepart", "");
            sendPosition = new CardInfoRepository(CompanyChatActivity.this).companyPrefs.getString("userPosition", "");

        } else if (companyType.equals("E")) {

            sendName = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userName", "");
            sendDepart = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userDepart", "");
            sendPosition = new CardInfoRepository(CompanyChatActivity.this).additionalPrefs.getString("userPosition", "");

        }

        // Building the adapter attaches a listener on the department node, so companyCode and
        // companyDepart must already be set at this point.
        chatAdapter chatAdapter = new chatAdapter();
        // Stable ids require getItemId to return a fixed id per message; otherwise the list may
        // show the wrong rows after notifyDataSetChanged.
        chatAdapter.setHasStableIds(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(CompanyChatActivity.this);

        binding.chatRecyclerView.setLayoutManager(layoutManager);
        binding.chatRecyclerView.setAdapter(chatAdapter);


        // chatRoomUid stays null until the room is found, and the department listener loads
        // messages only once it is set.
        checkChatRoom();

        binding.sendButton.setOnClickListener(this::onSendClick);

        final InputMethodManager keyboardManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.chatRecyclerView.setOnTouchListener((v, event) -> onListTouch(keyboardManager, v, event));

        binding.attachButton.setOnClickListener(this::onAttachClick);

        binding.cameraButton.setOnClickListener(this::onCameraClick);

        binding.albumButton.setOnClickListener(this::onAlbumClick);

        binding.menuButton.setOnClickListener(this::onMenuClick);
        binding.thirdImageButton.setOnClickListener(this::onThirdImageClick);

        binding.chatRecyclerView.addOnLayoutChangeListener(this::onLayoutChanged);

        binding.firstImageButton.setOnClickListener(this::onFirstImageClick);
        binding.fourthImageButton.setOnClickListener(this::onFourthImageClick);

    }

    /**
     * Shows one department room's comments; commentsList is owned by the activity and is refilled
     * wholesale on each database change.
     */
    public class chatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public chatAdapter() {

            commentsList = new ArrayList<>();

            FirebaseDatabase.getInstance()
                    .getReference()
                    .child(CardInfoRepository.companyChatRoot)
                    .child(companyCode)
                    .child(companyDepart)
                    .b(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {

                            // The department node can change before the room id is known; those
                            // early callbacks are dropped, and the next change after the id is set
                            // starts loading messages.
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

            return commentsList.get(position).viewType;

        }

        /**
         * Attaches the comments listener at most once; the valueEventListener null check stops
         * repeated department changes from stacking listeners that would rebuild the list several
         * times.
         */
        public void getMessageList() {

            if (valueEventListener == null) {

                    valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        commentsList.clear();
                        Map<String, Object> readUserMap = new HashMap<>();

                        for (DataSnapshot item : snapshot.getChildren()) {

                            String key = item.getKey();

                            // The snapshot is read twice to get two separate objects: the one for
                            // display keeps its original readUsers, while the copy sent back gets
                            // the current user marked as a reader.
                            ChatRoom.ChatComment comment_motify = item.getValue(ChatRoom.ChatComment.class);
                            ChatRoom.ChatComment comment_ori = item.getValue(ChatRoom.ChatComment.class);

                            // The database key is kept on the displayed item so menu actions can
                            // address this exact comment.
                            comment_motify.chatKey = key;
                            comment_ori.readUsers.put(new AppSession().userId, true);
                            readUserMap.put(key, comment_ori);
                            commentsList.add(comment_motify);

                        }

                        // An empty room skips both the read update and the scroll, since scrolling
                        // to position -1 would be invalid.
                        if (commentsList.size() >= 1) {

                            // The read receipts are written back only when the newest comment
                            // lacks the current user. That write fires this listener again, and by
                            // then the user is present, so it does not loop.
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

                                            // The list length and scroll are recorded only after
                                            // the read marks are stored, so the view settles on
                                            // the last message after the echo update.
                                            listSize = commentsList.size();
                                            binding.chatRecyclerView.scrollToPosition(commentsList.size() - 1);

                                        });
                            } else {

                                listSize = commentsList.size();
                                binding.chatRecyclerView.scrollToPosition(commentsList.size() - 1);

                            }


                        }

                        // This runs on every change, including an empty room, so cleared lists are
                        // also redrawn.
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

                databaseReference.c(valueEventListener);

            }


        }


        private void focusReplyInput() {

            InputMethodManager imm_com = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            imm_com.showSoftInput(binding.messageInput, 0);

        }

        /**
         * Any option value other than "reply" cancels reply mode and clears the typed text.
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

                // The soft keyboard is shown after a half-second delay, after the menu dialog
                // closes; asking for it while the dialog still holds focus is usually ignored.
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

            // Opening the menu always leaves reply mode first; choosing "reply" turns it back on.
            replayState = false;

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

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        x3.d_2.a().l(this);
    }

    private ChatMessageMenu companyChatOptionAlert;
    private String userName;

    /**
     * Shares a contact card into the room. It does nothing until the comments listener exists,
     * that is, until the room has been loaded.
     */
    @ke.h_2
    public void onEvent_MessageContacts(UserCardInfo userCardInfo) {

        if (valueEventListener != null) {

            String destination_uid = userCardInfo.getUserKey();
            String photoUrl = "https://files.example/app/release/files/" + userCardInfo.getUserCardUrl();

            long unixTime = System.currentTimeMillis();
            Date date = new Date(unixTime);
            // The fixed pattern and US locale keep the time strings comparable across devices. The
            // first 13 characters, such as "2024. 05. 17 " from "2024. 05. 17 14:30", hold the day
            // plus a trailing space and are used as the date key.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
            String time = simpleDateFormat.format(date);

            ChatModel chatModel = new ChatModel();
            chatModel.users.put(myUid, true);

            // Without a room id, a new room is pushed instead and onChatRoomCreated takes over;
            // the card itself is not written on this path.
            if (chatRoomUid == null) {

                FirebaseDatabase.getInstance()
                        .getReference()
                        .child(CardInfoRepository.companyChatRoot)
                        .x()
                        .z(chatModel)
                        .addOnSuccessListener(task -> onChatRoomCreated(task));

            } else {

                // date separator entry
                ChatRoom.ChatComment comment_chat_date = new ChatRoom.ChatComment();

                // The first message in an empty room always gets a date separator of view type 4
                // before it.
                if (commentsList.size() == 0) {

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
                            .x()
                            .z(comment_chat_date);

                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {

                    String leftItemDateTime = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    String rightItemDateTime = time.substring(0, 13);

                    // A separator is added only when the day differs from the last comment's day,
                    // so one appears per day.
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
                                .x()
                                .z(comment_chat_date_1);

                    }

                }

                ChatRoom.ChatComment comment = new ChatRoom.ChatComment();
                comment.viewType = 3;

                comment.uid = myUid;
                // The phone number line is added only when it is non-empty. The push text below
                // always adds "\n" and the number, even when the number is empty.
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

                // One push is sent per token collected for the room's members; an empty token list
                // sends none.
                for(int j=0; j<userTokenArrayList.size(); j++) {

                    new FcmSender(CompanyChatActivity.this, myUid, "CompanyChat", sendName, userCardInfo.getUserCompanyName() + " " + userCardInfo.getUserName() + " " + userCardInfo.getUserPosition() + "\n" + userCardInfo.getUserPhoneNumber(),
                            sendName, userTokenArrayList.get(j),
                            companyCode, sendDepart, sendPosition, sendName, companyType);

                }

                // push() makes a time-ordered key, so a separator written above sorts before this
                // card. The two writes are separate, though, so each can fail on its own.
                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companyChatRoot)
                        .child(companyCode)
                        .child(companyDepart)
                        .child(chatRoomUid)
                        .child("comments")
                        .x()
                        .z(comment)
                        .addOnCompleteListener(task -> onCommentWritten(task));
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        cardBool();

        // With no extras every field is reset to "", so later equals calls do not throw but match
        // no company type.
        extras = intent.getExtras();

        if (extras != null) {

            destinationUid = extras.getString("userUid");
            userName = extras.getString("name");

            // These come from getIntent(), the activity's current intent, rather than the intent
            // passed in, so company fields follow the launch intent unless setIntent is called.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 10 is the camera request, which needs both storage and camera; 11 is the album request,
        // which needs only storage. The dialog cannot be dismissed without choosing an option.
        if (requestCode == 10) {

            if (!PermissionHelper.hasStoragePermission(this, this) || !PermissionHelper.hasCameraPermission(this, this)) {

                new AlertDialog.Builder(CompanyChatActivity.this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_camera))
                        .setNeutralButton(getString(R.string.Settings), (dialog, id) -> onCameraSettingsClick(dialog, id))
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> onCameraSubmitClick(dialog, which))
                        .setCancelable(false)
                        .create().show();

            }

        } else if (requestCode == 11) {

            if (!PermissionHelper.hasStoragePermission(this, this)) {

                new AlertDialog.Builder(CompanyChatActivity.this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_album))
                        .setNeutralButton(getString(R.string.Settings), (dialog, id) -> onAlbumSettingsClick(dialog, id))
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> onAlbumSubmitClick(dialog, which))
                        .setCancelable(false)
                        .create().show();

            }

        }


    }

    private static void onCommentWritten(Task<Void> task) {

    }

    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Get Absolute Path in External Sdcard
        String folder_name = "/" + folder + "/";
        // The path is kept in a field so later code can find where the last image was written.
        string_path = ex_storage + folder_name;
        try {
            File file_path;
            file_path = new File(string_path);
            if (!file_path.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                file_path.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(string_path + name);

            // The JPEG is saved at quality 40 to keep files small. An IOException leaves at most a
            // partial file, and the stream is not closed if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);

            out.close();

        } catch (IOException ignored) {
        }
    }

    private Bundle extras;
    private String chatRoomUid;
    private String myUid;
    private NetworkInfo networkInfo;
    private DatabaseReference databaseReference;
    private ArrayList<String> userTokenArrayList = new ArrayList<>();
    private String companyCode;
    private String companyDepart;
    private String companyName;
    private String companyType;

    private Intent getIntent;
    private String destinationUid = null;
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();
    private String string_path;

    private String click_action;

    private HashMap<String, FamilyMember> readUserMap = new HashMap<>();
    private ValueEventListener valueEventListener;

    private String sendName;
    private String sendDepart;
    private String sendPosition;

    /**
     * True while a reply target is shown above the input.
     */
    private Boolean replayState = false;

}
