/*
 * Drives the main screen's first tab under Robolectric against the in-memory backend and checks
 * that my personal, company and additional card pages show what was seeded. Each test signs in,
 * seeds store records and cards, then calls Me.syncCards before building MainActivity, so the
 * repositories and preferences the fragments read are already filled. The company and additional
 * pages are opened by setting states on the process-wide ModelStateHolder, then found by polling
 * with Screens.await, because those fragments and their tabs appear asynchronously. The helpers
 * rows, text and codeWhole read views after layout, and ShareMyCardTest reuses codeWhole.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.evveren.user.shift.launch.Screens.reached;

import android.view.View;
import android.widget.TextView;

import com.evveren.user.shift.R;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.databinding.TabHostBinding;
import app.databinding.ViewPagerTabBinding;
import backend.Backend;

/** See my cards in tab 1 of the main screen (personal and company pages with their tabs). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the tabs' room at 320 x 470 dp is real
public class MyCardsTest {
    /**
     * The signed-in user's id, set in setUp; card keys and history entries are built from it, e.g.
     * the personal card's key is this id followed by "_P".
     */
    private String uid;

    /**
     * Each test starts from a reset backend with one newly signed-in user, whose uid every seed
     * and assertion keys on.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("Kim");
    }

    @Test
    public void personalAndCompanyCardsAreShown() throws Exception {
        // seedCompany returns a record whose set calls chain; the news title seeded here is what
        // lets the company-info tab's news block fill, which the wait on news_content_tv further
        // down depends on.
        Backend.store().seedCompany("C100", "Acme").set("company_notice_first_title", "Closed Friday")
                .set("company_info_history_content", "Since 1990").set("company_info_first_news_title", "New plant");
        // Card fields are given as alternating key/value pairs, and every value is distinct, so a
        // value found in the wrong row fails its assertion instead of passing by coincidence.
        Me.seedCard(uid, "personal", "name", "Kim", "email", "kim@mail.example", "mobileNumber", "010-1111-2222",
                "phoneNumber", "02-555-0001", "faxNumber", "02-555-0002", "zipCode", "06236", "address", "Seoul Teheran-ro 1",
                "addressDetail", "Room 101", "homepage", "kim.example", "aboutMe", "Hello", "certification", "CPA", "hobby", "Golf");
        // The company card carries code C100, the same code as seedCompany, and after the sync
        // that code is expected in PrefHelper under companyCodeKey.
        Me.seedCard(uid, "company", "name", "Kim", "companyCode", "C100", "companyName", "Acme", "depart", "Sales", "position", "Manager",
                "mobileNumber", "010-3333-4444", "phoneNumber", "02-777-0001", "faxNumber", "02-777-0002", "zipCode", "04524",
                "address", "Seoul Sejong-daero 9", "addressDetail", "3F", "homepage", "acme.example", "aboutMe", "We print",
                "certification", "ISO 9001", "hobby", "Hiking");
        // Only the elementary and university names are read back, on the About tab; the wait for
        // that tab holds until universityTv is non-empty.
        Backend.store().users.get(uid).school.put("ele_name", "Seoul Elementary");
        Backend.store().users.get(uid).school.put("ele_check", "P");
        Backend.store().users.get(uid).school.put("uni_name", "Korea University");
        Backend.store().users.get(uid).school.put("uni_check", "P");
        Backend.store().users.get(uid).school.put("check_career", "PB");
        // Two career rows with equal dates; both About tabs, personal and company, must list
        // exactly two rows, Acme first and Bolt second.
        for (String c : new String[]{"Acme", "Bolt"}) Backend.store().users.get(uid).careers.add(new java.util.HashMap<>(java.util.Map.of(
                "sequence", c, "companyName", c, "join_date", "2019.03", "leave_date", "2021.02", "mark", "1")));
        // History entries kept with my own cards (History opened from a card's History tab: no other user).
        String[][] memos = {{"P", "Met Lee"}, {"P", "Called Park"}, {"P", "Sent brochure"}, {"B", "Visited client"}, {"B", "Quarterly review"}};
        // Three entries carry delimiter "P" and two carry "B"; the personal History tab must list
        // the three P contents and the company History tab the two B contents, each in insertion
        // order.
        for (String[] m : memos) Backend.store().histories.add(new java.util.HashMap<>(java.util.Map.of("userUid", uid, "otherUid", "",
                "delimiter", m[0], "H_date", "2025. 03. 05 02:05 PM", "H_type", "Memo", "content", m[1], "alarm", "0")));
        // Sync runs after all seeding and before the activity is built, so the fragments find
        // filled cards when they are created.
        Me.syncCards();
        assertEquals("C100", PrefHelper.getString(PrefHelper.companyCodeKey, ""));

        // setup() takes the activity through create, start and resume, so the first tab's
        // fragments and their views exist when looked up right after.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment personal = Screens.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding p = Screens.binding(personal.getView());
        // With one personal card the add button stays hidden and the card pager holds exactly one
        // page.
        assertEquals(View.GONE, p.addCardButton.getVisibility());
        assertEquals(1, p.cardPager.getAdapter().getCount());
        // the page-not-found image stays hidden while the card page answers
        assertEquals(View.GONE, Screens.find(personal.getChildFragmentManager(), app.card.MyPersonalFragment.class)
                .requireView().findViewById(R.id.webView_iv).getVisibility());
        assertEquals("opens on the QR tab", 0, p.viewPager.getCurrentItem());
        Screens.labelsWhole(p.tabLayout, R.string.QR, R.string.Info, R.string.About, R.string.History);
        View personalQr = Screens.find(personal.getChildFragmentManager(), PersonalCardFragment2.class).requireView();
        reached(personalQr.findViewById(R.id.deliveryTv));
        codeWhole(personalQr);
        assertEquals(4, p.viewPager.getAdapter().getCount());
        // The repository's first personal card is keyed by the uid plus "_P"; for a uid "abc" the
        // key is "abc_P".
        assertEquals(uid + "_P", CardInfoRepository.personalCards.get(0).getKey());
        // Each field of my card in the row the layout gives it (the name, company and position are on the card image).
        View info = Me.personalInfoTab(main).getView();
        assertEquals("010-1111-2222", text(info, R.id.single_main_phone_number));
        assertEquals("kim@mail.example", text(info, R.id.single_main_email));
        assertEquals("02-555-0001", text(info, R.id.single_home_number));
        assertEquals("02-555-0002", text(info, R.id.single_fax));
        assertEquals("06236", text(info, R.id.postal_tv));
        assertEquals("Seoul Teheran-ro 1", text(info, R.id.address_tv));
        assertEquals("Room 101", text(info, R.id.detail_address_tv));
        assertEquals("kim.example", text(info, R.id.homepage));
        // The tab under the card page scrolls to each row it fills.
        for (int id : new int[]{R.id.single_main_phone_number, R.id.single_main_email, R.id.single_home_number, R.id.single_fax,
                R.id.postal_tv, R.id.address_tv, R.id.detail_address_tv, R.id.homepage}) reached(info.findViewById(id));
        // The copy icon in the home-phone row copies that row's number, not the mobile one.
        info.findViewById(R.id.home_number_icon).performClick();
        // The primary clip's first item must be the home number "02-555-0001"; the mobile number
        // "010-1111-2222" would fail here.
        assertEquals("02-555-0001", ((android.content.ClipboardManager) Me.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // Tab index 2 is About, following the label order QR, Info, About, History. Fragments in
        // the pager are created later, so the one-element array lets the polling lambda hand the
        // found fragment out; the wait also requires universityTv to be filled, because the school
        // data arrives after the view exists.
        p.viewPager.setCurrentItem(2);
        PersonalDetailFragment[] about = {null};
        Screens.await("about tab", () -> (about[0] = Screens.find(personal.getChildFragmentManager(), PersonalDetailFragment.class)) != null
                && about[0].getView() != null && !text(about[0].getView(), R.id.universityTv).isEmpty(), 5000);
        assertEquals("Hello", text(about[0].getView(), R.id.note_tv));
        assertEquals("CPA", text(about[0].getView(), R.id.license_tv));
        assertEquals("Golf", text(about[0].getView(), R.id.hobby_tv));
        assertEquals("Seoul Elementary", text(about[0].getView(), R.id.elementaryTv));
        assertEquals("Korea University", text(about[0].getView(), R.id.universityTv));
        for (int id : new int[]{R.id.note_tv, R.id.license_tv, R.id.elementaryTv, R.id.universityTv, R.id.hobby_tv}) reached(about[0].getView().findViewById(id));
        androidx.recyclerview.widget.RecyclerView careers = about[0].getView().findViewById(R.id.corporateRecyclerView);
        // The career list's child count counts laid-out rows, so the wait holds until both careers
        // are bound.
        Screens.await("career rows", () -> careers.getChildCount() == 2, 5000);
        // reached returns the view it was given, so a row is checked to be on screen and then read
        // in one expression.
        assertEquals("Acme", text(reached(careers.getChildAt(0)), R.id.corporateNameTv));
        assertEquals("Bolt", text(reached(careers.getChildAt(1)), R.id.corporateNameTv));

        // The quick menu's "untact" command opens the company card page.
        ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        MainPageFragment2[] company = {null};
        Screens.await("company page", () -> (company[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment2.class)) != null
                && company[0].getView() != null, 3000);
        TabHostBinding c = Screens.binding(company[0].getView());
        // One company card gives one page in the company pager, and the back image stays hidden;
        // in the test without cards it is VISIBLE instead.
        assertEquals(1, c.listAdapter.getAdapter().getCount());
        assertTrue(c.backImage.getVisibility() != View.VISIBLE);
        // The company page has a fifth tab, Co_Info, which sits at index 4 and is opened further
        // down.
        Screens.labelsWhole(c.tabLayout, R.string.QR, R.string.Info, R.string.About, R.string.History, R.string.Co_Info);
        View companyQr = Screens.find(company[0].getChildFragmentManager(), CompanyCardFragment2.class).requireView();
        reached(companyQr.findViewById(R.id.deliveryTv));
        codeWhole(companyQr);
        // The single company card yields exactly one company share item.
        assertEquals(1, CardInfoRepository.companyShareItems.size());
        assertNotNull(Screens.find(company[0].getChildFragmentManager(), app.card.CompanyCardFragment.class));
        View companyInfo = Me.companyInfoTab(main).getView();
        assertEquals("010-3333-4444", text(companyInfo, R.id.main_phone_number));
        assertEquals("02-777-0001", text(companyInfo, R.id.main_company_number));
        assertEquals("02-777-0002", text(companyInfo, R.id.preview_fax));
        assertEquals("04524", text(companyInfo, R.id.company_address));
        assertEquals("Seoul Sejong-daero 9", text(companyInfo, R.id.company_detail_address));
        assertEquals("3F", text(companyInfo, R.id.company_detail_address2));
        assertEquals("acme.example", text(companyInfo, R.id.homepage));
        for (int id : new int[]{R.id.main_phone_number, R.id.main_company_number, R.id.preview_fax, R.id.company_address,
                R.id.company_detail_address, R.id.company_detail_address2, R.id.homepage}) reached(companyInfo.findViewById(id));
        // Index 2 is the company page's About tab, with its own note, license and hobby views.
        c.viewPager.setCurrentItem(2);
        PageThreeFragment[] companyAbout = {null};
        Screens.await("company about tab", () -> (companyAbout[0] = Screens.find(company[0].getChildFragmentManager(), PageThreeFragment.class)) != null
                && companyAbout[0].getView() != null, 3000);
        assertEquals("We print", text(companyAbout[0].getView(), R.id.note_tv));
        assertEquals("ISO 9001", text(companyAbout[0].getView(), R.id.license_tv));
        assertEquals("Hiking", text(companyAbout[0].getView(), R.id.hobby_tv));
        androidx.recyclerview.widget.RecyclerView companyCareers = companyAbout[0].getView().findViewById(R.id.corporateRecyclerView);
        // The same two careers appear on the company About tab; the second row and the hobby view
        // must also be scrolled into reach.
        Screens.await("company career rows", () -> companyCareers.getChildCount() == 2, 5000);
        reached(companyCareers.getChildAt(1));
        reached(companyAbout[0].getView().findViewById(R.id.hobby_tv));
        // The company-info tab scrolls to its last block, the news.
        c.viewPager.setCurrentItem(4);
        CompanyInfoFragment2[] coInfo = {null};
        // The wait requires the news text to be filled, since the tab scrolls to its last block
        // only once that content is set.
        Screens.await("company-info tab", () -> (coInfo[0] = Screens.find(company[0].getChildFragmentManager(), CompanyInfoFragment2.class)) != null
                && coInfo[0].getView() != null && !text(coInfo[0].getView(), R.id.news_content_tv).isEmpty(), 5000);
        reached(coInfo[0].getView().findViewById(R.id.news_content_tv));

        // The quick menu's "untact" command for the additional card opens its page, whose tab labels show whole too.
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        MainPageFragment[] additional = {null};
        Screens.await("additional page", () -> (additional[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment.class)) != null
                && additional[0].getView() != null, 3000);
        // The additional page's root binding is TabPagerBinding3, not TabHostBinding, hence the
        // cast; reached also checks the tab bar itself is on screen before its labels are
        // measured.
        Screens.labelsWhole(reached(((app.databinding.TabPagerBinding3) Screens.binding(additional[0].getView())).tabLayout),
                R.string.QR, R.string.Info, R.string.About, R.string.History, R.string.Co_Info);

        // Each History tab lists the entries kept with that card.
        c.viewPager.setCurrentItem(3);
        Screens.await("company history", () -> Screens.find(company[0].getChildFragmentManager(), HistoryListFragment.class) != null
                && rows(Screens.find(company[0].getChildFragmentManager(), HistoryListFragment.class).getView()).size() == 2, 5000);
        assertEquals(java.util.List.of("Visited client", "Quarterly review"), rows(Screens.find(company[0].getChildFragmentManager(), HistoryListFragment.class).getView()));
        p.viewPager.setCurrentItem(3);
        Screens.await("personal history", () -> Screens.find(personal.getChildFragmentManager(), CardListFragment.class) != null
                && rows(Screens.find(personal.getChildFragmentManager(), CardListFragment.class).getView()).size() == 3, 5000);
        assertEquals(java.util.List.of("Met Lee", "Called Park", "Sent brochure"), rows(Screens.find(personal.getChildFragmentManager(), CardListFragment.class).getView()));

        // A foreign card (language "en") shows the postal code, "etc street" and "city state" on the
        // three address lines, as its preview does; it has no Korean address.
        Me.seedCard(uid, "personal", "language", "en", "name", "Kim", "postal", "94105", "etc", "Suite 5", "street", "1 Main St",
                "city", "San Francisco", "state", "CA");
        // The foreign card is seeded after the first activity was built, so a fresh MainActivity
        // is built to read the re-synced data.
        Me.syncCards();
        View foreign = Me.personalInfoTab(Robolectric.buildActivity(MainActivity.class).setup().get()).getView();
        assertEquals("94105", text(foreign, R.id.postal_tv));
        // The street line joins etc and street with one space: "Suite 5" and "1 Main St" give
        // "Suite 5 1 Main St"; city and state join the same way into "San Francisco CA".
        assertEquals("Suite 5 1 Main St", text(foreign, R.id.address_tv));
        assertEquals("San Francisco CA", text(foreign, R.id.detail_address_tv));
        for (int id : new int[]{R.id.postal_tv, R.id.address_tv, R.id.detail_address_tv}) reached(foreign.findViewById(id));
    }

    /** The contents of a History tab's rows, laid out as on a phone screen. */
    private static java.util.List<String> rows(View tab) {
        // findViewHolderForAdapterPosition only returns holders for laid-out rows, so the list is
        // first measured and laid out at an exact 1080 x 1920 px; a row outside that height would
        // come back null and make the read throw.
        androidx.recyclerview.widget.RecyclerView list = tab.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.content_tv));
        return out;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the id is not under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * No cards are seeded, so after sync the personal page shows its add button, hides the card
     * pager and opens on the Info tab, index 1, instead of QR; the company page likewise shows its
     * back image and opens on index 1.
     */
    @Test
    public void withoutCardsEachPageOffersToCreateOne() throws Exception {
        Me.syncCards();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment personal = Screens.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding p = Screens.binding(personal.getView());
        assertEquals(View.VISIBLE, p.addCardButton.getVisibility());
        assertEquals(View.GONE, p.cardPager.getVisibility());
        assertEquals("opens on the Info tab", 1, p.viewPager.getCurrentItem());

        ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        MainPageFragment2[] company = {null};
        Screens.await("company page", () -> (company[0] = Screens.find(main.getSupportFragmentManager(), MainPageFragment2.class)) != null
                && company[0].getView() != null, 3000);
        TabHostBinding c = Screens.binding(company[0].getView());
        assertEquals(View.VISIBLE, c.backImage.getVisibility());
        assertEquals(1, c.viewPager.getCurrentItem());
    }

    /** A QR tab's code shows whole in its tab, as a scanner needs it: the image lies whole in the window and draws the code square inside it, at least 100 px. */
    static void codeWhole(View tab) throws InterruptedException {
        // The image must first be reached in the window; the drawable is awaited because the code
        // is drawn after the tab appears. Its bounds are mapped through the image matrix into view
        // coordinates, then the rectangle must be square, at least 100 px wide and inside the
        // view. For example, a 200 x 200 drawable scaled by 1.5 maps to 300 x 300 and passes only
        // in a view at least that large.
        android.widget.ImageView qr = (android.widget.ImageView) reached(tab.findViewById(R.id.my_qr_iv));
        Screens.await("QR code drawn", () -> qr.getDrawable() != null, 5000);
        android.graphics.RectF drawn = new android.graphics.RectF(qr.getDrawable().getBounds());
        qr.getImageMatrix().mapRect(drawn);
        assertTrue(drawn.width() == drawn.height() && drawn.width() >= 100 && new android.graphics.RectF(0, 0, qr.getWidth(), qr.getHeight()).contains(drawn));
    }
}
