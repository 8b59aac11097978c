/*
 * Concrete binding for a paged list screen that has no data variables and only tracks a dirty
 * flag. invalidateAll marks the binding dirty and asks for a rebind. executeBindings only clears
 * the flag and does not update any view. hasPendingBindings reports whether the flag is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hk.orientalsunday.mobileapp.R;

public final class PaginatedListBinding extends PaginatedListBindingBase {
    /**
     * Maps seven layout view ids to slot indexes 1 through 7 of a binding array.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.body, 1);
        VIEW_INDEX_MAP.put(R.id.recycler_view, 2);
        VIEW_INDEX_MAP.put(R.id.ivFirstPage, 3);
        VIEW_INDEX_MAP.put(R.id.ivPrePage, 4);
        VIEW_INDEX_MAP.put(R.id.tvPage, 5);
        VIEW_INDEX_MAP.put(R.id.ivNextPage, 6);
        VIEW_INDEX_MAP.put(R.id.ivLastPage, 7);
    }

    public long dirtyFlags;

    public PaginatedListBinding(Object bindingComponent, View root, ImageView firstPageView, ImageView prePageView, ImageView nextPageView, ImageView lastPageView, RecyclerView recyclerView, LinearLayout paginationLayout, TextView pageText) {
        super(bindingComponent, root, firstPageView, prePageView, nextPageView, lastPageView, recyclerView, paginationLayout, pageText);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value marks the binding as pending until the next executeBindings clears
        // it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returning false means no observed field change ever marks this binding dirty; only
     * invalidateAll does.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }

}
