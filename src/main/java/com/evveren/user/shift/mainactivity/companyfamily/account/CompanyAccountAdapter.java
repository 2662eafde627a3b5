/*
 * Binds a list of shared account cards from a LiveData into item_company_account rows and turns
 * taps into view-model actions. A row tap shows the loading dialog and writes the tapped adapter
 * position into the ocr, contacts or shift position LiveData, chosen by the item's type. The icon
 * tap opens a two-button confirmation dialog. Its confirm button calls retrofitSharedDownload for
 * that row and then dismisses the dialog. Binding reads the list passed to the constructor, while
 * the confirm action reads the view model's own jsonShareList.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.BindingViewHolder;
import app.base.DebouncedClickListener;
import app.base.LoadingDialog;
import app.databinding.ItemCardBinding;
import app.dialog.Button2Dialog;
import app.model.ShareItem;

import java.util.ArrayList;

public class CompanyAccountAdapter extends RecyclerView.Adapter<CompanyAccountAdapter.AccountViewHolder> {
    CompanyAccountViewModel viewModel;
    LoadingDialog progressDialog;
    /**
     * The empty LiveData created here is replaced by the one passed to the constructor.
     */
    MutableLiveData<ArrayList<ShareItem>> jsonShareList = new MutableLiveData<>();
    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently inflated
     * row; rows are reached through their holder's binding().
     */
    ItemCardBinding binding;
    TypedValue typedValue = new TypedValue();
    int backgroundRes;
    private Button2Dialog bsDialogBtn2;
    private View.OnClickListener leftCl;
    private View.OnClickListener rightCl;
    public CompanyAccountAdapter(Context context, LoadingDialog progressDialog, CompanyAccountViewModel viewModel, MutableLiveData<ArrayList<ShareItem>> jsonShareList) {
        this.viewModel = viewModel;
        this.progressDialog = progressDialog;
        this.jsonShareList = jsonShareList;
        // resolveRefs is true, so resourceId ends up as the theme's ripple drawable, which is used
        // for rows that are neither OCR nor CONTACTS.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,typedValue, true);
        backgroundRes = typedValue.resourceId;
    }


    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_company_account, parent, false);

        return new AccountViewHolder(binding.getRoot());

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        // The list must already be set, because getValue() is dereferenced directly; this local
        // name hides the adapter's viewModel field.
        ShareItem viewModel = jsonShareList.getValue().get(position);
        holder.binding().subtitleText.setText(viewModel.companyName);
        holder.binding().titleText.setText(viewModel.lastName + " " + viewModel.firstName);
        holder.binding().footerText.setText(viewModel.subText);

        // showIcon equal to 1 shows the icon; any other value hides it with INVISIBLE, so the row
        // layout keeps its space.
        holder.binding().iconImage.setVisibility(viewModel.showIcon == 1? View.VISIBLE : View.INVISIBLE);
        // All three branches set a background, so a recycled row never keeps the colour of the
        // item it showed before.
        if (viewModel.type.equals("OCR")){
            holder.binding().containerLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }else if(viewModel.type.equals("CONTACTS")){
            holder.binding().containerLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
        }else{
            holder.binding().containerLayout.setBackgroundResource(backgroundRes);
        }
        

    }

    

    @Override
    public int getItemCount() {
        // The RecyclerView must not ask for a count before jsonShareList holds a list.
        return jsonShareList.getValue().size();
    }

    /**
     * Listeners are attached once per holder and read getAdapterPosition() at click time, so a
     * recycled holder acts on the item it currently shows.
     */
    class AccountViewHolder extends BindingViewHolder<ItemCardBinding> {
        public AccountViewHolder(View itemView) {
            super(itemView);
            binding().containerLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The dialog is shown here and is not dismissed in this adapter.
                    progressDialog.show();
                    ShareItem viewModel = jsonShareList.getValue().get(getAdapterPosition());
                    if (viewModel.type.equals("OCR")){
                        // The outer reference is needed because the local ShareItem named
                        // viewModel hides the field.
                        CompanyAccountAdapter.this.viewModel.ocrPosition.setValue(getAdapterPosition());
                    }else if(viewModel.type.equals("CONTACTS")){
                        CompanyAccountAdapter.this.viewModel.contactsPosition.setValue(getAdapterPosition());
                    }else{

                        CompanyAccountAdapter.this.viewModel.shiftPosition.setValue(getAdapterPosition());
                    }



                }
            });


            binding().iconImage.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    String title = jsonShareList.getValue().get(getAdapterPosition()).companyName;
                    String message;

                    // The saved language name decides word order. For the Korean setting the
                    // company name goes before the localized text; for any other value, or when
                    // nothing is saved, it goes after it with a space.
                    SharedPreferences sharedLanguage = itemView.getContext().getSharedPreferences("language", Context.MODE_PRIVATE);
                    String code = sharedLanguage.getString("language", "");

                    if (code.equals("한국어")){
                         message = title + itemView.getContext().getString(R.string.make_a_social);
                    }else{
                         message = itemView.getContext().getString(R.string.make_a_social2) + " " + title;
                    }
                    // Both listeners and the dialog are held in adapter fields shared by all rows
                    // and rebuilt on each icon click, so each lambda dismisses the dialog built in
                    // that same click.
                    leftCl = v1 -> bsDialogBtn2.dismiss();
                    rightCl = v12 -> {
                            // Passes the signed-in user's uid, the row's sharedUid and type, the
                            // current Division value and a fixed title string.
                            viewModel.retrofitSharedDownload(FirebaseAuth.getInstance().getUid(),
                                    viewModel.jsonShareList.getValue().get(getAdapterPosition()).sharedUid,
                                    viewModel.Division.getValue(),
                                    viewModel.jsonShareList.getValue().get(getAdapterPosition()).type,
                                    "서로인맥");
                            bsDialogBtn2.dismiss();
                    };
                    bsDialogBtn2 = new Button2Dialog(itemView.getContext(),message,leftCl,rightCl);
                    // The row's context must be an AppCompatActivity, or this cast throws.
                    bsDialogBtn2.show(((AppCompatActivity)itemView.getContext()).getSupportFragmentManager(), "BSDialogBtn2");

                }
            });
        }

    }
}
