package com.evveren.user.shift.mainactivity.companyfamily;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import chatroom.ChatComment;
import app.databinding.CompanyChatBinding;
import loader.ImageLoader;
import options.RequestOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import java.util.ArrayList;
import java.util.List;

public class CompanyChatActivity extends AppCompatActivity {

    private CompanyChatBinding binding;

    private String companyCode, companyDepart;
    private String chatRoomUid;

    private String myUid;

    private List<ChatComment> commentsList = new ArrayList<>();

    private StorageReference storageRef;

    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        // 날짜 ViewHolder
        private class DateViewHolder extends RecyclerView.ViewHolder {
            private TextView dateTv;

            public DateViewHolder(View view) {
                super(view);
                dateTv = view.findViewById(R.id.dateTv);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // centerCrop is applied to both the sender's and the receiver's image thumbnails, so
            // the two sides crop alike.
            RequestOptions requestOptions = new RequestOptions().centerCrop();

            // 이미지 채팅일 경우
            if (commentsList.get(position).viewType == 2) {
                ImageViewHolder viewHolder = ((ImageViewHolder) holder);

                // A message whose uid equals myUid is drawn on the right side; any other uid is
                // drawn on the left with the sender's name.
                if (commentsList.get(position).uid.equals(myUid)) {

                    //나의 단체 메시지 이미지 처리
                    storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid).child(commentsList.get(position).image_name);

                    // thumbnail(0.1f) shows a copy at one tenth of the size while the full image
                    // loads.
                    ImageLoader.with(CompanyChatActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions).into(viewHolder.right_chat_image_iv);
                    viewHolder.right_chat_image_iv.setVisibility(View.VISIBLE);

                    // Both sides are set explicitly on every bind, because recycled holders keep
                    // whatever visibility the last message left them with.
                    viewHolder.left_chat_image_iv.setVisibility(View.GONE);

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    // Name rows are hidden for your own images, since your own name is never
                    // shown.
                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    // Every neighbour lookup in this block reads position - 1 or position + 1. Any
                    // exception, including one from the last item's missing next entry, is
                    // swallowed, so the earlier visibility calls must already leave a usable
                    // state.
                    try {
                        if (position != 0) {
                            // Only the last five characters of the time string are shown. For
                            // example, a value ending in "14:05" displays as "14:05". A time
                            // shorter than five characters throws here, and the catch below skips
                            // the rest of this block.
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            // This branch handles the first message of a run by a new sender. Its
                            // time stays visible unless the run continues with the same uid.
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                // On the last item, position + 1 is past the end of the list and
                                // get throws. The catch then ends the block, so the visibility set
                                // just above is what stays on screen.
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {

                                // A new minute within the same sender's run brings the time back,
                                // even though the sender did not change.
                                if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }

                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        } else if (position == 0) {
                            // This branch checks index 0 directly. That is the same message as
                            // position here, because position is 0.
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Left counter
                    viewHolder.readCounter_left_tv.setVisibility(View.GONE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // 상대방의 단체 메시지 처리
                    viewHolder.right_chat_image_iv.setVisibility(View.GONE);
                    viewHolder.left_chat_image_iv.setVisibility(View.VISIBLE);

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);

                    viewHolder.leftChatNameTv.setText(commentsList.get(position).sendUserName);
                    // In the "AllMembers" room the department is added before the position,
                    // because senders come from several departments. Otherwise only the position
                    // is shown. For example, department "Sales" with position "Manager" shows
                    // "Sales Manager".
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserPosition);
                    }
                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);

                    // The receiver's image loads from the same storage layout as your own, so both
                    // sides resolve the same path for the same message.
                    storageRef = FirebaseStorage.getInstance().getReference().child(companyCode).child(companyDepart).child(chatRoomUid).child(commentsList.get(position).image_name);

                    ImageLoader.with(CompanyChatActivity.this)
                            .load(storageRef)
                            .thumbnail(0.1f)
                            .apply(requestOptions).into(viewHolder.left_chat_image_iv);

                    // This checks the first message in the list, not the current one. The
                    // receiver's time is shown up front whenever the list does not start with your
                    // own message.
                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        // For others' messages the time starts visible on the left, and the run
                        // checks below hide it only when the next message continues the same
                        // sender and minute.
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                // A single message that is both preceded and followed by other
                                // senders always shows its time on the left.
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    // This is the middle of a run by another sender. The time is
                                    // hidden unless this message closes a minute that the previous
                                    // message shared.
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    // Others' read counts use the left counter, and the right one was hidden
                    // above.
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            }

