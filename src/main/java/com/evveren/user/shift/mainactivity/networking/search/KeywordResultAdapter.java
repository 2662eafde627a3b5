/*
 * Binds SearchRequest rows to search_company_item views for keyword search results. Each row shows
 * the company name, a keyword that falls back to the searched keyword when the row has none, and a
 * company mark only when a company code is set. Click handlers are attached once per view holder
 * and look up the row by getAdapterPosition at click time. The name opens CompanyInfoDialog2, the
 * member icon starts SearchCompanyMemberActivity with the row's name, code and type, and the
 * keyword posts a SearchKeyword event on the default EventBus.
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

import org.greenrobot.eventbus.EventBus;

import app.api.SearchRequest;
import app.dialog.CompanyInfoDialog2;

import java.util.ArrayList;

/**
 * Companies found by a keyword search (SearchKeywordFragment), on the same company row as the
 * company search: the company name opens its info sheet, the member icon its member list, and the
 * keyword searches again for that keyword.
 */
public class KeywordResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to start the member list activity from the row's icon.
     */
    Context context;
    Activity activity;
    /**
     * Held by reference; getItemCount and the click handlers read the same list.
     */
    ArrayList<SearchRequest> list;
    /** The keyword that was searched; shown for rows whose own keyword is empty. */
    String keyword;

    public KeywordResultAdapter(Context context, Activity activity, ArrayList<SearchRequest> list, String keyword) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeywordViewHolder itemViewHolder = (KeywordViewHolder) holder;
        SearchRequest item = list.get(position);

        itemViewHolder.companyNameTv.setText(item.getCompanyName());
        String rowKeyword = item.getKeyword();
        // A null or empty row keyword falls back: a row keyword "" with the searched keyword
        // "cafe" shows "cafe".
        if (rowKeyword != null && !rowKeyword.equals("")) {
            itemViewHolder.keywordTv.setText(rowKeyword);
        } else {
            itemViewHolder.keywordTv.setText(keyword);
        }
        // A company code marks a registered company.
        if (item.getCompanyCode() != null && !item.getCompanyCode().equals("")) {
            itemViewHolder.coMarkIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space in the row.
            itemViewHolder.coMarkIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_company_item, parent, false);
        return new KeywordViewHolder(view);
    }

    class KeywordViewHolder extends RecyclerView.ViewHolder {
        TextView companyNameTv, keywordTv;
        ImageView memberListIv, coMarkIv;

        public KeywordViewHolder(View view) {
            super(view);
            companyNameTv = view.findViewById(R.id.companyNameTv);
            keywordTv = view.findViewById(R.id.keywordTv);
            memberListIv = view.findViewById(R.id.memberListIv);
            coMarkIv = view.findViewById(R.id.coMarkIv);

            companyNameTv.setOnClickListener(v -> {
                // The position is read at click time, so it follows rows that moved after binding.
                SearchRequest item = list.get(getAdapterPosition());
                CompanyInfoDialog2 dialog = new CompanyInfoDialog2(item.getCompanyCode(), item.getCompanyName());
                // Relies on the row's context being an AppCompatActivity to reach its fragment
                // manager.
                dialog.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "BSDialogCompanyInfo");
            });

            memberListIv.setOnClickListener(v -> {
                SearchRequest item = list.get(getAdapterPosition());
                Intent intent = new Intent(context, SearchCompanyMemberActivity.class);
                intent.putExtra("companyName", item.getCompanyName());
                // These extra keys are the ones SearchCompanyMemberActivity reads; division
                // carries the row's type.
                intent.putExtra("C_code", item.getCompanyCode());
                intent.putExtra("division", item.getType());
                context.startActivity(intent);
            });

            // Posts the text as shown, which may be the fallback searched keyword.
            keywordTv.setOnClickListener(v ->
                    EventBus.getDefault().post(new SearchKeyword(keywordTv.getText().toString())));
        }
    }
}
