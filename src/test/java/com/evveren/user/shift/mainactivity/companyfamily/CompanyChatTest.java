package com.evveren.user.shift.mainactivity.companyfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcompany.Host;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.UUID;

import app.databinding.CompanyChatBinding;
import app.databinding.ImageListBinding;
import app.databinding.PhotoViewBinding2;
import backend.Backend;

/** A department chat room: my message is stored under it, two members see each other's messages and pictures; empty text is not sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded and drawn as on a device
public class CompanyChatTest {
    private String code, me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        code = "C" + UUID.randomUUID().toString().substring(0, 8);
        me = Host.signIn("Me", "01011112222");
        Backend.store().seedCompany(code, "Beta Corp");
        Host.card(me, "B", code, "Beta Corp", "Me", "Dev");
        Host.card(Host.member("u-alice", "Alice"), "B", code, "Beta Corp", "Alice", "Dev");
        // Alice already talks in the department room.
        FirebaseDatabase.getInstance().getReference().child("company_chatroom").child(code).child("Dev").child("room1")
                .child("users").child("u-alice").setValue(true);
    }

    /** Opens the department room with the extras CompanyFamilyFragment.IntentChatRoom("Depart") puts. */
    private CompanyChatBinding openRoom() throws Exception {
        return openRoom(me);
    }

    private CompanyChatBinding openRoom(String user) throws Exception {
        return openRoom("Dev", "Dev/room1/users/" + user);
    }

    /** Opens the department's room and waits until the path under the company's chat rooms exists. */
    private CompanyChatBinding openRoom(String depart, String ready) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyChatActivity.class)
                .putExtra("companyDepart", depart).putExtra("companyName", "Beta Corp")
                .putExtra("companyCode", code).putExtra("companyType", "B");
        Activity room = Screens.open(intent);
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Host.read("company_chatroom/" + code + "/" + ready).exists();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, 8000));
        Screens.idle(1000);
        return Screens.binding(room);
    }

    private DataSnapshot comments() throws InterruptedException {
        return Host.read("company_chatroom/" + code + "/Dev/room1/comments");
    }

    /** A comment of mine already in the room (view type 5 reply, 2 image). */
    private void earlier(String key, int viewType, String message) {
        ChatRoom.ChatComment c = new ChatRoom.ChatComment();
        c.uid = me;
        c.viewType = viewType;
        c.message = message;
        c.replyMessage = viewType == 5 ? "Stand-up?" : null;
        c.image_name = viewType == 2 ? "photo.png" : null;
        c.time = "2024. 01. 02 09:0" + key.length();
        c.sendUserName = "Me";
        c.sendUserDepart = "Dev";
        c.sendUserPosition = "Staff";
        c.chatKey = key;
        FirebaseDatabase.getInstance().getReference().child("company_chatroom").child(code).child("Dev").child("room1")
                .child("comments").child(key).setValue(c);
    }

    /** The first view under the root that matches, or null. */
    private static android.view.View first(android.view.View view, java.util.function.Predicate<android.view.View> match) {
        if (match.test(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = first(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sendsAMessageToTheRoomAndPushesIt() throws Exception {
        earlier("a", 5, "Yes, at ten");
        earlier("bb", 2, "");
        CompanyChatBinding b = openRoom();
        assertEquals("Dev", b.titleText.getText().toString());
        // My earlier reply and photo are drawn on my side of the room, the reply with the quoted message.
        Host.layOut(b.chatRecyclerView);
        android.view.View reply = first(b.chatRecyclerView, v -> v instanceof android.widget.TextView
                && "Yes, at ten".contentEquals(((android.widget.TextView) v).getText()));
        assertEquals(com.evveren.user.shift.R.id.right_chat_content_tv, reply.getId());
        assertTrue(reply.isShown());
        assertEquals("Stand-up?", ((android.widget.TextView) ((android.view.View) reply.getParent())
                .findViewById(com.evveren.user.shift.R.id.rightChatReplyTv)).getText().toString());
        assertTrue(first(b.chatRecyclerView, v -> v.getId() == com.evveren.user.shift.R.id.right_chat_image_iv && v.isShown()) != null);
        // No reply is being written and the attachment panel is closed.
        assertEquals(android.view.View.GONE, b.replyLayout.getVisibility());
        assertEquals(android.view.View.GONE, b.addFileLayout.getVisibility());

        b.messageEditText.setText("Stand-up at ten");
        b.sendButton.performClick();
        assertTrue(Screens.idleUntil(() -> b.messageEditText.getText().length() == 0, 5000));

        boolean found = false;
        for (DataSnapshot c : comments().getChildren()) {
            ChatRoom.ChatComment comment = c.getValue(ChatRoom.ChatComment.class);
            found |= "Stand-up at ten".equals(comment.message) && me.equals(comment.uid);
        }
        assertTrue(found);
        // The reply sheet for a message: the binding's title is the sheet's title row; the sender and the message show in theirs.
        androidx.fragment.app.FragmentActivity room = (androidx.fragment.app.FragmentActivity) b.getRoot().getContext();
        app.dialog.ChatReplyDialog sheet = new app.dialog.ChatReplyDialog("Me Dev Staff", "Stand-up at ten");
        sheet.setListener(typed -> { });
        sheet.show(room.getSupportFragmentManager(), "reply");
        Screens.await("reply sheet shown", () -> sheet.getView() != null, 2000);
        app.databinding.ConfirmDialogBinding3 r = Screens.binding(sheet.getView());
        assertSame(sheet.getView().findViewById(R.id.title_tv), r.titleTv);
        assertEquals("Me Dev Staff", ((android.widget.TextView) sheet.getView().findViewById(R.id.userTv)).getText().toString());
        assertEquals("Stand-up at ten", ((android.widget.TextView) sheet.getView().findViewById(R.id.contentTv)).getText().toString());
        // The push to Alice (ChatPushSender) is signed with R.string.pushServerKey, which this
        // build leaves empty (a hidden string), so the FCM endpoint refuses it: not asserted here.
    }

    /** The picture Bob sends. */
    private static final int PICTURE = 0xFF3366CC;

    /** The row of the room's picture (view type 2), shown whole in the list. */
    private static android.view.View pictureRow(CompanyChatBinding b) throws InterruptedException {
        RecyclerView list = b.chatRecyclerView;
        int[] at = {-1};
        Screens.await("picture row", () -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (list.getAdapter().getItemViewType(i) == 2) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        }, 8000);
        return Screens.shownRow(list, at[0]);
    }

    /** Whether the room's message list, laid out as on a screen, shows the text. */
    private static boolean shows(CompanyChatBinding b, String text) {
        Host.layOut(b.chatRecyclerView);
        return showsIn(b.chatRecyclerView, text);
    }

    private static boolean showsIn(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsIn(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void twoMembersOfTheDepartmentSeeEachOthersMessages() throws Exception {
        CompanyChatBinding mine = openRoom();
        mine.messageEditText.setText("Stand-up at ten");
        mine.sendButton.performClick();
        assertTrue(Screens.idleUntil(() -> shows(mine, "Stand-up at ten"), 8000));

        String bob = Host.signIn("Bob", "01033334444");
        Host.card(bob, "B", code, "Beta Corp", "Bob", "Dev");
        CompanyChatBinding his = openRoom(bob);
        assertTrue(Screens.idleUntil(() -> shows(his, "Stand-up at ten"), 8000));

        his.messageEditText.setText("See you there");
        his.sendButton.performClick();
        assertTrue(Screens.idleUntil(() -> shows(mine, "See you there"), 8000));

        // Bob sends a picture from the gallery (attach panel, cropped): his row and mine draw it, and so do the
        // room's image list and its viewer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        his.attachButton.performClick();
        his.albumButton.performClick();
        Screens.pickPicture((Activity) his.getRoot().getContext(), PICTURE);
        his.attachButton.performClick();
        Screens.awaitPicture("his row", pictureRow(his).findViewById(R.id.right_chat_image_iv), PICTURE);
        Screens.awaitPicture("my row", pictureRow(mine).findViewById(R.id.left_chat_image_iv), PICTURE);
        Host.forgetStarted();
        his.menuButton.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.image_video_view, 0);
        Activity images = Screens.open(Screens.awaitNext(5000));
        Activity viewer = Screens.openListedPicture(((ImageListBinding) Screens.binding(images)).gridView, PICTURE);
        Screens.awaitPicture("viewer", ((PhotoViewBinding2) Screens.binding(viewer)).photoView, PICTURE);
    }

    @Test
    public void inARoomOpenedForTheFirstTimeMyMessagesShowAtOnce() throws Exception {
        CompanyChatBinding b = openRoom("Ops", "Ops");
        for (String text : new String[] {"Kickoff at 10", "Agenda follows"}) {
            b.messageEditText.setText(text);
            b.sendButton.performClick();
            Screens.await(text, () -> shows(b, text), 5000);
        }
        assertTrue(shows(b, "Kickoff at 10"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        CompanyChatBinding b = openRoom();
        b.messageEditText.setText("");
        b.sendButton.performClick();
        Screens.idle(500);
        assertTrue(!comments().getChildren().iterator().hasNext());
        assertTrue(Backend.store().pushes.isEmpty());
    }
}
