/*
 * Keeps references to a preview screen made of a header and footer, a title, a progress bar, two
 * WebViews, and a TabLayout with a ViewPager. It declares setActivity so the
 * CreateAdditionalKorPreviewActivity can be given to the layout. The constructor assigns views to
 * fields by argument position.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class KorPreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    /**
     * This is the androidx ViewPager, not ViewPager2, so whatever drives it must supply a
     * PagerAdapter rather than a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final WebView webView;
    @NonNull
    public final WebView secondWebView;

    /**
     * A concrete subclass implements this; null is accepted per the annotation.
     */
    public abstract void setActivity(@Nullable CreateAdditionalKorPreviewActivity activity);

    protected KorPreviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView headerShadow, LinearLayout footerLayout, TextView titleText, FrameLayout webContainer, WebView webView, LinearLayout tabContainer, ProgressBar progressBar, TabLayout tabLayout, View tabShadow, ViewPager viewPager, WebView secondWebView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        // webView is the argument that follows webContainer, and secondWebView is the last
        // argument, after the ViewPager; both are WebViews, so the compiler cannot catch a swap.
        this.webView = webView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.secondWebView = secondWebView;
    }
}
