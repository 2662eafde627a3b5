package com.evveren.user.shift.mainactivity.companyfamily;

import a2.e_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import com.evveren.user.shift.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import dg.x_2;

import base.Logger;
import app.base.SharedToast;

import svg.SvgRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.CompanyLogoInfo;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

public class CompanyLogoLoader {
    private Context context;
    private Activity activity;
    private String companyCode, logoName;

    private ImageView logoIv;

    public CompanyLogoLoader(Activity activity, Context context, String companyCode, ImageView logoIv) {
        this.activity = activity;
        this.context = context;
        this.companyCode = companyCode;
        this.logoIv = logoIv;

        Logger.log("companyCode :: " + companyCode);
        if(!companyCode.equals("")) {
            CompanyLogo_Retrofit(companyCode);
        }else {
            CompanyLogoData.companyLogoBase64.n("");
        }
    }

    public void CompanyLogo_Retrofit(String companyCode){
        og.a_2 logging = new og.a_2();
        logging.e(og.a_2.a_3.BODY);

        x_2.b_2 httpClient = new x_2.b_2();

        s_2 retrofit = new s_2.b_2()
                .d("https://cards.example/app/release/api/")
                .b(yg.a_2.f())
                .g(httpClient.b())
                .e();
        CompanyCardApi myService = retrofit.b(CompanyCardApi.class);
        b_2<CompanyLogoInfo> call = myService.getCompanyLogo(companyCode);

        call.A0(new d_2<CompanyLogoInfo>() {
            @Override
            public void onFailure(b_2<CompanyLogoInfo> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(b_2<CompanyLogoInfo> call, r_2<CompanyLogoInfo> response) {
                CompanyLogoInfo companyLogoInfo = response.a();
                if (companyLogoInfo != null && response.e()) {
                    logoName = companyLogoInfo.companyLogo;
                    String logoPath = "https://cards.example/img/business/" + logoName;
                    Logger.log("logoName :: " + logoName);

                    if(logoName.equals("")) {
                        CompanyLogoData.companyLogoBase64.n("");
                    }else {
                        if (logoPath.contains(".svg")) {//svg파일인 경우 base64로 인코딩하지 말고 url로 넘겨줘서 로딩한다.
                            e_2.t(context)
                                    .k(PictureDrawable.class)
                                    .G0(new SvgRequestListener())
                                    .H0(Uri.parse(logoPath))
                                    .E0(logoIv);
                        }else{
                            new LogoDownloadTask(context, logoPath).execute();
                        }
                    }
                }
            }
        });
    }

    public static class LogoDownloadTask extends AsyncTask<Void, Void, String> {
        WeakReference<Context> activityReference;
        String imageUrl;

        public LogoDownloadTask(Context context, String imageUrl) {
            this.imageUrl = imageUrl;
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (imageUrl == null || imageUrl.equals("")) {
                CompanyLogoData.companyLogoBase64.n("");
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            String out = "";

            Bitmap bitmap;//아이콘 생성 bitmap
            try {
                URL url = new URL(imageUrl);
                URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

                //Connect
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                byte[] image = stream.toByteArray();
                out = Base64.encodeToString(image, Base64.DEFAULT);
            } catch (Exception e) {
                out = "";
            }

            return out;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            Context activity = activityReference.get();
            if (activity == null)
                return;

            CompanyLogoData.companyLogoBase64.n(s);
        }
    }
}
