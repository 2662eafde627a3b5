/*
 * Shares one listener slot for card results; the nested holder class creates the single instance
 * when getInstance first runs.
 */
package com.elsara.namescan;

public class NameCardHolder {
    public ResultListener listener;

    public static NameCardHolder getInstance() {
        return InstanceHolder.instance;
    }

    private NameCardHolder() {
    }

    private static class InstanceHolder {
        public static final NameCardHolder instance = new NameCardHolder();
    }

    public interface ResultListener {
        void onResult(String cardId, String imageName, String screenShotName);
    }
}
