package com.elsara.namescan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivilin.NCRLib.SmdtCnrKit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.evveren.user.shift.R;

/**
 * Fields below are shared by the main thread, the camera callbacks and the FocusDetectTask
 * background thread; the flags the loop reads are volatile so writes from the main thread become
 * visible to it.
 */
public class ActivityCapturePort extends Activity {
    
    /**
     * The detect loop idles while this is true; onCreate clears it.
     */
    private boolean paused;
    private Context appContext;
    /**
     * Default file name; readIntent replaces it with a non-empty SAVE_NAME extra before photoPath
     * is built.
     */
    private String photoFileName = "capture.jpg.tmp";
    /**
     * Rebuilt in readIntent as savePath + "/" + photoFileName; PictureSaver writes the JPEG here
     * and a successful result returns it as SAVE_PATH.
     */
    private String photoPath;   //폴더명 + 파일명
    /**
     * First taken from AppConfig2 in initWindow, then replaced by a non-empty SAVE_PATH extra;
     * readIntent creates the folder if needed through ImageSaver.ensureDirectory.
     */
    private String savePath;
    private Activity activity;

    /**
     * Passed unchanged to ImageSaver.saveJpeg; IMG_TYPE overrides the default only when it is zero
     * or more.
     */
    private int imageType   = 100;

    /**
     * JPEG quality handed to ImageSaver.saveJpeg; IMG_QFACT overrides it under the same
     * non-negative rule.
     */
    private int jpegQuality = 50;

    /**
     * Smallest picture height selectPictureSize aims for; MIN_RESY overrides it.
     */
    private int minPictureHeight = 2400;

    private CameraPreview preview;
    private FocusOverlay overlay;
    private ViewBarTool topBar;
    private ViewBarTab4More bottomBar;

    /**
     * Set by FocusOverlay.onSizeChanged through computeOverlayRect, so it stays null until the
     * overlay is laid out; the overlay draws around it and getSaveCropRect maps it into picture
     * pixels.
     */
    private Rect focusRect;         //프리뷰 화면 기준 가이드 영역
    /**
     * Filled by initWindow; only x, the portrait width, drives preview sizing and coordinate
     * scaling.
     */
    private Point deviceSize  = new Point(); //디바이스 사이즈
    /**
     * Preview size in sensor orientation, x = width and y = height, so y corresponds to the
     * portrait screen width.
     */
    private Point previewSize = new Point();
    /**
     * Assigned from selectPictureSize, which writes into this same Point and returns it, or
     * returns null when no supported size has the preview aspect.
     */
    private Point pictureSize = new Point();

    /**
     * Preview height over width, e.g. 720 / 960 = 0.75; selectPictureSize keeps only picture sizes
     * with exactly this ratio so the guide maps onto the picture without distortion.
     */
    private float previewAspect = 1.00f;
    /**
     * With a 960x720 preview on a 1080-pixel-wide screen this is 720 / 1080 ≈ 0.667; multiplying
     * view pixels by it gives pixels of the rotated preview frame, dividing goes back.
     */
    private float zoomRatio = 1.00f;     //화면 폭 대비 프리뷰 해상도 비율

    /**
     * Tracks the torch state; toggleFlash flips it only after setParameters succeeds.
     */
    private boolean flashOn;

    /**
     * Set in setupCamera; cacheFrame and the detect loop do nothing until it is true.
     */
    private boolean cameraReady;
    /**
     * Pixel offsets from setupCamera (dpToPx of 60 and 20) that place the guide box in
     * computeOverlayRect.
     */
    private int marginTop;
    private int marginLeft;

    /**
     * Idle timeout started by setupCamera; finishWithResult kills it so it cannot fire after the
     * result is set.
     */
    private TimerIntervalTask captureTimer = null;

    /**
     * Corner detector obtained in setupCamera; detectCorners uses it and releaseCamera calls
     * closeDetect.
     */
    private SmdtCnrKit cnrKit = null;

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Must run before setContentView because requestWindowFeature is only allowed before content
     * is added. The photoPath computed here is rebuilt by readIntent right afterwards.
     */
    private void initWindow() {
        AppConfig2 config2 = AppConfig2.getInstance(ActivityCapturePort.this);

        savePath  = config2.getCaptureFilePath("");
        photoPath = config2.getCaptureFilePath(photoFileName);

        // 스테이터스 바 삭제
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ScreenUtil.setStatusBarColor(activity, Color.BLACK);

        Point size = ScreenUtil.getScreenSize(appContext);  //DISPLAY 계산
        deviceSize.x = size.x;
        deviceSize.y = size.y;
    }

    /**
     * JPEG callback given to camera.takePicture; it saves the cropped picture and ends the
     * activity.
     */
    private class PictureSaver implements Camera.PictureCallback {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // With an exit already pending the picture is dropped without saving.
            if (true == bExit) return;

            // bSaveStart blocks a second callback and, while set, makes cacheFrame drop frames and
            // the detect loop stop.
            if (bSaveStart == true) return;
            bSaveStart = true;

            overlay.setProgress(1.00f);

            // The camera, detect task and detector are shut down before the slow save; nothing
            // later in this method uses the camera.
            preview.releaseCamera();
            overlay.invalidate();

            logDebug("Save Start................");

            int nResult = 0;

            if(data != null) {
                // getSaveCropRect turns the on-screen guide into picture coordinates, and 90 is
                // the same rotation the preview display uses; with null data nResult stays 0.
                nResult = ImageSaver.saveJpeg(data, getSaveCropRect(), imageType, jpegQuality, photoPath, 90);
            }

