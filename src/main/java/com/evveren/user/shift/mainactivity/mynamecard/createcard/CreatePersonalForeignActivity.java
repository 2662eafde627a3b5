/*
 * Adds both fragments to one container once, on first creation, and finds them by tag after that,
 * so switching tabs only hides one fragment and shows the other. onClick recolours the tab titles
 * and underlines and calls switchTab only when the tapped tab is not already showing.
 * onRequestPermissionsResult handles request code 11 (camera and storage) and 100 (phone state).
 * For 100 it compares the SIM number with the form's number and may copy the SIM number into the
 * form. Back always goes through a confirmation sheet first.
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
import app.databinding.TabsLayoutBinding;
import app.dialog.Button2Dialog;
import app.dialog.OrangeLineDialog;
import app.permission.PermissionChecker;
import app.preview.CommissionedFragment;
import app.preview.CreatePersonalForeignFragment;
import app.preview.PersonalInfoViewModel;
import app.util.PhoneInfo;

import com.evveren.user.shift.R;

/**
 * Host of the foreign personal card form (CreatePersonalForeignFragment) and of the printed-card
 * order tab. Both fragments stay added to one container and are switched by hide and show. The
 * form reads the extras rotation, language and getVisitor_* from this activity's intent, and
 * shares PersonalInfoViewModel with it.
 */
public class CreatePersonalForeignActivity extends AppCompatActivity implements View.OnClickListener {

    private TabsLayoutBinding binding;
    private PersonalInfoViewModel viewModel;

    /**
     * Shared by onCreate and switchTab; each use begins a fresh transaction before using it.
     */
    FragmentTransaction transaction;
    /**
     * Tagged "firstFragment" and "secondFragment", so after recreation these fields point to the
     * restored instances.
     */
    CreatePersonalForeignFragment firstFragment;
    CommissionedFragment secondFragment;

    /**
     * true while the form tab is showing; onClick ignores a tap on the tab already shown.
     */
    private boolean isFirstTabShown;

    /**
     * formNumber is the number in the form, deviceNumber the SIM number (both cut to their last 8
     * digits for comparison), localNumber the SIM number in local form.
     */
    private String formNumber = "";
    private String deviceNumber = "";
    private String localNumber = "";
    /**
     * "+" plus the SIM's country code, e.g. "+82"; it is used only to turn localNumber into local
     * form.
     */
    private String countryCallingCode = "";

