// Small working replacement for WaveLoadingView: a bordered circle filled to the progress value
// with an animated sine wave.
package me.itangqi.waveloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveLoadingView extends View {
    /**
     * This stub defines only CIRCLE, unlike the library, which also offers triangle, square and
     * rectangle shapes.
     */
    public enum ShapeType { CIRCLE }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private int progressValue = 50;
    private int amplitudeRatio = 50;
    private float phase;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs only to View and reads no custom XML attributes, so wave settings
     * made in a layout take no effect here, unlike the library, which reads its own styleable
     * attributes.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#80C5DA"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#3F51B5"));
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) (a.getAnimatedFraction() * 2 * Math.PI);
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = borderPaint.getStrokeWidth();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - border / 2f;
        if (r <= 0) return;
        float top = cy - r, bottom = cy + r, left = cx - r, right = cx + r;
        float level = bottom - 2 * r * progressValue / 100f;
        float amp = 2 * r * amplitudeRatio / 1000f;
        wave.reset();
        wave.moveTo(left, bottom);
        for (float x = left; x <= right; x += 2) {
            wave.lineTo(x, level + amp * (float) Math.sin(2 * Math.PI * (x - left) / (2 * r) + phase));
        }
        wave.lineTo(right, bottom);
        wave.close();
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        if (border > 0) canvas.drawCircle(cx, cy, r, borderPaint);
    }

    // The circle is the only shape, and no titles are drawn: these settings change nothing.
    public void setShapeType(ShapeType shapeType) {
    }

    public void setBottomTitleSize(float size) {
    }

    public void setTopTitleStrokeColor(int color) {
    }

    public void setTopTitleStrokeWidth(float width) {
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setAmplitudeRatio(int ratio) {
        amplitudeRatio = ratio;
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setAnimDuration(long duration) {
        animator.setDuration(duration);
    }

    public void startAnimation() {
        animator.start();
    }

    public void pauseAnimation() {
        animator.pause();
    }

    public void resumeAnimation() {
        animator.resume();
    }

    public void cancelAnimation() {
        animator.cancel();
    }
}
