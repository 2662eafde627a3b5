/*
 * Lets the user fill in company details through two fragments that share one container and are
 * switched with two tab buttons. Only one fragment is visible at a time, because switchTab hides
 * one and shows the other in a fresh transaction. CompanyInfoViewModel is bound to the layout and
 * holds the form's companyPosition value. Pressing back asks for confirmation before leaving, and
 * a guide dialog appears while its preference flag is unset. Permission results are handled here
 * too: request 11 (camera or storage) sends the user toward app settings if refused, and request
 * 100 (phone state) compares the device's number with the one in the form and offers to replace or
 * fill it.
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

import com.evveren.user.shift.R;

import app.base.CardInfoRepository;
import app.databinding.ViewPagerBinding2;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.CompanyCommissionedFragment;
import app.preview.CompanyInfoViewModel;
import app.preview.CreateCompanyForeignFragment;
import app.util.PhoneInfo;

public class CreateCompanyForeignActivity extends AppCompatActivity {

    /**
     * Set as the third argument of the number-change dialog, which only closes it and leaves the
     * form value untouched.
     */
    private View.OnClickListener changeConfirmListener;
    private void dismissChangeDialog(View view) {
        changeDialog.dismiss();
    }

    private View.OnClickListener changeCancelListener;
    /**
     * Set as the fourth argument of the number-change dialog. It closes the dialog and writes the
     * device-derived formattedNumber into companyPosition.
     */
    private void onKeepNumber(View view) {
        changeDialog.dismiss();
        viewModel.companyPosition.setValue(formattedNumber);
    }
    private Button2Dialog changeDialog, dialog;

    // number related
    private String savedNumber = "";
    /**
     * The last 8 digits of the device's own number.
     */
    private String deviceNumber = "";
    /**
     * The device number with its country code replaced, in the form that gets written into the
     * field.
     */
    private String formattedNumber = "";
    private String countryCode = "";

    // fragment to replace for each tab
    FragmentTransaction fragmentTransaction;
    CreateCompanyForeignFragment companyFragment;
    CompanyCommissionedFragment personalFragment;

    ViewPagerBinding2 binding;
    private CompanyInfoViewModel viewModel;
    /**
     * Set true by switchTab(11) while the company fragment is shown, and false by switchTab(33).
     */
    private boolean isSecondTab;

    @Override
    public void onBackPressed() {
        // Back never leaves at once. Only the confirm action of Button2Dialog calls the superclass
        // back handling.
        View.OnClickListener cancelListener = this::dismissDialog;
        View.OnClickListener confirmListener = this::exitAfterDismiss;

        dialog = new Button2Dialog(this,
                getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card),
                cancelListener,
                confirmListener);
        dialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }

    private void exitAfterDismiss(View view) {
        // The superclass back handling runs first, and then the dialog is closed.
        super.onBackPressed();
        dialog.dismiss();
    }

    private void dismissDialog(View view){
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_company_foreign);
        viewModel = new ViewModelProvider(this).get(CompanyInfoViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);

        // Populate fragment for each layout
        if (savedInstanceState == null) {
        // Both fragments are added only on a fresh start. After recreation the fragment manager
        // restores them itself, so adding them again would stack duplicates in the container.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        companyFragment  = CreateCompanyForeignFragment.newInstance();
        personalFragment = CompanyCommissionedFragment.newInstance();
        fragmentTransaction.add(R.id.fragment_container2, personalFragment, "personalFragment");
        fragmentTransaction.add(R.id.fragment_container2, companyFragment, "companyFragment");
        fragmentTransaction.commit();
        } else {
            // On recreation the fragments are looked up by the same tags used when adding them,
            // which keeps switchTab working on the restored instances.
            companyFragment = (CreateCompanyForeignFragment) getSupportFragmentManager().findFragmentByTag("companyFragment");
            personalFragment = (CompanyCommissionedFragment) getSupportFragmentManager().findFragmentByTag("personalFragment");
        }

        // Tab color
        binding.actionButton.setTextColor(Color.parseColor("#35596E"));
        binding.secondButton.setTextColor(Color.parseColor("#8A8A8A"));

        binding.separator.setVisibility(View.INVISIBLE);
        // Starts on the company fragment and sets isSecondTab to true.
        switchTab(11);

        // The same constant serves as both the preference file name and the key. This activity
        // only reads the flag, so the guide appears every time until some other code sets it.
        SharedPreferences guideSp = getSharedPreferences(CardInfoRepository.guideLinePrefKey, Activity.MODE_PRIVATE);
        boolean runGuide1 = guideSp.getBoolean(CardInfoRepository.guideLinePrefKey, false);
        if (!runGuide1) {
            new OrangeLineDialog().show(getSupportFragmentManager(), "BSDialogOrangeLine");
        }

        // Tab 1
        binding.actionButton.setOnClickListener(v -> {
            // Acts only while the personal fragment is shown, so tapping the tab that is already
            // active does nothing.
            if (!isSecondTab){
                binding.actionButton.setTextColor(Color.parseColor("#35596E"));
                binding.secondButton.setTextColor(Color.parseColor("#8A8A8A"));
                switchTab(11);

                binding.divider.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.INVISIBLE);
            }

        });

        // Tab 2
        binding.secondButton.setOnClickListener(v -> {
            // Acts only while the company fragment is shown.
            if (isSecondTab){
                binding.actionButton.setTextColor(Color.parseColor("#8A8A8A"));
                binding.secondButton.setTextColor(Color.parseColor("#35596E"));
                switchTab(33);

                binding.separator.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.INVISIBLE);
            }
        });

        // Previous layout
        View.OnClickListener prevPage = v -> {
            onBackPressed();
        };

        // Both the back image and the container route to the confirmation dialog.
        binding.backImage.setOnClickListener(prevPage);
        binding.container.setOnClickListener(prevPage);
    }

    /**
     * 11 shows the company fragment and 33 shows the personal one, while any other code changes
     * nothing.
     */
    public void switchTab(int tab){
        switch (tab){
            case 11:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();

                fragmentTransaction.hide(personalFragment);
                fragmentTransaction.show(companyFragment);
                fragmentTransaction.commit();

                isSecondTab = true;
                break;

            case 33:

                fragmentTransaction = getSupportFragmentManager().beginTransaction();

                fragmentTransaction.hide(companyFragment);
                fragmentTransaction.show(personalFragment);
                fragmentTransaction.commit();

                isSecondTab = false;
                break;

            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11 is the camera and storage request. If either permission is still refused, a
        // non-cancelable dialog offers a button that opens app settings.
        if (requestCode == 11) {
            if (!PermissionChecker.isCameraAllowed(this, this) || !PermissionChecker.isStorageAllowed(this, this)){
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.permission_camera))
                        .setNeutralButton(getString(R.string.Settings), (dialog, which) -> openAppSettings(dialog, which))
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> onDismissClick(dialog, which))
                        .setCancelable(false)
                        .create()
                        .show();
            }
        } else if (requestCode == 100) {

            // This records that the phone-state permission has been asked, whether or not it was
            // granted.
            SharedPreferences requiredSp = getSharedPreferences("Permission", Activity.MODE_PRIVATE);
            requiredSp.edit().putBoolean("READ_PHONE_STATE", true).apply();

            if(PermissionChecker.isPhoneStateAllowed(this, this)){
                savedNumber = viewModel.companyPosition.getValue();
                deviceNumber = new PhoneInfo(this).getMobileNumber();
                formattedNumber = deviceNumber;
                countryCode = "+" + new PhoneInfo(this).getMobileCountry();

                // If formatted number is not null and not empty
                if(formattedNumber != null && !formattedNumber.equals("")){

                    if(countryCode.equals("+1")){

                        formattedNumber = formattedNumber.replace(countryCode, "");
                    }else {
                        formattedNumber = formattedNumber.replace(countryCode, "0");
                    }
                }

                // If raw number is not null and not empty
                if(savedNumber != null && !savedNumber.equals("")){

                    // remove all non numerical values from the original number
                    savedNumber = savedNumber.replaceAll("[^0-9]", "");

                    if (savedNumber.length() >= 8) {
                        savedNumber = savedNumber.substring(savedNumber.length()-8);
                    }
                }

                if(deviceNumber != null && !deviceNumber.equals("")){

                    deviceNumber = deviceNumber.replaceAll("[^0-9]", "");

                    // "+821012345678" reduces to "12345678" and so matches the example above, in
                    // which case no dialog appears.
                    if (deviceNumber.length() >= 8) {
                        deviceNumber = deviceNumber.substring(deviceNumber.length()-8);
                    }

                    // If raw number and device number are not the same
                    // and neither of them is empty
                    if (!savedNumber.equals("") && !savedNumber.equals(deviceNumber) && !deviceNumber.equals("")) {
                        changeConfirmListener = this::dismissChangeDialog;
                        changeCancelListener = this::onKeepNumber;

                        changeDialog = new Button2Dialog(this,
                                getString(R.string.mobileNumber_change),
                                changeConfirmListener,
                                changeCancelListener);

                        changeDialog.show(getSupportFragmentManager(),
                                "BSDialogBtn2");
                    } else if(savedNumber.equals("")){

                        // When the form is empty, it is filled with the formatted device number
                        // without asking.
                        if(formattedNumber != null && !formattedNumber.equals("")) {
                            viewModel.companyPosition.setValue(formattedNumber);
                        }
                    }
                }
            }
        }
    }

    private static void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens this app's system details page so the user can grant the refused permissions.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }
}
