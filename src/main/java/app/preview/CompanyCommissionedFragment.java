/*
 * Shows a screen where an image opens a CommissionedExplainDialog and a button starts
 * BusinessCardCommissionedActivity, both given the same division code "BK" so the dialog and the
 * activity deal with the same card kind. newInstance supplies an empty argument bundle, and
 * onCreateView inflates the bound layout and attaches the two click listeners before returning its
 * root.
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

import app.databinding.ScrollButtonBinding2;

import app.dialog.CommissionedExplainDialog;

public class CompanyCommissionedFragment extends Fragment {

    ScrollButtonBinding2 binding;

    public static CompanyCommissionedFragment newInstance() {
        Bundle args = new Bundle();

        CompanyCommissionedFragment fragment = new CompanyCommissionedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_commissioned, container, false);

        binding.imageView.setOnClickListener(v -> new CommissionedExplainDialog("BK").show(getChildFragmentManager(), "BSDialogCommissionedExplain"));

        binding.button.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), BusinessCardCommissionedActivity.class);
            // Passes the division code under the key "BusinessCardDivision"; it is the same code
            // given to the dialog above.
            intent.putExtra("BusinessCardDivision", "BK");
            startActivity(intent);
        });

        return binding.getRoot();
    }
}
