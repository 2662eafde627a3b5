/*
 * Keeps one fragment per tab in a single container under the tag "main_tab_" plus its number.
 * After recreation the FragmentManager restores these fragments, and showTab finds them again by
 * tag. onCreate wires the clicks, chooses the first tab, and subscribes to ModelStateHolder's
 * state and the company logo. Startup work such as routing, visitor registration and popups runs
 * only on a fresh start. Commands go from ModelStateHolder through onStateChanged into showTab,
 * then into a method of the fragment now shown. EventBus is registered only between onStart and
 * onStop, so StatusEvent reaches this screen only while it is visible.
 */
package com.evveren.user.shift.mainactivity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyFamilyFragment;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyLogoHolder;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyLogoLoader;
import com.evveren.user.shift.mainactivity.fastmenu.QuickMenuActivity;
import com.evveren.user.shift.mainactivity.friends.FriendsFragment;
import com.evveren.user.shift.mainactivity.mynamecard.Fragment1;
import com.evveren.user.shift.mainactivity.networking.Fragment3;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.settings.Fragment5;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.UnknownHostException;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.EventDialog;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.base.SharedToast;
import app.databinding.MainTabBinding2;
import app.dialog.Button1Dialog;
import app.event.StatusEvent;
import app.ui.ContestPopupLauncher;
import app.ui.MainViewModel;
import app.ui.NotificationIntentRouter;
import app.ui.NotificationSettings;
import app.ui.PermissionPopup;
import app.ui.PermissionRequester;
import app.ui.TutorialManualLauncher;
import app.ui.UiLanguageUpdater;
import callbacks.MainNavigationListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Main screen with five bottom tabs: 1 my cards, 2 friends, 3 networking, 4 company family and
 * 5 settings. The header holds the quick-menu and notification icons. The tab fragments are kept
 * once created and only shown or hidden; the selected tab is kept in MainViewModel.page.
 *
 * Commands written to ModelStateHolder by other screens switch tabs or refresh a tab. The "PushPage"
 * extra (2 friends, 4 company family) picks the first tab, push extras forwarded by Intro are routed
 * by NotificationIntentRouter, and visitor extras register the pending visit.
 */
public class MainActivity extends AppCompatActivity implements MainNavigationListener {

    /**
     * Tag of a tab fragment is this prefix plus the tab number, e.g. "main_tab_3" for networking;
     * showTab, resetTab and the command handlers all look fragments up by it.
     */
    private static final String TAB_TAG = "main_tab_";

    /** Request code of PermissionRequester's contacts request. */
    private static final int CONTACTS_PERMISSION_REQUEST = 20;
    /**
     * Used for the batch asked in onStatusEvent; it differs from CONTACTS_PERMISSION_REQUEST, so
     * only the contacts result sets the contacts flag.
     */
    private static final int POPUP_PERMISSION_REQUEST = 21;

    private MainTabBinding2 binding;
    private MainViewModel viewModel;

    /**
     * Index i holds the views of tab i + 1; both the layout and its icon take clicks, and showTab
     * sets the selected state on both.
     */
    private final View[] tabButtons = new View[5];
    private final View[] tabIcons = new View[5];

