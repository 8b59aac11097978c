/*
 * Collects the views of a search bar into one object. bind looks up each view by id beneath a
 * parent view and throws a NullPointerException naming the first id it cannot find. It hands the
 * found views to the private constructor in id order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevia.nmg.widget.homepage.search.HomePageSearchView;

import hk.orientalsunday.mobileapp.R;

/**
 * Views of the home search bar: the bar itself, the box that opens the search page, the hint that
 * cycles through popular keywords, and the notification bell.
 */
public final class HomePageSearchBinding implements ViewBinding {
    public final HomePageSearchView homePageSearchViewRoot;
    public final LinearLayout container;
    public final TextSwitcher hintSwitcher;
    public final ImageView imvBell;

    private HomePageSearchBinding(HomePageSearchView homePageSearchViewRoot, LinearLayout container, TextSwitcher hintSwitcher,
                                  ImageView imvBell) {
        this.homePageSearchViewRoot = homePageSearchViewRoot;
        this.container = container;
        this.hintSwitcher = hintSwitcher;
        this.imvBell = imvBell;
    }

    @Override
    public HomePageSearchView getRoot() {
        return homePageSearchViewRoot;
    }

    /** Binds the search bar found under parent. */
    public static HomePageSearchBinding bind(View parent) {
        // The root is searched for like any other id, so parent must be an ancestor of the search
        // bar. getRoot later returns that found view rather than parent.
        int[] ids = {R.id.homePageSearchViewRoot, R.id.container, R.id.hintSwitcher, R.id.imvBell};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(parent, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(ids[i]));
            }
        }
        // Indices follow ids: views[0] must be a HomePageSearchView and views[3] an ImageView, or
        // the cast throws.
        return new HomePageSearchBinding((HomePageSearchView) views[0], (LinearLayout) views[1], (TextSwitcher) views[2],
                (ImageView) views[3]);
    }
}
