/*
 * Holds the views of a list screen, a swipe-to-refresh recycler list with an empty-state view,
 * text and a retry button inside a motion layout. It exposes the outer constraint layout as the
 * root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button retryButton;
    public final RecyclerView recyclerView;
    public final MotionLayout motionLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;
    public final View emptyView;

    /**
     * The second argument becomes retryButton; every other argument is stored in the field of the
     * same name, unchanged.
     */
    public ListScreenBinding(ConstraintLayout rootView, Button button, RecyclerView recyclerView,
            MotionLayout motionLayout, SwipeRefreshLayout swipeRefresh, TextView emptyText, View emptyView) {
        this.rootView = rootView;
        this.retryButton = button;
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }

    /**
     * Returns the outer ConstraintLayout, not the motion layout or the list.
     */
    @Override // app.view.RootViewProvider
    public final View getRoot() {
        return this.rootView;
    }
}
