/*
 * Captures a business card's front and back images, fills a form from tagged OCR text, and saves
 * the card either as a new card or as an edit of an existing one. onCreate wires the buttons. A
 * side button records the active side in isFrontSide and opens the camera or gallery through
 * ElsaRaActivity, whose result reaches onOcrResult via NameCardHolder. In edit mode,
 * CardImageLoadTask downloads the stored images into the same static Base64 fields and sets
 * cardImagesLoaded. Saving copies the inputs into cardModel, registers a result listener on
 * OcrViewModel and then calls uploadCard, whose callback picks the follow-up dialog.
 */
package com.evveren.user.shift.ocr;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.CardInfoRepository;
import app.base.DebouncedClickListener;
import app.base.LoadingDialog;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.OcrFormBinding;

import app.dialog.AddressSearchDialog;
import app.dialog.Button1EnableDialog;
import app.dialog.OcrEditDialog;
import app.dialog.OcrIntroduceDialog;
import app.dialog.OcrPhotoDialog;
import app.dialog.TwoButtonDialog;

import app.util.DigitUtil;
import app.util.IdHasher;
import app.util.TimestampUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.friends.CounterRegistry;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData;
import com.evveren.user.shift.room.TodoDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.elsara.namescan.ElsaRaActivity;
import com.elsara.namescan.NameCardHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class OCRActivity extends ElsaRaActivity {

    private OcrFormBinding binding;
    private OcrViewModel viewModel;

    /**
     * Rebuilt inside each successful upload callback; resetForm dismisses it, so the reset
     * handlers may only run from a dialog that has already been created.
     */
    private TwoButtonDialog friendsDialog;
    private Button1EnableDialog noticeDialog;
    private LoadingDialog loadingDialog;
    private OcrEditDialog ocrEditDialog;
    private OcrIntroduceDialog introduceDialog;
    private OcrPhotoDialog photoSourceDialog;

    /**
     * Assigned inside the upload callbacks just before each dialog is built, so they always match
     * the dialog currently shown.
     */
    private View.OnClickListener friendsOkListener, friendsCancelListener;
    private View.OnClickListener noticeOkListener;

    /**
     * Working copy of the card bound through viewModel.cards. It starts empty, becomes the card
     * from the liveData extra in edit mode, and is replaced by resetForm.
     */
    private FriendCardData cardModel;
    /**
     * cardId is non-null only when a card arrived in the intent, and that is what selects edit
     * mode in onCreate and in the save handler; generatedId is refreshed on every save.
     */
    private String cardId, cardMobileNumber, generatedId;
    /**
     * Key of the card being edited, passed to uploadCard only for an update; userId plus the card
     * id when the card has no mobile number, otherwise userId plus the digit-filtered number.
     */
    private String ownerKey;

    /**
     * Static so the nested CardImageLoadTask can fill them. An empty string means that side has no
     * image, and saving needs at least one side to be non-empty.
     */
    public static String frontImageBase64;
    public static String backImageBase64;
    /**
     * Stored image names of an edited card. While non-empty, the side button opens the edit dialog
     * instead of the photo picker, and clearing an image does not reset them.
     */
    public static String frontImageUrl;
    public static String backImageUrl;

    /**
     * Static and reset in onCreate, because static state outlives a previous instance of this
     * screen.
     */
    static Bitmap frontBitmap, backBitmap;
    /**
     * Tells onOcrResult which side the next crop belongs to; each side button sets it before any
     * picker opens.
     */
    private boolean isFrontSide;

    /**
     * Holds the JPEG bytes of the latest crop for whichever side was active, not only the front.
     */
    private byte[] frontJpegBytes;
    // Set once the existing card images have been downloaded for editing
    private static boolean cardImagesLoaded = false;

    /**
     * Shows the introduction sheet unless the preference under the same tag is already true; a
     * missing preference counts as false, so it shows.
     */
    private void showIntroduceDialog() {
        if (!PrefHelper.getBoolean("BSDialogOCRIntroduce", false)) {
            introduceDialog.show(getSupportFragmentManager(), "BSDialogOCRIntroduce");
        }
    }

    /**
     * Callback for each OCR result. It decodes the cropped image, shows it on the active side,
     * stores it as Base64, caches a JPEG copy and merges the tagged text lines into the form and
     * cardModel. isOnline is received but not read.
     */
    private void onOcrResult(String ocrStr, String isOnline, String crop_path) {
        // A null crop path ends the call with no UI change; a path that fails to decode shows the
        // retry toast.
        if (crop_path != null) {
            Bitmap saveBitmap = BitmapFactory.decodeFile(crop_path);
            if (saveBitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The crop is JPEG-encoded at quality 90, and the same bytes feed whichever side's
                // Base64 field is active below. Flag 0 is Base64.DEFAULT, which wraps lines.
                saveBitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                frontJpegBytes = baos.toByteArray();
                if (isFrontSide) {
                    binding.frontPlaceholder.setVisibility(View.INVISIBLE);
                    binding.frontImage.setImageBitmap(saveBitmap);
                    binding.frontImage.setBackgroundResource(R.drawable.frame_ocr_image);
                    frontImageBase64 = Base64.encodeToString(frontJpegBytes, 0);
                    frontBitmap = saveBitmap;
                } else {
                    binding.backPlaceholder.setVisibility(View.INVISIBLE);
                    binding.backImage.setImageBitmap(saveBitmap);
                    binding.backImage.setBackgroundResource(R.drawable.frame_ocr_image);
                    backImageBase64 = Base64.encodeToString(frontJpegBytes, 0);
                    backBitmap = saveBitmap;
                }
                // Each crop overwrites the same file name in the external cache directory, so only
                // the latest crop is kept there.
                String ncCID = getExternalCacheDir().getAbsolutePath();
                String ncPath = ncCID + "/";
                String ncName = "ncImage.jpg";
                saveBitmapToFile(saveBitmap, ncPath, ncName);
                Logger.log("string :: " + ocrStr);
                // Each OCR line is a tagged field; only inputs the user left empty are filled
                for (String str : ocrStr.split("\n")) {
                    // After the tag is removed, the last character is dropped too: "<NAME>ABC,"
                    // becomes "ABC,", then "ABC". A line holding only the tag leaves an empty
                    // remainder, and substring(0, -1) then throws. When the input already has
                    // text, that text is kept and copied into cardModel instead.
                    if (str.contains("<NAME>")) {
                        String rpStr = str.replace("<NAME>", "");
                        String nameStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.nameEdit.getText().toString().trim().equals("")) {
                            binding.nameEdit.setText(nameStr);
                            cardModel.name = nameStr;
                        } else {
                            cardModel.name = binding.nameEdit.getText().toString();
                        }
                    } else if (str.contains("<COMPANY>")) {
                        String rpStr = str.replace("<COMPANY>", "");
                        String companyStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.companyEdit.getText().toString().trim().equals("")) {
                            binding.companyEdit.setText(companyStr);
                            cardModel.companyName = companyStr;
                        } else {
                            cardModel.companyName = binding.companyEdit.getText().toString();
                        }
                    } else if (str.contains("<PART>")) {
                        String rpStr = str.replace("<PART>", "");
                        String departStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.departEdit.getText().toString().trim().equals("")) {
                            binding.departEdit.setText(departStr);
                            cardModel.depart = departStr;
                        } else {
                            cardModel.depart = binding.departEdit.getText().toString();
                        }
                    } else if (str.contains("<DUTY>")) {
                        String rpStr = str.replace("<DUTY>", "");
                        String positionStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.positionEdit.getText().toString().trim().equals("")) {
                            binding.positionEdit.setText(positionStr);
                            cardModel.position = positionStr;
                        } else {
                            cardModel.position = binding.positionEdit.getText().toString();
                        }
                    } else if (str.contains("<MOB1>")) {
                        String rpStr = str.replace("<MOB1>", "");
                        String mobileNumberStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.mobileEdit.getText().toString().trim().equals("")) {
                            binding.mobileEdit.setText(mobileNumberStr);
                            cardModel.mobileNumber = mobileNumberStr;
                        } else {
                            cardModel.mobileNumber = binding.mobileEdit.getText().toString();
                        }
                    } else if (str.contains("<TEL1>")) {
                        String rpStr = str.replace("<TEL1>", "");
                        String phoneNumberStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.phoneEdit.getText().toString().trim().equals("")) {
                            binding.phoneEdit.setText(phoneNumberStr);
                            cardModel.phoneNumber = phoneNumberStr;
                        } else {
                            cardModel.phoneNumber = binding.phoneEdit.getText().toString();
                        }
                    } else if (str.contains("<FAX1>")) {
                        String rpStr = str.replace("<FAX1>", "");
                        String faxNumberStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.faxEdit.getText().toString().trim().equals("")) {
                            binding.faxEdit.setText(faxNumberStr);
                            cardModel.faxNumber = faxNumberStr;
                        } else {
                            cardModel.faxNumber = binding.faxEdit.getText().toString();
                        }
                    } else if (str.contains("<EMAIL1>")) {
                        String rpStr = str.replace("<EMAIL1>", "");
                        String emailStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.emailEdit.getText().toString().trim().equals("")) {
                            binding.emailEdit.setText(emailStr);
                            cardModel.email = emailStr;
                        } else {
                            cardModel.email = binding.emailEdit.getText().toString();
                        }
                    } else if (str.contains("<HOMEPAGE1>")) {
                        String rpStr = str.replace("<HOMEPAGE1>", "");
                        String homepageStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.homepageEdit.getText().toString().trim().equals("")) {
                            binding.homepageEdit.setText(homepageStr);
                            cardModel.homepage = homepageStr;
                        } else {
                            cardModel.homepage = binding.homepageEdit.getText().toString();
                        }
                    } else if (str.contains("<ZIPCODE1>")) {
                        String rpStr = str.replace("<ZIPCODE1>", "");
                        String zipCodeStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.zipCodeEdit.getText().toString().trim().equals("")) {
                            binding.zipCodeEdit.setText(zipCodeStr);
                            cardModel.zipCode = zipCodeStr;
                        } else {
                            cardModel.zipCode = binding.zipCodeEdit.getText().toString();
                        }
                    } else if (str.contains("<ADDR1>")) {
                        String rpStr = str.replace("<ADDR1>", "");
                        String addressStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.addressEdit.getText().toString().trim().equals("")) {
                            binding.addressEdit.setText(addressStr);
                            cardModel.address = addressStr;
                        } else {
                            cardModel.address = binding.addressEdit.getText().toString();
                        }
                    } else if (str.contains("<ADDR1_EXT>")) {
                        String rpStr = str.replace("<ADDR1_EXT>", "");
                        String addressDetailStr = rpStr.substring(0, rpStr.length() - 1);
                        if (binding.addressDetailEdit.getText().toString().trim().equals("")) {
                            binding.addressDetailEdit.setText(addressDetailStr);
                            cardModel.addressDetail = addressDetailStr;
                        } else {
                            cardModel.addressDetail = binding.addressDetailEdit.getText().toString();
                        }
                    }
                }
                // Publishing the merged model keeps viewModel.cards in step with the fields filled
                // above.
                viewModel.cards.setValue(cardModel);
                // The introduction sheet is posted 700 ms later on the main looper, and any
                // exception from showing it is only logged.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    try {
                        showIntroduceDialog();
                    } catch (Exception e) {
                        Logger.log("BSDialog catch");
                    }
                }, 700);
            } else {
                new SharedToast(OCRActivity.this, getString(R.string.retry_network));
            }
        }
    }

    /**
     * Callback target of AddressSearchDialog; it overwrites all three address inputs, unlike OCR
     * merging, which fills only empty ones.
     */
    private void fillOcrFields(String zipCode, String address, String addr) {
        binding.zipCodeEdit.setText(zipCode);
        binding.addressEdit.setText(address);
        binding.addressDetailEdit.setText(addr);
    }

    /**
     * All four photo-source handlers behave the same: true opens the camera, false the gallery.
     * The OCR result then goes to the side held in isFrontSide.
     */
    private void onFrontPhotoSourceChosenFromEdit(View v, boolean camera) {
        if (camera) showCamera(v);
        else showGallery(v);
    }

    /**
     * Option 0 picks a new front photo; any other option clears the front image. frontImageUrl is
     * not cleared here, so the next tap on the front button still opens this edit dialog.
     */
    private void onFrontEditChosen(View v, int which) {
        if (which == 0) {
            photoSourceDialog.setResultCallback(camera -> onFrontPhotoSourceChosenFromEdit(v, camera));
            photoSourceDialog.show(getSupportFragmentManager(), "DialogOCRPhoto");
        } else {
            // An empty string is the value the save handler reads as no image for this side.
            frontImageBase64 = "";
            binding.frontImage.setImageResource(R.drawable.rounding_12_dddee4);
            binding.frontPlaceholder.setVisibility(View.VISIBLE);
            binding.frontImage.setBackgroundResource(0);
        }
    }

    private void onFrontPhotoSourceChosen(View v, boolean camera) {
        if (camera) showCamera(v);
        else showGallery(v);
    }

    private void onBackPhotoSourceChosenFromEdit(View v, boolean camera) {
        if (camera) showCamera(v);
        else showGallery(v);
    }

    /**
     * Mirror of onFrontEditChosen for the back side, using backImageBase64 and the back views.
     */
    private void onBackEditChosen(View v, int which) {
        if (which == 0) {
            photoSourceDialog.setResultCallback(camera -> onBackPhotoSourceChosenFromEdit(v, camera));
            photoSourceDialog.show(getSupportFragmentManager(), "DialogOCRPhoto");
        } else {
            backImageBase64 = "";
            binding.backImage.setImageResource(R.drawable.rounding_12_dddee4);
            binding.backPlaceholder.setVisibility(View.VISIBLE);
            binding.backImage.setBackgroundResource(0);
        }
    }

    private void onBackPhotoSourceChosen(View v, boolean camera) {
        if (camera) showCamera(v);
        else showGallery(v);
    }

    private void scrollToTop() {
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Clears both images and replaces cardModel so another card can be entered. Image URLs and
     * cardId are kept, so a screen opened in edit mode stays in edit mode.
     */
    private void resetForm() {
        friendsDialog.dismiss();
        frontImageBase64 = "";
        binding.frontImage.setImageResource(R.drawable.rounding_12_dddee4);
        binding.frontPlaceholder.setVisibility(View.VISIBLE);
        binding.frontImage.setBackgroundResource(0);
        backImageBase64 = "";
        binding.backImage.setImageResource(R.drawable.rounding_12_dddee4);
        binding.backPlaceholder.setVisibility(View.VISIBLE);
        binding.backImage.setBackgroundResource(0);
        cardModel = new FriendCardData();
        viewModel.cards.setValue(cardModel);
        // Posted so the scroll runs after the queued layout changes rather than against the old
        // content height.
        binding.scrollView.post(this::scrollToTop);
    }

    /**
     * Writes the bitmap as a quality-90 JPEG to path + file, creating missing directories and
     * replacing the file. Failures are only logged, and the stream is closed in finally whether or
     * not compression succeeds.
     */
    private void saveBitmapToFile(Bitmap bitmap, String path, String file) {
        File dirPath = new File(path);
        if (!dirPath.exists()) dirPath.mkdirs();
        File saveFile = new File(path + file);
        FileOutputStream fos = null;
        try {
            // createNewFile returns false when the file already exists, and FileOutputStream then
            // truncates it, so an older crop is overwritten.
            saveFile.createNewFile();
            fos = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            Logger.log("Exception :: " + e.toString());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.log("IOException :: " + e.toString());
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen in a fixed order: binding and ViewModel first, then static state
        // reset, then edit-mode loading, then the listeners. The OCR callback is registered last,
        // after every field it uses exists.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocractivity);
        viewModel = new ViewModelProvider(this).get(OcrViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindOcr(viewModel);
        receivePermission(binding.getRoot());
        // Clearing the static image state prevents images and the loaded flag left by an earlier
        // instance from carrying over into this one.
        frontBitmap = null;
        backBitmap = null;
        cardImagesLoaded = false;
        loadingDialog = new LoadingDialog(OCRActivity.this);
        introduceDialog = new OcrIntroduceDialog();
        TodoDatabase.getInstance(this);
        photoSourceDialog = new OcrPhotoDialog();
        frontImageBase64 = "";
        backImageBase64 = "";
        frontImageUrl = "";
        backImageUrl = "";
        isFrontSide = true;
        final Intent intent = getIntent();
        cardModel = new FriendCardData();
        // A card in the liveData extra turns on edit mode. Its mobileNumber must be non-null,
        // because equals is called on it directly.
        if (intent.getSerializableExtra("liveData") != null) {
            final CardInfoRepository ir = new CardInfoRepository(this);
            final String userId = ir.userId;
            cardModel = (FriendCardData) intent.getSerializableExtra("liveData");
            viewModel.cards.setValue(cardModel);
            cardId = cardModel.id;
            cardMobileNumber = cardModel.mobileNumber;
            if (cardMobileNumber.equals(""))
                ownerKey = userId + cardModel.id;
            else
                ownerKey = userId + DigitUtil.keepDigits(cardMobileNumber);
        }
        Logger.log("ocrModel :: " + new Gson().toJson(cardModel));
        // Edit mode: the button reads Edit, Glide shows the stored images straight away, and
        // CardImageLoadTask separately downloads them into Base64, which saving needs.
        if (cardId != null) {
            Logger.log("1");
            binding.saveButton.setText(getString(R.string.Edit));
            frontImageUrl = cardModel.imageFront;
            backImageUrl = cardModel.imageBack;
            // A null or empty name leaves that side's placeholder visible and skips loading.
            if (!(frontImageUrl == null) && !frontImageUrl.equals("")) {
                Glide.with(this)
                        .load("https://cards.example/release/api/OCR/card_image/" + frontImageUrl)
                        .into(binding.frontImage);
                binding.frontPlaceholder.setVisibility(View.INVISIBLE);
                binding.frontImage.setBackgroundResource(R.drawable.frame_ocr_image);
            }
            if (!(backImageUrl == null) && !backImageUrl.equals("")) {
                Glide.with(this)
                        .load("https://cards.example/release/api/OCR/card_image/" + backImageUrl)
                        .into(binding.backImage);
                binding.backPlaceholder.setVisibility(View.INVISIBLE);
                binding.backImage.setBackgroundResource(R.drawable.frame_ocr_image);
            }
            new CardImageLoadTask(OCRActivity.this, frontImageUrl, backImageUrl, binding).execute();
        } else {
            Logger.log("2");
        }
        // Any language value other than the Korean label gets two intro parts; the Korean label
        // adds a third string after the highlighted middle part.
        SharedPreferences pref = getSharedPreferences("language", MODE_PRIVATE);
        String currentLang = pref.getString("language", "");
        String introduce1Text = getString(R.string.ocr_introduce1) + " ";
        String introduce2Text = "<font color='#F39200'>" + getString(R.string.ocr_introduce2) + "</font>";
        if (!currentLang.equals("한국어")) {
            binding.introduceText.setText(introduce1Text);
            binding.introduceText.append(Html.fromHtml(introduce2Text));
        } else {
            String introduce3Text = getString(R.string.ocr_introduce3);
            binding.introduceText.setText(introduce1Text);
            binding.introduceText.append(Html.fromHtml(introduce2Text));
            binding.introduceText.append(introduce3Text);
        }
        // DebouncedClickListener runs onSingleClick once per tap burst, so one tap cannot start
        // two uploads.
        binding.saveButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                String imagePathFront = "";
                String imagePathBack = "";
                String shareMobileNumber = "";
                // Saving needs at least one image and a non-blank name; each failure shows its own
                // toast and uploads nothing.
                if (!frontImageBase64.equals("") || !backImageBase64.equals("")) {
                    if (binding.nameEdit.getText().toString().trim().equals("")) {
                        new SharedToast(OCRActivity.this, getString(R.string.product_7));
                    } else {
                        loadingDialog.show();
                        generatedId = TimestampUtil.currentTimestamp();
                        String senderUserId = FirebaseAuth.getInstance().getUid();
                        String imgNumber = binding.mobileEdit.getText().toString().trim();
                        // Image names are the Firebase uid plus either generatedId (no mobile) or
                        // the digit-filtered mobile, a side suffix and a random query. For
                        // example, uid "u1" with an empty mobile and generatedId "G" gives
                        // "u1G_front.png?0.37…". The random part makes each save's name different.
                        if (!frontImageBase64.equals(""))
                            imagePathFront = imgNumber.equals("") ? senderUserId + generatedId + "_front.png?" + Math.random()
                                    : senderUserId + DigitUtil.keepDigits(imgNumber) + "_front.png?" + Math.random();
                        if (!backImageBase64.equals(""))
                            imagePathBack = imgNumber.equals("") ? senderUserId + generatedId + "_back.png?" + Math.random()
                                    : senderUserId + DigitUtil.keepDigits(imgNumber) + "_back.png?" + Math.random();
                        // The card id is generatedId when the mobile input is blank, otherwise the
                        // hash of the trimmed mobile number.
                        shareMobileNumber = binding.mobileEdit.getText().toString().trim().equals("") ? generatedId : IdHasher.hash(binding.mobileEdit.getText().toString().trim());
                        cardModel.id = shareMobileNumber;
                        cardModel.imageFront = imagePathFront;
                        cardModel.imageBack = imagePathBack;
                        cardModel.name = binding.nameEdit.getText().toString();
                        cardModel.companyName = binding.companyEdit.getText().toString();
                        cardModel.depart = binding.departEdit.getText().toString();
                        cardModel.position = binding.positionEdit.getText().toString();
                        cardModel.mobileNumber = binding.mobileEdit.getText().toString();
                        cardModel.phoneNumber = binding.phoneEdit.getText().toString();
                        cardModel.faxNumber = binding.faxEdit.getText().toString();
                        cardModel.email = binding.emailEdit.getText().toString();
                        cardModel.homepage = binding.homepageEdit.getText().toString();
                        cardModel.zipCode = binding.zipCodeEdit.getText().toString();
                        cardModel.address = binding.addressEdit.getText().toString();
                        cardModel.addressDetail = binding.addressDetailEdit.getText().toString();
                        viewModel.cards.setValue(cardModel);
                        // Edit mode also needs the background download to have finished without an
                        // exception; until then the toast is shown and the loading dialog is
                        // closed.
                        if (cardId != null) {
                            if (!cardImagesLoaded) {
                                new SharedToast(OCRActivity.this, getString(R.string.ocr_getdata));
                                loadingDialog.dismiss();
                            } else {
                                // The listener must be set before uploadCard, which reports back
                                // through it. Every branch ends by dismissing the loading dialog.
                                viewModel.setListener((isFriend, result) -> {
                                    if (result.equals("failure"))
                                        new SharedToast(OCRActivity.this, getString(R.string.retry_network));
                                    else if (!isFriend && result.equals("success")) {
                                        // An edit re-adds the card under its new id after deleting
                                        // the one under the old cardId, because the id may change
                                        // when the mobile number changes.
                                        viewModel.deleteCard(OCRActivity.this, cardId);
                                        viewModel.addCardTodo(OCRActivity.this, cardModel);
                                        viewModel.addOcrLineTodo(OCRActivity.this);
                                        viewModel.sendCard(OCRActivity.this, OCRActivity.this, cardModel);
                                        noticeOkListener = (View vv) -> {
                                            noticeDialog.dismiss();
                                            onBackPressed();
                                        };
                                        noticeDialog = new Button1EnableDialog(OCRActivity.this, getString(R.string.Dialog_Notice), getString(R.string.ocr_edit), noticeOkListener);
                                        noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                                    } else if (isFriend && result.equals("success")) {
                                        viewModel.deleteCard(OCRActivity.this, cardId);
                                        viewModel.addCardTodo(OCRActivity.this, cardModel);
                                        // Marks the friends list for reload; the Cancel button of
                                        // the following dialog resets the form, and OK leaves the
                                        // screen.
                                        ModelStateHolder.getInstance().setState("Friends_Reload");
                                        friendsOkListener = (View vv) -> {
                                            friendsDialog.dismiss();
                                            onBackPressed();
                                        };
                                        friendsCancelListener = (View vv) -> onEditResetClick(vv);
                                        friendsDialog = new TwoButtonDialog(OCRActivity.this, getString(R.string.ocr_friends), friendsOkListener, friendsCancelListener);
                                        friendsDialog.show(getSupportFragmentManager(), "BSDialogBtn2Enable");
                                    } else {
                                        new SharedToast(OCRActivity.this, getString(R.string.message_friends_failed));
                                    }
                                    loadingDialog.dismiss();
                                });
                                // Sends both Base64 images with the update key computed in
                                // onCreate.
                                viewModel.uploadCard(cardModel, "update", ownerKey, FirebaseAuth.getInstance().getUid(), frontImageBase64, backImageBase64, generatedId);
                            }
                        } else {
                            // New-card path: a failure result falls through to the final else, so
                            // it shows the friends-failed toast rather than the network toast.
                            viewModel.setListener((isFriend, result) -> {
                                if (!isFriend && result.equals("success")) {
                                    viewModel.addCardTodo(OCRActivity.this, cardModel);
                                    viewModel.shareCard(OCRActivity.this, OCRActivity.this, cardModel);
                                    // The shared counter is incremented only when it already holds
                                    // a value, for example 3 becomes 4; a null counter is left
                                    // alone.
                                    if (CounterRegistry.ocrCounting.getValue() != null)
                                        CounterRegistry.ocrCounting.setValue(CounterRegistry.ocrCounting.getValue() + 1);
                                    viewModel.addOcrLineTodo(OCRActivity.this);
                                    // For a non-friend card, OK leaves the screen and Cancel
                                    // clears the form for another card.
                                    friendsOkListener = (View vv) -> onFriendsLaterClick(vv);
                                    friendsCancelListener = (View vv) -> onRetakeClick(vv);
                                    friendsDialog = new TwoButtonDialog(OCRActivity.this, getString(R.string.ocr_extra), friendsOkListener, friendsCancelListener);
                                    friendsDialog.show(getSupportFragmentManager(), "BSDialogBtn2Enable");
                                } else if (isFriend && result.equals("success")) {
                                    viewModel.addCardTodo(OCRActivity.this, cardModel);
                                    viewModel.shareCard(OCRActivity.this, OCRActivity.this, cardModel);
                                    ModelStateHolder.getInstance().setState("Friends_Reload");
                                    friendsOkListener = (View vv) -> onFriendsDoneClick(vv);
                                    friendsCancelListener = (View vv) -> onExtraResetClick(vv);
                                    friendsDialog = new TwoButtonDialog(OCRActivity.this, getString(R.string.ocr_friends), friendsOkListener, friendsCancelListener);
                                    friendsDialog.show(getSupportFragmentManager(), "BSDialogBtn2Enable");
                                } else {
                                    new SharedToast(OCRActivity.this, getString(R.string.message_friends_failed));
                                }
                                loadingDialog.dismiss();
                            });
                            // Insert passes an empty owner key, since no existing card is being
                            // replaced.
                            viewModel.uploadCard(cardModel, "insert", "", FirebaseAuth.getInstance().getUid(), frontImageBase64, backImageBase64, generatedId);
                        }
                    }
                } else {
                    new SharedToast(OCRActivity.this, getString(R.string.ocr_add_card));
                }
            }
        });
        // Routes OCR results from NameCardHolder into onOcrResult, replacing any listener an
        // earlier screen left there.
        NameCardHolder.getInstance().listener = (String ocrStr, String isOnline, String crop_path) -> onOcrResult(ocrStr, isOnline, crop_path);
        // isFrontSide is set before either dialog opens, so a crop taken through the edit dialog's
        // retake option also lands on the front.
        binding.frontCardButton.setOnClickListener((View v) -> {
            isFrontSide = true;
            if (frontImageUrl == null || frontImageUrl.equals("")) {
                photoSourceDialog.setResultCallback(camera -> onFrontPhotoSourceChosen(v, camera));
                photoSourceDialog.show(getSupportFragmentManager(), "DialogOCRPhoto");
            } else {
                ocrEditDialog = new OcrEditDialog();
                ocrEditDialog.setListener(which -> onFrontEditChosen(v, which));
                ocrEditDialog.show(getSupportFragmentManager(), "BSDialogOCREdit");
            }
        });
        binding.backCardButton.setOnClickListener((View v) -> {
            isFrontSide = false;
            if (backImageUrl == null || backImageUrl.equals("")) {
                photoSourceDialog.setResultCallback(camera -> onBackPhotoSourceChosen(v, camera));
                photoSourceDialog.show(getSupportFragmentManager(), "DialogOCRPhoto");
            } else {
                ocrEditDialog = new OcrEditDialog();
                ocrEditDialog.setListener(which -> onBackEditChosen(v, which));
                ocrEditDialog.show(getSupportFragmentManager(), "BSDialogOCREdit");
            }
        });
        // The picked zip code and address parts are written straight into the inputs by
        // fillOcrFields.
        binding.addressSearchButton.setOnClickListener((View v) -> {
            AddressSearchDialog addressSearchDialog = new AddressSearchDialog();
            addressSearchDialog.setListener((zipCode, address, addr) -> fillOcrFields(zipCode, address, addr));
            addressSearchDialog.show(getSupportFragmentManager(), "BSDialogPost");
        });
        binding.backButton.setOnClickListener((View v) -> onBackPressed());
    }

    /**
     * The three reset handlers all call resetForm, and the two done handlers both dismiss the
     * dialog and go back; only the dialog buttons they are attached to differ.
     */
    private void onExtraResetClick(View vv) {
        resetForm();
    }

    private void onFriendsDoneClick(View vv) {
        friendsDialog.dismiss();
        onBackPressed();
    }

    private void onRetakeClick(View vv) {
        resetForm();
    }

    private void onFriendsLaterClick(View vv) {
        friendsDialog.dismiss();
        onBackPressed();
    }

    private void onEditResetClick(View vv) {
        resetForm();
    }

    /**
     * Both overrides only call ElsaRaActivity; they exist so this class's handlers can call them
     * directly.
     */
    @Override
    public void showCamera(View view) {
        super.showCamera(view);
    }

    @Override
    public void showGallery(View view) {
        super.showGallery(view);
    }

    /**
     * Background download of an edited card's images. On success it replaces the static bitmaps
     * and Base64 fields, and onPostExecute records whether it finished. The context and binding
     * arguments are not stored.
     */
    public static class CardImageLoadTask extends AsyncTask<Void, Void, String> {
        String frontImagePath, backImagePath;

        public CardImageLoadTask(Context context, String frontImagePath, String backImagePath, OcrFormBinding activityCardBinding) {
            this.frontImagePath = frontImagePath;
            this.backImagePath = backImagePath;
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Both bitmaps are cleared first, so a side with no stored name ends with a null
            // bitmap.
            frontBitmap = null;
            backBitmap = null;
            try {
                URL url;
                URLConnection conn;
                if (frontImagePath != null && !frontImagePath.equals("")) {
                    url = new URL("https://cards.example/release/api/OCR/card_image/" + frontImagePath);
                    conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // If the stream does not decode, decodeStream returns null, compress then
                    // throws, and the catch below reports failure.
                    frontBitmap = BitmapFactory.decodeStream(conn.getInputStream());
                    ByteArrayOutputStream frontBytes = new ByteArrayOutputStream();
                    // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                    frontBitmap.compress(Bitmap.CompressFormat.PNG, 90, frontBytes);
                    frontImageBase64 = Base64.encodeToString(frontBytes.toByteArray(), 0);
                }
                if (backImagePath != null && !backImagePath.equals("")) {
                    url = new URL("https://cards.example/release/api/OCR/card_image/" + backImagePath);
                    conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    backBitmap = BitmapFactory.decodeStream(conn.getInputStream());
                    ByteArrayOutputStream backBytes = new ByteArrayOutputStream();
                    backBitmap.compress(Bitmap.CompressFormat.PNG, 90, backBytes);
                    backImageBase64 = Base64.encodeToString(backBytes.toByteArray(), 0);
                }
            } catch (Exception e) {
                Logger.log("e :: " + e.toString());
                return null;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result leaves cardImagesLoaded false, so saving in edit mode keeps refusing
            // with the get-data toast.
            cardImagesLoaded = result != null;
        }
    }
}
