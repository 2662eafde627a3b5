/*
 * Keeps references to five image views of a layout, with no handler setter and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {


    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final ImageView iconD;

    public final ImageView iconE;

    /**
     * rewardText is not stored, so iconE comes from rewardIcon, the last argument, not from the
     * fifth one.
     */
    protected IconGridBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView safetyIcon, ImageView productivityIcon,
                              ImageView familyIcon, ImageView collaborationIcon,
                              TextView rewardText, ImageView rewardIcon) {

        super(bindingComponent, root, localFieldCount);

        this.iconA = safetyIcon;
        this.iconB = productivityIcon;
        this.iconC = familyIcon;
        this.iconD = collaborationIcon;
        this.iconE = rewardIcon;

    }


}
