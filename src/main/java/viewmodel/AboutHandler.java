package viewmodel;

import android.app.Application;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.Logger;
import app.model.UpdateInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * ViewModel of the splash screen (layout intro). It asks the server whether the installed app
 * version is still current and publishes the answer in updateInfo; a failed request publishes null.
 */
public class AboutHandler extends AndroidViewModel {

    /**
     * Stays null until the first answer arrives. A non-2xx response or an empty body also
     * publishes null, the same as a network failure.
     */
    public MutableLiveData<UpdateInfo> updateInfo = new MutableLiveData<>();

    public AboutHandler(@NonNull Application application) {
        super(application);
    }

    /**
     * The Android id of this device, sent along with the version check.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * userUid may be null when nobody is signed in.
     */
    public void checkVersion(String appVersion, String deviceId, String userUid) {
        // A fresh Retrofit client is built on every call. Its Gson converter turns the JSON reply
        // into UpdateInfo.
        VersionService service = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(VersionService.class);

        // "android" fills the OS field. When userUid is null, Retrofit leaves that form field out
        // of the request.
        service.checkVersion(appVersion, deviceId, userUid, "android").enqueue(new Callback<UpdateInfo>() {
            @Override
            public void onResponse(Call<UpdateInfo> call, Response<UpdateInfo> response) {
                // Retrofit on Android runs callbacks on the main thread, which setValue requires.
                updateInfo.setValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<UpdateInfo> call, Throwable t) {
                Logger.log("versionCheck :: " + t);
                updateInfo.setValue(null);
            }
        });
    }

    interface VersionService {
        @FormUrlEncoded
        @POST("versionCheck.php")
        Call<UpdateInfo> checkVersion(
                @Field("Version") String version,
                @Field("deviceId") String deviceId,
                @Field("userUid") String userUid,
                @Field("OS") String os);
    }
}
