/*
 * Shows a friend's history as a RecyclerView list. onCreateView sets up a LinearLayoutManager and
 * a HistoryAdapter over the fragment's own list, and reads friendUid from the host activity's
 * intent. onResume then has ShiftApiClient load into that same list and adapter, using the
 * signed-in user's uid and friendUid, so the list reloads every time the fragment resumes. The add
 * button opens the History activity for the same friend.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.history.History;
import com.google.firebase.auth.FirebaseAuth;

import app.databinding.FabListBinding2;

import java.util.ArrayList;

import app.api.ResponseModels;

import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import app.base.ShiftApiClient;

import com.facebook.FacebookSdk;

public class FriendHistoryFragment2 extends Fragment {

    private FabListBinding2 binding;

    /**
     * Shared by the adapter and loadShifts, which fill this one instance, so it must never be
     * reassigned once the adapter holds it.
     */
    private ArrayList<ResponseModels.HistoryItem> my_friend_history_data_List = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;
    private HistoryAdapter recyclerViewAdapter;

    private String friendUid;

    /**
     * The Bundle is empty because the friend id is read from the activity intent, not from
     * fragment arguments.
     */
    public static FriendHistoryFragment2 newInstance() {

        Bundle bundle = new Bundle();
        FriendHistoryFragment2 fragment = new FriendHistoryFragment2();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FabListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_friends_a_tab3, container, false);

        linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.itemList.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), my_friend_history_data_List);
        binding.itemList.setAdapter(recyclerViewAdapter);

        /** Getting friendUid */
        Intent intent = requireActivity().getIntent();
        // May be null if the extra is missing, and it is passed on unchanged to both the button's
        // intent and the loader in onResume.
        friendUid = intent.getStringExtra("friendUid");

        // Below Lollipop, the button gets a fixed tint and its FrameLayout margins are set to
        // zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.addButton.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.addButton.setLayoutParams(layoutParams);
        }

        binding.addButton.setOnClickListener(v -> {
            Intent intent1 = new Intent(getContext(), History.class);
            intent1.putExtra("otherUid", friendUid);
            intent1.putExtra("delimiter", "EF");
            startActivity(intent1);
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        ShiftApiClient shiftApiClient = new ShiftApiClient();
        // onCreateView must have run first, since this uses its binding, adapter and friendUid;
        // the "EF" argument matches the delimiter extra sent by the add button.
        shiftApiClient.loadShifts(binding.itemList, recyclerViewAdapter, my_friend_history_data_List, FirebaseAuth.getInstance().getUid(), friendUid, "EF", "", "", "", "", "");

    }

}
