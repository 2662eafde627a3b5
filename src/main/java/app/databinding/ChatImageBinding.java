/*
 * Binds the full-screen chat image layout, which has no layout variables. Nine view ids take slots
 * 1–9 of the mapBindings array, slot 0 is the root ConstraintLayout, and the private constructor
 * casts each slot into the PhotoViewBinding superclass, including the PhotoView at slot 5. The
 * dirty flags only record a pending pass: invalidateAll sets them and asks for a rebind, and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.Chat_Item_Image_View;
import com.github.chrisbanes.photoview.PhotoView;

public class ChatImageBinding extends PhotoViewBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  /**
   * Starting at -1 marks everything dirty until the first executeBindings, since
   * hasPendingBindings treats any nonzero value as pending.
   */
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.top_layout, 1);
    viewsWithIds.put(R.id.back_iv, 2);
    viewsWithIds.put(R.id.name_tv, 3);
    viewsWithIds.put(R.id.view, 4);
    viewsWithIds.put(R.id.image_iv, 5);
    viewsWithIds.put(R.id.view2, 6);
    viewsWithIds.put(R.id.bottom_layout, 7);
    viewsWithIds.put(R.id.save_iv, 8);
    viewsWithIds.put(R.id.delete_iv, 9);
  }
  
  public ChatImageBinding(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds)); }
  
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
  public void setHandler(Chat_Item_Image_View Handler) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private ChatImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the superclass parameters: back_iv (slot 2) first, then bottom_layout (7),
    // delete_iv (9) and image_iv (5). The casts throw ClassCastException if the layout's view at a
    // slot has another type.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[7], (ImageView)bindings[9], (PhotoView)bindings[5], (TextView)bindings[3], (ImageView)bindings[8], (ConstraintLayout)bindings[1], (View)bindings[4], (View)bindings[6]);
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
