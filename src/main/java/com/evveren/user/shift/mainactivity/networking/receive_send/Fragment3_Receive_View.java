/*
 * Shows a received connection request. It reads otherUid, name and key from the intent, starts
 * RequestCardPager for the sender's cards, fetches the request details, and wires accept, reject
 * and hold to the same reaction call. The details reply fills the type marks and the greeting, and
 * only when a company name comes back does it fill the company section: introduction, promotion,
 * history, up to five news items and four intro links, each hidden when its text or URL is empty.
 * companyCode and companyName stay empty until that reply, and a confirmed reaction closes the
 * screen.
 */
package com.evveren.user.shift.mainactivity.networking.receive_send;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.CompanyInfoRequest;
import app.api.ReceiveViewList;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.base.SharedToast;
import app.databinding.ReceiveCompanyBinding;
import app.dialog.CompanyInfoDialog2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A connection request received from another user (layout fragment3_receive_view): the sender's
 * cards, the request type, the greeting and, for a company member, the company information
 * (companyService/receive_view.php). The request is accepted, rejected or put on hold with
 * friends/Friends_reaction.php. Extras: otherUid, name, key (the sender's card of the request,
 * uid_letter).
 */
public class Fragment3_Receive_View extends AppCompatActivity {

    /**
     * Base address of every Retrofit client built by api().
     */
    private static final String BASE_URL = "https://cards.example/app/release/api/";

