/*
 * Feeds FriendItem rows to a ListView: callers add items with addItem, and getView fills the
 * map_friends_list_dialog_item layout with the joined name and an on or off person icon taken from
 * each item's status.
 */
package app.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evveren.user.shift.R;

import java.util.ArrayList;

public class FriendsAdapter extends BaseAdapter {

    // Adapter에 추가된 데이터를 저장하기 위한 ArrayList
    private ArrayList<FriendItem> items = new ArrayList<>();

    public FriendsAdapter(){

    }

    // 외부에서 item 을 추가 요청 할 때 사용
    public void addItem(String firstName, String lastName, String uid, String status) {
        // Items are appended in call order with no duplicate check, so a row's position equals its
        // addItem order.
        FriendItem item = new FriendItem(firstName, lastName, uid, status);
        items.add(item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id only names the same item while the list is
        // unchanged.
        return position;
    }

    // position 'index visible' item을 반환한다
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        // "map_friends_list_dialog_item" Layout을 inflate하여 convertView 참조 획득.
        if (convertView == null) {
            // A recycled row is reused as it is; the layout is inflated only when the ListView
            // passes no view to reuse.
            Context context = parent.getContext();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.map_friends_list_dialog_item, parent, false);
        }

        // 화면에 표시될 View(Layout이 inflate된) 으로부터 위젯에 대한 참조 획득

        ImageView personIv = (ImageView) convertView.findViewById(R.id.personIv);
        TextView nameTv = (TextView) convertView.findViewById(R.id.nameTv);
        LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.layout);

        // Joins both name parts with one space, e.g. first "A" and last "B" give "A B".
        nameTv.setText(items.get(pos).getFirstName() + " " +  items.get(pos).getLastName());

        // Only the exact string "on" selects the on icon; "off" or any other value gets the off
        // icon, and the status must not be null.
        if(items.get(pos).getStatus().equals("on")){

            personIv.setBackgroundResource(R.drawable.map_friend_on);
        }else{

            personIv.setBackgroundResource(R.drawable.map_friend_off);
        }

        return convertView;
    }

}
