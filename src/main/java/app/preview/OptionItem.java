/*
 * A value/label pair and a callback for reporting a chosen option.
 */
package app.preview;

public class OptionItem {
    public String value;
    public String label;

    public interface OptionListener {
        void onOptionSelected(OptionItem option);
    }

}
