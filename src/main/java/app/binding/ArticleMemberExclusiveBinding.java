/*
 * Binds the member exclusive article layout. inflate inflates it into the given parent, adds it
 * there, then walks one fixed chain of lookups. It first finds outer views under the article root,
 * then the children of the included paid zone under that include's root, which become a
 * PaidZoneBinding, then the remaining outer views under the article root again. The first view not
 * found stops the chain with a NullPointerException naming its resource. Only a complete chain
 * reaches the constructor, which copies its arguments into public final fields, several under
 * names unlike its parameters. getRoot returns the inflated LinearLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.MemberExclusiveView;
import com.tormevia.nmg.widget.TopCropImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import hk.orientalsunday.mobileapp.R;

/**
 * Holds the views of the member exclusive article layout, including the nested paid zone binding.
 * inflate checks every required view before calling the constructor; the constructor itself checks
 * nothing and stores whatever it is given.
 */
public final class ArticleMemberExclusiveBinding implements ViewBinding {
    /**
     * The inflated layout itself, cast from the view inflate created. The parent passed to inflate
     * is not kept anywhere in the binding.
     */
    public final LinearLayout rootView;
    /**
     * barrier_logo is kept as a plain View, so its concrete type is never checked.
     */
    public final View barrierLogo;
    /**
     * Filled from constraint_layout_paid_zone under the article root. It is a different view from
     * paidZoneBinding's root, which inflate takes from layout_member_exclusive_paid_zone, so the
     * two fields hold two separate views.
     */
    public final ConstraintLayout paidZoneLayout;
    /**
     * Filled from fl_content_view, passed to the constructor as contentFrame.
     */
    public final FrameLayout flContentView;
    /**
     * Filled from fl_exclusive.
     */
    public final FrameLayout exclusiveFrame;
    /**
     * Filled from the id flowlayoutWrapper.
     */
    public final FrameLayout flowLayoutWrapper;
    /**
     * Filled from iv_cover, which the layout must declare as a TopCropImageView, since the lookup
     * casts to that type.
     */
    public final TopCropImageView ivCover;
    /**
     * Filled from iv_fold, the last outer view inflate finds before it enters the paid zone
     * include.
     */
    public final ImageView ivFold;
    /**
     * Binding for the included paid zone layout. It is built in inflate from views found under
     * that layout's own root, not under the article root.
     */
    public final PaidZoneBinding paidZoneBinding;
    /**
     * Filled from ll_content_view, the first outer view inflate looks up after the paid zone
     * binding is built.
     */
    public final LinearLayout llContentView;
    /**
     * Filled from member_exclusive, which must be a MemberExclusiveView.
     */
    public final MemberExclusiveView memberExclusive;
    /**
     * Filled from mflowlayout, which must be a TagFlowLayout.
     */
    public final TagFlowLayout mflowlayout;
    /**
     * Filled from playBtn, a RelativeLayout. The ImageView btn_play_paid_zone that inflate also
     * requires is a separate view and has no field.
     */
    public final RelativeLayout playButton;
    /**
     * Filled from playBtnContainer.
     */
    public final LinearLayout playButtonContainer;
    /**
     * Filled from rl_tags. ll_tags, which inflate also requires, is a LinearLayout with no field
     * here.
     */
    public final RelativeLayout rlTags;
    /**
     * Filled from subscriptionTag, which must be a ShadowLayout. Its text is reached through
     * subscriptionTagText, found under its own id.
     */
    public final ShadowLayout subscriptionTag;
    public final TextView subscriptionTagText;
    /**
     * Filled from tv_detail_title.
     */
    public final TextView tvDetailTitle;
    /**
     * Filled from tv_time, not from tv_news_time.
     */
    public final TextView tvTime;
    /**
     * Filled from tv_wp_cat, not from tv_news_cat.
     */
    public final TextView tvWpCat;
    /**
     * Filled from wp_cat_view, the final id in inflate's chain.
     */
    public final RelativeLayout wpCatView;

