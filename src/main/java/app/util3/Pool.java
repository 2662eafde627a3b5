package app.util3;

/** An interface for managing a pool of objects. */
public interface Pool<T> {

  /**
   * @return An instance from the pool if such is available or {@code null} if the pool is empty.
   */
  T acquire();

  /**
   * Release an instance to the pool.
   *
   * @param instance The instance to release.
   * @return Whether the instance was added to the pool.
   * @throws IllegalStateException If the instance is already contained in the pool.
   */
  boolean release(T instance);
}
