/*
 * Abstract path step that applies itself to a Path under a given transform; each instance owns its
 * own Matrix.
 */
package com.quavotix.appupdates;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class ShapePathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix transform, Path path);
}
