/*
 * Binds a dialog layout with a title, content text, one checkbox and cancel and accept buttons,
 * none of them tied to layout variables. Ten view ids map to slots 1–10, slot 0 is the root
 * ConstraintLayout, and the private constructor passes the typed views to CheckBoxBinding2. The
 * dirty-flag methods share one lock and only track whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CheckDialogBinding2 extends CheckBoxBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_tv, 1);
    viewsWithIds.put(R.id.tv_layout, 2);
    viewsWithIds.put(R.id.content_tv, 3);
    viewsWithIds.put(R.id.checkbox_layout, 4);
    viewsWithIds.put(R.id.checkbox, 5);
    viewsWithIds.put(R.id.view, 6);
    viewsWithIds.put(R.id.button_layout, 7);
    viewsWithIds.put(R.id.cancel_btn, 8);
    viewsWithIds.put(R.id.v, 9);
    viewsWithIds.put(R.id.accept_btn, 10);
  }
  
  /**
   * 11 is the root slot plus the ten table entries; the constructor reads up to bindings[10].
   */
  public CheckDialogBinding2(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds)); }
  
  public void invalidateAll() {
    synchronized (this) {
      // 2 is nonzero, so hasPendingBindings reports true from here until executeBindings resets
      // the flags to 0.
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
  
  private CheckDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // accept_btn (slot 10) leads and the checkbox is slot 5. Argument order follows the superclass
    // constructor, so the slot numbers here and in the static table must change together.
    super(bindingComponent, root, 0, (Button)bindings[10], (ConstraintLayout)bindings[7], (Button)bindings[8], (CheckBox)bindings[5], (LinearLayout)bindings[4], (TextView)bindings[3], (TextView)bindings[1], (LinearLayout)bindings[2], (View)bindings[9], (View)bindings[6]);
    this.rootLayout = (ConstraintLayout)bindings[0];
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
