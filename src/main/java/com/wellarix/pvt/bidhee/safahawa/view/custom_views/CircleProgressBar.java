/*
 * Draws a circular progress ring. A faded full circle forms the track, and on top of it an arc
 * sweeps in proportion to progress over max, starting at the top. Colours, stroke width, progress
 * and range come from XML attributes with defaults, and the setters update the paints and redraw.
 * onMeasure forces a square and sets the bounds that both draw calls use, so drawing relies on a
 * measure pass having run.
 */
package com.wellarix.pvt.bidhee.safahawa.view.custom_views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.wellarix.pvt.bidhee.safahawa.R;

public class CircleProgressBar extends View {
    private float strokeWidth;
    private Paint backPaint, progressPaint;
    private RectF bounds;
    private float progress;
    private int min, max, startAngle, color, backColor;

    /**
     * The defaults must be set before init, because init passes each field as the fallback for its
     * attribute.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4;
        progress = 0;
        min = 0;
        max = 100;
        startAngle = -90;
        color = Color.DKGRAY;
        backColor = Color.LTGRAY;

        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        bounds = new RectF();
        // Attributes are read through the theme so that styled values apply. Each getter returns
        // the constructor default when its attribute is absent.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        try {
            strokeWidth = typedArray.getDimension(R.styleable.CircleProgressBar_progressBarThickness, strokeWidth);
            progress = typedArray.getFloat(R.styleable.CircleProgressBar_progress, progress);
            color = typedArray.getInt(R.styleable.CircleProgressBar_progressbarColor, color);
            backColor = typedArray.getInt(R.styleable.CircleProgressBar_backColor, backColor);
            min = typedArray.getInt(R.styleable.CircleProgressBar_min, min);
            max = typedArray.getInt(R.styleable.CircleProgressBar_max, max);
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The track uses backColor with its alpha scaled to 30 percent, so it shows as a faint
        // ring behind the progress arc.
        backPaint.setColor(adjustAlpha(backColor, 0.3f));
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    public int adjustAlpha(int color, float factor) {
        // Only the alpha channel is scaled. An opaque colour with factor 0.3 gets alpha round(255
        // * 0.3) = 77, and its red, green and blue stay as they were.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public int getColor() {
        return color;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public float getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backPaint);
        // The sweep is in degrees, clockwise from startAngle. Progress 25 with max 100 gives 90, a
        // quarter ring from the top to the right side.
        float angle = 360 * progress / max;
        canvas.drawArc(bounds, startAngle, angle, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // The oval is inset by half the stroke, so the stroke, which is centred on the path, stays
        // inside the view. A 200 by 300 measure gives a 200 square, and with stroke 4 the bounds
        // run from 2 to 198.
        bounds.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
    }

    public void setColor(int color) {
        this.color = color;
        backPaint.setColor(adjustAlpha(backColor, 0.1f));
        progressPaint.setColor(color);
        invalidate();
        requestLayout();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // Animates the "progress" property through setProgress over 1500 ms with deceleration.
        // With a single target value the start is read from getProgress, so the ring moves from
        // its current value, and each animated setProgress call triggers a redraw.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress);
        objectAnimator.setDuration(1500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        backPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
        // A relayout is needed because onMeasure derives the bounds from the stroke width.
        requestLayout();
    }
}
