/*
 * Holds the views of an editing layout (three edit boxes, two images, an autocomplete box, a list
 * and three ConstraintLayout containers) for a concrete subclass that passes them through the
 * protected constructor. Each edit box, both images and one label can be reached under two field
 * names that refer to the same view object, so text or visibility set through one name shows
 * through the other. The fragment reaches the subclass through setCareerEditFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_CareerEdit;

public abstract class CareerEditBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFirst;
    public final TextView textFirst;
    public final ImageView imageView;
    public final TextView textView2;
    public final ImageView imageView2;
    public final AutoCompleteTextView autoCompleteTextView;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final EditText editText1;
    public final EditText editText2;
    // Views under the names the screens use.
    public final android.widget.EditText editTextFirst;
    public final android.widget.EditText editTextSecond;
    public final android.widget.EditText editTextThird;
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.TextView textSecond;

    /**
     * Arguments are matched by position: editText, editText1 and editText2 are all EditText, so a
     * call in another order compiles but puts the first, second and third edit-box names on
     * different boxes.
     */
    protected CareerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView spare
        , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
        , android.widget.TextView textFirst
        , android.widget.ImageView imageView
        , android.widget.TextView textView2
        , android.widget.ImageView imageView2
        , android.widget.AutoCompleteTextView autoCompleteTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout spareLayout
        , android.widget.EditText editText
        , androidx.constraintlayout.widget.ConstraintLayout layoutSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutThird
        , android.widget.EditText editText1
        , android.widget.TextView spare2
        , android.widget.ProgressBar progressBar
        , android.widget.EditText editText2
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout2
        , android.view.View viewSpare
        , android.widget.TextView textSpare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.textFirst = textFirst;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.autoCompleteTextView = autoCompleteTextView;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.editText1 = editText1;
        this.editText2 = editText2;

        // Second names: editTextFirst, editTextSecond and editTextThird are the same objects as
        // editText, editText1 and editText2, and imageFirst, imageSecond and textSecond repeat
        // imageView, imageView2 and textView2. Every field is final, so each pair stays identical
        // for the binding's lifetime.
        this.editTextFirst = editText;
        this.editTextSecond = editText1;
        this.editTextThird = editText2;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.textSecond = textView2;
    }
    /**
     * Subclasses must implement this to accept the fragment instance; this abstract class keeps no
     * reference to it.
     */
    public abstract void setCareerEditFragment(Fragment_5_CareerEdit careerEditFragment);

}
