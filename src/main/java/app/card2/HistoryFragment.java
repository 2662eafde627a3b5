/*
 * Lists the user's history items in a RecyclerView and opens the full History screen from a
 * floating button. The adapter is built once over the items list. Every onResume passes that same
 * list, the adapter and the recycler to ShiftApiClient.loadShifts, together with the Firebase user
 * id and "E".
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

import app.api.ResponseModels;
import app.base.ShiftApiClient;
import app.databinding.RecyclerBinding;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.history.History;
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {
    protected HistoryAdapter adapter;
    private RecyclerBinding binding;
    LinearLayoutManager layoutManager;
    /**
     * One list instance, shared by reference with the adapter and with each loadShifts call.
     */
    private ArrayList<ResponseModels.HistoryItem> items = new ArrayList<>();

    private void setupRecycler() {
        // Uses the application context from FacebookSdk, which must be initialised first.
        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(FacebookSdk.getApplicationContext(), items);
        binding.recyclerView.setAdapter(adapter);

        // Below API 21 the button gets a fixed tint and zero margins; the cast requires
        // FrameLayout layout parameters.
        if (Build.VERSION.SDK_INT < 21) {
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.binding.fab.getLayoutParams();

            params.setMargins(0, 0, 0, 0);
            this.binding.fab.setLayoutParams(params);
        }
    }

    public static HistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        HistoryFragment historyFragment = new HistoryFragment();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.a_fragment_page_four, container, false);
        View view = this.binding.getRoot();

        setupRecycler();

        binding.fab.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), History.class);
            // The History screen receives "E" under the delimiter key, the same value passed to
            // loadShifts.
            intent.putExtra("delimiter", "E");
            startActivity(intent);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the History screen, so the request repeats
        // each time; adapter is already set because onCreateView runs first.
        ShiftApiClient apiClient = new ShiftApiClient();
        apiClient.loadShifts(binding.recyclerView, adapter, items, FirebaseAuth.getInstance().getUid(), "", "E", "", "", "", "", "");
    }
}
