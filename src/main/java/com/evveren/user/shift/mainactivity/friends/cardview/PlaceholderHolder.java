/*
 * Declares an empty class with no fields or methods.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

public class PlaceholderHolder {}
