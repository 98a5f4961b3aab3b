/*
 * Contract for reading a data object from a file, writing one back and reporting the data class
 * handled.
 */
package com.quavotix.appupdates;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileCodec {
    Class getDataClass();

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;
}
