/*
 * Base binding for a layout with a logo image and logo text. It keeps no view fields, and a
 * subclass implements setActivity to accept an OCRDynamicLinkActivity or null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.ocr.OCRDynamicLinkActivity;

public abstract class OcrDynamicLinkBinding extends ViewDataBinding {
  protected OcrDynamicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, TextView logoTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable OCRDynamicLinkActivity activity);
}
