package app.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ApiService;
import app.api.ResponseModels;

import wg.r_2;

public class VisibilityChecker {
    public String bkFlag;
    public String beFlag;
    public String ekFlag;
    public String eeFlag;

    /**
     * 스타트 전후 상태에 따른 버튼 visible 상태를 결정하는 메소드
     */
    public void updateVisibility(Context con, String userId, String type, LinearLayout button, String startToday, String endToday) {
        wg.s_2.b_2 builder = new wg.s_2.b_2()
                .d("https://backend.example/app/release/api/")
                .b(yg.a_2.f());
        wg.s_2 retrofit = builder.e();

        ApiService myService = retrofit.b(ApiService.class);

        wg.b_2<ResponseModels.TimeRange> call = myService.getStartCheck(userId, startToday, endToday);

        call.A0(new wg.d_2<ResponseModels.TimeRange>() {
            @Override
            public void onResponse(wg.b_2<ResponseModels.TimeRange> call, r_2<ResponseModels.TimeRange> response) {
                ResponseModels.TimeRange startCheck = response.a();

                // Nullable 부분 우회 로직
                if(startCheck != null) {
                    bkFlag = startCheck.getBeginKey();
                    beFlag = startCheck.getBeginEnd();
                    ekFlag = startCheck.getEndKey();
                    eeFlag = startCheck.getEndEnd();
                }


                if (!startToday.equals("")) {
                    if (type.equals("BK")) {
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
            public void onFailure(wg.b_2<ResponseModels.TimeRange> call, Throwable t) {

            }
        });
    }
}
