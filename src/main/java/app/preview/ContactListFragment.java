/*
 * Shows the card history list for one card type. The type comes from the arguments and is mapped
 * to a one-letter code. ShiftApiClient.loadShifts then receives the recycler view, adapter and
 * shared item list, together with the Firebase user id, to fill the list.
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
import com.facebook.FacebookSdk;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ResponseModels;
import app.base.ShiftApiClient;
import app.databinding.RecyclerListBinding4;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import java.util.ArrayList;

// History
public class ContactListFragment extends Fragment {

    /**
     * The same list object is handed to both the adapter and the loader, so both work on one list.
     */
    ArrayList<ResponseModels.HistoryItem> items = new ArrayList<>();
    LinearLayoutManager layoutManager;

    HistoryAdapter listAdapter;
    String cardType;

    public ContactListFragment() {
    }

    RecyclerListBinding4 binding;

    public static ContactListFragment newInstance(String isCardType) {
        Bundle args = new Bundle();
        ContactListFragment fragment = new ContactListFragment();
        args.putString("ARG_CARDTYPE", isCardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_kor_tab4, container, false);
        if (getArguments() != null) {
            cardType = getArguments().getString("ARG_CARDTYPE");
        }

        layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        listAdapter = new HistoryAdapter(requireContext(), items);
        binding.recyclerView.setAdapter(listAdapter);

        // Shadows the field with the request code: "personal" gives "P", "company" gives "B",
        // "additional" gives "E", and anything else gives an empty string. The field must have
        // been set from the arguments, so the fragment needs to be created through newInstance.
        String cardType = "";
        if(this.cardType.equals("personal")) {
            cardType = "P";
        } else if(this.cardType.equals("company")) {
            cardType = "B";
        } else if(this.cardType.equals("additional")){
            cardType = "E";
        }

        new ShiftApiClient().loadShifts(binding.recyclerView, listAdapter, items, FirebaseAuth.getInstance().getUid(), "", cardType, "", "", "", "", "");

        return binding.getRoot(); // Return the root view of the binding
    }
}
