/*
 * Holds a photo viewer's back image, zoomable PhotoView, title text and share image, each also
 * under a screen name. A subclass passes the views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding2 extends ViewDataBinding {
  public final ImageView btBack;

  public final PhotoView ivImage;

  public final TextView projectOwnerName;

  public final ImageView shareBt;
  // Views under the names the screens use.
  public final ImageView backImage;
  public final PhotoView photoView;
  public final ImageView shareImage;
  public final TextView titleText;

  protected PhotoViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, LinearLayout linearLayout4, ImageView clickedImageView, PhotoView ivImage,
      TextView projectOwnerName, ImageView shareBt, ConstraintLayout subListHostTitleBlock,
      View view, View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ivImage = ivImage;
    this.projectOwnerName = projectOwnerName;
    this.shareBt = shareBt;
    // Each screen name copies a field set just above: backImage is btBack, photoView is ivImage,
    // shareImage is shareBt and titleText is projectOwnerName.
    this.backImage = btBack;
    this.photoView = ivImage;
    this.shareImage = shareBt;
    this.titleText = projectOwnerName;
  }
}
