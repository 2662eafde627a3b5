/*
 * Builds the binding for the OCR dynamic link layout by mapping the root view tree into a
 * three-slot array and handing the logo views to OcrDynamicLinkBinding. One dirty-flag word,
 * guarded by this object's lock, decides whether a binding pass is pending. The constructor's call
 * to invalidateAll sets that word and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class OcrDynamicLinkBindingImpl extends OcrDynamicLinkBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot 0 is the root. These ids fill slots 1 and 2, so bindings[2] is logoIv and bindings[1]
    // is logoTv, which the constructor passes in the order the superclass expects.
    viewIds.put(R.id.logoTv, 1);
    viewIds.put(R.id.logoIv, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public OcrDynamicLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array size: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
  }
  private OcrDynamicLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is tracked, so onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public void setActivity(@Nullable com.evveren.user.shift.ocr.OCRDynamicLinkActivity Activity) {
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
