/*
 * Holds typed references to a request form: a back image, a message input, three radio options
 * inside a radio group, an error text, a send button and a vertical web view adapter. It declares
 * bindActivity for a subclass to connect a Request_Activity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.request.Request_Activity;

public abstract class RequestActivityBinding extends ViewDataBinding {
  public final ImageView backView;

  public final LinearLayout formLayout;

  public final EditText messageInput;

  public final TextView labelText;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public final RadioGroup optionGroup;

  public final TextView errorText;

  public final Button sendButton;

  public final WebView_Vertical_Adapter listAdapter;

  /**
   * Arguments are matched by position, and fields take names unlike their arguments; for example,
   * backView is caiWebView, messageInput is dRV and sendButton is unInbtn.
   */
  protected RequestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caiWebView, LinearLayout cawvWebViewDRV, EditText dRV, ConstraintLayout innerCL,
      TextView itemTypeSelected, ImageView noImgIv, RadioButton rb, RadioButton rb2, RadioButton rb3,
      RadioGroup rg, TextView tvReqSelOpt, Button unInbtn, ImageView vDetailSIv, ConstraintLayout vDetailsCL,
      WebView_Vertical_Adapter wvAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = caiWebView;
    this.formLayout = cawvWebViewDRV;
    this.messageInput = dRV;
    this.labelText = itemTypeSelected;
    // The three options are stored in argument order (rb, rb2, rb3), and optionGroup holds the
    // RadioGroup rg.
    this.optionOne = rb;
    this.optionTwo = rb2;
    this.optionThree = rb3;
    this.optionGroup = rg;
    // errorText holds the tvReqSelOpt view.
    this.errorText = tvReqSelOpt;
    this.sendButton = unInbtn;
    this.listAdapter = wvAdapter;
  }

  public abstract void bindActivity(Request_Activity requestActivity);
}
