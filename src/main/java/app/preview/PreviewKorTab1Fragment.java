/*
 * Inflates the preview layout and returns it with no further setup. newInstance stores the card
 * type the same way the other preview tabs do.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import app.databinding.EmptyLayoutBinding;

public class PreviewKorTab1Fragment extends Fragment {


    EmptyLayoutBinding binding;

    /**
     * Puts the card type under ARG_CARDTYPE, the key onCreateView looks up.
     */
    public static PreviewKorTab1Fragment newInstance(String cardType) {
        Bundle args = new Bundle();

        PreviewKorTab1Fragment fragment = new PreviewKorTab1Fragment();
        args.putString("ARG_CARDTYPE", cardType);
        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_kor_tab1, container, false);
        View v = binding.getRoot();

        if (getArguments() != null) {
            String cardType = getArguments().getString("ARG_CARDTYPE");
        }



        return v;
    }
}
