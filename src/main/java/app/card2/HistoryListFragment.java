/*
 * Shows a scrolling list of history items in a RecyclerView and reloads it from the shift API each
 * time the fragment resumes. onCreateView inflates the layout and builds the adapter over
 * cardList. onResume then hands that same list and adapter to ShiftApiClient, so the view must
 * exist before the reload runs. The floating button opens the History screen with the same "B"
 * value that the reload passes.
 */
package app.card2;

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

import app.api.ResponseModels;
import app.base.ShiftApiClient;
import app.databinding.FabRecyclerBinding;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import java.util.ArrayList;

public class HistoryListFragment extends Fragment {

    LinearLayoutManager layoutManager;
    protected HistoryAdapter adapter;
    private FabRecyclerBinding binding;

    /**
     * Shared by the adapter and the ShiftApiClient reload. The adapter keeps a reference to this
     * list object, so reassigning the field would leave the adapter on the old list.
     */
    private ArrayList<ResponseModels.HistoryItem> cardList = new ArrayList<>();

    private void setupRecycler() {
        // Uses the application context rather than the fragment's, so the layout manager and
        // adapter hold no reference to the activity.
        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), cardList);
        binding.recyclerView.setAdapter(adapter);

        // The explicit tint and zero margins are applied only before API 21; newer versions keep
        // the layout's own values.
        if (Build.VERSION.SDK_INT < 21) {
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.fab.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            binding.fab.setLayoutParams(params);
        }
    }

    public static HistoryListFragment newInstance() {
        Bundle args = new Bundle();
        HistoryListFragment fragment = new HistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.c_fragment_page_four, container, false);
        View root = binding.getRoot();

        setupRecycler();
        binding.fab.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), History.class);
            intent.putExtra("delimiter", "B");
            startActivity(intent);
        });

        return root;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the History screen reloads the list. binding and
        // adapter come from onCreateView, which always runs before onResume.
        new ShiftApiClient().loadShifts(binding.recyclerView, adapter, cardList, FirebaseAuth.getInstance().getUid(), "", "B", "", "", "", "", "");
    }
}
