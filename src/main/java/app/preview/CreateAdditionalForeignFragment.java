/*
 * Collects the fields of an additional foreign-language card and sends them to a preview. The form
 * shares VisitorCardViewModel with the host activity; once the view model's formState reports
 * "Finish", switches, texts and SNS icons are filled from loaded data. Dialogs for template, logo,
 * colour, font, birth type and SNS accounts write their choices back into the binding or the view
 * model. Picked or captured images return through onActivityResult, where they are cropped,
 * rescaled, saved and uploaded. EventBus events can set the template fields and lock them, and the
 * preview button validates, packs every value into an Intent, creates the card through
 * CardRepository and opens the preview from its callback.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.CountryCodeAdapter;
import app.base.Logger;
import app.base.MediaUriResolver;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.base.ShiftApiClient2;
import app.databinding.FormBinding2;
import app.dialog.BackgroundColorDialog;
import app.dialog.BirthTypeDialog2;
import app.dialog.FontSelectDialog;
import app.dialog.HobbyCertDialog;
import app.dialog.IntroduceImageDialog;
import app.dialog.LogoDialog;
import app.dialog.SnsAccountDialog;
import app.dialog.TemplateSelectDialog;
import app.event.CompanyServiceEvent;
import org.greenrobot.eventbus.EventBus;
import app.event.PostTemplateEvent;
import app.util.PhoneInfo;
import app.permission.PermissionChecker;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignPreviewActivity;

import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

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
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Form state lives in the binding, the shared view model, two SharedPreferences files and the
 * fields below, and several handlers read what others wrote. For example, logoFlag and
 * introduceFlag are set by fetchCompanyInfo, applyTemplate or the post-template event, and are
 * then read by the logo click guard and the crop steps.
 */
public class CreateAdditionalForeignFragment extends Fragment {
    /**
     * Preferences file "Add_Company_Service": "Check_C_code" and "company_code" are cleared in
     * onCreateView and set to "Join" plus a stored company code when both template and logo prefs
     * exist. The company code is sent with the card and with the preview extras, and onFontClick
     * reads "Check_C_code".
     */
    private SharedPreferences addCompanyPrefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Preferences file "switch", which keeps the birthday switch under "birth_switch" across
     * screens.
     */
    private SharedPreferences switchPrefs;
    /**
     * Launch extras from the host activity's Intent, any of which may be null; previewCard
     * forwards the three visitor values only when visitorSeq is non-null.
     */
    private String rotation, language, visitorSeq, visitorCode, visitorNow;
    private CountryCodeAdapter mobileCountryAdapter, phoneCountryAdapter, faxCountryAdapter;
    /**
     * Dial codes with a leading "+", written by the spinner listeners in setupCountryCodes; they
     * stay null until a spinner reports a selection.
     */
    private String mobileCountryCode, phoneCountryCode, faxCountryCode;
    /**
     * "1" when the birthday switch is on and "0" when off; sent as birth_flag in the preview
     * extras and passed to createCard.
     */
    private String birthFlag;
    /**
     * logoCode "n" means the template has no background colour: applyTemplate clears the colour
     * text and onBackgroundColorClick refuses the dialog. photoPath and photoName are set by
     * createImageFile, and savedDirPath by saveBitmap.
     */
    private String logoCode = "", photoPath, savedDirPath, photoName;
    /**
     * logoFlag and introduceFlag double as the crop aspect X and Y for logos; when both are 0 the
     * template takes no logo, so the logo click is refused and applyTemplate writes "None
     * Picture".
     */
    private int logoFlag = 0;
    private int introduceFlag = 0;
    /**
     * Path of the image handed to the uploader, taken from the gallery resolver or from the crop
     * output file.
     */
    private String imagePath;
    private String introduceText;
    /**
     * captureUri is the crop input (camera FileProvider URI or picked content URI); cropUri is a
     * file URI from createImageFile that the crop activity writes to.
     */
    private Uri captureUri;
    private Uri cropUri;
    /**
     * Directory Pictures/shift under the external storage root; createImageFile creates it on
     * demand.
     */
    private File photoDir = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/");
    private String photoFileName;
    private VisitorCardViewModel viewModel;
    /**
     * Set to true only by onEvent_companyService; once true, the template, logo and background
     * colour clicks show a toast instead of their dialogs.
     */
    private Boolean fromCompanyService = false;
    FormBinding2 binding;
    /**
     * The fields birthYear, birthMonth and birthDay are package-visible so AdditionalForeignBirthDatePicker and
     * DateSetHandler can read and write them. birthMonth is zero-based, as Calendar.MONTH is.
     */
    int birthYear;
    int birthMonth;
    int birthDay;

