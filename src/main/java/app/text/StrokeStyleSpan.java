/*
 * Text span that sets the TextPaint's fill or stroke style from a PaintStyle on each draw.
 * FillStyle switches the paint to FILL. A StrokeStyle switches it to STROKE, copies width, miter,
 * join and cap, and clears any path effect. Other PaintStyle values leave the paint unchanged.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.v0_2;
import androidx.compose.ui.graphics.w0_2;

import kotlin.jvm.internal.Intrinsics;

import drawstyle.FillStyle;
import drawstyle.PaintStyle;
import drawstyle.StrokeStyle;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final PaintStyle style;

    public StrokeStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            FillStyle fill = FillStyle.INSTANCE;
            PaintStyle current = this.style;
            if (Intrinsics.areEqual(current, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                // Returning here leaves earlier stroke settings on the paint untouched.
                return;
            }
            if (current instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) current;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                int joinType = stroke.join;
                Paint.Join join = Paint.Join.MITER;
                // Join codes 0, 1 and 2, compared through w0_2.a, map to MITER, ROUND and BEVEL.
                // Any other code keeps MITER.
                if (w0_2.a(joinType, 0)) {
                    join = Paint.Join.MITER;
                } else if (w0_2.a(joinType, 1)) {
                    join = Paint.Join.ROUND;
                } else if (w0_2.a(joinType, 2)) {
                    join = Paint.Join.BEVEL;
                }
                textPaint.setStrokeJoin(join);
                int capType = stroke.cap;
                Paint.Cap cap = Paint.Cap.BUTT;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE. Any other code keeps BUTT.
                if (v0_2.a(capType, 0)) {
                    cap = Paint.Cap.BUTT;
                } else if (v0_2.a(capType, 1)) {
                    cap = Paint.Cap.ROUND;
                } else if (v0_2.a(capType, 2)) {
                    cap = Paint.Cap.SQUARE;
                }
                textPaint.setStrokeCap(cap);
                stroke.getClass();
                // Clears any path effect set earlier, so strokes are drawn solid.
                textPaint.setPathEffect(null);
            }
        }
    }
}
