package com.evveren.user.shift.mainactivity.companyfamily;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.Logger;
import app.dialog.BirthTypeDialog;
import app.sync.ShiftRemoteSync;
import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.history.History;
import java.util.ArrayList;
import java.util.List;

public class CompanyChatActivity extends AppCompatActivity {

    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();
    private String friendDivision;
    private String companyType;
    private String companyCode;


    /**
     * Each comment row has a left layout for other users' messages and a right layout for the
     * user's own. Date separators get their own holder.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private class ChatViewHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout leftNameLayout;
            private ConstraintLayout rightNameLayout;

            private ConstraintLayout left_chat_layout;
            private ConstraintLayout right_chat_layout;

            private TextView left_time_tv;
            private TextView right_time_tv;

            private TextView left_chat_name_tv;
            private TextView right_chat_name_tv;

            private TextView left_chat_depart_tv;
            private TextView right_chat_depart_tv;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;

            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;

            public ChatViewHolder(@NonNull View view){
                super(view);

                left_chat_content_tv = view.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = view.findViewById(R.id.right_chat_content_tv);

                left_chat_name_tv = view.findViewById(R.id.left_chat_name_tv);
                left_chat_depart_tv = view.findViewById(R.id.left_chat_depart_tv);

                right_chat_name_tv = view.findViewById(R.id.right_chat_name_tv);
                right_chat_depart_tv = view.findViewById(R.id.right_chat_depart_tv);

                leftNameLayout = view.findViewById(R.id.leftNameLayout);
                rightNameLayout = view.findViewById(R.id.rightNameLayout);

                left_time_tv = view.findViewById(R.id.left_time_tv);
                right_time_tv = view.findViewById(R.id.right_time_tv);

                left_chat_layout = view.findViewById(R.id.left_chat_layout);
                right_chat_layout = view.findViewById(R.id.right_chat_layout);

                readCounter_left_tv = view.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = view.findViewById(R.id.readCounter_right_tv);


                left_chat_content_tv.setOnLongClickListener(view1 -> {
                    // Returning false leaves the long press unconsumed, so the view can go on to
                    // run its own long-click handling after the option alert opens.
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                right_chat_content_tv.setOnLongClickListener(view1 -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                //right = my comment
                right_chat_content_tv.setOnClickListener(view1 -> {
                    // The position is read when the tap happens, not when the row is bound,
                    // because recycled holders move between rows.
                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    if(!chatDateAdd.equals("")){
                        // Schedule_Add always gets the same three extras, whichever path opens it.
                        Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                        scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                        scheduleAdd.putExtra("Division", companyType);
                        scheduleAdd.putExtra("C_code", companyCode);

                        startActivity(scheduleAdd);
                    }
                });

                //left = other's comment
                left_chat_content_tv.setOnClickListener(view1 -> {

                    // Both values are captured before the async fetch, so the callback uses the
                    // row that was tapped even if the list changes before the reply arrives.
                    String chatDateAdd = commentsList.get(getAdapterPosition()).chatDateAdd;
                    String uid = commentsList.get(getAdapterPosition()).uid;

                    ShiftRemoteSync remoteSync = new ShiftRemoteSync(view.getContext());
                    // The listener runs once the profile fetch answers; fetchProfile comes after
                    // it so a result is never delivered before a listener exists.
                    remoteSync.setStringListener(otherFriendDivision -> {
                        // An empty chatDateAdd means the comment carries no date, so nothing
                        // opens. The check runs inside the callback, so the fetch still goes out
                        // for such comments.
                        if(!chatDateAdd.equals("")){
                            // This logs the previous friendDivision, since the new value is
                            // assigned on the next line.
                            Logger.log("friendDivision :: " + friendDivision);
                            // The fetched division is kept on the activity, so the last tapped
                            // sender's value stays until another left comment is tapped.
                            friendDivision = otherFriendDivision;

                            // The dialog opens only when the sender's division contains this
                            // chat's companyType as a substring; a null result goes straight to
                            // Schedule_Add.
                            if(friendDivision != null && friendDivision.contains(companyType)){

                                // Lets the user pick between the history screen and adding a schedule
                                BirthTypeDialog birthTypeDialog = new BirthTypeDialog();
                                birthTypeDialog.setListener(select -> {
                                    if (select == 0) {
                                        Intent history = new Intent(view.getContext(), History.class);
                                        // The history screen gets companyType with "F" appended as
                                        // its delimiter.
                                        history.putExtra("delimiter", companyType + "F");
                                        history.putExtra("chatDateAdd", chatDateAdd);
                                        history.putExtra("otherUid", uid);
                                        view.getContext().startActivity(history);
                                    } else if (select == 1) {
                                        Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                                        scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                                        scheduleAdd.putExtra("Division", companyType);
                                        scheduleAdd.putExtra("C_code", companyCode);
                                        startActivity(scheduleAdd);
                                    }
                                });
                                // The cast holds only while the item view's context is an
                                // AppCompatActivity, since the support fragment manager comes from
                                // it.
                                birthTypeDialog.show(((AppCompatActivity) itemView.getContext()).getSupportFragmentManager(), "BSDialogAddMeeting");

                            } else {
                                Intent scheduleAdd = new Intent(getApplicationContext(), Schedule_Add.class);
                                scheduleAdd.putExtra("chatDateAdd", chatDateAdd);
                                scheduleAdd.putExtra("Division", companyType);
                                scheduleAdd.putExtra("C_code", companyCode);
                                startActivity(scheduleAdd);
                            }
                        }
                    });
                    remoteSync.fetchProfile(uid);


                });
            }
        }

        private class DateViewHolder extends RecyclerView.ViewHolder{
            private TextView dateTv;

            public DateViewHolder(@NonNull View view){
                super(view);
                dateTv = view.findViewById(R.id.dateTv);
            }
        }
    }
}
