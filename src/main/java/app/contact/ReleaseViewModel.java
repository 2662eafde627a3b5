package app.contact;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.base.AppSession;

import app.api.ResponseModels;
import app.api.ApiService;

import wg.r_2;
import wg.s_2;

public class ReleaseViewModel extends AndroidViewModel {

  public ReleaseViewModel(Application application) {
    super(application);
  }

  public void fetchLatestVersion() {
    ApiService apiService = new s_2.b_2()
        .d("https://api.example/release/api/")
        .b(yg.a_2.f())
        .e()
        .b(ApiService.class);
    // Despite this method's name, the request sent is the logout call for the session's user id.
    apiService.logout(new AppSession().userId).A0(new wg.d_2<ResponseModels.EmptyModel>() {
      @Override
      public void onResponse(wg.b_2<ResponseModels.EmptyModel> call, r_2<ResponseModels.EmptyModel> response) {
        // The response body is read but not used, so the outcome has no effect here.
        if (response.e()) {
          final ResponseModels.EmptyModel model = response.a();
        }
      }

      @Override
      public void onFailure(wg.b_2<ResponseModels.EmptyModel> call, Throwable throwable) {
      }
    });
  }
}
