/*
 * Shows a scrolling list of history entries filtered by "P", with an add button that opens the
 * History screen. onCreateView inflates the layout and wires the recycler, and every onResume
 * hands ShiftApiClient the same cards list the adapter was built on, with the signed-in Firebase
 * uid.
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
import app.databinding.AddFabListBinding;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import java.util.ArrayList;

public class CardListFragment extends Fragment {

    private AddFabListBinding binding;

    protected HistoryAdapter adapter;
    /**
     * Shared by reference between the adapter and loadShifts; it belongs to the fragment instance,
     * so it outlives a recreated view.
     */
    private ArrayList<ResponseModels.HistoryItem> cards = new ArrayList<>();
    LinearLayoutManager layoutManager;

    private void setupRecycler() {

        // The layout manager and adapter use the application context from FacebookSdk, not the
        // fragment's context.
        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), cards);
        binding.recyclerView.setAdapter(adapter);

        // Below API 21 the add button gets a fixed tint and zero frame margins; newer versions
        // keep the layout's values.
        if (Build.VERSION.SDK_INT < 21) {

            binding.addButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            FrameLayout.LayoutParams fabParams = (FrameLayout.LayoutParams) binding.addButton.getLayoutParams();
            fabParams.setMargins(0, 0, 0, 0);

            binding.addButton.setLayoutParams(fabParams);
        }
    }

    public static CardListFragment newInstance() {

        Bundle args = new Bundle();
        CardListFragment fragment = new CardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_four, container, false);

        View view = binding.getRoot();

        // Reads binding, so it must follow the inflate above.
        setupRecycler();

        binding.addButton.setOnClickListener(v -> {
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), History.class);
            // Passes the same "P" value that onResume uses as its filter.
            intent.putExtra("delimiter", "P");
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onResume() { super.onResume();
        // Runs on every resume, including the return from History, with the "P" filter and empty
        // values for the other arguments; onCreateView has already run, so binding and adapter
        // exist.
        new ShiftApiClient().loadShifts(
                binding.recyclerView, adapter, cards,
                FirebaseAuth.getInstance().getUid(),
                "", "P", "", "", "", "", ""
        );
    }
}
