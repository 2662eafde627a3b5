/*
 * A fixed-capacity object pool kept as a stack. Release pushes onto the end of the array, and
 * acquire pops the most recently released item or returns null when the pool is empty. For
 * example, with a max size of 2, releasing a and b fills the pool, releasing c returns false, and
 * acquire then returns b.
 */
package app.util3;

public class SimplePool2<T> implements Pool<T> {

  private final Object[] items;
  private int size;

  /**
   * Creates a new instance.
   *
   * @param maxPoolSize The maximum pool size.
   * @throws IllegalArgumentException If the max pool size is less than one.
   */
  public SimplePool2(int maxPoolSize) {
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    items = new Object[maxPoolSize];
  }

  @Override
  public T acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      @SuppressWarnings("unchecked")
      T instance = (T) items[lastPooledIndex];
      // Clearing the slot stops the pool from holding a reference to the object it handed out.
      items[lastPooledIndex] = null;
      size--;
      return instance;
    }
    return null;
  }

  @Override
  public boolean release(T instance) {
    if (isInPool(instance)) {
      throw new IllegalStateException("Already in the pool!");
    }
    if (size < items.length) {
      items[size] = instance;
      size++;
      return true;
    }
    return false;
  }

  private boolean isInPool(T instance) {
    for (int i = 0; i < size; i++) {
      if (items[i] == instance) {
        return true;
      }
    }
    return false;
  }
}
