/*
 * Settings screen that saves each toggle in the "switch" SharedPreferences file and reports most
 * of them to the server as ShiftApiClient2 events with "1" or "0"; the other_switch posts an
 * EventBus ToggleEvent instead. onCreate restores every switch from those preferences and wires
 * its listeners, and onResume refreshes the language label and re-syncs the two notification
 * switches with the system notification state each time the screen returns. Contact features need
 * both READ_CONTACTS and WRITE_CONTACTS: a tap either requests both or shows a dialog pointing to
 * app settings, and onRequestPermissionsResult re-checks and stores the outcome. Sign-out passes
 * through a confirm dialog into clearLocalData, which wipes local stores, ends the sessions and
 * opens the login screen.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Main_Login;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyLogoHolder;
import com.evveren.user.shift.mainactivity.friends.ContactsLoader;
import com.evveren.user.shift.mainactivity.friends.FriendDeleter;
import com.evveren.user.shift.mainactivity.settings.pwd_change.PwdChangeActivity;
import com.evveren.user.shift.room.TodoDatabase;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import sync.ContactUsersSync;

import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.base.ShiftApiClient2;
import app.base.SharedToast;

import app.databinding.SettingsSwitchBinding;

import app.dialog.Button2Dialog;

import java.util.Locale;

import androidx.work.WorkManager;

import app.contact.ReleaseViewModel;

import org.greenrobot.eventbus.EventBus;
import event.ToggleEvent;

/**
 * Request codes tie each contact permission request to a branch of onRequestPermissionsResult: 1
 * comes from the phone switch, 2 from the contact send-out button, 3 from the contacts-users
 * switch.
 */
public class Fragment_5_Setting extends AppCompatActivity {

    /**
     * Data-binding object for fragment_fragment_5_setting; every view access goes through it, so
     * it must be set in onCreate before any listener can run.
     */
    private SettingsSwitchBinding binding;
    /**
     * Bound to the layout as its model; sign-out also asks it to fetch the latest version just
     * before local data is cleared.
     */
    private ReleaseViewModel viewModel;
    /**
     * switchPrefs is the "switch" file holding each toggle's saved state; languagePrefs is
     * reloaded from the "language" file on every resume.
     */
    private SharedPreferences switchPrefs, languagePrefs;
    /**
     * One editor shared by all toggle handlers; each handler puts its key and calls apply straight
     * away, so no change waits on a later write.
     */
    private SharedPreferences.Editor switchEditor;
    /**
     * Rebuilt on each sign-out tap; the two listener lambdas read this field when they run, so
     * they act on the dialog assigned after them.
     */
    private Button2Dialog signOut_Dialog;
    private View.OnClickListener signOut_Dismiss, signOut_Click;

    /**
     * Saves the friend toggle and fades the friend settings block out or in over 500 ms. Turning
     * it off also unchecks phoneSwitch, whose listener then stores phone_switch as false; turning
     * it back on leaves phoneSwitch off.
     */
    private void onFriendSwitchChanged(CompoundButton compoundButton, boolean b) {
        if(!b) {
            switchEditor.putBoolean("myfriend_switch", false);
            switchEditor.apply();
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setDuration(500);
            binding.friendSettingsLayout.setAnimation(alpha);
            binding.friendSettingsLayout.setVisibility(View.GONE);
            binding.phoneSwitch.setChecked(false);
        } else {
            switchEditor.putBoolean("myfriend_switch", true);
            switchEditor.apply();
            AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
            alpha.setDuration(500);
            // The block is made visible before its fade-in is set, the reverse of the off branch,
            // which sets the fade before hiding.
            binding.friendSettingsLayout.setVisibility(View.VISIBLE);
            binding.friendSettingsLayout.setAnimation(alpha);
        }
    }

