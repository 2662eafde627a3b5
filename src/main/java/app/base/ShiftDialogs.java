/*
 * Groups the app's custom dialogs as non-static inner classes, so each is created through a
 * ShiftDialogs instance, as in new ShiftDialogs().new VideoPromoDialog(...), and can reach the
 * outer private helpers. CardTypeDialog turns a radio choice into either a CreateCardDialog or a
 * payment request, and NoticeImageDialog shows a remote image and can store its notice key in
 * SharedPreferences. VideoPromoDialog and FullscreenVideoDialog hand a playback position back and
 * forth, each building its own ExoPlayer in onCreate and releasing it on close. ManualDialog,
 * SubmitDialog and BasicDialog fill layouts with text and forward button clicks.
 */
package app.base;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.preview.CreateCardDialog;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.bumptech.glide.Glide;


import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShiftDialogs {

    /**
     * Reached only from CardTypeDialog's extra-payment choice through the inner class's outer
     * instance; activity is the one finished on success, and context hosts the fallback dialog. A
     * new Retrofit client is built on every call.
     */
    private void requestAdditionalPayment(Activity activity , Context context) {

        // 추가 상품 조회: 성공하면 화면을 닫고, 아니면 추가결제 다이얼로그를 띄운다.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        CompanyCardApi cardApiService = retrofit.create(CompanyCardApi.class);
        // The user id comes from a freshly constructed AppSession, so it is the uid signed in at
        // the moment of the call.
        Call<SuccessOnlyResponse> cardApiCall = cardApiService.recordPayment( new AppSession().userId, "E_product", "select",
                "", "", "", "", "", "", "", "");

        // enqueue sends the call on a background thread, and on Android Retrofit delivers the
        // callback on the main thread, which is why finish() and show() can run directly inside
        // it.
        cardApiCall.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse cardApiResponse = response.body();
                // body() is null for a non-2xx HTTP response, so an HTTP error takes the same else
                // branch as a reply whose isSuccess() is false, and both open CreateCardDialog in
                // additional mode.
                if( cardApiResponse != null && cardApiResponse.isSuccess() ){
                    if( cardApiResponse.isSuccess() ){
                        activity.finish();
                        // The state is set after finish() is requested; finish only schedules the
                        // activity's teardown, so this line still runs.
                        ModelStateHolder.getInstance().setState("Tab1_Additional_Payment");
                    }
                }else{
                    new CreateCardDialog(context, "additional", "", "", "").show();
                }
            }

            // A network or parsing failure lands here and shows nothing, and the card type dialog
            // has already been dismissed by then.
            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Lets the user pick personal, business or extra payment; the three check listeners keep at
     * most one radio checked, the right button acts on that choice, and the left button runs the
     * caller's listener.
     */
    public class CardTypeDialog extends Dialog {
        private Context context;
        private Activity activity;
        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private TextView titleView;
        private TextView contentView;
        private Button leftButton;
        private Button rightButton;
        private View.OnClickListener leftListener;
        private RadioButton personalRadio;
        private RadioButton businessRadio;
        private RadioButton extraRadio;

        public CardTypeDialog(Context context, Activity activity , String title, String content, String leftText, String rightText, View.OnClickListener leftListener) {
            super(context);
            this.context = context;
            this.activity = activity;
            this.title = title;
            this.content = content;
            this.leftText = leftText;
            this.rightText = rightText;
            this.leftListener = leftListener;
        }

        /**
         * Checks the radios in the order personal, business, extra; because at most one is
         * checked, only one branch runs. Each chosen branch dismisses this dialog before opening
         * the next step, while no choice shows the Career55 string as a toast and keeps the dialog
         * open.
         */
        private void onConfirmClicked(View v) {
            if(personalRadio.isChecked()) {
                dismiss();

                new CreateCardDialog(context, "personal", "", "", "").show();
            }
            else if(businessRadio.isChecked()) {
                dismiss();

                new CreateCardDialog(context, "company", "", "", "").show();

            }else if(extraRadio.isChecked()) {
                dismiss();

                requestAdditionalPayment(activity , context);

            }else {
                Toast.makeText(context, context.getString(R.string.Career55), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Unchecking the other two fires their listeners with isChecked false, which do nothing,
         * so the three handlers never call each other in a loop.
         */
        private void onPersonalChecked(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                businessRadio.setChecked(false);
                extraRadio.setChecked(false);
            }
        }

        private void onBusinessChecked(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                personalRadio.setChecked(false);
                extraRadio.setChecked(false);
            }
        }

        private void onExtraChecked(CompoundButton buttonView, boolean isChecked) {
            if(isChecked) {
                personalRadio.setChecked(false);
                businessRadio.setChecked(false);
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView; Android throws if a window
            // feature is requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.businesscardradioslectdialog);

            titleView = (TextView) findViewById(R.id.titleTv);
            contentView = (TextView) findViewById(R.id.contentTv);
            leftButton = (Button) findViewById(R.id.leftBtn);
            rightButton = (Button) findViewById(R.id.rightBtn);
            personalRadio = (RadioButton) findViewById(R.id.personalRb);
            businessRadio = (RadioButton) findViewById(R.id.businessRb);
            extraRadio = (RadioButton) findViewById(R.id.extraRb); // 추가결제 선택
            titleView.setText(title);
            contentView.setText(content);
            leftButton.setText(leftText);
            rightButton.setText(rightText);

            // The left button is wired straight to the caller's listener, so any dismissing on
            // that side is up to the caller.
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener((v) -> onConfirmClicked(v));
            personalRadio.setOnCheckedChangeListener( (buttonView, isChecked) -> onPersonalChecked(buttonView, isChecked));
            businessRadio.setOnCheckedChangeListener( (buttonView, isChecked) -> onBusinessChecked(buttonView, isChecked));
            extraRadio.setOnCheckedChangeListener( (buttonView, isChecked) -> onExtraChecked(buttonView, isChecked)); // 추가결제 선택

        }
    }

    /**
     * Shows a remote notice image at 90% of screen width; tapping the root opens linkUrl, and the
     * accept button closes the dialog, first storing noticeKey when the checkbox is ticked.
     */
    public class NoticeImageDialog extends Dialog {
        private Context context;
        private Activity activity;
        private String imageUrl;
        private String linkUrl;
        private String noticeKey;
        private ConstraintLayout root;
        private ImageView imageView;
        private Button acceptButton;
        private CheckBox dontShowCheckBox;
        private LinearLayout contentLayout;
        private ProgressBar progressBar;

        public NoticeImageDialog(Context context, Activity activity,String imageUrl, String linkUrl, String noticeKey) {
            super(context);
            this.context = context;
            this.activity = activity;
            this.imageUrl = imageUrl;
            this.linkUrl = linkUrl;
            this.noticeKey = noticeKey;
        }

        /**
         * Glide loads imageUrl asynchronously, so the 600 ms fade-in and the hiding of the
         * progress bar start as soon as the request is queued, not when the image arrives.
         */
        private void loadImage() {

            Glide.with(context).load(imageUrl).into(imageView);
            Animation animation = new AlphaAnimation(0f,1f);
            animation.setDuration(600);
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.setAnimation(animation);
            progressBar.setVisibility(View.GONE);

        }

        /**
         * All notices share one preference key, so a ticked checkbox overwrites whatever key was
         * stored before: accepting notice A and then notice B leaves only B's key. When unticked,
         * nothing is written and the dialog simply closes.
         */
        private void onAcceptClicked(View v) {
            if(dontShowCheckBox.isChecked()) {
                SharedPreferences preferences = context.getSharedPreferences("NoticeImageButtonDialog",Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("NoticeImageButtonDialog", noticeKey);
                editor.apply();
            }

            dismiss();
        }

        /**
         * Any failure here, such as a null linkUrl or an ActivityNotFoundException when no app
         * handles the VIEW intent, is caught and printed, and the dialog stays open.
         */
        private void onImageClicked(View v) {
            try{
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(linkUrl));
                context.startActivity(intent);

            }catch(Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Expands the dialog window to the full screen, so the layout rather than the window
            // decides the visible size.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.notice_button_image_dialog);

            root = (ConstraintLayout) findViewById(R.id.tv_layout);
            imageView = (ImageView) findViewById(R.id.promotion_iv);
            Button closeButton = (Button) findViewById(R.id.btn);
            acceptButton = (Button) findViewById(R.id.accept_btn);
            dontShowCheckBox = (CheckBox) findViewById(R.id.checkBox);
            contentLayout = (LinearLayout) findViewById(R.id.layout);
            progressBar = (ProgressBar) findViewById(R.id.progressBar);

            ShiftApiClient shiftApiClient = new ShiftApiClient();
            int width = shiftApiClient.getScreenWidth(activity);
            int height = shiftApiClient.getScreenHeight(activity);
            // Sets the content width, and then the image width, to 90% of the screen width in
            // pixels, so 1080 becomes 972; the int cast drops any fraction.
            contentLayout.getLayoutParams().width = (int)(width * 0.90f);
            imageView.getLayoutParams().width = contentLayout.getLayoutParams().width;

            // A Handler built without a Looper uses the current thread's, here the main thread, so
            // loadImage runs on the UI thread 300 ms after onCreate.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadImage();
                }
            },300);

            acceptButton.setOnClickListener((v) -> onAcceptClicked(v));
            // Taps on the root that no child consumes open the link; the accept button handles its
            // own taps.
            root.setOnClickListener((v) -> onImageClicked(v));

        }
    }

    /**
     * Plays videoUrl from position in a screen-sized PlayerView; pressing back returns to
     * VideoPromoDialog at the current position instead of simply closing.
     */
    public class FullscreenVideoDialog extends Dialog {

        private Context context;
        private Activity activity;
        private PlayerView playerView;
        private SimpleExoPlayer player;
        private long position;
        private String videoUrl = "";
        private String noticeKey = "";

        public FullscreenVideoDialog(Context context, Activity activity, long position, String videoUrl, String noticeKey) {
            super(context , android.R.style.Theme_Light);
            this.context = context;
            this.activity = activity;
            this.position = position;
            this.videoUrl = videoUrl;
            this.noticeKey = noticeKey;
        }

        /**
         * Detaches the view before releasing, so the PlayerView no longer points at the released
         * player, and then closes this dialog.
         */
        private void releasePlayer() {
            playerView.setPlayer(null);
            player.release();
            dismiss();
        }

        /**
         * Doesn't call super, so back never closes this dialog directly. At 12,500 ms, for
         * example, a new VideoPromoDialog seeks to 12,500, and 300 ms later releasePlayer frees
         * this player and dismisses this dialog.
         */
        @Override
        public void onBackPressed() {

            long position = player.getCurrentPosition();
            new ShiftDialogs().new VideoPromoDialog(context, activity, position, videoUrl, noticeKey).show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releasePlayer();
                }
            },300);

        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(R.layout.co_service_video_dialog_fullscreen);
            setCanceledOnTouchOutside(false);

            playerView = (PlayerView) findViewById(R.id.playerView);

            ShiftApiClient shiftApiClient = new ShiftApiClient();
            int width = shiftApiClient.getScreenWidth(activity);
            int height = shiftApiClient.getScreenHeight(activity);
            // The player view takes the full screen width and height in pixels, as reported by
            // ShiftApiClient.
            playerView.getLayoutParams().width = width;
            playerView.getLayoutParams().height = height;

            player = new SimpleExoPlayer.Builder(context).build();
            playerView.setPlayer(player);

            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

            Uri uri = Uri.parse(videoUrl);
            MediaSource mediaSource = buildMediaSource(context, uri);

            // seekTo before prepare records a pending position, and prepare with resetPosition
            // false keeps it, so playback starts at position; passing true would start from the
            // default position instead.
            player.seekTo(position);
            player.setPlayWhenReady(true);
            player.prepare(mediaSource, false, false);

        }
    }

    /**
     * Shows videoUrl at 90% of screen width starting from position, with a full-screen button and
     * a submit button that can remember the video for noticeKey; the Player.EventListener
     * callbacks sit at the bottom.
     */
    public class VideoPromoDialog extends Dialog implements Player.EventListener {

        private Context context;
        private Activity activity;
        private PlayerView playerView;
        private TextView submitButton;
        private ConstraintLayout videoLayout;
        private ImageView fullImage;
        private CheckBox checkBox;
        private long position;
        private String videoUrl = "";
        private String noticeKey = "";
        private SimpleExoPlayer player;

        public VideoPromoDialog(Context context, Activity activity, long position, String videoUrl, String noticeKey) {
            super(context);
            this.context = context;
            this.activity = activity;
            this.position = position;
            this.videoUrl = videoUrl;
            this.noticeKey = noticeKey;
        }

        /**
         * Saves the current position, opens FullscreenVideoDialog at that position, then frees
         * this dialog's player and closes it, so the full-screen dialog's player is the one left
         * playing.
         */
        private void onFullImageClicked(View v) {
            long position = player.getCurrentPosition();
            this.position = position;
            new FullscreenVideoDialog(context, activity, position , videoUrl, noticeKey).show();

            playerView.setPlayer(null);
            player.release();
            dismiss();
        }

        /**
         * Each notice gets its own key, so for noticeKey 7 the entry is Co_Service_Video7, holding
         * the formatDate() text, an ampersand and videoUrl. An unticked checkbox writes nothing,
         * and the player is released and the dialog closed either way.
         */
        private void onSubmitClicked(View v) {
            if(checkBox.isChecked()) {
                ShiftApiClient shiftApiClient = new ShiftApiClient();
                SharedPreferences preferences = context.getSharedPreferences("Co_Service_Video",Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Co_Service_Video" + noticeKey, shiftApiClient.formatDate() + "&" + videoUrl);
                editor.apply();
            }

            playerView.setPlayer(null);
            player.release();
            dismiss();

        }

        /**
         * Does nothing until the player has read a video format, since getVideoFormat() is null
         * before that. A portrait video (height greater than width) gets full width and 80% of
         * screen height, so 2000 px becomes 1600, while a landscape one keeps its current width
         * and wraps its height.
         */
        private void adjustVideoSize( int height) {

            if(player.getVideoFormat() != null) {
                if(player.getVideoFormat().height > player.getVideoFormat().width) {
                    // New ConstraintLayout.LayoutParams replace the view's existing ones and carry
                    // no constraints from the layout file.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(height * 0.8f));
                    playerView.setLayoutParams(layoutParams);

                }else {
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(playerView.getLayoutParams().width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    playerView.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * Dialog.cancel also ends in dismiss, so the player is detached and released whichever way
         * the dialog is closed.
         */
        @Override
        public void dismiss() {
            super.dismiss();

            playerView.setPlayer(null);
            player.release();
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();

            playerView.setPlayer(null);
            player.release();
            dismiss();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(R.layout.co_service_video_dialog);
            setCanceledOnTouchOutside(false);

            playerView = (PlayerView) findViewById(R.id.playerView);
            submitButton = (TextView) findViewById(R.id.submit_tv);
            videoLayout = (ConstraintLayout) findViewById(R.id.video_layout);
            fullImage = (ImageView) findViewById(R.id.full_iv);
            checkBox = (CheckBox) findViewById(R.id.checkBox);

            ShiftApiClient shiftApiClient = new ShiftApiClient();
            int width = shiftApiClient.getScreenWidth(activity);
            int height = shiftApiClient.getScreenHeight(activity);
            // The video area and then the player view are sized to 90% of screen width in pixels,
            // so 1080 becomes 972.
            videoLayout.getLayoutParams().width = (int)(width * 0.9f);
            playerView.getLayoutParams().width = videoLayout.getLayoutParams().width;

            player = new SimpleExoPlayer.Builder(context).build();
            playerView.setPlayer(player);

            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // RESIZE_MODE_FIT scales the video to fit inside the view while keeping its aspect
            // ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

            Uri uri = Uri.parse(videoUrl);
            MediaSource mediaSource = buildMediaSource(context, uri);

            // As in FullscreenVideoDialog, seeking before prepare with resetPosition false makes
            // playback resume at the position handed over, such as the one captured on back from
            // full screen.
            player.seekTo(position);
            player.setPlayWhenReady(true);
            player.prepare(mediaSource, false, false);

            Animation animation = new AlphaAnimation(0f,1f);
            animation.setDuration(1000);
            playerView.setVisibility(View.VISIBLE);
            playerView.setAnimation(animation);

            fullImage.setOnClickListener((v) -> onFullImageClicked(v));
            submitButton.setOnClickListener((v) -> onSubmitClicked(v));

        }

        /**
         * Runs on every focus change, gained or lost, and each time schedules adjustVideoSize 1100
         * ms later so the player has time to read the video format; the screen height is read now
         * and captured for that call.
         */
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            ShiftApiClient shiftApiClient = new ShiftApiClient();
            int width = shiftApiClient.getScreenWidth(activity);
            int height = shiftApiClient.getScreenHeight(activity);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adjustVideoSize(height);

                }
            },1100);

        }

        /**
         * This and each callback below only forward to Player.EventListener's default method, so
         * the overrides add no behaviour of their own.
         */
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            Player.EventListener.super.onPlayerError(error);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.EventListener.super.onIsPlayingChanged(isPlaying);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Player.EventListener.super.onPositionDiscontinuity(reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }
    }

    /**
     * Shows the app manual: the image opens a fixed web page, and the submit button turns the
     * tutorial flag off and closes the dialog.
     */
    public class ManualDialog extends Dialog {

        private Context context;
        private SharedPreferences preferences;
        private ImageView manualImage;
        private Button submitButton;

        public ManualDialog(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Writes false under tutorialManualPref in the preference file of the same name and
         * applies it asynchronously; the editor is created once in onCreate, so repeated clicks
         * reuse it.
         */
        private void onSubmitClicked(SharedPreferences.Editor editor, View v) {
            editor.putBoolean("tutorialManualPref", false);
            editor.apply();

            dismiss();
        }

        /**
         * Unlike NoticeImageDialog.onImageClicked, this has no try block, so an
         * ActivityNotFoundException from startActivity propagates to the caller.
         */
        private void onManualImageClicked(View v) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.app.example/function.php"));
            context.startActivity(intent);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.shift_manual_dialog);

            submitButton = (Button) findViewById(R.id.submit_btn);
            manualImage = (ImageView) findViewById(R.id.shift_manual_iv);

            CheckBox checkBox = (CheckBox) findViewById(R.id.checkbox);

            preferences = context.getSharedPreferences("shift_manual_checkbox",Activity.MODE_PRIVATE);
            preferences.edit();

            SharedPreferences.Editor editor = context.getSharedPreferences("tutorialManualPref",Activity.MODE_PRIVATE).edit();


            submitButton.setOnClickListener( (v) -> onSubmitClicked(editor, v));
            manualImage.setOnClickListener(  (v) -> onManualImageClicked(v));

        }
    }

    /**
     * Shows a title, a message and one button wired to the caller's listener; outside taps don't
     * cancel it and back is ignored, so it stays up until code calls dismiss, for instance from
     * that listener.
     */
    public class SubmitDialog extends Dialog {

        private String title;
        private String content;
        private String buttonText;
        private View.OnClickListener listener;
        private TextView titleView;
        private TextView contentView;
        private Button button;

        public SubmitDialog(Context context, String title, String content, String buttonText, View.OnClickListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.buttonText = buttonText;
            this.listener = listener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCanceledOnTouchOutside(false);
            setContentView(R.layout.submit_dialog);

            titleView = (TextView) findViewById(R.id.title_tv);
            contentView = (TextView) findViewById(R.id.content_tv);
            button = (Button) findViewById(R.id.btn);

            titleView.setText(title);
            contentView.setText(content);

            button.setOnClickListener(listener);
            button.setText(buttonText);
        }

        /**
         * Not calling super swallows the back key, so back never cancels this dialog.
         */
        @Override
        public void onBackPressed() {

        }
    }

    /**
     * Two-button dialog whose buttons run the caller's listeners as given; neither button closes
     * it on its own, while an outside tap does cancel it.
     */
    public class BasicDialog extends Dialog {

        private String title;
        private String content;
        private String leftText;
        private String rightText;
        private TextView titleView;
        private TextView contentView;
        private Button leftButton;
        private Button rightButton;
        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;

        public BasicDialog(Context context, String title, String content, String leftText, String rightText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
            super(context);
            this.title = title;
            this.content = content;
            this.leftText = leftText;
            this.rightText = rightText;
            this.leftListener = leftListener;
            this.rightListener = rightListener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.basic_dialog);

            titleView = (TextView) findViewById(R.id.title_tv);
            contentView = (TextView) findViewById(R.id.content_tv);
            leftButton = (Button) findViewById(R.id.left_btn);
            rightButton = (Button) findViewById(R.id.right_btn);

            titleView.setText(title);
            contentView.setText(content);
            leftButton.setText(leftText);
            rightButton.setText(rightText);

            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);
        }
    }

    /**
     * Builds a progressive source, which plays a single media file from the URI rather than an
     * adaptive stream, and both video dialogs call it through their outer instance.
     * DefaultDataSourceFactory uses the string SHIFT as its HTTP user agent.
     */
    private MediaSource buildMediaSource(Context context, Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "SHIFT");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

}
