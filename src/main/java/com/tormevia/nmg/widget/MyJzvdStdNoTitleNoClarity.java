/*
 * JzvdStd video player subclass that swaps in the layout_jzstd_notitle layout. Its fullscreen
 * switches and its constructors pass straight through to JzvdStd.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import hk.orientalsunday.mobileapp.R;

/**
 * @Description 自定义jzvd实现(无标题)
 */
public final class MyJzvdStdNoTitleNoClarity extends JzvdStd {

    /**
     * JzvdStd inflates the layout whose ID is returned here in place of its own default layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }

    public final void setListener(ViewMarker viewMarker) {
    }

    public final ViewMarker getListener() {
        return null;
    }

    @Override
    public final void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public final void gotoNormalScreen() {
        super.gotoNormalScreen();
    }

    public MyJzvdStdNoTitleNoClarity(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyJzvdStdNoTitleNoClarity(Context context) {
        super(context);
    }
}
