/*
 * Lets a tap reach a link only when it lands on actual text, by mapping down and up events to a
 * character offset and consuming those past the text's end.
 */
package com.tormevia.nmg.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class LinkTouchMovementMethod extends LinkMovementMethod {
    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP; moves and cancels pass straight to
        // LinkMovementMethod.
        if (action == 0 || action == 1) {
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates, so a scrolled view still hits the right line.
            int x2 = (((int) motionEvent.getX()) - textView.getTotalPaddingLeft()) + textView.getScrollX();
            int y2 = (((int) motionEvent.getY()) - textView.getTotalPaddingTop()) + textView.getScrollY();
            Layout layout = textView.getLayout();
            // Touches past the end of the text are consumed so no trailing link fires.
            if (layout.getOffsetForHorizontal(layout.getLineForVertical(y2), ((float) x2) * 1.0f) >= textView.getText().length()) {
                return true;
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
