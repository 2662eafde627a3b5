/*
 * Binds a two-tab screen with no layout variables: a back control, two tab buttons with underline
 * views, a fragment container and a ViewPager. Ten view ids take slots 1–10, with the root
 * LinearLayout in slot 0. The private constructor hands the typed views to ViewPagerBinding2, and
 * since executeBindings updates no view, the dirty-flag methods only track whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import app.preview.CompanyInfoViewModel;

public class MainTabsBinding extends ViewPagerBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  /**
   * The root here is a LinearLayout, so the cast in the constructor must match the layout's root
   * element type or it throws ClassCastException.
   */
  private final LinearLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.back_layout, 1);
    viewsWithIds.put(R.id.back, 2);
    viewsWithIds.put(R.id.linearLayout2, 3);
    viewsWithIds.put(R.id.tab1, 4);
    viewsWithIds.put(R.id.tab3, 5);
    viewsWithIds.put(R.id.tab1_underline, 6);
    viewsWithIds.put(R.id.tab3_underline, 7);
    viewsWithIds.put(R.id.view, 8);
    viewsWithIds.put(R.id.fragment_container2, 9);
    viewsWithIds.put(R.id.viewPager, 10);
  }
  
  public MainTabsBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds)); }
  
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings checks only for nonzero, so 2 keeps the binding pending until
      // executeBindings zeroes it.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public void setHandler(CompanyInfoViewModel Handler) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameters: back (2), back_layout (1) and fragment_container2
    // (9), then linearLayout2 (3) and the tabs with their underlines, with the ViewPager from slot
    // 10 last.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[1], (FrameLayout)bindings[9], (LinearLayout)bindings[3], (Button)bindings[4], (View)bindings[6], (Button)bindings[5], (View)bindings[7], (View)bindings[8], (ViewPager)bindings[10]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
