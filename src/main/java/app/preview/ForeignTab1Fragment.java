/*
 * Shows the QR tab of the preview pager. It only inflates its layout and returns the root view,
 * setting no listeners or data.
 */
package app.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;

import app.databinding.PlainBinding;

// QR tab
public class ForeignTab1Fragment extends Fragment {

    PlainBinding binding;

    /**
     * Stores the card type under ARG_CARDTYPE, the key the other preview tabs read, though this
     * tab's own view creation does not read it.
     */
    public static ForeignTab1Fragment newInstance(String isCardType) {
        Bundle args = new Bundle();
        ForeignTab1Fragment fragment = new ForeignTab1Fragment();
        args.putString("ARG_CARDTYPE", isCardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 레이아웃을 인플레이트하고 binding 객체를 생성합니다.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_foreign_tab1, container, false);

        return binding.getRoot();
    }
}
