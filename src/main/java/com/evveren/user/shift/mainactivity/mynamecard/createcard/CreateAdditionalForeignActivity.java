/*
 * Hosts two fragments in one container and switches between them with two tab buttons, starting on
 * CreateAdditionalForeignFragment. It also handles permission results: for code 11 it offers the
 * app's settings page if camera or storage is still missing, and for code 100 it reads the
 * device's own number and compares it with the view model's birthday value, either filling that
 * value in or asking through a dialog before replacing it. Back presses go through a confirmation
 * dialog. The fragments are added once and found again by tag after recreation, so the same
 * instances are always the ones hidden and shown.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.app.AlertDialog;
import android.content.Context;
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

import app.base.CardInfoRepository;
import app.databinding.ViewPagerFormBinding;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.AdditionalCommissionedFragment;
import app.preview.CreateAdditionalForeignFragment;
import app.preview.VisitorCardViewModel;
import app.util.PhoneInfo;

import com.evveren.user.shift.R;

public class CreateAdditionalForeignActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPagerFormBinding binding;
    private VisitorCardViewModel viewModel;

    CreateAdditionalForeignFragment secondFragment;
    AdditionalCommissionedFragment firstFragment;

    /**
     * True while secondFragment is visible; switchTab sets it and onClick reads it so that tapping
     * the current tab again does nothing.
     */
    private boolean isTab3Selected;
    private String phoneNumber = "";
    /**
     * rawPhoneNumber and localPhoneNumber both start as the device number; raw is reduced to its
     * last 8 digits for comparison, while local is reformatted for display.
     */
    private String rawPhoneNumber = "";
    private String localPhoneNumber = "";
    private String countryCallingCode = "";

    FragmentTransaction transaction;

    private Button2Dialog mobileDialog;
    private View.OnClickListener changeConfirmListener, changeCancelListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_additional_foreign);
        viewModel = new ViewModelProvider(this).get(VisitorCardViewModel.class);

        binding.setLifecycleOwner(this);
        binding.bindModel(viewModel);

        // On first creation both fragments are added under fixed tags. After recreation the
        // FragmentManager restores them, so they are looked up by tag instead of being added a
        // second time.
        if (savedInstanceState == null) {
        transaction = getSupportFragmentManager().beginTransaction();

        secondFragment = CreateAdditionalForeignFragment.newInstance();
        firstFragment = AdditionalCommissionedFragment.newInstance();

        transaction.add(R.id.fragment_container2, firstFragment, "firstFragment");
        transaction.add(R.id.fragment_container2, secondFragment, "secondFragment");
        transaction.commit();
        } else {
            firstFragment = (AdditionalCommissionedFragment) getSupportFragmentManager().findFragmentByTag("firstFragment");
            secondFragment = (CreateAdditionalForeignFragment) getSupportFragmentManager().findFragmentByTag("secondFragment");
        }

        binding.btnFirst.setOnClickListener(this);
        binding.btnSecond.setOnClickListener(this);
        binding.btnFirst.setTextColor(Color.parseColor("#35596E"));
        binding.btnSecond.setTextColor(Color.parseColor("#8A8A8A"));

        // switchTab(1) shows secondFragment and hides firstFragment, matching the first button's
        // highlight colour.
        switchTab(1);
        binding.viewSecond.setVisibility(View.INVISIBLE);


        SharedPreferences sharedPreferences = this.getSharedPreferences(CardInfoRepository.guideLinePrefKey, Context.MODE_PRIVATE);
        // The preference file and the key share one name. The dialog appears on every start until
        // something stores true under that key.
        if (!sharedPreferences.getBoolean(CardInfoRepository.guideLinePrefKey, false)) {
            new OrangeLineDialog().show(getSupportFragmentManager(), "BSDialogOrangeLine");
        }

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Case 1 hides firstFragment and shows secondFragment, and case 2 does the reverse; each case
     * commits its own transaction. Any other position does nothing.
     */
    private void switchTab(int position) {
        switch (position) {
            case 1:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(firstFragment);
                transaction.show(secondFragment);
                transaction.commit();
                isTab3Selected = true;

                break;
            case 2:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(secondFragment);
                transaction.show(firstFragment);
                transaction.commit();
                isTab3Selected = false;

                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 11) {

            if (!PermissionChecker.hasStoragePermission(CreateAdditionalForeignActivity.this, CreateAdditionalForeignActivity.this) || !PermissionChecker.hasCameraPermission(CreateAdditionalForeignActivity.this, CreateAdditionalForeignActivity.this)) {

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

        } else if (requestCode == 100) {

            // Records that the phone-state request was answered, whether or not it was granted.
            this.getSharedPreferences("Permission", Context.MODE_PRIVATE).edit().putBoolean("READ_PHONE_STATE", true).apply();

            if (PermissionChecker.hasPhoneStatePermission(CreateAdditionalForeignActivity.this, CreateAdditionalForeignActivity.this)) {
                phoneNumber = viewModel.birthday.getValue();
                localPhoneNumber = rawPhoneNumber = new PhoneInfo(this).getMobileNumber();
                countryCallingCode = "+" + new PhoneInfo(this).getMobileCountry();

                // Turns the international number into a local one: the calling code is dropped for
                // "+1" and replaced by "0" otherwise. For example, "+441234567890" with "+44"
                // becomes "01234567890".
                if (localPhoneNumber != null && !localPhoneNumber.equals("")) {
                    if (countryCallingCode.equals("+1")) {
                        localPhoneNumber = localPhoneNumber.replace(countryCallingCode, "");
                    } else {
                        localPhoneNumber = localPhoneNumber.replace(countryCallingCode, "0");
                    }
                }

                // Both numbers are compared on their last 8 digits only: non-digits are stripped,
                // then the tail is kept, so "010-1234-5678" becomes "12345678". Shorter numbers
                // are kept whole.
                if (phoneNumber != null && !phoneNumber.equals("")) {
                    phoneNumber = phoneNumber.replaceAll("[^0-9]", "");

                    if (phoneNumber.length() >= 8) {
                        phoneNumber = phoneNumber.substring(phoneNumber.length() - 8);
                    }
                }

                if (rawPhoneNumber != null && !rawPhoneNumber.equals("")) {
                    rawPhoneNumber = rawPhoneNumber.replaceAll("[^0-9]", "");

                    if (rawPhoneNumber.length() >= 8) {
                        rawPhoneNumber = rawPhoneNumber.substring(rawPhoneNumber.length() - 8);
                    }

                    // Asks only when both numbers exist and differ. The first listener just
                    // dismisses, and the second dismisses and stores localPhoneNumber.
                    if (!phoneNumber.equals("") && !phoneNumber.equals(rawPhoneNumber) && !rawPhoneNumber.equals("")) {

                        changeConfirmListener = view -> dismissMobileDialog(view);

                        changeCancelListener = view -> confirmMobileNumber(view);

                        mobileDialog = new Button2Dialog(this, getString(R.string.mobileNumber_change), changeConfirmListener, changeCancelListener);
                        mobileDialog.show(getSupportFragmentManager(), "BSDialogBtn2");

                    } else if (phoneNumber.equals("")) {
                        if (localPhoneNumber != null && !localPhoneNumber.equals("")) {
                            viewModel.birthday.setValue(localPhoneNumber);
                        }
                    }
                }

            }
        }
    }

    private void dismissMobileDialog(View view) {
        mobileDialog.dismiss();
    }

    private void confirmMobileNumber(View view) {
        mobileDialog.dismiss();
        viewModel.birthday.setValue(localPhoneNumber);
    }

    private Button2Dialog cancelDialog;

    /**
     * Every back press, including the toolbar arrow, opens the confirmation dialog instead of
     * leaving.
     */
    @Override
    public void onBackPressed() {
        View.OnClickListener listener = v -> onCancelDialog(v);

        View.OnClickListener cancelListener = v -> cancelDialog(v);

        cancelDialog = new Button2Dialog(this, getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card), listener, cancelListener);
        cancelDialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }

    private void onCancelDialog(View view) {
        cancelDialog.dismiss();
    }

    /**
     * Leaves the screen through the normal back handling, then dismisses the dialog.
     */
    private void cancelDialog(View view) {
        super.onBackPressed();
        cancelDialog.dismiss();
    }

    /**
     * Tab 1 shows secondFragment and tab 3 shows firstFragment, each time swapping the button
     * colours and underline views. Each branch runs only when its tab is not already showing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tab1) {
            if (!isTab3Selected) {
                binding.btnFirst.setTextColor(Color.parseColor("#35596E"));
                binding.btnSecond.setTextColor(Color.parseColor("#8A8A8A"));
                switchTab(1);
                binding.viewFirst.setVisibility(View.VISIBLE);
                binding.viewSecond.setVisibility(View.INVISIBLE);
            }
        } else if (id == R.id.tab3) {
            if (isTab3Selected) {
                binding.btnFirst.setTextColor(Color.parseColor("#8A8A8A"));
                binding.btnSecond.setTextColor(Color.parseColor("#35596E"));
                switchTab(2);
                binding.viewSecond.setVisibility(View.VISIBLE);
                binding.viewFirst.setVisibility(View.INVISIBLE);
            }
        }
    }
}
