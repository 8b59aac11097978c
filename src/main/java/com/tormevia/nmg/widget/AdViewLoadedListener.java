/*
 * Ad listener that, once a banner loads, builds a word view from the ad Options and inserts it
 * into a list item's ad slot. The mode chosen at construction fixes the item view and data class
 * that are expected. Mode 0 pairs a NewsData with an ItemNews, 1 a VideoData with an
 * ItemStyleListVideo, and 2 a MixtureData with an ItemStyleListVideo. Any other value pairs a
 * VideoData with an ItemVideo. The new view is stored on the data object through setWordView, and
 * the view that gets added is the one read back through getWordView.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tormevia.nmg.model.MixtureData;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.Options;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.ViewUtils2;

import databinding.ItemNewsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewLoadedListener extends AdListener {
    /**
     * Picks the branch in onAdLoaded; every value other than 0, 1 and 2 takes the ItemVideo
     * branch.
     */
    public final int mode;
    public final AdManagerAdView adView;
    /**
     * When false, onAdLoaded only runs the base callback and adds nothing.
     */
    public final boolean enabled;
    /**
     * Must be the data class the mode expects, or the cast in onAdLoaded throws
     * ClassCastException.
     */
    public final Object item;
    public final Options options;
    /**
     * Must be the item view class the mode expects, because it is cast per mode in onAdLoaded.
     */
    public final FrameLayout container;

    public AdViewLoadedListener(boolean z, Options options, Object obj, FrameLayout frameLayout, AdManagerAdView adManagerAdView, int i) {
        this.mode = i;
        this.enabled = z;
        this.options = options;
        this.item = obj;
        this.container = frameLayout;
        this.adView = adManagerAdView;
    }

    @Override
    public final void onAdLoaded() {
        int i = this.mode;
        FrameLayout frameLayout = this.container;
        AdManagerAdView view = this.adView;
        Object obj = this.item;
        Options options = this.options;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                super.onAdLoaded();
                if (z && options != null) {
                    NewsData newsData = (NewsData) obj;
                    ItemNews itemNews = (ItemNews) frameLayout;
                    Context mContext = itemNews.getMContext();
                    int topPadding = options.getTopPadding();
                    int id = view.getId();
                    String backgroundColor = options.getBackgroundColor();
                    String style = options.getStyle();
                    String wording = options.getWording();
                    TextView createWordView = ViewUtils2.createWordView(mContext, topPadding, id, backgroundColor, style, wording);
                    newsData.setWordView(createWordView);
                    ItemNewsBinding daldatixEventContentBinding = itemNews.binding;
                    // Mode 0 reads the binding field directly. If that field was never set, the
                    // Kotlin helper throws UninitializedPropertyAccessException, so the throw null
                    // after it is never reached.
                    if (daldatixEventContentBinding != null) {
                        daldatixEventContentBinding.rlAdView.addView(newsData.getWordView());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                super.onAdLoaded();
                if (z && options != null) {
                    VideoData videoData = (VideoData) obj;
                    ItemStyleListVideo itemStyleListVideo = (ItemStyleListVideo) frameLayout;
                    Context mContext2 = itemStyleListVideo.getMContext();
                    int topPadding2 = options.getTopPadding();
                    int id2 = view.getId();
                    String backgroundColor2 = options.getBackgroundColor();
                    String style2 = options.getStyle();
                    String wording2 = options.getWording();
                    TextView createWordView2 = ViewUtils2.createWordView(mContext2, topPadding2, id2, backgroundColor2, style2, wording2);
                    videoData.setWordView(createWordView2);
                    RelativeLayout relativeLayout = itemStyleListVideo.getBinding().rlAdView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlAdView");
                    // Unlike mode 0, modes 1, 2 and the default pad the rlAdView slot with the top
                    // and bottom padding and background colour before adding the word view.
                    ViewUtils2.applyPadding(relativeLayout, options.getTopPadding(), options.getBottomPadding(), options.getBackgroundColor());
                    itemStyleListVideo.getBinding().rlAdView.addView(videoData.getWordView());
                    return;
                }
                return;
            case 2:
                super.onAdLoaded();
                if (z && options != null) {
                    MixtureData mixtureData = (MixtureData) obj;
                    // Mode 2 uses the same ItemStyleListVideo container as mode 1 but takes a
                    // MixtureData item.
                    ItemStyleListVideo itemStyleListVideo2 = (ItemStyleListVideo) frameLayout;
                    Context mContext3 = itemStyleListVideo2.getMContext();
                    int topPadding3 = options.getTopPadding();
                    int id3 = view.getId();
                    String backgroundColor3 = options.getBackgroundColor();
                    String style3 = options.getStyle();
                    String wording3 = options.getWording();
                    TextView createWordView3 = ViewUtils2.createWordView(mContext3, topPadding3, id3, backgroundColor3, style3, wording3);
                    mixtureData.setWordView(createWordView3);
                    RelativeLayout relativeLayout2 = itemStyleListVideo2.getBinding().rlAdView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "rlAdView");
                    ViewUtils2.applyPadding(relativeLayout2, options.getTopPadding(), options.getBottomPadding(), options.getBackgroundColor());
                    itemStyleListVideo2.getBinding().rlAdView.addView(mixtureData.getWordView());
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                if (z && options != null) {
                    VideoData videoData2 = (VideoData) obj;
                    // The default branch expects an ItemVideo, so any mode value outside 0 to 2
                    // must come with that view type.
                    ItemVideo itemVideo = (ItemVideo) frameLayout;
                    Context mContext4 = itemVideo.getMContext();
                    int topPadding4 = options.getTopPadding();
                    int id4 = view.getId();
                    String backgroundColor4 = options.getBackgroundColor();
                    String style4 = options.getStyle();
                    String wording4 = options.getWording();
                    TextView createWordView4 = ViewUtils2.createWordView(mContext4, topPadding4, id4, backgroundColor4, style4, wording4);
                    videoData2.setWordView(createWordView4);
                    RelativeLayout relativeLayout3 = itemVideo.getBinding().rlAdView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout3, "rlAdView");
                    ViewUtils2.applyPadding(relativeLayout3, options.getTopPadding(), options.getBottomPadding(), options.getBackgroundColor());
                    itemVideo.getBinding().rlAdView.addView(videoData2.getWordView());
                    return;
                }
                return;
        }
    }
}
