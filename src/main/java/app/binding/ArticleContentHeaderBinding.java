/*
 * Binds the views of the article header layout so callers can reach them as fields. inflate builds
 * the layout, attaches it to the given parent, then looks up every required child by id in a fixed
 * order and passes the ones it keeps to the constructor. The first lookup that returns null ends
 * the chain, and inflate throws an error carrying that id's resource name. Several views are
 * looked up only to require that they exist and are not stored. getRoot returns the same
 * LinearLayout that inflate cast from the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.MyJzvdStdNoTitleNoClarity;
import com.tormevia.nmg.widget.TopCropImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances built by inflate have every stored view found and non-null; direct construction checks
 * nothing.
 */
public final class ArticleContentHeaderBinding implements ViewBinding {
    /**
     * Cast from the inflated root inside inflate, so the layout's top view must be a LinearLayout,
     * or inflate fails with a ClassCastException after all lookups succeed.
     */
    public final LinearLayout rootView;
    /**
     * Kept as a plain View: inflate checks it for null but never casts it.
     */
    public final View barrierLogo;
    public final FrameLayout flowlayoutWrapper;
    public final TopCropImageView ivCover;
    public final ImageView ivFold;
    public final TagFlowLayout mflowlayout;
    public final RelativeLayout rlTags;
    public final ShadowLayout subscriptionTag;
    public final TextView subscriptionTagText;
    public final TextView tvDetailTitle;
    public final TextView tvTime;
    public final TextView tvWpCat;
    public final MyJzvdStdNoTitleNoClarity videoPlayerView;
    public final RelativeLayout wpCatView;

    /**
     * Only assigns each argument to its field. Some parameter names differ from their field names
     * (flowLayoutWrapper, mFlowLayout, tvSubscriptionTag, videoPlayer), so match arguments by
     * position.
     */
    public ArticleContentHeaderBinding(LinearLayout rootView, View barrierLogo,
            FrameLayout flowLayoutWrapper, TopCropImageView ivCover,
                                        ImageView ivFold, TagFlowLayout mFlowLayout, RelativeLayout rlTags,
                                        ShadowLayout subscriptionTag, TextView tvSubscriptionTag, TextView tvDetailTitle,
                                        TextView tvTime, TextView tvWpCat, MyJzvdStdNoTitleNoClarity videoPlayer,
                                        RelativeLayout wpCatView) {
        this.rootView = rootView;
        this.barrierLogo = barrierLogo;
        this.flowlayoutWrapper = flowLayoutWrapper;
        this.ivCover = ivCover;
        this.ivFold = ivFold;
        this.mflowlayout = mFlowLayout;
        this.rlTags = rlTags;
        this.subscriptionTag = subscriptionTag;
        this.subscriptionTagText = tvSubscriptionTag;
        this.tvDetailTitle = tvDetailTitle;
        this.tvTime = tvTime;
        this.tvWpCat = tvWpCat;
        this.videoPlayerView = videoPlayer;
        this.wpCatView = wpCatView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails at addView with a NullPointerException, because that call is
     * unconditional. On success the returned binding's root is already a child of parent, so
     * calling inflate twice with the same parent adds two headers.
     */
    public static ArticleContentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false stops the inflater from attaching the view itself, while the parent still
        // lets it build matching layout params; the next line then attaches the view explicitly.
        View root = inflater.inflate(R.layout.layout_article_content_header, parent, false);
        parent.addView(root);
        // Updated before each lookup so that, when a lookup fails, it still holds the id that was
        // missing.
        int id;
        // Each lookup is nested inside the previous one. The only ways out of this block are the
        // return and falling out after some lookup found null.
        missingId: {
            id = R.id.barrier_logo;
            View barrierLogo = ViewBindings.findChildViewById(root, id);
            if (barrierLogo != null) {
                // This view, the guideline, the author and crown logos, ll_tags, tv_author,
                // tv_news_cat, tv_news_time, tv_post_id and tv_writer must exist in the layout,
                // but they are dropped once checked.
                id = R.id.constraint_layout_paid_zone;
                ConstraintLayout paidZone = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                if (paidZone != null) {
                    id = R.id.flowlayoutWrapper;
                    FrameLayout flowLayoutWrapper = (FrameLayout) ViewBindings.findChildViewById(root, id);
                    if (flowLayoutWrapper != null) {
                        id = R.id.guideline_horizontal_center;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
                        if (guideline != null) {
                            id = R.id.iv_author_logo;
                            ImageView authorLogo = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (authorLogo != null) {
                                id = R.id.iv_cover;
                                // A view of another class under this id raises a
                                // ClassCastException here, not the missing-view error below.
                                TopCropImageView ivCover = (TopCropImageView) ViewBindings.findChildViewById(root, id);
                                if (ivCover != null) {
                                    id = R.id.iv_crown_logo;
                                    ImageView crownLogo = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (crownLogo != null) {
                                        id = R.id.iv_fold;
                                        ImageView ivFold = (ImageView) ViewBindings.findChildViewById(root, id);
                                        if (ivFold != null) {
                                            id = R.id.ll_tags;
                                            LinearLayout llTags = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (llTags != null) {
                                                id = R.id.mflowlayout;
                                                TagFlowLayout mFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(root, id);
                                                if (mFlowLayout != null) {
                                                    id = R.id.rl_tags;
                                                    RelativeLayout rlTags = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                    if (rlTags != null) {
                                                        id = R.id.subscriptionTag;
                                                        ShadowLayout subscriptionTag = (ShadowLayout) ViewBindings.findChildViewById(root, id);
                                                        if (subscriptionTag != null) {
                                                            id = R.id.subscriptionTagText;
                                                            TextView tvSubscriptionTag = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvSubscriptionTag != null) {
                                                                id = R.id.tv_author;
                                                                TextView tvAuthor = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (tvAuthor != null) {
                                                                    id = R.id.tv_detail_title;
                                                                    TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                                                    if (tvDetailTitle != null) {
                                                                        id = R.id.tv_news_cat;
                                                                        TextView tvNewsCat = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (tvNewsCat != null) {
                                                                            id = R.id.tv_news_time;
                                                                            TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(root, id);
                                                                            if (tvNewsTime != null) {
                                                                                id = R.id.tv_post_id;
                                                                                TextView tvPostId = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (tvPostId != null) {
                                                                                    id = R.id.tv_time;
                                                                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (tvTime != null) {
                                                                                        id = R.id.tv_wp_cat;
                                                                                        TextView tvWpCat = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (tvWpCat != null) {
                                                                                            id = R.id.tv_writer;
                                                                                            TextView tvWriter = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (tvWriter != null) {
                                                                                                id = R.id.videoPlayerView;
                                                                                                MyJzvdStdNoTitleNoClarity videoPlayer = (MyJzvdStdNoTitleNoClarity) ViewBindings.findChildViewById(root, id);
                                                                                                if (videoPlayer != null) {
                                                                                                    id = R.id.wp_cat_view;
                                                                                                    RelativeLayout wpCatView = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                    if (wpCatView != null) {
                                                                                                        // Reached only when all 23 lookups succeeded; the
                                                                                                        // root is cast to LinearLayout only at this point.
                                                                                                        return new ArticleContentHeaderBinding((LinearLayout) root, barrierLogo, flowLayoutWrapper,
                                                                                                                ivCover, ivFold, mFlowLayout, rlTags, subscriptionTag, tvSubscriptionTag, tvDetailTitle,
                                                                                                                tvTime, tvWpCat, videoPlayer, wpCatView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_fold is absent, id still equals R.id.iv_fold, so the message ends
        // with that id's full resource name (package, type and entry).
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
