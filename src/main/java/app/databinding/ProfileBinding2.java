/*
 * Exposes the views of a profile panel inside a CoordinatorLayout: name, job and company texts,
 * three row layouts and an edit button. It also has a second set of names used by a greeting-style
 * sheet. Each of those names points at a view the panel fields already hold, except sheetLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
    // views
    public final TextView companyTv;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contactLayout;
    public final Button editBtn;
    public final LinearLayout infoLayout;
    public final TextView jobTv;
    public final TextView nameTv;
    public final LinearLayout profileLayout;
    // Views under the names the screens use.
    public final CoordinatorLayout rootLayout;
    public final Button closeButton;
    public final LinearLayout greetingButton1;
    public final LinearLayout greetingButton2;
    public final LinearLayout greetingButton3;
    public final TextView greetingText1;
    public final TextView greetingText2;
    public final TextView greetingText3;
    public final LinearLayout sheetLayout;

    /**
     * The greeting aliases pair up in order. greetingButton1 to 3 are profileLayout, infoLayout
     * and contactLayout, and greetingText1 to 3 are nameTv, jobTv and companyTv. closeButton is
     * editBtn, and rootLayout is coordinatorLayout. sheetLayout is the only alias with no primary
     * field of its own; it takes headerLayout. Setting greetingText1 therefore changes the name
     * text.
     */
    protected ProfileBinding2(Object bindingComponent, View root, int localFieldCount
            , Button editBtn
            , ConstraintLayout shareLayout
            , LinearLayout profileLayout
            , LinearLayout infoLayout
            , LinearLayout contactLayout
            , TextView nameTv
            , TextView jobTv
            , TextView companyTv
            , LinearLayout headerLayout
            , CoordinatorLayout coordinatorLayout
            , TextView etcTv
            , TextView noteTv
            , TextView emailTv) {
        super(bindingComponent, root, localFieldCount);
        this.editBtn = editBtn;
        this.profileLayout = profileLayout;
        this.infoLayout = infoLayout;
        this.contactLayout = contactLayout;
        this.nameTv = nameTv;
        this.jobTv = jobTv;
        this.companyTv = companyTv;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = coordinatorLayout;
        this.closeButton = editBtn;
        this.greetingButton1 = profileLayout;
        this.greetingButton2 = infoLayout;
        this.greetingButton3 = contactLayout;
        this.greetingText1 = nameTv;
        this.greetingText2 = jobTv;
        this.greetingText3 = companyTv;
        this.sheetLayout = headerLayout;
    }
}