    /**
     * Time of the back press that last showed the hint, in ms since the epoch; starting at 0 makes
     * the first press always show it.
     */
    private long backKeyTime = 0;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Button1Dialog visitorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new LanguageUpdater().applyLanguage(this);
        // Must run before the logo observer and CompanyLogoLoader below, which read and write
        // through PrefHelper.
        PrefHelper.init(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The ViewModel survives a configuration change, so viewModel.getPage() brings back the
        // tab that was showing before rotation.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        View root = binding.getRoot();
        int[] buttonIds = {R.id.bt_tab1_layout, R.id.bt_tab2_layout, R.id.bt_tab3_layout, R.id.bt_tab4_layout, R.id.bt_tab5_layout};
        int[] iconIds = {R.id.bt_tab1, R.id.bt_tab2, R.id.bt_tab3, R.id.bt_tab4, R.id.bt_tab5};
        for (int i = 0; i < 5; i++) {
            // A 1-based copy for the click lambdas, which cannot capture the changing loop
            // variable i.
            final int tab = i + 1;
            tabButtons[i] = root.findViewById(buttonIds[i]);
            tabIcons[i] = root.findViewById(iconIds[i]);
            tabButtons[i].setOnClickListener(v -> onTabClicked(tab));
            tabIcons[i].setOnClickListener(v -> onTabClicked(tab));
        }

        root.findViewById(R.id.fastMenuIv).setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, QuickMenuActivity.class)));
        root.findViewById(R.id.notifi_icon).setOnClickListener(v ->
                startActivity(new Intent(MainActivity.this, Notifi.class)));

        // PushPage 2 (from a chat) opens the friends tab, 4 (from a company chat) the company tab.
        int pushPage = getIntent().getIntExtra("PushPage", 0);
        // Any other value, including the default 0, falls back to the page kept in the view model.
        if (pushPage == 2 || pushPage == 4) {
            showTab(pushPage);
        } else {
            showTab(viewModel.getPage());
        }

        // LiveData hands the current value to the observer when it becomes active, so a command
        // set while this screen was stopped is handled when it returns.
        ModelStateHolder.getInstance().getState().observe(this, this::onStateChanged);

        // The header shows the logo of the user's company service, which the quick menu reads
        // from companyServiceLogo; an empty value shows the app's own logo.
        ImageView logoIv = root.findViewById(R.id.shift_logo_iv);
        CompanyLogoHolder.companyLogoBase64.observe(this, logo -> {
            PrefHelper.putString("companyServiceLogo", logo);
            // An empty value restores the app logo; any other value is decoded from Base64 into a
            // bitmap.
            if (logo.equals("")) {
                logoIv.setImageResource(R.drawable.logo);
            } else {
                byte[] decoded = Base64.decode(logo, Base64.DEFAULT);
                logoIv.setImageBitmap(BitmapFactory.decodeByteArray(decoded, 0, decoded.length));
            }
        });
        // Takes the stored company code, or "" when none is stored, along with the header logo
        // view.
        new CompanyLogoLoader(this, this, PrefHelper.getString(PrefHelper.companyCodeKey, ""), logoIv);

        // savedInstanceState is null only on first creation, so these one-time steps do not repeat
        // after rotation or a restore.
        if (savedInstanceState == null) {
            // Push extras forwarded by Intro open the screen named by click_action.
            new NotificationIntentRouter().routeNotificationIntent(this, this);
            registerVisitor();

            new NotificationSettings(this).initSettings();
            new UiLanguageUpdater().applyUiLanguage(this);
            new PermissionPopup().showIfNeeded(this);
            new PermissionRequester().requestContactsPermission(this, this);
            new TutorialManualLauncher().showManualTutorial(this);
            new ContestPopupLauncher().showContest(this);
            new EventDialog(this, this).fetchEvent();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Confirming the permission popup posts "ON"; the permissions it lists are then requested.
     */
    @Subscribe
    public void onStatusEvent(StatusEvent event) {
        // The constant comes first, so a null status is simply ignored.
        if ("ON".equals(event.getStatus())) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_CALL_LOG}, POPUP_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code sets the flag, and it is set even when the user denied the
        // permission.
        if (requestCode == CONTACTS_PERMISSION_REQUEST) {
            // The contacts permission is asked for once; PermissionRequester checks this flag.
            SharedPreferences pref = getSharedPreferences("contactsPref", MODE_PRIVATE);
            pref.edit().putBoolean("contactsPref", true).apply();
        }
    }

    private void onTabClicked(int tab) {
        // A second tap on the friends tab while it is showing scrolls its list up instead;
        // getView() skips a fragment whose view does not exist yet. A repeat tap on any other tab
        // just shows the same fragment again.
        if (tab == viewModel.getPage() && tab == 2) {
            Fragment friends = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 2);
            if (friends instanceof FriendsFragment && friends.getView() != null) {
                ((FriendsFragment) friends).ScrollToTop();
            }
            return;
        }
        showTab(tab);
    }

    /**
     * Shows the fragment of the given tab (1 to 5), creating it the first time, and hides the
     * others.
     */
    private void showTab(int tab) {
        // Out-of-range values fall back to tab 1, e.g. a page of 0.
        if (tab < 1 || tab > 5) {
            tab = 1;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every existing tab fragment except the target is hidden in the same transaction as the
        // show or add, so exactly one tab is visible after the commit.
        for (int i = 1; i <= 5; i++) {
            Fragment fragment = fm.findFragmentByTag(TAB_TAG + i);
            if (fragment != null && i != tab) {
                transaction.hide(fragment);
            }
        }
        Fragment target = fm.findFragmentByTag(TAB_TAG + tab);
        if (target == null) {
            // On the first visit the fragment is created and added under its tag; later visits
            // only show it again, so its state is kept.
            transaction.add(R.id.fragment_container, createTabFragment(tab), TAB_TAG + tab);
        } else {
            transaction.show(target);
        }
        // commitNow runs the transaction at once, so openCard and openNetworking can find the
        // fragment by tag right after showTab; AllowingStateLoss also lets it run after
        // onSaveInstanceState.
        transaction.commitNowAllowingStateLoss();

        for (int i = 0; i < 5; i++) {
            tabButtons[i].setSelected(i == tab - 1);
            tabIcons[i].setSelected(i == tab - 1);
        }
        // Set last, so the view model and the bound layout name the tab that is actually on
        // screen.
        viewModel.page.setValue(tab);
    }

    private Fragment createTabFragment(int tab) {
        switch (tab) {
            case 2:
                return new FriendsFragment();
            case 3:
                return new Fragment3();
            case 4:
                return new CompanyFamilyFragment();
            case 5:
                return new Fragment5();
            // Tab 1 and any unexpected value both give Fragment1.
            default:
                return new Fragment1();
        }
    }

    /**
     * Drops a tab's fragment so the next showTab builds it again with fresh data.
     */
    private void resetTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAB_TAG + tab);
        if (fragment != null) {
            // Removed at once, so an immediate showTab, as in onCompanyChosen, finds no fragment
            // and builds a new one.
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    /**
     * Handles one command from ModelStateHolder and clears it, so it is not handled again.
     * Tab1_* opens the card (P, B, E) in the first tab: Contact starts sending it, Untact shows its
     * QR page, Additional_Payment starts the additional-card purchase. Tab3_* opens the networking
     * sub-tab, Friends_Reload reloads the friends list.
     */
    private void onStateChanged(String state) {
        if (state == null) {
            return;
        }
        ModelStateHolder.getInstance().setState(null);

        switch (state) {
            case "Tab1_Personal_Contact":
                // The page is switched first, so Fragment1 is already on that page when the view
                // model value changes.
                openCard(Fragment1.PAGE_PERSONAL);
                viewModel.memberNameLive.setValue("P");
                break;
            case "Tab1_Company_Contact":
                openCard(Fragment1.PAGE_COMPANY);
                viewModel.memberNameLive.setValue("B");
                break;
            case "Tab1_Additional_Contact":
                openCard(Fragment1.PAGE_ADDITIONAL);
                viewModel.memberNameLive.setValue("E");
                break;
            case "Tab1_Personal_Untact":
                openCard(Fragment1.PAGE_PERSONAL);
                viewModel.familyNameLive.setValue("P");
                break;
            case "Tab1_Company_Untact":
                openCard(Fragment1.PAGE_COMPANY);
                viewModel.familyNameLive.setValue("B");
                break;
            case "Tab1_Additional_Untact":
                openCard(Fragment1.PAGE_ADDITIONAL);
                viewModel.familyNameLive.setValue("E");
                break;
            case "Tab1_Additional_Payment":
                openCard(Fragment1.PAGE_ADDITIONAL);
                viewModel.companyLogoUrl.setValue("payment");
                break;
            case "Tab3_Recommended":
                openNetworking(Fragment3.SUB_TAB_RECOMMENDED);
                break;
            case "Tab3_Search":
                openNetworking(Fragment3.SUB_TAB_SEARCH);
                break;
            case "Tab3_Request":
                openNetworking(Fragment3.SUB_TAB_REQUEST);
                break;
            case "Friends_Reload":
                Fragment friends = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 2);
                // Without a friends fragment that has a view, the command is dropped, because it
                // was already cleared above.
                if (friends instanceof FriendsFragment && friends.getView() != null) {
                    ((FriendsFragment) friends).ReloadFriendsList();
                }
                break;
            default:
                break;
        }
    }

    private void openCard(int page) {
        // showTab commits synchronously, so the lookup on the next line finds Fragment1, even if
        // showTab has just created it.
        showTab(1);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 1);
        if (fragment instanceof Fragment1) {
            ((Fragment1) fragment).showPage(page);
        }
    }

    private void openNetworking(int subTab) {
        // Same order as openCard: the networking tab is shown first, then its sub-tab is chosen.
        showTab(3);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAB_TAG + 3);
        if (fragment instanceof Fragment3) {
            ((Fragment3) fragment).showSubTab(subTab);
        }
    }

    /**
     * Called when the company (type "company") or additional company ("additional") of the user
     * changed, for example after its card was deleted; the company family tab is rebuilt.
     */
    @Override
    public void onCompanyChosen(boolean changed, String type) {
        // Nothing happens when unchanged. If tab 4 is showing it is rebuilt at once; otherwise it
        // is rebuilt on its next visit.
        if (changed) {
            resetTab(4);
            if (viewModel.getPage() == 4) {
                showTab(4);
            }
        }
    }

    /**
     * A visit opened by link before sign-in (visitor extras carried through the login screens) is
     * registered once the user reaches this screen.
     */
    private void registerVisitor() {
        String visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        String visitorCode = getIntent().getStringExtra("getVisitor_code");
        String visitorNow = getIntent().getStringExtra("getVisitor_now");
        // Registration needs a non-empty seq and a non-null code; visitorNow may be null and is
        // passed on as it is.
        if (visitorSeq == null || visitorSeq.equals("") || visitorCode == null) {
            return;
        }

        // A Retrofit client with a Gson converter is built just for this one call.
        ApiService client = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);

        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, which is where the dialog is shown.
        client.registerVisitor(visitorSeq, visitorCode, new AppSession().userId, visitorNow).enqueue(new Callback<ResponseModels.MessageResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.MessageResponse> call, Response<ResponseModels.MessageResponse> response) {
                ResponseModels.MessageResponse body = response.body();
                // Error responses, empty bodies and bodies without a message are ignored without
                // telling the user.
                if (!response.isSuccessful() || body == null || body.getMessage() == null) {
                    return;
                }
                String message;
                switch (body.getMessage()) {
                    case "success":
                        message = getString(R.string.visitor_success);
                        break;
                    case "already":
                        message = getString(R.string.visitor_already);
                        break;
                    case "failed":
                        message = getString(R.string.visitor_failed);
                        break;
                    // Any other message shows no dialog.
                    default:
                        return;
                }
                visitorDialog = new Button1Dialog(MainActivity.this, getString(R.string.Dialog_Notice), message,
                        view -> visitorDialog.dismiss());
                visitorDialog.show(getSupportFragmentManager(), "BSDialogBtn1");
            }

            @Override
            public void onFailure(Call<ResponseModels.MessageResponse> call, Throwable t) {
                // Only UnknownHostException, which is what a missing network usually gives, shows
                // a toast; other failures stay silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(MainActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Two presses within three seconds close the app; the first press shows a hint.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        long interval = now - backKeyTime;
        // Example: presses at 10000 and 12000 ms give an interval of 2000 and close the app.
        // Presses at 10000 and 14000 give 4000, which shows the hint again and starts a new
        // window. A negative interval, after the clock moves back, also starts a new window.
        if (interval < 0 || interval > 3000) {
            backKeyTime = now;
            Toast.makeText(getApplicationContext(), getString(R.string.AppFinish), Toast.LENGTH_SHORT).show();
        } else {
            // finishAffinity closes this activity and every activity below it in the same task.
            ActivityCompat.finishAffinity(this);
        }
    }
}
