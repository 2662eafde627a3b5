/*
 * Runs a business-card scanning flow. onCreate checks an expiry year and runs app init. The
 * permission button calls beginInit, which asks for storage permission and then starts an InitTask
 * that copies license assets off the main thread. The camera and gallery buttons go through
 * startScanIfOnline and startScan to launch a capture screen with request code 1104. Its result is
 * parsed by requestAddNcard into field and image values and posted by NcardUploader, and the JSON
 * reply becomes a toast. Request codes 1500 (camera) and 1600 (storage) route the permission
 * callbacks back into these steps.
 */
package com.elsara.namescan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilin.NCRLib.SmdtCnrKit;

import com.evveren.user.shift.R;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ElsaRaActivity extends AppCompatActivity {
    /**
     * Holds this activity so lambdas, dialogs and the inner InitTask can pass it as the context
     * for toasts, permission requests and settings.
     */
    private Activity activity;

    /**
     * Card id from the last startScan call, kept so a camera-permission grant can restart the scan
     * for the same card; the buttons pass -1, which adds no id.
     */
    private long nId;

    /**
     * Uptime in milliseconds set by beginInit; InitTask waits until 2000 ms have passed since this
     * moment before it returns.
     */
    private long startTime;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate; when the calendar year is past the hard-coded limit, it
        // shows a dialog that can't be cancelled and whose button closes every activity in the
        // task.
        checkExpiry();
        super.onCreate(savedInstanceState);
        logDebug("onCreate::");
        activity = this;
        getApplicationContext();
        AppInit.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        logDebug("onActivityResult:: resultCode=" + resultCode);
        switch (requestCode) {
            case 1104:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // Only RESULT_OK with a non-null intent is processed, so a cancelled capture
                    // does nothing; the result is handled 50 ms later on the main looper rather
                    // than inside this callback.
                    new Handler().postDelayed(() -> handleScanResult(intent), 50);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int nKeyCode, KeyEvent kEvent) {
        // Back always ends the screen with RESULT_OK and an empty intent; other keys return false
        // without calling super, so they are reported as unhandled.
        if (nKeyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int text;

        // Camera request: a grant retries the scan with the saved nId as a camera scan, and a
        // denial shows a toast.
        if (requestCode == 1500) {
            text = R.string.camera_denied_toast;
            if (PermissionUtil.verifyGrantResults(grantResults)) {
                startScanIfOnline(nId, true);
            } else {
                ToastUtil.showToast(activity, AppConfig.getStringRes(activity, text), 0, 0);
            }
        }

        logDebug("onRequestPermissionsResult()::requestCode=" + requestCode);

        switch (requestCode) {
            case 1500:
                text = R.string.camera_denied_retry_toast;
                if (!PermissionUtil.verifyGrantResults(grantResults)) {
                    ToastUtil.showToast(activity, AppConfig.getStringRes(activity, text), 0, 0);
                }
                break;
            // Storage request from checkPermission(0): a grant moves on to step 1, which starts
            // init; a denial shows a dialog whose choice goes to onPermissionDialogResult.
            case 1600:
                if (PermissionUtil.verifyGrantResults(grantResults)) {
                    checkPermission(1);
                } else {
                    MessageDialog messageDialog = new MessageDialog(activity);
                    messageDialog.show(100, AppConfig.getStringRes(activity, R.string.permission_dialog_title),
                            AppConfig.getStringRes(activity, R.string.positive_button),
                            AppConfig.getStringRes(activity, R.string.negative_button));
                    messageDialog.setCallback((which, message) -> onPermissionDialogResult(which, message));
                }
                break;
        }
    }

    public void receivePermission(View view) {
        // Re-runs AppInit and restarts the permission check and init sequence on each click.
        beginInit();
    }

    public void showCamera(View view) {
        // -1 is not positive, so startScan adds no card id and the capture is for a new card.
        startScanIfOnline(-1, true);
    }

    public void showGallery(View view) {
        startScanIfOnline(-1, false);
    }

    public void beginInit() {
        logDebug("초기화 진입 001");
        AppInit.init(this);
        // Recorded before the permission check, so time the user spends in a permission prompt
        // counts toward InitTask's two-second minimum.
        startTime = SystemClock.uptimeMillis();
        checkPermission(0);
    }

    public void startScanIfOnline(long nId, boolean fromCamera) {
        // A network type of 0 is treated as no connection: a toast is shown and no scan starts.
        if (NetworkUtil.getNetworkType(getApplicationContext()) == 0) {
            ToastUtil.showToast(activity, "네트워크에 연결할 수 없습니다.", 0, 0);
            return;
        }
        startScan(nId, fromCamera);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void checkExpiry() {
        Calendar calendar;
        int year;

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Any year after the limit triggers the blocking dialog; earlier years return without
        // showing anything.
        if (year > 2022) {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.icon_shift)
                    .setCancelable(false)
                    .setTitle("사용기간 만료")
                    .setMessage("본 제품의 사용기한은 " + String.valueOf(2022) + "년말 까지 입니다.\n앱을 종료합니다.")
                    .setNeutralButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finishAffinity();
                        }
                    })
                    .create().show();
        }
    }

    private void checkPermission(int step) {
        logDebug("doCheckPermission():: index=" + step);
        // Step 0 requests storage permission and, if requestPermissions reports it already held,
        // recurses with step 1; any other step starts init. When a system prompt is shown instead,
        // the flow resumes in onRequestPermissionsResult under code 1600.
        switch (step) {
            default:
                startInit();
                return;
            case 0:
                if (PermissionUtil.requestPermissions(activity, 1600,
                        PermissionUtil.STORAGE_PERMISSIONS))
                    checkPermission(1);

                return;
        }
    }

    /**
     * Runs on the InitTask worker thread. It copies two license files from assets into the data
     * directory and sets AppFirstLaunch only when both files exist afterwards. An IOException on
     * either copy is logged, and updateHostInfo still runs.
     */
    private void initCertify() {
        SettingsStore settingsStore;
        logDebug("NeedInitCertify::------------------------------------------------>");
        settingsStore = SettingsStore.getInstance(activity);

        try {
            logDebug("NeedInitCertify::copy start..");
            String ifoPath = AppConfig2.getInstance(activity).dataPath("web.ifo");
            String pathCif = AppConfig2.getInstance(activity).dataPath("cif.dat");
            logDebug("ifoPath = " + ifoPath);
            logDebug("cifPath = " + pathCif);

            AssetManager assets = getAssets();
            FileUtil.writeStreamToFile(assets.open("License/web.ifo"), ifoPath);
            FileUtil.writeStreamToFile(assets.open("License/cif.dat"), pathCif);

            if (FileUtil.fileExists(ifoPath) && FileUtil.fileExists(pathCif)) {
                settingsStore.putBoolean("AppFirstLaunch", true);

                logDebug("NeedInitCertify::copy complete..");
            }
        } catch (IOException e) {
            e.printStackTrace();
            logDebug("NeedInitCertify::copy error..");
        }

        String path = AppConfig2.getInstance(activity).getBaseDir();
        SmdtCnrKit.getInstance2(path).updateHostInfo(true);
    }

    private void onPermissionDialogResult(int which, String message) {
        if (which == 1) {
            // Choice 1 opens the system app-details screen for this package so the user can grant
            // the permission there; either choice finishes the activity.
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + activity.getPackageName())));
            finish();
        } else {
            finish();
        }
    }

    private void startInit() {
        logDebug("doStartInit()");
        InitTask task = new InitTask();
        // Runs on the thread pool executor; doInBackground ignores the two null parameters.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null, null});
    }

    private void handleScanResult(Intent intent) {
        String result;
        String src;

        // Reads the scan result text and the first image path that the capture screen put in the
        // result intent.
        result = intent.getStringExtra("<NCARD_RESULT>");
        src = intent.getStringExtra("<IMG_PATH1>");
        requestAddNcard(result, src);
    }

    private void startScan(long nId, boolean fromCamera) {
        // Saved before the permission check so the 1500 callback can retry with the same id.
        this.nId = nId;
        DbEditData dbEditData = new DbEditData();
        // Builds the request handed to the capture screen: a default group, a card id only when it
        // is positive, and fixed kind, face, source and post flags.
        dbEditData.put("<GROUP>", "미분류");
        if (nId > 0)
            dbEditData.putLong("<NID>", nId);

        dbEditData.put("<KIND>", "NDC_NCARD");
        dbEditData.put("<FACE>", "FRONT");
        dbEditData.put("<SRC>", "CAMERA");
        dbEditData.put("<HTTP_POST>", "NOT_POST");

        // The camera path launches only if camera permission is already held; otherwise the 1500
        // callback calls startScanIfOnline again after a grant. The gallery path launches at once.
        if (fromCamera) {
            if (PermissionUtil.requestPermissions(activity, 1500,
                    PermissionUtil.CAMERA_PERMISSIONS)) {
                ActivityLauncher.launch(activity, 1104, dbEditData.getData(), true);
            }
        } else {
            ActivityLauncher.launch(activity, 1104, dbEditData.getData(), false);
        }
    }

    private void requestAddNcard(String ncardResult, String srcPath) {
        logDebug("reqAddNcard()::data=" + ncardResult);
        DbEditData parser = new DbEditData();
        // Loads the tagged result text; each tag below maps to one upload column, and only the
        // first mobile, phone, fax, email, homepage and address entries are sent.
        parser.load(ncardResult);

        ContentValues contentValues = new ContentValues();
        contentValues.put("uid", parser.getValue("<UID>"));
        contentValues.put("pwd", parser.getValue("<PWD>"));
        contentValues.put("name", parser.getValue("<NAME>"));
        contentValues.put("company", parser.getValue("<COMPANY>"));
        contentValues.put("part", parser.getValue("<PART>"));
        contentValues.put("duty", parser.getValue("<DUTY>"));
        contentValues.put("mob", parser.getValue("<MOB1>"));
        contentValues.put("tel", parser.getValue("<TEL1>"));
        contentValues.put("fax", parser.getValue("<FAX1>"));
        contentValues.put("mail", parser.getValue("<EMAIL1>"));
        contentValues.put("url", parser.getValue("<HOMEPAGE1>"));
        contentValues.put("zipcode", parser.getValue("<ZIPCODE1>"));
        contentValues.put("addr", parser.getValue("<ADDR1>"));
        contentValues.put("addr_ext", parser.getValue("<ADDR1_EXT>"));

        ContentValues fileValues = new ContentValues();
        // Only when the source image exists: the cache directory is cleared, the image is copied
        // to real.jpg, and a reduced thumbnail is written by ImageSaver.
        if (FileUtil.fileExists(srcPath)) {
            FileUtil.deleteFiles(new File(AppConfig2.getInstance(activity).cachePath("")));
            String realPath = AppConfig2.getInstance(activity).cachePath("real.jpg");
            String thumPath = AppConfig2.getInstance(activity).cachePath("thum.jpg");
            FileUtil.copyFile(srcPath, realPath);
            Bitmap bitmap = ImageSaver.decodeSampled(realPath, 4);
            if (bitmap != null) {
                ImageSaver.saveJpeg(bitmap, thumPath, 50);
                bitmap.recycle();
            }

            // Image paths are added only when both the copy and the thumbnail exist; otherwise the
            // card is uploaded with an empty file set.
            if (FileUtil.fileExists(realPath) && FileUtil.fileExists(thumPath)) {
                fileValues.put("image_real", realPath);
                fileValues.put("image_thum", thumPath);
            }
        }
        NcardUploader ncardUploader = new NcardUploader();
        // The uploader reports back through this listener, and handleUploadResult turns the reply
        // into a toast.
        ncardUploader.setListener(response -> {
            handleUploadResult(response);
        });
        logDebug("reqAddNcard()::params=" + contentValues.toString());
        logDebug("reqAddNcard()::filess=" + fileValues.toString());
        ncardUploader.insertNCard(contentValues, fileValues);
    }

    private void handleUploadResult(String result) {
        logDebug("loadData::result=" + result);
        String message, code;
        message = "서버에 연결할 수 없습니다.";
        // A RESULT of OK, after TextUtil.clean, is the only success. Any other code shows the
        // server's MESG. A null reply or a JSON error, such as a missing key, falls back to the
        // cannot-connect message.
        if (result != null) {
            try {
                JSONObject root = new JSONObject(result);
                code = root.getString("RESULT");
                code = TextUtil.clean(code);
                if (code.equals("OK")) {
                    ToastUtil.showToast(activity, "추가 되었습니다.", -1, 100);
                    return;
                }
                message = root.getString("MESG");
                message = TextUtil.clean(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ToastUtil.showToast(activity, message, -1, 100);
    }

    private void logDebug(String message) {
        if (AppConfig.DEBUG)
            Log.d("ElsaRaActivity", message);
    }

    /**
     * Background init: prepares AppConfig2, runs initCertify, then holds until the two-second
     * minimum from startTime has passed.
     */
    @SuppressLint("StaticFieldLeak")
    private class InitTask extends AsyncTask<String, String, Integer> {
        @Override
        protected Integer doInBackground(String... arg0) {
            publishProgress("실행 준비중 입니다.");
            AppConfig2.getInstance(getApplicationContext()).init();
            initCertify();
            publishProgress("");

            // wait until at least 2 seconds have passed since init started
            while (true) {
                if (SystemClock.uptimeMillis() - startTime >= 2000) {
                    return 1;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException unused) {
                    return 1;
                }
            }

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            logDebug("현재 상황 로그 : " + progress[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            // A result of 0 shows an error toast and closes the screen; any other value only logs
            // completion.
            if (result == 0) {
                ToastUtil.showToast(activity, "앱 초기화 과정에서 오류가 발생하였습니다.", 0, 0);
                finish();
            } else {
                logDebug("초기화작업이 완료되었습니다.");
            }
        }
    }
}
