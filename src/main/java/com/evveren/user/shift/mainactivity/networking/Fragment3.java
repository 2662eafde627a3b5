/*
 * Holds the networking tab's five sub-tab pages and switches among them through showSubTab, which
 * tab clicks and onViewCreated go through. Pages 1, 2, 4 and 5 are plain views, each inflated once
 * into the shared FrameLayout and kept in subTabViews. Page 3 is a child fragment found by tag.
 * Switching either sets visibility or hides and shows that fragment. Every list uses
 * PersonAdapter, and its rows are built in step with the item list so that a clicked position
 * picks the matching item. The requests page keeps its last loaded list in requests and filters it
 * locally as the search text changes.
 */
package com.evveren.user.shift.mainactivity.networking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerRoomFragment;
import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Room;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Receive_View;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Send_View;
import com.evveren.user.shift.mainactivity.networking.search.SearchPagerAdapter;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.ApiService;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.api.DelimiterResult;
import app.api.GroupResponse;
import app.api.ResponseModels;
import app.api.UserWorkInfo;
import app.api.UserWorkInfoList;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.GroupFriendsBinding;
import app.databinding.TabsBinding2;
import app.dialog.GroupLockDialog;
import app.dialog.GroupRoomDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Tab 3 of the main screen, networking (layout fragment_fragment3): a strip of five sub-tabs over
 * one content frame.
 * <ol>
 * <li>recommended people (fragmentsubtab1, recommand.php); a person opens their cards,</li>
 * <li>group rooms (fragmentsubtab2, Group/Group.php): found by name or made with the form; a room
 * opens Group_Friends_Room,</li>
 * <li>school and career rooms (CareerRoomFragment),</li>
 * <li>search of people, companies and keywords (fragment3_subtab4 with SearchPagerAdapter),</li>
 * <li>connection requests (fragment3_subtab5, companyService/request_list.php); a received request
 * opens Fragment3_Receive_View, a sent one Fragment3_Send_View.</li>
 * </ol>
 * Each sub-tab is built the first time it is shown and then kept; switching only changes which
 * one is visible, except that the requests are loaded again whenever their page is shown, the
 * screen comes back to it or tab 3 is shown again with it current (requests answered, received or
 * withdrawn meanwhile).
 */
public class Fragment3 extends Fragment {

    /**
     * The sub-tab numbers double as indexes into the three arrays below; slot 0 of each array
     * stays unused.
     */
    public static final int SUB_TAB_RECOMMENDED = 1;
    public static final int SUB_TAB_GROUP = 2;
    public static final int SUB_TAB_CAREER = 3;
    public static final int SUB_TAB_SEARCH = 4;
    public static final int SUB_TAB_REQUEST = 5;

    private static final String CAREER_TAG = "networking_career";
    private static final String BASE_URL = "https://service.example/app/release/api/";

    private TabsBinding2 binding;
    private FrameLayout content;
    private final View[] subTabViews = new View[6];
    private final View[] tabLayouts = new View[6];
    private final TextView[] tabTexts = new TextView[6];
    /**
     * Kept in the fragment rather than the view, so a recreated view reopens the last sub-tab, and
     * a choice made while no view exists is applied in onViewCreated.
     */
    private int currentSubTab = SUB_TAB_RECOMMENDED;

