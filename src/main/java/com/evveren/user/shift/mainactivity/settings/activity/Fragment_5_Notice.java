/*
 * Shows a notice whose content section expands and collapses, using a down icon and an up icon
 * that swap places. The two click handlers switch which icon is visible, and the content is shown
 * only after the down icon is tapped and until the up icon is tapped.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;

public class Fragment_5_Notice extends AppCompatActivity {

    ImageView backButton;
    ImageButton noticeDownIcon;
    ImageButton noticeUpIcon;
    LinearLayout noticeContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fragment_5_notice);

        backButton = (ImageView) findViewById(R.id.back);
        noticeDownIcon = (ImageButton) findViewById(R.id.notice_down_icon);
        noticeUpIcon = (ImageButton) findViewById(R.id.notice_up_icon);
        noticeContentLayout = (LinearLayout) findViewById(R.id.notice_content_layout);

        // Starts collapsed, with the content and the up icon hidden; the down icon keeps the
        // visibility set by the layout.
        noticeUpIcon.setVisibility(View.GONE);
        noticeContentLayout.setVisibility(View.GONE);

        noticeDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding shows the content and swaps the down icon for the up icon, which
                // collapses it again.
                noticeContentLayout.setVisibility(View.VISIBLE);
                noticeDownIcon.setVisibility(View.GONE);
                noticeUpIcon.setVisibility(View.VISIBLE);
            }
        });

        noticeUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverses the expand handler and restores the starting state.
                noticeContentLayout.setVisibility(View.GONE);
                noticeUpIcon.setVisibility(View.GONE);
                noticeDownIcon.setVisibility(View.VISIBLE);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen through the normal back handling.
                onBackPressed();
            }
        });
    }
}
