/*
 * Hosts the R.layout.item_style_list_video layout. The constructor inflates it into this frame,
 * checks that every required child ID exists, and builds an ItemStyleListVideoBinding from the
 * root and seven of the children, which it hands over through setBinding. iv_video_bg_container
 * and video_indicator are only checked, not stored. The binding field is public and replaceable,
 * so getBinding returns whatever was set last.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import bindings.ItemStyleListVideoBinding;

import hk.orientalsunday.mobileapp.R;

public final class ItemStyleListVideo extends FrameLayout {
    public static final int $stable = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned at the end of the constructor through setBinding; nothing here makes it final.
     */
    public ItemStyleListVideoBinding binding;
    /**
     * The context given to the constructor, kept as it is and returned by getMContext.
     */
    public final Context mContext;

    public ItemStyleListVideo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        // attachToRoot is false, so inflate returns the layout root, which is cast to
        // RelativeLayout at the end; addView attaches it here.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_style_list_video, this, false);
        addView(inflate);

        // Each missing ID throws a NullPointerException naming it, so the layout must keep all
        // nine; a view of the wrong type fails its cast instead.
        TopCenterCropImageView topCenterCropImageView = (TopCenterCropImageView) ViewBindings.findChildViewById(inflate, R.id.iv_video_bg);
        if (topCenterCropImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_video_bg)));
        }
        // This container is looked up only to check that it exists, and its reference is dropped,
        // as is the video_indicator one below.
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.iv_video_bg_container)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.iv_video_bg_container)));
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.list_style_view);
        if (relativeLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.list_style_view)));
        }
        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_ad_view);
        if (relativeLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rl_ad_view)));
        }
        View findViewById = ViewBindings.findChildViewById(inflate, R.id.top_divider);
        if (findViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.top_divider)));
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_player_list_name);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_player_list_name)));
        }
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_video_info);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_video_info)));
        }
        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_video_title);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_video_title)));
        }
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.video_indicator)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.video_indicator)));
        }

        // The root must be a RelativeLayout for this cast; the binding takes the root first, then
        // the seven stored children.
        setBinding(new ItemStyleListVideoBinding((RelativeLayout) inflate, topCenterCropImageView, relativeLayout2, relativeLayout3, findViewById, textView, textView2, textView3));
    }

    public final ItemStyleListVideoBinding getBinding() {
        ItemStyleListVideoBinding itemStyleListVideoBinding = this.binding;
        return itemStyleListVideoBinding;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    /**
     * Only swaps the field; the views already added to this frame stay as they are.
     */
    public final void setBinding(ItemStyleListVideoBinding itemStyleListVideoBinding) {
        this.binding = itemStyleListVideoBinding;
    }
}
