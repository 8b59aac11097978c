/*
 * Binds the main content. bind finds the pager, the bottom-bar frame and the bar view, then binds
 * that bar through MainBottomBarBinding. One call therefore yields the whole tree that
 * ActivityMainBinding copies from.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevia.nmg.widget.ViewPageEx;

import hk.orientalsunday.mobileapp.R;

/** View binding of main_content: the tab pager above the bottom bar's frame. */
public final class MainContentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ViewPageEx viewOne;
    public final FrameLayout mainBottomBar;
    public final MainBottomBarBinding tvTitle;

    private MainContentBinding(RelativeLayout rootView, ViewPageEx viewOne, FrameLayout mainBottomBar, MainBottomBarBinding tvTitle) {
        this.rootView = rootView;
        this.viewOne = viewOne;
        this.mainBottomBar = mainBottomBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MainContentBinding bind(View rootView) {
        ViewPageEx viewOne = ViewBindings.findChildViewById(rootView, R.id.viewOne);
        FrameLayout mainBottomBar = ViewBindings.findChildViewById(rootView, R.id.mainBottomBar);
        // The view with id tvTitle is the bar's root and must be a FrameLayout, because
        // MainBottomBarBinding.bind casts it.
        View tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        // All three views are checked together, and the exception names the main_content layout
        // rather than the view that was missing.
        if (viewOne == null || mainBottomBar == null || tvTitle == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.main_content));
        }
        return new MainContentBinding((RelativeLayout) rootView, viewOne, mainBottomBar, MainBottomBarBinding.bind(tvTitle));
    }
}
