/*
 * Displays one chat image full screen from Firebase Storage and saves it to the device on request.
 * onCreate builds the storage reference from the room, company code, department and file name in
 * the intent, and only when all four are present does it load the image and wire the save button.
 * Saving goes through ImageSaver once storage permission is held; otherwise it asks for permission
 * under PERMISSION_STORAGE. onRequestPermissionsResult repeats the same save when permission is
 * now held, or shows a dialog that can open the app's settings page.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.base.ImageSaver;
import app.databinding.PhotoViewBinding2;
import com.bumptech.glide.Glide;
import app.permission.PermissionChecker;

import com.evveren.user.shift.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class CompanyChatImageViewActivity extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's permission
     * request.
     */
    private static final int PERMISSION_STORAGE = 0x01;

    PhotoViewBinding2 binding;

    /**
     * Stays null when any of the four path extras is missing.
     */
    StorageReference storageRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_chat_image_view);

        Intent intent = getIntent();

        // The image grid screen sends no "name" extra, so when opened from there the title keeps
        // its layout default.
        String name = intent.getStringExtra("name"); // 채팅방 타이틀 포스트 불러오기
        String chatRoomUid = intent.getStringExtra("chatRoomUid"); // 채팅방 번호
        String fileName = intent.getStringExtra("filename"); // 터치한 해당 이미지 파일명
        String companyCode = intent.getStringExtra("companyCode"); // 회사코드
        String companyDepart = intent.getStringExtra("companyDepart"); // 회사부서

        if (name != null) {
            binding.titleText.setText(name);
        }

        // If any value is missing, no image loads and the save button gets no listener.
        if (companyCode != null && companyDepart != null && chatRoomUid != null && fileName != null) {
            // 이미지 파일 레퍼런스
            storageRef = FirebaseStorage.getInstance().getReference() // default storage 사용
                    .child(companyCode) // company root
                    .child(companyDepart) // company dp root
                    .child(chatRoomUid) // chat room
                    .child(fileName); // file name

            // The 0.1 thumbnail shows a tenth-size version first, then the full image replaces it.
            Glide.with(this)
                    .load(storageRef) // 해당 파일을 불러온다.
                    .thumbnail(0.1f)
                    .into(binding.photoView);

            // 이미지 저장
            binding.shareImage.setOnClickListener(v -> {
                // With permission already held, save immediately; otherwise ask and let
                // onRequestPermissionsResult finish the save.
                if (PermissionChecker.hasStoragePermission(this, this)) {
                    // Saves only when the photo view holds a BitmapDrawable, which is true only after the
                    // image has loaded.
                    if (binding.photoView.getDrawable() instanceof BitmapDrawable) {
                        Bitmap imageBitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
                        ImageSaver.saveBitmap(this, imageBitmap);
                    }
                } else {
                    // Asks for both write and read storage; the answer arrives in
                    // onRequestPermissionsResult under PERMISSION_STORAGE.
                    ActivityCompat.requestPermissions(CompanyChatImageViewActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSION_STORAGE);
                }
            });
        }

        // 뒤로가기
        binding.backImage.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are left to the superclass only.
        if (requestCode == PERMISSION_STORAGE) {
            // Rechecks through PermissionChecker rather than reading grantResults, so the outcome
            // follows the same test as the button.
            if (PermissionChecker.hasStoragePermission(this, this)) {
                // Same guard as the button: nothing is saved if the image has not finished
                // loading.
                if (binding.photoView.getDrawable() instanceof BitmapDrawable) {
                    Bitmap imageBitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
                    ImageSaver.saveBitmap(this, imageBitmap);
                }
            } else {
                // dialog
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_storage))
                        .setNeutralButton(getString(R.string.Settings), (dialog, which) -> {
                            // Opens this app's details page in system settings so the user can
                            // grant storage access by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        })
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

}
