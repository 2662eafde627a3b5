/*
 * Sends the sign-up data to the server and, on success, moves on to the main screen. send builds a
 * Retrofit client for each call, posts the account fields through CompanyCardApi.registerAccount,
 * and handles the answer asynchronously. The progress dialog is closed in both outcomes; a success
 * replaces the current activity with MainActivity carrying the four visitor values, and any other
 * answer shows a toast. The activity given to the constructor is used from the callback for the
 * intent, the toasts and finish.
 */
package o3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;

import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.SharedToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Finishes a Google or Facebook sign-in: registers the signed-in user with the server
 * (account/Register.php) and then opens MainActivity, handing on the visitor extras so a pending
 * visit is registered there.
 */
public class VisitorApi {

    private final Activity activity;

    public VisitorApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * The progress dialog, when given, is dismissed once the server has answered.
     */
    public void send(String userUid, String token, String userName, String userPassword, String userEmail,
                     String countryCode, String userPhoneNumber, String visitorSeq, String visitorCode,
                     String visitorNow, String visitorProduct, ProgressDialog progressDialog) {

        // A new Retrofit instance is built on every send; the base URL ends with a slash, which
        // Retrofit requires for relative endpoint paths.
        CompanyCardApi api = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);

        // Email comes before name and password here, unlike send's own parameter order, so this
        // argument list must follow registerAccount's declaration and not send's.
        api.registerAccount(userUid, token, userEmail, userName, userPassword, countryCode, userPhoneNumber)
                .enqueue(new Callback<SuccessOnlyResponse>() {
                    @Override
                    public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                        // Dismissed first so the dialog closes whether or not the registration
                        // succeeded.
                        dismiss(progressDialog);
                        SuccessOnlyResponse body = response.body();
                        // All three must hold: an HTTP 2xx status, a parsed body, and the server's
                        // own success flag; any other case ends in the generic toast.
                        if (response.isSuccessful() && body != null && body.isSuccess()) {
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtra("getVisitor_seq", visitorSeq);
                            intent.putExtra("getVisitor_code", visitorCode);
                            intent.putExtra("getVisitor_now", visitorNow);
                            intent.putExtra("getVisitor_product", visitorProduct);
                            // CLEAR_TOP removes any activities above an existing MainActivity in
                            // its task, and finish then drops the sign-in screen so Back does not
                            // return to it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            new SharedToast(activity, "Error 500");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                        dismiss(progressDialog);
                        // Only an unknown host gets a message; other failures, such as timeouts,
                        // just close the dialog.
                        if (t instanceof UnknownHostException) {
                            new SharedToast(activity, activity.getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

    private static void dismiss(ProgressDialog progressDialog) {
        // The null check lets callers pass no dialog; isShowing skips a dialog that is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
