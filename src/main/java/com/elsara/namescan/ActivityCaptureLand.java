package com.elsara.namescan;

/**
 * Capture screen for the horizontal ("가로 포멧") card/document frame, started by
 * ActivityLauncher.launchCameraWithFlags(false, ...) and ActivityLauncher.launchCameraCropped(...).
 * It takes the same extras (CAP_OBJECT, SAVE_NAME, SAVE_PATH, IMG_TYPE, IMG_QFACT, MIN_RESX,
 * MIN_RESY, USE_AUTO_CAPTURE, USE_FAST_CAPTURE) and returns the same results as
 * ActivityCapturePort (RESULT_OK with SAVE_PATH and AUTO_CAPTURE, or RESULT_CANCELED with
 * FLAG=PHOTO/RECAPTURE): the camera preview, the horizontal card guide and the saving of the
 * cropped frame (rotated into the card's landscape orientation) are those of ActivityCapturePort.
 */
public class ActivityCaptureLand extends ActivityCapturePort {
}
