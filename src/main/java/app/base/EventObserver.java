package app.base;

import androidx.lifecycle.Observer;

/**
 * Observer of an Event that passes each value to the handler only once.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    /**
     * Receives the unwrapped value.
     */
    public interface EventHandler<T> {
        void onEventUnhandledContent(T value);
    }

    private final EventHandler<T> handler;

    public EventObserver(EventHandler<T> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        T value = event.getContentIfNotHandled();
        // A null content is treated as already handled, so an Event holding null never reaches the
        // handler.
        if (value != null) {
            handler.onEventUnhandledContent(value);
        }
    }
}
