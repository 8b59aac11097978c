/*
 * Custom FrameLayout that inflates the loading_footer layout into itself when constructed and
 * keeps the constructor's context in mContext.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.threading.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;

public final class LoadingFooter extends FrameLayout {

    public final Context mContext;

    public LoadingFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        int defaultValue = CoroutineUtils.DEFAULT_VALUE;
        // attachToRoot true adds the inflated layout directly as a child of this view, so no
        // separate addView call is needed.
        LayoutInflater.from(getContext()).inflate(R.layout.loading_footer, this, true);
    }

    public final Context getMContext() {
        return mContext;
    }

}