    /**
     * Stores phone_switch as true and loads the device contacts into the Room contact table only
     * when both contact permissions are held and the switch is on; every other case, including a
     * tap without permission, stores false. A tap toggles the switch and fires this listener
     * before the switch's click listener asks for permission.
     */
    private void onPhoneSwitchChanged(CompoundButton compoundButton, boolean b) {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && b) {
            switchEditor.putBoolean("phone_switch", true);
            switchEditor.apply();
            new ContactsLoader().GetContactsList(this, TodoDatabase.getInstance(this).contactDao());
        } else {
            switchEditor.putBoolean("phone_switch", false);
            switchEditor.apply();
        }
    }

    /**
     * Opens this app's system details page so the user can grant the contact permissions by hand.
     */
    private void openPhoneAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Cancel path of the phone dialog: unchecking phoneSwitch fires onPhoneSwitchChanged, which
     * stores phone_switch as false.
     */
    private void dismissPhoneDialog(DialogInterface dialog, int which) {
        dialog.dismiss(); binding.phoneSwitch.setChecked(false);
    }

    /**
     * Same app details jump as openPhoneAppSettings, used by the send-out dialog.
     */
    private void openContactsAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Only closes the dialog; the send-out button has no checked state to reset.
     */
    private static void dismissContactsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Gate for the contact send-out screen in three cases: both permissions denied requests both
     * with code 2; exactly one denied shows a dialog pointing to app settings; both granted opens
     * Fragment_5_Setting_Contact_SendOut directly.
     */
    private void onContactsClick(View view) {

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},  2);
        } else if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED){

            new AlertDialog.Builder(this)

                    .setTitle(getString(R.string.Notification))

                    .setMessage(getString(R.string.permission_contacts))

                    .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                            openContactsAppSettings(dialog, which))
                    .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                            dismissContactsDialog(dialog, which)).setCancelable(false).create().show();

        } else if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(getApplicationContext(), Fragment_5_Setting_Contact_SendOut.class));
        }

    }

    /**
     * On with both permissions, stores contacts_shift_users as true and starts ContactUsersSync;
     * otherwise cancels the unique WorkManager job named ContactUsersFcm and stores false, so
     * turning the switch off also stops any job queued under that name.
     */
    private void onContactsSwitchChanged(CompoundButton compoundButton, boolean b) {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && b) {
            switchEditor.putBoolean("contacts_shift_users", true);
            switchEditor.apply();

            new ContactUsersSync().startSync(this);
        } else {
            WorkManager.getInstance(this).cancelUniqueWork("ContactUsersFcm");
            switchEditor.putBoolean("contacts_shift_users", false);
            switchEditor.apply();
        }

    }

    /**
     * Same app details jump, used by the contacts-users dialog.
     */
    private void openContactsSwitchAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Unchecking here fires onContactsSwitchChanged, which cancels the ContactUsersFcm job and
     * stores false.
     */
    private void dismissContactsSwitchDialog(DialogInterface dialog, int which) {
        dialog.dismiss(); binding.contactsShiftUsersSwitch.setChecked(false);
    }

    /**
     * Click follow-up for the contacts-users switch, run after the checked-change listener: both
     * permissions denied requests both with code 3, one denied shows the settings dialog, and both
     * granted does nothing here because the change listener has already acted.
     */
    private void onContactsSwitchClick(View view) {

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 3);
        } else if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED) {

            new AlertDialog.Builder(this)

                    .setTitle(getString(R.string.Notification))

                    .setMessage(getString(R.string.permission_contacts))

                    .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                            openContactsSwitchAppSettings(dialog, which))
                    .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                            dismissContactsSwitchDialog(dialog, which)).setCancelable(false).create().show();

        }

    }

    /**
     * Stores person_3_switch and sends the share_third_person event; the recommend, OCR, my-info,
     * night and birth switches follow the same save-then-report pattern with their own keys and
     * event names.
     */
    private void onThirdPersonSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("person_3_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "share_third_person", "1"); // 3자 소개 ON
        } else {
            switchEditor.putBoolean("person_3_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "share_third_person", "0"); // 3자 소개 OFF
        }

    }

    /**
     * Local key and event name differ: recommend_switch is stored, offer_recommand is sent.
     */
    private void onRecommendSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("recommend_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "offer_recommand", "1"); // 추천문 ON
        } else {
            switchEditor.putBoolean("recommend_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "offer_recommand", "0"); // 추천문 OFF
        }

    }

    /**
     * Posts a ToggleEvent carrying "ON" or "OFF" on the default EventBus for its subscribers
     * instead of calling ShiftApiClient2.
     */
    private void onOtherSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("other_switch", true);
            switchEditor.apply();
            ToggleEvent toggleEvent = new ToggleEvent("ON");
            EventBus.getDefault().post(toggleEvent);
        } else {
            switchEditor.putBoolean("other_switch", false);
            switchEditor.apply();
            ToggleEvent toggleEvent = new ToggleEvent("OFF");
            EventBus.getDefault().post(toggleEvent);
        }

    }

    /**
     * Stored as ocr_send_message_switch, reported as the ocr_send_message event.
     */
    private void onOcrSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("ocr_send_message_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "ocr_send_message", "1"); // 메시지 전송 ON
        } else {
            switchEditor.putBoolean("ocr_send_message_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "ocr_send_message", "0"); // 메시지 전송 OFF
        }

    }

    /**
     * Defers to the activity's normal back handling.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Stored as mynotifi_switch, reported as the my_info event.
     */
    private void onMyInfoSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("mynotifi_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "my_info", "1"); // 내 정보 소식 ON
        } else {
            switchEditor.putBoolean("mynotifi_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "my_info", "0"); // 내 정보 소식 OFF
        }

    }

    /**
     * Stored as night_switch, reported as the night_noti event.
     */
    private void onNightSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(b){
            switchEditor.putBoolean("night_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "night_noti", "1"); // 야간 알림 ON
        } else {
            switchEditor.putBoolean("night_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "night_noti", "0"); // 야간 알림 OFF
        }
    }

    /**
     * App details jump for the dialog shown when the code 1 request ends without both permissions.
     */
    private void openPhoneAppSettingsFromResult(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Only closes; the result handler has already stored phone_switch as false and unchecked the
     * switch.
     */
    private static void dismissPhoneDialogFromResult(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * App details jump for the dialog shown when the code 2 request ends without both permissions.
     */
    private void openContactsAppSettingsFromResult(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Only closes; the send-out branch keeps no switch state.
     */
    private static void dismissContactsDialogFromResult(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * App details jump for the dialog shown when the code 3 request ends without both permissions.
     */
    private void openContactsAppSettingsFromDenied(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Only closes; the result handler has already stored contacts_shift_users as false and
     * unchecked the switch.
     */
    private static void dismissContactsDialogFromDenied(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Tap on the receive-notification switch: opens the system notification page for this app when
     * push is on or receive is now off. The tap has already toggled the switch, so turning receive
     * off lands here with receive unchecked and opens the page.
     */
    private void onNotificationClick(View view) {

        // Turning receive on also reaches the page, because onReceiveNotifiSwitchChanged checks
        // pushSwitch before this click listener runs, so the first operand is true. Only receive
        // on with push off skips both operands.
        if(binding.pushSwitch.isChecked() || !binding.receiveNotificationSwitch.isChecked()) {
            try {
                // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26, so on
                // older releases this tap opens nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);

                }
            } catch (ActivityNotFoundException e) {
                // Falls back to the general app list when no activity handles the notification
                // page.
                startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
        }

    }

    /**
     * Saves receive_notifi_switch and reports other_info; turning it on also forces pushSwitch on,
     * while turning it off leaves pushSwitch unchanged here.
     */
    private void onReceiveNotifiSwitchChanged(CompoundButton compoundButton, boolean b) {

        if (b) {
            // receive_notifi_switch > true -> android push_switch on
            switchEditor.putBoolean("receive_notifi_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "other_info", "1"); // 기타 소식 ON

            // push noti
            binding.pushSwitch.setChecked(true);

        } else {
            switchEditor.putBoolean("receive_notifi_switch", false);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "other_info", "0"); // 기타 소식 OFF

        }

    }

    /**
     * Tap on pushSwitch: with receive off it only shows a toast, since onPushSwitchChanged has
     * already forced push back off; with receive on it opens the same notification page as
     * onNotificationClick.
     */
    private void onNotificationSwitchClick(View view) {

        if(!binding.receiveNotificationSwitch.isChecked()){
            new SharedToast(this, getString(R.string.permission_noti));
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    startActivity(intent);

                }
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
        }

    }

    /**
     * Keeps push off whenever receive is off. The inner setChecked(false) re-enters this listener
     * once with false, which sets false again without a further change event, so it does not loop.
     */
    private void onPushSwitchChanged(CompoundButton compoundButton, boolean b) {

        if(!binding.receiveNotificationSwitch.isChecked()){
            binding.pushSwitch.setChecked(false);
        }

    }

    /**
     * Local sign-out: empties the card and friend card preference groups, blanks the dynamic link
     * values, ends both login sessions, clears company, address and UI language stores, resets
     * counters and flags, cancels contact sync, stores the contacts switch as off, blanks the
     * company logo and opens Main_Login. finish() only schedules the activity's end, so every step
     * after it still runs.
     */
    private void clearLocalData(){

        CardInfoRepository cardInfoRepository_logout = new CardInfoRepository(this);
        cardInfoRepository_logout.cardInfoEditor.clear().apply();
        cardInfoRepository_logout.personalEditor.clear().apply();
        cardInfoRepository_logout.companyEditor.clear().apply();
        cardInfoRepository_logout.additionalEditor.clear().apply();
        cardInfoRepository_logout.friendsCardInfoEditor.clear().apply();
        cardInfoRepository_logout.friendsPersonalEditor.clear().apply();
        cardInfoRepository_logout.friendsCompanyEditor.clear().apply();
        cardInfoRepository_logout.friendsAdditionalEditor.clear().apply();

        // Each line builds its own CardInfoRepository to reach dynamicLinkPrefs; the three keys
        // are set to empty strings, not removed.
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("personal", "").apply();
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("company", "").apply();
        new CardInfoRepository(this).dynamicLinkPrefs.edit().putString("additional", "").apply();

        // Both sessions are ended because onCreate shows the account may come from Facebook,
        // Google or email sign-in.
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        finish();

        // Company, added-company and address stores are emptied completely with clear().
        SharedPreferences.Editor allCompanyEdit = getSharedPreferences("Company_Service", MODE_PRIVATE).edit();
        allCompanyEdit.clear();
        allCompanyEdit.apply();

        SharedPreferences.Editor addCompanyEdit = getSharedPreferences("Add_Company_Service", MODE_PRIVATE).edit();
        addCompanyEdit.clear();
        addCompanyEdit.apply();

        SharedPreferences.Editor addressEdit = getSharedPreferences("get_address", MODE_PRIVATE).edit();
        addressEdit.clear();
        addressEdit.apply();

        // Clearing uiLanguage leaves the separate "language" file, which onResume reads for the
        // label, untouched.
        SharedPreferences.Editor langEdit = getSharedPreferences("uiLanguage", MODE_PRIVATE).edit();
        langEdit.clear().apply();

        new FriendDeleter().DeleteDisposable(this);

        // Counters go to zero and the session, profile and onboarding flags to false before
        // commit() is called on PrefHelper.
        PrefHelper.putInt("ocrCounting", 0);
        PrefHelper.putInt("contactsCounting", 0);

        PrefHelper.putBoolean(PrefHelper.SESSION_FLAG, false);
        PrefHelper.putBoolean(PrefHelper.PROFILE_FLAG, false);
        PrefHelper.putBoolean(PrefHelper.ONBOARDING_FLAG, false);

        PrefHelper.commit();

        // Stops contact sync work; the contacts switch key is then stored as false so the restored
        // switch starts off the next time this screen is created.
        new ContactUsersSync().cancelSync(this);

        PrefHelper.putBoolean("DialogContactsFriends", false);

        switchEditor.putBoolean("contacts_shift_users", false).apply();

        // clearCompanyLogo
        CompanyLogoHolder.companyLogoBase64.setValue("");

        // The login screen opens last, after local data has been cleared.
        Intent intent = new Intent(getApplicationContext(), Main_Login.class);
        startActivity(intent);
    }

    /**
     * Binds the layout, shows the signed-in account, wires navigation and sign-out, then restores
     * each switch from switchPrefs. Order matters per switch: where setChecked comes before
     * setOnCheckedChangeListener the restore is silent; where it comes after, a restored value
     * that differs from the view's current state fires the listener and resends that switch's
     * event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_setting);
        viewModel = new ViewModelProvider(this).get(ReleaseViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        // switchEditor must exist before any listener is attached, since every handler writes
        // through it.
        switchPrefs = getSharedPreferences("switch", MODE_PRIVATE);
        switchEditor = switchPrefs.edit();

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(user != null) {
            // Later matches overwrite earlier ones, so the last recognised provider decides the
            // icon. Example: provider IDs [password, google.com] set the email icon, then replace
            // it with the Google icon.
            for(int i = 0; i < user.getProviderData().size(); i++){
                if(user.getProviderData().get(i).getProviderId().contains("facebook")) {
                    binding.accountProviderIcon.setImageResource(R.drawable.account_fb);
                } else if(user.getProviderData().get(i).getProviderId().contains("google")) {
                    binding.accountProviderIcon.setImageResource(R.drawable.account_google);
                } else if (user.getProviderData().get(i).getProviderId().contains("password")) {
                    binding.accountProviderIcon.setImageResource(R.drawable.account_email);
                }
            }
            binding.accountText.setText(user.getEmail());
        }

        binding.permissionButton.setOnClickListener(view -> startActivity(new Intent(Fragment_5_Setting.this, Fragment_5_Permission.class)));

        binding.passwordChangeButton.setOnClickListener(view -> startActivity(new Intent(Fragment_5_Setting.this, PwdChangeActivity.class)));

        binding.languageButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Fragment_5_Setting_Language.class);
            startActivity(intent);
        });

        // Each tap builds a fresh Button2Dialog with a dismiss listener and a confirm listener.
        binding.signOutButton.setOnClickListener(view -> {
            signOut_Dismiss = view1 -> signOut_Dialog.dismiss();

            // Confirm path: close the dialog, ask the view model for the latest version, then
            // clear local data, which also finishes this activity.
            signOut_Click = view1 -> {
                signOut_Dialog.dismiss();
                viewModel.fetchLatestVersion();
                clearLocalData();
            };

            // Shown through the support fragment manager under the tag BSDialogBtn2.
            signOut_Dialog = new Button2Dialog(Fragment_5_Setting.this,
                    getString(R.string.Are_you_sure_you_want_to_sign_out),
                    signOut_Dismiss,
                    signOut_Click);
            signOut_Dialog.show(getSupportFragmentManager(), "BSDialogBtn2");

        });

        binding.serviceOutButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Fragment_5_Setting_Service_Out.class);
            startActivity(intent);
        });

        // Inline handler with the same pattern as the other reported switches: stores birth_switch
        // and sends my_birth.
        binding.birthSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                switchEditor.putBoolean("birth_switch", true);
                switchEditor.apply();
                new ShiftApiClient2().requestEvent(this, "my_birth", "1"); // 내 생일 소식 ON
            } else {
                switchEditor.putBoolean("birth_switch", false);
                switchEditor.apply();
                new ShiftApiClient2().requestEvent(this, "my_birth", "0"); // 내 생일 소식 OFF
            }
        });

        // The listener is attached first, so restoring the default true fires my_birth "1" when
        // the switch view starts unchecked.
        binding.birthSwitch.setChecked(switchPrefs.getBoolean("birth_switch", true));

        // Like birthSwitch, the listener comes before the restore, default true.
        binding.myInfoSwitch.setOnCheckedChangeListener((compoundButton, b) -> onMyInfoSwitchChanged(compoundButton, b));

        binding.myInfoSwitch.setChecked(switchPrefs.getBoolean("mynotifi_switch", true));

        // Night alerts default to off when nothing is stored.
        binding.nightSwitch.setOnCheckedChangeListener((compoundButton, b) -> onNightSwitchChanged(compoundButton, b));

        binding.nightSwitch.setChecked(switchPrefs.getBoolean("night_switch", false));

        // The off state hides the friend block without a fade, because the listener is only
        // attached afterwards.
        if(switchPrefs.getBoolean("myfriend_switch", false)){
            binding.myFriendSwitch.setChecked(true);
        } else {
            binding.myFriendSwitch.setChecked(false);
            binding.friendSettingsLayout.setVisibility(View.GONE);
        }

        binding.myFriendSwitch.setOnCheckedChangeListener((compoundButton, b) -> onFriendSwitchChanged(compoundButton, b));

        // Restored before the listener, so creating the screen does not reload contacts.
        binding.phoneSwitch.setChecked(switchPrefs.getBoolean("phone_switch", false));
        binding.phoneSwitch.setOnCheckedChangeListener((compoundButton, b) -> onPhoneSwitchChanged(compoundButton, b));
        // Runs after the tap has toggled the switch and onPhoneSwitchChanged has stored the
        // result. Both permissions denied requests both with code 1; one not granted shows a
        // dialog whose Submit unchecks the switch; both granted needs nothing further.
        binding.phoneSwitch.setOnClickListener(view -> {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 1);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                new AlertDialog.Builder(this)

                        .setTitle(getString(R.string.Notification))

                        .setMessage(getString(R.string.permission_contacts))

                        .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                                openPhoneAppSettings(dialog, which))
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                                dismissPhoneDialog(dialog, which)).setCancelable(false).create().show();

            }
        });

        // Send-out opens only through the permission gate in onContactsClick.
        binding.contactSendOutButton.setOnClickListener(view -> onContactsClick(view));

        // Restored before its listeners, so no sync starts or cancels on create; the click
        // listener handles permission after each tap.
        binding.contactsShiftUsersSwitch.setChecked(switchPrefs.getBoolean("contacts_shift_users", false));
        binding.contactsShiftUsersSwitch.setOnCheckedChangeListener((compoundButton, b) -> onContactsSwitchChanged(compoundButton, b));
        binding.contactsShiftUsersSwitch.setOnClickListener(view -> onContactsSwitchClick(view));

        // Both branches give the same state as getBoolean with default false; restored before the
        // listener, so no share_third_person event is sent on create.
        if(switchPrefs.contains("person_3_switch")){
            if(switchPrefs.getBoolean("person_3_switch", false))
                binding.thirdPersonSwitch.setChecked(true);
            else
                binding.thirdPersonSwitch.setChecked(false);
        } else {
            binding.thirdPersonSwitch.setChecked(false);
        }

        binding.thirdPersonSwitch.setOnCheckedChangeListener((compoundButton, b) -> onThirdPersonSwitchChanged(compoundButton, b));

        binding.recommendSwitch.setOnCheckedChangeListener((compoundButton, b) -> onRecommendSwitchChanged(compoundButton, b));

        // Restored after the listener, defaulting to true, so a differing restore sends
        // offer_recommand.
        binding.recommendSwitch.setChecked(switchPrefs.getBoolean("recommend_switch", true));

        binding.otherSwitch.setOnCheckedChangeListener((compoundButton, b) -> onOtherSwitchChanged(compoundButton, b));

        // Restored after the listener, defaulting to true, so a differing restore posts a
        // ToggleEvent.
        binding.otherSwitch.setChecked(switchPrefs.getBoolean("other_switch", true));

        // Forced off before the listener is attached, so the restore below always starts from
        // unchecked: a saved true, the default, fires onOcrSwitchChanged and sends
        // ocr_send_message "1" on every create, while a saved false fires nothing.
        binding.ocrSendMessageSwitch.setChecked(false);
        binding.ocrSendMessageSwitch.setOnCheckedChangeListener((compoundButton, b) -> onOcrSwitchChanged(compoundButton, b));
        binding.ocrSendMessageSwitch.setChecked(switchPrefs.getBoolean("ocr_send_message_switch", true));

        binding.backButton.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Re-reads both contact permissions instead of using grantResults, treating any value other
     * than -1, PackageManager.PERMISSION_DENIED, as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                int READ = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                int WRITE = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
                // The tap that led here already checked the switch, so setChecked(true) usually
                // fires nothing; the explicit save and contact load below are what record the
                // grant after onPhoneSwitchChanged stored false.
                if(READ != -1 && WRITE != -1) {
                    binding.phoneSwitch.setChecked(true);
                    switchPrefs = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = switchPrefs.edit();
                    editor.putBoolean("phone_switch", true);
                    editor.apply();
                    new ContactsLoader().GetContactsList(this, TodoDatabase.getInstance(this).contactDao());
                } else {
                    switchPrefs = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = switchPrefs.edit();
                    editor.putBoolean("phone_switch", false);
                    editor.apply();
                    // Unchecking fires onPhoneSwitchChanged, which stores false again, before the
                    // settings dialog appears.
                    binding.phoneSwitch.setChecked(false);

                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.Notification))
                            .setMessage(getString(R.string.permission_contacts))
                            .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                                    openPhoneAppSettingsFromResult(dialog, which))
                            .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                                    dismissPhoneDialogFromResult(dialog, which)).setCancelable(false).create().show();
                }
                break;

            case 2:
                int READ_ = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                int WRITE_ = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
                // Granted shows a confirmation toast and opens the send-out screen; denied offers
                // app settings.
                if(READ_ != -1 && WRITE_ != -1) {
                    new SharedToast(this, getString(R.string.permission_contacts2));
                    startActivity(new Intent(getApplicationContext(), Fragment_5_Setting_Contact_SendOut.class));
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.Notification))
                            .setMessage(getString(R.string.permission_contacts))
                            .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                                    openContactsAppSettingsFromResult(dialog, which))
                            .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                                    dismissContactsDialogFromResult(dialog, which)).setCancelable(false).create().show();
                }
                break;

            case 3:
                int READ_CONTACT = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                int WRITE_CONTACT = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
                // The tap had checked the switch and onContactsSwitchChanged, lacking permission,
                // cancelled the job and stored false; here the grant is stored as true and sync is
                // started.
                if (READ_CONTACT != -1 && WRITE_CONTACT != -1) {

                    switchPrefs = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = switchPrefs.edit();
                    editor.putBoolean("contacts_shift_users", true);
                    editor.apply();
                    new SharedToast(this, getString(R.string.permission_contacts2));

                    new ContactUsersSync().startSync(this);

                } else {

                    switchPrefs = getSharedPreferences("switch", MODE_PRIVATE);
                    SharedPreferences.Editor editor = switchPrefs.edit();
                    editor.putBoolean("contacts_shift_users", false);
                    editor.apply();

                    // Unchecking fires onContactsSwitchChanged, which cancels the ContactUsersFcm
                    // job and stores false again.
                    binding.contactsShiftUsersSwitch.setChecked(false);

                    new AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.Notification))
                                    .setMessage(getString(R.string.permission_contacts))
                                    .setNeutralButton(getString(R.string.Settings), (dialog, which) ->
                                            openContactsAppSettingsFromDenied(dialog, which))
                                    .setPositiveButton(getString(R.string.Submit), (dialog, which) ->
                                            dismissContactsDialogFromDenied(dialog, which)).setCancelable(false).create().show();


                }
            break;
        }

    }

    /**
     * Runs on every return to the screen, so language and notification state reflect changes made
     * in other screens or in system settings.
     */
    @Override
    protected void onResume() {
        super.onResume();

        languagePrefs = getSharedPreferences("language", MODE_PRIVATE);

        // A stored choice wins and maps to its display name; any stored value other than the four
        // listed shows English.
        if(!(languagePrefs.getString("language", "").equals(""))){
            String language = languagePrefs.getString("language", "");
            switch (language){
                case "Vietnam":
                    binding.languageText.setText("Tiếng Việt");
                    break;
                case "China":
                    binding.languageText.setText("中文");
                    break;
                case "Japan":
                    binding.languageText.setText("日本語");
                    break;
                case "한국어":
                    binding.languageText.setText("한국어");
                    break;
                default: binding.languageText.setText("English");
            }
        } else {
            // With no stored choice the device locale decides. Example: "ja" shows 日本語, while "fr"
            // falls through to English.
            if(Locale.getDefault().getLanguage().equals("en")){
                binding.languageText.setText("English");
            }
            else if(Locale.getDefault().getLanguage().equals("vi")){
                binding.languageText.setText("Tiếng Việt");
            }
            else if(Locale.getDefault().getLanguage().equals("zh")){
                binding.languageText.setText("中文");
            }
            else if(Locale.getDefault().getLanguage().equals("ja")){
                binding.languageText.setText("日本語");
            }
            else if(Locale.getDefault().getLanguage().equals("ko")){
                binding.languageText.setText("한국어");
            }
            else {
                binding.languageText.setText("English");
            }
        }

        // When system notifications are enabled, both switches are checked, both keys stored as
        // true, and other_info and push_noti are sent as "1" on every resume.
        boolean isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (isNotificationEnabled) {
            binding.receiveNotificationSwitch.setChecked(true);
            switchEditor.putBoolean("receive_notifi_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "other_info", "1"); // 기타 소식 ON
            // push noti
            binding.pushSwitch.setChecked(true);
            switchEditor.putBoolean("push_switch", true);
            switchEditor.apply();
            new ShiftApiClient2().requestEvent(this, "push_noti", "1"); // push_noti ON
        }

        // A missing or false key shows receive as off; a stored true leaves the switch as set
        // above. When notifications are enabled the key was just written true, so it stays
        // checked.
        if(switchPrefs.contains("receive_notifi_switch")){
            if(switchPrefs.getBoolean("receive_notifi_switch", false)){
            } else {
                binding.receiveNotificationSwitch.setChecked(false);
            }
        } else {
            binding.receiveNotificationSwitch.setChecked(false);
        }

        // Listeners are attached after the sync above, so the first resume's sync fires no
        // handlers; on later resumes the listeners from the previous resume are still attached
        // when the sync runs.
        binding.receiveNotificationSwitch.setOnClickListener(view -> onNotificationClick(view));

        binding.receiveNotificationSwitch.setOnCheckedChangeListener((compoundButton, b) -> onReceiveNotifiSwitchChanged(compoundButton, b));

        binding.pushSwitch.setOnClickListener(view -> onNotificationSwitchClick(view));
        binding.pushSwitch.setOnCheckedChangeListener((compoundButton, b) -> onPushSwitchChanged(compoundButton, b));

        // Push finally follows the system state: disabled notifications turn it off, which fires
        // onPushSwitchChanged if it was on.
        binding.pushSwitch.setChecked(isNotificationEnabled);

    }
}
