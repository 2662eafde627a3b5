/*
 * Declares an abstract binding that holds public final references to a form's views: a switch, a
 * radio group with three options, edit texts, a checkbox, a list, a progress bar, layouts and text
 * views. The protected constructor fills every field once from its arguments, and a subclass
 * supplies the views in the constructor's parameter order and implements setHandler to take a
 * Schedule_Add. No state beyond these references is kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Add;

public abstract class ScheduleAddBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor, so a binding's views cannot be swapped
     * later.
     */
    public final SwitchCompat enableSwitch;
    public final RadioButton optionOneRb;
    public final RadioButton optionThreeRb;
    public final RadioButton optionTwoRb;
    public final LinearLayout footerLayout;
    public final EditText startEt;
    public final EditText endEt;
    public final TextView timeTv;
    public final EditText locationEt;
    public final ProgressBar progressBar;
    public final ImageView iconIv;
    public final RadioGroup typeRadioGroup;
    public final RecyclerView listRv;
    public final LinearLayout rowLayout;
    public final EditText nameEt;
    public final EditText amountEt;
    public final EditText noteEt;
    public final CheckBox repeatCb;
    public final TextView headerTv;
    public final TextView saveTv;
    // Views under the names the screens use.
    public final TextView titleTv;


    /**
     * Protected, so only subclasses or classes in app.databinding can call it; the base
     * ViewDataBinding receives the first three arguments.
     */
    protected ScheduleAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerTv, SwitchCompat enableSwitch, TextView editTextView, EditText nameEt, ImageView iconIv, TextView timeTv, EditText noteEt, ConstraintLayout constraintLayout, EditText locationEt, ConstraintLayout constraintLayout2, ProgressBar progressBar, RadioGroup typeRadioGroup, RecyclerView listRv, RadioButton optionOneRb, RadioButton optionTwoRb, RadioButton optionThreeRb, EditText amountEt, LinearLayout rowLayout, CheckBox repeatCb, LinearLayout footerLayout, EditText startEt, ConstraintLayout constraintLayout3, EditText endEt, ConstraintLayout constraintLayout4, TextView saveTv) {
        // The base class takes the binding component, root and local field count; the views are
        // kept only in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters come in the generated order of the layout ids (add_tv, allDaySw, allDayTv, ...,
        // cancel_tv, ..., title_tv): the screen's back text is cancel_tv, its save/edit text add_tv and
        // its title title_tv.
        this.headerTv = timeTv;
        this.enableSwitch = enableSwitch;
        // Most fields take the argument of the same name; the text fields below are the
        // exceptions.
        this.nameEt = nameEt;
        this.iconIv = iconIv;
        this.timeTv = timeTv;
        this.noteEt = noteEt;
        this.locationEt = locationEt;
        this.progressBar = progressBar;
        this.typeRadioGroup = typeRadioGroup;
        this.listRv = listRv;
        this.optionOneRb = optionOneRb;
        this.optionTwoRb = optionTwoRb;
        this.optionThreeRb = optionThreeRb;
        this.amountEt = amountEt;
        this.rowLayout = rowLayout;
        this.repeatCb = repeatCb;
        this.footerLayout = footerLayout;
        this.startEt = startEt;
        this.endEt = endEt;
        // Assignment goes by position, not name: saveTv takes the first argument, passed as
        // headerTv, and titleTv the last, passed as saveTv, matching the id order described above.
        this.saveTv = headerTv;
        this.titleTv = saveTv;
    }
    /**
     * Subclasses decide what to do with the handler; this class stores none.
     */
    public abstract void setHandler(Schedule_Add handler);

}
