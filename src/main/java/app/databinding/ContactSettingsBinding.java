/*
 * Holds the views of a contact settings form, and the Fragment_5_Contact bound to it, for a
 * ViewDataBinding subclass to fill. The constructor stores the passed views, and titleEdit refers
 * to the same EditText as addressEdit. setContact is abstract, so the subclass decides how the
 * contact is stored in the protected field and when the views refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Contact;

public abstract class ContactSettingsBinding extends ViewDataBinding {
  public final EditText addressEdit;

  public final ImageView avatarView;

  public final ImageButton clearButton;

  public final ConstraintLayout detailLayout;

  public final EditText emailEdit;

  public final ImageView iconView;

  public final EditText nameEdit;

  public final EditText phoneEdit;

  public final Button saveButton;
  // Views under the names the screens use.
  public final EditText titleEdit;

  /**
   * Starts null; nothing in this class assigns it.
   */
  protected Fragment_5_Contact contact;

  protected ContactSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, ImageView avatarView, ConstraintLayout contentLayout,
      ScrollView scrollView, EditText emailEdit, EditText nameEdit, ImageButton clearButton,
      ConstraintLayout detailLayout, ImageView iconView, Button saveButton, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.avatarView = avatarView;
    this.clearButton = clearButton;
    this.detailLayout = detailLayout;
    this.emailEdit = emailEdit;
    this.iconView = iconView;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.saveButton = saveButton;
    // titleEdit is not a separate view; it aliases addressEdit.
    this.titleEdit = addressEdit;
  }

  public abstract void setContact(Fragment_5_Contact contact);
}
