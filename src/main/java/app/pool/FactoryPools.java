package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for common pool implementations.
 */
public final class FactoryPools {
    /**
     * One shared no-op instance serves every element type because it never touches its argument;
     * the cast in noopResetter depends on that.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Poolable objects get no real resetter here because FactoryPool itself updates their
     * pool-state flag.
     */
    private static <T extends Poolable> Pools.Pool<T> wrapPoolable(
            Pools.Pool<T> pool, Factory<T> factory) {
        return wrapPool(pool, factory, FactoryPools.<T>noopResetter());
    }

    private static <T> Pools.Pool<T> wrapPool(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    private static <T> Resetter<T> noopResetter() {
        // This unchecked cast holds only because NOOP_RESETTER ignores the object it is given.
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Returns a pool of the given size that calls the factory
     * to create new instances when the delegate pool returns {@code null}.
     *
     * @param size        The maximum size of the pool.
     * @param factory     The factory used to create new instances.
     * @param <T>         The type of object the created pool will contain.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, Factory<T> factory) {
        return wrapPoolable(new Pools.SynchronizedPool<T>(size), factory);
    }

    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // 20 is the capacity passed on to createListPool.
        return createListPool(20);
    }

    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        return wrapPool(new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        // A new list starts empty, which is the same state the resetter leaves a
                        // released list in.
                        return new ArrayList<T>();
                    }
                }, new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Clearing on release means a list handed out again never carries entries
                        // from its previous user.
                        object.clear();
                    }
                }
        );
    }

    /**
     * An interface for instantiating new instances of a class.
     *
     * @param <T> The type of objects produced by the factory.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An interface for resetting objects returned to a pool.
     *
     * @param <T> The type of object that will be reset.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * An interface for indicating that a class uses {@link PoolState} to
     * track whether the object is currently in a pool.
     */
    public interface Poolable {
        /**
         * Returns the {@link PoolState} for the current instance indicating
         * whether or not the instance is currently in a pool.
         */
        PoolState getState();
    }

    /**
     * Wraps another pool and invokes a {@link Factory} to create new
     * instances when the wrapped pool returns {@code null}.
     *
     * <p>{@link Poolable} instances have their pool state updated when
     * acquired and released, and every released instance is passed to the
     * {@link Resetter} before being returned to the wrapped pool.
     *
     * @param <T>         The type of object the created pool will contain.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool,
                Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // When the wrapped pool yields null, a fresh instance comes from the factory, so this
            // method returns null only if the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The guard keeps the log string from being built unless verbose logging is on.
                // getClass() here would throw if the factory returned null.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // The flag is cleared for every object handed out, whether it was reused or newly
            // created.
            if (result instanceof Poolable) {
                ((Poolable) result).getState().setInPool(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the resetter runs before the object reaches pool.c, so both
            // happen even if pool.c returns false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().setInPool(true);
            }
            resetter.reset(instance);
            // The result is whatever the wrapped pool reports.
            return pool.release(instance);
        }
    }
}
