/*
 * Keeps references to the text, icon and layout views of an information layout, including a Google
 * Maps MapView. A subclass passes twenty-five views positionally. The protected constructor
 * forwards the first three arguments to ViewDataBinding and stores twenty of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapInfoBinding extends ViewDataBinding {

    public final LinearLayout layoutA;

    public final ImageView iconA;

    public final TextView textA;

    public final TextView textB;

    public final ImageView iconB;

    public final TextView textC;

    public final LinearLayout layoutB;

    public final ImageView iconC;

    public final LinearLayout layoutC;

    public final LinearLayout layoutD;

    public final TextView textD;

    public final LinearLayout layoutE;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final MapView mapView;

    public final ConstraintLayout layoutF;

    public final TextView textH;

    public final LinearLayout layoutG;

    public final ImageView iconD;

    /**
     * scrollContentLayout, textView67, noticeText, textView69 and scrollView are not stored. textD
     * is textView68, passed after linearLayout5, even though textView67 and textView69 sit close
     * by.
     */
    protected MapInfoBinding(Object bindingComponent, View root, int localFieldCount,
                             LinearLayout linearLayout4, LinearLayout scrollContentLayout,
                             ImageView iconImage, TextView textView45,
                             TextView textView64, ImageView iconImage2,
                             TextView statusText, LinearLayout linearLayout31,
                             TextView textView67, TextView noticeText,
                             ImageView iconImage3, LinearLayout blacklistLayout,
                             TextView textView69, LinearLayout linearLayout5,
                             TextView textView68, LinearLayout linearLayout6,
                             TextView textView70, TextView textView71,
                             TextView textView72, MapView mapView,
                             ConstraintLayout constraintLayout,
                             TextView policyText, LinearLayout linearLayout7,
                             ScrollView scrollView, ImageView iconImage4) {

        super(bindingComponent, root, localFieldCount);

        this.layoutA = linearLayout4;
        this.iconA = iconImage;
        this.textA = textView45;
        this.textB = textView64;
        this.iconB = iconImage2;
        this.textC = statusText;
        this.layoutB = linearLayout31;
        this.iconC = iconImage3;
        this.layoutC = blacklistLayout;
        this.layoutD = linearLayout5;
        this.textD = textView68;
        this.layoutE = linearLayout6;
        this.textE = textView70;
        this.textF = textView71;
        this.textG = textView72;
        // MapView needs its host to forward lifecycle calls such as onCreate, onResume and
        // onDestroy before it draws a map. This binding only keeps the reference and makes none of
        // those calls.
        this.mapView = mapView;
        this.layoutF = constraintLayout;
        // textH takes policyText, the TextView after the constraintLayout that becomes layoutF.
        this.textH = policyText;
        this.layoutG = linearLayout7;
        // iconD is the last argument, iconImage4; the scrollView just before it is skipped.
        this.iconD = iconImage4;

    }

}
