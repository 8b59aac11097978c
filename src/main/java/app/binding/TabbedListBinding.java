/*
 * Concrete binding for a tabbed list layout with no data variables; it only keeps a dirty flag.
 * invalidateAll sets the flag and requests a rebind. executeBindings clears it without updating
 * any view, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hk.orientalsunday.mobileapp.R;

public final class TabbedListBinding extends TabbedListBindingBase {
    /**
     * Maps eleven layout view ids to slot indexes 1 through 11 of a binding array.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.body, 1);
        VIEW_INDEX_MAP.put(R.id.textZh, 2);
        VIEW_INDEX_MAP.put(R.id.textEn, 3);
        VIEW_INDEX_MAP.put(R.id.smallLine, 4);
        VIEW_INDEX_MAP.put(R.id.recycler_view, 5);
        VIEW_INDEX_MAP.put(R.id.llPagination, 6);
        VIEW_INDEX_MAP.put(R.id.ivFirstPage, 7);
        VIEW_INDEX_MAP.put(R.id.ivPrePage, 8);
        VIEW_INDEX_MAP.put(R.id.tvPage, 9);
        VIEW_INDEX_MAP.put(R.id.ivNextPage, 10);
        VIEW_INDEX_MAP.put(R.id.ivLastPage, 11);
    }

    public long dirtyFlags;

    public TabbedListBinding(Object bindingComponent, View root,
                             LinearLayout paginationLayout,
                             View bodyView) {
        super(bindingComponent, root, paginationLayout, bodyView);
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
        synchronized (this) {
            // Any non-zero value marks the binding pending. This class uses 1, where the paginated
            // list binding uses 2.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int i, Object object) {
        // Returning false means field changes never mark this binding dirty by themselves.
        return false;
    }
}
