/*
 * Drives a company card form. onCreateView binds the layout to an activity-scoped
 * CompanyInfoViewModel, starts loadCompanyInfo and wires each field to its dialog; once
 * companyStatus becomes "Finish", onStateFinished fills and may lock the form. Dialog callbacks
 * write their choices into binding fields or view model values. onPreviewClick validates these,
 * copies them into intent extras, sends them through CardRepository and starts the preview from
 * its listener. Image capture, picking and cropping run as chains of request codes (777 or 333 to
 * 444, 888 to 999, 666 alone) in onActivityResult, which pass state through cameraUri,
 * cropOutputUri, imageName and imageFileName.
 */
package app.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignPreviewActivity;

import app.base.AppSession;
import app.base.CompanyRequests;
import app.base.CountryCodeAdapter;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.MediaUriResolver;
import app.base.PrefHelper;
import app.base.ShiftApiClient2;
import app.base.SharedToast;

import app.api.ApiService;
import app.api.ResponseModels;

import app.databinding.FormLayoutBinding;

import app.dialog.BackgroundColorDialog;
import app.dialog.BirthTypeDialog2;
import app.dialog.FontSelectDialog;
import app.dialog.HobbyCertDialog;
import app.dialog.IntroduceImageDialog;
import app.dialog.LogoDialog;
import app.dialog.SnsAccountDialog;
import app.dialog.TemplateSelectDialog;

import app.util.PhoneInfo;

import app.permission.PermissionChecker;

import org.greenrobot.eventbus.EventBus;
import app.event.CompanyServiceEvent;
import app.event.PostTemplateEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.Subscribe;

public class CreateCompanyForeignFragment extends Fragment {
    /**
     * Set in onCreateView; every handler and event method reaches the form through it, so none of
     * them can run before the view is inflated.
     */
    FormLayoutBinding binding;
    /**
     * Both are read from the activity intent in onCreateView and passed on unchanged to
     * loadCompanyInfo, createCard, the image uploads and the preview extras; either may be null
     * when the intent lacks it.
     */
    private String language, rotation;
    /**
     * Copied from the activity intent; when visitorSeq is non-null all three are forwarded to the
     * preview intent together, even if the other two are null.
     */
    private String visitorSeq;
    private String visitorCode;
    private String visitorNow;
    /**
     * One adapter per spinner: daySpinner feeds mobileCountryCode, monthSpinner phoneCountryCode
     * and yearSpinner faxCountryCode.
     */
    private CountryCodeAdapter mobileCodeAdapter;
    private CountryCodeAdapter phoneCodeAdapter;
    private CountryCodeAdapter faxCodeAdapter;
    /**
     * Filled only by the spinner selection listeners as "+" followed by the adapter's code for the
     * chosen position, and null until the first selection callback arrives.
     */
    private String mobileCountryCode;
    private String phoneCountryCode;
    private String faxCountryCode;
    private String serverMessage;
    private CompanyInfoViewModel viewModel;

    /**
     * Source path of the current image: the crop output file's path for 444 and 999 results, or
     * the resolved data path of a gallery file under 666.
     */
    private String imagePath;
    /**
     * Name shown in the logo or introduce field and sent with uploads. createImageFile sets it to
     * the new JPEG name, and the 666 handler replaces it with the picked file's display name.
     */
    private String imageName;
    /**
     * Both are set by saveBitmap to the folder and full path of the resized JPEG, and the 444 and
     * 999 handlers upload from savedImagePath.
     */
    private String savedImagePath;
    private String savedImageDir;
    /**
     * Latest name from createImageFile. saveBitmap reuses it, so the resized copy is written under
     * the same name in Pictures/shift.
     */
    private String imageFileName;

    /**
     * File URI that the crop activity writes into. launchCamera or the 888 and 333 handlers set it
     * just before a crop starts, and the crop result handlers read it back with getPath.
     */
    private Uri cropOutputUri;
    /**
     * Input image for both crop intents: the FileProvider URI of the camera photo, or the URI
     * picked under 888 or 333.
     */
    private Uri cameraUri;


    /**
     * The Company_Service prefs. onCreateView clears Check_C_code and company_code on every view
     * creation, onStateFinished writes them again only when a saved template and logo exist, and
     * company_code is read for createCard and the preview extras.
     */
    private SharedPreferences companyPrefs;
    private SharedPreferences.Editor companyPrefsEditor;

    /**
     * Start at today's date in onCreateView and change only through the date picker. Month is
     * zero-based as in Calendar, and BirthDateClickListener and DateSetCallback read and write
     * these package-private fields directly.
     */
    int birthYear;
    int birthMonth;
    int birthDayOfMonth;

    /**
     * The "switch" prefs file, whose birth_switch key sets the switch's starting state and
     * birthFlag.
     */
    private SharedPreferences switchPrefs;
    /**
     * Either "1" or "0", following the birthday switch; sent as birth_flag in the preview extras
     * and passed to createCard.
     */
    private String birthFlag;

    /**
     * Template flag from the template dialog or from fetchCompanyInfo. The value "n" clears the
     * background color on template selection and blocks the color dialog.
     */
    private String introduceFlag = "";
    /**
     * Crop aspect values of the chosen template. When both are 0 the template takes no image: the
     * logo field shows "None Picture" and the upload dialog is refused with product_2.
     */
    private int imageTypeMain = 0;
    private int imageTypeSub = 0;

    /**
     * The shift/ folder under the external Pictures directory, created on demand by
     * createImageFile for camera and crop output.
     */
    private File imageDirectory = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/");
    /**
     * Path of the latest file from createImageFile; scanMediaFile hands it to the media scanner.
     */
    private String capturedFilePath;
    /**
     * Set to true by onEvent_companyService and never reset here; after that the template, color,
     * font and logo handlers only show the product_13 toast.
     */
    private Boolean isCompanyServiceMode = false;

    public CreateCompanyForeignFragment() {
        new CompanyRequests();
    }

