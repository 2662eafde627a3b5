/*
 * Abstract binding base for a scrolling detail layout of numbered sections, labels and dividers
 * around a RecyclerView. The generated subclass passes every layout view to the constructor in
 * layout order, and the constructor stores a chosen subset in final fields. One image view is
 * exposed twice, once as iconImage and once as refreshButton, so both names reach the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final TextView label1;
    @NonNull
    public final View divider1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final TextView label2;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout section3;
    @NonNull
    public final TextView label3;
    @NonNull
    public final View divider3;
    @NonNull
    public final LinearLayout section4;
    @NonNull
    public final TextView label4;
    @NonNull
    public final View divider4;
    @NonNull
    public final LinearLayout section5;
    /**
     * There are two separate ScrollViews, and callers must pick the one that holds the content
     * they scroll.
     */
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout sectionLayout6;
    @NonNull
    public final LinearLayout sectionLayout7;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View bottomDivider;
    // Views under the names the screens use.
    public final ImageView refreshButton;

    /**
     * Argument order must match the generated subclass. Runs of same-typed parameters, such as the
     * five ImageViews after divider1 and the section, label and divider triples, would still
     * compile if shifted and would bind the wrong views.
     */
    protected ScrollDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                                   RecyclerView itemList, TextView headerText, TextView titleText, TextView subtitleText,
                                   LinearLayout section1, TextView label1, View divider1,
                                   ImageView iconImage, ImageView icon2,
                                   ImageView icon3, ImageView linkIcon, ImageView mapIcon,
                                   LinearLayout section2, TextView label2, View divider2,
                                   LinearLayout section3, TextView label3, View divider3,
                                   LinearLayout section4, TextView label4, View divider4,
                                   LinearLayout section5, ScrollView scrollView1, ScrollView scrollView2,
                                   ProgressBar progressBar, ImageView iconImage2, LinearLayout section6,
                                   TextView valueText, LinearLayout section7, TextView footerText,
                                   View bottomDivider) {
        // The superclass constructor runs first; the fields from rootLayout through section5 then
        // take the arguments of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.section1 = section1;
        this.label1 = label1;
        this.divider1 = divider1;
        this.section2 = section2;
        this.label2 = label2;
        this.divider2 = divider2;
        this.section3 = section3;
        this.label3 = label3;
        this.divider3 = divider3;
        this.section4 = section4;
        this.label4 = label4;
        this.divider4 = divider4;
        this.section5 = section5;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
        // iconImage is set from the iconImage2 argument, the image that follows progressBar, not
        // from the iconImage parameter.
        this.iconImage = iconImage2;
        // sectionLayout6 and sectionLayout7 take the section6 and section7 arguments.
        this.sectionLayout6 = section6;
        this.sectionLayout7 = section7;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
        // Same iconImage2 view as iconImage, so a listener or visibility change set through
        // refreshButton also applies to iconImage.
        this.refreshButton = iconImage2;
    }

}
