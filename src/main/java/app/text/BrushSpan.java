/*
 * Text span that applies an alpha and a brush-derived shader to the TextPaint on each draw. It
 * caches the last shader together with the size it was used for.
 */
package app.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.ui.graphics.p_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.s0_2;

import geometry.PackedSize;

import kotlin.Pair;

import numbers.NumberUtils;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {

    public final p_2 brush;
    public final float alpha;
    /**
     * Rewritten on every draw once the size is known.
     */
    public Pair<PackedSize, ? extends Shader> cachedShader;
    /**
     * Starts UNSPECIFIED, and in that state no shader is set.
     */
    public long size;

    public BrushSpan(p_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size = PackedSize.UNSPECIFIED;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Shader shader;
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        float currentAlpha = this.alpha;
        // A NaN alpha leaves the paint's alpha untouched. Otherwise s0_2.n is applied with bounds
        // 0 and 1 and the result is scaled by 255, so 0.5 gives 127.5 before rounding.
        if (!Float.isNaN(currentAlpha)) {
            textPaint.setAlpha(NumberUtils.roundToInt(s0_2.n(currentAlpha, 0.0F, 1.0F) * 255));
        }
        long currentSize = this.size;
        int flags = PackedSize.FLAGS;
        if (!(currentSize == PackedSize.UNSPECIFIED)) {
            // Reuse the cached shader while the size is unchanged
            Pair<PackedSize, ? extends Shader> pair = this.cachedShader;
            if (pair == null || !PackedSize.areEqual(pair.getFirst().packedValue, currentSize)) {
                // A missing cache or a different size falls back to the brush's c field.
                shader = this.brush.c;
            } else {
                shader = pair.getSecond();
            }
            textPaint.setShader(shader);
            this.cachedShader = new Pair<>(new PackedSize(this.size), shader);
        }
    }
}
