/*
 * Feeds a ViewPager whose page count is fixed at construction. getItem returns a new
 * FaqPageFragment for any position, and each fragment builds its own WebView that loads the same
 * page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected page is resumed. The state
 * adapter may destroy off-screen pages and later rebuild them through getItem, which reloads the
 * page each time.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Despite its name, the pager adapter of the FAQ screen: one page per FAQ tab, each showing the
 * FAQ web page.
 */
public class SelectCardDialog extends FragmentStatePagerAdapter {

    private static final String FAQ_URL = "https://app.example/borderFaq.html";

    private final int tabCount;

    public SelectCardDialog(FragmentManager fm, int tabCount) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on each call so the pager owns every instance; reusing one
        // fragment would hand it to two positions.
        return new FaqPageFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * One FAQ page: the FAQ web page in a WebView.
     */
    public static class FaqPageFragment extends Fragment {

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            WebView webView = new WebView(requireContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // LOAD_NO_CACHE always fetches from the network, so pages show current content but do
            // not load offline.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Fixed at 100 so the system font-size setting does not rescale the page.
            webView.getSettings().setTextZoom(100);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(FAQ_URL);
            return webView;
        }
    }
}