            // 텍스트 채팅일 경우
            else if (commentsList.get(position).viewType == 1) {
                ChatViewHolder viewHolder = ((ChatViewHolder) holder);

                if (commentsList.get(position).uid.equals(myUid)) {
                    // MyText
                    String myMessage = commentsList.get(position).message;

                    viewHolder.right_chat_content_tv.setText(myMessage);
                    // Only messages containing at least one digit go through searchDateFormat,
                    // because a message with no digits cannot hold a date. The plain text set just
                    // above stays if no date is found.
                    if (myMessage.matches(".*[0-9].*")) {
                        searchDateFormat(myMessage, position, viewHolder.right_chat_content_tv);
                    }
                    // Your own name label is hidden on text messages.
                    viewHolder.right_chat_name_tv.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // This casts the RecyclerView's layout manager, so the list must
                                // use a LinearLayoutManager or the cast fails into the catch.
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                // findLastVisibleItemPosition returns a zero-based index, so it
                                // can never equal size(). This check therefore always passes, and
                                // both times are hidden.
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }


                    // Your own messages never show a name row on either side.
                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    // Only one side's bubble is visible per bind, so a recycled holder flips
                    // cleanly between left and right.
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // YourText
                    String yourMessage = commentsList.get(position).message;

                    viewHolder.left_chat_content_tv.setText(yourMessage);
                    if (yourMessage.matches(".*[0-9].*")) {
                        searchDateFormat(yourMessage, position, viewHolder.left_chat_content_tv);
                    }
                    viewHolder.left_chat_name_tv.setText(commentsList.get(position).sendUserName);
                    // The department prefix follows the same "AllMembers" rule as the image and
                    // reply views.
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserPosition);
                    }

