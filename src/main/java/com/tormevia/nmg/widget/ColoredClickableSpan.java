/*
 * Clickable text span that invokes a supplied callback on tap and draws its text underlined in a
 * fixed colour resource.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import hk.orientalsunday.mobileapp.R;

public final class ColoredClickableSpan extends ClickableSpan {
    /**
     * Invoked with no arguments on every tap; its return value is ignored.
     */
    public final Function0 onClickAction;
    public final Context context;

    public ColoredClickableSpan(Function0 aVar, Context context) {
        this.onClickAction = aVar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        this.onClickAction.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The colour is read from the stored context on each draw-state update and replaces the
        // paint's link colour.
        textPaint.setColor(this.context.getResources().getColor(R.color.green_d1ff65));
        textPaint.setUnderlineText(true);
    }
}
