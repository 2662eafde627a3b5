/*
 * Holds the views of a settings screen: twelve SwitchMaterial toggles, several clickable
 * ConstraintLayout rows, a LinearLayout section, labels and icons. A subclass passes the views by
 * position. The constructor stores the kept views under layout-style names and again under aliases
 * that name each view's purpose. setModel hands the concrete binding a ReleaseViewModel. This
 * class keeps no field for the model, so storing it is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contact.ReleaseViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
    public final ImageView Logo;
    public final SwitchMaterial Setting;
    public final ConstraintLayout TopLayout;
    public final ConstraintLayout bg1;
    public final SwitchMaterial Setting2;
    public final LinearLayout BackgroundLayout;
    public final ConstraintLayout listitemlayout3;
    public final TextView Desc1;
    public final TextView Desc2;
    public final ImageView Logo2;
    public final ConstraintLayout bg2;
    public final SwitchMaterial Setting3;
    public final SwitchMaterial Setting4;
    public final SwitchMaterial Setting5;
    public final SwitchMaterial Setting6;
    public final SwitchMaterial Setting7;
    public final ConstraintLayout listitemlayout1;
    public final SwitchMaterial Setting8;
    public final SwitchMaterial Setting9;
    public final SwitchMaterial Setting10;
    public final SwitchMaterial Setting11;
    public final SwitchMaterial Setting12;
    public final ConstraintLayout FootLayout;
    // Views under the names the screens use.
    public final ImageView accountProviderIcon;
    public final TextView accountText;
    public final ImageView backButton;
    public final SwitchMaterial birthSwitch;
    public final ConstraintLayout contactSendOutButton;
    public final SwitchMaterial contactsShiftUsersSwitch;
    public final LinearLayout friendSettingsLayout;
    public final ConstraintLayout languageButton;
    public final TextView languageText;
    public final SwitchMaterial myFriendSwitch;
    public final SwitchMaterial myInfoSwitch;
    public final SwitchMaterial nightSwitch;
    public final SwitchMaterial ocrSendMessageSwitch;
    public final SwitchMaterial otherSwitch;
    public final ConstraintLayout passwordChangeButton;
    public final ConstraintLayout permissionButton;
    public final SwitchMaterial phoneSwitch;
    public final SwitchMaterial pushSwitch;
    public final SwitchMaterial receiveNotificationSwitch;
    public final SwitchMaterial recommendSwitch;
    public final ConstraintLayout serviceOutButton;
    public final ConstraintLayout signOutButton;
    public final SwitchMaterial thirdPersonSwitch;

    /**
     * The views are matched by position across a long list in which SwitchMaterial, TextView and
     * ConstraintLayout parameters repeat. Moving a parameter of the same type still compiles but
     * puts the wrong view into a field.
     */
    protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView Logo, TextView TitleDesc, SwitchMaterial Setting, ImageView TitleLogo,
                                    ConstraintLayout TopLayout, TextView Desc3, ImageView Logo3, ConstraintLayout bg1, ConstraintLayout listitemlayout, SwitchMaterial Setting2, TextView TitleDesc2,
                                    LinearLayout BackgroundLayout, TextView ListDesc, ImageView Logo4, ConstraintLayout listitemlayout3, TextView ListTitle, TextView Desc1, TextView Desc2, ImageView Logo2,
                                    ConstraintLayout bg2, TextView Title, SwitchMaterial Setting3, TextView Desc4, SwitchMaterial Setting4, TextView Desc5, SwitchMaterial Setting5, ConstraintLayout SettingLayout, SwitchMaterial Setting6,
                                    TextView Desc6, TextView Desc7, SwitchMaterial Setting7, ImageView Logo6, ConstraintLayout listitemlayout1, TextView FootTitleDesc, TextView FootDesc, SwitchMaterial Setting8,
                                    View view, ConstraintLayout listitemlayout2, TextView font, SwitchMaterial Setting9, TextView font1, SwitchMaterial Setting10, TextView font2, SwitchMaterial Setting11,
                                    ConstraintLayout listitemlayout5, View line1, ConstraintLayout listitemlayout4, TextView listNumb, SwitchMaterial Setting12, View line, TextView listCnt, ImageView Logo7,
                                    ConstraintLayout FootLayout, TextView Toolkit, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Logo = Logo;
        this.Setting = Setting;
        this.TopLayout = TopLayout;
        this.bg1 = bg1;
        this.Setting2 = Setting2;
        this.BackgroundLayout = BackgroundLayout;
        this.listitemlayout3 = listitemlayout3;
        this.Desc1 = Desc1;
        this.Desc2 = Desc2;
        this.Logo2 = Logo2;
        this.bg2 = bg2;
        this.Setting3 = Setting3;
        this.Setting4 = Setting4;
        this.Setting5 = Setting5;
        this.Setting6 = Setting6;
        this.Setting7 = Setting7;
        this.listitemlayout1 = listitemlayout1;
        this.Setting8 = Setting8;
        this.Setting9 = Setting9;
        this.Setting10 = Setting10;
        this.Setting11 = Setting11;
        this.Setting12 = Setting12;
        this.FootLayout = FootLayout;
        // Each alias shares a reference with a field above. For example, passwordChangeButton is
        // TopLayout, signOutButton is bg2, serviceOutButton is FootLayout and backButton is Logo,
        // so a click listener set through either name attaches to the same view.
        this.accountProviderIcon = Logo2;
        this.accountText = Desc2;
        this.backButton = Logo;
        this.birthSwitch = Setting;
        this.contactSendOutButton = bg1;
        this.contactsShiftUsersSwitch = Setting2;
        this.friendSettingsLayout = BackgroundLayout;
        this.languageButton = listitemlayout3;
        this.languageText = Desc1;
        this.myFriendSwitch = Setting3;
        this.myInfoSwitch = Setting4;
        this.nightSwitch = Setting5;
        this.ocrSendMessageSwitch = Setting6;
        this.otherSwitch = Setting7;
        this.passwordChangeButton = TopLayout;
        this.permissionButton = listitemlayout1;
        // Each of the twelve switches has exactly one alias, but the numbering does not follow the
        // alias order. thirdPersonSwitch is Setting8, while phoneSwitch through recommendSwitch
        // are Setting9 to Setting12. Look up each switch on these lines rather than by position.
        this.phoneSwitch = Setting9;
        this.pushSwitch = Setting10;
        this.receiveNotificationSwitch = Setting11;
        this.recommendSwitch = Setting12;
        this.serviceOutButton = FootLayout;
        this.signOutButton = bg2;
        this.thirdPersonSwitch = Setting8;
    }
    /**
     * This class declares no model field, so a concrete binding that needs the ReleaseViewModel
     * later must keep its own reference.
     */
    public abstract void setModel(ReleaseViewModel model);
}