    /**
     * The last loaded requests: filled only by loadRequests and read by showRequests, which
     * filters them by name.
     */
    private final List<UserWorkInfo> requests = new ArrayList<>();
    /**
     * Created together with the request page; showRequests writes into it, and every caller of
     * showRequests runs only after that page exists.
     */
    private PersonAdapter requestAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment3, container, false);
        View root = binding.getRoot();
        content = root.findViewById(R.id.frameLayout);

        // Position i-1 in both arrays belongs to sub-tab i, so their order must follow the
        // SUB_TAB_* numbers.
        int[] layoutIds = {R.id.recommendTabLayout, R.id.groupTabLayout, R.id.careerTabLayout, R.id.receiveTabLayout, R.id.sendTabLayout};
        int[] textIds = {R.id.tab1Tv, R.id.tab2Tv, R.id.tab3Tv, R.id.tab4Tv, R.id.tab5Tv};
        for (int i = 1; i <= 5; i++) {
            final int subTab = i;
            tabLayouts[i] = root.findViewById(layoutIds[i - 1]);
            tabTexts[i] = root.findViewById(textIds[i - 1]);
            tabLayouts[i].setOnClickListener(v -> showSubTab(subTab));
        }
        // A new view starts without sub-tab pages; they are built again on demand.
        java.util.Arrays.fill(subTabViews, null);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds or shows the current page once the view exists; by default this builds the
        // recommended page and starts its load.
        showSubTab(currentSubTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so a request page built there is loaded here.
        loadShownRequests();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged follows hide and show transactions on this fragment, which onResume does
        // not report.
        if (!hidden) {
            loadShownRequests();
        }
    }

    /**
     * Loads the requests again when their page is built and current.
     */
    private void loadShownRequests() {
        // A page that has not been built has no adapter to show into, so nothing is loaded for it.
        if (currentSubTab == SUB_TAB_REQUEST && subTabViews[SUB_TAB_REQUEST] != null) {
            loadRequests(subTabViews[SUB_TAB_REQUEST]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, showSubTab only records the choice; the page views still held in the
        // arrays belong to the old view until onCreateView clears them.
        binding = null;
    }

    /**
     * Shows one of the SUB_TAB_* pages. Before the view exists the choice is kept for onCreateView.
     */
    public void showSubTab(int subTab) {
        // Numbers out of range fall back to the first page; for example, 0 or 6 opens the
        // recommended page.
        if (subTab < SUB_TAB_RECOMMENDED || subTab > SUB_TAB_REQUEST) {
            subTab = SUB_TAB_RECOMMENDED;
        }
        currentSubTab = subTab;
        if (binding == null) {
            return;
        }

        // Only pages already built change visibility; slot 3 is never filled, because the career
        // page is handled below.
        for (int i = 1; i <= 5; i++) {
            tabLayouts[i].setSelected(i == subTab);
            tabTexts[i].setSelected(i == subTab);
            if (subTabViews[i] != null) {
                subTabViews[i].setVisibility(i == subTab ? View.VISIBLE : View.GONE);
            }
        }

        // The career page lives in the child fragment manager under CAREER_TAG, in the same
        // frameLayout as the plain pages; commitNow makes it findable by tag on the very next
        // switch.
        Fragment career = getChildFragmentManager().findFragmentByTag(CAREER_TAG);
        if (subTab == SUB_TAB_CAREER) {
            if (career == null) {
                getChildFragmentManager().beginTransaction().add(R.id.frameLayout, new CareerRoomFragment(), CAREER_TAG).commitNowAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().show(career).commitNowAllowingStateLoss();
            }
            return;
        }
        // Leaving the career page hides its fragment instead of removing it, so the fragment keeps
        // its state.
        if (career != null) {
            getChildFragmentManager().beginTransaction().hide(career).commitNowAllowingStateLoss();
        }

        // A page is built on its first visit and added to the content frame; later visits reuse
        // it.
        if (subTabViews[subTab] == null) {
            subTabViews[subTab] = createSubTab(subTab);
            content.addView(subTabViews[subTab]);
        }
        // Shown before the fragment resumes, they are loaded by onResume.
        if (subTab == SUB_TAB_REQUEST && isResumed()) {
            loadRequests(subTabViews[subTab]);
        }
    }

    /**
     * SUB_TAB_CAREER never reaches this method because showSubTab returns first; the default
     * branch serves SUB_TAB_RECOMMENDED.
     */
    private View createSubTab(int subTab) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        switch (subTab) {
            case SUB_TAB_GROUP:
                return createGroupTab(inflater);
            case SUB_TAB_SEARCH:
                return createSearchTab(inflater);
            case SUB_TAB_REQUEST:
                return createRequestTab(inflater);
            default:
                return createRecommendedTab(inflater);
        }
    }

    private View inflate(LayoutInflater inflater, int layout) {
        // content is passed only for layout parameters; because attachToRoot is false, the caller
        // adds the view itself.
        ViewDataBinding subBinding = DataBindingUtil.inflate(inflater, layout, content, false);
        return subBinding.getRoot();
    }

    // ---- 1: recommended people ----

    private View createRecommendedTab(LayoutInflater inflater) {
        View view = inflate(inflater, R.layout.fragmentsubtab1);
        RecyclerView list = view.findViewById(R.id.recommended_recycleview);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The refresh icon repeats the same load; the first load starts as soon as the page is
        // built.
        view.findViewById(R.id.refreshIv).setOnClickListener(v -> loadRecommended(view, list));
        loadRecommended(view, list);
        return view;
    }

    private void loadRecommended(View view, RecyclerView list) {
        View progress = view.findViewById(R.id.progress_bar);
        View networkLayout = view.findViewById(R.id.networkLayout);
        View noneLayout = view.findViewById(R.id.noneLayout);
        progress.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);

        // A new Retrofit service is built for each load.
        ApiService api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        api.getRecommendations(new AppSession().userId).enqueue(new Callback<ResponseModels.RecommendedFriendsResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.RecommendedFriendsResponse> call, Response<ResponseModels.RecommendedFriendsResponse> response) {
                progress.setVisibility(View.GONE);
                ResponseModels.RecommendedFriendsResponse body = response.body();
                // Retrofit gives a null body for an error response; that case and a missing list
                // both count as no recommendations and show noneLayout.
                List<ResponseModels.MemberInfo> members = body != null && body.getRecommendations() != null
                        ? body.getRecommendations() : new ArrayList<>();
                noneLayout.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);

                // Rows are built in member order, so a row position indexes members directly.
                List<String[]> rows = new ArrayList<>();
                for (ResponseModels.MemberInfo member : members) {
                    rows.add(new String[]{member.getUserName(), joined(member.getCompanyName(), member.getPosition())});
                }
                list.setAdapter(new PersonAdapter(rows, position -> openCards(members.get(position))));
            }

            @Override
            public void onFailure(Call<ResponseModels.RecommendedFriendsResponse> call, Throwable t) {
                progress.setVisibility(View.GONE);
                // Only an unknown host shows the network layout; any other failure just hides the
                // progress bar.
                if (t instanceof UnknownHostException) {
                    networkLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Caches the person's cards of their card type (card_info.php) where OtherCardViewActivity
     * reads a non-friend's cards, as Group_Friends_Room does for a room member, and opens them.
     */
    private void openCards(ResponseModels.MemberInfo member) {
        // Division B reads company cards and E additional cards; any other value, null included,
        // reads personal cards.
        String type = "B".equals(member.getDivision()) ? "company" : "E".equals(member.getDivision()) ? "additional" : "personal";
        cardApi().getCardInfo(member.getUserUid(), type).enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                // A null body, or a fragment that is no longer attached, ends here without opening
                // anything.
                if (response.body() == null || getContext() == null) {
                    return;
                }
                JsonArray cards = new Gson().toJsonTree(response.body().getCardInfo()).getAsJsonArray();
                // For type company, the preferences file and its key are both
                // friends_card_info_company, and they hold an object whose single member of that
                // name is the tagged card array.
                for (JsonElement card : cards) {
                    card.getAsJsonObject().addProperty("division", member.getDivision());
                }
                // The friends' card file of that type, as CardInfoRepository names it.
                requireContext().getSharedPreferences("friends_card_info_" + type, Context.MODE_PRIVATE).edit()
                        .putString("friends_card_info_" + type, "{\"friends_card_info_" + type + "\":" + cards + "}").apply();
                CardInfoRepository.friendNoteText = member.getUserName();

                Intent intent = new Intent(requireContext(), OtherCardViewActivity.class);
                intent.putExtra("friendUid", member.getUserUid());
                intent.putExtra("friendsDivision", member.getDivision());
                // my_delimiter is my own card kind, taken from myDelimiter, not the other
                // person's.
                intent.putExtra("my_delimiter", myDelimiter());
                // The company tab of a company or additional card loads the company by this code.
                intent.putExtra("C_code", member.getCCode());
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                // Failures other than an unknown host, and failures that arrive after the fragment
                // has detached, pass silently.
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * My card that a room or a request shows: the first kind I have, personal, company or additional.
     */
    private static String myDelimiter() {
        // For example, with no personal card but a company card this gives B; with neither, it
        // gives E even when no additional card is stored.
        return PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) ? "P"
                : PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) ? "B" : "E";
    }

    private static CompanyCardApi cardApi() {
        // Builds a new service on every call, on the same BASE_URL as the recommendation service.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
    }

    // ---- 2: group rooms ----

    /**
     * The binding names its views after another screen: sgb_edit is the search field, icon its
     * cancel icon, permit_journey the group name, call_call_icon the lock, tab1 the password,
     * radio the durations, binding the form with binding2 (cancel) and title (make), recyclerView
     * the list, edit_linear the network layout with share_case_icon (refresh).
     */
    private View createGroupTab(LayoutInflater inflater) {
        // The form, the password field, the progress bar and the network layout start hidden.
        GroupFriendsBinding b = DataBindingUtil.inflate(inflater, R.layout.fragmentsubtab2, content, false);
        b.progress_bar.setVisibility(View.GONE);
        b.edit_linear.setVisibility(View.GONE);
        b.binding.setVisibility(View.GONE);
        b.tab1.setVisibility(View.GONE);
        // The adapter is placed now so that findGroup can cast it and call setRows on it.
        b.recyclerView.setAdapter(new PersonAdapter(new ArrayList<>(), position -> {}));

        // The search icon, the keyboard action and the refresh icon all run the same lookup.
        b.getRoot().findViewById(R.id.group_friends_search_icon).setOnClickListener(v -> findGroup(b));
        b.sgb_edit.setOnEditorActionListener((v, actionId, event) -> {
            findGroup(b);
            return true;
        });
        b.share_case_icon.setOnClickListener(v -> findGroup(b));
        // The cancel icon only clears the field; the list keeps its last result.
        b.icon.setOnClickListener(v -> b.sgb_edit.setText(""));

        b.fab.setOnClickListener(v -> b.binding.setVisibility(View.VISIBLE));
        b.binding2.setOnClickListener(v -> b.binding.setVisibility(View.GONE));
        // The lock's selected state is what makeGroup reads as locked, and the password field is
        // shown or hidden with it.
        b.call_call_icon.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            b.tab1.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        });
        b.title.setOnClickListener(v -> makeGroup(b));
        return b.getRoot();
    }

    /**
     * Group_lock_check.php tells whether the named room is locked to me ("true"), open ("false")
     * or missing (""), and my card in it if I am a member; a found room is listed.
     */
    private void findGroup(GroupFriendsBinding b) {
        String name = b.sgb_edit.getText().toString().trim();
        // A blank name sends no request.
        if (name.equals("")) {
            return;
        }
        b.progress_bar.setVisibility(View.VISIBLE);
        b.edit_linear.setVisibility(View.GONE);
        cardApi().checkGroupLock(name, new AppSession().userId).enqueue(new Callback<DelimiterResult>() {
            @Override
            public void onResponse(Call<DelimiterResult> call, Response<DelimiterResult> response) {
                b.progress_bar.setVisibility(View.GONE);
                DelimiterResult result = response.body();
                List<String[]> rows = new ArrayList<>();
                // A non-empty success value means the room exists and gives a single row with its
                // name; a null or empty value leaves the list empty and shows noListTv.
                if (result != null && result.getSuccess() != null && !result.getSuccess().equals("")) {
                    rows.add(new String[]{name, ""});
                }
                // The row click reads result again, which is only possible when result carried a
                // success value; "true" means the room is locked.
                b.getRoot().findViewById(R.id.noListTv).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                ((PersonAdapter) b.recyclerView.getAdapter()).setRows(rows, position ->
                        enterGroup(name, result.getSuccess().equals("true"), result.getDelimiter()));
            }

            @Override
            public void onFailure(Call<DelimiterResult> call, Throwable t) {
                b.progress_bar.setVisibility(View.GONE);
                if (t instanceof UnknownHostException) {
                    b.edit_linear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A locked room asks its password (GroupLockDialog), an open one asks first (GroupRoomDialog).
     */
    private void enterGroup(String name, boolean locked, String delimiter) {
        // My card as a member, taken from the lookup, is preferred; without one, my first card
        // kind is used.
        String myCard = delimiter == null || delimiter.equals("") ? myDelimiter() : delimiter;
        if (locked) {
            GroupLockDialog dialog = new GroupLockDialog();
            dialog.setListener(password -> {
                // An empty password only shows a hint, and no request is sent.
                if (password.equals("")) {
                    new SharedToast(requireContext(), getString(R.string.Enter_pwd));
                } else {
                    // Type and date stay empty because this enters an existing room rather than
                    // making one.
                    openGroup(name, myCard, password, "", "");
                }
            });
            dialog.show(getChildFragmentManager(), "BSDialogGroupLock");
        } else {
            GroupRoomDialog dialog = new GroupRoomDialog(requireContext(), name, getString(R.string.group_room_enter), false);
            // Confirming the dialog enters without a password; the item the dialog passes is not
            // used.
            dialog.setListener(item -> openGroup(name, myCard, "", "", ""));
            dialog.show(getChildFragmentManager(), "BSDialogGroupRoom");
        }
    }

    /**
     * Makes the room under its name: type "lock" with the password or "open", and the date until
     * which the chosen duration keeps it.
     */
    private void makeGroup(GroupFriendsBinding b) {
        String name = b.permit_journey.getText().toString().trim();
        boolean locked = b.call_call_icon.isSelected();
        // The password is read only when the lock is on.
        String password = locked ? b.tab1.getText().toString() : "";
        if (name.equals("")) {
            return;
        }
        if (locked && password.equals("")) {
            new SharedToast(requireContext(), getString(R.string.Enter_pwd));
            return;
        }
        // One entry per duration button, in hours (1 hour, 6 hours, 1 day, 7 days, 30 days); the
        // checked button's position among radio's children picks the entry.
        int[] hours = {1, 6, 24, 24 * 7, 24 * 30};
        int duration = b.radio.indexOfChild(b.radio.findViewById(b.radio.getCheckedRadioButtonId()));
        // The L suffix makes the product a long: 30 days is 720 × 3,600,000 = 2,592,000,000 ms,
        // above the int limit. For example, position 2 gives 24 hours, so until is now plus one
        // day, formatted with Locale.US.
        String until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + hours[duration] * 3600000L));
        // The form closes before the server answers.
        b.binding.setVisibility(View.GONE);
        openGroup(name, myDelimiter(), password, locked ? "lock" : "open", until);
    }

    /**
     * Group/Group.php makes the room (with a type) or enters it: "create" and "enter" open it,
     * "password" is a wrong password, anything else a room I cannot make or enter.
     */
    private void openGroup(String name, String myCard, String password, String type, String date) {
        String me = new AppSession().userId;
        cardApi().getGroup(name, me, myCard, password, type, date).enqueue(new Callback<GroupResponse>() {
            @Override
            public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                if (getContext() == null) {
                    return;
                }
                // A null body or null result becomes empty, which falls into the rejection branch
                // below.
                String result = response.body() != null && response.body().getResult() != null ? response.body().getResult() : "";
                if (result.equals("create") || result.equals("enter")) {
                    Intent intent = new Intent(requireContext(), Group_Friends_Room.class);
                    // The room name serves as both room_key and group_name.
                    intent.putExtra("room_key", name);
                    intent.putExtra("group_name", name);
                    intent.putExtra("userUid", me);
                    intent.putExtra("my_delimiter", myCard);
                    startActivity(intent);
                } else {
                    // "password" shows check_again; any other result, empty included, shows the
                    // rejection text.
                    new SharedToast(requireContext(), getString(result.equals("password") ? R.string.check_again : R.string.group_room_rejcect));
                }
            }

            @Override
            public void onFailure(Call<GroupResponse> call, Throwable t) {
                if (t instanceof UnknownHostException && getContext() != null) {
                    new SharedToast(requireContext(), getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    // ---- 4: search ----

    private View createSearchTab(LayoutInflater inflater) {
        View view = inflate(inflater, R.layout.fragment3_subtab4);
        ViewPager pager = view.findViewById(R.id.viewPager);
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        // The search pages are child fragments of this fragment, and an offscreen limit of 2 keeps
        // up to two pages on each side of the current one alive.
        pager.setAdapter(new SearchPagerAdapter(getChildFragmentManager(), requireContext()));
        pager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(pager);
        return view;
    }

    // ---- 5: connection requests ----

    private View createRequestTab(LayoutInflater inflater) {
        View view = inflate(inflater, R.layout.fragment3_subtab5);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nothing is loaded here: showSubTab or onResume loads the requests right after the page
        // is built.
        requestAdapter = new PersonAdapter(new ArrayList<>(), position -> {});
        list.setAdapter(requestAdapter);

        EditText searchText = view.findViewById(R.id.send_search_et);
        View cancelIcon = view.findViewById(R.id.send_search_cancel_iv);
        cancelIcon.setVisibility(View.GONE);
        cancelIcon.setOnClickListener(v -> searchText.setText(""));
        // Every edit re-filters the loaded list locally without a server call, and the cancel icon
        // is shown only while the field has text.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cancelIcon.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                showRequests(view, s.toString());
            }
        });

        view.findViewById(R.id.refreshIv).setOnClickListener(v -> loadRequests(view));
        return view;
    }

    private void loadRequests(View view) {
        EditText searchText = view.findViewById(R.id.send_search_et);
        View progress = view.findViewById(R.id.progress_bar);
        View networkLayout = view.findViewById(R.id.networkLayout);
        progress.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);

        cardApi().getRequestList(new AppSession().userId).enqueue(new Callback<UserWorkInfoList>() {
            @Override
            public void onResponse(Call<UserWorkInfoList> call, Response<UserWorkInfoList> response) {
                progress.setVisibility(View.GONE);
                // The list is cleared even for an error response, which then shows as empty,
                // whereas onFailure keeps the old list.
                requests.clear();
                UserWorkInfoList body = response.body();
                if (response.isSuccessful() && body != null && body.getAllUsers() != null) {
                    requests.addAll(body.getAllUsers());
                }
                // The current search text is applied again, so a reload keeps the filter.
                showRequests(view, searchText.getText().toString());
            }

            @Override
            public void onFailure(Call<UserWorkInfoList> call, Throwable t) {
                progress.setVisibility(View.GONE);
                if (t instanceof UnknownHostException) {
                    networkLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Lists the requests whose name contains the search text.
     */
    private void showRequests(View view, String query) {
        List<UserWorkInfo> shown = new ArrayList<>();
        List<String[]> rows = new ArrayList<>();
        for (UserWorkInfo request : requests) {
            String name = request.getUserName() != null ? request.getUserName() : "";
            // contains is case-sensitive; an empty query keeps every request, and a missing name
            // matches only the empty query.
            if (query.equals("") || name.contains(query)) {
                // shown and rows grow together, so a clicked position maps back to its request.
                shown.add(request);
                rows.add(new String[]{name, joined(request.getCompanyName(), request.getPosition())});
            }
        }
        view.findViewById(R.id.noneLayout).setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        requestAdapter.setRows(rows, position -> openRequest(shown.get(position)));
    }

    /**
     * "whatWork" tells whether the request was received or sent.
     */
    private void openRequest(UserWorkInfo request) {
        String work = request.getWorkDescription() != null ? request.getWorkDescription() : "";
        // A description containing "receive" in any letter case opens the received view; anything
        // else, empty included, opens the sent one.
        Class<?> screen = work.toLowerCase().contains("receive") ? Fragment3_Receive_View.class : Fragment3_Send_View.class;
        Intent intent = new Intent(requireContext(), screen);
        intent.putExtra("otherUid", request.getUserUid());
        intent.putExtra("name", request.getUserName());
        // Here my_delimiter comes from the request itself, not from myDelimiter.
        intent.putExtra("my_delimiter", request.getDelimiter());
        intent.putExtra("key", request.getKey());
        startActivity(intent);
    }

    /**
     * Joins the two parts with a middle dot: (Shop, Manager) gives "Shop · Manager", (null,
     * Manager) gives "Manager", and (Shop, "") gives "Shop".
     */
    private static String joined(String first, String second) {
        StringBuilder text = new StringBuilder();
        if (first != null) {
            text.append(first);
        }
        if (second != null && !second.equals("")) {
            if (text.length() > 0) {
                text.append(" · ");
            }
            text.append(second);
        }
        return text.toString();
    }

    interface OnRowClick {
        void onClick(int position);
    }

    /**
     * Two-line rows (name, company and position) on the platform's simple_list_item_2 layout.
     */
    static class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.RowHolder> {

        /**
         * Each row holds two strings, a title and a subtitle; setRows swaps the list and the click
         * handler together.
         */
        private List<String[]> rows;
        private OnRowClick onRowClick;

        PersonAdapter(List<String[]> rows, OnRowClick onRowClick) {
            this.rows = rows;
            this.onRowClick = onRowClick;
        }

        /**
         * Replacing the click handler together with the rows keeps each position tied to the list
         * it came from.
         */
        void setRows(List<String[]> rows, OnRowClick onRowClick) {
            this.rows = rows;
            this.onRowClick = onRowClick;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RowHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.title.setText(rows.get(position)[0]);
            holder.subtitle.setText(rows.get(position)[1]);
            // The position is read at click time, so it follows the row's current place in the
            // adapter.
            holder.itemView.setOnClickListener(v -> onRowClick.onClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView subtitle;

            RowHolder(View itemView) {
                super(itemView);
                // text1 and text2 are the two lines of the platform's simple_list_item_2 layout.
                title = itemView.findViewById(android.R.id.text1);
                subtitle = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
