/*
 * Lists companies by name; tapping a row either enters that company's room or prompts the user to
 * make a card first. When any of the three static share lists in CardInfoRepository has entries,
 * the tap sends checkCorporateRoom with the current Firebase uid and the company's No. A
 * successful result opens CareerFriendsRoomActivity, with Type "Corporate" and the result's card
 * as Division. Otherwise CareerRoomEnterDialog is shown. With all three lists empty, a two-button
 * dialog is shown whose right button opens CareerCreateCardDialog.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.app.Activity;
import retrofit2.converter.gson.GsonConverterFactory;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.CardResult;
import app.api.CompanyCardApi;
import app.api.NumberedName;
import app.base.CardInfoRepository;
import app.dialog.Button2Dialog;
import app.dialog.CareerCreateCardDialog;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;

public class CorporateCareerAdapter extends RecyclerView.Adapter<CorporateCareerAdapter.CorporateViewHolder> {

    private Context context;
    private Activity activity;
    private ArrayList<NumberedName> list;
    /**
     * Every dialog this adapter opens is shown through this manager, so it must stay valid for as
     * long as rows can be tapped.
     */
    private FragmentManager fragmentManager;

    class CorporateViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;

        public CorporateViewHolder(View view) {
            super(view);

            nameTv = view.findViewById(R.id.nameTv);

            view.setOnClickListener(v -> {
                // A single entry in any of the three share lists is enough to take the room-check
                // path.
                if (CardInfoRepository.personalShareItems.size() > 0 || CardInfoRepository.companyShareItems.size() > 0 || CardInfoRepository.additionalShareItems.size() > 0) {
                    // The row's No and name are read at tap time through getAdapterPosition, so
                    // they match the list as it is when tapped.
                    CorporateRoomCheck_Retrofit(context, FirebaseAuth.getInstance().getUid(), list.get(getAdapterPosition()).getNo(), list.get(getAdapterPosition()).getName());
                } else {
                    // The listeners and dialog are adapter fields shared by all rows and replaced
                    // on each tap. The lambdas read bsDialog when a button is pressed, which is
                    // after it is assigned and shown just below.
                    left_cl = v1 -> bsDialog.dismiss();
                    right_cl = v2 -> {
                        bsDialog.dismiss();
                        CareerCreateCardDialog addCardBSDialog = new CareerCreateCardDialog(context, activity, fragmentManager);
                        addCardBSDialog.show(fragmentManager, "BSDialogCareerCreateCard");
                    };

                    bsDialog = new Button2Dialog(context, context.getString(R.string.Career38), left_cl, right_cl);
                    bsDialog.show(fragmentManager, "Btn2BSDialog");
                }
            });
        }
    }

    public CorporateCareerAdapter(Context context, Activity activity, ArrayList<NumberedName> list, FragmentManager fragmentManager) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.fragmentManager = fragmentManager;
    }

    private void CorporateRoomCheck_Retrofit(Context context, String userUid, String No, String companyName) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Each tap builds a fresh Retrofit instance and service. The call runs asynchronously and
        // its result is handled only in the callback.
        Call<CardResult> call = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/").addConverterFactory(GsonConverterFactory.create()).client(clientBuilder.build()).build().create(CompanyCardApi.class).checkCorporateRoom(userUid, No);
        call.enqueue(new Callback<CardResult>() {
            @Override
            public void onResponse(Call<CardResult> call, Response<CardResult> response) {
                CardResult result = response.body();
                // A null body, for example from an HTTP error, takes the same branch as isSuccess
                // false, so both lead to the enter-room dialog.
                if (result != null && result.isSuccess()) {
                    Intent intent = new Intent(context, CareerFriendsRoomActivity.class);
                    intent.putExtra("Name", companyName);
                    intent.putExtra("Date", "");
                    intent.putExtra("No", No);
                    // The Division extra comes from the server result's card value, not from
                    // anything held in this adapter.
                    intent.putExtra("Division", result.getCard());
                    intent.putExtra("Type", "Corporate");
                    context.startActivity(intent);
                } else {
                    // The empty string here fills the same place that the Date extra fills in the
                    // success branch; the company name and No are passed through.
                    CareerRoomEnterDialog careerRoomEnterDialog = new CareerRoomEnterDialog(context, "CareerCorporate", context.getString(R.string.Career40), companyName, "", No);
                    careerRoomEnterDialog.show(fragmentManager, "BSDialogCareerRoomEnterSelectCard");
                }
            }

            // A network failure does nothing, so the tap then opens neither the room nor a dialog.
            @Override
            public void onFailure(Call<CardResult> call, Throwable e) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 아이템에 대한 정보를 바인딩해준다.
     */
    @Override
    public void onBindViewHolder(CorporateViewHolder holder, int position) {
        // Binding sets only the name, because the click handler is attached once when the holder
        // is made and reads the row's position when tapped.
        holder.nameTv.setText(list.get(position).getName());
    }

    @NonNull
    @Override
    public CorporateCareerAdapter.CorporateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.careercorporateitem, parent, false);
        return new CorporateCareerAdapter.CorporateViewHolder(view);
    }

    // bottom sheet
    private View.OnClickListener left_cl, right_cl;
    /**
     * These fields are assigned in the no-card branch of the row click, each time that branch
     * runs, just before the dialog is shown.
     */
    private Button2Dialog bsDialog;

}
