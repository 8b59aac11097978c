/*
 * Abstract base holding a pull-to-refresh container and its list. A subclass finds both views and
 * passes them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The refresh layout comes before the list in the argument order, and a subclass must keep
     * that order.
     */
    public SwipeRecyclerBinding(final Object o, View root, final SwipeRefreshLayout swipeRefresh, final RecyclerView recyclerView) {
        super(root, o, 0);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

}
