/*
 * Lists the signed-in user's friends. onCreate sets up a RecyclerView with a FriendsAdapter2 over
 * friendsArrayList, then calls Retrofit_Friends_list, which asks CompanyCardApi for the friends
 * list of the current Firebase uid. On a successful response the friends are appended to the
 * shared list, sorted by the adapter and redrawn. Of the failures, only an unknown host shows a
 * toast.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import app.api.CardDetail;
import app.api.CardDetailList;
import app.api.CompanyCardApi;
import app.base.Logger;
import app.base.SharedToast;

import app.databinding.ContactsBinding;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class MessageContactsActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list instance, so addAll followed by notifyDataSetChanged is
     * enough for new entries to show.
     */
    private ArrayList<CardDetail> friendsArrayList = new ArrayList<>();

    // 리사이클러뷰에 적용시킬 리니어 레이아웃 매니저
    private LinearLayoutManager layoutManager;

    // 리사이클러뷰에 적용시킬 어댑터
    private FriendsAdapter2 adapter;
    private ContactsBinding binding;

    /**
     * onResponse uses the adapter field, so this must run only after the adapter is created;
     * onCreate calls it last.
     */
    public void Retrofit_Friends_list() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CompanyCardApi api1 = retrofit.create(CompanyCardApi.class);
        String uid = FirebaseAuth.getInstance().getUid();
        Call<CardDetailList> my_friends_call = api1.getFriendsList(uid);
        my_friends_call.enqueue(new Callback<CardDetailList>() {
            @Override
            public void onFailure(Call<CardDetailList> call, Throwable t) {

                // UnknownHostException is treated as having no network; any other failure is
                // silent and leaves the list empty.
                if (t instanceof UnknownHostException) {
                    new SharedToast(MessageContactsActivity.this,getString(R.string.network_is_not_connected));
                }

            }
            @Override
            public void onResponse(Call<CardDetailList> call, Response<CardDetailList> response) {
                CardDetailList cardDetailList = response.body();
                // Retrofit gives a null body for non-2xx responses, so both checks together ensure
                // getCardDetails is read only from a successful reply.
                if (cardDetailList != null && response.isSuccessful()) {
                    List<CardDetail> friendsList = cardDetailList.getCardDetails();
                    // Entries are appended rather than replaced, so calling this twice would list
                    // each friend twice.
                    friendsArrayList.addAll(friendsList);
                    adapter.sort(friendsArrayList);
                    adapter.notifyDataSetChanged();
                    Logger.log("friendsList :: " + new Gson().toJson(friendsList));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_contacts);
        binding.setLifecycleOwner(this);

        // 레이아웃 매니저를 생성하여 리사이클러뷰에 적용
        layoutManager = new LinearLayoutManager(this);
        binding.contactList.setLayoutManager(layoutManager);

        adapter = new FriendsAdapter2(friendsArrayList);
        binding.contactList.setAdapter(adapter);

        // The empty-state image works as a back button.
        binding.emptyImage.setOnClickListener(view -> {
            onBackPressed();
        });

        Retrofit_Friends_list();

    }
}
