/*
 * Logging entry points whose bodies are empty, so every record is discarded.
 */
package app.base;

public class Logger {

    public static final void log(String record) {
    }

    public static final void logWarning(String record) {
    }
}
