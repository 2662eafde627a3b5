/*
 * Shows search results as either person rows or company rows, chosen once by the type passed to
 * the constructor: "user" and "company" pick their layouts, and any other value falls back to the
 * person layout. Person rows load a picture and open it full size on tap, open a company info
 * dialog from the company name, and start a card request through Dialog_Request. Company rows
 * mirror CompanyKeywordAdapter's company dialog and member-list actions. filterList swaps the
 * SearchItem list, and every click reads its row at tap time through getAdapterPosition.
 */
package com.evveren.user.shift.mainactivity.networking.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.squareup.picasso.Picasso;

import app.base.PrefHelper;
import app.base.SharedToast;

import app.dialog.Button1Dialog;
import app.dialog.CompanyInfoDialog2;
import app.dialog.SelectMyCardDialog;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * Rows are read by position from this list; filterList replaces the reference.
     */
    ArrayList<SearchItem> mitems;
    private FragmentManager fragmentManager;

    private View.OnClickListener rightCl;
    /**
     * Kept in a field so rightCl, built before the dialog exists, can reach the dialog when its
     * button is pressed.
     */
    private Button1Dialog bsDialogBtn1;

    /**
     * type fixes the row layout for the whole adapter; otherDivision is rewritten on each
     * Dialog_Request and read later by the card selection listener.
     */
    private String type, otherDivision = "";

    public SearchResultAdapter(Context context, Activity activity, ArrayList<SearchItem> items, String type, FragmentManager fragmentManager) {
        this.context = context;
        this.activity = activity;
        this.mitems = items;
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Maps the item's type to a division letter: "personal" gives P, "additional" gives E, and
     * "company" or any other value gives B.
     */
    private void Dialog_Request(String userName, String userUid, String type) {
        if (type.equals("personal")) {
            otherDivision = "P";
        } else {
            if (type.equals("company")) {
                otherDivision = "B";
            } else if (type.equals("additional")) {
                otherDivision = "E";
            } else {
                otherDivision = "B";
            }
        }
        // If any of the three stored card flags is set, the user picks one of their own cards and
        // Request_Activity starts; with none set, a one-button notice dialog opens instead.
        if (PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) || PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) || PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {

            SelectMyCardDialog selectMyCardDialog = new SelectMyCardDialog(context, activity, context.getString(R.string.Select_Send_Requset_Namecard));
            selectMyCardDialog.setListener(selectedValue -> {
                // An empty selection only repeats the prompt as a toast and starts nothing.
                if (selectedValue.equals("")) {
                    new SharedToast(context, context.getString(R.string.Select_Send_Requset_Namecard));
                } else {
                    ArrayList<String> nameList = new ArrayList<>();
                    ArrayList<String> keyList = new ArrayList<>();
                    nameList.add(userName);
                    // The key is the user's uid joined to the letter by an underscore; uid "u1"
                    // with type "additional" gives "u1_E".
                    keyList.add(userUid + "_" + otherDivision);
                    Intent intent = new Intent(context, Request_Activity.class);
                    intent.putExtra("name", userName);
                    intent.putExtra("name_list", nameList);
                    intent.putExtra("key_list", keyList);
                    intent.putExtra("request", "group_friends");
                    intent.putExtra("my_delimiter", selectedValue);
                    context.startActivity(intent);
                }
            });
            selectMyCardDialog.show(fragmentManager, "BSDialogSelectMyCard");
        } else {

            // The lambda reads bsDialogBtn1 only when clicked, by which time the next line has
            // assigned it.
            rightCl = (View v) -> {
                bsDialogBtn1.dismiss();
            };

            bsDialogBtn1 = new Button1Dialog(context, context.getString(R.string.Dialog_Notice), context.getString(R.string.Try_Create_Namecard), rightCl);
            bsDialogBtn1.show(fragmentManager, "BSDialogBtn1");
        }
    }

    /**
     * Same reference swap as CompanyKeywordAdapter.filterList: the caller's list becomes the data
     * and every row is rebound.
     */
    public void filterList(ArrayList<SearchItem> filterList) {
        mitems = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mitems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (type.equals("user")) {
            UserViewHolder itemViewHolder = (UserViewHolder) holder;

            itemViewHolder.nameTv.setText(mitems.get(position).getUserName());

            itemViewHolder.companyNameTv.setText(mitems.get(position).getCompanyName());

            // With no department the empty department is shown alone; otherwise department and
            // position are joined by one space, so "Sales" and "Lead" give "Sales Lead".
            if (mitems.get(position).getDepart().equals("")) {
                itemViewHolder.departTv.setText(mitems.get(position).getDepart());
            } else {
                itemViewHolder.departTv.setText(mitems.get(position).getDepart() + " " + mitems.get(position).getPosition());
            }

            // Visibility is set both ways because holders are recycled; an empty company name
            // collapses its view.
            if (itemViewHolder.companyNameTv.getText().toString().equals("")) {
                itemViewHolder.companyNameTv.setVisibility(View.GONE);
            } else {
                itemViewHolder.companyNameTv.setVisibility(View.VISIBLE);
            }

            // A random query value makes each bind request a distinct URL, so Picasso's URL-keyed
            // cache does not serve an earlier picture for the same path.
            String url = "https://app.example/app/release/" + mitems.get(position).getImage() + "?" + Math.random();

            Picasso.get().load(url).placeholder(R.drawable.white).into(itemViewHolder.introduceIv);
            // After half a second the picture view is hidden if it holds no drawable, and shown
            // otherwise.
            new Handler().postDelayed(() -> {
                if (itemViewHolder.introduceIv.getDrawable() == null) {
                    itemViewHolder.introduceIv.setVisibility(View.INVISIBLE);
                } else {
                    itemViewHolder.introduceIv.setVisibility(View.VISIBLE);
                }
            }, 500);
        } else if (type.equals("company")) {
            CompanyViewHolder itemViewHolder = (CompanyViewHolder) holder;

            itemViewHolder.companyNameTv.setText(mitems.get(position).getCompanyName());

            // The company mark is shown only for a non-empty C_code; INVISIBLE keeps its space.
            if (!mitems.get(position).getC_code().equals("")) {
                itemViewHolder.coMarkIv.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.coMarkIv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hands the given address to the system with ACTION_VIEW so a matching app opens it.
     */
    private void company_service_news_url(String site) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
        context.startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout follows the adapter's type, not viewType; types other than "user" and
        // "company" get the person layout.
        if (type.equals("user")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_user_item, parent, false);
            return new UserViewHolder(view);
        } else if (type.equals("company")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_company_item, parent, false);
            return new CompanyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_user_item, parent, false);
            return new UserViewHolder(view);
        }

    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private ImageView introduceIv;
        private TextView nameTv, companyNameTv, positionTv, departTv;
        private Button requestBtn;

        public UserViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.nameTv);
            companyNameTv = view.findViewById(R.id.companyNameTv);
            positionTv = view.findViewById(R.id.positionTv);
            departTv = view.findViewById(R.id.departTv);
            requestBtn = view.findViewById(R.id.requestBtn);
            introduceIv = view.findViewById(R.id.introduceIv);

            // On Lollipop and later the picture is clipped to its background outline; the drawable
            // must be a GradientDrawable or the cast fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                GradientDrawable gradientDrawable = (GradientDrawable) context.getDrawable(R.drawable.white);
                introduceIv.setBackground(gradientDrawable);
                introduceIv.setClipToOutline(true);
            }

            introduceIv.setOnClickListener(v -> {

                // No viewer opens for an empty image value or either of the two fixed marker
                // strings; otherwise the full address, with its own random query, goes to
                // SearchUserImageActivity.
                if (!mitems.get(getAdapterPosition()).getImage().equals("") &&
                        !mitems.get(getAdapterPosition()).getImage().equals("사진 선택 안 함") &&
                        !mitems.get(getAdapterPosition()).getImage().equals("None Picture")) {

                    Intent intent = new Intent(context, SearchUserImageActivity.class);
                    intent.putExtra("image", "https://app.example/app/release/" + mitems.get(getAdapterPosition()).getImage() + "?" + Math.random());
                    context.startActivity(intent);
                }
            });

            companyNameTv.setOnClickListener(v -> {

                CompanyInfoDialog2 dialog = new CompanyInfoDialog2(mitems.get(getAdapterPosition()).getC_code(), mitems.get(getAdapterPosition()).getCompanyName());
                // The cast needs the row's context to be an AppCompatActivity.
                dialog.show(((AppCompatActivity)view.getContext()).getSupportFragmentManager(),"BSDialogCompanyInfo");

            });

            requestBtn.setOnClickListener(v -> {

                // Passes the item's own type, not the adapter's, so each person's key letter
                // follows their record.
                Dialog_Request(mitems.get(getAdapterPosition()).getUserName(), mitems.get(getAdapterPosition()).getUserUid(), mitems.get(getAdapterPosition()).getType());
            });
        }
    }

    class CompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView companyNameTv;
        private ImageView memberListIv, coMarkIv;

        public CompanyViewHolder(View view) {
            super(view);
            companyNameTv = view.findViewById(R.id.companyNameTv);
            memberListIv = view.findViewById(R.id.memberListIv);
            coMarkIv = view.findViewById(R.id.coMarkIv);

            companyNameTv.setOnClickListener(v -> {

                CompanyInfoDialog2 dialog = new CompanyInfoDialog2(mitems.get(getAdapterPosition()).getC_code(), mitems.get(getAdapterPosition()).getCompanyName());
                dialog.show(((AppCompatActivity)view.getContext()).getSupportFragmentManager(),"BSDialogCompanyInfo");

            });

            memberListIv.setOnClickListener(v -> {

                // Starts the member list for the company with its name, code and division as
                // extras.
                Intent intent = new Intent(context, SearchCompanyMemberActivity.class);
                intent.putExtra("companyName", mitems.get(getAdapterPosition()).getCompanyName());
                intent.putExtra("C_code", mitems.get(getAdapterPosition()).getC_code());
                intent.putExtra("division", mitems.get(getAdapterPosition()).getDivision());

                context.startActivity(intent);
            });
        }
    }
}
