/*
 * Holds the image buttons and ConstraintLayout rows of a scrolling layout; in the constructor's
 * argument list most buttons are followed by their layout. A subclass passes every view
 * positionally. The protected constructor forwards the first three arguments to ViewDataBinding
 * and keeps the rest in final fields, except imageButton9 and scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonGridBinding extends ViewDataBinding {

    public final ImageButton buttonA;

    public final ConstraintLayout layoutA;

    public final ImageButton buttonB;

    public final ConstraintLayout layoutB;

    public final ConstraintLayout layoutC;

    public final View divider;

    public final ImageButton buttonC;

    public final ConstraintLayout layoutD;

    public final ImageButton buttonD;

    public final ConstraintLayout layoutE;

    public final ImageButton buttonE;

    public final ConstraintLayout layoutF;

    public final ImageButton buttonF;

    public final ConstraintLayout layoutG;

    public final ConstraintLayout layoutH;

    public final ImageButton buttonG;

    public final ConstraintLayout layoutI;

    public final ImageButton buttonH;

    public final ConstraintLayout layoutJ;

    public final ImageButton buttonI;

    public final ConstraintLayout layoutK;

    /**
     * Eleven layouts are kept but only nine buttons. productionStatusLayout and constraintLayout19
     * have no stored button beside them: imageButton9, before the first, is dropped, and no button
     * precedes the second.
     */
    protected ImageButtonGridBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageButton imageButton2, ConstraintLayout constraintLayout2,
                                     ImageButton imageButton3, ConstraintLayout constraintLayout3,
                                     ImageButton imageButton9,
                                     ConstraintLayout productionStatusLayout,
                                     View divider, ImageButton temperatureButton,
                                     ConstraintLayout temperatureSettingLayout,
                                     ImageButton defectRateButton,
                                     ConstraintLayout defectRateSettingLayout,
                                     ImageButton logButton,
                                     ConstraintLayout logSettingLayout,
                                     ImageButton imageButton10,
                                     ConstraintLayout fileSettingLayout,
                                     ConstraintLayout constraintLayout19,
                                     ImageButton imageButton11,
                                     ConstraintLayout contactSettingLayout,
                                     ScrollView scrollView,
                                     ImageButton imageButton12,
                                     ConstraintLayout siteSetingLayout,
                                     ImageButton notificationButton,
                                     ConstraintLayout notificationSetingLayout) {

        super(bindingComponent, root, localFieldCount);

        this.buttonA = imageButton2;
        this.layoutA = constraintLayout2;
        this.buttonB = imageButton3;
        this.layoutB = constraintLayout3;
        // layoutC takes productionStatusLayout; the imageButton9 passed right before it has no
        // field.
        this.layoutC = productionStatusLayout;
        this.divider = divider;
        // From here the letters run in argument order. buttonC and layoutD take the temperature
        // pair, buttonD and layoutE the defect rate pair, and buttonE and layoutF the log pair, so
        // a button's letter is one behind its layout's.
        this.buttonC = temperatureButton;
        this.layoutD = temperatureSettingLayout;
        this.buttonD = defectRateButton;
        this.layoutE = defectRateSettingLayout;
        this.buttonE = logButton;
        this.layoutF = logSettingLayout;
        this.buttonF = imageButton10;
        this.layoutG = fileSettingLayout;
        // layoutH takes constraintLayout19, which breaks the pairing: buttonG then goes with
        // layoutI, not layoutH.
        this.layoutH = constraintLayout19;
        this.buttonG = imageButton11;
        this.layoutI = contactSettingLayout;
        // buttonH takes imageButton12, which is passed after scrollView; scrollView itself is not
        // stored.
        this.buttonH = imageButton12;
        this.layoutJ = siteSetingLayout;
        this.buttonI = notificationButton;
        this.layoutK = notificationSetingLayout;

    }

}