    private ReceiveCompanyBinding binding;
    private View root;
    private String otherUid;
    /**
     * Empty until showRequest stores the reply's values; a null from the server is turned into an
     * empty string.
     */
    private String companyCode = "";
    private String companyName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment3_receive_view);
        binding.setReceiveView(this);
        root = binding.getRoot();

        otherUid = getIntent().getStringExtra("otherUid");
        ((TextView) root.findViewById(R.id.request_receive_name_tv)).setText(getIntent().getStringExtra("name"));
        // Hidden until showRequest finds a non-empty company name.
        root.findViewById(R.id.company_service_layout).setVisibility(View.GONE);

        // The card pages load alongside the request details; key must be non-null because load
        // takes a substring of it.
        new RequestCardPager(this, root.findViewById(R.id.webView_viewpager), root.findViewById(R.id.dotslayout))
                .load(otherUid, getIntent().getStringExtra("key"));
        loadRequest();

        root.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        root.findViewById(R.id.accept_btn).setOnClickListener(v -> react("accept"));
        root.findViewById(R.id.reject_btn).setOnClickListener(v -> react("reject"));
        root.findViewById(R.id.hold_btn).setOnClickListener(v -> react("hold"));
        // Reads the fields at click time, so a tap before the reply arrives opens the sheet with
        // empty code and name.
        root.findViewById(R.id.seemore_layout).setOnClickListener(v ->
                new CompanyInfoDialog2(companyCode, companyName).show(getSupportFragmentManager(), "BSDialogCompanyInfo"));
    }

    /**
     * Builds a new Retrofit client on every call, so loadRequest and each reaction tap use
     * separate clients.
     */
    private CompanyCardApi api() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
    }

    private void loadRequest() {
        // The user id comes from a new AppSession; only the first entry of the returned list is
        // shown.
        api().getReceiveView(new AppSession().userId, otherUid).enqueue(new Callback<ReceiveViewList>() {
            @Override
            public void onResponse(Call<ReceiveViewList> call, Response<ReceiveViewList> response) {
                ReceiveViewList body = response.body();
                // An HTTP error, a missing body, or a null or empty list leaves the screen as laid
                // out and shows no message.
                if (!response.isSuccessful() || body == null || body.getReceiveViews() == null || body.getReceiveViews().isEmpty()) {
                    return;
                }
                showRequest(body.getReceiveViews().get(0));
            }

            @Override
            public void onFailure(Call<ReceiveViewList> call, Throwable t) {
                // Only an unknown host shows a toast; every other failure is silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Fragment3_Receive_View.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    private void showRequest(CompanyInfoRequest request) {
        RequestViews.showRequestType(root, request.getRequestType());
        ((TextView) root.findViewById(R.id.greeting_tv)).setText(request.getGreetings());

        companyCode = request.getCompanyCode() != null ? request.getCompanyCode() : "";
        companyName = request.getCompanyName() != null ? request.getCompanyName() : "";
        // A request without a company name stops here: type and greeting are shown, and the
        // company section stays hidden.
        if (companyName.equals("")) {
            return;
        }
        root.findViewById(R.id.company_service_layout).setVisibility(View.VISIBLE);
        setSection(R.id.company_name_layout, R.id.company_name_content_tv, companyName);
        setSection(R.id.company_introduce_layout, R.id.company_introduce_content_tv, request.getContent());
        setSection(R.id.company_promotion_layout, R.id.promotion_content_tv, request.getPromotionTitle());
        setSection(R.id.company_history_layout, R.id.company_history_content_tv, request.getHistoryContent());
        // openUrl ignores a null or empty URL, so this click does nothing when no promotion URL is
        // set.
        root.findViewById(R.id.company_promotion_layout).setOnClickListener(v -> openUrl(request.getPromotionUrl()));

        // The three arrays are matched by index: title i goes to view newsIds[i], and tapping it
        // opens newsUrls[i].
        String[] newsTitles = {request.getFirstNewsTitle(), request.getSecondNewsTitle(), request.getThirdNewsTitle(),
                request.getFourthNewsTitle(), request.getFifthNewsTitle()};
        String[] newsUrls = {request.getFirstNewsUrl(), request.getSecondNewsUrl(), request.getThirdNewsUrl(),
                request.getFourthNewsUrl(), request.getFifthNewsUrl()};
        int[] newsIds = {R.id.company_news_content_tv, R.id.company_news_content_tv2, R.id.company_news_content_tv3,
                R.id.company_news_content_tv4, R.id.company_news_content_tv5};
        boolean anyNews = false;
        for (int i = 0; i < newsIds.length; i++) {
            TextView news = root.findViewById(newsIds[i]);
            // A news item shows only when its title is non-empty, whatever its URL; titles {"a",
            // "", null, "b", ""} show the first and fourth views.
            boolean present = newsTitles[i] != null && !newsTitles[i].equals("");
            news.setVisibility(present ? View.VISIBLE : View.GONE);
            news.setText(newsTitles[i]);
            // Copied to a final local because the lambda cannot capture the loop index; each
            // listener keeps its own URL.
            final String url = newsUrls[i];
            news.setOnClickListener(v -> openUrl(url));
            anyNews |= present;
        }
        // The whole news block hides when none of the five titles is present.
        root.findViewById(R.id.company_news_layout).setVisibility(anyNews ? View.VISIBLE : View.GONE);

        // Intro URLs are matched by index to the corporate, two product and IR layouts, and each
        // layout shows only when its URL is non-empty.
        String[] introUrls = {request.getFirstIntroUrl(), request.getSecondIntroUrl(), request.getThirdIntroUrl(), request.getFourthIntroUrl()};
        int[] introIds = {R.id.corporateLayout, R.id.product1Layout, R.id.product2Layout, R.id.irLayout};
        for (int i = 0; i < introIds.length; i++) {
            final String url = introUrls[i];
            root.findViewById(introIds[i]).setVisibility(url != null && !url.equals("") ? View.VISIBLE : View.GONE);
            root.findViewById(introIds[i]).setOnClickListener(v -> openUrl(url));
        }
    }

    /**
     * Hides the section's layout when the text is null or empty; the text view is set either way.
     */
    private void setSection(int layoutId, int textId, String text) {
        boolean present = text != null && !text.equals("");
        root.findViewById(layoutId).setVisibility(present ? View.VISIBLE : View.GONE);
        ((TextView) root.findViewById(textId)).setText(text);
    }

    /**
     * A null or empty URL is ignored, so taps on links with no URL do nothing.
     */
    private void openUrl(String url) {
        if (url == null || url.equals("")) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * trigger is "accept", "reject" or "hold"; the screen closes once the server confirmed it.
     */
    private void react(String trigger) {
        api().reactFriend(new AppSession().userId, otherUid, trigger).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.body();
                // The screen closes only when the HTTP call succeeded and the body reports
                // success; any other reply shows a fixed toast and leaves the screen open for
                // another try.
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    finish();
                } else {
                    new SharedToast(Fragment3_Receive_View.this, "Error 500");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // As in loadRequest, only an unknown host gives feedback.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Fragment3_Receive_View.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }
}
