/*
 * Binds a screen with a WebView, a QR image, a floating action button and a text view under a root
 * ConstraintLayout, with no layout variables. Four view ids take slots 1–4, and the private
 * constructor passes them to WebViewFabBinding in reverse slot order. The dirty flags that
 * invalidateAll sets and executeBindings clears only answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.ui.MainViewModel;

public class QrCodeBinding3 extends WebViewFabBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewsWithIds;
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.webView, 1);
    viewsWithIds.put(R.id.my_qr_iv, 2);
    viewsWithIds.put(R.id.fab_c_qr, 3);
    viewsWithIds.put(R.id.deliveryTv, 4);
  }
  
  /**
   * 5 slots: the root plus four ids; adding an id to the table means raising this count.
   */
  public QrCodeBinding3(DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds)); }
  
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
  public void setHandler(MainViewModel Handler) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  private QrCodeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reverse order, 4 down to 1, is the superclass parameter order: deliveryTv, fab_c_qr,
    // my_qr_iv, webView.
    super(bindingComponent, root, 0, (TextView)bindings[4], (FloatingActionButton)bindings[3], (ImageView)bindings[2], (WebView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, so the pass that requestRebind schedules sees every view already assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