    /**
     * Both dialogs are kept in fields so that their own button listeners can dismiss them.
     */
    private Button2Dialog mobileDialog;
    private Button2Dialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_personal_foreign);
        viewModel = new ViewModelProvider(this).get(PersonalInfoViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        if (savedInstanceState == null) {
        transaction = getSupportFragmentManager().beginTransaction();
        firstFragment = CreatePersonalForeignFragment.newInstance();
        secondFragment = CommissionedFragment.newInstance();
        // Both fragments are added in one transaction; switchTab(1) below then hides the order
        // tab.
        transaction.add(R.id.fragment_container2, secondFragment, "secondFragment");
        transaction.add(R.id.fragment_container2, firstFragment, "firstFragment");
        transaction.commit();
        } else {
            // Fragments are restored by the FragmentManager after recreation, so they are looked
            // up here; adding new ones would leave two of each in the container.
            firstFragment = (CreatePersonalForeignFragment) getSupportFragmentManager().findFragmentByTag("firstFragment");
            secondFragment = (CommissionedFragment) getSupportFragmentManager().findFragmentByTag("secondFragment");
        }

        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        binding.tab1.setTextColor(Color.parseColor("#35596E"));
        binding.tab2.setTextColor(Color.parseColor("#8A8A8A"));

        // Runs on every creation, so after rotation the form tab shows again, matching the title
        // colours set above. commit is asynchronous, but transactions run in commit order, so this
        // hide and show run after the adds.
        switchTab(1);
        binding.tab3Underline.setVisibility(View.INVISIBLE);

        // The guide-line dialog appears whenever the flag under guideLinePrefKey, used here as
        // both file name and key, is false.
        SharedPreferences sharedPreferences = getSharedPreferences(CardInfoRepository.guideLinePrefKey, Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean(CardInfoRepository.guideLinePrefKey, false)) {
            new OrangeLineDialog().show(getSupportFragmentManager(), "BSDialogOrangeLine");
        }

        binding.back.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 1 shows the form, 2 the order tab; other values do nothing.
     */
    private void switchTab(int position) {
        // commit runs later, but isFirstTabShown changes at once, so a quick second tap is judged
        // by the new tab.
        switch (position) {
            case 1:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(secondFragment);
                transaction.show(firstFragment);
                transaction.commit();
                isFirstTabShown = true;
                break;
            case 2:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(firstFragment);
                transaction.show(secondFragment);
                transaction.commit();
                isFirstTabShown = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab1) {
            if (!isFirstTabShown) {
                binding.tab1.setTextColor(Color.parseColor("#35596E"));
                binding.tab2.setTextColor(Color.parseColor("#8A8A8A"));
                switchTab(1);
                binding.tab1Underline.setVisibility(View.VISIBLE);
                binding.tab3Underline.setVisibility(View.INVISIBLE);
            }
        } else if (id == R.id.tab2) {
            if (isFirstTabShown) {
                binding.tab1.setTextColor(Color.parseColor("#8A8A8A"));
                binding.tab2.setTextColor(Color.parseColor("#35596E"));
                switchTab(2);
                binding.tab3Underline.setVisibility(View.VISIBLE);
                binding.tab1Underline.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request 11: if either camera or storage is still missing, e.g. the user denied one of
        // them, the dialog offers the app's settings screen.
        if (requestCode == 11) {
            if (!PermissionChecker.hasCameraPermission(this, this) || !PermissionChecker.hasStoragePermission(this, this)) {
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
            // Records that the phone permission was asked, whether or not it was granted.
            getSharedPreferences("Permission", Context.MODE_PRIVATE).edit().putBoolean("READ_PHONE_STATE", true).apply();

            // The rest runs only when the phone-state permission was granted.
            if (PermissionChecker.hasPhoneStatePermission(this, this)) {
                // The form's mobile number is held in the view model field eventEnd.
                formNumber = viewModel.eventEnd.getValue();
                // getValue is null before the form has set a number; the empty string keeps the
                // equals calls below from failing.
                if (formNumber == null) {
                    formNumber = "";
                }
                // Both start from the same SIM number; deviceNumber is cut down for comparison,
                // while localNumber is rewritten to be put into the form.
                localNumber = deviceNumber = new PhoneInfo(this).getMobileNumber();
                countryCallingCode = "+" + new PhoneInfo(this).getMobileCountry();

                if (localNumber != null && !localNumber.equals("")) {
                    // "+1" is only stripped; other calling codes become a leading 0, e.g.
                    // "+821012345678" turns into "01012345678".
                    if (countryCallingCode.equals("+1")) {
                        localNumber = localNumber.replace(countryCallingCode, "");
                    } else {
                        localNumber = localNumber.replace(countryCallingCode, "0");
                    }
                }

                if (formNumber != null && !formNumber.equals("")) {
                    // Digits only, then the last 8, e.g. "010-1234-5678" gives "01012345678" and
                    // then "12345678"; numbers shorter than 8 digits are kept whole.
                    formNumber = formNumber.replaceAll("[^0-9]", "");
                    if (formNumber.length() >= 8) {
                        formNumber = formNumber.substring(formNumber.length() - 8);
                    }
                }

                // The SIM number is cut the same way, e.g. "+821012345678" gives "12345678", which
                // matches the form example above, so no dialog appears.
                if (deviceNumber != null && !deviceNumber.equals("")) {
                    deviceNumber = deviceNumber.replaceAll("[^0-9]", "");
                    if (deviceNumber.length() >= 8) {
                        deviceNumber = deviceNumber.substring(deviceNumber.length() - 8);
                    }

                    // Asks only when the form and the SIM hold different non-empty numbers; an
                    // empty form is filled without asking.
                    if (!formNumber.equals("") && !formNumber.equals(deviceNumber) && !deviceNumber.equals("")) {
                        // Keep leaves the form as it is; change writes localNumber, e.g.
                        // "01012345678", into eventEnd.
                        View.OnClickListener keepListener = view -> mobileDialog.dismiss();
                        View.OnClickListener changeListener = view -> {
                            mobileDialog.dismiss();
                            viewModel.eventEnd.setValue(localNumber);
                        };
                        mobileDialog = new Button2Dialog(this, getString(R.string.mobileNumber_change), keepListener, changeListener);
                        mobileDialog.show(getSupportFragmentManager(), "BSDialogBtn2");
                    } else if (formNumber.equals("")) {
                        // An empty SIM number in local form leaves the empty field as it is.
                        if (localNumber != null && !localNumber.equals("")) {
                            viewModel.eventEnd.setValue(localNumber);
                        }
                    }
                }
            }
        }
    }

    /**
     * Back always asks for confirmation first; only the dialog's confirm button leaves.
     */
    @Override
    public void onBackPressed() {
        // Closes only the sheet, so the user stays on the form.
        View.OnClickListener dismissListener = v -> cancelDialog.dismiss();
        View.OnClickListener exitListener = v -> {
            // The default back handling runs first, then the sheet is dismissed.
            super.onBackPressed();
            cancelDialog.dismiss();
        };
        cancelDialog = new Button2Dialog(this, getString(R.string.Are_you_sure_you_want_to_cancel_your_business_card), dismissListener, exitListener);
        cancelDialog.show(getSupportFragmentManager(), "Btn2BSDialog");
    }
}
