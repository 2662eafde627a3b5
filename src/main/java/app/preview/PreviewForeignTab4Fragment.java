/*
 * Lists the signed-in user's history entries in a RecyclerView. onCreateView binds a
 * HistoryAdapter to the items list, then hands the same list, the same adapter and a code taken
 * from the card type to ShiftApiClient.loadShifts.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.ShiftApiClient;

import app.api.ResponseModels;

import app.databinding.FragmentListBinding;

import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import java.util.ArrayList;

public class PreviewForeignTab4Fragment extends Fragment {

    /**
     * This list is shared: the adapter displays it and loadShifts receives it together with that
     * adapter.
     */
    ArrayList<ResponseModels.HistoryItem> items = new ArrayList<>();
    String cardType;

    HistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    FragmentListBinding binding;

    /**
     * Stores the card type under ARG_CARDTYPE for onCreateView.
     */
    public static PreviewForeignTab4Fragment newInstance(String cardType) {
        Bundle args = new Bundle();

        PreviewForeignTab4Fragment fragment = new PreviewForeignTab4Fragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_foreign_tab4, container, false);
        View v = binding.getRoot();


        if (getArguments() != null) {
            cardType = getArguments().getString("ARG_CARDTYPE");
        }


        // The layout manager gets the application context from the Facebook SDK instead of the
        // fragment's context.
        layoutManager = new LinearLayoutManager(com.facebook.FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new HistoryAdapter(requireContext(), items);
        binding.recyclerView.setAdapter(adapter);



        // "personal" gives "P", "company" gives "B", "additional" gives "E", and anything else
        // gives an empty code. cardType must be set, because equals is called on it.
        String code = cardType.equals("personal") ? "P" : cardType.equals("company") ? "B" : cardType.equals("additional") ? "E" : "";
        // Apart from the user id and the code, every argument is an empty string.
        new ShiftApiClient().loadShifts(binding.recyclerView, adapter, items, FirebaseAuth.getInstance().getUid(), "", code, "", "", "", "", "");



        return v;
    }
}
