/*
 * Base class that stores the Paint and Indicator for subclasses to draw with; both are kept as
 * given, without null checks.
 */
package dalrolia;

import android.graphics.Paint;

import com.rd.draw.data.Indicator;

public class IndicatorPainter {
    protected Paint paint;
    protected Indicator indicator;

    public IndicatorPainter(Paint paint, Indicator indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
