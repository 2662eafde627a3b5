/*
 * Abstract binding base for a web page screen with a back icon, a load progress bar and a WebView,
 * which it keeps in fields and also exposes under second names. A subclass must implement
 * setActivity to receive the screen's activity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContestIntroduceBinding extends ViewDataBinding {
    public final android.widget.ImageView backIcon;
    public final android.widget.ProgressBar webViewBar;
    public final android.webkit.WebView webView;
    // Views under the names the screens use.
    public final android.widget.ImageView backButton;
    public final android.widget.ProgressBar progressBar;

    protected ContestIntroduceBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ProgressBar webViewBar
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView textView
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.webViewBar = webViewBar;
        this.webView = webView;
        // backButton and progressBar are the same objects as backIcon and webViewBar, so a change
        // made through either name affects one view.
        this.backButton = backIcon;
        this.progressBar = webViewBar;
    }
    public abstract void setActivity(com.evveren.user.shift.mainactivity.settings.contest.ContestIntroduceActivity activity);

}
