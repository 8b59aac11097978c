/*
 * Truncates text that fills maxLines lines and marks the cut with three dots. Before each draw,
 * when the layout has at least maxLines lines, onDraw takes the text up to the visible end of the
 * last allowed line, appends "..." and sets the result as the text. A single builder is reused for
 * that result.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class EllipsizeTextView extends AppCompatTextView {
    /**
     * Created on the first truncation and cleared, not replaced, on later ones.
     */
    public SpannableStringBuilder ellipsizedText;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EllipsizeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Example: with maxLines 2, a last allowed line that ends visibly at 40 and a text of 100
        // characters, the shown text becomes the first 40 characters plus "...".
        if (layout.getLineCount() >= getMaxLines()) {
            CharSequence text = getText();
            int lineVisibleEnd = layout.getLineVisibleEnd(getMaxLines() - 1);
            // A cut happens only when at least 3 characters are visible and some text lies past
            // the visible end.
            if (lineVisibleEnd >= 3 && text.length() > lineVisibleEnd) {
                SpannableStringBuilder spannableStringBuilder = this.ellipsizedText;
                if (spannableStringBuilder == null) {
                    this.ellipsizedText = new SpannableStringBuilder();
                } else {
                    spannableStringBuilder.clear();
                }
                SpannableStringBuilder spannableStringBuilder2 = this.ellipsizedText;
                spannableStringBuilder2.append(text.subSequence(0, lineVisibleEnd)).append("...");
                setText(this.ellipsizedText);
            }
        }
        super.onDraw(canvas);
    }
}
