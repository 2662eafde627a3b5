package app.base;

import android.content.Context;

import com.evveren.user.shift.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import wg.b_2;
import wg.d_2;
import wg.r_2;

public class ShiftApiClient2 {

    public ShiftApiClient2() {
    }

    /**
     * Sends the current user id and the device's push token with the two given values; the result
     * is read but not acted on, so callers get no success signal.
     */
    public void requestEvent(Context context, String determineAdminAndUpdate, String eventId) {
        AppSession appSession = new AppSession();
        final String FCM_token = FirebaseInstanceId.i().n();
        new wg.s_2.b_2()
                .d("https://backend.example/service/release/api/")
                .b(yg.a_2.f())
                .e()
                .b(CompanyCardApi.class)
                .updateSetting(appSession.userId, FCM_token, determineAdminAndUpdate, eventId)
                .A0(new d_2<SuccessOnlyResponse>() {
                    @Override
                    public void onResponse(b_2<SuccessOnlyResponse> call, r_2<SuccessOnlyResponse> response) {
                        SuccessOnlyResponse commonResponse = response.a();
                        if (commonResponse != null && response.e()) {
                            commonResponse.isSuccess();
                        }
                    }

                    @Override
                    public void onFailure(b_2<SuccessOnlyResponse> call, Throwable t) {
                        // Only an unreachable host produces a user-visible message; every other
                        // failure is dropped silently.
                        if (t instanceof UnknownHostException) {
                            new SharedToast(context, context.getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

}
