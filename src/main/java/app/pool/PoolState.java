package app.pool;

/**
 * Remembers whether a pooled object is currently back in its pool, so use after release can be
 * detected.
 */
public class PoolState {

    /**
     * volatile makes a release visible across threads, but check-then-act sequences are still not
     * atomic.
     */
    private volatile boolean inPool;

    public void setInPool(boolean inPool) {
        this.inPool = inPool;
    }

    public boolean isInPool() {
        return inPool;
    }

    /**
     * Throws if the object has been released to its pool and not acquired again.
     */
    public void throwIfInPool() {
        if (inPool) {
            throw new IllegalStateException("Already released");
        }
    }
}
