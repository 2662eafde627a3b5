/*
 * Wires the incoming-call settings page: onCreate inflates the binding, hands this activity to it
 * for layout expressions, and attaches click listeners for back, the permission request and the
 * system settings page.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.ReceiveCallSettingsBinding;

/**
 * Settings page of the incoming-call card display (layout fragment_fragment_5_receivecall): one
 * button asks for the call-log permission, the other opens the app's system settings.
 */
public class Fragment_5_ReceiveCall extends AppCompatActivity {

    /**
     * Request code tagging this permission request, so a result handler can tell it apart from
     * other requests.
     */
    private static final int CALL_LOG_PERMISSION_REQUEST = 30;

    private ReceiveCallSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_receivecall);
        binding.setFragment(this);

        binding.getRoot().findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        // Both permissions go in one request; the system asks only for those not already granted.
        binding.getRoot().findViewById(R.id.callLogBtn).setOnClickListener(v ->
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE},
                        CALL_LOG_PERMISSION_REQUEST));
        binding.getRoot().findViewById(R.id.settingBtn).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package Uri opens this app's own details page rather than the list of all apps.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });
    }
}
