package event;

/**
 * EventBus message posted by the settings screen when the "other" switch changes: "ON" or "OFF".
 */
public class ToggleEvent {

    private final String value;

    /**
     * The value is stored as given; nothing here limits it to "ON" or "OFF".
     */
    public ToggleEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
