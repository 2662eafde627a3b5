/*
 * Runs an editable form for an "additional" card. It collects name, company, three phone numbers
 * with country codes, address, design choices (template, logo, background color, font), birth date
 * and type, profile text and four SNS accounts. After validation it passes them to
 * CardRepository.createCard, and once that reports back it opens
 * CreateAdditionalKorPreviewActivity. The activity-scoped CompanyViewModel fills the form when its
 * loadStatus becomes "Finish". Logo and self-photo images move through startActivityForResult
 * request codes (camera 77 or gallery 33 to crop 44, gallery 88 to crop 99, gallery 66 with no
 * crop) and end in an ImageUploader call. A CompanyServiceEvent arriving over EventBus fills and
 * locks the design fields, and hasCompanyService, templateType and templateWidth/Height decide
 * which design dialogs may open.
 */
package app.preview;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_NUMBERS;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.Context.TELEPHONY_SERVICE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;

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
import app.base.ShiftApiClient2;
import app.base.SharedToast;
import app.databinding.SettingsCardEditBaseBinding;
import app.dialog.AddressSearchDialog;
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
import app.permission.PermissionChecker;
import app.util.PhoneInfo;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorPreviewActivity;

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

public class AdditionalKorCardFragment extends Fragment{
    /**
     * Per-screen state shared between the click handlers and onActivityResult. photoPath,
     * photoFileName and displayName are set by createImageFile and read later by the crop results.
     * templateType "n" marks a template with no background color. The three country codes are "+"
     * plus the code of each spinner's selected position, and stay null until that spinner reports
     * a selection.
     */
    private String displayName, templateType = "", photoPath, imagePath, photoFileName, language, rotation, visitorSeq, visitorCode, visitorNow, responseExtra, faxCountryCode, mobileCountryCode, phoneCountryCode;
    /**
     * Target folder for camera and crop files. saveScaledBitmap builds the same Pictures/shift
     * path from the same external storage root, so both methods write into one directory.
     */
    private File imageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/");
    /**
     * imageUri is the crop input (a FileProvider Uri after the camera, the picked content Uri
     * after the gallery), and cropOutputUri is the file Uri the crop writes to and
     * onActivityResult reads back.
     */
    private Uri imageUri, cropOutputUri;
    /**
     * Birth date as last picked. The month is zero-based, as Calendar and DatePickerDialog use it,
     * so 0 is January.
     */
    int birthYear, birthMonth, birthDay;
    /**
     * Logo aspect ratio of the chosen template, passed as aspectX/aspectY to the logo crop. When
     * both are 0 the template takes no logo: the logo picker then refuses, and choosing such a
     * template sets the logo label to the no-photo text.
     */
    private int templateWidth = 0, templateHeight = 0;
    /**
     * companyPrefs ("Add_Company_Service") carries Check_C_code and company_code to createCard and
     * to the preview intent. switchPrefs ("switch") keeps the birth switch state across screens.
     */
    private SharedPreferences companyPrefs, switchPrefs;
    private SharedPreferences.Editor companyPrefsEditor;
    /**
     * Set to true only by onEvent_companyService. From then on the template, logo, background and
     * font handlers show product_13 instead of opening their dialogs.
     */
    private Boolean hasCompanyService = false;
    /**
     * birthFlag is "1" or "0" and mirrors birthSwitch. It is sent with the card and stored in the
     * "switch" preferences.
     */
    private String saveDirPath, birthFlag;
    /**
     * Obtained from the activity's ViewModelProvider, so the activity and its other fragments
     * share the same loaded data.
     */
    private CompanyViewModel viewModel;
    SettingsCardEditBaseBinding binding;
    private CountryCodeAdapter mobileAdapter, phoneAdapter,faxAdapter;
    public AdditionalKorCardFragment() {
    }

    /**
     * Opens a date picker on the birth-date text or button and writes the chosen date back into
     * the field as MM/dd.
     */
    class BirthDateClickListener implements View.OnClickListener {
        DatePickerDialog.OnDateSetListener dateSetListener;
        @Override
        public void onClick(View view) {
            // The dialog opens on the last stored date. onCreateView sets it to today first, so
            // birthYear, birthMonth and birthDay must hold a valid date before any click.
            new DatePickerDialog(requireContext(), dateSetListener, birthYear, birthMonth, birthDay).show();
        }
        BirthDateClickListener() {
            this.dateSetListener = new BirthDateSetListener(this);
        }

        /**
         * Pads month and day to two digits, with the month shifted from zero-based. For example,
         * birthMonth 2 and birthDay 5 give "03/05", and birthMonth 10 and birthDay 23 give
         * "11/23". The year is kept in birthYear but is never shown.
         */
        void updateBirthDateText() {
            String month = (birthMonth+1) + "";
            String day = birthDay + "";
            if ((birthMonth+1) < 10) {
                month = "0" + (birthMonth+1);
            }
            if (birthDay < 10) {
                day = "0" + birthDay;
            }

            binding.birthDayText.setText(month + "/" + day);
        }
    }

