package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evveren.user.shift.launch.Screens;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1 and J2: the launcher opens Intro, whose version check sends a signed-out user to First_Choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void signedOutUserGoesFromIntroToFirstChoice() throws Exception {
        Screens.prepareHost();
        FirebaseAuth.getInstance().signOut();

        Intent launch = Screens.launchIntent();
        assertEquals(Intro.class.getName(), launch.getComponent().getClassName());
        Screens.open(launch);

        Intent next = Screens.awaitNext(10000);
        assertEquals(First_Choice.class.getName(), next.getComponent().getClassName());
        Screens.open(next);
    }
}
