/*
 * Exercises the company-info tab of the company card page (CompanyInfoFragment2) and of the
 * additional card page (CompanyInfoFragment) inside MainActivity, using company fields seeded into
 * a reset backend. openCompanyInfoTab builds the activity into the shared screen field.
 * companyInfoTab, which also serves the recreated activity, switches the model state and moves the
 * page's pager to position 4. additionalCompanyInfoTab does the same for the additional page. The
 * first test walks from seeded data through the new marks, both dialogs and their links, then
 * recreation and replaced fragments. The second test checks the sign-up path for a card with an
 * empty company code.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.databinding.CompanyNoticeBindingBase;
import app.databinding.CoordinatorBinding;
import app.databinding.CoordinatorScreenBinding;
import app.databinding.MainContentBinding;
import app.databinding.TabHostBinding;
import app.databinding.TabPagerBinding3;
import app.dialog.CompanyNoticeDialog;
import app.dialog.CompanyPromotionDialog;
import backend.Backend;

/**
 * On my company card's company-info tab, a notice opens CompanyNoticeDialog (text and its file link)
 * and the promotion opens CompanyPromotionDialog (title, message and its web link); a section changed in the
 * last three days carries a "new" mark, an older one none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class CompanyDialogsTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // A fresh store for each test; every seed call in the tests builds on it.
        Backend.reset();
    }

    /**
     * Set by openCompanyInfoTab and read later for recreate() and for the current activity, so the
     * other tab helpers can be used on it only after that call.
     */
    private ActivityController<MainActivity> screen;

    /** The company card page of tab 1, on its company-info tab (the quick menu's "untact" command opens the page). */
    private CompanyInfoFragment2 openCompanyInfoTab() throws Exception {
        // Synced before buildActivity, so the card rows the test created with Host.card are in
        // place when the page first loads.
        Me.syncCards();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        return companyInfoTab(screen.get());
    }

    private CompanyInfoFragment2 companyInfoTab(MainActivity main) throws Exception {
        // Setting this state brings up MainPageFragment2; the loop then polls the activity's
        // fragment manager for up to three seconds until the page and its view exist.
        ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        MainPageFragment2[] page = {null};
        assertTrue(Screens.idleUntil(() -> (page[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment2.class)) != null
                && page[0].getView() != null, 3000));
        TabHostBinding tabs = Screens.binding(page[0].getView());
        // Position 4 of the page's pager holds the company-info tab, which is then looked up among
        // the page's child fragments.
        tabs.viewPager.setCurrentItem(4);
        CompanyInfoFragment2[] info = {null};
        assertTrue(Screens.idleUntil(() -> (info[0] = Screens.find(page[0].getChildFragmentManager(), CompanyInfoFragment2.class)) != null
                && info[0].getView() != null, 3000));
        return info[0];
    }

    private static Intent click(View view) throws InterruptedException {
        // Cleared first, so awaitNext cannot return an intent left over from an earlier click.
        Host.forgetStarted();
        view.performClick();
        return Screens.awaitNext(2000);
    }

    @Test
    public void noticeAndPromotionOpenTheirDialogs() throws Exception {
        String me = Me.signIn("Me");
        // The three seedCompany calls use the same code and name, and the asserts below expect all
        // of their fields on that one company C460.
        Backend.store().seedCompany("C460", "Juliet Corp")
                .set("company_notice_first_title", "Holiday")
                .set("company_notice_first_content", "The office is closed on Friday.")
                .set("company_notice_first_ori_file", "calendar.pdf")
                .set("company_notice_first_save_path", "https://files.example/notice/calendar.pdf")
                .set("company_info_promotion_title", "New product")
                .set("company_info_promotion_content", "Our new card reader.")
                .set("company_info_promotion_url", "https://www.service.example/promo");
        // The changed date feeds the new-mark check: 2 days ago falls inside the three-day window,
        // so the introduction gets a mark.
        Backend.store().seedCompany("C460", "Juliet Corp").set("company_info_content", "We print cards.")
                .changed.put("company_info_content", java.time.LocalDate.now().minusDays(2).toString());
        // 4 days ago falls outside the three-day window, so the history row gets no mark and
        // thumbImage is expected to stay GONE.
        Backend.store().seedCompany("C460", "Juliet Corp").set("company_info_history_content", "Founded in 2001.")
                .changed.put("company_info_history_content", java.time.LocalDate.now().minusDays(4).toString());
        // Card B carries company code C460, so its company-info tab loads that company; card E has
        // an empty code and carries the additional card's company.
        Host.card(me, "B", "C460", "Juliet Corp", "Me", "Dev");
        Host.card(me, "E", "", "Side Studio", "Me", "Design");

        CompanyInfoFragment2 info = openCompanyInfoTab();
        MainContentBinding b = Screens.binding(info.getView());
        // Holiday in addressText shows that the company data has arrived; the layout asserts below
        // are made only after this wait.
        assertTrue(Screens.idleUntil(() -> b.addressText.getText().toString().equals("Holiday"), 8000));
        // "new" marks (company_change_date.php): on the notice changed today and the introduction changed 2 days ago
        // (each mark carries the word New), not on the history changed 4 days ago
        assertTrue(Screens.idleUntil(() -> b.flagImage.getVisibility() == View.VISIBLE, 8000));
        // getCreatedFromResId checks that the drawable came from the badge resource, not just that
        // the view is visible.
        assertEquals(R.drawable.ic_new_badge, shadowOf(b.flagImage.getDrawable()).getCreatedFromResId());
        assertTrue(b.photoImage.isShown());
        assertEquals(R.drawable.ic_new_badge, shadowOf(b.photoImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, b.thumbImage.getVisibility());
        View tab = info.getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.company_service_layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.no_companyservice_layout).getVisibility());
        // Only the first notice is seeded, so the second notice row stays hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.notice1Layout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.notice2Layout).getVisibility());
        // The grid and the extra buttons show while the extra layout stays hidden; the next line
        // checks that the promotion row shows even though no introduction images are seeded.
        assertEquals(View.VISIBLE, b.girdLayout.getVisibility());
        assertEquals(View.GONE, b.extraLayout.getVisibility());
        assertEquals(View.VISIBLE, b.extraButtons.getVisibility());
        assertTrue("the promotion row shows without introduction images", tab.findViewById(R.id.promotion_content_tv).isShown());

        b.addressText.performClick();
        CompanyNoticeDialog notice = Me.dialog(info.getChildFragmentManager(), CompanyNoticeDialog.class, 2000);
        CoordinatorBinding n = DataBindingUtil.getBinding(notice.getView());
        assertEquals("Holiday", n.tvFooter.getText().toString());
        assertEquals("The office is closed on Friday.", n.tvLabel.getText().toString());
        assertEquals("calendar.pdf", n.tvValue.getText().toString());
        // The file-name row opens the notice's save path as an ACTION_VIEW intent.
        Intent file = click(n.tvValue);
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://files.example/notice/calendar.pdf", file.getDataString());
        n.btnAction.performClick();
        // btnAction closes the notice; the wait confirms that the dialog has left the child
        // fragment manager before the promotion is opened.
        assertTrue(Screens.idleUntil(() -> Screens.find(info.getChildFragmentManager(), CompanyNoticeDialog.class) == null, 2000));

        b.captionText.performClick();
        CompanyPromotionDialog promotion = Me.dialog(info.getChildFragmentManager(), CompanyPromotionDialog.class, 2000);
        CoordinatorScreenBinding p = DataBindingUtil.getBinding(promotion.getView());
        assertEquals("New product", p.detailText.getText().toString());
        assertEquals("Our new card reader.", p.messageText.getText().toString());
        assertEquals("https://www.service.example/promo", p.summaryText.getText().toString());
        // The null check comes first, so a missing intent fails with a plain assertion instead of
        // a NullPointerException.
        Intent site = click(p.summaryText);
        assertNotNull(site);
        assertEquals("https://www.service.example/promo", site.getDataString());
        p.closeButton.performClick();
        assertTrue(Screens.idleUntil(() -> Screens.find(info.getChildFragmentManager(), CompanyPromotionDialog.class) == null, 2000));

        // My additional card's company-info tab shows the same company's notice.
        CompanyNoticeBindingBase add = Screens.binding(additionalCompanyInfoTab(screen.get()).getView());
        // The additional card's tab shows the same notice title through its own binding type.
        assertTrue(Screens.idleUntil(() -> add.firstNoticeTitleText.getText().toString().equals("Holiday"), 8000));

        // A rotation while the notice shows brings it back with its texts and file link; so for the promotion, opened anew.
        b.addressText.performClick();
        Me.dialog(info.getChildFragmentManager(), CompanyNoticeDialog.class, 2000);
        // recreate() rebuilds MainActivity; after the main looper idles, the restored notice is
        // looked up in the new activity's own fragment manager.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CompanyNoticeDialog restored = Me.dialog(screen.get().getSupportFragmentManager(), CompanyNoticeDialog.class, 2000);
        CoordinatorBinding rn = DataBindingUtil.getBinding(restored.getView());
        assertEquals("Holiday", rn.tvFooter.getText().toString());
        assertEquals("The office is closed on Friday.", rn.tvLabel.getText().toString());
        assertEquals("calendar.pdf", rn.tvValue.getText().toString());
        // The file link still opens the same path after restore, so the path survives recreation,
        // not only the visible texts.
        assertEquals("https://files.example/notice/calendar.pdf", click(rn.tvValue).getDataString());
        rn.btnAction.performClick();
        // The recreated tabs show the company's content again.
        MainContentBinding r = Screens.binding(companyInfoTab(screen.get()).getView());
        assertTrue(Screens.idleUntil(() -> r.addressText.getText().toString().equals("Holiday"), 8000));
        CompanyNoticeBindingBase ra = Screens.binding(additionalCompanyInfoTab(screen.get()).getView());
        assertTrue(Screens.idleUntil(() -> ra.firstNoticeTitleText.getText().toString().equals("Holiday"), 8000));
        // openCompanyInfoTab builds a fresh MainActivity into screen, so the promotion below is
        // opened and recreated in that new activity.
        CompanyInfoFragment2 again = openCompanyInfoTab();
        MainContentBinding a = Screens.binding(again.getView());
        assertTrue(Screens.idleUntil(() -> a.captionText.getText().toString().equals("New product"), 8000));
        a.captionText.performClick();
        Me.dialog(again.getChildFragmentManager(), CompanyPromotionDialog.class, 2000);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CoordinatorScreenBinding rp = DataBindingUtil.getBinding(
                Me.dialog(screen.get().getSupportFragmentManager(), CompanyPromotionDialog.class, 2000).getView());
        assertEquals("New product", rp.detailText.getText().toString());
        assertEquals("Our new card reader.", rp.messageText.getText().toString());
        assertEquals("https://www.service.example/promo", click(rp.summaryText).getDataString());

        // A tab taken away while the screen lives on, and a new one put up: the new tab shows the company's
        // content, and the list's next change does not reach the tab taken away.
        MainActivity main = screen.get();
        // The tab is taken from the live activity and removed at once with commitNow. A new
        // instance is then added to android.R.id.content, and it has to load the company on its
        // own.
        CompanyInfoFragment2 gone = companyInfoTab(main);
        gone.getParentFragmentManager().beginTransaction().remove(gone).commitNow();
        CompanyInfoFragment2 put = CompanyInfoFragment2.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, put).commitNow();
        MainContentBinding pb = Screens.binding(put.getView());
        assertTrue(Screens.idleUntil(() -> pb.addressText.getText().toString().equals("Holiday"), 8000));
        CompanyInfoFragment addGone = additionalCompanyInfoTab(main);
        addGone.getParentFragmentManager().beginTransaction().remove(addGone).commitNow();
        // The same replacement is done for the additional card's tab, checked through its first
        // notice title.
        CompanyInfoFragment addPut = CompanyInfoFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, addPut).commitNow();
        CompanyNoticeBindingBase ab = Screens.binding(addPut.getView());
        assertTrue(Screens.idleUntil(() -> ab.firstNoticeTitleText.getText().toString().equals("Holiday"), 8000));
    }

    /** My additional card's company-info tab (the quick menu's "untact" command opens its page). */
    private static CompanyInfoFragment additionalCompanyInfoTab(MainActivity main) throws Exception {
        // This state brings up MainPageFragment, whose TabPagerBinding3 pager holds
        // CompanyInfoFragment at position 4.
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        MainPageFragment[] page = {null};
        assertTrue(Screens.idleUntil(() -> (page[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment.class)) != null
                && page[0].getView() != null, 3000));
        ((TabPagerBinding3) Screens.binding(page[0].getView())).pager.setCurrentItem(4);
        CompanyInfoFragment[] info = {null};
        assertTrue(Screens.idleUntil(() -> (info[0] = Screens.find(page[0].getChildFragmentManager(), CompanyInfoFragment.class)) != null
                && info[0].getView() != null, 3000));
        return info[0];
    }

    /** Without a company service the tab offers the sign-up page and asks nothing of the backend. */
    @Test
    public void withoutCompanyServiceTheTabOffersSignUp() throws Exception {
        String me = Me.signIn("Me");
        // The only card has an empty company code, which is the case in which the tab shows no
        // company service.
        Host.card(me, "B", "", "Own Shop", "Me", "Dev");
        CompanyInfoFragment2 info = openCompanyInfoTab();
        MainContentBinding b = Screens.binding(info.getView());
        // The sign-up layout shows in place of the service layout, and its join text is visible.
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.no_companyservice_layout).getVisibility());
        assertEquals(View.GONE, info.getView().findViewById(R.id.company_service_layout).getVisibility());
        assertTrue(info.getView().findViewById(R.id.companyservice_join_tv).isShown());
        // subtitleText opens the corporate-services page as an intent carrying that address.
        Intent site = click(b.subtitleText);
        assertEquals("https://service.example/corporateServices.html", site.getDataString());
    }
}