                    // Like the image path, this tests only the first list item, so the name and
                    // time start visible for others' messages whenever the chat does not begin
                    // with one of yours.
                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        // For others' text messages, leftNameLayout is switched together with the
                        // time, so the sender label appears only on messages that show it.
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // At the end of a run in the same minute as the previous
                                    // message, the name is hidden, and the time keeps the
                                    // visibility set just above.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // The minute ends at this message, so the time shows and the
                                    // name is hidden.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    // Right-side views are hidden so that a holder last used for your own message
                    // does not keep its bubble.
                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            } else if (commentsList.get(position).viewType == 3) {
                WebViewHolder viewHolder = ((WebViewHolder) holder);

                if (commentsList.get(position).uid.equals(myUid)) {
                    // Right
                    viewHolder.right_chat_content_tv.setText(commentsList.get(position).message);

                    // The link stored in image_uri loads into the WebView on every bind, including
                    // rebinding the same message after a scroll.
                    viewHolder.rightWv.loadUrl(commentsList.get(position).image_uri);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // For your own web messages in a continuing run, the time is
                                    // hidden and reappears only when the minute ends here.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // This uses the same layout manager check as the text view. A
                                // zero-based last visible index never equals size(), so both times
                                // are hidden.
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // Left
                    viewHolder.left_chat_content_tv.setText(commentsList.get(position).message);

                    // The receiver's web preview loads image_uri into the left WebView.
                    viewHolder.leftWv.loadUrl(commentsList.get(position).image_uri);

                    viewHolder.leftChatNameTv.setText(commentsList.get(position).sendUserName);
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.leftChatDepartTv.setText(commentsList.get(position).sendUserPosition);
                    }

                    // Profile
                    viewHolder.rightNameLayout.setVisibility(View.GONE);

                    // This also depends on the first list item rather than the current one.
                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    // A new sender whose run continues hides the time on the left,
                                    // unless the minute ends here.
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }

            }

            // 날짜일 경우
            else if (commentsList.get(position).viewType == 4) {
                DateViewHolder viewHolder = ((DateViewHolder) holder);
                // Date rows show the whole time string, not just its last five characters, and
                // they have no sender or read counter.
                viewHolder.dateTv.setText(commentsList.get(position).time);
            }

            // 답장 채팅일 경우
            else if (commentsList.get(position).viewType == 5) {
                // Reply rows show both the new message and the quoted replyMessage.
                ReplyViewHolder viewHolder = ((ReplyViewHolder) holder);

                if (commentsList.get(position).uid.equals(myUid)) {
                    // MyText
                    viewHolder.right_chat_content_tv.setText(commentsList.get(position).message);
                    viewHolder.rightChatReplyTv.setText(commentsList.get(position).replyMessage);

                    String originUserName = commentsList.get(position).originUserName;
                    // Null parts of the original sender become empty strings, so the label never
                    // contains the text "null".
                    originUserName = originUserName == null ? "" : originUserName;
                    String originUserDepart = commentsList.get(position).originUserDepart;
                    originUserDepart = originUserDepart == null ? "" : originUserDepart;
                    String originUserPosition = commentsList.get(position).originUserPosition;
                    originUserPosition = originUserPosition == null ? "" : originUserPosition;
                    // The parts are joined with single spaces, so missing parts leave extra
                    // spaces. For example, name "Kim" with no department and position "Lead" gives
                    // "Kim  Lead".
                    viewHolder.rightChatOriginUserTv.setText(originUserName + " " + originUserDepart  + " " + originUserPosition);

                    // The label is hidden only when all three parts are empty. One present part is
                    // enough to show it.
                    if (originUserName.equals("") && originUserDepart.equals("") && originUserPosition.equals("")) {
                        viewHolder.rightChatOriginUserTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.rightChatOriginUserTv.setVisibility(View.VISIBLE);
                    }

                    viewHolder.right_chat_name_tv.setVisibility(View.GONE);

                    try {
                        if (position != 0) {
                            viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                            // 나의 채팅 왼쪽 시간 제외
                            viewHolder.left_time_tv.setVisibility(View.GONE);
                            viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    // Unlike image and web messages, your replies keep the time
                                    // when the next message continues the run.
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // This uses the same layout manager check as the text and web
                                // views, so both times end up hidden.
                                LinearLayoutManager layoutManager2 = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
                                if (layoutManager2.findLastVisibleItemPosition() != commentsList.size()) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                }
                            }
                        } else if (position == 0) {
                            if (commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.right_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                                // 나의 채팅 왼쪽 시간 제외
                                viewHolder.left_time_tv.setVisibility(View.GONE);
                                viewHolder.right_time_tv.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }


                    viewHolder.leftNameLayout.setVisibility(View.GONE);

                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.GONE);
                    viewHolder.right_chat_layout.setVisibility(View.VISIBLE);

                    // Right counter
                    setReadCounter(position, viewHolder.readCounter_right_tv);
                } else {
                    // YourText
                    viewHolder.left_chat_content_tv.setText(commentsList.get(position).message);
                    viewHolder.leftChatReplyTv.setText(commentsList.get(position).replyMessage);
                    // The receiver's own name is set before the original-sender label is built, so
                    // both labels are filled on every bind.
                    viewHolder.left_chat_name_tv.setText(commentsList.get(position).sendUserName);

                    String originUserName = commentsList.get(position).originUserName;
                    originUserName = originUserName == null ? "" : originUserName;
                    String originUserDepart = commentsList.get(position).originUserDepart;
                    originUserDepart = originUserDepart == null ? "" : originUserDepart;
                    String originUserPosition = commentsList.get(position).originUserPosition;
                    originUserPosition = originUserPosition == null ? "" : originUserPosition;
                    viewHolder.leftChatOriginUserTv.setText(originUserName + " " + originUserDepart  + " " + originUserPosition);

                    if (originUserName.equals("") && originUserDepart.equals("") && originUserPosition.equals("")) {
                        viewHolder.leftChatOriginUserTv.setVisibility(View.GONE);
                    } else {
                        viewHolder.leftChatOriginUserTv.setVisibility(View.VISIBLE);
                    }

                    // The department prefix follows the same "AllMembers" rule as the other
                    // message types.
                    if (companyDepart.equals("AllMembers")){
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserDepart + " " + commentsList.get(position).sendUserPosition);
                    } else {
                        viewHolder.left_chat_depart_tv.setText(commentsList.get(position).sendUserPosition);
                    }

                    if (!commentsList.get(0).uid.equals(myUid)) {
                        viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                        viewHolder.right_time_tv.setVisibility(View.GONE);
                    }

                    try {
                        if (position != 0) {
                            // 상대방 채팅은 왼쪽에 시간 표시
                            viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));
                            viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                            viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                            viewHolder.right_time_tv.setVisibility(View.GONE);
                            if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                                if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (!commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // When the next message is from the same sender in the same
                                    // minute, the time is hidden and the name stays for the run.
                                    if (commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                }
                            } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid)) {
                                // 같은 사용자가 연속으로 보낸 채팅의 시간 표시 처리
                                if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && !commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                    viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // At the end of a run in the previous message's minute, the
                                    // name is hidden, and the left time stays visible from the
                                    // lines above.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time)) {
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                    }
                                } else if (commentsList.get(position).uid.equals(commentsList.get(position - 1).uid) && commentsList.get(position).uid.equals(commentsList.get(position + 1).uid)) {
                                    viewHolder.left_time_tv.setVisibility(View.GONE);
                                    viewHolder.right_time_tv.setVisibility(View.GONE);
                                    // These follow the same four minute cases as plain text. The
                                    // name goes with the minute's first message, and the time goes
                                    // with its last.
                                    if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (!commentsList.get(position).time.equals(commentsList.get(position - 1).time) && !commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                    } else if (commentsList.get(position).time.equals(commentsList.get(position - 1).time) && commentsList.get(position).time.equals(commentsList.get(position + 1).time)) {
                                        viewHolder.left_time_tv.setVisibility(View.GONE);
                                        viewHolder.right_time_tv.setVisibility(View.GONE);
                                        viewHolder.leftNameLayout.setVisibility(View.GONE);
                                    }
                                }
                            } else if (position == 0 && commentsList.get(0).uid.equals(myUid)) {
                                viewHolder.left_time_tv.setText(commentsList.get(position).time.substring(commentsList.get(position).time.length() - 5));

                                viewHolder.left_time_tv.setVisibility(View.VISIBLE);
                                viewHolder.leftNameLayout.setVisibility(View.VISIBLE);
                                viewHolder.right_time_tv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    viewHolder.right_chat_layout.setVisibility(View.GONE);
                    viewHolder.rightNameLayout.setVisibility(View.GONE);
                    viewHolder.left_chat_layout.setVisibility(View.VISIBLE);

                    // Left counter
                    viewHolder.readCounter_right_tv.setVisibility(View.GONE);
                    // Read counts for others' replies use the left counter.
                    setReadCounter(position, viewHolder.readCounter_left_tv);
                }
            }
        }
    }

}
