/*
 * Runs a one-to-one chat screen between the signed-in user and one partner, with messages in
 * Firebase Realtime Database and photos in Firebase Storage. Startup reads the partner's uid from
 * the intent extras and starts the partner token and profile requests. checkChatRoom then finds or
 * creates the shared room and attaches ChatAdapter, whose single value listener mirrors the room's
 * comments into commentsList and marks them read. Text, photo and card sends may write a date-line
 * comment before the item, then send a push through sendPush. Back navigation and onDestroy detach
 * the comments listener, and onDestroy also releases the EventBus registration made in onCreate.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.friends.eventbus.UserCardInfo;
import com.evveren.user.shift.mainactivity.history.History;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import app.api.ApiService;
import app.api.CompanyCardApi;
import app.api.ResponseModels;
import app.api.ResultResponse;
import app.base.AppSession;
import app.base.CallEmailSmsHelper;
import app.base.CardInfoRepository;
import app.base.ShiftApiClient;
import app.base.DateTimeParser;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.base.TypeCodeResolver;
import app.databinding.MessageBinding;
import app.dialog.Button1Dialog;
import app.dialog.DeeplinkCardDialog;
import app.permission.PermissionChecker;
import app.sync.ShiftRemoteSync;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's fields are shared between UI listeners, Firebase callbacks and the inner adapter.
 * chatRoomUid, commentsList, valueEventListener, filename and storageRef in particular are written
 * by one callback and read by another. The order in which those asynchronous callbacks fire
 * therefore decides which value each reader sees, so reordering startup steps or sends needs care.
 */
public class MessageActivity extends AppCompatActivity {
    /**
     * Prefix for business-card page addresses. onEvent_MessageContacts prepends it to the card
     * path carried by the event. loadCardUrl refuses any contact item address that does not begin
     * with it, so a contact row's WebView only loads pages under this prefix.
     */
    private static final String CARD_FILE_BASE_URL = "https://app.example/release/files/";

    /**
     * Partner's uid. onNewIntent sets it from the "userUid" extra, or to an empty string when
     * there are no extras. onCreate falls back to the "destinationUid" extra if it is still null.
     * It becomes the second member of each room's users map and the key for the token, profile and
     * user-node lookups.
     */
    private String destinationUid = null;
    /**
     * Signed-in user's uid from FirebaseAuth, assigned in onCreate before checkChatRoom runs. It
     * decides which side of the list each bubble goes to. getMessageList also adds it to every
     * comment's readUsers map.
     */
    private String uid = null;
    /**
     * Key of the shared room under the chat root. It stays null until checkChatRoom finds a room
     * whose users map contains destinationUid. Each send path branches on it: null means create
     * the room instead of sending.
     */
    private String chatRoomUid = null;

    private NetworkInfo networkInfo;
    /**
     * Non-null only when the current intent's extras carried "click_action". onBackPressed then
     * routes to MainActivity instead of doing ordinary back navigation.
     */
    private String click_action;
    private InputMethodManager inputMethodManager;

    private Bundle extras;

    private String name_str;
    private String userName;

    private ChatDeleteAlert friendsChatOptionAlert;

    /**
     * State of the attachment panel toggled by firstConstraint. true means the panel is closed, so
     * the next tap opens it and flips this to false; the closing tap sets it back to true.
     */
    private boolean bool = true;

    /**
     * Supplies getNetworkInfo for the connectivity checks made before picking or capturing a
     * photo, at startup and in onBackPressed.
     */
    private ShiftApiClient common_function = new ShiftApiClient();

    private DatabaseReference databaseReference;
    private ValueEventListener valueEventListener;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Local mirror of the room's comments in database order, rebuilt from the full snapshot on
     * every listener callback. The adapter reads it by position. Each send path reads its last
     * entry to decide whether a date-line row is needed first. The ChatAdapter constructor
     * replaces it with a fresh empty list.
     */
    private List<ChatRoomData.ChatComment> commentsList = new ArrayList<>();
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult.
     * PERMISSION_CAMERA covers camera plus both storage permissions; PERMISSION_GALLERY covers the
     * two storage permissions alone.
     */
    static final int PERMISSION_CAMERA = 10;
    static final int PERMISSION_GALLERY = 11;

    // image variable
    private String filename;
    /**
     * filePath is the image handed to the camera and the cropper as input. albumURI is the crop
     * output target. After cropping, albumURI is replaced by the result URI, and that is what
     * uploadFile sends to Storage.
     */
    private Uri filePath, albumURI;

    // firebase db storage variable
    private StorageReference storageRef;
    /**
     * Formatter and clock value used by uploadFile to name the Storage object. The pattern goes
     * down to seconds, so two uploads in the same second produce the same name.
     */
    private SimpleDateFormat formatter;
    private Date now;
    private String string_path;

    // activity variable
    static final int REQUEST_CAMERA = 100;
    /**
     * Request code for the gallery picker. Together with REQUEST_CAMERA and REQUEST_CROP it routes
     * onActivityResult through the capture, pick and crop steps.
     */
    static final int REQUEST_GALLERY = 101;
    static final int REQUEST_CROP = 102;

    /**
     * Partner's push token, filled asynchronously by getToken. Until that response arrives,
     * sendPush receives null here.
     */
    private String fcmToken;

    // chatting 내역 viewType
    private static final int CHAT_MESSAGE = 1;
    /**
     * View-type codes stored in each comment's viewType field and returned from getItemViewType.
     * CHAT_DATE_LINE rows are separators that the send paths insert when the date part of the send
     * timestamp differs from the last comment's.
     */
    private static final int CHAT_IMAGE = 2;
    private static final int CHAT_CONTACTS = 3;
    private static final int CHAT_DATE_LINE = 4;

    /**
     * Comment count recorded after each listener update. The keyboard layout listener scrolls to
     * listsize - 1, so before the first update it targets position -1.
     */
    private int listsize;

    /**
     * Parser whose extractDateTimeText finds date or time text inside a message for
     * searchDateFormat. It is created in onCreate, before any row can be bound.
     */
    private DateTimeParser regexExpression;

    private Button1Dialog bsDialogBtn1;
    private View.OnClickListener acceptCl;

    /**
     * Partner's profile code, delivered through ShiftRemoteSync's listener. When a tapped message
     * date opens History, it is resolved by TypeCodeResolver and suffixed with "F". It stays null
     * until the profile fetch calls back.
     */
    private String friendDivision;

    /**
     * Code of the card the user picked in DeeplinkCardDialog. It is sent along with either a
     * friend request or a link-based connection request.
     */
    private String myDivision;

    /**
     * Popup label chosen by Retrofit_Share_Third_Person from the share-check result. contactsPopup
     * compares it with the same two string resources to decide which request the first popup item
     * starts.
     */
    private String thirdSharing;

    private MessageBinding binding;

