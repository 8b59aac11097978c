/*
 * AutoRotateListener variant that allows rotation only while the linked NewsDetailView reports
 * scrollState 0, read afresh on every call.
 */
package com.tormevia.nmg.widget;

import android.content.Context;

import com.tormevia.nmg.utils.AutoRotateListener;

public final class ScrollLockLayoutManager extends AutoRotateListener {
    public final NewsDetailView view;

    public ScrollLockLayoutManager(Context context, NewsDetailView newsDetailView) {
        super(context);
        this.view = newsDetailView;
    }

    @Override
    public final boolean shouldRotate() {
        return this.view.scrollState == 0;
    }
}
