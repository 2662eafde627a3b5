/*
 * Shows one chat image full screen and lets the user save it to the device. The storage path is
 * built from the chatRoomUid and filename extras; when both are present, Glide loads the image and
 * the share button is wired up. Saving needs storage permission: if it is already held the
 * displayed bitmap is saved at once, otherwise permission is requested and
 * onRequestPermissionsResult repeats the same save. If permission is still missing, a dialog
 * offers the app's settings page.
 */
package com.evveren.user.shift.mainactivity.friends;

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

import com.bumptech.glide.Glide;
import com.evveren.user.shift.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.base.ImageSaver;

import app.databinding.PhotoViewBinding;

import app.permission.PermissionChecker;

public class Chat_Item_Image_View extends AppCompatActivity {
    PhotoViewBinding binding;
    StorageReference storageRef;

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.chat_item_image_view);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String chatRoomUid = intent.getStringExtra("chatRoomUid");
        String filename = intent.getStringExtra("filename");

        binding.captionText.setText(name);

        // If either extra is missing, no image loads and the share button gets no listener; the
        // close button is still wired below.
        if (chatRoomUid != null & filename != null)
        {

            storageRef = FirebaseStorage.getInstance().getReference().child(chatRoomUid).child(filename);

            Glide
                    .with(Chat_Item_Image_View.this)
                    .load(storageRef)
                    .thumbnail(0.1f)
                    .into(binding.photoView);

            binding.shareImage.setOnClickListener(v -> {

                if (PermissionChecker.hasStoragePermission(this,Chat_Item_Image_View.this)){
                    // The image is saved only once Glide has put a BitmapDrawable in the view; a
                    // tap while it is still loading, or while it holds another drawable type, does
                    // nothing.
                    if (binding.photoView.getDrawable() instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
                        ImageSaver.saveBitmap(Chat_Item_Image_View.this, bitmap);
                    }
                }else{
                    // Both read and write storage are requested together; the answer arrives in
                    // onRequestPermissionsResult under PERMISSION_STORAGE.
                    ActivityCompat.requestPermissions(Chat_Item_Image_View.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
                }

            });
        }

        binding.closeImage.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_STORAGE:
                // The permission is checked again instead of reading grantResults, so the save
                // runs only if the permission is really held now.
                if (PermissionChecker.hasStoragePermission(this,Chat_Item_Image_View.this)) {

                    if (binding.photoView.getDrawable() instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) binding.photoView.getDrawable()).getBitmap();
                        ImageSaver.saveBitmap(Chat_Item_Image_View.this, bitmap);
                    }
                }else{
                    // Non-cancelable, so the user must either open the app's settings page, built
                    // from a "package:" URI of this app, or dismiss the dialog with Submit.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Chat_Item_Image_View.this);
                    builder.setTitle(getString(R.string.Notification))
                            .setMessage(getString(R.string.permission_storage))
                            .setNeutralButton(getString(R.string.Settings), (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            })
                            .setPositiveButton(getString(R.string.Submit), (dialog, which) -> dialog.dismiss())
                            .setCancelable(false)
                            .create()
                            .show();
                }
                break;

            default:
                // Ignore all other requests.
                break;
        }
    }
}
