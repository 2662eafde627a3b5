/*
 * Exposes the views of a repeat-option screen: a title, three radio buttons, several row layouts,
 * a shadow view, and cancel and save buttons. The constructor stores views under primary names and
 * again under alias names. Several primary fields take a parameter whose name differs from their
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleRepeatBinding extends ViewDataBinding {
    // views
    public final Button cancelBtn;
    public final LinearLayout headerLayout;
    public final LinearLayout weekLayout;
    public final LinearLayout yearLayout;
    public final ConstraintLayout repeatLayout;
    public final RadioButton noneRb;
    public final RadioButton monthRb;
    public final RadioButton yearRb;
    public final TextView titleTv;
    public final View shadowView;
    public final Button saveBtn;
    // Views under the names the screens use.
    public final TextView titleText;
    public final LinearLayout firstCardLayout;
    public final LinearLayout secondCardLayout;
    public final LinearLayout thirdCardLayout;
    public final LinearLayout optionsLayout;
    public final View emptyLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * The mappings cross parameter names. repeatLayout is dayLayout. headerLayout and
     * thirdCardLayout are dayText. weekLayout and secondCardLayout are typeLayout1. titleTv holds
     * the TextView passed as typeWeekLayout, while titleText holds the one passed as titleTv.
     * yearLayout and firstCardLayout are weekText, and optionsLayout is weekLayout. confirmButton
     * is cancelBtn and cancelButton is saveBtn. The radios follow parameter order: firstRadio day,
     * secondRadio month, thirdRadio year. emptyLayout is topShadow2, and shadowView is topShadow.
     */
    protected ScheduleRepeatBinding(Object bindingComponent, View root, int localFieldCount
            , Button cancelBtn
            , ConstraintLayout dayLayout
            , LinearLayout dayText
            , LinearLayout dayWeekLayout
            , Button saveBtn
            , ConstraintLayout typeLayout
            , LinearLayout typeLayout1
            , TextView typeWeekLayout
            , LinearLayout weekLayout
            , LinearLayout weekText
            , RadioButton day
            , RadioButton month
            , RadioButton year
            , TextView titleTv
            , LinearLayout toolbarLayout
            , View topShadow
            , View topShadow2) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.repeatLayout = dayLayout;
        this.headerLayout = dayText;
        this.saveBtn = saveBtn;
        this.weekLayout = typeLayout1;
        this.titleTv = typeWeekLayout;
        this.yearLayout = weekText;
        this.noneRb = day;
        this.monthRb = month;
        this.yearRb = year;
        this.shadowView = topShadow;
        this.titleText = titleTv;
        this.firstCardLayout = weekText;
        this.secondCardLayout = typeLayout1;
        this.thirdCardLayout = dayText;
        this.optionsLayout = weekLayout;
        this.emptyLayout = topShadow2;
        this.firstRadio = day;
        this.secondRadio = month;
        this.thirdRadio = year;
        this.confirmButton = cancelBtn;
        this.cancelButton = saveBtn;
    }
}
