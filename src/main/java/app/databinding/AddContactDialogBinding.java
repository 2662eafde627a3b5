/*
 * Binds the add-contact dialog layout, which has no layout variables. The static table gives
 * fifteen view ids slots 1–15 in the array that mapBindings fills, with the root ConstraintLayout
 * in slot 0, and the private constructor hands the typed views to the superclass. After that,
 * invalidateAll and executeBindings only set and clear the dirty flags that hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class AddContactDialogBinding extends SettingsRadioBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_tv, 1);
    viewsWithIds.put(R.id.tv_layout, 2);
    viewsWithIds.put(R.id.content_tv, 3);
    viewsWithIds.put(R.id.namecard_layout, 4);
    viewsWithIds.put(R.id.personal_layout, 5);
    viewsWithIds.put(R.id.radioButton, 6);
    viewsWithIds.put(R.id.company_layout, 7);
    viewsWithIds.put(R.id.radioButton2, 8);
    viewsWithIds.put(R.id.add_layout, 9);
    viewsWithIds.put(R.id.radioButton3, 10);
    viewsWithIds.put(R.id.view, 11);
    viewsWithIds.put(R.id.button_layout, 12);
    viewsWithIds.put(R.id.cancel_btn, 13);
    viewsWithIds.put(R.id.v, 14);
    viewsWithIds.put(R.id.accept_btn, 15);
  }
  
  /**
   * 16 is the slot count: the root plus the fifteen table entries. A new id needs a larger count,
   * or the constructor's index for it falls outside the array.
   */
  public AddContactDialogBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds)); }
  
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
  
  private AddContactDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 15 (accept_btn) goes
    // first and slot 9 (add_layout) second. A reorder would cast a view to the wrong type or hand
    // it to the wrong field.
    super(bindingComponent, root, 0, (Button)bindings[15], (LinearLayout)bindings[9], (ConstraintLayout)bindings[12], (Button)bindings[13], (LinearLayout)bindings[7], (TextView)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[5], (RadioButton)bindings[6], (RadioButton)bindings[8], (RadioButton)bindings[10], (TextView)bindings[1], (LinearLayout)bindings[2], (View)bindings[14], (View)bindings[11]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after every view is assigned, so the first pass it schedules finds a fully
    // built binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
