package callbacks;

/**
 * Reports OCR completion with a success flag and message.
 */
public interface OcrResultListener {
    void onComplete(boolean success, String message);
}
