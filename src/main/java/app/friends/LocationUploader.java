/*
 * Posts a user id with a latitude and longitude to the location endpoint through a Retrofit client
 * built on every call, and reports the outcome only through Logger.
 */
package app.friends;

import androidx.annotation.NonNull;

import app.api.ApiService;
import app.api.ResponseModels.SuccessFlagResponse;
import app.base.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the user's current position to account/location.php (the same request FriendsMapWorker
 * makes in the background). Fire-and-forget: the reply is only logged.
 */
public class LocationUploader {

    public void uploadLocation(double lat, double lon, String userId) {
        Logger.log("data :: " + lat + ", " + lon + ", " + userId);

        // No client is cached, so each upload builds a new Retrofit instance. Without an Rx call
        // adapter, updateLocation returns a plain Call, which is then enqueued.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService retrofitAPI = retrofit.create(ApiService.class);
        // The coordinates become text through string concatenation, which uses Double.toString:
        // 37.5 gives "37.5", but 0.0001 gives "1.0E-4".
        Call<SuccessFlagResponse> call = retrofitAPI.updateLocation(userId, "" + lat, "" + lon);
        call.enqueue(new Callback<SuccessFlagResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessFlagResponse> call, @NonNull Response<SuccessFlagResponse> response) {
                SuccessFlagResponse resp = response.body();
                // body() is null for a non-2xx response, so an error status, an empty body and a
                // success flag of false all end here without a log line.
                if (resp != null && resp.getSuccess()) {
                    Logger.log("repo_checkBoolean :: " + resp.getSuccess());
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessFlagResponse> call, @NonNull Throwable t) {
                Logger.log("t :: " + t.toString());
            }
        });
    }
}
