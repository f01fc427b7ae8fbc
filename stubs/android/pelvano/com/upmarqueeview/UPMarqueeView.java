// Replacement for the outside library pelvano.com.upmarqueeview (not served by any registry),
// written from its caller (HomeFragment): a one-line strip showing the given views one after
// another, each sliding up out of the strip as the next slides in.
package pelvano.com.upmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    public UPMarqueeView(Context context) {
        this(context, null);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        if (views == null) return;
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) startFlipping();
    }
}
