/*
 * Callback carrying a chosen template's id, type, width, height and font family.
 */
package callbacks;

public interface TemplateSelectListener {
    void onTemplateSelected(String id, String type, int width, int height, String fontFamily);
}
