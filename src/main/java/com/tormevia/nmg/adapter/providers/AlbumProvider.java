/*
 * Binds an album item whose payload is a list of Content images into up to three square
 * ImageViews, with a "+N" label for images beyond the third. isGridLayout picks the arrangement: a
 * horizontal row of squares each a third of the width less two 4dp gaps, or a vertical stack of
 * full-width squares. Each shown image is loaded through loadImage at that side length. A click on
 * it opens a MultiActionClickListener carrying the image and the article's news id. A payload that
 * is not a List leaves the holder untouched.
 */
package com.tormevia.nmg.adapter.providers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.activity.MultiActionClickListener;
import com.tormevia.nmg.model.Content;
import com.tormevia.nmg.model.Properties;
import com.tormevia.nmg.model.vmodel.NewsArticleVModel;
import com.tormevia.nmg.utils.GlideRequestBuilder;
import com.tormevia.nmg.utils.GlideRequestManager;
import com.tormevia.nmg.utils.NewsArticleViewHelper;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;
import listeners.NewsItemListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AlbumProvider extends com.chad.library.adapter.base.provider.a {
    public final NewsItemListener listener;

    public AlbumProvider(NewsItemListener newsItemListener) {
        this.listener = newsItemListener;
    }

    // Item view type.
    @Override
    public final int c() {
        return 21;
    }

    // Layout resource.
    @Override
    public final int d() {
        return R.layout.layout_article_album;
    }

    // Grid for four or more images, or for exactly three when none of them is landscape.
    public static boolean isGridLayout(List<Content> list) {
        if (list.size() >= 4) {
            return true;
        }
        if (list.size() >= 3) {
            Iterable<Content> iterable = list;
            // Only a list of exactly three reaches here, so it is never empty. The loop returns
            // true when no image is wider than tall and falls through on the first landscape one.
            // An image with null properties counts as not landscape.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator<Content> it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    Properties properties = it.next().getProperties();
                    if (properties != null && properties.getWidth() > properties.getHeight()) {
                        break;
                    }
                }
            } else {
                return true;
            }
        }
        // Every remaining case returns false: a list of three with a landscape image, and any list
        // of two, one or none whatever the image shapes.
        if (list.size() <= 3) {
            Iterable<Content> iterable2 = list;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator<Content> it2 = iterable2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        return false;
                    }
                    Properties properties2 = it2.next().getProperties();
                    if (properties2 == null || properties2.getWidth() <= properties2.getHeight()) {
                        break;
                    }
                }
            } else {
                return false;
            }
        }
        if (list.size() > 2) {
            return false;
        }
        Iterable<Content> iterable3 = list;
        if (iterable3 instanceof Collection && ((Collection) iterable3).isEmpty()) {
            return false;
        }
        for (Content properties3 : iterable3) {
            Properties properties4 = properties3.getProperties();
            if (properties4 != null && properties4.getWidth() > properties4.getHeight()) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        NewsArticleVModel newsArticleVModel = (NewsArticleVModel) obj;
        Object payload = newsArticleVModel.getPayload();
        List list = payload instanceof List ? (List) payload : null;
        if (list != null) {
            ImageView imageView = (ImageView) baseViewHolder.itemView.findViewById(R.id.album_one);
            ImageView imageView2 = (ImageView) baseViewHolder.itemView.findViewById(R.id.album_two);
            ImageView imageView3 = (ImageView) baseViewHolder.itemView.findViewById(R.id.album_three);
            LinearLayout linearLayout = (LinearLayout) baseViewHolder.itemView.findViewById(R.id.image_container);
            RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.itemView.findViewById(R.id.album_three_container);
            int i;
            if (isGridLayout(list)) {
                // Worked example: if d_2.c() returns 1080, the margin is 40 and 4dp converts to
                // 12, a grid square is (1080 - 80 - 24) / 3 = 325 after integer division. Outside
                // the grid it is 1080 - 80 = 1000.
                i = (com.blankj.utilcode.util.d_2.c() - (NewsArticleViewHelper.horizontalMargin * 2) - (((int) ViewUtils2.dpToPx(4.0f)) * 2)) / 3;
            } else {
                i = com.blankj.utilcode.util.d_2.c() - (NewsArticleViewHelper.horizontalMargin * 2);
            }
            // LinearLayout.HORIZONTAL is 0 and VERTICAL is 1, so XOR with 1 gives a horizontal row
            // for the grid and a vertical stack otherwise.
            linearLayout.setOrientation(1 ^ (isGridLayout(list) ? 1 : 0));
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = i;
            ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
            layoutParams2.width = i;
            layoutParams2.height = i;
            // Visibility 0 is VISIBLE and 8 is GONE. The first view shows for a non-empty list,
            // the second from two images and the third from three. The first two are sized even
            // when hidden.
            imageView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
            imageView2.setVisibility(list.size() >= 2 ? 0 : 8);
            imageView3.setVisibility(list.size() >= 3 ? 0 : 8);
            if (!list.isEmpty()) {
                loadImage((Content) list.get(0), imageView, i);
                String newsId = newsArticleVModel.getNewsId();
                MultiActionClickListener multiActionClickListener = new MultiActionClickListener(this, 4, (Content) list.get(0), newsId == null ? "" : newsId);
                ViewUtils2.setClickAction(imageView, multiActionClickListener, null);
            }
            if (list.size() >= 2) {
                loadImage((Content) list.get(1), imageView2, i);
                String newsId2 = newsArticleVModel.getNewsId();
                MultiActionClickListener multiActionClickListener2 = new MultiActionClickListener(this, 4, (Content) list.get(1), newsId2 == null ? "" : newsId2);
                ViewUtils2.setClickAction(imageView2, multiActionClickListener2, null);
            }
            if (list.size() >= 3) {
                // The third image's click goes on its container rather than the ImageView. With
                // fewer than three images the container is hidden and its listener cleared, so a
                // reused row does not open a stale image.
                relativeLayout.setVisibility(0);
                ViewGroup.LayoutParams layoutParams3 = imageView3.getLayoutParams();
                layoutParams3.width = i;
                layoutParams3.height = i;
                String newsId3 = newsArticleVModel.getNewsId();
                MultiActionClickListener multiActionClickListener3 = new MultiActionClickListener(this, 4, (Content) list.get(2), newsId3 == null ? "" : newsId3);
                ViewUtils2.setClickAction(relativeLayout, multiActionClickListener3, null);
                loadImage((Content) list.get(2), imageView3, i);
                TextView textView = (TextView) baseViewHolder.itemView.findViewById(R.id.album_more);
                if (list.size() > 3) {
                    textView.setVisibility(0);
                    // Counts the images not shown: five images give "+2", and with exactly three
                    // the label is hidden.
                    textView.setText("+" + (list.size() - 3));
                } else {
                    textView.setVisibility(8);
                }
            } else {
                relativeLayout.setVisibility(8);
                relativeLayout.setOnClickListener((View.OnClickListener) null);
            }
            View view = baseViewHolder.itemView;
            // The root gets new params on every bind: full width (-1), wrapped height (-2) and the
            // shared margin on both sides.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
            int margin = NewsArticleViewHelper.horizontalMargin;
            marginLayoutParams.leftMargin = margin;
            marginLayoutParams.rightMargin = margin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Loads the URL at low priority, or a null URL when the content has no properties. With
     * positive width and height the request is sized to i wide and a height keeping the aspect
     * ratio: a 1200x800 image at i = 325 gets 800 * 325 / 1200 = 216 after integer division.
     * Without a usable size the transform is disabled and a disk cache strategy is set instead.
     */
    public static void loadImage(Content content, ImageView imageView, int i) {
        GlideRequestBuilder priority = ((GlideRequestManager) Glide.with(imageView)).loadString(content.getProperties() != null ? content.getProperties().getUrl() : null).setPriority(Priority.LOW);
        if ((content.getProperties() == null || content.getProperties().getWidth() <= 0 || content.getProperties().getHeight() <= 0) ? false : true) {
            priority.setOverrideSize(i, content.getProperties().getHeight() * i / content.getProperties().getWidth());
        } else {
            priority.disableTransform().diskCacheStrategy(com.bumptech.glide.load.engine.p_2.c);
        }
        priority.into(imageView);
    }
}
