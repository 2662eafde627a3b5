/*
 * Holds the views of a searchable list: a RecyclerView, a search field, retry and clear controls,
 * an empty-state text and icon, and a progress bar. Each is also stored under a search-oriented
 * alias; statusDot and progressRowLayout are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final EditText searchEdit;
  // Views under the names the screens use.
  public final ImageView clearBtn;
  public final ProgressBar loadingView;
  public final TextView noResultTv;
  public final LinearLayout noResultView;
  public final Button searchBtn;
  public final EditText searchEt;
  public final RecyclerView searchRv;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView emptyText, ProgressBar progressBar,
      RecyclerView recyclerView, Button retryButton, ImageView emptyIcon, EditText searchEdit,
      ImageView statusDot, ConstraintLayout progressRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.emptyIcon = emptyIcon;
    this.searchEdit = searchEdit;
    // Aliases point at the same objects as the base fields: clearBtn is emptyIcon, searchBtn is
    // retryButton and noResultView is rootLayout, so hiding noResultView hides the whole
    // rootLayout view.
    this.clearBtn = emptyIcon;
    this.loadingView = progressBar;
    this.noResultTv = emptyText;
    this.noResultView = rootLayout;
    this.searchBtn = retryButton;
    this.searchEt = searchEdit;
    this.searchRv = recyclerView;
  }
}
