/*
 * Reads only the EXIF orientation tag of an image for Glide's header parser interface. Image type
 * detection is not attempted and always reports UNKNOWN. The buffer variant wraps the buffer in a
 * stream and reuses the stream path.
 */
package com.quavotix.appupdates;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageHeaderReader {
    @Override
    public final int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
        ExifReader exifReader = new ExifReader(inputStream);
        ExifEntry orientationEntry = exifReader.getAttribute("Orientation");
        // Stays 1 when the tag is missing or its value fails to parse as a number.
        int orientation = 1;
        if (orientationEntry != null) {
            try {
                orientation = orientationEntry.getIntValue(exifReader.byteOrder);
            } catch (NumberFormatException unused) {
            }
        }
        // A stored 0 is mapped to -1, so callers never receive 0.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
        AtomicReference bufferRef = ByteBufferStreams.bufferRef;
        return getOrientation(new ByteBufferInputStream(byteBuffer), bufferPool);
    }

    @Override
    public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