    /**
     * Public, so a caller can build the binding from views it found itself, bypassing every lookup
     * in inflate. Arguments are stored strictly by position. Several neighbours share a type, such
     * as the three FrameLayouts after paidZoneLayout and the four TextViews at the end. Swapping
     * two of them at a call site therefore compiles, and the fields then hold each other's views.
     */
    public ArticleMemberExclusiveBinding(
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
        // Parameter and field names part ways here and on several lines below. contentFrame goes
        // to flContentView, coverImage to ivCover, foldIcon to ivFold, contentLayout to
        // llContentView, memberExclusiveView to memberExclusive, tagFlowLayout to mflowlayout and
        // tagsLayout to rlTags. Other code reads the field names.
        this.flContentView = contentFrame;
        this.exclusiveFrame = exclusiveFrame;
        this.flowLayoutWrapper = flowLayoutWrapper;
        this.ivCover = coverImage;
        this.ivFold = foldIcon;
        // The nested binding is stored as given. Its root is the include's view, not rootView.
        this.paidZoneBinding = paidZoneBinding;
        this.llContentView = contentLayout;
        this.memberExclusive = memberExclusiveView;
        this.mflowlayout = tagFlowLayout;
        this.playButton = playButton;
        this.playButtonContainer = playButtonContainer;
        this.rlTags = tagsLayout;
        this.subscriptionTag = subscriptionTag;
        this.subscriptionTagText = subscriptionTagText;
        // The last three TextViews arrive as detail title, time and wp category, the same order
        // inflate passes them in.
        this.tvDetailTitle = detailTitleText;
        this.tvTime = timeText;
        this.tvWpCat = wpCatText;
        this.wpCatView = wpCatView;
    }

