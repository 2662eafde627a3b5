package app.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignPreviewActivity;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.CountryCodeAdapter;
import app.base.Logger;
import app.base.MediaUriResolver;
import app.base.SharedToast;
import app.base.ShiftApiClient2;
import app.base.CardInfoRepository;
import app.databinding.FormEditBinding;
import app.dialog.BackgroundColorDialog;
import app.dialog.BirthTypeDialog2;
import app.dialog.FontSelectDialog;
import app.dialog.HobbyCertDialog;
import app.dialog.IntroduceImageDialog;
import app.dialog.LogoDialog;
import app.dialog.SnsAccountDialog;
import app.dialog.TemplateSelectDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.event.PostTemplateEvent;
import app.permission.PermissionChecker;
import app.util.PhoneInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

/*
В этом фрагменте идет
создание визитки
Личной
для Иностранной страны
 */

public class CreatePersonalForeignFragment extends Fragment {

    /**
     * Both come from the host activity's intent in onCreateView. They are passed unchanged to
     * server calls, uploads and the preview intent, and are null if the intent lacks the extra.
     */
    private String rotation, language;
    /**
     * Read from the host intent. onPreviewClick forwards all three only when visitorSeq is
     * non-null, so a code or time without a sequence is not sent.
     */
    private String visitorSeq, visitorCode, visitorNow;

    /**
     * 휴대 전화번호 선택자어댑터(국가 전화번호)
     */
    private CountryCodeAdapter mobileCodeAdapter,phoneCodeAdapter,faxCodeAdapter;
    /**
     * Dialling prefix for the mobile number, built as "+" plus the code of the selected
     * countrySpinner row; a row with code 82 gives "+82". It stays null until the spinner reports
     * a selection.
     */
    private String mobileCountry;
    /**
     * Same "+code" form for the phone number, taken from stateSpinner.
     */
    private String phoneCountry;
    /**
     * Same "+code" form for the fax number, taken from typeSpinner.
     */
    private String faxCountry;
    /**
     * "1" or "0", mirroring enableSwitch. It is set from saved preferences in onCreateView,
     * updated by onBirthSwitchChanged, and sent as birth_flag and to createCard.
     */
    private String birthFlag;
    /**
     * filePath is the path of the last file made by createImageFile, and notifyGalleryScan scans
     * exactly that file. serverNotice keeps the notice returned by the template lookup.
     */
    private String filePath, serverNotice;
    /**
     * Template status. "n" blocks the background colour dialog and clears the colour in
     * onTemplateSelected. It starts empty, so the colour dialog opens before any template is
     * known.
     */
    private String accountStatus = "";
    /**
     * Crop aspect taken from the template. Both at 0 means the template has no logo area: the logo
     * click shows a toast, and onTemplateSelected writes "None Picture". The server lookup turns
     * an empty width or height into 1, never 0.
     */
    private int cropWidth = 0;
    private int cropHeight = 0;
    /**
     * sourceUri is the image fed to the crop intent and outputUri is where the crop writes. Both
     * are set just before a crop launches and read again in onActivityResult, so they must stay
     * paired across that round trip.
     */
    private Uri sourceUri, outputUri; //내 디바이스 내부의 이미지 경로를 가져오는 데 사용
    /**
     * Last chosen birthday, with the month zero-based as in Calendar. It starts as today and is
     * reused as the picker's opening date.
     */
    int pickedYear, pickedMonth, pickedDay; //DatePicker의 int 값
    /**
     * Binding
     */
    private FormEditBinding binding; // create_personal_foreign 用 BindingModel
    /**
     * Obtained with the activity as owner, so its values are shared with other fragments of the
     * same activity and survive recreation of this fragment's view.
     */
    private PersonalInfoViewModel viewModel; // create_personal_foreign 用 ViewModel
    /**
     * 이미지 저장(local)
     */
    private File pictureDirectory = new File(Environment.getExternalStorageDirectory() + "/Pictures", "shift/"); //이미지 innerDirectory
    /**
     * imageFileName is the generated "JPEG_<timestamp>.jpg" name, reused as the save name after
     * cropping. photoName is the name shown in the form and sent with uploads. photoPath is the
     * file read back after a crop, or the album path for a direct logo upload.
     */
    private String imageFileName, photoName, photoPath;
    /**
     * Both are written by saveBitmap. savedFilePath is the full path of the rescaled JPEG that is
     * handed to the uploader.
     */
    private String savedFilePath, saveDirectory;

    // action이 template인 경우 템플릿 선택 창 열기
    private void handleIntentAction() {
        // This runs from a delayed Handler post, so the fragment may already be detached; without
        // the context check, requireActivity would throw. Clicking the help button reuses its
        // template listener instead of building a second dialog here.
        if (getContext() == null) return;
        String action = requireActivity().getIntent().getStringExtra("action");
        Logger.log("action :: " + action);
        if (action != null && action.equals("template")) {
            binding.helpButton.performClick();
        }
    }

