/*
 * Supplies a pull-to-refresh header view that only inflates R.layout.classics_header into itself
 * and answers the he.e_2 callbacks with fixed values. The refresh layout gets this frame from
 * getView, a Translate spinner style, false from d and 500 from h, whatever arguments it passes.
 * No callback keeps any state.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.threading.CoroutineUtils;

import hk.orientalsunday.mobileapp.R;

public final class ClassicHeader extends FrameLayout implements he.e_2 {
    public ClassicHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Reads a static of CoroutineUtils so that class is initialized.
        int flag = CoroutineUtils.flag;
        // Passing true attaches the inflated views straight to this frame, so no reference to them
        // is kept and nothing here updates them later.
        LayoutInflater.from(getContext()).inflate(R.layout.classics_header, this, true);
    }

    /**
     * b, c, e, f, g, i and setPrimaryColors all have empty bodies, so state changes, drag offsets
     * and colors sent by the refresh layout leave the header unchanged.
     */
    @Override
    public final void b(float f, int i, int i2) {
    }

    @Override
    public final void c(float f, int i, int i2, int i3, boolean z) {
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void e(he.g_2 refreshLayout, RefreshState refreshState, RefreshState refreshState2) {
    }

    @Override
    public final void f(ge.l_2 refreshKernel, int i, int i2) {
    }

    @Override
    public final void g(he.g_2 refreshLayout, int i, int i2) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public final int h(SmartRefreshLayout smartRefreshLayout, boolean z) {
        // The same 500 is returned for either value of z.
        return 500;
    }

    @Override
    public final void i(he.g_2 refreshLayout, int i, int i2) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... iArr) {
    }
}
