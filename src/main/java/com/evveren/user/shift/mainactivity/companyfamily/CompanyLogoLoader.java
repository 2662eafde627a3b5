/*
 * Loads a company's logo. Given a non-empty company code, the constructor asks a Retrofit service
 * for the logo file name. If the name contains .svg, Glide draws the file straight into the given
 * ImageView; otherwise a background task downloads the image and publishes it as a Base64 string
 * through CompanyLogoHolder.companyLogoBase64. An empty code or an empty logo name publishes an
 * empty string instead. All work starts in the constructor, and results arrive later through
 * callbacks.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import com.bumptech.glide.Glide;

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

import okhttp3.OkHttpClient;

import app.base.Logger;
import app.base.SharedToast;


import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.CompanyLogoInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;

public class CompanyLogoLoader {
    private Context context;
    private Activity activity;
    private String companyCode, logoName;

    private ImageView logoIv;

    /**
     * Constructing the object starts the request; an empty code skips the network and publishes an
     * empty logo right away.
     */
    public CompanyLogoLoader(Activity activity, Context context, String companyCode, ImageView logoIv) {
        this.activity = activity;
        this.context = context;
        this.companyCode = companyCode;
        this.logoIv = logoIv;

        Logger.log("companyCode :: " + companyCode);
        if(!companyCode.equals("")) {
            CompanyLogo_Retrofit(companyCode);
        }else {
            CompanyLogoHolder.companyLogoBase64.setValue("");
        }
    }

    /**
     * Builds a new Retrofit client on each call and enqueues the request, so this returns at once
     * and the result is handled in the callbacks below.
     */
    public void CompanyLogo_Retrofit(String companyCode){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        CompanyCardApi myService = retrofit.create(CompanyCardApi.class);
        Call<CompanyLogoInfo> call = myService.getCompanyLogo(companyCode);

        call.enqueue(new Callback<CompanyLogoInfo>() {
            @Override
            public void onFailure(Call<CompanyLogoInfo> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                // Only a host lookup failure shows the no-network toast; any other failure is just
                // logged and leaves the holder unchanged.
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<CompanyLogoInfo> call, Response<CompanyLogoInfo> response) {
                CompanyLogoInfo companyLogoInfo = response.body();
                // A non-2xx response or an empty body publishes nothing, so the holder keeps its
                // previous value.
                if (companyLogoInfo != null && response.isSuccessful()) {
                    logoName = companyLogoInfo.companyLogo;
                    // The logo name is appended to a fixed image base path; for example, a name of
                    // logo.png becomes that path followed by logo.png.
                    String logoPath = "https://cards.example/img/business/" + logoName;
                    Logger.log("logoName :: " + logoName);

                    if(logoName.equals("")) {
                        CompanyLogoHolder.companyLogoBase64.setValue("");
                    }else {
                        // A substring test, so any path containing .svg takes this route; SVG
                        // logos go straight into logoIv as a PictureDrawable and never reach the
                        // Base64 holder.
                        if (logoPath.contains(".svg")) {//svg파일인 경우 base64로 인코딩하지 말고 url로 넘겨줘서 로딩한다.
                            Glide.with(context)
                                    .as(PictureDrawable.class)
                                    .listener(new SvgRequestListener())
                                    .load(Uri.parse(logoPath))
                                    .into(logoIv);
                        }else{
                            // Raster logos are fetched off the main thread and returned through
                            // the holder rather than set on logoIv here.
                            new LogoDownloadTask(context, logoPath).execute();
                        }
                    }
                }
            }
        });
    }

    /**
     * The WeakReference keeps a pending task from holding the context, and the result is dropped
     * if the context has been collected.
     */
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

            // Publishes an empty logo early; doInBackground still runs, and because new URL throws
            // on a null or empty string, it also returns an empty string.
            if (imageUrl == null || imageUrl.equals("")) {
                CompanyLogoHolder.companyLogoBase64.setValue("");
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            String out = "";

            Bitmap bitmap;//아이콘 생성 bitmap
            try {
                URL url = new URL(imageUrl);
                // Firebase Performance wraps the connection so the download is recorded as a
                // network trace.
                URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());

                //Connect
                InputStream input = connection.getInputStream();
                // decodeStream returns null for data it cannot decode; compress then throws, and
                // the catch turns that into an empty result.
                bitmap = BitmapFactory.decodeStream(input);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 90 has no effect; Base64.DEFAULT inserts
                // line breaks into the encoded text.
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

            // The holder is updated only while the context is still reachable.
            Context activity = activityReference.get();
            if (activity == null)
                return;

            CompanyLogoHolder.companyLogoBase64.setValue(s);
        }
    }
}
