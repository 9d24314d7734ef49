/*
 * An ImageView whose top-left corner is cut to a quarter-circle of radius cornerRadius. draw
 * renders the normal image into an offscreen ARGB bitmap, erases the corner there with a DST_OUT
 * paint, and then copies the bitmap to the real canvas. The radius comes from a styled attribute
 * in pixels when attributes are given.
 */
package com.nordetix.ad.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nordetix.ad.R;

public class RoundImageView extends ImageView {
    private int cornerRadius;
    private Paint cornerPaint;
    private Paint bitmapPaint;

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    @SuppressLint("Recycle")
    private void initAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                    R.styleable.RCSimpleAd_RoundImageView);
            cornerRadius = typedArray.getDimensionPixelSize(
                    R.styleable.RCSimpleAd_RoundImageView_RCSimpleAd_corner_radius, cornerRadius);
            typedArray.recycle();
        } else {
            // Without attributes the radius still holds its default of zero, so scaling by density
            // leaves it zero and drawCorner erases nothing.
            cornerRadius *= context.getResources().getDisplayMetrics().density;
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever the path is drawn. The paint's white color
        // only supplies coverage, not a visible color.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // The corner is cut on a private bitmap so that DST_OUT clears only this view's pixels
        // rather than whatever was already drawn beneath it on the real canvas.
        Bitmap offscreenBitmap = Bitmap.createBitmap(getWidth(),
                getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);
        drawCorner(offscreenCanvas);
        canvas.drawBitmap(offscreenBitmap, 0, 0, bitmapPaint);
        // A new bitmap is made and recycled on every draw, so its size always follows the current
        // view size.
        offscreenBitmap.recycle();
    }

    private void drawCorner(Canvas canvas) {
        Path cornerPath = new Path();
        // The path runs from (0,r) to the corner (0,0) to (r,0). Then it arcs back along the
        // circle centered at (r,r), so only the sliver outside the arc is erased. For example,
        // r=10 cuts the area between the corner and a circle centered at (10,10).
        cornerPath.moveTo(0, cornerRadius);
        cornerPath.lineTo(0, 0);
        cornerPath.lineTo(cornerRadius, 0);
        RectF rectF = new RectF(0, 0, cornerRadius * 2, cornerRadius * 2);
        // The arc starts at -90 degrees, the top of the oval, and sweeps -90 degrees
        // counterclockwise to its left edge at (0,r), which closes the corner shape.
        cornerPath.arcTo(rectF, -90, -90);
        cornerPath.close();
        canvas.drawPath(cornerPath, cornerPaint);
    }
}
