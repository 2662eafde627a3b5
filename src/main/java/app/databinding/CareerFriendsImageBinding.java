/*
 * Holds typed references to an image screen's back image and zoomable photo view, and declares
 * bindActivity for a subclass to connect the screen's activity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.networking.career.CareerFriendsImageActivity;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class CareerFriendsImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final PhotoView photoView;

  protected CareerFriendsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field named imageView holds the view passed in as backIv.
    this.imageView = backIv;
    this.photoView = photoView;
  }

  public abstract void bindActivity(CareerFriendsImageActivity careerFriendsImageActivity);
}
