/*
 * Groups the plan picker's views for a caller that has already found them. The public constructor
 * stores each argument unchecked, and getRoot returns the FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of the plan picker (activity_subscription), as SubscriptionActivity looks them up. */
public final class ActivitySubscriptionBinding implements ViewBinding {
    public final FrameLayout root;
    public final Button button;
    public final TextView errorText;
    public final RelativeLayout progressLoading;
    /**
     * Exactly three plan frames are held, each in its own field beside the subscriptionList
     * container.
     */
    public final FrameLayout subscription1;
    public final FrameLayout subscription2;
    public final FrameLayout subscription3;
    public final LinearLayout subscriptionList;
    /**
     * The title bar is held as its own binding rather than as a single view.
     */
    public final BookmarkBarBinding titleBar;

    /**
     * Arguments are stored by position. The three plan FrameLayouts share one type, so swapping
     * them at a call site compiles but swaps the frames.
     */
    public ActivitySubscriptionBinding(FrameLayout root, Button button, TextView errorText, RelativeLayout progressLoading,
            FrameLayout subscription1, FrameLayout subscription2, FrameLayout subscription3, LinearLayout subscriptionList,
            BookmarkBarBinding titleBar) {
        this.root = root;
        this.button = button;
        this.errorText = errorText;
        this.progressLoading = progressLoading;
        this.subscription1 = subscription1;
        this.subscription2 = subscription2;
        this.subscription3 = subscription3;
        this.subscriptionList = subscriptionList;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
