/*
 * Drives a personal-card editing form whose fields are bound to an activity-scoped ShiftViewModel.
 * Stored values fill the form once the view model reports "Finish". Template, colour, font, birth
 * type, address, social accounts and images are chosen through child dialogs. Image work is
 * chained through startActivityForResult request codes: pick or camera, then crop, then shrink,
 * save and upload, with file paths handed between steps through fields set by createImageFile and
 * saveBitmap. The preview button validates the form, packs it into intent extras, asks
 * CardRepository to create the card and opens the preview activity from its callback.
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
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorPreviewActivity;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.CountryCodeAdapter;
import app.base.Logger;
import app.base.MediaUriResolver;
import app.base.SharedToast;
import app.base.ShiftApiClient2;
import app.databinding.EditFieldsBinding;
import app.dialog.AddressSearchDialog;
import app.dialog.BackgroundColorDialog;
import app.dialog.BirthTypeDialog2;
import app.dialog.FontSelectDialog;
import app.dialog.HobbyCertDialog;
import app.dialog.IntroduceImageDialog;
import app.dialog.LogoDialog;
import app.dialog.SnsAccountDialog;
import app.dialog.TemplateSelectDialog;
import app.permission.PermissionChecker;
import app.util.PhoneInfo;

import retrofit2.Callback;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class CreatePersonalFragment extends Fragment {

    /**
     * saveBitmap sets these two before it writes. The crop-result branches upload savedImagePath.
     */
    private String saveDirectory;
    private String savedImagePath;
    private String imageSource;
    /**
     * createImageFile sets photoPath, imageName and imageFileName together. notifyMediaScanner
     * scans photoPath, and saveBitmap shows imageName in the form.
     */
    private String photoPath;
    private String imageName;
    private String imageFileName;
    /**
     * sourceUri is the image the crop reads. outputUri is the file the crop writes, and its path
     * is decoded in the crop-result branches.
     */
    private Uri sourceUri;
    private Uri outputUri;

    /**
     * templateCode receives the template's background-colour flag, and "n" blocks the colour
     * dialog. Width and height give the logo crop aspect, and both being 0 marks a template
     * without a logo. The 0/0 defaults therefore refuse any logo choice until a template sets
     * them.
     */
    private String templateCode = "";
    private int templateWidth = 0, templateHeight = 0;
    private String templateTitle;

    private String rotation, language;

    /**
     * Holds "1" or "0". It is restored from the "switch" preferences in onCreateView, updated by
     * the toggle and sent with the preview.
     */
    private String birthSwitchFlag;

    /**
     * "+"-prefixed dial codes written only by the spinner listeners. They stay null until a
     * listener has fired, and they are passed to both the preview extras and createCard.
     */
    private String mobileCountryCode;
    private String phoneCountryCode;
    private String faxCountryCode;

    private CountryCodeAdapter mobileCountryAdapter;
    private CountryCodeAdapter phoneCountryAdapter;
    private CountryCodeAdapter faxCountryAdapter;

    /**
     * Read from the hosting activity's intent. They are forwarded to the preview only when
     * visitorSeq is non-null.
     */
    private String visitorSeq, visitorCode, visitorNow;
    /**
     * Same folder that saveBitmap writes into when it is given "Pictures/shift" under the external
     * storage root.
     */
    private File pictureDirectory = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/");

    EditFieldsBinding binding;
    private ShiftViewModel viewModel;

    /**
     * Package-visible so BirthDatePicker and BirthDateSetListener can read and write them.
     * birthMonth is zero-based like Calendar.MONTH, and onCreateView seeds all three with today's
     * date.
     */
    int birthYear;
    int birthMonth;
    int birthDayOfMonth;

    /**
     * Returns a fragment with an empty arguments bundle. Every screen input is read from the
     * activity's intent instead.
     */
    public static CreatePersonalFragment newInstance() {
        Bundle args = new Bundle();
        CreatePersonalFragment fragment = new CreatePersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 모바일 구분 값을 "0"으로 설정
    private void onMobileFlagZeroChecked(CompoundButton buttonView, boolean isChecked) {
        // Only the radio that becomes checked writes, so switching radios stores exactly one value
        // per change.
        if (isChecked) {
            viewModel.shiftEnd.setValue("0");
        }
    }

    // 스피너 초기화
    private void initCountryCodeSpinners() {
        // Three separate adapter instances back the mobile, phone and fax spinners, so each
        // spinner keeps its own selection.
        mobileCountryAdapter = new CountryCodeAdapter(requireContext());
        phoneCountryAdapter = new CountryCodeAdapter(requireContext());
        faxCountryAdapter = new CountryCodeAdapter(requireContext());

        binding.firstSpinner.setAdapter(mobileCountryAdapter);
        binding.secondSpinner.setAdapter(phoneCountryAdapter);
        binding.thirdSpinner.setAdapter(faxCountryAdapter);

        TelephonyManager tm = (TelephonyManager)requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // The SIM's country ISO code picks the starting row for all three spinners. A result
            // of -1 (no match) leaves them on their default row.
            int countryIndex = CountryCodeAdapter.findCountryIndex(tm.getSimCountryIso());
            if( countryIndex > -1 ) {
                binding.firstSpinner.setSelection(countryIndex);
                binding.secondSpinner.setSelection(countryIndex);
                binding.thirdSpinner.setSelection(countryIndex);
            }
        }

        binding.firstSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Prefixes "+" to the selected row's dial code, so a dial code of 44 is stored as
                // "+44".
                mobileCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });

        binding.secondSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                phoneCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });

        binding.thirdSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                faxCountryCode = "+" + CountryCodeAdapter.getDialCode(position);
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {}
        });
    }

    /**
     * Fetches the template settings asynchronously and stores the background flag, logo size and
     * greeting size into fields. The callback runs later, so any code reading these fields before
     * it returns sees the previous values.
     */
    private void loadTemplateInfo(String templetSeq) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder apiClientBuilder = new OkHttpClient.Builder();
        OkHttpClient client = apiClientBuilder.build();

        Retrofit.Builder retrofitBuilder =
                new Retrofit.Builder()
                        .baseUrl("https://api.example/release/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client);

        ApiService apiService = retrofitBuilder.build().create(ApiService.class);

        Call<ResponseModels.TempletSelectInfo> call = apiService.getTemplateSetting(templetSeq);

        call.enqueue(new Callback<ResponseModels.TempletSelectInfo>() {
            @Override
            public void onResponse(Call<ResponseModels.TempletSelectInfo> call, Response<ResponseModels.TempletSelectInfo> response) {

                // A non-successful response or an empty body leaves every template field
                // unchanged.
                if (response.isSuccessful()) {
                    ResponseModels.TempletSelectInfo _templetSelectInfo = response.body();
                    if (_templetSelectInfo != null) {
                        templateCode = _templetSelectInfo.getBackgroundColorYn();
                        // A blank logo size becomes 1 rather than 0. A template with blank sizes
                        // therefore passes the logo check and crops at a 1:1 aspect.
                        if (_templetSelectInfo.getLogoWidth().equals(""))
                            templateWidth = 1;
                        else
                            templateWidth = Integer.parseInt(_templetSelectInfo.getLogoWidth());

                        if (_templetSelectInfo.getLogoHeight().equals(""))
                            templateHeight = 1;
                        else
                            templateHeight = Integer.parseInt(_templetSelectInfo.getLogoHeight());
                        templateTitle = _templetSelectInfo.getGreetingSize();
                    }
                }
            }


            // On network failure shows a toast. It returns early when the fragment has no context,
            // because requireContext would then throw.
            @Override
            public void onFailure(Call<ResponseModels.TempletSelectInfo> call, Throwable t) {

                // 실패 시 처리
                if (getContext() == null) return;
                new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            }
        });
    }

    /**
     * Broadcasts a media scan of photoPath so the gallery lists the file, then shows a toast.
     * photoPath must already have been set by createImageFile.
     */
    private void notifyMediaScanner() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(photoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        requireContext().sendBroadcast(mediaScanIntent);
        new SharedToast(requireContext(), requireContext().getString(R.string.product_12));
    }
    // 카메라 실행
    private void launchCamera() {
        // Shows a toast instead of launching when no installed app can handle image capture.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // createImageFile sets the path and name fields. outputUri points at the same file
                // as a file URI, and the later crop writes to it.
                photoFile = createImageFile();
                outputUri = Uri.fromFile(photoFile);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The camera gets a FileProvider content URI whose authority is the package name.
                // For request 77 the crop then reads this URI and writes to outputUri, and both
                // name the same file.
                sourceUri = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName(),
                        photoFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, sourceUri);

                startActivityForResult(intent, 77);
            }
        } else
            new SharedToast(requireContext(), requireContext().getString(R.string.product_11));
    }

    // 이미지 가져오기
    private void pickImage(int requestCode) {
        // Uses the same pick intent as pickImageFromGallery but with the caller's request code: 33
        // leads to a logo crop and 88 to a self-photo crop.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(intent, requestCode);
    }

    // 갤러리 실행
    private void pickImageFromGallery() {
        // Request 66 uploads the picked image directly, without a crop.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(intent, 66);
    }

    // 필수 입력사항 검사
    private boolean validateRequiredFields() {
        // Checks run in a fixed order (template, logo, name, mobile number, birthday, birth type)
        // and stop at the first empty field, so only one toast appears per attempt. The logo field
        // passes when it holds the fixed marker text.
        if (binding.editEighteen.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            return false;
        }
        if (binding.editTwelve.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_6));
            return false;
        }
        if (binding.editThirteen.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_7));
            return false;
        }
        if (binding.editSixteen.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_8));
            return false;
        }
        if (binding.editThree.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_9));
            return false;
        }
        if (binding.birthTypeView.getText().toString().isEmpty()) {
            new SharedToast(requireContext(), requireContext().getString(R.string.product_10));
            return false;
        }
        return true;
    }

    // 기존 저장된 정보 불러오기
    private void onTemplateStatusLoaded(String status) {
        // Ignores its argument and re-reads templateStatus. Nothing is filled until the status
        // equals "Finish", and each later "Finish" delivered to the observer fills the form again.
        if (viewModel.templateStatus.getValue().equals("Finish")) {
            // shiftEnd "0" checks the first radio and any other value checks the second. The radio
            // listeners then write the same value back to shiftEnd.
            if (viewModel.shiftEnd.getValue().equals("0"))
                binding.firstRadio.setChecked(true);
            else
                binding.secondRadio.setChecked(true);

            // The birthday falls back to CardInfoRepository only when shiftNumber is blank.
            if (viewModel.shiftNumber.getValue().equals(""))
                binding.editThree.setText(CardInfoRepository.birthDay);

            // A stored calendar type is shown as-is. When it is blank,
            // CardInfoRepository.birthType "lunar" gives "음력" and anything else gives "양력". Any
            // other non-blank value leaves the view unchanged.
            if (viewModel.calendarType.getValue().equals("음력"))
                binding.birthTypeView.setText("음력");
            else if (viewModel.calendarType.getValue().equals("양력"))
                binding.birthTypeView.setText("양력");
            else if (viewModel.calendarType.getValue().equals(""))
            {
                if( CardInfoRepository.birthType.equals("lunar") )
                    binding.birthTypeView.setText("음력");
                else
                    binding.birthTypeView.setText("양력");
            }

            // Each social icon shows its on or off drawable depending on whether the matching
            // account value is blank.
            if (viewModel.shiftReason.getValue().equals(""))
                binding.thirdImage.setImageResource(R.drawable.ic_insta_off);
            else
                binding.thirdImage.setImageResource(R.drawable.ic_insta_on);
            if (viewModel.shiftResult.getValue().equals(""))
                binding.secondImage.setImageResource(R.drawable.ic_fb_off);
            else
                binding.secondImage.setImageResource(R.drawable.ic_facebook_on);
            if (viewModel.shiftRemark.getValue().equals(""))
                binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
            else
                binding.logoImage.setImageResource(R.drawable.ic_twitter_on);
            if (viewModel.shiftDetail.getValue().equals(""))
                binding.fourthImage.setImageResource(R.drawable.ic_naverblog_off);
            else
                binding.fourthImage.setImageResource(R.drawable.ic_naverblog_on);

            // A non-blank shiftRank is used as the template sequence, and its settings are
            // fetched.
            String templetSeq = viewModel.shiftRank.getValue();

            if (!templetSeq.equals(""))
                loadTemplateInfo(templetSeq);

            // Requests phone permission with code 100 whenever the "Permission" preference flag is
            // absent or false. API 26 and later ask for READ_PHONE_NUMBERS, and earlier versions
            // ask for READ_PHONE_STATE.
            if (!requireContext().getSharedPreferences("Permission", Context.MODE_PRIVATE).getBoolean("READ_PHONE_STATE", false))
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ActivityCompat.requestPermissions(
                            requireActivity(),
                            new String[]{android.Manifest.permission.READ_PHONE_NUMBERS},
                            100);
                else
                    ActivityCompat.requestPermissions(
                            requireActivity(),
                            new String[]{android.Manifest.permission.READ_PHONE_STATE},
                            100);
            }

            // When permission is held and no mobile number is stored, the device's own number is
            // converted to local form.
            if (PermissionChecker.hasPhonePermission(requireContext(), requireActivity()))
                if (viewModel.shiftOvertime.getValue().equals("")) {
                    String mobile_number = new PhoneInfo(requireContext()).getMobileNumber();
                    String code = "+"+new PhoneInfo(requireContext()).getMobileCountry();

                    if (mobile_number != null && !mobile_number.equals(""))
                    {
                        String replaceStr = "";
                        // For "+1" the code is removed. Otherwise it becomes a leading 0, e.g.
                        // code "+82" turns "+8210…" into "010…". replace acts on every occurrence,
                        // not only on the prefix.
                        if (code.equals("+1"))
                            replaceStr = mobile_number.replace(code, "");
                        else
                            replaceStr = mobile_number.replace(code, "0");
                        viewModel.shiftOvertime.setValue(replaceStr);
                    }
                }
        }
    }

    /**
     * Maps the address dialog's three values onto the form. putPreviewExtras later sends
     * editSeventeen as "zipCode", editOne as "address" and editTwo as "addressDetail".
     */
    private void setAddressFields(String state, String city, String street) {
        binding.editSeventeen.setText(state);
        binding.editOne.setText(city);
        binding.editTwo.setText(street);
    }

    // 우편번호 다이얼로그 열기
    private void showZipCodeDialog(View view) {
        AddressSearchDialog addressSearchDialog = new AddressSearchDialog();
        addressSearchDialog.setListener((state, city, street) -> {
            setAddressFields(state, city, street);
        });
        addressSearchDialog.show(getChildFragmentManager(), "BSDialogPost");
    }

    /**
     * Stores the chosen template's values and shows its title. Code "n" clears the background
     * colour. Width and height both 0 put the fixed marker text into the logo field, so validation
     * passes and the preview is sent with "none_logo".
     */
    private void onTemplateSelected(String title, String tempCode, int width, int height, String templatePreviewUrl) {
        templateCode = tempCode;
        templateWidth = width;
        templateHeight = height;
        binding.editEighteen.setText(title);
        if(templateCode.equals("n")) {
            binding.editFifteen.setText("");
        }
        if(templateWidth == 0 && templateHeight == 0) {
            binding.editTwelve.setText("사진 선택 안 함");
        }
    }

    // 템플릿 선택 다이얼로그 열기
    private void showTemplateDialog(View view) {
        // Opens with the "Personal" type and routes the selection to onTemplateSelected.
        TemplateSelectDialog dialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Personal");
        dialog.setListener((title, code, width, height, url) -> onTemplateSelected(title, code, width, height, url));
        dialog.show(getChildFragmentManager(), "BSDialogTemplate");
    }

    private void setBackgroundColor(String color) {
        binding.editFifteen.setText(color);
    }

    // 배경색 다이얼로그 열기
    private void showBackgroundColorDialog(View view) {
        // Refuses the colour choice with a toast while the template code is "n". The default ""
        // allows it before any template is chosen.
        if (templateCode.equals("n"))
            new SharedToast(requireContext(), requireContext().getString(R.string.product_3));
        else {
            BackgroundColorDialog dialog = new BackgroundColorDialog("ko");
            dialog.setListener(color -> setBackgroundColor(color));
            dialog.show(getChildFragmentManager(), "BSDialogBgColor");
        }
    }

    /**
     * Only the option's label is shown, and that label is later sent as "font".
     */
    private void setFontName(OptionItem selectedOption) {
        binding.editSeven.setText(selectedOption.label);
    }

    // 폰트 다이얼로그 열기
    private void showFontDialog(View view) {
        FontSelectDialog dialog = new FontSelectDialog(requireContext(), requireActivity());
        dialog.setFontSelectListener(selectedOption -> setFontName(selectedOption));
        dialog.show(getChildFragmentManager(), "BSDialogFontWv");
    }

    private void setBirthType(String birthType) {
        binding.birthTypeView.setText(birthType);
    }

    // 생일 타입 다이얼로그 열기
    private void showBirthTypeDialog(View view) {
        BirthTypeDialog2 dialog = new BirthTypeDialog2("ko");
        dialog.setListener(birthType -> setBirthType(birthType));
        dialog.show(getChildFragmentManager(), "BSDialogBirthType");
    }

    /**
     * Persists the switch state in the "switch" preferences with apply, which writes in the
     * background. It mirrors the state into birthSwitchFlag and sends a "my_birth" event with "1"
     * or "0".
     */
    private void onBirthSwitchChanged(SharedPreferences.Editor editor, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            editor.putBoolean("birth_switch", true);
            editor.apply();
            birthSwitchFlag = "1";
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "1");
        } else {
            editor.putBoolean("birth_switch", false);
            editor.apply();
            birthSwitchFlag = "0";
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "0");
        }
    }

    /**
     * Stores the account in the view model, shows the on icon for a non-blank value, then moves
     * focus to the icon. The other three account setters follow the same steps with their own
     * view-model value and icon.
     */
    private void setInstagramAccount(String account) {
        viewModel.shiftReason.setValue(account);
        if (!account.equals(""))
            binding.thirdImage.setImageResource(R.drawable.ic_insta_on);
        else
            binding.thirdImage.setImageResource(R.drawable.ic_insta_off);
        binding.thirdImage.requestFocus();
    }

    // 인스타그램 다이얼로그 열기
    private void showInstagramDialog(View view) {
        // Passes the current account, a short service tag and two string resources. The callback
        // writes back through the setter above.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.shiftReason.getValue(), "is", requireContext().getString(R.string.ins_account), requireContext().getString(R.string.ins_account2));
        snsAccountDialog.setSnsCallback(account -> setInstagramAccount(account));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    private void setFacebookAccount(String account) {
        viewModel.shiftResult.setValue(account);
        if (!account.equals(""))
            binding.secondImage.setImageResource(R.drawable.ic_facebook_on);
        else
            binding.secondImage.setImageResource(R.drawable.ic_fb_off);
        binding.secondImage.requestFocus();
    }

    // 페이스북 다이얼로그 열기
    private void showFacebookDialog(View view) {
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.shiftResult.getValue(), "fb", requireContext().getString(R.string.fb_account), requireContext().getString(R.string.fb_account2));
        snsAccountDialog.setSnsCallback(account -> setFacebookAccount(account));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    private void setTwitterAccount(String account) {
        viewModel.shiftRemark.setValue(account);
        if (!account.equals(""))
            binding.logoImage.setImageResource(R.drawable.ic_twitter_on);
        else
            binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
        binding.logoImage.requestFocus();
    }

    // 트위터 다이얼로그 열기
    private void showTwitterDialog(View view) {
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.shiftRemark.getValue(), "tw", requireContext().getString(R.string.tw_account), requireContext().getString(R.string.tw_account2));
        snsAccountDialog.setSnsCallback(account -> setTwitterAccount(account));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    private void setNaverBlogAccount(String account) {
        viewModel.shiftDetail.setValue(account);
        if (!account.equals(""))
            binding.fourthImage.setImageResource(R.drawable.ic_naverblog_on);
        else
            binding.fourthImage.setImageResource(R.drawable.ic_naverblog_off);
        binding.fourthImage.requestFocus();
    }

    // 네이버 블로그 다이얼로그 열기
    private void showNaverBlogDialog(View view) {
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(requireContext(), viewModel.shiftDetail.getValue(), "nb", requireContext().getString(R.string.nb_account), requireContext().getString(R.string.nb_account2));
        snsAccountDialog.setSnsCallback(account -> setNaverBlogAccount(account));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * Starts the preview once CardRepository reports back. The success flag is not consulted.
     */
    private void launchPreview(Intent intent, boolean success) {
        startActivity(intent);
    }

    // 미리보기
    private void onPreviewClicked(View view) {
        // Nothing happens unless validateRequiredFields passes, and that method shows its own
        // toast on failure.
        if (validateRequiredFields()) {
            Intent previewIntent = new Intent(getContext(), CreatePersonalKorPreviewActivity.class);
            // The fixed marker text in the logo or self-photo field becomes a "none_logo" flag
            // extra. Any other text sends an empty flag.
            if (binding.editTwelve.getText().toString().equals("사진 선택 안 함"))
                previewIntent.putExtra("none_logo", "none_logo");
            else
                previewIntent.putExtra("none_logo", "");
            if (binding.inputField.getText().toString().equals("사진 선택 안 함"))
                previewIntent.putExtra("introduce_none_logo", "none_logo");
            else
                previewIntent.putExtra("introduce_none_logo", "");
            // Visitor extras are added only when the activity was started with a visitor sequence,
            // and the code and time are then sent alongside it.
            if (visitorSeq != null) {
                previewIntent.putExtra("getVisitor_seq", visitorSeq);
                previewIntent.putExtra("getVisitor_code", visitorCode);
                previewIntent.putExtra("getVisitor_now", visitorNow);
            }
            // putPreviewExtras must run before createCard, because it rewrites shiftEnd from the
            // radios and createCard reads shiftEnd afterwards.
            putPreviewExtras(previewIntent);
            // The activity is started only from the repository's callback, after the card request
            // for the user's "_P" id has answered.
            CardRepository repository = new CardRepository();
            repository.setListener(success -> launchPreview(previewIntent, success));
            // Takes positional arguments, and the blank-string slots stay empty on this form. The
            // final "prev" matches the mode tag the image uploads pass.
            repository.createCard(
                    requireContext(),
                    new AppSession().userId + "_P",
                    new AppSession().userId,
                    "",
                    language,
                    rotation,
                    "personal",
                    binding.editThirteen.getText().toString(),
                    "",
                    "",
                    "",
                    viewModel.shiftEnd.getValue(),
                    mobileCountryCode,
                    binding.editSixteen.getText().toString(),
                    phoneCountryCode,
                    binding.editNine.getText().toString(),
                    faxCountryCode,
                    binding.editSix.getText().toString(),
                    binding.editOne.getText().toString(),
                    binding.editTwo.getText().toString(),
                    binding.editSeventeen.getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    binding.editTwelve.getText().toString(),
                    binding.editEighteen.getText().toString(),
                    binding.editFifteen.getText().toString(),
                    binding.editSeven.getText().toString(),
                    binding.editThree.getText().toString(),
                    binding.birthTypeView.getText().toString(),
                    birthSwitchFlag,
                    binding.editFive.getText().toString(),
                    binding.editTen.getText().toString(),
                    binding.editFourteen.getText().toString(),
                    binding.inputField.getText().toString(),
                    binding.editEleven.getText().toString(),
                    binding.editEight.getText().toString(),
                    viewModel.shiftReason.getValue(),
                    viewModel.shiftResult.getValue(),
                    viewModel.shiftRemark.getValue(),
                    viewModel.shiftDetail.getValue(),
                    "",
                    "prev");
        }
    }

    // 모바일 구분 값을 "1"로 설정
    private void onMobileFlagOneChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            viewModel.shiftEnd.setValue("1");
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_personal_kor, container, false);
        // The view model is scoped to the activity, so other fragments of the same activity share
        // its values.
        viewModel = new ViewModelProvider(requireActivity()).get(ShiftViewModel.class);

        // The binding follows the activity's lifecycle, while the status observer below uses the
        // view lifecycle.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);

        // Retrieve data from intent extras
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        language = requireActivity().getIntent().getStringExtra("language");
        visitorSeq = requireActivity().getIntent().getStringExtra("getVisitor_seq");
        visitorCode = requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow = requireActivity().getIntent().getStringExtra("getVisitor_now");
        // This observer fills the form when loadShift, called below, sets the status to "Finish".
        viewModel.templateStatus.observe(getViewLifecycleOwner(), status -> onTemplateStatusLoaded(status));

        // 전화번호 스피너 초기화
        initCountryCodeSpinners();

        // Load card data
        viewModel.loadShift(rotation, language);

        // Shows the clear button only while the first address field has text.
        binding.editSeventeen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!binding.editSeventeen.getText().toString().equals(""))
                    binding.headerImage.setVisibility(View.VISIBLE);
                else
                    binding.headerImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clears all three address fields. Emptying editSeventeen hides this button again through
        // the watcher above.
        binding.headerImage.setOnClickListener(view -> {
            binding.editSeventeen.setText("");
            binding.editOne.setText("");
            binding.editTwo.setText("");
        });

        // Appends a line break to the text sent as "certification".
        binding.seventhButton.setOnClickListener(view -> binding.editEleven.append("\n"));

        // On finger lift a HobbyCertDialog is constructed. Returning false lets the field handle
        // the touch normally as well.
        binding.editEleven.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new HobbyCertDialog(requireContext(), getChildFragmentManager());
            }
            return false;
        });

        binding.editEight.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                new HobbyCertDialog(requireContext(), getChildFragmentManager());
            }
            return false;
        });

        // A logo can be chosen only after a template with a logo size has been set. Camera and
        // storage permissions are then checked. Without them the permissions are requested with
        // code 11 and the user must tap again.
        View.OnClickListener logoClickListener = view -> {
            if (binding.editEighteen.getText().toString().equals(""))
                new SharedToast(requireContext(), requireContext().getString(R.string.product_1));
            else if (templateWidth == 0 && templateHeight == 0)
                new SharedToast(requireContext(), requireContext().getString(R.string.product_2));
            else {
                if (PermissionChecker.hasCameraPermission(getContext(), getActivity()) && PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                    LogoDialog dialog = new LogoDialog();
                    dialog.setListener(which -> {
                        // "0" takes a photo (77, then crop 44). "1" picks an image (33, then crop
                        // 44). "2" picks from the gallery (66, uploaded without a crop). "3" sets
                        // the marker text and uploads "none_logo" for the logo.
                        switch (which) {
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
                                binding.editTwelve.setText("사진 선택 안 함");
                                ImageUploader imageUploader = new ImageUploader();
                                imageUploader.uploadImageData(requireContext(), "prev", "none_logo", new AppSession().userId, "personal", language, rotation, "logo");
                                break;
                        }
                    });
                    dialog.show(getChildFragmentManager(), "BSDialogLogo");

                } else {
                    ActivityCompat
                            .requestPermissions(requireActivity(), new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, 11);
                }
            }
        };

        binding.logoButton.setOnClickListener(logoClickListener);
        binding.editTwelve.setOnClickListener(logoClickListener);

        // Runs after onCreateView has returned, when closeButton already has its listener. The
        // intent action "template" then opens the template dialog. A detached fragment returns
        // early.
        new Handler().postDelayed(() -> {
            if (getContext() == null) return;
            String action = requireActivity().getIntent().getStringExtra("action");
            Logger.log("action :: " + action);
            if (action != null) {
                if (action.equals("template"))
                    binding.closeButton.performClick();
            }
        }, 500);

        // onTemplateStatusLoaded sets these radios later, which fires these listeners and keeps
        // shiftEnd in step with the checked radio.
        binding.secondRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onMobileFlagOneChecked(buttonView, isChecked));
        binding.firstRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onMobileFlagZeroChecked(buttonView, isChecked));

        // "0" picks an image (88, then square crop 99, shrunk to a third and uploaded). "1" sets
        // the marker text and uploads "none_logo" as the self photo. The permission gate is the
        // same as for the logo.
        View.OnClickListener selfPhotoClickListener = view -> {
            if (PermissionChecker.hasCameraPermission(getContext(), getActivity()) && PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                IntroduceImageDialog dialog = new IntroduceImageDialog();
                dialog.setListener(which -> {
                    switch (which) {
                        case "0":
                            pickImage(88);
                            break;

                        case "1":
                            binding.inputField.setText("사진 선택 안 함");
                            ImageUploader imageUploader = new ImageUploader();
                            imageUploader.uploadImageData(requireContext(), "prev", "none_logo", new AppSession().userId, "personal", language, rotation, "selfPhoto");
                            break;
                    }
                });
                dialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");

            } else {
                ActivityCompat
                        .requestPermissions(requireActivity(), new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 11);
            }
        };

        binding.fifthButton.setOnClickListener(selfPhotoClickListener);
        binding.inputField.setOnClickListener(selfPhotoClickListener);
        // cancelButton opens the address search dialog, whose result fills the three address
        // fields.
        binding.cancelButton.setOnClickListener(view -> showZipCodeDialog(view));

        // Each dialog opens from both its field and its button.
        View.OnClickListener templateClickListener = view -> showTemplateDialog(view);
        binding.closeButton.setOnClickListener(templateClickListener);
        binding.editEighteen.setOnClickListener(templateClickListener);
        View.OnClickListener backgroundColorClickListener = view -> showBackgroundColorDialog(view);
        binding.sixthButton.setOnClickListener(backgroundColorClickListener);
        binding.editFifteen.setOnClickListener(backgroundColorClickListener);
        View.OnClickListener fontClickListener = view -> showFontDialog(view);
        binding.editSeven.setOnClickListener(fontClickListener);
        binding.thirdButton.setOnClickListener(fontClickListener);
        View.OnClickListener birthTypeClickListener = view -> showBirthTypeDialog(view);
        binding.birthTypeView.setOnClickListener(birthTypeClickListener);
        binding.secondButton.setOnClickListener(birthTypeClickListener);

        // Seeds the birth date with today, so the date dialog opens on the current day until a
        // date is picked.
        final Calendar calendar = new GregorianCalendar();
        birthYear = calendar.get(Calendar.YEAR);
        birthMonth = calendar.get(Calendar.MONTH);
        birthDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        BirthDatePicker birthDatePicker = new BirthDatePicker(this);

        binding.editThree.setOnClickListener(birthDatePicker);
        binding.firstButton.setOnClickListener(birthDatePicker);

        final SharedPreferences birthsSharedPreferences = requireContext().getSharedPreferences("switch", Context.MODE_PRIVATE);
        SharedPreferences.Editor birthsEditPreferences = birthsSharedPreferences.edit();

        // Restores the switch before its listener is attached, so restoring neither rewrites the
        // preference nor sends an event. A missing key means off.
        if (birthsSharedPreferences.contains("birth_switch")) {
            if (birthsSharedPreferences.getBoolean("birth_switch", false)) {
                binding.toggleSwitch.setChecked(true);
                birthSwitchFlag = "1";
            } else {
                binding.toggleSwitch.setChecked(false);
                birthSwitchFlag = "0";
            }
        } else {
            binding.toggleSwitch.setChecked(false);
            birthSwitchFlag = "0";
        }

        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onBirthSwitchChanged(birthsEditPreferences, buttonView, isChecked));

        binding.editTen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows a toast when the homepage text is exactly 30 characters long, e.g. on
                // typing the 30th character. Longer or shorter text shows nothing.
                if (binding.editTen.getText().toString().length() == 30)
                    new SharedToast(requireContext(), requireContext().getString(R.string.product_4));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.thirdImage.setOnClickListener(view -> showInstagramDialog(view));
        binding.secondImage.setOnClickListener(view -> showFacebookDialog(view));
        binding.logoImage.setOnClickListener(view -> showTwitterDialog(view));
        binding.fourthImage.setOnClickListener(view -> showNaverBlogDialog(view));
        binding.submitButton.setOnClickListener(view -> onPreviewClicked(view));

        return binding.getRoot();
    }

    /**
     * Copies the form into extras for the preview activity. It also rewrites shiftEnd from the
     * radios: "0" when the first is checked, otherwise "1".
     */
    void putPreviewExtras(Intent intent) {
        intent.putExtra("companyCode", "");
        intent.putExtra("language", language);
        intent.putExtra("rotation", rotation);
        intent.putExtra("type", "personal");
        intent.putExtra("name", binding.editThirteen.getText().toString());
        if (binding.firstRadio.isChecked())
            viewModel.shiftEnd.setValue("0");
        else
            viewModel.shiftEnd.setValue("1");
        intent.putExtra("mobile_flag", viewModel.shiftEnd.getValue());
        intent.putExtra("mobileCountry", mobileCountryCode);
        intent.putExtra("mobileNumber", binding.editSixteen.getText().toString());
        intent.putExtra("phoneCountry", phoneCountryCode);
        intent.putExtra("phoneNumber", binding.editNine.getText().toString());
        intent.putExtra("faxCountry", faxCountryCode);
        intent.putExtra("faxNumber", binding.editSix.getText().toString());
        intent.putExtra("address", binding.editOne.getText().toString());
        intent.putExtra("addressDetail", binding.editTwo.getText().toString());
        intent.putExtra("zipCode", binding.editSeventeen.getText().toString());
        intent.putExtra("state", "");
        intent.putExtra("city", "");
        intent.putExtra("street", "");
        intent.putExtra("etc", "");
        intent.putExtra("postal", "");
        intent.putExtra("logo", binding.editTwelve.getText().toString());
        intent.putExtra("template", binding.editEighteen.getText().toString());
        intent.putExtra("backgroundColor", binding.editFifteen.getText().toString());
        intent.putExtra("font", binding.editSeven.getText().toString());
        intent.putExtra("birthDay", binding.editThree.getText().toString());
        String birthTypeText = binding.birthTypeView.getText().toString();
        // Only "음력" maps to "lunar". Every other text, including "양력", sends "solar".
        String birthTypeValue = birthTypeText.equals("음력") ? "lunar" : "solar";
        intent.putExtra("birthType", birthTypeValue);
        intent.putExtra("birth_flag", birthSwitchFlag);
        intent.putExtra("email", binding.editFive.getText().toString());
        intent.putExtra("homepage", binding.editTen.getText().toString());
        intent.putExtra("aboutMe", binding.editFourteen.getText().toString());
        // An empty about-me field is sent as a fixed greeting text instead.
        if (binding.editFourteen.getText().toString().equals("")) {
            intent.putExtra("aboutMe", "안녕하세요");
        }
        intent.putExtra("selfPhoto", binding.inputField.getText().toString());
        intent.putExtra("certification", binding.editEleven.getText().toString());
        intent.putExtra("hobby", binding.editEight.getText().toString());
        intent.putExtra("instagram", viewModel.shiftReason.getValue());
        intent.putExtra("facebook", viewModel.shiftResult.getValue());
        intent.putExtra("twitter", viewModel.shiftRemark.getValue());
        intent.putExtra("naverblog", viewModel.shiftDetail.getValue());
        intent.putExtra("make_date", "");
    }

    /**
     * Routes results by request code. 77 (camera) leads to crop 44. The picks 33 and 88 lead to
     * crops 44 and 99. The crop results 44 and 99 are shrunk, saved and uploaded. Gallery picks
     * (66) are uploaded as they are. Unknown codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.log("Fragment onActivityResult");

        switch (requestCode) {
            case 66:
                // Uploads the gallery file from its resolved data path and display name. Any
                // exception is swallowed, leaving whatever was set so far.
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        Uri albumUri = data.getData();
                        imageName = new MediaUriResolver(requireActivity()).getDisplayName(albumUri);
                        imageSource = new MediaUriResolver(requireActivity()).getDataPath(albumUri);
                        binding.editTwelve.setText(imageName);

                        if (!binding.editTwelve.getText().toString().equals("")) {
                            ImageUploader uploadw = new ImageUploader();
                            uploadw.uploadFromSourceFile(requireActivity(), requireContext(), imageSource, "LOGO", "personal", rotation, language, imageName);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 77:
                // Runs only on RESULT_OK, so a cancelled camera does not open the crop on the
                // empty file.
                if (resultCode == Activity.RESULT_OK)
                    cropTemplateImage(templateWidth, templateHeight);
                break;

            case 44:
                if (resultCode == Activity.RESULT_OK) {
                    notifyMediaScanner();
                    // imageSource is the crop output file. The bitmap read from the result's URI
                    // is used only for its size.
                    imageSource = outputUri.getPath();
                    int width = 0, height = 0;

                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        height = bitmap.getHeight();
                        width = bitmap.getWidth();
                        bitmap = BitmapFactory.decodeFile(imageSource);
                        // Scales to half the measured size, e.g. 800x600 becomes 400x300. It then
                        // saves as JPEG under Pictures/shift with the name createImageFile
                        // produced.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width / 2, height / 2, true);
                        saveBitmap(bitmap, "Pictures/shift", imageFileName, "logo");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception from reading, decoding or scaling skips the upload.
                        break;
                    }

                    if (!binding.editTwelve.getText().toString().equals("")) {
                        ImageUploader uploadw = new ImageUploader();
                        // Uploads savedImagePath, which saveBitmap sets. If saving failed, the
                        // upload is skipped above.
                        uploadw.uploadFromSourceFile(requireActivity(), requireContext(), savedImagePath, "LOGO", "personal", rotation, language, imageName);
                    }
                }
                break;

            case 88:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        // A fresh target file receives the crop. The 60 by 60 aspect gives a
                        // square crop that returns as request 99.
                        File photoFile = null;
                        photoFile = createImageFile();
                        sourceUri = data.getData();
                        outputUri = Uri.fromFile(photoFile);
                        cropIntroduceImage(60, 60);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case 99:
                if (resultCode == Activity.RESULT_OK) {
                    notifyMediaScanner();
                    imageSource = outputUri.getPath();
                    int width = 0, height = 0;

                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        height = bitmap.getHeight();
                        width = bitmap.getWidth();
                        bitmap = BitmapFactory.decodeFile(imageSource);
                        // Shrinks to a third, e.g. 900x900 becomes 300x300. It saves with type
                        // "introduce" so the self-photo field shows the file name.
                        bitmap = Bitmap.createScaledBitmap(bitmap, width / 3, height / 3, true);
                        saveBitmap(bitmap, "Pictures/shift", imageFileName, "introduce");
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }

                    if (!binding.inputField.getText().toString().equals("")) {
                        ImageUploader uploadw = new ImageUploader();
                        // Uploads under "SelfPhotos" rather than "LOGO".
                        uploadw.uploadFromSourceFile(requireActivity(), requireContext(), savedImagePath, "SelfPhotos", "personal", rotation, language, imageName);
                    }
                }
                break;

            case 33:
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        File photoFile = null;
                        photoFile = createImageFile();
                        sourceUri = data.getData();
                        outputUri = Uri.fromFile(photoFile);
                        // The crop starts only when a template has been chosen, since the
                        // template's logo size sets the aspect.
                        if(!binding.editEighteen.getText().toString().equals("")) {
                            cropTemplateImage(templateWidth, templateHeight);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;

            default:
                break;
        }
    }

    // 파일로 저장
    public void saveBitmap(Bitmap bitmap, String foldername, String filename, String type) {
        // The paths are assigned before writing, so savedImagePath names the target even when the
        // write throws and the IOException is swallowed.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath();
        saveDirectory = folder + "/" + foldername + "/";
        savedImagePath = saveDirectory + filename;

        try {
            java.io.File file = new File(saveDirectory);
            if (!file.isDirectory()) {
                file.mkdirs();
            }

            // Writes the file as JPEG at quality 50. The form field matching type then shows
            // imageName, and any other type changes no field.
            FileOutputStream foStream = new FileOutputStream(saveDirectory + filename);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, foStream);
            foStream.close();

            if (type.equals("logo"))
                binding.editTwelve.setText(imageName);
            else if (type.equals("introduce"))
                binding.inputField.setText(imageName);

        } catch (IOException ignored) {
        }
    }

    // 자기소개 사진 크롭
    public void cropIntroduceImage(int width, int height) {
        // Crops sourceUri to a width:height aspect into outputUri and returns as request 99.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(sourceUri, "image/*");
        cropIntent.putExtra("aspectX", width);
        cropIntent.putExtra("aspectY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(cropIntent, 99);
    }

    // 사진 저장 파일 생성
    public File createImageFile() throws IOException {
        // Names files JPEG_<yyyyMMdd_HHmmss>.jpg, so two calls within the same second produce the
        // same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        imageFileName = "JPEG_" + timeStamp + ".jpg";

        if (!pictureDirectory.exists())
            pictureDirectory.mkdirs();

        File file = new File(pictureDirectory, imageFileName);
        // Sets photoPath for notifyMediaScanner and imageName for the text the form shows after
        // saving.
        photoPath = file.getPath();
        imageName = imageFileName;
        return file;
    }

    // 템플릿 사진 크롭
    public void cropTemplateImage(int width, int height) {
        // Works like cropIntroduceImage but returns as request 44, the logo branch that halves and
        // uploads the result.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(sourceUri, "image/*");
        cropIntent.putExtra("aspectX", width);
        cropIntent.putExtra("aspectY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(cropIntent, 44);
    }

}
