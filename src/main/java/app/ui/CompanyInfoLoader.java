package app.ui;

import android.content.Context;
import android.os.Build;

import com.evveren.user.shift.R;

import app.api.CompanyCardApi;
import app.api.CompanyValues;
import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.base.SharedToast;

import dg.x_2;

import java.net.UnknownHostException;

import og.a_2;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

public class CompanyInfoLoader {
    private Context context;

    public CompanyInfoLoader( Context context ) {
        this.context = context;
    }

    /**
     * Fetches company flags and stores each only when the server returns it non-null; stored
     * values are never cleared here.
     */
    public void fetchCompanyInfo(String login_id, String company_code){
        String androidVer = Build.VERSION.SDK_INT + "";
        String device = Build.MODEL + "";
        // The logging interceptor is configured but never attached to the client.
        new a_2().e(a_2.a_3.BODY);
        x_2.b_2 builder = new x_2.b_2();
        s_2 retrofit = new s_2.b_2()
                .d("https://server.example/app/release/api/")
                .b(yg.a_2.f())
                .g(builder.b())
                .e();
        CompanyCardApi api = retrofit.b(CompanyCardApi.class);
        b_2<CompanyValues> call = api.getMainThrough(login_id, company_code, device, androidVer);
        call.A0(new d_2<CompanyValues>() {
            @Override
            public void onResponse(b_2<CompanyValues> call, r_2<CompanyValues> response) {
                CompanyValues result = response.a();
                if (response.e() && result != null) {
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
            public void onFailure(b_2<CompanyValues> call, Throwable t) {
                if(t instanceof UnknownHostException) {
                    // Only an unresolved host shows a toast; other failures are silent.
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }
}
