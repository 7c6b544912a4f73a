// Stand-in for the JazzyViewPager library (com.jfeinstein.jazzyviewpager): a support-v4 ViewPager
// whose page scroll can be slowed and whose pages fold like an accordion while they slide.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Only the Standard and Accordion effects exist in this stub, unlike the library's
 * TransitionEffect, which also offers others such as Tablet, CubeIn and ZoomIn.
 */
public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect {
        Standard, Accordion
    }

    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect;
    }

    /** ViewPager r7 keeps its Scroller private, so it is swapped for one that takes factor times as long. */
    public void setScrollDurationFactor(final double factor) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
                }
            });
        } catch (ReflectiveOperationException e) {
            Log.e("JazzyViewPager", "scroll duration left as it is", e);
        }
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (effect != TransitionEffect.Accordion || getWidth() == 0) {
            return;
        }
        // Pages lie side by side, one page width plus margin apart: the leaving page shrinks
        // towards its right edge while the coming one grows from its left edge.
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int pagePosition = Math.round(page.getLeft() / (float) (getWidth() + getPageMargin()));
            if (pagePosition == position) {
                page.setPivotX(page.getWidth());
                page.setScaleX(1 - offset);
            } else if (pagePosition == position + 1) {
                page.setPivotX(0);
                page.setScaleX(offset);
            } else {
                page.setScaleX(1);
            }
        }
    }
}
