/*
 * Holds the views of a layout built around a RecyclerView with text, image and container rows, set
 * once by a concrete subclass. The constructor routes arguments by position to the names the
 * screens read, so several fields are filled from an argument with a different name. Four pairs of
 * fields refer to the same view: layoutThird and spareLayout, textSeventh and textNinth,
 * textEighth and textTenth, and rootLayout and layoutFirst.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final RecyclerView recyclerView;
    public final TextView textFirst;
    public final ImageView imageFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final ConstraintLayout spareLayout;
    public final TextView textFourth;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ConstraintLayout layoutThird;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final ImageView imageFourth;
    public final LinearLayout layoutFifth;
    public final TextView textNinth;
    public final ConstraintLayout layoutSixth;
    public final ConstraintLayout layoutSeventh;
    public final ImageView imageFifth;
    public final TextView textTenth;
    // Views under the names the screens use.
    public final android.widget.TextView textFifth;
    public final android.widget.TextView textEighth;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFourth;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Twenty-seven view arguments follow the base arguments. Only position links them to fields,
     * and the body shows several arguments landing under a field of another name.
     */
    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , android.widget.TextView spareTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textFirst
        , android.widget.ImageView imageFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout
        , android.widget.TextView spareTextView2
        , android.widget.TextView textFourth
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout2
        , androidx.constraintlayout.widget.ConstraintLayout layoutThird
        , android.widget.TextView spareTextView3
        , android.widget.TextView textSixth
        , android.widget.TextView textSeventh
        , android.widget.ImageView imageFourth
        , android.widget.LinearLayout layoutFifth
        , android.widget.TextView textNinth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , android.widget.LinearLayout spareLayout3
        , androidx.constraintlayout.widget.ConstraintLayout layoutSeventh
        , android.widget.TextView spareTextView15
        , android.widget.ImageView imageFifth
        , android.widget.TextView textTenth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.imageFirst = imageFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        // spareLayout is also stored as layoutThird below, so hiding one hides the other.
        this.spareLayout = spareLayout;
        this.textFourth = textFourth;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        // The names the intro tab uses: layoutThird the hobby row, textSixth the middle school,
        // textSeventh the self-introduction.
        this.layoutThird = spareLayout;
        this.textSixth = textSeventh;
        this.textSeventh = textNinth;
        this.imageFourth = imageFourth;
        this.layoutFifth = layoutFifth;
        // textNinth receives the same argument as textSeventh above, so the two fields are one
        // TextView; text or visibility set through either name shows under both.
        this.textNinth = textNinth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.imageFifth = imageFifth;
        this.textTenth = textTenth;
        // More routed names: textFifth takes the textSixth argument, textEighth repeats textTenth,
        // layoutFourth takes the layoutThird argument, and rootLayout repeats layoutFirst.
        // Renaming a field means following these routes, not the argument names.
        this.textFifth = textSixth;
        this.textEighth = textTenth;
        this.layoutFourth = layoutThird;
        this.rootLayout = layoutFirst;
    }
}
