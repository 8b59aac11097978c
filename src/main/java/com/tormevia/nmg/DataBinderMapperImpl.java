/*
 * Resolves an inflated Android layout to its data binding object. A static SparseIntArray turns
 * each registered layout resource id into an index from 1 to 33. getDataBinder looks up that index
 * and checks that the root view's tag names the same layout. It then either calls the binding
 * class's view constructor or, for seven layouts, collects the child views itself and builds the
 * binding. collectDependencies returns the mappers of two libraries so their layouts resolve as
 * well, and getLayoutId turns a tag string back into an id through LayoutIds.layoutPaths.
 */
package com.tormevia.nmg;

import app.binding.CarouselBannerItemBinding;
import app.binding.DaldatixJetsoBinding;
import app.binding.DaldatixKolReviewItemBinding;
import app.binding.DaldatixMemberProfileDetailBindingImpl;
import app.binding.DaldatixMemberProfileFragmentBindingImpl;
import app.binding.DaldatixMemberReviewItemBinding;
import app.binding.DaldatixProductDetailBinding;
import app.binding.DaldatixProfileBinding2;
import app.binding.DaldatixRecordItemBindingImpl;
import app.binding.DaldatixReviewItemBindingImpl;
import app.binding.EmailInputVerificationCodeBinding2;
import app.binding.EventDetailBindingImpl;
import app.binding.ExpandItemBindingImpl;
import app.binding.HotProductBindingImpl;
import app.binding.ItemKolReviewBindingImpl;
import app.binding.KolUserReviewItemBinding;
import app.binding.LoginOrRegisterBinding;
import app.binding.MapSearchItemBindingImpl2;
import app.binding.MapSearchItemBindingImpl3;
import app.binding.MapSearchItemBindingImpl;
import app.binding.MapSearchItemViewBinding;
import app.binding.PaginatedListBinding;
import app.binding.RelateProductItemBindingImpl;
import app.binding.ReviewCommentBinding;
import app.binding.ReviewItemBinding;
import app.binding.RewardDetailBindingImpl;
import app.binding.SwipeRecyclerListBinding;
import app.binding.TabbedListBinding;
import app.binding.ToolbarWithBackBindingImpl;
import app.binding.TrialerBindingImpl;
import app.binding.UnverifiedEmailLoginBinding;
import app.binding.UpdateAccountLoginEmailBinding;
import app.binding.VerificationCodeBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lihang.ShadowLayout;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so this class resolves this module's layouts. The mappers
 * returned from collectDependencies handle layouts that this class does not register.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices run densely from 1 to 33 and 0 is never used, because SparseIntArray.get returns 0
     * for a missing key; getDataBinder reads 0 as "not registered here". Each constant belongs to
     * exactly one layoutIds entry and one switch case. The constant name need not spell the
     * resource name: LAYOUT_LAYOUTITRIALCAROUSELHEADER, for example, is paired with
     * layout_daldatix_carousel_header.
     */
    private static final int LAYOUT_ACTIVITYEMAILINPUTVERIFICATIONCODE = 1;
    private static final int LAYOUT_ACTIVITYITRIALKOLPROFILEDETAIL = 2;
    private static final int LAYOUT_ACTIVITYITRIALMEMEBERPROFILEDETAIL = 3;
    private static final int LAYOUT_ACTIVITYITRIALPROFILE = 4;
    private static final int LAYOUT_ACTIVITYLOGINMAINSCREEN = 5;
    private static final int LAYOUT_ACTIVITYUNVERIFIEDUSERINPUTEMAIL = 6;
    private static final int LAYOUT_ACTIVITYUPDATELOGINEMAIL = 7;
    private static final int LAYOUT_DLGMEMEBERREVIEWDETAIL = 8;
    private static final int LAYOUT_FRAGMENTITRIALKOLREVIEW = 9;
    private static final int LAYOUT_LAYOUTITRIALCAROUSELHEADER = 10;
    private static final int LAYOUT_LAYOUTITRIALEVENTHEADER = 11;
    private static final int LAYOUT_LAYOUTITRIALHOTPRODUCTCARD = 12;
    private static final int LAYOUT_LAYOUTITRIALJETSOCARD = 13;
    private static final int LAYOUT_LAYOUTITRIALOTHERCOMMENT = 14;
    private static final int LAYOUT_LAYOUTITRIALPAGINATIONLIST = 15;
    private static final int LAYOUT_LAYOUTITRIALPRODUCTCARD = 16;
    private static final int LAYOUT_LAYOUTITRIALPRODUCTHEADER = 17;
    private static final int LAYOUT_LAYOUTITRIALRECORDITEM = 18;
    private static final int LAYOUT_LAYOUTITRIALREVIEWHEADER = 19;
    private static final int LAYOUT_LAYOUTITRIALREVIEWITEM = 20;
    private static final int LAYOUT_LAYOUTITRIALREVIEWITEM2 = 21;
    private static final int LAYOUT_LAYOUTITRIALREVIEWITEMCELL = 22;
    private static final int LAYOUT_LAYOUTITRIALREVIEWPROFILEITEM = 23;
    private static final int LAYOUT_LAYOUTITRIALREWARDHEADER = 24;
    private static final int LAYOUT_LAYOUTITRIALERITEM = 25;
    private static final int LAYOUT_LAYOUTVPITRIALRECORD = 26;
    private static final int LAYOUT_MAPSEARCHHEADERREGIONLAYOUT = 27;
    private static final int LAYOUT_MAPSEARCHITEMARTICLEPREVIEWLAYOUT = 28;
    private static final int LAYOUT_MAPSEARCHITEMREGIONLAYOUT = 29;
    private static final int LAYOUT_MAPSEARCHITEMTAGLAYOUT = 30;
    private static final int LAYOUT_MAPSEARCHITEMTHUMBNAILLAYOUT = 31;
    private static final int LAYOUT_PHONENUMBERVALIDATIONSCREENLAYOUT = 32;
    /**
     * This is the highest index, so a new layout would take 34. The SparseIntArray capacity of 33
     * is only an initial size and grows if more entries are added.
     */
    private static final int LAYOUT_TOOLBARWITHBACK = 33;

    // Maps layout resource ids to the internal indices used in the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(33);

    static {
        // Keys are R.layout resource ids and values are the indices above. A layout added here
        // also needs its own case in getDataBinder; otherwise the lookup succeeds but falls to the
        // default branch and yields null. If two puts used the same key, the later one would
        // silently replace the earlier.
        layoutIds.put(R.layout.activity_email_input_verification_code, LAYOUT_ACTIVITYEMAILINPUTVERIFICATIONCODE);
        layoutIds.put(R.layout.activity_daldatix_kol_profile_detail, LAYOUT_ACTIVITYITRIALKOLPROFILEDETAIL);
        layoutIds.put(R.layout.activity_daldatix_memeber_profile_detail, LAYOUT_ACTIVITYITRIALMEMEBERPROFILEDETAIL);
        layoutIds.put(R.layout.activity_daldatix_profile, LAYOUT_ACTIVITYITRIALPROFILE);
        layoutIds.put(R.layout.activity_login_main_screen, LAYOUT_ACTIVITYLOGINMAINSCREEN);
        layoutIds.put(R.layout.activity_unverified_user_input_email, LAYOUT_ACTIVITYUNVERIFIEDUSERINPUTEMAIL);
        layoutIds.put(R.layout.activity_update_login_email, LAYOUT_ACTIVITYUPDATELOGINEMAIL);
        layoutIds.put(R.layout.dlg_memeber_review_detail, LAYOUT_DLGMEMEBERREVIEWDETAIL);
        layoutIds.put(R.layout.fragment_daldatix_kol_review, LAYOUT_FRAGMENTITRIALKOLREVIEW);
        layoutIds.put(R.layout.layout_daldatix_carousel_header, LAYOUT_LAYOUTITRIALCAROUSELHEADER);
        layoutIds.put(R.layout.layout_daldatix_event_header, LAYOUT_LAYOUTITRIALEVENTHEADER);
        layoutIds.put(R.layout.layout_daldatix_hot_product_card, LAYOUT_LAYOUTITRIALHOTPRODUCTCARD);
        layoutIds.put(R.layout.layout_daldatix_jetso_card, LAYOUT_LAYOUTITRIALJETSOCARD);
        layoutIds.put(R.layout.layout_daldatix_other_comment, LAYOUT_LAYOUTITRIALOTHERCOMMENT);
        layoutIds.put(R.layout.layout_daldatix_pagination_list, LAYOUT_LAYOUTITRIALPAGINATIONLIST);
        layoutIds.put(R.layout.layout_daldatix_product_card, LAYOUT_LAYOUTITRIALPRODUCTCARD);
        layoutIds.put(R.layout.layout_daldatix_product_header, LAYOUT_LAYOUTITRIALPRODUCTHEADER);
        layoutIds.put(R.layout.layout_daldatix_record_item, LAYOUT_LAYOUTITRIALRECORDITEM);
        layoutIds.put(R.layout.layout_daldatix_review_header, LAYOUT_LAYOUTITRIALREVIEWHEADER);
        layoutIds.put(R.layout.layout_daldatix_review_item, LAYOUT_LAYOUTITRIALREVIEWITEM);
        layoutIds.put(R.layout.layout_daldatix_review_item2, LAYOUT_LAYOUTITRIALREVIEWITEM2);
        layoutIds.put(R.layout.layout_daldatix_review_item_cell, LAYOUT_LAYOUTITRIALREVIEWITEMCELL);
        layoutIds.put(R.layout.layout_daldatix_review_profile_item, LAYOUT_LAYOUTITRIALREVIEWPROFILEITEM);
        layoutIds.put(R.layout.layout_daldatix_reward_header, LAYOUT_LAYOUTITRIALREWARDHEADER);
        layoutIds.put(R.layout.layout_itrialer_item, LAYOUT_LAYOUTITRIALERITEM);
        layoutIds.put(R.layout.layout_vp_daldatix_record, LAYOUT_LAYOUTVPITRIALRECORD);
        layoutIds.put(R.layout.map_search_header_region_layout, LAYOUT_MAPSEARCHHEADERREGIONLAYOUT);
        layoutIds.put(R.layout.map_search_item_article_preview_layout, LAYOUT_MAPSEARCHITEMARTICLEPREVIEWLAYOUT);
        layoutIds.put(R.layout.map_search_item_region_layout, LAYOUT_MAPSEARCHITEMREGIONLAYOUT);
        layoutIds.put(R.layout.map_search_item_tag_layout, LAYOUT_MAPSEARCHITEMTAGLAYOUT);
        layoutIds.put(R.layout.map_search_item_thumbnail_layout, LAYOUT_MAPSEARCHITEMTHUMBNAILLAYOUT);
        layoutIds.put(R.layout.phone_number_validation_screen_layout, LAYOUT_PHONENUMBERVALIDATIONSCREENLAYOUT);
        layoutIds.put(R.layout.toolbar_with_back, LAYOUT_TOOLBARWITHBACK);
    }

    /**
     * Returns the mappers for layouts that belong to other libraries. This lets a lookup that
     * misses here still resolve through the androidx base adapters mapper or the com.chad.library
     * mapper.
     */
    @Override
    public final List collectDependencies() {
        // The list is sized for exactly the two mappers added below. A new library with its own
        // layouts would be added as one more entry.
        ArrayList list = new ArrayList(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        return list;
    }

    /**
     * Maps a layout resource id and its inflated root view to a binding. It returns null for
     * layouts not in layoutIds, throws when the root carries no tag, and throws
     * IllegalArgumentException when the tag names a different layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // Worked example: R.layout.toolbar_with_back gives 33, the tag must then equal
        // "layout/toolbar_with_back_0", and the result is a ToolbarWithBackBindingImpl. An id
        // never put in the table gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null instead of throwing lets an unregistered layout fall through to other
        // mappers.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root's plain tag must hold the layout's tag string. The null check comes before the
        // switch, so any registered layout without a tag fails here with a RuntimeException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with equals against one literal. A tag of another type, or a
        // tag naming another layout, reaches the IllegalArgumentException, whose message includes
        // the received value for diagnosis.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYEMAILINPUTVERIFICATIONCODE /* 1 */:
                if ("layout/activity_email_input_verification_code_0".equals(tag)) {
                    // Cases that call a one-argument constructor leave all view lookup to the
                    // binding class. Only the tag check happens here.
                    return new EmailInputVerificationCodeBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_email_input_verification_code is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYITRIALKOLPROFILEDETAIL /* 2 */:
                if ("layout/activity_daldatix_kol_profile_detail_0".equals(tag)) {
                    // Which binding class serves which layout is fixed only by these cases, not by
                    // the names. Here activity_daldatix_kol_profile_detail gets
                    // DaldatixMemberProfileDetailBindingImpl, while the memeber layout below gets
                    // DaldatixMemberProfileFragmentBindingImpl.
                    return new DaldatixMemberProfileDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_daldatix_kol_profile_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYITRIALMEMEBERPROFILEDETAIL /* 3 */:
                if ("layout/activity_daldatix_memeber_profile_detail_0".equals(tag)) {
                    return new DaldatixMemberProfileFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for activity_daldatix_memeber_profile_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYITRIALPROFILE /* 4 */:
                if ("layout/activity_daldatix_profile_0".equals(tag)) {
                    return new DaldatixProfileBinding2(view);
                }
                throw new IllegalArgumentException("The tag for activity_daldatix_profile is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYLOGINMAINSCREEN /* 5 */:
                if ("layout/activity_login_main_screen_0".equals(tag)) {
                    return new LoginOrRegisterBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_login_main_screen is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUNVERIFIEDUSERINPUTEMAIL /* 6 */:
                if ("layout/activity_unverified_user_input_email_0".equals(tag)) {
                    return new UnverifiedEmailLoginBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_unverified_user_input_email is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUPDATELOGINEMAIL /* 7 */:
                if ("layout/activity_update_login_email_0".equals(tag)) {
                    return new UpdateAccountLoginEmailBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_update_login_email is invalid. Received: " + tag);
            case LAYOUT_DLGMEMEBERREVIEWDETAIL /* 8 */:
                if ("layout/dlg_memeber_review_detail_0".equals(tag)) {
                    return new ReviewCommentBinding(view);
                }
                throw new IllegalArgumentException("The tag for dlg_memeber_review_detail is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTITRIALKOLREVIEW /* 9 */:
                if ("layout/fragment_daldatix_kol_review_0".equals(tag)) {
                    // mapBindings fills an array of 2 slots with the layout's bound views, using
                    // sViewsWithIds for views located by id. Slot 0 holds the root, which is cast
                    // to SwipeRefreshLayout, so the layout's root must be that type or the cast
                    // throws.
                    Object[] kolReviewViews = ViewDataBinding.mapBindings(view, 2, null, SwipeRecyclerListBinding.sViewsWithIds);
                    // The null first argument is the DataBindingComponent; no component is passed
                    // for any inline case.
                    SwipeRecyclerListBinding kolReviewBinding = new SwipeRecyclerListBinding(null, view, (SwipeRefreshLayout) kolReviewViews[0], (RecyclerView) kolReviewViews[1]);
                    // Setting the dirty flags to -1 turns on every bit, so the first evaluation
                    // refreshes every bound expression.
                    kolReviewBinding.mDirtyFlags = -1;
                    // The root's plain tag only served to identify the layout and its bound views;
                    // it is cleared once the views are mapped.
                    kolReviewBinding.swipeRefresh.setTag(null);
                    // Storing the binding under the dataBinding id on the root lets the library
                    // find the existing binding from the view later.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, kolReviewBinding);
                    // This schedules the first rebind. It runs after the flags and tags are set,
                    // so the binding is complete before any expression is evaluated.
                    kolReviewBinding.invalidateAll();
                    return kolReviewBinding;
                }
                throw new IllegalArgumentException("The tag for fragment_daldatix_kol_review is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALCAROUSELHEADER /* 10 */:
                if ("layout/layout_daldatix_carousel_header_0".equals(tag)) {
                    // With only the root bound, the array has 1 slot and no id table is needed.
                    // Slot 0 must be a CarouselBannerView.
                    CarouselBannerItemBinding carouselHeaderBinding = new CarouselBannerItemBinding(null, view, (CarouselBannerView) ViewDataBinding.mapBindings(view, 1, null, null)[0]);
                    carouselHeaderBinding.mDirtyFlags = -1;
                    carouselHeaderBinding.carouselBanner.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, carouselHeaderBinding);
                    carouselHeaderBinding.invalidateAll();
                    return carouselHeaderBinding;
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_carousel_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALEVENTHEADER /* 11 */:
                if ("layout/layout_daldatix_event_header_0".equals(tag)) {
                    return new EventDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_event_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALHOTPRODUCTCARD /* 12 */:
                if ("layout/layout_daldatix_hot_product_card_0".equals(tag)) {
                    return new HotProductBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_hot_product_card is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALJETSOCARD /* 13 */:
                if ("layout/layout_daldatix_jetso_card_0".equals(tag)) {
                    return new DaldatixJetsoBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_jetso_card is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALOTHERCOMMENT /* 14 */:
                if ("layout/layout_daldatix_other_comment_0".equals(tag)) {
                    return new ReviewItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_other_comment is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALPAGINATIONLIST /* 15 */:
                if ("layout/layout_daldatix_pagination_list_0".equals(tag)) {
                    // Twelve slots are mapped from TabbedListBinding.VIEW_INDEX_MAP, but the
                    // constructor takes only slot 0 (the LinearLayout root) and slot 4.
                    Object[] paginationViews = ViewDataBinding.mapBindings(view, 12, null, TabbedListBinding.VIEW_INDEX_MAP);
                    TabbedListBinding paginationBinding = new TabbedListBinding(null, view, (LinearLayout) paginationViews[0], (View) paginationViews[4]);
                    // This binding class names its flag field dirtyFlags instead of mDirtyFlags.
                    // Each inline case must use the field name of its own class.
                    paginationBinding.dirtyFlags = -1;
                    paginationBinding.paginationLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, paginationBinding);
                    paginationBinding.invalidateAll();
                    return paginationBinding;
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_pagination_list is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALPRODUCTCARD /* 16 */:
                if ("layout/layout_daldatix_product_card_0".equals(tag)) {
                    Object[] productCardViews = ViewDataBinding.mapBindings(view, 7, null, RelateProductItemBindingImpl.sViewsWithIds);
                    // Arguments follow the constructor's parameter order, not slot order, so slots
                    // appear out of sequence; slot 0 is the FrameLayout root. When the layout
                    // changes, recheck both the index and the cast of every argument, because a
                    // wrong pairing only fails at run time with a ClassCastException.
                    RelateProductItemBindingImpl productCardBinding = new RelateProductItemBindingImpl(null, view, (TextView) productCardViews[3], (ImageView) productCardViews[1], (ShadowLayout) productCardViews[6], (TextView) productCardViews[4], (FrameLayout) productCardViews[0], (TextView) productCardViews[2], (TextView) productCardViews[5]);
                    productCardBinding.mDirtyFlags = -1;
                    // Only these six views have their tags cleared before registration.
                    productCardBinding.nameView.setTag(null);
                    productCardBinding.coverView.setTag(null);
                    productCardBinding.reviewView.setTag(null);
                    productCardBinding.imageWrapper.setTag(null);
                    productCardBinding.brandView.setTag(null);
                    productCardBinding.badgeView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, productCardBinding);
                    productCardBinding.invalidateAll();
                    return productCardBinding;
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_product_card is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALPRODUCTHEADER /* 17 */:
                if ("layout/layout_daldatix_product_header_0".equals(tag)) {
                    return new DaldatixProductDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_product_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALRECORDITEM /* 18 */:
                if ("layout/layout_daldatix_record_item_0".equals(tag)) {
                    return new DaldatixRecordItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_record_item is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREVIEWHEADER /* 19 */:
                if ("layout/layout_daldatix_review_header_0".equals(tag)) {
                    return new DaldatixReviewItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_review_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREVIEWITEM /* 20 */:
                if ("layout/layout_daldatix_review_item_0".equals(tag)) {
                    return new KolUserReviewItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_review_item is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREVIEWITEM2 /* 21 */:
                if ("layout/layout_daldatix_review_item2_0".equals(tag)) {
                    // Twelve slots are mapped through DaldatixMemberReviewItemBinding.viewIndexes.
                    // Slot 0 is the LinearLayout root, and the constructor takes slots in its own
                    // parameter order.
                    Object[] reviewItemViews = ViewDataBinding.mapBindings(view, 12, null, DaldatixMemberReviewItemBinding.viewIndexes);
                    DaldatixMemberReviewItemBinding reviewItemBinding = new DaldatixMemberReviewItemBinding(null, view, (ImageView) reviewItemViews[5], (Button) reviewItemViews[11], (ImageButton) reviewItemViews[7], (LinearLayout) reviewItemViews[0], (TextView) reviewItemViews[10], (TextView) reviewItemViews[4], (TextView) reviewItemViews[6], (TextView) reviewItemViews[2], (TextView) reviewItemViews[1], (TextView) reviewItemViews[3]);
                    reviewItemBinding.dirtyFlags = -1;
                    // These seven views have their tags cleared. The root's binding tag is set
                    // only after they are cleared.
                    reviewItemBinding.avatarImage.setTag(null);
                    reviewItemBinding.actionButton.setTag(null);
                    reviewItemBinding.likeText.setTag(null);
                    reviewItemBinding.container.setTag(null);
                    reviewItemBinding.menuButton.setTag(null);
                    reviewItemBinding.titleText.setTag(null);
                    reviewItemBinding.dateText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, reviewItemBinding);
                    reviewItemBinding.invalidateAll();
                    return reviewItemBinding;
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_review_item2 is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREVIEWITEMCELL /* 22 */:
                if ("layout/layout_daldatix_review_item_cell_0".equals(tag)) {
                    return new DaldatixKolReviewItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_review_item_cell is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREVIEWPROFILEITEM /* 23 */:
                if ("layout/layout_daldatix_review_profile_item_0".equals(tag)) {
                    // Six slots are mapped. Slot 0 is the ShadowLayout root, and slots 1 to 3 feed
                    // the image and text arguments in constructor order.
                    Object[] profileItemViews = ViewDataBinding.mapBindings(view, 6, null, ItemKolReviewBindingImpl.sViewsWithIds);
                    ItemKolReviewBindingImpl profileItemBinding = new ItemKolReviewBindingImpl(null, view, (TextView) profileItemViews[2], (ImageView) profileItemViews[1], (ShadowLayout) profileItemViews[0], (TextView) profileItemViews[3]);
                    profileItemBinding.mDirtyFlags = -1;
                    profileItemBinding.nameText.setTag(null);
                    profileItemBinding.avatarImage.setTag(null);
                    profileItemBinding.shadowLayout.setTag(null);
                    profileItemBinding.summaryText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, profileItemBinding);
                    profileItemBinding.invalidateAll();
                    return profileItemBinding;
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_review_profile_item is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALREWARDHEADER /* 24 */:
                if ("layout/layout_daldatix_reward_header_0".equals(tag)) {
                    return new RewardDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_daldatix_reward_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTITRIALERITEM /* 25 */:
                if ("layout/layout_itrialer_item_0".equals(tag)) {
                    return new TrialerBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for layout_itrialer_item is invalid. Received: " + tag);
            case LAYOUT_LAYOUTVPITRIALRECORD /* 26 */:
                if ("layout/layout_vp_daldatix_record_0".equals(tag)) {
                    // Eight slots are mapped from PaginatedListBinding.VIEW_INDEX_MAP. Slot 0 is
                    // the LinearLayout root, and only paginationLayout has its tag cleared below.
                    Object[] recordViews = ViewDataBinding.mapBindings(view, 8, null, PaginatedListBinding.VIEW_INDEX_MAP);
                    PaginatedListBinding recordBinding = new PaginatedListBinding(null, view, (ImageView) recordViews[3], (ImageView) recordViews[7], (ImageView) recordViews[6], (ImageView) recordViews[4], (RecyclerView) recordViews[2], (LinearLayout) recordViews[0], (TextView) recordViews[5]);
                    recordBinding.dirtyFlags = -1;
                    recordBinding.paginationLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, recordBinding);
                    recordBinding.invalidateAll();
                    return recordBinding;
                }
                throw new IllegalArgumentException("The tag for layout_vp_daldatix_record is invalid. Received: " + tag);
            case LAYOUT_MAPSEARCHHEADERREGIONLAYOUT /* 27 */:
                if ("layout/map_search_header_region_layout_0".equals(tag)) {
                    return new ExpandItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for map_search_header_region_layout is invalid. Received: " + tag);
            case LAYOUT_MAPSEARCHITEMARTICLEPREVIEWLAYOUT /* 28 */:
                if ("layout/map_search_item_article_preview_layout_0".equals(tag)) {
                    return new MapSearchItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for map_search_item_article_preview_layout is invalid. Received: " + tag);
            case LAYOUT_MAPSEARCHITEMREGIONLAYOUT /* 29 */:
                if ("layout/map_search_item_region_layout_0".equals(tag)) {
                    return new MapSearchItemViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for map_search_item_region_layout is invalid. Received: " + tag);
            case LAYOUT_MAPSEARCHITEMTAGLAYOUT /* 30 */:
                if ("layout/map_search_item_tag_layout_0".equals(tag)) {
                    return new MapSearchItemBindingImpl2(view);
                }
                throw new IllegalArgumentException("The tag for map_search_item_tag_layout is invalid. Received: " + tag);
            case LAYOUT_MAPSEARCHITEMTHUMBNAILLAYOUT /* 31 */:
                if ("layout/map_search_item_thumbnail_layout_0".equals(tag)) {
                    return new MapSearchItemBindingImpl3(view);
                }
                throw new IllegalArgumentException("The tag for map_search_item_thumbnail_layout is invalid. Received: " + tag);
            case LAYOUT_PHONENUMBERVALIDATIONSCREENLAYOUT /* 32 */:
                if ("layout/phone_number_validation_screen_layout_0".equals(tag)) {
                    return new VerificationCodeBinding(view);
                }
                throw new IllegalArgumentException("The tag for phone_number_validation_screen_layout is invalid. Received: " + tag);
            case LAYOUT_TOOLBARWITHBACK /* 33 */:
                if ("layout/toolbar_with_back_0".equals(tag)) {
                    return new ToolbarWithBackBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_back is invalid. Received: " + tag);
            // Every value placed in layoutIds has a case above. The default branch is reached only
            // if an index is added to the table without a matching case.
            default:
                return null;
        }
    }

    /**
     * Variant for layouts inflated with several root views. It returns null when the array is
     * empty, when the layout is not registered, or when the first view has a tag. It throws only
     * when the layout is registered and views[0] has no tag, so none of the layouts here is ever
     * bound through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The length test comes first so that views[0] is never read from an empty array.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Converts a layout tag string to the integer stored for it in LayoutIds.layoutPaths,
     * returning 0 for a null tag or an unknown one.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // The lookup result is assigned inside the condition, so the map is read only once. The
        // null tag is rejected before that lookup happens.
        if (tag == null || (layoutId = (Integer) LayoutIds.layoutPaths.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }
}