    // Looks up every required view and throws with the resource name of the first missing one.
    public static ArticleMemberExclusiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // missingId needs no starting value. It is assigned before the first lookup and before
        // each later outer one, so whichever outer throw runs reads an assigned id. The inflate
        // call below passes viewGroup although attachToRoot is false. That lets the inflater build
        // layout params for the root from viewGroup, and addView then attaches the root with those
        // params.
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
        missingId = R.id.barrier_logo;
        // findChildViewById returns null when no view under root has the id. That null skips the
        // whole chain and lands on the last throw, with missingId still naming barrier_logo.
        View barrierLogo = ViewBindings.findChildViewById(root, R.id.barrier_logo);
        if (barrierLogo != null) {
            // Worked case: barrier_logo is found but btn_play_paid_zone is not. missingId already
            // holds btn_play_paid_zone when the test fails, so the last throw reports that id
            // rather than barrier_logo.
            missingId = R.id.btn_play_paid_zone;
            // Some views are only checked for presence and not kept: this play button, the
            // horizontal guideline, the author and crown logos, ll_tags and several text views.
            // Removing any of them from the layout still makes inflate throw.
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.btn_play_paid_zone)) != null) {
                // This outer ConstraintLayout is not the paid zone include. The include is looked
                // up later under its own id.
                missingId = R.id.constraint_layout_paid_zone;
                // Each found view is cast to its expected type. A view of another type throws
                // ClassCastException instead of the missing view exception.
                ConstraintLayout paidZoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraint_layout_paid_zone);
                // A null here falls straight to the last throw, which names
                // constraint_layout_paid_zone.
                if (paidZoneLayout != null) {
                    // fl_content_view becomes the flContentView field.
                    missingId = R.id.fl_content_view;
                    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_content_view);
                    if (contentFrame != null) {
                        // fl_exclusive becomes exclusiveFrame.
                        missingId = R.id.fl_exclusive;
                        FrameLayout exclusiveFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_exclusive);
                        if (exclusiveFrame != null) {
                            // The id is spelled flowlayoutWrapper, in camel case unlike its snake
                            // case neighbours, so the layout's id and this reference must match
                            // exactly.
                            missingId = R.id.flowlayoutWrapper;
                            FrameLayout flowLayoutWrapper = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flowlayoutWrapper);
                            if (flowLayoutWrapper != null) {
                                missingId = R.id.guideline_horizontal_center;
                                // The cast to Guideline serves only the null test, so a
                                // non-Guideline view with this id throws ClassCastException rather
                                // than being accepted.
                                if (((Guideline) ViewBindings.findChildViewById(root, R.id.guideline_horizontal_center)) != null) {
                                    missingId = R.id.iv_author_logo;
                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_author_logo)) != null) {
                                        missingId = R.id.iv_cover;
                                        TopCropImageView coverImage = (TopCropImageView) ViewBindings.findChildViewById(root, R.id.iv_cover);
                                        if (coverImage != null) {
                                            missingId = R.id.iv_crown_logo;
                                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_crown_logo)) != null) {
                                                // iv_fold becomes the ivFold field. It is the last
                                                // outer view looked up before the paid zone.
                                                missingId = R.id.iv_fold;
                                                ImageView foldIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_fold);
                                                if (foldIcon != null) {
                                                    // If layout_member_exclusive_paid_zone itself is
                                                    // absent, this outer id is what the last throw
                                                    // reports, not the id of any paid zone child.
                                                    missingId = R.id.layout_member_exclusive_paid_zone;
                                                    // The paid zone is an included layout. Its children
                                                    // are looked up under paidZoneRoot rather than root,
                                                    // and a miss there is tracked in missingPaidZoneId.
                                                    View paidZoneRoot = ViewBindings.findChildViewById(root, R.id.layout_member_exclusive_paid_zone);
                                                    // A null paidZoneRoot skips every paid zone lookup.
                                                    // The paid zone throw sits inside this block, so it
                                                    // runs only when there is a paid zone root to
                                                    // resolve names against.
                                                    if (paidZoneRoot != null) {
                                                        // This is kept separate from missingId, so a failure
                                                        // inside the paid zone reports a paid zone id and is
                                                        // resolved through paidZoneRoot's resources.
                                                        int missingPaidZoneId = R.id.bg_bottom;
                                                        // bg_bottom and bg_top are held as plain View, so
                                                        // their widget type is never checked, unlike the
                                                        // TextView, Group and Guideline lookups around them.
                                                        View bgBottom = ViewBindings.findChildViewById(paidZoneRoot, R.id.bg_bottom);
                                                        // The first paid zone miss stops the rest. For
                                                        // example, a missing bg_bottom is reported as
                                                        // bg_bottom even if bg_top is also missing.
                                                        if (bgBottom != null) {
                                                            missingPaidZoneId = R.id.bg_top;
                                                            View bgTop = ViewBindings.findChildViewById(paidZoneRoot, R.id.bg_top);
                                                            if (bgTop != null) {
                                                                // missingPaidZoneId is reassigned before each child
                                                                // lookup, just as missingId is, so it always names
                                                                // the child that stopped the chain.
                                                                missingPaidZoneId = R.id.btn_subscription;
                                                                TextView subscriptionButton = (TextView) ViewBindings.findChildViewById(paidZoneRoot, R.id.btn_subscription);
                                                                if (subscriptionButton != null) {
                                                                    missingPaidZoneId = R.id.group_login;
                                                                    // group_login must be a constraintlayout Group, and
                                                                    // that Group object is passed on to PaidZoneBinding.
                                                                    Group loginGroup = (Group) ViewBindings.findChildViewById(paidZoneRoot, R.id.group_login);
                                                                    if (loginGroup != null) {
                                                                        missingPaidZoneId = R.id.guideline_bottom;
                                                                        // The four guidelines and tv_login_tips1 are
                                                                        // required here, but they are not passed to
                                                                        // PaidZoneBinding.
                                                                        if (((Guideline) ViewBindings.findChildViewById(paidZoneRoot, R.id.guideline_bottom)) != null) {
                                                                            missingPaidZoneId = R.id.guideline_end;
                                                                            if (((Guideline) ViewBindings.findChildViewById(paidZoneRoot, R.id.guideline_end)) != null) {
                                                                                missingPaidZoneId = R.id.guideline_start;
                                                                                if (((Guideline) ViewBindings.findChildViewById(paidZoneRoot, R.id.guideline_start)) != null) {
                                                                                    missingPaidZoneId = R.id.guideline_top;
                                                                                    // guideline_top is the last of the four guidelines.
                                                                                    // Each of them uses the Guideline cast only as a
                                                                                    // null test.
                                                                                    if (((Guideline) ViewBindings.findChildViewById(paidZoneRoot, R.id.guideline_top)) != null) {
                                                                                        missingPaidZoneId = R.id.tv_content;
                                                                                        TextView contentText = (TextView) ViewBindings.findChildViewById(paidZoneRoot, R.id.tv_content);
                                                                                        if (contentText != null) {
                                                                                            missingPaidZoneId = R.id.tv_login_tips1;
                                                                                            if (((TextView) ViewBindings.findChildViewById(paidZoneRoot, R.id.tv_login_tips1)) != null) {
                                                                                                missingPaidZoneId = R.id.tv_login_tips2;
                                                                                                TextView loginTips2 = (TextView) ViewBindings.findChildViewById(paidZoneRoot, R.id.tv_login_tips2);
                                                                                                if (loginTips2 != null) {
                                                                                                    // Worked case: every paid zone child up to
                                                                                                    // tv_login_tips2 is found but tv_title is not.
                                                                                                    // missingPaidZoneId then holds tv_title, control
                                                                                                    // falls out of the nested ifs to the paid zone
                                                                                                    // throw, and that throw names tv_title. missingId
                                                                                                    // still holds layout_member_exclusive_paid_zone
                                                                                                    // there but is not read.
                                                                                                    missingPaidZoneId = R.id.tv_title;
                                                                                                    TextView paidZoneTitle = (TextView) ViewBindings.findChildViewById(paidZoneRoot, R.id.tv_title);
                                                                                                    if (paidZoneTitle != null) {
                                                                                                        missingPaidZoneId = R.id.view_line;
                                                                                                        // view_line and view_login_space are kept as plain
                                                                                                        // View and passed to PaidZoneBinding as its last two
                                                                                                        // arguments.
                                                                                                        View lineView = ViewBindings.findChildViewById(paidZoneRoot, R.id.view_line);
                                                                                                        if (lineView != null) {
                                                                                                            missingPaidZoneId = R.id.view_login_space;
                                                                                                            View loginSpace = ViewBindings.findChildViewById(paidZoneRoot, R.id.view_login_space);
                                                                                                            if (loginSpace != null) {
                                                                                                                // paidZoneRoot must be a ConstraintLayout. The paid
                                                                                                                // zone binding is complete before lookups return to
                                                                                                                // the outer layout, so any later miss is reported
                                                                                                                // through missingId.
                                                                                                                PaidZoneBinding paidZoneBinding = new PaidZoneBinding((ConstraintLayout) paidZoneRoot, bgBottom, bgTop, subscriptionButton, loginGroup, contentText, loginTips2, paidZoneTitle, lineView, loginSpace);
                                                                                                                // From here on, lookups run under root again.
                                                                                                                missingId = R.id.ll_content_view;
                                                                                                                // The PaidZoneBinding built just above is discarded
                                                                                                                // if any lookup from here on fails, since only the
                                                                                                                // constructor at the end keeps it.
                                                                                                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_content_view);
                                                                                                                if (contentLayout != null) {
                                                                                                                    missingId = R.id.ll_tags;
                                                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_tags)) != null) {
                                                                                                                        missingId = R.id.member_exclusive;
                                                                                                                        // member_exclusive must be a MemberExclusiveView and
                                                                                                                        // becomes the memberExclusive field.
                                                                                                                        MemberExclusiveView memberExclusiveView = (MemberExclusiveView) ViewBindings.findChildViewById(root, R.id.member_exclusive);
                                                                                                                        if (memberExclusiveView != null) {
                                                                                                                            missingId = R.id.mflowlayout;
                                                                                                                            // mflowlayout must be a TagFlowLayout. The field
                                                                                                                            // keeps the id's own name.
                                                                                                                            TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(root, R.id.mflowlayout);
                                                                                                                            if (tagFlowLayout != null) {
                                                                                                                                missingId = R.id.playBtn;
                                                                                                                                // playBtn, a RelativeLayout, is the play button the
                                                                                                                                // binding holds. btn_play_paid_zone, the ImageView
                                                                                                                                // checked near the start, is a different view.
                                                                                                                                RelativeLayout playButton = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.playBtn);
                                                                                                                                if (playButton != null) {
                                                                                                                                    missingId = R.id.playBtnContainer;
                                                                                                                                    // playBtnContainer must be a LinearLayout and
                                                                                                                                    // becomes playButtonContainer.
                                                                                                                                    LinearLayout playButtonContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.playBtnContainer);
                                                                                                                                    if (playButtonContainer != null) {
                                                                                                                                        missingId = R.id.rl_tags;
                                                                                                                                        // rl_tags, a RelativeLayout, becomes rlTags.
                                                                                                                                        RelativeLayout tagsLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_tags);
                                                                                                                                        if (tagsLayout != null) {
                                                                                                                                            missingId = R.id.subscriptionTag;
                                                                                                                                            // subscriptionTag must be a ShadowLayout. Its text
                                                                                                                                            // view is looked up next under its own id.
                                                                                                                                            ShadowLayout subscriptionTag = (ShadowLayout) ViewBindings.findChildViewById(root, R.id.subscriptionTag);
                                                                                                                                            if (subscriptionTag != null) {
                                                                                                                                                missingId = R.id.subscriptionTagText;
                                                                                                                                                TextView subscriptionTagText = (TextView) ViewBindings.findChildViewById(root, R.id.subscriptionTagText);
                                                                                                                                                if (subscriptionTagText != null) {
                                                                                                                                                    missingId = R.id.tv_author;
                                                                                                                                                    // tv_author, tv_news_cat, tv_news_time, tv_post_id
                                                                                                                                                    // and tv_writer are checked for presence but not
                                                                                                                                                    // kept.
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_author)) != null) {
                                                                                                                                                        missingId = R.id.tv_detail_title;
                                                                                                                                                        // tv_detail_title becomes tvDetailTitle, the first
                                                                                                                                                        // of the three TextViews passed last to the
                                                                                                                                                        // constructor.
                                                                                                                                                        TextView detailTitleText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_detail_title);
                                                                                                                                                        if (detailTitleText != null) {
                                                                                                                                                            missingId = R.id.tv_news_cat;
                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_news_cat)) != null) {
                                                                                                                                                                missingId = R.id.tv_news_time;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_news_time)) != null) {
                                                                                                                                                                    missingId = R.id.tv_post_id;
                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_post_id)) != null) {
                                                                                                                                                                        missingId = R.id.tv_time;
                                                                                                                                                                        // tv_time becomes tvTime. tv_news_time, checked two
                                                                                                                                                                        // steps earlier, is a different view.
                                                                                                                                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_time);
                                                                                                                                                                        if (timeText != null) {
                                                                                                                                                                            missingId = R.id.tv_wp_cat;
                                                                                                                                                                            // tv_wp_cat becomes tvWpCat. tv_news_cat, checked
                                                                                                                                                                            // earlier, is a different id and is not held.
                                                                                                                                                                            TextView wpCatText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_wp_cat);
                                                                                                                                                                            if (wpCatText != null) {
                                                                                                                                                                                missingId = R.id.tv_writer;
                                                                                                                                                                                // tv_writer is the last presence-only check. If it
                                                                                                                                                                                // is missing, missingId names tv_writer and
                                                                                                                                                                                // wp_cat_view is never looked up.
                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_writer)) != null) {
                                                                                                                                                                                    missingId = R.id.wp_cat_view;
                                                                                                                                                                                    // wp_cat_view is the last lookup, so a missing
                                                                                                                                                                                    // wp_cat_view is reported only when every view
                                                                                                                                                                                    // before it was found.
                                                                                                                                                                                    RelativeLayout wpCatView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.wp_cat_view);
                                                                                                                                                                                    if (wpCatView != null) {
                                                                                                                                                                                        // Reached only when every lookup above found its
                                                                                                                                                                                        // view. root is the inflated layout, not viewGroup.
                                                                                                                                                                                        return new ArticleMemberExclusiveBinding((LinearLayout) root, barrierLogo, paidZoneLayout, contentFrame, exclusiveFrame, flowLayoutWrapper, coverImage, foldIcon, paidZoneBinding, contentLayout, memberExclusiveView, tagFlowLayout, playButton, playButtonContainer, tagsLayout, subscriptionTag, subscriptionTagText, detailTitleText, timeText, wpCatText, wpCatView);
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

    /**
     * Returns the inflated LinearLayout, which inflate has already added to the parent it was
     * given.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
