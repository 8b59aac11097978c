/*
 * Binds a title bar already in the view hierarchy. bind looks up the bar's three children and
 * throws on the first missing one, so a returned binding has every field non-null. Other bindings
 * hold it as a nested part, for example the map search.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.orientalsunday.mobileapp.R;

/** View binding of a screen's title bar: back, title and action. */
public final class DetailTitleBinding implements ViewBinding {
    public final View rootView;
    public final RelativeLayout rlAction;
    public final RelativeLayout rlBack;
    public final TextView tvTitle;

    private DetailTitleBinding(View rootView, RelativeLayout rlAction, RelativeLayout rlBack, TextView tvTitle) {
        this.rootView = rootView;
        this.rlAction = rlAction;
        this.rlBack = rlBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DetailTitleBinding bind(View rootView) {
        // The order of the ids fixes the casts below: indexes 0 and 1 must be RelativeLayouts and
        // index 2 a TextView. Reordering one list without the other breaks the casts.
        int[] ids = {R.id.rl_action, R.id.rl_back, R.id.tv_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is kept as a plain View, so the title bar's root may be any view class.
        return new DetailTitleBinding(rootView, (RelativeLayout) views[0], (RelativeLayout) views[1], (TextView) views[2]);
    }
}
