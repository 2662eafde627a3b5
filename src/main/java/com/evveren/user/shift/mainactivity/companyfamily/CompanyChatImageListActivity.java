/*
 * Shows the images posted in one company chat room as a grid and opens the tapped one full screen.
 * onCreate reads the room, company code and department from the launching intent, then builds
 * ChatImageAdapter, whose constructor attaches a Firebase Realtime Database listener to that
 * room's comments node. Each change rebuilds the shared chatDataList with only the comments that
 * carry an image_name. The adapter loads each cell from Firebase Storage through Glide, and the
 * grid's click handler reads the same list to pass the file name on. The adapter stores the
 * listener in activity fields so onDestroy can detach it.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.base.CardInfoRepository;
import app.base.ShiftApiClient;
import app.base.SharedToast;
import app.databinding.ImageListBinding;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.evveren.user.shift.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

public class CompanyChatImageListActivity extends AppCompatActivity {

    private ImageListBinding binding;
    /**
     * Used here only to look up the current network state.
     */
    private ShiftApiClient common_function = new ShiftApiClient();
    private NetworkInfo networkInfo = null;

    /**
     * The adapter receives this same list object, so a grid position is also an index into this
     * list.
     */
    private ArrayList<ChatRoom.ChatComment> chatDataList = null;

    private String chatRoomUid_str, companyCode, companyDepart;

    /**
     * Both fields are filled by the adapter constructor and read by onDestroy to detach the
     * listener.
     */
    private DatabaseReference commentsRef = null;
    private ValueEventListener commentsListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_chat_image_list);
        binding.setLifecycleOwner(this);

        // 채팅리스트
        chatDataList = new ArrayList<>();

        // 인터넷 연결상태
        networkInfo = common_function.getNetworkInfo(CompanyChatImageListActivity.this);
        // Only a toast is shown; the screen still builds and the database listener is still
        // attached.
        if (networkInfo == null || !networkInfo.isConnected()) {
            new SharedToast(this, getString(R.string.network_is_not_connected));
        }

        Intent intent = getIntent();

        // chatRoomUid 값 가져오기
        chatRoomUid_str = intent.getStringExtra("chatRoomUid");
        // companyCode and companyDepart must be set before the adapter is created, because its
        // constructor reads these activity fields to build the database path.
        companyCode = intent.getStringExtra("companyCode");
        companyDepart = intent.getStringExtra("companyDepart");

        // 어댑터 생성 및 설정
        ChatImageAdapter adapter = new ChatImageAdapter(this, chatDataList, chatRoomUid_str);
        binding.gridView.setAdapter(adapter);

        // 항목 클릭 이벤트 처리
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // 클릭한 이미지 보기 화면으로 이동
            Intent intent1 = new Intent(getApplicationContext(), CompanyChatImageViewActivity.class);
            // The position indexes chatDataList, which holds only image comments; a room with 5
            // comments, 2 of them images, gives positions 0 and 1.
            intent1.putExtra("filename", chatDataList.get(position).image_name);
            intent1.putExtra("chatRoomUid", chatRoomUid_str); // 채팅방 번호
            intent1.putExtra("companyCode", companyCode); // 회사코드
            intent1.putExtra("companyDepart", companyDepart); // 회사부서
            startActivity(intent1);
        });

        // 뒤로가기
        binding.backButton.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void onDestroy() {
        // Detaching stops onDataChange from touching the binding after the activity is gone.
        if (commentsRef != null && commentsListener != null) {
            commentsRef.removeEventListener(commentsListener);
        }
        super.onDestroy();
    }

    // GridView 어댑터
    public class ChatImageAdapter extends BaseAdapter {
        /**
         * Kept for the adapter; image loading below uses the application context instead.
         */
        private Context mContext = null;
        private LayoutInflater layoutInflater = null;
        private ArrayList<ChatRoom.ChatComment> comments;
        private String chatRoomUid;
        /**
         * One holder field is shared by all getView calls and reassigned on each call, so it only
         * ever refers to the cell being bound.
         */
        private ImageViewHolder viewHolder = null;

        public ChatImageAdapter(Context mContext, ArrayList<ChatRoom.ChatComment> comments, String chatRoomUid) {
            this.mContext = mContext;
            // Because this is the activity's list, clearing and refilling it in onDataChange also
            // updates what the click handler reads.
            this.comments = comments; // 해당 리스트의 값을 중심으로 이미지를 다운받음 (이미지 이름)
            this.chatRoomUid = chatRoomUid;

            layoutInflater = LayoutInflater.from(mContext);

            // Path is companyChatPath/companyCode/companyDepart/chatRoomUid/comments; the same
            // three segments, without the first, form the Storage path used in getView.
            commentsRef = FirebaseDatabase
                    .getInstance()
                    .getReference()
                    .child(CardInfoRepository.companyChatPath)
                    .child(companyCode)
                    .child(companyDepart)
                    .child(chatRoomUid)
                    .child("comments");
            // addValueEventListener returns the listener it was given, so commentsListener is the
            // object to remove later; it fires once with the current data and again on every
            // change.
            commentsListener = commentsRef.addValueEventListener(new ValueEventListener() {

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // 리스트를 비우고 다시 채워서 데이터가 중복으로 쌓이지 않도록 한다.
                            comments.clear();
                            // Each child is deserialized once for the check and again to add it;
                            // children without an image_name are skipped.
                            for (DataSnapshot item : snapshot.getChildren()) {
                                if(item.getValue(ChatRoom.ChatComment.class).image_name != null) {
                                    comments.add(item.getValue(ChatRoom.ChatComment.class));
                                }
                            }
                            // Refresh the grid before switching between the grid and the empty
                            // message.
                            notifyDataSetChanged();
                            // 이미지가 없으면 빈 화면 표시
                            if (comments.size() == 0) {
                                // No image comments at all: hide the grid and show the empty text.
                                binding.gridView.setVisibility(View.GONE);
                                binding.emptyTv.setVisibility(View.VISIBLE);
                            } else {
                                binding.gridView.setVisibility(View.VISIBLE);
                                binding.emptyTv.setVisibility(View.GONE);
                            }
                        }

                        // Errors are ignored, so the grid keeps whatever list it last showed.
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
        }

        @Override
        public int getCount() {
            // Counts the shared list, so the size tracks the latest snapshot.
            return comments.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell gets a new holder stored as its tag; a recycled cell reuses the holder
            // from its tag.
            if (convertView == null) {
                viewHolder = new ChatImageAdapter.ImageViewHolder();
                // Inflated without a parent, so the cell's root layout params from XML are not
                // applied.
                convertView = layoutInflater.inflate(R.layout.chat_image_gridview_item, null);
                viewHolder.image_iv = convertView.findViewById(R.id.image_iv);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChatImageAdapter.ImageViewHolder) convertView.getTag();
            }

            // ImageLoader를 이용해 이미지 로드 (이미지 이름)
            Glide.with(getApplicationContext()).load(
                            FirebaseStorage.getInstance().getReference()
                                    .child(companyCode)
                                    .child(companyDepart)
                                    .child(chatRoomUid)
                                    .child(comments.get(position).image_name)
                    )
                    .thumbnail(0.1f)
                    .centerCrop()
                    .into(viewHolder.image_iv);

            // Glide ties the load to the ImageView, so a recycled cell replaces the earlier
            // request with the new position's image.
            return convertView;
        }

        @Override
        public ChatRoom.ChatComment getItem(int position) {
            // Returns the comment at the same index the grid click handler uses.
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes whenever the list is rebuilt.
            return position;
        }

        /**
         * Caches the cell's ImageView so findViewById runs only when a cell is first inflated.
         */
        private class ImageViewHolder {
            public ImageView image_iv;
        }

    }

}
