/*
 * Shows a connection request the user sent. It reads otherUid, name and key from the intent, loads
 * the receiver's cards through RequestCardPager, and fetches the request details; the first entry
 * of the reply sets the type marks and the greeting. The cancel button sends the "cancel" reaction
 * and closes the screen once the server reports success. Each call builds its own Retrofit client
 * from BASE_URL.
 */
package com.evveren.user.shift.mainactivity.networking.receive_send;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.GreetingRequest;
import app.api.SendViewList;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.base.SharedToast;
import app.databinding.RequestTypeBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A connection request the user sent (layout fragment3_send_view): the receiver's cards, the
 * request type and the greeting (companyService/send_view.php). The cancel button withdraws the
 * request through friends/Friends_reaction.php. Extras: otherUid, name, key (the receiver's card
 * of the request, uid_letter).
 */
public class Fragment3_Send_View extends AppCompatActivity {

    private static final String BASE_URL = "https://cards.example/app/release/api/";

    private RequestTypeBinding binding;
    private View root;
    private String otherUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment3_send_view);
        binding.bindSendView(this);
        root = binding.getRoot();

        otherUid = getIntent().getStringExtra("otherUid");
        ((TextView) root.findViewById(R.id.request_receive_name_tv)).setText(getIntent().getStringExtra("name"));

        // key must be non-null: RequestCardPager.load uses the text after its last '_' to choose
        // the card type.
        new RequestCardPager(this, root.findViewById(R.id.webView_viewpager), root.findViewById(R.id.dotslayout))
                .load(otherUid, getIntent().getStringExtra("key"));
        loadRequest();

        root.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        root.findViewById(R.id.cancel_btn).setOnClickListener(v -> cancelRequest());
    }

    private CompanyCardApi api() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
    }

    private void loadRequest() {
        api().getSendView(new AppSession().userId, otherUid).enqueue(new Callback<SendViewList>() {
            @Override
            public void onResponse(Call<SendViewList> call, Response<SendViewList> response) {
                SendViewList body = response.body();
                // A failed, missing or empty reply leaves the marks and the greeting as the layout
                // has them, with no message.
                if (!response.isSuccessful() || body == null || body.getSendViews() == null || body.getSendViews().isEmpty()) {
                    return;
                }
                // Only the first entry is used; any others are ignored.
                GreetingRequest request = body.getSendViews().get(0);
                RequestViews.showRequestType(root, request.getRequestType());
                ((TextView) root.findViewById(R.id.greeting_tv)).setText(request.getGreetings());
            }

            @Override
            public void onFailure(Call<SendViewList> call, Throwable t) {
                // Only an unknown host shows a toast; other failures are silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Fragment3_Send_View.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    private void cancelRequest() {
        // Uses the same reaction endpoint as the received-request screen, with the trigger
        // "cancel".
        api().reactFriend(new AppSession().userId, otherUid, "cancel").enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.body();
                // The screen closes only on a successful body; otherwise a fixed toast appears and
                // the screen stays for a retry.
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    finish();
                } else {
                    new SharedToast(Fragment3_Send_View.this, "Error 500");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // Other failures give no feedback.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Fragment3_Send_View.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }
}
