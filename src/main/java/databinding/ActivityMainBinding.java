/*
 * Binds the main screen's root around its included content. bind finds the content child and binds
 * it through MainContentBinding. The pager and the bottom-bar binding are then copied into fields
 * of this binding, so callers need not go through content.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormevia.nmg.widget.ViewPageEx;

import hk.orientalsunday.mobileapp.R;

/**
 * View binding of activity_main: its included main content, whose pager and bottom bar it also holds
 * under the names the tab listeners use.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MainContentBinding content;
    public final ViewPageEx viewOne;
    public final MainBottomBarBinding tvTitle;

    private ActivityMainBinding(FrameLayout rootView, MainContentBinding content) {
        this.rootView = rootView;
        this.content = content;
        this.viewOne = content.viewOne;
        this.tvTitle = content.tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the id when the content child is absent, and the root
     * must be a FrameLayout. A missing view inside content makes MainContentBinding.bind throw as
     * well.
     */
    public static ActivityMainBinding bind(View rootView) {
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
        }
        return new ActivityMainBinding((FrameLayout) rootView, MainContentBinding.bind(content));
    }
}
