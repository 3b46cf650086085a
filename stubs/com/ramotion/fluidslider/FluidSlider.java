// Stand-in for Ramotion's FluidSlider (com.ramotion.fluidslider:fluid-slider): a slider over 0..1 drawn as a rounded track with
// the start and end texts and a knob carrying the bubble text; a touch or drag moves the knob to the finger and tells the listener.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private Function1<? super Float, Unit> positionListener;
    private float position = 0.5f;
    private String bubbleText = "";
    private String startText = "";
    private String endText = "";

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes go only to View here, whereas Ramotion's slider also reads its colours
        // and texts from them.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
    }

    public float getPosition() {
        return position;
    }

    /** Clamped to 0..1; the listener hears the new position. */
    public void setPosition(float value) {
        position = Math.max(0f, Math.min(1f, value));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(position);
        }
    }

    public void setPositionListener(Function1<? super Float, Unit> listener) {
        positionListener = listener;
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public void setStartText(String text) {
        startText = text;
        invalidate();
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws a flat knob in fixed colours, unlike Ramotion's slider, which draws a bubble that
        // rises while it is touched.
        float radius = getHeight() / 2f;
        float knobX = radius + position * (getWidth() - 2 * radius);
        float baseline = radius + paint.getTextSize() / 3;
        paint.setColor(Color.rgb(98, 0, 238));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(startText, radius, baseline, paint);
        canvas.drawText(endText, getWidth() - radius, baseline, paint);
        canvas.drawCircle(knobX, radius, radius * 0.85f, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(bubbleText, knobX, baseline, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (!isEnabled() || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        float radius = getHeight() / 2f;
        setPosition((event.getX() - radius) / Math.max(1f, getWidth() - 2 * radius));
        return true;
    }
}
