/*
 * Inflates the video detail fragment layout into a caller's container and gathers its views into
 * one object of final fields. inflate() adds the root to the parent first, then looks up each
 * required id in turn; the first one missing ends the labeled block and raises a
 * NullPointerException naming that id. When all are found, the constructor stores each view and
 * then fills a second set of fields that point to the same objects under other names. It also
 * derives the player container from the video player's parent, and getRoot returns the
 * keyboard-panel frame that is the layout's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.tormevia.nmg.widget.CustomButton;

import hk.orientalsunday.mobileapp.R;

public final class FragmentDetailVideoBinding implements ViewBinding {
    /**
     * Typed as the panel frame because inflate() casts the root to it; getRoot hands it out as a
     * View.
     */
    public final KPSwitchFSPanelFrameLayout rootView;
    /**
     * Stored as a plain View, so callers cast it if they need a subtype; videoPlayerView is kept
     * the same way.
     */
    public final View aboveSwipe;
    public final EditText elComment;
    public final RecyclerView floatRecyclerView;
    public final SwipeRefreshLayout floatRefresh;
    public final ImageView ivFloatPlayListClose;
    public final ImageView ivSend;
    /**
     * This is a binding built with VmeButtonBinding.bind on the included view, not a View itself.
     */
    public final VmeButtonBinding layoutVideoMemberExclusive;
    public final LinearLayout llFloat;
    public final RecyclerView playerListRecyclerView;
    public final ProgressBar progressLoading;
    /**
     * rlInputComment and rlPostComment have no second names; callers reach them only under these
     * fields.
     */
    public final RelativeLayout rlInputComment;
    public final RelativeLayout rlPostComment;
    public final RelativeLayout rlSwipe;
    public final NestedScrollView slView;
    public final TextView tvDetailTitle;
    public final TextView tvFloatPlayListName;
    public final TextView tvLookMore;
    public final TextView tvPlayerListName;
    public final TextView tvPostCommentCount;
    public final TextView tvWatchInfo;
    public final CustomButton vdvBtnRetry;
    public final LinearLayout vdvHeader;
    public final RelativeLayout vdvRlAdView;
    public final RelativeLayout vdvRlNoNet;
    public final View videoPlayerView;
    /** The view's names for the views above (VideoDetailView, its click and resize listeners). */
    public final LinearLayout floatContainer;
    /**
     * scrollView, playerListRecycler, floatRecycler, headerLayout and loadingBar are second
     * references to slView, playerListRecyclerView, floatRecyclerView, vdvHeader and
     * progressLoading; each pair is one object.
     */
    public final NestedScrollView scrollView;
    public final RecyclerView playerListRecycler;
    public final RecyclerView floatRecycler;
    public final LinearLayout headerLayout;
    public final ProgressBar loadingBar;
    /**
     * noNetLayout and errorLayout both hold vdvRlNoNet, so hiding or showing one changes the
     * other.
     */
    public final RelativeLayout noNetLayout;
    public final RelativeLayout errorLayout;
    /**
     * retryLayout holds llFloat, the same LinearLayout as floatContainer.
     */
    public final LinearLayout retryLayout;
    /**
     * memberExclusive is the same VmeButtonBinding object as layoutVideoMemberExclusive.
     */
    public final VmeButtonBinding memberExclusive;
    public final TextView detailTitle;
    public final TextView watchInfo;
    public final RelativeLayout swipeLayout;
    /**
     * adLayout is vdvRlAdView and swipeLayout is rlSwipe.
     */
    public final RelativeLayout adLayout;
    /**
     * commentInput, commentCount and moreComments alias elComment, tvPostCommentCount and
     * tvLookMore.
     */
    public final EditText commentInput;
    public final TextView commentCount;
    public final TextView moreComments;
    /**
     * playlistName points to tvFloatPlayListName; tvPlayerListName has no second name.
     */
    public final TextView playlistName;
    /**
     * playerContainer is the parent of videoPlayerView, read in the constructor, and memberContent
     * is that same LinearLayout.
     */
    public final LinearLayout playerContainer;
    public final View memberContent;
    /**
     * Takes the views in the order inflate() passes them. The first block stores each argument,
     * the second copies some of them into alias fields, and the last two lines read
     * videoPlayerView's parent, so videoPlayerView must not be null.
     */
    public FragmentDetailVideoBinding(KPSwitchFSPanelFrameLayout rootView, View aboveSwipe, EditText elComment,
            RecyclerView floatRecyclerView, SwipeRefreshLayout floatRefresh, ImageView ivFloatPlayListClose,
            ImageView ivSend, VmeButtonBinding layoutVideoMemberExclusive, LinearLayout llFloat,
            RecyclerView playerListRecyclerView, ProgressBar progressLoading, RelativeLayout rlInputComment,
            RelativeLayout rlPostComment, RelativeLayout rlSwipe, NestedScrollView slView, TextView tvDetailTitle,
            TextView tvFloatPlayListName, TextView tvLookMore, TextView tvPlayerListName,
            TextView tvPostCommentCount, TextView tvWatchInfo, CustomButton vdvBtnRetry, LinearLayout vdvHeader,
            RelativeLayout vdvRlAdView, RelativeLayout vdvRlNoNet, View videoPlayerView) {
        this.rootView = rootView;
        this.aboveSwipe = aboveSwipe;
        this.elComment = elComment;
        this.floatRecyclerView = floatRecyclerView;
        this.floatRefresh = floatRefresh;
        this.ivFloatPlayListClose = ivFloatPlayListClose;
        this.ivSend = ivSend;
        this.layoutVideoMemberExclusive = layoutVideoMemberExclusive;
        this.llFloat = llFloat;
        this.playerListRecyclerView = playerListRecyclerView;
        this.progressLoading = progressLoading;
        this.rlInputComment = rlInputComment;
        this.rlPostComment = rlPostComment;
        this.rlSwipe = rlSwipe;
        this.slView = slView;
        this.tvDetailTitle = tvDetailTitle;
        this.tvFloatPlayListName = tvFloatPlayListName;
        this.tvLookMore = tvLookMore;
        this.tvPlayerListName = tvPlayerListName;
        this.tvPostCommentCount = tvPostCommentCount;
        this.tvWatchInfo = tvWatchInfo;
        this.vdvBtnRetry = vdvBtnRetry;
        this.vdvHeader = vdvHeader;
        this.vdvRlAdView = vdvRlAdView;
        this.vdvRlNoNet = vdvRlNoNet;
        this.videoPlayerView = videoPlayerView;
        this.floatContainer = llFloat;
        this.scrollView = slView;
        this.playerListRecycler = playerListRecyclerView;
        this.floatRecycler = floatRecyclerView;
        this.headerLayout = vdvHeader;
        this.loadingBar = progressLoading;
        this.noNetLayout = vdvRlNoNet;
        this.errorLayout = vdvRlNoNet;
        this.retryLayout = llFloat;
        this.memberExclusive = layoutVideoMemberExclusive;
        this.detailTitle = tvDetailTitle;
        this.watchInfo = tvWatchInfo;
        this.swipeLayout = rlSwipe;
        this.adLayout = vdvRlAdView;
        this.commentInput = elComment;
        this.commentCount = tvPostCommentCount;
        this.moreComments = tvLookMore;
        this.playlistName = tvFloatPlayListName;
        // Throws ClassCastException if videoPlayerView's parent is not a LinearLayout.
        this.playerContainer = (LinearLayout) videoPlayerView.getParent();
        // memberContent is this container, not the member-exclusive include, which sits in
        // memberExclusive.
        this.memberContent = this.playerContainer;
    }
    /**
     * parent must not be null, since the root is added to it directly.
     */
    public static FragmentDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with parent but attach set to false gives the root layout params derived from
        // the parent without adding it; the next line adds it explicitly.
        View rootView = inflater.inflate(R.layout.fragment_detail_video, parent, false);
        // The root joins parent before any lookup, so if a required view is missing, the exception
        // is thrown with the root already added.
        parent.addView(rootView);
        // Holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // Every break leaves this block and skips the return, landing on the throw below.
        missingId: {
            id = R.id.above_swipe;
            // The first required view; it is checked before the root cast.
            View aboveSwipe = ViewBindings.findChildViewById(rootView, id);
            if (aboveSwipe == null) {
                break missingId;
            }
            // The cast comes after the first lookup, so a root that is not a
            // KPSwitchFSPanelFrameLayout fails with ClassCastException instead of the missing-view
            // message.
            KPSwitchFSPanelFrameLayout panelLayout = (KPSwitchFSPanelFrameLayout) rootView;
            id = R.id.el_comment;
            // Each lookup casts to the expected type; a view of another type under the id throws
            // ClassCastException, while an absent one takes the break path.
            EditText elComment = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elComment == null) {
                break missingId;
            }
            id = R.id.float_recycler_view;
            RecyclerView floatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (floatRecyclerView == null) {
                break missingId;
            }
            id = R.id.float_refresh;
            SwipeRefreshLayout floatRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatRefresh == null) {
                break missingId;
            }
            id = R.id.iv_float_play_list_close;
            ImageView ivFloatPlayListClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFloatPlayListClose == null) {
                break missingId;
            }
            // ivNowifi must exist for inflation to succeed, though the binding keeps no field for
            // it.
            id = R.id.iv_nowifi;
            ImageView ivNowifi = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNowifi == null) {
                break missingId;
            }
            id = R.id.iv_send;
            ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }
            // The included layout is required like any other view. It is wrapped with
            // VmeButtonBinding.bind before it is stored.
            id = R.id.layout_video_member_exclusive;
            View layoutVideoMemberExclusive = ViewBindings.findChildViewById(rootView, id);
            // Starts null and is assigned only once the include is found; a missing include breaks
            // before the value is used.
            VmeButtonBinding _layoutVideoMemberExclusive = null;
            if (layoutVideoMemberExclusive != null) {
                _layoutVideoMemberExclusive = VmeButtonBinding.bind(layoutVideoMemberExclusive);
            } else {
                break missingId;
            }
            id = R.id.ll_float;
            LinearLayout llFloat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFloat == null) {
                break missingId;
            }
            // player_container is required here, but the constructor takes its playerContainer
            // field from videoPlayerView's parent instead of from this lookup.
            id = R.id.player_container;
            LinearLayout playerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }
            id = R.id.player_list_recycler_view;
            RecyclerView playerListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (playerListRecyclerView == null) {
                break missingId;
            }
            // post_recycleView, rl_bottom, rl_cover and tv_post_id below are likewise only checked
            // for presence; a missing one still aborts inflation.
            id = R.id.post_recycleView;
            RecyclerView postRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (postRecycleView == null) {
                break missingId;
            }
            id = R.id.progress_loading;
            ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }
            id = R.id.rl_cover;
            RelativeLayout rlCover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlCover == null) {
                break missingId;
            }
            id = R.id.rl_input_comment;
            RelativeLayout rlInputComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlInputComment == null) {
                break missingId;
            }
            id = R.id.rl_post_comment;
            RelativeLayout rlPostComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPostComment == null) {
                break missingId;
            }
            id = R.id.rl_swipe;
            RelativeLayout rlSwipe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSwipe == null) {
                break missingId;
            }
            id = R.id.sl_view;
            NestedScrollView slView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (slView == null) {
                break missingId;
            }
            id = R.id.tv_detail_title;
            TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }
            id = R.id.tv_float_play_list_name;
            TextView tvFloatPlayListName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFloatPlayListName == null) {
                break missingId;
            }
            id = R.id.tv_look_more;
            TextView tvLookMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLookMore == null) {
                break missingId;
            }
            id = R.id.tv_player_list_name;
            TextView tvPlayerListName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerListName == null) {
                break missingId;
            }
            id = R.id.tv_post_comment_count;
            TextView tvPostCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostCommentCount == null) {
                break missingId;
            }
            id = R.id.tv_post_id;
            TextView tvPostId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPostId == null) {
                break missingId;
            }
            id = R.id.tv_watch_info;
            TextView tvWatchInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchInfo == null) {
                break missingId;
            }
            id = R.id.vdv_btn_retry;
            CustomButton vdvBtnRetry = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (vdvBtnRetry == null) {
                break missingId;
            }
            id = R.id.vdv_header;
            LinearLayout vdvHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vdvHeader == null) {
                break missingId;
            }
            id = R.id.vdv_rl_ad_view;
            RelativeLayout vdvRlAdView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (vdvRlAdView == null) {
                break missingId;
            }
            id = R.id.vdv_rl_no_net;
            RelativeLayout vdvRlNoNet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (vdvRlNoNet == null) {
                break missingId;
            }
            // Fetched as a plain View with no cast, so any view type with this id passes.
            id = R.id.videoPlayerView;
            View videoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerView == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list exactly, because several
            // neighbouring parameters share a type and a swap would still compile.
            return new FragmentDetailVideoBinding(panelLayout, aboveSwipe, elComment, floatRecyclerView,
                    floatRefresh, ivFloatPlayListClose, ivSend, _layoutVideoMemberExclusive, llFloat,
                    playerListRecyclerView, progressLoading, rlInputComment, rlPostComment, rlSwipe, slView,
                    tvDetailTitle, tvFloatPlayListName, tvLookMore, tvPlayerListName, tvPostCommentCount,
                    tvWatchInfo, vdvBtnRetry, vdvHeader, vdvRlAdView, vdvRlNoNet, videoPlayerView);
        }
        // Resources.getResourceName gives a name of the form package:id/entry, so a missing
        // rl_cover ends the message with :id/rl_cover.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so code guarding inflate() must
        // catch that type to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Override
    public final View getRoot() {
        // The same view that inflate() added to parent.
        return rootView;
    }
}
