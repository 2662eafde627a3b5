/*
 * Builds a Retrofit client and sends a logout request for the current session's user id. Neither
 * the success callback nor the failure callback changes any state.
 */
package app.contact;

import android.app.Application;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.lifecycle.AndroidViewModel;

import app.base.AppSession;

import app.api.ResponseModels;
import app.api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReleaseViewModel extends AndroidViewModel {

  public ReleaseViewModel(Application application) {
    super(application);
  }

  /**
   * The request runs asynchronously through enqueue and the method returns at once, so the caller
   * receives no result.
   */
  public void fetchLatestVersion() {
    ApiService apiService = new Retrofit.Builder()
        .baseUrl("https://api.example/release/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService.class);
    // A new AppSession is created to read the user id that is sent.
    apiService.logout(new AppSession().userId).enqueue(new Callback<ResponseModels.EmptyModel>() {
      @Override
      public void onResponse(Call<ResponseModels.EmptyModel> call, Response<ResponseModels.EmptyModel> response) {
        if (response.isSuccessful()) {
          final ResponseModels.EmptyModel model = response.body();
        }
      }

      @Override
      public void onFailure(Call<ResponseModels.EmptyModel> call, Throwable throwable) {
      }
    });
  }
}
