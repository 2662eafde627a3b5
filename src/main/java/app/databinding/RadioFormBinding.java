/*
 * Holds the views of a form screen: edit fields, icons, a RadioGroup with its RadioButtons, a
 * RecyclerView, a progress bar and a floating action button. A subclass passes the views by
 * position. Apart from formLinear, each view is kept under a single field name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RadioFormBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final EditText editText3;
    public final TextView binding2;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final ImageView icon;
    public final EditText sgb_edit;
    public final EditText permit_journey;
    public final LinearLayout TopLayout;
    public final ImageView call_call_icon;
    public final LinearLayout binding;
    public final LinearLayout edit_linear;
    public final RadioButton Radio1;
    public final RadioButton Radio3;
    public final RadioButton radio2;
    public final TextView tab1;
    public final ProgressBar progress_bar;
    public final RadioGroup radio;
    public final ImageView share_case_icon;
    public final RadioButton radio5;
    public final RadioButton radio6;
    // Views under the names the screens use.
    public final LinearLayout formLinear;

    /**
     * Five RadioButton parameters appear among the other views, and radio3 and radio1 come before
     * radio1's own slot. Keep this exact order when calling the constructor.
     */
    protected RadioFormBinding(Object _bindingComponent, View _root, int localFieldCount, FloatingActionButton fab, EditText editText3,
                               ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView binding2, TextView title,
                               RecyclerView recyclerView, ImageView icon, EditText sgb_edit, ImageView sgb_icon,
                               EditText permit_journey, LinearLayout TopLayout, ImageView call_call_icon, LinearLayout binding, LinearLayout edit_linear, TextView tab1,
                               RadioButton radio3, RadioButton radio1, RadioButton radio2, TextView textView, ProgressBar progress_bar,
                               RadioGroup radio, ImageView share_case_icon, RadioButton radio5, RadioButton radio6) {
        super(_bindingComponent, _root, localFieldCount);
        this.fab = fab;
        this.editText3 = editText3;
        this.binding2 = binding2;
        this.title = title;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.sgb_edit = sgb_edit;
        this.permit_journey = permit_journey;
        this.TopLayout = TopLayout;
        // Radio1 receives the radio3 argument and Radio3 receives radio1, while radio2, radio5 and
        // radio6 keep their matching names. Code that reads Radio1 therefore gets the button
        // passed in the radio3 position.
        this.Radio1 = radio3;
        this.radio2 = radio2;
        this.radio6 = radio6;
        // tab1 is set from the argument textView, not from the parameter named tab1.
        this.tab1 = textView;
        this.progress_bar = progress_bar;
        this.radio = radio;
        this.share_case_icon = share_case_icon;
        this.Radio3 = radio1;
        this.radio5 = radio5;
        this.call_call_icon = call_call_icon;
        this.binding = binding;
        this.edit_linear = edit_linear;
        // formLinear is the only alias here; it is the same LinearLayout as TopLayout.
        this.formLinear = TopLayout;
    }
}
