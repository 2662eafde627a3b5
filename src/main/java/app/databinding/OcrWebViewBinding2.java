/*
 * Binds a web view screen with a title bar, back image, title text, progress bar and WebView, all
 * looked up by id through mapBindings. Nothing is bound: executeBindings only clears the dirty
 * flags, onFieldChange reports no change, and the activity passed to setOcrActivity is not read
 * here. markDirty, called from the constructor and invalidateAll, sets a flag and schedules that
 * pass, so hasPendingBindings is true until it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.ocr.OCRWebViewActivity;

public class OcrWebViewBinding2 extends OcrWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 6 of the bindings array; slot 0 is the root, found through its binding
    // tag rather than an id entry.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.webView, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public OcrWebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OcrWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: bindings[2] (back)
    // comes first and bindings[6] (progressBar) second.
    super( bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ProgressBar) bindings[6]
      , (ConstraintLayout) bindings[1]
      , (TextView) bindings[3]
      , (View) bindings[4]
      , (WebView) bindings[5]
      );
    // Slot 0 is not passed to the superclass constructor, so this class keeps the root itself in
    // order to clear its tag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirty() {
    synchronized (this) {
      // Sets bit 1 only; any nonzero value keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setOcrActivity(@Nullable OCRWebViewActivity OcrActivity) {
  }

  @Override
  public void invalidateAll() {
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
