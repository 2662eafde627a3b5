/*
 * Runs one recognition request inside an Activity: it reads a request command from the launching
 * Intent, sets up the recognizer for the kind of item the command names, gets an image from the
 * camera or the gallery, lets the user adjust the detected corners, and hands the recognition
 * result back. Control flows from onCreate (applyRequest, pendingLoad) to onResume
 * (processPendingAction launches a picker), then onActivityResult, loadImage and ImageLoadTask,
 * then startPendingRecognition, then recognizerListener.onCorners, and finally the action button's
 * startRecognition, whose outcome arrives in recognizerListener.onResult or onError. The flags
 * imageReady, processing, cancelled, recentMode and recaptureRequested are shared by the UI
 * callbacks, the recognizer listener and the background load task. onSaveInstanceState and
 * onRestoreInstanceState carry the request, language, view mode and result paths across
 * recreation.
 */
package com.elsara.namescan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilin.NCRLib.SmdtCnrKit;

import com.elsara.namescan.GlobalUtil.ClickHandler;
import com.evveren.user.shift.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ActivityNCardRequest extends Activity {
    /**
     * Parallel to languageNamesEn: both have five entries, and languageIndex selects the same
     * language in either array, so the two must stay the same length and order.
     */
    private final String[] languageNamesKo = {"영문명함", "유럽공통", "한국어", "중국어", "일본어"};
    private final String[] languageNamesEn = {"English", "Latin", "Korea", "Chinese", "Japan"};
    private AppConfig2 storage = null;
    private SettingsStore settings = null;
    private String recentImage = null;
    private SmdtCnrKit recognizer = null;
    /**
     * Scale reported by the recognizer in onCorners along with borderData; both are saved and
     * restored with the instance state.
     */
    private float borderRatio = 1;
    /**
     * Eight ints filled by onCorners and passed to cornerView.setCornerInfo; the zeros only hold
     * the place until the first border detection.
     */
    private int[] borderData = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Image paths from recognizerListener.onResult, kept when no NameCardHolder listener is set
     * and used to rebuild the result view after recreation.
     */
    private String resultImagePath1 = null;
    private String resultImagePath2 = null;
    TextView headerText;
    ExTextView subHeaderText;
    /**
     * Combined result text: the request command with <GROUP> replaced, followed by the collected
     * fields. It is set in onRecognize and onResult, and restored when the view mode is 200.
     */
    private String resultData = null;
    private ProgressDialog pd;
    private TextView statusText;
    private TextView languageText;
    /**
     * Set by the back key, the cancel button and onDestroy. onError then reports a cancel and
     * finishes, and onResult returns without delivering anything.
     */
    private boolean cancelled = false;
    /**
     * Set only on a fresh onCreate and cleared by the first processPendingAction, so the camera or
     * gallery opens automatically once and is not reopened on later resumes.
     */
    private boolean pendingLoad = false;
    private RelativeLayout loadingLayout;
    private RelativeLayout progressLayout;
    private ProgressBar progressBar;
    private ProgressBar imageProgressBar;
    private RelativeLayout mainLayout;
    /**
     * 100 shows the image and corner editor (mainLayout), 200 shows resultView; setViewMode treats
     * any value other than 200 as 100.
     */
    private int viewMode = 100;
    private ViewNCardResult resultView;
    private ViewNCardCorner cornerView;
    private Activity activity;

    /**
     * Set by applyRequest from <KIND>: 101 NDC_NCARD, 102 NDC_DOCUMENT, 103 NDC_PHOTO, 104
     * NDC_FACE. It stays 0 for any other kind.
     */
    private int cardType;
    private boolean cropEnabled;
    /**
     * Index into the language name arrays and the <LANG> value sent with each request. onCreate
     * sets it to -1 so that applyRequest fills it from settings.
     */
    private int languageIndex;
    /**
     * -1 means the async check could not start, 0 means a check is running, and 1 means the
     * callback reported status 0. onError uses these states to pick its message.
     */
    private int networkStatus;
    private ViewBtnCircle actionButton;

    private String requestCommand;
    private boolean startCamera;
    /**
     * True once an image has been handed to the recognizer. It gates showActionButton and
     * startPendingRecognition, and is written from the ImageLoadTask worker thread.
     */
    private boolean imageReady;
    /**
     * True when the request's <FACE> is BACK; onCorners then shows a toast about choosing the
     * recognition language.
     */
    private boolean backSide;

    /**
     * True only when the result view was rebuilt by onRestoreInstanceState, so onRecognize must
     * reload recentImage from disk instead of reusing the image already in cornerView.
     */
    private boolean resultRestored;
    /**
     * Set by onRecognize. While true, the action button starts recognition only after the corners
     * have been edited. Picking a different language or loading a new image clears it.
     */
    private boolean recaptureRequested;
    /**
     * Set by an <INIT> of RECENT or by onRecognize. It makes processPendingAction reuse the
     * existing norm.jpg instead of opening a picker, and camera or gallery results clear it.
     */
    private boolean recentMode;
    /**
     * Shared between the UI thread and ProgressTicker; the ticker only adds to it while it is
     * below 100.
     */
    private int progress = 0;
    ProgressTicker progressTicker = new ProgressTicker();

    /**
     * Posts setResult and finish to this thread's Handler with a 1 ms delay, so they run after the
     * current dialog callback has returned. From API 21 (LOLLIPOP) it uses finishAfterTransition
     * so exit transitions can play.
     */
    private void finishWithDelay(final Intent data, final int resultCode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityNCardRequest.this.setResult(resultCode, data);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    ActivityNCardRequest.this.finish();
                }
            }
        }, 1);
    }

    /**
     * Starts an async reachability check with the arguments 200 and 3. The callback is attached
     * after the check starts and only ever raises the status from 0 to 1; a non-zero status leaves
     * it at 0.
     */
    private void checkNetwork() {
        networkStatus = -1;
        NetworkUtil networkUtil = new NetworkUtil();
        if (networkUtil.checkNetworkAsync(this.getApplicationContext(), 200, 3)) {
            networkStatus = 0;
            networkUtil.setNetworkCallback(new NetworkUtil.NetworkCallback() {
                @Override
                public void onNetworkChecked(int status) {
                    if (status == 0) {
                        networkStatus = 1;
                    }
                }
            });
        }
    }

    /**
     * Returns false, so in onCorners the condition (recentMode || !canAutoRecognize()) is always
     * true and recognition waits for the action button instead of starting by itself.
     */
    private boolean canAutoRecognize() {
        return false;
    }

    /**
     * Clears and locks the corner view first, so a stale image is never editable while the new one
     * loads. With start set, loading runs on the thread-pool executor and finishes in
     * ImageLoadTask.onPostExecute. Without it, the image is set synchronously on the calling
     * thread; restore and onRecognize use this path.
     */
    private void loadImage(boolean start, String path, boolean be_save) {
        cornerView.setImage(null);
        cornerView.setEnable(false);
        if (start) {
            showLoadingView();
            ImageLoadTask imageLoadingTask = new ImageLoadTask();
            imageLoadingTask.command = "LOAD_IMAGE";
            imageLoadingTask.path = path;
            imageLoadingTask.saveAfterLoad = be_save;
            imageLoadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null, (Void) null);
        } else {
            // recentImage is recorded before the existence check, so a missing file still becomes
            // the path that is saved in the instance state.
            recentImage = path;
            if (FileUtil.fileExists(path)) {
                showActionButton();
                recognizer.setImage(path, 90);
                recognizer.setPrevBitmap();
                imageReady = true;
                if (be_save) {
                    saveToGallery(path);
                    logDebug("Save to gallery...");
                }
                // Border detection starts right after the image is set; its result comes back
                // through recognizerListener.onCorners.
                startPendingRecognition();
            }
        }
    }

    private void showLoadingView() {
        // The processing flag makes the back key and the cancel button act as busy until
        // hideLoading clears it.
        processing = true;
        imageProgressBar.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        processing = false;
        progressLayout.setVisibility(View.GONE);
    }

    private void logDebug(String text) {
        if (AppConfig.DEBUG) {
            Log.d("ActivityNCardRequest", text);
        }
    }

    private void saveToGallery(String path) {
        GalleryUtil.savePhotoToGallery(this, false, "iNote", path, ".jpg");
    }

    /**
     * Picks the camera from settings: the "image" key for cards and documents (101, 102) and the
     * "photo" key for everything else. A non-private setting uses the standard camera, and every
     * variant writes "caprure.jpg.tmp" under request code 1101, which onActivityResult reads back.
     */
    private void launchCamera() {
        boolean private_cam, stored_cam;
        if (cardType != 101 && cardType != 102) {
            logDebug("dev test 002 ");
            private_cam = settings.getBoolean("cap_private_photo");
        } else {
            logDebug("dev test 001 ");
            private_cam = settings.getBoolean("cap_private_image");
        }
        stored_cam = !private_cam;
        logDebug("dev test 003 use_standard_camera : " + stored_cam);

        String folder;

        if (stored_cam) {
            logDebug("dev test 004 ");
            folder = storage.getCapturePath("");
            ActivityLauncher.startStandardCamera(this, 1101, folder, "caprure.jpg.tmp");
        } else {
            logDebug("dev test 005 ");
            if (cardType == 101) {
                logDebug("dev test 006 ");
                folder = storage.getCaptureFilePath("");
                ActivityLauncher.launchCameraWithFlags(false, this, 1101, folder, "caprure.jpg.tmp",
                        true, true);

            } else if (cardType == 102) {
                logDebug("dev test 007 ");
                folder = storage.getCaptureFilePath("");
                ActivityLauncher.launchCameraCropped(this, 1101, folder,
                        "caprure.jpg.tmp", true, true);
            }
        }
    }

    /**
     * Asks how to handle a result whose person already exists; id is that existing entry. Button 0
     * cancels, 1 returns the result unchanged as a new entry, and 2 returns it with <NID> set to
     * id. Each option copies <PROC_STAMP> into a separate PROC_STAMP extra and finishes through
     * finishWithDelay.
     */
    private void showDuplicateDialog(final long id, final String resultText, final String imagePath) {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.setTexts("입력취소", "신규추가", "명함변경");
        dialog.setCancelable(false);
        dialog.setGravity2(1);
        dialog.show(400, "중목명함 처리", "동일한 인물의 명함이 존재합니다.", "처리 방법을 선택하세요");
        dialog.setCallback(new MessageDialog.DialogCallback() {
            @Override
            public void onResult(int button, String input) {
                if (button == 0) {
                    ToastUtil.showToast(activity, "명함 입력이 취소되었습니다.", -1, 80);
                    finishWithDelay(new Intent(), Activity.RESULT_CANCELED);
                } else if (button == 1) {
                    DbEditData editData = new DbEditData();
                    editData.setData(resultText);
                    String key = editData.getValue("<PROC_STAMP>");
                    Intent data = new Intent();
                    data.putExtra("<NCARD_RESULT>", editData.getData());
                    data.putExtra("<IMG_PATH1>", imagePath);
                    data.putExtra("PROC_STAMP", key);
                    ToastUtil.showToast(activity, "신규로 명함을 추가합니다.", -1, 80);
                    finishWithDelay(data, Activity.RESULT_OK);
                } else if (button == 2) {
                    DbEditData editData = new DbEditData();
                    editData.setData(resultText);
                    // The old <NID> is removed before id is written, so the returned data refers
                    // to the existing entry instead of whatever <NID> the result text carried.
                    editData.remove("<NID>");
                    editData.putLong("<NID>", id);
                    String key = editData.getValue("<PROC_STAMP>");
                    Intent data = new Intent();
                    data.putExtra("<NCARD_RESULT>", editData.getData());
                    data.putExtra("<IMG_PATH1>", imagePath);
                    data.putExtra("PROC_STAMP", key);
                    ToastUtil.showToast(activity, "기존 명함을 교체합니다.", -1, 80);
                    finishWithDelay(data, Activity.RESULT_OK);
                }
            }
        });
    }

    private void launchGallery() {
        ActivityLauncher.launchGallery(this, 1102);
    }

    /**
     * Called from onResume and does its work at most once per fresh onCreate because pendingLoad
     * is cleared first. Outside recent mode it opens the camera (the default, since <START_CAMERA>
     * defaults to true) or the gallery. In recent mode it reuses norm.jpg from the data folder and
     * starts border detection only if that file exists.
     */
    private void processPendingAction() {
        if (pendingLoad) {
            pendingLoad = false;
            if (!recentMode) {
                if (!startCamera) {
                    // 자동으로 갤러리 선택
                    launchGallery();
                } else {
                    // 자동으로 자동 카메라 호출
                    launchCamera();
                }
            } else {
                imageReady = true;
                if (FileUtil.fileExists(AppConfig2.getInstance(activity).getDataFilePath("norm.jpg"))) {
                    startPendingRecognition();
                }
            }
        }
    }

    /**
     * REQ_CMD_TEXT becomes requestCommand, which applyRequest, startRecognition and the result
     * listener all parse; it is only read here on a fresh start and otherwise comes from the saved
     * state.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        startCamera = intent.getBooleanExtra("<START_CAMERA>", true);
        requestCommand = intent.getStringExtra("REQ_CMD_TEXT");
    }

    /**
     * Returns src unchanged when the decoded image is already at least the target width. For
     * example, with a 1080-pixel-wide screen, a picture that decodes 1080 wide is returned as is,
     * while one that decodes 720 wide is rescaled to fit 1080x(height) and written as JPEG at
     * quality 75 to TMMFOLDER/tmp.png on external storage. That file is overwritten on every call.
     */
    private String resizeImageIfNeeded(String src, int width, int height) {
        String path = null;
        try {
            Bitmap bm = ImageScaler.decodeScaled(src, width, height, ImageScaler.ScaleMode.FIT);
            if (bm.getWidth() >= width) {
                bm.recycle();
                return src;
            }

            bm = ImageScaler.scaleBitmap(bm, width, height, ImageScaler.ScaleMode.FIT);
            String sdcardPath = Environment.getExternalStorageDirectory().toString();

            File folder = new File(sdcardPath + "/TMMFOLDER");

            if (!folder.exists()) {
                folder.mkdir();
            }
            File dst = new File(folder.getAbsolutePath(), "tmp.png");

            path = dst.getAbsolutePath();

            FileOutputStream out = null;

            try {
                out = new FileOutputStream(dst);
                bm.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            bm.recycle();
        } catch (Throwable e) {
        }
        // path stays null if decoding or scaling throws before a destination is chosen, so the
        // caller falls back to the original file.
        if (path == null) return src;

        return path;
    }


    /**
     * Toolbar cells: 0 cancels and finishes, 1 defers onDelayedAction by 1 ms, and 2 opens the
     * language dialog. onCreate hides cells 1 and 2, so normally only the back cell is reachable.
     */
    private ViewBarTool.OnToolListener barListener = new ViewBarTool.OnToolListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (position) {
                case 0:
                    cancelAndFinish();
                    break;
                case 1:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDelayedAction();
                        }
                    }, 1);
                    break;
                case 2:
                    showLanguageDialog();
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    private void onDelayedAction() {
    }

    /**
     * Tells the recognizer to stop and finishes with RESULT_CANCELED; it is used by the toolbar
     * back cell and the progress dialog's cancel button.
     */
    private void cancelAndFinish() {
        cornerView.setImage(null);
        recognizer.markCancelled();
        ActivityNCardRequest.this.setResult(Activity.RESULT_CANCELED, new Intent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Shows the Korean or English language list depending on whether the app language starts with
     * "ko", with languageIndex preselected. Picking a different entry clears recaptureRequested,
     * so the next action-button press sends a new request even if the corners were not edited.
     */
    private void showLanguageDialog() {
        if (isFinishing()) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String lang = AppConfig.currentLanguage();
        if (lang.startsWith("ko")) {
            builder.setTitle("언어선택");
            builder.setSingleChoiceItems(languageNamesKo, languageIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (languageIndex != which) {
                        recaptureRequested = false;
                    }
                    languageIndex = which;
                    updateLanguageLabel(true);
                    dialog.dismiss();
                }
            });
        } else {
            builder.setTitle("Select language");
            builder.setSingleChoiceItems(languageNamesEn, languageIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (languageIndex != which) {
                        recaptureRequested = false;
                    }
                    languageIndex = which;
                    updateLanguageLabel(true);
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    /**
     * Switching back to the editor (100) also re-enables corner editing, which loadImage and
     * startPendingRecognition turn off.
     */
    private void setViewMode(int mode) {
        if (mode == 200) {
            resultView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            viewMode = 200;
        } else {
            resultView.setVisibility(View.GONE);
            cornerView.setEnable(true);
            mainLayout.setVisibility(View.VISIBLE);
            viewMode = 100;
        }
    }

    public void onRecognizeMessage(int copy_len, String str) {
    }

    public void onRecognizeProgress(int total_len, String str) {
    }


    /**
     * Fills the progress dialog by 5 every 50 ms, so starting from 0 it reaches 100 after 20 steps
     * (about one second), then only sleeps. It ends only when interrupted; an interrupt that
     * arrives between sleeps makes the next sleep throw at once, so interrupting still stops it.
     */
    class ProgressTicker extends Thread {
        @Override
        public void run() {
            while (true) {
                if (progress < 100) {
                    progress += 5;
                    pd.setProgress(progress);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // interrupted when recognition completes or is cancelled
                    return;
                }
            }
        }
    }

    /**
     * Receives the recognizer's progress text: a message containing "서버" restarts the ticker, and
     * one containing "완료" stops it.
     */
    private void onStatusMessage(String msg, int act) {
        if (msg.contains("서버")) {
            // A Thread can be started only once, so a fresh ticker is created for each status
            // message containing "서버". The ticker is a daemon so it does not keep the process
            // alive.
            progressTicker.interrupt();
            progressTicker = new ProgressTicker();
            progressTicker.setDaemon(true);
            progressTicker.start();
        }
        msg.contains("수신");
        if (msg.contains("완료")) {
            progressTicker.interrupt();
        }
    }

    /**
     * Uses the same cardType codes as applyRequest to choose the title, with "처리 중..." for photo,
     * face or unset. The dialog cannot be dismissed by back; only its negative button, which stops
     * the ticker and cancels the whole activity, or a listener callback closes it.
     */
    private void showProgressDialog() {
        processing = true;
        statusText.setText("");
        progressBar.setProgress(0);

        String title;
        if (cardType == 102) {
            title = "문서입력 중...";
        } else if (cardType == 101) {
            title = "명함인식 중...";
        } else {
            title = "처리 중...";
        }
        pd = new ProgressDialog(this);

        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // 내용 설정
        pd.setMessage(title);
        pd.setCancelable(false);

        pd.setButton(DialogInterface.BUTTON_NEGATIVE, "인식취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                progressTicker.interrupt();
                pd.dismiss();
                // handling the negative button click
                cancelAndFinish();
            }
        });

        pd.show();
    }

    /**
     * Parses the request command and configures the recognizer, the labels and the headers from
     * <KIND>. It needs settings, actionButton, headerText and subHeaderText to exist already,
     * which is why onCreate calls it only after they are set. A kind it does not recognise leaves
     * cardType and the recognizer options untouched.
     */
    private void applyRequest(String req_cmd) {
        logDebug("updateStatus::");
        Point screen_size = ScreenUtil.getScreenSize(activity);
        DbEditData data = new DbEditData();
        data.setData(req_cmd);
        backSide = false;
        String kind = data.getValue("<KIND>");
        if (kind.compareToIgnoreCase("NDC_NCARD") == 0) {
            // 명함
            cardType = 101;
            recognizer.setOptions(1, screen_size.x, screen_size.y, 8);
            cropEnabled = true;
            // The settings are read only when no language is set yet. For example, after onCreate
            // sets -1 and reg_lang_front holds "2", languageIndex becomes 2. A restored index is
            // kept as it is. Integer.parseInt throws if the stored setting is not a number.
            if (languageIndex < 0) {
                int lang = 0;
                String face = data.getValue("<FACE>");
                if (face.compareToIgnoreCase("BACK") == 0) {
                    backSide = true;
                    lang = Integer.parseInt(settings.getString("reg_lang_back"));
                } else {
                    lang = Integer.parseInt(settings.getString("reg_lang_front"));
                }
                languageIndex = lang;
            }
            actionButton.setLabelText(AppConfig.getStringRes(activity, R.string.label_ncard));
            logDebug("<WORK> = " + data.getValue("<WORK>"));
            // A <WORK> of IMAGE replaces the business-card label set just above with the image
            // label.
            if (data.getValue("<WORK>").equals("IMAGE")) {
                actionButton.setLabelText(AppConfig.getStringRes(activity, R.string.label_image));
            }
            updateLanguageLabel(true);
            String header = getString(R.string.header_format);
            header = String.format(header, "명함");
            headerText.setText(header);

            String sub_header = getString(R.string.sub_header_format);
            sub_header = String.format(sub_header, "명함");
            subHeaderText.setText(sub_header);

        } else {
            if (kind.compareToIgnoreCase("NDC_DOCUMENT") == 0) {
                // 문서
                cardType = 102;
                recognizer.setOptions(2, screen_size.x, screen_size.y, 8);
                cropEnabled = true;
                actionButton.setLabelText(AppConfig.getStringRes(activity, R.string.label_document));
                updateLanguageLabel(false);
                String header = getString(R.string.header_format);
                header = String.format(header, "문서");
                headerText.setText(header);

                String sub_header = getString(R.string.sub_header_format);
                sub_header = String.format(sub_header, "문서");
                subHeaderText.setText(sub_header);
            } else {
                if (kind.compareToIgnoreCase("NDC_PHOTO") == 0) {
                    // 사진
                    cardType = 103;
                    recognizer.setOptions(3, screen_size.x, screen_size.y, 0);
                    cropEnabled = false;
                    actionButton.setLabelText(AppConfig.getStringRes(activity, R.string.label_photo));
                    updateLanguageLabel(false);
                } else if (kind.compareToIgnoreCase("NDC_FACE") == 0) {
                    // 얼굴
                    cardType = 104;
                    recognizer.setOptions(4, screen_size.x, screen_size.y, 0);
                    cropEnabled = false;
                    actionButton.setLabelText(AppConfig.getStringRes(activity, R.string.label_photo));
                    updateLanguageLabel(false);
                }
            }
        }

        // RECENT turns recent mode on, but nothing here turns it off, so a value set earlier (for
        // example in onRecognize) survives a later applyRequest.
        String mtod = data.getValue("<INIT>");
        if (mtod.compareToIgnoreCase("RECENT") == 0) {
            recentMode = true;
        }
    }

    /**
     * When shown, languageIndex indexes the five-entry name arrays, so it must be 0 to 4 for card
     * requests.
     */
    private void updateLanguageLabel(boolean visible) {
        if (!visible || cardType != 101) {
            languageText.setVisibility(View.GONE);
        } else {
            String lang = AppConfig.currentLanguage();
            if (lang.startsWith("ko")) {
                languageText.setText(languageNamesKo[languageIndex]);
            } else {
                languageText.setText(languageNamesEn[languageIndex]);
            }
            languageText.setVisibility(View.VISIBLE);
        }
        languageText.setVisibility(View.GONE);
    }

    /**
     * Handles the result screen's buttons; each one recycles the result view's bitmaps before
     * doing anything else.
     */
    private ViewNCardResult.ResultListener resultListener = new ViewNCardResult.ResultListener() {
        @Override
        public void onRetake() {
            launchCamera();
            resultView.recycleBitmaps();
        }

        @Override
        public void onConfirm(String image, long id) {
            resultView.recycleBitmaps();
            // The confirmed text is the request command with <GROUP> replaced by <*****>, followed
            // by the fields collected from the result view, giving one tagged string for
            // DbEditData.
            String rr = requestCommand.replace("<GROUP>", "<*****>");
            String rs = resultView.collectData();
            String m_rst_result = rr + rs;
            logDebug("Save: CMD>" + requestCommand);
            logDebug("Save: RST>" + resultView.collectData());
            logDebug("Save:  >>>" + m_rst_result);
            // An id other than -1 comes from the result view as the existing entry with the same
            // person, and the user must choose in showDuplicateDialog before anything is returned.
            if (id != -1L) { // 중복된 데이터
                showDuplicateDialog(id, m_rst_result, image);
            } else {
                DbEditData data = new DbEditData();
                data.setData(m_rst_result);
                String key = data.getValue("<PROC_STAMP>");
                Intent intent = new Intent();
                intent.putExtra("<NCARD_RESULT>", m_rst_result);
                intent.putExtra("<IMG_PATH1>", image);
                intent.putExtra("PROC_STAMP", key);
                // 신규
                String work = data.getValue("<WORK>");
                String kind = data.getValue("<KIND>");
                // The "new entry" toast appears only for business cards with an empty <WORK>; the
                // result is returned with RESULT_OK either way.
                if (work.length() < 1 && kind.equals("NDC_NCARD")) {
                    ToastUtil.showToast(activity, "신규로 명함을 추가합니다.", -1, 80);
                }
                finishWithDelay(intent, Activity.RESULT_OK);
            }
        }

        @Override
        public void onRecognize() {
            resultView.recycleBitmaps();
            recaptureRequested = true;
            String rr = requestCommand.replace("<GROUP>", "<*****>");
            String rs = resultView.collectData();
            String m_rst_result = rr + rs;
            resultData = m_rst_result;
            logDebug("OnRetry::m_rst_result>>" + resultData);
            setViewMode(100);
            // After recreation cornerView holds no image, so recentImage is reloaded
            // synchronously, which also reruns border detection; otherwise the current image and
            // corners are reused and only the edit marks are reset.
            if (resultRestored) {
                loadImage(false, recentImage, false);
            } else {
                showActionButton();
                cornerView.clearModified();
                cornerView.setEnable(true);
                cornerView.invalidate();
                recentMode = true;
            }
        }

        @Override
        public void onCancel() {
            resultView.recycleBitmaps();
            Intent intent = new Intent();
            ActivityNCardRequest.this.setResult(Activity.RESULT_CANCELED, intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    };

    /**
     * Only ever shows the action button; nothing in this class hides it again once an image has
     * been ready.
     */
    private void showActionButton() {
        if (imageReady) {
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True between showLoadingView or showProgressDialog and hideLoading. It blocks the back key
     * and enables the cancel button's request to the recognizer.
     */
    private boolean processing = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In result mode, the back key first asks the result view to confirm; a false answer keeps
        // the activity open. While processing, back is ignored; otherwise the activity finishes
        // with RESULT_CANCELED and PROC_MESG set to FAIL.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewMode == 200) {
                // Result Mode
                if (!resultView.confirmSave(false)) {
                    return false;
                }
            }
            if (processing) return false;
            cancelled = true;
            Intent intent = new Intent();
            intent.putExtra("PROC_MESG", "FAIL");
            setResult(Activity.RESULT_CANCELED, intent);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * Does nothing until an image is ready. It locks corner editing while the recognizer looks for
     * borders, and onCorners unlocks it according to cropEnabled.
     */
    public void startPendingRecognition() {
        if (!imageReady) return;
        if (recognizer == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
            return;
        }
        cornerView.setEnable(false);
        recognizer.startFindBorder();
    }


    /**
     * Sends the recognition request: it aborts with a toast when the network type is 0, and aborts
     * silently when the command with <LANG> added is longer than 1020 characters. A non-zero
     * return from requestTask keeps the progress dialog and locks corner editing until the
     * listener reports; zero clears the processing flag.
     */
    public void startRecognition() {
        cancelled = false;
        resultRestored = false;
        if (NetworkUtil.getNetworkType(getApplicationContext()) == 0) {
            ToastUtil.showToast(activity, "네트워크에 접속할 수 없습니다,\n네트워크 연결 상태를 확인해 주세요.", 0, 0);
            return;
        }
        DbEditData editData = new DbEditData();
        editData.setData(requestCommand);
        editData.putInt("<LANG>", languageIndex);
        String req = editData.getData();
        if (req.length() > 1020) {
            hideLoading();
            return;
        }
        showProgressDialog();
        if (recognizer == null) {
            hideLoading();
            return;
        }
        int req_ok = recognizer.requestTask(req, true);
        if (req_ok != 0) {
            cornerView.setEnable(false);
        } else {
            hideLoading();
        }
    }

    /**
     * Request code 1700 is matched in onRequestPermissionsResult, which only shows a toast when
     * permission is denied.
     */
    public void requestCameraPermission() {
        String[] permissions = PermissionUtil.CONTACT_PERMISSIONS;
        PermissionUtil.requestPermissions(this, 1700, permissions);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1700:
                if (!PermissionUtil.verifyGrantResults(grantResults)) {
                    ToastUtil.showToast(this, AppConfig.getStringRes(activity, R.string.permission_denied),
                            0, 0);
                }
                break;
        }
    }

    /**
     * 1101 is the camera and 1102 the gallery, both launched from this class. A cancelled or
     * failed return finishes the activity unless the camera's FLAG extra asks to switch to the
     * gallery (PHOTO) or to shoot again (RECAPTURE).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logDebug("onActivityResult::resultCode=" + resultCode + " requestCode=" + requestCode + " data=" + data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1101) {
                setViewMode(100);
                recaptureRequested = false;
                recentMode = false;

                boolean private_cam, stored_cam;
                String path;
                // The private-camera setting is read with the same card-type split as in
                // launchCamera, and it must stay that way, because it decides which folder the
                // capture was written to.
                if (cardType != 101 && cardType != 102) {
                    // 사진
                    private_cam = settings.getBoolean("cap_private_photo");
                    stored_cam = settings.getBoolean("save_gallery_photo");
                } else {
                    // 명함 or 문서
                    private_cam = settings.getBoolean("cap_private_image");
                    stored_cam = settings.getBoolean("save_gallery_image");
                }

                if (!private_cam) {
                    path = storage.getCapturePath("caprure.jpg.tmp");
                } else {
                    path = storage.getCaptureFilePath("caprure.jpg.tmp");
                }

                if (data != null) {
                    // A REQ_LANG extra returned by the camera overrides the current language; -1
                    // or a missing extra keeps it.
                    int lang = data.getIntExtra("REQ_LANG", -1);
                    if (lang >= 0) {
                        languageIndex = lang;
                        updateLanguageLabel(true);
                    }
                }

                // The second setting read above, the gallery-save one, decides whether the loaded
                // capture is also copied to the gallery.
                loadImage(true, path, stored_cam);

            } else if (requestCode == 1102) {
                setViewMode(100);
                recaptureRequested = false;
                recentMode = false;
                // Gallery images are resized to at least the screen width with
                // resizeImageIfNeeded, then loaded without a gallery copy.
                String path = ActivityLauncher.getPathFromUri(this, data.getData());
                if (FileUtil.fileExists(path)) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;
                    path = resizeImageIfNeeded(path, screenWidth, screenHeight);
                    loadImage(true, path, false);
                }
            }
        } else {
            if (requestCode == 1101 && data != null) {
                String flag = data.getStringExtra("FLAG");
                if (flag != null && flag.equals("PHOTO")) {
                    launchGallery();
                    return;
                } else if (flag != null && flag.equals("RECAPTURE")) {
                    launchCamera();
                    return;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    /**
     * The order matters here: the recognizer and its listener are created before any view,
     * settings and storage are assigned before applyRequest, and languageIndex is reset to -1 so
     * that applyRequest reads the language from settings. The intent is read only on a fresh
     * start; after recreation onRestoreInstanceState reapplies the saved command, and pendingLoad
     * stays false so no picker opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug("onCreate::");
        pendingLoad = false;
        recognizer = null;
        activity = this;


        // 네트워크 체크 쓰레드 시작
        checkNetwork();

        // The text-size constants used by every setTextSize call below are initialised here, so
        // this must run before the layout is styled.
        AppConfig.initSizes(this, SettingsStore.getInstance(this).getBoolean("info_text_size"));

        // Namecard Recognition Kit
        String base_dir = AppConfig2.getInstance(activity).getBaseDir();
        recognizer = SmdtCnrKit.getInstance2(base_dir);
        recognizer.setFastOpen(true);
        recognizer.setListener(recognizerListener);

        ScreenUtil.setTransparentStatusBar(this);

        setContentView(R.layout.activity_ncard_request);

        resultRestored = false;

        headerText = (TextView) findViewById(R.id.header_text);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize * 2 - 2);
        subHeaderText = findViewById(R.id.sub_header_text);
        subHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);

        TextView result_title = (TextView) findViewById(R.id.result_title);
        result_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize * 2 - 2);
        ExTextView result_sub = findViewById(R.id.result_sub_title);
        result_sub.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize);

        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        statusText = findViewById(R.id.status_text);
        progressBar = findViewById(R.id.progress_bar);
        imageProgressBar = findViewById(R.id.image_progress_bar);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize + 2);

        // The progress overlay starts hidden with processing false, so the back key works until
        // work begins.
        hideLoading();

        mainLayout = findViewById(R.id.main_layout);

        resultView = (ViewNCardResult) findViewById(R.id.result_view);
        resultView.setOnNotify(resultListener);
        resultView.setVisibility(View.GONE);


        cancelled = false;
        languageIndex = -1;

        storage = AppConfig2.getInstance(this);
        settings = SettingsStore.getInstance(this);

        imageReady = false;
        cornerView = findViewById(R.id.corner_view);

        TextView adv_text = (TextView) findViewById(R.id.adv_text);
        adv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMinSize + 1);
        adv_text.setTextColor(0xFF888888);

        ViewBtnCircle btn_result = (ViewBtnCircle) findViewById(R.id.btn_result);
        btn_result.setLabelColor(0xFFA0A0A0);
        btn_result.setLabelTextSize(AppConfig.textMidSize);
        btn_result.setContainerSize(60);
        btn_result.setContainerBackground(R.drawable.circle_container);

        btn_result.setIconBackground(R.drawable.icon_capture);
        btn_result.setIconMargin(2);
        btn_result.setIconPadding(10);
        btn_result.setItem(0, AppConfig.captureIcon, AppConfig.getStringRes(activity, R.string.label_capture));
        btn_result.setOnNotifyViewBtnCircle(new ViewBtnCircle.ItemActionListener() {
            @Override
            public void onAction(View v, int id, String label, boolean checked) {
                launchCamera();
            }
        });

        actionButton = (ViewBtnCircle) findViewById(R.id.btn_action);
        actionButton.setLabelColor(0xFFFFFFFF);
        actionButton.setLabelTextSize(AppConfig.textMidSize);
        actionButton.setContainerSize(60);
        actionButton.setContainerBackground(R.drawable.circle_container);
        actionButton.setIconBackground(R.drawable.icon_action);
        actionButton.setIconMargin(2);
        actionButton.setIconPadding(10);
        actionButton.setItem(0, AppConfig.actionIcon, AppConfig.getStringRes(activity, R.string.label_ncard));
        // When recaptureRequested is set, the press does nothing unless the corners were edited;
        // otherwise edited corners are passed to the recognizer first and a request is always
        // sent.
        actionButton.setOnNotifyViewBtnCircle(new ViewBtnCircle.ItemActionListener() {
            @Override
            public void onAction(View v, int id, String label, boolean checked) {
                if (recaptureRequested) {
                    if (cornerView.isModified()) {
                        recognizer.setCorners(cornerView.getImgCorner());
                        startRecognition();
                    }
                } else {
                    if (cornerView.isModified()) {
                        recognizer.setCorners(cornerView.getImgCorner());
                    }
                    startRecognition();
                }
            }
        });

        ViewBarTool bar_tool = findViewById(R.id.bar_tool);
        bar_tool.setBarColor(0);
        bar_tool.setTitleColor(0xFF000000);
        bar_tool.setTitle("");
        bar_tool.setIconResource(0, AppConfig.toolBackIcon);
        bar_tool.setCellVisible(1, false);
        bar_tool.setCellVisible(2, false);
        bar_tool.setDividerVisible(false);
        bar_tool.setOnNotify(barListener);


        languageText = (TextView) findViewById(R.id.language_text);
        languageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.textMidSize + 2);
        languageText.setVisibility(View.GONE);
        languageText.setOnClickListener(new ClickHandler() {
            @Override
            public void onClicked(View v) {
                showLanguageDialog();
            }
        });

        // Only a fresh start reads the intent and arms the automatic picker;
        // onRestoreInstanceState does the matching setup on recreation.
        if (savedInstanceState == null) {
            readIntentExtras();
            applyRequest(requestCommand);
            pendingLoad = true;
        }


        ViewBtnTextCircle btnCancel;
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setContainerSize(72);
        btnCancel.setContainerBackground(R.drawable.cancel_container);
        btnCancel.setItem(0, AppConfig.getStringRes(activity, R.string.label_cancel), null);
        btnCancel.setTitleColor(0xFF000000);
        btnCancel.setTitleTextSize(AppConfig.textMidSize);
        // Only acts while processing: it marks the run cancelled and asks the recognizer to stop,
        // and the resulting onError or onResult then sees cancelled.
        btnCancel.setOnNotify(new ViewBtnTextCircle.TextItemActionListener() {
            @Override
            public void onAction(View v, int id, String label, boolean checked) {
                if (processing) {
                    cancelled = true;
                    if (recognizer != null) {
                        recognizer.requestCancel();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        logDebug("onResume()::");
        // The pending picker launch happens here rather than in onCreate, and the action button is
        // re-shown if an image is already loaded.
        processPendingAction();
        showActionButton();
    }

    @Override
    protected void onStop() {
        super.onStop();
        logDebug("onStop()::");
        // Clearing processing here means that, after the activity returns to the foreground, back
        // and cancel no longer treat a request as running.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logDebug("onDestroy()::");
        // A request still in flight is marked cancelled and stopped so its listener callbacks do
        // not deliver a result for a destroyed activity.
        if (processing) {
            cancelled = true;
            if (recognizer != null) {
                recognizer.requestCancel();
            }
        }
    }

    /**
     * Reads the keys written by onSaveInstanceState, then reapplies the request with the restored
     * language, so settings are not read again unless -1 was saved. Mode 100 reloads recentImage
     * synchronously and reruns border detection; mode 200 rebuilds the result view from the saved
     * text and image paths.
     */
    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        logDebug("onRestoreInstanceState()::");
        languageIndex = state.getInt("<PARAM_LANG>");
        recentMode = state.getBoolean("<RECENT_FLAG>");
        imageReady = state.getBoolean("<IMAGE_READY>");
        requestCommand = state.getString("<PARAM_TEXT>");
        resultImagePath1 = state.getString("<RST_IMAGE_PATH1>");
        resultImagePath2 = state.getString("<RST_IMAGE_PATH2>");
        resultData = state.getString("<RST_DATA_RESULT>");
        borderData = state.getIntArray("<RST_BORDER_DATA>");
        borderRatio = state.getFloat("<RST_BORDER_RATIO>");
        viewMode = state.getInt("<VIEW_MODE>");
        recentImage = state.getString("<RECENT_IMAGE>");

        applyRequest(requestCommand);
        setViewMode(viewMode);
        if (viewMode == 100) {
            // Camera Mode
            loadImage(false, recentImage, false);
        } else {
            // Result Mode
            resultRestored = true;
            resultView.setup(this, resultData, resultImagePath1, resultImagePath2);
            resultView.updateImages();
            resultView.showData(resultData);
        }
    }

    /**
     * Every key written here must match a key read in onRestoreInstanceState; the recognizer's own
     * state and the progress flags are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle state) {
        logDebug("onSaveInstanceState()::");
        state.putInt("<PARAM_LANG>", languageIndex);
        state.putString("<PARAM_TEXT>", requestCommand);
        state.putBoolean("<IMAGE_READY>", imageReady);
        state.putBoolean("<RECENT_FLAG>", recentMode);
        state.putInt("<VIEW_MODE>", viewMode);
        state.putString("<RST_IMAGE_PATH1>", resultImagePath1);
        state.putString("<RST_IMAGE_PATH2>", resultImagePath2);
        state.putString("<RST_DATA_RESULT>", resultData);
        state.putIntArray("<RST_BORDER_DATA>", borderData);
        state.putFloat("<RST_BORDER_RATIO>", borderRatio);
        state.putString("<RECENT_IMAGE>", recentImage);
        super.onSaveInstanceState(state);
    }

    /**
     * Callbacks from the recognizer; they update the views, dismiss the progress dialog and stop
     * the ticker.
     */
    private SmdtCnrKit.ResultListener recognizerListener = new SmdtCnrKit.ResultListener() {
        @Override
        public void onError(int code, String message) {
            cornerView.setEnable(true);
            hideLoading();
            progressTicker.interrupt();
            if (pd != null) {
                pd.dismiss();
            }
            if (code == -999) {
                ToastUtil.showToast(activity, "라이브러리 연결 오류입니다.\n앱을 종료하고 다시 실행해 주세요.", 0, 0);
                Intent intent = new Intent();
                intent.putExtra("PROC_MESG", "FAIL");
                ActivityNCardRequest.this.setResult(Activity.RESULT_CANCELED, intent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            } else if (cancelled) {
                ToastUtil.showToast(activity, "명함인식 취소", 0, 0);
                Intent intent = new Intent();
                intent.putExtra("PROC_MESG", "FAIL");
                ActivityNCardRequest.this.setResult(Activity.RESULT_CANCELED, intent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            } else {
                logDebug("OnError():: err_code =" + code + " Mesg =" + message);
                if (networkStatus == 1) {
                    if (message.length() > 0) {
                        ToastUtil.showToast(activity, message, 0, 0);
                    }
                } else if (networkStatus < 0) {
                    ToastUtil.showToast(activity, "인식을 수행할 수 없습니다. \n네트워크 연결상태를 확인하십시오.",
                            0, 0);
                } else {
                    ToastUtil.showToast(activity, "네트워크 연결상태이나 인터넷에 연결할 수 없습니다.",
                            0, 0);
                }
            }
        }

        @Override
        public void onResult(String result, String image1, String image2) {
            hideLoading();
            progressTicker.interrupt();
            if (pd != null) {
                pd.dismiss();
            }
            if (cancelled) {
                return;
            }
            if (NameCardHolder.getInstance().listener != null) {
                NameCardHolder.getInstance().listener.onResult(result, image1, image2);
                finish();
            } else {
                Log.e("DEV", "  !!!  Namecard.getInstance().listener   !!!  셋팅되지 않았습니다!!");
                ActivityNCardRequest.this.resultData = result;
                ActivityNCardRequest.this.resultImagePath1 = image1;
                ActivityNCardRequest.this.resultImagePath2 = image2;
            }
        }

        @Override
        public void onProgress(String message, int process) {
            ActivityNCardRequest.this.onStatusMessage(message, process);
        }

        @Override
        public void onCorners(int[] corners, float scale) {
            ActivityNCardRequest.this.borderData = corners;
            ActivityNCardRequest.this.borderRatio = scale;
            cornerView.setCornerInfo(borderData, borderRatio);
            cornerView.setEnable(false);
            if (recentMode || !canAutoRecognize()) {
                hideLoading();
                if (ActivityNCardRequest.this.backSide) {
                    ToastUtil.showToast(activity, "인식언어를 지정해 주세요", -1, 60);
                }
                cornerView.setEnable(cropEnabled);
            } else {
                startRecognition();
            }
        }

        @Override
        public void onBitmap(Bitmap cbm) {
            cornerView.setImage(cbm);
            cornerView.invalidate();
        }
    };

    /**
     * Loads an image into the recognizer off the UI thread. doInBackground sets imageReady, and
     * onPostExecute on the UI thread reads it instead of the returned Integer. The gallery copy is
     * saved before imageReady is checked, and only a successful load updates recentImage and
     * starts border detection.
     */
    @SuppressLint("StaticFieldLeak")
    private class ImageLoadTask extends AsyncTask<Void, Void, Integer> {
        String command = "";
        boolean saveAfterLoad = false;
        public String path = null;

        @Override
        protected Integer doInBackground(Void... nothing) {
            if (command.equals("LOAD_IMAGE")) {
                // imageReady is cleared first, so a missing file or a missing recognizer leaves
                // the action button hidden and border detection not started.
                imageReady = false;
                if (FileUtil.fileExists(path)) {
                    if (recognizer != null) {
                        recognizer.setImage(path, 54);
                        recognizer.setPrevBitmap();
                        imageReady = true;
                        return 1;
                    }
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(final Integer success) {
            if (command.equals("LOAD_IMAGE")) {
                if (saveAfterLoad) {
                    saveToGallery(path);
                    logDebug("Save to gallery...");
                }
                if (imageReady) {
                    showActionButton();
                    recentImage = path;
                    startPendingRecognition();
                }
            }
        }
    }
}
