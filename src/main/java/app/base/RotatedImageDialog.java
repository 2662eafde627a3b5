/*
 * Shows a dialog with two WebViews: an overlay that shows the given url turned 90 degrees and
 * scaled to the given width and height, and a second one that loads a server image-generation page
 * and then downloads the resulting PNG. onCreate builds the layout, computes the scale fields from
 * screen density and wires the two images as buttons. The overlay page can call Rotate.setRotate
 * from JavaScript to switch to an upright layout. The download starts two seconds after the
 * generation page begins loading, and only if storage permissions are already granted; otherwise
 * they are requested and that tap downloads nothing.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.WebViewBinding6;
import app.permission.PermissionChecker;
import app.util.ImageDownloader;

public class RotatedImageDialog extends Dialog {

    /**
     * All three scale fields stay 0 until onCreate fills them. After that, webScale / baseScale
     * and frameScale / baseScale are the dialog's width and height relative to the 185 dp base
     * width, which cancels out screen density.
     */
    private float baseScale = 0;  // webScale을 역산할 기준값

    private String rotation;
    private String userUid;
    private String type;
    private String language;
    private String url;

    private float webScale = 0;
    private float frameScale = 0;


    private Context context;
    private Activity activity;

    private WebViewBinding6 binding;
    private int width;
    private int height;

    public RotatedImageDialog(Context context, Activity activity, String url, int width, int height, String userId, String type, String language, String rotation) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.url = url;
        this.width = width;
        this.height = height;
        this.userUid = userId;
        this.type = type;
        this.language = language;
        this.rotation = rotation;
    }

    /**
     * The same four values that make up the generation query in loadAndDownload make up this file
     * name. The loading dialog is dismissed as soon as the ImageDownloader constructor returns.
     */
    private void downloadImage(LoadingDialog downloadDialog) {
        String downURL = "https://backend.example/app/release/files/" + type + "/htmlIMG/" + userUid + "_" + language + "_" + rotation + ".png";
        Logger.log("downURL :: " + downURL);
        new ImageDownloader(context, downURL);
        downloadDialog.dismiss();
    }

    /**
     * Run when closeImage is tapped. Without permission the loading dialog is created but never
     * shown.
     */
    private void loadAndDownload(View v) {
        LoadingDialog downloadDialog = new LoadingDialog(context);

        if (PermissionChecker.hasPermissions(context, activity)) downloadDialog.show();

        binding.webView.setWebChromeClient(new WebChromeClient());
        // With the cache off, each tap requests the generation page again instead of reusing an
        // earlier response.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 캐시 제거
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setInitialScale(100);
        binding.webView.getSettings().setTextZoom(100);


        String url = "https://backend.example/app/release/api/imageCreate.php?userUid=" + userUid
                + "&type=" + type
                + "&rotation=" + rotation
                + "&language=" + language;
        binding.webView.loadUrl(url);

        if (PermissionChecker.hasPermissions(context, activity)) {
            // A fixed 2000 ms delay stands in for waiting on the page; nothing checks that the
            // load has finished. The no-argument Handler posts to the current thread's looper,
            // which here is the UI thread.
            new Handler().postDelayed(() -> {
                downloadImage(downloadDialog);
            }, 2000);
        } else {
            // Request code 123; the grant result goes to the activity's
            // onRequestPermissionsResult, not to this dialog, so the user must tap again after
            // granting.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 123);
        }
    }

    private void close(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 레이아웃 생성 및 설정
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.namecard_webview_dialog, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());

        // 화면 크기 스케일링 계산
        int baseHeightDp = 93;
        int baseWidthDp = 185;

        int baseHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseHeightDp, context.getResources().getDisplayMetrics());
        int baseWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseWidthDp, context.getResources().getDisplayMetrics());

        try {
            int baseDpi = 160;
            int screenDpi = context.getResources().getDisplayMetrics().densityDpi;
            // Example at 480 dpi: dpiScale 3.0, baseWidthPx 555 gives baseScale 185, and width
            // 1080 gives webScale 360.
            float dpiScale = (float) screenDpi / baseDpi;

            baseScale = baseWidthPx / dpiScale;
            webScale = width / dpiScale;
            frameScale = height / dpiScale;

        } catch (Exception ignored) {
        }

        // WebView 설정
        binding.overlayWebView.getSettings().setJavaScriptEnabled(true);
        binding.overlayWebView.getSettings().setLoadWithOverviewMode(true);
        binding.overlayWebView.getSettings().setUseWideViewPort(true);
        binding.overlayWebView.setInitialScale(100);
        binding.overlayWebView.setWebChromeClient(new WebChromeClient());
        binding.overlayWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.overlayWebView.getSettings().setTextZoom(100);

        // 기본 상태 초기화
        binding.rootLayout.getLayoutParams().width = width;
        binding.rootLayout.getLayoutParams().height = height;
        binding.overlayWebView.setRotation(90f);
        // Integer arithmetic: with height 600 px at density 3, baseHeightPx is 279, so the shift
        // is -300 + 279 = -21 px.
        binding.overlayWebView.setTranslationX(-height / 2 + baseHeightPx);
        // With the example above, the scale is 360 / 185 * 0.8, about 1.56, applied to both axes
        // so the aspect ratio holds.
        binding.rootLayout.setScaleX((webScale / baseScale) * 0.8f);
        binding.rootLayout.setScaleY((webScale / baseScale) * 0.8f);


        // JavaScript 브릿지 추가
        binding.overlayWebView.addJavascriptInterface(new RotateBridge(), "Rotate");

        // 가로 스크롤 방지 및 URL 로드
        binding.overlayWebView.setHorizontalScrollBarEnabled(false);
        binding.overlayWebView.loadUrl(url);

        // WebView 프로그레스 처리
        binding.overlayWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                binding.loadingBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100) {
                    binding.loadingBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 버튼 클릭 리스너 설정
        binding.closeImage.setOnClickListener(this::loadAndDownload);
        binding.backImage.setOnClickListener(this::close);
    }

    // JavaScript Bridge 클래스
    private class RotateBridge {

        /**
         * Any value other than "vertical" is ignored. Vertical undoes the 90-degree turn and the X
         * shift, moves the page down by height / 2 - baseHeightPx, and scales by the height ratio
         * times 0.7. With frameScale 200 and baseScale 185, that is about 0.76.
         */
        private void applyOrientation(String orientation) {
            if (orientation.equals("vertical")) {
                int baseHeightDp = 93;
                int baseHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseHeightDp, context.getResources().getDisplayMetrics());

                binding.rootLayout.setScaleX((frameScale / baseScale) * 0.7f);
                binding.rootLayout.setScaleY((frameScale / baseScale) * 0.7f);
                binding.overlayWebView.setTranslationY(height / 2 - baseHeightPx);
                binding.overlayWebView.setRotation(0f);
                binding.overlayWebView.setTranslationX(0f);
            }
        }

        @JavascriptInterface
        public void setRotate(String orientation) {
            // Bridge calls arrive on a WebView background thread, so the view changes are posted
            // to the UI thread.
            binding.overlayWebView.post(() -> applyOrientation(orientation));
        }
    }
}
