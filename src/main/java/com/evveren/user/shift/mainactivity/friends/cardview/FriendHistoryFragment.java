/*
 * Shows a list of history entries for the friend whose uid is read from the hosting activity's
 * intent extra "friendUid". It also offers a button that opens the History activity for that uid.
 * onCreateView binds a RecyclerView to an adapter backed by my_friend_history_data_List and reads
 * the uid. onResume then has ShiftApiClient load entries into that same list and adapter, so the
 * view must be created before each refresh.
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

import app.api.ResponseModels;
import app.base.ShiftApiClient;
import app.databinding.FloatingListBinding;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.history.History;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import com.facebook.FacebookSdk;

public class FriendHistoryFragment extends Fragment {
    private String friendUid;
    private HistoryAdapter recyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter wraps this list and loadShifts receives both, so whatever loadShifts puts here
     * is what the adapter shows.
     */
    private ArrayList<ResponseModels.HistoryItem> my_friend_history_data_List = new ArrayList<>();
    private FloatingListBinding binding;

    public static FriendHistoryFragment newInstance() {
        Bundle args = new Bundle();
        FriendHistoryFragment fragment = new FriendHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_c_tab3, container, false);

        // The layout manager and the adapter both use the application context from FacebookSdk,
        // not the fragment's own context.
        linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.itemList.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), my_friend_history_data_List);
        binding.itemList.setAdapter(recyclerViewAdapter);

        // Read here so that both the button and the onResume load use the same uid; it is null
        // when the intent lacks the extra.
        friendUid = requireActivity().getIntent().getStringExtra("friendUid");

        // Only below API 21 the button gets a fixed tint and its margins are cleared; the cast
        // assumes the button's parent is a FrameLayout.
        if (Build.VERSION.SDK_INT < 21) {
            binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.addButton.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            binding.addButton.setLayoutParams(layoutParams);
        }

        // The "BF" delimiter sent to History matches the one passed to loadShifts below.
        binding.addButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), History.class);
            intent.putExtra("otherUid", friendUid);
            intent.putExtra("delimiter", "BF");
            startActivity(intent);
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so returning from History reloads the list. FirebaseAuth's
        // getUid returns null when no user is signed in. The trailing arguments are all empty
        // strings.
        new ShiftApiClient().loadShifts(binding.itemList, recyclerViewAdapter, my_friend_history_data_List, FirebaseAuth.getInstance().getUid(), friendUid, "BF", "", "", "", "", "");
    }
}
