package app.event;

/**
 * EventBus message carrying a status string, posted as "ON" when the permission popup is
 * confirmed.
 */
public class StatusEvent {

    private final String status;

    /**
     * Stored as given, with no check that it is "ON".
     */
    public StatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
