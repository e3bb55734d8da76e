// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of circles, one per step: steps up to the current one are filled, the others outlined. */
public class StepView extends View {
    /** The app sets no count; its one user, the quiz, has ten steps. */
    private static final int STEPS = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int current;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
        paint.setStrokeWidth(2 * density);
    }

    /** Makes step (0-based) the current one; the change is drawn at once (no animation). */
    public void go(int step, boolean animate) {
        current = step;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (24 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The public StepView also draws each step's number and label and joins the circles with
        // lines; this stub draws only bare filled or outlined circles.
        float cell = (float) getWidth() / STEPS;
        float radius = Math.min(cell, getHeight()) / 3;
        for (int i = 0; i < STEPS; i++) {
            paint.setStyle(i <= current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
        }
    }
}
