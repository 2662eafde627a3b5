/*
 * Keeps two tab fragments in one container and toggles them through switchTab, with the header
 * button colours and underline views tracking which one is shown. A "btnClick" intent extra equal
 * to "제작의뢰" opens the second tab; otherwise the first tab opens and a guide dialog appears unless
 * the guide preference is set. Back presses go through a two-button confirm dialog. Permission
 * results either offer the app settings screen or compare the last eight digits of the stored and
 * device mobile numbers, offering to replace the stored one when they differ.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.databinding.PagerLayoutBinding;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.CompanyCommissionedFragment;
import app.preview.CreateCompanyKorFragment;
import app.preview.CreateCardViewModel;
import app.util.PhoneInfo;

public class CreateCompanyKorActivity extends AppCompatActivity {

    /**
     * Scoped to the activity and bound to the layout; its phoneRepository reads and saves the
     * stored mobile number.
     */
    private CreateCardViewModel viewModel;

// 뷰 바인딩
PagerLayoutBinding binding;

    //첫 번째 탭이 보이는지 여부
    private boolean isCardTabSelected;

    //탭소스
    CreateCompanyKorFragment tabOneFragment;
    CompanyCommissionedFragment tabTwoFragment;
    /**
     * Reassigned each time a transaction is begun; it is never reused after commit.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Dialog offering to replace the stored mobile number; onMobileChangeConfirmed and
     * dismissMobileChangeDialog both close it.
     */
    private Button2Dialog permissionDialog;
    /**
     * Holds the stored number, cut down to digits only and at most eight trailing digits before
     * the comparison.
     */
    private String storedMobileNumber = "";
    /**
     * Holds the device number, normalised the same way as storedMobileNumber.
     */
    private String deviceMobileNumber = "";
    /**
     * Holds the device number with its calling code stripped; this is the value that gets saved,
     * not the eight-digit form.
     */
    private String localPhoneNumber = "";
    private String countryCallingCode = "";
    /**
     * Exit confirmation dialog, rebuilt on every back press.
     */
    private Button2Dialog confirmDialog;

    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;


    /**
     * The actual back navigation happens only in onExitConfirmed through super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        View.OnClickListener exitNegativeListener = view -> dismissExitDialog(view);
        View.OnClickListener exitPositiveListener = view -> onExitConfirmed(view);
        confirmDialog = new Button2Dialog(this, getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card), exitNegativeListener, exitPositiveListener);
        confirmDialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (PagerLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_create_company_kor);

        // 뷰모델을 액티비티 범위로 선언.
        viewModel = new ViewModelProvider(this).get(CreateCardViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setDataHolder(viewModel);

        // After recreation the fragment manager restores the tagged fragments, so they are reused
        // instead of added twice. New ones are created only if either is missing.
        tabOneFragment = (CreateCompanyKorFragment) getSupportFragmentManager().findFragmentByTag("tabOne");
        tabTwoFragment = (CompanyCommissionedFragment) getSupportFragmentManager().findFragmentByTag("tabTwo");
        if (tabOneFragment == null || tabTwoFragment == null) {
            tabOneFragment = CreateCompanyKorFragment.newInstance();
            tabTwoFragment = CompanyCommissionedFragment.newInstance();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // 두 프래그먼트를 액티비티의 레이아웃에 부착
            fragmentTransaction.add(R.id.fragment_container2, tabTwoFragment, "tabTwo");
            // Both fragments stay attached to the same container, and switchTab only hides and
            // shows them.
            fragmentTransaction.add(R.id.fragment_container2, tabOneFragment, "tabOne");

            // 현재의 Fragment를 commit 날림.
            fragmentTransaction.commit();
        }

        // The null check comes first, so a missing extra falls through to the first tab.
        if (getIntent().getStringExtra("btnClick") != null && getIntent().getStringExtra("btnClick").equals("제작의뢰")) {
            binding.buttonFirst.setTextColor(Color.parseColor("#8A8A8A"));
            binding.buttonSecond.setTextColor(Color.parseColor("#35596E"));

            switchTab(3);
            binding.viewFirst.setVisibility(View.INVISIBLE);
        } else {
            binding.buttonFirst.setTextColor(Color.parseColor("#35596E"));
            binding.buttonSecond.setTextColor(Color.parseColor("#8A8A8A"));

            switchTab(1);
            binding.viewSecond.setVisibility(View.INVISIBLE);

            //가이드라인을 본 적이 없을 때만
            SharedPreferences pref = getSharedPreferences(CardInfoRepository.guideLinePrefKey, MODE_PRIVATE);
            // The guide flag is stored under the same key in a preferences file of that name,
            // defaulting to false.
            boolean guideLine = pref.getBoolean(CardInfoRepository.guideLinePrefKey, false);



            if (!guideLine) {
                OrangeLineDialog newFragment = new OrangeLineDialog();
                newFragment.show(getSupportFragmentManager(), "BSDialogOrangeLine");
            }
        }

        binding.buttonFirst.setOnClickListener(view -> {
            // Acts only when the second tab is showing, so tapping the current tab does nothing.
            if (!isCardTabSelected) {
                binding.buttonFirst.setTextColor(Color.parseColor("#35596E"));
                binding.buttonSecond.setTextColor(Color.parseColor("#8A8A8A"));

                switchTab(1);
                binding.viewFirst.setVisibility(View.VISIBLE);
                binding.viewSecond.setVisibility(View.INVISIBLE);
            }
        });

        binding.buttonSecond.setOnClickListener(view -> {
            // Acts only when the first tab is showing.
            if (isCardTabSelected) {
                binding.buttonFirst.setTextColor(Color.parseColor("#8A8A8A"));
                binding.buttonSecond.setTextColor(Color.parseColor("#35596E"));

                switchTab(3);
                binding.viewSecond.setVisibility(View.VISIBLE);
                binding.viewFirst.setVisibility(View.INVISIBLE);
            }
        });

        binding.linearLayoutTop.setOnClickListener(view -> {
            onBackPressed();
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Logger.log( "Activity onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request 11 checks both camera and storage permission, and if either is missing offers
        // the settings screen or a plain dismiss.
        if (requestCode == 11) {

            if (!PermissionChecker.hasCameraPermission(CreateCompanyKorActivity.this, this) || !PermissionChecker.hasStoragePermission(this, CreateCompanyKorActivity.this)) {
                new AlertDialog.Builder(this).setTitle(getString(R.string.Notification)).setMessage(getString(R.string.permission_camera)).setNeutralButton(getString(R.string.Settings), (dialog, which) -> openAppSettings(dialog, which)).setPositiveButton(getString(R.string.Submit), (dialog, which) -> dismissDialog(dialog, which)).setCancelable(false).create().show();
            }
        } else if (requestCode == 100) {

            //전화 상태 권한 요청 결과를 받았음을 저장
            SharedPreferences pref = getSharedPreferences("Permission", MODE_PRIVATE);
            // Records that the phone-state request was answered, whether or not it was granted.
            pref.edit().putBoolean("READ_PHONE_STATE", true).apply();

            if (PermissionChecker.hasPhoneStatePermission(CreateCompanyKorActivity.this, this)) {
                //내부 전화번호 비교를 위한 코드
                storedMobileNumber = viewModel.phoneRepository.getPhoneNumber();
                deviceMobileNumber = new PhoneInfo(CreateCompanyKorActivity.this).getMobileNumber();
                localPhoneNumber = deviceMobileNumber;

                // Example: a calling code of 82 gives "+82".
                countryCallingCode = "+" + new PhoneInfo(CreateCompanyKorActivity.this).getMobileCountry();

                if (localPhoneNumber != null && !localPhoneNumber.equals("")) {

                    // "+1" is removed outright, while any other code becomes a leading zero. For
                    // example, "+821012345678" becomes "01012345678".
                    if (countryCallingCode.equals("+1")) {
                        localPhoneNumber = localPhoneNumber.replace(countryCallingCode, "");
                    } else {
                        localPhoneNumber = localPhoneNumber.replace(countryCallingCode, "0");
                    }

                }

                if (storedMobileNumber != null && !storedMobileNumber.equals("")) {

                    // Example: "010-1234-5678" becomes "01012345678", then its last eight digits
                    // "12345678"; numbers shorter than eight digits are kept whole.
                    storedMobileNumber = storedMobileNumber.replaceAll("[^0-9]", "");

                    if (storedMobileNumber.length() >= 8) {
                        storedMobileNumber = storedMobileNumber.substring(storedMobileNumber.length() - 8);
                    }
                }

                if (deviceMobileNumber != null && !deviceMobileNumber.equals("")) {

                    deviceMobileNumber = deviceMobileNumber.replaceAll("[^0-9]", "");

                    if (deviceMobileNumber.length() >= 8) {
                        deviceMobileNumber = deviceMobileNumber.substring(deviceMobileNumber.length() - 8);
                    }

                    // The dialog appears only when both normalised numbers are non-empty and
                    // differ; its confirm button saves localPhoneNumber.
                    if (storedMobileNumber != null && !storedMobileNumber.equals("") && !storedMobileNumber.equals(deviceMobileNumber) && !deviceMobileNumber.equals("")) {
                        // 번호가 다를시 다이얼로그 띄우기
                        negativeListener = view -> dismissMobileChangeDialog(view);
                        positiveListener = view -> onMobileChangeConfirmed(view);
                        permissionDialog = new Button2Dialog(this, getString(R.string.mobileNumber_change), negativeListener, positiveListener);
                        permissionDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
                    } else if (storedMobileNumber == null || storedMobileNumber.equals("")) {
                        if (localPhoneNumber != null && !localPhoneNumber.equals("")) {
                            viewModel.phoneRepository.savePhoneNumber(localPhoneNumber);

                        }
                    }
                }
            }

        }
    }


    /**
     * Only 1 and 3 are handled; any other value changes nothing, and each case commits its own
     * transaction.
     */
    public void switchTab(final int position) {
        switch (position) {
            case 1:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(tabTwoFragment);
                fragmentTransaction.show(tabOneFragment);
                fragmentTransaction.commit();
                isCardTabSelected = true;
                break;
            case 3:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(tabOneFragment);
                fragmentTransaction.show(tabTwoFragment);
                fragmentTransaction.commit();
                isCardTabSelected = false;
                break;
        }

    }

    // 종료 확인창 닫기.
    private void dismissExitDialog(View v) {
        confirmDialog.dismiss();
    }

    // 확인버튼 누르면 전 액티비티로 돌아가기
    private void onExitConfirmed(View v) {
        // Calls the superclass directly so the overridden onBackPressed does not show another
        // confirm dialog.
        super.onBackPressed();
        confirmDialog.dismiss();
    }


    //권한 다이얼로그 메소드
    private void openAppSettings(DialogInterface dialog, int pos) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's system details screen, where permissions can be granted by hand.
        intent.setData(Uri.parse("package:" + getPackageName())); startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int pos) {
        dialog.dismiss();
    }

    //전화번호를 다른번호로 쓰기 거부버튼 메소드
    private void dismissMobileChangeDialog(View v) {
        permissionDialog.dismiss();
    }

    //전화번호를 다른번호로 쓰기 확인버튼 메소드
    private void onMobileChangeConfirmed(View v) {
        permissionDialog.dismiss();
        // Saves the calling-code-stripped device number, not its eight-digit comparison form.
        viewModel.phoneRepository.savePhoneNumber(localPhoneNumber);


    }
}
