/*
 * Holds the views of one of several layouts in six generic fields, with bindingType telling
 * getRoot which field holds the root and which class to cast it to. The inflate factory builds the
 * type 1 tag review listing. The other constructors store their views in fixed field positions and
 * set types 2, 3, 5 and 7, while the first constructor takes its type from the caller. Accessors
 * cast the generic fields back, so each is valid only for the type whose constructor stored that
 * class there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagReviewListingBinding implements ViewBinding {
    /**
     * Chooses the getRoot branch. Types 0 and 1 use the LinearLayout root, and any value outside 0
     * to 7 falls through to the type 7 branch.
     */
    public final int bindingType;
    /**
     * Typed Object because, depending on the constructor, these hold either views or
     * BookmarkBarBinding instances.
     */
    public final Object footer;
    public final Object header;

    public final View rootLayout;

    public final View contentLayout;

    public final Object listView;

    /**
     * The caller's type must match the root's class. For example, type 1 needs rootLayout to be a
     * LinearLayout, or getRoot throws ClassCastException.
     */
    public TagReviewListingBinding(
            ViewGroup rootLayout,
            Object header,
            View contentLayout,
            Object listView,
            View footer,
            int bindingType) {
        this.bindingType = bindingType;
        this.rootLayout = rootLayout;
        this.header = header;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.footer = footer;
    }

    public TagReviewListingBinding(
            ConstraintLayout rootView,
            SwitchCompat bar,
            BookmarkBarBinding iBotav,
            FragmentContainerView bottomSheetFragmentContainer,
            BookmarkBarBinding iToolbar) {
        this.bindingType = 2;

        this.rootLayout = rootView;
        this.contentLayout = bar;
        this.header = iBotav;
        this.listView = bottomSheetFragmentContainer;
        this.footer = iToolbar;
    }

    public TagReviewListingBinding(
            RelativeLayout bar,
            ProgressBar banner,
            AdManagerAdView blankLayoutDarkTheme,
            RecyclerView recyclerView,
            BookmarkBarBinding iToolbar){

        // The RelativeLayout root is held in contentLayout, while rootLayout gets the progress
        // bar; the type 3 getRoot branch therefore reads contentLayout.
        this.bindingType = 3;

        this.contentLayout = bar;
        this.rootLayout = banner;
        this.listView = blankLayoutDarkTheme;
        this.footer = recyclerView;
        this.header = iToolbar;
    }

    public TagReviewListingBinding(FrameLayout rootView,
                                    ProgressBar banner,
                                    ProgressBar containerZone,
                                    BookmarkBarBinding iToolbar,
                                    WebView webContent){

        this.bindingType = 5;

        this.rootLayout = rootView;
        this.contentLayout = banner;
        this.listView = containerZone;
        this.header = iToolbar;
        this.footer = webContent;
    }

    public TagReviewListingBinding(RelativeLayout bar,
                                    ImageView banner,
                                    RelativeLayout btV,
                                    RelativeLayout btvCcv,
                                    TextView btOkay){

        // As with type 3, the RelativeLayout root is held in contentLayout.
        this.bindingType = 7;

        this.contentLayout = bar;
        this.rootLayout = banner;
        this.header = btV;
        this.footer = btvCcv;
        this.listView = btOkay;
    }

    public static TagReviewListingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        View view = inflater.inflate(R.layout.activity_daldatix_tag_review_listing, null, false);
        // id always names the view being looked up, so the exception names the first absent view.
        // For example, if header is found but mSwipeRefresh is not, the message ends with the
        // mSwipeRefresh resource name.
        int id = R.id.header;
        View headerView = ViewBindings.findChildViewById(view, R.id.header);
        if (headerView != null) {
            BookmarkBarBinding a2 = BookmarkBarBinding.bind(headerView);
            id = R.id.mSwipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.mSwipeRefresh);
            if (swipeRefreshLayout != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The layout's root must be a LinearLayout to match the type 1 getRoot cast.
                    // The root is stored both as rootLayout and as footer.
                    LinearLayout root = (LinearLayout) view;

                    return new TagReviewListingBinding(root, a2, swipeRefreshLayout,
                            recyclerView, root, 1);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** The list of the trial tag listings' layout (type 1). */
    public RecyclerView getRecyclerView() {
        // Only type 1 stores a RecyclerView here. Under type 3, listView holds the ad view and
        // this cast throws ClassCastException.
        return (RecyclerView) listView;
    }

    /** The pull-to-refresh around that list. */
    public SwipeRefreshLayout getMSwipeRefresh() {
        // The fixed constructors put a switch, a progress bar or a RelativeLayout in
        // contentLayout, so this cast holds only for type 1.
        return (SwipeRefreshLayout) contentLayout;
    }

    // The root view depends on the layout this binding was created for.
    @Override
    public final View getRoot() {
        // Types 0, 4 and 6 are reachable only through the first constructor, whose caller must
        // then pass a LinearLayout, LinearLayoutCompat or MotionLayout root.
        switch (this.bindingType) {
            case 0:
                return this.getRootView();

            case 1:
                return this.getRootView();

            case 2:
                return this.getRootConstraint();

            case 3:
                return this.getRootRe();

            case 4:
                return this.getRootLayout();

            case 5:
                return this.getRootFrame();

            case 6:
                return this.getRootMotion();

            case 7:
                return this.getRelTag();

            default:
                return this.getRelTag();
        }
    }

    private FrameLayout getRootFrame() {
        return (FrameLayout) this.rootLayout;
    }

    private ConstraintLayout getRootConstraint() {
        return (ConstraintLayout) this.rootLayout;
    }

    private MotionLayout getRootMotion() {
        return (MotionLayout) this.rootLayout;
    }

    private LinearLayout getRootView() {
        return (LinearLayout) this.rootLayout;
    }

    private RelativeLayout getRootRe() {
        // Reads contentLayout, not rootLayout, because type 3 keeps its root there.
        return (RelativeLayout) this.contentLayout;
    }

    private LinearLayoutCompat getRootLayout() {
        return (LinearLayoutCompat) this.rootLayout;
    }

    private RelativeLayout getRelTag() {
        return (RelativeLayout) this.contentLayout;
    }
}
