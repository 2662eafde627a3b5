/*
 * Binds the contact-type dialog: thirteen view ids, among them three radio buttons and the cancel
 * and accept layouts with their buttons, take slots 1–13 of the mapBindings array, with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot into RadioGroupBinding's
 * parameter order. Since the layout has no variables, invalidateAll and executeBindings only set
 * and clear the dirty flags that hasPendingBindings reads.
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

public class ContactTypeDialogBinding extends RadioGroupBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Any nonzero value means a pass is pending; -1 covers the span between field initialisation and
   * the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleTv, 1);
    viewsWithIds.put(R.id.contentTv, 2);
    viewsWithIds.put(R.id.radigLayout, 3);
    viewsWithIds.put(R.id.personalRb, 4);
    viewsWithIds.put(R.id.businessRb, 5);
    viewsWithIds.put(R.id.extraRb, 6);
    viewsWithIds.put(R.id.view, 7);
    viewsWithIds.put(R.id.button_layout, 8);
    viewsWithIds.put(R.id.cancelLayout, 9);
    viewsWithIds.put(R.id.cancel_btn, 10);
    viewsWithIds.put(R.id.v, 11);
    viewsWithIds.put(R.id.acceptLayout, 12);
    viewsWithIds.put(R.id.accept_btn, 13);
  }
  
  /**
   * 14 slots: the root plus thirteen ids.
   */
  public ContactTypeDialogBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds)); }
  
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
  
  private ContactTypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The radio buttons are not passed in slot order: businessRb (5) comes third, extraRb (6)
    // eighth and personalRb (4) ninth, matching the superclass parameters rather than the layout.
    super(bindingComponent, root, 0, (Button)bindings[13], (ConstraintLayout)bindings[12], (RadioButton)bindings[5], (LinearLayout)bindings[8], (Button)bindings[10], (ConstraintLayout)bindings[9], (TextView)bindings[2], (RadioButton)bindings[6], (RadioButton)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[1], (View)bindings[11], (View)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // The tag is cleared before setRootTag so that the root ends up tagged with this binding
    // alone.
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
