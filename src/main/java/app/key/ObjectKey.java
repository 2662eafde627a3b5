/*
 * Wraps any non-null object as a Glide Key. The disk cache digest receives the bytes of the
 * object's toString text, while equals and hashCode defer to the object itself. Two objects with
 * equal text but unequal equals therefore share a disk key yet stay distinct in memory.
 */
package app.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/** A key that wraps an object and uses its toString method to satisfy the Key contract. */
public final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(Object object) {
        // A null object is rejected at construction, so the later toString, equals and hashCode
        // calls always have a target.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from the Key interface; only the text form reaches the digest, not the
        // object's identity.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
