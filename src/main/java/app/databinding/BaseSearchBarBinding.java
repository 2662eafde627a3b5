/*
 * Holds the five views of the search layout as public final fields set once by the constructor,
 * and declares setActivity for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the certified-company search screen bound by SearchBarBinding.
 */
public abstract class BaseSearchBarBinding extends ViewDataBinding {
  public final RecyclerView resultList;

  public final ImageView clearButton;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final ImageView backButton;

  /**
   * Three arguments are ImageView (clearButton, searchIcon, backButton), so misordering them
   * compiles but binds the wrong view.
   */
  protected BaseSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList,
      ImageView clearButton,
      EditText searchInput,
      ImageView searchIcon,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.backButton = backButton;
  }

  /**
   * Left to the subclass; nothing here keeps the activity.
   */
  public abstract void setActivity(com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity activity);
}
