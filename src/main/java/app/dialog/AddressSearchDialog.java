/*
 * Shows a web address-search page in a bottom sheet and passes the chosen zip code and two address
 * lines to the registered listener. onCreateView sets up the WebView, shows a progress bar while
 * the page loads, and registers a JavaScript bridge that the page calls with the result. onStart
 * sets the root layout to 90% of the screen height. It then posts fitSheetHeight so the sheet's
 * peek height matches the measured content. The bridge hands its call to a main-thread Handler
 * before calling the listener and dismissing.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.base.ShiftApiClient;
import app.databinding.WebPageBinding2;

import app.listener.AddressSelectListener;

/**
 * 주소 검색용 바텀시트.
 * 주소 검색 페이지를 WebView 로 띄우고, 주소가 선택되면 JS bridge 를 통해
 * listener 로 콜백하고 시트를 닫는다.
 */
public class AddressSearchDialog extends BottomSheetDialogFragment {
    private WebPageBinding2 binding;
    /**
     * Must be set before the page reports an address, because setAddress calls it directly.
     */
    private AddressSelectListener listener;

    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bsdialog_post, container, false);

        binding.webView.getSettings().setJavaScriptEnabled(true);// WebView 설정
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setInitialScale(100);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The page reaches AddressBridge.setAddress through the object name "TestApp", so the name
        // here and the name the page script uses must match.
        binding.webView.addJavascriptInterface(new AddressBridge(), "TestApp");
        binding.webView.setWebChromeClient(new WebChromeClient() {    // 로딩 진행률에 따라 프로그레스바 표시
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar is shown on every progress update and hidden only once progress reaches
                // 100, so it reappears whenever a new load starts.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (progress >= 100) { // WebView 로딩 100%
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Returning false keeps the WebView's own touch handling. On ACTION_DOWN the parents are
        // told not to intercept, so a drag inside the page scrolls the page instead of moving the
        // sheet.
        binding.webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)// 부모뷰가 터치 이벤트를 가로채지 않도록 함
                v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        binding.webView.loadUrl("https://webapp.example/public/searchAddressApi.php");

        binding.imageView.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    // 웹페이지에서 호출하는 JS bridge
    private class AddressBridge {
        /**
         * The bridge is created in onCreateView on the main thread, so this Handler posts work to
         * the main looper.
         */
        Handler handler = new Handler();

        @JavascriptInterface
        public void setAddress(final String zipCode0, final String addr1, final String addr2) {
            // JavaScript interface methods run on a WebView thread, not the UI thread. Posting
            // moves the listener call and dismiss onto the main thread.
            handler.post(() -> {
                listener.onAddressSelected(zipCode0, addr1, addr2);
                dismiss();
            });
        }
    }

    // 측정된 콘텐츠 높이를 시트 behavior 에 적용하고 배경을 투명하게 한다
    private void fitSheetHeight(View view) {
        // view is the fragment's root. Its parent is the sheet container, whose CoordinatorLayout
        // params carry the BottomSheetBehavior.
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        // The measured height is only valid after a layout pass, which is why onStart calls this
        // through post.
        int contentHeight = view.getMeasuredHeight();
        behavior.setPeekHeight(contentHeight);
        View bsd_parent = (View) binding.rootLayout.getParent();
        bsd_parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            ShiftApiClient apiClient = new ShiftApiClient();
            int internalHeight = apiClient.getScreenHeight(requireActivity());

            ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
            // For example, a screen height of 2000 px gives a root height of 1800 px.
            params.height = (int) (internalHeight * 0.9f);
        }

        View view = getView();
        // Posting waits for the layout pass, so fitSheetHeight reads a real measured height rather
        // than zero.
        view.post(() -> fitSheetHeight(view));
    }
}
