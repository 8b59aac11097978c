/*
 * Custom FrameLayout that inflates the item_video layout, adds it as a child and wraps its
 * required views in an ItemVideoBinding. The constructor looks up each required child in turn and
 * builds the binding only when every lookup succeeds. Otherwise it throws, and the message names
 * the first missing ID. Callers reach the child views through getBinding, which fails if the
 * binding was never set.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ItemVideoBinding;
import kotlin.jvm.internal.Intrinsics;
import hk.orientalsunday.mobileapp.R;
import androidx.viewbinding.ViewBindings;

public final class ItemVideo extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set once by the constructor through setBinding and read through getBinding, which throws
     * rather than return null.
     */
    public ItemVideoBinding binding;

    public final Context mContext;

    public ItemVideo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        // Inflating with attachToRoot false makes the call return the layout's own root, which the
        // lookups and the CardView cast rely on; addView then attaches it. With true the call
        // would return this FrameLayout instead.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_video, this, false);
        addView(inflate);
        // i always holds the ID being looked up, so when a lookup returns null the chain falls
        // through to the throw with that ID. For example, if tv_video_info is absent, i equals
        // R.id.tv_video_info at that point and the message names it.
        int i = R.id.iv_news_bg;

        TopCropImageView topCropImageView = (TopCropImageView) ViewBindings.findChildViewById(inflate, R.id.iv_news_bg);
        if (topCropImageView != null) {
            i = R.id.iv_news_collect;

            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_news_collect);
            if (imageView != null) {
                i = R.id.iv_news_share;

                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_news_share);
                if (imageView2 != null) {
                    i = R.id.normal_view;

                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.normal_view);
                    if (linearLayout != null) {
                        i = R.id.rl_ad_view;

                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_ad_view);
                        if (relativeLayout != null) {
                            i = R.id.top_divider;

                            View topDivider = ViewBindings.findChildViewById(inflate, R.id.top_divider);
                            if (topDivider != null) {
                                i = R.id.tv_player_list_name;

                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_player_list_name);
                                if (textView != null) {
                                    i = R.id.tv_video_info;

                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_video_info);
                                    if (textView2 != null) {
                                        i = R.id.tv_video_title;

                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_video_title);
                                        if (textView3 != null) {
                                            i = R.id.video_indicator;

                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.video_indicator);
                                            if (relativeLayout2 != null) {
                                                // The root is cast to CardView, so the item_video
                                                // layout must have a CardView as its root or this
                                                // line throws ClassCastException.
                                                setBinding(new ItemVideoBinding((CardView) inflate, topCropImageView, imageView, imageView2, linearLayout, relativeLayout, topDivider, textView, textView2, textView3));
                                                return;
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
        // getResourceName turns the ID into its package:type/entry name for the message. This is
        // reached only when a required view is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached.
     */
    public final ItemVideoBinding getBinding() {
        ItemVideoBinding itemVideoBinding = this.binding;
        if (itemVideoBinding != null) {
            return itemVideoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ItemVideoBinding itemVideoBinding) {
        Intrinsics.checkNotNullParameter(itemVideoBinding, "<set-?>");
        this.binding = itemVideoBinding;
    }

    public final Context getMContext() {
        return mContext;
    }

}
