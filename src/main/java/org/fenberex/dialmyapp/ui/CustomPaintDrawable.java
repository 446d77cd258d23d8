package org.fenberex.dialmyapp.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.Shape;

public class CustomPaintDrawable extends PaintDrawable {

    private Paint strokePaint;

    public CustomPaintDrawable(final float strokeWidth, final String strokeColor) {
        super();
        Paint defaultPaint = getPaint();
        strokePaint = new Paint(defaultPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(strokeColor));
     }

    @Override
    protected void onDraw(final Shape shape, final Canvas canvas, final Paint paint) {
        shape.draw(canvas, paint);
        shape.draw(canvas, strokePaint);
    }

}