    /**
     * Seeds the SNS dialog with companyMemo; the callback passes the entered value to
     * setTwitterAccount, which stores it and switches the icon.
     */
    private void openTwitterAccountDialog(View v) {
        SnsAccountDialog bSDialogSNSAccount = new SnsAccountDialog(
                requireContext(),
                viewModel.companyMemo.getValue(),
                "tw_EN",
                requireContext().getString(R.string.tw_account),
                requireContext().getString(R.string.tw_account2)
        );
        bSDialogSNSAccount.setSnsCallback( url -> setTwitterAccount(url) );
        bSDialogSNSAccount.show(getChildFragmentManager(),"BSDialogSNSAccount");
    }
    /**
     * The empty string means no account and shows the off icon; any other value shows the on icon.
     * Focus then moves to the icon.
     */
    private void setNaverBlogAccount(String url){
        viewModel.companyExtra.setValue(url);
        if( !url.equals("") ){
            binding.infoImage.setImageResource(R.drawable.ic_naverblog_on);
        }else{
            binding.infoImage.setImageResource(R.drawable.ic_naverblog_off);
        }
        binding.infoImage.requestFocus();
    }
    /**
     * Persists the birthday switch, updates birthFlag and reports it as "1" or "0".
     */
    private void onBirthSwitchChanged(SharedPreferences.Editor speditor,
                                      CompoundButton buttonView, boolean isChecked){
        // The flag is set before prefs are written, so a preview started at once already carries
        // the new value. apply() saves asynchronously, and the my_birth event reports the same 1
        // or 0.
        birthFlag = isChecked ? "1" : "0";
        if( isChecked ){
            speditor.putBoolean("birth_switch",true);
            speditor.apply();
            // [ 이벤트 ] 생일선택 설정
            ShiftApiClient2 api = new ShiftApiClient2();
            api.requestEvent(requireContext(),"my_birth","1");
        }else{
            speditor.putBoolean("birth_switch",false);
            speditor.apply();
            // [ 이벤트 ] 생일선택 해제
            ShiftApiClient2 api = new ShiftApiClient2();
            api.requestEvent(requireContext(),"my_birth","0");
        }
    }
    /**
     * Same flow as the other SNS dialogs, keyed on companyExtra. The third argument is a different
     * key string for each account type.
     */
    private void openNaverBlogAccountDialog(View v) {
        SnsAccountDialog bSDialogSNSAccount = new SnsAccountDialog(
                requireContext(),
                viewModel.companyExtra.getValue(),
                "nb_EN",
                requireContext().getString(R.string.nb_account),
                requireContext().getString(R.string.nb_account2)
        );
        bSDialogSNSAccount.setSnsCallback( url -> setNaverBlogAccount(url) );
        bSDialogSNSAccount.show(getChildFragmentManager(),"BSDialogSNSAccount");
    }
    /**
     * Returns false so the touch still reaches the field's normal handling and typing works; on
     * finger-up it also constructs a HobbyCertDialog with the child fragment manager.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onMobileTouch(View v, MotionEvent event){
        if( event.getAction() == MotionEvent.ACTION_UP ){
            HobbyCertDialog certDialog = new HobbyCertDialog(requireContext(),getChildFragmentManager());
        }
        return false;
    }
    /**
     * Attached by onEvent_companyService to the fields it locks. Each finger-up shows product_13,
     * and returning false leaves the view's own touch handling, including its click listener, in
     * place.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onProductTouch(View v, MotionEvent event){
        if( event.getAction() == MotionEvent.ACTION_UP){
            new SharedToast(requireContext(),getString(R.string.product_13));
        }
        return false;
    }
    /**
     * Each spinner gets its own adapter. All three move to the SIM country's position when
     * getPositionByIso returns a value above -1, and otherwise keep their default. The listeners
     * are added after setSelection, so the three country code fields stay null until the spinner
     * delivers a selection callback.
     */
    private void initCountrySpinners () {
        // 휴대폰번호 국가코드 스피너 설정
        mobileCodeAdapter = new CountryCodeAdapter(requireContext());
        binding.daySpinner.setAdapter(mobileCodeAdapter);
        // 일반번호 국가코드 스피너 설정
        phoneCodeAdapter = new CountryCodeAdapter(requireContext());
        binding.monthSpinner.setAdapter(phoneCodeAdapter);
        // 팩스번호 국가코드 스피너 설정
        faxCodeAdapter = new CountryCodeAdapter(requireContext());
        binding.yearSpinner.setAdapter(faxCodeAdapter);

        // SimCard 국가선택
        TelephonyManager manager = (TelephonyManager)requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null, and then the SIM lookup is skipped and the spinners
        // keep their defaults.
        if ( manager != null ) {
            int pos = CountryCodeAdapter.getPositionByIso(manager.getSimCountryIso());
            if( pos > -1 ) {
                binding.daySpinner.setSelection(pos);
                binding.monthSpinner.setSelection(pos);
                binding.yearSpinner.setSelection(pos);
            }
        }
        binding.daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, a position whose code is 44 gives mobileCountryCode "+44".
                mobileCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                phoneCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                faxCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Asynchronous Retrofit request for the template settings of a company code. The results
     * arrive in the callback after onStateFinished has returned, so code that runs before then
     * still sees the old introduceFlag and image types.
     */
    private void fetchCompanyInfo(String code) {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());
        ApiService apiService = builder.build().create(ApiService.class);
        apiService.
                getTemplateSetting(code)
                .enqueue(new Callback<ResponseModels.TempletSelectInfo>() {
                    @Override
                    public void onResponse(Call<ResponseModels.TempletSelectInfo> call, Response<ResponseModels.TempletSelectInfo> response) {
                        // Non-2xx responses and null bodies change nothing and show nothing; only
                        // transport failures reach onFailure.
                        if ( response.isSuccessful() ) {
                            ResponseModels.TempletSelectInfo templetSelectInfo = response.body();
                            if ( templetSelectInfo != null ) {
                                introduceFlag = templetSelectInfo.getBackgroundColorYn();
                                // An empty width or height becomes 1; any other value is parsed,
                                // so "3" gives 3. A non-numeric string throws
                                // NumberFormatException inside this callback.
                                if (templetSelectInfo.getLogoWidth().equals(""))
                                    imageTypeMain = 1;
                                else
                                    imageTypeMain = Integer.parseInt(templetSelectInfo.getLogoWidth());

                                if (templetSelectInfo.getLogoHeight().equals(""))
                                    imageTypeSub = 1;
                                else
                                    imageTypeSub = Integer.parseInt(templetSelectInfo.getLogoHeight());
                                serverMessage = templetSelectInfo.getGreetingSize();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseModels.TempletSelectInfo> call, Throwable t) {
                        // The fragment may be detached when the failure arrives, and
                        // requireContext would then throw IllegalStateException.
                        if (getContext() == null) return;
                        new SharedToast(requireContext(), getString(R.string.network_is_not_connected));
                    }
                });
    }

    /**
     * Acts only when companyPhone is non-empty. It disables the template, logo, color and font
     * buttons and the phone and fax spinners (daySpinner stays enabled), makes the listed inputs
     * non-focusable, consumes long presses and shows product_13 on taps. Nothing in this class
     * re-enables them, so the lock lasts for the life of the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void applyReadOnlyFields() {
        if ( viewModel.companyPhone.getValue() != null && !viewModel.companyPhone.getValue().equals("") ) {
            binding.backButton.setEnabled(false);
            binding.rightButton.setEnabled(false);
            binding.helpButton.setEnabled(false);
            binding.cameraButton.setEnabled(false);

            binding.monthSpinner.setEnabled(false);
            binding.yearSpinner.setEnabled(false);

            binding.cityInput.setFocusable(false);
            binding.referenceInput.setFocusable(false);
            binding.phoneInput.setFocusable(false);
            binding.weightInput.setFocusable(false);
            binding.companyInput.setFocusable(false);

            binding.cityInput.setFocusable(false);
            binding.emailInput.setFocusable(false);
            binding.endDateInput.setFocusable(false);
            binding.postalInput.setFocusable(false);
            binding.firstNameInput.setFocusable(false);
            binding.searchInput.setFocusable(false);
            binding.addressInput.setFocusable(false);
            binding.codeInput.setFocusable(false);
            binding.stateInput.setFocusable(false);
            binding.countryInput.setFocusable(false);
            binding.titleInput.setFocusable(false);
            // Returning true marks the long press as handled, so no selection or paste menu opens
            // on a locked field.
            binding.referenceInput.setOnLongClickListener((View v) -> true);
            binding.phoneInput.setOnLongClickListener((View v) -> true);
            binding.weightInput.setOnLongClickListener((View v) -> true);
            binding.companyInput.setOnLongClickListener((View v) -> true);

            binding.cityInput.setOnLongClickListener((View v) -> true);
            binding.emailInput.setOnLongClickListener((View v) -> true);
            binding.endDateInput.setOnLongClickListener((View v) -> true);
            binding.postalInput.setOnLongClickListener((View v) -> true);
            binding.firstNameInput.setOnLongClickListener((View v) -> true);
            binding.searchInput.setOnLongClickListener((View v) -> true);
            binding.addressInput.setOnLongClickListener((View v) -> true);
            binding.codeInput.setOnLongClickListener((View v) -> true);
            binding.stateInput.setOnLongClickListener((View v) -> true);
            binding.countryInput.setOnLongClickListener((View v) -> true);
            binding.titleInput.setOnLongClickListener((View v) -> true);

            // onFieldTouch returns false, so the view's own touch handling goes on and any click
            // listener on the field still runs after the toast.
            binding.referenceInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.phoneInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.weightInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.companyInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));

            binding.cityInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.emailInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.endDateInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.postalInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.firstNameInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.searchInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.addressInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.codeInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.stateInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.countryInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
            binding.titleInput.setOnTouchListener((v, event) -> onFieldTouch(v, event));
        }
    }

    /**
     * Hands capturedFilePath to the media scanner so the new image is indexed, then shows
     * product_12. capturedFilePath must already be set by createImageFile, since new File(null)
     * throws NullPointerException.
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        File f = new File(capturedFilePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        requireContext().sendBroadcast(mediaScanIntent);
        new SharedToast(requireContext(), getString(R.string.product_12));
    }
    /**
     * Runs only when some app handles ACTION_IMAGE_CAPTURE, and otherwise shows product_11. The
     * camera writes into the file from createImageFile through the FileProvider URI (cameraUri).
     * The same file's plain URI becomes cropOutputUri, so the later 444 crop reads and writes one
     * file. The result comes back under 777.
     */
    private void launchCamera() {
        //camera intent
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 카메라 camera app available check
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
                cropOutputUri = Uri.fromFile(photoFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority passed is the package name itself, so the manifest's FileProvider
                // must be declared with exactly that authority or getUriForFile throws.
                cameraUri = FileProvider.getUriForFile(requireContext()
                        ,requireContext().getPackageName(), photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, 777);
            }

        } else{
            new SharedToast(requireContext(), getString(R.string.product_11));
        }
    }

    /**
     * The second setType replaces the first, so the picker filters on MediaStore's image content
     * type. The caller's code picks the follow-up: 333 crops a logo and 888 crops an introduce
     * image.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same picker as pickImage, fixed to code 666, whose handler uploads the picked file directly
     * without cropping.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, 666);
    }

    /**
     * The arguments Bundle stays empty; the fragment reads its inputs from the hosting activity's
     * intent instead.
     */
    public static CreateCompanyForeignFragment newInstance() {
        Bundle args = new Bundle();
        CreateCompanyForeignFragment fragment = new CreateCompanyForeignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one toast
     * appears per tap; for example, a chosen template with an empty logo field shows product_14
     * and returns false. Text is not trimmed, so spaces count as content. startDateInput,
     * countryInput, searchInput, weightInput, companyInput, titleInput, heightInput, extraInput,
     * amountInput and noteInput are not checked.
     */
    private boolean validateRequiredFields() {
        if ( binding.referenceInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_1));
            return false;
        }
        if ( binding.phoneInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_14));
            return false;
        }
        if ( binding.ageInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_7));
            return false;
        }
        if ( binding.cityInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_15));
            return false;
        }
        if ( binding.emailInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_16));
            return false;
        }
        if ( binding.endDateInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_17));
            return false;
        }
        if ( binding.firstNameInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_21));
            return false;
        }
        if ( binding.addressInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_22));
            return false;
        }
        if ( binding.codeInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_23));
            return false;
        }
        if ( binding.postalInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_24));
            return false;
        }
        if ( binding.stateInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_19));
            return false;
        }
        if ( binding.zipInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_20));
            return false;
        }
        if ( binding.lastNameInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_9));
            return false;
        }
        if ( binding.rateInput.getText().toString().isEmpty() ) {
            new SharedToast(requireContext(), getString(R.string.product_10));
            return false;
        }
        return true;
    }

    /**
     * Shared by every field that applyReadOnlyFields locks. It shows product_13 once per finger-up
     * and returns false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private boolean onFieldTouch(View v, MotionEvent event){
        if( event.getAction() == MotionEvent.ACTION_UP ){
            new SharedToast(requireContext(), getString(R.string.product_13));
        }
        return false;
    }

    /**
     * Starts the activity built by onPreviewClick. It is reached only from CardRepository's
     * listener, after createCard has run.
     */
    private void startPreviewActivity(Intent intent, boolean success) {
        startActivity(intent);
    }

    /**
     * The preview opens only when CardRepository calls its listener, so if createCard never calls
     * back, nothing opens.
     */
    private void onPreviewClick(View v ) {
        if ( validateRequiredFields() ) {
            final Intent intent = new Intent(getContext(), CreateCompanyForeignPreviewActivity.class);

            // The literal "None Picture" that the logo and introduce dialogs set becomes the
            // none_logo marker extras; any other text, including an empty field, sends an empty
            // marker.
            if ( binding.phoneInput.getText().toString().equals("None Picture") ) {
                intent.putExtra("none_logo", "none_logo");
            } else {
                intent.putExtra("none_logo", "");
            }

            if ( binding.extraInput.getText().toString().equals("None Picture") ) {
                intent.putExtra("introduce_none_logo", "none_logo");
            } else {
                intent.putExtra("introduce_none_logo", "");
            }

            // The three visitor extras are sent together, based on visitorSeq alone.
            if ( visitorSeq != null ) {
                intent.putExtra("getVisitor_seq", visitorSeq);
                intent.putExtra("getVisitor_code", visitorCode);
                intent.putExtra("getVisitor_now", visitorNow);
            }

            // Must run before createCard because it sets companyTitle from the radio buttons, and
            // createCard reads companyTitle afterwards.
            putCompanyExtras(intent);
            CardRepository request = new CardRepository();
            request.setListener(success -> {
                startPreviewActivity(intent, success);
            });
            // The first two arguments come from the session user id: id "42" gives "42_B" and
            // "42". Arguments are positional, so their order must match createCard's parameters
            // exactly; the empty strings and the trailing "prev" are passed as they are.
            request.createCard(
                    requireContext(),
                    new AppSession().userId + "_B",
                    new AppSession().userId,
                    companyPrefs.getString("company_code", ""),
                    language,
                    rotation,
                    "company",
                    binding.ageInput.getText().toString(),//name
                    binding.cityInput.getText().toString(),//companyName
                    binding.emailInput.getText().toString(),//depart
                    binding.endDateInput.getText().toString(),//position
                    viewModel.companyTitle.getValue(),
                    mobileCountryCode,
                    binding.startDateInput.getText().toString(),
                    phoneCountryCode,
                    binding.stateInput.getText().toString(),
                    faxCountryCode,
                    binding.countryInput.getText().toString(),
                    "",
                    "",
                    "",//zip_code
                    binding.codeInput.getText().toString(),
                    binding.addressInput.getText().toString(),
                    binding.firstNameInput.getText().toString(),//street
                    binding.searchInput.getText().toString(),//etc
                    binding.postalInput.getText().toString(),
                    binding.phoneInput.getText().toString(),//logo
                    binding.referenceInput.getText().toString(),//template
                    binding.weightInput.getText().toString(),//backgroundColor
                    binding.companyInput.getText().toString(),
                    binding.lastNameInput.getText().toString(),
                    binding.rateInput.getText().toString(),
                    birthFlag,
                    binding.zipInput.getText().toString(),//email
                    binding.titleInput.getText().toString(),//homepage
                    binding.heightInput.getText().toString(),//about_me
                    binding.extraInput.getText().toString(),//sel_photo
                    binding.amountInput.getText().toString(),//certification
                    binding.noteInput.getText().toString(),//hobby
                    viewModel.companyFax2.getValue(),//instagram
                    viewModel.companySns.getValue(),//facebook
                    viewModel.companyMemo.getValue(),//twitter
                    viewModel.companyExtra.getValue(),//naver_blog
                    "",
                    "prev"
            );
        }
    }

    /**
     * Template dialog callback. It stores the flag and both crop values and shows the template
     * reference. Flag "n" clears the background color, since such templates accept no color.
     */
    private void applyTemplate(String ref, String flag, int imgHeight, int imgWidth, String serverMsg) {
        introduceFlag = flag;
        imageTypeMain = imgHeight;
        imageTypeSub = imgWidth;

        binding.referenceInput.setText(ref);

        //템플릿 선택시 배경색 지워지게
        if(introduceFlag.equals("n")){
            binding.weightInput.setText("");
        }

        // For example, a template with 0 and 0 shows "None Picture", while 3 and 2 keeps the
        // current logo and later crops it at 3:2 through cropIntroduceImage.
        if( imageTypeMain == 0 && imageTypeSub == 0 ) {
            binding.phoneInput.setText("None Picture");
        }
    }

    /**
     * The same two guards, a non-empty companyPhone or company service mode, block the template,
     * background, font and logo handlers with product_13.
     */
    private void onTemplateClick(View v) {
        if ( viewModel.companyPhone.getValue() != null && !viewModel.companyPhone.getValue().equals("") ) {
            new SharedToast(requireContext(), getString(R.string.product_13));
        } else if (isCompanyServiceMode) {
            new SharedToast(requireContext(), getString(R.string.product_13));
        } else {
            final TemplateSelectDialog dialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Business");
            dialog.setListener(
                    (ref, flag, imgHeight, imgWidth, serverMsg) -> {
                applyTemplate(ref, flag, imgHeight, imgWidth, serverMsg);
            });
            dialog.show(getChildFragmentManager(), "BSDialogTemplate");
        }
    }

    /**
     * Attached to femaleRadio. Only becoming checked writes "1" to companyTitle, while the
     * maleRadio handler writes "0", so the radio that turns unchecked writes nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onCountryFlagChecked(CompoundButton buttonView, boolean isChecked) {
        if ( isChecked ) {
            viewModel.companyTitle.setValue("1");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onCountryFlagUnchecked(CompoundButton buttonView, boolean isChecked) {
        if ( isChecked ) {
            viewModel.companyTitle.setValue("0");
        }
    }

    private void setBackgroundColor(String color){
        binding.weightInput.setText(color);
    }
    /**
     * After the common guards it needs a template (product_1 otherwise) whose flag is not "n"
     * (product_3 otherwise) before the color dialog opens.
     */
    private void onBackgroundColorClick(View v) {
        if(viewModel.companyPhone.getValue() != null && !viewModel.companyPhone.getValue().equals("")){
            new SharedToast(requireContext(), getString(R.string.product_13));
        }else if (isCompanyServiceMode) {
            new SharedToast(requireContext(), getString(R.string.product_13));
        }else{
            if(binding.referenceInput.getText().toString().equals("")){
                new SharedToast(requireContext(), getString(R.string.product_1));
            }else{
                // 템플릿 선택 후 배경 색 바꾸기 설정
                if(introduceFlag.equals("n")){
                    new SharedToast(requireContext(), getString(R.string.product_3));
                }else{
                    final BackgroundColorDialog dialog = new BackgroundColorDialog("foreign");
                    dialog.setListener( color -> setBackgroundColor(color));
                    dialog.show(getChildFragmentManager(), "BSDialogBgColor");
                }
            }
        }
    }
    /**
     * Stores the option's value field, not its label, as the font text that putCompanyExtras sends
     * as the font extra.
     */
    private void onFontSelected(OptionItem selectedFont){
        binding.companyInput.setText( selectedFont.value );
    }

    /**
     * Observer for companyStatus. It reads the view model's value instead of its argument and acts
     * only on exactly "Finish". Each value below is compared with equals, so companyTitle,
     * companyFacebook, calendarType, the four SNS values, companyCertification and companyRole
     * must be non-null by then.
     */
    private void onStateFinished(String status) {
        if ( viewModel.companyStatus.getValue().equals("Finish") ) {
            // "0" checks maleRadio and any other value checks femaleRadio. Checking fires the
            // radio listener, which writes the same companyTitle value back.
            if ( viewModel.companyTitle.getValue().equals("0") ) {
                binding.maleRadio.setChecked(true);
            } else {
                binding.femaleRadio.setChecked(true);
            }
            // When companyFacebook is empty, lastNameInput takes CardInfoRepository.birthDay
            // instead.
            if ( viewModel.companyFacebook.getValue().equals("")){
                binding.lastNameInput.setText(CardInfoRepository.birthDay);
            }
            // The two known calendar labels are copied as they are. An empty value falls back to
            // CardInfoRepository.birthType, where "lunar" gives Lunar calendar and anything else
            // Solar calendar. Any other non-empty value leaves rateInput unchanged.
            if(viewModel.calendarType.getValue().equals("Lunar calendar")){
                binding.rateInput.setText("Lunar calendar");
            }else if(viewModel.calendarType.getValue().equals("Solar calendar")){
                binding.rateInput.setText("Solar calendar");
            }else if(viewModel.calendarType.getValue().equals("")){
                if(CardInfoRepository.birthType.equals("lunar")){
                    binding.rateInput.setText("Lunar calendar");
                }else{
                    binding.rateInput.setText("Solar calendar");
                }
            }

            // Each SNS value picks its on or off icon by the same empty-string rule that the
            // set…Account methods apply after a dialog.
            if(viewModel.companyFax2.getValue().equals("")){
                binding.statusImage.setImageResource(R.drawable.ic_insta_off);
            }else{
                binding.statusImage.setImageResource(R.drawable.ic_insta_on);
            }
            if(viewModel.companySns.getValue().equals("")){
                binding.avatarImage.setImageResource(R.drawable.ic_fb_off);
            }else{
                binding.avatarImage.setImageResource(R.drawable.ic_facebook_on);
            }
            if(viewModel.companyMemo.getValue().equals("")){
                binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
            }else{
                binding.logoImage.setImageResource(R.drawable.ic_twitter_on);
            }
            if(viewModel.companyExtra.getValue().equals("")){
                binding.infoImage.setImageResource(R.drawable.ic_naverblog_off);
            }else{
                binding.infoImage.setImageResource(R.drawable.ic_naverblog_on);
            }

            // [ 회사소개 ] Prefs
            if( !PrefHelper.getString( PrefHelper.companyTemplateKey ,"").equals("")
                    &&  !PrefHelper.getString( PrefHelper.companyLogoKey ,"").equals("") ){
                // A saved template and a saved logo, both non-empty, restore the company section.
                // The four fields take the saved template, logo, color and font, where color and
                // font may be empty. Check_C_code and company_code are written back, so the
                // company_code that onCreateView cleared is available to createCard and the
                // preview again.
                binding.referenceInput.setText(
                        PrefHelper.getString( PrefHelper.companyTemplateKey ,""));
                binding.phoneInput.setText(
                        PrefHelper.getString( PrefHelper.companyLogoKey ,""));
                binding.weightInput.setText(
                        PrefHelper.getString( PrefHelper.companyBackgroundColorKey ,""));
                binding.companyInput.setText(
                        PrefHelper.getString( PrefHelper.companyFontKey ,""));

                companyPrefsEditor.putString("Check_C_code","Join");
                companyPrefsEditor.putString("company_code",
                        PrefHelper.getString( PrefHelper.companyCodeKey ,""));
                companyPrefsEditor.apply();
            }

            // Called on every Finish; it only locks fields when companyPhone is non-empty.
            applyReadOnlyFields();

            // onEvent_companyService also fills companyCertification, with the event's template.
            // Any non-empty value starts the asynchronous settings fetch.
            String companycode = viewModel.companyCertification.getValue();
            if( !companycode.equals("") ) {
                fetchCompanyInfo(companycode);
            }

            // READ_PHONE_NUMBERS 설정
            SharedPreferences permissionsPrefs = requireContext().getSharedPreferences("Permission", Context.MODE_PRIVATE);
            // The Permission prefs flag is only read here, so the request repeats on each Finish
            // until something stores READ_PHONE_STATE as true. API 26 and later ask for
            // READ_PHONE_NUMBERS and older versions for READ_PHONE_STATE, both under code 100.
            if ( !permissionsPrefs.getBoolean("READ_PHONE_STATE",false) ) {
                if( android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 100);
                }else{
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                }
            }

            // Fills companyRole with the device number only when it is empty and phone permission
            // is already held. A grant from the request just above comes back asynchronously, so
            // it takes effect on a later Finish.
            if ( PermissionChecker.hasPhonePermission(requireContext(),requireActivity())
                    && viewModel.companyRole.getValue().equals("") ) {
                PhoneInfo phoneInfo = new PhoneInfo(requireContext());
                String mobileNumber = phoneInfo.getMobileNumber();
                String countryNumber = "+" + new PhoneInfo(requireContext()).getMobileCountry();
                if (mobileNumber != null && !mobileNumber.equals("")) {
                    // For "+1" the prefix is removed, so "+15550100" becomes "5550100". For other
                    // codes it becomes a leading 0, so with country 82 "+8212345" becomes
                    // "012345". replace affects every occurrence, not only the prefix.
                    if ( countryNumber.equals("+1") ) {
                        mobileNumber = mobileNumber.replace(countryNumber, "");
                    }else{
                        mobileNumber = mobileNumber.replace(countryNumber, "0");
                    }
                    viewModel.companyRole.setValue(mobileNumber);
                }
            }
        }
    }

    /**
     * After the common guards, the font dialog's choice lands in companyInput through
     * onFontSelected.
     */
    private void onFontClick(View v) {
        if ( viewModel.companyPhone.getValue() != null && !viewModel.companyPhone.getValue().equals("") ) {
            new SharedToast(requireContext(), getString(R.string.product_13));
        } else if (isCompanyServiceMode) {
            new SharedToast(requireContext(), getString(R.string.product_13));
        } else {
            FontSelectDialog dialog = new FontSelectDialog(requireContext(), requireActivity());
            dialog.setFontSelectListener(selectedFont -> onFontSelected(selectedFont));
            dialog.show(getChildFragmentManager(), "BSDialogFontWv");
        }
    }

    /**
     * Keeps the dialog's label as it is; putCompanyExtras later maps "Lunar calendar" to lunar and
     * any other text to solar.
     */
    private void setBirthType(String birthType){
        binding.rateInput.setText(birthType);
    }
    private void onBirthTypeClick(View v) {
        // 양력/음력 버튼
        BirthTypeDialog2 dialog = new BirthTypeDialog2("foreign");
        dialog.setListener( birthType -> setBirthType(birthType) );
        dialog.show(getChildFragmentManager(), "BSDialogBirthType");
    }
    /**
     * companyFax2 holds this account for createCard and the instagram extra. The empty string
     * selects the off icon.
     */
    private void setInstagramAccount(String url){
        viewModel.companyFax2.setValue(url);
        if( !url.equals("") ){
            binding.statusImage.setImageResource(R.drawable.ic_insta_on);
        }else{
            binding.statusImage.setImageResource(R.drawable.ic_insta_off);
        }
        binding.statusImage.requestFocus();
    }
    /**
     * Seeds the dialog with the current companyFax2 value, so reopening it shows what was saved.
     */
    private void onInstagramClick(View v) {

        SnsAccountDialog bSDialogSNSAccount = new SnsAccountDialog(
                requireContext(),
                viewModel.companyFax2.getValue(),
                "is_EN",
                requireContext().getString(R.string.ins_account),
                requireContext().getString(R.string.ins_account2)
        );
        bSDialogSNSAccount.setSnsCallback( url -> setInstagramAccount(url) );

        bSDialogSNSAccount.show(getChildFragmentManager(),"BSDialogSNSAccount");

    }
    /**
     * companySns holds this account for createCard and the facebook extra, with the same
     * empty-string rule for the icon.
     */
    private void setFacebookAccount(String url){
        viewModel.companySns.setValue(url);
        if( !url.equals("") ){
            binding.avatarImage.setImageResource(R.drawable.ic_facebook_on);
        }else{
            binding.avatarImage.setImageResource(R.drawable.ic_fb_off);
        }
        binding.avatarImage.requestFocus();
    }
    private void onFacebookClick(View v) {
        SnsAccountDialog bSDialogSNSAccount = new SnsAccountDialog(
                requireContext(),
                viewModel.companySns.getValue(),
                "fb_EN",
                requireContext().getString(R.string.fb_account),
                requireContext().getString(R.string.fb_account2)
        );
        bSDialogSNSAccount.setSnsCallback( url -> setFacebookAccount(url) );
        bSDialogSNSAccount.show(getChildFragmentManager(),"BSDialogSNSAccount");
    }
    /**
     * companyMemo holds this account for createCard and the twitter extra, with the same
     * empty-string rule for the icon.
     */
    private void setTwitterAccount(String url) {
        viewModel.companyMemo.setValue(url);
        if( !url.equals("") ){
            binding.logoImage.setImageResource(R.drawable.ic_twitter_on);
        }else{
            binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
        }
        binding.logoImage.requestFocus();
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to external storage plus localPath, creating the
     * folder when needed. With "Pictures/shift" and "JPEG_a.jpg" the path ends in
     * /Pictures/shift/JPEG_a.jpg, the folder imageDirectory names. type "logo" shows imageName in
     * the logo field, "introduce" in the introduce field, and any other type neither. On an I/O
     * error it only logs, but savedImagePath already holds the new path.
     */
    public void saveBitmap(Bitmap bitmap, String localPath, String fileName, String type){
        String serverPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String SAVE_PATH = "/" + localPath +"/";
        savedImageDir = serverPath + SAVE_PATH;
        savedImagePath = savedImageDir + fileName;
        try {
            File tempFile = new File(savedImageDir);
            if (!tempFile.isDirectory()) { tempFile.mkdirs(); }
            FileOutputStream fos = new FileOutputStream(savedImageDir + fileName );
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();
            if(type.equals("logo")){
                binding.phoneInput.setText( imageName );
            }else if(type.equals("introduce")){
                binding.extraInput.setText( imageName );
            }
        } catch (FileNotFoundException e) {
            Logger.log("");
        } catch (IOException e) {
            Logger.log("");
        }
    }
    // crop 이미지, 결과는 999 (소개 이미지)
    public void cropImage(int aspectX, int aspectY){
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        cropIntent.setDataAndType(cameraUri, "image/*");
        cropIntent.putExtra("aspectX", aspectX);
        cropIntent.putExtra("aspectY", aspectY);
        cropIntent.putExtra("scale", true);

        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(cropIntent, 999);
    }

    public File createImageFile() throws IOException {
        // setting the file name
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en", "US"));
        // A fixed US English locale keeps the digits ASCII whatever the device locale. Calls
        // within the same second return the same name, so a second capture would overwrite the
        // first.
        String timeStamp = timeStampFormat.format(new Date());
        imageFileName = "JPEG_" + timeStamp + ".jpg";
        // Only the directory is created; the file itself appears when the camera or crop writes
        // it. The call also updates imageFileName, imageName and capturedFilePath, which later
        // handlers upload and scan.
        if(!imageDirectory.exists()){
            imageDirectory.mkdirs();
        }
        File imageFile = new File(imageDirectory, imageFileName);
        capturedFilePath = imageFile.getPath();
        imageName = imageFileName;
        return imageFile;
    }
    // crop 이미지, 결과는 444 (LOGO)
    public void cropIntroduceImage(int aspectX, int aspectY){
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        cropIntent.setDataAndType(cameraUri, "image/*");
        cropIntent.putExtra("aspectX", aspectX);
        cropIntent.putExtra("aspectY", aspectY);
        cropIntent.putExtra("scale", true);

        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(cropIntent, 444);
    }
    /**
     * Copies the form into extras under the keys the preview reads. It also writes companyTitle
     * from the radios, "0" when maleRadio is checked and "1" otherwise, and createCard relies on
     * that. The country codes may still be null here if no spinner callback has fired.
     */
    void putCompanyExtras(Intent intent) {
        intent.putExtra("companyCode",companyPrefs.getString("company_code",""));
        intent.putExtra("language",language);
        intent.putExtra("rotation",rotation);
        intent.putExtra("type","company");
        intent.putExtra("name", binding.ageInput.getText().toString());
        intent.putExtra("companyName",binding.cityInput.getText().toString());
        intent.putExtra("depart",binding.emailInput.getText().toString());
        intent.putExtra("position",binding.endDateInput.getText().toString());

        if(binding.maleRadio.isChecked()){
            viewModel.companyTitle.setValue("0");
        }else{
            viewModel.companyTitle.setValue("1");
        }
        intent.putExtra("mobile_flag",viewModel.companyTitle.getValue());

        intent.putExtra("mobileCountry", mobileCountryCode);
        intent.putExtra("mobileNumber", binding.startDateInput.getText().toString());
        intent.putExtra("phoneCountry", phoneCountryCode);
        intent.putExtra("phoneNumber", binding.stateInput.getText().toString());
        intent.putExtra("faxCountry", faxCountryCode);
        intent.putExtra("faxNumber", binding.countryInput.getText().toString());
        intent.putExtra("address", "");
        intent.putExtra("addressDetail", "");
        intent.putExtra("zipCode", "");
        intent.putExtra("state",binding.codeInput.getText().toString());
        intent.putExtra("city",binding.addressInput.getText().toString());
        intent.putExtra("street",binding.firstNameInput.getText().toString());
        intent.putExtra("etc",binding.searchInput.getText().toString());
        intent.putExtra("postal",binding.postalInput.getText().toString());

        intent.putExtra("logo", binding.phoneInput.getText().toString());
        intent.putExtra("template", binding.referenceInput.getText().toString());
        intent.putExtra("backgroundColor", binding.weightInput.getText().toString());
        intent.putExtra("font", binding.companyInput.getText().toString());

        intent.putExtra("birthDay",binding.lastNameInput.getText().toString());
        // "Lunar calendar" maps to lunar, and empty text or any other label maps to solar.
        String BirthType = binding.rateInput.getText().toString();
        if( BirthType.equals("Lunar calendar")){
            BirthType = "lunar";
        }else{
            BirthType = "solar";
        }
        intent.putExtra("birthType", BirthType);
        intent.putExtra("birth_flag",birthFlag);

        intent.putExtra("email", binding.zipInput.getText().toString());
        intent.putExtra("homepage", binding.titleInput.getText().toString());
        intent.putExtra("aboutMe", binding.heightInput.getText().toString());
        // The second put replaces the first, so empty about text is sent as "Nice to meet you".
        if( binding.heightInput.getText().toString().equals("") ) {
            intent.putExtra("aboutMe", "Nice to meet you");
        }
        intent.putExtra("selfPhoto", binding.extraInput.getText().toString());
        intent.putExtra("certification", binding.amountInput.getText().toString());
        intent.putExtra("hobby", binding.noteInput.getText().toString());
        intent.putExtra("instagram", viewModel.companyFax2.getValue());
        intent.putExtra("facebook", viewModel.companySns.getValue());
        intent.putExtra("twitter", viewModel.companyMemo.getValue());
        intent.putExtra("naverblog", viewModel.companyExtra.getValue());
        intent.putExtra("make_date", "");
    }

    /**
     * Each request code is one step of an image chain, and the shared fields carry state between
     * steps. If another chain starts before a result arrives, that result reads the newer URIs and
     * names. Exceptions in the pick handlers are swallowed, and the form stays as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("Fragment onActivityResult");
        switch (requestCode) {
            case 888:                               // 소개 이미지 선택 후 crop
                // A fresh output file is created, the picked URI becomes the crop input, and the
                // crop runs at 60:60, a square.
                if ( resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        File imageFile = createImageFile();
                        cameraUri = data.getData();
                        cropOutputUri = Uri.fromFile(imageFile);
                        cropImage(60, 60);
                    } catch ( Exception ex ) {
                    }
                }
                break;
            case 444:                               // LOGO crop 결과
                // The crop wrote into cropOutputUri's file. That file is decoded and scaled to
                // half the size of the bitmap loaded from data's URI, so 600x400 becomes 300x200.
                // It is then saved and uploaded as LOGO. An exception while loading or scaling
                // ends the case with no upload.
                if( resultCode == Activity.RESULT_OK ) {
                    scanMediaFile();
                    //url 정보
                    imagePath = cropOutputUri.getPath();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        //이미지 비율 기반으로 사이즈 정하는 작업 - START
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), width / 2, height / 2, true);
                        //이미지 비율 기반으로 사이즈 정하는 작업 - END
                        saveBitmap(resized, "Pictures/shift", imageFileName, "logo");
                    }catch (Exception e)
                    {
                        break;
                    }
                    //엣지 혹은 이미지 설정 한 경우에만 서버 전송
                    if( !binding.phoneInput.getText().toString().equals("") ) {
                        new ImageUploader().uploadFromSourceFile(requireActivity(),requireContext(),savedImagePath,"LOGO",
                                "company", rotation, language, imageName);
                    }
                }
                break;
            case 777:                               // 카메라 LOGO, crop
                // Runs only on RESULT_OK, so a cancelled camera does not open the crop on an
                // empty file.
                if (resultCode == Activity.RESULT_OK)
                    cropIntroduceImage(imageTypeMain, imageTypeSub);
                break;
            case 333:                               // 선택한 LOGO 이미지
                // Logo picked for cropping. Without a template the crop does not start, but a new
                // output file has still been named and cameraUri replaced.
                if ( resultCode == Activity.RESULT_OK && data.getData() != null ) {
                    try {
                        File imageFile = createImageFile();
                        cameraUri = data.getData();
                        cropOutputUri = Uri.fromFile(imageFile);
                        // Without a template imageTypeMain and imageTypeSub carry no template
                        // values, so no crop ratio exists yet.
                        if( !binding.referenceInput.getText().toString().equals("") ) { // 템플릿 선택 안한 경우는 예외처리
                            cropIntroduceImage(imageTypeMain,imageTypeSub);
                        }
                    } catch ( Exception ex ) {
                    }
                }
                break;
            case 666:                               // 갤러리LOGO 정보
                // The gallery logo skips cropping and resizing. MediaUriResolver supplies the
                // display name and the file path, the name is shown, and the original file is
                // uploaded. An exception, such as a failed path lookup, is swallowed.
                if ( resultCode == Activity.RESULT_OK && data.getData() != null ){
                    try {
                        Uri imageUri = data.getData();
                        imageName = new MediaUriResolver(requireActivity()).getDisplayName(imageUri);
                        imagePath = new MediaUriResolver(requireActivity()).getDataPath(imageUri);
                        binding.phoneInput.setText(imageName);
                        //url path Logo image Upload Start
                        if(!binding.phoneInput.getText().toString().equals("") )
                            new ImageUploader().uploadFromSourceFile(requireActivity(),requireContext(),imagePath,
                                    "LOGO", "company", rotation, language, imageName);
                        //url path Logo image Upload END
                    } catch ( Exception ex ) {
                    }
                }
                break;
            case 999:                               // 소개 이미지 crop 결과
                // Same steps as 444, but for the introduce image.
                if ( resultCode == Activity.RESULT_OK ) {
                    scanMediaFile();
                    //url 정보
                    imagePath = cropOutputUri.getPath();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        //이미지 비율 기반으로 사이즈 정하는 작업 - START
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        // Scales to a third of the loaded size, so 900x600 becomes 300x200, before
                        // saving as the introduce image and uploading as SelfPhotos.
                        Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), width / 3, height / 3, true);
                        //이미지 비율 기반으로 사이즈 정하는 작업 - END
                        saveBitmap(resized, "Pictures/shift", imageFileName, "introduce");
                    }catch (Exception e)
                    {
                        break;
                    }
                    //엣지 혹은 이미지 설정 한 경우에만 서버 전송
                    if(!binding.extraInput.getText().toString().equals(""))
                        new ImageUploader().uploadFromSourceFile(requireActivity(),requireContext(),savedImagePath,"SelfPhotos",
                                "company", rotation, language, imageName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the form in a fixed order. Binding and view model come first because every later step
     * uses them. The company prefs are cleared before the companyStatus observer and
     * loadCompanyInfo start, so a Finish from that load can restore them. Listeners are wired, and
     * the birth fields are set to today before any date picker can open.
     */
    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_company_foreign, container, false);
        // The view model is scoped to the activity, so its values are shared with other fragments
        // of that activity and outlive this view.
        viewModel = new ViewModelProvider(requireActivity()).get(CompanyInfoViewModel.class);
        // The activity is the lifecycle owner, so bound views update for as long as the activity
        // lives.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // Registration here is paired with unregister in onDestroyView, so the event methods
        // touch binding only while the view exists.
        EventBus.getDefault().register(this);

        // Must run before any PrefHelper.getString, which onStateFinished calls.
        PrefHelper.init(requireContext());

        // Each of these five extras is null when the launching intent lacks it.
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        language = requireActivity().getIntent().getStringExtra("language");
        visitorSeq = requireActivity().getIntent().getStringExtra("getVisitor_seq");
        visitorCode = requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow = requireActivity().getIntent().getStringExtra("getVisitor_now");

        // [ Prefs 불러오기 ] 회사소개 임시 저장
        companyPrefs = requireContext().getSharedPreferences("Company_Service",Context.MODE_PRIVATE);
        // company_code starts empty on every view creation unless onStateFinished restores it from
        // the saved prefs.
        companyPrefsEditor = companyPrefs.edit();
        companyPrefsEditor.putString("Check_C_code","");
        companyPrefsEditor.putString("company_code","");
        companyPrefsEditor.apply();
        // Observed with the view's lifecycle, so onStateFinished stops after onDestroyView; it is
        // registered before loadCompanyInfo starts the load.
        viewModel.companyStatus.observe(getViewLifecycleOwner(),this::onStateFinished);

        initCountrySpinners();
        viewModel.loadCompanyInfo(companyPrefsEditor, rotation, language);

        // [ 생일선택 설정 ] Prefs
        switchPrefs = requireContext().getSharedPreferences("switch",Context.MODE_PRIVATE);
        SharedPreferences.Editor speditor = switchPrefs.edit();

        // A missing key counts as off, so on first use the switch starts off and birthFlag is "0".
        if( switchPrefs.contains("birth_switch")
                && switchPrefs.getBoolean("birth_switch",false) ){
            binding.enabledSwitch.setChecked(true);
            birthFlag = "1";
        }else{
            binding.enabledSwitch.setChecked(false);
            birthFlag = "0";
        }
        // Attached after the initial setChecked, so restoring the saved state neither writes prefs
        // nor sends a my_birth event.
        binding.enabledSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onBirthSwitchChanged(speditor,buttonView,isChecked));

        // Opens the company service certification screen with this screen's type, language and
        // rotation.
        binding.titleText.setOnClickListener( v->{
            Intent intent = new Intent(getContext(), CompanyServiceCertifiedActivity.class);
            intent.putExtra("type","company");
            intent.putExtra("language",language);
            intent.putExtra("rotation",rotation);
            startActivity(intent);
        });

        binding.menuButton.setOnClickListener( v -> {
            // Appends a line break to amountInput, the certification text sent with the card.
            binding.amountInput.append("\n");
        });
        // Both multi-line fields share onMobileTouch, which returns false so editing still works.
        binding.amountInput.setOnTouchListener(this::onMobileTouch);
        binding.noteInput.setOnTouchListener(this::onMobileTouch);
        // The guards run in order: a non-empty companyPhone, company service mode, no template
        // (product_1), a template with no image (product_2), then permissions. The dialog opens
        // only when camera and storage permissions are both held. Otherwise they are requested
        // under code 111, and the user has to tap again after granting.
        View.OnClickListener onUploadImageClick = v -> {
            if(viewModel.companyPhone.getValue() != null && !viewModel.companyPhone.getValue().equals("")){
                new SharedToast(requireContext(), getString(R.string.product_13));
            }else if (isCompanyServiceMode) {
                new SharedToast(requireContext(), getString(R.string.product_13));
            }else{
                if(binding.referenceInput.getText().toString().equals("")){
                    new SharedToast(requireContext(), getString(R.string.product_1));
                }else{
                    if( imageTypeMain == 0 && imageTypeSub == 0 ) {
                        new SharedToast(requireContext(), getString(R.string.product_2));
                    }else{
                        // 사진 등록 시 카메라 사용 권한 체크
                        if ( PermissionChecker.hasCameraPermission(getContext(), getActivity())
                                && PermissionChecker.hasStoragePermission(getContext(), getActivity()) ){
                            // LOGO dialog
                            final LogoDialog logoDialog = new LogoDialog();
                            // Positions: "0" shoots then crops (777 to 444), "1" picks then crops
                            // (333 to 444), "2" uploads a gallery file uncropped (666), and "3"
                            // shows "None Picture" and sends none_logo for the logo at once. Any
                            // other value does nothing.
                            logoDialog.setListener( position -> {
                                switch (position) {
                                    case "0":
                                        launchCamera();
                                        break;
                                    case "1":
                                        pickImage(333);
                                        break;
                                    case "2":
                                        pickImageFromGallery();
                                        break;
                                    case "3":
                                        binding.phoneInput.setText("None Picture");
                                        new ImageUploader().uploadImageData(requireContext(),"prev", "none_logo",
                                                new AppSession().userId,"company", language, rotation,"logo");
                                        break;
                                }
                            });

                            logoDialog.show(getChildFragmentManager(), "BSDialogLogo");
                        }else {
                            // [ 퍼미션 ] 설정
                            ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE },
                                    111);
                        }
                    }
                }
            }
        };
        // The logo button and the logo field share one handler, so both obey the same guards.
        binding.rightButton.setOnClickListener(onUploadImageClick);
        binding.phoneInput.setOnClickListener(onUploadImageClick);

        // Unlike the logo flow this has no template or read-only guard, only the permission check.
        View.OnClickListener onIntroduceImageClick = v -> {
            // introduce photo
            if ( PermissionChecker.hasCameraPermission(getContext(), getActivity())
                    && PermissionChecker.hasStoragePermission(getContext(), getActivity()) ) {
                final IntroduceImageDialog dialog = new IntroduceImageDialog();
                // Position "0" picks then crops square (888 to 999), and "1" shows "None Picture"
                // and sends none_logo as selfPhoto at once.
                dialog.setListener( position -> {
                    switch (position) {
                        case "0":
                            pickImage(888);
                            break;
                        case "1":
                            binding.extraInput.setText("None Picture");
                            new ImageUploader().uploadImageData(requireContext(),"prev",
                                    "none_logo", new AppSession().userId ,"company", language, rotation, "selfPhoto");
                            break;
                    }
                });
                dialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");
            }else {
                // 카메라 퍼미션 체크
                ActivityCompat.requestPermissions(
                        requireActivity(),
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE },
                        111);
            }
        };
        binding.clearButton.setOnClickListener(onIntroduceImageClick);
        binding.extraInput.setOnClickListener(onIntroduceImageClick);

        // PREVIEW 버튼
        binding.submitButton.setOnClickListener( v -> {
            onPreviewClick(v);
        });

        View.OnClickListener onTemplateClick = v -> {
            onTemplateClick(v);
        };
        // The template button and field share one handler, so both obey the same guards.
        binding.backButton.setOnClickListener(onTemplateClick);
        binding.referenceInput.setOnClickListener(onTemplateClick);

        // The radios set companyTitle as each becomes checked: femaleRadio "1", maleRadio "0".
        binding.femaleRadio.setOnCheckedChangeListener((buttonView, isChecked )-> {
            onCountryFlagChecked(buttonView, isChecked);
        });
        binding.maleRadio.setOnCheckedChangeListener((buttonView, isChecked )-> {
            onCountryFlagUnchecked(buttonView, isChecked);
        });

        View.OnClickListener onBackgroundColorClick = v -> {
            onBackgroundColorClick(v);
        };
        // The background color button and field share one handler.
        binding.helpButton.setOnClickListener(onBackgroundColorClick);
        binding.weightInput.setOnClickListener(onBackgroundColorClick);

        View.OnClickListener onFontClick = v -> {
            onFontClick(v);
        };
        // The font field and cameraButton share one handler, so cameraButton opens the font
        // dialog.
        binding.companyInput.setOnClickListener(onFontClick);
        binding.cameraButton.setOnClickListener(onFontClick);

        // 홈페이지 길이 안내
        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The toast fires on each change that lands exactly on 30 characters, not on
                // lengths above it.
                if( binding.titleInput.getText().toString().length() == 30 ) {
                    new SharedToast(requireContext(), getString(R.string.product_4));
                }
            }
        });

        View.OnClickListener onBirthTypeClick = v -> {
            onBirthTypeClick(v);
        };
        binding.rateInput.setOnClickListener(onBirthTypeClick);
        binding.leftButton.setOnClickListener(onBirthTypeClick);

        // birth callback
        final Calendar now = new GregorianCalendar();
        // The picker starts at today, so in March the month index is 2; the first pick replaces
        // all three values.
        birthYear = now.get(Calendar.YEAR);
        birthMonth = now.get(Calendar.MONTH);
        birthDayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        // The listener holds this fragment to read and write the birth fields and lastNameInput.
        final BirthDateClickListener birthDateListener = new BirthDateClickListener(this);
        binding.lastNameInput.setOnClickListener(birthDateListener);

        // Each SNS icon opens its account dialog, whose callback stores the value and switches
        // that icon.
        binding.statusImage.setOnClickListener(v -> {
            onInstagramClick(v);
        });
        binding.avatarImage.setOnClickListener(v -> {
            onFacebookClick(v);
        });
        binding.logoImage.setOnClickListener(v -> {
            openTwitterAccountDialog(v);
        });
        // 네이버블로그 버튼
        binding.infoImage.setOnClickListener(v -> {
            openNaverBlogAccountDialog(v);
        });

        return binding.getRoot();
    }
    /**
     * Unregistering when the view goes stops the event methods from reaching binding after its
     * views are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches to company service mode. The event's template, font, color and logo fill their
     * fields, and those fields become non-focusable with taps showing product_13 and long presses
     * consumed. The matching buttons are disabled, and later template, color, font and logo clicks
     * only toast.
     */
    @Subscribe
    @SuppressLint("ClickableViewAccessibility")
    public void onEvent_companyService(CompanyServiceEvent event) {
        isCompanyServiceMode = true;

        binding.referenceInput.setText(event.getTemplate());
        binding.companyInput.setText(event.getFont());
        binding.weightInput.setText(event.getBackgroundColor());
        binding.phoneInput.setText(event.getLogo());

        // The event values go into view model entries under their existing names: template to
        // companyCertification, font to companyInstagram, color to companyAboutMe and logo to
        // companyLanguage. companyCertification lets the next Finish fetch the template's
        // settings.
        viewModel.companyCertification.setValue(event.getTemplate());
        viewModel.companyInstagram.setValue(event.getFont());
        viewModel.companyAboutMe.setValue(event.getBackgroundColor());
        viewModel.companyLanguage.setValue(event.getLogo());

        binding.referenceInput.setFocusable(false);
        binding.companyInput.setFocusable(false);
        binding.weightInput.setFocusable(false);
        binding.phoneInput.setFocusable(false);

        binding.backButton.setEnabled(false);
        binding.rightButton.setEnabled(false);
        binding.helpButton.setEnabled(false);
        binding.cameraButton.setEnabled(false);

        binding.referenceInput.setOnTouchListener( (v, e) -> onProductTouch(v, e) );
        binding.companyInput.setOnTouchListener( (v, e) -> onProductTouch(v, e) );
        binding.weightInput.setOnTouchListener( (v, e) -> onProductTouch(v, e) );
        binding.phoneInput.setOnTouchListener( (v, e) -> onProductTouch(v, e) );

        binding.referenceInput.setOnLongClickListener( (v) -> true );
        binding.companyInput.setOnLongClickListener( (v) -> true );
        binding.weightInput.setOnLongClickListener( (v) -> true );
        binding.phoneInput.setOnLongClickListener( (v) -> true );
    }

    @Subscribe
    public void onEvent_getPost_template(PostTemplateEvent event){
        EditText templateInput = binding.referenceInput;
        throw null;
    }
}
