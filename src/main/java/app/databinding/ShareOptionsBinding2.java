/*
 * Binds a layout of one title TextView and five ImageViews under a root LinearLayout, with no
 * layout variables. Six view ids take slots 1–6, and the private constructor passes them to
 * IconGridBinding. invalidateAll and executeBindings only set and clear the dirty flags that
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ShareOptionsBinding2 extends IconGridBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final LinearLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleTv, 1);
    viewsWithIds.put(R.id.x, 2);
    viewsWithIds.put(R.id.kakao, 3);
    viewsWithIds.put(R.id.line_delivery, 4);
    viewsWithIds.put(R.id.message_delivery, 5);
    viewsWithIds.put(R.id.moreTv, 6);
  }
  
  /**
   * 7 is the root plus six table entries.
   */
  public ShareOptionsBinding2(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds)); }
  
  public void invalidateAll() {
    synchronized (this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private ShareOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 6 go first, then the title from slot 1 and the image from slot 2. moreTv at slot
    // 6 is cast to ImageView, so the layout must declare it as one or the constructor throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[1], (ImageView)bindings[2]);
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
