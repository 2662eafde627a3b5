/*
 * Declares the views of a card preview screen that callers can reach: a container, a back image, a
 * title, two WebViews, a progress bar, tabs and a ViewPager. A subclass must supply
 * setPreviewActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class CreatePreviewBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView backImage;
    public final TextView titleText;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final WebView secondWebView;
    /**
     * Only the views assigned below become fields. frontLayout, backLayout and view25 get no field
     * here, so code outside cannot reach them through this binding.
     */
    protected CreatePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView backImage, TextView titleText
        , FrameLayout frontLayout, WebView webView, LinearLayout backLayout
        , ProgressBar progressBar, TabLayout tabs, View view25
        , ViewPager viewPager, WebView secondWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.titleText = titleText;
        this.webView = webView;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.secondWebView = secondWebView;
    }
    /**
     * This class only declares the setter. What a given activity changes depends on the subclass.
     */
    public abstract void setPreviewActivity(CreatePersonalKorPreviewActivity PreviewActivity);

}
