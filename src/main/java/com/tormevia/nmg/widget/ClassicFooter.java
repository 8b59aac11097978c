/*
 * Load-more footer view for a refresh layout. The constructor inflates R.layout.classics_footer as
 * the footer's own children, and getView returns the footer itself. The refresh callbacks only
 * check their arguments for null and change no state. The query methods give fixed answers:
 * Translate spinner style, no horizontal drag, false from setNoMoreData and 500 from onFinish.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import config.FooterConfig;

import hk.orientalsunday.mobileapp.R;

import kernel.RefreshKernelHandle;

import refresh.LoadMoreFooter;
import refresh.RefreshLayoutHandle;

/**
 * 经典加载底部
 */

public final class ClassicFooter extends FrameLayout implements LoadMoreFooter {

    public ClassicFooter(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        int defaultValue = FooterConfig.defaultValue;
        // attachToRoot is true, so the inflated views become children of this FrameLayout instead
        // of being returned for the caller to add.
        LayoutInflater.from(getContext()).inflate(R.layout.classics_footer, this, true);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // No colour is applied; the array is only checked for null.
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false for either input and keeps no flag.
        return false;
    }

    @Override
    public void onReleasing(float percent, int offset, int extendHeight, int height, boolean isDragging) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onPullingUp(float percent, int offset, int extendHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayoutHandle refreshLayout, RefreshState oldState, RefreshState newState) {
        // Each Kotlin parameter check throws on a null argument; that is the method's only effect.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
    }

    @Override
    public void onInitialized(RefreshKernelHandle kernel, int extendHeight, int height) {
        Intrinsics.checkNotNullParameter(kernel, "kernel");
    }

    @Override
    public void onReleased(RefreshLayoutHandle refreshLayout, int extendHeight, int height) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        //指定为平移
        return SpinnerStyle.Translate;
    }

    @Override
    public int onFinish(SmartRefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Returns the same value whether or not loading succeeded.
        return 500;
    }

    @Override
    public void onStartAnimator(RefreshLayoutHandle refreshLayout, int height, int extendHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

}
