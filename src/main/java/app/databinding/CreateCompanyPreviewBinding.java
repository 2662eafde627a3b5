/*
 * Exposes the views of a preview screen with two WebViews, a progress bar, a tab strip and a
 * ViewPager. A concrete subclass supplies the views and implements bindPreview to attach a
 * CreateCompanyKorPreviewActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class CreateCompanyPreviewBinding extends ViewDataBinding {
    // views
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final WebView previewWebView;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final WebView webView;

    /**
     * Each stored field takes the parameter of the same name, and no two fields share a view,
     * unlike the alias fields elsewhere in this package. webView and previewWebView are separate
     * WebView parameters, and they must stay in this order for a caller to bind each to the right
     * slot.
     */
    protected CreateCompanyPreviewBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , ImageView logoImage
            , LinearLayout bottomLayout
            , TextView titleText
            , FrameLayout titleDivider
            , WebView webView
            , LinearLayout headerLayout
            , ProgressBar progressBar
            , TabLayout tabLayout
            , View realtimeIndicator
            , ViewPager viewPager
            , RelativeLayout searchResultLayout
            , WebView previewWebView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.webView = webView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.previewWebView = previewWebView;
    }

    /**
     * Implemented by the concrete binding.
     */
    public abstract void bindPreview(CreateCompanyKorPreviewActivity preview);
}
