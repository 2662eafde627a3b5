/*
 * Fetches two service flags for a login id and company code and stores them in preferences through
 * PrefHelper. Each call builds a new OkHttp client and Retrofit instance with a Gson converter,
 * sends the device model and SDK level with the request, and runs it asynchronously with enqueue.
 * On a successful response with a body, each non-null value overwrites its stored key, and a null
 * value keeps the old one. A failure caused by an unknown host shows a no-network toast; other
 * failures show nothing.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.evveren.user.shift.R;

import app.api.CompanyCardApi;
import app.api.CompanyValues;
import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.base.SharedToast;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CompanyInfoLoader {
    /**
     * Kept for the failure callback, which needs it to build the toast and its string.
     */
    private Context context;

    public CompanyInfoLoader( Context context ) {
        this.context = context;
    }

    public void fetchCompanyInfo(String login_id, String company_code){
        // Both values are sent as strings; for example, SDK level 33 becomes "33".
        String androidVer = Build.VERSION.SDK_INT + "";
        String device = Build.MODEL + "";
        // The logging interceptor is configured but never attached to the client.
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://server.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();
        CompanyCardApi api = retrofit.create(CompanyCardApi.class);
        Call<CompanyValues> call = api.getMainThrough(login_id, company_code, device, androidVer);
        call.enqueue(new Callback<CompanyValues>() {
            @Override
            public void onResponse(Call<CompanyValues> call, Response<CompanyValues> response) {
                CompanyValues result = response.body();
                // A non-2xx response or an empty body writes nothing.
                if (response.isSuccessful() && result != null) {
                    String showCompanyTaskDetail = result.companyValue;
                    String showMypageTaskDetail = result.additionalValue;

                    if (showCompanyTaskDetail != null) {
                        PrefHelper.putString(CardInfoRepository.companyServiceEnabledKey, showCompanyTaskDetail);
                    }

                    if (showMypageTaskDetail != null) {
                        PrefHelper.putString(CardInfoRepository.additionalServiceEnabledKey, showMypageTaskDetail);
                    }
                }
            }
            @Override
            public void onFailure(Call<CompanyValues> call, Throwable t) {
                // Only UnknownHostException counts as no network; timeouts and other errors pass
                // without a message.
                if(t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }
}
