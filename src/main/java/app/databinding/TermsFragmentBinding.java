/*
 * Holds typed references to an image, a progress bar and a WebView for a terms screen. A concrete
 * subclass passes them to the protected constructor and implements setFragment to attach a
 * Fragment_5_SHIFT_Terms_2.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_2;

public abstract class TermsFragmentBinding extends ViewDataBinding {

    public final ImageView image;

    public final ProgressBar progressBar;

    public final WebView webView;

    protected TermsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Subclasses receive the Fragment_5_SHIFT_Terms_2 here; this class stores nothing for it.
     */
    public abstract void setFragment(Fragment_5_SHIFT_Terms_2 fragment);
}
