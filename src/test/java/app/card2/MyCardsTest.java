package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.databinding.TabHostBinding;
import app.databinding.ViewPagerTabBinding;
import backend.Backend;

/** J13: see my cards in tab 1 of the main screen (personal and company pages with their tabs). */
@RunWith(RobolectricTestRunner.class)
public class MyCardsTest {
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("Kim");
    }

    @Test
    public void personalAndCompanyCardsAreShown() throws Exception {
        Backend.store().seedCompany("C100", "Acme");
        Me.seedCard(uid, "personal", "name", "Kim", "email", "kim@mail.example");
        Me.seedCard(uid, "company", "name", "Kim", "companyCode", "C100", "companyName", "Acme", "depart", "Sales");
        Me.syncCards();
        assertEquals("C100", PrefHelper.getString(PrefHelper.companyCodeKey, ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment personal = Me.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding p = Me.binding(personal.getView());
        assertEquals(View.GONE, p.addCardButton.getVisibility());
        assertEquals(1, p.cardPager.getAdapter().getCount());
        assertEquals("opens on the QR tab", 0, p.viewPager.getCurrentItem());
        assertEquals(4, p.viewPager.getAdapter().getCount());
        assertEquals(uid + "_P", CardInfoRepository.personalCards.get(0).getKey());

        // The quick menu's "untact" command opens the company card page.
        ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        MainPageFragment2[] company = {null};
        Me.await("company page", () -> (company[0] = Me.find(main.getSupportFragmentManager(), MainPageFragment2.class)) != null
                && company[0].getView() != null, 3000);
        TabHostBinding c = Me.binding(company[0].getView());
        assertEquals(1, c.listAdapter.getAdapter().getCount());
        assertTrue(c.backImage.getVisibility() != View.VISIBLE);
        assertEquals(1, CardInfoRepository.companyShareItems.size());
        assertNotNull(Me.find(company[0].getChildFragmentManager(), app.card.CompanyCardFragment.class));
    }

    @Test
    public void withoutCardsEachPageOffersToCreateOne() throws Exception {
        Me.syncCards();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment personal = Me.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding p = Me.binding(personal.getView());
        assertEquals(View.VISIBLE, p.addCardButton.getVisibility());
        assertEquals(View.GONE, p.cardPager.getVisibility());
        assertEquals("opens on the Info tab", 1, p.viewPager.getCurrentItem());

        ModelStateHolder.getInstance().setState("Tab1_Company_Untact");
        MainPageFragment2[] company = {null};
        Me.await("company page", () -> (company[0] = Me.find(main.getSupportFragmentManager(), MainPageFragment2.class)) != null
                && company[0].getView() != null, 3000);
        TabHostBinding c = Me.binding(company[0].getView());
        assertEquals(View.VISIBLE, c.backImage.getVisibility());
        assertEquals(1, c.viewPager.getCurrentItem());
    }
}
