/*
 * Supplies the "additional" card type and its own layout for a friend's card page. onCreateView
 * inflates card_friends_additional and passes its web view, progress bar and refresh icon to the
 * shared showCardPage, which reads the friend uid, rotation, language and position that
 * newInstance stored in the arguments.
 */
package app.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.WebPageBinding4;

/**
 * One additional card page of a friend in the friend's card pager.
 */
public class AdditionalFriendsFragment extends FriendCardPageFragment {
    private WebPageBinding4 binding;

    @Override
    String cardType() {
        // Used as the folder in the page URL and passed to the dialog as the card type.
        return "additional";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_friends_additional, container, false);
        // The refresh icon acts as the placeholder that takes the web view's place when the page
        // title reports a 404.
        showCardPage(binding.webView, binding.progressBar, binding.refreshIv);
        return binding.getRoot();
    }

    public static AdditionalFriendsFragment newInstance(String friendUid, String rotation, String language, int position) {
        AdditionalFriendsFragment fragment = new AdditionalFriendsFragment();
        fragment.setArguments(arguments(friendUid, rotation, language, position));
        return fragment;
    }
}
