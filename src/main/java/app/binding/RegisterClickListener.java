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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.MemberExclusiveView;
import com.tormevia.nmg.widget.TopCropImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ViewFinder;
import app.view.RootViewProvider;
import hk.orientalsunday.mobileapp.R;

/**
 * Holds the views of the member exclusive article layout, including the nested paid zone binding.
 * inflate checks every required view before calling the constructor; the constructor itself checks
 * nothing and stores whatever it is given.
 */
public final class RegisterClickListener implements RootViewProvider {
    public final LinearLayout rootView;
    /**
     * barrier_logo is kept as a plain View, so its concrete type is never checked.
     */
    public final View barrierLogo;
    public final ConstraintLayout paidZoneLayout;
    public final FrameLayout contentFrame;
    public final FrameLayout exclusiveFrame;
    public final FrameLayout flowLayoutWrapper;
    public final TopCropImageView coverImage;
    public final ImageView foldIcon;
    /**
     * Binding for the included paid zone layout. It is built in inflate from views found under
     * that layout's own root, not under the article root.
     */
    public final PaidZoneBinding paidZoneBinding;
    public final LinearLayout contentLayout;
    public final MemberExclusiveView memberExclusiveView;
    public final TagFlowLayout tagFlowLayout;
    public final RelativeLayout playButton;
    public final LinearLayout playButtonContainer;
    public final RelativeLayout tagsLayout;
    public final ShadowLayout subscriptionTag;
    public final TextView subscriptionTagText;
    public final TextView detailTitleText;
    public final TextView timeText;
    public final TextView wpCatText;
    public final RelativeLayout wpCatView;

    public RegisterClickListener(
            LinearLayout rootView,
            View barrierLogo,
            ConstraintLayout paidZoneLayout,
            FrameLayout contentFrame,
            FrameLayout exclusiveFrame,
            FrameLayout flowLayoutWrapper,
            TopCropImageView coverImage,
            ImageView foldIcon,
            PaidZoneBinding paidZoneBinding,
            LinearLayout contentLayout,
            MemberExclusiveView memberExclusiveView,
            TagFlowLayout tagFlowLayout,
            RelativeLayout playButton,
            LinearLayout playButtonContainer,
            RelativeLayout tagsLayout,
            ShadowLayout subscriptionTag,
            TextView subscriptionTagText,
            TextView detailTitleText,
            TextView timeText,
            TextView wpCatText,
            RelativeLayout wpCatView) {
        this.rootView = rootView;
        this.barrierLogo = barrierLogo;
        this.paidZoneLayout = paidZoneLayout;
        this.contentFrame = contentFrame;
        this.exclusiveFrame = exclusiveFrame;
        this.flowLayoutWrapper = flowLayoutWrapper;
        this.coverImage = coverImage;
        this.foldIcon = foldIcon;
        this.paidZoneBinding = paidZoneBinding;
        this.contentLayout = contentLayout;
        this.memberExclusiveView = memberExclusiveView;
        this.tagFlowLayout = tagFlowLayout;
        this.playButton = playButton;
        this.playButtonContainer = playButtonContainer;
        this.tagsLayout = tagsLayout;
        this.subscriptionTag = subscriptionTag;
        this.subscriptionTagText = subscriptionTagText;
        this.detailTitleText = detailTitleText;
        this.timeText = timeText;
        this.wpCatText = wpCatText;
        this.wpCatView = wpCatView;
    }