    /**
     * Receives the picked date, stores it in the fragment's birth fields and asks the owning click
     * listener to refresh the text.
     */
    class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
        final BirthDateClickListener clickListener;
        BirthDateSetListener(BirthDateClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            birthYear = year;
            birthMonth = month;
            birthDay = day;
            clickListener.updateBirthDateText();
        }
    }

    /**
     * Returns true so that a long press on a locked design field is consumed and opens no text
     * selection or context menu.
     */
    private static boolean consumeLongClickForFields(View view) {
        return true;
    }

    /**
     * Same consumption as consumeLongClickForFields, used for the fields locked by a
     * company-service event.
     */
    private static boolean consumeLongClickForCompanyFields(View view) {
        return true;
    }


    /**
     * Creates the fragment with an empty argument Bundle. All inputs come from the host activity's
     * intent instead.
     */
    public static AdditionalKorCardFragment newInstance() {
        Bundle args = new Bundle();
        AdditionalKorCardFragment fragment = new AdditionalKorCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks template, logo, name, mobile number, birth date and birth type in that order. It
     * stops at the first empty one and shows only that field's toast, so at most one message
     * appears per tap. It returns true only when all six are non-empty.
     */
    private boolean validateRequiredFields()
    {
        if(binding.templateText.getText().toString().isEmpty()){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            return false;

        }else if(binding.logoText.getText().toString().isEmpty()){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_14));
            return false;

        }else if(binding.nameText.getText().toString().isEmpty()){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_7));
            return false;

        }else if(binding.mobileNumberText.getText().toString().equals("")){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_8));
            return false;

        }else if(binding.birthDayText.getText().toString().isEmpty()){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_9));
            return false;

        }else if(binding.birthTypeText.getText().toString().isEmpty()){
            new SharedToast(requireContext(), requireContext().getString(R.string.product_10));
            return false;
        }

        return true;
    }
    /**
     * Inflates the form and wires every control. It registers the loadStatus observer before
     * calling viewModel.fetchCompanyInfo, so the "Finish" update is not missed. It returns the
     * binding root.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_additional_kor,container,false);
        viewModel = new ViewModelProvider(requireActivity()).get(CompanyViewModel.class);
        // The binding observes LiveData with the activity as lifecycle owner, while the loadStatus
        // observer below uses the view lifecycle.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // onCreateView can run again for the same fragment instance, and EventBus rejects a second
        // registration of the same subscriber. The check prevents that error, and onDestroy undoes
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PrefHelper.init(requireContext());
        // Reads rotation, language and the three visitor values from the host activity's intent.
        // They are null when the launcher did not supply them.
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        language = requireActivity().getIntent().getStringExtra("language");
        visitorSeq=requireActivity().getIntent().getStringExtra("getVisitor_seq");
        visitorCode=requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow=requireActivity().getIntent().getStringExtra("getVisitor_now");
        // Clears company_code and Check_C_code each time the view is built, so a code left over
        // from an earlier screen is not sent unless the "Finish" handler stores one again.
        companyPrefs = requireContext().getSharedPreferences("Add_Company_Service", Activity.MODE_PRIVATE);
        companyPrefsEditor = companyPrefs.edit();
        companyPrefsEditor.putString("Check_C_code", "");
        companyPrefsEditor.putString("company_code", "");
        companyPrefsEditor.apply();

        // Acts only when loadStatus is "Finish". It expects phone, bizFile, calendarType, extra,
        // memo, kind, taxCode, sealImage and email to be non-null by then, since each is compared
        // with equals.
        viewModel.loadStatus.observe(getViewLifecycleOwner(), s -> {
            if (viewModel.loadStatus.getValue().equals("Finish")) {
                // phone "0" selects the off radio and any other value selects the on radio. Those
                // radio listeners write "0" or "1" back into viewModel.phone.
                if (viewModel.phone.getValue().equals("0")) {
                    binding.mobileFlagOffRadio.setChecked(true);
                } else {
                    binding.mobileFlagOnRadio.setChecked(true);
                }

                // The birth date from CardInfoRepository is used only when bizFile is empty.
                // Otherwise the text keeps whatever the binding put there.
                if(viewModel.bizFile.getValue().equals(""))
                    binding.birthDayText.setText(CardInfoRepository.birthDay);

                // A loaded calendarType of 음력 or 양력 is shown as it is. An empty one falls back to
                // CardInfoRepository.birthType, where "lunar" gives 음력 and any other value gives
                // 양력. A non-empty value other than these two leaves the field unchanged.
                if (viewModel.calendarType.getValue().equals("음력"))
                    binding.birthTypeText.setText("음력");
                else if (viewModel.calendarType.getValue().equals("양력"))
                    binding.birthTypeText.setText("양력");
                else if (viewModel.calendarType.getValue().equals(""))
                    if (CardInfoRepository.birthType.equals("lunar"))
                        binding.birthTypeText.setText("음력");
                    else
                        binding.birthTypeText.setText("양력");

                // Each SNS icon shows its on image when its account string is non-empty. extra,
                // memo, kind and taxCode hold the accounts for the instagram, facebook, twitter
                // and naverBlog buttons.
                if (viewModel.extra.getValue().equals("")) {
                    binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
                } else {
                    binding.instagramButton.setImageResource(R.drawable.ic_insta_on);
                }

                if (viewModel.memo.getValue().equals("")) {
                    binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
                } else {
                    binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);
                }

                if (viewModel.kind.getValue().equals("")) {
                    binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
                } else {
                    binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);
                }

                if (viewModel.taxCode.getValue().equals("")) {
                    binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
                } else {
                    binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);
                }


                // Called after the loaded values are set, so the lock depends on the
                // companyServiceCode that came with this load.
                disableEditingFields();

                // Stored design choices are restored only when both the template key and the logo
                // key are non-empty. In that case Check_C_code becomes "Join" and the stored
                // company code is written to companyPrefs, from where createCard and putFormExtras
                // read it.
                if(!PrefHelper.getString(PrefHelper.additionalTemplateKey,"").equals("") && !PrefHelper.getString(PrefHelper.additionalLogoKey,"").equals("")){
                    binding.templateText.setText(PrefHelper.getString(PrefHelper.additionalTemplateKey,""));
                    binding.logoText.setText(PrefHelper.getString(PrefHelper.additionalLogoKey,""));
                    binding.backgroundColorText.setText(PrefHelper.getString(PrefHelper.additionalBackgroundColorKey,""));
                    binding.fontText.setText(PrefHelper.getString(PrefHelper.additionalFontKey,""));

                    companyPrefsEditor.putString("Check_C_code","Join");
                    companyPrefsEditor.putString("company_code",PrefHelper.getString(PrefHelper.additionalCompanyCodeKey,""));
                    companyPrefsEditor.apply();
                }

                // sealImage holds the company code here (onEvent_companyService also writes the
                // template into it). When it is non-empty, the template's logo size and background
                // flag are loaded from the server.
                String companyCode = viewModel.sealImage.getValue();
                if (!companyCode.equals(""))
                    fetchCompanyInfo(companyCode);

                // Asks for phone-number access unless the "Permission" preferences already record
                // it. API 26 and later use READ_PHONE_NUMBERS and older versions READ_PHONE_STATE,
                // with request code 100.
                if (!requireContext().getSharedPreferences("Permission", Activity.MODE_PRIVATE).getBoolean("READ_PHONE_STATE", false)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 26
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{READ_PHONE_NUMBERS}, 100);
                    } else {
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{READ_PHONE_STATE}, 100);
                    }
                }

                // When permission is already held and viewModel.email is empty, it is filled with
                // the device number in local form. The country prefix is dropped for "+1" and
                // replaced by "0" otherwise. For example, "+821012345678" with code "+82" becomes
                // "01012345678", and "+15551234567" with "+1" becomes "5551234567".
                if (PermissionChecker.hasPhoneStatePermission(requireContext(), requireActivity())) {
                    if (viewModel.email.getValue().equals("")) {
                        String mobile = new PhoneInfo(requireContext()).getPhoneNumber();
                        String code = "+" + new PhoneInfo(requireContext()).getCountryCode();
                        if (mobile != null && !mobile.equals("")) {
                            if (code.equals("+1")) {
                                mobile = mobile.replace(code, "");
                            } else {
                                mobile = mobile.replace(code, "0");
                            }
                            viewModel.email.setValue(mobile);
                        }
                    }
                }
            }

        });



        // The spinners and their listeners are set up before the fetch, so the country codes can
        // be filled in while the data loads.
        initCountrySpinners();
        // Starts the load that ends by setting loadStatus to "Finish". It also receives
        // companyPrefsEditor, so it may write company values into the same preferences.
        viewModel.fetchCompanyInfo(companyPrefsEditor, rotation,language);
        // Shows the address clear button only while the zip code is non-empty. That covers text
        // typed in the field, text set by the address search and the clearing done by the button
        // itself.
        binding.zipCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!binding.zipCodeText.getText().toString().equals("")) {
                    binding.addressClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.addressClearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clears all three address fields. Emptying zipCodeText also hides this button through the
        // watcher above.
        binding.addressClearButton.setOnClickListener(view -> {
            binding.zipCodeText.setText("");
            binding.addressText.setText("");
            binding.addressDetailText.setText("");
        });

        // On a valid form, builds the preview intent and then asks CardRepository to create a
        // "prev" card. The preview activity starts only when the repository calls back, so a
        // create that never reports back opens nothing.
        binding.previewButton.setOnClickListener(view -> {
            if(validateRequiredFields()) {

                Intent intent = new Intent(getContext(), CreateAdditionalKorPreviewActivity.class);
                // The no-photo label 사진 선택 안 함 is turned into the marker "none_logo" for the logo
                // and the self-photo, and any other label into "".
                if (binding.logoText.getText().toString().equals("사진 선택 안 함")) {
                    intent.putExtra("none_logo", "none_logo");
                } else {
                    intent.putExtra("none_logo", "");
                }
                if (binding.selfPhotoText.getText().toString().equals("사진 선택 안 함")) {
                    intent.putExtra("introduce_none_logo", "none_logo");
                } else {
                    intent.putExtra("introduce_none_logo", "");
                }
                // The visitor extras are forwarded only when the launching intent carried a
                // visitor sequence.
                if(visitorSeq !=null)
                {
                    intent.putExtra("getVisitor_seq",visitorSeq);
                    intent.putExtra("getVisitor_code",visitorCode);
                    intent.putExtra("getVisitor_now",visitorNow);
                }
                // putFormExtras also syncs viewModel.phone with the radio buttons. It must run
                // before createCard, which reads viewModel.phone.getValue().
                putFormExtras(intent);
                CardRepository repo = new CardRepository();
                repo.setListener(intentCardSend -> startIntentFromBirth(intent, intentCardSend));

                // The user id with "_E" appended and the plain user id come first, then the
                // company code from companyPrefs. The state, city, street, etc and postal slots
                // are sent empty, matching the empty extras in putFormExtras. The last two
                // arguments are "" and "prev".
                repo.createCard(
                        requireContext(),
                        (new AppSession()).userId + "_E",
                        (new AppSession()).userId,
                        companyPrefs.getString("company_code", ""),
                        language,
                        rotation,
                        "additional",
                        binding.nameText.getText().toString(),
                        binding.companyNameText.getText().toString(),
                        binding.departText.getText().toString(),
                        binding.positionText.getText().toString(),
                        viewModel.phone.getValue(),
                        mobileCountryCode,
                        binding.mobileNumberText.getText().toString(),
                        phoneCountryCode,
                        binding.phoneNumberText.getText().toString(),
                        faxCountryCode,
                        binding.faxNumberText.getText().toString(),
                        binding.addressText.getText().toString(),
                        binding.addressDetailText.getText().toString(),
                        binding.zipCodeText.getText().toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        binding.logoText.getText().toString(),
                        binding.templateText.getText().toString(),
                        binding.backgroundColorText.getText().toString(),
                        binding.fontText.getText().toString(),
                        binding.birthDayText.getText().toString(),
                        binding.birthTypeText.getText().toString(),
                        birthFlag,
                        binding.emailText.getText().toString(),
                        binding.homepageText.getText().toString(),
                        binding.aboutMeText.getText().toString(),
                        binding.selfPhotoText.getText().toString(),
                        binding.certificationText.getText().toString(),
                        binding.hobbyText.getText().toString(),
                        viewModel.extra.getValue(),
                        viewModel.memo.getValue(),
                        viewModel.kind.getValue(),
                        viewModel.taxCode.getValue(),
                        "", "prev");
            }
        });

        // Only the radio being checked writes its value. Its partner in the group is unchecked at
        // the same time, so viewModel.phone always holds the value of the selected radio.
        binding.mobileFlagOnRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.phone.setValue("1");
            }
        });

        binding.mobileFlagOffRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.phone.setValue("0");
            }
        });

        // editor is captured by the switch listener below and applied on every toggle.
        switchPrefs = requireContext().getSharedPreferences("switch", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = switchPrefs.edit();

        // The switch starts off, with birthFlag "0", when the key is missing or false.
        if (switchPrefs.contains("birth_switch") && switchPrefs.getBoolean("birth_switch", false)) {
            binding.birthSwitch.setChecked(true);
            birthFlag = "1";
        } else {
            binding.birthSwitch.setChecked(false);
            birthFlag = "0";
        }
        // Each toggle saves the state, updates birthFlag and reports "my_birth" with "1" or "0"
        // through ShiftApiClient2.
        binding.birthSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                editor.putBoolean("birth_switch", true);
                editor.apply();
                birthFlag = "1";
                ShiftApiClient2 apiCall = new ShiftApiClient2();
                apiCall.requestEvent(requireContext(), "my_birth", "1");
            } else {
                editor.putBoolean("birth_switch", false);
                editor.apply();
                birthFlag = "0";
                ShiftApiClient2 apiCall = new ShiftApiClient2();
                apiCall.requestEvent(requireContext(), "my_birth", "0");
            }
        });

        // Opens the company-service certification screen for the "additional" type. That screen's
        // result comes back as a CompanyServiceEvent handled by onEvent_companyService.
        binding.companyServiceButton.setOnClickListener(view -> {

            Intent intent = new Intent(getContext(), CompanyServiceCertifiedActivity.class);
            intent.putExtra("type", "additional");
            intent.putExtra("language", language);
            intent.putExtra("rotation", rotation);
            startActivity(intent);
        });

        // Appends a line break to the certification text.
        binding.certificationNewLineButton.setOnClickListener(view -> {
            binding.certificationText.append("\n");
        });


        // Shared by the certification and hobby fields. On finger lift it opens HobbyCertDialog,
        // and it returns false so the field still gets focus and normal touch handling.
        View.OnTouchListener touchListener = (view, motionEvent) -> {
            if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                new HobbyCertDialog(requireContext(),getChildFragmentManager());
            }
            return false;
        };
        binding.certificationText.setOnTouchListener(touchListener);
        binding.hobbyText.setOnTouchListener(touchListener);

        // Blocked with product_13 when the loaded companyServiceCode is non-empty or a
        // company-service event has arrived. Otherwise it opens the template picker.
        View.OnClickListener templateListener = view -> {
            if(!viewModel.companyServiceCode.getValue().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (hasCompanyService) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else {
                TemplateSelectDialog selectDialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Extra");
                // Stores the template's type and logo size for the logo, crop and background
                // checks. greetingSize is not kept.
                selectDialog.setListener((resource,type,width,height,greetingSize) -> {
                    templateType = type;
                    templateWidth = width;
                    templateHeight = height;
                    binding.templateText.setText(resource);
                    // Type "n" takes no background color, so any earlier color is cleared.
                    if (templateType.equals("n"))
                        binding.backgroundColorText.setText("");

                    // A 0 by 0 logo size means the template has no logo slot, so the logo is set
                    // to the no-photo label. That also satisfies the logo check in
                    // validateRequiredFields.
                    if(templateWidth == 0 && templateHeight==0)
                        binding.logoText.setText("사진 선택 안 함");
                });
                selectDialog.show(getChildFragmentManager(), "BSDialogTemplate");
            }
        };
        binding.templateButton.setOnClickListener(templateListener);
        binding.templateText.setOnClickListener(templateListener);

        // Requires no company lock, a chosen template and a template with a logo slot, checked in
        // that order with a distinct toast for each.
        View.OnClickListener logoListener = view -> {
            if(!viewModel.companyServiceCode.getValue().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (hasCompanyService) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (binding.templateText.getText().toString().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_1));
            } else if (templateWidth == 0 && templateHeight == 0) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_2));
            } else {

                // Without camera and storage permission it asks for both (request code 11) and
                // returns, so the user has to tap again after granting.
                if (!PermissionChecker.hasCameraPermission(getContext(), getActivity())
                        || !PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{
                            CAMERA,
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE}, 11);
                    return;
                }

                LogoDialog bottomSheetOneDialog = new LogoDialog();
                // "0" takes a photo (77, then crop 44), "1" picks from the gallery and crops (33,
                // then 44), "2" picks and uploads without cropping (66), and "3" records the
                // no-photo label and uploads the "none_logo" marker for the logo. Other values do
                // nothing.
                bottomSheetOneDialog.setListener(resource -> {
                    switch (resource) {
                        case "0":
                            launchCamera();
                            break;
                        case "1":
                            pickImage(33);
                            break;
                        case "2":
                            pickImageFromGallery();

                            break;

                        case "3":
                            binding.logoText.setText("사진 선택 안 함");
                            new ImageUploader().uploadImageData(requireContext(), "prev", "none_logo", (new AppSession()).userId, "additional",language,rotation, "logo");
                            break;
                        default:
                            break;
                    }
                });
                bottomSheetOneDialog.show(getChildFragmentManager(), "BSDialogLogo");
            }
        };
        binding.logoButton.setOnClickListener(logoListener);
        binding.logoText.setOnClickListener(logoListener);

        // Needs the same lock and template checks as the logo listener. It then refuses templates
        // of type "n", which take no background color.
        View.OnClickListener bgListener = view -> {
            if(!viewModel.companyServiceCode.getValue().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (hasCompanyService) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (binding.templateText.getText().toString().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_1));
            } else if (templateType.equals("n")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_3));
            } else {
                // The color dialog is built with "ko". The color it returns is stored only as the
                // background field's text.
                BackgroundColorDialog colorDialog = new BackgroundColorDialog("ko");
                colorDialog.setListener(color -> {
                    binding.backgroundColorText.setText(color);
                });
                colorDialog.show(getChildFragmentManager(), "BSDialogBgColor");
            }
        };
        binding.backgroundColorButton.setOnClickListener(bgListener);
        binding.backgroundColorText.setOnClickListener(bgListener);

        // Only the company lock applies here. The font can be chosen with no template selected.
        View.OnClickListener fontListener = view -> {
            if(!viewModel.companyServiceCode.getValue().equals("")) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else if (hasCompanyService) {
                new SharedToast(requireContext(),requireContext().getString(R.string.product_13));
            } else {
                FontSelectDialog fontSelectDialog = new FontSelectDialog(requireContext(), requireActivity());
                fontSelectDialog.setFontSelectListener(font->{
                    // The field takes font.value, which is sent as the "font" extra and passed to
                    // createCard.
                    binding.fontText.setText(font.value);
                });
                fontSelectDialog.show(getChildFragmentManager(), "BSDialogFontWv");
            }
        };
        binding.fontText.setOnClickListener(fontListener);
        binding.fontButton.setOnClickListener(fontListener);

        // Needs camera and storage permission like the logo, even though only the gallery is
        // offered. "0" picks and crops square (88, then 99), and "1" sets the no-photo label and
        // uploads the "none_logo" marker as "selfPhoto".
        View.OnClickListener photoListener = view -> {

            if (!PermissionChecker.hasCameraPermission(getContext(), getActivity())
                    || !PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{
                        CAMERA,
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE}, 11);
                return;
            }

            IntroduceImageDialog imageDialog = new IntroduceImageDialog();
            imageDialog.setListener(resource -> {
                switch (resource) {

                    case "0":
                        pickImage(88);
                        break;
                    case "1":
                        binding.selfPhotoText.setText("사진 선택 안 함");
                        new ImageUploader().uploadImageData(requireContext(), "prev", "none_logo", (new AppSession()).userId, "additional",language,rotation, "selfPhoto");
                        break;
                    default:
                        break;
                }
            });
            imageDialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");
        };
        binding.selfPhotoButton.setOnClickListener(photoListener);
        binding.selfPhotoText.setOnClickListener(photoListener);



        // Fills zip code, address and detail from the search dialog. The zip watcher then shows
        // the clear button.
        binding.addressSearchButton.setOnClickListener(view -> {
            AddressSearchDialog addressSearchDialog = new AddressSearchDialog();
            addressSearchDialog.setListener((zipcode, address, address2) -> {
                binding.zipCodeText.setText(zipcode);
                binding.addressText.setText(address);
                binding.addressDetailText.setText(address2);
            });
            addressSearchDialog.show(getChildFragmentManager(), "BSDialogPost");
        });


        // Puts today in the picker fields, so the first birth-date dialog opens on the current
        // date.
        Calendar cal = new GregorianCalendar();
        birthYear = cal.get(Calendar.YEAR);
        birthMonth = cal.get(Calendar.MONTH);
        birthDay = cal.get(Calendar.DAY_OF_MONTH);

        BirthDateClickListener birthListener = new BirthDateClickListener();
        binding.birthDayText.setOnClickListener(birthListener);
        binding.birthDayButton.setOnClickListener(birthListener);

        // The birth-type dialog is built with "ko", and the text it returns is shown as it is.
        // putFormExtras maps 음력 to "lunar" and everything else to "solar".
        View.OnClickListener birthTypeListener = view -> {
            BirthTypeDialog2 bottomSheetOneDialog = new BirthTypeDialog2("ko");
            bottomSheetOneDialog.setListener(resource -> {
                binding.birthTypeText.setText( resource);

            });
            bottomSheetOneDialog.show(getChildFragmentManager(), "BSDialogBirthType");
        };
        binding.birthTypeText.setOnClickListener(birthTypeListener);
        binding.birthTypeButton.setOnClickListener(birthTypeListener);

        // The toast appears only when the length is exactly 30. A paste that jumps past 30 shows
        // nothing.
        binding.homepageText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.homepageText.getText().toString().length() == 30) {
                    new SharedToast(requireContext(),requireContext().getString(R.string.product_4));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each SNS button opens SnsAccountDialog with its current value and a short tag ("is",
        // "fb", "tw", "nb"). It stores the returned account in its ViewModel field and switches
        // the icon on or off, an empty string counting as off. The four handlers differ only in
        // field, tag, strings and icons.
        binding.instagramButton.setOnClickListener(view -> {
            SnsAccountDialog snsDialog = new SnsAccountDialog(requireContext(), viewModel.extra.getValue(), "is", requireContext().getString(R.string.ins_account), requireContext().getString(R.string.ins_account2));
            snsDialog.setSnsCallback(account -> {
                viewModel.extra.setValue(account);
                if (!account.equals("")) {
                    binding.instagramButton.setImageResource(R.drawable.ic_insta_on);
                } else {
                    binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
                }
                binding.instagramButton.requestFocus();
            });
            snsDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
        });

        binding.facebookButton.setOnClickListener(view -> {
            SnsAccountDialog snsDialog = new SnsAccountDialog(requireContext(), viewModel.memo.getValue(), "fb", requireContext().getString(R.string.fb_account), requireContext().getString(R.string.fb_account2));
            snsDialog.setSnsCallback(account -> {
                viewModel.memo.setValue(account);
                if (!account.equals("")) {
                    binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);
                } else {
                    binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
                }
                binding.facebookButton.requestFocus();
            });
            snsDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
        });

        binding.twitterButton.setOnClickListener(view -> {
            SnsAccountDialog snsDialog = new SnsAccountDialog(requireContext(), viewModel.kind.getValue(), "tw", requireContext().getString(R.string.tw_account), requireContext().getString(R.string.tw_account2));
            snsDialog.setSnsCallback(account -> {
                viewModel.kind.setValue(account);
                if (!account.equals("")) {
                    binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);
                } else {
                    binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
                }
                binding.twitterButton.requestFocus();
            });
            snsDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
        });

        binding.naverBlogButton.setOnClickListener(view -> {
            SnsAccountDialog snsDialog = new SnsAccountDialog(requireContext(), viewModel.taxCode.getValue(), "nb", requireContext().getString(R.string.nb_account), requireContext().getString(R.string.nb_account2));
            snsDialog.setSnsCallback(account -> {
                viewModel.taxCode.setValue(account);
                if (!account.equals("")) {
                    binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);
                } else {
                    binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
                }
                binding.naverBlogButton.requestFocus();
            });
            snsDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
        });

        return binding.getRoot();
    }

    /**
     * Locks the four design controls when companyServiceCode is non-empty. A null or empty code
     * leaves them editable.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableEditingFields() {

        if (viewModel.companyServiceCode.getValue() != null && !viewModel.companyServiceCode.getValue().equals("")) {
            binding.templateButton.setEnabled(false);
            binding.logoButton.setEnabled(false);
            binding.backgroundColorButton.setEnabled(false);
            binding.fontButton.setEnabled(false);
            binding.templateText.setFocusable(false);
            binding.logoText.setFocusable(false);
            binding.backgroundColorText.setFocusable(false);
            // This line makes fontButton unfocusable rather than fontText. fontText still gets the
            // long-press and touch listeners below.
            binding.fontButton.setFocusable(false);

            // Consuming long presses keeps locked fields from offering text selection.
            View.OnLongClickListener longClickListener =
                    AdditionalKorCardFragment::consumeLongClickForFields;
            binding.templateText.setOnLongClickListener(longClickListener);
            binding.logoText.setOnLongClickListener(longClickListener);
            binding.backgroundColorText.setOnLongClickListener(longClickListener);
            binding.fontText.setOnLongClickListener(longClickListener);

            // These touch listeners replace any earlier ones on the same views. They show
            // product_13 on finger lift and return false, so click listeners still run.
            View.OnTouchListener touchListener =
                    (view, motionEvent)
                    -> onFieldTouch(view, motionEvent);

            binding.templateText.setOnTouchListener(touchListener);
            binding.logoText.setOnTouchListener(touchListener);
            binding.backgroundColorText.setOnTouchListener(touchListener);
            binding.fontText.setOnTouchListener(touchListener);
        }
    }

    /**
     * Loads the template settings for a company code with a new Retrofit client on every call. The
     * result sets templateType, templateWidth, templateHeight and responseExtra, which the logo,
     * crop and background checks read later.
     */
    private void fetchCompanyInfo(String companyCode) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://cards.example/app/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpBuilder.build())
                        .build();

        ApiService service = retrofit.create(ApiService.class);

        // The callback runs after the request finishes, so the template fields can still be 0 or
        // empty if the user opens the logo picker before the response arrives.
        service.getTemplateSetting(companyCode).enqueue(new Callback<ResponseModels.TempletSelectInfo>() {
            @Override
            public void onFailure(Call<ResponseModels.TempletSelectInfo> getApiCall, Throwable t) {
                // The fragment may be detached by the time the request fails. With no context, no
                // toast is shown.
                if (getContext() == null) return;
                new SharedToast(requireContext(),requireContext().getString(R.string.network_is_not_connected));
            }

            @Override
            public void onResponse(Call<ResponseModels.TempletSelectInfo> apiCall, Response<ResponseModels.TempletSelectInfo> response) {
                if (response.isSuccessful()) {
                    ResponseModels.TempletSelectInfo result = response.body();
                    if (result != null) {
                        templateType = result.getBackgroundColorYn();
                        // An empty logo width or height becomes 1 rather than 0, so the logo
                        // picker's 0 by 0 check does not block it. A non-numeric value would make
                        // parseInt throw inside this callback.
                        if (result.getLogoWidth().equals("")){
                            templateWidth = 1;
                        }else {
                            templateWidth = Integer.parseInt(result.getLogoWidth());
                        }

                        if (result.getLogoHeight().equals("")){
                            templateHeight = 1;
                        }else {
                            templateHeight = Integer.parseInt(result.getLogoHeight());
                        }

                        // Stores the server's greeting size in responseExtra.
                        responseExtra = result.getGreetingSize();
                    }
                }
            }
        });
    }
    /**
     * Used by disableEditingFields. It shows product_13 on finger lift and lets the event
     * continue.
     */
    private boolean onFieldTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        }
        return false;
    }

    /**
     * Same behavior as onFieldTouch, used for fields locked by a company-service event.
     */
    private boolean onEditBlockedTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
        }
        return false;
    }

    /**
     * Gives each of the three spinners its own CountryCodeAdapter and preselects the SIM country
     * in all of them. Their listeners keep mobileCountryCode, phoneCountryCode and faxCountryCode
     * as "+" plus the code at the selected position.
     */
    private void initCountrySpinners() {
        mobileAdapter = new CountryCodeAdapter(requireContext());
        phoneAdapter = new CountryCodeAdapter(requireContext());
        faxAdapter= new CountryCodeAdapter(requireContext());
        binding.mobileCountrySpinner.setAdapter(mobileAdapter);
        binding.phoneCountrySpinner.setAdapter(phoneAdapter);
        binding.faxCountrySpinner.setAdapter(faxAdapter);

        TelephonyManager tm = (TelephonyManager) requireContext().getSystemService(TELEPHONY_SERVICE);
        if (tm != null) {
            // getPositionByIso returns -1 when the SIM country is not in the list. The spinners
            // then stay at their default position.
            int countryPosition = CountryCodeAdapter.getPositionByIso(tm.getSimCountryIso());
            if (countryPosition > -1) {

                binding.mobileCountrySpinner.setSelection(countryPosition);
                binding.phoneCountrySpinner.setSelection(countryPosition);
                binding.faxCountrySpinner.setSelection(countryPosition);
            }
        }

        // A spinner reports its current selection through onItemSelected once it is laid out, so
        // each code is set even when the user never touches it. onNothingSelected leaves the last
        // code in place.
        binding.mobileCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mobileCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.phoneCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                phoneCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.faxCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                faxCountryCode = "+" + CountryCodeAdapter.getCountryCode(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Opens the gallery with request code 66, whose result is uploaded without cropping.
     */
    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, 66);
    }

    /**
     * Opens the gallery with the given request code: 33 for the logo crop path, 88 for the
     * self-photo crop path.
     */
    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        startActivityForResult(intent, requestCode);
    }
    /**
     * Asks the media scanner to index the file at photoPath and shows product_12. photoPath must
     * already have been set by createImageFile.
     */
    private void mediaCA() {
        Intent mediaIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        final File file = new File(photoPath);
        final Uri uri = Uri.fromFile(file);
        mediaIntent.setData(uri);
        requireContext().sendBroadcast(mediaIntent);
        new SharedToast(requireContext(),requireContext().getString(R.string.product_12));
    }
    /**
     * Starts the camera only when an app can handle ACTION_IMAGE_CAPTURE, and shows product_11
     * otherwise. The photo goes to a new file under imageDir, shared with the camera through a
     * FileProvider Uri whose authority is the package name.
     */
    private void launchCamera() {

        Intent callCameraPicPath = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (callCameraPicPath.resolveActivity(requireContext().getPackageManager()) != null) {

            File imageFile = createImageFile();
            // The same file becomes the crop output, so the crop started after request 77 reads
            // and writes one file.
            cropOutputUri = Uri.fromFile(imageFile);

            if (imageFile != null) {
                imageUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName(), imageFile);
                callCameraPicPath.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(callCameraPicPath, 77);
            }
        } else {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_11));
        }
    }
    /**
     * Crops imageUri to an i:j aspect ratio and writes the result to cropOutputUri, with request
     * code 44. The logo paths pass templateWidth and templateHeight.
     */
    public void startCropForCamera(int i, int j) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("aspectX", i);
        intent.putExtra("aspectY", j);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(intent, 44);
    }

    /**
     * Creates a name of the form "JPEG_yyyyMMdd_HHmmss.jpg" from the current time and makes the
     * folder if needed. The file itself is not created. It sets photoPath, photoFileName and
     * displayName, which the crop results and uploads read later. Two calls within the same second
     * produce the same name.
     */
    public File createImageFile() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

        photoFileName = "JPEG_" + simpleDateFormat.format(new Date()) + ".jpg";

        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        File newFile = new File(imageDir, photoFileName);
        photoPath = newFile.getPath();
        displayName = photoFileName;
        return newFile;
    }
    /**
     * Routes the image flows by request code. 33 and 88 start crops, 77 crops the camera photo, 44
     * and 99 rescale, save and upload the crop result, and 66 uploads the picked file directly.
     * Exceptions inside these steps are swallowed, so a failure only leaves the label or upload as
     * it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("Fragment onActivityResult");
        Uri selectedImage;
        switch (requestCode) {
            // Logo crop result. Scan, rescale and save run before the upload, and the upload is
            // skipped while the logo label is still empty.
            case 44:
                if (resultCode == Activity.RESULT_OK) {
                    mediaCA();
                    imagePath = cropOutputUri.getPath();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        int old_height = bitmap.getHeight();
                        int old_width = bitmap.getWidth();
                        Bitmap orin = BitmapFactory.decodeFile(imagePath);
                        // The crop's own dimensions are halved: a 600 by 400 crop is saved as 300
                        // by 200.
                        Bitmap resizeBmp = Bitmap.createScaledBitmap(orin, old_width / 2, old_height / 2, true);
                        // saveScaledBitmap writes to the same Pictures/shift folder and file name
                        // that cropOutputUri points to. The halved JPEG therefore replaces the
                        // crop output at imagePath before the upload reads it, and the logo label
                        // changes to displayName only when that write succeeds.
                        saveScaledBitmap(resizeBmp, "Pictures/shift", photoFileName, "logo");
                    } catch (Exception e) {
                    }

                    if (!binding.logoText.getText().toString().equals("")) {
                        new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(), imagePath, "LOGO", "additional", rotation, language, displayName);
                    }
                }
                break;
            // Logo picked from the gallery. It prepares a new output file, makes the picked image
            // the crop input and crops to the template's logo ratio.
            case 33:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        File imgFile = createImageFile();
                        selectedImage = data.getData();
                        imageUri = selectedImage;
                        cropOutputUri = Uri.fromFile(imgFile);
                        // The crop starts only when a template is chosen, since its ratio comes
                        // from templateWidth and templateHeight.
                        if (!binding.templateText.getText().toString().equals("")) {
                            startCropForCamera(templateWidth, templateHeight);
                        }
                    } catch (Exception e) {
                    }
                }
                break;


            // The camera result goes to the crop only on RESULT_OK.
            case 77:
                if (resultCode == Activity.RESULT_OK)
                    startCropForCamera(templateWidth, templateHeight);
                break;
            // Direct logo pick. The display name and file path come from MediaUriResolver, the
            // label is set, and the source file is uploaded as it is, with no crop or rescale.
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getData() != null) {

                        try {
                            selectedImage = data.getData();

                            displayName = new MediaUriResolver(requireActivity()).getDisplayName(selectedImage);
                            imagePath = new MediaUriResolver(requireActivity()).getDataPath(selectedImage);

                            binding.logoText.setText(displayName);

                            if (!binding.logoText.getText().toString().equals("")) {
                                new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(), imagePath, "LOGO", "additional", rotation, language, displayName);
                            }

                        } catch (Exception e) {
                        }
                    }
                }
                break;
            // Self-photo crop result. It follows the same steps as 44, but shrinks to a third,
            // labels selfPhotoText and uploads as "SelfPhotos".
            case 99:
                if (resultCode == Activity.RESULT_OK) {
                    mediaCA();
                    imagePath = cropOutputUri.getPath();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        int old_height = bitmap.getHeight();
                        int old_width = bitmap.getWidth();
                        Bitmap orin = BitmapFactory.decodeFile(imagePath);
                        // A 600 by 600 crop becomes 200 by 200.
                        Bitmap resizeBmp = Bitmap.createScaledBitmap(orin, old_width / 3, old_height / 3, true);
                        saveScaledBitmap(resizeBmp, "Pictures/shift", photoFileName, "introduce");
                    } catch (Exception e) {
                    }
                    if (!binding.selfPhotoText.getText().toString().equals("")) {
                        new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(), imagePath, "SelfPhotos", "additional", rotation, language, displayName);
                    }
                }
                break;
            // Self-photo picked from the gallery. It prepares a new output file and crops it
            // square.
            case 88:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getData() != null) {
                        try {
                            File imgFile = createImageFile();
                            selectedImage = data.getData();
                            imageUri = selectedImage;
                            cropOutputUri = Uri.fromFile(imgFile);
                            // Equal aspect values give a square crop, whatever the size of the
                            // source.
                            startCropForPhoto(60, 60);
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Same crop request as startCropForCamera, except that the result comes back with request code
     * 99, which labels and uploads it as the self-photo.
     */
    public void startCropForPhoto(int i, int j) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("aspectX", i);
        intent.putExtra("aspectY", j);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(intent, 99);
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to external storage/folder/image_file, creating the
     * folder if needed. Only on success, the logo label (kind "logo") or self-photo label (kind
     * "introduce") is set to displayName.
     */
    public void saveScaledBitmap(Bitmap bitmap, String folder, String image_file, String kind) {
        // Also stores the target folder in saveDirPath. With folder "Pictures/shift" this is the
        // folder imageDir names.
        String finePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        saveDirPath = finePath + "/" + folder + "/";

        try {
            File file = new File(saveDirPath);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            // An existing file with the same name is overwritten. An exception thrown by compress
            // or close is not caught here.
            FileOutputStream fos = new FileOutputStream(saveDirPath + image_file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.close();
            if (kind.equals("logo")) {
                binding.logoText.setText(displayName);
            } else if (kind.equals("introduce")) {
                binding.selfPhotoText.setText(displayName);
            }
        } catch (FileNotFoundException f) {
            Logger.log("");
        } catch (IOException e) {
            Logger.log("");
        }
    }
    /**
     * Copies every form value into the preview intent under fixed keys. The state, city, street,
     * etc, postal and make_date slots are always empty. This method also writes the radio state
     * into viewModel.phone, which the preview handler reads right after it.
     */
    void putFormExtras(Intent intent) {
        intent.putExtra("companyCode", companyPrefs.getString("company_code",""));
        intent.putExtra("language", language);
        intent.putExtra("rotation", rotation);
        intent.putExtra("type", "additional");


        intent.putExtra("name", binding.nameText.getText().toString());
        intent.putExtra("companyName", binding.companyNameText.getText().toString());
        intent.putExtra("depart", binding.departText.getText().toString());
        intent.putExtra("position", binding.positionText.getText().toString());

        // Syncs viewModel.phone with the radios: off gives "0", and anything else, including
        // neither radio checked, gives "1".
        if(binding.mobileFlagOffRadio.isChecked()){
            viewModel.phone.setValue("0");
        }else{
            viewModel.phone.setValue("1");
        }
        intent.putExtra("mobile_flag", viewModel.phone.getValue());
        intent.putExtra("mobileCountry", mobileCountryCode);
        intent.putExtra("mobileNumber", binding.mobileNumberText.getText().toString());

        intent.putExtra("phoneCountry", phoneCountryCode);
        intent.putExtra("phoneNumber", binding.phoneNumberText.getText().toString());

        intent.putExtra("faxCountry", faxCountryCode);
        intent.putExtra("faxNumber", binding.faxNumberText.getText().toString());

        intent.putExtra("address", binding.addressText.getText().toString());
        intent.putExtra("addressDetail", binding.addressDetailText.getText().toString());
        intent.putExtra("zipCode", binding.zipCodeText.getText().toString());
        intent.putExtra("state", "");
        intent.putExtra("city", "");
        intent.putExtra("street", "");
        intent.putExtra("etc", "");
        intent.putExtra("postal", "");

        intent.putExtra("logo", binding.logoText.getText().toString());
        intent.putExtra("template", binding.templateText.getText().toString());
        intent.putExtra("backgroundColor", binding.backgroundColorText.getText().toString());
        intent.putExtra("font", binding.fontText.getText().toString());
        intent.putExtra("birthDay", binding.birthDayText.getText().toString());
        // Only the label 음력 is sent as "lunar". Every other value, including an empty one, is sent
        // as "solar".
        intent.putExtra("birthType", binding.birthTypeText.getText().toString().equals("음력") ? "lunar" : "solar");
        intent.putExtra("birth_flag", birthFlag);
        intent.putExtra("email", binding.emailText.getText().toString());

        intent.putExtra("homepage", binding.homepageText.getText().toString());

        intent.putExtra("aboutMe", binding.aboutMeText.getText().toString());
        // An empty "about me" is replaced by the fixed greeting 안녕하세요. Putting the same key again
        // overwrites the empty value.
        if(binding.aboutMeText.getText().toString().equals("")){
            intent.putExtra("aboutMe","안녕하세요");
        }
        intent.putExtra("selfPhoto", binding.selfPhotoText.getText().toString());
        intent.putExtra("certification",  binding.certificationText.getText().toString());
        intent.putExtra("hobby", binding.hobbyText.getText().toString());

        intent.putExtra("instagram", viewModel.extra.getValue());
        intent.putExtra("facebook", viewModel.memo.getValue());
        intent.putExtra("twitter", viewModel.kind.getValue());
        intent.putExtra("naverblog", viewModel.taxCode.getValue());
        intent.putExtra("make_date","");


    }

    /**
     * Callback target for CardRepository. It starts the prepared preview intent whatever cardSend
     * reports.
     */
    private void startIntentFromBirth(Intent intent, boolean cardSend) {
        startActivity(intent);
    }

    /**
     * Unregisters from EventBus, balancing the guarded registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a company-service result: it shows and stores the template, font, background color
     * and logo, then locks those fields. hasCompanyService stays true for the rest of this
     * fragment's life, so the design dialogs remain blocked.
     */
    @Subscribe
    @SuppressLint("ClickableViewAccessibility")
    public void onEvent_companyService(CompanyServiceEvent event) {
        hasCompanyService = true;

        binding.templateText.setText(event.getTemplate());
        binding.fontText.setText(event.getFont());
        binding.backgroundColorText.setText(event.getBackgroundColor());
        binding.logoText.setText(event.getLogo());

        // The four values are also written into viewModel.sealImage, licenseNumber, faxNumber and
        // stampImage. sealImage is the field the "Finish" handler reads as a company code.
        viewModel.sealImage.setValue(event.getTemplate());
        viewModel.licenseNumber.setValue(event.getFont());
        viewModel.faxNumber.setValue(event.getBackgroundColor());
        viewModel.stampImage.setValue(event.getLogo());

        binding.templateText.setFocusable(false);
        binding.fontText.setFocusable(false);
        binding.backgroundColorText.setFocusable(false);
        binding.logoText.setFocusable(false);

        binding.templateButton.setEnabled(false);
        binding.logoButton.setEnabled(false);
        binding.backgroundColorButton.setEnabled(false);
        binding.fontButton.setEnabled(false);


        // These listeners replace the template and hobby touch handlers set earlier on these
        // views. They show product_13 on finger lift and let the click through, where the click
        // handlers also refuse because hasCompanyService is now true.
        View.OnTouchListener touchListener =
                (view, motionEvent)
                -> onEditBlockedTouch(view, motionEvent);
        binding.templateText.setOnTouchListener(touchListener);
        binding.fontText.setOnTouchListener(touchListener);
        binding.backgroundColorText.setOnTouchListener(touchListener);
        binding.logoText.setOnTouchListener(touchListener);


        View.OnLongClickListener longClickListener =
                AdditionalKorCardFragment::consumeLongClickForCompanyFields;
        binding.templateText.setOnLongClickListener(longClickListener);
        binding.fontText.setOnLongClickListener(longClickListener);
        binding.backgroundColorText.setOnLongClickListener(longClickListener);
        binding.logoText.setOnLongClickListener(longClickListener);
    }
}
