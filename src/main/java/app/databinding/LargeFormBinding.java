/*
 * Gives one screen access to a long list of views under two sets of names. The first set is
 * positional fields such as cardLayout1 or valueText3; the second is alias fields such as
 * companyName or firstNewsTitle. The constructor stores each argument in its positional field,
 * then points each alias at one of those same objects, so every alias shares its view with a
 * positional field. The aliases group the views into a company block, an intro row of four
 * buttons, a promotion block, a history block and five news slots. Each news slot has a layout, a
 * title, a new-mark icon, an og layout and an og image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that calls the protected constructor with every view
 * in the fixed order.
 */
public abstract class LargeFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout1;
    @NonNull
    public final ImageView cardIcon1;
    @NonNull
    public final ConstraintLayout cardLayout2;
    @NonNull
    public final ImageView cardIcon2;
    @NonNull
    public final ConstraintLayout cardLayout3;
    @NonNull
    public final ImageView cardIcon3;
    @NonNull
    public final ConstraintLayout cardLayout4;
    @NonNull
    public final ImageView cardIcon4;
    @NonNull
    public final ConstraintLayout cardLayout5;
    @NonNull
    public final ImageView cardIcon5;
    @NonNull
    public final ConstraintLayout cardLayout6;
    @NonNull
    public final ImageView cardIcon6;
    @NonNull
    public final ConstraintLayout cardLayout7;
    @NonNull
    public final ConstraintLayout itemLayout1;
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout itemLayout4;
    @NonNull
    public final ConstraintLayout captionLayout2;
    @NonNull
    public final LinearLayout captionLayout;
    @NonNull
    public final ImageView captionIcon1;
    @NonNull
    public final ImageView captionIcon2;
    @NonNull
    public final ConstraintLayout rowLayout4;
    @NonNull
    public final ImageView rowIcon2;
    @NonNull
    public final ConstraintLayout rowLayout5;
    @NonNull
    public final ImageView rowIcon3;
    @NonNull
    public final ConstraintLayout rowLayout6;
    @NonNull
    public final ImageView rowIcon4;
    @NonNull
    public final ConstraintLayout rowLayout7;
    @NonNull
    public final ImageView rowIcon5;
    @NonNull
    public final ConstraintLayout rowLayout9;
    @NonNull
    public final ConstraintLayout rowLayout3;
    @NonNull
    public final LinearLayout rowLayout2;
    @NonNull
    public final LinearLayout rowLayout1;
    @NonNull
    public final ConstraintLayout rowLayout8;
    @NonNull
    public final ConstraintLayout rowLayout10;
    @NonNull
    public final ImageView itemIcon4;
    @NonNull
    public final ImageView itemIcon5;
    @NonNull
    public final ImageView itemIcon3;
    @NonNull
    public final ImageView rowIcon1;
    @NonNull
    public final ImageView rowIcon6;
    @NonNull
    public final ImageView rowIcon7;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    // Views under the names the screens use.
    public final ConstraintLayout companyInfoLayout;
    public final ConstraintLayout emptyLayout;
    public final LinearLayout companyNameLayout;
    public final TextView companyName;
    public final LinearLayout companyContentLayout;
    public final TextView companyContent;
    public final ImageView companyContentNew;
    public final LinearLayout introLayout;
    /**
     * The four intro buttons come from unrelated positional groups (rowLayout3, rowLayout10,
     * cardLayout7, cardLayout1), so their numbering does not follow the positional numbering.
     */
    public final ConstraintLayout firstIntroButton;
    public final ImageView firstIntroNew;
    public final ConstraintLayout secondIntroButton;
    public final ImageView secondIntroNew;
    public final ConstraintLayout thirdIntroButton;
    public final ImageView thirdIntroNew;
    public final ConstraintLayout fourthIntroButton;
    public final ImageView fourthIntroNew;
    public final LinearLayout promotionLayout;
    public final TextView promotionTitle;
    public final ImageView promotionNew;
    public final ConstraintLayout promotionOgLayout;
    public final ImageView promotionOgImage;
    public final LinearLayout historyLayout;
    public final TextView historyContent;
    public final ImageView historyNew;
    public final LinearLayout newsLayout;
    /**
     * Slot N of the news uses cardLayout(N+1) as its layout, cardIcon N as its new mark,
     * rowLayout(N+3) as its og layout and rowIcon(N+1) as its og image. For example, slot 5 uses
     * cardLayout6, cardIcon5, rowLayout8 and rowIcon6.
     */
    public final ConstraintLayout firstNewsLayout;
    /**
     * Titles break that pattern: the first slot takes valueText5, while slots 2 to 5 take
     * valueText(N-1), so the third slot's title is valueText2.
     */
    public final TextView firstNewsTitle;
    public final ImageView firstNewsNew;
    public final ConstraintLayout firstNewsOgLayout;
    public final ImageView firstNewsOgImage;
    public final ConstraintLayout secondNewsLayout;
    public final TextView secondNewsTitle;
    public final ImageView secondNewsNew;
    public final ConstraintLayout secondNewsOgLayout;
    public final ImageView secondNewsOgImage;
    public final ConstraintLayout thirdNewsLayout;
    public final TextView thirdNewsTitle;
    public final ImageView thirdNewsNew;
    public final ConstraintLayout thirdNewsOgLayout;
    public final ImageView thirdNewsOgImage;
    public final ConstraintLayout fourthNewsLayout;
    public final TextView fourthNewsTitle;
    public final ImageView fourthNewsNew;
    public final ConstraintLayout fourthNewsOgLayout;
    public final ImageView fourthNewsOgImage;
    public final ConstraintLayout fifthNewsLayout;
    public final TextView fifthNewsTitle;
    public final ImageView fifthNewsNew;
    public final ConstraintLayout fifthNewsOgLayout;
    public final ImageView fifthNewsOgImage;

    /**
     * Takes every view in a fixed order that interleaves the groups (titleText, rowLayout1,
     * subtitleText, itemLayout1, and so on). Many neighbouring arguments share a type, so a wrong
     * order compiles yet silently rewires both the positional field and any alias built from it.
     */
    protected LargeFormBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout rowLayout1, TextView subtitleText, ConstraintLayout itemLayout1, ImageView itemIcon3, ImageView arrowIcon, ConstraintLayout rowLayout3, LinearLayout rowLayout2, TextView labelText1, LinearLayout itemLayout2, ImageView itemIcon4, TextView hintText, TextView labelText2, LinearLayout itemLayout3, ImageView itemIcon5, TextView noteText, ImageView rowIcon1, ImageView markIcon, ConstraintLayout cardLayout1, ImageView cardIcon1, ConstraintLayout cardLayout2, ImageView cardIcon2, ConstraintLayout cardLayout3, ImageView cardIcon3, ConstraintLayout cardLayout4, ImageView cardIcon4, ConstraintLayout cardLayout5, ImageView cardIcon5, ConstraintLayout cardLayout6, TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5, LinearLayout itemLayout4, ImageView rowIcon2, ConstraintLayout rowLayout4, ImageView rowIcon3, ConstraintLayout rowLayout5, ImageView rowIcon4, ConstraintLayout rowLayout6, ImageView rowIcon5, ConstraintLayout rowLayout7, ImageView rowIcon6, ConstraintLayout rowLayout8, TextView rowText, ConstraintLayout rowLayout9, ImageView rowIcon7, ImageView rowArrowIcon, ConstraintLayout rowLayout10, ImageView cardIcon6, ImageView cardArrowIcon, ConstraintLayout cardLayout7, TextView captionText, LinearLayout captionLayout, ImageView captionIcon1, ImageView captionIcon2, ConstraintLayout captionLayout2, TextView footerText1, TextView footerText2) {
        super(bindingComponent, root, localFieldCount);
        // Positional fields are filled first. The alias assignments below read the parameters,
        // which shadow the fields, so the order of the two halves does not change the result.
        this.titleText = titleText;
        this.rowLayout1 = rowLayout1;
        this.itemLayout1 = itemLayout1;
        this.itemIcon3 = itemIcon3;
        this.rowLayout3 = rowLayout3;
        this.rowLayout2 = rowLayout2;
        this.labelText1 = labelText1;
        this.itemLayout2 = itemLayout2;
        this.itemIcon4 = itemIcon4;
        this.labelText2 = labelText2;
        this.itemLayout3 = itemLayout3;
        this.itemIcon5 = itemIcon5;
        this.rowIcon1 = rowIcon1;
        this.cardLayout1 = cardLayout1;
        this.cardIcon1 = cardIcon1;
        this.cardLayout2 = cardLayout2;
        this.cardIcon2 = cardIcon2;
        this.cardLayout3 = cardLayout3;
        this.cardIcon3 = cardIcon3;
        this.cardLayout4 = cardLayout4;
        this.cardIcon4 = cardIcon4;
        this.cardLayout5 = cardLayout5;
        this.cardIcon5 = cardIcon5;
        this.cardLayout6 = cardLayout6;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.itemLayout4 = itemLayout4;
        this.rowIcon2 = rowIcon2;
        this.rowLayout4 = rowLayout4;
        this.rowIcon3 = rowIcon3;
        this.rowLayout5 = rowLayout5;
        this.rowIcon4 = rowIcon4;
        this.rowLayout6 = rowLayout6;
        this.rowIcon5 = rowIcon5;
        this.rowLayout7 = rowLayout7;
        this.rowIcon6 = rowIcon6;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowIcon7 = rowIcon7;
        this.rowLayout10 = rowLayout10;
        this.cardIcon6 = cardIcon6;
        this.cardLayout7 = cardLayout7;
        this.captionText = captionText;
        this.captionLayout = captionLayout;
        this.captionIcon1 = captionIcon1;
        this.captionIcon2 = captionIcon2;
        this.captionLayout2 = captionLayout2;
        // From here each alias is pointed at a view already stored above. For example,
        // companyInfoLayout is the same object as itemLayout1, so hiding one hides the other.
        this.companyInfoLayout = itemLayout1;
        this.emptyLayout = rowLayout9;
        this.companyNameLayout = rowLayout1;
        this.companyName = titleText;
        this.companyContentLayout = itemLayout3;
        this.companyContent = labelText2;
        this.companyContentNew = itemIcon5;
        this.introLayout = rowLayout2;
        // Each intro button is paired with its new-mark icon: button 1 is rowLayout3 with
        // itemIcon3, button 2 is rowLayout10 with rowIcon7, button 3 is cardLayout7 with
        // cardIcon6, and button 4 is cardLayout1 with rowIcon1.
        this.firstIntroButton = rowLayout3;
        this.firstIntroNew = itemIcon3;
        this.secondIntroButton = rowLayout10;
        this.secondIntroNew = rowIcon7;
        this.thirdIntroButton = cardLayout7;
        this.thirdIntroNew = cardIcon6;
        this.fourthIntroButton = cardLayout1;
        this.fourthIntroNew = rowIcon1;
        // The promotion block reuses the caption views; its title is captionText, and its og pair
        // is captionLayout2 with captionIcon2.
        this.promotionLayout = captionLayout;
        this.promotionTitle = captionText;
        this.promotionNew = captionIcon1;
        this.promotionOgLayout = captionLayout2;
        this.promotionOgImage = captionIcon2;
        // History takes the second item group (itemLayout2, labelText1, itemIcon4), while company
        // content above takes the third (itemLayout3, labelText2, itemIcon5); the label numbers do
        // not follow the item numbers.
        this.historyLayout = itemLayout2;
        this.historyContent = labelText1;
        this.historyNew = itemIcon4;
        // newsLayout is itemLayout4, the fourth item group; the five news slots are assigned after
        // it.
        this.newsLayout = itemLayout4;
        this.firstNewsLayout = cardLayout2;
        // valueText5, not valueText1, becomes the first news title; valueText1 goes to the second
        // slot below.
        this.firstNewsTitle = valueText5;
        this.firstNewsNew = cardIcon1;
        this.firstNewsOgLayout = rowLayout4;
        this.firstNewsOgImage = rowIcon2;
        this.secondNewsLayout = cardLayout3;
        this.secondNewsTitle = valueText1;
        this.secondNewsNew = cardIcon2;
        this.secondNewsOgLayout = rowLayout5;
        this.secondNewsOgImage = rowIcon3;
        this.thirdNewsLayout = cardLayout4;
        this.thirdNewsTitle = valueText2;
        this.thirdNewsNew = cardIcon3;
        this.thirdNewsOgLayout = rowLayout6;
        this.thirdNewsOgImage = rowIcon4;
        this.fourthNewsLayout = cardLayout5;
        this.fourthNewsTitle = valueText3;
        this.fourthNewsNew = cardIcon4;
        this.fourthNewsOgLayout = rowLayout7;
        this.fourthNewsOgImage = rowIcon5;
        this.fifthNewsLayout = cardLayout6;
        this.fifthNewsTitle = valueText4;
        this.fifthNewsNew = cardIcon5;
        this.fifthNewsOgLayout = rowLayout8;
        this.fifthNewsOgImage = rowIcon6;
    }
}