            logDebug("Save End................");
            bSaveStart = false;
            // Only a return value of 1 is reported as a captured photo; any other value ends the
            // activity as cancelled.
            finishWithResult(nResult);
        }
    }

    /**
     * Shared by the activity and CameraPreview; null whenever no camera is open.
     */
    private Camera camera = null;

    /**
     * True from the moment a capture is requested, by tap or by the detect loop, until focus fails
     * in macro mode or setupCamera runs again; while set, taps are ignored, frames are not cached
     * and the loop skips detection.
     */
    private volatile boolean bCapture = false;

    /**
     * Focus mode restored before each autofocus; null means no usable focus mode, and requestFocus
     * then reports success at once.
     */
    String mFocusMode = null;

    /**
     * Consecutive aligned detections; any failed or misaligned frame resets it, and
     * onProgressUpdate ignores updates while it is below 1.
     */
    private int nStableFrame;

    private volatile boolean bSaveStart;
    private volatile boolean bExit;
    private volatile boolean bChangeRequest;

    /**
     * Counts progress updates received while focusing for a capture; divided by 45 it drives the
     * ring up to 0.9.
     */
    private int focusProgress;
    /**
     * Counts progress updates once detection is stable: the first vibrates and shows 0.1, the
     * second starts the automatic capture, and a failed detection sets it back to 0.
     */
    private int holdCount;

    /**
     * Marks an autofocus started by a touch, so its callback only refreshes the screen instead of
     * taking a picture.
     */
    private volatile boolean flagTouchFocus = false;
    
    /**
     * Fires when the shutter opens, moving the ring to 0.95 before PictureSaver sets 1.0.
     */
    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            overlay.setProgress(0.95f);
            logDebug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! onShutter");
        }
    };

    /**
     * With bFlashOff true the flash is forced off; otherwise it flips between off and torch,
     * keeping the old state if setParameters throws. Either way bottom bar item 4 gets the icon
     * for the resulting state.
     */
    private void toggleFlash(boolean bFlashOff) {
        if (camera == null) return;

        Camera.Parameters p = camera.getParameters();

        //카메라를 여기서 플래시 OFF
        if (bFlashOff == true) {
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
            flashOn = false;
        }
        else {
            //Flash Toggle
            try {
                if (flashOn == true) {
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }

                camera.setParameters(p);
                flashOn = !flashOn;
            }
            catch(Exception ex) {
                ex.printStackTrace();
            }
        }

        if (flashOn) {
            bottomBar.setItemIcon(4, AppConfig.iconFlashOn);
        }
        else {
            bottomBar.setItemIcon(4, AppConfig.iconFlashOff);
        }
    }

    /**
     * Maps focusRect from portrait view pixels to landscape picture pixels: into preview pixels by
     * previewSize.y / deviceSize.x, into picture pixels by pictureSize.x / previewSize.x, then x
     * and y are swapped. Example: focusRect (60,180,1020,732), width 1080, preview 960x720,
     * picture 3840x2880 give (40,120,680,488), then (160,480,2720,1952), returned as left 480, top
     * 160, right 1952, bottom 2720. Needs focusRect and pictureSize set.
     */
    public Rect getSaveCropRect(){
        float incHeightRatio = (float) previewSize.y / deviceSize.x;   //화면 -> 프리뷰

        float decWidthRatio = (float) pictureSize.x / previewSize.x;   //프리뷰 -> 픽처

        Rect resRect = scaleRect(focusRect, incHeightRatio);
        resRect = scaleRect(resRect, decWidthRatio);

        return new Rect(resRect.top, resRect.left, resRect.bottom, resRect.right);    //가로/세로 좌표 교환
    }

    //디버깅 로그 태그....
    private void logDebug(String s) {
        String TAG = "ActivityCapturePort";

        Log.d(TAG, s);
    }

    /**
     * Order matters: initWindow calls requestWindowFeature, which must precede setContentView, and
     * readIntent runs after initWindow so intent extras override the configured save folder. The
     * camera is opened later, in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 

        activity = this;
        captureTimer = null;
        camera = null;
        appContext = getApplicationContext();
        flashOn = false;
        initWindow();

        readIntent();

        paused = false;
        setContentView(R.layout.activity_capture_port);

        topBar = findViewById(R.id.toolBar);

        topBar.setIconResource(0, AppConfig.iconClose);
        topBar.setIconResource(1, AppConfig.iconAutoFocus);
        topBar.setIconResource(2, AppConfig.iconRecapture);
        topBar.setTitle("");
        topBar.setBarColor(0x00ffffff);

        topBar.setIconPadding(0, 5);
        topBar.setIconPadding(1, 5);
        topBar.setIconPadding(2, 5);
        topBar.setIconAlpha(0, 0.5f);
        topBar.setIconAlpha(1, 0.5f);
        topBar.setIconAlpha(2, 0.5f);
        topBar.setDividerVisible(false);
        
        // Icon 0 only sets bExit; the activity finishes when the detect task sees it and
        // onPostExecute calls finishWithResult(0). Icon 1 reruns focus selection through
        // setMacroMode(false); other indices do nothing here.
        topBar.setOnNotify(new ViewBarTool.OnToolListener() {
            @Override
            public void onItemClick(View view, int nIdx) {
                if(nIdx == 0){
                    bExit = true;
                }
                else if(nIdx == 1){  //자동 포커스 아이콘
                    setMacroMode(false);
                }
            }

            @Override
            public void onItemLongClick(View view, int nIdx) {
            }
        });

        // Only items 0 (album) and 4 (flash) stay visible; toggleFlash later swaps item 4's icon.
        bottomBar = findViewById(R.id.tabBar);
        bottomBar.setItem(0,   "사진앨범", 0, AppConfig.iconAlbum);
        bottomBar.setItem(4,   "조명", 4, AppConfig.iconFlashOff);

        bottomBar.setItemShown(1, false);
        bottomBar.setItemShown(2, false);
        bottomBar.setItemShown(3, false);

        bottomBar.setBarColor(0x00ffffff);

        bottomBar.setDividerColor(true, 0xffe0e0e0);

        bottomBar.setItemTextColor(Color.BLACK);
        bottomBar.setItemSize(appContext, 28);
        bottomBar.setTextSizeSp(13);
        boolean bHasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        bottomBar.setItemEnabled(3, bHasFlash);

        bottomBar.setOnNotify(new ViewBarTab4More.OnItemActionListener() {
            private void finishAsPhoto() {
                // 999 makes finishWithResult return a cancelled result flagged PHOTO.
                finishWithResult(999);  //앨범으로 전환
            }

            @Override
            public void onItemAction(View view, int nItemIdx, boolean bOnOff) {
                if(nItemIdx == 0)
                {
                    // The Handler is created on the main thread, so finishAsPhoto runs there about
                    // 50 ms after the tap.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            finishAsPhoto();
                        }
                    }, 50);
                }
                else if(nItemIdx == 4)
                {
                    toggleFlash(false);
                }
            }
        });

        final ViewBtnCircle cirBtn = findViewById(R.id.captureButton);
        cirBtn.setContainerSize(62);
        cirBtn.setIconMargin(3);
        cirBtn.setIconPadding(10);
        cirBtn.setItem(0, Color.WHITE, null);
        cirBtn.setIconBackground(R.drawable.icon_capture);

        // Taps on the round capture button go to onCaptureTouched.
        cirBtn.setOnNotifyViewBtnCircle((view, nActionId, strInfo, bIsMulti) -> onCaptureTouched(view, nActionId, strInfo, bIsMulti));
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Back is consumed and only sets bExit, so the activity finishes through the detect task's
     * onPostExecute with a cancelled result; other keys are reported as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK) {
            bExit = true;
            return true;
        }
        return false;
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        logDebug("onResume");
    }

    /**
     * The camera is opened before setupCamera because setupCamera queries it for preview sizes; if
     * it cannot be opened the activity ends cancelled after a toast.
     */
    @Override
    protected void onStart(){
        super.onStart();
        logDebug("onStart");

        // Open the default i.e. the first rear facing camera.
        boolean result = openCamera();
        if (!result) {
            ToastUtil.showToast(activity, "카메라를 지원하지 않습니다.", -1, 60);
            finishWithResult(0);
        }
        else{
            setupCamera();  //카메라 초기화

            // With true, setMacroMode only resets the focus icon and clears bChangeRequest; the
            // focus mode itself comes from setInitParameters.
            setMacroMode(true);
        }
    }

    /**
     * Leaving the screen only raises bExit; the running detect task ends its loop and its
     * onPostExecute finishes the activity.
     */
    @Override
    protected void onStop(){
        super.onStop();
        bExit = true;  //카메라 강제 종료
    }

    /**
     * Result of the latest autofocus; requestFocus sets it to true when focus is unsupported.
     */
    private volatile boolean bAutoFocusSuccess = false;

    /**
     * Opens camera id 0; Camera.open throws a RuntimeException when the camera is busy or missing,
     * which becomes false here.
     */
    private boolean openCamera(){
        try{
            camera = Camera.open(0);
        }
        catch (RuntimeException e){
            e.printStackTrace();
            camera = null;
            return false;
        }

        if(camera != null)
            return true;

        return false;
    }

    /**
     * The timer is stopped first. 1 returns RESULT_OK with AUTO_CAPTURE and SAVE_PATH, 999 returns
     * RESULT_CANCELED with FLAG=PHOTO, and every other value, including 0, returns RESULT_CANCELED
     * without extras.
     */
    private void finishWithResult(int nCaptured){
        if(captureTimer != null) captureTimer.kill();

        Intent returnIntent = new Intent();

        if(nCaptured == 1){    //정상촬영
            returnIntent.putExtra("AUTO_CAPTURE", bAutoCaptured);
            returnIntent.putExtra("SAVE_PATH", photoPath);
            setResult(Activity.RESULT_OK, returnIntent);
        }else if(nCaptured == 999){  //일반 포토 앨범으로 전환
            returnIntent.putExtra("FLAG", "PHOTO");
            setResult(Activity.RESULT_CANCELED, returnIntent);
        }else{
            setResult(Activity.RESULT_CANCELED, returnIntent);
        }

        finish();
    }

    //재촬영 요청으로 종료
    private void finishWithRecapture(){
        // Reached from onPostExecute when bExitRequest is set; the caller sees RESULT_CANCELED
        // with FLAG=RECAPTURE.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("FLAG", "RECAPTURE");
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Tells the caller whether the saved photo came from the detect loop (true) or from a tap
     * (false); sent as AUTO_CAPTURE.
     */
    private boolean bAutoCaptured = false;

    /**
     * Ignored while a capture is running. bCapture is set before focusing so the detect loop stops
     * analysing frames at once, and the autofocus callback then takes the picture because
     * flagTouchFocus is false.
     */
    private void onCaptureTouched(View view, int nId, String sID, boolean bChecked){
        if(bCapture) return;

        // 빠르게 tap 할 경우, capture 중에 시작하는 경우가 없도록
        bAutoCaptured = false;
        flagTouchFocus = false;
        bCapture = true;

        if(preview != null) {
            VibrationUtil.vibrate(appContext, 30);
            preview.requestFocus(autoFocusCallback);
        }
    }

    /**
     * When set, the detect loop stops and onPostExecute ends the activity with a recapture result.
     */
    private volatile boolean bExitRequest = false;
    /**
     * True from doAutoFocus until the callback arrives or the focus is cancelled; the detect loop
     * publishes 2 while it holds.
     */
    private volatile boolean bFocusing = false;

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        // Runs on the thread that opened the camera, here the main thread, or directly inside
        // requestFocus when focus is unsupported. Checks in order: a touch focus stops here, a
        // pending exit or save drops the result, a failure in macro mode restarts detection, and
        // otherwise a pending capture takes the picture even when focus failed in another mode.
        @Override
        public void onAutoFocus(boolean bResult, Camera camera) {
            bAutoFocusSuccess =  bResult;
            bFocusing = false;

            if(flagTouchFocus == true){ 
                flagTouchFocus = false;
                return;  //터치 포커스는 화면 갱신만 처리
            }
            
            if(bExit) return;
            if(bSaveStart) return;

            //포커스 설정 실패이면
            if(!bAutoFocusSuccess && mFocusMode != null){
                // Only a failure in MACRO mode is retried: setMacroMode(false) reruns
                // setFocusMode, and clearing bCapture with the counters lets the detect loop start
                // over.
                if (mFocusMode.equals(Camera.Parameters.FOCUS_MODE_MACRO)) {
                    setMacroMode(false);

                    holdCount = 0;
                    bCapture  = false;  //무조건 다시 반복
                    nStableFrame = 0;
                    focusProgress = 0;

                    // 포커스 실패 시 포커스 리셋
                    overlay.setProgress(0 / 45f);  

                    return;
                }
            }

            //포커스가 완료되면
            if(bCapture){
                // Reached only after the checks above, so touch-focus results never take a
                // picture.
                logDebug("onAutoFocus():: Try Capture");
                overlay.setProgress(0.95f);
                preview.takePicture(shutterCallback, new PictureSaver()); //자동 포커스 후에 찍는다...
            }

            overlay.invalidate();
        }
    };

    /**
     * Integer extras below 0, including the -1 default for a missing key, keep the built-in
     * values; MIN_RESX is only logged. Empty or missing SAVE_NAME and SAVE_PATH keep their
     * defaults, and photoPath is rebuilt in every case.
     */
    private void readIntent(){
        Intent intent = getIntent();

        int nVal = -1;

        //10진수 옵션 읽기
        nVal = intent.getIntExtra("IMG_TYPE", -1);
        if(nVal >= 0) {
            imageType = nVal;
            logDebug("processIntent()::IMG_TYPE=" + imageType);
        }

        nVal = intent.getIntExtra("IMG_QFACT", -1);    //JPEG 품질
        if(nVal >= 0){
            jpegQuality = nVal;
            logDebug("processIntent()::IMG_QFACT=" + jpegQuality);
        }

        nVal = intent.getIntExtra("MIN_RESX", -1);
        if(nVal >= 0){
            logDebug("processIntent()::MIN_RESX=" + nVal);
        }

        nVal = intent.getIntExtra("MIN_RESY", -1);
        if(nVal >= 0){
            minPictureHeight = nVal;
            logDebug("processIntent()::MIN_RESY=" + minPictureHeight);
        }

        String strKey = intent.getStringExtra("SAVE_NAME");

        if(strKey != null && strKey.length() > 0){
            photoFileName = strKey;
        }
        logDebug("processIntent()::SAVE_NAME=" + photoFileName);

        strKey = intent.getStringExtra("SAVE_PATH");

        if(strKey != null && strKey.length() > 0){
            savePath = strKey;
            logDebug("processIntent()::SAVE_PATH=" + savePath);
        }
        photoPath = savePath + "/" + photoFileName;
        logDebug("processIntent(): m_photo_path=" + photoPath);

        ImageSaver.ensureDirectory(savePath);
    }

    /**
     * Each entry is a {min, max} pair as returned by getSupportedPreviewFpsRange; a null list logs
     * nothing.
     */
    public void logFpsRanges(String szTag, List<int[]> listFpsRange){
        if (listFpsRange == null) return;
        int nSize = listFpsRange.size();

        logDebug("[" + szTag + "]" + nSize);

        for(int i = 0; i < nSize; i++){
            int[] data = listFpsRange.get(i);
            logDebug("Item [" + i + "]: Min:" + data[0] + " Max:" + data[1]);
        }
    }

    /**
     * Returns the supported preview height/width ratio closest to 0.75; on equal distance the
     * first listed wins, and without a camera or size list it falls back to 0.75. Example: sizes
     * 1920x1080 (0.5625) and 960x720 (0.75) give 0.75.
     */
    private float pickPreviewRatio() {
        if (camera == null) return 0.75f;

        float ratio = 0.75f;
        float ratio_dbg = 0.00f;

        float targetRatio = 0.75f;
        float ratioDiff = 9999.0f;

        Camera.Parameters param = camera.getParameters();
        List<Camera.Size> listSize = param.getSupportedPreviewSizes();
        if(listSize != null ){
            for(int i = 0; i < listSize.size(); i++){
                Camera.Size temp = listSize.get(i);

                ratio_dbg = temp.height / (float)temp.width;
                logDebug("Ratio Info:: item[" + i + "]: "  + " Width=" + temp.width + " Height=" + temp.height + ", " + "[" + ratio_dbg + "]");

                if (ratioDiff > Math.abs(targetRatio - ratio_dbg))
                {
                    ratioDiff = Math.abs(targetRatio - ratio_dbg);
                    ratio = ratio_dbg;
                }
            }// for end
        }

        logDebug("Select Ratio=" + ratio);

        return ratio;
    }

    /**
     * Among sizes whose ratio equals ratio exactly (exact float comparison works because both come
     * from the same height / (float) width expression), it prefers the smallest height above
     * reqStickHeight, then the largest at or below it, then 640x480. Example: request 480 with
     * 640x480, 960x720 and 1280x960 gives 960x720. Returns null only without a camera.
     */
    private Point pickPreviewSize(int reqStickHeight, float ratio) {
        logDebug("selectPrevSize():: req_height=" + reqStickHeight + " ratio=" + ratio);

        if (camera == null) return null;

        Point Size = new Point();
        Camera.Size cameraSize = null;     //요청 높이보다 큰 크기 중 가장 가까운 것
        Camera.Size smallerSize = null;    //요청 높이 이하 크기 중 가장 가까운 것

        int height_diff = 9999;
        int smaller_diff = 9999;
        int temp_diff = 0;

        Camera.Parameters param = camera.getParameters();
        List<Camera.Size> listSize = param.getSupportedPreviewSizes();

        for (int i = 0; i < listSize.size(); i++) {
            Camera.Size item = listSize.get(i);
            float itemRatio = item.height / (float) item.width;
            logDebug("prev item[" + i + "]: "  + " Width=" + item.width + " Height=" + item.height + ", " + "[" + itemRatio + "]");

            // 1. item이 지정된 비율과 맞는지 확인 ( 4x3, 16:9 )
            if (itemRatio != ratio) continue;

            // 2. 현재 객체와 기대 크기와의 차를 구한다.
            if (item.height <= reqStickHeight) {
                temp_diff = reqStickHeight - item.height;
                if (smaller_diff > temp_diff) {
                    smaller_diff = temp_diff;
                    smallerSize = item;
                }
            } else {
                temp_diff = item.height - reqStickHeight;
                if (height_diff > temp_diff) {
                    height_diff = temp_diff;
                    cameraSize = item;
                }
            }
        }

        if (cameraSize != null) {
            Size.x = cameraSize.width;
            Size.y = cameraSize.height;
        } else if (smallerSize != null) {
            Size.x = smallerSize.width;
            Size.y = smallerSize.height;
        } else {
            Size.x = 640;
            Size.y = 480;
        }

        logDebug("selectPrevSize():: Width=" + Size.x + " Height=" + Size.y);

        return Size;
    }

    /**
     * Replaces any running timer. When it finishes with success it sets bExit and shows a toast,
     * so the activity closes through the detect task just like a back press.
     */
    private void startCaptureTimer(long delay){
        if(captureTimer != null)
            captureTimer.kill();

        captureTimer = new TimerIntervalTask();

        captureTimer.setListener(new TimerIntervalTask.TimerListener()
        {
            @Override
            public void onFinished(boolean success) {
                if(true == success) {
                    bExit = true;
                    ToastUtil.showToast(activity, "명함촬영 대기시간이 끝났습니다.", -1, 60);
                }
            }
            @Override
            public void onProgress(long left){
            }
        }) ;

        captureTimer.startTimer(1000, delay);
    }

    /**
     * Each edge is multiplied and truncated toward zero, so edges can move inward by up to a
     * pixel.
     */
    private Rect scaleRect(Rect src, float scale) {
        Rect rtnRect = new Rect();

        rtnRect.left = (int) (src.left * scale);
        rtnRect.top = (int) (src.top * scale);
        rtnRect.right = (int) (src.right * scale);
        rtnRect.bottom = (int) (src.bottom * scale);

        return rtnRect;
    }

    /**
     * Requires an open camera. It picks the preview ratio and size, sizes the layouts, creates the
     * preview and overlay views and starts the idle timer; bExit is cleared because onStop may
     * have set it before a restart.
     */
    private void setupCamera(){
        this.marginTop = ScreenUtil.dpToPx(activity, 60);
        this.marginLeft = ScreenUtil.dpToPx(activity, 20);
        this.cameraReady = true;

        cnrKit = SmdtCnrKit.getInstance2(AppConfig2.getInstance(appContext).getBaseDir());

        bChangeRequest = false;
        bExit = false;

        logDebug("FRAME m_dev_width=" + this.deviceSize.x + " Height=" + this.deviceSize.y);

        //1.1 screen width에 맞는 가장 알맞은 preview size 선택
        float ratio = pickPreviewRatio();		//프리뷰 비율 체크
        // Example: a 1080-pixel-wide screen gives 1080 / 3 = 360, raised to the floor of 480.
        int reqHeight = Math.max(480, this.deviceSize.x / 3);
        previewSize = pickPreviewSize(reqHeight , ratio);

        // pickPreviewSize returns null only when there is no camera.
        if(previewSize == null){
            ToastUtil.showToast(activity, "카메라를 사용할 수 없습니다.", -1, 60);
            finishWithResult(0);
            return;
        }

        //2.1 프리뷰 화면과 레이아웃 크기 조정 ( preview size이 결정되면, 카메라에서 보여지는 이미지 사이즈)
        //2. screen variables initialize
        previewAspect 		     = previewSize.y / (float)previewSize.x;
        // Example: preview 960x720 gives aspect 0.75, so the frame becomes 1080 / 0.75 = 1440
        // pixels tall and the rotated preview fills it without stretching.
        int screenHeightParam    = (int) (this.deviceSize.x / previewAspect);	//프리뷰 화면에 맞는 높이 구하기
        zoomRatio                = previewSize.y / (float)this.deviceSize.x;    //물리적 해상도를 프리뷰 값으로 맞추기
        logDebug("FRAME Width=" + this.deviceSize.x + " Height=" + screenHeightParam + " Ratio=" + previewAspect + ", ZOOM=" + zoomRatio);

        //2.2 LinearLayout 크기 조정
        LinearLayout camLayout = findViewById(R.id.cameraLayout);
        ViewGroup.LayoutParams layoutParams = camLayout.getLayoutParams();
        layoutParams.width = this.deviceSize.x;
        camLayout.setLayoutParams(layoutParams);

        //2.3 FrameLayout 크기 조정  ( 카메라 이미지 뷰 사이징)
        FrameLayout frameLayout = findViewById(R.id.previewFrame);
        ViewGroup.LayoutParams frameParams = frameLayout.getLayoutParams();
        frameParams.width = this.deviceSize.x;
        frameParams.height = screenHeightParam;
        frameLayout.setLayoutParams(frameParams);

        //3.1 카메라 클래스 생성
        bCapture = false;
        preview = new CameraPreview(this);  //카메라 객체

        //3.2 오버레이 객체 생성  --> 안내 블럭
        overlay = new FocusOverlay(this);  //오버레이화면
        // Width-to-height ratio of the guide box; computeOverlayRect divides the box width by it.
        overlay.setRatio(1.7380954f);

        //3.3. frameLayout에 preview 클래스 추가 및 오버레이 클래스 추가...
        frameLayout.addView(preview);
        frameLayout.addView(overlay);
        overlay.bringToFront();

        // Forces the flash off and sets the flash icon to match.
        toggleFlash(true);  //플래시 끄기
        startCaptureTimer(120L);  //대기 시간 타이머
    }

    //카메라를 사용자 정의 형태로 구성하기
    private class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
        /**
         * The surface callbacks of this SurfaceView configure and start the camera and launch
         * FocusDetectTask, and its preview callback caches frames for that task; holder is
         * registered in the constructor and removed again in releaseCamera.
         */
        private SurfaceHolder holder;
        /**
         * Blocks a second takePicture; onPreExecute of a new detect task clears it.
         */
        private boolean isCapturing;

        private int previewFormat;
        /**
         * Power-of-two downsampling from calcZoomFactor, used as inSampleSize when decoding and to
         * divide crop coordinates in detectCorners.
         */
        int sampleSize;
        /**
         * Preview FPS range chosen by selectMaxRange; surfaceChanged applies it only when both
         * ends are above 0.
         */
        private int nFpsMin;
        private int nFpsMax;
        /**
         * Preview size actually in effect, read back in surfaceChanged and used to wrap NV21
         * frames.
         */
        private int previewWidth;
        private int previewHeight;
        /**
         * Private copy of the latest preview frame waiting to be decoded.
         */
        private byte[] frameData = null;

        public CameraPreview(Context context) {
            super(context);

            mFocusMode = null;

            isCapturing = false;

            // Install a SurfaceHolder.Callback so we get notified when the
            // underlying surface is created and destroyed.
            holder = getHolder();
            holder.addCallback(this);
        }

        /**
         * Keeps the range with the highest minimum; a later range with the same minimum does not
         * replace it, and an empty list yields {0,0}, which surfaceChanged then skips. Example:
         * {15000,30000} and {30000,30000} give {30000,30000}.
         */
        private int[] selectMaxRange(List<int[]> listFpsRange){
            int[] maxRange = {0,0};

            int nSize = listFpsRange.size();

            //최대 프레임 영역을 선택한다.
            for(int i = 0; i < nSize; i++){
                int[] data = listFpsRange.get(i);

                if(maxRange[0] < data[0]){
                    maxRange[0] = data[0];
                    maxRange[1] = data[1];
                }
            }

            return maxRange;
        }

        /**
         * Set when the detect task ends or is cancelled; cacheFrame stops copying frames until a
         * new task starts.
         */
        volatile boolean bIdle = false;

        /**
         * One-frame handoff: cacheFrame fills frameData and sets m_bDetectImageReady,
         * convertCachedFrame turns it into m_bmDetect and clears that flag, and detectCorners
         * consumes and clears m_bmDetect while m_bDetectRunning is set.
         */
        volatile Bitmap 	m_bmDetect = null;
        volatile boolean 	m_bDetectImageReady = false;
        volatile boolean 	m_bDetectRunning = false;

        /**
         * Runs on the camera callback thread. A frame is stored only after the previous one was
         * decoded, so frames arriving in between are dropped rather than queued; a capture, a
         * save, a settings change or an idle task also stops storing.
         */
        private void cacheFrame(byte[] data){
            if(!cameraReady) return;
            if(bChangeRequest) return;  //설정 변경 요청시
            if(bCapture) return;  //쓰레드 처리 시작 못하도록
            if(bSaveStart) return;
            if(bIdle) return;

            if(m_bDetectImageReady == false){
                if (frameData == null) {
                    frameData = new byte[data.length];
                }
                // clone gives the handoff its own array, separate from the one passed to the
                // callback.
                frameData = data.clone();	//프리뷰 객체 저장
                m_bDetectImageReady = true;
            }
        }

        //프리뷰 프레임 수신
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            cacheFrame(data);
        }

        /**
         * A press inside the overlay's innerBox sets a 30 dp focus and metering area around the
         * finger and starts autofocus marked as touch focus, so no picture is taken and holdCount
         * restarts. Presses elsewhere, or when focus is unsupported, are consumed without effect;
         * a release calls performClick for accessibility.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if(overlay.innerBox.contains((int)event.getX(), (int)event.getY())){
                    if(mFocusMode == null) return true;

                    int nRectDpSize = ScreenUtil.dpToPx(activity, 30);
                    preview.setTouchFocusArea((int) event.getX(), (int) event.getY(), nRectDpSize, new Point(getWidth(), getHeight()));

                    holdCount = 0;
                    bAutoFocusSuccess = false;
                    flagTouchFocus = true;
                    preview.requestFocus(autoFocusCallback);
                    invalidate();
                }
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        /**
         * Puts a 30 dp box at the view centre into the overlay's list and into the camera's focus
         * and metering areas with weight 1000. Skipped when focus is unsupported or the device
         * offers neither focus nor metering areas.
         */
        private void setDefaultFocusArea() {
            Camera.Parameters param;

            logDebug("defaultFocusArea()::");

            if (mFocusMode == null) {
                logDebug("defaultFocusArea():: Not supported.");
                return;
            }

            param = camera.getParameters();

            int maxCount = param.getMaxNumFocusAreas();
            int maxMeteringCount = param.getMaxNumMeteringAreas();

            logDebug("maxNumFocusAreas=" + maxCount);
            logDebug("maxNumMeteringAreas=" + maxMeteringCount);

            if (maxCount < 1 && maxMeteringCount < 1) {
                logDebug("defaultFocusArea():: Skip... Not Supported....");
                return;
            }

            int focusXPos = getWidth() / 2;
            int focusYPos = getHeight() / 2;

            int nRectDpSize = ScreenUtil.dpToPx(activity, 30);

            overlay.addFocusArea(true, focusXPos - nRectDpSize, focusYPos - nRectDpSize, focusXPos + nRectDpSize, focusYPos + nRectDpSize);
            Rect rtOutput = toFocusRect(nRectDpSize, focusXPos, focusYPos, new Point(getWidth(), getHeight()));

            List<Camera.Area> areas = new ArrayList<Camera.Area>();
            areas.add(new Camera.Area(rtOutput, 1000));

            logDebug("setAutoFocusArea2 (L,T,R,B)::" + rtOutput.left + "," + rtOutput.top + "," + rtOutput.right + "," + rtOutput.bottom);

            applyFocusAreas(areas);
        }

        /**
         * Returns the smallest power of two not below previewHeight / 128, or 1 for heights up to
         * 128. Example: 720 / 128 = 5, doubling 1, 2, 4, 8 gives 8, so a 960x720 frame decodes to
         * 120x90; a height of 480 gives 3 and then 4.
         */
        int calcZoomFactor(int previewHeight){
            //PREVIEW SIZE 에 따른 줌 비율이 정해진다. 이 비율로 CORNER DETECT 를 수행한다.

            int nThreshold = 128;
            int nZoomFactor = 1;

            //임계값 이하이면 1
            if(previewHeight <= nThreshold){
                return 1;
            }

            int quotient = previewHeight / nThreshold;   //몫

            while(quotient > nZoomFactor){
                nZoomFactor *= 2;
            }

            logDebug("CornerDetectZoomFactor::Focus Zoom = " + nZoomFactor);
            return nZoomFactor;
        }

        /**
         * Runs on the background thread. It decodes only when a fresh frame is waiting, no
         * detection is running and the last bitmap was consumed; clearing m_bDetectImageReady
         * afterwards lets cacheFrame store the next frame.
         */
        private boolean convertCachedFrame() {
            int sampleSize = this.sampleSize;

            if(camera == null)  return false;
            if(frameData == null) return false;
            if(!cameraReady) return false;

            if (m_bDetectImageReady == false) return false;    //프리뷰 변환이 설정 되어야 한다.
            if (m_bDetectRunning == true) return false;       //인식 중...
            if (m_bmDetect != null) return false;             //이미지가 NULL 아님

            m_bmDetect = decodeFrame(frameData, sampleSize);
            m_bDetectImageReady = false;

            return true;
        }

        /**
         * Background loop that lasts for one preview session and reports 0 (no or misaligned
         * card), 1 (aligned) or 2 (focusing) to onProgressUpdate on the main thread.
         */
        @SuppressLint("StaticFieldLeak")
        private class FocusDetectTask extends AsyncTask<Integer, Integer, Integer> {
            /**
             * Converts view pixels to pixels of the rotated full-size preview frame.
             */
            private Rect scaleRect(Rect src) {
                Rect rtnRect = new Rect();

                rtnRect.left = (int)(src.left * zoomRatio);
                rtnRect.top = (int)(src.top * zoomRatio);
                rtnRect.right = (int)(src.right * zoomRatio);
                rtnRect.bottom = (int)(src.bottom * zoomRatio);

                return rtnRect;
            }

            //프리뷰 이미지로 보정하기
            private int[] zoomResCorners(int[] corners, int nCropWidth, int nCropHeight){
                // corners holds four x,y pairs, top-left, top-right, bottom-right, bottom-left,
                // relative to the crop. Right-side x values (indices 2 and 4) and bottom y values
                // (5 and 7) at or past the given crop limits are pushed 4 outward, then each value
                // is divided by zoomRatio to get view pixels, so at about 0.667 a value of 400
                // becomes about 600. The input array is changed in place.
                int[] zoomedRes = new int[8];

                for(int i = 0; i < 8; i++){
                    if(i == 2){
                        if(corners[i] >= nCropWidth) corners[i] += 4;
                    }
                    if(i == 4){
                        if(corners[i] >= nCropWidth) corners[i] += 4;
                    }

                    if(i == 7){
                        if(corners[i] >= nCropHeight) corners[i] += 4;
                    }
                    if(i == 5){
                        if(corners[i] >= nCropHeight) corners[i] += 4;
                    }

                    zoomedRes[i] = (int)(corners[i] / zoomRatio);
                }

                return zoomedRes;
            }

            /**
             * Each pass sleeps 10 ms first; cancel(true) interrupts that sleep and the
             * InterruptedException ends the loop. Waiting for settings is checked before exiting,
             * exiting before focusing, and focusing before detection.
             */
            @SuppressLint("WrongThread")
            @Override
            protected Integer doInBackground(Integer... arg0) {

                while (!FocusDetectTask.this.isCancelled()) {
                    try {
                        Thread.sleep(10);

                        if(bChangeRequest || paused || !cameraReady) continue;      //설정 변경 중이거나 준비 전이면 대기

                        if(bExit || bExitRequest || bSaveStart) break;    //바로 쓰레드 종료 처리

                        if(bFocusing == true) {
                            publishProgress(2);
                            continue;
                        }

                        // 자동 포커스가 처리된 후에는 프리뷰 추적을 멈추고  사진을 가져올때까지 대기하다가 캡쳐됨
                        if(bCapture == true) continue ;

                        // No fresh frame yet, or the previous one is still being handled.
                        if(convertCachedFrame() == false ) continue;

                        int nResult = detectCorners();

                        if(nResult == 0) {   //검출 실패
                            nStableFrame = 0;
                            publishProgress(0);
                        }
                        else {
                            // isAligned also updates the overlay hint text.
                            if(!overlay.isAligned()){    //가이드 영역에 맞지 않는 경우
                                nStableFrame = 0;
                                publishProgress(0);
                            }
                            else{
                                //가이드 영역에 맞는 경우
                                nStableFrame++;
                                publishProgress(1);
                            }
                        }

                    } catch (InterruptedException ex) {
                        break;
                    }
                }
                // A final 0 asks the main thread to repaint the overlay once more before
                // onPostExecute.
                publishProgress(0);
                return 1;
            }

            /**
             * Crops the decoded frame to the overlay's hit rectangle, runs the corner detector
             * and, on result 1, passes the corners to the overlay. Example: hit rect
             * (56,176,1024,736), zoomRatio 0.667 and sampleSize 8 give crop x 4, y 14, 80 by 46
             * inside a 90x120 bitmap. The full bitmap is recycled right after cropping; 0 is
             * returned when there was none.
             */
            int detectCorners(){
                int nResult    = 0;
                int sampleSize = CameraPreview.this.sampleSize;

                if(m_bmDetect == null) {
                    m_bDetectRunning = false;
                    return 0;
                }

                int[]   routput  = {0, 0, 0, 0, 0, 0, 0, 0};  //출력 좌표 변수

                m_bDetectRunning = true;
                if (m_bmDetect != null) {
                    Bitmap bmDetect = null;

                    //ROI 영역에 대한 비트맵을 생성하여 코너 검출을 수행한다.
                    Rect 	rtCenterBox = overlay.getFocusHitRect();
                    Rect 	rtCrop 		= scaleRect(rtCenterBox);
                    int 	nL = rtCrop.left / sampleSize;  //crop offset
                    int 	nT = rtCrop.top / sampleSize;
                    int 	nW = rtCrop.width() / sampleSize;
                    int 	nH = rtCrop.height() / sampleSize;

                    bmDetect = Bitmap.createBitmap(m_bmDetect, nL, nT, nW, nH);

                    if (!m_bmDetect.isRecycled()) {
                        m_bmDetect.recycle();
                    }
                    m_bmDetect = null;

                    if(bmDetect != null){
                        nResult = cnrKit.detectCorner(bmDetect, sampleSize, routput, 0, 0, nW - 1, nH - 1);    //코너 감지

                        bmDetect.recycle();

                        if(nResult == 1){	//코너 검출 성공
                            // zoomResCorners converts the corners to view scale and the hit
                            // rectangle's top-left is added so they line up with the overlay.
                            overlay.setCorners(zoomResCorners(routput, nW - 1, nH - 1), rtCenterBox.left, rtCenterBox.top);
                        }
                    }

                    m_bmDetect = null;
                    bIdle = false;
                }// if IMAGE BUFFER NOT NULL
                m_bDetectRunning = false;

                return nResult;
            }

            /**
             * Runs on the main thread only when the loop ended without cancellation. A pending
             * bExit finishes cancelled and bExitRequest finishes with a recapture flag; when the
             * loop stopped because of bSaveStart neither applies and PictureSaver finishes
             * instead.
             */
            @Override
            protected void onPostExecute(Integer result) {
                if (m_bmDetect != null) m_bmDetect.recycle();
                m_bmDetect = null;
                bIdle = true;

                if (bExit) {
                    finishWithResult(0);
                }//if TAKE end...

                if (bExitRequest) {
                    finishWithRecapture();
                }
            }

            /**
             * Main-thread state machine. Updates count only after one stable aligned frame and not
             * during touch focus. While focusing for a capture the ring grows by 1/45 per update,
             * e.g. 9 updates give 0.2, and stops at 0.9. Otherwise holdCount advances: a 0 resets
             * everything, the first count vibrates and shows 0.1, and the second starts an
             * automatic capture whose focus callback takes the picture.
             */
            @Override
            protected void onProgressUpdate(Integer... values) {
                overlay.postInvalidate();
                int nDetect = values[0];

                if (bExit) return;
                if (bExitRequest == true) return;

                if(nStableFrame < 1) return;

                if(flagTouchFocus == true) return;  //터치포커스 대기 중일 경우
                
                if (nDetect == 2  &&  bCapture) //포커스 중이고 캡쳐 요청된 경우
                {
                    focusProgress++;
                    float fMax     = 45f;
                    float fCounter = (float)focusProgress;
                    float fRatio = fCounter / fMax;

                    float progress = Math.min(0.9f, fRatio);

                    overlay.setProgress(progress);  // 최대 0.9 값 까지만 출력

                    return;
                }

                holdCount++;
                if (nDetect == 0) {
                    logDebug("Outof Area.....");
                    nStableFrame = 0;
                    holdCount = 0;
                    overlay.setProgress(0f);
                    overlay.postInvalidate();
                    return;
                }

                if (holdCount == 1) {
                    overlay.setProgress(0.1f);

                    Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(50);
                } else if (holdCount > 1) {
                    overlay.setHint(true, "촬영시작 움직이지 마세요.", null);

                    if (!bCapture) {
                        bAutoCaptured = true;
                        
                        bCapture = true;  //사진 캡쳐 전환을 위해
                        focusProgress = 0;
                        preview.requestFocus(autoFocusCallback);  //캡쳐 요청
                    }
                }
            }

            //작업 중 쓰레드가 완전히 종료 되었다면
            @Override
            protected void onCancelled() {
                // Runs on the main thread after cancel(); frees any decoded frame and marks the
                // preview idle.
                if (m_bmDetect != null) m_bmDetect.recycle();

                m_bmDetect = null;
                bIdle = true;
            }

            //작업 시작 전에 처리하는 메소드
            @Override
            protected void onPreExecute() {
                // Resets the shared counters and handoff flags so each preview session starts from
                // zero.
                flagTouchFocus = false;
                nStableFrame = 0;
                focusProgress = 0;
                isCapturing = false;

                m_bDetectRunning = false;

                holdCount = 0;

                if (m_bmDetect != null) m_bmDetect.recycle();
                m_bmDetect = null;

                bIdle = false;
            }
        }

        //프리뷰 프레임을 회전된 비트맵으로 변환하기
        public Bitmap decodeFrame(byte[] frameData, int sampleSize) {
            // Turns a raw preview frame into a portrait bitmap downsampled by sampleSize. NV21
            // frames are compressed to JPEG, decoded with inSampleSize and rotated 90 degrees;
            // JPEG or RGB_565 data is decoded directly; any other format returns null.
            // setInitParameters asks the camera for NV21.
            Bitmap bitMap = null;

            if (frameData == null) return null;

            int nZoomWidth = previewWidth;
            int nZoomHeight = previewHeight;

            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = sampleSize;
            opt.inJustDecodeBounds = false;
            opt.inDither = true;
            opt.inPurgeable = true;

            if (previewFormat == ImageFormat.NV21) {
                YuvImage img = new YuvImage(frameData, ImageFormat.NV21, nZoomWidth, nZoomHeight, null);
                ByteArrayOutputStream baoStream = new ByteArrayOutputStream();

                //전체 이미지 변환하기
                Rect rect = new Rect(0, 0, nZoomWidth, nZoomHeight);
                // Quality 16 keeps the intermediate JPEG small; the result only feeds corner
                // detection after downsampling.
                img.compressToJpeg(rect, 16, baoStream);

                try {
                    byte[] imageBytes = baoStream.toByteArray();

                    Bitmap bt = BitmapFactory.decodeByteArray(imageBytes, 0, baoStream.size(), opt);

                    if(null != bt)
                    {
                        bitMap = ImageSaver.rotateBitmap(bt, 90);
                        bt.recycle();
                    }
                } catch (Exception e) {
                    logDebug("MakeZoomBitmap()::decode error");
                    e.printStackTrace();
                    return null;
                }

                try {
                    baoStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if ((previewFormat == ImageFormat.JPEG) || (previewFormat == ImageFormat.RGB_565)) {
                logDebug("Type = JPEG, RGB_565");
                try {
                    Bitmap bt = BitmapFactory.decodeByteArray(frameData, 0, frameData.length, opt);

                    if (null != bt) {
                        bitMap = ImageSaver.rotateBitmap(bt, 90);
                        bt.recycle();
                    }
                } catch (Exception e) {
                    logDebug("MakeZoomBitmap()::decode error");
                    e.printStackTrace();
                }
            }

            return bitMap;
        }

        //포커스 모드 설정
        private void setFocusMode()
        {
            // Stores AUTO when supported, else MACRO, else the camera's current mode, in
            // mFocusMode. When continuous-picture is supported that mode is what gets applied now,
            // while mFocusMode keeps AUTO or MACRO for applyFocusMode to restore before the next
            // autofocus.
            logDebug("setFocusMode:: Start");

            if (camera == null) return;

            Camera.Parameters param = camera.getParameters();
            List<String> listMode = null;

            if (param == null) return;

            //포커스 모드 설정 및 포컬 포인트 설정
            mFocusMode = param.getFocusMode();

            listMode = param.getSupportedFocusModes();
            if (listMode != null) {
                if (listMode.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    mFocusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

                } else if (listMode.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
                    mFocusMode = Camera.Parameters.FOCUS_MODE_MACRO;
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                }

                logDebug("setFocusMode:: " + mFocusMode);

                if (listMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                camera.setParameters(param);
            }
        }

        //저장된 포커스 모드를 카메라에 다시 적용
        private void applyFocusMode()
        {
            // Restores mFocusMode before autoFocus, since setFocusMode and setInitParameters may
            // leave continuous-picture active.
            if (camera == null) return;

            Camera.Parameters param = camera.getParameters();
            if (param == null) return;

            if (mFocusMode == null) return;

            if (!param.getFocusMode().equalsIgnoreCase(mFocusMode)) {
                param.setFocusMode(mFocusMode);
            }

            camera.setParameters(param);
        }
        
        //카메라 초기 구성하기
        private void setInitParameters(){
            // Runs from surfaceCreated after startPreview and needs previewAspect from setupCamera
            // for the picture size. Most settings go out in one setParameters call; white balance
            // and exposure then each reread and write the parameters in their own try block, so a
            // rejection there does not undo the earlier settings.
            if (camera == null) return;

            Camera.Parameters param = camera.getParameters();
            List<String> listMode = null;

            if(param == null) return;

            logDebug("setInitParameters:: Start -------------------------------------------------------------------");

            //=a) 플래시 Off
            listMode = param.getSupportedFlashModes();
            if(listMode != null){
                if(listMode.contains(Camera.Parameters.FLASH_MODE_OFF))
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }

            //=b) 포커스
            listMode = param.getSupportedFocusModes();
            // Same preference as setFocusMode, with continuous-picture also accepted as a last
            // choice for mFocusMode.
            if( listMode != null )
            {
                if( listMode.contains( Camera.Parameters.FOCUS_MODE_AUTO ) )
                {
                    mFocusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    param.setFocusMode( Camera.Parameters.FOCUS_MODE_AUTO );
                }
                else if( listMode.contains( Camera.Parameters.FOCUS_MODE_MACRO ) )
                {
                    mFocusMode = Camera.Parameters.FOCUS_MODE_MACRO;
                    param.setFocusMode( Camera.Parameters.FOCUS_MODE_MACRO );
                }
                else if(listMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                {
                    mFocusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                logDebug("setFocusMode:: " + mFocusMode);

                if(listMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                    param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);

                camera.setParameters(param);
            }

            //=c) 안티밴딩
            listMode = param.getSupportedAntibanding();
            // Antibanding is only read and logged, not changed.
            if(listMode != null){
                if(listMode.contains(Camera.Parameters.ANTIBANDING_AUTO)){
                    String antibanding = param.getAntibanding();
                    logDebug("setAntibanding:: defalut="  + antibanding);
                }
            }

            //=d) 해상도 지정

            //precondition : preview size 설정 해야 한다.
            pictureSize = selectPictureSize( param.getSupportedPictureSizes() );

            if(pictureSize != null)
                param.setPictureSize(pictureSize.x,  pictureSize.y);

            //=e) FPS 설정
            int nRange[] = null;
            List<int[]> listFpsRange = param.getSupportedPreviewFpsRange();

            nRange = selectMaxRange(listFpsRange);
            if(nRange != null){
                nFpsMin = nRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
                nFpsMax = nRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            }

            //=f) 포멧 설정
            param.setPreviewFormat(ImageFormat.NV21);
            param.setPictureFormat(ImageFormat.JPEG);

            //=== 실제 설정 완료 ===
            try
            {
                camera.setParameters(param);
            }catch (Exception e) {
                e.printStackTrace();
            }

            //=g. 화이트 밸런스 설정
            param = camera.getParameters();
            if(param != null){
                listMode = param.getSupportedWhiteBalance();
                if(listMode != null){
                    if(listMode.contains(Camera.Parameters.WHITE_BALANCE_AUTO)){
                        try {
                            String whiteBalance = Camera.Parameters.WHITE_BALANCE_AUTO;
                            param.setWhiteBalance(whiteBalance);
                            logDebug("setWhiteBalance:: set="  + param.getWhiteBalance());

                            camera.setParameters(param);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            //노출 보정값을 낮춘다
            param = camera.getParameters();
            // Lowers exposure compensation by a quarter of the negative range when the result
            // stays in range, and only when auto-exposure lock is supported. Example: min -12 and
            // current 0 give a step of 3 and a new value of -3.
            if(param != null) {
                try {
                    if (param.isAutoExposureLockSupported()) {
                        int maxExposure = param.getMaxExposureCompensation();
                        int minExposure = param.getMinExposureCompensation();
                        int currExposure = param.getExposureCompensation();
                        int nFact = Math.abs(minExposure) / 4;
                        int postExp = 0;

                        logDebug("getMaxExposureCompensation:: curr=" + currExposure + " max=" + maxExposure + " min=" + minExposure);
                        postExp = currExposure - nFact;
                        logDebug("getExposureCompensation:: set=" + postExp + "(" + nFact + ")");
                        if (postExp >= minExposure) {
                            param.setAutoExposureLock(false);
                            param.setExposureCompensation(postExp);
                            logDebug("getExposureCompensation:: get=" + param.getExposureCompensation());
                            camera.setParameters(param);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            logDebug("setInitParameters:: End -------------------------------------------------------------------");
        }

        //비율이 정확하고 가장 큰 픽처 사이즈를 선택................
        private Point selectPictureSize( List<Camera.Size> listSize ) {
            // Keeps only sizes with exactly previewAspect, then takes the smallest height at or
            // above minPictureHeight, else the largest matching height, else null. Example: aspect
            // 0.75, minimum 2400 and sizes 4000x3000, 3840x2880, 2048x1536, 1920x1080 give
            // 3840x2880; with a minimum of 3200 none qualifies and 4000x3000 is used.
            Camera.Size cameraSize = null;
            Camera.Size maxCameraSize = null;
            int maxSize = 0;
            int temp_diff = 0;
            int diff = 999999;

            float itemRatio = 0.00f;

            if( listSize == null ) return null;
            logDebug("selectPictSize():: Target Ratio = " + previewAspect + ", m_pictMinResY=" + minPictureHeight );

            for ( int i = 0; i < listSize.size(); i++ )
            {
                Camera.Size item = listSize.get( i );
                if(item == null)  continue;

                itemRatio = item.height / (float)item.width;
                logDebug( "Pict Item[" + i + "]: :: Width=" + item.width + " Height=" + item.height + " [" + itemRatio + "]" );

                if(previewAspect != itemRatio)  continue;

                //여기서부터는 같은 해상도의 비율
                //1. 가장 큰 해상도 픽처 선택
                if(maxSize < item.height){
                    maxSize = item.height;
                    maxCameraSize = item;
                }

                //2. 최소 허용 픽처 사이즈 선택
                temp_diff = item.height - minPictureHeight;
                if(temp_diff < 0) continue;

                if(diff > temp_diff){
                    diff = temp_diff;
                    cameraSize = item;
                }
            }//for end

            if(cameraSize != null){
                pictureSize.x = cameraSize.width;
                pictureSize.y = cameraSize.height;
            }
            else if(maxCameraSize != null){
                pictureSize.x = maxCameraSize.width;
                pictureSize.y = maxCameraSize.height;
            }
            else{
                return null;
            }

            logDebug("selectPictSize():: Result  Width=" + pictureSize.x + " Height=" + pictureSize.y );

            return pictureSize;
        }

        //터치 위치를 중심으로 초점/측광 영역을 설정한다.
        private void setTouchFocusArea(int xPos, int yPos, int rectSize, Point validSize) {
            // The overlay box is in view pixels for drawing; toFocusRect builds the camera area
            // from the same centre and size.
            overlay.addFocusArea(true, xPos - rectSize, yPos - rectSize, xPos + rectSize, yPos + rectSize);
            Rect rtOutput = toFocusRect(rectSize, xPos, yPos, validSize);

            List<Camera.Area> areas = new ArrayList<Camera.Area>();
            areas.add(new Camera.Area(rtOutput, 1000));

            Log.d("FOCUS", "setAutoFocusArea2 (L,T,R,B)::" + rtOutput.left + "," + rtOutput.top + "," + rtOutput.right + "," + rtOutput.bottom);

            applyFocusAreas(areas);
        }

        /**
         * Each list is set only when the device supports at least one area of that kind; callers
         * pass a single area.
         */
        private void applyFocusAreas(List<Camera.Area> areas){
            if (camera == null) return;

            Camera.Parameters param = camera.getParameters();
            if (param == null) return;

            int maxCount = param.getMaxNumFocusAreas();
            int maxMeteringCount = param.getMaxNumMeteringAreas();

            if(maxCount > 0)
            {
                param.setFocusAreas(areas);
            }

            if(maxMeteringCount > 0)
            {
                param.setMeteringAreas(areas);
            }

            camera.setParameters(param);
        }

        /**=========================================================================================
         *	터치된 위치를 카메라 영역 좌표(-1000 ~ 1000)로 전환한다.
        =========================================================================================*/
        public Rect toFocusRect(int nRectSize, int nXPos, int nYPos, Point outSize) {
            // Clamps the square around the touch to the view, then maps it to the camera's
            // -1000..1000 space with axes swapped for the 90-degree display: camera left/right
            // come from view top/bottom, camera top/bottom from view left/right. Example: view
            // 1080x1440, touch (540,720), half-size 90 give view x 450..630, y 630..810 and camera
            // rect (-125,-167,125,166).
            int top 	= Math.max(nYPos - nRectSize, 0);
            int left 	= Math.max(nXPos - nRectSize, 0);
            int bottom 	= Math.min(nYPos + nRectSize, outSize.y - 1);
            int right 	= Math.min(nXPos + nRectSize, outSize.x - 1);

            Rect rtTouch = new Rect(

                    (int) (top * 2000f / outSize.y) - 1000,
                    (int) (left * 2000f / outSize.x) - 1000,
                    (int) (bottom * 2000f / outSize.y) - 1000,
                    (int) (right * 2000f / outSize.x) - 1000);

            return rtTouch;
        }

        /**
         * Opens the default camera if none is open, sets the 90-degree portrait display rotation
         * and attaches the frame callback and surface; the preview itself starts in
         * surfaceChanged. If the surface cannot be attached the camera is released and left null.
         */
        public void startPreview() {
            if (camera == null) {
                camera = Camera.open();
            }

            camera.setDisplayOrientation(90);	//포트레이트 기본

            try {
                camera.setPreviewCallback(this);
                camera.setPreviewDisplay(holder);

            } catch (IOException ex) {
                camera.release();
                camera = null;
                ex.printStackTrace();
            }
        }

        /**
         * The stored focus mode is reapplied first, because touch focus and setFocusMode may have
         * changed the parameters. With no known focus mode the camera is treated as already
         * focused, and the callback is invoked at once. If a focus is still running it is cancelled,
         * because a new autoFocus call would otherwise overlap the pending one.
         */
        public void requestFocus(Camera.AutoFocusCallback callback)
        {
            applyFocusMode();

            if (camera == null) return;
            if (callback == null) return;

            // Here the callback runs synchronously on the caller's thread, so a capture requested
            // from onProgressUpdate takes the picture immediately.
            if(mFocusMode == null){
                logDebug("requestFocus::Not supported.");
                bAutoFocusSuccess = true;   //자동으로 설정해 버린다.
                bFocusing = false;
                callback.onAutoFocus(true, camera);
                return;
            }

            if(bFocusing){
                try {
                    logDebug("requestFocus:: cancelAutoFocus() - try ...");
                    bFocusing = false;
                    camera.cancelAutoFocus();
                } catch (RuntimeException ex) {
                    logDebug("requestFocus:: cancelAutoFocus() - RuntimeException.");
                }

                doAutoFocus(callback);
            }
            else{
                doAutoFocus(callback);
            }
        }

        /**
         * bFocusing is raised before the call so the detect loop reports focusing at once; if
         * autoFocus throws, the focus is cancelled and the flag cleared.
         */
        private void doAutoFocus(Camera.AutoFocusCallback callback) {
            try {
                logDebug("doFocus:: Try ...");
                bFocusing = true;
                camera.autoFocus(callback);
            } catch (RuntimeException ex) {
                try
                {
                    logDebug("doFocus:: autoFocus() - error. try cancelAutoFocus()...");
                    bFocusing = false;
                    camera.cancelAutoFocus();
                }catch(RuntimeException eex){
                    logDebug("doFocus:: cancelAutoFocus() - RuntimeException.");
                }
            }
        }

        /**
         * isCapturing blocks a second call. After the capture starts, the frame callback is
         * removed and the detect task cancelled, so no frames are analysed while the JPEG is
         * produced.
         */
        void takePicture(Camera.ShutterCallback shutterCallback, Camera.PictureCallback jpegHandler) {
            if (isCapturing) return;	//재진입 방지
            isCapturing = true;

            if (camera != null)
            {
                camera.takePicture(shutterCallback, null, jpegHandler);   //캡쳐
                camera.setPreviewCallback(null);
                stopPreviewCallbacks();
            }
            else
            {
                stopPreviewCallbacks();
            }
        }

        /**
         * cancel(true) interrupts the task's sleep; its onCancelled then runs on the main thread.
         */
        public void stopPreviewCallbacks() {
            if (focusDetect != null) {
                focusDetect.cancel(true);
                focusDetect = null;
            }
            if (camera == null) return;
            camera.setPreviewCallback(null);
        }

        /**=========================================================================================
         *	서피스 홀더 콜백
         =========================================================================================*/

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The camera is attached to the new surface first, then configured.
            this.startPreview();
            setInitParameters(); //초기 파라미터 설정
        }

        /**
         * Losing the surface releases the camera and removes this view's surface callbacks.
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            this.releaseCamera();
        }

        /**
         * Applies the chosen preview size (or the surface size when none was chosen) and FPS
         * range, reads the sizes back, sets the centre focus area and sampleSize, starts the
         * preview and only then a fresh detect task; sampleSize must be set first because
         * decodeFrame reads it. Null parameters or sizes end the activity cancelled.
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if(camera == null) return;

            Camera.Parameters parameters = camera.getParameters();

            if(parameters == null) {

                ToastUtil.showToast(activity, "카메라를 사용할 수 없습니다.", -1, 60);
                finishWithResult(0);
                return;
            }

            if(previewSize == null){
                parameters.setPreviewSize(width, height);
            }
            else{
                parameters.setPreviewSize(previewSize.x, previewSize.y);
            }

            List<int[]> listFpsRange = parameters.getSupportedPreviewFpsRange();
            logFpsRanges("getSupportedPreviewFpsRange", listFpsRange);

            if(nFpsMin > 0 && nFpsMax > 0) {
                parameters.setPreviewFpsRange(nFpsMin, nFpsMax);
                logDebug("Set PrevFrameRate: MIN=" + nFpsMin + " MAX=" + nFpsMax);
            }

            camera.setParameters(parameters);

            Camera.Size sizePreview = parameters.getPreviewSize();
            Camera.Size sizePicture = parameters.getPictureSize();

            if(sizePreview == null || sizePicture == null){
                ToastUtil.showToast(activity, "카메라를 사용할 수 없습니다.", -1, 60);
                finishWithResult(0);
                return;
            }

            logDebug ("Format: " + format);
            logDebug ("PreviewSize: Width=" + sizePreview.width + " Height=" + sizePreview.height);
            logDebug ("PictureSize: Width=" + sizePicture.width + " Height=" + sizePicture.height);

            previewFormat =  parameters.getPreviewFormat();
            previewWidth = sizePreview.width;
            previewHeight = sizePreview.height;

            int nMaxRange[] = new int[2];
            parameters.getPreviewFpsRange(nMaxRange);
            logDebug("PrevFrameRate: MIN=" + nMaxRange[0] + " MAX=" + nMaxRange[1]);

            //포커스 초기화
            preview.setDefaultFocusArea();
            sampleSize = calcZoomFactor(sizePreview.height);

            // start preview with new settings
            camera.startPreview();

            if(focusDetect != null) focusDetect.cancel(true);
            focusDetect = new FocusDetectTask();
            // THREAD_POOL_EXECUTOR lets this long-running loop run without occupying AsyncTask's
            // default serial executor.
            focusDetect.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            bIdle = false;
        }

        /**
         * Current detect task; replaced on every surfaceChanged and cancelled by
         * stopPreviewCallbacks and releaseCamera.
         */
        AsyncTask<Integer, Integer, Integer> focusDetect = null;

        /**
         * Stops detection, detaches from the surface, stops and releases the camera and closes the
         * corner detector. A second call skips the camera part because camera is null by then.
         */
        public void releaseCamera() {
            if (focusDetect != null) {
                focusDetect.cancel(true);
                focusDetect = null;
            }
            if (holder != null) holder.removeCallback(this);
            if (camera != null) {
                // stop preview before making changes
                camera.setPreviewCallback(null);
                camera.stopPreview();
                // release the camera for other applications
                camera.release();
                cnrKit.closeDetect();
            }
            camera = null;
        }
    }

    /**=========================================================================================
     *	가이드 영역, 코너, 진행 상태를 그리는 오버레이
     =========================================================================================*/
    class FocusOverlay extends View {
        /**
         * The overlay draws the dimmed mask, guide frame, detected corners, hint and progress ring
         * over the preview and judges alignment in isAligned. focusBox is the guide shrunk by a
         * quarter on each side; a corner inside it means the card is too small in the frame.
         */
        Rect focusBox  = null;  //중앙 검사 영역
        /**
         * Guide inset by 4 × dpToPx(2) on each side; all four corners must lie inside it, touches
         * inside it set focus, and the hint and ring are placed relative to it.
         */
        Rect innerBox  = null;  //진행 안내 박스

        private Rect boundsRect = null;

        /**
         * Full-view mask drawn once in layoutBoxes and copied at half alpha in every onDraw.
         */
        private Bitmap overlayBitmap = null;
        private Bitmap dimBitmap = null;   //중앙영역

        Canvas overlayCanvas = null;

        /**
         * focusRect grown by 4 pixels on every side; the region detectCorners crops.
         */
        private Rect hitRect = null;  //측정값 가져오기

        /**
         * Four x,y pairs in view pixels, ordered top-left, top-right, bottom-right, bottom-left;
         * the initial -1 keeps the top-left dot hidden until the first detection.
         */
        private int corners[] = {-1, 0, 0, 0, 0, 0, 0, 0};			//검출된 코너 좌표
        private final float ringRadius = ScreenUtil.dpToPx(getApplicationContext(), 25);
        private final int ringStroke = ScreenUtil.dpToPx(getApplicationContext(), 3);
        private final int strokeWidth = ScreenUtil.dpToPx(getApplicationContext(), 2);
        private final int thinStroke = ScreenUtil.dpToPx(getApplicationContext(), 1);

        private Paint bitmapPaint = new Paint();

        private Paint blackPaint;
        private Paint whitePaint;
        private Paint progressPaint;
        private Paint focusPaint;
        private Paint maskPaint;
        private Paint cornerPaint;

        /**
         * Ring fill from 0 to 1; nothing is drawn at 0.
         */
        private float progress = 0.00f;

        /**
         * Focus boxes shown while a focus is running.
         */
        private ArrayList<Rect> focusAreas = null;
        private String hint = null;
        private String subHint  = null;
        private float ratio;

        private int viewWidth = 0;
        private int viewHeight = 0;

        /**
         * Set while onDraw runs so a nested draw returns at once.
         */
        private boolean bDraw = false;
        /**
         * Outcome of the last isAligned call; selects the cyan frame and the progress ring.
         */
        private boolean bAligned = false;
        private Paint hintPaint = null;


        public FocusOverlay(Context context) {
            super(context);

            whitePaint = new Paint();
            whitePaint.setStyle(Paint.Style.STROKE);
            whitePaint.setStrokeWidth(strokeWidth);
            whitePaint.setColor(Color.WHITE);
            whitePaint.setTextSize(20);

            blackPaint = new Paint();
            blackPaint.setStyle(Paint.Style.STROKE);
            blackPaint.setStrokeWidth(strokeWidth);
            blackPaint.setColor(Color.BLACK);
            blackPaint.setTextSize(20);

            Paint textPaint = new Paint();
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(Color.WHITE);
            textPaint.setStrokeWidth(strokeWidth);
            textPaint.setTextSize(28);

            progressPaint = new Paint();
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setColor(Color.RED);
            progressPaint.setStrokeWidth(0);
            progressPaint.setTextSize(80);

            focusPaint = new Paint();
            focusPaint.setStyle(Paint.Style.STROKE);
            focusPaint.setStrokeWidth(strokeWidth);
            focusPaint.setColor(Color.CYAN);
            focusPaint.setTextSize(20);

            maskPaint = new Paint();
            maskPaint.setStyle(Paint.Style.FILL);
            maskPaint.setColor(Color.BLACK);
            maskPaint.setStrokeWidth(strokeWidth);
            maskPaint.setTextSize(20);

            cornerPaint = new Paint();
            cornerPaint.setStyle(Paint.Style.FILL);
            cornerPaint.setColor(Color.CYAN);
            cornerPaint.setStrokeWidth(strokeWidth);
            cornerPaint.setTextSize(28);
        }

        /**
         * Needs focusRect, so onSizeChanged sets that first. Example with a 1080x1440 view and
         * focusRect (60,180,1020,732): the mask covers rows 0..180 and 732..1440 plus columns
         * 0..60 and 1020..1080 between them; focusBox becomes (300,318,780,594), and with
         * dpToPx(2) = 6 innerBox becomes (84,204,996,708).
         */
        private void layoutBoxes()
        {
            recreateBitmap(viewWidth, viewHeight);

            if(this.overlayCanvas == null) return;

            // 중앙 검출 영역
            Rect rtImage = new Rect();

            //가로 영역 마스킹하기
            rtImage.set(	0, 							0, 							viewWidth, 	focusRect.top);
            overlayCanvas.drawRect(rtImage, maskPaint);
            rtImage.set(	0, 							focusRect.bottom, 			viewWidth, 	viewHeight);
            overlayCanvas.drawRect(rtImage, maskPaint);

            //세로 영역 마스킹하기
            rtImage.set(	0, 							focusRect.top, 			focusRect.left, 	focusRect.bottom);
            overlayCanvas.drawRect(rtImage, maskPaint);
            rtImage.set(	focusRect.right, 			focusRect.top, 			viewWidth, 	focusRect.bottom);
            overlayCanvas.drawRect(rtImage, maskPaint);

            if(focusBox == null)
                focusBox = new Rect();

            if(innerBox == null)
                innerBox = new Rect();

            if(boundsRect == null)
                boundsRect = new Rect();

            focusBox.set(focusRect);	//중앙 검사 영역
            innerBox.set(focusRect);	//가이드 영역
            boundsRect.set(focusRect);	//기준 영역

            int inset = ScreenUtil.dpToPx(activity, 2);
            focusBox.inset((int) (boundsRect.width() * .25f), (int) (boundsRect.height() * .25f));
            innerBox.inset(inset * 4, inset * 4);

            createDimBitmap();
        }

        //비트맵 생성하기
        private void recreateBitmap(int width, int height){
            // Zero or negative sizes are skipped because Bitmap.createBitmap rejects them; the old
            // mask is recycled and a transparent one sized to the view replaces it.
            if(width <= 0 || height <= 0)
                return;

            try{
                if(this.overlayBitmap != null){
                    if(!this.overlayBitmap.isRecycled()) this.overlayBitmap.recycle();
                }

                if(this.overlayCanvas != null && this.overlayCanvas.getSaveCount() > 1){
                    this.overlayCanvas.restore();    //복원
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                this.overlayBitmap = bitmap;
                this.overlayCanvas = canvas;
                this.overlayCanvas.drawColor(Color.TRANSPARENT);
            }catch(IllegalStateException e) {
                e.printStackTrace();
            }
        }

        private void createDimBitmap(){
            if(dimBitmap != null)
                dimBitmap.recycle();
            // White bitmap the size of focusBox, recreated on each layout.
            dimBitmap = Bitmap.createBitmap(focusBox.width(), focusBox.height(), Bitmap.Config.ARGB_8888);

            Canvas bitmapCanvas = new Canvas();
            bitmapCanvas.setBitmap(dimBitmap);
            bitmapCanvas.drawColor(Color.WHITE);    //흰색 칠하기
        }

        //검출된 코너 표시하기
        private void drawCorners(Canvas canvas){
            // 코너 검출 영역
            final float cornerRadius = (float) ScreenUtil.dpToPx(appContext, 3);

            // Each dot is drawn only when its point lies strictly inside the innerBox edges next
            // to it, e.g. top-left needs x > innerBox.left and y > innerBox.top.
            if (corners[0] > innerBox.left && corners[1] > innerBox.top) {		//TL

                canvas.drawCircle(corners[0], corners[1], cornerRadius, cornerPaint);
            }

            if (corners[2] < innerBox.right && corners[3] > innerBox.top) {		//TR

                canvas.drawCircle(corners[2], corners[3], cornerRadius, cornerPaint);
            }

            if (corners[6] > innerBox.left && corners[7] < innerBox.bottom) {	//BL

                canvas.drawCircle(corners[6], corners[7], cornerRadius, cornerPaint);
            }

            if (corners[4] < innerBox.right && corners[5] < innerBox.bottom) {	//BR

                canvas.drawCircle(corners[4], corners[5], cornerRadius, cornerPaint);
            }
        }

        /**=========================================================================================
         *	안내용 박스 테두리를 그린다.
         =========================================================================================*/
        private void drawFrame(Canvas canvas, Rect frame, Paint dark, Paint light) {

            // The light rectangle is drawn whole, then the dark paint covers each edge except
            // kDist (8 stroke widths) at both ends, leaving light corner brackets.
            final int kDist = strokeWidth * 8;

            canvas.drawRect(frame, light);

            // Draw top line
            canvas.drawLine(
                    frame.left + kDist, frame.top,
                    frame.right - kDist, frame.top,
                    dark);

            // Draw bottom line
            canvas.drawLine(
                    frame.left + kDist, frame.bottom,
                    frame.right - kDist, frame.bottom,
                    dark);

            // Draw left line
            canvas.drawLine(
                    frame.left, frame.top + kDist,
                    frame.left, frame.bottom - kDist,
                    dark);

            // Draw right line
            canvas.drawLine(
                    frame.right, frame.top + kDist,
                    frame.right, frame.bottom - kDist,
                    dark);
        }

        /**=========================================================================================
         *	안내 메시지를 그려준다.
         =========================================================================================*/
        private void drawHint(Canvas canvas, int nMode, Rect guideRect, Paint hintbox, String hint, String subHint) {
            // Mode 0 puts the text near the top of guideRect, mode 1 near its bottom with a second
            // line for a non-empty subHint. Text is centred by its measured width and offset
            // vertically by multiples of the width of one Hangul character.
            if(null == hint) return;

            int hintTextSize	= 14;

            if(nMode == 0){
                hintbox.setStrokeWidth(strokeWidth);
                hintbox.setTextSize( ToastUtil.dpToPx(getApplicationContext(), hintTextSize));

                int textwidth 	= (int)Math.ceil(hintbox.measureText(hint));

                canvas.drawText(hint, guideRect.centerX() - (textwidth >> 1),  guideRect.top  + (int)(hintbox.measureText("명") * 1.7f),  hintbox);
            }
            else if(nMode == 1){
                hintbox.setStrokeWidth(strokeWidth);
                hintbox.setTextSize( ToastUtil.dpToPx(getApplicationContext(), hintTextSize));

                int textwidth = (int)Math.ceil(hintbox.measureText(hint));

                if(subHint != null && subHint.length() > 0){
                    canvas.drawText(hint, guideRect.centerX() - (textwidth >> 1),  guideRect.bottom -  (int)(hintbox.measureText("명") * 2.5f), hintbox);

                    int subHintTextWidth = (int)Math.ceil(hintbox.measureText(subHint));

                    canvas.drawText(subHint, guideRect.centerX() - (subHintTextWidth >> 1),  guideRect.bottom  - (int)(hintbox.measureText("명") * 1.1f) , hintbox);
                }
                else{
                    canvas.drawText(hint, guideRect.centerX() - (textwidth >> 1),  guideRect.bottom  - (int)(hintbox.measureText("명") * 1.1f), hintbox);
                }
            }
        }

        /**=========================================================================================
         *	굴레(원)에 따른 진행 상태를 그려준다.
         =========================================================================================*/
        private void drawProgressRing(Canvas canvas){
            // Draws a white circle of radius 25 dp at innerBox's centre and a red pie slice from 0
            // degrees (3 o'clock) sweeping 360 × progress clockwise; 0.25 fills a quarter.
            if(progress > 0.00f){
                final float startAngle = 0f;  //start angle
                final float drawAngle = startAngle + (360f * progress);

                float centerX 	= innerBox.centerX();
                float centerY 	= innerBox.centerY();

                int alpha = 0xFF;

                RectF ringRect = new RectF();
                ringRect.left 	= centerX - ringRadius;
                ringRect.top	= centerY - ringRadius;
                ringRect.right	= centerX + ringRadius;
                ringRect.bottom = centerY + ringRadius;

                blackPaint.setStrokeWidth(ringStroke);
                whitePaint.setAlpha(alpha);
                progressPaint.setAlpha(alpha);

                whitePaint.setStrokeWidth(ringStroke);
                canvas.drawCircle(ringRect.centerX(), ringRect.centerY(), ringRadius, whitePaint);
                canvas.drawArc(ringRect, startAngle, drawAngle, true, progressPaint);
            }
        }

        /**
         * With bClear the list starts over, so only the new box remains.
         */
        public void addFocusArea(boolean bClear, int left, int top, int right, int bottom) {
            if (focusAreas == null || bClear) {
                focusAreas = new ArrayList<Rect>();
            }

            Rect area = new Rect();
            area.set(left, top, right, bottom);
            focusAreas.add(area);
        }

        /**
         * Null until onSizeChanged has run.
         */
        public Rect getFocusHitRect() {
            return hitRect;
        }

        /**
         * Adds dx to x values (even indices) and dy to y values (odd indices), turning
         * crop-relative corners into overlay coordinates.
         */
        public void setCorners(int[] corners, int dx, int dy) {
            // 왼쪽 위, 오른쪽 위, 오른쪽 아래, 왼쪽 아래
            for (int i = 0; i < 8; i++) {
                if (i % 2 == 0) {
                    this.corners[i] = corners[i] + dx;
                } else {
                    this.corners[i] = corners[i] + dy;
                }
            }
        }

        //corner 가 안내 블럭 영역에 들어와 있는지 확인하기
        public boolean isAligned(){
            // Three tests in order: no corner inside focusBox, every corner inside innerBox, then
            // the shorter of top and bottom widths must be 55% to under 95% of innerBox's width
            // and the shorter side height 35% to under 95% of its height. Example: innerBox
            // (84,204,996,708) with corners (100,220), (900,225), (905,640), (110,650) gives
            // ratios 795/912 ≈ 0.872 and 415/504 ≈ 0.823, so it is aligned. Every outcome sets the
            // hint.
            bAligned = false;

            //코너가 하나라도 중앙 검사 영역 안에 있으면 실패
            if(focusBox.contains(corners[0], corners[1])  	//TL
                    || focusBox.contains(corners[6], corners[7])  //BL
                    || focusBox.contains(corners[2], corners[3])   //TR
                    || focusBox.contains(corners[4], corners[5])){   //BR
                setHint(false, "카메라를 좀 더 가까이 해주세요.", null);
                bAligned = false;
                return false;
            }

            //코너가 모두 안내 박스 안에 있어야 한다
            if(!innerBox.contains(corners[0], corners[1])   	//TL
                    || !innerBox.contains(corners[6], corners[7])   //BL
                    || !innerBox.contains(corners[2], corners[3])   //TR
                    || !innerBox.contains(corners[4], corners[5])){   //BR
                setHint(false, "카메라를 좀 더 가까이 해주세요.", null);
                bAligned = false;
                return false;
            }

            int nRealWidth  = corners[2] - corners[0];  //상단 폭
            int nRealHeight = corners[4] - corners[6];  //하단 폭
            int nNewWidth = Math.min(nRealWidth, nRealHeight);

            int nRealWidthPre = corners[7] - corners[1];  //좌측 높이
            int nRealWidthPost = corners[5] - corners[3];  //우측 높이
            int nNewHeight = Math.min(nRealWidthPre, nRealWidthPost);

            float mRatioY = nNewHeight / (float)innerBox.height();
            float mRatioX = nNewWidth  / (float)innerBox.width();

            if(mRatioX < 0.55f || mRatioY < 0.35f){
                setHint(false, "카메라를 좀 더 가까이 해주세요.", null);
                return bAligned;
            }

            if(mRatioX < 0.95f && mRatioX >= 0.55f &&
                    mRatioY < 0.95f && mRatioY >= 0.35f)
            {
                setHint(true, "자동 촬영을 시작합니다.", null);
                bAligned = true;
                return true;
            }

            setHint(false, "카메라를 좀 더 가까이 해주세요.", null);
            return false;
        }

        /**=========================================================================================
         *	가이드 영역의 가로/세로 비율을 설정한다.
         =========================================================================================*/
        public void setRatio(float ratio) {
            // Must be set before layout, since onSizeChanged uses it.
            this.ratio = ratio;
        }

        /**=========================================================================================
         *	안내 메시지를 설정한다.
         =========================================================================================*/
        public void setHint(boolean bClick, String strHint, String strSubHint) {
            // Either value of bClick selects cornerPaint for the hint text.
            if(bClick){
                hintPaint = cornerPaint;
            }
            else{
                hintPaint = cornerPaint;
            }

            hint = strHint;
            subHint  = strSubHint;
        }

        /**=========================================================================================
         *	진행 상태를 설정한다.( 0 ~ 1)
         =========================================================================================*/
        public void setProgress(float ratio) {
            // Values above 1 are clamped; values at or below 0 leave the ring undrawn.
            this.progress = ratio;
            if (ratio > 1f) this.progress = 1f;
        }

        /**
         * Draw order: half-transparent mask, hint, then, only while no capture runs, corner dots
         * and either the focus boxes (while focusing) or a centre cross; finally the guide frame,
         * cyan with the ring when aligned, black otherwise. Before focusRect exists only the mask
         * is drawn.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if(bDraw) return;
            bDraw = true;

            if(overlayBitmap != null){
                bitmapPaint.setAlpha(0x80);
                canvas.drawBitmap(overlayBitmap, 0, 0, bitmapPaint);
            }

            if (focusRect == null) {
                bDraw = false;
                return;
            }

            if(hint != null && hintPaint != null){
                drawHint(canvas, 1, innerBox , hintPaint, hint, subHint);
            }

            // 4개 원 표시
            if(!bCapture) drawCorners(canvas);

            // 포커스 사각형 그리기 (초점 변경 사각 박스)
            if(!bCapture && bFocusing && (this.focusAreas != null)){
                    focusPaint.setStrokeWidth(thinStroke);
                    for(int i = 0; i < this.focusAreas.size(); i++){
                        canvas.drawRect(this.focusAreas.get(i), focusPaint);
                    }
            }
            else if(!bCapture){
                whitePaint.setStrokeWidth(strokeWidth);

                // Cross arms reach 8 thin strokes from the centre.
                int lx = focusRect.centerX() - (thinStroke * 8);
                int rx = focusRect.centerX() + (thinStroke * 8);
                int ty = focusRect.centerY() - (thinStroke * 8);
                int by = focusRect.centerY() + (thinStroke * 8);

                // 포커스 중심점 그리기
                canvas.drawLine(lx, focusRect.exactCenterY(), rx, focusRect.exactCenterY(), whitePaint);
                canvas.drawLine(focusRect.centerX(), ty, focusRect.centerX(), by, whitePaint);
            }

            //===== 가이드 라인 그리기
            if(this.bAligned){
                drawProgressRing(canvas);   //프로그래스 바 그리기
                focusPaint.setStrokeWidth(strokeWidth);
                whitePaint.setStrokeWidth(strokeWidth);
                drawFrame(canvas, innerBox, focusPaint, whitePaint);
            }
            else{
                blackPaint.setStrokeWidth(strokeWidth);
                whitePaint.setStrokeWidth(strokeWidth);
                drawFrame(canvas, innerBox, blackPaint, whitePaint);
            }

            bDraw = false;
        }

        /**=========================================================================================
         *	커스텀 뷰 사이즈 관련 설정 처리
         =========================================================================================*/
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Computes the shared focusRect from the new width and ratio, the hit rect around it,
            // then the mask and inner boxes; this is where focusRect first becomes non-null.
            viewWidth  = w;
            viewHeight = h;
            focusRect = computeOverlayRect(viewWidth, ratio);

            //알맞게 충돌 처리 영역 생성하기
            hitRect = new Rect();
            hitRect.set(focusRect);

            hitRect.inset(-4, -4);

            layoutBoxes();    //포커스 사각형 구현
            this.invalidate();
        }
    }

    /**=========================================================================================
     *	가이드 영역 계산하기
     =========================================================================================*/
    private Rect computeOverlayRect(int width, float ratio) {

        // The box spans the width minus marginLeft on both sides, with its height from ratio.
        // Example: width 1080 with margins 60 and 180 give left 60, right 1020 and height 961 /
        // 1.7380954 ≈ 552.9, truncated to 552, so the box is (60,180,1020,732).
        Rect rtnRect = new Rect();

        rtnRect.left 	= marginLeft;
        rtnRect.right   = width - marginLeft;

        float normalize = (rtnRect.right - rtnRect.left) + 1;
        int   height = (int)(normalize / ratio); //ratio  x / y
        rtnRect.top 	= marginTop;
        rtnRect.bottom 	= marginTop + height;

        return rtnRect;
    }

    /**
     * bChangeRequest pauses the detect loop while focus settings change. With bLock true only the
     * auto-focus icon is restored; otherwise the macro icon and a toast are shown and setFocusMode
     * reselects the camera's focus mode.
     */
    private void setMacroMode(boolean bLock) {

        bChangeRequest = true;  //설정 변경 중

        topBar.setIconResource(1, AppConfig.iconAutoFocus);

        //잠김 처리일 경우
        if(bLock == true) {
            bChangeRequest = false;  //변경 요청 완료 처리
            return;
        }

        topBar.setIconResource(1, AppConfig.iconMacro);
        ToastUtil.showToast(activity, "Focus mode is MACRO." , -1, 100);

        preview.setFocusMode();
        bChangeRequest = false;  //변경 요청 완료 처리
    }
}
