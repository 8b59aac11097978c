package androidx.recyclerview.widget;

/**
 * The span sizes of a two-column grid (the name R8 gave it in the app's build); kind 1, the
 * magazine shelf: the newest issue, first, spans both columns, each other issue one.
 */
public final class g0_2 extends GridLayoutManager.SpanSizeLookup {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
