/*
 * Shows a screen whose single action button only pops a short toast with a fixed resource string;
 * nothing is loaded, stored or sent. newInstance builds the fragment with an empty argument
 * bundle, and onCreateView inflates the bound layout and wires the button.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import app.databinding.ScrollButtonBinding;

public class AdditionalCommissionedFragment extends Fragment {

    /**
     * Set in onCreateView and used to reach the inflated views; null until the view is first
     * created.
     */
    private ScrollButtonBinding binding;

    public static AdditionalCommissionedFragment newInstance() {

        Bundle args = new Bundle();

        AdditionalCommissionedFragment fragment = new AdditionalCommissionedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_commissioned, container, false);

        binding.actionButton.setOnClickListener(v -> Toast.makeText(getContext(), requireContext().getString(R.string.will_update), Toast.LENGTH_SHORT).show());

        return binding.getRoot();


    }
}
