package app.util3;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions {

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      // Thrown without a message, so the caller gets no detail about which check failed.
      throw new IllegalArgumentException();
    }
  }

  /**
   * Ensures that the specified argument is non-negative.
   *
   * @param arg the argument to check
   * @return the non-negative argument
   * @throws IllegalArgumentException if {@code arg} is negative
   */
  public static int checkNonNegative(int arg) {
    if (arg < 0) {
      throw new IllegalArgumentException();
    }
    // Returning the argument lets a caller check and assign in one expression.
    return arg;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T requireNonNull(T reference) {
    // Throws a NullPointerException with no message. Use requireNonNullWithMessage when a message
    // is needed.
    Objects.requireNonNull(reference);
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @param message the exception message to use if the check fails; will be converted to a string
   *     using {@link String#valueOf(Object)}
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T requireNonNullWithMessage(T reference, Object message) {
    if (reference == null) {
      // String.valueOf turns a null message into the text "null" instead of throwing a second
      // exception.
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }
}
