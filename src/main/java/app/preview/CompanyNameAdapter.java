/*
 * Shows a list of company names and, when one is tapped, asks for a company code in a dialog and
 * checks the name and code pair against the card service. A row click calls
 * showCompanySelectDialog, whose listener leads through onCompanySelected to
 * requestCompanyService. That method sends the request asynchronously. On a successful reply it
 * copies template, font, paper and logo values into fields, posts them in a CompanyServiceEvent,
 * and saves them with the name and code in shared preferences. filterList swaps the displayed
 * list, and clicks read whichever list is current at that moment.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.gson.Gson;

import app.api.CompanyCardApi;
import app.api.CompanyListResponse;
import app.api.CompanyServiceItem;
import app.base.Logger;
import app.base.SharedToast;
import app.dialog.CompanyServiceCodeDialog;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;
import app.event.CompanyServiceEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class CompanyNameAdapter extends RecyclerView.Adapter<CompanyNameAdapter.CompanyNameViewHolder> {

    private Context context;
    private Activity activity;
    private ArrayList<TextHolder> companies;
    /**
     * These four fields are set from the last item of the most recent successful reply and are
     * read right after the loop to build the event and the saved preferences.
     */
    private String templet;
    private String paper;
    private String logoName;
    private String font;
    private String serviceType;
    private FragmentManager fragmentManager;

    public CompanyNameAdapter(Context context, Activity activity, ArrayList<TextHolder> companies, String serviceType, String centerName, String branchName, FragmentManager fragmentManager) {
        this.context = context;
        this.activity = activity;
        this.companies = companies;
        this.serviceType = serviceType;
        this.fragmentManager = fragmentManager;
    }

    class CompanyNameViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        public CompanyNameViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.company_name_tv);
            // The position is looked up when the row is clicked, not when it is bound, so after
            // filterList the name comes from the new list.
            view.setOnClickListener(view1 -> showCompanySelectDialog(companies.get(getAdapterPosition()).getValue()));
        }
    }

    private void showCompanySelectDialog(String companyName) {

        CompanyServiceCodeDialog companyServiceCodeDialog = new CompanyServiceCodeDialog(context, activity);
        // The dialog hands back the entered code, and the name captured here is paired with it for
        // the service check.
        companyServiceCodeDialog.setListener(companyCode -> onCompanySelected(companyName, companyCode));
        companyServiceCodeDialog.show(fragmentManager, "BSDialogCompanyServiceCode");

    }

    /**
     * The given list is used as is, not copied, and notifyDataSetChanged rebinds every row because
     * no per-item changes are computed.
     */
    public void filterList(ArrayList<TextHolder> filterList) {
        companies = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.companies.size();
    }


    @Override
    public void onBindViewHolder(final CompanyNameViewHolder holder, final int idx) {
        holder.nameText.setText(companies.get(idx).getValue());

    }

    @Override
    public CompanyNameViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new CompanyNameViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_service_companyname_item, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after filterList the same id can belong to a different company.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a recycled holder is only reused for the
        // same position.
        return position;
    }

    private void onCompanySelected(String companyName, String companyCode) {
        requestCompanyService(companyName, companyCode);
    }


    /**
     * Builds a new Retrofit client on each call and enqueues the request, so this method returns
     * at once and the result arrives later in the callback.
     */
    private void requestCompanyService(String companyName, String companyCode)  {
        String baseUrls = "https://cardservice.example/service/release/api/";
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        CompanyCardApi apiClient = retrofitBuilder
                .baseUrl(baseUrls)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build().create(CompanyCardApi.class);
        Call<CompanyListResponse> response = apiClient.checkCompanyCode(companyName, companyCode);
        response.enqueue(new Callback<CompanyListResponse>() {
            @Override
            public void onFailure(Call<CompanyListResponse> apiCall, Throwable throwable) {
                // A host lookup failure is reported as no network, and every other failure gets
                // the generic code-failed message.
                if (throwable instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                } else {
                    new SharedToast(context, context.getString(R.string.company_service_code_failed));
                }
            }

            @Override
            public void onResponse(Call<CompanyListResponse> apiCall, Response<CompanyListResponse> response) {
                CompanyListResponse companyListResponse = response.body();
                // Both a 2xx status and a parsed body are needed; anything else shows the
                // rejection message and changes nothing.
                if (companyListResponse != null && response.isSuccessful()) {
                    List<CompanyServiceItem> list = companyListResponse.getItems();
                    Logger.log("list :: " + new Gson().toJson(list));
                    // An empty item list counts as a wrong code: no event is posted and no
                    // preferences are written.
                    if (list.size() > 0) {
                        // Each pass overwrites the four fields, so with two items only the second
                        // item's values survive.
                        for (int i = 0; i < list.size(); i++) {
                            templet = list.get(i).getTemplet();
                            font = list.get(i).getFont();
                            paper = list.get(i).getPaper();
                            logoName = list.get(i).getLogoName();
                        }

                        new SharedToast(context, context.getString(R.string.company_service_code_success));


                        // The event goes out before the preferences are written, so a subscriber
                        // that runs during post and reads these preferences still sees the earlier
                        // values.
                        CompanyServiceEvent event = new CompanyServiceEvent(templet, paper, font, logoName, companyName);
                        EventBus.getDefault().post(event);


                        SharedPreferences sharedPreferences = null;

                        SharedPreferences.Editor editor = null;

                        // Only "additional" writes to Add_Company_Service; "company" and any other
                        // value write to Company_Service.
                        if (serviceType.equals("company")) {
                            // Mode 0 is Context.MODE_PRIVATE.
                            sharedPreferences = context.getSharedPreferences("Company_Service", 0);
                            editor = sharedPreferences.edit();

                        } else if (serviceType.equals("additional")) {
                            sharedPreferences = context.getSharedPreferences("Add_Company_Service", 0);
                            editor = sharedPreferences.edit();

                        } else {
                            sharedPreferences = context.getSharedPreferences("Company_Service", 0);
                            editor = sharedPreferences.edit();
                        }

                        editor.putString("templet", templet);
                        editor.putString("font", font);
                        editor.putString("paper", paper);
                        editor.putString("logo_name", logoName);
                        editor.putString("company_code", companyCode);
                        editor.putString("company_name", companyName);

                        // Check_C_code set to Join marks that a company code was accepted;
                        // CompanyViewModel writes the same marker after loading a card that has a
                        // company code.
                        editor.putString("Check_C_code", "Join");
                        // apply saves in the background, so this call returns before the write
                        // reaches disk.
                        editor.apply();

                    } else {
                        new SharedToast(context, context.getString(R.string.company_service_code_failed));
                    }

                } else {
                    new SharedToast(context, context.getString(R.string.group_room_rejcect));
                }
            }
        });
    }


}
