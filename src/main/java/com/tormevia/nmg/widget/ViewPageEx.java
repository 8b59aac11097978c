/*
 * ViewPager whose paging by touch can be switched off with setCanScroll; scrolling starts enabled.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPageEx extends ViewPager {

    public boolean canScroll = true;

    public ViewPageEx(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ViewPageEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    public final void setCanScroll(boolean z) {
        this.canScroll = z;
    }

    /**
     * When scrolling is off, the pager neither consumes touches nor intercepts them from its
     * children. The current page stays fixed while child views still receive events.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return !this.canScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "arg0");
        if (!this.canScroll) {
            return false;
        }
        // Any exception from ViewPager's interception is caught and treated as not intercepting,
        // so the event goes on to the child.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Exception unused) {
            return false;
        }
    }
}
