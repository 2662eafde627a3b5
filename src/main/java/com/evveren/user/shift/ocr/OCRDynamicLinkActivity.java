/*
 * Routes a user who arrives here with a "key" extra according to their Firebase sign-in state,
 * each time the screen resumes; onCreate only binds the layout and stores the key. A signed-out
 * user goes to the sign-up screen and a non-anonymous user goes to the web view. An anonymous user
 * sees a notice whose confirm button restarts the app at the intro screen. Back exits the whole
 * app.
 */
package com.evveren.user.shift.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.google.firebase.auth.FirebaseAuth;

import app.dialog.Button1EnableDialog;

import app.databinding.OcrDynamicLinkBinding;

public class OCRDynamicLinkActivity extends AppCompatActivity {

    private OcrDynamicLinkBinding binding;
    private View.OnClickListener dialogClickListener;
    private Button1EnableDialog noticeDialog;
    private String extraKey;

    @Override
    public void onBackPressed() {
        androidx.core.app.ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    private void goToIntro(){
        // Finishes every activity in the task, starts the intro screen, then ends the process.
        finishAffinity();
        startActivity(new Intent(this,Intro.class));
        System.exit(0);
    }

    private void onConfirmClicked(View view){
        noticeDialog.dismiss();

        // The zero-delay post defers goToIntro to a later pass of the main looper instead of
        // running it inside the click handler.
        new Handler().postDelayed(() -> {
            goToIntro();
        },0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocrdynamic_link);
        binding.setActivity(this);
        extraKey = getIntent().getStringExtra("key");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume: no user goes to sign-up, an anonymous user (isAnonymous()) gets the
        // notice dialog, and any other user goes to the web view.
        if (FirebaseAuth.getInstance().getUid() == null){
            Intent intent = new Intent(OCRDynamicLinkActivity.this, OCRApiSignUpActivity.class);
            intent.putExtra("key",extraKey);
            startActivity(intent);
        }else if (FirebaseAuth.getInstance().getCurrentUser() != null){
            if(FirebaseAuth.getInstance().getCurrentUser().isAnonymous()){
                dialogClickListener = v -> onConfirmClicked(v);
                noticeDialog = new Button1EnableDialog(this, getString(R.string.Dialog_Notice),
                        getString(R.string.Guest_Noti), dialogClickListener);
                noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
            }else{
                Intent intent = new Intent(OCRDynamicLinkActivity.this, OCRWebViewActivity.class);
                intent.putExtra("key",extraKey);
                startActivity(intent);
            }
        }
    }
}
