/*
 * Holds typed references to the views of a company service receive screen, plus a vertical web
 * view adapter, and declares bindActivity for a subclass to connect the screen's activity. The
 * constructor receives every view of the layout by position and stores a chosen subset in final
 * fields, so the references never change after construction. Two extra fields, emailText and
 * mobileNumberText, give second names to views that other fields already hold. Callers reach the
 * views through these fields instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.dynamicactivity.Company_Service_Receive_Activity;

public abstract class CompanyServiceReceiveBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final ConstraintLayout headerLayout;

  public final LinearLayout detailLayout;

  public final TextView detailText;

  public final LinearLayout rowLayout;

  public final TextView rowText;

  public final LinearLayout rowTwoLayout;

  public final TextView rowTwoText;

  public final LinearLayout rowThreeLayout;

  public final ConstraintLayout footerLayout;

  public final TextView noteText;

  public final TextView timeText;

  public final TextView placeText;

  public final TextView nameText;

  public final TextView countText;

  public final LinearLayout actionLayout;

  public final Button confirmButton;

  public final TextView bodyText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView footerText;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * The adapter arrives through the constructor along with the views, so it stays fixed for the
   * life of the binding.
   */
  public final WebView_Vertical_Adapter recyclerAdapter;
  // Views under the names the screens use.
  public final TextView emailText;
  public final TextView mobileNumberText;

  /**
   * Arguments are matched by position, not by name, so a caller must pass each view in exactly
   * this order. Many neighbours share a type (TextView, LinearLayout, ConstraintLayout), so a swap
   * still compiles but wires a field to the wrong view. For example, swapping detailText and
   * detailLabel would put the label view where both detailText and emailText point.
   */
  protected CompanyServiceReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, TextView headerLabel, Button cancelButton, TextView titleText,
      TextView subtitleText, LinearLayout dateLayout, TextView dateLabel, ConstraintLayout statusLayout,
      ConstraintLayout infoLayout, TextView dateText, ImageView headerImage, ConstraintLayout headerLayout,
      LinearLayout detailLayout, TextView detailText, TextView detailLabel, LinearLayout rowLayout,
      LinearLayout rowLabelLayout, TextView rowText, LinearLayout rowTwoLayout, TextView rowLabel,
      TextView rowTwoText, LinearLayout rowThreeLayout, TextView rowTwoLabel, ImageView rowImage,
      ConstraintLayout footerLayout, LinearLayout noteLayout, LinearLayout timeLayout, TextView noteLabel,
      TextView noteText, TextView timeText, TextView placeText, TextView nameText, TextView countText,
      LinearLayout actionLayout, TextView actionLabel, Button confirmButton, RelativeLayout bodyLayout,
      TextView bodyText, TextView bodyLabel, ImageView bodyImage, ConstraintLayout contentLayout,
      ImageView bottomImage, ConstraintLayout bottomLayout, TextView footerText, LinearLayout leftLayout,
      TextView leftLabel, LinearLayout rightLayout, View divider, ConstraintLayout rootLayout,
      WebView_Vertical_Adapter recyclerAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.rowLayout = rowLayout;
    this.rowText = rowText;
    this.rowTwoLayout = rowTwoLayout;
    this.rowTwoText = rowTwoText;
    this.rowThreeLayout = rowThreeLayout;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
    this.timeText = timeText;
    this.placeText = placeText;
    this.nameText = nameText;
    this.countText = countText;
    this.actionLayout = actionLayout;
    this.confirmButton = confirmButton;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.footerText = footerText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerAdapter = recyclerAdapter;
    // emailText is the same object as detailText, and mobileNumberText is the same object as
    // bodyText. Text set through either name shows in the one view, and a change made through one
    // name is visible through the other.
    this.emailText = detailText;
    this.mobileNumberText = bodyText;
  }

  /**
   * A subclass implements this to connect the screen's activity; nothing in this class calls it.
   */
  public abstract void bindActivity(Company_Service_Receive_Activity company_serviceReceiveActivity);
}
