/*
 * Base for the history screen's bindings. The protected constructor receives the layout's views in
 * a fixed parameter order, keeps many of them in public final fields, and then stores some of the
 * same objects a second time under other names. Code that reaches the screen through either name
 * gets one and the same view, so dateEt and nameEdit, for example, are the same EditText. The
 * History value lives in the protected history field, and the subclass sets it through setHistory.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.history.History;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  public final CheckBox allCheck;

  public final ConstraintLayout bodyLayout;

  public final ImageView cameraImage;

  public final TextView countText;

  public final EditText memoEdit;

  public final EditText nameEdit;

  public final LinearLayout optionsLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final RadioButton radioFirst;

  public final RadioGroup radioGroup;

  public final RadioButton radioSecond;

  public final RadioButton radioThird;

  public final RadioButton radioFourth;

  public final EditText searchEdit;

  public final CheckBox selectCheck;

  public final LinearLayout bottomLayout;

  public final TextView emptyText;

  public final ConstraintLayout formLayout;

  public final ImageView avatarImage;

  public final ImageView galleryImage;

  public final RecyclerView listView;
  // Views under the names the screens use.
  public final RadioGroup alarmRadioGroup;
  /**
   * backIv is galleryImage itself, not a separate view, and the same holds for each alias, so
   * hiding or resizing the view under one name changes it under the other.
   */
  public final ImageView backIv;
  public final ConstraintLayout alarmLayout;
  public final EditText dateEt;
  public final EditText timeEt;
  public final ConstraintLayout addHistoryLayout;
  public final TextView addHistoryTv;
  public final TextView cancelTv;

  /**
   * Filled only through a subclass's setHistory, and null until then.
   */
  protected History history;

  /**
   * Parameter order is the contract with the subclass. Several neighbours share a type (four
   * RadioButtons, several EditTexts and ConstraintLayouts), so a swap still compiles and puts the
   * wrong view in a field.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, ConstraintLayout bodyLayout, TextView addText, ConstraintLayout rootLayout,
      ImageView cameraImage, ImageView avatarImage, ImageView galleryImage, ImageButton clearButton,
      ImageButton closeButton, CheckBox allCheck, TextView countText, CheckBox selectCheck,
      LinearLayout optionsLayout, ConstraintLayout headerLayout, EditText searchEdit, EditText nameEdit,
      LinearLayout inputLayout, ConstraintLayout memoLayout, ConstraintLayout formLayout,
      RadioButton radioFirst, ProgressBar progressBar, RadioGroup radioGroup, RecyclerView listView,
      TextView emptyText, RadioButton radioSecond, EditText memoEdit, LinearLayout bottomLayout,
      ConstraintLayout searchLayout, TextView titleText, RadioButton radioThird, RadioButton radioFourth,
      View divider) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observables the subclass
    // may register from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.bodyLayout = bodyLayout;
    this.cameraImage = cameraImage;
    this.countText = countText;
    this.memoEdit = memoEdit;
    this.nameEdit = nameEdit;
    this.optionsLayout = optionsLayout;
    this.progressBar = progressBar;
    this.radioFirst = radioFirst;
    this.radioGroup = radioGroup;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.searchEdit = searchEdit;
    this.selectCheck = selectCheck;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
    this.formLayout = formLayout;
    this.avatarImage = avatarImage;
    this.galleryImage = galleryImage;
    this.listView = listView;
    this.rootLayout = rootLayout;
    // History writes the picked time into memoEdit and reads the entry text from searchEdit: the
    // time is the tagged field next to the date (slot 4, whose click opens the time picker), the
    // text is content_et.
    this.alarmRadioGroup = radioGroup;
    this.backIv = galleryImage;
    this.alarmLayout = bodyLayout;
    this.dateEt = nameEdit;
    this.timeEt = memoEdit;
    // addHistoryLayout and rootLayout name one ConstraintLayout, and addHistoryTv and cancelTv are
    // countText and emptyText, so text set through either name shows in the same view.
    this.addHistoryLayout = rootLayout;
    this.addHistoryTv = countText;
    this.cancelTv = emptyText;
  }

  /**
   * Subclasses decide what storing the History triggers; the base class only declares the field.
   */
  public abstract void setHistory(History history);
}
