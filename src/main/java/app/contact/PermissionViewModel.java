/*
 * Keeps one LiveData flag for each of eight permissions and offers helpers for the permission
 * screen. checkPermissions asks PermissionChecker about each permission and sets each flag to true
 * or false with setValue, which must be called on the main thread. showDialog opens a one-button
 * bottom sheet whose button closes it through dismissDialog. setSwitchState copies a flag onto a
 * switch.
 */
package app.contact;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.Button1Dialog;
import app.permission.PermissionChecker;

public class PermissionViewModel extends AndroidViewModel {

  /**
   * Each flag holds no value until checkPermissions runs, so observers receive nothing before
   * then.
   */
  public MutableLiveData<Boolean> contactsPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> cameraPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> phonePermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> smsPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> locationPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> notificationPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> batteryPermission = new MutableLiveData<>();
  public MutableLiveData<Boolean> accessibilityPermission = new MutableLiveData<>();

  private View.OnClickListener dismissClickListener;
  /**
   * Holds the sheet shown last so that dismissDialog can close it. Showing another sheet replaces
   * this reference.
   */
  private Button1Dialog bottomSheet;

  public PermissionViewModel(Application application) {
    super(application);
  }

  private void dismissDialog(View view) {
    bottomSheet.dismiss();
  }

  public void checkPermissions(Context context, Activity activity) {
    if (PermissionChecker.hasContactsPermission(context, activity)) {
      contactsPermission.setValue(true);
    } else {
      contactsPermission.setValue(false);
    }
    if (PermissionChecker.hasCameraPermission(context, activity)) {
      cameraPermission.setValue(true);
    } else {
      cameraPermission.setValue(false);
    }
    if (PermissionChecker.hasPhonePermission(context, activity)) {
      phonePermission.setValue(true);
    } else {
      phonePermission.setValue(false);
    }
    if (PermissionChecker.hasSmsPermission(context, activity)) {
      smsPermission.setValue(true);
    } else {
      smsPermission.setValue(false);
    }
    if (PermissionChecker.hasLocationPermission(context, activity)) {
      locationPermission.setValue(true);
    } else {
      locationPermission.setValue(false);
    }
    if (PermissionChecker.hasNotificationPermission(context,activity)) {
      notificationPermission.setValue(true);
    } else {
      notificationPermission.setValue(false);
    }
    // Unlike the other checks, the battery check takes only the context.
    if (PermissionChecker.hasBatteryPermission(context)) {
      batteryPermission.setValue(true);
    }
    else
      batteryPermission.setValue(false);
    if (PermissionChecker.hasAccessibilityPermission(context, activity)) {
      accessibilityPermission.setValue(true);
    } else {
      accessibilityPermission.setValue(false);
    }
  }

  /**
   * The context must be an AppCompatActivity, because its support fragment manager hosts the
   * sheet. Any other context throws ClassCastException.
   */
  public void showDialog(final Context context, String Title, String Content) {
    dismissClickListener = this::dismissDialog;
    bottomSheet = new Button1Dialog(context, Title, Content, dismissClickListener);
    bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "BSDialogBtn1");
  }

  /**
   * state is unboxed, so a null Boolean, such as a LiveData value that was never set, throws
   * NullPointerException.
   */
  public void setSwitchState(Boolean state, SwitchMaterial switchMaterial) {

    if (state) {
      switchMaterial.setChecked(true);
    } else {
      switchMaterial.setChecked(false);
    }

  }

}
