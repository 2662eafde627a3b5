/*
 * Builds the business-card form for a company card: onCreateView inflates the data-bound layout,
 * shares CreateCardViewModel with the host activity, wires each field to its dialog or picker, and
 * starts the view model's profile load, whose "Finish" state fills and may lock the form in
 * onProfileLoaded. Image choices go out through startActivityForResult and come back in
 * onActivityResult. There the request code picks the crop, resize, save and upload steps, which
 * share the photoInputUri, photoOutputUri, imageFileName and imageDisplayName fields, so
 * createImageFile must run before a crop starts. The Company_Service preferences are cleared on
 * creation, may be refilled from saved company settings, and are read again when the next button
 * builds the preview intent and the card request. A CompanyServiceEvent received through EventBus
 * fills the design fields and freezes them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorPreviewActivity;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.CountryCodeAdapter;
import app.base.ShiftApiClient2;
import app.base.Logger;
import app.base.MediaUriResolver;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.EditFormBinding;

import app.dialog.AddressSearchDialog;
import app.dialog.BackgroundColorDialog;
import app.dialog.BirthTypeDialog2;
import app.dialog.FontSelectDialog;
import app.dialog.HobbyCertDialog;
import app.dialog.IntroduceImageDialog;
import app.dialog.LogoDialog;
import app.dialog.SnsAccountDialog;
import app.dialog.TemplateSelectDialog;

import app.util.PhoneInfo;

import app.api.ApiService;
import app.api.ResponseModels;

import org.greenrobot.eventbus.EventBus;
import app.event.CompanyServiceEvent;
import app.permission.PermissionChecker;

import org.greenrobot.eventbus.Subscribe;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CreateCompanyKorFragment extends Fragment {
    /**
     * Request codes for startActivityForResult; onActivityResult compares against each one, so
     * they must stay distinct from one another and from the permission request codes 11 and 100
     * used below. PHOTO_FROM_SDCARD and PHOTO_FROM_CAPTURE lead into a CROP_LOGO crop,
     * PHOTO_FROM_GALLERY uploads the picked logo without cropping, and PHOTO_FROM_SDCARD2 leads
     * into a CROP_SELFPHOTO crop.
     */
    private static final int PHOTO_FROM_SDCARD = 33;
    private static final int CROP_LOGO = 44;
    private static final int PHOTO_FROM_GALLERY = 66;
    private static final int PHOTO_FROM_CAPTURE = 77;
    private static final int PHOTO_FROM_SDCARD2 = 88;
    private static final int CROP_SELFPHOTO = 99;

    /**
     * switchPrefs keeps the birth_switch flag across launches; companyPrefs is the Company_Service
     * file, whose company_code is sent with the card request and put on the preview intent.
     */
    private SharedPreferences switchPrefs, companyPrefs;

    /**
     * Copied from the host intent; the three are forwarded to the preview only when visitorSeq is
     * non-null, so the code and now values travel with it as one set.
     */
    private String visitorSeq, visitorCode, visitorNow;

    // 생일 날짜 선택값
    int birthYear;
    /**
     * Start at today's date, set in onCreateView, and are read by
     * CompanyKorBirthDateClickListener, which receives this fragment; birthMonth follows
     * Calendar.MONTH and so counts January as 0.
     */
    int birthMonth;
    int birthDay;

    /**
     * Kept as a field so that onProfileLoaded can write to the same Company_Service file once the
     * view model finishes loading.
     */
    private SharedPreferences.Editor companyPrefsEditor;
    private CreateCardViewModel viewModel;
    EditFormBinding binding;
    /**
     * imageFileName and imageDisplayName are set by createImageFile and reused later by
     * saveBitmapToFile and the upload calls; imagePath holds the file being resized or uploaded,
     * and savedImagePath the file written by saveBitmapToFile.
     */
    private String rotation, language, imageFileName, capturedFilePath, imageDisplayName, savedImagePath, saveDirectory, imagePath;
    /**
     * photoInputUri is the image the crop reads and photoOutputUri the file the crop writes; both
     * are set before each crop and keep their values until the next pick or capture replaces them.
     */
    private Uri photoInputUri, photoOutputUri;
    /**
     * Background flag from the template dialog or fetchCompanyInfo; "n" blocks the background
     * color picker and clears its text. Starting at an empty string keeps the equals checks from
     * meeting null before a template is chosen.
     */
    private String templateType = "";
    /**
     * Logo crop aspect ratio taken from the template. Both 0 means the template takes no logo,
     * which blocks the logo picker; fetchCompanyInfo uses 1 for a side with no value.
     */
    private int styleCodeA = 0, styleCodeB = 0; // 가로, 세로 비율 값 -> 로고사진에 사용
    /**
     * Holds "1" or "0" to match the birth switch; it is sent as birth_flag on the preview intent
     * and in the createCard call.
     */
    private String birthFlag;
    private CountryCodeAdapter mobileCodeAdapter, phoneCodeAdapter, faxCodeAdapter;
    /**
     * Each holds "+" plus the code of its spinner's selected row, e.g. "+82"; each stays null
     * until its spinner first reports a selection.
     */
    private String mobileCountryCode;
    private String phoneCountryCode;
    private String faxCountryCode;
    private String serviceMessage;

    /**
     * Points at the Pictures/shift folder in external storage, the same folder that
     * saveBitmapToFile writes into with "Pictures/shift", so a resized image written under
     * imageFileName replaces the crop output of that name.
     */
    private File pictureDirectory = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/"); // shift 폴더에 파일 저장
    
    /**
     * Set to true by a CompanyServiceEvent and not reset in this class; while it is true, the
     * template, logo, background and font listeners show the product_13 message instead of their
     * dialogs.
     */
    private Boolean companyServiceMode = false; // 회사번호등록 모드

    /**
     * The arguments bundle is empty; every input comes from the host activity's intent in
     * onCreateView.
     */
    public static CreateCompanyKorFragment newInstance() {
        Bundle args = new Bundle();
        CreateCompanyKorFragment fragment = new CreateCompanyKorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_company_kor,
                container, false);
        // Scoped to the activity, so the view model and its loaded profile outlive this view and
        // are shared with any other fragment that asks the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateCardViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        // Registered here and unregistered in onDestroyView. Any change to this pairing must keep the
        // two symmetric, or events could reach a destroyed view.
        EventBus.getDefault().register(this);

        PrefHelper.init(requireContext());
        // Read from the activity's intent, not from fragment arguments; any of these may be null
        // and is passed on as it is.
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        language = requireActivity().getIntent().getStringExtra("language");

        visitorSeq = requireActivity().getIntent().getStringExtra("getVisitor_seq");
        visitorCode = requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow = requireActivity().getIntent().getStringExtra("getVisitor_now");

        companyPrefs = requireContext().getSharedPreferences("Company_Service", 0); // 회사번호등록 정보

        // Clears Check_C_code and company_code on each view creation, so a code from an earlier
        // visit is not sent; onProfileLoaded may set them again from saved company settings.
        companyPrefsEditor = companyPrefs.edit();
        companyPrefsEditor.putString("Check_C_code", "");
        companyPrefsEditor.putString("company_code", "");
        companyPrefsEditor.apply();

        // The observer is attached before loadProfile is called, so the state change it triggers
        // is delivered; onProfileLoaded does nothing unless the state is "Finish".
        viewModel.loadState.observe(getViewLifecycleOwner(), s -> onProfileLoaded(s));

        // Done before the profile load, so the country code fields get their SIM-based default
        // early.
        setupCountryCodeSpinners();

        viewModel.loadProfile(companyPrefsEditor, rotation, language);

        // 우편번호 입력 시 지우기 버튼 표시
        final TextWatcher txwatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the zip field itself instead of s; the clear button shows for any
                // non-empty text, including text set by the address dialog, and hides again once
                // the field is empty.
                if(!binding.zipCodeText.getText().toString().equals("")) {
                    binding.zipCodeClearButton.setVisibility(View.VISIBLE);
                } else {
                    binding.zipCodeClearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.zipCodeText.addTextChangedListener(txwatcher);

        // Clears the zip code and both address fields together, because the address dialog fills
        // all three as one set.
        binding.zipCodeClearButton.setOnClickListener(v -> {
            binding.zipCodeText.setText(""); // 우편번호
            binding.addressText.setText(""); // 도로명주소
            binding.addressDetailText.setText(""); // 상세주소
        });

        // 다음
        binding.nextButton.setOnClickListener(v -> {
            // validateRequiredFields shows the message for the first empty required field and
            // returns false, so neither the preview nor the card request is started.
            if (validateRequiredFields()) {
                final Intent newIntent = new Intent(getContext(), CreateCompanyKorPreviewActivity.class);

                // The fixed label text that marks "no photo chosen" becomes a none_logo flag for
                // the preview; any other text, such as a file name, sends an empty flag. The self
                // photo check below works the same way.
                if (binding.logoText.getText().toString().equals("사진 선택 안 함")) {
                    newIntent.putExtra("none_logo", "none_logo");
                } else {
                    newIntent.putExtra("none_logo", "");
                }

                if (binding.selfPhotoText.getText().toString().equals("사진 선택 안 함")) {
                    newIntent.putExtra("introduce_none_logo", "none_logo");
                } else {
                    newIntent.putExtra("introduce_none_logo", "");
                }

                // 방문자 수신카드 정보
                if (visitorSeq != null) {
                    newIntent.putExtra("getVisitor_seq", visitorSeq);
                    newIntent.putExtra("getVisitor_code", visitorCode);
                    newIntent.putExtra("getVisitor_now", visitorNow);
                }

                // Must stay before the createCard call: putCardExtras sets viewModel.mobileFlag
                // from the radio buttons, and createCard reads that value afterwards.
                putCardExtras(newIntent);

                CardRepository cardRepository = new CardRepository();
                // The preview is started only from this listener, after the repository calls back;
                // launchIntent ignores the reported value, so the preview opens whatever that
                // value is.
                cardRepository.setListener(value -> launchIntent(newIntent, value));
                // The card id is the session user id followed by "_B", e.g. user "u1" gives
                // "u1_B". The five empty strings after the zip code match the empty state, city,
                // street, etc and postal extras that putCardExtras puts on the preview intent.
                cardRepository.createCard(requireContext(),
                        new AppSession().userId + "_B",
                        new AppSession().userId,
                        companyPrefs.getString("company_code",""),
                        language,
                        rotation,
                        "company",
                        binding.nameText.getText().toString(),
                        binding.companyNameText.getText().toString(),
                        binding.departText.getText().toString(),
                        binding.positionText.getText().toString(),
                        viewModel.mobileFlag.getValue(),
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
                        viewModel.instagram.getValue(),
                        viewModel.facebook.getValue(),
                        viewModel.twitter.getValue(),
                        viewModel.naverBlog.getValue(),
                        "",
                        "prev");
            }
        });

        // 휴대전화 플래그
        binding.mobileFlagOneButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each radio button writes the flag only when it becomes checked, so the other button
            // being unchecked does not overwrite it.
            if (isChecked) {
                viewModel.mobileFlag.setValue("1");
            }
        });
        binding.mobileFlagZeroButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.mobileFlag.setValue("0");
            }
        });

        // 생년 배지유무
        switchPrefs = requireContext().getSharedPreferences("switch", 0);
        final SharedPreferences.Editor switchEditor = switchPrefs.edit();
        // Only a stored true checks the switch. birthFlag is set before the change listener is
        // attached, so this first setChecked neither sends a server event nor rewrites the
        // preference.
        if (switchPrefs.contains("birth_switch") && switchPrefs.getBoolean("birth_switch", false)) {
            binding.birthSwitch.setChecked(true);
            birthFlag = "1";
        } else {
            binding.birthSwitch.setChecked(false);
            birthFlag = "0";
        }
        binding.birthSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each toggle saves the state, updates birthFlag and reports "my_birth" with "1" or
            // "0" through ShiftApiClient2, so the local flag and the reported value always match.
            if (isChecked) {
                switchEditor.putBoolean("birth_switch", true);
                switchEditor.apply();
                birthFlag = "1";

                new ShiftApiClient2().requestEvent(requireContext(),"my_birth", "1");
            } else {
                switchEditor.putBoolean("birth_switch", false);
                switchEditor.apply();
                birthFlag = "0";

                new ShiftApiClient2().requestEvent(requireContext(),"my_birth", "0");
            }
        });

        // 회사 서비스 인증
        binding.certifiedServiceButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CompanyServiceCertifiedActivity.class);
            intent.putExtra("type", "company");
            intent.putExtra("language", language);
            intent.putExtra("rotation", rotation);
            startActivity(intent);
        });

        // 인증서 줄바꿈
        binding.certificationNewLineButton.setOnClickListener(v -> {
            // Appends a newline at the end of the certification text, wherever the cursor is.
            binding.certificationText.append("\n");
        });
        
        // On ACTION_UP opens HobbyCertDialog; returning false lets the field still take focus and
        // place the cursor as usual.
        binding.certificationText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new HobbyCertDialog(requireContext(), getChildFragmentManager());
            }
            return false;
        });

        // 취미
        binding.hobbyText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new HobbyCertDialog(requireContext(), getChildFragmentManager());
            }
            return false;
        });

        // 명함그래픽
        View.OnClickListener templateClickListener = v -> {
            // Every design listener checks the same two locks in the same order, first a non-empty
            // companyCode from the view model and then companyServiceMode; either one shows
            // product_13. companyCode must be non-null by this point, since equals is called on
            // it.
            if(!viewModel.companyCode.getValue().equals("")) {
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            } else {
                if(companyServiceMode) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
                } else {
                    TemplateSelectDialog templateSelectDialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Business");
                    // Stores the template's background flag and logo ratio for the background and
                    // logo listeners. A template with flag "n" clears any chosen background color,
                    // and one with a 0 by 0 ratio sets the logo text to the no-photo label, so the
                    // logo check in validateRequiredFields still passes.
                    templateSelectDialog.setListener((templateName, templateType, width, height, templateNameEn) -> {
                        this.templateType = templateType;
                        styleCodeA = width;
                        styleCodeB = height;

                        binding.templateText.setText(templateName);

                        if(this.templateType.equals("n")) {
                            binding.backgroundColorText.setText("");
                        }

                        if(styleCodeA == 0 && styleCodeB == 0) {
                            binding.logoText.setText("사진 선택 안 함");
                        }
                    });
                    templateSelectDialog.show(getChildFragmentManager(), "BSDialogTemplate");
                }
            }
        };
        binding.templateButton.setOnClickListener(templateClickListener);
        binding.templateText.setOnClickListener(templateClickListener);

        // 회사로고
        View.OnClickListener logoClickListener = v -> {
            if(!viewModel.companyCode.getValue().equals("")) {
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            } else {
                if(companyServiceMode) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
                } else {
                    // The logo dialog opens only when a template is chosen, its ratio is non-zero
                    // and both camera and storage permissions are granted; otherwise the user sees
                    // product_1 or product_2, or the three permissions are requested with code 11,
                    // and the dialog opens only on a later tap once all checks pass.
                    if (binding.templateText.getText().toString().equals("")) {
                        new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
                    } else {
                        if(styleCodeA == 0 && styleCodeB == 0) {
                            new SharedToast(requireContext(), requireContext().getString(R.string.product_2));
                        } else {
                            if (PermissionChecker.hasCameraPermission(getContext(), getActivity()) && PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                                LogoDialog logoDialog = new LogoDialog();
                                logoDialog.setListener(value -> {
                                    // "0" captures with the camera and "1" picks from the gallery,
                                    // and both are then cropped to the template ratio; "2" picks
                                    // and uploads without cropping; "3" records no logo by setting
                                    // the label and uploading the none_logo marker with type logo.
                                    switch (value) {
                                        case "0":
                                            launchCamera();
                                            break;
                                        case "1":
                                            pickImage(PHOTO_FROM_SDCARD);
                                            break;
                                        case "2":
                                            pickImageFromGallery();
                                            break;
                                        case "3":
                                            binding.logoText.setText("사진 선택 안 함");

                                            new ImageUploader().uploadImageData(requireContext()
                                                    , "prev"
                                                    , "none_logo"
                                                    , new AppSession().userId
                                                    , "company"
                                                    , language
                                                    , rotation
                                                    , "logo");
                                            break;
                                    }
                                });
                                logoDialog.show(getChildFragmentManager(), "BSDialogLogo");
                            } else {
                                ActivityCompat.requestPermissions(requireActivity(), new String[] {
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                }, 11);
                            }
                        }
                    }
                }
            }

        };
        binding.logoButton.setOnClickListener(logoClickListener);
        binding.logoText.setOnClickListener(logoClickListener);

        // 배경색
        View.OnClickListener backgroundColorClickListener = (view) -> {
            if(!viewModel.companyCode.getValue().equals("")) {
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            } else {
                if(companyServiceMode) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
                } else {
                    if(binding.templateText.getText().toString().equals("")) {
                        new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
                    } else {
                        // The background color is refused for templates whose flag is "n"; the
                        // template dialog also clears the color in that case.
                        if (templateType.equals("n")) {
                            new SharedToast(requireContext(), requireContext().getString(R.string.product_3));
                        } else {
                            BackgroundColorDialog backgroundColorDialog = new BackgroundColorDialog("ko");
                            backgroundColorDialog.setListener(value -> {
                                binding.backgroundColorText.setText(value);
                            });
                            backgroundColorDialog.show(getChildFragmentManager(), "BSDialogBgColor");
                        }
                    }
                }
            }
        };
        binding.backgroundColorButton.setOnClickListener(backgroundColorClickListener);
        binding.backgroundColorText.setOnClickListener(backgroundColorClickListener);

        // 서체
        View.OnClickListener fontSelectClickListener = (view) -> {
            if(!viewModel.companyCode.getValue().equals("")) {
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            } else {
                if(companyServiceMode) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
                } else {
                    FontSelectDialog fontSelectDialog = new FontSelectDialog(requireContext(), requireActivity());
                    fontSelectDialog.setFontSelectListener(value -> binding.fontText.setText(value.label));
                    fontSelectDialog.show(getChildFragmentManager(), "BSDialogFontWv");
                }
            }
        };
        binding.fontText.setOnClickListener(fontSelectClickListener);
        binding.fontButton.setOnClickListener(fontSelectClickListener);

        // 본인사진
        View.OnClickListener introduceImageClickListener = v -> {
            // Unlike the design fields, the self photo has no template or lock check. Option "0"
            // picks an image and crops it to a square, and option "1" records no photo and uploads
            // the none_logo marker with type selfPhoto.
            if (PermissionChecker.hasCameraPermission(getContext(), getActivity()) && PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                IntroduceImageDialog introduceImageDialog = new IntroduceImageDialog();
                introduceImageDialog.setListener(value -> {
                    switch (value) {
                        case "0":
                            pickImage(PHOTO_FROM_SDCARD2);
                            break;
                        case "1":
                            binding.selfPhotoText.setText("사진 선택 안 함");

                            new ImageUploader().uploadImageData(requireContext()
                                    , "prev"
                                    , "none_logo"
                                    , new AppSession().userId
                                    , "company"
                                    , language
                                    , rotation
                                    , "selfPhoto");
                            break;
                    }
                });
                introduceImageDialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");
            } else {
                ActivityCompat.requestPermissions(requireActivity(), new String[] {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 11);
            }
        };
        binding.selfPhotoButton.setOnClickListener(introduceImageClickListener);
        binding.selfPhotoText.setOnClickListener(introduceImageClickListener);

        // 우편번호 검색
        binding.zipCodeSearchButton.setOnClickListener(v -> {
            AddressSearchDialog addressSearchDialog = new AddressSearchDialog();
            // The dialog returns zip, address and detail together; setting the zip text also fires
            // the watcher that shows the clear button.
            addressSearchDialog.setListener((zipCode, address, addressDetail) -> {
                binding.zipCodeText.setText(zipCode);
                binding.addressText.setText(address);
                binding.addressDetailText.setText(addressDetail);
            });
            addressSearchDialog.show(getChildFragmentManager(), "BSDialogPost");
        });

        // 생일
        final Calendar calendar = new GregorianCalendar();
        // The date picker starts from today until the user picks a birthday.
        birthYear = calendar.get(Calendar.YEAR);
        birthMonth = calendar.get(Calendar.MONTH);
        birthDay = calendar.get(Calendar.DAY_OF_MONTH);
        final CompanyKorBirthDateClickListener birthDateClickListener = new CompanyKorBirthDateClickListener(this);
        binding.birthDayText.setOnClickListener(birthDateClickListener);
        binding.birthDayButton.setOnClickListener(birthDateClickListener);

        // 생일 유형
        View.OnClickListener birthTypeClickListener = this::showBirthTypeDialog;
        binding.birthTypeText.setOnClickListener(birthTypeClickListener);
        binding.birthTypeButton.setOnClickListener(birthTypeClickListener);

        // 홈페이지
        TextWatcher homepageTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the message only when the length is exactly 30, e.g. as the 30th character
                // is typed; pasted text that jumps past 30, or further typing beyond it, shows
                // nothing.
                if (binding.homepageText.getText().toString().length() == 30) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_4));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.homepageText.addTextChangedListener(homepageTextWatcher);

        // SNS 인스타그램
        binding.instagramButton.setOnClickListener(this::showInstagramDialog);

        // 페이스북
        binding.facebookButton.setOnClickListener(this::showFacebookDialog);

        // 트위터
        binding.twitterButton.setOnClickListener(this::showTwitterDialog);

        // 네이버블로그
        binding.naverBlogButton.setOnClickListener(v -> {
            // Same flow as the other SNS buttons: the dialog opens with the current account, and
            // setNaverBlogAccount stores the result and swaps the icon.
            SnsAccountDialog dialog = new SnsAccountDialog(requireContext(), viewModel.naverBlog.getValue(),"nb", requireContext().getString(R.string.nb_account), requireContext().getString(R.string.nb_account2));
            dialog.setSnsCallback(this::setNaverBlogAccount);
            dialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
        });

        return binding.getRoot();
    }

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
     * Called from the CardRepository listener; the submitted flag is not read, so the preview
     * starts whatever value the repository reports.
     */
    private void launchIntent(Intent intent, boolean submitted) {
        startActivity(intent);
    }

    private void showBirthTypeDialog(View view) {
        // Puts the chosen label into birthTypeText; putCardExtras later sends "lunar" only for the
        // lunar label and "solar" for any other text.
        BirthTypeDialog2 birthTypeDialog = new BirthTypeDialog2("ko");
        birthTypeDialog.setListener(value -> binding.birthTypeText.setText(value));
        birthTypeDialog.show(getChildFragmentManager(), "BSDialogBirthType");
    }

    private void showInstagramDialog(View view) {
        SnsAccountDialog dialog = new SnsAccountDialog(requireContext(), viewModel.instagram.getValue(), "is", requireContext().getString(R.string.ins_account), requireContext().getString(R.string.ins_account2));
        dialog.setSnsCallback(this::setInstagramAccount);
        dialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * An empty string means no account, so the off icon is shown; any other value shows the on
     * icon. account must be non-null, since equals is called on it. Focus then moves to the
     * button.
     */
    private void setInstagramAccount(String account) {
        viewModel.instagram.setValue(account);
        if (!account.equals("")) {
            binding.instagramButton.setImageResource(R.drawable.ic_insta_on);
        } else {
            binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
        }
        binding.instagramButton.requestFocus();
    }

    private void showFacebookDialog(View view) {
        SnsAccountDialog dialog = new SnsAccountDialog(requireContext(), viewModel.facebook.getValue(), "fb", requireContext().getString(R.string.fb_account), requireContext().getString(R.string.fb_account2));
        dialog.setSnsCallback(this::setFacebookAccount);
        dialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    private void setFacebookAccount(String account) {
        viewModel.facebook.setValue(account);
        if (!account.equals("")) {
            binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);
        } else {
            binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
        }
        binding.facebookButton.requestFocus();
    }

    private void showTwitterDialog(View view) {
        SnsAccountDialog dialog = new SnsAccountDialog(requireContext(), viewModel.twitter.getValue(), "tw", requireContext().getString(R.string.tw_account), requireContext().getString(R.string.tw_account2));
        dialog.setSnsCallback(this::setTwitterAccount);
        dialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    private void setTwitterAccount(String account) {
        viewModel.twitter.setValue(account);
        if (!account.equals("")) {
            binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);
        } else {
            binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
        }
        binding.twitterButton.requestFocus();
    }

    private void setNaverBlogAccount(String account) {
        viewModel.naverBlog.setValue(account);
        if (!account.equals("")) {
            binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);
        } else {
            binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
        }
        binding.naverBlogButton.requestFocus();
    }

    /**
     * Copies the current form into the preview intent; text is read at call time, so this must run
     * after the user's edits and before the intent is started. It also writes
     * viewModel.mobileFlag: a checked zero button gives "0", and anything else gives "1".
     */
    void putCardExtras(final Intent intent) {
        intent.putExtra("companyCode", companyPrefs.getString("company_code",""));
        intent.putExtra("language", language);
        intent.putExtra("rotation", rotation);
        intent.putExtra("type", "company");
        intent.putExtra("name", binding.nameText.getText().toString());
        intent.putExtra("companyName", binding.companyNameText.getText().toString());
        intent.putExtra("depart", binding.departText.getText().toString());
        intent.putExtra("position", binding.positionText.getText().toString());
        if(binding.mobileFlagZeroButton.isChecked()) {
            viewModel.mobileFlag.setValue("0");
        } else {
            viewModel.mobileFlag.setValue("1");
        }
        intent.putExtra("mobile_flag", viewModel.mobileFlag.getValue());
        intent.putExtra("mobileCountry", mobileCountryCode);
        intent.putExtra("mobileNumber", binding.mobileNumberText.getText().toString());
        intent.putExtra("phoneCountry", phoneCountryCode);
        intent.putExtra("phoneNumber",binding.phoneNumberText.getText().toString());
        intent.putExtra("faxCountry", faxCountryCode);
        intent.putExtra("faxNumber",binding.faxNumberText.getText().toString());
        intent.putExtra("address", binding.addressText.getText().toString());
        intent.putExtra("addressDetail",binding.addressDetailText.getText().toString());
        intent.putExtra("zipCode", binding.zipCodeText.getText().toString());
        intent.putExtra("state","");
        intent.putExtra("city","");
        intent.putExtra("street","");
        intent.putExtra("etc", "");
        intent.putExtra("postal", "");
        intent.putExtra("logo", binding.logoText.getText().toString());
        intent.putExtra("template", binding.templateText.getText().toString());
        intent.putExtra("backgroundColor", binding.backgroundColorText.getText().toString());
        intent.putExtra("font", binding.fontText.getText().toString());
        intent.putExtra("birthDay", binding.birthDayText.getText().toString());
        // Only the exact lunar label maps to "lunar"; the solar label or empty text both give
        // "solar".
        intent.putExtra("birthType", binding.birthTypeText.getText().toString().equals("음력") ? "lunar" : "solar");
        intent.putExtra("birth_flag",birthFlag);
        intent.putExtra("email",binding.emailText.getText().toString());
        intent.putExtra("homepage",binding.homepageText.getText().toString());
        // 자기소개
        intent.putExtra("aboutMe", binding.aboutMeText.getText().toString());
        // An empty self-introduction is replaced by a fixed default greeting, which overwrites the
        // earlier putExtra under the same key.
        if(binding.aboutMeText.getText().toString().equals("")) {
            intent.putExtra("aboutMe", "안녕하세요");
        }
        intent.putExtra("selfPhoto",binding.selfPhotoText.getText().toString());
        intent.putExtra("certification", binding.certificationText.getText().toString());
        // 취미
        intent.putExtra("hobby", binding.hobbyText.getText().toString());
        // SNS 연동
        intent.putExtra("instagram", viewModel.instagram.getValue());
        intent.putExtra("facebook", viewModel.facebook.getValue());
        intent.putExtra("twitter", viewModel.twitter.getValue());
        intent.putExtra("naverblog", viewModel.naverBlog.getValue());
        // 명함제작일
        intent.putExtra("make_date","");
    }

    @Subscribe
    @SuppressLint("ClickableViewAccessibility")
    public void onEvent_companyService(@NonNull CompanyServiceEvent companyServiceEvent) {
        companyServiceMode = true;

        binding.templateText.setText(companyServiceEvent.getTemplate()); // 템플릿 명칭
        binding.fontText.setText(companyServiceEvent.getFont());
        binding.backgroundColorText.setText(companyServiceEvent.getBackgroundColor());
        binding.logoText.setText(companyServiceEvent.getLogo());
        binding.companyNameText.setText(companyServiceEvent.getCompanyName());

        viewModel.template.setValue(companyServiceEvent.getTemplate());
        viewModel.font.setValue(companyServiceEvent.getFont());
        viewModel.backgroundColor.setValue(companyServiceEvent.getBackgroundColor());
        viewModel.logo.setValue(companyServiceEvent.getLogo());
        viewModel.companyName.setValue(companyServiceEvent.getCompanyName());

        binding.templateText.setFocusable(false);
        binding.fontText.setFocusable(false);
        binding.backgroundColorText.setFocusable(false);
        binding.logoText.setFocusable(false);
        binding.companyNameText.setFocusable(false);

        binding.templateButton.setEnabled(false);
        binding.logoButton.setEnabled(false);
        binding.backgroundColorButton.setEnabled(false);
        binding.fontButton.setEnabled(false);
        
        View.OnTouchListener onTouchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
            }
            return false;
        };
        binding.templateText.setOnTouchListener(onTouchListener);
        binding.fontText.setOnTouchListener(onTouchListener);
        binding.backgroundColorText.setOnTouchListener(onTouchListener);
        binding.logoText.setOnTouchListener(onTouchListener);
        binding.companyNameText.setOnTouchListener(onTouchListener);

        View.OnLongClickListener onLongClickListener = v -> true;
        binding.templateText.setOnLongClickListener(onLongClickListener);
        binding.fontText.setOnLongClickListener(onLongClickListener);
        binding.backgroundColorText.setOnLongClickListener(onLongClickListener);
        binding.logoText.setOnLongClickListener(onLongClickListener);
        binding.companyNameText.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes by request code; results with any other code fall through and do nothing. Most
        // branches swallow exceptions, so a failed pick leaves the form as it was.
        Logger.log("Fragment onActivityResult");

        if (requestCode == PHOTO_FROM_SDCARD) {
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                try {
                    // createImageFile sets imageFileName, capturedFilePath and imageDisplayName,
                    // which the CROP_LOGO branch and scanSavedImage read later; the new file
                    // becomes the crop output, while the picked image is the crop input.
                    File pictureFile = createImageFile();
                    Uri photoUri = data.getData(); // 비트맵 이미지 로드

                    photoInputUri = photoUri;
                    photoOutputUri = Uri.fromFile(pictureFile);

                    // Starts the crop only when a template is chosen, because the template's ratio
                    // sets the crop's aspect.
                    if(!binding.templateText.getText().toString().equals("")) { // 명함그래픽 선택 여부
                        // 크롭 메소드 호출
                        startCropForLogo(styleCodeA, styleCodeB); // 로고 그래픽 onActivityResult 참조
                    }

                } catch (Exception e) {
                }
            }
        } else if (requestCode == PHOTO_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                try {
                    Uri photoUri = data.getData();
                    // This path skips cropping: the display name goes into the logo field, and the
                    // file path from the resolver is uploaded as it is.
                    imageDisplayName = new MediaUriResolver(requireActivity()).getDisplayName(photoUri);
                    imagePath = new MediaUriResolver(requireActivity()).getDataPath(photoUri);
                    binding.logoText.setText(imageDisplayName);

                    /** 업로드 */
                    if(!binding.logoText.getText().toString().equals("")) {
                        new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(),
                                imagePath,
                                "LOGO",
                                "company",
                                rotation,
                                language,
                                imageDisplayName);
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == PHOTO_FROM_CAPTURE) {
            // Runs only on RESULT_OK, so cancelling the camera does not open the crop on the
            // input URI.
            if (resultCode == Activity.RESULT_OK)
                startCropForLogo(styleCodeA, styleCodeB); // 로고 그래픽 onActivityResult 참조
        } else if (requestCode == CROP_LOGO) { // 회사로고
            if (resultCode == Activity.RESULT_OK) {
                // Broadcasts a media scan for capturedFilePath and shows product_12 before any
                // resizing.
                scanSavedImage();

                imagePath = photoOutputUri.getPath();
                Bitmap resizedBitmap = null;
                try {
                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());

                    // The bitmap from the crop result is used only for its size, while the pixels
                    // come from decoding the file at photoOutputUri. Each side is halved with
                    // filtering, e.g. 800 by 400 gives 400 by 200; saveBitmapToFile then writes it
                    // at JPEG quality 50 under the same imageFileName in Pictures/shift, replacing
                    // the cropped file, and sets the logo text.
                    int height = originalBitmap.getHeight();
                    int width = originalBitmap.getWidth();

                    // 이미지 사이즈 조절
                    resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), width/2, height/2, true);

                    // 크롭 이미지 저장
                    saveBitmapToFile(resizedBitmap, "Pictures/shift", imageFileName, "logo");
                } catch (Exception e) {
                    // Any failure while reading or scaling ends the branch here, before the
                    // upload.
                    return;
                }

                /** 업로드 */
                if(!binding.logoText.getText().toString().equals("")) {
                    // Uploads savedImagePath, which is set only by saveBitmapToFile. If saving
                    // failed, the upload is skipped above.
                    new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(),
                            savedImagePath,
                            "LOGO",
                            "company",
                            rotation,
                            language,
                            imageDisplayName);
                }
            }
        } else if (requestCode == PHOTO_FROM_SDCARD2) { // 본인사진
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                try {
                    // Same setup as the logo pick, but the crop is requested at 60 by 60, which is
                    // a square like 1 by 1, and its result returns as CROP_SELFPHOTO.
                    File pictureFile = createImageFile();
                    Uri photoUri = data.getData(); // 비트맵 이미지 로드

                    photoInputUri = photoUri;
                    photoOutputUri = Uri.fromFile(pictureFile);

                    // 크롭 메소드 호출
                    startCropForProfile(60, 60); // CROP_SELFPHOTO onActivityResult 참조
                } catch (Exception e) {
                }
            }
        } else if (requestCode == CROP_SELFPHOTO) { // 본인사진
            if (resultCode == Activity.RESULT_OK) {
                scanSavedImage();

                imagePath = photoOutputUri.getPath();
                Bitmap resizedBitmap = null;
                try {
                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());

                    // Scales each side to a third, e.g. 900 by 900 gives 300 by 300, smaller than
                    // the logo's half, then saves with typeFlag introduce so the self photo field
                    // gets the name.
                    int height = originalBitmap.getHeight();
                    int width = originalBitmap.getWidth();

                    // 이미지 사이즈 조절
                    resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imagePath), width/3, height/3, true);

                    // 크롭 이미지 저장
                    saveBitmapToFile(resizedBitmap, "Pictures/shift", imageFileName, "introduce");

                } catch (Exception e) {
                    return;
                }

                // 이미지 업로드
                if(!binding.selfPhotoText.getText().toString().equals("")) {
                    new ImageUploader().uploadFromSourceFile(requireActivity(), requireContext(),
                            savedImagePath,
                            "SelfPhotos",
                            "company",
                            rotation,
                            language,
                            imageDisplayName);
                }
            }
        }
    }

    /**
     * Starts the system crop action reading photoInputUri and writing photoOutputUri, so both must
     * be set first by a pick branch or by launchCamera. The ratio comes from styleCodeA and
     * styleCodeB, e.g. 3 and 2 give a 3:2 crop, and the result returns as CROP_LOGO.
     */
    public void startCropForLogo(int widthRatio, int heightRatio) {
        // 크롭할 이미지를 요청
        Intent intent_crop = new Intent("com.android.camera.action.CROP");
        intent_crop.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // uri 쓰기 권한 허가
        intent_crop.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // uri 읽기 권한 허가
        intent_crop.setDataAndType(photoInputUri, "image/*");

        intent_crop.putExtra("aspectX", widthRatio); // CROP할 이미지의 가로 비율
        intent_crop.putExtra("aspectY", heightRatio); // CROP할 이미지의 세로 비율
        intent_crop.putExtra("scale", true);
        intent_crop.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        startActivityForResult(intent_crop, CROP_LOGO);
    }

    /**
     * Same crop request as startCropForLogo, but the result returns as CROP_SELFPHOTO, so
     * onActivityResult resizes it to a third and fills the self photo field.
     */
    public void startCropForProfile(int widthRatio, int heightRatio) {
        // 크롭할 이미지를 요청
        Intent intent_crop = new Intent("com.android.camera.action.CROP");
        intent_crop.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // uri 쓰기 권한 허가
        intent_crop.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // uri 읽기 권한 허가
        intent_crop.setDataAndType(photoInputUri, "image/*");

        intent_crop.putExtra("aspectX", widthRatio); // CROP할 이미지의 가로 비율
        intent_crop.putExtra("aspectY", heightRatio); // CROP할 이미지의 세로 비율
        intent_crop.putExtra("scale", true);
        intent_crop.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        startActivityForResult(intent_crop, CROP_SELFPHOTO);
    }

    /**
     * The name is "JPEG_", then the local time as yyyyMMdd_HHmmss, then ".jpg"; the US locale
     * keeps the digits ASCII. Two calls within the same second give the same name and so the same
     * file. The folder is created if missing, but the file is not; the camera, the crop or
     * saveBitmapToFile writes it. Each call overwrites the shared name and path fields.
     */
    public File createImageFile() {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en", "US")).format(new Date());
        imageFileName = "JPEG_" + timeStamp + ".jpg";
        if (!pictureDirectory.exists()) {
            pictureDirectory.mkdirs();
        }
        final File newFile = new File(pictureDirectory, imageFileName);
        capturedFilePath = newFile.getPath(); // 갤러리 앨범의 경로
        imageDisplayName = imageFileName;
        return newFile; // 카메라로부터 받아온 이미지를 저장할 공간 정의
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 into external storage under baseDir and fileName,
     * creating the folder when needed. typeFlag "logo" or "introduce" picks which text field
     * receives imageDisplayName; any other flag only writes the file. The text is set only after
     * the stream closes, so a write error leaves the field unchanged and is logged.
     */
    public void saveBitmapToFile(Bitmap bitmap, String baseDir, String fileName, String typeFlag) {
        String FullPath = null;

        try {
            FullPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // e.g. baseDir "Pictures/shift" gives the external storage root followed by
            // /Pictures/shift/, and savedImagePath adds the file name to it.
            saveDirectory = FullPath + "/" + baseDir + "/"; // Pictures/shift/
            savedImagePath = saveDirectory + fileName; // Pictures/shift/파일 이름

            // 해당 경로에 폴더 생성
            File dirPath = new File(saveDirectory);
            if (!dirPath.isDirectory()) { // 디렉토리가 없을 경우 디렉토리 생성
                dirPath.mkdirs();
            }

            FileOutputStream fos = new FileOutputStream(saveDirectory + fileName); // 지정된 파일명 가진 파일 이스토림 열기
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos); // 지정된 비트맵을 위에서 열은 파일이스토림으로 저장
            fos.close();

            if (typeFlag.equals("logo")) {
                binding.logoText.setText(imageDisplayName); // 파일 이름을 회사로고 텍스트 뷰에 입력
            } else if (typeFlag.equals("introduce")) {
                binding.selfPhotoText.setText(imageDisplayName); // 파일 이름을 본인사진 텍스트 뷰에 입력
            }

        } catch (FileNotFoundException exception) {
            Logger.log("");
        } catch (IOException exception) {
            Logger.log("");
        }
    }

    /**
     * Runs on every loadState change but reads the state from the view model rather than from its
     * parameter, and does work only for "Finish". Each view model value it calls equals on must be
     * non-null by then.
     */
    private void onProfileLoaded(String loadState) {
        if (viewModel.loadState.getValue().equals("Finish")) {
            // 휴대전화 플래그 처리
            if (viewModel.mobileFlag.getValue().equals("0")) {
                binding.mobileFlagZeroButton.setChecked(true);
            } else {
                binding.mobileFlagOneButton.setChecked(true);
            }

            // An empty birthday from the view model falls back to CardInfoRepository.birthDay in
            // the text field.
            if (viewModel.birthDay.getValue().equals("")) {
                binding.birthDayText.setText(CardInfoRepository.birthDay);
            }
            // Lunar and solar labels are kept as they are; an empty type falls back to the
            // repository's value, where "lunar" gives the lunar label and anything else the solar
            // one.
            if (viewModel.birthType.getValue().equals("음력")) {
                binding.birthTypeText.setText("음력");
            } else if (viewModel.birthType.getValue().equals("양력")) {
                binding.birthTypeText.setText("양력");
            } else if (viewModel.birthType.getValue().equals("")) {
                if (CardInfoRepository.birthType.equals("lunar")) {
                    binding.birthTypeText.setText("음력");
                } else {
                    binding.birthTypeText.setText("양력");
                }
            }

            if(viewModel.instagram.getValue().equals("")) {
                binding.instagramButton.setImageResource(R.drawable.ic_insta_off);
            } else {
                binding.instagramButton.setImageResource(R.drawable.ic_insta_on);
            }

            if(viewModel.facebook.getValue().equals("")) {
                binding.facebookButton.setImageResource(R.drawable.ic_fb_off);
            } else {
                binding.facebookButton.setImageResource(R.drawable.ic_facebook_on);
            }

            if(viewModel.twitter.getValue().equals("")) {
                binding.twitterButton.setImageResource(R.drawable.ic_twitter_off);
            } else {
                binding.twitterButton.setImageResource(R.drawable.ic_twitter_on);
            }

            if(viewModel.naverBlog.getValue().equals("")) {
                binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_off);
            } else {
                binding.naverBlogButton.setImageResource(R.drawable.ic_naverblog_on);
            }

            // 저장된 회사 명함설정 값 적용
            if (!PrefHelper.getString(PrefHelper.companyTemplateKey, "").equals("") && !PrefHelper.getString(PrefHelper.companyLogoKey, "").equals("")) {
                // Saved company design is applied only when both the template and the logo
                // preferences are non-empty; background and font are then copied even if empty.
                binding.templateText.setText(PrefHelper.getString(PrefHelper.companyTemplateKey, ""));
                binding.logoText.setText(PrefHelper.getString(PrefHelper.companyLogoKey, ""));
                binding.backgroundColorText.setText(PrefHelper.getString(PrefHelper.companyBackgroundColorKey, ""));
                binding.fontText.setText(PrefHelper.getString(PrefHelper.companyFontKey, ""));

                // 회사코드 요청 편의를 위한 데이터 저장
                companyPrefsEditor.putString("Check_C_code", "Join");
                // Marks Check_C_code as "Join" and copies the saved company code into
                // Company_Service, replacing the empty values written in onCreateView; the next
                // button sends this code with the card.
                companyPrefsEditor.putString("company_code", PrefHelper.getString(PrefHelper.companyCodeKey, ""));
                companyPrefsEditor.apply();
            }

            // Runs after the fields are filled, so locked fields show the loaded values.
            lockProfileFields();

            /** 회사번호 등록 대응 */
            String companyCode = viewModel.template.getValue();
            // The view model's template value is what gets passed as the code to fetchCompanyInfo;
            // an empty value skips the request.
            if (!companyCode.equals("")) {
                fetchCompanyInfo(companyCode);
            }

            /** 연락처 자동입력 */
            SharedPreferences permissionPrefs = requireContext().getSharedPreferences("Permission", 0);

            // Requests the phone permission with code 100 unless the Permission preferences record
            // it. The check just below does not wait for the answer, so autofill happens only when
            // the permission was already granted before this point.
            if (!permissionPrefs.getBoolean("READ_PHONE_STATE", false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // API 26 이상에서는 전화번호 읽기권한을 받아서 단말기 전화번호를 읽음
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 100);
                } else {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
                }
            }

            // 승인 되었다면
            if (PermissionChecker.hasPhonePermission(requireContext(), requireActivity())) {
                if (viewModel.mobileNumber.getValue().equals("")) { // 휴대전화 번호가 비어 있을 때
                    // 단말기 phoneNumber 가져오기
                    String phoneNumber = new PhoneInfo(requireContext()).getMobileNumber();
                    // e.g. a country value of 82 gives "+82". The device number is read only when
                    // the view model's mobile number is empty, so a loaded number is never
                    // replaced.
                    String country = "+" + new PhoneInfo(requireContext()).getMobileCountry(); // +82

                    if (phoneNumber != null && !phoneNumber.equals("")) {
                        String stripNumber;
                        // Swaps the country prefix: with "+82", "+821012345678" becomes
                        // "01012345678"; with "+1" the prefix is simply removed, so "+15551234567"
                        // becomes "5551234567". A number without the prefix is left unchanged.
                        // String.replace acts on every occurrence of the prefix, not just the
                        // first.
                        if (country.equals("+1")) {
                            stripNumber = phoneNumber.replace(country, "");
                        } else {
                            stripNumber = phoneNumber.replace(country, "0");
                        }

                        viewModel.mobileNumber.setValue(stripNumber);
                    }
                }
            }
        }
    }

    // 템플릿 규격 조회
    private void fetchCompanyInfo(String companyCode) {
        // Builds a new Retrofit client on each call; the call runs asynchronously, and its
        // callback updates the fields that the background and logo listeners read.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cardservice.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        ApiService myService = retrofit.create(ApiService.class);
        Call<ResponseModels.TempletSelectInfo> call = myService.getTemplateSetting(companyCode);

        call.enqueue(new Callback<ResponseModels.TempletSelectInfo>() {
            @Override
            public void onFailure(Call<ResponseModels.TempletSelectInfo> call, Throwable t) {
                // Once the fragment is detached getContext returns null, so the message is
                // skipped.
                if (getContext() == null) return;
                new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            }

            @Override
            public void onResponse(Call<ResponseModels.TempletSelectInfo> call, Response<ResponseModels.TempletSelectInfo> response) {
                if (response.isSuccessful()) {
                    ResponseModels.TempletSelectInfo item = response.body();
                    if (item != null) {
                        String greetingSize = "";
                        // Sets the same fields as the template dialog, so the background check and
                        // the logo crop follow the company's template.
                        templateType = item.getBackgroundColorYn(); // 배경색 (y / n)

                        // 명함생성시 제작비율을 고려하기 위해 아래의 logoWidth, logoHeight 값 저장
                        if (item.getLogoWidth().equals("")) {
                            // An empty side becomes 1, so a missing size still gives a non-zero
                            // ratio and does not block the logo picker; e.g. width "3" with an
                            // empty height gives 3:1. Text that is not a number makes parseInt
                            // throw.
                            styleCodeA = 1;
                        } else {
                            styleCodeA = Integer.parseInt(item.getLogoWidth());
                        }

                        if (item.getLogoHeight().equals("")) {
                            styleCodeB = 1;
                        } else {
                            styleCodeB = Integer.parseInt(item.getLogoHeight());
                        }

                        greetingSize = item.getGreetingSize(); // 메시지 구크기

                        // The greeting size is kept in serviceMessage.
                        serviceMessage = greetingSize;
                    }
                }
            }
        });
    }

    /**
     * Three separate adapters let each spinner keep its own selection and its own code field.
     */
    private void setupCountryCodeSpinners() {
        mobileCodeAdapter = new CountryCodeAdapter(requireContext());
        phoneCodeAdapter = new CountryCodeAdapter(requireContext());
        faxCodeAdapter = new CountryCodeAdapter(requireContext());

        binding.mobileCountrySpinner.setAdapter(mobileCodeAdapter);
        binding.phoneCountrySpinner.setAdapter(phoneCodeAdapter);
        binding.faxCountrySpinner.setAdapter(faxCodeAdapter);

        // SIM 카드 국가 코드 디폴트
        final TelephonyManager telManager = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telManager != null) {
            // findPosition returns -1 when the SIM country is not in the list, and then all three
            // spinners keep their default; otherwise all three start on the same country.
            final int position = CountryCodeAdapter.findPosition(telManager.getSimCountryIso());
            if (position > -1) {
                binding.mobileCountrySpinner.setSelection(position);
                binding.phoneCountrySpinner.setSelection(position);
                binding.faxCountrySpinner.setSelection(position);
            }
        }

        binding.mobileCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // e.g. a row whose code is 82 gives "+82".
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                faxCountryCode = "+" + CountryCodeAdapter.getCountryCode(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Broadcasts a media scan for capturedFilePath, which is set by the last createImageFile call,
     * and shows product_12. It must run after createImageFile, because the path is null before
     * then and File would throw.
     */
    private void scanSavedImage() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(capturedFilePath));
        mediaScanIntent.setData(contentUri);
        requireContext().sendBroadcast(mediaScanIntent);
        new SharedToast(requireContext(), requireContext().getString(R.string.product_12));
    }

    /**
     * Shows product_11 when no camera app can handle the capture. The camera writes through a
     * FileProvider content URI that uses the package name as authority and is kept in
     * photoInputUri, while photoOutputUri holds the file URI of the same file; the
     * PHOTO_FROM_CAPTURE result then crops from one into the other.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File photoFile = createImageFile();
            photoOutputUri = Uri.fromFile(photoFile);

            // Continue only if the File was successfully created
            if (photoFile != null) {
                photoInputUri = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName(),
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoInputUri);
                startActivityForResult(takePictureIntent, PHOTO_FROM_CAPTURE);
            }
        } else {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_11));
        }
    }

    /**
     * The request code decides the branch in onActivityResult: PHOTO_FROM_SDCARD leads to a logo
     * crop, and PHOTO_FROM_SDCARD2 to a self photo crop.
     */
    private void pickImage(int requestCode) {
        Intent intent4 = new Intent(Intent.ACTION_PICK); // CROP 시작을 위한 암시적 인텐트 정의
        intent4.setType("image/*");
        intent4.setType("vnd.android.cursor.dir/image");

        startActivityForResult(intent4, requestCode); // ACTION_PICK 으로 갤러리에서 이미지를 가져옴
    }

    /**
     * The PHOTO_FROM_GALLERY result uploads the chosen file without cropping.
     */
    private void pickImageFromGallery() {
        Intent intent3 = new Intent(Intent.ACTION_PICK); // CROP 시작을 위한 암시적 인텐트 정의
        intent3.setType("image/*");
        intent3.setType("vnd.android.cursor.dir/image");
        startActivityForResult(intent3, PHOTO_FROM_GALLERY); // ACTION_PICK 으로 갤러리에서 이미지를 가져옴
    }

    /**
     * Acts only for a non-empty companyCode. It makes the company, department, position, address,
     * phone, fax, homepage and design fields read-only, while the name, mobile number, email,
     * birthday, SNS fields and the mobile country spinner stay editable. Long-press is consumed on
     * the locked fields, and a touch shows product_13 while returning false.
     */
    private void lockProfileFields() {
        if(viewModel.companyCode.getValue() != null && !viewModel.companyCode.getValue().equals("")) {
            binding.zipCodeClearButton.setEnabled(false);
            binding.zipCodeSearchButton.setEnabled(false);
            binding.templateButton.setEnabled(false);
            binding.logoButton.setEnabled(false);
            binding.backgroundColorButton.setEnabled(false);
            binding.fontButton.setEnabled(false);

            binding.phoneCountrySpinner.setEnabled(false);
            binding.faxCountrySpinner.setEnabled(false);

            binding.companyNameText.setFocusable(false);
            binding.templateText.setFocusable(false);
            binding.logoText.setFocusable(false);
            binding.backgroundColorText.setFocusable(false);

            binding.fontButton.setFocusable(false);

            binding.companyNameText.setFocusable(false);
            binding.departText.setFocusable(false);
            binding.positionText.setFocusable(false);

            binding.zipCodeText.setFocusable(false);
            binding.addressText.setFocusable(false);
            binding.addressDetailText.setFocusable(false);

            binding.phoneNumberText.setFocusable(false);
            binding.faxNumberText.setFocusable(false);

            binding.homepageText.setFocusable(false);

            View.OnLongClickListener onLongClickListener = v -> true;
            binding.templateText.setOnLongClickListener(onLongClickListener);
            binding.logoText.setOnLongClickListener(onLongClickListener);
            binding.backgroundColorText.setOnLongClickListener(onLongClickListener);
            binding.fontText.setOnLongClickListener(onLongClickListener);
            binding.companyNameText.setOnLongClickListener(onLongClickListener);
            binding.departText.setOnLongClickListener(onLongClickListener);
            binding.positionText.setOnLongClickListener(onLongClickListener);
            binding.zipCodeText.setOnLongClickListener(onLongClickListener);
            binding.addressText.setOnLongClickListener(onLongClickListener);
            binding.addressDetailText.setOnLongClickListener(onLongClickListener);
            binding.phoneNumberText.setOnLongClickListener(onLongClickListener);
            binding.faxNumberText.setOnLongClickListener(onLongClickListener);
            binding.homepageText.setOnLongClickListener(onLongClickListener);

            View.OnTouchListener onTouchListener = (view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_13));
                }
                return false;
            };
            binding.templateText.setOnTouchListener(onTouchListener);
            binding.logoText.setOnTouchListener(onTouchListener);
            binding.backgroundColorText.setOnTouchListener(onTouchListener);
            binding.fontText.setOnTouchListener(onTouchListener);
            binding.companyNameText.setOnTouchListener(onTouchListener);
            binding.departText.setOnTouchListener(onTouchListener);
            binding.positionText.setOnTouchListener(onTouchListener);
            binding.zipCodeText.setOnTouchListener(onTouchListener);
            binding.addressText.setOnTouchListener(onTouchListener);
            binding.addressDetailText.setOnTouchListener(onTouchListener);
            binding.phoneNumberText.setOnTouchListener(onTouchListener);
            binding.faxNumberText.setOnTouchListener(onTouchListener);
            binding.homepageText.setOnTouchListener(onTouchListener);
        }
    }

    // 명함 생성에 필요한 필수값
    private boolean validateRequiredFields() {
        // Checks twelve fields in a fixed order and stops at the first empty one, showing only
        // that field's message. Text made only of spaces counts as filled, because isEmpty is
        // used, and a logo set to the no-photo label also passes.
        if(binding.templateText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            return false;
        }
        if(binding.logoText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_14));
            return false;
        }
        if(binding.nameText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_7));
            return false;
        }
        if(binding.mobileNumberText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_8));
            return false;
        }
        if(binding.companyNameText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_15));
            return false;
        }
        if(binding.departText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_16));
            return false;
        }
        if(binding.positionText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_17));
            return false;
        }
        if(binding.zipCodeText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_18));
            return false;
        }
        if(binding.phoneNumberText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_19));
            return false;
        }
        if(binding.emailText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_20));
            return false;
        }
        if(binding.birthDayText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_9));
            return false;
        }
        if(binding.birthTypeText.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_10));
            return false;
        }
        return true;
    }
}
