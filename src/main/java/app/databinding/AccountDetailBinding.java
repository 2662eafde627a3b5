/*
 * Holds direct references to the views of a scrolling layout made of a header, an info block and a
 * long run of icon-and-layout rows, so screen code can read and change them without looking views
 * up. A concrete subclass calls the protected constructor with every view in a fixed positional
 * order. The constructor forwards the first three arguments to ViewDataBinding and keeps only part
 * of the views in final fields. The handler of type AccountViewModel2 arrives through the abstract
 * setHandler, whose body the subclass provides. Every view field is fixed once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

/**
 * Abstract, so it cannot be instantiated itself; a subclass maps the inflated layout's views onto
 * the constructor arguments.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {

    public final TextView headerTitle;

    public final ConstraintLayout headerLayout;

    public final ImageView headerIcon;

    public final ImageView infoIcon;

    public final ConstraintLayout infoLayout;

    public final ConstraintLayout rowLayoutA;

    public final ImageView rowIconA;

    public final TextView rowTextA;

    public final ConstraintLayout rowLayoutB;

    public final ImageView rowIconB;

    public final TextView rowTextB;

    public final ImageView rowIconC;

    public final ConstraintLayout rowLayoutC;

    public final ConstraintLayout rowLayoutD;

    public final ImageView rowIconD;

    public final ConstraintLayout rowLayoutE;

    public final ImageView rowIconE;

    public final ConstraintLayout rowLayoutF;

    public final ImageView rowIconF;

    public final ConstraintLayout rowLayoutG;

    public final ImageView rowIconG;

    public final ConstraintLayout rowLayoutH;

    public final ImageView rowIconH;

    public final ConstraintLayout rowLayoutI;

    public final TextView rowTitleA;

    public final TextView rowTitleB;

    public final TextView rowTitleC;

    public final TextView rowTitleD;

    public final TextView rowTitleE;

    public final ImageView rowIconI;

    public final ConstraintLayout rowLayoutJ;

    public final ImageView rowIconJ;

    public final ConstraintLayout rowLayoutK;

    public final ImageView rowIconK;

    public final ConstraintLayout rowLayoutL;

    public final ImageView rowIconL;

    public final ConstraintLayout rowLayoutM;

    public final ImageView rowIconM;

    public final ConstraintLayout rowLayoutN;

    public final TextView rowTitleF;

    public final ImageView rowIconN;

    public final ImageView rowIconO;

    public final ConstraintLayout rowLayoutO;

    public final ImageView rowIconP;

    public final ConstraintLayout rowLayoutP;

    public final ConstraintLayout rowLayoutQ;

    public final ImageView rowIconQ;

    public final ImageView rowIconR;

    public final ConstraintLayout rowLayoutR;

    public final TextView rowTitleG;

    public final NestedScrollView scrollView;

    /**
     * Nothing in this class assigns it, so it starts null; being protected, a subclass can read or
     * set it.
     */
    protected AccountViewModel2 accountFragment;

    /**
     * Arguments are positional, and many neighbours share a type, such as the runs of ImageView
     * and ConstraintLayout. Swapping two of them still compiles and only shows up as the wrong
     * view behind a field. Eight arguments are never stored and cannot be reached through this
     * object: dividerText, linearLayout31, accessErrorText, textView46, iconImage11, textView48,
     * iconImage26 and textView56.
     */
    protected AccountDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView textView45, ConstraintLayout constraintLayout2,
                                   TextView dividerText, ImageView iconImage,
                                   ImageView separator, ConstraintLayout constraintLayout3,
                                   LinearLayout linearLayout31, ConstraintLayout constraintLayout,
                                   ImageView iconImage2, TextView accessErrorText,
                                   TextView fieldsText, ConstraintLayout constraintLayout7,
                                   ImageView iconImage7, TextView textView46,
                                   TextView textView47,
                                   ImageView iconImage5, ImageView iconImage11,
                                   ConstraintLayout constraintLayout5,
                                   ConstraintLayout constraintLayout16,
                                   ImageView iconImage8, ConstraintLayout constraintLayout17,
                                   ImageView iconImage13, ConstraintLayout constraintLayout18,
                                   ImageView iconImage14, ConstraintLayout constraintLayout19,
                                   ImageView iconImage15, ConstraintLayout constraintLayout20,
                                   ImageView iconImage16, ConstraintLayout constraintLayout21,
                                   TextView numberText, TextView locationText,
                                   TextView certificateText, TextView genuinenessText,
                                   TextView managementText, ImageView iconImage18,
                                   ConstraintLayout constraintLayout11,
                                   ImageView iconImage19, ConstraintLayout constraintLayout22,
                                   ImageView iconImage20, ConstraintLayout constraintLayout23,
                                   ImageView iconImage21, ConstraintLayout constraintLayout24,
                                   ImageView iconImage22, ConstraintLayout constraintLayout25,
                                   TextView textView48, TextView validityText,
                                   ImageView iconImage23, ImageView iconImage24,
                                   ConstraintLayout constraintLayout27,
                                   ImageView iconImage25, ImageView iconImage26,
                                   ConstraintLayout constraintLayout28,
                                   ConstraintLayout constraintLayout29,
                                   ImageView iconImage27, ImageView iconImage28,
                                   ConstraintLayout constraintLayout30, TextView textView56,
                                   TextView usageText, NestedScrollView nestedScrollView) {

        // Java requires the ViewDataBinding constructor to run before any field is assigned. It
        // receives the binding component, the root view and how many observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);

        this.headerTitle = textView45;
        this.headerLayout = constraintLayout2;
        this.headerIcon = iconImage;
        // infoIcon is filled from the argument named separator, not from one of the iconImage
        // arguments, so any change to the argument order must keep this pairing.
        this.infoIcon = separator;
        this.infoLayout = constraintLayout3;
        this.rowLayoutA = constraintLayout;
        this.rowIconA = iconImage2;
        // rowTextA takes fieldsText, the argument right after accessErrorText; both are TextView,
        // so confusing the two would compile.
        this.rowTextA = fieldsText;
        this.rowLayoutB = constraintLayout7;
        this.rowIconB = iconImage7;
        this.rowTextB = textView47;
        this.rowIconC = iconImage5;
        this.rowLayoutC = constraintLayout5;
        this.rowLayoutD = constraintLayout16;
        this.rowIconD = iconImage8;
        this.rowLayoutE = constraintLayout17;
        this.rowIconE = iconImage13;
        this.rowLayoutF = constraintLayout18;
        this.rowIconF = iconImage14;
        this.rowLayoutG = constraintLayout19;
        this.rowIconG = iconImage15;
        this.rowLayoutH = constraintLayout20;
        this.rowIconH = iconImage16;
        this.rowLayoutI = constraintLayout21;
        // rowTitleA to rowTitleE take the five consecutive text arguments numberText,
        // locationText, certificateText, genuinenessText and managementText, in that order.
        this.rowTitleA = numberText;
        this.rowTitleB = locationText;
        this.rowTitleC = certificateText;
        this.rowTitleD = genuinenessText;
        this.rowTitleE = managementText;
        this.rowIconI = iconImage18;
        this.rowLayoutJ = constraintLayout11;
        this.rowIconJ = iconImage19;
        this.rowLayoutK = constraintLayout22;
        this.rowIconK = iconImage20;
        this.rowLayoutL = constraintLayout23;
        this.rowIconL = iconImage21;
        this.rowLayoutM = constraintLayout24;
        this.rowIconM = iconImage22;
        this.rowLayoutN = constraintLayout25;
        // rowTitleF takes validityText; the TextView just before it, textView48, is left unstored.
        this.rowTitleF = validityText;
        this.rowIconN = iconImage23;
        this.rowIconO = iconImage24;
        this.rowLayoutO = constraintLayout27;
        this.rowIconP = iconImage25;
        this.rowLayoutP = constraintLayout28;
        this.rowLayoutQ = constraintLayout29;
        this.rowIconQ = iconImage27;
        this.rowIconR = iconImage28;
        this.rowLayoutR = constraintLayout30;
        // rowTitleG takes usageText rather than the textView56 passed just before it.
        this.rowTitleG = usageText;
        this.scrollView = nestedScrollView;

    }

    /**
     * Abstract; the concrete subclass decides what to do with the handler, and this class neither
     * stores nor calls it.
     */
    public abstract void setHandler(AccountViewModel2 fragment);

}
