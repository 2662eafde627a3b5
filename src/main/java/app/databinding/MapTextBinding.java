/*
 * Holds the views of a map layout (a MapView with text rows, images and containers) for a concrete
 * subclass that passes them through one positional constructor call. Each stored argument keeps
 * its own name, and several of the spare ones are stored again under ordinal names such as
 * textSecond or layoutFourth that refer to the same widgets. Fields and second names are final, so
 * the pairing is fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapTextBinding extends ViewDataBinding {

    public final LinearLayout layoutFirst;
    public final TextView textFirst;
    public final ImageView imageView;
    public final TextView spareTextView1;
    public final TextView spareTextView2;
    public final LinearLayout spareLayout1;
    public final ImageView imageSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout spareLayout2;
    public final TextView textFourth;
    public final LinearLayout spareLayout3;
    public final TextView spareTextView4;
    public final TextView spareTextView5;
    public final TextView spareTextView6;
    /**
     * As with any Google Maps MapView, the owner must forward lifecycle calls to it; this class
     * only holds the reference.
     */
    public final MapView mapView;
    public final ConstraintLayout layoutSixth;
    public final LinearLayout layoutSeventh;
    public final TextView textEighth;
    // Views under the names the screens use.
    public final android.widget.TextView textSeventh;
    public final android.widget.TextView textSixth;
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textSecond;
    public final android.widget.TextView textThird;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.LinearLayout layoutFourth;
    public final android.widget.LinearLayout layoutFifth;

    /**
     * Most arguments are TextView or LinearLayout, so a call in another order still compiles while
     * binding fields to the wrong rows.
     */
    protected MapTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutFirst
        , android.widget.TextView textFirst
        , android.widget.ImageView imageView
        , android.widget.TextView spareTextView1
        , android.widget.TextView spareTextView2
        , android.widget.LinearLayout spareLayout1
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.ImageView imageSecond
        , android.widget.LinearLayout layoutThird
        , android.widget.TextView spareTextView3
        , android.widget.LinearLayout spareLayout2
        , android.widget.TextView textFourth
        , android.widget.LinearLayout spareLayout3
        , android.widget.TextView spareTextView4
        , android.widget.TextView spareTextView5
        , android.widget.TextView spareTextView6
        , com.google.android.gms.maps.MapView mapView
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , android.widget.LinearLayout layoutSeventh
        , android.widget.TextView textEighth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.imageView = imageView;
        this.spareTextView1 = spareTextView1;
        this.spareTextView2 = spareTextView2;
        this.spareLayout1 = spareLayout1;
        this.imageSecond = imageSecond;
        this.layoutThird = layoutThird;
        this.spareLayout2 = spareLayout2;
        this.textFourth = textFourth;
        this.spareLayout3 = spareLayout3;
        this.spareTextView4 = spareTextView4;
        this.spareTextView5 = spareTextView5;
        this.spareTextView6 = spareTextView6;
        this.mapView = mapView;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.textEighth = textEighth;

        // Ordinal second names: textSecond, textThird, textFifth, textSixth and textSeventh are
        // spareTextView1, 2, 4, 5 and 6, and layoutSecond, layoutFourth and layoutFifth are
        // spareLayout1, 2 and 3. textFirst, textFourth and textEighth keep their own arguments, so
        // the ordinal series mixes direct fields with second names.
        this.textSeventh = spareTextView6;
        this.textSixth = spareTextView5;
        this.textFifth = spareTextView4;
        this.textSecond = spareTextView1;
        this.textThird = spareTextView2;
        this.layoutSecond = spareLayout1;
        this.layoutFourth = spareLayout2;
        this.layoutFifth = spareLayout3;
    }
}