    // Looks up every required view and throws with the resource name of the first missing one.
    public static RegisterClickListener inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int missingId;
        // attachToRoot is false, so the returned view is the layout root itself. It must be a
        // LinearLayout for the final cast, and it is added to viewGroup explicitly on the next
        // line.
        View root = layoutInflater.inflate(R.layout.layout_article_member_exclusive, viewGroup, false);
        // viewGroup must not be null. The root is attached before any lookup, so it stays in
        // viewGroup even when a lookup below throws.
        viewGroup.addView(root);
        // missingId is set to each id just before that id is looked up. When the chain stops, it
        // therefore names the first view not found, never a later one. Reordering the lookups
        // changes which id is reported when several views are missing at once.
        missingId = R.IdRes.barrier_logo;
        View barrierLogo = ViewFinder.findChildViewById(root, R.IdRes.barrier_logo);
        if (barrierLogo != null) {
            missingId = R.IdRes.btn_play_paid_zone;
            // Some views are only checked for presence and not kept: this play button, the
            // horizontal guideline, the author and crown logos, ll_tags and several text views.
            // Removing any of them from the layout still makes inflate throw.
            if (((ImageView) ViewFinder.findChildViewById(root, R.IdRes.btn_play_paid_zone)) != null) {
                missingId = R.IdRes.constraint_layout_paid_zone;
                // Each found view is cast to its expected type. A view of another type throws
                // ClassCastException instead of the missing view exception.
                ConstraintLayout paidZoneLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, R.IdRes.constraint_layout_paid_zone);
                if (paidZoneLayout != null) {
                    missingId = R.IdRes.fl_content_view;
                    FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(root, R.IdRes.fl_content_view);
                    if (contentFrame != null) {
                        missingId = R.IdRes.fl_exclusive;
                        FrameLayout exclusiveFrame = (FrameLayout) ViewFinder.findChildViewById(root, R.IdRes.fl_exclusive);
                        if (exclusiveFrame != null) {
                            missingId = R.IdRes.flowlayoutWrapper;
                            FrameLayout flowLayoutWrapper = (FrameLayout) ViewFinder.findChildViewById(root, R.IdRes.flowlayoutWrapper);
                            if (flowLayoutWrapper != null) {
                                missingId = R.IdRes.guideline_horizontal_center;
                                if (((Guideline) ViewFinder.findChildViewById(root, R.IdRes.guideline_horizontal_center)) != null) {
                                    missingId = R.IdRes.iv_author_logo;
                                    if (((ImageView) ViewFinder.findChildViewById(root, R.IdRes.iv_author_logo)) != null) {
                                        missingId = R.IdRes.iv_cover;
                                        TopCropImageView coverImage = (TopCropImageView) ViewFinder.findChildViewById(root, R.IdRes.iv_cover);
                                        if (coverImage != null) {
                                            missingId = R.IdRes.iv_crown_logo;
                                            if (((ImageView) ViewFinder.findChildViewById(root, R.IdRes.iv_crown_logo)) != null) {
                                                missingId = R.IdRes.iv_fold;
                                                ImageView foldIcon = (ImageView) ViewFinder.findChildViewById(root, R.IdRes.iv_fold);
                                                if (foldIcon != null) {
                                                    missingId = R.IdRes.layout_member_exclusive_paid_zone;
                                                    // The paid zone is an included layout. Its children
                                                    // are looked up under paidZoneRoot rather than root,
                                                    // and a miss there is tracked in missingPaidZoneId.
                                                    View paidZoneRoot = ViewFinder.findChildViewById(root, R.IdRes.layout_member_exclusive_paid_zone);
                                                    if (paidZoneRoot != null) {
                                                        // This is kept separate from missingId, so a failure
                                                        // inside the paid zone reports a paid zone id and is
                                                        // resolved through paidZoneRoot's resources.
                                                        int missingPaidZoneId = R.IdRes.bg_bottom;
                                                        View bgBottom = ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.bg_bottom);
                                                        if (bgBottom != null) {
                                                            missingPaidZoneId = R.IdRes.bg_top;
                                                            View bgTop = ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.bg_top);
                                                            if (bgTop != null) {
                                                                missingPaidZoneId = R.IdRes.btn_subscription;
                                                                TextView subscriptionButton = (TextView) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.btn_subscription);
                                                                if (subscriptionButton != null) {
                                                                    missingPaidZoneId = R.IdRes.group_login;
                                                                    Group loginGroup = (Group) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.group_login);
                                                                    if (loginGroup != null) {
                                                                        missingPaidZoneId = R.IdRes.guideline_bottom;
                                                                        // The four guidelines and tv_login_tips1 are
                                                                        // required here, but they are not passed to
                                                                        // PaidZoneBinding.
                                                                        if (((Guideline) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.guideline_bottom)) != null) {
                                                                            missingPaidZoneId = R.IdRes.guideline_end;
                                                                            if (((Guideline) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.guideline_end)) != null) {
                                                                                missingPaidZoneId = R.IdRes.guideline_start;
                                                                                if (((Guideline) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.guideline_start)) != null) {
                                                                                    missingPaidZoneId = R.IdRes.guideline_top;
                                                                                    if (((Guideline) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.guideline_top)) != null) {
                                                                                        missingPaidZoneId = R.IdRes.tv_content;
                                                                                        TextView contentText = (TextView) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.tv_content);
                                                                                        if (contentText != null) {
                                                                                            missingPaidZoneId = R.IdRes.tv_login_tips1;
                                                                                            if (((TextView) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.tv_login_tips1)) != null) {
                                                                                                missingPaidZoneId = R.IdRes.tv_login_tips2;
                                                                                                TextView loginTips2 = (TextView) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.tv_login_tips2);
                                                                                                if (loginTips2 != null) {
                                                                                                    missingPaidZoneId = R.IdRes.tv_title;
                                                                                                    TextView paidZoneTitle = (TextView) ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.tv_title);
                                                                                                    if (paidZoneTitle != null) {
                                                                                                        missingPaidZoneId = R.IdRes.view_line;
                                                                                                        View lineView = ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.view_line);
                                                                                                        if (lineView != null) {
                                                                                                            missingPaidZoneId = R.IdRes.view_login_space;
                                                                                                            View loginSpace = ViewFinder.findChildViewById(paidZoneRoot, R.IdRes.view_login_space);
                                                                                                            if (loginSpace != null) {
                                                                                                                // paidZoneRoot must be a ConstraintLayout. The paid
                                                                                                                // zone binding is complete before lookups return to
                                                                                                                // the outer layout, so any later miss is reported
                                                                                                                // through missingId.
                                                                                                                PaidZoneBinding paidZoneBinding = new PaidZoneBinding((ConstraintLayout) paidZoneRoot, bgBottom, bgTop, subscriptionButton, loginGroup, contentText, loginTips2, paidZoneTitle, lineView, loginSpace);
                                                                                                                // From here on, lookups run under root again.
                                                                                                                missingId = R.IdRes.ll_content_view;
                                                                                                                LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.IdRes.ll_content_view);
                                                                                                                if (contentLayout != null) {
                                                                                                                    missingId = R.IdRes.ll_tags;
                                                                                                                    if (((LinearLayout) ViewFinder.findChildViewById(root, R.IdRes.ll_tags)) != null) {
                                                                                                                        missingId = R.IdRes.member_exclusive;
                                                                                                                        MemberExclusiveView memberExclusiveView = (MemberExclusiveView) ViewFinder.findChildViewById(root, R.IdRes.member_exclusive);
                                                                                                                        if (memberExclusiveView != null) {
                                                                                                                            missingId = R.IdRes.mflowlayout;
                                                                                                                            TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewFinder.findChildViewById(root, R.IdRes.mflowlayout);
                                                                                                                            if (tagFlowLayout != null) {
                                                                                                                                missingId = R.IdRes.playBtn;
                                                                                                                                RelativeLayout playButton = (RelativeLayout) ViewFinder.findChildViewById(root, R.IdRes.playBtn);
                                                                                                                                if (playButton != null) {
                                                                                                                                    missingId = R.IdRes.playBtnContainer;
                                                                                                                                    LinearLayout playButtonContainer = (LinearLayout) ViewFinder.findChildViewById(root, R.IdRes.playBtnContainer);
                                                                                                                                    if (playButtonContainer != null) {
                                                                                                                                        missingId = R.IdRes.rl_tags;
                                                                                                                                        RelativeLayout tagsLayout = (RelativeLayout) ViewFinder.findChildViewById(root, R.IdRes.rl_tags);
                                                                                                                                        if (tagsLayout != null) {
                                                                                                                                            missingId = R.IdRes.subscriptionTag;
                                                                                                                                            ShadowLayout subscriptionTag = (ShadowLayout) ViewFinder.findChildViewById(root, R.IdRes.subscriptionTag);
                                                                                                                                            if (subscriptionTag != null) {
                                                                                                                                                missingId = R.IdRes.subscriptionTagText;
                                                                                                                                                TextView subscriptionTagText = (TextView) ViewFinder.findChildViewById(root, R.IdRes.subscriptionTagText);
                                                                                                                                                if (subscriptionTagText != null) {
                                                                                                                                                    missingId = R.IdRes.tv_author;
                                                                                                                                                    // tv_author, tv_news_cat, tv_news_time, tv_post_id
                                                                                                                                                    // and tv_writer are checked for presence but not
                                                                                                                                                    // kept.
                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_author)) != null) {
                                                                                                                                                        missingId = R.IdRes.tv_detail_title;
                                                                                                                                                        TextView detailTitleText = (TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_detail_title);
                                                                                                                                                        if (detailTitleText != null) {
                                                                                                                                                            missingId = R.IdRes.tv_news_cat;
                                                                                                                                                            if (((TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_news_cat)) != null) {
                                                                                                                                                                missingId = R.IdRes.tv_news_time;
                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_news_time)) != null) {
                                                                                                                                                                    missingId = R.IdRes.tv_post_id;
                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_post_id)) != null) {
                                                                                                                                                                        missingId = R.IdRes.tv_time;
                                                                                                                                                                        TextView timeText = (TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_time);
                                                                                                                                                                        if (timeText != null) {
                                                                                                                                                                            missingId = R.IdRes.tv_wp_cat;
                                                                                                                                                                            TextView wpCatText = (TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_wp_cat);
                                                                                                                                                                            if (wpCatText != null) {
                                                                                                                                                                                missingId = R.IdRes.tv_writer;
                                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(root, R.IdRes.tv_writer)) != null) {
                                                                                                                                                                                    missingId = R.IdRes.wp_cat_view;
                                                                                                                                                                                    RelativeLayout wpCatView = (RelativeLayout) ViewFinder.findChildViewById(root, R.IdRes.wp_cat_view);
                                                                                                                                                                                    if (wpCatView != null) {
                                                                                                                                                                                        // Reached only when every lookup above found its
                                                                                                                                                                                        // view. root is the inflated layout, not viewGroup.
                                                                                                                                                                                        return new RegisterClickListener((LinearLayout) root, barrierLogo, paidZoneLayout, contentFrame, exclusiveFrame, flowLayoutWrapper, coverImage, foldIcon, paidZoneBinding, contentLayout, memberExclusiveView, tagFlowLayout, playButton, playButtonContainer, tagsLayout, subscriptionTag, subscriptionTagText, detailTitleText, timeText, wpCatText, wpCatView);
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
                                                                                                                // Reached when the paid zone was complete but a
                                                                                                                // later outer view was missing; missingId holds that
                                                                                                                // view's id. The message carries the full resource
                                                                                                                // name rather than the numeric id.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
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
                                                        // Reached when a paid zone child is missing. The
                                                        // name is resolved through the paid zone root's
                                                        // resources.
                                                        throw new NullPointerException("Missing required view with ID: ".concat(paidZoneRoot.getResources().getResourceName(missingPaidZoneId)));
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
        // Reached when an outer view before the paid zone, or the paid zone root itself, is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // app.view.RootViewProvider
    public final View getRoot() {
        return this.rootView;
    }
}
