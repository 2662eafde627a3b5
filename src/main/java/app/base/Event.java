package app.base;

/**
 * Wraps a value that should be handled once, such as a click or a navigation request, even
 * though LiveData replays its last value to new observers.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the value the first time and null afterwards.
     */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        // The flag is set before returning, so any later call, from this observer or another, gets
        // null.
        handled = true;
        return content;
    }

    /**
     * Returns the value whether or not it was handled.
     */
    public T peekContent() {
        return content;
    }

    public boolean hasBeenHandled() {
        return handled;
    }
}
