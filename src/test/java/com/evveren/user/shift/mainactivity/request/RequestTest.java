/*
 * Tests the request screen on its own. setUp creates the other user and then me, each with a
 * personal card. fromSearch builds the extras a search result passes, pointing at the other user's
 * _P card. confirm finds the two-button sheet by its tag and taps its right button, which is the
 * step that actually sends. The test sends once with a saved greeting and checks the stored
 * request and the notification. It then opens the screen again for the same target and expects a
 * refusal sheet and still only one stored request.
 */
package com.evveren.user.shift.mainactivity.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tnet.Net;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogButtonsBinding;
import app.databinding.RequestActivityBinding;
import app.dialog.Button1Dialog;
import app.dialog.Button2Dialog;
import app.dialog.GreetingDialog;
import backend.Backend;
import backend.Store;

/**
 * A connection request with a message, opened as the search result's request button opens it
 * (SearchResultAdapter): the greeting preset, the confirmation, friends/Friends_request.php and the
 * other user's notification; a second request to the same person is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    /**
     * Uids from Net.user and Net.signIn: me is the signed-in sender, other the target.
     */
    private String me, other;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Net.startProviders();
        other = Net.user("other-36", "Jung Target", "010-2000-0002", "jung@mail.example");
        Me.seedCard(other, "personal", "name", "Jung Target");
        // Signing in after creating other leaves me as the current user.
        me = Net.signIn("Kim Sender", "010-1000-0001");
        Me.seedCard(me, "personal", "name", "Kim Sender");
    }

    private Intent fromSearch() {
        ArrayList<String> names = new ArrayList<>(List.of("Jung Target"));
        // Target key built as other's uid plus _P, the key under which Me.seedCard stored the
        // personal card.
        ArrayList<String> keys = new ArrayList<>(List.of(other + "_P"));
        return new Intent(Net.app(), Request_Activity.class).putExtra("name", "Jung Target").putExtra("name_list", names)
                .putExtra("key_list", keys).putExtra("request", "group_friends").putExtra("my_delimiter", "P");
    }

    private static void confirm(Request_Activity screen) throws InterruptedException {
        // BSDialogBtn2 is the tag the confirmation sheet is shown under; null here means the send
        // button did not open it.
        Button2Dialog confirm = (Button2Dialog) screen.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull("confirmation", confirm);
        ((DialogButtonsBinding) Screens.binding(confirm.requireView())).rightButton.performClick();
    }

    @Test
    public void requestWithAGreetingReachesTheOtherUserOnce() throws Exception {
        // Stores a greeting under greeting2 before the screen starts, so the greeting dialog's
        // second button has text to offer.
        Net.app().getSharedPreferences("greeting", Context.MODE_PRIVATE).edit().putString("greeting2", "Nice to meet you").apply();
        Request_Activity screen = Robolectric.buildActivity(Request_Activity.class, fromSearch()).setup().get();
        RequestActivityBinding b = Screens.binding(screen);

        // sending needs both a kind of request and a message
        assertFalse(b.sendButton.isEnabled());
        b.optionTwo.setChecked(true);
        assertFalse(b.sendButton.isEnabled());

        b.labelText.performClick();
        Screens.idle(100);
        GreetingDialog greetings = (GreetingDialog) screen.getSupportFragmentManager().findFragmentByTag("BSDialogSelectGreeting");
        assertNotNull(greetings);
        // Clicks greetingButton2 inside the dialog; by the next assertion this copies the stored
        // greeting into the message field and enables sending.
        greetings.requireView().findViewById(((app.databinding.GreetingBinding) Screens.binding(greetings.requireView())).greetingButton2.getId()).performClick();
        Screens.idle(100);
        assertEquals("Nice to meet you", b.messageInput.getText().toString());
        assertTrue(b.sendButton.isEnabled());

        b.sendButton.performClick();
        Screens.idle(100);
        confirm(screen);
        // Polls up to 5000 ms because the request is posted in the background after confirming.
        Screens.await("request stored", () -> !Backend.store().requests.isEmpty(), 5000);
        Store.Request r = Backend.store().requests.get(0);
        assertEquals(me, r.from);
        assertEquals("P", r.fromDiv);
        assertEquals(other, r.to);
        // The stored type is the text for the second option, which was checked above.
        assertEquals("업무 제휴 요청", r.type);
        assertEquals("Nice to meet you", r.greetings);
        assertTrue(Backend.store().notis.stream().anyMatch(n -> n.owner.equals(other) && n.type.equals("request")));
        Screens.await("screen closes", screen::isFinishing, 5000);

        // the same request again is refused with a notice
        Request_Activity again = Robolectric.buildActivity(Request_Activity.class, fromSearch()).setup().get();
        RequestActivityBinding a = Screens.binding(again);
        a.optionOne.setChecked(true);
        a.messageInput.setText("hello again");
        a.sendButton.performClick();
        Screens.idle(100);
        confirm(again);
        // A second send to the same target must show the one-button sheet under BSDialogBtn1,
        // leave one stored request and keep the screen open.
        Screens.await("refusal notice", () -> again.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1") instanceof Button1Dialog, 5000);
        assertEquals(1, Backend.store().requests.size());
        assertFalse(again.isFinishing());
    }
}
