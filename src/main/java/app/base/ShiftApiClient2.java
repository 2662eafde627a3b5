/*
 * Sends a settings update to the backend for the current session's user, carrying the device's
 * Firebase messaging token, a flag value and an event id. The request runs asynchronously and
 * nothing is returned to the caller. Only an unreachable host produces visible feedback, as a
 * toast.
 */
package app.base;

import android.content.Context;

import com.evveren.user.shift.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShiftApiClient2 {

    public ShiftApiClient2() {
    }

    public void requestEvent(Context context, String determineAdminAndUpdate, String eventId) {
        // A new AppSession is created on each call, and its userId field is read directly as the
        // request's user.
        AppSession appSession = new AppSession();
        // getToken() returns synchronously and can be null if no token has been generated yet, in
        // which case null is sent.
        final String FCM_token = FirebaseInstanceId.getInstance().getToken();
        new Retrofit.Builder()
                .baseUrl("https://backend.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class)
                .updateSetting(appSession.userId, FCM_token, determineAdminAndUpdate, eventId)
                .enqueue(new Callback<SuccessOnlyResponse>() {
                    @Override
                    public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                        SuccessOnlyResponse commonResponse = response.body();
                        if (commonResponse != null && response.isSuccessful()) {
                            commonResponse.isSuccess();
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                        // Only an unresolved host shows the no-network toast; any other failure
                        // ends here with no feedback.
                        if (t instanceof UnknownHostException) {
                            new SharedToast(context, context.getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

}
