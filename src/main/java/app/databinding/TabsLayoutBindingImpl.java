/*
 * Builds the binding for the tab header layout by mapping the root's view tree into a ten-slot
 * array and passing slots 1 to 9 to TabsLayoutBinding in its argument order. Binding state is one
 * dirty-flag word guarded by this object's lock. invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class TabsLayoutBindingImpl extends TabsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The numbers are slot indexes in the mapBindings array. Slot 0 is the root LinearLayout, so
    // nine ids need 10 slots.
    viewIds.put(R.id.back, 1);
    viewIds.put(R.id.linearLayout2, 2);
    viewIds.put(R.id.tab1, 3);
    viewIds.put(R.id.tab2, 4);
    viewIds.put(R.id.tab1_underline, 5);
    viewIds.put(R.id.tab3_underline, 6);
    viewIds.put(R.id.view, 7);
    viewIds.put(R.id.fragment_container2, 8);
    viewIds.put(R.id.viewPager, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TabsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }
  private TabsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not numeric order. For example,
    // fragment_container2 sits in slot 8 but is the second view argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initializer runs right after the super call and before this line. So a new
    // binding leaves the constructor with dirtyFlags at 0x2, and hasPendingBindings returns true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.preview.PersonalInfoViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // dirtyFlags
  private  long dirtyFlags = 0xffffffffffffffffL;
  public void invalidateAll() {
      synchronized(this) {
        dirtyFlags = 0x2L;
      }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
