// Stand-in for the dashboard view library, which no registry serves: a plain view that draws its
// dial as a light disc and the value as a solid wedge of it, full at 10240 (10 MB/s in KB/s).
package com.anderson.dashboardview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DashboardView extends View {
    private static final float FULL_VALUE = 10240f;
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialPaint.setColor(Color.rgb(0xE3, 0xF2, 0xFD));
        valuePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        canvas.drawOval(bounds, dialPaint);
        canvas.drawArc(bounds, 135, 270 * Math.min(value / FULL_VALUE, 1f), true, valuePaint);
    }
}
