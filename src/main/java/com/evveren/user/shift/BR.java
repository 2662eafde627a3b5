/*
 * Holds one int constant, _all, set to 0.
 */
package com.evveren.user.shift;

public class BR {
  public static final int _all = 0;
}
