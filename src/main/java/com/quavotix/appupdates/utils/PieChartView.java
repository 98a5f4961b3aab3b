/*
 * Draws a ring chart: each value in dataPoints becomes a filled wedge sized by its share of the
 * total, then a circle in the center color covers the middle. The setters replace colors or data
 * and request a redraw and relayout. sliceColors holds color resource ids resolved at draw time,
 * so it needs at least as many entries as dataPoints.
 */
package com.quavotix.appupdates.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavotix.appupdates.R;

import java.util.Arrays;
import java.util.Objects;

public final class PieChartView extends View {
    public final Paint slicePaint = new Paint();
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] sliceColors = new int[]{R.color.pie_photos, R.color.pie_videos, R.color.pie_audio, R.color.pie_documents, R.color.pie_large, R.color.pie_downloads};
    public float[] dataPoints = new float[0];
    public RectF sliceBounds;

    public PieChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setAntiAlias(true);
        slicePaint.setDither(true);
        slicePaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);
    }

    public final void setSliceColor(int[] colors) {
        sliceColors = colors;
        invalidate();
        requestLayout();
    }

    public final void setCenterColor(int color) {
        centerPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
        requestLayout();
    }

    public final void setDataPoints(float[] points) {
        dataPoints = points;
        invalidate();
        requestLayout();
    }

    /**
     * Sums every data point; an empty array gives 0.
     */
    public final float getTotal() {
        float total = 0.0f;
        for (float value : dataPoints) {
            total += value;
        }
        return total;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds calculation
        sliceBounds = new RectF(0f, 0f, (float) getWidth(), (float) getWidth());

        float startAngle = 0f;
        float[] angles = new float[dataPoints.length];

        // Calculate angles for each data point
        for (int i = 0; i < dataPoints.length; i++) {
            // Each slice gets a share of 360 degrees. For example, points {1, 3} give a total of
            // 4, so the angles are 90 and 270. If all points are zero, every slice is empty.
            float angle = getTotal() == 0 ? 0 : (dataPoints[i] / getTotal()) * 360;
            // Fills from i to the end, so each later pass overwrites the tail and angles[i] ends
            // as slice i's own angle.
            Arrays.fill(angles, i, dataPoints.length, angle);
        }

        // Draw slices
        for (int i = 0; i < dataPoints.length; i++) {
            slicePaint.setColor(ContextCompat.getColor(getContext(), sliceColors[i]));

            Objects.requireNonNull(canvas);
            RectF bounds = sliceBounds;
            Objects.requireNonNull(bounds);

            // Canvas angles start at three o'clock and run clockwise, and using the center closes
            // each arc into a wedge.
            canvas.drawArc(bounds, startAngle, angles[i], true, slicePaint);
            // Accumulating the start makes slices contiguous; {1, 3} draws 0 to 90, then 90 to
            // 360.
            startAngle += angles[i];
        }

        // Draw center circle
        float centerX = (float) (getMeasuredWidth() / 2);
        // Integer division happens before the cast, so a 301 px side gives 150.
        float centerY = (float) (getMeasuredHeight() / 2);
        float radius = Math.min(centerX, centerY);
        Objects.requireNonNull(canvas);
        // For a 300 by 300 view the radius is 150, so the covering circle has radius 125 and
        // leaves a 25 px ring.
        canvas.drawCircle(centerX, centerY, radius - 25f, centerPaint);
    }
}
