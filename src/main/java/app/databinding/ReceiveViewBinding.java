/*
 * Holds the views of a detail screen (buttons, images, many labels, LinearLayout and
 * ConstraintLayout groups, and a WebView_Vertical_Adapter), all set once by a concrete subclass
 * through the protected constructor. Each stored view has exactly one field, named by the ordinal
 * place of its argument. The fragment reaches the subclass through setReceiveView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Receive_View;

public abstract class ReceiveViewBinding extends ViewDataBinding {

    /**
     * Ordinal names such as textFirst to textFourteenth, layoutFirst to layoutTwelfth and
     * imageFirst to imageFourth count argument order, so the ordinal says nothing about the
     * widget's role on screen.
     */
    public final Button button;
    public final ImageView imageFirst;
    public final TextView textFirst;
    public final TextView textSecond;
    public final LinearLayout layoutFirst;
    public final TextView textThird;
    public final LinearLayout layoutSecond;
    public final TextView textFourth;
    public final LinearLayout layoutThird;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final TextView textNinth;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final LinearLayout layoutSixth;
    /**
     * layoutContainer and layoutNinth to layoutEleventh are ConstraintLayout, while the other
     * ordinal layouts are LinearLayout, so the layout names do not share one type.
     */
    public final ConstraintLayout layoutContainer;
    public final LinearLayout layoutSeventh;
    public final LinearLayout layoutEighth;
    public final TextView textTenth;
    public final TextView textEleventh;
    public final Button button2;
    public final ConstraintLayout layoutNinth;
    public final TextView textTwelfth;
    public final ConstraintLayout layoutTenth;
    public final ConstraintLayout layoutEleventh;
    public final TextView textThirteenth;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final Button buttonThird;
    public final TextView textFourteenth;
    public final LinearLayout layoutTwelfth;
    /**
     * The web area uses the custom WebView_Vertical_Adapter type, so only that class or a subclass
     * of it can be passed in; it is the last argument.
     */
    public final WebView_Vertical_Adapter webView;

    /**
     * Forty-eight views follow the three base arguments. Most are TextView, LinearLayout or
     * ImageView, so a call in another order compiles and attaches labels to the wrong fields.
     */
    protected ReceiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.ImageView imageFirst
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView spareText1
        , android.widget.LinearLayout layoutFirst
        , android.widget.TextView textThird
        , android.widget.LinearLayout layoutSecond
        , android.widget.TextView spareText2
        , android.widget.TextView textFourth
        , android.widget.LinearLayout layoutThird
        , android.widget.TextView spareText3
        , android.widget.TextView textFifth
        , android.widget.TextView textSixth
        , android.widget.TextView textSeventh
        , android.widget.TextView textEighth
        , android.widget.TextView textNinth
        , android.widget.TextView spareText4
        , android.widget.LinearLayout layoutFourth
        , android.widget.LinearLayout layoutFifth
        , android.widget.LinearLayout layoutSixth
        , android.widget.ImageView spareImage1
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , android.widget.LinearLayout layoutSeventh
        , android.widget.LinearLayout layoutEighth
        , android.widget.TextView textTenth
        , android.widget.TextView textEleventh
        , android.widget.Button button2
        , android.widget.ImageView spareImage2
        , androidx.constraintlayout.widget.ConstraintLayout layoutNinth
        , android.widget.TextView textTwelfth
        , android.widget.ImageView spareImage3
        , androidx.constraintlayout.widget.ConstraintLayout layoutTenth
        , android.widget.ImageView spareImage4
        , androidx.constraintlayout.widget.ConstraintLayout layoutEleventh
        , android.widget.TextView textThirteenth
        , android.widget.TextView spareText5
        , android.widget.ImageView spareImage5
        , android.widget.ImageView spareImage6
        , android.widget.ImageView spareImage7
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.Button buttonThird
        , android.widget.TextView textFourteenth
        , android.widget.LinearLayout layoutTwelfth
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout
        , com.evveren.user.shift.common.WebView_Vertical_Adapter webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the field list one to one. Adding a view needs a new final field, an
        // argument at the matching position and an assignment here, because Java requires each
        // final field to be set exactly once in the constructor.
        this.button = button;
        this.imageFirst = imageFirst;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.layoutFirst = layoutFirst;
        this.textThird = textThird;
        this.layoutSecond = layoutSecond;
        this.textFourth = textFourth;
        this.layoutThird = layoutThird;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutContainer = layoutContainer;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.button2 = button2;
        this.layoutNinth = layoutNinth;
        this.textTwelfth = textTwelfth;
        this.layoutTenth = layoutTenth;
        this.layoutEleventh = layoutEleventh;
        this.textThirteenth = textThirteenth;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.buttonThird = buttonThird;
        this.textFourteenth = textFourteenth;
        this.layoutTwelfth = layoutTwelfth;
        this.webView = webView;
    }
    /**
     * Subclasses implement this to accept the fragment; this class keeps no reference to it.
     */
    public abstract void setReceiveView(Fragment3_Receive_View receiveView);

}
