/*
 * Abstract binding base that keeps an image, a button, a spinner and the root ConstraintLayout as
 * public final fields, set once by the constructor after the usual three arguments go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Button saveButton, ImageView back, Spinner spinner,
      ConstraintLayout constraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    // button holds the saveButton argument and rootLayout holds the constraint argument, under
    // shorter names.
    this.button = saveButton;
    this.spinner = spinner;
    this.rootLayout = constraint;
  }
}
