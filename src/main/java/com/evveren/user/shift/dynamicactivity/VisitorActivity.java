/*
 * Shows one guestbook entry whose details arrive as intent extras and lets the user join it only
 * while the current time lies strictly between its start and end. onCreate fills the fields, reads
 * three preference flags, computes today's timestamp and sets the join button's state. A tap on
 * join either opens the card-creation prompt (Finish_Dialog) or registers the visit on the server
 * (GET). visitSeq, visitCode and today are set in onCreate and read by both paths, so those paths
 * only work after onCreate has run.
 */
package com.evveren.user.shift.dynamicactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import app.base.ShiftApiClient;
import app.base.CardInfoRepository;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.VisitorBinding;

import app.dialog.Button1Dialog;

import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.api.ApiService;
import app.api.ResponseModels;

import app.preview.CreateCardDialog;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisitorActivity extends AppCompatActivity {

    private VisitorBinding binding;

    /**
     * Created in onResponse for the server's reply and dismissed by d_listener when its button is
     * tapped.
     */
    private Button1Dialog noticeDialog;

    /**
     * Rebuilt on every response so that it captures that response's message string.
     */
    private View.OnClickListener d_listener;
    private String visitTitle, visitContent,
            visitStartDate, visitEndDate, visitNote;
    /**
     * Set from the intent and from ShiftApiClient in onCreate, then sent unchanged to
     * registerVisitor and to CreateCardDialog.
     */
    private String visitSeq, visitCode, today;

    /**
     * hh is the 1–12 hour and a the AM/PM marker; the fixed English locale means the start, end
     * and today strings must use English AM/PM markers to parse.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));

    /**
     * small_card and big_card hold the personal and company card flags read from PrefHelper in
     * onCreate.
     */
    private boolean small_card = false;
    private boolean big_card = false;

    /**
     * Third preference flag; join goes straight to registration if this or either card flag is
     * true.
     */
    private boolean guide_second;

    /**
     * Finishes every activity in this task's affinity and then ends the process, so back leaves
     * the app instead of returning to a previous screen.
     */
    @Override
    public void onBackPressed() {
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    /**
     * Builds a fresh Retrofit client on each call and posts the visit with seq, code, the Firebase
     * user id and today. The reply's message picks the dialog text.
     */
    private void GET(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build());

        ApiService client = builder.build().create(ApiService.class);

        Call<ResponseModels.MessageResponse> call1 = client.registerVisitor(visitSeq, visitCode, FirebaseAuth.getInstance().getUid(), today);
        call1.enqueue(new Callback<ResponseModels.MessageResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.MessageResponse> apiCall, Response<ResponseModels.MessageResponse> apiResponse) {

                // An unsuccessful HTTP status or an empty body shows nothing to the user.
                if(apiResponse.isSuccessful()) {
                    ResponseModels.MessageResponse login = apiResponse.body();
                    if (login != null) {

                        String message = login.getMessage();

                        // Both "success" and "already" open MainActivity after the dialog closes.
                        // For "failed" the dialog only closes.
                        d_listener = view -> {

                            noticeDialog.dismiss();
                            if (message.equals("success")) {
                                Intent go_main = new Intent(VisitorActivity.this, MainActivity.class);
                                startActivity(go_main);
                            } else if (message.equals("already")) {
                                Intent go_main = new Intent(VisitorActivity.this, MainActivity.class);
                                startActivity(go_main);
                            }
                        };

                        // 방명록 작성 성공!
                        if (message.equals("success")) {
                            noticeDialog = new Button1Dialog(VisitorActivity.this, VisitorActivity.this.getString(R.string.Dialog_Notice),
                                    getString(R.string.visitor_success), d_listener);
                        }
                        // 이미 작성한 경우!
                        else if (message.equals("already")) {
                            noticeDialog = new Button1Dialog(VisitorActivity.this, VisitorActivity.this.getString(R.string.Dialog_Notice),
                                    getString(R.string.visitor_already), d_listener);
                        }
                        // 작성 실패!
                        else if (message.equals("failed")) {
                            noticeDialog = new Button1Dialog(VisitorActivity.this, VisitorActivity.this.getString(R.string.Dialog_Notice),
                                    getString(R.string.visitor_failed), d_listener);
                        }
                        // Shown through the fragment manager under the tag "BSDialogBtn1".
                        noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.MessageResponse> apiCall, Throwable t) {
                // Only an unknown-host failure, meaning no network, produces a toast. Any other
                // failure is silent.
                if (t instanceof UnknownHostException) {
                    new SharedToast(VisitorActivity.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Asks a user with no card to create one first. The personal and company images each open
     * CreateCardDialog with their type string and the same seq, code and today. "Later" just
     * closes the prompt without registering.
     */
    private void Finish_Dialog() {
        Dialog dialog = new Dialog(this);

        dialog.setTitle(getString(R.string.Dialog_Notice));
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.production_guide_dialog);
        dialog.setCanceledOnTouchOutside(true);

        TextView once = (TextView) dialog.findViewById(R.id.onceTv);
        TextView p_text = (TextView) dialog.findViewById(R.id.titleTv);
        TextView bt_text = (TextView) dialog.findViewById(R.id.laterTv);

        ImageView personalImage = (ImageView) dialog.findViewById(R.id.personalIv);
        ImageView companyImage = (ImageView) dialog.findViewById(R.id.companyIv);

        personalImage.setOnClickListener(v -> {
            dialog.dismiss();

            new CreateCardDialog(this, "personal", visitSeq, visitCode, today).show();
        });

        companyImage.setOnClickListener(v -> {
            dialog.dismiss();

            new CreateCardDialog(this, "company", visitSeq, visitCode, today).show();
        });

        p_text.setText(getString(R.string.visitor_card));

        // The "once" option of the shared guide layout does not apply here.
        once.setVisibility(View.GONE);

        bt_text.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor);
        // Exposes this activity to the layout's data-binding expressions.
        binding.setActivity(this);

        final VisitorActivity activity = this;

        // Must run before the PrefHelper.getBoolean reads below.
        PrefHelper.init(this);

        // 명함 유무 판단.
        small_card = PrefHelper.getBoolean(PrefHelper.personalExistsKey, false);
        big_card = PrefHelper.getBoolean(PrefHelper.companyExistsKey, false);


        // 가이드 판단.
        guide_second = PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false);

        LanguageUpdater r_language = new LanguageUpdater();
        // Applied before the getString calls below, so the labels use the chosen language.
        r_language.applyLanguage(VisitorActivity.this);

        CardInfoRepository progressRepository = new CardInfoRepository(VisitorActivity.this);
        progressRepository.setProgressListener(() -> {

        });

        // Syncs card info through the repository; its progress listener does nothing here.
        progressRepository.syncCardInfo(VisitorActivity.this);

        Intent intent = getIntent();

        // The extras are shown as given. The "ps" extra must be present, because its value is
        // trimmed below.
        visitSeq = intent.getStringExtra("seq");
        visitCode = intent.getStringExtra("code");
        visitTitle = intent.getStringExtra("title");
        visitContent = intent.getStringExtra("content");
        visitStartDate = intent.getStringExtra("stDT");
        visitEndDate = intent.getStringExtra("eDT");
        visitNote = intent.getStringExtra("ps");

        binding.titleTv.setText(visitTitle);
        binding.contentTv.setText(visitContent);
        binding.startDateTv.setText(visitStartDate);
        binding.endDateTv.setText(visitEndDate);
        binding.noteTv.setText(visitNote);

        binding.titleLabelTv.setText(getString(R.string.title));
        binding.contentLabelTv.setText(getString(R.string.visitor_content));
        binding.startDateLabelTv.setText(getString(R.string.visitor_sDT));
        binding.endDateLabelTv.setText(getString(R.string.visitor_eDT));

        // A whitespace-only note hides the note block but keeps its space, because INVISIBLE still
        // takes up layout.
        if(visitNote.trim().equals("")) binding.noteLayout.setVisibility(View.INVISIBLE);

        // An empty title also hides the content label and text.
        if(binding.titleTv.getText().toString().equals("")) {
            binding.contentLabelTv.setVisibility(View.GONE);
            binding.contentTv.setVisibility(View.GONE);
        }

        if(binding.contentTv.getText().toString().equals("")) {
            binding.contentLabelTv.setVisibility(View.GONE);
            binding.contentTv.setVisibility(View.GONE);
        }

        // 현재 날짜.
        ShiftApiClient apiClient = new ShiftApiClient();
        // The result must follow dateFormat's pattern, or the parse below throws.
        today = apiClient.formatDateTime();

        Date should_start = null, should_finish = null, today_date = null;

        try {
            should_start = dateFormat.parse(visitStartDate);
            should_finish = dateFormat.parse(visitEndDate);
            today_date = dateFormat.parse(today);

            Logger.log("start_day :: " + should_start.toString());
            Logger.log("end_day :: " + should_finish.toString());
            Logger.log("today_day :: " + today_date.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Join is enabled only when today is strictly after start and strictly before end. For
        // example, start 09:00 AM, end 06:00 PM and today 09:00 AM gives 0 from both comparisons,
        // so the "after" branch runs.
        if(today_date.compareTo(should_start) == 1 && should_finish.compareTo(today_date) == 1) {
            binding.joinBtn.setEnabled(true);
            binding.joinBtn.setText(getString(R.string.visitor_join));
        } else if(should_start.compareTo(today_date) == 1) {
            binding.joinBtn.setEnabled(false);
            binding.joinBtn.setText(getString(R.string.visitor_before));
            binding.joinBtn.setBackgroundResource(R.drawable.rounding_gray);
        } else {
            binding.joinBtn.setEnabled(false);
            binding.joinBtn.setText(getString(R.string.visitor_after));
            binding.joinBtn.setBackgroundResource(R.drawable.rounding_gray);
        }

        binding.joinBtn.setOnClickListener(view -> {
            // Only when no personal card, no company card and no additional flag exist does the
            // card prompt open. Any one of them being true registers the visit directly.
            if (!small_card && !big_card && !guide_second) {
                Finish_Dialog();
            } else {
                GET();
            }
        });

        // The on-screen back button behaves exactly like system back and exits the app.
        binding.backBtn.setOnClickListener(view -> {
            activity.onBackPressed();
        });
    }

}
