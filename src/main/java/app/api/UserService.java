package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the user settings kept on the server.
 */
public interface UserService {

    /** Saves the language of the app's UI for the user. */
    @FormUrlEncoded
    @POST("account/uiLanguage.php")
    Call<SuccessOnlyResponse> updateUiLanguage(
            @Field("uid") String uid,
            @Field("language") String language);
}
