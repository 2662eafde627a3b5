/*
 * Holds the views of an inflated detail layout in final fields so subclasses and screens can reach
 * them without searching the view tree. A concrete subclass passes the binding component, the root
 * view, its observable-field count and then the views in this constructor's parameter order.
 * ViewDataBinding receives the first three, and each stored view goes into one or two fields. The
 * second block of fields holds the same objects as the first under other names, so a change made
 * through either name reaches the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardDetailBinding extends ViewDataBinding {
    public final ConstraintLayout Top;
    public final ConstraintLayout bottom;
    public final RecyclerView recyclerView;
    public final TextView itemText;
    /**
     * ItemImage and the constructor's lowercase itemImage are separate parameters because Java
     * names are case-sensitive. ItemImage and firstIcon take this one, while ItemImage5 and
     * fifthIcon take the lowercase one.
     */
    public final ImageView ItemImage;
    public final TextView itemText2;
    public final TextView itemText3;
    public final ConstraintLayout Bottomlayout2;
    public final TextView itemText4;
    public final ImageView ItemImage2;
    public final ImageView ItemImage3;
    public final ConstraintLayout Bottomlayout3;
    public final TextView itemText5;
    public final TextView itemText6;
    public final ImageView ItemImage4;
    public final LinearLayout Bottomlayout4;
    public final TextView itemText7;
    public final ConstraintLayout Bottomlayout5;
    public final ConstraintLayout Layout9;
    public final ImageView ItemImage5;
    public final TextView itemText9;
    // Views under the names the screens use.
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout endLayout;
    public final TextView firstLabel;
    public final TextView sixthLabel;
    public final TextView thirdLabel;
    public final TextView sixthIcon;
    public final TextView secondLabel;
    public final TextView seventhLabel;
    public final LinearLayout linearRow;
    public final TextView fifthLabel;
    public final ConstraintLayout bottomRowLayout;
    public final TextView fourthLabel;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView fifthIcon;
    public final ImageView fourthIcon;
    public final ImageView thirdIcon;

    /**
     * Views are matched by position, not by name, so a subclass must pass them in exactly this
     * order. A view of the wrong declared type will not compile, but two views of the same type
     * swapped in place bind silently to each other's fields. Nothing here checks for null, so a
     * null argument stays null in every field that receives it.
     */
    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout Top, ConstraintLayout bottom,
                                TextView textView, RecyclerView recyclerView, TextView itemText, ImageView ItemImage, TextView itemText2, TextView itemText3, ConstraintLayout Bottomlayout,
                                TextView textView2, TextView itemText4, ImageView ItemImage2, ImageView ItemImage3, ConstraintLayout Bottomlayout2, ConstraintLayout Bottomlayout3, TextView itemText5,
                                TextView itemText6, TextView itemText7, ImageView ItemImage4, LinearLayout Bottomlayout4, TextView itemText8, ConstraintLayout Bottomlayout5, LinearLayout Layout8, ConstraintLayout Layout9,
                                TextView textView3, ImageView itemImage, TextView itemText9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Top = Top;
        this.bottom = bottom;
        this.recyclerView = recyclerView;
        this.itemText = itemText;
        this.ItemImage = ItemImage;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.Bottomlayout2 = Bottomlayout;
        this.itemText4 = itemText4;
        this.ItemImage2 = ItemImage2;
        this.ItemImage3 = ItemImage3;
        this.Bottomlayout3 = Bottomlayout3;
        // From here the field numbers do not follow the parameter numbers: itemText5 holds the
        // itemText6 argument, itemText6 holds itemText7 and itemText7 holds itemText8. Read these
        // assignments before relying on a field's number.
        this.itemText5 = itemText6;
        this.itemText6 = itemText7;
        this.ItemImage4 = ItemImage4;
        this.Bottomlayout4 = Bottomlayout4;
        this.itemText7 = itemText8;
        this.Bottomlayout5 = Bottomlayout5;
        this.Layout9 = Layout9;
        this.ItemImage5 = itemImage;
        this.itemText9 = itemText9;

        // Each alias below takes a reference that is already stored above. For example, topLayout
        // and Top are one ConstraintLayout, and seventhLabel and itemText7 are both the itemText8
        // argument.
        this.topLayout = Top;
        this.bottomLayout = bottom;
        this.endLayout = Bottomlayout5;
        this.firstLabel = itemText;
        this.sixthLabel = itemText7;
        this.thirdLabel = itemText3;
        this.sixthIcon = itemText9;
        this.secondLabel = itemText2;
        this.seventhLabel = itemText8;
        this.linearRow = Bottomlayout4;
        this.fifthLabel = itemText6;
        this.bottomRowLayout = Bottomlayout3;
        this.fourthLabel = itemText4;
        this.middleLayout = Bottomlayout;
        this.footerLayout = Layout9;
        this.firstIcon = ItemImage;
        this.secondIcon = ItemImage2;
        this.fifthIcon = itemImage;
        this.fourthIcon = ItemImage4;
        this.thirdIcon = ItemImage3;
    }
}
