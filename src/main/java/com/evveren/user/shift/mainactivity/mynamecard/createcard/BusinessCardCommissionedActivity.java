/*
 * Collects a name, a phone number with a calling-code prefix, an email and one more text field,
 * plus up to two card photos (front and back), and hands them to SendOrderTask as a commission
 * order. Each photo goes through a chain of activity results: a camera capture or gallery pick,
 * then a crop that writes to a file from createImageFile, then scanSavedImage records that file's
 * URIs for the side. The fields sourceUri, outputUri and imagePath are shared by every step and
 * hold only the latest request's values, so one side's chain must finish before the other side's
 * starts. Submission needs a non-empty phone field and at least one recorded photo.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.base.CountryCodeAdapter;
import app.base.ShiftApiClient;
import app.base.SharedToast;
import app.databinding.BusinessCardCommissionedBinding;
import app.permission.PermissionChecker;
import app.preview.SendOrderTask;

import com.evveren.user.shift.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessCardCommissionedActivity extends AppCompatActivity {

    BusinessCardCommissionedBinding binding;


    Uri sourceUri, outputUri;
    /**
     * Absolute path of the last file made by createImageFile; scanSavedImage reads it after a crop
     * to know which file belongs to the side just finished.
     */
    String imagePath;
    /**
     * countryCode stays empty until the spinner reports a selection, in which case submit sends
     * the phone with only a leading space before the number.
     */
    private String division, title, countryCode = "";
    /**
     * Provider URIs are content URIs used for display and file-name lookup; file URIs give the
     * path that is sent. A side's pair stays null until its crop completes, and submit treats a
     * null file URI as "no photo for this side".
     */
    private Uri frontProviderUri, backProviderUri, frontFileUri, backFileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.businesscardcommissioned);
        binding.setActivity(this);

        frontProviderUri = null;
        backProviderUri = null;

        Intent intent = getIntent();
        // Division codes BK, BE and BV select one title and PK, PE and PV another; any other code
        // leaves the title empty. The title is the first order field passed to SendOrderTask.
        division = intent.getStringExtra("BusinessCardDivision");
        if (division.equals("BK") || division.equals("BE") || division.equals("BV")) {
            title = "회사명함 제작의뢰";
        } else if (division.equals("PK") || division.equals("PE") || division.equals("PV")) {
            title = "개인명함 제작의뢰";
        } else {
            title = "";
        }

        // Both inputs share one watcher, which re-checks both fields on every change to either.
        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.nameInput.addTextChangedListener(textWatcher);


        CountryCodeAdapter adapter = new CountryCodeAdapter(this.getApplicationContext());
        binding.categorySpinner.setAdapter(adapter);


        TelephonyManager manager = (TelephonyManager) this.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        // Preselects the calling code matching the SIM's country ISO; a result of -1 means no
        // match, and the spinner keeps its default position.
        int loc = CountryCodeAdapter.findPosition(manager.getSimCountryIso());

        if (loc > -1) {
            binding.categorySpinner.setSelection(loc);
        }

        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                CountryCodeAdapter adapter = new CountryCodeAdapter(getApplicationContext());
                // Prefixes the adapter's code with "+", so a code of 1 becomes "+1".
                countryCode = "+" + CountryCodeAdapter.getCallingCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Tapping the front photo area needs both camera and storage permission. Otherwise the
        // three permissions are requested under code 1111 and nothing else happens, so the user
        // has to tap again once they are granted.
        binding.formContainer.setOnClickListener(v -> {
            if (PermissionChecker.hasCameraPermission(this, this) && PermissionChecker.hasStoragePermission(this, this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                CharSequence items[] = new CharSequence[]{getString(R.string.Camera), getString(R.string.Gallery)};

                // Item 0 starts a camera capture and item 1 a gallery pick, both tagged "front".
                builder.setTitle(getString(R.string.Camera_Title)).setItems(items, (dialogInterface, i) -> {
                    if (i == 0) {
                        launchCamera("front");
                    } else if (i == 1) {
                        pickImage("front");
                    }
                    dialogInterface.dismiss();

                });
                builder.show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
            }
        });


        // Same flow as the front area, but both choices are tagged "back".
        binding.backPickButton.setOnClickListener(v -> {
            if (PermissionChecker.hasCameraPermission(this, this) && PermissionChecker.hasStoragePermission(this, this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                CharSequence items[] = new CharSequence[]{getString(R.string.Camera), getString(R.string.Gallery)};

                builder.setTitle(getString(R.string.Camera_Title)).setItems(items, (dialogInterface, i) -> {
                    if (i == 0) {
                        launchCamera("back");
                    } else if (i == 1) {
                        pickImage("back");
                    }
                    dialogInterface.dismiss();

                });
                builder.show();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
            }

        });

        binding.submitButton.setOnClickListener(v -> {
            // This check is untrimmed, while the watcher disables the button when the trimmed
            // phone or name is empty.
            if (!binding.phoneInput.getText().toString().equals("")) {
                submit();
            }
        });


        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    public void goBack(Activity activity) {
        activity.onBackPressed();
    }

    /**
     * Sends the order only when at least one side has a photo. A missing side goes out as an empty
     * name and an empty path. The phone is sent as countryCode, a space, then the typed number,
     * e.g. "+1 5551234".
     */
    public void submit() {
        if (frontFileUri == null && backFileUri == null) {
            Toast.makeText(this, getString(R.string.CommissionedPleasePhotos), Toast.LENGTH_SHORT).show();
        } else {

            ShiftApiClient util = new ShiftApiClient();

            String image1Path = frontFileUri == null ? "" : frontFileUri.getPath();
            String image1Name = frontFileUri == null ? "" : util.getFileName(this, frontProviderUri);

            String image2Path = backFileUri == null ? "" : backFileUri.getPath();
            String image2Name = backFileUri == null ? "" : util.getFileName(this, backProviderUri);

            new SendOrderTask(this, this
                    , title
                    , binding.nameInput.getText().toString()
                    , countryCode + " " + binding.phoneInput.getText().toString()
                    , binding.inputField.getText().toString()
                    , binding.emailInput.getText().toString()
                    , image1Name
                    , image2Name
                    , image1Path
                    , image2Path
            ).execute();
        }
    }

    /**
     * Builds a File named "JPEG_" plus a timestamp to the second, plus ".jpg", under
     * Pictures/shift in external storage, creating the directory if needed. It does not create the
     * file itself. Two calls within the same second give the same name, so the later crop
     * overwrites the earlier file.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";

        File sdCardDir = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/");

        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }

        File newFile = new File(sdCardDir, imageFileName);
        // Records the path so scanSavedImage can find this file once the crop finishes.
        imagePath = newFile.getAbsolutePath();

        return newFile;
    }

    private void launchCamera(String id) {
        String state = Environment.getExternalStorageState();
        // If external storage is not mounted, the tap does nothing at all.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // A null result means no app can handle the capture intent, which leads to the storage
            // toast in the else branch.
            if (intent.resolveActivity(getPackageManager()) != null) {
                File file = null;
                try {
                    file = createImageFile();
                    // The crop later reads the captured file and writes back to this same file, so
                    // the cropped image replaces the raw capture.
                    outputUri = Uri.fromFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (file != null) {
                    // The camera app is given a content URI whose authority is the package name,
                    // so a FileProvider with that authority must be declared for this call to
                    // succeed.
                    sourceUri = FileProvider.getUriForFile(BusinessCardCommissionedActivity.this, getPackageName(), file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, sourceUri);

                    // Request code 2222 marks a front capture and 7777 a back capture;
                    // onActivityResult maps them to the matching crop.
                    if (id.equals("front")) {
                        startActivityForResult(intent, 2222);
                    } else {
                        startActivityForResult(intent, 7777);
                    }
                }
            } else {
                new SharedToast(this, getString(R.string.DeviceStorage));
            }
        }
    }

    /**
     * Runs after a successful crop. It turns imagePath into a file URI and a provider URI for the
     * given side, asks the media scanner to index the file, and shows a confirmation toast.
     */
    private void scanSavedImage(String side) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File newFile = new File(imagePath);

        Uri providerFileUri = FileProvider.getUriForFile(this, getPackageName(), newFile);

        if (side.equals("front")) {
            frontFileUri = Uri.fromFile(newFile);
            frontProviderUri = FileProvider.getUriForFile(this, getPackageName(), newFile);
        } else {
            backFileUri = Uri.fromFile(newFile);
            backProviderUri = FileProvider.getUriForFile(this, getPackageName(), newFile);
        }

        scanIntent.setData(providerFileUri);
        sendBroadcast(scanIntent);

        new SharedToast(this, getString(R.string.product_12));
    }

    /**
     * Opens the gallery picker for one side; the request code (3333 for front, 6666 for back)
     * tells onActivityResult which side the pick belongs to.
     */
    private void pickImage(String id) {
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType("vnd.android.cursor.dir/image");
        if (id.equals("front")) {
            startActivityForResult(intent, 3333);
        } else {
            startActivityForResult(intent, 6666);
        }

    }

    /**
     * Enables the submit button and turns it blue only while both the trimmed phone and the
     * trimmed name are non-empty; otherwise it is grey and disabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phoneInputText = binding.phoneInput.getText().toString().trim();
            String nameInputText = binding.nameInput.getText().toString().trim();

            if (phoneInputText.isEmpty() || nameInputText.isEmpty()) {
                binding.submitButton.setBackgroundResource(R.drawable.btn_500px_gray);
                binding.submitButton.setEnabled(false);
            } else {
                binding.submitButton.setBackgroundResource(R.drawable.btn_500_blue);
                binding.submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes route the photo chain: 2222 and 7777 are captures, 3333 and 6666 are
        // gallery picks, and 4444 and 5555 are crop results, each pair in front/back order.
        switch (requestCode) {
            // Camera results go to crop only when the capture succeeded, so a cancelled capture
            // does not open the crop screen on the empty target file.
            case 2222:
                if (resultCode == Activity.RESULT_OK) {
                    cropImage("front");
                }
                break;
            case 7777:
                if (resultCode == Activity.RESULT_OK) {
                    cropImage("back");
                }
                break;
            case 3333:
                if (resultCode == Activity.RESULT_OK) {
                    // A pick with no data URI is ignored. Otherwise a new file becomes the crop
                    // target and the picked URI becomes the crop source.
                    if (data.getData() != null) {

                        try {
                            File f = createImageFile();

                            sourceUri = data.getData();
                            outputUri = Uri.fromFile(f);

                            cropImage("front");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
                break;
            case 6666:
                if (resultCode == Activity.RESULT_OK) {

                    if (data.getData() != null) {

                        try {
                            File f = createImageFile();

                            sourceUri = data.getData();
                            outputUri = Uri.fromFile(f);

                            cropImage("back");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
                break;
            case 4444:
                // Records the cropped file as the front photo, shows it, and hides the placeholder
                // text over that image.
                if (resultCode == Activity.RESULT_OK) {
                    scanSavedImage("front");
                    binding.photoImage.setImageURI(frontProviderUri);
                    binding.subtitleText.setVisibility(View.INVISIBLE);
                }
                break;
            case 5555:
                if (resultCode == Activity.RESULT_OK) {
                    // Same step for the back side, which has its own image view and placeholder
                    // text.
                    scanSavedImage("back");
                    binding.backPhotoImage.setImageURI(backProviderUri);
                    binding.headerText.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1111) {

            // Checks the current permission state rather than grantResults. If camera or storage
            // is still missing, the dialog offers the app's system settings page.
            if (!PermissionChecker.hasStoragePermission(BusinessCardCommissionedActivity.this, BusinessCardCommissionedActivity.this) || !PermissionChecker.hasCameraPermission(BusinessCardCommissionedActivity.this, BusinessCardCommissionedActivity.this)) {

                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_camera))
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
        }
    }

    /**
     * Starts a crop of sourceUri that writes to outputUri, so both must be set by the capture or
     * pick step just before this call.
     */
    public void cropImage(String id) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

        // Request code 4444 marks the front crop and 5555 the back crop.
        if (id.equals("front")) {
            startActivityForResult(intent, 4444);
        } else {
            startActivityForResult(intent, 5555);
        }

    }
}
