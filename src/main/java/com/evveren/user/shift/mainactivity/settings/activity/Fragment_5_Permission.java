/*
 * Shows one switch per permission and keeps it in step with the system state through a
 * PermissionViewModel. onCreate binds the layout, observes the view model's LiveData fields so
 * each change reaches its switch, and sends every row and switch tap to a system settings screen
 * through openSettings. onResume has the view model re-check the permissions and sets the storage
 * and call-log switches directly, since those two have no observer here. The root field is set in
 * onCreate and read by switchOf, so switchOf works only after onCreate has run.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.contact.PermissionViewModel;
import app.databinding.SettingsBinding;
import app.permission.PermissionChecker;

/**
 * Settings page listing the app's permissions (layout fragment_5_permission) with a switch showing
 * whether each one is granted. Permissions are granted and revoked in the system settings, so
 * tapping a row opens the matching settings page; the switches are refreshed on every return.
 */
public class Fragment_5_Permission extends AppCompatActivity {

    private PermissionViewModel viewModel;
    private View root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_5_permission);
        // Scoped to this activity, so the view model outlives a configuration change while the
        // observers below are registered again with the new activity.
        viewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        // The lifecycle owner lets the binding observe LiveData in the layout; the handler is the
        // same view model, so layout expressions can call it.
        binding.setLifecycleOwner(this);
        binding.setHandler(viewModel);
        root = binding.getRoot();

        root.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        // Each observer hands the new granted value and the matching switch to the view model,
        // which sets the switch; note that accessibilityPermission drives the overlay switch.
        viewModel.contactsPermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.addressSw)));
        viewModel.cameraPermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.cameraSw)));
        viewModel.phonePermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.callSw)));
        viewModel.locationPermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.locationSw)));
        viewModel.batteryPermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.batterySw)));
        viewModel.accessibilityPermission.observe(this, granted -> viewModel.setSwitchState(granted, switchOf(R.id.overlaySw)));

        // Row containers and the switches themselves are both listed, so tapping either opens this
        // app's details page, where these runtime permissions are changed.
        int[] appSettingRows = {R.id.storageLayout, R.id.callLayout, R.id.addressLayout, R.id.cameraLayout, R.id.locationLayout, R.id.callLogLayout,
                R.id.storageSw, R.id.callSw, R.id.addressSw, R.id.cameraSw, R.id.locationSw, R.id.callLogSw};
        for (int id : appSettingRows) {
            root.findViewById(id).setOnClickListener(v -> openSettings(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        }
        // Overlay and battery rows go to their own dedicated system screens instead of the app
        // details page.
        root.findViewById(R.id.overlayLayout).setOnClickListener(v -> openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        root.findViewById(R.id.overlaySw).setOnClickListener(v -> openSettings(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        root.findViewById(R.id.batteryLayout).setOnClickListener(v -> openSettings(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        root.findViewById(R.id.batterySw).setOnClickListener(v -> openSettings(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done here and not only in onCreate because the user may have changed a permission on the
        // settings page opened from this screen; the updated LiveData then reaches the switches
        // through the observers.
        viewModel.checkPermissions(this, this);
        // These two switches have no LiveData, so they are set straight from PermissionChecker;
        // hasPhoneStatePermission is what drives the call-log switch.
        switchOf(R.id.storageSw).setChecked(PermissionChecker.hasStoragePermission(this, this));
        switchOf(R.id.callLogSw).setChecked(PermissionChecker.hasPhoneStatePermission(this, this));
    }

    /**
     * The generic findViewById casts to SwitchMaterial, so the id must belong to a SwitchMaterial
     * view in this layout.
     */
    private SwitchMaterial switchOf(int id) {
        return root.findViewById(id);
    }

    private void openSettings(String action) {
        Intent intent = new Intent(action);
        // The battery optimization list is a general screen started without a package Uri; the app
        // details and overlay screens get "package:" plus this app's name so they open this app's
        // entry.
        if (!action.equals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) {
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }
}
