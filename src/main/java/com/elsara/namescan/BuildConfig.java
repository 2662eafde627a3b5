package com.elsara.namescan;

/**
 * Build constants of the name-card scanner module (the module's generated BuildConfig).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.elsara.namescan";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
