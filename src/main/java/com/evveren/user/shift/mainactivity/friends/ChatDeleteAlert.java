/*
 * Shows a one-item list dialog that deletes one chat comment from the Firebase Realtime Database
 * and, for view type 2, also deletes its image from Firebase Storage. The constructor only stores
 * the room id, comment id, view type and image name that deleteChat later uses to build both
 * paths. When the item is chosen, a shared preference decides whether deletion runs at once or
 * waits for DeleteChatDialog to report "accept".
 */
package com.evveren.user.shift.mainactivity.friends;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.evveren.user.shift.R;
import com.google.firebase.database.FirebaseDatabase;

import app.base.CardInfoRepository;

import app.dialog.DeleteChatDialog;
import com.google.firebase.storage.FirebaseStorage;

public class ChatDeleteAlert {

    private String chatRoomUid;
    private String chatCommentsId;
    private Context context;
    private int viewType;
    private String imageName;

    public ChatDeleteAlert(Context context, String chatRoomUid, String chatId, int viewType, String imageName) {
        this.context = context;
        this.chatRoomUid = chatRoomUid;
        this.chatCommentsId = chatId;
        this.viewType = viewType;
        this.imageName = imageName;
    }

    private void deleteChat() {
        // Removes the node at chat root / room id / "comments" / comment id; no completion
        // listener is attached, so a failed removal is not reported here.
        FirebaseDatabase.getInstance().getReference()
                .child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY)
                .child(chatRoomUid)
                .child("comments")
                .child(chatCommentsId)
                .removeValue();
        // 이미지 삭제
        if(viewType == 2) {
            // The storage path is bucket / room id / imageName, so imageName matters only for view
            // type 2 entries.
            FirebaseStorage.getInstance()
                    .getReferenceFromUrl("gs://sample-app.example")
                    .child(chatRoomUid)
                    .child(imageName)
                    .delete();
        }
    }

    public void showAlert() {
        CharSequence[] items = {context.getString(R.string.chat_delete)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, (DialogInterface dialog, int idx) -> {
            // Index 0 is the only entry in items, the delete option.
            if (idx == 0) {
                SharedPreferences prefs = context.getSharedPreferences(CardInfoRepository.PREFS_NAME, Context.MODE_PRIVATE);
                boolean skipConfirm = prefs.getBoolean(CardInfoRepository.PREF_SKIP_CONFIRM, false);
                if (skipConfirm) {
                    deleteChat();
                } else {
                    // 삭제 확인 창
                    DeleteChatDialog dialog2 = new DeleteChatDialog();
                    // Deletion happens only when the dialog reports exactly "accept"; any other
                    // result leaves the comment in place.
                    dialog2.setListener(result -> {
                        if (result.equals("accept")) {
                            deleteChat();
                        }
                    });
                    // The cast requires the stored context to be an AppCompatActivity whenever
                    // confirmation is not skipped.
                    FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
                    dialog2.show(manager, "BSDialogDeleteChat");
                }

            }
            // The list dialog is dismissed whether or not deletion ran or a confirmation is still
            // open.
            dialog.dismiss();
        });
        builder.show();
    }
}
