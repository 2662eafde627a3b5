/*
 * Builds and starts intents for picking a gallery image, opening one of the app's capture screens,
 * opening the NCard request screen, or handing off to the system camera. Every launch goes through
 * startActivityForResult, so the caller's request code comes back in its result callback.
 * getPathFromUri goes the other way and turns a content Uri from a pick into a file path through
 * the media DATA column. All methods are static and keep no state, and the extra keys written here
 * must match the literal keys the receiving activities read.
 */
package com.elsara.namescan;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

// this class basically supports to launch activity(s) easily
class ActivityLauncher {
    // 이미지 데이터를 가져오는 할 수 있는 공통 액션 인텐트를 생성.
    static void launchGallery(Activity activity, int REQ_CODE_GALLERY) {
        // ACTION_PICK with the image content type lets any gallery app answer, and the chosen item
        // comes back as a Uri that getPathFromUri can resolve.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        activity.startActivityForResult(galleryIntent, REQ_CODE_GALLERY);
    }

    ////////////////////////////////
    // 카메라 관련 액티비티 시작
    // 카메라 캡처 화면 시작
    static void launchCameraWithFlags(boolean is_port, Activity activity, int REQ_CAMERA, String SAVE_PATH, String SAVE_NAME, boolean fastMode, boolean useFlash) {
        Intent camera_intent;
        // Only the target screen depends on is_port, and both orientations receive the same
        // extras.
        if (is_port) {
            camera_intent = new Intent(activity, ActivityCapturePort.class); // 촬영 화면 구현 (세로 포멧)
        } else {
            camera_intent = new Intent(activity, ActivityCaptureLand.class); // 촬영 화면 구현  (가로 포멧)
        }

        camera_intent.putExtra("CAP_OBJECT", 100);
        camera_intent.putExtra("SAVE_NAME", SAVE_NAME);	// 저장 파일명
        camera_intent.putExtra("SAVE_PATH", SAVE_PATH);	// 저장 경로
        //
        camera_intent.putExtra("IMG_TYPE", 100);
        camera_intent.putExtra("IMG_QFACT", 54);
        camera_intent.putExtra("MIN_RESX", 3200);
        camera_intent.putExtra("MIN_RESY", 2400);
        // fastMode is sent under USE_AUTO_CAPTURE and useFlash under USE_FAST_CAPTURE, so the
        // receiver reads the caller's flags under those keys.
        camera_intent.putExtra("USE_AUTO_CAPTURE", fastMode);
        camera_intent.putExtra("USE_FAST_CAPTURE", useFlash);
        activity.startActivityForResult(camera_intent, REQ_CAMERA);
    }

    /**
     * Always opens the landscape screen, and sends CAP_OBJECT and IMG_QFACT values that differ
     * from launchCameraWithFlags.
     */
    static void launchCameraCropped(Activity activity, int REQ_CAMERA, String SAVE_PATH, String SAVE_NAME, boolean fastMode, boolean useFlash) {
        // 카메라 캡처 액티비티 화면 시작
        Intent camera_intent = new Intent(activity, ActivityCaptureLand.class); // 촬영 화면 구현  (가로 포멧)
        camera_intent.putExtra("CAP_OBJECT", 102);
        camera_intent.putExtra("SAVE_NAME", SAVE_NAME);	// 저장 파일명
        camera_intent.putExtra("SAVE_PATH", SAVE_PATH);	// 저장 경로
        //
        camera_intent.putExtra("IMG_TYPE", 100);
        camera_intent.putExtra("IMG_QFACT", 52);
        camera_intent.putExtra("MIN_RESX", 3200);
        camera_intent.putExtra("MIN_RESY", 2400);
        // Both capture extras are fixed to true here, whatever the caller passes.
        camera_intent.putExtra("USE_AUTO_CAPTURE", true);
        camera_intent.putExtra("USE_FAST_CAPTURE", true);
        activity.startActivityForResult(camera_intent, REQ_CAMERA);
    }


    ///////////////////////////////
    static void launch(Activity activity, int REQ_NCARD_REQUEST, String reqCmdText, boolean startCamera) {
        Intent intent = new Intent(activity, ActivityNCardRequest.class);

        // The key includes the angle brackets, so the receiving screen must look it up with the
        // identical literal.
        intent.putExtra("<START_CAMERA>", startCamera);
        intent.putExtra("REQ_CMD_TEXT", reqCmdText);
        activity.startActivityForResult(intent, REQ_NCARD_REQUEST);
    }


    static void startStandardCamera(Activity activity, int REQ_CODE_CAMERA, String sharePath, String imagePath1) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this Uri through EXTRA_OUTPUT, so the caller reads
        // the picture from sharePath/imagePath1 rather than from the result intent.
        Uri imageUri = GalleryUtil.getFileUri(activity, sharePath + "/" + imagePath1);
        // From Android N on, the camera app needs write permission on the content Uri to store the
        // photo there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(captureIntent, REQ_CODE_CAMERA);
    }

    static String getPathFromUri(Activity activity, Uri uri) {
        // Returns null when the query yields no cursor, "" when there is no row or no DATA column,
        // and otherwise the stored path.
        String imagePath = "";
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    imagePath = cursor.getString(column_index);
                }
            }
            // The cursor is closed on every path that opened one, before returning.
            cursor.close();
            return imagePath;
        }
        return null;
    }

}
