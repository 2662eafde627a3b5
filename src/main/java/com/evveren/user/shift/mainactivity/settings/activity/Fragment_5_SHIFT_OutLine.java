/*
 * Static screen inflated from its layout with one back image; tapping the image runs the
 * activity's normal back handling, which closes this screen.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;

public class Fragment_5_SHIFT_OutLine extends AppCompatActivity {
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_5_shift_outline);

        backButton = findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
