/*
 * Declares a source that can be reset and can open a track from media input.
 */
package com.quavotix.appupdates;

import java.io.IOException;

public interface SeekableSource {
    void reset();

    SearchResult openTrack(MediaInput input, long subsigLen) throws IOException;
}
