/*
 * Keyframe between two points that also holds the Path drawn between them. The constructor copies
 * the point values, interpolators and frame range from a source keyframe and builds the path once.
 * The path is a straight line without usable control points, and a cubic curve otherwise.
 */
package com.quavotix.appupdates;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends BaseKeyframe {
    public Path path;
    public final BaseKeyframe source;

    public PathKeyframe(AnimationContext animationContext, BaseKeyframe baseKeyframe) {
        super(animationContext, (PointF) baseKeyframe.startValue, (PointF) baseKeyframe.endValue, baseKeyframe.interpolator, baseKeyframe.xInterpolator, baseKeyframe.yInterpolator, baseKeyframe.startFrame, baseKeyframe.endFrame);
        // The source must be stored before buildPath runs, because buildPath reads its control
        // points.
        this.source = baseKeyframe;
        buildPath();
    }

    public final void buildPath() {
        // Compares coordinates, so two different PointF objects at the same position count as the
        // same point.
        boolean samePoint = this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y);
        // No path is built while an end point is missing or both points coincide
        if (this.startValue == null || this.endValue == null || samePoint) {
            // In this case path keeps its earlier value, which is null when called from the
            // constructor.
            return;
        }
        PointF pointF = (PointF) this.startValue;
        PointF pointF2 = (PointF) this.endValue;
        BaseKeyframe baseKeyframe = this.source;
        PointF pointF3 = baseKeyframe.pathCp1;
        PointF pointF4 = baseKeyframe.pathCp2;
        Interpolator interpolator = Interpolators.DEFAULT;
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        // A straight line is drawn when either control point is missing, or when both are zero. A
        // single zero-length control point still yields a curve.
        if (pointF3 == null || pointF4 == null || (pointF3.length() == 0.0f && pointF4.length() == 0.0f)) {
            path.lineTo(pointF2.x, pointF2.y);
        } else {
            // Control points are offsets from their endpoints. For example, start (0,0) with cp1
            // (10,0) and end (100,0) with cp2 (-10,0) place the controls at (10,0) and (90,0).
            path.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
        }
        this.path = path;
    }
}
