/*
 * Immutable holder for four alpha levels, one per interaction state (dragged, focused, hovered,
 * pressed), with value equality, a hash built from the same four fields and a readable string
 * form.
 */
package androidx.compose.material.ripple;

import format.LogFormatter;

public final class RippleAlpha {
    /**
     * The fields are final and public, so a RippleAlpha never changes after construction and can
     * be shared freely.
     */
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Fields are compared with ==, so equality is exact float equality with no tolerance.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds fields in declaration order: draggedAlpha's bits times 31 start the
        // chain, focusedAlpha and hoveredAlpha are mixed in through LogFormatter.hashFloat, and
        // pressedAlpha's bits are added last.
        return Float.floatToIntBits(this.pressedAlpha) + LogFormatter.hashFloat(this.hoveredAlpha, LogFormatter.hashFloat(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
        builder.append(this.draggedAlpha);
        builder.append(", focusedAlpha=");
        builder.append(this.focusedAlpha);
        builder.append(", hoveredAlpha=");
        builder.append(this.hoveredAlpha);
        builder.append(", pressedAlpha=");
        return LogFormatter.appendAndBuild(builder, this.pressedAlpha, ')');
    }
}
