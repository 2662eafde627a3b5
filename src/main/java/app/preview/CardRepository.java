/*
 * Sends card delete and card create requests to the card service through Retrofit, each call
 * building its own Retrofit instance on a fixed base URL with Gson conversion and running
 * asynchronously through enqueue. Deletion reports nothing back: it only logs a confirmed success
 * or shows a toast when the host cannot be resolved. Creation reports its outcome through the
 * shared listener field, so setListener must be called before createCard, because both of its
 * callbacks invoke listener without a null check. A create request with send equal to "compl" also
 * triggers a CardInfoRepository sync on a successful response.
 */
package app.preview;

import android.content.Context;

import com.evveren.user.shift.R;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.callback.BoolCallback;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class CardRepository {

    /**
     * One listener per repository instance; every createCard call on it reports to whichever
     * listener is set when its response arrives.
     */
    public BoolCallback listener;

    /**
     * The user id comes from a fresh AppSession, not from the caller, and the caller learns
     * nothing about the outcome.
     */
    public void deleteCard(Context context, String cardKey) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://namecards.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        CompanyCardApi cardApi = retrofit.create(CompanyCardApi.class);
        cardApi.deleteCard(new AppSession().userId, cardKey).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse successResponse = response.body();
                // A null body, as with an error status or an empty reply, or a false success flag,
                // ends silently.
                if (successResponse != null && successResponse.isSuccess()) {
                    Logger.log("Retrofit_Card_Delete Success :: " + cardKey);
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                // Only an unresolved host gets a user-visible message; every other failure is just
                // logged above.
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Every value is a String passed by position to CompanyCardApi.createCard, so this order must
     * match that method's parameters exactly; a swap still compiles and sends the wrong field.
     */
    public void createCard(Context context,
                           String uid,
                           String phone,
                           String depart,
                           String position,
                           String city,
                           String street,
                           String etc,
                           String postal,
                           String logo,
                           String type,
                           String birthday,
                           String template,
                           String backgroundColor,
                           String font,
                           String mobileNumber,
                           String phoneNumber,
                           String faxCountry,
                           String faxNumber,
                           String email,
                           String homepage,
                           String aboutMe,
                           String hobby,
                           String key,
                           String selfPhoto,
                           String certification,
                           String rotation,
                           String receive,
                           String address,
                           String addressDetail,
                           String mobileCountry,
                           String mobileNo,
                           String distance,
                           String name,
                           String instagram,
                           String facebook,
                           String twitter,
                           String naverblog,
                           String company,
                           String companyCode,
                           String language,
                           String phoneCountry,
                           String mobile,
                           String note,
                           String send) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://namecards.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        CompanyCardApi cardApi = retrofit.create(CompanyCardApi.class);
        cardApi.createCard(uid, phone, depart, position, city, street, etc, postal, logo, type, birthday, template,
                backgroundColor, font, mobileNumber, phoneNumber, faxCountry, faxNumber, email, homepage,
                aboutMe, hobby, key, selfPhoto, certification, rotation, receive, address, addressDetail,
                mobileCountry, mobileNo, distance, name, instagram, facebook, twitter, naverblog, company,
                companyCode, language, phoneCountry, mobile, note, send).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse successResponse = response.body();

                // true requires an HTTP success status and a parsed body; the body's own success
                // flag only picks the log line. For example, a 200 reply carrying success false
                // logs "Retrofit_CreateCard false" yet still calls onResult(true).
                if (successResponse != null && response.isSuccessful()) {
                    if (successResponse.isSuccess()) {
                        Logger.log("Retrofit_CreateCard true");
                    } else {
                        Logger.log("Retrofit_CreateCard false");
                    }

                    // send must not be null here, as equals is called on it; any value other than
                    // "compl" skips the sync.
                    if (send.equals("compl")) {
                        CardInfoRepository cardInfoRepository = new CardInfoRepository(context);
                        // A no-op progress listener is set before syncing, so progress reports
                        // from the sync are ignored.
                        cardInfoRepository.setProgressListener(() -> {
                        });
                        cardInfoRepository.syncCardInfo(context);
                    }

                    listener.onResult(true);
                } else {
                    listener.onResult(false);
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }

                // Every failure, network or otherwise, ends in onResult(false), after the toast
                // for an unresolved host.
                listener.onResult(false);
            }
        });
    }

    /**
     * Replaces any earlier listener; requests already in flight report to the new one.
     */
    public void setListener(BoolCallback listener) {
        this.listener = listener;
    }
}
