/*
 * Inflates the event detail screen's layout and gathers its header bar, pull-to-refresh container
 * and list into one holder. inflate builds the view tree with no parent and looks up the three
 * required children by id. It then either returns a binding over them or throws, naming the first
 * child it could not find. The root LinearLayout doubles as the container field, and the list and
 * refresh views are each exposed under a second field name as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDaldatixEventDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NavBarBinding header;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    /** The trial listing's names for the same list and refresh views. */
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * inflate passes the same root as both rootView and container, and listView and refreshLayout
     * end up pointing at the same objects as recyclerView and swipeRefresh.
     */
    public ActivityDaldatixEventDetailBinding(LinearLayout rootView, NavBarBinding header,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LinearLayout container, int i) {
        this.rootView = rootView;
        this.header = header;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.container = container;
        this.listView = recyclerView;
        this.refreshLayout = swipeRefresh;
    }

    public static ActivityDaldatixEventDetailBinding inflate(LayoutInflater inflater) {
        int i;
        // The view is inflated without a parent and not attached, so the caller has to put
        // getRoot() on screen itself, for example through setContentView.
        View inflate = inflater.inflate(R.layout.activity_daldatix_event_detail, null, false);
        // Lookups run in the order header, mSwipeRefresh, recyclerView, and the first one that
        // returns null decides which id the exception names.
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.header);
        if (findViewById != null) {
            NavBarBinding bind = NavBarBinding.bind(findViewById);
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.mSwipeRefresh);
            if (swipeRefreshLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The inflated root must be a LinearLayout, because it is cast to one twice
                    // here.
                    return new ActivityDaldatixEventDetailBinding((LinearLayout) inflate, bind, swipeRefreshLayout, recyclerView, (LinearLayout) inflate, 0);
                }
                i = R.id.recyclerView;
            } else {
                i = R.id.mSwipeRefresh;
            }
        } else {
            i = R.id.header;
        }
        // The message carries the full resource name of the missing id. For example, if the header
        // is found but the refresh view is not, it names mSwipeRefresh.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
