/*
 * Provides one shared Glide Key whose updateDiskCacheKey writes nothing, so it adds no bytes to
 * any disk cache digest.
 */
package app.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    /**
     * Single instance shared by all callers; the private constructor blocks any other instance.
     */
    private static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    private EmptySignature() { }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
