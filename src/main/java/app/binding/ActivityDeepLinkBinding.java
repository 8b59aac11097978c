/*
 * Binds the deep link screen's views. inflate inflates activity_deep_link without a parent, finds
 * the title bar views, spinner, retry button and no-network panel under the root, and hands them
 * to the private constructor. getRoot returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.orientalsunday.mobileapp.R;

/** Holds the views of activity_deep_link: the title bar, the spinner and the no-network panel with its retry button. */
public final class ActivityDeepLinkBinding implements ViewBinding {
    /** The title bar: the bar itself and its back button. */
    public static final class DetailTitle {
        /**
         * Both title views are looked up directly under the screen root, not under a separate
         * included root.
         */
        public final RelativeLayout rlTitle;
        public final RelativeLayout rlBack;

        DetailTitle(RelativeLayout rlTitle, RelativeLayout rlBack) {
            this.rlTitle = rlTitle;
            this.rlBack = rlBack;
        }
    }

    private final RelativeLayout rootView;
    public final DetailTitle detailTitle;
    public final Button btnRetry;
    public final ProgressBar loading;
    public final RelativeLayout rlNoNet;

    private ActivityDeepLinkBinding(RelativeLayout rootView, DetailTitle detailTitle, Button btnRetry, ProgressBar loading, RelativeLayout rlNoNet) {
        this.rootView = rootView;
        this.detailTitle = detailTitle;
        this.btnRetry = btnRetry;
        this.loading = loading;
        this.rlNoNet = rlNoNet;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups are not checked, so an id absent from the layout leaves its field null. A view of
     * another type fails with ClassCastException at the constructor call. With no parent, the root
     * gets no layout params from the XML, and whoever adds it to a parent supplies them.
     */
    public static ActivityDeepLinkBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_deep_link, null, false);
        return new ActivityDeepLinkBinding((RelativeLayout) root,
                new DetailTitle(ViewBindings.findChildViewById(root, R.id.rl_title), ViewBindings.findChildViewById(root, R.id.rl_back)),
                ViewBindings.findChildViewById(root, R.id.btn_retry), ViewBindings.findChildViewById(root, R.id.loading),
                ViewBindings.findChildViewById(root, R.id.rl_no_net));
    }
}
