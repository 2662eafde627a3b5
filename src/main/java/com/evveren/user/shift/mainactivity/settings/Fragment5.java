/*
 * Builds the settings tab from the fragment_fragment5 layout and turns each row into a launcher
 * for one activity. onCreateView inflates the binding, wires click listeners through bind, and
 * then starts one ShiftRemoteSync request whose string answer shows or hides the contest row and
 * its divider together. Every lookup runs on the inflated root, so each id passed to bind must
 * exist in that layout; a missing id makes findViewById return null and the setOnClickListener
 * call throw.
 */
package com.evveren.user.shift.mainactivity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Contact;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Events;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_FAQ_WebView;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Greeting;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Hidden;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Notice_WebView;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_OpenSourceLicense;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_OutLine;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting;
import com.evveren.user.shift.mainactivity.settings.contest.Fragment_5_Contest;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;

import app.databinding.MainSettingBinding;
import app.sync.ShiftRemoteSync;

/**
 * Tab 5 of the main screen (layout fragment_fragment5): the list of settings, help and service
 * pages. Each row opens its screen; the contest row is shown while the server reports the contest
 * tab as open ("1" from event/contestTab.php).
 */
public class Fragment5 extends Fragment {

    private MainSettingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment5, container, false);
        View root = binding.getRoot();

        // Each call takes the target activity and one or more view ids; the row container and its
        // inner icon both get the listener, so a tap anywhere on the row opens the same screen.
        bind(root, Fragment_5_Setting.class, R.id.setting_layout, R.id.setting);
        bind(root, Fragment_5_Notice_WebView.class, R.id.notice_layout, R.id.notice);
        bind(root, Fragment_5_FAQ_WebView.class, R.id.faq_layout, R.id.faq);
        bind(root, Fragment_5_Events.class, R.id.event_layout, R.id.eventIb);
        bind(root, Fragment_5_Contest.class, R.id.contestLayout, R.id.contestIv);
        // The news row passes only its container id, so the whole row is the single tap target.
        bind(root, NewsBoardActivity.class, R.id.newsLayout);
        bind(root, Fragment_5_Contact.class, R.id.contact_layout, R.id.contact);
        bind(root, Fragment_5_SHIFT_OutLine.class, R.id.shift_layout, R.id.shift);
        bind(root, Fragment_5_OpenSourceLicense.class, R.id.openLicenseLayout, R.id.license);
        bind(root, Fragment_5_Career.class, R.id.career_layout, R.id.career);
        bind(root, Fragment_5_Greeting.class, R.id.greeting_layout, R.id.greeting);
        bind(root, Fragment_5_Hidden.class, R.id.hidden_layout, R.id.hidden);

        // Looked up before the request starts so the callback can capture them.
        View contestLayout = root.findViewById(R.id.contestLayout);
        View contestDivider = root.findViewById(R.id.contestV);
        ShiftRemoteSync sync = new ShiftRemoteSync(requireContext());
        // Any answer other than exactly "1", including null, gives GONE; the comparison starts
        // from the literal, so a null tab cannot throw.
        sync.setStringListener(tab -> {
            int visibility = "1".equals(tab) ? View.VISIBLE : View.GONE;
            contestLayout.setVisibility(visibility);
            contestDivider.setVisibility(visibility);
        });
        // Called after the listener is set so the answer has a receiver; until it arrives the
        // contest row keeps the visibility given in the layout.
        sync.fetchAccount();

        return root;
    }

    /**
     * Varargs lets one call cover a row and its icon. requireContext() runs at click time, not
     * here, so the fragment must still be attached when the row is tapped.
     */
    private void bind(View root, Class<?> screen, int... viewIds) {
        for (int id : viewIds) {
            root.findViewById(id).setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        }
    }
}
