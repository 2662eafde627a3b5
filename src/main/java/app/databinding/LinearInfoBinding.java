/*
 * Holds the views of a vertical information panel: linear rows, labels and two icons. A subclass
 * passes them by position, and each stored view ends up in two final fields, one with a
 * layout-style name and one alias from the second block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearInfoBinding extends ViewDataBinding {
    public final LinearLayout TopLayout;
    public final TextView TitleDesc;
    public final ImageView Logo;
    public final TextView Desc1;
    public final TextView Desc2;
    public final LinearLayout Layout1;
    public final ImageView Logo2;
    public final LinearLayout Layout3;
    public final LinearLayout Layout4;
    public final TextView Desc5;
    public final LinearLayout Layout5;
    public final TextView Desc7;
    public final TextView Desc3;
    public final TextView Desc4;
    public final LinearLayout Layout2;
    public final TextView Desc6;
    // Views under the names the screens use.
    public final TextView sixthLabel;
    public final LinearLayout fifthLinear;
    public final TextView fifthLabel;
    public final LinearLayout secondLinear;
    public final ImageView secondIcon;
    public final TextView fourthLabel;
    public final LinearLayout firstLinear;
    public final ImageView iconImage;
    public final TextView seventhLabel;
    public final LinearLayout thirdLinear;
    public final TextView titleText;
    public final LinearLayout topLinear;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final LinearLayout fourthLinear;

    protected LinearInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout TopLayout, TextView TitleDesc, ImageView Logo, TextView Desc1, TextView Desc2,
                                LinearLayout Layout1, TextView Desc3, TextView Desc4, ImageView Logo2, LinearLayout Layout2, TextView Desc5, LinearLayout Layout3, TextView Desc6,
                                LinearLayout Layout4, TextView Desc7, TextView Desc8, TextView Desc9, LinearLayout Layout5, TextView Desc10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TopLayout = TopLayout;
        this.TitleDesc = TitleDesc;
        this.Logo = Logo;
        this.Desc1 = Desc1;
        this.Desc2 = Desc2;
        this.Layout1 = Layout1;
        this.Logo2 = Logo2;
        // From here the field names do not match the arguments: Layout3 holds the Layout2
        // argument, Layout2 holds Layout5, Desc5 holds Desc6, Desc3 holds Desc8 and Desc4 holds
        // Desc9.
        this.Layout3 = Layout2;
        this.Layout4 = Layout3;
        this.Desc5 = Desc6;
        this.Layout5 = Layout4;
        this.Desc7 = Desc7;
        this.Desc3 = Desc8;
        this.Desc4 = Desc9;
        this.Layout2 = Layout5;
        this.Desc6 = Desc10;
        // Aliases follow the arguments, not the fields. For example, secondLinear is the Layout2
        // argument and therefore the field Layout3, and fifthLabel is the Desc8 argument and
        // therefore the field Desc3.
        this.sixthLabel = Desc9;
        this.fifthLinear = Layout5;
        this.fifthLabel = Desc8;
        this.secondLinear = Layout2;
        this.secondIcon = Logo2;
        this.fourthLabel = Desc7;
        this.firstLinear = Layout1;
        this.iconImage = Logo;
        this.seventhLabel = Desc10;
        this.thirdLinear = Layout3;
        this.titleText = TitleDesc;
        this.topLinear = TopLayout;
        this.firstLabel = Desc1;
        this.secondLabel = Desc2;
        this.thirdLabel = Desc6;
        this.fourthLinear = Layout4;
    }
}
