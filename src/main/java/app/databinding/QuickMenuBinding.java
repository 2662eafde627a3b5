/*
 * Stores the header icon, two row layouts, sixteen item layouts and two icons of a menu screen as
 * final fields. The protected constructor is fed by a concrete subclass after ViewDataBinding is
 * initialised. It stores each of those views under a positional name such as quickMenuItem5 and
 * again under a second name for its menu action, so both names reach the same view. The activity
 * is attached only through the abstract bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QuickMenuBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem8;
    @NonNull
    public final ImageView quickMenuIcon2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem16;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem3;
    /**
     * Positional fields, one per view argument of the matching name, numbered in the order the
     * constructor receives them.
     */
    public final ImageView headerIcon;
    public final ImageView quickMenuIcon1;
    public final androidx.constraintlayout.widget.ConstraintLayout menuRowLeft;
    public final androidx.constraintlayout.widget.ConstraintLayout menuRowRight;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem1;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem2;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem6;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem7;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem9;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem10;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem11;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem12;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem13;
    public final androidx.constraintlayout.widget.ConstraintLayout quickMenuItem14;
    // Views under the names the screens use.
    public final ImageView backButton;
    public final ImageView companyLogo;
    public final ImageView notificationButton;
    public final ConstraintLayout personalCardButton;
    public final ConstraintLayout companyCardButton;
    public final ConstraintLayout additionalCardButton;
    public final ConstraintLayout promotionCardButton;
    public final ConstraintLayout contactButton;
    public final ConstraintLayout untactButton;
    public final ConstraintLayout ocrButton;
    public final ConstraintLayout friendsMapButton;
    public final ConstraintLayout recommendedButton;
    public final ConstraintLayout searchButton;
    public final ConstraintLayout requestButton;
    public final ConstraintLayout careerButton;
    public final ConstraintLayout scheduleSharingButton;
    public final ConstraintLayout companyChatButton;
    public final ConstraintLayout companyNoticeButton;
    public final ConstraintLayout accountButton;
    public final ConstraintLayout settingsButton;
    public final ConstraintLayout functionExplainButton;

    /**
     * Which view each field gets depends solely on argument position, so a subclass must pass
     * views in exactly this order. Swapping two ConstraintLayout arguments would still compile and
     * would silently exchange menu actions.
     */
    protected QuickMenuBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , ImageView header, ConstraintLayout rowLeft
            , ConstraintLayout rowRight, ConstraintLayout item1
            , ConstraintLayout item2, ConstraintLayout item3
            , ConstraintLayout item4, ConstraintLayout item5
            , ConstraintLayout item6, ConstraintLayout item7
            , ConstraintLayout item8, ConstraintLayout item9
            , ConstraintLayout item10, ConstraintLayout item11
            , ConstraintLayout item12, ConstraintLayout item13
            , ConstraintLayout item14, ConstraintLayout item15
            , ConstraintLayout item16
            , TextView title1, TextView title2, TextView title3
            , TextView title4, TextView title5, TextView title6
            , TextView title7, TextView title8, TextView title9
            , TextView title10, TextView title11, TextView title12
            , TextView title13, TextView title14, TextView title15
            , TextView title16, TextView title17, TextView title18
            , ImageView icon1, ImageView icon2
            , ConstraintLayout constraintLayout, View view) {
        super(component, root, localFieldCount);
        this.headerIcon = header;
        this.menuRowLeft = rowLeft;
        this.menuRowRight = rowRight;
        this.quickMenuItem1 = item1;
        this.quickMenuItem2 = item2;
        this.quickMenuItem3 = item3;
        this.quickMenuItem4 = item4;
        this.quickMenuItem5 = item5;
        this.quickMenuItem6 = item6;
        this.quickMenuItem7 = item7;
        this.quickMenuItem8 = item8;
        this.quickMenuItem9 = item9;
        this.quickMenuItem10 = item10;
        this.quickMenuItem11 = item11;
        this.quickMenuItem12 = item12;
        this.quickMenuItem13 = item13;
        this.quickMenuItem14 = item14;
        this.quickMenuItem15 = item15;
        this.quickMenuItem16 = item16;
        this.quickMenuIcon1 = icon1;
        this.quickMenuIcon2 = icon2;
        // header doubles as backButton, icon2 as companyLogo and icon1 as notificationButton.
        this.backButton = header;
        this.companyLogo = icon2;
        this.notificationButton = icon1;
        // item8 to item16 become personalCardButton through recommendedButton, in order. For
        // example, item12 is both quickMenuItem12 and contactButton.
        this.personalCardButton = item8;
        this.companyCardButton = item9;
        this.additionalCardButton = item10;
        this.promotionCardButton = item11;
        this.contactButton = item12;
        this.untactButton = item13;
        this.ocrButton = item14;
        this.friendsMapButton = item15;
        this.recommendedButton = item16;
        // The two row layouts double as searchButton and requestButton.
        this.searchButton = rowLeft;
        this.requestButton = rowRight;
        // item1 to item7 become careerButton through functionExplainButton, so the action names
        // wrap around: item8 starts the first group above and item1 starts this one.
        this.careerButton = item1;
        this.scheduleSharingButton = item2;
        this.companyChatButton = item3;
        this.companyNoticeButton = item4;
        this.accountButton = item5;
        this.settingsButton = item6;
        this.functionExplainButton = item7;
    }

    /**
     * Implemented by the concrete binding to attach the activity, which may be null.
     */
    public abstract void bindActivity(@Nullable com.evveren.user.shift.mainactivity.fastmenu.QuickMenuActivity activity);
}
