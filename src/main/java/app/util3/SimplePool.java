/*
 * A thread-safe pool: each acquire and release, including the duplicate scan inside release, runs
 * under one private lock.
 */
package app.util3;

public class SimplePool<T> extends SimplePool2<T> {

  private final Object lock = new Object();

  public SimplePool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public T acquire() {
    synchronized (lock) {
      return super.acquire();
    }
  }

  @Override
  public boolean release(T instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }
}
