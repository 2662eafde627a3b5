/*
 * Lists company search results: each row shows a company name, an optional keyword, and a mark
 * when the company has a code. Tapping the name opens a company info dialog. The member icon
 * starts SearchCompanyMemberActivity with the company's name, code and division. Tapping the
 * keyword posts a SearchKeyword event on the default EventBus, which SearchKeywordFragment
 * receives to run a new search for that word.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import app.dialog.CompanyInfoDialog2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CompanyKeywordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	Context context;
	Activity activity;
	ArrayList<SearchCompanyItem> list;

	public CompanyKeywordAdapter(Context context, Activity activity, ArrayList<SearchCompanyItem> list) {
		this.context = context;
		this.activity = activity;
		this.list = list;
	}

	/**
	 * Swaps in the caller's list by reference and rebinds every row; later changes to that list
	 * show only after another notify call.
	 */
	public void filterList(ArrayList<SearchCompanyItem> filterList) {
		list = filterList;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		CompanyKeywordViewHolder itemViewHolder = (CompanyKeywordViewHolder) holder;

		itemViewHolder.companyNameTv.setText(list.get(position).companyName);
		String keyword = list.get(position).keyword;
		// A null or empty keyword still sets an empty text, because a recycled holder would
		// otherwise keep the keyword of the row it showed before.
		if (keyword != null && !keyword.equals("")) {
			itemViewHolder.keywordTv.setText(keyword);
		} else {
			itemViewHolder.keywordTv.setText("");
		}
		// INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not a
		// code exists.
		if (!list.get(position).C_code.equals("")) {
			itemViewHolder.coMarkIv.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.coMarkIv.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_company_item, parent, false);
		return new CompanyKeywordViewHolder(view);
	}

	class CompanyKeywordViewHolder extends RecyclerView.ViewHolder {
		TextView companyNameTv, keywordTv;
		ImageView memberListIv, coMarkIv;

		public CompanyKeywordViewHolder(View view) {
			super(view);
			companyNameTv = view.findViewById(R.id.companyNameTv);
			keywordTv = view.findViewById(R.id.keywordTv);
			memberListIv = view.findViewById(R.id.memberListIv);
			coMarkIv = view.findViewById(R.id.coMarkIv);

			companyNameTv.setOnClickListener(v -> {

				// getAdapterPosition is read at tap time, so a listener set once per holder acts
				// on whichever row the holder currently shows.
				CompanyInfoDialog2 dialog = new CompanyInfoDialog2(list.get(getAdapterPosition()).C_code, list.get(getAdapterPosition()).companyName);
				// The cast requires the row's context to be an AppCompatActivity.
				dialog.show(((AppCompatActivity)view.getContext()).getSupportFragmentManager(),"BSDialogCompanyInfo");

			});

			memberListIv.setOnClickListener(v -> {

				Intent intent = new Intent(context, SearchCompanyMemberActivity.class);
				intent.putExtra("companyName", list.get(getAdapterPosition()).companyName);
				intent.putExtra("C_code", list.get(getAdapterPosition()).C_code);
				intent.putExtra("division", list.get(getAdapterPosition()).division);

				context.startActivity(intent);
			});

			keywordTv.setOnClickListener(v -> {
				// Posts the text currently shown, so a row without a keyword posts an empty
				// string, which SearchKeywordFragment ignores.
				EventBus.getDefault().post(new SearchKeyword(keywordTv.getText().toString()));
			});
		}
	}
}
