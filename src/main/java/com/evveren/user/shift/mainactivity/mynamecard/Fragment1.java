/*
 * Hosts three card pages in a ViewPager tied to a TabLayout, with the activity-scoped
 * MainViewModel set as the binding's handler. showPage works before or after the view exists: with
 * no binding it stores the index in pendingPage, and onCreateView applies and clears it once the
 * pager is set up. The inner adapter maps page indexes to card fragments and tab titles, and any
 * index other than the company and additional constants falls to the personal card.
 */
package com.evveren.user.shift.mainactivity.mynamecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.card2.MainPageFragment;
import app.card2.MainPageFragment2;
import app.card2.PersonalCardFragment;
import app.databinding.AllTabsBinding;
import app.ui.MainViewModel;

/**
 * Tab 1 of the main screen, "my cards" (layout fragment_fragment1): a tab strip over a pager with
 * the personal card, the company card and the additional card.
 */
public class Fragment1 extends Fragment {

    /**
     * Page indexes used by showPage and by the adapter's switches; they must stay 0 to 2 to match
     * getCount.
     */
    public static final int PAGE_PERSONAL = 0;
    public static final int PAGE_COMPANY = 1;
    public static final int PAGE_ADDITIONAL = 2;

    private AllTabsBinding binding;
    private MainViewModel viewModel;

    /** Page asked for before the view exists; applied once the pager is set up. */
    private int pendingPage = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment1, container, false);
        // Scoped to the activity, so every fragment of that activity gets the same MainViewModel
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setHandler(viewModel);

        // The child fragment manager makes the card fragments children of this fragment rather
        // than of the activity.
        binding.viewPager.setAdapter(new CardTypePagerAdapter(getChildFragmentManager()));
        // All three card hosts stay alive, so each keeps observing the shared MainViewModel.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Applies a page that showPage asked for while there was no view; the reset to -1 keeps it
        // from being applied again when the view is recreated.
        if (pendingPage >= 0) {
            binding.viewPager.setCurrentItem(pendingPage);
            pendingPage = -1;
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a later showPage stores the page in pendingPage instead of touching a pager
        // whose view is gone.
        binding = null;
    }

    /**
     * Shows the personal (PAGE_PERSONAL), company (PAGE_COMPANY) or additional (PAGE_ADDITIONAL)
     * card page.
     */
    public void showPage(int page) {
        if (binding != null) {
            binding.viewPager.setCurrentItem(page);
        } else {
            pendingPage = page;
        }
    }

    private class CardTypePagerAdapter extends FragmentPagerAdapter {

        CardTypePagerAdapter(FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // PAGE_COMPANY maps to MainPageFragment2 and PAGE_ADDITIONAL to MainPageFragment;
            // position 0 and any other index give the personal card.
            switch (position) {
                case PAGE_COMPANY:
                    return MainPageFragment2.newInstance();
                case PAGE_ADDITIONAL:
                    return MainPageFragment.newInstance();
                default:
                    return PersonalCardFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // Fixed at three to match the page constants; the offscreen limit of 2 keeps all three
            // alive.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case PAGE_COMPANY:
                    return getString(R.string.Corporate);
                case PAGE_ADDITIONAL:
                    return getString(R.string.Additional);
                default:
                    return getString(R.string.Personal);
            }
        }
    }
}
