package app.geometry;

/**
 * The Bounds class is an immutable value object that represents a rectangular area.
 */
public final class Bounds {
    /** the top coordinate */
    public final double top;
    /** the bottom coordinate */
    public final double bottom;
    /** the left coordinate */
    public final double left;
    /** the right coordinate */
    public final double right;

    /** the center coordinate on the x axis, derived from the bounds */
    public final double centerX;
    /** the center coordinate on the y axis, derived from the bounds */
    public final double centerY;

    /**
     * Initializes a new instance with the coordinates of a rectangular area.
     *
     * @param left   the coordinate on the x axis for the left edge
     * @param right  the coordinate on the x axis for the right edge
     * @param top    the coordinate on the y axis for the top edge
     * @param bottom the coordinate on the y axis for the bottom edge
     */
    public Bounds(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The centre is the midpoint of each pair of edges: left 0 and right 10 give centerX 5.
        this.centerX = (left + right) / 2;
        this.centerY = (top + bottom) / 2;
    }

    /**
     * @param x the coordinate of the point on the x axis
     * @param y the coordinate of the point on the y axis
     * @return true if the area includes the point, inclusive of the edges, false otherwise
     */
    public final boolean contains(double x, double y) {
        // Edges count as inside. The checks assume top <= bottom and left <= right; if either pair
        // is reversed, no point is contained.
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }
}
