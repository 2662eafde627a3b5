/*
 * Hosts the two-tab form for making an additional Korean card. Two fragments share one container
 * and are toggled by hide and show, with tab text colours and two divider views following the
 * choice. The CompanyViewModel is bound to the layout and also receives a number read from the
 * device. Permission results are handled here: a missing camera or storage permission offers the
 * app settings screen, and the phone-state result compares the device's number with the entered
 * one. Back presses, from the system key or the header icon, ask for confirmation before the
 * screen closes.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.base.CardInfoRepository;
import app.databinding.ViewPagerBinding;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.AdditionalCommissionedFragment;
import app.preview.AdditionalKorCardFragment;
import app.preview.CompanyViewModel;
import app.util.PhoneInfo;

import com.evveren.user.shift.R;

public class CreateAdditionalKorActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Confirmation dialog built anew by each onBackPressed call. Its two listeners both dismiss
     * whichever instance is stored here last.
     */
    private Button2Dialog dialog;
    private ViewPagerBinding binding;
    /**
     * True after showFragment(1) and false after showFragment(2). onClick uses it to ignore a tap
     * on the tab already shown.
     */
    private boolean isSecondTabShown;

    private CompanyViewModel viewModel;
    private Button2Dialog secondDialog;
    /**
     * Working values for the phone-state check. deviceNumber starts from viewModel.email and
     * rawPhoneNumber from PhoneInfo. normalizedPhoneNumber is the local form that may be written
     * back, and countryCode is a plus sign followed by the PhoneInfo country value.
     */
    private String deviceNumber = "";
    private String rawPhoneNumber = "";
    private String normalizedPhoneNumber = "";
    private String countryCode = "";
    /**
     * Kept as fields so the change-number dialog's two buttons map to dismissSecondDialog and
     * saveMobileNumber.
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    // 탭에 따른 화면 전환
    private void showFragment(int iRes) {
        // Case 1 shows the first fragment and case 2 the second, each in a new transaction that
        // hides the other; any other value does nothing. Both fragment fields must already be set,
        // which onCreate ensures before its first call.
        switch (iRes) {
            case 1:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(secondFragment);
                fragmentTransaction.show(firstFragment);
                fragmentTransaction.commit();
                isSecondTabShown = true;
                break;
            case 2:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(firstFragment);
                fragmentTransaction.show(secondFragment);
                fragmentTransaction.commit();
                isSecondTabShown = false;
                break;
            default:
                break;
        }
    }

    FragmentTransaction fragmentTransaction;

    //명함 제작 종료하시겠습니까?
    // "Are_you_sure_you_want_to_cancel_your_business_card"
    // 다이얼로그 지우기
    private void dismissCancelDialog(View view) {
        // Listener for the confirmation button that keeps the user on this screen.
        dialog.dismiss();
    }

    private void exitAfterCancel(View view) {
        // Calls the superclass back handling directly, because this class's own onBackPressed
        // would only open the dialog again.
        super.onBackPressed();
        dialog.dismiss();
    }

    AdditionalKorCardFragment firstFragment;
    AdditionalCommissionedFragment secondFragment;

    // 탭 셋팅
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_additional_kor);
        viewModel = new ViewModelProvider(this).get(CompanyViewModel.class);

        binding.bindActivity(this);
        binding.setData(viewModel);

        // On a fresh start both fragments go into the same container, the second one first. On
        // recreation they are found again by tag, so the tags must match between the two branches.
        if (savedInstanceState == null) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();

            firstFragment = AdditionalKorCardFragment.newInstance();
            secondFragment = AdditionalCommissionedFragment.newInstance();

            fragmentTransaction.add(R.id.fragment_container2, secondFragment, "AdditionalCommissionedFragment");
            fragmentTransaction.add(R.id.fragment_container2, firstFragment, "AdditionalKorCardFragment");
            fragmentTransaction.commit();
        } else {
            firstFragment = (AdditionalKorCardFragment) getSupportFragmentManager().findFragmentByTag("AdditionalKorCardFragment");
            secondFragment = (AdditionalCommissionedFragment) getSupportFragmentManager().findFragmentByTag("AdditionalCommissionedFragment");
        }

        binding.actionButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        // The initial colours mark the first tab as selected, matching the showFragment(1) call
        // below.
        binding.actionButton.setTextColor(Color.parseColor("#35596E"));
        binding.cancelButton.setTextColor(Color.parseColor("#8A8A8A"));
        showFragment(1);
        binding.separator.setVisibility(View.INVISIBLE);

        // The guide dialog appears unless the boolean stored under GUIDE_LINE_PREF_KEY, in the
        // preferences file of the same name, is true. This class only reads that value.
        SharedPreferences orange = getSharedPreferences(CardInfoRepository.GUIDE_LINE_PREF_KEY, Activity.MODE_PRIVATE);
        boolean orangeBoolean = orange.getBoolean(CardInfoRepository.GUIDE_LINE_PREF_KEY, false);

        if (!orangeBoolean) {
            OrangeLineDialog bsDialogOrangeLine = new OrangeLineDialog();
            bsDialogOrangeLine.show(getSupportFragmentManager(), "BSDialogOrangeLine");
        }
        // The header icon goes through onBackPressed, so it also asks for confirmation.
        binding.icon.setOnClickListener(view -> {
            onBackPressed();
        });
    }

        // 탭 선택
    @Override
    public void onClick(View view) {
        // A tap on tab1 switches to the first fragment only while the second is shown, and tab3
        // switches to the second only while the first is shown. The colours and the divider and
        // separator visibility swap together with the fragment.
        int id = view.getId();
        if (id == R.id.tab1) {
                if (!isSecondTabShown) {
                    binding.actionButton.setTextColor(Color.parseColor("#35596E"));
                    binding.cancelButton.setTextColor(Color.parseColor("#8A8A8A"));
                    showFragment(1);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.separator.setVisibility(View.INVISIBLE);
                }
        } else if (id == R.id.tab3) {
                if (isSecondTabShown) {
                    binding.actionButton.setTextColor(Color.parseColor("#8A8A8A"));
                    binding.cancelButton.setTextColor(Color.parseColor("#35596E"));
                    showFragment(2);
                    binding.separator.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                }
        }
    }

    // 닫기 권한 재 동의
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

                // Request code 11: if either the camera or the storage permission is still
                // missing, a non-cancelable dialog offers the app's settings page or a button that
                // just closes it.
                if (requestCode == 11) {
                    if (!PermissionChecker.checkCameraPermission(this, this) || !PermissionChecker.checkStoragePermission(this, this)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.Notification))
                                .setMessage(getString(R.string.permission_camera))
                                .setNeutralButton(getString(R.string.Settings), (dialog, which) -> {
                                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                })
                                .setPositiveButton(getString(R.string.Submit), (dialog, which) -> {
                                    dismissDialog(dialog, which);
                                })
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                } else if (requestCode == 100) {
                    // Request code 100 first records true under READ_PHONE_STATE in the Permission
                    // preferences, whether or not the permission was granted.
                    SharedPreferences permissionPrefs = getSharedPreferences("Permission", Activity.MODE_PRIVATE);
                    permissionPrefs.edit().putBoolean("READ_PHONE_STATE", true).apply();
                    if (PermissionChecker.checkPhoneStatePermission(this, this)) {
                        deviceNumber = viewModel.email.getValue();
                        PhoneInfo phoneInfo = new PhoneInfo(this);
                        rawPhoneNumber = phoneInfo.getMobileNumber();
                        normalizedPhoneNumber = rawPhoneNumber;
                        countryCode = "+" + new PhoneInfo(this).getMobileCountry();
                        // The device number is turned into local form. With +1 the prefix is
                        // dropped, e.g. +12025550123 becomes 2025550123. Otherwise the prefix
                        // becomes a leading 0, e.g. +821012345678 with +82 becomes 01012345678.
                        if (normalizedPhoneNumber != null && !normalizedPhoneNumber.equals("")) {
                            if (countryCode.equals("+1")) {
                                normalizedPhoneNumber = normalizedPhoneNumber.replace(countryCode, "");
                            } else {
                                normalizedPhoneNumber = normalizedPhoneNumber.replace(countryCode, "0");
                            }
                        }
                        // Both numbers lose their non-digits and are cut to their last 8 digits,
                        // so formatting and prefixes do not affect the comparison. For example,
                        // 010-1234-5678 and +821012345678 both give 12345678.
                        if (deviceNumber != null && !deviceNumber.equals("")) {
                            deviceNumber = deviceNumber.replaceAll("[^0-9]", "");
                            if (deviceNumber.length() >= 8) {
                                deviceNumber = deviceNumber.substring(deviceNumber.length() - 8);
                            }
                        }
                        if (rawPhoneNumber != null && !rawPhoneNumber.equals("")) {
                            rawPhoneNumber = rawPhoneNumber.replaceAll("[^0-9]", "");
                            if (rawPhoneNumber.length() >= 8) {
                                rawPhoneNumber = rawPhoneNumber.substring(rawPhoneNumber.length() - 8);
                            }
                            // When both sides are non-empty and differ, a dialog offers to replace
                            // the entered number. When nothing was entered, the local-form device
                            // number is filled in directly.
                            if (!deviceNumber.equals("") && !deviceNumber.equals(rawPhoneNumber) && !rawPhoneNumber.equals("")) {
                                positiveListener = this::dismissSecondDialog;
                                negativeListener = this::saveMobileNumber;
                                secondDialog = new Button2Dialog(this, getString(R.string.mobileNumber_change), positiveListener, negativeListener);
                                secondDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
                            } else if (deviceNumber.equals("")) {
                                if (normalizedPhoneNumber != null && !normalizedPhoneNumber.equals("")) {
                                    viewModel.email.setValue(normalizedPhoneNumber);
                                }
                            }
                        }
                    }
                }
            }

    private static void dismissDialog(DialogInterface dialog, int which) {
        // Closes the permission notice without any other action.
        dialog.dismiss();
    }

    private void dismissSecondDialog(View view) {
        secondDialog.dismiss();
    }

    private void saveMobileNumber(View view) {
        // Closes the dialog and writes the local-form device number into viewModel.email,
        // replacing what was entered.
        secondDialog.dismiss();
        viewModel.email.setValue(normalizedPhoneNumber);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted here: the first listener keeps the screen open, and the second
        // leaves through exitAfterCancel.
        View.OnClickListener positiveListener = this::dismissCancelDialog;
        View.OnClickListener negativeListener = this::exitAfterCancel;
        String content = getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card);
        dialog = new Button2Dialog(this, content, positiveListener, negativeListener);
        dialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }
}
