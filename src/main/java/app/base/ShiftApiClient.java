/*
 * Collects helpers for the app: the active network, current time strings in US English, screen
 * size, a content URI's display name, and two Retrofit calls. Each network method builds its own
 * Retrofit client for the same base URL and enqueues one asynchronous call. sendUiLanguage only
 * logs the outcome and shows a toast when the host can't be resolved. loadShifts sends a history
 * entry and, on success, replaces the caller's list contents and refreshes the adapter. No state
 * is kept between calls.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.ApiService;
import app.api.ResponseModels;
import app.api.SuccessOnlyResponse;
import app.api.CompanyCardApi;
import com.evveren.user.shift.mainactivity.history.History.HistoryAdapter;

import retrofit2.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShiftApiClient {
    /**
     * 현재 접속된 네트워크의 정보를 가져옴
     */
    public NetworkInfo getNetworkInfo(Context con) {
        ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so callers must handle
        // null.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * 현재 시간 을 가져오는 메소드
     * yyyy. MM. dd hh:mm a 형식으로 변환
     */
    public String formatDateTime() {
        // hh is the 12-hour clock and a is AM or PM; the US locale keeps those markers in English
        // whatever the device language, so 14:07 shows as "02:07 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        return simpleDateFormat.format(mDate);
    }

    public String formatTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        return simpleDateFormat.format(mDate);
    }

    public String formatDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        return simpleDateFormat.format(mDate);
    }

    public String formatTimestamp() {
        // HH is the 24-hour clock, giving 14 digits with no separators, so the strings sort in
        // time order when compared as text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        return simpleDateFormat.format(mDate);
    }

    /**
     * 스크린 사이즈를 가져옴 => 높이
     */
    public int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 스크린 사이즈를 가져옴 => 넓이
     */
    public int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 파일 정보를 파싱해 파일이름만 추출
     */
    public String getFileName(Activity ac, Uri uri) {
        // Reads the display name from the first row only; managedQuery leaves the cursor to the
        // activity's lifecycle, so it is not closed here.
        Cursor c = ac.managedQuery(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        String colName = OpenableColumns.DISPLAY_NAME;
        int columnIndex = c.getColumnIndexOrThrow(colName);
        c.moveToFirst();
        return c.getString(columnIndex);
    }


    public void sendUiLanguage(Context con, String engLanguage) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Retrofit requires the base URL to end with '/' for relative endpoint paths to resolve
        // under it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());
        Retrofit retrofit = builder.build();

        CompanyCardApi uiLanguage = retrofit.create(CompanyCardApi.class);

        // The user id is read from the userId field of a newly created AppSession.
        Call<SuccessOnlyResponse> uiCall = uiLanguage.updateLanguage(new AppSession().userId, engLanguage);

        uiCall.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse res = response.body();
                // Success needs both a 2xx status and a parsed body; either one missing logs a
                // failure.
                if (res != null && response.isSuccessful()) {
                    Logger.log("uiLanguage Succeeded");
                } else {
                    Logger.log("uiLanguage Failed");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                // Only an unresolvable host, as with no connection, reaches the user as a toast;
                // other failures are only logged.
                if (t instanceof UnknownHostException) {
                    new SharedToast(con, con.getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * 서버에서 아이템 리스트를 받아와
     * 리스트와 어댑터를 갱신하기 위한 메소드
     */
    public void loadShifts(RecyclerView recyclerView, HistoryAdapter adapter, ArrayList list, String userId, String otherUid, String delimiter, String date, String content, String alarm, String crossroads, String check) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());
        Retrofit retrofit = builder.build();

        ApiService myService = retrofit.create(ApiService.class);

        // All arguments go to addHistory, and the history list in its response becomes the new
        // list contents.
        Call<ResponseModels.HistoryResponse> call = myService.addHistory(userId, otherUid, delimiter, date, content, alarm, crossroads, check);

        call.enqueue(new Callback<ResponseModels.HistoryResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.HistoryResponse> call, Response<ResponseModels.HistoryResponse> response) {
                if (response.isSuccessful()) {
                    // Clearing and refilling keeps the caller's own list object, so an adapter
                    // built on it shows the new items after notifyDataSetChanged.
                    list.clear();
                    for (ResponseModels.HistoryItem item : response.body().getHistory()) {
                        list.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.HistoryResponse> call, Throwable t) {
            }
        });
    }
}
