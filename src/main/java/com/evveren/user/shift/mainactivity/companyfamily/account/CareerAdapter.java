/*
 * Lists career entries in a RecyclerView, reading them directly from the LiveData it was given
 * rather than from a copy. Each bind shows the company name, the join and leave dates joined by "
 * ~ ", and an icon for marked entries. The adapter does not observe the LiveData, so whoever
 * changes the list has to notify the adapter.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import app.base.BindingViewHolder;

import app.databinding.TextImageBinding;

import app.model.CareerItem;

import java.util.ArrayList;

public class CareerAdapter extends RecyclerView.Adapter<CareerAdapter.CareerViewHolder> {

    /**
     * Holds only the most recently inflated row binding.
     */
    TextImageBinding binding;

    MutableLiveData<ArrayList<CareerItem>> careerList;

    public CareerAdapter(Context context, MutableLiveData<ArrayList<CareerItem>> careerList) {
        this.careerList = careerList;
    }

    @Override
    public int getItemCount() {
        // The LiveData must hold a list before the RecyclerView asks for a count.
        return careerList.getValue().size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CareerViewHolder holder, int position) {

        CareerItem career = careerList.getValue().get(position);
        holder.binding().textFirst.setText(career.companyName);
        holder.binding().textSecond.setText(career.joinDate+" ~ "+career.leaveDate);
        // Only mark "1" shows the icon. INVISIBLE keeps the icon's space, so rows stay aligned.
        holder.binding().imageView.setVisibility((career.mark.equals("1") ? View.VISIBLE : View.INVISIBLE));

    }
    @NonNull
    @Override
    public CareerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account_career, parent, false);
        return new CareerViewHolder(binding.getRoot());
    }

    static class CareerViewHolder extends BindingViewHolder<TextImageBinding> {
        public CareerViewHolder(View itemView) {
            super(itemView);
        }
    }


}
