/*
 * ViewPager that ignores touch: both touch hooks return false, so swipes never change pages. A
 * reflective swap of the pager's private scroller makes programmatic page changes, such as
 * setCurrentItem, animate over a fixed 350 ms with deceleration.
 */
package com.talvafen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeAbleViewPager extends ViewPager {

    public NonSwipeAbleViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        disableSwipe();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touch events to the child pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager itself consumes no touch event.
        return false;
    }

    // Swaps the pager's internal scroller field for one with a fixed scroll duration
    private void disableSwipe() {
        try {
            Class<?> viewpager = ViewPager.class;
            // This depends on ViewPager having a declared field named mScroller. If the lookup or
            // the assignment fails, the trace is printed and the default scroller stays in place.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so every scroll takes 350 ms.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
