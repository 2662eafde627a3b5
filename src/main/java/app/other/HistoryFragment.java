/*
 * Lists entries for a friend in a RecyclerView. onCreateView inflates the layout, attaches a
 * HistoryAdapter over the list field, and derives a tab prefix from the host activity's
 * "friendsDivision" extra. onResume then passes that same list and adapter to
 * ShiftApiClient.loadShifts with the signed-in uid, the "friendUid" extra and the prefix. onResume
 * relies on onCreateView having already set binding, adapter and tabPrefix.
 */
package app.other;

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
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.base.ShiftApiClient;

import app.databinding.FabRecyclerBinding2;

import java.util.ArrayList;

import app.api.ResponseModels;

import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

//!- 히스토리 페이지

public class HistoryFragment extends Fragment {

    LinearLayoutManager layoutManager;
    private HistoryAdapter adapter;
    /**
     * The same instance is handed to both the adapter and loadShifts, so both work on one list.
     */
    private ArrayList<ResponseModels.HistoryItem> list = new ArrayList<>();

    String tabPrefix;
    private String friendUid;
    private String division;

    private FabRecyclerBinding2 binding;


    public static HistoryFragment newInstance() {

        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_tab3, container, false);


        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), list);
        binding.recyclerView.setAdapter(adapter);


        division = requireActivity().getIntent().getStringExtra("friendsDivision");
        friendUid = requireActivity().getIntent().getStringExtra("friendUid");

        // Maps P, B and E to PF, BF and EF; a missing or other value leaves tabPrefix null, and
        // that null is passed on to loadShifts unchanged.
        if(division != null) {
            switch (division) {

                case "P":

                    tabPrefix = "PF";
                    break;

                case "B":

                    tabPrefix = "BF";
                    break;

                case "E":

                    tabPrefix = "EF";
                    break;
            }
        }

        // Below API 21 the floating button gets an explicit tint and its margins are set to zero.
        if(Build.VERSION.SDK_INT < 21){

            binding.floatingButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.floatingButton.getLayoutParams();
            params.setMargins(0, 0, 0, 0);

            binding.floatingButton.setLayoutParams(params);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a friend uid nothing is requested, and the list keeps whatever it already holds.
        if(friendUid != null){

            new ShiftApiClient().loadShifts(binding.recyclerView, adapter, list, FirebaseAuth.getInstance().getUid(), friendUid,
                    tabPrefix, "", "", "", "","");
        }
    }
}
