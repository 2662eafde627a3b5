/*
 * Binding for a notice screen with a back control, a title bar, a divider, a web view and a
 * progress bar; it looks views up by id and sets no values on them. The constructor maps six
 * slots, hands five views to WebViewBinding, keeps the root itself and requests one rebind. That
 * rebind's executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyServiceNotiActivity;

public class CompanyNotiBinding extends WebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  private final ConstraintLayout rootLayout;

  /**
   * 0x2 is the only bit used here and means a full rebind. hasPendingBindings reports it until
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public CompanyNotiBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CompanyNotiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, so onFieldChange has no registrations to
    // answer.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (View) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirtyForRebind();
  }
  public void markDirtyForRebind() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(CompanyServiceNotiActivity activity) {

  }

  @Override
  public void invalidateAll() {
    markDirtyForRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
