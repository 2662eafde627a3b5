/*
 * Holds typed references to the text views and layouts of a profile-card screen so callers reach
 * them without id lookups. A concrete subclass passes 37 views through the protected constructor.
 * The constructor keeps 25 of them in fields, and some fields take a later parameter than the one
 * sharing their name. It declares no abstract setter and no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final TextView titleTv;

    public final ConstraintLayout topLayout;

    public final TextView subTitleTv;

    public final ConstraintLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final TextView thirdTitleTv;

    public final LinearLayout fourthLayout;

    public final TextView fourthTitleTv;

    public final LinearLayout fifthLayout;

    public final ConstraintLayout fifthLayout2;

    public final TextView sixthTv;

    public final TextView seventhTv;

    public final TextView eighthTv;

    public final TextView ninthTv;

    public final TextView tenthTv;

    public final LinearLayout eleventhLayout;

    public final ConstraintLayout twelfthLayout;

    public final TextView thirteenthTv;

    public final TextView fourteenthTv;

    public final TextView fifteenthTv;

    public final LinearLayout sixteenthLayout;

    public final ConstraintLayout seventeenthLayout;

    public final ConstraintLayout eighteenthLayout;

    public final TextView nineteenthTv;

    public final LinearLayout twentiethLayout;

    /**
     * The parameter order is the one subclasses must pass; it differs from the field order below,
     * for example fourthTitleTv comes third among the parameters.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
        , LinearLayout linearLayout8
        , TextView fourthTitleTv
        , ConstraintLayout topLayout
        , TextView subTitleTv
        , ImageView imageView5
        , ConstraintLayout secondLayout
        , LinearLayout thirdLayout
        , TextView thirdTitleTv
        , LinearLayout fourthLayout
        , TextView textView19
        , TextView fourthTitleTv2
        , LinearLayout fifthLayout
        , TextView fifthTitleTv
        , ImageView imageView2
        , ConstraintLayout fifthLayout2
        , TextView sixthTv
        , TextView seventhTv
        , TextView eighthTv
        , TextView ninthTv
        , TextView tenthTv
        , LinearLayout eleventhLayout
        , TextView textView33
        , ConstraintLayout twelfthLayout
        , TextView thirteenthTv
        , TextView fourteenthTv
        , TextView fifteenthTv
        , LinearLayout sixteenthLayout
        , TextView nineteenthTv
        , ImageView imageView6
        , ConstraintLayout seventeenthLayout
        , ImageView imageView24
        , ConstraintLayout eighteenthLayout
        , TextView nineteenthTv2
        , LinearLayout linearLayout7
        , TextView textView52
        , TextView textView53
    ) {
        // The superclass call must come first; it records the binding component, the root and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.topLayout = topLayout;
        this.subTitleTv = subTitleTv;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.thirdTitleTv = thirdTitleTv;
        this.fourthLayout = fourthLayout;
        // fourthTitleTv is filled from the fourthTitleTv2 parameter, the twelfth view argument,
        // not from the third parameter that shares the field's name.
        this.fourthTitleTv = fourthTitleTv2;
        this.fifthLayout = fifthLayout;
        this.fifthLayout2 = fifthLayout2;
        this.sixthTv = sixthTv;
        this.seventhTv = seventhTv;
        this.eighthTv = eighthTv;
        this.ninthTv = ninthTv;
        this.tenthTv = tenthTv;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.thirteenthTv = thirteenthTv;
        this.fourteenthTv = fourteenthTv;
        this.fifteenthTv = fifteenthTv;
        this.sixteenthLayout = sixteenthLayout;
        this.seventeenthLayout = seventeenthLayout;
        this.eighteenthLayout = eighteenthLayout;
        // nineteenthTv takes the nineteenthTv2 parameter, the argument after eighteenthLayout, not
        // the earlier nineteenthTv parameter.
        this.nineteenthTv = nineteenthTv2;
        // twentiethLayout holds the linearLayout7 argument, the third from last.
        this.twentiethLayout = linearLayout7;
    }
}
