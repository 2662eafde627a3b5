/*
 * Abstract base binding for a terms screen holding a back image, a loading bar and a WebView, all
 * three stored as public final fields, with the fragment handed over through setFragment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_5;

public abstract class TermsBinding3 extends ViewDataBinding {
    public final ImageView backImage;
    public final ProgressBar loadingBar;
    public final WebView termsWeb;

    protected TermsBinding3(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ProgressBar loadingBar, WebView termsWeb) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.loadingBar = loadingBar;
        this.termsWeb = termsWeb;
    }

    /**
     * Declared abstract, so whether the fragment is kept and how it is used is decided by the
     * implementation.
     */
    public abstract void setFragment(Fragment_5_SHIFT_Terms_5 fragment);
}
