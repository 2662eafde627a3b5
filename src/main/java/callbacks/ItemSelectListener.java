package callbacks;

/**
 * Receives an error message string when selection fails.
 */
public interface ItemSelectListener {
    void onError(String errorMessage);
}
