/*
 * Lists history rows in a RecyclerView. Every row is read straight from the LiveData passed in, so
 * what is drawn is whatever list it holds at bind time.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import app.base.BindingViewHolder;

import app.databinding.ItemRowBinding;

import app.model.HistoryItem;

import java.util.ArrayList;

public class AccountHistoryAdapter extends RecyclerView.Adapter<AccountHistoryAdapter.HistoryViewHolder> {
    MutableLiveData<ArrayList<HistoryItem>> historyList;
    /**
     * Reassigned on each onCreateViewHolder, so it refers only to the most recently created row.
     */
    ItemRowBinding binding;

    static class HistoryViewHolder extends BindingViewHolder<ItemRowBinding> {
        public HistoryViewHolder(View view) {
            super(view);
        }
    }


    /**
     * The context is not stored; only the LiveData is kept.
     */
    public AccountHistoryAdapter(Context context, MutableLiveData<ArrayList<HistoryItem>> list) {
        this.historyList = list;
    }

    @Override
    public int getItemCount() {
        // Throws if the LiveData holds no list yet.
        return historyList.getValue().size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryItem item = historyList.getValue().get(position);
        holder.binding().valueView.setText(item.value);
        holder.binding().titleView.setText(item.title);
        holder.binding().captionView.setText(item.caption);
        // A visible value of "0" hides the icon and any other value shows it; a null value throws.
        holder.binding().iconView.setVisibility(item.visible.equals("0")? View.GONE:View.VISIBLE);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account_history, parent, false);
        return new HistoryViewHolder(binding.getRoot());
    }
}
