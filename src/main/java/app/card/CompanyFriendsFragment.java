/*
 * Supplies the "company" card type and its own layout for a friend's card page. onCreateView
 * inflates card_friends_company and hands its web view, progress bar and title image to the shared
 * showCardPage, which reads the friend uid, rotation, language and position that newInstance
 * stored in the arguments.
 */
package app.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.WebPageBinding5;

/**
 * One company card page of a friend in the friend's card pager.
 */
public class CompanyFriendsFragment extends FriendCardPageFragment {
    private WebPageBinding5 binding;

    @Override
    String cardType() {
        // Becomes the folder in the page URL and the card type given to the dialog.
        return "company";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_friends_company, container, false);
        // webServerTitle is the placeholder that replaces the web view when the page title reports
        // a 404.
        showCardPage(binding.webServer, binding.progressBar, binding.webServerTitle);
        return binding.getRoot();
    }

    public static CompanyFriendsFragment newInstance(String friendUid, String rotation, String language, int position) {
        CompanyFriendsFragment fragment = new CompanyFriendsFragment();
        fragment.setArguments(arguments(friendUid, rotation, language, position));
        return fragment;
    }
}
