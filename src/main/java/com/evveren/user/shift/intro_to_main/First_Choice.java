/*
 * Offers a choice between logging in and joining, and forwards the three visitor values from its
 * launch intent to Main_Login or Main_Join. If Firebase already has a signed-in user, onCreate
 * opens MainActivity at once. Back must be pressed twice within three seconds to close the app.
 */
package com.evveren.user.shift.intro_to_main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.base.Logger;
import app.databinding.FirstChoiceBinding;

public class First_Choice extends AppCompatActivity {

    private FirstChoiceBinding binding;
    private FirebaseAuth auth;
    private FirebaseAuth.AuthStateListener listener;
    private String visitor_seq, visitor_code, visitor_now;
    /**
     * Time of the last back press that showed the exit toast. Its starting value of 0 makes the
     * first press always land in the toast branch.
     */
    private long backKeyTime = 0;

    // ✅ 로그인 상태일 때 메인으로 이동
    private void redirectIfLoggedIn(FirebaseAuth auth) {
        if (auth.getCurrentUser() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        long tempTime = System.currentTimeMillis();
        long intervalTime = tempTime - backKeyTime;

        // Example: a press at 10000 ms after one at 8500 gives an interval of 1500 and exits. A
        // press at 12000 after 8500 gives 3500, shows the toast and stores 12000. A negative
        // interval, which happens if the clock is set back, also resets.
        if (intervalTime < 0 || intervalTime > 3000) {
            backKeyTime = tempTime;
            Toast.makeText(getApplicationContext(), getString(R.string.AppFinish), Toast.LENGTH_SHORT).show();
        } else {
            // finishAffinity closes every activity of this task, and then System.exit ends the
            // process.
            ActivityCompat.finishAffinity(this);
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(First_Choice.this, R.layout.first_choice);
        binding.bindActivity(this);

        auth = FirebaseAuth.getInstance();
        visitor_seq = getIntent().getStringExtra("getVisitor_seq");
        visitor_code = getIntent().getStringExtra("getVisitor_code");
        visitor_now = getIntent().getStringExtra("getVisitor_now");
        Logger.log("seq :: " + visitor_seq);
        Logger.log("code :: " + visitor_code);
        Logger.log("today :: " + visitor_now);

        // Unlike redirectIfLoggedIn, this does not call finish, so First_Choice stays on the back
        // stack below MainActivity.
        if (auth.getCurrentUser() != null) {
            startActivity(new Intent(this, MainActivity.class));
        }

        binding.noButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Main_Login.class);
            intent.putExtra("getVisitor_seq", visitor_seq);
            intent.putExtra("getVisitor_code", visitor_code);
            intent.putExtra("getVisitor_now", visitor_now);
            startActivity(intent);
        });

        binding.yesButton.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Main_Join.class);
            intent.putExtra("getVisitor_seq", visitor_seq);
            intent.putExtra("getVisitor_code", visitor_code);
            intent.putExtra("getVisitor_now", visitor_now);
            startActivity(intent);
        });


        // The lambda's parameter shadows the auth field, so the redirect uses whichever
        // FirebaseAuth reported the change.
        listener = auth -> redirectIfLoggedIn(auth);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (listener != null) {
            auth.removeAuthStateListener(listener);
        }
    }
}
