/*
 * Inflates the product detail layout and binds its five views in one step, throwing with the
 * missing id's name if any is absent. Every field of a returned binding is therefore non-null. The
 * two title-bar images are grouped in the nested Header, and the rest sit directly on the binding.
 */
package hk.orientalsunday.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.orientalsunday.mobileapp.R;

/**
 * The view binding of activity_daldatix_detail (the product detail): its title bar (back, share),
 * the refreshable list and the loading cover shown while a join is sent.
 */
public final class ActivityDaldatixDetailBinding implements ViewBinding {
    /**
     * Unlike the other fields, rootView is private, so callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final Header header;
    public final SwipeRefreshLayout mSwipeRefresh;
    public final RecyclerView recyclerView;
    public final View loading;

    /** The title bar's views. */
    public static final class Header {
        public final ImageView back;
        public final ImageView share;

        Header(ImageView back, ImageView share) {
            this.back = back;
            this.share = share;
        }
    }

    private ActivityDaldatixDetailBinding(LinearLayout rootView, Header header, SwipeRefreshLayout mSwipeRefresh,
            RecyclerView recyclerView, View loading) {
        this.rootView = rootView;
        this.header = header;
        this.mSwipeRefresh = mSwipeRefresh;
        this.recyclerView = recyclerView;
        this.loading = loading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDaldatixDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_daldatix_detail, null, false);
        // The id order fixes the casts below: 0 and 1 are the ImageViews for Header, 2 is the
        // SwipeRefreshLayout, 3 is the RecyclerView, and 4 stays a plain View. Reorder both lists
        // together.
        int[] ids = {R.id.back, R.id.share, R.id.mSwipeRefresh, R.id.recyclerView, R.id.loading};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root is detached and must be a LinearLayout, or the cast fails; the caller
        // attaches it.
        return new ActivityDaldatixDetailBinding((LinearLayout) root, new Header((ImageView) views[0], (ImageView) views[1]),
                (SwipeRefreshLayout) views[2], (RecyclerView) views[3], views[4]);
    }
}
