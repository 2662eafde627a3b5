/*
 * Binds a card preview screen with two WebViews, a tab strip, a ViewPager, a progress bar and
 * header views, all found by id through mapBindings. No expressions are bound: executeBindings
 * only clears the dirty flags, onFieldChange reports no change, and setPreviewActivity has an
 * empty body. The constructor and invalidateAll call markDirty, which sets a flag and schedules
 * that pass so hasPendingBindings reports true until it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public class PersonalCardPreviewBinding extends CreatePreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 10; slot 0 is the root, found through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.makepng_webview, 1);
    sViewsWithIds.put(R.id.person, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.complete_tv, 4);
    sViewsWithIds.put(R.id.frame, 5);
    sViewsWithIds.put(R.id.webView, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.view, 9);
    sViewsWithIds.put(R.id.viewpager, 10);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public PersonalCardPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at index 0 and the ten id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PersonalCardPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the superclass parameter order, which differs from slot order: the
    // WebView at slot 1 (makepng_webview) is passed fifth and the one at slot 6 (webView) is
    // passed last.
    super( bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (ImageView) bindings[3]
      , (TextView) bindings[4]
      , (FrameLayout) bindings[5]
      , (WebView) bindings[1]
      , (LinearLayout) bindings[2]
      , (ProgressBar) bindings[7]
      , (TabLayout) bindings[8]
      , (View) bindings[9]
      , (ViewPager) bindings[10]
      , (WebView) bindings[6]
      );
    // Clears the binding marker on container before setRootTag tags the root with this binding.
    this.container.setTag(null);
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
      // Replaces all bits with bit 1; the value only has to be nonzero for hasPendingBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call declared 0 local fields, so no observed object exists to react to.
    return false;
  }

  @Override
  public void setPreviewActivity(@Nullable CreatePersonalKorPreviewActivity PreviewActivity) {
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
