package com.evveren.user.shift.mainactivity.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tfriends2.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.List;

import app.base.PrefHelper;
import app.databinding.ChatImageViewBinding;
import app.databinding.ContactsBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.FriendsListBinding3;
import app.databinding.MessageBinding;
import app.databinding.PhotoViewBinding;
import app.dialog.Button2Dialog;
import backend.Backend;

/** A one-to-one chat with a friend, opened from the friends list; each side sees the other's message; a picture sent shows in both rows, the image list and its viewer; a shared contact shows its card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class MessageChatTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
    }

    private static Object field(MessageActivity chat, String name) throws Exception {
        Field f = MessageActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(chat);
    }

    @SuppressWarnings("unchecked")
    private static boolean shows(MessageActivity chat, String uid, String message) {
        try {
            for (ChatRoomData.ChatComment c : (List<ChatRoomData.ChatComment>) field(chat, "commentsList")) {
                if (uid.equals(c.uid) && message.equals(c.message)) return true;
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The picture the chat sends. */
    private static final int PICTURE = 0xFF3366CC;

    /** The position of the chat's picture, or -1. */
    @SuppressWarnings("unchecked")
    private static int imageAt(MessageActivity chat) {
        try {
            List<ChatRoomData.ChatComment> comments = (List<ChatRoomData.ChatComment>) field(chat, "commentsList");
            for (int i = 0; i < comments.size(); i++) if (comments.get(i).image_name != null) return i;
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row of the chat's picture, shown whole in the chat's list. */
    private static View pictureRow(MessageActivity chat) throws Exception {
        return Screens.shownRow(((MessageBinding) field(chat, "binding")).recyclerView, imageAt(chat));
    }

    /** The chat is open and bound to its room: the send button works from now on. */
    private static MessageActivity ready(MessageActivity chat) throws Exception {
        assertTrue(Screens.idleUntil(() -> {
            try {
                return field(chat, "valueEventListener") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000));
        return chat;
    }

    private static void send(MessageActivity chat, String text) throws Exception {
        MessageBinding b = (MessageBinding) field(chat, "binding");
        b.messageEdit.setText(text);
        b.fourthConstraint.performClick();
        assertEquals("", b.messageEdit.getText().toString());
    }

    @Test
    public void friendsChatBothWays() throws Exception {
        String me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
        String ahn = FriendsHost.signUp("Ahn", "personal", "", "", "010-2222-0000");
        String yoon = FriendsHost.signUp("Yoon", "company", "Alpha Inc", "Engineer", "010-3333-0000");
        FriendsHost.befriend(me, ahn);
        FriendsHost.befriend(me, yoon);
        FriendsHost.signIn(me);
        Device.syncMyCards();

        // the chat icon of Ahn's row opens the chat with him
        FriendsListBinding3 list = FriendsHost.binding(FriendsHost.openFriendsTab());
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(list).contains("Ahn"), 10000));
        FriendsHost.forgetStarted();
        FriendsHost.rowView(list, "Ahn").findViewById(R.id.chatIv).performClick();
        Intent open = Screens.awaitNext(10000);
        assertNotNull(open);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ahn, open.getStringExtra("destinationUid"));
        ActivityController<MessageActivity> myChat = Robolectric.buildActivity(MessageActivity.class, open).setup();
        MessageActivity mine = ready(myChat.get());
        MessageBinding b = (MessageBinding) field(mine, "binding");
        assertEquals("Ahn", b.textView.getText().toString());
        // the push goes to Ahn's device token, as the backend knows it
        assertTrue(Screens.idleUntil(() -> {
            try {
                return ("token-" + ahn).equals(field(mine, "fcmToken"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5000));
        send(mine, "Hello Ahn");
        assertTrue(Screens.idleUntil(() -> shows(mine, me, "Hello Ahn"), 5000));

        // Ahn opens the chat with me on his phone: same room, my message is there; he answers
        FriendsHost.signIn(ahn);
        Intent his = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("name", "Kim Me").putExtra("destinationUid", me);
        ActivityController<MessageActivity> hisChat = Robolectric.buildActivity(MessageActivity.class, his).setup();
        MessageActivity theirs = ready(hisChat.get());
        assertTrue(Screens.idleUntil(() -> shows(theirs, me, "Hello Ahn"), 5000));
        assertEquals(field(mine, "chatRoomUid"), field(theirs, "chatRoomUid"));
        send(theirs, "Hi Kim");
        assertTrue(Screens.idleUntil(() -> shows(mine, ahn, "Hi Kim"), 5000));
        // both messages are rows with room in the chat's own window (the attach panel starts closed)
        int last = b.recyclerView.getAdapter().getItemCount() - 1;
        Screens.shownRow(b.recyclerView, last - 1);
        Screens.shownRow(b.recyclerView, last);

        // back on my phone I send a picture from the gallery (+ panel, cropped): my row and Ahn's draw it, and so do the
        // chat's image list and its viewer
        FriendsHost.signIn(me);
        Device.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.firstConstraint.performClick();
        b.topLinear.performClick();
        Screens.pickPicture(mine, PICTURE);
        b.firstConstraint.performClick();
        Screens.await("picture sent", () -> imageAt(mine) >= 0, 5000);
        Screens.awaitPicture("my row", pictureRow(mine).findViewById(R.id.right_chat_image_iv), PICTURE);
        Screens.awaitPicture("his row", pictureRow(theirs).findViewById(R.id.left_chat_image_iv), PICTURE);
        FriendsHost.forgetStarted();
        b.fourthImage.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.image_video_view, 0);
        Activity images = Screens.open(Screens.awaitNext(5000));
        Activity viewer = Screens.openListedPicture(((ChatImageViewBinding) Screens.binding(images)).imageGrid, PICTURE);
        Screens.awaitPicture("viewer", ((PhotoViewBinding) Screens.binding(viewer)).photoView, PICTURE);

        // an empty message is not sent
        int before = ((List<?>) field(mine, "commentsList")).size();
        ((MessageBinding) field(mine, "binding")).messageEdit.setText("");
        ((MessageBinding) field(mine, "binding")).fourthConstraint.performClick();
        Screens.idleUntil(() -> false, 500);
        assertEquals(before, ((List<?>) field(mine, "commentsList")).size());

        // Ahn has left his chat; I share Yoon's contact from the + panel and write on
        hisChat.pause().stop().destroy();
        b.firstConstraint.performClick();
        FriendsHost.forgetStarted();
        b.secondLinear.performClick();
        MessageContactsActivity contacts = Robolectric.buildActivity(MessageContactsActivity.class, Screens.awaitNext(5000)).setup().get();
        ContactsBinding c = Screens.binding(contacts);
        Screens.await("my friends listed", () -> c.contactList.getAdapter().getItemCount() == 2, 5000);
        Screens.shownRow(c.contactList, 1).performClick();
        Screens.idle(200);
        ((DialogButtonsBinding) Screens.binding(Screens.find(contacts.getSupportFragmentManager(), Button2Dialog.class).requireView())).rightButton.performClick();
        assertTrue(Screens.idleUntil(() -> shows(mine, me, "Alpha Inc Yoon Engineer\n010-3333-0000"), 5000));
        b.firstConstraint.performClick();
        send(mine, "Yoon knows it");
        assertTrue(Screens.idleUntil(() -> shows(mine, me, "Yoon knows it"), 5000));
        // my next message shows, and the card is a card's height, in sight with the contact's text above it
        int end = b.recyclerView.getAdapter().getItemCount() - 1;
        Screens.shownRow(b.recyclerView, end);
        b.recyclerView.scrollToPosition(end - 1);
        Screens.await("the card, a card's height, in sight with the contact's text", () -> {
            RecyclerView.ViewHolder row = b.recyclerView.findViewHolderForAdapterPosition(end - 1);
            View card = row == null ? null : row.itemView.findViewById(R.id.rightWv);
            return card != null && card.getMeasuredHeight() > 0 && card.getMeasuredHeight() < Math.min(card.getMeasuredWidth(), b.recyclerView.getHeight())
                    && row.itemView.findViewById(R.id.right_chat_content_tv).getGlobalVisibleRect(new Rect());
        }, 2000);

        // the chat opened anew (as from a push) records which of my cards exist, as its share option reads them: a
        // flag left false by an earlier state becomes true for my personal card
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, false);
        myChat.newIntent(open);
        assertTrue(PrefHelper.getBoolean(PrefHelper.personalExistsKey, false));
    }
}