    /**
     * Wires the whole form. The formState observer and the spinners are set up before
     * viewModel.loadCardInfo starts loading, and the birth switch listener is attached only after
     * its stored state is restored.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_additional_foreign, container, false);
        // The view model is scoped to the activity, so other fragments of the same activity see
        // the same LiveData values.
        viewModel = new ViewModelProvider(requireActivity()).get(VisitorCardViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // This registration is undone in onDestroyView, so events stop once its view is gone.
        EventBus.getDefault().register(this);
        // PrefHelper must be initialised here because the formState observer reads the additional
        // template, logo, colour, font and company code keys through it.
        PrefHelper.init(requireContext());
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        language = requireActivity().getIntent().getStringExtra("language");
        visitorSeq = requireActivity().getIntent().getStringExtra("getVisitor_seq");
        visitorCode = requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow = requireActivity().getIntent().getStringExtra("getVisitor_now");

        // Each new view starts with an empty company code and "Check_C_code", so a company choice
        // from an earlier visit counts only if the observer restores it from PrefHelper.
        addCompanyPrefs = requireContext().getSharedPreferences("Add_Company_Service", Context.MODE_PRIVATE);
        prefsEditor = addCompanyPrefs.edit();
        prefsEditor.putString("Check_C_code", "");
        prefsEditor.putString("company_code", "");
        prefsEditor.apply();

        // Runs each time formState changes, but only acts once loading reports "Finish". Each getValue()
        // result here is compared with equals, so a null value would throw.
        viewModel.formState.observe(getViewLifecycleOwner(), state -> {
            if (viewModel.formState.getValue().equals("Finish")) {

                // zipCode serves as the mobile flag: "0" checks the Off button, and any other
                // value checks On. The check listeners added later write "1" or "0" back into
                // zipCode.
                if (viewModel.zipCode.getValue().equals("0"))
                    binding.mobileFlagOffButton.setChecked(true);
                else binding.mobileFlagOnButton.setChecked(true);

                // An empty birthdayType falls back to the birthday held in CardInfoRepository.
                if (viewModel.birthdayType.getValue().equals("")) binding.birthDayText.setText(CardInfoRepository.birthDay);
                // Explicit calendarType values win; an empty one falls back to
                // CardInfoRepository.birthType, where "lunar" gives "Lunar calendar" and anything
                // else gives "Solar calendar". Any other calendarType leaves the text as it is.
                if (viewModel.calendarType.getValue().equals("Lunar calendar")) binding.birthTypeText.setText("Lunar calendar");
                else if (viewModel.calendarType.getValue().equals("Solar calendar")) binding.birthTypeText.setText("Solar calendar");
                else if (viewModel.calendarType.getValue().equals("")) {
                    if (CardInfoRepository.birthType.equals("lunar")) binding.birthTypeText.setText("Lunar calendar");
                    else binding.birthTypeText.setText("Solar calendar");
                }

                // Each SNS icon shows "on" when its view model field is non-empty; these are the
                // same fields that setInstagram, setFacebook, setTwitter and setNaverBlog write.
                if (viewModel.vcardUrl.getValue().equals("")) binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
                else binding.instagramButton.setImageResource(R.drawable.ic_insta_on);

                if (viewModel.teamName.getValue().equals("")) binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
                else binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);

                if (viewModel.officeNumber.getValue().equals("")) binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
                else binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);

                if (viewModel.extension.getValue().equals("")) binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
                else binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);

                // Restoring requires both the template and the logo prefs to be non-empty. Marking
                // "Check_C_code" as "Join" lets onFontClick block the font dialog while
                // companyLogo is also set.
                if (!PrefHelper.getString(PrefHelper.additionalTemplateKey, "").equals("") && !PrefHelper.getString(PrefHelper.additionalLogoKey, "").equals("")) {
                    binding.templateName.setText(PrefHelper.getString(PrefHelper.additionalTemplateKey, ""));
                    binding.logoName.setText(PrefHelper.getString(PrefHelper.additionalLogoKey,""));
                    binding.backgroundColorText.setText(PrefHelper.getString(PrefHelper.additionalBackgroundColorKey,""));
                    binding.fontName.setText(PrefHelper.getString(PrefHelper.additionalFontKey,""));
                    prefsEditor.putString("Check_C_code", "Join");
                    prefsEditor.putString("company_code", PrefHelper.getString(PrefHelper.additionalCompanyCodeKey,""));
                    prefsEditor.apply();
                }

                // Runs after the restore so that a non-empty visitorCode locks the template, logo,
                // colour and font fields whatever was just filled in.
                lockCompanyFields();

                String ageGroup = viewModel.ageGroup.getValue();
                // A non-empty ageGroup triggers an async template settings request that sets
                // logoCode, logoFlag and introduceFlag.
                if (!ageGroup.equals("")) fetchCompanyInfo(ageGroup);

                SharedPreferences permission = requireContext().getSharedPreferences("Permission", Context.MODE_PRIVATE);
                // Unless the "Permission" prefs record READ_PHONE_STATE as true, the phone-number
                // permission is requested with code 100. API 26 and later ask for
                // READ_PHONE_NUMBERS, and older versions ask for READ_PHONE_STATE.
                if (!permission.getBoolean("READ_PHONE_STATE", false)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 100);
                    else ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                }

                // The device's own number is pre-filled into viewModel.birthday only when phone
                // permission is held and that value is still empty, so a loaded value is never
                // overwritten.
                if (PermissionChecker.hasPhonePermission(requireContext(), requireActivity()) && viewModel.birthday.getValue().equals("")) {
                    String mobileNumber = new PhoneInfo(requireContext()).getMobileNumber();
                    String mobileCountry = "+" + new PhoneInfo(requireContext()).getMobileCountry();
                    if (mobileNumber != null && !mobileNumber.equals("")) {
                        // With country "1", the "+1" prefix is removed: "+15551234567" becomes
                        // "5551234567". Any other prefix is replaced with "0": with country "44",
                        // "+447700900123" becomes "07700900123".
                        if (mobileCountry.equals("+1")) mobileNumber = mobileNumber.replace(mobileCountry, "");
                        else mobileNumber = mobileNumber.replace(mobileCountry, "0");
                        viewModel.birthday.setValue(mobileNumber);
                    }
                }
            }
        });

        setupCountryCodes();
        viewModel.loadCardInfo(prefsEditor, rotation, language);

        switchPrefs = requireContext().getSharedPreferences("switch", Context.MODE_PRIVATE);
        SharedPreferences.Editor switchEditor = switchPrefs.edit();
        // A missing key and a stored false both leave the switch off with birthFlag "0".
        if (switchPrefs.contains("birth_switch") && (switchPrefs.getBoolean("birth_switch", false))) {
            binding.birthSwitch.setChecked(true);
            birthFlag = "1";
        } else {
            binding.birthSwitch.setChecked(false);
            birthFlag = "0";
        }

        // Attaching the listener after setChecked keeps the restore from saving the pref again or
        // sending a "my_birth" event.
        binding.birthSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onBirthSwitchChanged(switchEditor, buttonView, isChecked));

        binding.companyServiceButton.setOnClickListener(view -> {
            // Opens the company service screen for the "additional" card type, passing the current
            // language and rotation through.
            Intent intent = new Intent(getContext(), CompanyServiceCertifiedActivity.class);
            intent.putExtra("type", "additional");
            intent.putExtra("language", language);
            intent.putExtra("rotation", rotation);
            startActivity(intent);
        });

        // Each tap adds a new line so the user can type another certification entry.
        binding.certificationAddButton.setOnClickListener(view -> binding.certificationText.append("\n"));

        // One listener serves both the certification and hobby fields; it returns false, so normal
        // text editing still gets the touch.
        View.OnTouchListener certificationListener = (v, e) -> onCertificationTouch(v, e);

        binding.certificationText.setOnTouchListener(certificationListener);
        binding.hobbyText.setOnTouchListener(certificationListener);

        // Checks run in this order: a visitor code or company service lock, no template yet, a
        // template whose logoFlag and introduceFlag are both 0, and missing camera or storage
        // permission (requested with code 111). Only then is the logo dialog shown.
        View.OnClickListener logoOnClickListener = view -> {
            if (viewModel.visitorCode.getValue() != null && !viewModel.visitorCode.getValue().equals(""))
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            else if (fromCompanyService)
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            else if (binding.templateName.getText().toString().equals(""))
                new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            else if (logoFlag == 0 && introduceFlag == 0)
                new SharedToast(requireContext(), requireContext().getString(R.string.product_2));
            else if (!PermissionChecker.hasCameraPermission(getContext(), getActivity()) || !PermissionChecker.hasStoragePermission(getContext(), getActivity()))
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
            else {
                LogoDialog logoDialog = new LogoDialog();
                logoDialog.setListener(item -> {
                    // "0" takes a photo (777 then crop 444), "1" picks an image to crop (333 then
                    // 444), and "2" picks an image uploaded as is (666).
                    switch (item) {
                        case "0": openCamera(); break;
                        case "1": pickImage(333); break;
                        case "2": pickLogoFromGallery(); break;
                        case "3":
                            // Choosing "3" labels the logo "None Picture" and uploads a
                            // "none_logo" marker in "prev" mode instead of an image file.
                            binding.logoName.setText("None Picture");
                            new ImageUploader().uploadImageData(requireContext(), "prev", "none_logo", new AppSession().userId, "additional", language, rotation, "logo");
                            break;
                    }
                });
                logoDialog.show(getChildFragmentManager(), "BSDialogLogo");
            }
        };

        binding.logoButton.setOnClickListener(logoOnClickListener);
        binding.logoName.setOnClickListener(logoOnClickListener);

        // The self photo needs only the camera and storage permissions. Its "0" option picks an
        // image with code 888, which leads to the square crop and the 999 branch.
        View.OnClickListener selfPhotoOnClickListener = v -> {
            if (!PermissionChecker.hasCameraPermission(getContext(), getActivity()) || !PermissionChecker.hasStoragePermission(getContext(), getActivity()))
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 111);
            else {
                IntroduceImageDialog introduceImageDialog = new IntroduceImageDialog();
                introduceImageDialog.setListener(item -> {
                    switch (item) {
                        case "0": pickImage(888); break;
                        case "1":
                            binding.selfPhotoText.setText("None Picture");
                            new ImageUploader().uploadImageData(requireContext(), "prev", "none_logo", new AppSession().userId, "additional", language, rotation, "selfPhoto");
                            break;
                    }
                });
                introduceImageDialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");
            }
        };

        binding.selfPhotoButton.setOnClickListener(selfPhotoOnClickListener);
        binding.selfPhotoText.setOnClickListener(selfPhotoOnClickListener);

        binding.previewButton.setOnClickListener(this::previewCard);

        View.OnClickListener templateOnClickListener = this::onTemplateClick;

        binding.templateButton.setOnClickListener(templateOnClickListener);
        binding.templateName.setOnClickListener(templateOnClickListener);

        binding.mobileFlagOnButton.setOnCheckedChangeListener(this::onMobileFlagOn);

        binding.mobileFlagOffButton.setOnCheckedChangeListener(this::onMobileFlagOff);

        View.OnClickListener backgroundColorOnClickListener = this::onBackgroundColorClick;

        binding.backgroundColorButton.setOnClickListener(backgroundColorOnClickListener);
        binding.backgroundColorText.setOnClickListener(backgroundColorOnClickListener);

        View.OnClickListener fontOnClickListener = this::onFontClick;

        binding.fontName.setOnClickListener(fontOnClickListener);
        binding.fontButton.setOnClickListener(fontOnClickListener);

        // Shows a notice when the homepage text reaches exactly 30 characters; the check is for
        // equality, so lengths past 30 do not repeat it.
        binding.homepageText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the current field text rather than s; both hold the same text inside
                // onTextChanged.
                if (binding.homepageText.getText().toString().length() == 30)
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_4));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        View.OnClickListener birthTypeClickListener = this::onBirthTypeClick;

        binding.birthTypeText.setOnClickListener(birthTypeClickListener);
        binding.birthTypeButton.setOnClickListener(birthTypeClickListener);

        // The birth date fields start at today's date; birthMonth is zero-based like
        // Calendar.MONTH.
        Calendar cal = new GregorianCalendar();
        birthYear = cal.get(Calendar.YEAR);
        birthMonth = cal.get(Calendar.MONTH);
        birthDay = cal.get(Calendar.DAY_OF_MONTH);

        // The picker keeps a reference to this fragment; DateSetHandler writes the chosen date
        // back into birthYear, birthMonth and birthDay.
        AdditionalForeignBirthDatePicker birthDatePicker = new AdditionalForeignBirthDatePicker(this);
        binding.birthDayText.setOnClickListener(birthDatePicker);

        binding.instagramButton.setOnClickListener(view -> onInstagramClick(view));
        binding.facebookButton.setOnClickListener(view -> onFacebookClick(view));
        binding.twitterButton.setOnClickListener(view -> showTwitterDialog(view));
        binding.naverBlogButton.setOnClickListener(view -> showNaverBlogDialog(view));
        return binding.getRoot();
    }

    private void showTwitterDialog(View view) {
        // The dialog opens with the current officeNumber value, and its result goes to setTwitter.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.officeNumber.getValue(),
                "tw_EN", requireContext().getString(R.string.tw_account), requireContext().getString(R.string.tw_account2));
        snsAccountDialog.setSnsCallback(this::setTwitter);
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * Stores the account in viewModel.extension and switches the icon on for a non-empty value and
     * off for an empty one. requestFocus moves focus to the button.
     */
    private void setNaverBlog(String naverBlog) {
        viewModel.extension.setValue(naverBlog);
        if (!naverBlog.equals("")) binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);
        else binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
        binding.naverBlogButton.requestFocus();
    }

    /**
     * Saves the switch state and reports it as event "my_birth" with "1" or "0". birthFlag is
     * updated to match the switch.
     */
    private void onBirthSwitchChanged(SharedPreferences.Editor editor, CompoundButton buttonView, boolean isChecked) {
        birthFlag = isChecked ? "1" : "0";
        if (isChecked) {
            editor.putBoolean("birth_switch", true);
            editor.apply();
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "1");
        } else {
            editor.putBoolean("birth_switch", false);
            editor.apply();
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "0");
        }
    }

    /**
     * Opens the SNS dialog seeded with viewModel.extension; the callback writes the result through
     * setNaverBlog.
     */
    private void showNaverBlogDialog(View view) {
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.extension.getValue(),
                "nb_EN", requireContext().getString(R.string.nb_account), requireContext().getString(R.string.nb_account2));
        snsAccountDialog.setSnsCallback(this::setNaverBlog);
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * Acts only on ACTION_UP, when a HobbyCertDialog is constructed with the fragment's child
     * manager. Returning false leaves the touch to the text field.
     */
    private boolean onCertificationTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            HobbyCertDialog hobbyCertDialog = new HobbyCertDialog(requireContext(), getChildFragmentManager());
        }
        return false;
    }

    /**
     * Used for fields locked by a company service event: it shows the locked notice on finger-up
     * and returns false.
     */
    private boolean onCompanyFieldTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP)
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        return false;
    }

    /**
     * Three separate adapters let the mobile, phone and fax spinners hold different countries. All
     * three start on the SIM's country when CountryCodeAdapter finds its ISO code, and an index of
     * -1 leaves each spinner on its default row.
     */
    private void setupCountryCodes() {
        mobileCountryAdapter = new CountryCodeAdapter(requireContext());
        phoneCountryAdapter = new CountryCodeAdapter(requireContext());
        faxCountryAdapter = new CountryCodeAdapter(requireContext());

        binding.mobileCountrySpinner.setAdapter(mobileCountryAdapter);
        binding.phoneCountrySpinner.setAdapter(phoneCountryAdapter);
        binding.faxCountrySpinner.setAdapter(faxCountryAdapter);

        // getSystemService may return null, so the SIM lookup is skipped in that case.
        TelephonyManager telMgr = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telMgr != null) {
            String iso = telMgr.getSimCountryIso();
            int index = CountryCodeAdapter.getIndexByIso(iso);
            if (index > -1) {
                binding.mobileCountrySpinner.setSelection(index);
                binding.phoneCountrySpinner.setSelection(index);
                binding.faxCountrySpinner.setSelection(index);
            }
        }

        binding.mobileCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Prefixes the dial code with "+": a dial code of "44" at the chosen position
                // gives "+44".
                mobileCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.phoneCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                phoneCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.faxCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                faxCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds a Retrofit client for each call and fetches the template settings for ageGroup
     * asynchronously. Results arrive on the callback after onCreateView has returned.
     */
    private void fetchCompanyInfo(String ageGroup) {
        // the logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient API_CLIENT = clientBuilder.build();

        Retrofit RETROFIT = new Retrofit.Builder()
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(API_CLIENT).build();

        ApiService apiService = RETROFIT.create(ApiService.class);
        Call<ResponseModels.TempletSelectInfo> call = apiService.getTemplateSetting(ageGroup);
        call.enqueue(new Callback<ResponseModels.TempletSelectInfo>() {
            @Override
            public void onFailure(Call<ResponseModels.TempletSelectInfo> call, Throwable t) {
                // The fragment may be detached when the call fails; without a context the failure
                // is dropped instead of calling requireContext.
                Context context = getContext();
                if (context == null) return;
                new SharedToast(context, context.getString(R.string.network_is_not_connected));
            }

            @Override
            public void onResponse(Call<ResponseModels.TempletSelectInfo> call, Response<ResponseModels.TempletSelectInfo> response) {
                if (response.isSuccessful()) {
                    ResponseModels.TempletSelectInfo info = response.body();
                    if (info != null) {
                        // logoCode takes the response's getBackgroundColorYn value, so "n" here
                        // later disables the background colour dialog.
                        logoCode = info.getBackgroundColorYn();

                        // Empty sizes default to 1, and others are parsed as integers. For
                        // example, width "3" and height "" give logoFlag 3 and introduceFlag 1, so
                        // the logo crop runs at aspect 3:1.
                        if (info.getLogoWidth().equals("")) logoFlag = 1;
                        else logoFlag = Integer.parseInt(info.getLogoWidth());

                        if (info.getLogoHeight().equals("")) introduceFlag = 1;
                        else introduceFlag = Integer.parseInt(info.getLogoHeight());

                        introduceText = info.getGreetingSize();
                    }
                }
            }
        });
    }

    /**
     * Takes effect only when viewModel.visitorCode is non-empty. The template, logo, colour and
     * font buttons are disabled, their text fields lose focusability, long clicks are consumed by
     * returning true, and touches show the locked notice.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void lockCompanyFields() {
        if (viewModel.visitorCode.getValue() != null && !viewModel.visitorCode.getValue().equals("")) {
            binding.templateButton.setEnabled(false);
            binding.logoButton.setEnabled(false);
            binding.backgroundColorButton.setEnabled(false);
            binding.fontButton.setEnabled(false);

            binding.templateName.setFocusable(false);
            binding.logoName.setFocusable(false);
            binding.backgroundColorText.setFocusable(false);
            binding.fontName.setFocusable(false);

            View.OnLongClickListener longClickListener = v -> true;

            binding.templateName.setOnLongClickListener(longClickListener);
            binding.logoName.setOnLongClickListener(longClickListener);
            binding.backgroundColorText.setOnLongClickListener(longClickListener);
            binding.fontName.setOnLongClickListener(longClickListener);

            View.OnTouchListener fieldTouchListener = (v, e) -> onLockedFieldTouch(v, e);

            binding.templateName.setOnTouchListener(fieldTouchListener);
            binding.logoName.setOnTouchListener(fieldTouchListener);
            binding.backgroundColorText.setOnTouchListener(fieldTouchListener);
            binding.fontName.setOnTouchListener(fieldTouchListener);
        }
    }

    /**
     * Asks the media scanner to index the file at photoPath, which was set by the last
     * createImageFile call, and then shows a notice.
     */
    private void scanSavedPhoto() {
        final Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(photoPath)));
        requireContext().sendBroadcast(scanIntent);
        new SharedToast(requireContext(), requireContext().getString(R.string.product_12));
    }

    /**
     * Runs only if some activity can handle ACTION_IMAGE_CAPTURE; otherwise a notice is shown. The
     * camera writes into captureUri, a FileProvider URI whose authority is the package name.
     * cropUri points to the same file through a plain file URI, which the later crop step writes
     * to.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                cropUri = Uri.fromFile(photoFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If creating the file failed, photoFile stays null and the camera is not started.
            if (photoFile != null) {
                captureUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName(), photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
                startActivityForResult(intent, 777);
            }
        } else new SharedToast(requireContext(), requireContext().getString(R.string.product_11));
    }

    /**
     * The second setType replaces the first, so the pick Intent carries
     * "vnd.android.cursor.dir/image". requestCode decides which onActivityResult branch handles
     * the result.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same pick as pickImage, fixed to code 666, whose branch uploads the picked file without
     * cropping.
     */
    private void pickLogoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(intent, 666);
    }

    /**
     * Creates the fragment with an empty arguments bundle; everything it needs comes from the host
     * activity's Intent.
     */
    public static CreateAdditionalForeignFragment newInstance() {
        Bundle args = new Bundle();
        CreateAdditionalForeignFragment fragment = new CreateAdditionalForeignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks run in a fixed order, and the first empty field shows its own notice and returns
     * false. The self photo, email and other optional fields are not checked.
     */
    private boolean validateRequiredFields() {
        if (binding.templateName.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            return false;
        } else if (binding.logoName.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_14));
            return false;
        } else if (binding.name.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_7));
            return false;
        } else if (binding.mobileNumber.getText().toString().equals("")) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_8));
            return false;
        } else if (binding.birthDayText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_9));
            return false;
        } else if (binding.birthTypeText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_10));
            return false;
        }
        return true;
    }

    /**
     * Shows the locked notice on finger-up for fields locked by lockCompanyFields; returning false
     * keeps the touch going to the field.
     */
    private boolean onLockedFieldTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP)
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        return false;
    }

    /**
     * Called from the CardRepository listener, and opens the preview with the intent built in
     * previewCard.
     */
    private void launchPreview(Intent intent, boolean success) {
        startActivity(intent);
    }

    /**
     * The preview runs only after validation passes. A "None Picture" label is sent as the marker
     * "none_logo" and any other label as "". The card is created in "prev" mode, and the preview
     * activity starts from the repository's callback.
     */
    private void previewCard(View view) {
        if (validateRequiredFields()) {
            Intent intent = new Intent(this.getContext(), CreateAdditionalForeignPreviewActivity.class);
            if (binding.logoName.getText().toString().equals("None Picture"))
                intent.putExtra("none_logo", "none_logo");
            else intent.putExtra("none_logo", "");
            if (binding.selfPhotoText.getText().toString().equals("None Picture"))
                intent.putExtra("introduce_none_logo", "none_logo");
            else intent.putExtra("introduce_none_logo", "");
            if (visitorSeq != null) {
                intent.putExtra("getVisitor_seq", visitorSeq);
                intent.putExtra("getVisitor_code", visitorCode);
                intent.putExtra("getVisitor_now", visitorNow);
            }
            // Must run before createCard below, because putCardExtras rewrites viewModel.zipCode
            // from the mobile radio buttons and createCard then reads that value.
            putCardExtras(intent);

            CardRepository repository = new CardRepository();
            repository.setListener(success -> launchPreview(intent, success));
            // The first ID is the session user ID with "_E" appended. The empty strings sit in the
            // address, address detail and zip positions, matching the empty extras set in
            // putCardExtras.
            repository.createCard(
                    requireContext(),
                    new AppSession().userId + "_E",
                    new AppSession().userId,
                    addCompanyPrefs.getString("company_code", ""),
                    language, rotation, "additional",
                    binding.name.getText().toString(),
                    binding.companyName.getText().toString(),
                    binding.depart.getText().toString(),
                    binding.position.getText().toString(),
                    viewModel.zipCode.getValue(),
                    mobileCountryCode, binding.mobileNumber.getText().toString(),
                    phoneCountryCode, binding.phoneNumber.getText().toString(),
                    faxCountryCode, binding.faxNumber.getText().toString(),
                    "", "",
                    "", binding.state.getText().toString(),
                    binding.city.getText().toString(), binding.street.getText().toString(),
                    binding.etc.getText().toString(), binding.postal.getText().toString(),
                    binding.logoName.getText().toString(), binding.templateName.getText().toString(),
                    binding.backgroundColorText.getText().toString(), binding.fontName.getText().toString(),
                    binding.birthDayText.getText().toString(), binding.birthTypeText.getText().toString(),
                    birthFlag,
                    binding.email.getText().toString(), binding.homepageText.getText().toString(), binding.aboutMe.getText().toString(),
                    binding.selfPhotoText.getText().toString(), binding.certificationText.getText().toString(),
                    binding.hobbyText.getText().toString(), viewModel.vcardUrl.getValue(), viewModel.teamName.getValue(),
                    viewModel.officeNumber.getValue(), viewModel.extension.getValue(), "", "prev");
        }
    }

    /**
     * The dialog's flag becomes logoFlag and its logoFlag argument becomes introduceFlag. A
     * logoCode of "n" clears the background colour, and both flags 0 sets the logo label to "None
     * Picture". For example, title "A" with code "n" and flags 0 and 0 yields template "A", no
     * colour and "None Picture".
     */
    private void applyTemplate(String title, String logoCode, int flag, int logoFlag, String size) {
        this.logoCode = logoCode;
        this.logoFlag = flag;
        introduceFlag = logoFlag;
        this.binding.templateName.setText(title);

        if (this.logoCode.equals("n"))
            this.binding.backgroundColorText.setText("");

        if (this.logoFlag == 0 && introduceFlag == 0)
            this.binding.logoName.setText("None Picture");
    }

    /**
     * The same visitor code and company service locks as the logo click apply; otherwise the
     * "Extra" template dialog opens and its choice goes through applyTemplate.
     */
    private void onTemplateClick(View view) {
        if (viewModel.visitorCode.getValue() != null && !viewModel.visitorCode.getValue().equals(""))
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        else if (fromCompanyService)
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        else {
            TemplateSelectDialog templateDialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Extra");
            templateDialog.setListener((title, logoCode, flag, logoFlag, size) -> applyTemplate(title, logoCode, flag, logoFlag, size));
            templateDialog.show(getChildFragmentManager(), "BSDialogTemplate");
        }
    }

    /**
     * Only the newly checked button writes zipCode, so the button being unchecked at the same
     * moment does not overwrite it.
     */
    private void onMobileFlagOn(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) viewModel.zipCode.setValue("1");
    }

    private void onMobileFlagOff(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) viewModel.zipCode.setValue("0");
    }

    private void setBackgroundColor(String hexColor) {
        binding.backgroundColorText.setText(hexColor);
    }

    /**
     * Refusals come in order: locked by visitor code, locked by company service, no template yet,
     * and a template whose logoCode is "n". Only after those checks does the "foreign" colour
     * dialog open.
     */
    private void onBackgroundColorClick(View view) {
        if (viewModel.visitorCode.getValue() != null && !viewModel.visitorCode.getValue().equals(""))
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        else if (fromCompanyService)
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        else if (binding.templateName.getText().toString().equals(""))
            new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
        else if (logoCode.equals("n"))
            new SharedToast(requireContext(), requireContext().getString(R.string.product_3));
        else {
            BackgroundColorDialog backgroundColorDialog = new BackgroundColorDialog("foreign");
            backgroundColorDialog.setListener(this::setBackgroundColor);
            backgroundColorDialog.show(getChildFragmentManager(), "BSDialogBgColor");
        }
    }

    /**
     * The font label shows the selected option's value field.
     */
    private void setFont(OptionItem item) {
        binding.fontName.setText(item.value);
    }

    private void onFontClick(View view) {
        // When companyLogo is non-empty and "Check_C_code" is "Join", the font field is disabled
        // for the rest of this view and only a notice appears. Otherwise the font dialog opens.
        if (!viewModel.companyLogo.getValue().equals("") && addCompanyPrefs.getString("Check_C_code", "").equals("Join")) {
            binding.fontName.setFocusable(false);
            binding.fontName.setEnabled(false);
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        } else {
            FontSelectDialog fontSelectDialog = new FontSelectDialog(requireContext(), requireActivity());
            fontSelectDialog.setFontSelectListener(this::setFont);
            fontSelectDialog.show(getChildFragmentManager(), "BSDialogFontWv");
        }
    }

    private void setBirthType(String type) {
        binding.birthTypeText.setText(type);
    }

    /**
     * The chosen type text is placed as is into birthTypeText, which putCardExtras later maps to
     * "lunar" or "solar".
     */
    private void onBirthTypeClick(View view) {
        BirthTypeDialog2 birthTypeDialog = new BirthTypeDialog2("foreign");
        birthTypeDialog.setListener(this::setBirthType);
        birthTypeDialog.show(getChildFragmentManager(), "BSDialogBirthType");
    }

    /**
     * Stores the account in viewModel.vcardUrl and shows the on icon only for a non-empty value.
     */
    private void setInstagram(String instagram) {
        viewModel.vcardUrl.setValue(instagram);
        if (!instagram.equals("")) binding.instagramButton.setImageResource(R.drawable.ic_insta_on);
        else binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
        binding.instagramButton.requestFocus();
    }

    private void onInstagramClick(View view) {
        // The dialog is seeded with the current vcardUrl, and its callback goes through
        // setInstagram.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.vcardUrl.getValue(),
                "is_EN", requireContext().getString(R.string.ins_account), requireContext().getString(R.string.ins_account2));
        snsAccountDialog.setSnsCallback(this::setInstagram);
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * Stores the account in viewModel.teamName and shows the on icon only for a non-empty value.
     */
    private void setFacebook(String facebook) {
        viewModel.teamName.setValue(facebook);
        if (!facebook.equals("")) binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);
        else binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
        binding.facebookButton.requestFocus();
    }

    private void onFacebookClick(View view) {
        // The dialog is seeded with the current teamName, and its callback goes through
        // setFacebook.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.teamName.getValue(),
                "fb_EN", requireContext().getString(R.string.fb_account), requireContext().getString(R.string.fb_account2));
        snsAccountDialog.setSnsCallback(this::setFacebook);
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * Stores the account in viewModel.officeNumber and shows the on icon only for a non-empty
     * value.
     */
    private void setTwitter(String twitter) {
        viewModel.officeNumber.setValue(twitter);
        if (!twitter.equals("")) binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);
        else binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
        binding.twitterButton.requestFocus();
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to the external storage root plus "/" + folderName
     * + "/" + photoName, creating the folder first. For example, folder "Pictures/shift" and name
     * "JPEG_x.jpg" give root/Pictures/shift/JPEG_x.jpg. The imageType "logo" or "introduce"
     * chooses which label is updated. On an exception, only a log line is written and no label
     * changes.
     */
    public void saveBitmap(Bitmap bitmap, String folderName, String photoName, String imageType) {
        File fileCacheItem;
        FileOutputStream out;
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String savePath = "/" + folderName + "/";

        filePath += savePath;
        savedDirPath = filePath;
        filePath += photoName;

        try {
            fileCacheItem = new File(savedDirPath);
            if (!fileCacheItem.isDirectory()) fileCacheItem.mkdirs();
            out = new FileOutputStream(savedDirPath + photoName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();

            // the field holds the name of the file picked or created last
            if (imageType.equals("logo")) binding.logoName.setText(this.photoName);
            else if (imageType.equals("introduce")) binding.selfPhotoText.setText(this.photoName);
        } catch (FileNotFoundException e) {
            Logger.log("");
        } catch (IOException e) {
            Logger.log("");
        }
    }

    
    /**
     * Starts the system crop activity on captureUri with the given aspect ratio, writing to
     * cropUri. Its result returns with code 999.
     */
    public void startCropSelfPhoto(int width, int height) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(captureUri, "image/*");
        cropIntent.putExtra("aspectX", width);
        cropIntent.putExtra("aspectY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        startActivityForResult(cropIntent, 999);
    }

    
    /**
     * The US locale keeps the timestamp digits ASCII, so names follow JPEG_yyyyMMdd_HHmmss.jpg.
     * Only the path is built here, and no file is created. The method also records the name and
     * path in photoFileName, photoPath and photoName, which saveBitmap, scanSavedPhoto and the
     * uploads read later.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en", "US")).format(new Date());
        String filename = "JPEG_" + timeStamp + ".jpg";
        File file;
        if (!photoDir.exists()) photoDir.mkdirs();
        file = new File(photoDir, filename);
        photoFileName = filename;
        photoPath = file.getPath();
        photoName = this.photoFileName;
        return file;
    }

    /**
     * Crops the logo source at aspect logoFlag:introduceFlag and writes the result to cropUri. Its
     * result returns with code 444.
     */
    public void startCropImage(int originalWidth, int originalHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(captureUri, "image/*");
        intent.putExtra("aspectX", originalWidth);
        intent.putExtra("aspectY", originalHeight);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        startActivityForResult(intent, 444);
    }

    
    /**
     * Copies every form value into the preview Intent. It also writes zipCode from the mobile
     * radio buttons as a side effect: Off gives "0", and anything else gives "1".
     */
    void putCardExtras(Intent intent) {
        intent.putExtra("companyCode", addCompanyPrefs.getString("company_code", ""));
        intent.putExtra("language", language);
        intent.putExtra("rotation", rotation);
        intent.putExtra("type", "additional");
        intent.putExtra("name", binding.name.getText().toString());
        intent.putExtra("companyName", binding.companyName.getText().toString());
        intent.putExtra("depart", binding.depart.getText().toString());
        intent.putExtra("position", binding.position.getText().toString());
        
        if (binding.mobileFlagOffButton.isChecked()) viewModel.zipCode.setValue("0");
        else viewModel.zipCode.setValue("1");
        
        intent.putExtra("mobile_flag", viewModel.zipCode.getValue());
        intent.putExtra("mobileCountry", mobileCountryCode);
        intent.putExtra("mobileNumber", binding.mobileNumber.getText().toString());
        intent.putExtra("phoneCountry", phoneCountryCode);
        intent.putExtra("phoneNumber", binding.phoneNumber.getText().toString());
        intent.putExtra("faxCountry", faxCountryCode);
        intent.putExtra("faxNumber", binding.faxNumber.getText().toString());
        intent.putExtra("address", "");
        intent.putExtra("addressDetail", "");
        intent.putExtra("zipCode", "");
        
        intent.putExtra("state", binding.state.getText().toString());
        intent.putExtra("city", binding.city.getText().toString());
        intent.putExtra("street", binding.street.getText().toString());
        intent.putExtra("etc", binding.etc.getText().toString());
        intent.putExtra("postal", binding.postal.getText().toString());
        intent.putExtra("logo", binding.logoName.getText().toString());
        intent.putExtra("template", binding.templateName.getText().toString());
        intent.putExtra("backgroundColor", binding.backgroundColorText.getText().toString());
        intent.putExtra("font", binding.fontName.getText().toString());
        intent.putExtra("birthDay", binding.birthDayText.getText().toString());
        
        // Only the exact text "Lunar calendar" maps to "lunar"; any other text, including an empty
        // one, is sent as "solar".
        if (binding.birthTypeText.getText().toString().equals("Lunar calendar"))
            intent.putExtra("birthType", "lunar");
        else intent.putExtra("birthType", "solar");
        
        intent.putExtra("birth_flag", birthFlag);
        intent.putExtra("email", binding.email.getText().toString());
        intent.putExtra("homepage", binding.homepageText.getText().toString());
        intent.putExtra("aboutMe", binding.aboutMe.getText().toString());
        
        // This second put under the same key replaces an empty aboutMe with a default greeting.
        if (binding.aboutMe.getText().toString().equals("")) intent.putExtra("aboutMe", "Nice to meet you");
        
        intent.putExtra("selfPhoto", binding.selfPhotoText.getText().toString());
        intent.putExtra("certification", binding.certificationText.getText().toString());
        intent.putExtra("hobby", binding.hobbyText.getText().toString());
        intent.putExtra("instagram", viewModel.vcardUrl.getValue());
        intent.putExtra("facebook", viewModel.teamName.getValue());
        intent.putExtra("twitter", viewModel.officeNumber.getValue());
        intent.putExtra("naverblog", viewModel.extension.getValue());
        
        intent.putExtra("make_date", "");
    }

    /**
     * Routes each returned result by request code. Picked logos go 333 to crop 444, the camera
     * goes 777 to 444, gallery logos (666) upload directly, and self photos go 888 to crop 999.
     * The 444 and 999 branches rescale the crop and save it before uploading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("Fragment onActivityResult");
        switch (requestCode) {
            case 333:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        // A new target file is created for the crop output, with the picked image
                        // as the crop source.
                        File tempFile = createImageFile();
                        captureUri = data.getData();
                        cropUri = Uri.fromFile(tempFile);

                        // The logo crop starts only when a template is chosen, since its aspect
                        // comes from the template's flags.
                        if (!binding.templateName.getText().toString().equals("")) {
                            startCropImage(logoFlag, introduceFlag);
                        }
                    } catch (Exception e) {
                    }
                }
                break;

            case 666:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        Uri imageUri;
                        imageUri = data.getData();

                        // The label shows the display name while the upload uses the resolved data
                        // path; the upload is of type "LOGO".
                        photoName = new MediaUriResolver(requireActivity()).getDisplayName(imageUri);
                        imagePath = new MediaUriResolver(requireActivity()).getDataPath(imageUri);

                        binding.logoName.setText(photoName);

                        if (!binding.logoName.getText().toString().equals("")) {
                            ImageUploader mUploadManager = new ImageUploader();
                            mUploadManager.uploadFromSourceFile(requireActivity(), requireContext(), imagePath,
                                    "LOGO", "additional", rotation, language, photoName);
                        }
                    } catch (Exception e) {
                    }
                }
                break;

            case 777:
                // camera result: the crop is started only on RESULT_OK
                if (resultCode == Activity.RESULT_OK)
                    startCropImage(logoFlag, introduceFlag);
                break;

            // The returned bitmap supplies the size, and the crop file at cropUri supplies the
            // pixels, scaled to half. For example, 800x400 becomes 400x200 before it is saved
            // under photoFileName as the logo.
            case 444:
                if (resultCode == Activity.RESULT_OK) {
                    scanSavedPhoto();
                    imagePath = cropUri.getPath();
                    int photoResultWidth;
                    int photoResultHeight;

                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        photoResultHeight = bitmap.getHeight();
                        photoResultWidth = bitmap.getWidth();
                        bitmap = BitmapFactory.decodeFile(imagePath);
                        bitmap = Bitmap.createScaledBitmap(bitmap, photoResultWidth / 2, photoResultHeight / 2, true);
                        saveBitmap(bitmap, "Pictures/shift", photoFileName, "logo");
                    } catch (Exception e) {
                    }

                    // The upload is attempted whenever a logo label exists, even if saving above
                    // failed, and uses imagePath from the crop file.
                    if (!binding.logoName.getText().toString().equals("")) {
                        ImageUploader mUploadManager = new ImageUploader();
                        mUploadManager.uploadFromSourceFile(requireActivity(), requireContext(), imagePath,
                                "LOGO", "additional", rotation, language, photoName);
                    }
                }
                break;

            case 888:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        File tempFile = createImageFile();
                        captureUri = data.getData();
                        cropUri = Uri.fromFile(tempFile);
                        // The self photo crop is square, at 60:60.
                        startCropSelfPhoto(60, 60);
                    } catch (Exception e) {
                    }
                }
                break;

            // Like the 444 branch, but scaled to a third: 900x900 becomes 300x300. The image is
            // saved as "introduce" and uploaded as "SelfPhotos".
            case 999:
                if (resultCode == Activity.RESULT_OK) {
                    scanSavedPhoto();
                    int photoResultWidth;
                    int photoResultHeight;

                    imagePath = cropUri.getPath();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        photoResultHeight = bitmap.getHeight();
                        photoResultWidth = bitmap.getWidth();
                        bitmap = BitmapFactory.decodeFile(imagePath);
                        bitmap = Bitmap.createScaledBitmap(bitmap, photoResultWidth / 3, photoResultHeight / 3, true);
                        saveBitmap(bitmap, "Pictures/shift", photoFileName, "introduce");
                    } catch (Exception e) {
                    }

                    if (!binding.selfPhotoText.getText().toString().equals("")) {
                        ImageUploader mUploadManager = new ImageUploader();
                        mUploadManager.uploadFromSourceFile(requireActivity(), requireContext(), imagePath,
                                "SelfPhotos", "additional", rotation, language, photoName);
                    }
                }
                break;
        }
    }

    /**
     * Removes the EventBus registration made in onCreateView, so events stop reaching a fragment
     * whose binding is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a company service choice: template, font, colour and logo go into the labels and
     * into viewModel.ageGroup, companyLogo, backgroundImage and gender. The four fields are then
     * locked like lockCompanyFields, with touches showing the notice through onCompanyFieldTouch
     * and long clicks consumed. fromCompanyService blocks the template, logo and colour dialogs
     * from then on.
     */
    @Subscribe
    @SuppressLint("ClickableViewAccessibility")
    public void onEvent_companyService(CompanyServiceEvent event) {
        fromCompanyService = true;
        binding.templateName.setText(event.getTemplate());
        binding.fontName.setText(event.getFont());
        binding.backgroundColorText.setText(event.getBackgroundColor());
        binding.logoName.setText(event.getLogo());

        viewModel.ageGroup.setValue(event.getTemplate());
        viewModel.companyLogo.setValue(event.getFont());
        viewModel.backgroundImage.setValue(event.getBackgroundColor());
        viewModel.gender.setValue(event.getLogo());

        binding.templateName.setFocusable(false);
        binding.fontName.setFocusable(false);
        binding.backgroundColorText.setFocusable(false);
        binding.logoName.setFocusable(false);

        binding.templateButton.setEnabled(false);
        binding.logoButton.setEnabled(false);
        binding.backgroundColorButton.setEnabled(false);
        binding.fontButton.setEnabled(false);

        View.OnTouchListener explain = (v, e) -> {
            onCompanyFieldTouch(v, e);
            return false;
        };

        binding.templateName.setOnTouchListener(explain);
        binding.fontName.setOnTouchListener(explain);
        binding.backgroundColorText.setOnTouchListener(explain);
        binding.logoName.setOnTouchListener(explain);

        View.OnLongClickListener doNotAction = v -> true;

        binding.templateName.setOnLongClickListener(doNotAction);
        binding.fontName.setOnLongClickListener(doNotAction);
        binding.backgroundColorText.setOnLongClickListener(doNotAction);
        binding.logoName.setOnLongClickListener(doNotAction);
    }

    /**
     * Applies a posted template's name, background colour and logoCode. An empty logo size gives
     * logoFlag 1, and introduceFlag keeps its earlier value.
     */
    @Subscribe
    public void onEvent_getPost_template(PostTemplateEvent event) {
        binding.templateName.setText(event.getPost_template());
        binding.backgroundColorText.setText(event.getPost_background_color());
        logoCode = event.getPost_logo_yn();

        // Integer.parseInt throws on a non-numeric size, so the event must carry digits or an
        // empty string.
        if (event.getPost_logo_size().equals("")) logoFlag = 1;
        else logoFlag = Integer.parseInt(event.getPost_logo_size());
    }

}
