/*
 * Wraps one mutable string, readable through the public field or getValue.
 */
package app.preview;

public class TextHolder {

    public String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
