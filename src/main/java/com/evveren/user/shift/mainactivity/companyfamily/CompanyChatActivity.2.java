package com.evveren.user.shift.mainactivity.companyfamily;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.friends.MessageContactsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.CardInfoRepository;
import base.CommonFunctions;
import app.base.DateTimeParser;
import base.PushSender;
import app.base.SharedToast;

import app.databinding.CompanyChatBinding;

import java.io.File;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import permission.PermissionHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CompanyChatActivity extends AppCompatActivity {

    private CommonFunctions common_function = new CommonFunctions();
    private CompanyChatBinding binding;
    private ArrayList<String> userTokenArrayList = new ArrayList<>();
    private ArrayList<String> userUidsArrayList = new ArrayList<>();
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();

    private ValueEventListener valueEventListener;
    private String chatRoomUid;
    private String myUid, click_action;
    private String companyName, companyType;
    private String companyCode, companyDepart;

    // Share 3자
    private String thirdSharing;

    // 답장 모드
    private Boolean replayState = false;

    // Sender 정보
    private String sendName, sendDepart, sendPosition;

    // Date Spannable
    private DateTimeParser regexExpression;

    // Camera Gallery
    private Uri filePath, albumURI;
    private Date now;
    private String filename;
    private SimpleDateFormat formatter;
    private StorageReference storageRef;
    private NetworkInfo networkInfo;

    private void onAlbumClick(View view) {

        networkInfo = common_function.getNetworkInfo(this);
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(this, getString(R.string.network_is_not_connected));
            return;
        }

        // Request code 11 covers the storage permissions for the gallery. The picker opens only
        // once they are already granted.
        if (!PermissionHelper.hasStoragePermission(this, this)) {

            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, 11);

        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, 101);
        }
    }

    private void onCameraClick(View view) {
        networkInfo = common_function.getNetworkInfo(this);
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(this, getString(R.string.network_is_not_connected));
            return;
        }

        // The camera needs both camera and storage permissions; otherwise all three are requested
        // under code 10.
        if (PermissionHelper.hasCameraPermission(this, this) &&
                PermissionHelper.hasStoragePermission(this, this)) {
            captureCamera();
        } else {

            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, 10);

        }
    }

    private void onContactsClick(View view) {
        Intent intent = new Intent(CompanyChatActivity.this, MessageContactsActivity.class);
        startActivity(intent);
    }

    private void onMessageContactsEvent(Void event) {
        checkChatRoom();
    }

    private DialogInterface.OnClickListener permissionListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        }
    };
    private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    private DialogInterface.OnClickListener permissionListenerAgain = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        }
    };
    private DialogInterface.OnClickListener cancelListenerAgain = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Only messages containing at least one digit get their text set here; others keep whatever
     * the view already shows. The first date/time found is underlined and coloured, and also
     * stored on the comment at this position as chatDateAdd.
     */
    private void searchDateFormat(String messageText, int position, TextView messageTextView) {
        if (messageText.matches(".*[0-9].*")) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannableDateString = new SpannableString(messageText);
            if (messageText.matches(".*[0-9].*")) {
                String targetDateText = regexExpression.extractDateTimeText(messageText);
                if (!targetDateText.equals("")) {
                    commentsList.get(position).chatDateAdd = targetDateText;
                    // The span covers the first occurrence of the extracted text, from indexOf to
                    // indexOf plus its length. For example, "meet 2024. 05. 17 here" with "2024.
                    // 05. 17" extracted gives the range 5 to 17.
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
     * Uploads the image at albumURI to Storage under companyCode/companyDepart/chatRoomUid. On
     * success it writes a date divider if one is needed, then an image comment, then sends a push
     * to every collected token. Nothing is uploaded when albumURI is null.
     */
    private void uploadFile() {
        if (albumURI != null) {
            final ProgressDialog progressDialog = new ProgressDialog(CompanyChatActivity.this);
            progressDialog.setMessage(getString(R.string.Sending));
            progressDialog.show();
            FirebaseStorage storage = FirebaseStorage.getInstance();

            // The 12-hour pattern with an AM/PM marker only names the file. The comment time below
            // uses a separate 24-hour pattern.
            formatter = new SimpleDateFormat("yyyy. MM. dd hh:mm:ss a", new Locale("en", "US"));

            now = new Date();
            filename = formatter.format(now) + ".jpg"; //파일이름 현재시간으로 지정
            storageRef =
                    storage.getReferenceFromUrl("gs://YOUR_STORAGE_BUCKET.appspot.com").child(companyCode).child(companyDepart)
                            .child(chatRoomUid).child(filename); //storage 주소와 폴더 파일명을 지정해 준다.
            storageRef.putFile(albumURI).addOnSuccessListener(task -> {
                progressDialog.dismiss(); //업로드가 진행 중이던 프로그레스 다이얼로그가 있다면 중지.
                new SharedToast(CompanyChatActivity.this, getString(R.string.Done));
                String uploadDateView;
                long mNow = System.currentTimeMillis();
                Date mReDate = new Date(mNow);
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy. MM. dd HH:mm", new Locale("en", "US"));
                uploadDateView = mFormat.format(mReDate);

                // From here storageRef points at the room folder rather than the uploaded file.
                // image_uri therefore holds the folder path, and image_name holds the file name
                // inside it.
                storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid);
                ChatRoom.ChatComment comment = new ChatRoom.ChatComment();

                // Date add view
                if (commentsList.size() == 0) {
                    String datePart = uploadDateView.substring(0, 13);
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

                // One push per token collected in userTokenArrayList, sent with "사진" as the text.
                for (int i = 0; i < userTokenArrayList.size(); i++) {
                    new PushSender(CompanyChatActivity.this, myUid, "CompanyChat", sendName,
                            "사진", sendName, userTokenArrayList.get(i),
                            companyCode, companyDepart, sendPosition,
                            companyName, companyType);
                }
            }).addOnFailureListener(exception -> {
                        progressDialog.dismiss();
                        new SharedToast(CompanyChatActivity.this, "Failed"); //실패시
                    })
                    .addOnProgressListener(task -> {
                        // The displayed progress is a fixed sequence 0, 30, 60, 90, 120, with a
                        // 500 ms sleep between steps on every progress event. It does not reflect
                        // the bytes transferred. An interrupt stops the sequence early.
                        for (int i = 0; i < 5; i++) {
                            if (i == 0) {
                                try {
                                    progressDialog.setProgress(0);
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            } else if (i == 1) {
                                try {
                                    progressDialog.setProgress(30);
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            } else if (i == 2) {
                                try {
                                    progressDialog.setProgress(60);
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            } else if (i == 3) {
                                try {
                                    progressDialog.setProgress(90);
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            } else if (i == 4) {
                                try {
                                    progressDialog.setProgress(120);
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            }
                        }
                    });
        } else {
            new SharedToast(CompanyChatActivity.this, "Failed"); //실패시
        }
    }

    /**
     * Asks the backend whether otherUid allows third-party sharing. thirdSharing is set to
     * message_friends2 when it does and message_friends1 when it does not, then the contacts popup
     * opens. Only an UnknownHostException failure is reported to the user.
     */
    public void Retrofit_Share_Third_Person(String otherUid, String otherPhoneNumber, String otherKey, String otherName) {
        ApiService apiService;
        Call<ResponseModels.SuccessFlagResponse> share;

        apiService = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(yg.a_2.f())
                .build()
                .create(ApiService.class);

        share = apiService.checkThirdPartySharing(otherUid);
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
     * The listener stays registered, so it runs again on every change under the department node.
     * It visits every room child. chatRoomUid ends up as the key of the last child, and each
     * room's other member uids are appended to userUidsArrayList.
     */
    void checkChatRoom() {

        FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode).child(companyDepart).addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot item : dataSnapshot.getChildren()) {

                    ChatRoom chatRoom = item.getValue(ChatRoom.class);

                    chatRoomUid = item.getKey();
                    binding.recyclerView.setAdapter(new ChatAdapter());

                    if (chatRoom.users.containsKey(myUid)) {

                    }

                    for (Object object : chatRoom.users.keySet()) {
                        String userInfo = object.toString();
                        if (!userInfo.equals(FirebaseAuth.getInstance().getUid())) {
                            userUidsArrayList.add(userInfo);
                        }
                    }
                    // The uid list's toString "[a, b]" has its brackets and spaces removed to give
                    // "a,b", which is the comma-separated form passed to Retrofit_TokensArray.
                    String removeBracketUid =
                            userUidsArrayList.toString().replaceAll("\\[", "");
                    String removeBraketUidTwo =
                            removeBracketUid.replaceAll("\\]", "");
                    String removeSpaceUid =
                            removeBraketUidTwo.replaceAll(" ", "");
                    Retrofit_TokensArray(removeSpaceUid); //user1,user2;

                }
                // If no room exists, one is pushed with only myUid as a member, and checkChatRoom
                // runs again once the write succeeds so that chatRoomUid is filled. Otherwise
                // myUid is merged into the existing room's users with updateChildren, which keeps
                // the other members.
                ChatRoom newChatRoom = new ChatRoom();
                newChatRoom.users.put(myUid, true);

                if (chatRoomUid == null) {
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                            .child(companyDepart).push().setValue(newChatRoom)
                            .addOnSuccessListener(task -> checkChatRoom());
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put(myUid, true);
                    FirebaseDatabase.getInstance().getReference().child(CardInfoRepository.companiesNode).child(companyCode)
                            .child(companyDepart).child(chatRoomUid).child("users").updateChildren(map);
                }

                binding.progressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The name uses only the date, so every capture on the same day maps to the same file under
     * Pictures/shift. The folder is created when it is absent.
     */
    public File createImageFile() {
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
     * Sends filePath to the system crop action. The result is written to albumURI and returns with
     * request code 102.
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
        startActivityForResult(cropIntent, 102);
    }

    /**
     * Request codes: 101 is the gallery pick, 100 is the camera capture, and 102 is the crop
     * result. Anything other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) { // 결과코드가 OK 일때만 진행
            if (requestCode == 101) { //정해준 callback 값과 같은지 확인.

                filePath = data.getData(); // 선택한 contents경로 받아오기.

                // filePath is the crop input and albumURI is both the crop output and the later
                // upload source. For a gallery pick, both are the picked uri.
                albumURI = data.getData();
                // crop 작업
                cropImage(0, 0);

            } else if (requestCode == 100) { // 카메라 사용시

                // crop 작업
                cropImage(0, 0);
            } else if (requestCode == 102) { // 크롭한 이미지 업로드

                filePath = data.getData(); // 선택한 contents경로 받아오기.

                albumURI = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    int bitmapHeight = bitmap.getHeight();
                    int bitmapWidth = bitmap.getWidth();
                    // The cropped image is halved in each dimension before saving. For example,
                    // 1080x1920 becomes 540x960. Any exception in decoding or saving is swallowed,
                    // and the upload still runs on albumURI.
                    Bitmap getResize =
                            Bitmap.createScaledBitmap(BitmapFactory.decodeFile(albumURI.getPath()),
                                    (bitmapWidth / 2),
                                    (bitmapHeight / 2)
                                    , true);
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
     * While a reply is being composed, back only leaves reply mode and clears the input. Otherwise
     * the comments listener is detached before leaving. A non-null click_action sends the user to
     * MainActivity with PushPage 4 instead of the normal back behaviour.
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
                    intent.putExtra("PushPage", 4);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        } else {
            // Without a comments listener, back is honoured only when the network is down.
            if (valueEventListener == null) {
                networkInfo = common_function.getNetworkInfo(this);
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
}
