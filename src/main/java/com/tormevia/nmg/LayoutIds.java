/*
 * Builds once, when the class loads, a static lookup from data-binding layout tags of the form
 * "layout/<name>_0" to the matching R.layout ids. The static block passes pairs of ids and tags to
 * MapHelper.putLayouts and adds the last tag with a direct put. Callers read layoutPaths through
 * the class itself. Being abstract with only static members, the class works as a holder for this
 * map.
 */
package com.tormevia.nmg;

import helpers.MapHelper;

import hk.orientalsunday.mobileapp.R;

import java.util.HashMap;

/* Maps data-binding layout tags to their layout resource ids. */
public abstract class LayoutIds {

    /**
     * An initial capacity of 33 makes HashMap size its table to 64 buckets, whose 0.75 load-factor
     * threshold of 48 leaves room for the 33 tags named below without a resize. The map is
     * raw-typed, so lookups return Object, and the ids go in as boxed Integer values.
     */
    public static final HashMap layoutPaths = new HashMap(33);

    static {
        // The arguments run id, map, tag, id, tag; each tag names the layout whose id sits just
        // before it.
        MapHelper.putLayouts(R.layout.activity_email_input_verification_code, layoutPaths, "layout/activity_email_input_verification_code_0",
                R.layout.activity_daldatix_kol_profile_detail, "layout/activity_daldatix_kol_profile_detail_0");
        MapHelper.putLayouts(R.layout.activity_daldatix_memeber_profile_detail, layoutPaths, "layout/activity_daldatix_memeber_profile_detail_0",
                R.layout.activity_daldatix_profile, "layout/activity_daldatix_profile_0");
        MapHelper.putLayouts(R.layout.activity_login_main_screen, layoutPaths, "layout/activity_login_main_screen_0",
                R.layout.activity_unverified_user_input_email, "layout/activity_unverified_user_input_email_0");
        MapHelper.putLayouts(R.layout.activity_update_login_email, layoutPaths, "layout/activity_update_login_email_0",
                R.layout.dlg_memeber_review_detail, "layout/dlg_memeber_review_detail_0");
        MapHelper.putLayouts(R.layout.fragment_daldatix_kol_review, layoutPaths, "layout/fragment_daldatix_kol_review_0",
                R.layout.layout_daldatix_carousel_header, "layout/layout_daldatix_carousel_header_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_event_header, layoutPaths, "layout/layout_daldatix_event_header_0",
                R.layout.layout_daldatix_hot_product_card, "layout/layout_daldatix_hot_product_card_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_jetso_card, layoutPaths, "layout/layout_daldatix_jetso_card_0",
                R.layout.layout_daldatix_other_comment, "layout/layout_daldatix_other_comment_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_pagination_list, layoutPaths, "layout/layout_daldatix_pagination_list_0",
                R.layout.layout_daldatix_product_card, "layout/layout_daldatix_product_card_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_product_header, layoutPaths, "layout/layout_daldatix_product_header_0",
                R.layout.layout_daldatix_record_item, "layout/layout_daldatix_record_item_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_review_header, layoutPaths, "layout/layout_daldatix_review_header_0",
                R.layout.layout_daldatix_review_item, "layout/layout_daldatix_review_item_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_review_item2, layoutPaths, "layout/layout_daldatix_review_item2_0",
                R.layout.layout_daldatix_review_item_cell, "layout/layout_daldatix_review_item_cell_0");
        MapHelper.putLayouts(R.layout.layout_daldatix_review_profile_item, layoutPaths, "layout/layout_daldatix_review_profile_item_0",
                R.layout.layout_daldatix_reward_header, "layout/layout_daldatix_reward_header_0");
        // The sixteen calls pass 32 tag and id pairs, and the direct put below adds a 33rd, which
        // matches the capacity above.
        MapHelper.putLayouts(R.layout.layout_itrialer_item, layoutPaths, "layout/layout_itrialer_item_0", R.layout.layout_vp_daldatix_record,
                "layout/layout_vp_daldatix_record_0");
        MapHelper.putLayouts(R.layout.map_search_header_region_layout, layoutPaths, "layout/map_search_header_region_layout_0",
                R.layout.map_search_item_article_preview_layout, "layout/map_search_item_article_preview_layout_0");
        MapHelper.putLayouts(R.layout.map_search_item_region_layout, layoutPaths, "layout/map_search_item_region_layout_0",
                R.layout.map_search_item_tag_layout, "layout/map_search_item_tag_layout_0");
        MapHelper.putLayouts(R.layout.map_search_item_thumbnail_layout, layoutPaths, "layout/map_search_item_thumbnail_layout_0",
                R.layout.phone_number_validation_screen_layout, "layout/phone_number_validation_screen_layout_0");
        // A plain HashMap.put, so if this tag were already present its id would be replaced rather
        // than added twice.
        layoutPaths.put("layout/toolbar_with_back_0", R.layout.toolbar_with_back);
    }
}
