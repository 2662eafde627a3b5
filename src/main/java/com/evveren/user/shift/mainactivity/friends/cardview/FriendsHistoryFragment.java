/*
 * Lists a friend's history entries in a RecyclerView and opens the full History screen from a
 * floating button. onCreateView wires a LinearLayoutManager and a HistoryAdapter around the
 * fragment's own list and reads the friend's uid from the host activity's intent. onResume then
 * hands the view, the adapter, that list, the current user's uid, the friend's uid and the "PF"
 * delimiter to ShiftApiClient.loadShifts. Because this runs in onResume, the request repeats each
 * time the fragment comes back to the foreground.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.history.History;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.base.ShiftApiClient;

import app.databinding.FabListBinding;

import java.util.ArrayList;

import app.api.ResponseModels;

import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

public class FriendsHistoryFragment extends Fragment {
    private LinearLayoutManager linearLayoutManager;
    private HistoryAdapter recyclerViewAdapter;
    /**
     * Backing list shared by the adapter and loadShifts; it lives as long as the fragment, not
     * just its view.
     */
    private ArrayList<ResponseModels.HistoryItem> my_friend_history_data_List = new ArrayList<>();
    private String friendUid;

    private FabListBinding binding;

    public static FriendsHistoryFragment newInstance() {
        Bundle args = new Bundle();
        FriendsHistoryFragment fragment = new FriendsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FriendsHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_p_tab3, container, false);
        linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), my_friend_history_data_List);
        binding.recyclerView.setAdapter(recyclerViewAdapter);


        friendUid = requireActivity().getIntent().getStringExtra("friendUid");
        // Below Lollipop the button gets a fixed tint and its margins are set to zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.fab.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.fab.setLayoutParams(layoutParams);
        }
        // Opens History for this friend with the same "PF" delimiter that onResume sends.
        binding.fab.setOnClickListener(view -> {
            Intent historyIntent = new Intent(getContext(), History.class);
            historyIntent.putExtra("otherUid", friendUid);
            historyIntent.putExtra("delimiter", "PF");
            startActivity(historyIntent);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ShiftApiClient apiClient = new ShiftApiClient();
        // Runs after onCreateView, so the binding, adapter and friendUid are already set; the five
        // trailing arguments are all empty strings.
        apiClient.loadShifts(
                binding.recyclerView,
                recyclerViewAdapter,
                my_friend_history_data_List,
                FirebaseAuth.getInstance().getUid(),
                friendUid,
                "PF",
                "",
                "",
                "",
                "",
                "");
    }
}
