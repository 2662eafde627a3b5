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

import dg.x_2;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.api.ApiService;
import app.api.ResponseModels;
import app.api.SuccessOnlyResponse;
import app.api.UserService;
import app.history.HistoryAdapter;

import wg.r_2;

public class ShiftApiClient {
    /**
     * 현재 접속된 네트워크의 정보를 가져옴
     */
    public NetworkInfo getNetworkInfo(Context con) {
        ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo;
    }

    /**
     * 현재 시간 을 가져오는 메소드
     * yyyy. MM. dd hh:mm a 형식으로 변환
     */
    public String formatDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        String format = simpleDateFormat.format(mDate);
        return format;
    }

    public String formatTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        String format = simpleDateFormat.format(mDate);
        return format;
    }

    public String formatDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        String format = simpleDateFormat.format(mDate);
        return format;
    }

    public String formatTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss", new Locale("en", "US"));
        long mNow = System.currentTimeMillis();
        Date mDate = new Date(mNow);
        String format = simpleDateFormat.format(mDate);
        return format;
    }

    /**
     * 스크린 사이즈를 가져옴 => 높이
     */
    public int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /**
     * 스크린 사이즈를 가져옴 => 넓이
     */
    public int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * 파일 정보를 파싱해 파일이름만 추출
     */
    public String getFileName(Activity ac, Uri uri) {
        Cursor c = ac.managedQuery(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        String colName = OpenableColumns.DISPLAY_NAME;
        int columnIndex = c.getColumnIndexOrThrow(colName);
        c.moveToFirst();
        return c.getString(columnIndex);
    }


    public void sendUiLanguage(Context con, String engLanguage) {
        og.a_2 logging = new og.a_2();
        logging.e(og.a_2.a_3.BODY);
        x_2.b_2 httpClient = new x_2.b_2();

        wg.s_2.b_2 builder = new wg.s_2.b_2()
                .d("https://backend.example/app/release/api/")
                .b(yg.a_2.f())
                .g(httpClient.b());
        wg.s_2 retrofit = builder.e();

        UserService uiLanguage = retrofit.b(UserService.class);

        wg.b_2<SuccessOnlyResponse> uiCall = uiLanguage.updateUiLanguage(new GroupingSelector().userId, engLanguage);

        uiCall.A0(new wg.d_2<SuccessOnlyResponse>() {
            @Override
            public void onResponse(wg.b_2<SuccessOnlyResponse> call, r_2<SuccessOnlyResponse> response) {
                SuccessOnlyResponse res = response.a();
                if (res != null && response.e()) {
                    Logger.log("uiLanguage Succeeded");
                } else {
                    Logger.log("uiLanguage Failed");
                }
            }

            @Override
            public void onFailure(wg.b_2<SuccessOnlyResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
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
    public void loadShifts(RecyclerView recyclerView, HistoryAdapter adapter, ArrayList list, String userId, String bDay, String eDay, String fDay, String frDay, String sctring, String dayCode, String nextDayCode) {
        og.a_2 logging = new og.a_2();
        logging.e(og.a_2.a_3.BODY);
        x_2.b_2 httpClient = new x_2.b_2();

        wg.s_2.b_2 builder = new wg.s_2.b_2()
                .d("https://backend.example/app/release/api/")
                .b(yg.a_2.f())
                .g(httpClient.b());
        wg.s_2 retrofit = builder.e();

        ApiService myService = retrofit.b(ApiService.class);

        wg.b_2<ResponseModels.HistoryResponse> call = myService.getShiftHistory(userId, bDay, eDay, fDay, frDay, sctring, dayCode, nextDayCode);

        call.A0(new wg.d_2<ResponseModels.HistoryResponse>() {
            @Override
            public void onResponse(wg.b_2<ResponseModels.HistoryResponse> call, r_2<ResponseModels.HistoryResponse> response) {
                if (response.e()) {
                    list.clear();
                    for (ResponseModels.HistoryItem item : response.a().getHistory()) {
                        list.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(wg.b_2<ResponseModels.HistoryResponse> call, Throwable t) {
            }
        });
    }
}
