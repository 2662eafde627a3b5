package com.evveren.user.shift.mainactivity.companyfamily;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import java.util.ArrayList;
import java.util.List;

public class CompanyChatActivity extends AppCompatActivity {
    private String chatRoomUid, companyCode, companyDepart, userName;
    private List<ChatRoom.ChatComment> commentsList = new ArrayList<>();
    private ArrayList<String> userUidsArrayList = new ArrayList<>();

    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Shows how many room members have not read the message yet.
        void setReadCounter(int position, final TextView textView) {
            // The position must be valid in commentsList, and readUsers must be non-null for this
            // row.
            final int read = commentsList.get(position).readUsers.size();
            int userCount = userUidsArrayList.size();
            // The badge shows the member count plus one, minus the number of readers. For example,
            // 3 uids and 2 readers give 3 + 1 - 2 = 2, so "2" is shown; 4 readers give 0, so the
            // badge is hidden.
            int result = userCount + 1 - read;
            // Any result below 1 hides the badge, so more readers than expected never shows zero
            // or a negative number.
            if (result < 1) {
                textView.setVisibility(View.GONE);
                // The text is cleared as well as hidden because holders are recycled. A later bind
                // must not show another message's count.
                textView.setText("");
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(result + "");
            }
        }

        // View types: 1 text, 2 image, 3 contact card, 4 date line, 5 reply; anything else is text.
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // The branch order does not matter. Each type maps to exactly one layout and holder
            // class.
            if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_image, parent, false);
                holder = new ImageViewHolder(view);
            } else if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_message2, parent, false);
                holder = new ChatViewHolder(view);
            } else if (viewType == 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_contacts, parent, false);
                holder = new WebViewHolder(view);
            } else if (viewType == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_date_line, parent, false);
                holder = new DateViewHolder(view);
            } else if (viewType == 5) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_reply, parent, false);
                holder = new ReplyViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companychat_message2, parent, false);
                holder = new ChatViewHolder(view);
            }
            return holder;
        }

        /**
         * This holder shows an image message. Left and right views exist for both sender sides,
         * and the bind step picks which one is visible.
         */
        private class ImageViewHolder extends RecyclerView.ViewHolder {
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;
            private TextView left_time_tv;
            private TextView right_time_tv;
            private LinearLayout leftNameLayout;
            private LinearLayout rightNameLayout;
            private TextView leftChatNameTv;
            private TextView leftChatDepartTv;
            private TextView rightChatNameTv;
            private TextView rightChatDepartTv;

            private ImageView left_chat_image_iv;
            private ImageView right_chat_image_iv;

            View.OnClickListener item_image_cl;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                left_chat_image_iv = itemView.findViewById(R.id.left_chat_image_iv);
                right_chat_image_iv = itemView.findViewById(R.id.right_chat_image_iv);
                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);
                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);



                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);
                leftChatNameTv = itemView.findViewById(R.id.leftChatNameTv);
                leftChatDepartTv = itemView.findViewById(R.id.leftChatDepartTv);
                rightChatNameTv = itemView.findViewById(R.id.rightChatNameTv);
                rightChatDepartTv = itemView.findViewById(R.id.rightChatDepartTv);

                // 채팅 이미지 보기
                left_chat_image_iv.setOnClickListener(v -> {
                    // The full-screen viewer gets the sender's display line and the file name,
                    // plus the room, company and department, to find the image. The display line
                    // joins name, department and position with single spaces, e.g. "A B C".
                    Intent intent = new Intent(getApplicationContext(), CompanyChatImageViewActivity.class);
                    intent.putExtra("name", commentsList.get(getAdapterPosition()).sendUserName + " " + commentsList.get(getAdapterPosition()).sendUserDepart + " " + commentsList.get(getAdapterPosition()).sendUserPosition);
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    startActivity(intent);
                });
                right_chat_image_iv.setOnClickListener(v -> {
                    Intent intent = new Intent(getApplicationContext(), CompanyChatImageViewActivity.class);
                    intent.putExtra("name", commentsList.get(getAdapterPosition()).sendUserName + " " + commentsList.get(getAdapterPosition()).sendUserDepart + " " + commentsList.get(getAdapterPosition()).sendUserPosition);
                    intent.putExtra("chatRoomUid", chatRoomUid);
                    intent.putExtra("filename", commentsList.get(getAdapterPosition()).image_name);
                    intent.putExtra("companyCode", companyCode);
                    intent.putExtra("companyDepart", companyDepart);
                    startActivity(intent);
                });

                // Returning true consumes the long press, so releasing the finger does not also
                // open the image viewer.
                left_chat_image_iv.setOnLongClickListener(v -> {
                    // Image messages have no text, so a fixed label is passed in place of the
                    // message body.
                    longClickOptionAlert(getAdapterPosition(), "사진");
                    return true;
                });

                right_chat_image_iv.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), "사진");
                    return true;
                });


            }
        } // imageViewHolder

        /**
         * A date separator row has a single label and no click handling.
         */
        private class DateViewHolder extends RecyclerView.ViewHolder {
            private TextView dateTv;

            public DateViewHolder(View view) {
                super(view);
                dateTv = view.findViewById(R.id.dateTv);
            }
        }

        /**
         * This holder shows a contact card as a web page inside the bubble. Tapping the left card
         * shares that contact.
         */
        private class WebViewHolder extends RecyclerView.ViewHolder {
            private WebView rightWv;
            private WebView leftWv;
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;
            private TextView right_time_tv;
            private TextView left_time_tv;
            private ProgressBar leftProgressBar;
            private ProgressBar rightProgressBar;

            private ConstraintLayout rightLayout;
            private ConstraintLayout leftLayout;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;

            private ConstraintLayout right_chat_layout;
            private ConstraintLayout left_chat_layout;

            private LinearLayout leftNameLayout;
            private LinearLayout rightNameLayout;
            private TextView leftChatNameTv;
            private TextView leftChatDepartTv;
            private TextView rightChatNameTv;
            private TextView rightChatDepartTv;

            /**
             * The touch listener forwards taps through leftLayout.performClick() and not through
             * the WebView's own performClick. This annotation silences the lint warning about
             * that.
             */
            @SuppressLint("ClickableViewAccessibility")
            public WebViewHolder(@NonNull View itemView) {
                super(itemView);

                left_chat_content_tv = itemView.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = itemView.findViewById(R.id.right_chat_content_tv);
                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);
                left_chat_layout = itemView.findViewById(R.id.left_chat_layout);
                right_chat_layout = itemView.findViewById(R.id.right_chat_layout);
                rightLayout= itemView.findViewById(R.id.rightLayout);
                leftLayout= itemView.findViewById(R.id.leftLayout);
                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);
                rightWv = itemView.findViewById(R.id.rightWv);
                leftWv = itemView.findViewById(R.id.leftWv);
                leftProgressBar = itemView.findViewById(R.id.leftProgressBar);
                rightProgressBar = itemView.findViewById(R.id.rightProgressBar);
                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);
                leftChatNameTv = itemView.findViewById(R.id.leftChatNameTv);
                leftChatDepartTv = itemView.findViewById(R.id.leftChatDepartTv);
                rightChatNameTv = itemView.findViewById(R.id.rightChatNameTv);
                rightChatDepartTv = itemView.findViewById(R.id.rightChatDepartTv);

                // No cache is used, so each bind fetches the page again rather than showing a
                // stale copy.
                rightWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // A fixed 100% text zoom stops the system font-size setting from enlarging the
                // card's layout inside the bubble.
                rightWv.getSettings().setTextZoom(100);
                rightWv.setVerticalScrollBarEnabled(false);
                rightWv.setHorizontalScrollBarEnabled(false);
                rightWv.getSettings().setLoadWithOverviewMode(true); //로딩 시 화면에 전체 다 보이도록
                // The wide viewport and overview mode together fit the whole page to the WebView's
                // width.
                rightWv.getSettings().setUseWideViewPort(true);
                rightWv.setInitialScale(100);        // webView 접속한 도메인에 100%로 접속하라는 의미
                // JavaScript is on for the card page. Both sides must stay configured the same so
                // left and right bubbles render alike.
                rightWv.getSettings().setJavaScriptEnabled(true);

                rightWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        // The bar is only ever hidden here, never shown again. Whatever shows it
                        // again must do so before a new URL is loaded into a reused holder.
                        if (progress >= 100) {
                            rightProgressBar.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // The page title is the only check used here. A page whose title contains
                        // "404 Not Found" hides this WebView, and any other title shows it again.
                        // A recycled holder therefore recovers once a good page loads.
                        if (title.contains("404 Not Found")) {
                            rightWv.setVisibility(View.GONE);
                        } else {
                            rightWv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                rightWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        // Only a failed host lookup gets the bundled error page. Other errors
                        // leave whatever the WebView shows by default.
                        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            // The fallback page ships with the app in assets, so it loads without
                            // a network connection.
                            rightWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });

                // These settings mirror the right WebView one for one. A change to one side must
                // be made on the other.
                leftWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                leftWv.getSettings().setTextZoom(100);
                leftWv.setVerticalScrollBarEnabled(false);
                leftWv.setHorizontalScrollBarEnabled(false);
                leftWv.getSettings().setLoadWithOverviewMode(true); //로딩 시 화면에 전체 다 보이도록
                leftWv.getSettings().setUseWideViewPort(true);
                leftWv.setInitialScale(100);        // webView 접속한 도메인에 100%로 접속하라는 의미
                leftWv.getSettings().setJavaScriptEnabled(true);

                leftWv.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        if (progress >= 100) {
                            leftProgressBar.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (title.contains("404 Not Found")) {
                            leftWv.setVisibility(View.GONE);
                        } else {
                            leftWv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                leftWv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            leftWv.loadUrl("file:///android_asset/webview_error.html");
                        }
                    }
                });


                // The listener returns false, so the WebView still gets every touch and keeps its
                // own scrolling and link handling. On finger-up, the tap is also passed to
                // leftLayout so it acts like a tap on the card.
                leftWv.setOnTouchListener((v, event) -> {

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // This runs on every ACTION_UP, including the end of a drag or a long
                        // press inside the WebView. So the card's click handler can fire after any
                        // gesture that ends over the page.
                        leftLayout.performClick();
                    }
                    return false;
                });

                leftLayout.setOnClickListener(v -> {
                    // The position is read when the tap happens, not when the holder is built.
                    // That way the handler follows rows that shifted after inserts or removals.
                    Retrofit_Share_Third_Person(commentsList.get(getAdapterPosition()).otherUid,
                            commentsList.get(getAdapterPosition()).userPhoneNumber,
                            commentsList.get(getAdapterPosition()).userKey,
                            commentsList.get(getAdapterPosition()).userName);
                });

                // Returning false leaves the long press unconsumed. The view then still runs its
                // normal click on release, which for leftLayout is the share call below.
                leftLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

                rightLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).message);
                    return false;
                });

            }
        }

        /**
         * A reply bubble shows the quoted original above the new text. Long press passes
         * replyMessage, not message, to the options dialog.
         */
        private class ReplyViewHolder extends RecyclerView.ViewHolder {
            private TextView left_chat_depart_tv;
            private TextView left_chat_name_tv;
            private TextView right_chat_depart_tv;
            private TextView right_chat_name_tv;

            private ConstraintLayout rightNameLayout;
            private ConstraintLayout leftNameLayout;

            private TextView left_chat_content_tv;
            private TextView right_chat_content_tv;
            private TextView left_time_tv;
            private TextView right_time_tv;
            private ConstraintLayout left_chat_layout;
            private ConstraintLayout right_chat_layout;
            private TextView readCounter_left_tv;
            private TextView readCounter_right_tv;

            private TextView leftChatReplyTv;
            private TextView rightChatReplyTv;

            private LinearLayout leftChatContentLayout;
            private LinearLayout rightChatContentLayout;

            private TextView leftChatOriginUserTv;
            private TextView rightChatOriginUserTv;


            public ReplyViewHolder(@NonNull View itemView) {
                super(itemView);

                left_chat_content_tv = itemView.findViewById(R.id.left_chat_content_tv);
                right_chat_content_tv = itemView.findViewById(R.id.right_chat_content_tv);
                left_chat_name_tv = itemView.findViewById(R.id.left_chat_name_tv);
                left_chat_depart_tv = itemView.findViewById(R.id.left_chat_depart_tv);
                right_chat_name_tv = itemView.findViewById(R.id.right_chat_name_tv);
                right_chat_depart_tv = itemView.findViewById(R.id.right_chat_depart_tv);

                leftNameLayout = itemView.findViewById(R.id.leftNameLayout);
                rightNameLayout = itemView.findViewById(R.id.rightNameLayout);

                left_time_tv = itemView.findViewById(R.id.left_time_tv);
                right_time_tv = itemView.findViewById(R.id.right_time_tv);

                left_chat_layout = itemView.findViewById(R.id.left_chat_layout);
                right_chat_layout = itemView.findViewById(R.id.right_chat_layout);

                readCounter_left_tv = itemView.findViewById(R.id.readCounter_left_tv);
                readCounter_right_tv = itemView.findViewById(R.id.readCounter_right_tv);

                leftChatReplyTv = itemView.findViewById(R.id.leftChatReplyTv);
                rightChatReplyTv = itemView.findViewById(R.id.rightChatReplyTv);

                leftChatContentLayout = itemView.findViewById(R.id.leftChatContentLayout);
                rightChatContentLayout = itemView.findViewById(R.id.rightChatContentLayout);

                leftChatOriginUserTv = itemView.findViewById(R.id.leftChatOriginUserTv);
                rightChatOriginUserTv = itemView.findViewById(R.id.rightChatOriginUserTv);

                rightChatContentLayout.setOnLongClickListener(v -> {
                    // The reply's own text is what the options dialog works on.
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).replyMessage);
                    return false;
                });

                leftChatContentLayout.setOnLongClickListener(v -> {
                    longClickOptionAlert(getAdapterPosition(), commentsList.get(getAdapterPosition()).replyMessage);
                    return false;
                });
            }
        }
    }

}
