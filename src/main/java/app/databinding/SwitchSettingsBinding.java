/*
 * Abstract binding base for a contact sync settings layout with a title, an icon, a list, an
 * empty-state text and a toggle switch. The generated subclass passes the views in layout order,
 * and the constructor stores six of them in final fields. A ContactSyncViewModel reaches the
 * binding only through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactSyncViewModel;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Switch toggleSwitch;

    /**
     * Argument order must match the subclass. titleText, subtitleText and emptyText are all
     * TextViews, so a shift would compile and bind the wrong texts.
     */
    protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleText, ImageView iconImage, TextView subtitleText,
                                    RecyclerView itemList, TextView emptyText, Switch toggleSwitch,
                                    TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Nullable, so null may be passed; the subclass decides how the handler reaches the layout.
     */
    public abstract void setHandler(@Nullable ContactSyncViewModel handler);

}
