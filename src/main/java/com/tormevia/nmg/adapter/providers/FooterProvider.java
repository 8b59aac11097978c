/*
 * Binds the article footer that credits the sources of the text, images and videos. For a
 * NewsDetail payload with no source, the whole item is hidden. Otherwise each of the three credit
 * rows is shown, with its text, only when that text is non-empty. Any other payload hides the
 * item.
 */
package com.tormevia.nmg.adapter.providers;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.utils.NewsArticleViewHelper;

import hk.orientalsunday.mobileapp.R;

public final class FooterProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    // Item view type.
    @Override
    public final int getItemViewType() {
        return 18;
    }

    // Layout resource.
    @Override
    public final int getLayoutId() {
        return R.layout.layout_article_footer;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
        Object payload = newsArticleVModel.getPayload();
        if (payload instanceof NewsDetail) {
            NewsDetail newsDetail = (NewsDetail) payload;
            if (newsDetail.getSource() == null) {
                // The hidden item still gets the margin params applied below, since that step
                // follows the if-else.
                baseViewHolder.itemView.setVisibility(View.GONE);
            } else {
                View view = baseViewHolder.itemView;
                // Visibility is set back to VISIBLE because a reused holder may have been hidden
                // by an earlier bind.
                view.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // credit and a blank one each hide their row.
                if (TextUtils.isEmpty(newsDetail.getSource().getContent_source())) {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.contentSourceRoot)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.contentSourceRoot)).setVisibility(View.VISIBLE);
                    ((TextView) baseViewHolder.itemView.findViewById(R.id.contentSourceTv)).setText(newsDetail.getSource().getContent_source());
                }
                // Each row is decided on its own, so any mix of the three credits can be shown.
                if (TextUtils.isEmpty(newsDetail.getSource().getImages_source())) {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.imgSourceRoot)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.imgSourceRoot)).setVisibility(View.VISIBLE);
                    ((TextView) baseViewHolder.itemView.findViewById(R.id.imgSourceTv)).setText(newsDetail.getSource().getImages_source());
                }
                if (TextUtils.isEmpty(newsDetail.getSource().getVideos_source())) {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.videoSourceRoot)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) baseViewHolder.itemView.findViewById(R.id.videoSourceRoot)).setVisibility(View.VISIBLE);
                    ((TextView) baseViewHolder.itemView.findViewById(R.id.videoSourceTv)).setText(newsDetail.getSource().getVideos_source());
                }
            }
            View view2 = baseViewHolder.itemView;
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            int margin = NewsArticleViewHelper.horizontalMargin;
            marginLayoutParams.leftMargin = margin;
            marginLayoutParams.rightMargin = margin;
            view2.setLayoutParams(marginLayoutParams);
            return;
        }
        // Only visibility changes on this path; the layout params stay as a previous bind left
        // them.
        baseViewHolder.itemView.setVisibility(View.GONE);
    }
}
