/*
 * Hosts the two-tab form for creating a personal card, switching between a CreatePersonalFragment
 * and a CommissionedFragment in one container by hiding and showing them. The tabSelected flag
 * records which tab is visible, and onClick uses it so that a tap on the tab already shown does
 * nothing. Back and the close image both open a two-button dialog before the screen is left.
 * Permission results either send the user to app settings or compare the device's phone number
 * with the one in ShiftViewModel, offering to replace it when they differ.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.CardInfoRepository;
import app.databinding.PagerBinding;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.CommissionedFragment;
import app.preview.CreatePersonalFragment;
import app.preview.ShiftViewModel;
import app.util.PhoneInfo;

public class CreatePersonalKorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * True while the first fragment is shown and false while the second is.
     */
    private boolean tabSelected;
    private PagerBinding binding;
    private ShiftViewModel viewModel;
    FragmentTransaction fragmentTransaction;
    CreatePersonalFragment firstFragment;
    CommissionedFragment secondFragment;
    private Button2Dialog cancelDialog;
    private Button2Dialog changeDialog;
    /**
     * storedPhone and devicePhone hold numbers reduced for comparison, while phone holds the
     * device number in local form, ready to be written to the view model.
     */
    private String storedPhone = "";
    private String devicePhone = "";
    private String phone = "";
    private String dialCode = "";
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Only steps 1 and 2 do anything; any other value leaves the fragments and tabSelected
     * unchanged. Each call commits its own transaction.
     */
    private void showTab(int step) {
        if (step != 1) {
            if (step == 2) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(firstFragment);
                fragmentTransaction.show(secondFragment);
                fragmentTransaction.commit();
                tabSelected = false;
            }
        } else {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(secondFragment);
            fragmentTransaction.show(firstFragment);
            fragmentTransaction.commit();
            tabSelected = true;
        }
    }

    private void dismissCancelDialog(View view) {
        cancelDialog.dismiss();
    }

    /**
     * super.onBackPressed is called directly because this class overrides onBackPressed to open
     * this same dialog.
     */
    private void confirmCancelAndExit(View view) {
        super.onBackPressed();
        cancelDialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    private void dismissChangeDialog(View view) {
        changeDialog.dismiss();
    }

    /**
     * Writes the device number in local form into the shared view-model field, which replaces the
     * number the form holds.
     */
    private void confirmPhoneChange(View view) {
        changeDialog.dismiss();
        viewModel.shiftOvertime.setValue(phone);
    }

    @Override
    public void onBackPressed() {
        View.OnClickListener dismissListener = (view) -> dismissCancelDialog(view);
        View.OnClickListener exitListener = (view) -> confirmCancelAndExit(view);
        // The first listener only dismisses the dialog, and the second leaves the screen.
        cancelDialog = new Button2Dialog(this, getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card), dismissListener, exitListener);
        cancelDialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab1) {
            // Guarded by tabSelected, so a tap on the tab already shown redraws nothing; the
            // active label gets the darker colour and its divider becomes visible.
            if (!tabSelected) {
                binding.firstButton.setTextColor(Color.parseColor("#35596E"));
                binding.secondButton.setTextColor(Color.parseColor("#8A8A8A"));
                showTab(1);
                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.INVISIBLE);
            }
        } else if (id == R.id.tab2 && tabSelected) {
            binding.firstButton.setTextColor(Color.parseColor("#8A8A8A"));
            binding.secondButton.setTextColor(Color.parseColor("#35596E"));
            showTab(2);
            binding.secondDivider.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.INVISIBLE);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PagerBinding) DataBindingUtil.setContentView(this, R.layout.activity_create_personal_kor);

        viewModel = new ViewModelProvider(this).get(ShiftViewModel.class);

        binding.setClickHandler(this);
        binding.setTab(viewModel);

        // After recreation the system restores the fragments it saved, so they are found by type
        // here instead of being added again.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CreatePersonalFragment) {
                    firstFragment = (CreatePersonalFragment) fragment;
                } else if (fragment instanceof CommissionedFragment) {
                    secondFragment = (CommissionedFragment) fragment;
                }
            }
        }
        // If either fragment is missing, both are created fresh and added. The second is added
        // first, so the first sits on top in the container.
        if (firstFragment == null || secondFragment == null) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        firstFragment = CreatePersonalFragment.newInstance();
        secondFragment = CommissionedFragment.newInstance();
        fragmentTransaction.add(R.id.fragment_container2, secondFragment);
        fragmentTransaction.add(R.id.fragment_container2, firstFragment);
        fragmentTransaction.commit();
        }

        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setTextColor(Color.parseColor("#35596E"));
        binding.secondButton.setTextColor(Color.parseColor("#8A8A8A"));
        // Always starts on the first tab, including after recreation.
        showTab(1);
        binding.secondDivider.setVisibility(View.INVISIBLE);

        final SharedPreferences sharedPreferences = getSharedPreferences(CardInfoRepository.guideLinePrefKey, 0);
        // The guide dialog appears whenever the stored flag is false, which is also the default
        // when no value has been saved.
        boolean first = sharedPreferences.getBoolean(CardInfoRepository.guideLinePrefKey, false);
        if (!first) {
            final OrangeLineDialog orangeLineDialog = new OrangeLineDialog();
            orangeLineDialog.show(getSupportFragmentManager(), "BSDialogOrangeLine");
        }
        binding.imageView.setOnClickListener((view) -> onBackPressed());
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 11 covers camera and storage: if either is still denied, a dialog that cannot be
        // cancelled offers a button that opens this app's system settings page, plus one that only
        // closes it.
        if (requestCode == 11) {
            if(!PermissionChecker.hasCameraPermission(this, this) || !PermissionChecker.hasStoragePermission(this, this)) {
                new AlertDialog.Builder(this).setTitle(getString(R.string.Notification)).setMessage(getString(R.string.permission_camera)).setNeutralButton(getString(R.string.Settings),
                        (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        }).setPositiveButton(getString(R.string.Submit), (dialog, which) -> dismissDialog(dialog, which)).setCancelable(false).create().show();
            }
        } else if (requestCode == 100) {
            // The flag is written before the grant is checked, so it is recorded even when the
            // permission was refused.
            getSharedPreferences("Permission", 0).edit().putBoolean("READ_PHONE_STATE", true).apply();
            if (PermissionChecker.hasPhoneStatePermission(this, this)) {
                this.storedPhone = this.viewModel.shiftOvertime.getValue();
                this.devicePhone = new PhoneInfo(this).getMobileNumber();
                this.dialCode = "+" + new PhoneInfo(this).getMobileCountry();
                this.phone = this.devicePhone;
                // Turns the international number into local form. With dial code "+82",
                // "+821012345678" becomes "01012345678"; with "+1", the code is dropped and no 0
                // is added, so "+15551234567" becomes "5551234567".
                if (this.phone != null && !this.phone.equals("")) {
                    if (this.dialCode.equals("+1")) {
                        this.phone = this.phone.replace(this.dialCode, "");
                    } else {
                        this.phone = this.phone.replace(this.dialCode, "0");
                    }
                }
                if (!(this.storedPhone == null || this.storedPhone.equals(""))) {
                    // Keeps only digits and then at most the last 8, so both sides can be compared
                    // despite hyphens or a country prefix; "010-1234-5678" becomes "12345678".
                    this.storedPhone = this.storedPhone.replaceAll("[^0-9]", "");//hyphen 제거
                    if (this.storedPhone.length() >= 8) {
                        this.storedPhone = this.storedPhone.substring(this.storedPhone.length() - 8);
                    }
                }
                if (this.devicePhone != null && !this.devicePhone.equals("")) {
                    this.devicePhone = this.devicePhone.replaceAll("[^0-9]", "");//hyphen 제거
                    if (this.devicePhone.length() >= 8) {
                        this.devicePhone = this.devicePhone.substring(this.devicePhone.length() - 8);
                    }
                    // A dialog appears only when both reduced numbers are non-empty and differ.
                    // The first listener only closes it, and the second writes the device number
                    // to the view model.
                    if (!this.storedPhone.equals("") && !this.storedPhone.equals(this.devicePhone) && !this.devicePhone.equals("")) {
                        this.confirmListener = (view) -> dismissChangeDialog(view);
                        this.cancelListener = (view) -> confirmPhoneChange(view);
                        this.changeDialog = new Button2Dialog(this, getString(R.string.mobileNumber_change), this.confirmListener, this.cancelListener);
                        this.changeDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
                    } else if (this.storedPhone.equals("")) {
                        if (this.phone != null && !this.phone.equals("")) {
                            viewModel.shiftOvertime.setValue(this.phone);
                        }
                    }
                }
            }
        }
    }
}
