package app.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called once for each explicit call to setValue().
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // Every wrapper reads the same pending flag, so only the first observer to run receives
        // each value.
        if (hasActiveObservers()) {
            Logger.log("Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> {
            // Clears the flag atomically so a redelivery, such as after a configuration change, is
            // not passed on.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag is set before the value is dispatched so the wrapper sees it as pending.
        pending.set(true);
        super.setValue(t);
    }

}
