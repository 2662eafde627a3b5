package callbacks;

/**
 * Delivers a template record: id, type, size and font family.
 */
public interface TemplateSelectListener {
    void onRecord(String id, String type, int width, int height, String fontFamily);
}
