package app.contact;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.Button1Dialog;
import app.util.PermissionChecker;

public class PermissionViewModel extends AndroidViewModel {

  public u_2<Boolean> contactsPermission = new u_2<>();
  public u_2<Boolean> cameraPermission = new u_2<>();
  public u_2<Boolean> phonePermission = new u_2<>();
  public u_2<Boolean> smsPermission = new u_2<>();
  public u_2<Boolean> locationPermission = new u_2<>();
  public u_2<Boolean> notificationPermission = new u_2<>();
  public u_2<Boolean> batteryPermission = new u_2<>();
  public u_2<Boolean> accessibilityPermission = new u_2<>();

  private View.OnClickListener dismissClickListener;
  private Button1Dialog bottomSheet;

  public PermissionViewModel(Application application) {
    super(application);
  }

  private void dismissDialog(View view) {
    bottomSheet.dismiss();
  }

  /**
   * Each of the eight flags is set to a definite true or false on every call, so observers see the
   * current state after it returns.
   */
  public void checkPermissions(Context context, Activity activity) {
    if (PermissionChecker.hasContactsPermission(context, activity)) {
      contactsPermission.n(true);
    } else {
      contactsPermission.n(false);
    }
    if (PermissionChecker.hasCameraPermission(context, activity)) {
      cameraPermission.n(true);
    } else {
      cameraPermission.n(false);
    }
    if (PermissionChecker.hasPhonePermission(context, activity)) {
      phonePermission.n(true);
    } else {
      phonePermission.n(false);
    }
    if (PermissionChecker.hasSmsPermission(context, activity)) {
      smsPermission.n(true);
    } else {
      smsPermission.n(false);
    }
    if (PermissionChecker.hasLocationPermission(context, activity)) {
      locationPermission.n(true);
    } else {
      locationPermission.n(false);
    }
    if (PermissionChecker.hasNotificationPermission(context,activity)) {
      notificationPermission.n(true);
    } else {
      notificationPermission.n(false);
    }
    // The battery check takes only the context, unlike the other checks.
    if (PermissionChecker.hasBatteryPermission(context)) {
      batteryPermission.n(true);
    }
    else
      batteryPermission.n(false);
    if (PermissionChecker.hasAccessibilityPermission(context, activity)) {
      accessibilityPermission.n(true);
    } else {
      accessibilityPermission.n(false);
    }
  }

  /**
   * The context must be an AppCompatActivity, otherwise the cast throws. Each call replaces the
   * stored dialog, so dismissDialog closes only the most recent one.
   */
  public void showDialog(final Context context, String Title, String Content) {
    dismissClickListener = this::dismissDialog;
    bottomSheet = new Button1Dialog(context, Title, Content, dismissClickListener);
    bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "BSDialogBtn1");
  }

  public void setSwitchState(Boolean state, SwitchMaterial switchMaterial) {

    // A null state throws when unboxed.
    if (state) {
      switchMaterial.setChecked(true);
    } else {
      switchMaterial.setChecked(false);
    }

  }

}
