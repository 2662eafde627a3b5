/*
 * Callback receiving an event's id, title and event text as strings.
 */
package callbacks;

public interface EventCallback {
    void onEvent(String eventId, String title, String event);
}
