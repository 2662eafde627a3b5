/*
 * Connects a preview layout to KorPreviewBinding without binding values. The layout holds two
 * WebViews, a TabLayout, a ViewPager, a ProgressBar, an ImageView and a TextView. The public
 * constructor gathers twelve slots, root first. The private constructor forwards them cast in
 * superclass order, with the root passed as the first LinearLayout argument. setActivity and
 * setVariable leave state alone; only mDirtyFlags moves between dirty and clean.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorPreviewActivity;

public class ShareCardPreviewBinding extends KorPreviewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.makepng_webview, 1);
    sViewsWithIds.put(R.id.person, 2);
    sViewsWithIds.put(R.id.back_layout, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.complete_tv, 5);
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.tabs, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.viewpager, 11);
  }

  private long mDirtyFlags = -1L;

  public ShareCardPreviewBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus eleven ids, the highest being viewpager at 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view receives a value.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private ShareCardPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // views[1] (makepng_webview) goes sixth and views[7] (webView) last; both are WebViews, so
    // only this order keeps them apart.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) views[0]
        , (android.widget.ImageView) views[4]
        , (android.widget.LinearLayout) views[3]
        , (android.widget.TextView) views[5]
        , (android.widget.FrameLayout) views[6]
        , (android.webkit.WebView) views[1]
        , (android.widget.LinearLayout) views[2]
        , (android.widget.ProgressBar) views[8]
        , (com.google.android.material.tabs.TabLayout) views[9]
        , (android.view.View) views[10]
        , (androidx.viewpager.widget.ViewPager) views[11]
        , (android.webkit.WebView) views[7]
        );
    // Clears the tag through the inherited headerLayout field before setRootTag(root) ties this
    // binding to the root view.
    this.headerLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Empty: the activity is not kept and triggers no rebind.
   */
  @Override
  public void setActivity(CreateAdditionalKorPreviewActivity activity) {
  }

  @Override
  public void invalidateAll() {
    markAllDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