    /**
     * Sets up the screen in dependency order. Extras are read first so destinationUid exists, and
     * the auth uid is read before checkChatRoom filters on it. The token and profile requests
     * start early so their results are likely present before the first send. The photo, camera,
     * contact-share and send listeners are assigned here, but sending and uploading only work once
     * checkChatRoom has set chatRoomUid and the adapter has attached its listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Change in-app language
        new LanguageUpdater().applyLanguage(this);

        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays, so chat
        // contents cannot be captured that way.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = DataBindingUtil.setContentView(this, R.layout.message_activity);
        binding.setActivity(this);

        // PrefHelper must be initialised before onNewIntent runs on the next lines, because
        // cardBool writes the three card-existence flags through it.
        PrefHelper.init(this);
        EventBus.getDefault().register(this);

        // Routing the launch intent through onNewIntent keeps one code path for the first intent
        // and for later ones. That path refreshes the card flags and sets destinationUid, userName
        // and click_action.
        onNewIntent(getIntent());

        regexExpression = new DateTimeParser();

        // Starts a card sync whose progress listener does nothing. cardBool already ran in
        // onNewIntent, before this sync began, so the flags it wrote come from the data stored
        // before the sync.
        CardInfoRepository cardInfoRepository = new CardInfoRepository(this);

        cardInfoRepository.setProgressListener(() -> {

        });
        // 명함정보 동기화
        cardInfoRepository.syncCardInfo(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mLayoutManager = new LinearLayoutManager(this);

        // Startup snapshot of connectivity. The gallery and camera handlers fetch a fresh value on
        // each tap instead of relying on this one.
        networkInfo = common_function.getNetworkInfo(this);

        // onNewIntent leaves destinationUid as an empty string when there are no extras. This
        // fallback therefore only applies when extras exist but lack "userUid", because getString
        // then returns null.
        if (destinationUid == null) {
            destinationUid = getIntent().getStringExtra("destinationUid");
            userName = getIntent().getStringExtra("name");
        }

        // Must run before checkChatRoom and before any send: the room query filters on users/uid,
        // and every comment records this uid as its sender.
        uid = FirebaseAuth.getInstance().getUid();

        // The header text is reused later as the name extra when a partner image is opened full
        // screen.
        name_str = getIntent().getStringExtra("name");
        binding.textView.setText(name_str);

        // Fetches the partner's push token by destinationUid. The answer lands in fcmToken
        // asynchronously, so a message sent before it arrives carries no recipient token.
        getToken();

        // The profile fetch reports the partner's code through this listener into friendDivision,
        // which the date-tap handlers in TextViewHolder read later.
        ShiftRemoteSync remoteSync = new ShiftRemoteSync(this);
        remoteSync.setStringListener(division -> {
            friendDivision = division;
        });
        remoteSync.fetchProfile(destinationUid);

        // Finds or creates the shared room. On a match it sets chatRoomUid and attaches a
        // ChatAdapter, which in turn starts the live comments listener.
        checkChatRoom();

        // Hides the keyboard when a touch on the list ends. Returning false leaves the event to
        // the RecyclerView, so scrolling still works.
        binding.recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                inputMethodManager.hideSoftInputFromWindow(binding.messageEdit.getWindowToken(), 0);
            }
            return false;
        });

        // The header back icon goes through onBackPressed, so it follows the same listener cleanup
        // and push-launch routing as the system back button.
        binding.imageView.setOnClickListener(view -> {
            onBackPressed();
        });

        // 이미지 전체 보기
        binding.fourthImage.setOnClickListener(v -> {
            // Popup anchored on the tapped icon. Choosing the image_video_view item opens
            // Chat_Image_View for this room's key; returning false leaves the menu's default
            // handling in place.
            PopupMenu popup = new PopupMenu(getApplicationContext(), v);
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.chat_menu, popup.getMenu());
            //이벤트 처리
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.image_video_view) {
                    Intent intent = new Intent(getApplicationContext(), Chat_Image_View.class);
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    startActivity(intent);
                }
                return false;
            });
            popup.show();
        });

        // 이미지 업로드
        image_cl = view -> {
            // Connectivity is checked again on every tap, because a picked image goes straight
            // through cropping into an upload.
            networkInfo = common_function.getNetworkInfo(MessageActivity.this);
            if (networkInfo != null && networkInfo.isConnected()) {
                // Without storage permission the request is made and this tap ends; after
                // granting, the user must tap again. A denial is handled in
                // onRequestPermissionsResult.
                if (!PermissionChecker.hasStoragePermission(MessageActivity.this, MessageActivity.this)) {
                    ActivityCompat.requestPermissions(MessageActivity.this
                            , new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.READ_EXTERNAL_STORAGE
                            }
                            , PERMISSION_GALLERY);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(intent, REQUEST_GALLERY);
                }
            } else {
                new SharedToast(MessageActivity.this, getString(R.string.network_is_not_connected));
            }
        };

        // topLinear is the gallery entry, bottomLinear the camera entry and secondLinear the
        // contact-share entry of the attachment panel.
        binding.topLinear.setOnClickListener(image_cl);

        // 카메라 촬영
        camera_cl = view -> {
            // Like the gallery handler, the camera handler requires a live connection, because the
            // captured photo is uploaded once cropping ends.
            networkInfo = common_function.getNetworkInfo(MessageActivity.this);
            if (networkInfo != null && networkInfo.isConnected()) {
                // Camera and storage permission are both needed because the capture is written to
                // external storage. If either is missing, all three permissions are requested
                // together under PERMISSION_CAMERA.
                if (PermissionChecker.hasCameraPermission(MessageActivity.this, MessageActivity.this) && PermissionChecker.hasStoragePermission(MessageActivity.this, MessageActivity.this)) {
                    captureCamera();
                } else {
                    ActivityCompat.requestPermissions(MessageActivity.this, new String[]{
                            Manifest.permission.CAMERA
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE
                    }, PERMISSION_CAMERA);
                }
            } else {
                new SharedToast(MessageActivity.this, getString(R.string.network_is_not_connected));
            }
        };
        // Attaches the camera handler to its panel entry.
        binding.bottomLinear.setOnClickListener(camera_cl);

        // 연락처 공유
        address_cl = view -> {
            // MessageContactsActivity is started without a result code. A chosen card comes back
            // through EventBus to onEvent_MessageContacts, which works while this activity is
            // still registered.
            Intent intent = new Intent(MessageActivity.this, MessageContactsActivity.class);
            startActivity(intent);
        };
        // Attaches the contact-share handler to its panel entry.
        binding.secondLinear.setOnClickListener(address_cl);

        // + 클릭
        binding.firstConstraint.setOnClickListener(view -> {
            // Opening swaps the icon, shows thirdConstraint and slides middleLinear up into place
            // over 100 ms. fillAfter keeps the animation's end state. Closing only swaps the icon
            // back and hides the panel, with no animation.
            if (bool) {
                binding.secondImage.setImageResource(R.drawable.ic_add_file_close);
                binding.thirdConstraint.setVisibility(View.VISIBLE);
                // The slide starts one full view height below and ends at zero offset. For a 300
                // px tall middleLinear, it moves from y = 300 to y = 0.
                TranslateAnimation slideUp = new TranslateAnimation(0, 0, binding.middleLinear.getHeight(), 0);
                slideUp.setDuration(100);
                slideUp.setFillAfter(true);
                binding.middleLinear.startAnimation(slideUp);
                bool = false;
            } else {
                // Closing branch; the bool flag returns to true so the next tap opens the panel
                // again.
                binding.secondImage.setImageResource(R.drawable.ic_add_file);
                binding.thirdConstraint.setVisibility(View.GONE);
                bool = true;
            }
        });

        // 키보드 올라올 때 최신 이미지 보이게 하기
        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom than before, as when the soft keyboard shrinks the list, scrolls to
            // the newest row. Posting the scroll defers it until this layout pass has finished.
            if (bottom < oldBottom) {
                binding.recyclerView.postDelayed(() -> {
                    binding.recyclerView.scrollToPosition(listsize - 1);
                }, 0);
            }
        });

        // 메시지 전송
        cl = view -> {
            // Sending needs the comments listener, which getMessageList attaches only after a room
            // exists. Taps made before that do nothing.
            if (valueEventListener != null) {
                long now = System.currentTimeMillis();
                Date date = new Date(now);
                // The stamp is 18 characters long. The first 13 are the date part with its
                // trailing space, and the last 5 are HH:mm. The send paths and the bind code cut
                // it apart with substring(0, 13) and substring(length - 5). Locale en-US keeps the
                // digits ASCII whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
                String getTime = sdf.format(date);
                // An empty box sends nothing. Text made only of spaces is not filtered and is
                // sent.
                if (binding.messageEdit.getText().toString().equals("")) {

                } else {
                    // When there is still no room, this tap creates one and reruns checkChatRoom.
                    // The typed text stays in the box and is not sent by this tap.
                    ChatRoomData chatRoomData = new ChatRoomData();
                    chatRoomData.users.put(uid, true);
                    chatRoomData.users.put(destinationUid, true);

                    if (chatRoomUid == null) {
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).push().setValue(chatRoomData).addOnSuccessListener(aVoid -> checkChatRoom());
                    } else {
                        // This one comment object first serves as the date-line row (if one is
                        // written) and is then refilled as the message row.
                        ChatRoomData.ChatComment comment = new ChatRoomData.ChatComment();
                        String nowTime;
                        String prevTime;
                        // A date line comes first when the list is empty, or when the last
                        // comment's first 13 characters differ from the current ones. The length
                        // check protects substring(0, 13) from shorter stamps. A date-line row
                        // stores exactly those 13 characters, so right after one, later sends on
                        // the same day compare equal and add no new line.
                        if (commentsList.size() == 0) {
                            nowTime = getTime.substring(0, 13);
                            comment.viewType = CHAT_DATE_LINE;
                            comment.uid = uid;
                            comment.time = nowTime;
                            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                        } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                            // For a full 18-character stamp the first 13 characters are the date
                            // and trailing space. Comparing them tells whether the calendar day
                            // changed since the last comment.
                            prevTime = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                            nowTime = getTime.substring(0, 13);

                            Logger.log("prevTime :: " + prevTime);
                            Logger.log("nowTime :: " + nowTime);

                            // Only a changed date adds a separator, so messages sent within the
                            // same day share one date line.
                            if (!prevTime.equals(nowTime)) {
                                comment.viewType = CHAT_DATE_LINE;
                                comment.uid = uid;
                                comment.time = nowTime;
                                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                            }
                        }
                        // The reused object is overwritten with the message fields after any
                        // date-line write. Its uid and time are reassigned, and time becomes the
                        // full 18-character stamp.
                        comment.viewType = CHAT_MESSAGE;
                        comment.uid = uid;
                        comment.message = binding.messageEdit.getText().toString();
                        comment.time = getTime;

                        // The send controls stay disabled until the write completes, so a second
                        // tap cannot push the same text twice. The completion listener re-enables
                        // them whether the write succeeded or failed.
                        binding.thirdImage.setEnabled(false);
                        binding.fourthConstraint.setEnabled(false);
                        // The push goes out before the database write completes. It uses the text
                        // read from the box just before the box is cleared on the next line.
                        sendPush(binding.messageEdit.getText().toString(), fcmToken);
                        // The box is cleared before the write finishes; on failure the controls
                        // come back but the text is gone.
                        binding.messageEdit.setText("");
                        // push() creates a new child key that sorts after earlier pushed keys. The
                        // listener therefore reads comments in sending order, which the date-line
                        // and neighbour checks rely on.
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment).addOnCompleteListener(task -> {
                            binding.thirdImage.setEnabled(true);
                            binding.fourthConstraint.setEnabled(true);
                        });
                    }
                }
            }
        };

        // Attaches the send handler to the send button area.
        binding.fourthConstraint.setOnClickListener(cl);
    }

    /**
     * Sends a mutual connection request from the signed-in user toward the second argument, with
     * the user's chosen card code. The reply picks one of three messages shown in a one-button
     * dialog. Failures other than an unknown host are silent, and a null body or an unsuccessful
     * HTTP status shows nothing.
     */
    private void Retrofit_Friends_QR(String my_division, String otherUid) {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://app.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        CompanyCardApi companyCardApi = retrofit.create(CompanyCardApi.class);
        // The arguments are the requester uid, the target, two fixed values and the caller's card
        // code.
        Call<ResultResponse> call = companyCardApi.getFriendsQr(
                FirebaseAuth.getInstance().getUid(),           // 요청한 사람 uid
                otherUid,                                      // 대상자 uid
                "true",
                "서로인맥",
                my_division                                    // 자신의 찾기 코드
        );
        // enqueue runs the call off the UI thread; its callbacks show toasts and dialogs directly.
        call.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // Only an unknown-host failure, typically no network, produces a toast; any other
                // failure is dropped.
                if (t instanceof UnknownHostException) {
                    new SharedToast(MessageActivity.this, getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                ResultResponse result = response.body();
                // Both a body and a successful HTTP status are required before any dialog is
                // built.
                if (result != null && response.isSuccessful()) {
                    String message = "";
                    // Checked in order: the success flag wins, then a result string equal to
                    // "already", and anything else gets the failure text.
                    if (result.success) message = getString(R.string.message_friends_connected);
                    else if (result.result.equals("already")) message = getString(R.string.message_friends_already);
                    else message = getString(R.string.message_friends_failed);

                    // The dismiss handler refers to the field bsDialogBtn1, which is assigned on
                    // the next line, before the dialog can be shown or clicked.
                    acceptCl = view -> bsDialogBtn1.dismiss();

                    // The fragment tag "BSDialogBtn1" identifies the dialog in the support
                    // fragment manager.
                    bsDialogBtn1 = new Button1Dialog(MessageActivity.this, getString(R.string.Dialog_Notice), message, acceptCl);
                    bsDialogBtn1.show(getSupportFragmentManager(), "BSDialogBtn1");
                }
            }
        });
    }

    /**
     * Launches the camera only when external storage is mounted and some app can handle
     * ACTION_IMAGE_CAPTURE. The photo goes to a file under Pictures/shift, shared through
     * FileProvider with the package name as authority. With unmounted storage nothing happens;
     * with no camera app a toast appears.
     */
    private void captureCamera() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returning null means no installed app accepts the capture intent,
            // which leads to the storage toast below.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                photoFile = createImageFile();
                // albumURI keeps the file-scheme form of the same file, later used as the crop
                // output.
                albumURI = Uri.fromFile(photoFile);
                if (photoFile != null) {
                    // filePath holds the FileProvider content URI, which is handed to the camera
                    // as its output and later to the cropper as input.
                    filePath = FileProvider.getUriForFile(this, getPackageName(), photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } else {
                new SharedToast(this, getString(R.string.DeviceStorage));
            }
        }
    }

    // 명함정보 있는지 여부 확인
    private void cardBool() {

        // Each of the three card stores holds a JSON object whose array, under the same key, lists
        // cards. A non-empty array sets the matching flag true and an empty one sets it false. The
        // default empty string, or any malformed value, throws JSONException. That exception is
        // swallowed, so the flag keeps its previous value. contactsPopup reads these flags before
        // letting the user send a card.
        String cardInfo = new CardInfoRepository(this).personalPrefs.getString("card_info_personal", "");

        try {
            JSONObject json = new JSONObject(cardInfo);
            JSONArray Jarray = json.getJSONArray("card_info_personal");
            PrefHelper.putBoolean(PrefHelper.personalExistsKey, Jarray.length() > 0);

        } catch (JSONException e) {

        }

        // Same parse-and-flag step for the company card store.
        String cardInfo1 = new CardInfoRepository(this).companyPrefs.getString("card_info_company", "");

        try {
            JSONObject json1 = new JSONObject(cardInfo1);
            JSONArray Jarray1 = json1.getJSONArray("card_info_company");
            PrefHelper.putBoolean(PrefHelper.companyExistsKey, Jarray1.length() > 0);
        } catch (JSONException e) {

        }

        // Same parse-and-flag step for the additional card store.
        String cardInfo2 = new CardInfoRepository(this).additionalPrefs.getString("card_info_additional", "");

        try {
            JSONObject json2 = new JSONObject(cardInfo2);
            JSONArray Jarray2 = json2.getJSONArray("card_info_additional");
            PrefHelper.putBoolean(PrefHelper.additionalExistsKey, Jarray2.length() > 0);
        } catch (JSONException e) {

        }

    }

    /**
     * Handlers assigned in onCreate: image_cl for the gallery, camera_cl for the camera,
     * address_cl for contact sharing and cl for sending text.
     */
    View.OnClickListener image_cl, camera_cl, address_cl, cl;

    /**
     * Returns a File under the external Pictures/shift directory, creating the directories when
     * missing. The chosen name is stored in filename, which the crop step reuses with
     * saveBitmaptoJpeg until uploadFile assigns a new one. The file itself is not created here;
     * the camera app writes it.
     */
    public File createImageFile() {
        // Create an image file name
        SimpleDateFormat date = new SimpleDateFormat("yyyy. MM. dd", new Locale("en", "US"));
        filename = "JPEG_" + date.toString() + ".jpg";
        File image = null;

        // The directory is built from the external storage root, so the photo lands outside
        // app-private storage.
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // Only the File object is made here; nothing is written until the camera saves to it.
        image = new File(storageDir, filename);

        return image;
    }

    /**
     * Asks the system crop action to edit filePath and write its output to albumURI. The result
     * returns as REQUEST_CROP. Both callers pass 0, 0 for the aspect extras, and "scale" lets the
     * cropper enlarge the image.
     */
    public void cropImage(int x, int y) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");

        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The cropper reads from filePath, which is the camera's FileProvider URI or the gallery
        // pick.
        cropIntent.setDataAndType(filePath, "image/*");

        cropIntent.putExtra("aspectX", x);
        cropIntent.putExtra("aspectY", y);
        // boolean scale(확대)
        cropIntent.putExtra("scale", true);
        // Output target for the cropped image; onActivityResult then reads the URI returned in the
        // result data.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, albumURI);
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * Chains the photo flow. A camera result or a gallery pick both lead into cropImage, and the
     * crop result is downscaled, saved locally and uploaded. Any result code other than RESULT_OK
     * ends the chain silently, so a cancelled camera or cropper leaves nothing behind in the chat.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed step returns another code and skips every case below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 카메라
                case REQUEST_CAMERA:
                    // The camera wrote to filePath and albumURI set in captureCamera, so cropping
                    // can start straight away.
                    cropImage(0, 0);
                    break;
                // 갤러리
                case REQUEST_GALLERY:
                    // A gallery pick becomes both the crop input and the crop output target.
                    filePath = data.getData();
                    albumURI = data.getData();
                    cropImage(0, 0);
                    break;

                case REQUEST_CROP:
                    Bitmap getBitmap;
                    // After cropping, both URIs are replaced by the URI returned in the result
                    // data, and uploadFile later sends albumURI.
                    filePath = data.getData();
                    albumURI = data.getData();
                    try {
                        // This bitmap supplies only the dimensions. The pixels that are scaled are
                        // decoded again from albumURI's path on the next lines.
                        getBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        final int h = getBitmap.getHeight();
                        final int w = getBitmap.getWidth();

                        Bitmap b2 = BitmapFactory.decodeFile(albumURI.getPath());
                        // Halves both sides with filtering: a 1200 x 800 crop becomes 600 x 400
                        // before being compressed.
                        Bitmap b = Bitmap.createScaledBitmap(b2, w / 2, h / 2, true);

                        Logger.log("filename :: " + filename);
                        // Saves the half-size copy as JPEG into Pictures/shift under the current
                        // filename, which may still be the name from createImageFile.
                        saveBitmaptoJpeg(b, "Pictures/shift", filename);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Logger.log("FileNotFoundException :: " + e);
                    } catch (IOException e) {
                        Logger.log("IOException :: " + e);
                        e.printStackTrace();
                    } catch (Exception e) {
                        Logger.log("Exception :: " + e);
                        e.printStackTrace();
                    }
                    // Runs after the try block whether or not decoding or saving threw, so the
                    // upload is attempted even when the local copy failed.
                    uploadFile();
                    break;
            }
        }
    }

    // 사진 업로드
    private void uploadFile() {

        // Uploads albumURI to Storage under chatRoomUid/filename while a progress dialog is shown.
        // On success it writes an optional date line and a CHAT_IMAGE comment naming that object,
        // then sends a push with a fixed text body. On failure the dialog closes with a toast.
        // With no albumURI nothing is uploaded and a "Failed" toast appears.
        if (albumURI != null) {
            // 업로드 진행 Dialog 보이기
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.Sending));
            progressDialog.show();
            final FirebaseStorage storage = FirebaseStorage.getInstance();
            // The object name is built from this pattern plus ".jpg", so it resolves to the second
            // and has no user or room part. The room part comes from the Storage path instead.
            formatter = new SimpleDateFormat("yyyy. MM. dd hh:mm:ss a", new Locale("en", "US"));
            now = new Date();

            // filename is overwritten here and becomes the comment's image_name, which binding
            // uses to rebuild the Storage path.
            filename = formatter.format(now) + ".jpg";
            //storage 주소와 폴더 파일명을 지정해 준다.
            storageRef = storage.getReference().child(chatRoomUid).child(filename);
            //올라가거라...
            storageRef.putFile(albumURI)
                    //성공시
                    .addOnSuccessListener(taskSnapshot -> {
                        // Closing the dialog first keeps it from covering the screen while the
                        // comment writes run.
                        progressDialog.dismiss(); //업로드 진행 Dialog 상자 닫기
                        new SharedToast(MessageActivity.this, getString(R.string.Done));

                        long now = System.currentTimeMillis();
                        Date date = new Date(now);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
                        String getTime = sdf.format(date);

                        // storageRef is reset to the room folder before the comment is built.
                        // image_uri therefore records the folder reference, while the bind code
                        // rebuilds the full path from chatRoomUid and image_name.
                        storageRef = FirebaseStorage.getInstance().getReference().child(chatRoomUid);
                        ChatRoomData.ChatComment comment = new ChatRoomData.ChatComment();
                        String nowTime;
                        String prevTime;
                        // Same date-line rule as the text send: a separator is written when the
                        // list is empty or the date part changed.
                        if (commentsList.size() == 0) {
                            nowTime = getTime.substring(0, 13);
                            comment.viewType = CHAT_DATE_LINE;
                            comment.uid = uid;
                            comment.time = nowTime;
                            FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                        } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                            prevTime = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                            nowTime = getTime.substring(0, 13);

                            Logger.log("prevTime :: " + prevTime);
                            Logger.log("nowTime :: " + nowTime);

                            if (!prevTime.equals(nowTime)) {
                                comment.viewType = CHAT_DATE_LINE;
                                comment.uid = uid;
                                comment.time = nowTime;
                                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                            }
                        }
                        // The reused object is refilled as the image row after any date-line
                        // write.
                        comment.viewType = CHAT_IMAGE;
                        // Records the room folder reference as a string; binding does not read
                        // this field for images.
                        comment.image_uri = storageRef.toString();
                        comment.image_name = filename;
                        comment.uid = uid;
                        comment.time = getTime;
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                        // The push for an image carries a fixed text instead of the file name.
                        sendPush("사진", fcmToken);
                    })
                    //실패시
                    .addOnFailureListener(e -> {
                        // Failure only closes the dialog and shows a toast; no comment is written
                        // and albumURI keeps its value.
                        progressDialog.dismiss();
                        new SharedToast(MessageActivity.this, "Failed");
                    })
                    .addOnProgressListener(snapshot -> {
                        // The total can still be 0 early in the upload, hence the guard. For
                        // example, 512 of 2048 bytes gives 100 * 512 / 2048 = 25. The product is
                        // computed in long before the int cast.
                        long total = snapshot.getTotalByteCount();
                        if (total > 0) {
                            progressDialog.setProgress((int) (100 * snapshot.getBytesTransferred() / total));
                        }
                    });

        } else {
            // Reached when no photo URI was set, for example if onActivityResult never stored one.
            new SharedToast(MessageActivity.this, "Failed");
        }
    }

    /**
     * Loads a card page into a contact row's WebView only when the stored address is non-null and
     * begins with CARD_FILE_BASE_URL. Otherwise the WebView keeps whatever it showed before, which
     * matters because holders are recycled between rows.
     */
    private void loadCardUrl(WebView webView, String url) {
        if (url != null && url.startsWith(CARD_FILE_BASE_URL)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Underlines and colours the first occurrence of date or time text found by DateTimeParser,
     * and records it in the comment's chatDateAdd. The text holder's click listeners use
     * chatDateAdd to open History. Text without a digit is left as set by the caller. Text with
     * digits but no match is set again as plain text.
     */
    private void searchDateFormat(String txt, int pos, TextView textView) {
        if (txt.matches(".*[0-9].*")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(txt);
            if (txt.matches(".*[0-9].*")) {
                // An empty string from the parser means no date or time text was found in the
                // message.
                String extractDate = regexExpression.extractDateTimeText(txt);
                if (!extractDate.equals("")) {
                    commentsList.get(pos).chatDateAdd = extractDate;
                    // indexOf returns the first occurrence, so if the matched text appears twice
                    // only the first copy is styled.
                    int strIndex = txt.indexOf(regexExpression.extractDateTimeText(txt));
                    // The span covers start to start plus match length. A 5-character match at
                    // index 7 styles characters 7 through 11, with end index 12 exclusive.
                    spannableString.setSpan(new UnderlineSpan(), strIndex, strIndex + extractDate.length(), 0);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#388CBE")), strIndex, strIndex + extractDate.length(), 0);
                    spannableStringBuilder.append(spannableString);

                } else {
                    spannableStringBuilder.append(txt);
                }
            } else {
                spannableStringBuilder.append(txt);
            }

            textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Builds a push payload and posts it from a new thread rather than the UI thread. The data and
     * notification objects carry the same six fields, and "to" is the partner token. Any
     * exception, including JSON or sending errors, is only printed, so callers never learn whether
     * the push left.
     */
    private void sendPush(String body, String push_token) {
        Thread th = new Thread(() -> {
            try {
                AppSession session = new AppSession();

                JSONObject root = new JSONObject();
                JSONObject notification = new JSONObject();
                JSONObject data = new JSONObject();
                // body is the visible text: the message itself, the fixed image text, or the card
                // summary.
                data.put("body", body);
                // title and name carry the sender's own name, so the partner sees who wrote.
                data.put("title", CardInfoRepository.getUserName(MessageActivity.this));
                data.put("userUid", uid);
                data.put("name", CardInfoRepository.getUserName(MessageActivity.this));
                data.put("click_action", "Message");
                data.put("android_channel_id", "1");
                notification.put("body", body);
                notification.put("title", CardInfoRepository.getUserName(MessageActivity.this));
                notification.put("userUid", uid);
                notification.put("name", CardInfoRepository.getUserName(MessageActivity.this));
                notification.put("click_action", "Message");
                notification.put("android_channel_id", "1");
                // The same fields appear under both "data" and "notification".
                root.put("data", data);
                root.put("notification", notification);
                // org.json's put removes the key when the value is null. Before getToken answers,
                // the payload therefore has no "to" field.
                root.put("to", push_token);

                // ChatPushSender.post receives the activity as context along with the finished
                // payload.
                ChatPushSender.post(MessageActivity.this, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        th.start();
    }


    /**
     * One-shot query over all rooms whose users/<uid> is true, that is, rooms the current user
     * belongs to. The one that also lists destinationUid becomes chatRoomUid and gets a fresh
     * ChatAdapter. If none matches, a new room with both users is pushed, and the query reruns on
     * success so the second pass finds it. The progress bar is hidden on every outcome, including
     * cancellation.
     */
    void checkChatRoom() {
        // orderByChild on "users/<uid>" with equalTo(true) selects rooms whose users map holds
        // this uid with value true.
        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).orderByChild("users/" + uid).equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot item : dataSnapshot.getChildren()) {
                    ChatRoomData chatRoomData = item.getValue(ChatRoomData.class);
                    // If several rooms contain the partner, each match replaces chatRoomUid and
                    // attaches a new adapter, so the last one in query order wins.
                    if (chatRoomData.users.containsKey(destinationUid)) {
                        chatRoomUid = item.getKey();
                        binding.thirdImage.setEnabled(true);
                        binding.recyclerView.setLayoutManager(mLayoutManager);
                        binding.recyclerView.setAdapter(new ChatAdapter());
                    }
                }
                // Room data with both members, used only when no matching room was found above.
                ChatRoomData chatRoomData = new ChatRoomData();
                chatRoomData.users.put(uid, true);
                chatRoomData.users.put(destinationUid, true);

                // While a new room is being created, thirdImage stays disabled.
                if (chatRoomUid == null) {
                    binding.thirdImage.setEnabled(false);
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).push().setValue(chatRoomData).addOnSuccessListener(aVoid -> checkChatRoom());
                }
                // Hidden here for both the found and the creating case; a rerun after creation
                // hides it again.
                binding.progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Adapter over the activity-owned commentsList with four row types. Creating an adapter clears
     * that list and restarts the load, so only the adapter attached last shows fresh data.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Replacing commentsList here means rows bound from the previous list disappear until the
         * listener delivers again.
         */
        public ChatAdapter() {
            commentsList = new ArrayList<>();

            // When this one-shot read of the partner's user node returns, getMessageList attaches
            // if a room key exists. Cancellation leaves the list empty.
            FirebaseDatabase.getInstance().getReference().child("users").child(destinationUid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (chatRoomUid != null) {
                        getMessageList();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        // 하위 아이템을 롱클릭 할 경우 옵션 팝업
        private void longClickOptionAlert(int position) {
            // Opens the delete alert with the room key, the comment's database key, its viewType
            // and its stored image name. These identify which entry the alert acts on.
            friendsChatOptionAlert = new ChatDeleteAlert(MessageActivity.this
                    , chatRoomUid
                    , commentsList.get(position).chatKey
                    , commentsList.get(position).viewType
                    , commentsList.get(position).image_name);
            friendsChatOptionAlert.showAlert();
        }

        @Override
        public int getItemCount() {
            return commentsList.size();
        }

        /**
         * Returns the stored code directly, so onCreateViewHolder receives 1 to 4 for known rows.
         */
        @Override
        public int getItemViewType(int position) {
            return commentsList.get(position).viewType;
        }

        // connect messager
        public void getMessageList() {
            // Attaches one persistent value listener to the room's comments. valueEventListener is
            // an activity field, so the null check stops a second adapter from adding a duplicate
            // listener. Each callback rebuilds commentsList from the full snapshot, so deletions
            // and edits appear without item-level updates.
            if (valueEventListener == null) {
                valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing first ensures the list matches the snapshot exactly, including
                        // removed comments.
                        commentsList.clear();
                        Map<String, Object> readUserMap = new HashMap<>();
                        for (DataSnapshot item : dataSnapshot.getChildren()) {
                            String key = item.getKey();
                            ChatRoomData.ChatComment comment_origin = item.getValue(ChatRoomData.ChatComment.class);
                            // Two copies are decoded from the same child. comment_origin goes into
                            // the list with only its key added. comment_modify gets the current
                            // uid in readUsers and is queued for the write-back.
                            ChatRoomData.ChatComment comment_modify = item.getValue(ChatRoomData.ChatComment.class);
                            comment_origin.chatKey = key;
                            comment_modify.readUsers.put(uid, true);

                            Logger.log("comment_origin :: " + new Gson().toJson(comment_origin));

                            // The map goes from comment key to the full comment object, so
                            // updateChildren rewrites every comment with the current uid marked as
                            // reader.
                            readUserMap.put(key, comment_modify);
                            commentsList.add(comment_origin);
                        }
                        if (commentsList.size() >= 1) {
                            // The write-back happens only when the newest comment lacks the
                            // current uid. The write itself triggers this listener again, and on
                            // that pass the check fails, which ends the loop. Example: three
                            // comments, the partner sent the last, and all three are rewritten;
                            // the next callback sees the uid and just scrolls.
                            if (!commentsList.get(commentsList.size() - 1).readUsers.containsKey(uid)) {
                                // listsize and the scroll wait until the read marks are stored.
                                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").updateChildren(readUserMap).addOnCompleteListener(task -> {
                                    listsize = commentsList.size();
                                    binding.recyclerView.scrollToPosition(commentsList.size() - 1);                     // 메시지 작성시 스크롤을 아래로 이동
                                });
                            } else {
                                // Already read: record the size and scroll to the newest row at
                                // once.
                                listsize = commentsList.size();
                                binding.recyclerView.scrollToPosition(commentsList.size() - 1);
                            }
                        }
                        // Runs before any write-back completes, so rows can show briefly with the
                        // pre-update read counts.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                };
                // The reference is kept in a field so onDestroy can detach the same listener from
                // the same node.
                databaseReference = FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments");
                databaseReference.addValueEventListener(valueEventListener);
            }
        }


        /**
         * Inflates one layout per view type, and any unknown code falls back to the text layout.
         * onBindViewHolder has no branch for unknown codes, so such rows stay as inflated.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == CHAT_IMAGE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_image, parent, false);

                return new ChatAdapter.ImageViewHolder(view);

            } else if (viewType == CHAT_MESSAGE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message2, parent, false);

                return new ChatAdapter.TextViewHolder(view);
            } else if (viewType == CHAT_CONTACTS) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_contacts, parent, false);
                return new ChatAdapter.ContactViewHolder(view);
            } else if (viewType == CHAT_DATE_LINE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_date_line, parent, false);
                return new ChatAdapter.DateViewHolder(view);
            }
            // Fallback for a viewType outside the four known codes.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message2, parent, false);
            return new ChatAdapter.TextViewHolder(view);
        }

        /**
         * Binds each row by viewType and by sender: own items go right with a read marker, the
         * partner's go left. Time labels show the last 5 characters of the stamp, HH:mm. Their
         * visibility compares this item's uid and stamp with its neighbours, and date-line rows
         * carry the sender's uid, so they count as neighbours. On the last row, get(position + 1)
         * throws IndexOutOfBoundsException; the catch absorbs it and keeps the visibility set
         * before the throw.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // centerCrop fills the image view and trims the overflow.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();
            if (commentsList.get(position).viewType == CHAT_IMAGE) {
                ChatAdapter.ImageViewHolder imageViewHolder = (ChatAdapter.ImageViewHolder) holder;

                if (commentsList.get(position).uid.equals(uid)) {
                    // The Storage path is rebuilt from chatRoomUid and image_name; this also
                    // overwrites the activity-wide storageRef field. thumbnail(0.1f) first shows a
                    // one-tenth-size version while the full image loads.
                    storageRef = FirebaseStorage.getInstance().getReference().child(chatRoomUid).child(commentsList.get(position).image_name);
                    Glide.with(MessageActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions)
                            .into(imageViewHolder.right_chat_image_iv);

                    // 이미지 보내기
                    imageViewHolder.right_chat_image_iv.setVisibility(View.VISIBLE);
                    imageViewHolder.left_chat_image_iv.setVisibility(View.GONE);

                    // 채팅 시간 설정
                    try {
                        // At position 0 this row is the user's own image, so the first comment's
                        // uid equals uid and the right time label is shown.
                        if (position == 0) {
                            if (commentsList.get(0).uid.equals(uid)) {
                                imageViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                imageViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                            }
                        } else if (position != 0) {
                            // At later positions the right time is first set visible. The
                            // neighbour checks below keep it visible in the same-sender and
                            // different-sender branches.
                            imageViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                            imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // Same sender as the previous row but a different minute; the
                                // right label stays visible.
                                if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 읽음 표시
                    setReadCounter(position, imageViewHolder.readCounter_right_tv);

                } else {
                    // Partner image: the left image view shows it and the right one is made
                    // invisible.
                    imageViewHolder.right_chat_image_iv.setVisibility(View.INVISIBLE);
                    imageViewHolder.left_chat_image_iv.setVisibility(View.VISIBLE);

                    // Same Storage path rule as own images: room key plus the stored image name.
                    storageRef = FirebaseStorage.getInstance().getReference().child(chatRoomUid).child(commentsList.get(position).image_name);

                    Glide.with(MessageActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions)
                            .into(imageViewHolder.left_chat_image_iv);

                    // This preset depends on the first row's sender, not on this row's. When the
                    // conversation starts with the partner, the left time is shown here before the
                    // position checks run.
                    if (commentsList.get(0).uid.equals(uid)) {
                    } else {
                        imageViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                    }
                    try {
                        // For the partner's image at position 0, only the preset above applies.
                        if (position == 0) {
                        } else if (position != 0) {
                            // From position 1 on, the left time is first shown, and the neighbour
                            // checks below may hide it.
                            imageViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                            // Previous row from the other side: the time stays visible while the
                            // next row is also from a different sender.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);

                                    }
                                }
                                // A partner image that starts a run (previous row from someone
                                // else, next from the partner) hides its time. It shows again only
                                // if its stamp equals the previous row's and differs from the
                                // next.
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {

                                // Last image of a partner run, with the next row from someone
                                // else: the time stays visible.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                                // Inside a partner run the time hides unless this stamp equals the
                                // previous one and differs from the next. Stamps A, A, B show the
                                // middle time; A, B, B hide it.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    imageViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                            } else {
                                if (position == 0) {
                                    if (commentsList.get(0).uid.equals(uid)) {
                                        imageViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                        imageViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        imageViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Partner rows never show a read marker; only own rows get one, through
                    // setReadCounter.
                    imageViewHolder.readCounter_right_tv.setVisibility(View.GONE);
                }
            } else if (commentsList.get(position).viewType == CHAT_MESSAGE) {
                ChatAdapter.TextViewHolder textViewHolder = (ChatAdapter.TextViewHolder) holder;
                // Own text row: the message goes into the right bubble.
                if (commentsList.get(position).uid.equals(uid)) {
                    // commentsList 의 [position]의 uid가 내 uid와 같다면
                    String chatText = commentsList.get(position).message;
                    textViewHolder.right_chat_content_tv.setText(chatText);
                    textViewHolder.right_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_right);
                    // TextView Chat Data에 특정 데이터 찾아 선 표시
                    if (chatText.matches(".*[0-9].*")) {
                        // Text containing a digit is rebound through searchDateFormat, which may
                        // replace the plain text with a styled copy and record chatDateAdd.
                        searchDateFormat(chatText, position, textViewHolder.right_chat_content_tv);
                    }
                    try {
                        // At position 0 this own row makes get(0).uid equal uid, so the right time
                        // label is shown.
                        if (position == 0) {
                            if (commentsList.get(0).uid.equals(uid)) {
                                textViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                textViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                textViewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        } else if (position != 0) {
                            // From position 1 on, the right time is first set visible, and the run
                            // checks below may remove it.
                            textViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                            textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            // Previous row from the partner or a date line from the partner: the
                            // right time stays visible whatever the next row is.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // Same sender as the previous row: the bubble background is
                                // reapplied before the run checks.
                                textViewHolder.right_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_right);
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {


                                        textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Inside an own run, the right time is removed and then restored
                                // when this stamp differs from the next, whether or not it equals
                                // the previous. Stamps A, A, B show the middle time, and A, A, A
                                // hide it, so only the last message of each minute keeps its time.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    // Both branches restore the time when the next stamp differs;
                                    // only equal next stamps keep it hidden.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.VISIBLE);

                                    }
                                }
                            } else {

                                if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() != commentsList.size()) {
                                    textViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The own layout is shown and the partner layout removed, so a recycled holder
                    // shows only one side.
                    textViewHolder.left_chat_layout.setVisibility(View.GONE);
                    textViewHolder.right_chat_layout.setVisibility(View.VISIBLE);
                    // 읽음표시
                    setReadCounter(position, textViewHolder.readCounter_right_tv);

                } else {
                    // Partner text row: the message goes into the left bubble.
                    String chatText = commentsList.get(position).message;
                    textViewHolder.left_chat_content_tv.setText(chatText);
                    textViewHolder.left_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_left);

                    // Same digit test and date styling as own messages, applied to the left
                    // bubble.
                    if (chatText.matches(".*[0-9].*")) {
                        searchDateFormat(chatText, position, textViewHolder.left_chat_content_tv);
                    }

                    // As with images, this preset shows the left time only when the first row of
                    // the conversation came from the partner.
                    if (commentsList.get(0).uid.equals(uid)) {
                    } else {
                        textViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        textViewHolder.right_time_tv.setVisibility(View.GONE);
                    }
                    try {
                        // For the partner's text at position 0, only the preset above applies.
                        if (position == 0) {

                        } else if (position != 0) {
                            // From position 1 on, the left time is shown first and may be removed
                            // by the run checks.
                            textViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            textViewHolder.right_time_tv.setVisibility(View.GONE);
                            // Previous row from someone else: the left time stays visible in both
                            // sub-cases below.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                textViewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                                // Start of a partner run: the time stays visible here, unlike
                                // partner images, which hide it.
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                textViewHolder.left_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_left);
                                // Last row of a partner run, with the next row from someone else:
                                // the left time stays visible.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {


                                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                                // Inside a partner run the time is removed unless this stamp
                                // equals the previous and differs from the next. Stamps A, A, B
                                // keep the middle time; A, B, B drop it.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    textViewHolder.left_time_tv.setVisibility(View.GONE);
                                    textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }

                            } else {

                                if (position == 0) {
                                    if (commentsList.get(0).uid.equals(uid)) {

                                        textViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                        textViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        textViewHolder.right_time_tv.setVisibility(View.GONE);

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {

                    }

                    // Shows the partner layout and removes the own layout, so a recycled holder
                    // shows only one side.
                    textViewHolder.right_chat_layout.setVisibility(View.GONE);
                    textViewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // No read marker on partner rows.
                    textViewHolder.readCounter_right_tv.setVisibility(View.GONE);

                }

            } else if (commentsList.get(position).viewType == CHAT_CONTACTS) {

                // Card rows share the same side and time rules as text rows, plus a WebView with
                // the card page.
                ChatAdapter.ContactViewHolder contactViewHolder = (ChatAdapter.ContactViewHolder) holder;
                if (commentsList.get(position).uid.equals(uid)) {

                    // The bubble shows the card summary written by onEvent_MessageContacts:
                    // company, name and position, plus the phone number on a second line when
                    // present.
                    contactViewHolder.right_chat_content_tv.setText(commentsList.get(position).message);
                    contactViewHolder.right_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_right);
                    // Only addresses under CARD_FILE_BASE_URL are loaded into the right WebView.
                    loadCardUrl(contactViewHolder.rightWv, commentsList.get(position).image_uri);

                    try {
                        if (position == 0) {
                            if (commentsList.get(0).uid.equals(uid)) {
                                contactViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                contactViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                contactViewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        } else if (position != 0) {
                            // From position 1 on, own card rows first set the right time visible.
                            contactViewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                            contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // Same sender as the previous row: the background is reapplied.
                                contactViewHolder.right_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_right);
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {


                                        contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Unlike own text rows, an own card inside a run keeps its right
                                // time visible.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {

                                if (((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() != commentsList.size()) {
                                    contactViewHolder.left_time_tv.setVisibility(View.INVISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Own layout shown, partner layout removed.
                    contactViewHolder.left_chat_layout.setVisibility(View.GONE);
                    contactViewHolder.right_chat_layout.setVisibility(View.VISIBLE);
                    // 읽음표시
                    setReadCounter(position, contactViewHolder.readCounter_right_tv);
                } else {

                    // Partner card row: the summary goes into the left bubble.
                    contactViewHolder.left_chat_content_tv.setText(commentsList.get(position).message);
                    contactViewHolder.left_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_left);
                    // The left WebView loads the card page under the same prefix rule.
                    loadCardUrl(contactViewHolder.leftWv, commentsList.get(position).image_uri);

                    // Left time preset applied only when the first row of the list came from the
                    // partner.
                    if (commentsList.get(0).uid.equals(uid)) {
                    } else {
                        contactViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                    }

                    try {
                        if (position == 0) {
                        } else if (position != 0) {
                            // From position 1 on, partner card rows keep the left time visible in
                            // every run branch below.
                            contactViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);

                                    }
                                }
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);

                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                contactViewHolder.left_chat_content_tv.setBackgroundResource(R.drawable.selector_chat_left);
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {


                                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                                // Inside a partner run, card rows still show their time, unlike
                                // partner text and image rows.
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {

                                    contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {

                                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);
                                    }
                                }

                            } else {

                                if (position == 0) {
                                    if (commentsList.get(0).uid.equals(uid)) {

                                        contactViewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                        contactViewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        contactViewHolder.right_time_tv.setVisibility(View.INVISIBLE);

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Partner layout shown and read marker hidden for partner cards.
                    contactViewHolder.right_chat_layout.setVisibility(View.GONE);
                    contactViewHolder.left_chat_layout.setVisibility(View.VISIBLE);
                    contactViewHolder.readCounter_right_tv.setVisibility(View.GONE);
                }
            } else if (commentsList.get(position).viewType == CHAT_DATE_LINE) {
                // Date-line rows show their stored 13-character date part.
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.dateTv.setText(commentsList.get(position).time);
            }
        }

        // read 표시기 role
        void setReadCounter(int position, TextView textView) {
            // Shows "1" when exactly one uid is in readUsers and hides the marker otherwise,
            // including for a count of 0. getMessageList adds the viewer's uid to every comment
            // whenever the newest one lacks it. In a two-person room, a count of 2 means both have
            // seen the message, and the marker disappears.
            int count = commentsList.get(position).readUsers.size();
            // A count of 1 means only one of the two members is recorded as a reader.
            if (count == 1) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("1");
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Holder for a date separator row; it shows only the date text.
         */
        private class DateViewHolder extends RecyclerView.ViewHolder {
            private TextView dateTv;

            public DateViewHolder(View view) {
                super(view);
                dateTv = view.findViewById(R.id.dateTv);
            }
        }

        /**
         * Holds both bubble sides, and binding shows one of them by toggling the layouts. Long
         * click is wired only on the right bubble, so the delete alert is reachable only from the
         * user's own messages.
         */
        private class TextViewHolder extends RecyclerView.ViewHolder {
            private TextView left_chat_content_tv, right_chat_content_tv, left_time_tv, right_time_tv;
            private ConstraintLayout left_chat_layout, right_chat_layout;
            private TextView readCounter_left_tv, readCounter_right_tv;

            /**
             * Views are looked up once per holder and reused across recycled binds.
             */
            public TextViewHolder(View view) {
                super(view);
                left_chat_content_tv = (TextView) view.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = (TextView) view.findViewById(R.id.right_chat_content_tv);
                left_time_tv = (TextView) view.findViewById(R.id.left_time_tv);
                right_time_tv = (TextView) view.findViewById(R.id.right_time_tv);
                left_chat_layout = (ConstraintLayout) view.findViewById(R.id.left_chat_layout);
                right_chat_layout = (ConstraintLayout) view.findViewById(R.id.right_chat_layout);
                readCounter_left_tv = (TextView) view.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = (TextView) view.findViewById(R.id.readCounter_right_tv);

                // 텍스트 롱클릭 시 옵션창 열기
                right_chat_content_tv.setOnLongClickListener(v -> {
                    // Returning false leaves the long press unconsumed, so the click listener
                    // below can also run when the finger lifts.
                    longClickOptionAlert(getAdapterPosition());
                    return false;
                });
                // 리스너

                right_chat_content_tv.setOnClickListener(view1 -> {
                    // chatDateAdd is filled by searchDateFormat during binding, and an empty value
                    // means no date was found. Opening History passes the resolved partner code
                    // with an "F" suffix, the matched text, a source tag and the partner uid.
                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    if (!chatDateAdd.equals("")) {
                        Intent intent = new Intent(view.getContext(), History.class);
                        // friendDivision comes from the profile fetch started in onCreate and is
                        // still null if that has not called back.
                        intent.putExtra("delimiter", new TypeCodeResolver().resolveType(friendDivision) + "F");
                        intent.putExtra("chatDateAdd", chatDateAdd);
                        intent.putExtra("chatDateFrom", "MessageActivity");
                        intent.putExtra("otherUid", destinationUid);
                        view.getContext().startActivity(intent);
                    }
                });

                // The partner bubble opens History the same way when its text contained a date.
                left_chat_content_tv.setOnClickListener(view12 -> {
                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    if (!chatDateAdd.equals("")) {
                        Intent intent = new Intent(view.getContext(), History.class);
                        intent.putExtra("delimiter", new TypeCodeResolver().resolveType(friendDivision) + "F");
                        intent.putExtra("chatDateAdd", chatDateAdd);
                        intent.putExtra("chatDateFrom", "MessageActivity");
                        intent.putExtra("otherUid", destinationUid);
                        view.getContext().startActivity(intent);
                    }
                });
            }
        }

        /**
         * Image row holder. A tap opens Chat_Item_Image_View with the room key and the image name.
         * The name extra is the header name for partner images and the user's own name for own
         * images. A long press opens the delete alert only on own images.
         */
        private class ImageViewHolder extends RecyclerView.ViewHolder {
            private ImageView left_chat_image_iv, right_chat_image_iv;
            private TextView left_time_tv, right_time_tv;
            private TextView readCounter_left_tv, readCounter_right_tv;

            View.OnClickListener item_image_cl;

            /**
             * Both image views get tap handlers, but only the right one also gets a long-click
             * handler.
             */
            public ImageViewHolder(View view) {
                super(view);
                left_chat_image_iv = (ImageView) view.findViewById(R.id.left_chat_image_iv);
                right_chat_image_iv = (ImageView) view.findViewById(R.id.right_chat_image_iv);
                left_time_tv = (TextView) view.findViewById(R.id.left_time_tv);
                right_time_tv = (TextView) view.findViewById(R.id.right_time_tv);
                readCounter_left_tv = (TextView) view.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = (TextView) view.findViewById(R.id.readCounter_right_tv);

                // Partner image: the header text shown in the toolbar is passed as the name.
                left_chat_image_iv.setOnClickListener(view1 -> {
                    Intent intent = new Intent(getApplicationContext(), Chat_Item_Image_View.class);
                    intent.putExtra("name", binding.textView.getText().toString());
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    startActivity(intent);
                });

                // Own image: the user's own name from CardInfoRepository is passed as the name.
                right_chat_image_iv.setOnClickListener(view12 -> {
                    Intent intent = new Intent(getApplicationContext(), Chat_Item_Image_View.class);
                    intent.putExtra("name", CardInfoRepository.getUserName(MessageActivity.this));
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    startActivity(intent);
                });
                // As with text, returning false leaves the long press unconsumed, so a tap on the
                // same image can follow.
                right_chat_image_iv.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition());
                    return false;
                });
            }
        }

        /**
         * ContactViewHolder
         * use WebView
         */
        private class ContactViewHolder extends RecyclerView.ViewHolder {
            /**
             * Card row holder. Besides the text and time views, each side has an extra layout used
             * for tap or long-press handling.
             */
            private TextView left_chat_content_tv, right_chat_content_tv, left_time_tv, right_time_tv;
            private ConstraintLayout left_chat_layout, right_chat_layout, rightLayout, leftLayout;
            private TextView readCounter_left_tv, readCounter_right_tv;
            /**
             * Each side renders the card page in its own WebView, with a progress bar hidden once
             * loading completes.
             */
            private WebView rightWv, leftWv;

            private ProgressBar leftProgressBar, rightProgressBar;

            /**
             * Configures both WebViews the same way: no cache, fixed text zoom, JavaScript on, a
             * progress bar hidden at 100, and an error page for host lookup failures. Only the
             * right view gets overview mode and a wide viewport. A touch on the left WebView is
             * forwarded to leftLayout so a received card can be tapped.
             */
            @SuppressLint("ClickableViewAccessibility")
            public ContactViewHolder(View view) {
                super(view);
                left_chat_content_tv = (TextView) view.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = (TextView) view.findViewById(R.id.right_chat_content_tv);
                left_time_tv = (TextView) view.findViewById(R.id.left_time_tv);
                right_time_tv = (TextView) view.findViewById(R.id.right_time_tv);
                left_chat_layout = (ConstraintLayout) view.findViewById(R.id.left_chat_layout);
                right_chat_layout = (ConstraintLayout) view.findViewById(R.id.right_chat_layout);
                rightLayout = (ConstraintLayout) view.findViewById(R.id.rightLayout);
                leftLayout = (ConstraintLayout) view.findViewById(R.id.leftLayout);
                readCounter_left_tv = (TextView) view.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = (TextView) view.findViewById(R.id.readCounter_right_tv);
                rightWv = (WebView) view.findViewById(R.id.rightWv);
                leftWv = (WebView) view.findViewById(R.id.leftWv);
                leftProgressBar = (ProgressBar) view.findViewById(R.id.leftProgressBar);
                rightProgressBar = (ProgressBar) view.findViewById(R.id.rightProgressBar);

                // LOAD_NO_CACHE fetches each card page fresh. A text zoom of 100 keeps the system
                // font scale from changing the page layout.
                rightWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // WebView cashRemove
                rightWv.getSettings().setTextZoom(100);
                rightWv.setVerticalScrollBarEnabled(false);
                rightWv.setHorizontalScrollBarEnabled(false);
                // Overview mode with a wide viewport and initial scale 100 apply to the right
                // WebView only.
                rightWv.getSettings().setLoadWithOverviewMode(true);
                rightWv.getSettings().setUseWideViewPort(true);
                rightWv.setInitialScale(100);
                // JavaScript is enabled so card pages that rely on scripts render.
                rightWv.getSettings().setJavaScriptEnabled(true);
                rightWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // A progress value of 100 or more means loading finished, so the spinner
                        // is removed.
                        if (newProgress >= 100) {
                            rightProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A page whose title contains "404 Not Found" hides the WebView and leaves
                        // only the bubble text.
                        if (title.contains("404 Not Found")) {
                            rightWv.setVisibility(View.GONE);
                        }
                    }
                });
                rightWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        // Only host-lookup failures swap in the bundled error page; other errors
                        // leave the WebView as it is.
                        if (errorCode == ERROR_HOST_LOOKUP) {
                            rightWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });
                // The left WebView repeats the cache and zoom settings without overview mode or a
                // wide viewport.
                leftWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // WebView cashRemove
                leftWv.getSettings().setTextZoom(100);
                leftWv.setVerticalScrollBarEnabled(false);
                leftWv.setHorizontalScrollBarEnabled(false);
                // Script support matches the right view.
                leftWv.getSettings().setJavaScriptEnabled(true);
                leftWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        if (newProgress >= 100) {
                            leftProgressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (title.contains("404 Not Found")) {
                            leftWv.setVisibility(View.GONE);
                        }
                    }
                });
                leftWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        if (errorCode == ERROR_HOST_LOOKUP) {
                            leftWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });

                // The left WebView takes touches itself, so a finger-up is forwarded as a click on
                // leftLayout. Returning false still lets the WebView handle the touch.
                leftWv.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        leftLayout.performClick();
                    }
                    return false;
                });

                // Tapping a received card starts the share check for the card owner (otherUid),
                // and its answer opens the action popup. The stored phone number, key and name are
                // passed through to contactsPopup.
                leftLayout.setOnClickListener(v -> {
                    Retrofit_Share_Third_Person(
                            commentsList.get(getAdapterPosition()).otherUid,
                            commentsList.get(getAdapterPosition()).userPhoneNumber,
                            commentsList.get(getAdapterPosition()).userKey,
                            commentsList.get(getAdapterPosition()).userName
                    );
                    // Debug log of the tapped card's fields.
                    Logger.log("userName :: " + commentsList.get(getAdapterPosition()).userName);
                    Logger.log("userPhoneNumber :: " + commentsList.get(getAdapterPosition()).userPhoneNumber);
                    Logger.log("userCompanyName :: " + commentsList.get(getAdapterPosition()).userCompanyName);
                    Logger.log("userPosition :: " + commentsList.get(getAdapterPosition()).userPosition);
                });

                // A long press on an own card opens the delete alert.
                rightLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition());
                    return false;
                });
            }
        }
    }
    /**
     * Asks the server about sharing with the card owner. A true success flag sets thirdSharing to
     * message_friends2 and false sets message_friends1. A null body returns without a popup, and
     * network failures show a toast only for an unknown host. Since the popup needs that label,
     * contactsPopup runs only after a non-null body arrives.
     */
    public void Retrofit_Share_Third_Person(final String otherUid, final String otherPhoneNumber, final String otherKey, final String otherName) {

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://app.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService = retrofit.create(ApiService.class);

        // Only the owner uid is sent; the other arguments are kept for the popup.
        Call<ResponseModels.SuccessFlagResponse> call = apiService.shareWithThirdPerson(
                otherUid
        );

        call.enqueue(new Callback<ResponseModels.SuccessFlagResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.SuccessFlagResponse> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(MessageActivity.this, getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<ResponseModels.SuccessFlagResponse> call, Response<ResponseModels.SuccessFlagResponse> response) {
                // A null body, for example from an HTTP error, ends the flow with no popup and no
                // message.
                ResponseModels.SuccessFlagResponse body = response.body();
                if (body == null) {
                    return;
                } else {
                    // The success flag decides which label, and so which request, the popup's
                    // first item will start.
                    if (body.getSuccess()) {
                        thirdSharing = getString(R.string.message_friends2);
                        Logger.log("thirdSharing :: " + thirdSharing);
                    } else if (!body.getSuccess()) {
                        thirdSharing = getString(R.string.message_friends1);
                        Logger.log("thirdSharing :: " + thirdSharing);
                    }
                }
                // Runs after thirdSharing is set, so the popup's first item shows the label just
                // chosen.
                contactsPopup(otherPhoneNumber, otherUid, otherKey, otherName);

            }
        });
    }
    /**
     * Builds a list of one or three items: the share action first, then call and SMS only when a
     * phone number exists. Index 0 is the share entry in both shapes, matching the switch below.
     * The parameters friendDivision and name_str shadow the fields of the same names; the tap
     * handler passes the card's userKey as friendDivision.
     */
    private void contactsPopup(String phoneNumber, String otherUid, final String friendDivision, String name_str) {
        CharSequence[] thirdContactsPopup;

        // An empty phone number hides the call and SMS entries, so indexes 1 and 2 cannot be
        // chosen.
        if (phoneNumber.equals(""))
            thirdContactsPopup = new CharSequence[]{thirdSharing};
        else
            thirdContactsPopup = new CharSequence[]{thirdSharing, getString(R.string.message_call), getString(R.string.message_sms)};

        AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
        dialog1.setItems(thirdContactsPopup, (dialogInterface, i) -> {
            switch (i) {
                case 0:
                    // Sending a card requires at least one stored card of any kind, according to
                    // the flags cardBool maintains; otherwise the user is asked to create one
                    // first.
                    if (PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) ||
                            PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) ||
                            PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
                        // The dialog lists the user's own cards and reports the selected card's
                        // code through setListener.
                        DeeplinkCardDialog bsDeeplinkDialog = new DeeplinkCardDialog(this, this, getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                        bsDeeplinkDialog.setListener(myDivision -> {
                            // An empty selection shows a toast asking again. Otherwise the chosen
                            // code is stored in the field, and the label decides the route.
                            if (!myDivision.equals("")) {
                                this.myDivision = myDivision;
                                // message_friends1 leads to the request screen, and
                                // message_friends2 leads to the link-based connection request.
                                if (thirdSharing.equals(getString(R.string.message_friends1)))
                                    friendsRequest(name_str, otherUid, friendDivision, phoneNumber, this.myDivision);
                                else if (thirdSharing.equals(getString(R.string.message_friends2))) {
                                    // The link carries the card key in its query plus, as a second
                                    // value, the key's last character. It is passed in the
                                    // position where Retrofit_Friends_QR expects the other user's
                                    // identifier.
                                    String real_url = "https://app.example/link?Uid=" + friendDivision + "&Division=" + friendDivision.substring(friendDivision.length() - 1);
                                    Retrofit_Friends_QR(this.myDivision, real_url);
                                }
                            } else {
                                // Same prompt text as the dialog title, shown when no card was
                                // picked.
                                new SharedToast(this,getString(R.string.Please_select_your_business_card_to_sned_to_the_other_party));
                            }
                        });
                        bsDeeplinkDialog.show(getSupportFragmentManager(), "BSDialogDeepLinkSelectMyCard");
                    } else {
                        new SharedToast(this, getString(R.string.Try_Create_Namecard));
                    }

                    break;

                // 전화 연결
                case 1:
                    // Index 1 exists only when a phone number was present and starts a call to it.
                    new CallEmailSmsHelper(this).makeCall(MessageActivity.this, phoneNumber);
                    break;

                // 메세지 전송
                case 2:
                    // Index 2 opens an SMS to the same number.
                    new CallEmailSmsHelper(this).sendSms(MessageActivity.this, phoneNumber);
                    break;
            }
            // The dialog closes after any of the three choices.
            dialogInterface.dismiss();
        });
        dialog1.show();
    }
    /**
     * Opens Request_Activity with request set to "group_friends". It passes one-element name, uid
     * and key lists, the phone number and the user's chosen card code, and logs each value first.
     */
    private void friendsRequest(String otherName, String otherUid, String otherFriendDivision, String otherPhoneNumber, String myDivision) {
        Intent intent = new Intent(getApplicationContext(), Request_Activity.class);

        // arrayList initialize
        ArrayList<String> name_list = new ArrayList<>();
        ArrayList<String> uid_list = new ArrayList<>();
        ArrayList<String> key_list = new ArrayList<>();

        // Each list holds exactly one entry for the single tapped card.
        name_list.add(otherName);
        uid_list.add(otherUid);
        key_list.add(otherFriendDivision);

        Logger.log("name_list :: " + new Gson().toJson(name_list));
        Logger.log("otherName :: " + otherName);
        Logger.log("otherPhoneNumber :: " + otherPhoneNumber);
        Logger.log("otherUid :: " + otherUid);
        Logger.log("uid_list :: " + new Gson().toJson(uid_list));
        Logger.log("key_list :: " + new Gson().toJson(key_list));
        Logger.log("my_delimiter :: " + myDivision);

        intent.putExtra("name_list", name_list);
        intent.putExtra("name", otherName);
        intent.putExtra("phone_number", otherPhoneNumber);
        intent.putExtra("other_Uid", otherUid);
        intent.putExtra("uid_list", uid_list);
        intent.putExtra("key_list", key_list);
        // "group_friends" selects the request type that Request_Activity receives.
        intent.putExtra("request", "group_friends");
        intent.putExtra("my_delimiter", myDivision);
        startActivity(intent);
    }

    /**
     * EventBus calls this while the activity is registered, from onCreate to onDestroy. With no
     * thread mode given, it runs on the thread that posted the event. It turns a picked card into
     * a CHAT_CONTACTS comment, preceded by a date line when needed, and sends a push with the card
     * summary.
     */
    @Subscribe
    public void onEvent_MessageContacts(final UserCardInfo getEventBus) {
        // As with text, nothing is sent until the comments listener exists, so an early event is
        // dropped.
        if (valueEventListener != null) {
            String userKey = getEventBus.getUserKey();
            // The card address is the fixed prefix plus the event's path, which later passes
            // loadCardUrl's prefix check.
            String userCard = CARD_FILE_BASE_URL + getEventBus.getUserCardUrl();

            long now = System.currentTimeMillis();
            Date date = new Date(now);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
            // Same 18-character stamp format as the text and image sends.
            String getTime = sdf.format(date);

            ChatRoomData chatRoomData = new ChatRoomData();
            chatRoomData.users.put(uid, true);
            chatRoomData.users.put(destinationUid, true);

            // With no room yet the card is not sent; a room is created and checkChatRoom runs
            // again.
            if (chatRoomUid == null) {
                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).push().setValue(chatRoomData).addOnSuccessListener(aVoid -> checkChatRoom());
            } else {
                ChatRoomData.ChatComment comment = new ChatRoomData.ChatComment();
                String nowTime;
                String prevTime;
                // Same date-line rule as the other send paths.
                if (commentsList.size() == 0) {
                    nowTime = getTime.substring(0, 13);
                    comment.viewType = CHAT_DATE_LINE;
                    comment.uid = uid;
                    comment.time = nowTime;
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                } else if (commentsList.get(commentsList.size() - 1).time.length() > 12) {
                    prevTime = commentsList.get(commentsList.size() - 1).time.substring(0, 13);
                    nowTime = getTime.substring(0, 13);

                    Logger.log("prevTime :: " + prevTime);
                    Logger.log("nowTime :: " + nowTime);

                    if (!prevTime.equals(nowTime)) {
                        comment.viewType = CHAT_DATE_LINE;
                        comment.uid = uid;
                        comment.time = nowTime;
                        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment);
                    }
                }
                // The reused object is refilled as a card row after any date-line write.
                comment.viewType = CHAT_CONTACTS;
                comment.uid = uid;
                // The phone line is appended only when the number is non-empty. That number also
                // decides later whether contactsPopup offers call and SMS.
                if (!getEventBus.getUserPhoneNumber().equals(""))
                    comment.message = getEventBus.getUserCompanyName() + " " + getEventBus.getUserName() + " " + getEventBus.getUserPosition() + "\n" + getEventBus.getUserPhoneNumber();
                else
                    comment.message = getEventBus.getUserCompanyName() + " " + getEventBus.getUserName() + " " + getEventBus.getUserPosition();
                comment.time = getTime;
                comment.image_uri = userCard;
                // The card owner's name, phone, company and position are stored separately so the
                // tap handler can use them without parsing the message.
                comment.userName = getEventBus.getUserName();
                comment.userPhoneNumber = getEventBus.getUserPhoneNumber();
                comment.userCompanyName = getEventBus.getUserCompanyName();
                comment.userPosition = getEventBus.getUserPosition();
                comment.userKey = userKey;
                // otherUid is the card owner's uid, which the left-side tap sends to the share
                // check.
                comment.otherUid = getEventBus.getUserUid();

                // The push body always includes the newline and the phone field, even when the
                // number is empty.
                sendPush(getEventBus.getUserCompanyName() + " " + getEventBus.getUserName() + " " + getEventBus.getUserPosition() + "\n" + getEventBus.getUserPhoneNumber(), fcmToken);
                // Unlike the text send, card sends do not disable the send controls during the
                // write, and the completion listener does nothing.
                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").push().setValue(comment).addOnCompleteListener(task -> {
                });
            }

        }
    }

    /**
     * Runs for the launch intent, through the call in onCreate, and for later intents delivered to
     * an existing instance. Later intents do not rerun the room lookup, token or profile fetch, so
     * those keep using the partner set at creation. Card flags are refreshed each time.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 명함 보유 여부 Preferences Update
        cardBool();

        // Extras drive the partner identity; a push-opened screen and an in-app launch both use
        // the "userUid" key here.
        extras = intent.getExtras();
        // With extras present, a missing "userUid" leaves destinationUid null, which lets
        // onCreate's fallback read "destinationUid".
        if (extras != null) {
            destinationUid = extras.getString("userUid");
            userName = extras.getString("name");
        } else {
            Logger.log("extra == null");
            // No extras at all sets empty strings, so the fallback in onCreate does not apply and
            // lookups run with an empty uid.
            destinationUid = "";
            userName = "";
        }
        // Only a push-opened intent is expected to carry "click_action"; its presence changes back
        // navigation.
        click_action = extras != null ? extras.getString("click_action") : null;
    }

    /**
     * Checks the real permission state instead of grantResults. If anything is still missing, a
     * non-cancelable dialog offers the app settings page or dismissal. Granting does not resume
     * the action; the user taps the entry again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera path needs both storage and camera; losing either one shows the camera
        // explanation.
        if (requestCode == PERMISSION_CAMERA) {
            if (!PermissionChecker.hasStoragePermission(MessageActivity.this, MessageActivity.this) || !PermissionChecker.hasCameraPermission(MessageActivity.this, MessageActivity.this)) {
                // The neutral button opens this app's details page in system settings so the user
                // can grant the permissions there.
                new AlertDialog.Builder(MessageActivity.this).setTitle(getString(R.string.Notification)).setMessage(getString(R.string.permission_camera)).setNeutralButton(getString(R.string.Settings), (dialogInterface, i) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }).setPositiveButton(getString(R.string.Submit), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).setCancelable(false).create().show();
            }
        } else if (requestCode == PERMISSION_GALLERY) {
            // The gallery path needs storage only.
            if (!PermissionChecker.hasStoragePermission(MessageActivity.this, MessageActivity.this)) {
                new AlertDialog.Builder(MessageActivity.this).setTitle(getString(R.string.Notification)).setMessage(getString(R.string.permission_album)).setNeutralButton(getString(R.string.Settings), (dialogInterface, i) -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                }).setPositiveButton(getString(R.string.Submit), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).setCancelable(false).create().show();
            }
        }
    }

    /**
     * When opened from a push (click_action set), detaches the comments listener and starts
     * MainActivity with PushPage 2, then finishes with no transition animation. Otherwise it
     * detaches the listener if attached and performs normal back handling. A non-null listener
     * implies chatRoomUid was set, so the removal path is valid.
     */
    @Override
    public void onBackPressed() {
        // 푸시 받고 이동
        if (click_action != null) {
            // The listener is removed before leaving so it stops updating a screen that is
            // closing.
            if (valueEventListener != null)
                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").removeEventListener(valueEventListener);
            // MessageActivity 종료 후, MainActivity 이동
            Intent intent = new Intent(MessageActivity.this, MainActivity.class);
            // PushPage 2 tells MainActivity which page to open when arriving from a push.
            intent.putExtra("PushPage", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else {
            // 푸시 받지 않고 열었을 경우
            if (valueEventListener != null) {
                // Normal launch: detach first, then go back.
                FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY).child(chatRoomUid).child("comments").removeEventListener(valueEventListener);
                super.onBackPressed();
            } else {
                networkInfo = common_function.getNetworkInfo(MessageActivity.this);
                if (networkInfo != null && networkInfo.isConnected()) {
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Releases the EventBus registration made in onCreate and detaches the comments listener
     * through the stored reference, even if onBackPressed already removed it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate; without it EventBus would keep
        // this finished activity as a subscriber.
        EventBus.getDefault().unregister(this);
        // databaseReference is only set once getMessageList attached, so screens that never
        // reached a room skip this.
        if (databaseReference != null && valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Writes the bitmap as JPEG at quality 40 to external storage root / folder / name, creating
     * the folder when missing. Any IOException is swallowed, so the caller gets no sign of
     * failure.
     */
    public void saveBitmaptoJpeg(Bitmap bitmap, String folder, String name) {
        String ex_storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Get a path for an existing folder
        string_path = ex_storage + "/" + folder + "/";
        try {
            File file_path;
            // mkdirs creates every missing parent directory of the target folder.
            file_path = new File(string_path);
            if (!file_path.isDirectory()) {
                file_path.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(string_path + name);
            // Quality 40 trades image detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
            out.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Fetches the partner's push token by destinationUid and stores it in fcmToken for sendPush.
     * An unknown-host failure shows a toast; other failures and null bodies leave the token unset.
     */
    private void getToken() {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl("https://app.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService = retrofit.create(ApiService.class);

        // Uses destinationUid as set during onCreate; later intents do not refetch.
        Call<ResponseModels.TokenResponse> call = apiService.getTokenValue(destinationUid);

        call.enqueue(new Callback<ResponseModels.TokenResponse>() {
            @Override
            public void onFailure(Call<ResponseModels.TokenResponse> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(MessageActivity.this, getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<ResponseModels.TokenResponse> call, Response<ResponseModels.TokenResponse> response) {
                ResponseModels.TokenResponse body = response.body();
                // A null body leaves fcmToken unchanged.
                if (body == null) {

                } else if (response.isSuccessful()) {
                    // Stored only for successful responses; each later sendPush call reads this
                    // value.
                    fcmToken = body.getToken();
                }
            }
        });
    }
}
