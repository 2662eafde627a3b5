/*
 * Binds a two-view image layout, a PhotoView and a close ImageView under a ConstraintLayout root,
 * to SearchUserImageBinding without binding any values. Views are gathered into a three-slot array
 * by sViewsWithIds and forwarded, cast to their types. The activity setter and the variable setter
 * both leave the binding untouched; only mDirtyFlags changes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.search.SearchUserImageActivity;

public class IntroduceImageBinding extends SearchUserImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.introduceIv, 1);
    sViewsWithIds.put(R.id.closeIv, 2);
  }

  // views
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public IntroduceImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
      // Assigning 2L overwrites the initial -1L; any nonzero value counts as pending.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private IntroduceImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // closeIv at slot 2 comes first and introduceIv at slot 1 second, matching the superclass
    // parameters rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[2]
        , (com.github.chrisbanes.photoview.PhotoView) views[1]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Empty body: the activity passed in is dropped and no rebind is requested.
   */
  @Override
  public void setActivity(SearchUserImageActivity activity) {
  }

  @Override
  public void invalidateAll() {
    markAllDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
