/*
 * Gives the summary layout, with its card, certificate, visitor card and speaker views, a
 * ViewDataBinding base type. A subclass must pass the three binding arguments and all thirty-one
 * views in the order the constructor lists them. The constructor hands only the binding component,
 * root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardTxt, TextView awardTxt3, LinearLayout bg, TextView cardID, LinearLayout cardLl,
      TextView certificate, TextView certificate3, LinearLayout certificateLL,
      TextView familyNameFixTxt2, TextView firstNameTxt, TextView gemFrameTxt, TextView gemTxt,
      TextView idTxt, TextView idTxt2, TextView issuingAuthority,
      LinearLayout parent, LinearLayout parent2, ImageView passwordIv,
      ConstraintLayout rectangle2VisitorPasswordCircle, LinearLayout rectangleVisitorPass,
      ImageView speakerImage, ConstraintLayout speakerLayout, Button summaryNext,
      ImageView visitorCard, ConstraintLayout visitorCardConstant, ImageView visitorCardGold,
      ConstraintLayout visitorCardGoldConstant, TextView visitorCardId, TextView visitorCardId3,
      TextView visitorCardId4, View view51) {
    // Only these three values reach the superclass; no view argument is passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
