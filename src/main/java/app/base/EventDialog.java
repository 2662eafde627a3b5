/*
 * Fetches a pop-up event banner from the backend and, when the response passes its checks, shows
 * this dialog with the banner image and an optional request button. fetchEvent enqueues the
 * Retrofit call. onResponse stores the banner fields and calls show(), which runs onCreate to
 * inflate the binding and size the layout before the image and listeners are bound. Tapping the
 * image opens the activity named by the banner. The request button opens another named class with
 * extras. The close button can store the event key so that event is not shown again.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.ApiService;
import app.api.ResponseModels;
import app.databinding.CheckBoxFormBinding;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EventDialog extends Dialog {

    private CheckBoxFormBinding binding;
    /**
     * The eventPref file holds one key, also named eventPref, whose value is the event key last
     * closed with the checkbox ticked.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private Activity activity;
    /**
     * Filled from the banner in onResponse and read at click time by the handlers, so they always
     * act on the latest accepted response.
     */
    private String imageUrl, activityClassName, btnClickClassName, showButtonsFlag, eventKey;

    public EventDialog(Context context, Activity act) {
        super(context);
        this.activity = act;
        prefs = context.getSharedPreferences("eventPref", Context.MODE_PRIVATE);
    }

    public void fetchEvent() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        new Retrofit.Builder()
                .baseUrl("https://backend.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(ApiService.class)
                .getPopupEvent("")
                .enqueue(new Callback<ResponseModels.EventBanner>() {
                    @Override
                    public void onResponse(Call<ResponseModels.EventBanner> call, Response<ResponseModels.EventBanner> response) {
                        ResponseModels.EventBanner eventBanner = response.body();
                        // Four gates in order: a successful body, a check flag of exactly "1", a
                        // signed-in user, and that user not being anonymous.
                        if (response.isSuccessful() && eventBanner != null) {
                            // 이벤트 체크 여부 확인
                            if (eventBanner.getCheck().equals("1")) {
                                // 공지사항 배너 앱 로그인 상태 + 본인인증 완료 상태인 경우만 노출
                                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                                    if (!FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

                                        imageUrl = eventBanner.getImageUrl();
                                        activityClassName = eventBanner.getImageClick();
                                        btnClickClassName = eventBanner.getBtnClick();
                                        showButtonsFlag = eventBanner.getBtnVisible();
                                        // The event name is the key the close button may store.
                                        // Only one key is kept, so closing a newer event replaces
                                        // the older one, and that older event could appear again.
                                        eventKey = eventBanner.getEventName();
                                        // 다시 보지 않기로 저장된 이벤트가 아니고 이미지가 있을 때만 표시
                                        if (!(prefs.getString("eventPref", "").equals(eventBanner.getEventName())) && imageUrl != null) {
                                            // show() comes before any binding access, because
                                            // binding is created in onCreate, which the first
                                            // show() runs.
                                            show();
                                            com.bumptech.glide.Glide.with(getContext())
                                                    .load(imageUrl)
                                                    .into(binding.eventImage);

                                            // Only an exact "1" reveals the request button and its
                                            // divider; any other value hides both, and GONE also
                                            // frees their layout space.
                                            if (showButtonsFlag.equals("1")) {
                                                binding.requestButton.setVisibility(View.VISIBLE);
                                                binding.buttonDivider.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.requestButton.setVisibility(View.GONE);
                                                binding.buttonDivider.setVisibility(View.GONE);
                                            }

                                            // Listeners are set again on every accepted response,
                                            // replacing the previous ones.
                                            binding.eventImage.setOnClickListener(view1 -> openTargetActivity());

                                            binding.requestButton.setOnClickListener(view1 -> openBusinessCardActivity());

                                            binding.closeButton.setOnClickListener(view12 -> saveEventPreference());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModels.EventBanner> call, Throwable t) {
                        Logger.log("t :: " + t);
                        // Only an unresolved host is treated as no network and shown as a toast;
                        // other failures are only logged.
                        if (t instanceof UnknownHostException) {
                            new SharedToast(getContext(), getContext().getString(R.string.network_is_not_connected));
                        }
                    }
                });
    }

    /**
     * Resolves the banner's class name by reflection; a name that does not resolve starts nothing.
     * The dialog stays open after an image tap.
     */
    private void openTargetActivity() {
        try {
            Intent intent = new Intent(getContext(), Class.forName(activityClassName));
            getContext().startActivity(intent);
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Unlike the image tap, this path always dismisses the dialog, whether or not the class
     * resolved.
     */
    private void openBusinessCardActivity() {
        try {
            Logger.log("btnClick :: " + btnClickClassName);
            Intent intent = new Intent(getContext(), Class.forName(btnClickClassName));
            // Extras depend on a substring of the class name: one name gets a btnClick extra,
            // another gets BusinessCardDivision "BK", and any other name gets none.
            if (btnClickClassName.contains("C_namecard_product")) {
                intent.putExtra("btnClick", "제작의뢰");
            } else if (btnClickClassName.contains("BusinessCardCommissionedActivity")) {
                intent.putExtra("BusinessCardDivision", "BK");
            }

            getContext().startActivity(intent);

        } catch (ClassNotFoundException e) {
        }
        dismiss();
    }

    /**
     * Close always dismisses. The key is saved only when the checkbox is ticked, and apply()
     * writes it asynchronously.
     */
    private void saveEventPreference() {
        if (binding.checkBox.isChecked()) {
            // Saves the last event displayed in shared preferences
            prefsEditor = prefs.edit();
            prefsEditor.putString("eventPref", eventKey);
            prefsEditor.apply();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = (CheckBoxFormBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_event, null, false);
        setContentView(binding.getRoot());
        // Touches outside the dialog do not dismiss it, leaving the close and request buttons as
        // the ways out on screen.
        this.setCanceledOnTouchOutside(false);

        int devicewidth, deviceHeight;
        ShiftApiClient shiftApiClient = new ShiftApiClient();

        // Screen size is measured from the activity passed to the constructor, not from the
        // dialog's own context.
        devicewidth = shiftApiClient.getScreenWidth(activity);
        deviceHeight = shiftApiClient.getScreenHeight(activity);

        // The content takes 90% of the screen width, truncated to an int: 1080 pixels gives 972,
        // and the image gets the same width.
        binding.contentLayout.getLayoutParams().width = (int) (devicewidth * .9f);
        binding.eventImage.getLayoutParams().width = binding.contentLayout.getLayoutParams().width;
    }
}
