/*
 * Shows a list of FriendItem entries in a RecyclerView, one row per item with name, company,
 * department and position text plus a checkbox. The adapter keeps a reference to the caller's list
 * rather than a copy, so filterList swaps in another list and sort reorders that same list in
 * place, each followed by a full refresh. Selection reaches the data through the checkbox: its
 * listener writes the new state into the item at the holder's position, and a tap on the row
 * toggles the checkbox, which fires that listener.
 */
package com.evveren.user.shift.mainactivity.networking.groupfriends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GroupFriendsAdapter extends RecyclerView.Adapter<GroupFriendsAdapter.FriendViewHolder> {

    private ArrayList<FriendItem> mItems = null;

    public GroupFriendsAdapter(ArrayList<FriendItem> arrayList) {
        mItems = arrayList;
    }


    /**
     * Replaces the backing list by reference, so later sort calls and checkbox changes act on the
     * passed list.
     */
    public void filterList(ArrayList<FriendItem> arrayList) {
        this.mItems = arrayList;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void sort() {
        Collections.sort(mItems, new Comparator<FriendItem>() {
            @Override
            public int compare(FriendItem obj1, FriendItem obj2) {
                // Uses case-sensitive code-unit order: "Bob" sorts before "alice" because 'B' (66)
                // is below 'a' (97). A null name throws NullPointerException.
                return obj1.getUserName_str().compareTo(obj2.getUserName_str());
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        holder.name_user_tv.setText(mItems.get(position).getUserName_str());
        holder.company_name_tv.setText(mItems.get(position).getCompany_str());
        holder.locate_tv.setText(mItems.get(position).getDepart_str());
        holder.position_tv.setText(mItems.get(position).getPosition_str());
        // Restores the checkbox from the item, because a recycled holder keeps the previous row's
        // state. The holder's listener writes this same value back to the item.
        holder.checkBox.setChecked(mItems.get(position).getChecked());
    }


    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view itself.
        View contactView = inflater.inflate(R.layout.group_friends_select_request_item, parent, false);
        return new FriendViewHolder(contactView);
    }


    class FriendViewHolder extends RecyclerView.ViewHolder {

        CompoundButton.OnCheckedChangeListener checkedChangeListener;
        View.OnTouchListener touchListener;
        TextView name_user_tv, company_name_tv, locate_tv, position_tv;
        private CheckBox checkBox;

        public FriendViewHolder(View itemView) {
            super(itemView);
            name_user_tv = itemView.findViewById(R.id.name_user_tv);
            company_name_tv = itemView.findViewById(R.id.company_name_tv);
            locate_tv = itemView.findViewById(R.id.locate_tv);
            position_tv = itemView.findViewById(R.id.position_tv);
            checkBox = itemView.findViewById(R.id.checkbox);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps the item's flag in step with the box, so the selection survives
                    // scrolling and view recycling.
                    mItems.get(getAdapterPosition()).setChecked(isChecked);
                }
            });

            // Tapping anywhere on the row toggles the checkbox
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling through setChecked fires the listener above, so a row tap also
                    // updates the item.
                    if (!checkBox.isChecked())
                        checkBox.setChecked(true);
                    else if (checkBox.isChecked())
                        checkBox.setChecked(false);
                }
            });
        }
    }

}
