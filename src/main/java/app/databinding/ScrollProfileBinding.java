/*
 * Exposes one button of a scrolling layout as a typed field. A subclass passes every view of that
 * layout to the protected constructor, and only btnAction is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollProfileBinding extends ViewDataBinding {

    public final android.widget.Button btnAction;

    /**
     * The 27 view arguments must arrive in the layout's fixed order. Apart from btnAction none are
     * stored, so code that needs the phone, email, fax or other rows must find them through the
     * view tree.
     */
    protected ScrollProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction, android.widget.ImageView ivAvatar, androidx.constraintlayout.widget.ConstraintLayout layoutPhone
        , android.widget.TextView tvPhone, android.widget.ImageView ivPhone, androidx.constraintlayout.widget.ConstraintLayout layoutEmail
        , android.widget.ImageView ivEmail, androidx.constraintlayout.widget.ConstraintLayout layoutAddress, android.widget.TextView tvEmail
        , android.widget.TextView tvAddress, android.widget.ImageView ivAddress, androidx.constraintlayout.widget.ConstraintLayout layoutHomePage
        , android.widget.TextView tvHomePage, android.widget.LinearLayout layoutBody, android.widget.ImageView ivHomePage
        , androidx.constraintlayout.widget.ConstraintLayout layoutFax, android.widget.TextView tvFax, android.widget.ImageView ivFax
        , androidx.constraintlayout.widget.ConstraintLayout layoutTel, android.widget.TextView tvTel, android.widget.ScrollView scrollView
        , android.widget.ImageView ivTel, androidx.constraintlayout.widget.ConstraintLayout layoutCompany, android.widget.TextView tvCompany
        , android.widget.TextView tvName, android.widget.TextView tvDepartment, android.view.View viewBody
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction ;
    }
}
