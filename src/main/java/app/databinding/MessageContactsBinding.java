/*
 * Binds the message-contacts screen, a back icon, a text view and a RecyclerView under a root
 * LinearLayout, with no layout variables. Three view ids take slots 1–3 of the mapBindings array,
 * and the private constructor passes them to ContactsBinding. invalidateAll and executeBindings
 * only set and clear the flags behind hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.MessageContactsActivity;

public class MessageContactsBinding extends ContactsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  /**
   * Kept only so the constructor can clear its tag.
   */
  private final LinearLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.backIv, 1);
    viewsWithIds.put(R.id.textView3, 2);
    viewsWithIds.put(R.id.recyclerview, 3);
  }
  
  /**
   * 4 slots: the root plus backIv, textView3 and recyclerview; the constructor reads bindings[0]
   * to bindings[3].
   */
  public MessageContactsBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds)); }
  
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
  public void setHandler(MessageContactsActivity Handler) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private MessageContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 3 is passed before the TextView from slot 2, as the superclass
    // parameters require; swapping the indices would throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2]);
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
