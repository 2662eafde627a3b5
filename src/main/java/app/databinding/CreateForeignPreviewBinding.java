/*
 * Gives a preview screen typed access to its back image, title, tab layout, view pager, progress
 * bar and two web views. The protected constructor assigns each of these once from a concrete
 * subclass's arguments. Some views also appear under a second field name. The activity reaches the
 * layout only through the abstract bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignPreviewActivity;

public abstract class CreateForeignPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    public final android.webkit.WebView foreignWebView;
    public final android.webkit.WebView previewWebView;
    // Views under the names the screens use.
    public final android.widget.ImageView backButton;
    public final android.widget.TextView sendButton;
    public final android.widget.LinearLayout rootLayout;

    protected CreateForeignPreviewBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.LinearLayout main, android.widget.ImageView back
            , android.widget.TextView title, android.widget.FrameLayout tab, android.webkit.WebView preweb
            , android.widget.LinearLayout webcontainer, android.widget.ProgressBar progress
            , com.google.android.material.tabs.TabLayout tabs, View divider, androidx.viewpager.widget.ViewPager pager
            , androidx.constraintlayout.widget.ConstraintLayout layout, android.webkit.WebView foreign) {
        super(component, root, localFieldCount);
        this.mainLayout = main;
        this.backImage = back;
        this.titleText = title;
        // previewWebView takes the preweb argument and foreignWebView the last argument, foreign.
        // Both parameters have the same type, so swapping them at a call site compiles and
        // silently exchanges the two fields.
        this.previewWebView = preweb;
        this.progressBar = progress;
        this.tabLayout = tabs;
        this.viewPager = pager;
        this.foreignWebView = foreign;
        // Aliases: backButton is backImage, sendButton is the title TextView also held as
        // titleText, and rootLayout is mainLayout; each pair shares one view object.
        this.backButton = back;
        this.sendButton = title;
        this.rootLayout = main;
    }

    /**
     * The concrete binding decides how the activity, possibly null, is attached.
     */
    public abstract void bindActivity(@Nullable CreateAdditionalForeignPreviewActivity activity);
}
