/*
 * Shows a grid of the images posted in one chat room and opens a tapped image full screen.
 * onCreate reads chatRoomUid from the intent and builds a ChatImageAdapter over the activity's own
 * chatDataList. The adapter's constructor registers a value listener on that room's comments node
 * and stores the reference and listener in the activity's fields, so onDestroy can remove it. Each
 * data change refills the shared list with image comments only, refreshes the grid and switches
 * between grid and empty text. A tap starts Chat_Item_Image_View with the tapped comment's
 * image_name and the room uid.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.evveren.user.shift.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;

import app.base.CardInfoRepository;
import app.base.ShiftApiClient;
import app.base.SharedToast;

import app.databinding.ChatImageViewBinding;

import java.util.ArrayList;

public class Chat_Image_View extends AppCompatActivity {

    private NetworkInfo networkInfo = null;
    private ChatImageViewBinding binding;
    private ShiftApiClient common_function = new ShiftApiClient();
    private String chatRoomUid_str;
    /**
     * One list instance is shared: the adapter clears and refills it, and the click handler
     * indexes it by grid position, so a tapped position always matches the cell shown.
     */
    private ArrayList<ChatRoomData.ChatComment> chatDataList;
    /**
     * Both fields are assigned inside the ChatImageAdapter constructor, not in this class, and are
     * read only by onDestroy.
     */
    private DatabaseReference commentsRef;
    private ValueEventListener commentsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.chat_image_view);
        binding.setLifecycleOwner(this);

        chatDataList = new ArrayList<>();

        networkInfo = common_function.getNetworkInfo(Chat_Image_View.this);
        // Only a toast is shown; setup and the database listener still go ahead without a
        // connection.
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(Chat_Image_View.this, getString(R.string.network_is_not_connected));
        }

        Intent intent = getIntent();
        chatRoomUid_str = intent.getStringExtra("chatRoomUid");

        Intent intent2 = new Intent (getApplicationContext(), ChatImageAdapter.class);
        intent2.putExtra("chatRoomUid", chatRoomUid_str);

        // The adapter constructor attaches the database listener at once, so chatDataList must
        // already exist and chatRoomUid_str must already be read from the intent.
        binding.imageGrid.setAdapter(new ChatImageAdapter(this, chatDataList, chatRoomUid_str));

        binding.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                Intent intent = new Intent (getApplicationContext(), Chat_Item_Image_View.class);
                // The extra key "filename" is the one Chat_Item_Image_View reads to build its
                // storage path.
                intent.putExtra("filename", chatDataList.get(position).image_name);
                intent.putExtra("chatRoomUid", chatRoomUid_str);
                startActivity(intent);
            }
        });

        binding.backIcon.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later onDataChange callbacks from touching the list and
        // binding once the activity is gone.
        if (commentsRef != null && commentsListener != null) {
            commentsRef.removeEventListener(commentsListener);
        }
        super.onDestroy();
    }

    public class ChatImageAdapter extends BaseAdapter {

        private class ViewHolder {
            public ImageView image_iv;
        }

        private ArrayList<ChatRoomData.ChatComment> comments;
        private LayoutInflater layoutInflater;
        private Context mContext;
        private String chatRoomUid;
        private ViewHolder viewHolder = null;

        public ChatImageAdapter(Context c, ArrayList<ChatRoomData.ChatComment> comments, String chatRoomUid){
            this.mContext = c;
            this.comments = comments;
            this.chatRoomUid = chatRoomUid;
            layoutInflater = LayoutInflater.from(c);

            commentsRef = FirebaseDatabase
                    .getInstance()
                    .getReference()
                    .child(CardInfoRepository.FIREBASE_CHAT_ROOT_KEY)
                    .child(chatRoomUid)
                    .child("comments");
            // addValueEventListener returns the same listener it was given, which is kept so it
            // can be removed later.
            commentsListener = commentsRef.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // Each snapshot replaces the list wholesale instead of merging: a room
                            // with 5 comments, 2 of which have an image_name, leaves exactly 2
                            // entries.
                            comments.clear();

                            // only comments that carry an image are shown
                            for (DataSnapshot item : snapshot.getChildren()) {
                                if (item.getValue(ChatRoomData.ChatComment.class).image_name != null) {
                                    comments.add(item.getValue(ChatRoomData.ChatComment.class));
                                }
                            }

                            // Called before the visibility switch so the grid's item count already
                            // matches the new list when it is shown.
                            notifyDataSetChanged();

                            // With no image comments, the grid is hidden and the empty-state text
                            // is shown instead; any later snapshot with images reverses this.
                            if (comments.size() == 0) {
                                binding.imageGrid.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            } else {
                                binding.imageGrid.setVisibility(View.VISIBLE);
                                binding.emptyText.setVisibility(View.GONE);
                            }
                        }

                        // Errors are ignored, so the grid keeps whatever it last showed.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }

        @Override
        public int getCount() {
            return comments.size();
        }

        @Override
        public ChatRoomData.ChatComment getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id, since comments have no numeric key.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            // A recycled cell already carries its ViewHolder as a tag, so inflation and
            // findViewById happen only for new cells.
            if (convertView == null) {

                viewHolder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.chat_image_gridview_item, null);
                viewHolder.image_iv = (ImageView)convertView.findViewById(R.id.image_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The image lives in Firebase Storage at <chatRoomUid>/<image_name>; thumbnail(0.1f)
            // first shows a tenth-size version while the full image loads.
            Glide.with(getApplicationContext())
                    .load(FirebaseStorage.getInstance().getReference().child(chatRoomUid).child(comments.get(position).image_name))
                    .thumbnail(0.1f)
                    .into(viewHolder.image_iv);

            return convertView;
        }

    }
}
