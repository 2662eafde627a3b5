/*
 * Abstract binding base that keeps the root layout, seven section ConstraintLayouts, eight
 * SwitchMaterial toggles, a logo image and a divider as public final fields. The constructor fills
 * these once, in parameter order. Tying the switches to a PermissionViewModel through setHandler
 * is left to subclasses, which also supply the binding pass itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contact.PermissionViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ConstraintLayout pushLayout;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout smsLayout;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final SwitchMaterial marketingSwitch;

  @NonNull
  public final ConstraintLayout marketingLayout;

  /**
   * A separate field from nightModeSwitch further down; each holds the constructor argument of its
   * own name.
   */
  @NonNull
  public final SwitchMaterial nightSwitch;

  @NonNull
  public final ConstraintLayout nightLayout;

  @NonNull
  public final SwitchMaterial locationSwitch;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final SwitchMaterial nightModeSwitch;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final SwitchMaterial versionSwitch;

  /**
   * Arguments map onto the fields of the same name, so subclasses must pass views in exactly this
   * order. Swapping two SwitchMaterial arguments still compiles but exchanges the fields.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwitchMaterial pushSwitch, ImageView logoView,
      ConstraintLayout pushLayout, SwitchMaterial emailSwitch, View divider,
      ConstraintLayout emailLayout, ConstraintLayout smsLayout, SwitchMaterial smsSwitch,
      SwitchMaterial marketingSwitch, ConstraintLayout marketingLayout, SwitchMaterial nightSwitch,
      ConstraintLayout nightLayout, SwitchMaterial locationSwitch,
      ConstraintLayout locationLayout, SwitchMaterial nightModeSwitch, ScrollView scrollView,
      ConstraintLayout versionLayout, SwitchMaterial versionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pushSwitch = pushSwitch;
    this.logoView = logoView;
    this.pushLayout = pushLayout;
    this.emailSwitch = emailSwitch;
    this.divider = divider;
    this.emailLayout = emailLayout;
    this.smsLayout = smsLayout;
    this.smsSwitch = smsSwitch;
    this.marketingSwitch = marketingSwitch;
    this.marketingLayout = marketingLayout;
    this.nightSwitch = nightSwitch;
    this.nightLayout = nightLayout;
    this.locationSwitch = locationSwitch;
    this.locationLayout = locationLayout;
    this.nightModeSwitch = nightModeSwitch;
    this.versionLayout = versionLayout;
    this.versionSwitch = versionSwitch;
  }

  /**
   * Abstract, so each subclass decides how the given handler, which may be null, reaches the
   * switches.
   */
  public abstract void setHandler(@Nullable PermissionViewModel Handler);
}
