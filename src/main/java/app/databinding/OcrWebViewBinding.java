/*
 * Declares a web page screen's back image, progress bar and WebView as fields. A subclass must
 * supply setOcrActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.ocr.OCRWebViewActivity;

public abstract class OcrWebViewBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * backLayout, titleText and view44 are accepted without being stored, so callers cannot reach
     * them through this binding.
     */
    protected OcrWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, ProgressBar progressBar, ConstraintLayout backLayout
        , TextView titleText, View view44, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    /**
     * Declared only. Its effect comes from the subclass.
     */
    public abstract void setOcrActivity(OCRWebViewActivity OcrActivity);

}
