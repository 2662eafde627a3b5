/*
 * Each call starts a new thread that runs the blocking Geocoder.getFromLocationName, then posts
 * the result through view.post, so onFound runs on the thread that owns that view. An IOException
 * is caught and reported as null, because found keeps its starting value.
 */
package app.base;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import java.io.IOException;
import java.util.List;

/**
 * Looks up an address off the main thread, where Geocoder's blocking network lookup belongs, and
 * hands the matches back on the view's thread.
 */
public final class AddressLookup {

    /**
     * Receives up to ten matches, or null when the lookup failed with an IOException.
     */
    public interface OnFound {
        void onFound(List<Address> found);
    }

    private AddressLookup() {
    }

    public static void find(Geocoder geocoder, String query, View view, OnFound onFound) {
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = geocoder.getFromLocationName(query, 10);
            } catch (IOException ignored) {
            }
            // found is reassigned inside the try, so the posted lambda cannot capture it; this
            // effectively final copy is what gets handed over.
            List<Address> result = found;
            view.post(() -> onFound.onFound(result));
        }).start();
    }
}
