/*
 * Abstract base binding for the open-source license screen: an icon, a loading bar and a WebView
 * kept as licenseWeb. The toolbar layout and divider are accepted by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_OpenSourceLicense;

public abstract class OpenSourceLicenseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ProgressBar loadingBar;
    public final WebView licenseWeb;

    protected OpenSourceLicenseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ProgressBar loadingBar, ConstraintLayout toolbarLayout, View divider, WebView licenseWeb) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
        this.licenseWeb = licenseWeb;
    }

    /**
     * This class does not store the fragment; the implementation decides what to do with it.
     */
    public abstract void setFragment(Fragment_5_OpenSourceLicense fragment);
}
