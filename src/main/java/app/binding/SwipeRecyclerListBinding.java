/*
 * Concrete binding for the pull-to-refresh list, with no variables to bind. Its flags only tell
 * the data binding runtime whether a pass is pending, and each pass just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.orientalsunday.mobileapp.R;

public final class SwipeRecyclerListBinding extends SwipeRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll. hasPendingBindings therefore
     * stays false until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public SwipeRecyclerListBinding(final Object o, final View view, final SwipeRefreshLayout swipeRefreshLayout, final RecyclerView recyclerView) {
        super(o, view, swipeRefreshLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to any view, so the pass only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        return false;
    }
}
