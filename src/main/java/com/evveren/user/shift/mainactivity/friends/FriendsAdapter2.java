/*
 * Shows CardDetail entries as rows of name, company and position, and turns a tap into a
 * confirmation dialog. When the right button is pressed, the hosting activity is finished and the
 * tapped card's fields are posted as a UserCardInfo on the default EventBus. The adapter keeps the
 * list reference it was given rather than its own copy. Tapping requires the item view's context
 * to be an AppCompatActivity.
 */
package com.evveren.user.shift.mainactivity.friends;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CardDetail;
import app.dialog.Button2Dialog;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.eventbus.UserCardInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 친구 목록 어댑터 - 항목 선택 시 확인 다이얼로그를 띄우고 카드 정보를 이벤트로 전달
 */
public class FriendsAdapter2 extends RecyclerView.Adapter<FriendsAdapter2.FriendViewHolder>{

    /**
     * The empty list from the initializer is replaced by the constructor argument, so the adapter
     * and its caller share one list.
     */
    private ArrayList<CardDetail> repo_friends_list_data = new ArrayList<CardDetail>();
    private Button2Dialog bsDialogBtn2;
    /**
     * Reassigned on every tap together with bsDialogBtn2, so only the latest dialog's listeners
     * are kept.
     */
    private View.OnClickListener leftCl, rightCl;


    public FriendsAdapter2(ArrayList<CardDetail> repo_data) {
        repo_friends_list_data = repo_data;
    }

    @Override
    public int getItemCount() {
        return repo_friends_list_data.size();
    }

    /**
     * Sorts the given list in place by natural String order of user name, then refreshes. The rows
     * only change order if cardList is the same list this adapter holds.
     */
    public void sort(ArrayList<CardDetail> cardList) {
        Collections.sort(cardList, (card, t1) -> card.getUserName().compareTo(t1.getUserName()));
        notifyDataSetChanged();
    }


    /*
        RecyclerView 항목 데이터 바인딩
    */
    @Override
    public void onBindViewHolder(FriendViewHolder holder, final int position) {
        holder.userName_tv.setText(repo_friends_list_data.get(position).getUserName());
        holder.companyName_tv.setText(repo_friends_list_data.get(position).getCompanyName());
        holder.position_tv.setText(repo_friends_list_data.get(position).getPosition());
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // LayoutInflater 인플레이터 객체 생성
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // xml과 연결
        View view = inflater.inflate(R.layout.activity_message_contacts_item, viewGroup, false);
        // 사용자 정의 ViewHolder 인스턴스 생성
        FriendViewHolder viewHolder = new FriendViewHolder(view);
        // 생성된 뷰 홀더 반환
        return viewHolder;
    }

    /**
     * holder에 관한 설정을 한다.
     **/
    class FriendViewHolder extends RecyclerView.ViewHolder {
        TextView userName_tv;
        TextView companyName_tv;
        TextView position_tv;

        public FriendViewHolder(View itemView) {
            super(itemView);
            userName_tv = (TextView) itemView.findViewById(R.id.nameTv);
            companyName_tv = (TextView) itemView.findViewById(R.id.companyNameTv);
            position_tv = (TextView) itemView.findViewById(R.id.positionTv);


            // Set once per holder. The dialog and its listeners are built fresh on each tap, so
            // they close over this holder.
            itemView.setOnClickListener(view -> {
                /*
                 * 좌측 버튼 -> dismiss
                 */

                leftCl = view12 -> bsDialogBtn2.dismiss();
                /*
                 * 우측 버튼 -> dismiss 후 현재 화면 종료, 선택한 카드 정보를 이벤트로 전송
                 */
                rightCl = view1 -> {
                    bsDialogBtn2.dismiss();

                    ((Activity) view.getContext()).finish();
                    // getAdapterPosition is read when the right button is pressed, so the card
                    // sent is whatever row this holder shows at that moment. Calling finish above
                    // does not stop this code from running.
                    UserCardInfo info = new UserCardInfo(repo_friends_list_data.get(getAdapterPosition()).getUserUid(), repo_friends_list_data.get(getAdapterPosition()).getUserName(),
                            repo_friends_list_data.get(getAdapterPosition()).getCompanyName(),
                            repo_friends_list_data.get(getAdapterPosition()).getPosition(),
                            repo_friends_list_data.get(getAdapterPosition()).getUserPhoneNumber(),
                            repo_friends_list_data.get(getAdapterPosition()).getDivision(),
                            repo_friends_list_data.get(getAdapterPosition()).getKey(),
                            repo_friends_list_data.get(getAdapterPosition()).getCardUrl());
                    EventBus.getDefault().post(info);


                };
                // 확인 다이얼로그 띄우기
                bsDialogBtn2 = new Button2Dialog(view.getContext(), view.getContext().getString(R.string.message_friends_contacts), leftCl, rightCl);
                // The tag "BSDialogBtn2" names the dialog in the activity's fragment manager.
                bsDialogBtn2.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "BSDialogBtn2");

            });
        }
    }
}
