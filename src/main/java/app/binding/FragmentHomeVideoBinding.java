/*
 * Gathers the views of a video tab layout into one object. bind looks up each required child by id
 * under the given root and fails on the first one that is absent. It then casts the found views to
 * their layout types and passes them to the constructor. Most fields are declared as plain View,
 * so readers cast them back before calling type-specific methods.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevia.nmg.widget.CustomButton;
import com.tormevia.nmg.widget.VideoDetailView;

import hk.orientalsunday.mobileapp.R;

/**
 * Views of fragment_home_video (HomeVideoTabFragment): the featured video's detail view inside its
 * refresh layout, and the error view with its retry button and bookmark link. The refresh layout is
 * held under both names its readers use.
 */
public final class FragmentHomeVideoBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View swipeRefresh;
    public final View mSwipeRefresh;
    public final View videoDetailView;
    public final View errorView;
    public final TextView errorText;
    public final CustomButton btnRetry;
    public final TextView tvCheckBookmark;

    public FragmentHomeVideoBinding(RelativeLayout root, SwipeRefreshLayout swipeRefresh, VideoDetailView videoDetailView,
                                    RelativeLayout errorView, TextView errorText, CustomButton btnRetry, TextView tvCheckBookmark) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.mSwipeRefresh = swipeRefresh;
        this.videoDetailView = videoDetailView;
        this.errorView = errorView;
        this.errorText = errorText;
        this.btnRetry = btnRetry;
        this.tvCheckBookmark = tvCheckBookmark;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentHomeVideoBinding bind(View root) {
        // The order of ids fixes each found view's index in views, and the constructor call below
        // relies on it: index 0 is the refresh layout and index 5 the bookmark text.
        int[] ids = {R.id.mSwipeRefresh, R.id.videoDetailView, R.id.errorView, R.id.errorText, R.id.btn_retry, R.id.tv_check_bookmark};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // Lookup stops at the first missing id. For example, if errorView is absent, the
                // loop ends at i = 2, the message names that resource, and later ids are never
                // searched.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // root must itself be a RelativeLayout and each found view must match its cast; otherwise
        // a ClassCastException is thrown here instead of the NullPointerException above.
        return new FragmentHomeVideoBinding((RelativeLayout) root, (SwipeRefreshLayout) views[0], (VideoDetailView) views[1],
                (RelativeLayout) views[2], (TextView) views[3], (CustomButton) views[4], (TextView) views[5]);
    }
}
