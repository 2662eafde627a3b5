/*
 * Acts as the launch screen. It applies the saved language, reads push and company extras from the
 * launch intent, and asks AboutHandler to check the app version for this device and the current
 * Firebase user id. The result observed from updateInfo decides the path. With no result it opens
 * First_Choice after a short delay. When the check reports no success it shows an update dialog
 * whose choice decides whether to continue. Otherwise it either opens First_Choice or syncs card
 * info and then opens MainActivity with every collected extra.
 */
package com.evveren.user.shift.intro_to_main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.base.CardInfoRepository;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.databinding.DetailBinding2;
import app.model.UpdateInfo;
import app.ui.CompanyInfoLoader;

import viewmodel.AboutHandler;
import viewmodel.UpdateDialogFragment;

public class Intro extends AppCompatActivity {

    /**
     * Holds the Firebase user id, not a messaging token. A null value means nobody is signed in
     * and sends the flow to First_Choice instead of MainActivity.
     */
    private String fcmToken;
    private String appVersion;

    private DetailBinding2 mainBinding;
    private AboutHandler aboutHandler;

    private String visitor_seq;
    private String visitor_code;
    private String visitor_now;
    private String deviceId;

    String userUid;
    String userName;
    String channel;
    String c_code;
    String division;
    String date;
    String clickAction;
    String title;
    String body;

    String companyCode,companyName,companyDepart,companyType;

    private void ObserverViewModel() {
        aboutHandler.updateInfo.observe(this, this::handleVersionCheck);
    }

    /**
     * openMainWithPush runs only when the repository calls its progress listener during or after
     * syncCardInfo.
     */
    private void requestPermissionsThenStart() {
        CardInfoRepository repository = new CardInfoRepository(this);
        repository.setProgressListener(() -> openMainWithPush());
        repository.syncCardInfo(this);
    }

    private void startWithDelay() {
        // Switches to First_Choice after 300 ms. This activity is not finished, so it stays on the
        // back stack.
        new Handler().postDelayed(this::openFirstChoice, 300);
    }

    private void openMainWithPush() {
        CompanyInfoLoader loader = new CompanyInfoLoader(this);
        // Loading company info only starts here; the intent below does not wait for it to
        // complete.
        loader.fetchCompanyInfo(FirebaseAuth.getInstance().getUid(), appVersion);

        Intent intent = new Intent(this, MainActivity.class);

        intent.putExtra("click_action", clickAction);
        intent.putExtra("title", title);
        intent.putExtra("body", body);

        intent.putExtra("userUid", userUid);
        intent.putExtra("name", userName);
        intent.putExtra("channel", channel);
        intent.putExtra("c_code", c_code);
        intent.putExtra("division", division);
        intent.putExtra("date", date);

        intent.putExtra("companyCode", companyCode);
        intent.putExtra("companyName", companyName);
        intent.putExtra("companyDepart", companyDepart);
        intent.putExtra("companyType", companyType);

        startActivity(intent);
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
        // finish removes the intro screen, so pressing back from MainActivity does not return
        // here.
        finish();
    }


    private void openFirstChoice() {
        Intent intent = new Intent(getApplicationContext(), First_Choice.class);
        intent.putExtra("getVisitor_seq", visitor_seq);
        intent.putExtra("getVisitor_code", visitor_code);
        intent.putExtra("getVisitor_now", visitor_now);
        startActivity(intent);
    }

    private void proceedIfGranted(boolean granted) {
        if (granted) {
            // After the update choice, the same split as a successful check applies. The
            // difference is that the no-user path uses the delayed First_Choice, which carries the
            // visitor extras.
            if (fcmToken == null) startWithDelay();
            else requestPermissionsThenStart();
        }
    }

    private void handleVersionCheck(UpdateInfo info) {
        if (info == null) {
            startWithDelay();
        } else if (!info.success) {
            // After a rotation the restored notice is reused and gets the callback again.
            UpdateDialogFragment dialog = (UpdateDialogFragment) getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog");
            if (dialog == null) {
                dialog = new UpdateDialogFragment(info);
                dialog.show(getSupportFragmentManager(), "IntroUpdateDialog");
            }
            dialog.setOnUpdateChoice(this::proceedIfGranted);
        } else {
            // Here First_Choice opens at once and without the visitor extras that openFirstChoice
            // adds.
            if (fcmToken == null) {
                Intent intent = new Intent(this, First_Choice.class);
                startActivity(intent);
            } else {
                requestPermissionsThenStart();
            }
        }
    }

    @Override
    public void onBackPressed() {
        this.moveTaskToBack(true);
        this.finish();
        // Back moves the task away, finishes this screen and then kills the process, so the app
        // does not keep running from the intro.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new LanguageUpdater().applyLanguage(this);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.intro);
        aboutHandler = new ViewModelProvider(this).get(AboutHandler.class);

        mainBinding.setLifecycleOwner(this);
        mainBinding.bindActivity(aboutHandler);
        // Called directly so the launch intent's extras are read by the same code that handles
        // later intents delivered to a running instance.
        onNewIntent(getIntent());
        // LiveData delivers values only once the activity is started, so fcmToken and appVersion
        // below are already set when handleVersionCheck first runs.
        ObserverViewModel();

        fcmToken = FirebaseAuth.getInstance().getUid();
        appVersion = "1.9.5";
        visitor_seq = getIntent().getStringExtra("getVisitor_seq");
        visitor_code = getIntent().getStringExtra("getVisitor_code");
        visitor_now = getIntent().getStringExtra("getVisitor_now");

        deviceId = aboutHandler.getDeviceId();
        aboutHandler.checkVersion(appVersion, deviceId, fcmToken);
    }

    @Override
    protected void onNewIntent(Intent getIntent) {
        super.onNewIntent(getIntent);
        Bundle extras = getIntent.getExtras();
        if (extras != null) {
            Logger.log("extra != null");
            clickAction = extras.getString("click_action");
            title = extras.getString("title");
            body = extras.getString("body");
            userUid = extras.getString("userUid");
            userName = extras.getString("name");
            channel = extras.getString("channel");
            // C_code and Division are read under capitalised keys, while openMainWithPush forwards
            // them as c_code and division.
            c_code = extras.getString("C_code");
            division = extras.getString("Division");
            date = extras.getString("date");
            clickAction = extras.getString("click_action");
            companyCode = extras.getString("companyCode");
            companyName = extras.getString("companyName");
            companyDepart = extras.getString("companyDepart");
            companyType = extras.getString("companyType");
        } else {
            Logger.log("extra == null");
        }
    }
}
