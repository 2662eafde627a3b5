package com.evveren.user.shift.tcards2;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's image decoder shadow has no file-descriptor entry for the SDK 31+ signature (with
 * the file length), so ImageView.setImageURI on a content:// (FileProvider) URI gets a null
 * decoder. This shadow reads the descriptor as a stream, as a device decodes the file.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FdImageDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        // The length argument is ignored: the stream reads from the descriptor's current position
        // to its end. The 16 KiB array is the read buffer the stream variant takes.
        return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
    }
}
