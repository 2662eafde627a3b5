/*
 * Adapter for a checkable list of people, each row showing three text fields. It keeps the checked
 * state on the list items themselves, so a recycled row can restore it. The adapter holds the
 * caller's list by reference: filterList swaps in a different list and sort reorders the current
 * one in place, and both redraw every row. Checkbox taps and whole-row taps write the new state
 * back to the item at that row.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectRequestAdapter extends RecyclerView.Adapter<SelectRequestAdapter.SelectRequestViewHolder> {
    /**
     * Read by every holder's checkbox listener at the moment of the toggle, so after filterList
     * the toggles land on items of the new list.
     */
    private ArrayList<CompanyPerson> mItems = null;

    class SelectRequestViewHolder extends RecyclerView.ViewHolder {
        TextView name_user_tv;
        TextView company_name_tv;
        TextView position_tv;
        private CheckBox checkBox;
        CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public SelectRequestViewHolder(View view) {
            super(view);

            name_user_tv = view.findViewById(R.id.name_user_tv);
            company_name_tv = view.findViewById(R.id.company_name_tv);
            position_tv = view.findViewById(R.id.position_tv);
            checkBox = view.findViewById(R.id.checkbox);
            // Writes the toggle back to the item at the holder's current adapter position;
            // onBindViewHolder detaches it while it restores a recycled row.
            checkedChangeListener = (buttonView, isChecked) -> {
                mItems.get(getAdapterPosition()).setChecked(isChecked);
            };
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
            // A tap anywhere on the row flips the checkbox. That fires checkedChangeListener, so
            // the item is updated the same way as a direct tap on the box.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!checkBox.isChecked()) {
                        checkBox.setChecked(true);
                    } else if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    }
                }
            });
        }
    }


    public SelectRequestAdapter(ArrayList<CompanyPerson> companyList) {
        mItems = companyList;
    }

    /**
     * The list is stored, not copied. Later edits the caller makes to it show up on the next
     * redraw, and sort reorders the caller's list.
     */
    public void filterList(ArrayList<CompanyPerson> filteredList) {
        mItems = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public SelectRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_request_item, parent, false);
        return new SelectRequestViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Sorts in place with String.compareTo, which compares character codes, so case matters: "Zoe"
     * sorts before "adam". A null name throws.
     */
    public void sort() {
        Collections.sort(mItems, new Comparator<CompanyPerson>() {
            @Override
            public int compare(CompanyPerson A, CompanyPerson B) {
                return A.getName().compareTo(B.getName());
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectRequestAdapter.SelectRequestViewHolder holder, final int position) {
        holder.name_user_tv.setText(mItems.get(position).getName());
        holder.company_name_tv.setText(mItems.get(position).getLocate());
        holder.position_tv.setText(mItems.get(position).getPosition());
        // Without the detach, the setChecked below would fire the listener and write the restored
        // value back through getAdapterPosition instead of only updating the view.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(mItems.get(position).getChecked());
        holder.checkBox.setOnCheckedChangeListener(holder.checkedChangeListener);
    }
}
