/*
 * Shows the commissioned-card panel: tapping the icon opens an explanatory dialog as a child
 * fragment, and tapping the action button starts the card-commission activity. Both paths pass the
 * same division code "PK", so the dialog and the activity describe the same kind of card.
 */
package app.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;

import app.databinding.ButtonImageBinding;

import app.dialog.CommissionedExplainDialog;

public class CommissionedFragment extends Fragment {
    public CommissionedFragment() {
    }

    private ButtonImageBinding binding;

    /**
     * Puts an empty argument bundle on the fragment; nothing in this class reads arguments.
     */
    public static CommissionedFragment newInstance() {
        Bundle args = new Bundle();
        CommissionedFragment fragment = new CommissionedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 레이아웃을 인플레이트하고 binding 객체를 생성합니다.
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_commissioned, container, false);

        View view = binding.getRoot();

        binding.iconImage.setOnClickListener(v -> {
            // The dialog is shown through the child fragment manager, so it is tied to this
            // fragment's lifecycle rather than the activity's.
            CommissionedExplainDialog commissionedExplain = new CommissionedExplainDialog("PK");
            commissionedExplain.show(getChildFragmentManager(), "BSDialogCommissionedExplain");
        });

        binding.actionButton.setOnClickListener(v -> {

            Intent intent = new Intent(getContext(), BusinessCardCommissionedActivity.class);
            intent.putExtra("BusinessCardDivision", "PK");
            startActivity(intent);
        });




        return view;
    }
}
