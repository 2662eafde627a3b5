package app.base;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * The observer is only called once for each explicit call to n().
 */
public class SingleEventLiveData<T> extends u_2<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void h(o_2 owner, final v_2<? super T> observer) {
        // Every wrapper reads the same pending flag, so only the first observer to run receives
        // each value.
        if (g()) {
            Logger.log("Multiple observers registered but only one will be notified of changes.");
        }

        super.h(owner, t -> {
            // Clears the flag atomically so a redelivery, such as after a configuration change, is
            // not passed on.
            if (pending.compareAndSet(true, false)) {
                observer.d(t);
            }
        });
    }

    @Override
    public void n(T t) {
        // The flag is set before the value is dispatched so the wrapper sees it as pending.
        pending.set(true);
        super.n(t);
    }

}
