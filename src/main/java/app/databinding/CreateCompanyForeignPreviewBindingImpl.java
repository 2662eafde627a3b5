/*
 * Connects a preview screen layout, with two web views, a progress bar, tabs and a view pager, to
 * its binding. Layout ids map to array slots, mapBindings fills those slots from the view tree,
 * and the views in them are handed to the parent binding. A single dirty flag tracks whether a
 * rebind is pending. The constructor tags the root, sets the flag and asks for a rebind, and
 * executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CreateCompanyForeignPreviewBindingImpl extends WebPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
   * root view, so the ids take slots 1 to 11.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.makepng_webView, 1);
    viewIds.put(R.id.person, 2);
    viewIds.put(R.id.back, 3);
    viewIds.put(R.id.complete_tv, 4);
    viewIds.put(R.id.frame, 5);
    viewIds.put(R.id.webView, 6);
    viewIds.put(R.id.progress_bar, 7);
    viewIds.put(R.id.viewpager_layout, 8);
    viewIds.put(R.id.tabs, 9);
    viewIds.put(R.id.view, 10);
    viewIds.put(R.id.viewpager, 11);
  }

  public CreateCompanyForeignPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 12 is the root plus the 11 mapped ids. mapBindings walks the view tree and returns
    // an array in which each slot holds the view with the matching id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
  }
  private CreateCompanyForeignPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to the parent's parameter types in the parent's order, not in slot order:
    // slot 0 (the root) first, then 3, 4, 5, 1, 2, 7, 9, 10, 11, 8, 6. A slot that does not hold a
    // view of the cast type throws ClassCastException. The local field count is 0 because no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.webkit.WebView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.webkit.WebView) bindings[6]
        );
    // The tag on rootLayout is cleared before setRootTag stores this binding on the root, which
    // lets the binding be looked up from the view later.
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules executeBindings, so hasPendingBindings reports true
    // until that pass runs.
    markDirty();
  }

  /**
   * Overwrites the flag word with 0x2 rather than adding a bit, so any earlier value, including
   * the all-ones start value, is replaced. The lock keeps this write from racing the clear in
   * executeBindings.
   */
  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole bind step. After it, hasPendingBindings returns false until
      // markDirty or invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * The body is empty, so passing an activity changes no view and leaves the dirty flag as it is.
   */
  @Override
  public void setActivity(com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignPreviewActivity Activity) {
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    // Full invalidation goes through markDirty, so it sets the same single 0x2 value and schedules
    // a rebind.
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
