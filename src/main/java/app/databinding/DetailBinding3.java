/*
 * Exposes the views of a contact detail screen. These are a header with a back button and title,
 * and a profile area with name and company. There are contact rows for phone, email, address and
 * fax with a map layout, and text rows for homepage, memo, birth, anniversary, note and etc. A
 * sharing row, a save area with card text, footer texts and a WebView_Vertical_Adapter complete
 * the set. The constructor stores each view under the field with the same parameter name, and it
 * has no alias fields, so each field holds a distinct view.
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

public abstract class DetailBinding3 extends ViewDataBinding {
    // views
    public final TextView addressTv;
    public final LinearLayout addressLayout;
    public final TextView anniversaryTv;
    public final TextView birthTv;
    public final Button backBtn;
    public final TextView cardTv;
    public final ConstraintLayout cardLayout;
    public final TextView companyTv;
    public final LinearLayout contactLayout;
    public final ConstraintLayout profileLayout;
    public final TextView emailTv;
    public final LinearLayout emailLayout;
    public final TextView etcTv;
    public final LinearLayout headerLayout;
    public final TextView faxTv;
    public final TextView footerNoteTv;
    public final TextView footerTextTv;
    public final LinearLayout footerTextLayout;
    public final TextView footerTv;
    public final LinearLayout footerLayout;
    public final TextView homepageTv;
    public final ConstraintLayout mapLayout;
    public final TextView memoTv;
    public final RelativeLayout profileViewLayout;
    public final TextView nameTv;
    public final TextView noteTv;
    public final TextView phoneTv;
    public final ConstraintLayout saveLayout;
    public final Button shareBtn;
    public final TextView shareTv;
    public final LinearLayout sharingLayout;
    public final TextView titleTv;
    public final WebView_Vertical_Adapter webViewAdapter;

    /**
     * Takes 45 views in layout order, which differs from the alphabetical-looking field
     * declarations. TextView makes up 20 of the parameters, so a caller that swaps two of them
     * still compiles but binds text to the wrong widget. The three ConstraintLayout parameters
     * profileLayout, mapLayout and cardLayout can be swapped the same way.
     */
    protected DetailBinding3(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout profileViewLayout
            , TextView titleTv
            , Button backBtn
            , TextView nameTv
            , LinearLayout calenderLayout
            , TextView companyTv
            , LinearLayout rootLayout
            , ConstraintLayout instantShiftBtn
            , ImageView instantShiftLottie
            , ConstraintLayout profileLayout
            , LinearLayout headerLayout
            , LinearLayout contactLayout
            , TextView phoneTv
            , LinearLayout emailLayout
            , TextView emailTv
            , TextView addressTv
            , LinearLayout addressLayout
            , TextView faxTv
            , ImageView emailIv
            , ConstraintLayout mapLayout
            , LinearLayout etcLayout
            , TextView homepageTv
            , TextView memoTv
            , TextView birthTv
            , TextView anniversaryTv
            , TextView noteTv
            , TextView etcTv
            , LinearLayout sharingLayout
            , TextView shareTv
            , Button shareBtn
            , ImageView shiftLottie
            , ConstraintLayout saveLayout
            , ImageView qrIv
            , ConstraintLayout cardLayout
            , TextView cardTv
            , LinearLayout footerLayout
            , TextView footerTv
            , TextView footerNoteTv
            , TextView srsIdTv
            , LinearLayout footerTextLayout
            , TextView urlTv
            , TextView footerTextTv
            , View horizontalDivider
            , ConstraintLayout toolbarLayout
            , WebView_Vertical_Adapter webViewAdapter) {
        // localFieldCount passes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.profileViewLayout = profileViewLayout;
        this.titleTv = titleTv;
        this.backBtn = backBtn;
        this.nameTv = nameTv;
        this.companyTv = companyTv;
        this.profileLayout = profileLayout;
        this.headerLayout = headerLayout;
        this.contactLayout = contactLayout;
        this.phoneTv = phoneTv;
        this.emailLayout = emailLayout;
        this.emailTv = emailTv;
        this.addressTv = addressTv;
        this.addressLayout = addressLayout;
        this.faxTv = faxTv;
        this.mapLayout = mapLayout;
        this.homepageTv = homepageTv;
        this.memoTv = memoTv;
        this.birthTv = birthTv;
        this.anniversaryTv = anniversaryTv;
        this.noteTv = noteTv;
        this.etcTv = etcTv;
        this.sharingLayout = sharingLayout;
        this.shareTv = shareTv;
        this.shareBtn = shareBtn;
        this.saveLayout = saveLayout;
        this.cardLayout = cardLayout;
        this.cardTv = cardTv;
        this.footerLayout = footerLayout;
        this.footerTv = footerTv;
        this.footerNoteTv = footerNoteTv;
        this.footerTextLayout = footerTextLayout;
        this.footerTextTv = footerTextTv;
        // webViewAdapter is the one field typed with an app class (WebView_Vertical_Adapter)
        // rather than a platform or library widget.
        this.webViewAdapter = webViewAdapter;
    }
}
