/*
 * Adapts a byte array to Glide's Resource contract: get returns the same array, getSize reports
 * its length, and recycle releases nothing.
 */
package buffers;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * Resource that wraps a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public void recycle() {
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    public ByteArrayResource(byte[] bytes) {
        // Rejecting null here means getSize can always read the length.
        this.bytes = Preconditions.checkNotNull(bytes);
    }
}
