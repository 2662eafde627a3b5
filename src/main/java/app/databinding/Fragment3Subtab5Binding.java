/*
 * Stores the eleven views of the search tab as final fields, set once by the protected
 * constructor. Unlike the other bindings here it declares no setter, so it binds no variables and
 * serves only as typed access to its views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the networking search tab bound by SearchRecyclerBinding.
 */
public abstract class Fragment3Subtab5Binding extends ViewDataBinding {
  public final LinearLayout networkLayout;

  public final ConstraintLayout noneLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerview;

  public final ImageView refreshIv;

  public final ConstraintLayout requestLayout;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout searchLayout;

  public final ImageView sendSearchCancelIv;

  public final EditText sendSearchEt;

  public final ImageView sendSearchIcon;

  /**
   * Parameters follow the field order exactly. requestLayout, rootLayout and searchLayout are
   * adjacent ConstraintLayouts, so swapping any two of them compiles but mixes up which view each
   * field holds.
   */
  protected Fragment3Subtab5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout networkLayout,
      ConstraintLayout noneLayout,
      ProgressBar progressBar,
      RecyclerView recyclerview,
      ImageView refreshIv,
      ConstraintLayout requestLayout,
      ConstraintLayout rootLayout,
      ConstraintLayout searchLayout,
      ImageView sendSearchCancelIv,
      EditText sendSearchEt,
      ImageView sendSearchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkLayout = networkLayout;
    this.noneLayout = noneLayout;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.refreshIv = refreshIv;
    this.requestLayout = requestLayout;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.sendSearchCancelIv = sendSearchCancelIv;
    this.sendSearchEt = sendSearchEt;
    this.sendSearchIcon = sendSearchIcon;
  }
}
