/*
 * Asks the backend which of four steps are already done and shows or hides one button to match.
 * The request runs asynchronously, the four flag fields keep the last non-null response, and the
 * button changes only inside the response callback.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ApiService;
import app.api.ResponseModels;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisibilityChecker {
    public String bkFlag;
    public String beFlag;
    public String ekFlag;
    public String eeFlag;

    /**
     * 스타트 전후 상태에 따른 버튼 visible 상태를 결정하는 메소드
     */
    public void updateVisibility(Context con, String userId, String type, LinearLayout button, String startToday, String endToday) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://backend.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        ApiService myService = retrofit.create(ApiService.class);

        // The two date strings are sent to the server and also decide which button types the
        // response may affect.
        Call<ResponseModels.TimeRange> call = myService.getStartCheck(userId, startToday, endToday);

        call.enqueue(new Callback<ResponseModels.TimeRange>() {
            @Override
            public void onResponse(Call<ResponseModels.TimeRange> call, Response<ResponseModels.TimeRange> response) {
                ResponseModels.TimeRange startCheck = response.body();

                // Nullable 부분 우회 로직
                if(startCheck != null) {
                    bkFlag = startCheck.getBeginKey();
                    beFlag = startCheck.getBeginEnd();
                    ekFlag = startCheck.getEndKey();
                    eeFlag = startCheck.getEndEnd();
                }


                // "BK" and "BE" are handled only when startToday is non-empty, and "EK" and "EE"
                // only when endToday is non-empty; any other type leaves the button untouched.
                if (!startToday.equals("")) {
                    if (type.equals("BK")) {
                        // A flag of "Y" hides the button, and anything else, including null, shows
                        // it: type "BE" with beFlag "Y" gives GONE, and with beFlag null gives
                        // VISIBLE.
                        if ("Y".equals(bkFlag)) {
                            button.setVisibility(View.GONE);
                        } else {
                            button.setVisibility(View.VISIBLE);
                        }
                    }

                    if (type.equals("BE")) {
                        if ("Y".equals(beFlag)) {
                            button.setVisibility(View.GONE);
                        } else {
                            button.setVisibility(View.VISIBLE);
                        }
                    }
                }

                if (!endToday.equals("")) {
                    if (type.equals("EK")) {
                        if ("Y".equals(ekFlag)) {
                            button.setVisibility(View.GONE);
                        } else {
                            button.setVisibility(View.VISIBLE);
                        }
                    }
                    if (type.equals("EE")) {
                        if ("Y".equals(eeFlag)) {
                            button.setVisibility(View.GONE);
                        } else {
                            button.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.TimeRange> call, Throwable t) {

            }
        });
    }
}
