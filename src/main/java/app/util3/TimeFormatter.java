package app.util3;

import java.io.PrintWriter;

/**
 * Formatter for durations in milliseconds. The result always contains ms, even if the
 * result is in hours and days.
 */
public final class TimeFormatter {

  private static final Object lock = new Object();

  /**
   * Shared by all calls and replaced when a wider pad is requested, so it must only be touched
   * while holding lock.
   */
  private static char[] buffer = new char[24];

  /**
   * Formats the time since a base time, or prints "--" instead if the time equals 0.
   *
   * @param time - The time for formatting, 0 for unknown.
   * @param baseTime - Base time for formatting.
   * @param out - The text writer.
   */
  public static void printDelta(long time, long baseTime, PrintWriter out) {
    // Only 0 means unknown. A time equal to baseTime gives a delta of 0, which prints as "0".
    if (time == 0) {
      out.print("--");
    } else {
      printDurationPadded(time - baseTime, out, 0);
    }
  }

  /**
   * Prints the duration in form of "+/-xdxhxmxsxms", e.g. "+1d2h3m4s5ms". Leading units are
   * left out while they and all larger units are zero; milliseconds are always printed.
   *
   * @param durationMs - Duration in ms.
   * @param out - The text writer.
   */
  public static void printDuration(long durationMs, PrintWriter out) {
    printDurationPadded(durationMs, out, 0);
  }

  /**
   * Prints the duration like {@link #printDuration(long, PrintWriter)}.
   *
   * <p>With a nonzero {@code padIntegers} the units after the first printed one are padded with
   * zeros to two digits (milliseconds to three digits), and the text is right-aligned with
   * leading spaces to at least {@code padIntegers} characters.
   * </p>
   *
   * @param durationMs - Duration in ms.
   * @param out - The text writer.
   * @param padIntegers - Minimum field width, 0 for no padding.
   */
  public static void printDurationPadded(long durationMs, PrintWriter out, int padIntegers) {
    synchronized (lock) {
      int numChars = formatDuration(durationMs, padIntegers);
      // The text is copied out while the lock is held, because the next call overwrites buffer.
      out.print(new String(buffer, 0, numChars));
    }
  }

  /**
   * Formats the duration into the buffer in form of "+/-xdxhxmxsxms" and returns
   * the number of characters written to the buffer.
   */
  private static int formatDuration(long durationMs, int padIntegers) {
    if (buffer.length < padIntegers) {
      buffer = new char[padIntegers];
    }

    char[] buf = buffer;

    // Zero prints a bare "0" with no sign and no "ms", right-aligned to padIntegers characters.
    if (durationMs == 0) {
      int pos = 0;
      int i = padIntegers - 1;
      while (pos < i) { // fill with spaces
        buf[pos++] = ' ';
      }
      buf[pos] = '0';
      return pos + 1;
    }

    int sign;
    if (durationMs > 0) {
      sign = '+';
    } else {
      sign = '-';
      durationMs = -durationMs;
    }

    int ms = (int) (durationMs % 1000);
    int s = (int) Math.floor(durationMs / 1000);
    int m = 0;
    int h = 0;
    int d = 0;

    // Example: 90061001 ms gives ms 1, then d 1, h 1, m 1 and s 1, which prints "+1d1h1m1s1ms".
    if (s > 86400 /* = 24 * 3600 */) {  // days
      d = s / 86400;
      s -= d * 86400;
    }
    if (s > 3600) {             // hours
      h = s / 3600;
      s -= h * 3600;
    }
    if (s > 60) {               // minutes
      m = s / 60;
      s -= m * 60;
    }

    int numChars = 0;
    // Example: 61001 ms with padIntegers 14 counts 11 characters for "+1m01s001ms", so 3 spaces
    // come first.
    if (padIntegers != 0) { // padded -> count the characters to right-align the text
      int len = unitLength(d, 1, false, 0);
      len += unitLength(h, 1, len > 0, 2);
      len += unitLength(m, 1, len > 0, 2);
      len += unitLength(s, 1, len > 0, 2);
      // The leading 1 counts the sign character, and the offset 2 counts the "ms" suffix.
      len += 1 + unitLength(ms, 2, true, len > 0 ? 3 : 0);
      for (; len < padIntegers; len++) {
        buf[numChars++] = ' '; // padding spaces
      }
    }
    buf[numChars++] = (char) sign;
    int startNumChars = numChars;
    int padding = (padIntegers != 0) ? 2 : 0;
    numChars = appendUnit(buf, d, 'd', numChars, false, 0);
    numChars = appendUnit(buf, h, 'h', numChars, numChars != startNumChars, padding);
    numChars = appendUnit(buf, m, 'm', numChars, numChars != startNumChars, padding);
    numChars = appendUnit(buf, s, 's', numChars, numChars != startNumChars, padding);
    // Milliseconds are padded to three digits only when a larger unit was printed.
    padding = (padIntegers != 0 && numChars != startNumChars) ? 3 : 0;
    // appendUnit writes only one unit character, so the 's' of "ms" is appended separately.
    numChars = appendUnit(buf, ms, 'm', numChars, true, padding);
    buf[numChars++] = 's';
    return numChars;
  }

  /**
   * A unit is written when its value is nonzero or a larger unit came before it. Once a hundreds
   * digit is written, the tens digit always follows, so 105 keeps its zero.
   */
  private static int appendUnit(char[] buf, int value, char unit,
                                int numChars, boolean before, int padding) {
    if (before || value > 0) {
      int shift = numChars;
      if ((before && padding >= 3) || value > 99) {
        int div = value / 100;
        buf[numChars++] = (char) ('0' + div);
        value -= div * 100;
      }
      if ((before && padding >= 2) || value > 9 || numChars != shift) {
        int div = value / 10;
        buf[numChars++] = (char) ('0' + div);
        value -= div * 10;
      }
      buf[numChars++] = (char) ('0' + value);
      buf[numChars++] = unit;
    }
    return numChars;
  }

  /**
   * This must choose digit counts exactly as appendUnit does, or the right-alignment padding is
   * miscounted. offset is the length of the unit suffix.
   */
  private static int unitLength(int value, int offset, boolean before, int padding) {
    int len = offset;
    if (value > 99 || (before && padding >= 3)) {
      len += 3;
    } else if (value > 9 || (before && padding >= 2)) {
      len += 2;
    } else if (before || value > 0) {
      len += 1;
    } else {
      return 0;
    }
    return len;
  }
}