    /**
     * Builds one CountryCodeAdapter per spinner so each keeps its own selection, preselects the
     * SIM country on all three, and stores each chosen prefix in mobileCountry, phoneCountry and
     * faxCountry.
     */
    private void initCountrySpinners() {
        mobileCodeAdapter = new CountryCodeAdapter(requireContext());
        phoneCodeAdapter = new CountryCodeAdapter(requireContext());
        faxCodeAdapter = new CountryCodeAdapter(requireContext());
        binding.countrySpinner.setAdapter(mobileCodeAdapter); // mobile
        binding.stateSpinner.setAdapter(phoneCodeAdapter); // phone
        binding.typeSpinner.setAdapter(faxCodeAdapter); // fax
        //국가 코드 자리 맞추기(country code adapter)
        TelephonyManager telMgr = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telMgr != null) {
            String countryIso = telMgr.getSimCountryIso();
            // A negative index means the SIM country was not found, and the spinners stay on their
            // default row. The ISO string may be empty when there is no SIM.
            int idx = CountryCodeAdapter.findCountryIndex(countryIso);
            if (idx > -1) {
                binding.countrySpinner.setSelection(idx);
                binding.stateSpinner.setSelection(idx);
                binding.typeSpinner.setSelection(idx);
            }
        }
        // A Spinner reports its current row to this listener once it is laid out. That fills
        // mobileCountry even when the user never opens the spinner.
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mobileCountry = "+" + CountryCodeAdapter.getSelectedPhone(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                phoneCountry = "+" + CountryCodeAdapter.getSelectedPhone(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                faxCountry = "+" + CountryCodeAdapter.getSelectedPhone(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Fetches the settings of a template code restored by updateUiFromState and refreshes
     * accountStatus, the crop size and serverNotice. The call is asynchronous, so the logo and
     * colour checks see the old values until the response arrives.
     */
    private void loadTemplateInfo(String selectedCode) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cardapp.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ResponseModels.TempletSelectInfo> call = service.getTemplateSetting(selectedCode);
        call.enqueue(new Callback<ResponseModels.TempletSelectInfo>() { //콜백 등록
            @Override
            public void onResponse(Call<ResponseModels.TempletSelectInfo> call, Response<ResponseModels.TempletSelectInfo> response) { //성공일 때
                // Non-success responses and empty bodies are ignored, which leaves the current
                // status and crop size in place.
                if (response.isSuccessful()) {
                    ResponseModels.TempletSelectInfo result = response.body();
                    if (result != null) {
                        accountStatus = result.getStatus();
                        // An empty width or height becomes 1 rather than 0, so the zero-by-zero
                        // "no logo" check never triggers after this lookup. Width "" with height
                        // "300" gives a 1:300 aspect. A non-empty value is passed to parseInt.
                        if (result.getWidth().equals(""))
                            cropWidth = 1;
                        else
                            cropWidth = Integer.parseInt(result.getWidth());
                        if (result.getHeight().equals(""))
                            cropHeight = 1;
                        else
                            cropHeight = Integer.parseInt(result.getHeight());
                        serverNotice = result.getNotice();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.TempletSelectInfo> call, Throwable t) { //실패일 때
                // Only an unknown-host failure gives feedback, and only while the fragment is
                // attached. Other failures are silent and leave the previous values.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(),
                            requireContext().getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    //Media Scan을 요청하는 Intent생성
    private void notifyGalleryScan() {
        // Scans filePath, the file last made by createImageFile, which is also the crop output, so
        // the gallery lists the cropped image. The toast is shown after the broadcast is sent.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        requireContext().sendBroadcast(mediaScanIntent);
        new SharedToast(
                requireContext(),
                requireContext().getString(R.string.product_12)
        );
    }

    //디바이스의 카메라를 실행하여 이미지 촬영
    private void launchCamera() {
        // resolveActivity checks that some app can take the photo; when none can, a toast is shown
        // instead. The target file is created before launch so the camera writes straight into it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
                // outputUri keeps the plain file URI as the later crop destination. The camera
                // gets a FileProvider URI whose authority is the package name. Both name the same
                // file, so the crop overwrites the photo in place.
                outputUri = Uri.fromFile(imageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If createImageFile threw, imageFile stays null, nothing is launched and no message
            // appears.
            if (imageFile != null) {
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        requireContext().getPackageName(),
                        imageFile);
                sourceUri = photoURI;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The result comes back as request 777 in onActivityResult, which starts the logo
                // crop.
                startActivityForResult(intent, 777);
            }
        } else {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_11)
            );
        }
    }

    //디바이스의 저장장치(갤러리)에 있는 이미지 불러오기
    private void pickImage(int requestCode) {
        // requestCode decides how onActivityResult treats the pick: 333 crops it for the logo and
        // 888 crops it for the self photo. The second setType call replaces the first.
        Intent pickAlbumIntent = new Intent(Intent.ACTION_PICK);
        pickAlbumIntent.setType("image/*");
        pickAlbumIntent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(pickAlbumIntent, requestCode);
    }

    //디바이스의 저장장치(갤러리)에 있는 이미지 불러오기
    private void pickLogoImage() {
        // Same album picker with the fixed request 666. Its result is uploaded as the logo without
        // cropping.
        Intent pickAlbumIntent = new Intent(Intent.ACTION_PICK);
        pickAlbumIntent.setType("image/*");
        pickAlbumIntent.setType("vnd.android.cursor.dir/image");
        startActivityForResult(pickAlbumIntent, 666);
    }

    /**
     * The arguments bundle is empty. All inputs come from the host activity's intent and the
     * shared ViewModel.
     */
    public static CreatePersonalForeignFragment newInstance() {
        Bundle bundle = new Bundle();
        CreatePersonalForeignFragment fragment = new CreatePersonalForeignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //필수 항목이 비워져있는지 체크
    private boolean validateRequiredFields() {
        // Checks template, logo, name, mobile number, birthday and birth type in that order, and
        // stops at the first empty one with only its toast. With template and logo set but no
        // name, only the name toast appears and false is returned. Whitespace counts as filled.
        if (binding.codeEdit.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_1)
            );
            return false;
        }
        if (binding.addressEdit.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_6)
            );
            return false;
        }
        if (binding.nameInput.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_7)
            );
            return false;
        }
        if (binding.filterEdit.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_8)
            );
            return false;
        }

        if (binding.phoneEdit.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_9)
            );
            return false;
        }
        if (binding.confirmEdit.getText().toString().isEmpty()) {
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_10)
            );
            return false;
        }
        return true;
    }

    /***********************************************************************
     * Observable 관련 method(to init Screen)
     ***********************************************************************/
    private void updateUiFromState(String status) {
        // Acts only when registrationStatus holds "Finish", then copies stored values into the
        // views. Every LiveData read here must hold a non-null string, because equals is called on
        // each value directly.
        if (viewModel.registrationStatus.getValue().equals("Finish")) {
            // eventHost "0" checks maleRadio and any other value checks femaleRadio. This matches
            // putPreviewExtras, which writes "0" when maleRadio is checked.
            if (viewModel.eventHost.getValue().equals("0")) {
                binding.maleRadio.setChecked(true);
            } else {
                binding.femaleRadio.setChecked(true);
            }
            //실제 생년월일로 Set
            if (viewModel.eventFee.getValue().equals("")) {
                // The repository birthday is used only when eventFee is empty, so a stored value
                // is not overwritten.
                binding.phoneEdit.setText(CardInfoRepository.birthDay);
            }
            // An empty calendarType is resolved from the repository's birthType: "lunar" shows
            // "Lunar calendar" and any other value shows "Solar calendar". Any other non-empty
            // calendarType leaves the field unchanged.
            if (viewModel.calendarType.getValue().equals("Lunar calendar"))
                binding.confirmEdit.setText("Lunar calendar");
            else if (viewModel.calendarType.getValue().equals("Solar calendar"))
                binding.confirmEdit.setText("Solar calendar");
            else if (viewModel.calendarType.getValue().equals("")) {
                if (CardInfoRepository.birthType.equals("lunar"))
                    binding.confirmEdit.setText("Lunar calendar");
                else
                    binding.confirmEdit.setText("Solar calendar");
            }
            // Each SNS icon shows its on image when its stored account is non-empty. eventFlag,
            // eventRank, eventRound and eventPeriod drive scaleImage, photoImage, logoImage and
            // noteImage.
            if (viewModel.eventFlag.getValue().equals(""))
                binding.scaleImage.setImageResource(R.drawable.ic_insta_off);
            else
                binding.scaleImage.setImageResource(R.drawable.ic_insta_on);

            if (viewModel.eventRank.getValue().equals(""))
                binding.photoImage.setImageResource(R.drawable.ic_fb_off);
            else
                binding.photoImage.setImageResource(R.drawable.ic_facebook_on);

            if (viewModel.eventRound.getValue().equals(""))
                binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
            else
                binding.logoImage.setImageResource(R.drawable.ic_twitter_on);

            if (viewModel.eventPeriod.getValue().equals(""))
                binding.noteImage.setImageResource(R.drawable.ic_naverblog_off);
            else
                binding.noteImage.setImageResource(R.drawable.ic_naverblog_on);

            // A stored template code triggers a server lookup so that accountStatus and the crop
            // size match it. An empty code skips the lookup, and the fields keep their defaults of
            // "" and 0.
            String selectedCode = viewModel.eventGroup.getValue();
            if (!selectedCode.equals("")) {
                loadTemplateInfo(selectedCode);
            }
            /**************************************************
             *➡️ 대표번호를 자동으로 Set
             *➡️ 폰 번호 읽기 권한 요청
             **************************************************/
            SharedPreferences prefs = requireContext().getSharedPreferences("Permission", 0);
            // The stored flag only decides whether to ask. The permission request is asynchronous,
            // so the check below sees the state from before the user answers; on a first run the
            // number is filled on a later pass.
            boolean granted = prefs.getBoolean("READ_PHONE_STATE", false);
            if (!granted) {
                // From API 26 the phone-number permission is requested, and older versions use
                // READ_PHONE_STATE, both with request code 100. Results go to the activity's
                // permission callback, not to this fragment.
                if (Build.VERSION.SDK_INT >= 26)
                    ActivityCompat.requestPermissions(
                            requireActivity(),
                            new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 100);
                else
                    ActivityCompat.requestPermissions(
                            requireActivity(),
                            new String[]{Manifest.permission.READ_PHONE_STATE}, 100);
            }
            //폰 번호 읽기 권한이 허용된 경우에만 대표번호 자동으로 set
            if (PermissionChecker.hasPhonePermission(requireContext(), requireActivity())) {
                //연락처를 자동으로 작성하기 위해 폰번호 가져오기
                String isPhone = viewModel.eventEnd.getValue();
                // Only an empty eventEnd is filled, so a number that is already stored or typed is
                // kept.
                if (isPhone.equals("")) {
                    String mobile = new PhoneInfo(requireContext()).getMobileNumber();//폰번호 가져오기
                    String country = "+" + new PhoneInfo(requireContext()).getMobileCountry();//국가코드 가져오기
                    if (mobile != null && !mobile.equals("")) {
                        String phone;
                        // The country code is replaced by a leading 0, except for "+1", where it
                        // is removed. "+821012345678" with "+82" gives "01012345678", and
                        // "+12025550100" with "+1" gives "2025550100".
                        if (country.equals("+1"))//+1일 때는 국가번호만 삭제
                            phone = mobile.replace(country, "");
                        else
                            phone = mobile.replace(country, "0");
                        viewModel.eventEnd.setValue(phone);
                    }
                }
            }
        }
    }

    /***********************************************************************
     * 일반 함수가 담기는 곳
     ***********************************************************************/
    /********************************************************************
     * mobile flag 라디오 버튼 선택 시
     *******************************************************************/
    private void onMobileFlagSelected(CompoundButton compoundButton, boolean isChecked) {
        // Only a newly checked femaleRadio writes "1". Unchecking writes nothing; maleRadio's
        // listener sets "0" when that button becomes checked.
        if (isChecked)
            viewModel.eventHost.setValue("1");
    }

    /**
     * A newly checked maleRadio writes "0". putPreviewExtras later rewrites the same value from
     * maleRadio's state.
     */
    private void onPhoneFlagSelected(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            viewModel.eventHost.setValue("0");
    }

    /********************************************************************
     * 바탕색 선택 다이알로그 닫힐 시
     *******************************************************************/
    private void setBackgroundColor(String bgColor) {
        // The colour string from BackgroundColorDialog is kept as text in searchEdit. The preview
        // and createCard send that text as the background colour.
        binding.searchEdit.setText(bgColor); // background color Text
    }

    /********************************************************************
     * Background Color 선택 시(set bgColor)
     *******************************************************************/
    private void showBackgroundColorDialog(View v) {
        // 템플릿 상태가 "n"인 경우, 배경색 선택 Disable
        if (accountStatus.equals("n")) {
            // Any other status, including the initial empty one, opens the colour dialog instead
            // of this toast.
            new SharedToast(
                    requireContext(),
                    requireContext().getString(R.string.product_3)
            );
        } else {
            BackgroundColorDialog mBottomSheetDialog = new BackgroundColorDialog("foreign");
            mBottomSheetDialog.setListener(bgColor -> setBackgroundColor(bgColor));
            mBottomSheetDialog.show(getChildFragmentManager(), "BSDialogBgColor"); // invoke the dialog
        }
    }

    /********************************************************************
     * 폰트 선택 Font Dialog 닫힐 시(set fontName)
     *******************************************************************/
    private void onFontSelected(OptionItem optionItem) {
        // optionItem.value is stored in genderEdit, which putPreviewExtras sends as "font".
        binding.genderEdit.setText(optionItem.value); //Font
    }

    /********************************************************************
     * 폰트 선택 시
     *******************************************************************/
    private void showFontDialog(View v) {
        // The selection comes back through the listener as an OptionItem and is handled by
        // onFontSelected.
        FontSelectDialog fontSelectDialog = new FontSelectDialog(requireContext(), requireActivity());
        fontSelectDialog.setFontSelectListener(optionItem -> onFontSelected(optionItem));
        fontSelectDialog.show(getChildFragmentManager(), "BSDialogFontWv"); // invoke the dialog
    }

    /********************************************************************
     * 생일 관련 처리 시
     *******************************************************************/
    private void onBirthTypeSelected(String birtType) {
        // The dialog's string is shown as it is. putPreviewExtras maps exactly "Lunar calendar" to
        // "lunar" and any other text to "solar".
        binding.confirmEdit.setText(birtType); //BirthType(lunar / solar)
    }

    /**
     * The chosen type comes back through onBirthTypeSelected into confirmEdit, the field that
     * validateRequiredFields checks last.
     */
    private void showBirthTypeDialog(View v) {
        BirthTypeDialog2 birthTypeDialog = new BirthTypeDialog2("foreign");
        birthTypeDialog.setListener(btType -> onBirthTypeSelected(btType));
        birthTypeDialog.show(getChildFragmentManager(), "BSDialogBirthType"); // invoke the dialog
    }

    // enable 스위치 처리
    private void onBirthSwitchChanged(
            SharedPreferences.Editor editor,
            CompoundButton btn,
            boolean isChecked) {
        // Reuses the editor created in onCreateView on every toggle, and apply writes the
        // preference asynchronously. The server's "my_birth" event is then sent with "1" or "0",
        // so the local switch and the server change together on each flip.
        birthFlag = isChecked ? "1" : "0";
        if (isChecked) {
            editor.putBoolean("birth_switch", true);
            editor.apply();
            // 내 생일 이벤트 ON
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "1");
        } else {
            editor.putBoolean("birth_switch", false);
            editor.apply();
            // 내 생일 이벤트 OFF
            new ShiftApiClient2().requestEvent(requireContext(), "my_birth", "0");
        }
    }

    /**
     * Passed to CardRepository as its listener, and starts the prepared preview intent whatever
     * the boolean holds.
     */
    private void startPreviewActivity(Intent i, boolean b) {
        startActivity(i);
    }

    // 입력란 터치 시 Hint 표시
    private boolean onTouchShowHint(View v, MotionEvent event) {
        // Only ACTION_UP opens the hint, so one tap produces one dialog and not one per move
        // event. Returning false lets the EditText still handle the touch, so focus and cursor
        // placement work as usual.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                new HobbyCertDialog(requireContext(), getChildFragmentManager());
                break;
            }
        }
        return false;
    }

    /********************************************************************
     * Preview 버튼 누를 시
     *******************************************************************/
    private void onPreviewClick(View v) {
        /***********************************************
         * ➡️ 필수 항목이 모두 등록되었는 지 체크
         * 「미등록」 toast
         ***********************************************/
        boolean isOk = validateRequiredFields();
        // All extras are put before the server call, so the intent is complete whenever the
        // repository listener starts it.
        if (isOk) { // 모두 등록됨
            /********************************************************
             ➡️ preview activity에서 set할 text 선언(set text into Intent)
             → Preview Activity 생성
             *******************************************************/
            Intent intent = new Intent(getContext(), CreatePersonalForeignPreviewActivity.class);
            //none logo가 선택된 경우
            if (binding.addressEdit.getText().toString().equals("None Picture"))
                intent.putExtra("none_logo", "none_logo");
            else
                intent.putExtra("none_logo", "");
            // "None Picture" in either image field becomes a "none_logo" flag, and anything else
            // sends an empty flag.
            if (binding.bmiEdit.getText().toString().equals("None Picture"))
                intent.putExtra("introduce_none_logo", "none_logo");
            else
                intent.putExtra("introduce_none_logo", "");
            //방문자 정보가 있는 경우 전달
            if (visitorSeq != null) {
                // All three visitor values are passed to the preview only when visitorSeq is
                // present.
                intent.putExtra("getVisitor_seq", visitorSeq);
                intent.putExtra("getVisitor_code", visitorCode);
                intent.putExtra("getVisitor_now", visitorNow);
            }
            // putPreviewExtras also rewrites eventHost from maleRadio, so it must run before
            // mobileFlag is read below.
            putPreviewExtras(intent);
            CardRepository cardRepository = new CardRepository();
            // The preview activity opens only through this listener, not directly from this
            // method.
            cardRepository.setListener(bIsNotice -> startPreviewActivity(intent, bIsNotice));
            // Holds the value putPreviewExtras just wrote: "0" when maleRadio is checked,
            // otherwise "1".
            String mobileFlag = viewModel.eventHost.getValue();
            // The card id is the user id plus "_P", and "prev" marks the save as a preview. Empty
            // strings fill slots this form has no input for. The view-to-argument order matches
            // the keys in putPreviewExtras.
            cardRepository.createCard(
                    requireContext(),
                    new AppSession().userId + "_P",
                    new AppSession().userId,
                    "",
                    language,
                    rotation,
                    "personal",
                    binding.nameInput.getText().toString(),
                    "",
                    "",
                    "",
                    mobileFlag,
                    mobileCountry,
                    binding.filterEdit.getText().toString(),
                    phoneCountry,
                    binding.zipEdit.getText().toString(),
                    faxCountry,
                    binding.birthdayEdit.getText().toString(),
                    "",
                    "",
                    "",
                    binding.referralEdit.getText().toString(),
                    binding.cityEdit.getText().toString(),
                    binding.emailEdit.getText().toString(), // street
                    binding.nameEdit.getText().toString(), // etc
                    binding.commentEdit.getText().toString(),
                    binding.addressEdit.getText().toString(),
                    binding.codeEdit.getText().toString(),
                    binding.searchEdit.getText().toString(),
                    binding.genderEdit.getText().toString(),
                    binding.phoneEdit.getText().toString(),
                    binding.confirmEdit.getText().toString(),
                    birthFlag,
                    binding.countryEdit.getText().toString(),
                    binding.weightEdit.getText().toString(),
                    binding.tagEdit.getText().toString(),
                    binding.bmiEdit.getText().toString(),
                    binding.passwordEdit.getText().toString(),
                    binding.heightEdit.getText().toString(),
                    viewModel.eventFlag.getValue(),
                    viewModel.eventRank.getValue(),
                    viewModel.eventRound.getValue(),
                    viewModel.eventPeriod.getValue(),
                    "",
                    "prev"
            );
        }
    }
    /********************************************************************
     * Instagram 계정 Dialog 닫힐 시
     *******************************************************************/
    private void onInstagramAccountSelected(String accountName) {
        // The value is stored even when empty, which clears the account and turns the icon off.
        // Focus then moves to the icon.
        viewModel.eventFlag.setValue(accountName);
        // 인스타그램 아이디가 있는 경우 ON
        if (!accountName.equals("")) {
            binding.scaleImage.setImageResource(R.drawable.ic_insta_on);
        } else {
            binding.scaleImage.setImageResource(R.drawable.ic_insta_off);
        }
        binding.scaleImage.requestFocus();
    }
    /********************************************************************
     * Instagram 주소 입력 시
     *******************************************************************/
    private void showInstagramAccountDialog(View v) {
        // The dialog opens with the current eventFlag so the user edits the stored value. Its
        // result goes to onInstagramAccountSelected.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(
                requireContext(),
                viewModel.eventFlag.getValue(),
                "is_EN",
                requireContext().getString(R.string.ins_account),
                requireContext().getString(R.string.ins_account2)
        );
        snsAccountDialog.setSnsCallback(accountName -> onInstagramAccountSelected(accountName));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /********************************************************************
     * Facebook 계정 Dialog 닫힐 시
     *******************************************************************/
    private void onFacebookAccountSelected(String accountName) {
        // Same pattern as the Instagram handler, on eventRank and photoImage. An empty name stores
        // "" and shows the off icon.
        viewModel.eventRank.setValue(accountName);
        // Facebook 주소가 있는 경우 ON
        if (!accountName.equals("")) {
            binding.photoImage.setImageResource(R.drawable.ic_facebook_on);
        } else {
            binding.photoImage.setImageResource(R.drawable.ic_fb_off);
        }
        binding.photoImage.requestFocus();
    }
    /********************************************************************
     * Facebook 주소 입력 시
     *******************************************************************/
    private void showFacebookAccountDialog(View v) {
        // Opens with the stored eventRank value. All four SNS dialogs share the tag
        // "BSDialogSNSAccount".
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(
                requireContext(),
                viewModel.eventRank.getValue(),
                "fb_EN",
                requireContext().getString(R.string.fb_account),
                requireContext().getString(R.string.fb_account2)
        );
        snsAccountDialog.setSnsCallback(accountName -> onFacebookAccountSelected(accountName));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }
    /********************************************************************
     * Twitter 계정 Dialog 닫힐 시
     *******************************************************************/
    private void onTwitterAccountSelected(String accountName) {
        // Same pattern on eventRound and logoImage. The empty string turns the icon off.
        viewModel.eventRound.setValue(accountName);
        // Twitter 주소가 있는 경우 ON
        if (!accountName.equals("")) {
            binding.logoImage.setImageResource(R.drawable.ic_twitter_on);
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_twitter_off);
        }
        binding.logoImage.requestFocus();
    }
    /********************************************************************
     * Twitter 주소 입력 시
     *******************************************************************/
    private void showTwitterAccountDialog(View v) {
        // Opens with the stored eventRound value, and the result goes to onTwitterAccountSelected.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(
                requireContext(),
                viewModel.eventRound.getValue(),
                "tw_EN",
                requireContext().getString(R.string.tw_account),
                requireContext().getString(R.string.tw_account2)
        );
        snsAccountDialog.setSnsCallback(accountName -> onTwitterAccountSelected(accountName));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }
    /********************************************************************
     * 네이버 블로그 계정 Dialog 닫힐 시
     *******************************************************************/
    private void onNaverBlogAccountSelected(String accountName) {
        // Same pattern on eventPeriod and noteImage. updateUiFromState uses the same emptiness
        // test when restoring.
        viewModel.eventPeriod.setValue(accountName);
        // 네이버 블로그 주소가 있는 경우 ON
        if (!accountName.equals("")) {
            binding.noteImage.setImageResource(R.drawable.ic_naverblog_on);
        } else {
            binding.noteImage.setImageResource(R.drawable.ic_naverblog_off);
        }
        binding.noteImage.requestFocus();
    }
    /********************************************************************
     * 네이버 블로그 주소 입력 시
     *******************************************************************/
    private void showNaverBlogAccountDialog(View v) {
        // Opens with the stored eventPeriod value, and the result goes to
        // onNaverBlogAccountSelected.
        SnsAccountDialog snsAccountDialog = new SnsAccountDialog(
                requireContext(),
                viewModel.eventPeriod.getValue(),
                "nb_EN",
                requireContext().getString(R.string.nb_account),
                requireContext().getString(R.string.nb_account2)
        );
        snsAccountDialog.setSnsCallback(accountName -> onNaverBlogAccountSelected(accountName));
        snsAccountDialog.show(getChildFragmentManager(), "BSDialogSNSAccount");
    }

    /**
     * "0" starts the camera and then a crop, "1" picks from the album and then crops (333), and
     * "2" picks from the album and uploads without a crop (666). "3" removes the logo. Any other
     * value does nothing.
     */
    private void onLogoSourceSelected(String selectedOption) {
        switch (selectedOption) {
            case "0":
                launchCamera();
                break;
            case "1":
                pickImage(333);
                break;
            case "2":
                pickLogoImage();
                break;
            case "3":
                // Marks the logo as "None Picture" in the form and uploads the "none_logo" marker
                // with type "logo", so the form and the server agree. validateRequiredFields
                // counts this text as filled.
                binding.addressEdit.setText("None Picture");
                new ImageUploader().uploadImageData(
                        requireContext(),
                        "prev",
                        "none_logo",
                        new AppSession().userId,
                        "personal",
                        language,
                        rotation,
                        "logo"
                );
                break;
        }
    }

    /**
     * "0" picks from the album and crops to a square (888). "1" removes the self photo the same
     * way logo option "3" does, but with type "selfPhoto".
     */
    private void onIntroduceSourceSelected(String selectedOption) {
        switch (selectedOption) {
            case "0":
                pickImage(888);
                break;
            case "1":
                binding.bmiEdit.setText("None Picture");
                new ImageUploader().uploadImageData(
                        requireContext(),
                        "prev",
                        "none_logo",
                        new AppSession().userId,
                        "personal",
                        language,
                        rotation,
                        "selfPhoto"
                );
                break;
        }
    }

    /********************************************************************
     * Introduce Image 이미지 입력 옵션 선택 dialog 핸들링
     *******************************************************************/
    private void showIntroduceImageDialog(View v) {
        // Unlike the logo flow, there is no template or crop-size check, because the self photo is
        // always cropped at 60 by 60. A missing camera or storage permission only triggers a
        // request with code 111; the dialog is not shown in that branch, so the user must tap
        // again after granting.
        if (PermissionChecker.hasCameraPermission(getContext(), getActivity()) && PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
            IntroduceImageDialog introduceImageDialog = new IntroduceImageDialog();
            introduceImageDialog.setListener(selectedOption -> onIntroduceSourceSelected(selectedOption));
            introduceImageDialog.show(getChildFragmentManager(), "BSDialogIntroduceImage");
        } else {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    111);
        }
    }
    /********************************************************************
     * Template 선택 Dialog 닫힐 시(set templateCode / cropWidth / cropHeight)
     *******************************************************************/
    private void onTemplateSelected(String id, String status, int width, int height, String message) {
        // The dialog's values replace the previous ones. Status "n" with width 0 and height 0
        // clears the colour and sets the logo to "None Picture".
        accountStatus = status;
        cropWidth = width;
        cropHeight = height;
        //set template
        binding.codeEdit.setText(id);
        if (accountStatus.equals("n")) { // "n"인 경우, 배경색 초기화
            binding.searchEdit.setText("");
        }
        // Both must be 0. A width of 0 with a non-zero height leaves the logo field untouched.
        if (cropWidth == 0 && cropHeight == 0) { // crop 크기가 없는 경우 logo "None"
            binding.addressEdit.setText("None Picture");
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to external storage plus "/" + filePath + "/" +
     * fileName, creating folders as needed, and shows photoName in the logo or self-photo field by
     * photoType. The filePath parameter is a folder and hides the field of the same name. Failures
     * are only logged and leave the field as it was.
     */
    public void saveBitmap(Bitmap bitmap, String filePath, String fileName, String photoType) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        String allPath = "/" + filePath + "/";
        saveDirectory = path + allPath;
        savedFilePath = saveDirectory + fileName;
        try {
            File file = new File(saveDirectory);
            if (!file.isDirectory()) {
                file.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(saveDirectory + fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();
            // A photoType other than "logo" or "introduce" saves the file but updates no field.
            if (photoType.equals("logo")) {
                binding.addressEdit.setText(photoName);
            } else if (photoType.equals("introduce")) {
                binding.bmiEdit.setText(photoName);
            }
        } catch (FileNotFoundException exception) {
            Logger.log("");
        } catch (IOException exception) {
            Logger.log("");
        }
    }

    /**
     * Crops sourceUri into outputUri at an aspect of width to height. The result returns as 999
     * and is saved as the self photo.
     */
    public void launchCropSelfPhoto(int width, int height) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(sourceUri, "image/*");
        cropIntent.putExtra("aspectX", width);
        // The aspect extras take the raw numbers, so 60 and 60 give a 1:1 crop frame.
        cropIntent.putExtra("aspectY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(cropIntent, 999);
    }

    //local에 이미지 파일 생성
    public File createImageFile() throws IOException {
        // A fixed English locale keeps the timestamp digits ASCII whatever the device language,
        // giving names of the form JPEG_yyyyMMdd_HHmmss.jpg. Besides returning the file, it
        // updates filePath, imageFileName and photoName, which notifyGalleryScan, saveBitmap and
        // the uploads read later.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("en", "US")).format(new Date());
        imageFileName = "JPEG_" + timeStamp + ".jpg";
        if (!pictureDirectory.exists()) {
            pictureDirectory.mkdirs();
        }
        File image = new File(pictureDirectory, imageFileName);
        filePath = image.getPath();
        photoName = imageFileName;
        return image;
    }

    //디바이스의 갤러리 이미지에 crop기능 추가
    public void launchCropLogo(int width, int height) {
        // Same as launchCropSelfPhoto, but it returns as 444 and uses the template's crop size.
        // cropWidth 2 with cropHeight 1 gives a frame twice as wide as it is tall.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(sourceUri, "image/*");
        cropIntent.putExtra("aspectX", width);
        cropIntent.putExtra("aspectY", height);
        cropIntent.putExtra("scale", true);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(cropIntent, 444);
    }

    /*******************************************************
     ➡️ Preview Activity에 넘길 Extra들 set
     ******************************************************/
    void putPreviewExtras(Intent intent) { // put extra into Intent
        // Each form value goes out under its preview key. View names often do not match content,
        // for example phoneEdit holds the birthday and filterEdit the mobile number, so the keys
        // are the reliable guide to what each view holds.
        intent.putExtra("companyCode", "");
        intent.putExtra("language", language);
        intent.putExtra("rotation", rotation);
        intent.putExtra("type", "personal");
        intent.putExtra("name", binding.nameInput.getText().toString());
        //mobile flag set
        if (binding.maleRadio.isChecked()) {
            viewModel.eventHost.setValue("0");
        } else {
            viewModel.eventHost.setValue("1");
        }
        intent.putExtra("mobile_flag", viewModel.eventHost.getValue());
        intent.putExtra("mobileCountry", mobileCountry);
        intent.putExtra("mobileNumber", binding.filterEdit.getText().toString());
        intent.putExtra("phoneCountry", phoneCountry);
        intent.putExtra("phoneNumber", binding.zipEdit.getText().toString());
        intent.putExtra("faxCountry", faxCountry);
        intent.putExtra("faxNumber", binding.birthdayEdit.getText().toString());
        intent.putExtra("address", "");
        intent.putExtra("addressDetail", "");
        intent.putExtra("zipCode", "");
        intent.putExtra("state", binding.referralEdit.getText().toString());
        intent.putExtra("city", binding.cityEdit.getText().toString());
        intent.putExtra("street", binding.emailEdit.getText().toString());
        intent.putExtra("etc", binding.nameEdit.getText().toString());
        intent.putExtra("postal", binding.commentEdit.getText().toString());
        intent.putExtra("logo", binding.addressEdit.getText().toString()); // 로고 사진
        intent.putExtra("template", binding.codeEdit.getText().toString());
        intent.putExtra("backgroundColor", binding.searchEdit.getText().toString()); //배경색 추출
        intent.putExtra("font", binding.genderEdit.getText().toString()); //폰트스타일 추출
        intent.putExtra("birthDay", binding.phoneEdit.getText().toString());
        // Only the exact text "Lunar calendar" maps to "lunar"; empty or any other text becomes
        // "solar".
        String btType = binding.confirmEdit.getText().toString().equals("Lunar calendar") ? "lunar" : "solar";
        intent.putExtra("birthType", btType);
        intent.putExtra("birth_flag", birthFlag);
        intent.putExtra("email", binding.countryEdit.getText().toString());
        intent.putExtra("homepage", binding.weightEdit.getText().toString());
        intent.putExtra("aboutMe", binding.tagEdit.getText().toString()); // 자기소개
        // An empty about-me text is replaced by putting the key again with the default greeting.
        if (binding.tagEdit.getText().toString().equals(""))
            intent.putExtra("aboutMe", "Nice to meet you"); // 자기 소개(Default)
        intent.putExtra("selfPhoto", binding.bmiEdit.getText().toString());// 자기소개사진
        intent.putExtra("certification", binding.passwordEdit.getText().toString()); //자격증 추출
        intent.putExtra("hobby", binding.heightEdit.getText().toString());// 취미 추출
        intent.putExtra("instagram", viewModel.eventFlag.getValue());// instagram ID, url
        intent.putExtra("facebook", viewModel.eventRank.getValue());// facebook ID, url
        intent.putExtra("twitter", viewModel.eventRound.getValue());// twitter ID, url
        intent.putExtra("naverblog", viewModel.eventPeriod.getValue());// naverBlog ID, url
        intent.putExtra("make_date", "");
    }

    /***********************************************************************
     * onActivityResult(카메라 or 갤러리 주소 가져오고, 가져온 로고 or 자기 사진을 crop하게)
     ***********************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // 이미지 uri, path가져오기
        // Request codes: 777 is the camera, 333 the album for a cropped logo, 444 the logo crop
        // result, 666 the album logo without crop, 888 the album for the self photo, and 999 the
        // self-photo crop result. A result other than RESULT_OK makes each case do nothing.
        Logger.log("Fragment onActivityResult");
        Uri photoUri;
        switch (requestCode) {
            case 777: // Use Camera
                // The crop starts only on RESULT_OK, on sourceUri, the FileProvider URI set in
                // launchCamera.
                if (resultCode == Activity.RESULT_OK)
                    launchCropLogo(cropWidth, cropHeight);
                break;
            case 999: //자기 사진 crop 결과 저장 후 전송
                if (resultCode == Activity.RESULT_OK) {
                    notifyGalleryScan();
                    // photoPath is the cropped file that the crop wrote to outputUri. The URI in
                    // data is opened only to read the size of the source image.
                    photoPath = outputUri.getPath();
                    try {//이미지 원본의 가로세로 크기 구함
                        Bitmap getBitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        int img2CashHeight = getBitmap.getHeight();
                        int img2CashWidth = getBitmap.getWidth();
                        Bitmap rotatedBitmap = BitmapFactory.decodeFile(photoPath);
                        // Integer division by 3: a 900 by 600 source gives 300 by 200, and a width
                        // of 1000 gives 333.
                        Bitmap crop_rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, img2CashWidth / 3, img2CashHeight / 3, true);
                        // Saving under "Pictures/shift" with imageFileName writes back to the same
                        // file createImageFile made, so the crop output is replaced by the smaller
                        // copy.
                        saveBitmap(crop_rotatedBitmap, "Pictures/shift", imageFileName, "introduce");
                    } catch (Exception ex) {
                        Logger.log("introduce crop result not saved: " + ex);
                        break;
                    }
                    // The upload runs only if saveBitmap put a name in the field. A failed save
                    // inside the try skips the upload.
                    if (!binding.bmiEdit.getText().toString().equals("")) {
                        // savedFilePath comes from saveBitmap, and photoName from the
                        // createImageFile call made before the crop.
                        new ImageUploader().uploadFromSourceFile(
                                requireActivity(),
                                requireContext(),
                                savedFilePath,
                                "SelfPhotos",
                                "personal",
                                rotation,
                                language,
                                photoName
                        );
                    }
                }
                break;
            case 444: //로고 crop 결과 저장 후 전송
                if (resultCode == Activity.RESULT_OK) {
                    notifyGalleryScan();
                    // Same steps as the self photo, but the image is halved and saved as the logo.
                    photoPath = outputUri.getPath();
                    try {//이미지 원본의 가로세로 크기 구함
                        Bitmap getBitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data.getData());
                        int img2CashHeight = getBitmap.getHeight();
                        int img2CashWidth = getBitmap.getWidth();
                        Bitmap rotatedBitmap = BitmapFactory.decodeFile(photoPath);
                        // Halves each dimension: an 800 by 500 source gives 400 by 250, and an odd
                        // size rounds down.
                        Bitmap crop_rotatedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, img2CashWidth / 2, img2CashHeight / 2, true);
                        saveBitmap(crop_rotatedBitmap, "Pictures/shift", imageFileName, "logo");
                    } catch (Exception ex) {
                        Logger.log("logo crop result not saved: " + ex);
                        break;
                    }
                    // As with the self photo, the upload runs only when the logo field holds a
                    // name.
                    if (!binding.addressEdit.getText().toString().equals("")) {
                        new ImageUploader().uploadFromSourceFile(
                                requireActivity(),
                                requireContext(),
                                savedFilePath,
                                "LOGO",
                                "personal",
                                rotation,
                                language,
                                photoName
                        );
                    }
                }
                break;
            case 333: //Use Album
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        // A new empty file is created as the crop destination before the crop
                        // starts, and its name becomes photoName.
                        File imageFile = createImageFile();
                        photoUri = data.getData();
                        sourceUri = photoUri;
                        // Crop결과로 저장될 이미지 주소
                        outputUri = Uri.fromFile(imageFile);
                        // Without a template, no crop starts and the pick has no further effect.
                        // Exceptions here are swallowed without a message.
                        if (!binding.codeEdit.getText().toString().equals("")) { // 템플릿을 선택한 경우만
                            launchCropLogo(cropWidth, cropHeight);
                        }
                    } catch (Exception ex) {
                    }
                }
                break;
            case 666: //Use Album(로고용)
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        photoUri = data.getData();
                        // The original picked file is uploaded directly: its display name goes
                        // into the field and its resolved path is sent, with no crop or rescale.
                        photoName = new MediaUriResolver(requireActivity()).getDisplayName(photoUri);
                        photoPath = new MediaUriResolver(requireActivity()).getDataPath(photoUri);
                        binding.addressEdit.setText(photoName);
                        if (!binding.addressEdit.getText().toString().equals("")) {
                            new ImageUploader().uploadFromSourceFile(
                                    requireActivity(),
                                    requireContext(),
                                    photoPath,
                                    "LOGO",
                                    "personal",
                                    rotation,
                                    language,
                                    photoName
                            );
                        }
                    } catch (Exception ex) {
                    }
                }
                break;
            case 888: //Use Album(자기 사진용)
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                    try {
                        File imageFile = createImageFile();
                        photoUri = data.getData();
                        sourceUri = photoUri;
                        // Crop결과로 저장될 이미지 주소
                        outputUri = Uri.fromFile(imageFile);
                        // A fixed 60 by 60 gives a square self photo whatever the template.
                        launchCropSelfPhoto(60, 60);
                    } catch (Exception ex) {
                    }
                }
                break;
        }
    }

    /***********************************************************************
     * 이벤트 버스 등록
     ***********************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so template events arrive for the whole
        // life of the fragment instance.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /***********************************************************************
     * Fragment Main init method: onCreateView
     ***********************************************************************/
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding and viewModel must exist before any listener, the observer or
        // initCountrySpinners touches them, which is why they come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_personal_foreign, container, false);
        // ViewModel 등록
        viewModel = new ViewModelProvider(requireActivity()).get(PersonalInfoViewModel.class);
        // With the activity as lifecycle owner, bound LiveData values update the layout while the
        // activity is started.
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        /**********************************************
         ➡️ 여러 필드값 intent로부터 받아 등록
         **********************************************/
        rotation = requireActivity().getIntent().getStringExtra("rotation");
        // Read from the activity intent each time the view is created, so a recreated view picks
        // up the same values.
        language = requireActivity().getIntent().getStringExtra("language");
        // 방문자 정보
        visitorSeq = requireActivity().getIntent().getStringExtra("getVisitor_seq");
        // Null unless the host intent carries visitor extras, which onPreviewClick tests through
        // visitorSeq.
        visitorCode = requireActivity().getIntent().getStringExtra("getVisitor_code");
        visitorNow = requireActivity().getIntent().getStringExtra("getVisitor_now");
        // The observer is tied to the fragment view's lifecycle.
        viewModel.registrationStatus.observe(getViewLifecycleOwner(), this::updateUiFromState);
        /*********************************************/
        //국가 스피너
        initCountrySpinners();
        // Runs after the observer is attached, so any status change this load produces reaches
        // updateUiFromState.
        viewModel.loadCalendarInfo(
                rotation,
                language
        );
        // 자격증 입력란 줄바꿈 추가
        binding.filterButton.setOnClickListener(view -> binding.passwordEdit.append("\n"));
        // Hint 주기
        binding.passwordEdit.setOnTouchListener((View v, MotionEvent event) -> onTouchShowHint(v, event));
        // The certification and hobby fields show the same hint dialog on touch.
        binding.heightEdit.setOnTouchListener((View v, MotionEvent event) -> onTouchShowHint(v, event));
        /********************************************************************
         ➡️ 로고 선택
         *******************************************************************/
        View.OnClickListener logoClickListener = view -> {
            // The logo needs a template, then a non-zero crop size, then camera and storage
            // permissions, checked in that order. A template with width 0 and height 0 gives the
            // second toast.
            if (binding.codeEdit.getText().toString().equals("")) {
                new SharedToast(
                        requireContext(),
                        requireContext().getString(R.string.product_1)
                );  // template이 set 되지 않은 경우
            } else if (cropWidth == 0 && cropHeight == 0) {
                new SharedToast(
                        requireContext(),
                        requireContext().getString(R.string.product_2)
                ); // crop 크기가 없는 경우
            } else {
                // If either permission is missing, all three are requested with code 111. The logo
                // dialog opens only on a later tap.
                if (!PermissionChecker.hasCameraPermission(getContext(), getActivity()) || !PermissionChecker.hasStoragePermission(getContext(), getActivity())) {
                    ActivityCompat.requestPermissions(
                            requireActivity(),
                            new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            111);
                } else {
                    LogoDialog mBottomSheetDialog = new LogoDialog();
                    mBottomSheetDialog.setListener(selectedOption -> onLogoSourceSelected(selectedOption));
                    mBottomSheetDialog.show(getChildFragmentManager(), "BSDialogLogo"); // invoke the dialog
                }
            }
        };
        // The button and the logo field share one listener, so both run the same checks.
        binding.clearEmailButton.setOnClickListener(logoClickListener);
        binding.addressEdit.setOnClickListener(logoClickListener);

        /********************************************************************
         ➡️ Introduce Image(자기 소개용 사진)
         *******************************************************************/
        View.OnClickListener introduceClickListener = this::showIntroduceImageDialog;
        // The button and the self-photo field both open the image source dialog.
        binding.bmiButton.setOnClickListener(introduceClickListener);
        binding.bmiEdit.setOnClickListener(introduceClickListener);

        /********************************************************************
         ➡️ Help Button Click 시, Template 선택하는 Dialog Show
         *******************************************************************/
        View.OnClickListener templateClickListener = view -> {
            // template 선택 창을 엽니다
            TemplateSelectDialog mBottomSheetDialog = new TemplateSelectDialog(requireContext(), requireActivity(), "Personal");
            // The template dialog's result goes to onTemplateSelected, which sets the status, the
            // crop size and the template code.
            mBottomSheetDialog.setListener((id, status, width, height, notice) -> onTemplateSelected(id, status, width, height, notice));
            mBottomSheetDialog.show(getChildFragmentManager(), "BSDialogTemplate"); // invoke the dialog
        };
        // The help button and the template field share one listener. handleIntentAction also
        // triggers it by clicking the help button.
        binding.helpButton.setOnClickListener(templateClickListener);
        binding.codeEdit.setOnClickListener(templateClickListener);
        /********************************************************************
         ➡️ IntentHandleAction(for Handler)
         *******************************************************************/
        // 500 == 0.5s
        new Handler().postDelayed(() -> handleIntentAction(), 500);
        /**************************************************
         ➡️ mobile flag 라디오 버튼 선택 시
         **************************************************/
        binding.femaleRadio.setOnCheckedChangeListener((a, b) -> onMobileFlagSelected(a, b));
        // Each radio writes eventHost only when it becomes checked.
        binding.maleRadio.setOnCheckedChangeListener((a, b) -> onPhoneFlagSelected(a, b));
        /********************************************************************
         ➡️ Background Color 선택 시(set bgColor)
         *******************************************************************/
        View.OnClickListener backgroundClickListener = this::showBackgroundColorDialog;
        // The button and the colour field both open the colour dialog, which is subject to the
        // accountStatus check.
        binding.tagButton.setOnClickListener(backgroundClickListener);
        binding.searchEdit.setOnClickListener(backgroundClickListener);

        /*****************************************
         ➡️ 폰트 선택 시
         *****************************************/
        View.OnClickListener fontClickListener = this::showFontDialog;
        // The field and calendarButton both open the font dialog.
        binding.genderEdit.setOnClickListener(fontClickListener);
        binding.calendarButton.setOnClickListener(fontClickListener);

        /*****************************************
         ➡️ 생년월일 관련(text set, calendar 시작)
         *****************************************/
        // Birth Type 선택 Bottom sheet call
        View.OnClickListener birthTypeClickListener = this::showBirthTypeDialog;
        // The field and clearNameButton both open the birth type dialog.
        binding.confirmEdit.setOnClickListener(birthTypeClickListener);
        binding.clearNameButton.setOnClickListener(birthTypeClickListener);

        // 오늘 날짜로 초기화
        Calendar calendar = new GregorianCalendar();
        // Today's date is the picker's start until the user picks one.
        pickedYear = calendar.get(Calendar.YEAR);
        pickedMonth = calendar.get(Calendar.MONTH);
        pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
        //For Birth Date(선택된 생년월일 값 set 후, 생년월일 edit text에 Display)
        class DateSelectedImpl implements DatePickerDialog.OnDateSetListener {
            /**
             * Zero-pads month and day to two digits after converting the zero-based month: month 2
             * and day 5 show "03/05". The year is kept in pickedYear but not written to the field.
             */
            void updateBirthDayText() {
                String month = "" + (pickedMonth + 1);
                String day = "" + (pickedDay);
                if (pickedMonth + 1 < 10)
                    month = "0" + (pickedMonth + 1);
                if (pickedDay < 10)
                    day = "0" + (pickedDay);
                binding.phoneEdit.setText(month + "/" + day);
            }

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Stores the choice so the next picker opens on it.
                pickedYear = year;
                pickedMonth = monthOfYear;
                pickedDay = dayOfMonth;
                updateBirthDayText(); // 생년월일 텍스트 데이터를 읽어Display에 set
            }
        }

        // One listener instance serves every picker opened from the field, and it writes into the
        // shared picked fields.
        final DatePickerDialog.OnDateSetListener mDateSetListener = new DateSelectedImpl();

        View.OnClickListener birthDayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, starting at the last chosen date or today.
                new DatePickerDialog(
                        requireActivity(),
                        mDateSetListener,
                        pickedYear, pickedMonth, pickedDay
                ).show();
            }
        };
        // Only the birthday field itself opens the date picker.
        binding.phoneEdit.setOnClickListener(birthDayClickListener);

        // 생일 이벤트 Switch for MyProfile
        SharedPreferences preferences = requireContext().getSharedPreferences("switch", Context.MODE_PRIVATE);
        // This editor is kept by the switch listener and used for every later write.
        SharedPreferences.Editor editor = preferences.edit();
        // With no saved value, the switch starts off and birthFlag is "0". birthFlag is set here
        // and updated when the switch changes.
        if (preferences.contains("birth_switch")) {
            // setChecked runs before the change listener is attached, so restoring the saved state
            // does not send a server event.
            if (preferences.getBoolean("birth_switch", false)) {
                binding.enableSwitch.setChecked(true);
                birthFlag = "1";
            } else {
                binding.enableSwitch.setChecked(false);
                birthFlag = "0";
            }
        } else {
            binding.enableSwitch.setChecked(false);
            birthFlag = "0";
        }
        // Attached after the restore, so only changes made by the user reach onBirthSwitchChanged.
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onBirthSwitchChanged(editor, buttonView, isChecked));

        /*****************************************
         ➡️ 30자 도달 시 안내
         *****************************************/
        binding.weightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the length is exactly 30. Typing the 30th character shows the
                // toast, typing the 31st does not, and a paste that jumps from 20 to 40 characters
                // skips it.
                if (binding.weightEdit.getText().toString().length() == 30) {
                    new SharedToast(
                            requireContext(),
                            requireContext().getString(R.string.product_4)
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /*****************************************
         ➡️ Preview 처리
         *****************************************/
        binding.saveButton.setOnClickListener(this::onPreviewClick);

        /*****************************************
         ➡️ SNS 주소 입력을 위한 Button 처리
         *****************************************/
        // Instagram 주소 입력 for Intent
        binding.scaleImage.setOnClickListener(this::showInstagramAccountDialog);
        // Facebook 주소 입력 for Intent
        binding.photoImage.setOnClickListener(this::showFacebookAccountDialog);
        // Twitter 주소 입력 for Intent
        binding.logoImage.setOnClickListener(this::showTwitterAccountDialog);
        // 네이버블로그 주소 입력 for Intent
        binding.noteImage.setOnClickListener(this::showNaverBlogAccountDialog);
        // The returned root is the inflated binding view, whose listeners are all attached above.
        return binding.getRoot();
    }

    /**
     * Pairs with the register in onCreate. EventBus keeps a reference to the subscriber until it
     * is unregistered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A template chosen elsewhere fills the template and background colour fields, as in the other foreign forms. */
    @Subscribe
    public void onEvent_getPost_template(PostTemplateEvent event) {
        // With the default @Subscribe mode this runs on the posting thread. It fills only the
        // template and colour fields, and leaves accountStatus and the crop size unchanged.
        binding.codeEdit.setText(event.getPost_template());
        binding.searchEdit.setText(event.getPost_background_color());
    }


}
