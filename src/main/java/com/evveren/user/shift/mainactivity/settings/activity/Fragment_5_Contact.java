/*
 * Inquiry form with email, title, phone and an optional photo, sent through ContactSender. The
 * email field is prefilled from the first item of the first non-empty share list in
 * CardInfoRepository. A photo comes from the camera or the gallery after permission checks; both
 * paths end in the system crop activity writing to a file made by createImageFile, and
 * handleCropResult turns that file into photoUri and selectedUri for sending. The photo path and
 * all four URIs are saved in onSaveInstanceState and restored in onCreate, because the activity
 * can be recreated while the camera or crop activity is in front.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.CardInfoRepository;
import app.base.NetworkStateHelper;
import app.base.SharedToast;
import app.base.ShiftApiClient;
import app.contact.ContactSender;
import app.databinding.ContactSettingsBinding;
import app.dialog.ContactsPhotoDialog;

import com.evveren.user.shift.R;

import app.permission.PermissionChecker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fragment_5_Contact extends AppCompatActivity {
    private ContactSettingsBinding binding;
    /**
     * Path of the file last made by createImageFile; handleCropResult reads it after the crop
     * returns, so it must survive recreation.
     */
    String currentPhotoPath;
    /**
     * Content URI of the cropped file, used only to resolve its display name; selectedUri is the
     * file URI whose path is uploaded, and null means no attachment.
     */
    Uri photoUri = null;
    Uri selectedUri = null;
    /**
     * cameraUri is the crop input (a FileProvider URI for camera shots, the picked URI for gallery
     * images) and cropUri the file URI the crop writes to.
     */
    Uri cropUri, cameraUri;


    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_contact);
        binding.setLifecycleOwner(this);
        // Binds this activity as the layout's contact variable, so layout expressions can call its
        // public view handlers.
        binding.setContact(this);

        // Restores the photo state saved in onSaveInstanceState; a fresh start leaves every field
        // null.
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            cropUri = savedInstanceState.getParcelable("cropUri");
            photoUri = savedInstanceState.getParcelable("photoUri");
            selectedUri = savedInstanceState.getParcelable("selectedUri");
        }

        // One watcher on all four fields; each change re-reads every field, so the order of edits
        // does not matter.
        binding.emailEdit.addTextChangedListener(formWatcher);
        binding.titleEdit.addTextChangedListener(formWatcher);
        binding.phoneEdit.addTextChangedListener(formWatcher);
        binding.nameEdit.addTextChangedListener(formWatcher);


        String mail = "";

        // The company list is checked first, then personal, then additional; the first item of the
        // first non-empty one supplies the email, and if all are empty the field stays blank.
        if (CardInfoRepository.companyShareItems.size() > 0) {
            mail = CardInfoRepository.companyShareItems.get(0).getEmail();
        } else if (CardInfoRepository.personalShareItems.size() > 0) {
            mail = CardInfoRepository.personalShareItems.get(0).getEmail();
        } else if (CardInfoRepository.additionalShareItems.size() > 0) {
            mail = CardInfoRepository.additionalShareItems.get(0).getEmail();
        }

        binding.emailEdit.setText(mail);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
        outState.putParcelable("cameraUri", cameraUri);
        outState.putParcelable("cropUri", cropUri);
        outState.putParcelable("photoUri", photoUri);
        outState.putParcelable("selectedUri", selectedUri);
    }

    /**
     * Declared as a field initializer, so it exists before onCreate attaches it. nameStr holds
     * emailEdit's text; save is enabled only when email, title and phone are all non-blank after
     * trimming, and the clear button shows whenever nameEdit, which holds the attached file's
     * name, is non-empty.
     */
    private TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String nameStr = binding.emailEdit.getText().toString().trim();
            String titleStr = binding.titleEdit.getText().toString().trim();
            String phoneStr = binding.phoneEdit.getText().toString().trim();

            if (nameStr.isEmpty() || titleStr.isEmpty() || phoneStr.isEmpty()) {
                binding.saveButton.setBackgroundResource(R.drawable.btn_500px_gray);
                binding.saveButton.setEnabled(false);
            } else {
                binding.saveButton.setBackgroundResource(R.drawable.btn_500_blue);
                binding.saveButton.setEnabled(true);
            }

            if (!binding.nameEdit.getText().toString().equals("")) {
                binding.clearButton.setVisibility(View.VISIBLE);
            } else {
                binding.clearButton.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void sendContact(View v) {

        // This check compares untrimmed text with "", unlike formWatcher, which trims.
        if (binding.emailEdit.getText().toString().equals("") || binding.titleEdit.getText().toString().equals("") || binding.phoneEdit.getText().toString().equals("")) {
            new SharedToast(this, getString(R.string.Career30));
        } else {
            // 인터넷 연결확인
            if ((NetworkStateHelper.getActiveNetworkInfo3(this) == null || !NetworkStateHelper.getActiveNetworkInfo3(this).isConnected())) {
                new SharedToast(this, getString(R.string.network_is_not_connected));

            } else {
                ShiftApiClient shiftApiClient = new ShiftApiClient();

                String path;
                String photoName;
                // With no photo, empty path and name are sent; otherwise the file path of
                // selectedUri and the display name resolved from photoUri.
                if (selectedUri == null) {
                    path = "";
                    photoName = "";
                } else {
                    path = selectedUri.getPath();
                    photoName = shiftApiClient.getFileName(this, photoUri);
                }

                ContactSender contactSender = new ContactSender(this,
                        this,
                        binding.emailEdit.getText().toString(),
                        binding.titleEdit.getText().toString(),
                        binding.phoneEdit.getText().toString(),
                        path,
                        photoName);

                contactSender.execute();
            }


        }

    }

    public void closeActivity(Activity activity) {
        activity.onBackPressed();
    }

    /**
     * 카메라 실행
     */
    private void launchCamera() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
                File photoFile = null;
                photoFile = createImageFile();

                cropUri = Uri.fromFile(photoFile);

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    cameraUri = FileProvider.getUriForFile(this,
                            this.getPackageName(),
                            photoFile);

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(takePictureIntent, 2);
                }
            } else {
                new SharedToast(this, getString(R.string.DeviceStorage));
            }
        }
    }

    /**
     * Expects currentPhotoPath to name the crop output, which holds for both the camera and
     * gallery paths. The media scan broadcast makes the file visible to other apps, and writing
     * its display name into nameEdit also reveals the clear button through formWatcher.
     */
    private void handleCropResult() {
        // 사진을 메모리에 저장
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);

        photoUri = FileProvider.getUriForFile(this, this.getPackageName(), f);

        selectedUri = Uri.fromFile(f);

        mediaScanIntent.setData(photoUri);
        Fragment_5_Contact.this.sendBroadcast(mediaScanIntent);

        new SharedToast(this, getString(R.string.product_12));

        ShiftApiClient shiftApiClient = new ShiftApiClient();
        binding.nameEdit.setText(shiftApiClient.getFileName(this, photoUri));
    }


    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        // setType replaces the type set just before, so only this directory type reaches the
        // picker.
        i.setType("vnd.android.cursor.dir/image");
        startActivityForResult(i, 3);
    }

    /**
     * Both camera and storage permission are required to open the chooser; otherwise all three are
     * requested under code 1, and after granting the user must tap again because the chooser is
     * not reopened.
     */
    public void addFile(View v) {
        if (PermissionChecker.hasCameraPermission(this, Fragment_5_Contact.this) && PermissionChecker.hasStoragePermission(this, Fragment_5_Contact.this)) {

            CharSequence[] items = {getString(R.string.Camera), getString(R.string.Gallery)};

            ContactsPhotoDialog photoDialog = new ContactsPhotoDialog(Fragment_5_Contact.this, items);
            photoDialog.setListener(choice -> onPhotoChoice(choice));
            photoDialog.show(getSupportFragmentManager(), "BSDialogContactsPhoto");
        } else {
            ActivityCompat.requestPermissions(Fragment_5_Contact.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 1);
        }
    }

    public File createImageFile() {
        // The name comes from the current time to the second, so two calls within the same second
        // return the same path. Only the directory is created here, not the file, and
        // currentPhotoPath is set as a side effect.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures", "shift/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        File photo = new File(mediaStorageDir, imageFileName);
        currentPhotoPath = photo.getPath();

        return photo;
    }

    /**
     * Clearing nameEdit hides the clear button through formWatcher, and with selectedUri null
     * sendContact sends no photo.
     */
    public void fileRemove(View v) {
        photoUri = null;
        selectedUri = null;
        binding.nameEdit.setText("");
    }

    /**
     * setFlags replaces rather than adds, so the intent ends up carrying only the read-URI grant
     * flag. The result returns under code 4, which calls handleCropResult.
     */
    public void startCrop() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(cameraUri, "image/*");
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        startActivityForResult(intent, 4);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes: 2 camera, 3 gallery, 4 crop; a camera result goes to crop only when resultCode is
        // RESULT_OK.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        startCrop();
                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            case 3:

                // The picked image becomes the crop input and a new file from createImageFile the
                // crop output, so a gallery pick follows the same crop path as a camera shot.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    try {
                        File photoFile = null;
                        photoFile = createImageFile();
                        cameraUri = data.getData();

                        cropUri = Uri.fromFile(photoFile);

                        startCrop();

                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                }
                break;

            case 4:
                if (resultCode == RESULT_OK) {
                    handleCropResult();
                }
                break;
        }
    }

    /**
     * Values come from the dialog listener: "0" opens the camera, "1" the gallery, and any other
     * value does nothing.
     */
    private void onPhotoChoice(String choice) {
        switch (choice) {
            case "0":
                launchCamera();
                break;
            case "1":
                openGallery();
                break;
        }
    }

    /**
     * Opens this app's page in system settings so permissions can be granted by hand after a
     * denial.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Shown when either permission is still missing after the request; it cannot be
            // cancelled, so the user must pick Settings or Submit.
            if (!PermissionChecker.hasStoragePermission(this, Fragment_5_Contact.this) || !PermissionChecker.hasCameraPermission(this, Fragment_5_Contact.this)) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_camera))
                        .setNeutralButton(getString(R.string.Settings), (dialog, which) -> {
                            openAppSettings(dialog, which);
                        })
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }
}
