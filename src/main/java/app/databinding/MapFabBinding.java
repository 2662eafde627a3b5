/*
 * Holds the views of a map layout (a MapView, three floating action buttons, and many LinearLayout
 * and TextView rows) for a concrete subclass that supplies them in one positional constructor
 * call. The constructor stores each argument under its positional name, then stores most of them a
 * second time under an ordinal name such as textFirst or layoutNinth, and both names refer to one
 * widget. The view model reaches the subclass through setActivityData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapFabBinding extends ViewDataBinding {

    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final TextView textView;
    public final ImageView imageView;
    public final TextView textView2;
    public final TextView textView3;
    public final LinearLayout layoutFourth;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageSpare;
    public final LinearLayout layoutFifth;
    /**
     * The three floating buttons are declared and passed in the order first, third, second; code
     * that picks a button must go by these names, not by declaration order.
     */
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabThird;
    public final FloatingActionButton fabSecond;
    public final TextView textView6;
    public final LinearLayout layoutSixth;
    public final TextView textView15;
    public final LinearLayout layoutSpare2;
    public final LinearLayout layoutSpare3;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    /**
     * As with any Google Maps MapView, the owner of the screen must forward the lifecycle calls
     * (onCreate, onResume, onPause and so on) to it; this class only holds the reference.
     */
    public final MapView mapView;
    public final LinearLayout layoutEighth;
    public final LinearLayout layoutSixth2;
    public final TextView textView7;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    // Views under the names the screens use.
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textEighth;
    public final android.widget.TextView textFourth;
    public final android.widget.TextView textNinth;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textEleventh;
    public final android.widget.TextView textSixth;
    public final android.widget.TextView textFifteenth;
    public final android.widget.TextView textTenth;
    public final android.widget.LinearLayout layoutTenth;
    public final android.widget.TextView textSeventh;
    public final android.widget.LinearLayout layoutSeventh;
    public final android.widget.TextView textFourteenth;
    public final android.widget.TextView textThirteenth;
    public final android.widget.TextView textTwelfth;
    public final android.widget.LinearLayout layoutNinth;
    public final android.widget.ImageView imageSecond;

    /**
     * Thirty-one views follow the three base arguments. Most are TextView or LinearLayout, so a
     * call in another order compiles and quietly shifts both the positional names and the ordinal
     * names onto other widgets.
     */
    protected MapFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFirst
        , android.widget.LinearLayout layoutSecond
        , android.widget.LinearLayout layoutThird
        , android.widget.TextView textView
        , android.widget.ImageView imageView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.LinearLayout layoutFourth
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.ImageView imageSpare
        , android.widget.LinearLayout layoutFifth
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabFirst
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabThird
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabSecond
        , android.widget.TextView textView6
        , android.widget.LinearLayout layoutSixth
        , android.widget.TextView textView15
        , android.widget.LinearLayout layoutSpare2
        , android.widget.LinearLayout layoutSpare3
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView textView10
        , com.google.android.gms.maps.MapView mapView
        , android.widget.LinearLayout layoutEighth
        , android.widget.LinearLayout layoutSixth2
        , android.widget.TextView textView7
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layoutFourth = layoutFourth;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageSpare = imageSpare;
        this.layoutFifth = layoutFifth;
        this.fabFirst = fabFirst;
        this.fabThird = fabThird;
        this.fabSecond = fabSecond;
        this.textView6 = textView6;
        this.layoutSixth = layoutSixth;
        this.textView15 = textView15;
        this.layoutSpare2 = layoutSpare2;
        this.layoutSpare3 = layoutSpare3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.mapView = mapView;
        this.layoutEighth = layoutEighth;
        this.layoutSixth2 = layoutSixth2;
        this.textView7 = textView7;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        // Ordinal text names do not follow the numeric suffixes one to one. textFirst to textSixth
        // match textView to textView6, and textEighth to textTenth match textView8 to textView10.
        // However, textSeventh is textView15, textEleventh is textView7, textTwelfth to
        // textFourteenth are textView11 to textView13, and textFifteenth is textView14.
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
        this.textEighth = textView8;
        this.textFourth = textView4;
        this.textNinth = textView9;
        this.textFifth = textView5;
        this.textEleventh = textView7;
        this.textSixth = textView6;
        this.textFifteenth = textView14;
        this.textTenth = textView10;
        // Layout and image second names: layoutTenth is layoutSixth2, layoutSeventh is
        // layoutSpare2, layoutNinth is layoutEighth, and imageSecond is imageSpare.
        this.layoutTenth = layoutSixth2;
        this.textSeventh = textView15;
        this.layoutSeventh = layoutSpare2;
        this.textFourteenth = textView13;
        this.textThirteenth = textView12;
        this.textTwelfth = textView11;
        this.layoutNinth = layoutEighth;
        this.imageSecond = imageSpare;
    }
    /**
     * Subclasses implement this to take the MainViewModel; any updating of these views from its
     * data happens in that implementation.
     */
    public abstract void setActivityData(MainViewModel activityData);

}
