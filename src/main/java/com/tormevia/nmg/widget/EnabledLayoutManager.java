/*
 * AutoRotateListener variant whose shouldRotate answers true unconditionally, with no dependence
 * on any view state.
 */
package com.tormevia.nmg.widget;

import android.content.Context;

import com.tormevia.nmg.utils.AutoRotateListener;

public final class EnabledLayoutManager extends AutoRotateListener {
    public EnabledLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean shouldRotate() {
        return true;
    }
}
