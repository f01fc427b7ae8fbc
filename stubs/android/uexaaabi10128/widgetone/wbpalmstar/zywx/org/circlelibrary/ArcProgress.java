// Replacement for the outside library uexaaabi10128.widgetone.wbpalmstar.zywx.org.circlelibrary
// (not served by any registry), written from its caller (HomeCouponAdapter): a ring drawn as an
// open arc, filled to the progress (0..100) with the percentage written inside.
package uexaaabi10128.widgetone.wbpalmstar.zywx.org.circlelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private static final float START = 135, SWEEP = 270;
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(3 * d);
        arc.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * d);
        text.setColor(Color.parseColor("#fe933e"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth();
        box.set(inset, inset, getWidth() - inset, getHeight() - inset);
        arc.setColor(Color.parseColor("#eeeeee"));
        canvas.drawArc(box, START, SWEEP, false, arc);
        arc.setColor(Color.parseColor("#fe933e"));
        canvas.drawArc(box, START, SWEEP * progress / 100f, false, arc);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
