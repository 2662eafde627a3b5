/*
 * Declares typed access to an icon, a submit button, four text input fields, a hint text and one
 * TextInputLayout of an inflated form. It also declares bindModel, through which a subclass
 * attaches an AccountViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.AccountViewModel;

public abstract class FormInputBinding extends ViewDataBinding {

    public final android.widget.Button btnSubmit;
    public final com.google.android.material.textfield.TextInputEditText etFirst;
    public final com.google.android.material.textfield.TextInputEditText etFourth;
    public final com.google.android.material.textfield.TextInputEditText etSecond;
    public final com.google.android.material.textfield.TextInputEditText etThird;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvHint;
  
    /**
     * Views are passed by position in layout order, with each edit text next to its
     * TextInputLayout. Of those containers, only the one passed as inputLayout gets a field.
     * etFirst to etFourth have the same type, so passing them out of order still compiles.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.Button btnSubmit, com.google.android.material.textfield.TextInputEditText etFirst
        , com.google.android.material.textfield.TextInputLayout inputLayout1, com.google.android.material.textfield.TextInputEditText etSecond, com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.textfield.TextInputEditText etThird, com.google.android.material.textfield.TextInputLayout inputLayout2, com.google.android.material.textfield.TextInputEditText etFourth
        , com.google.android.material.textfield.TextInputLayout inputLayout3, android.widget.TextView tvHint, android.widget.LinearLayout inputLayout4
        , android.widget.TextView tvTextBlack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon ;
        this.btnSubmit = btnSubmit ;
        this.etFirst = etFirst ;
        this.etSecond = etSecond ;
        this.inputLayout = inputLayout ;
        this.etThird = etThird ;
        this.etFourth = etFourth ;
        this.tvHint = tvHint ;
    }

    /**
     * This is only the declared contract. How the model's data reaches the views, and what happens
     * for a null model, depends on the subclass that implements it.
     */
    public abstract void bindModel(AccountViewModel model);
}
