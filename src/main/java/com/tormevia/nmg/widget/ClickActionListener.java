/*
 * Routes clicks from several list cells and article views to one listener class, with the
 * behaviour chosen by an integer mode fixed at construction. Each mode casts target and payload to
 * the types that case expects. It then toggles view state, posts an EventBus event, records a
 * tracking call or opens another screen through ActivityNavigator. Target and payload are stored
 * untyped, so the creator must pair each mode with matching objects. A mismatch fails with a
 * ClassCastException only when the view is clicked.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.TagListActivity;
import com.tormevia.nmg.activity.VideosDetailActivity;
import com.tormevia.nmg.model.ArticleType;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.MixtureData;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.NewsDataKt;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.PlayList;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.ViewUtils2;

import hk.orientalsunday.mobileapp.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves one bound view; mode picks the behaviour and never changes after
 * construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and any other value falls to the
     * default video-mixture case.
     */
    public final int mode;
    /**
     * The object acted on, such as the owning view or cell; its expected type depends on mode.
     */
    public final Object target;
    /**
     * Extra data for the click, such as layout params, a URL string or the bound item; its
     * expected type depends on mode.
     */
    public final Object payload;

    /**
     * Stores the three values as given; nothing is checked until a click arrives.
     */
    public ClickActionListener(int i, Object target, Object payload) {
        this.mode = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        // Copies the fields into locals, then dispatches on mode; each case ends with a break, so
        // one branch runs per click.
        Object payload = this.payload;
        Object target = this.target;
        int i = this.mode;
        switch (i) {
            case 0:
//-                VideoDetailView$createPlayListAdapter$1.onPlayListItemClick((VideoDetailView) target, (PlayList) payload, it);
                break;
            case 1:
                // Mode 1 toggles the tags area of an ArticleExclusiveView between a wrapped height
                // and a fixed collapsed height.
                ArticleExclusiveView articleExclusiveView = (ArticleExclusiveView) target;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) payload;
                int defaultFlags = ArticleExclusiveView.DEFAULT_FLAGS;
                // These Kotlin checks throw if the target or the params are null, before any view
                // is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articleExclusiveView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutParams, "$params");
                boolean expanded = articleExclusiveView.expanded;
                ImageView imageView = articleExclusiveView.foldButton;
                // The flag still holds the old state here. True sets the fold-up icon and a
                // WRAP_CONTENT height (-2); false sets the fold-down icon and the collapsed
                // height.
                if (expanded) {
                    imageView.setImageResource(R.drawable.fold_up);
                    layoutParams.height = -2;
                } else {
                    imageView.setImageResource(R.drawable.fold_down);
                    Context context = articleExclusiveView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Converts collapsedHeightDp to pixels using the view's own context.
                    layoutParams.height = articleExclusiveView.dpToPx(context, articleExclusiveView.collapsedHeightDp);
                }
                // Reapplying the params makes the container lay out again with the changed height.
                articleExclusiveView.tagsContainer.setLayoutParams(layoutParams);
                // Flipped after the layout change, so the next click takes the other branch.
                articleExclusiveView.expanded = !articleExclusiveView.expanded;
                break;
            case 2:
                // Mode 2 toggles the fold state of an ArticleHeaderView and reports expansion for
                // the given page URL.
                ArticleHeaderView articleHeaderView = (ArticleHeaderView) target;
                String pageViewURL = (String) payload;
                int initialValue = ArticleHeaderView.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(articleHeaderView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewURL, "$pageViewURL");
                ToggleState toggleState = articleHeaderView.foldState;
                // Without a fold state the click is ignored.
                if (toggleState != null) {
                    // The event is sent only when the state is enabled before the flip, so only
                    // one direction of the toggle is tracked.
                    if (toggleState.enabled) {
                        com.google.firebase.sessions.e0_2.g().trackEvent(null, "article_detail_tag_expand_btn_click", pageViewURL);
                    }
                    toggleState.enabled = !toggleState.enabled;
                    // Called after the flip so the header redraws from the new value.
                    articleHeaderView.updateFoldState();
                    break;
                }
                break;
            case 3:
                // Mode 3 toggles a category's selection in an InterestItemCell. Here the data is
                // the target and the cell is the payload, the reverse of the other cases.
                CategoryData categoryData = (CategoryData) target;
                InterestItemCell interestItemCell = (InterestItemCell) payload;
                int cellState = InterestItemCell.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryData, "$data");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interestItemCell, "this$0");
                // The model flag is updated first, then the cell's TextView is restyled, then an
                // event carrying the category is posted.
                if (categoryData.isSelected()) {
                    categoryData.setSelected(false);
                    // binding is a late-initialised property; a click before it is set throws an
                    // uninitialised-property error from the Kotlin runtime.
                    if (interestItemCell.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unselected look: interest_bg background with white text, followed by a
                    // PlusInterest event.
                    TextView textView = (TextView) interestItemCell.binding.contentView;
                    textView.setBackgroundResource(R.drawable.interest_bg);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    EventBus.getDefault().post(new NmgMessageEvent.PlusInterest(categoryData));
                    break;
                } else {
                    // Selected look: checked background with primary-colour text, followed by an
                    // AddInterest event.
                    categoryData.setSelected(true);
                    if (interestItemCell.binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView checkedTextView = (TextView) interestItemCell.binding.contentView;
                    checkedTextView.setBackgroundResource(R.drawable.interest_checked_bg);
                    checkedTextView.setTextColor(androidx.core.content.ContextCompat.getColor(interestItemCell.getContext(), R.color.colorPrimary));
                    EventBus.getDefault().post(new NmgMessageEvent.AddInterest(categoryData));
                    break;
                }
            case 4:
                // Mode 4 handles a category tag click on a news list item backed by MixtureData.
                ItemStyleListNews itemStyleListNews = (ItemStyleListNews) target;
                MixtureData mixtureData = (MixtureData) payload;
                int newsIndex = ItemStyleListNews.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemStyleListNews, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixtureData, "$itemData");
                // Tag tracking runs only for the Facebook sales feed article type; other types go
                // straight to navigation.
                if (kotlin.jvm.internal.Intrinsics.areEqual(mixtureData.articleType(), ArticleType.FacebookSalesFeed.INSTANCE)) {
                    itemStyleListNews.placement.trackTags(mixtureData.getType(), String.valueOf(mixtureData.getPost_id()), mixtureData.getTitle(), mixtureData.tagsTrackerValue());
                }
                int tagListState = TagListActivity.DEFAULT_STATE;
                // Opens the tag list for the item's first category, labelled with the text
                // currently shown in tvNewsCat. first throws if the category list is empty.
                ActivityNavigator.openTagList(itemStyleListNews.getContext(), ((CategoryData) kotlin.collections.CollectionsKt.first(mixtureData.getCategory())).getId(), itemStyleListNews.getBinding().tvNewsCat.getText().toString(), "category", null, null, null, null, null);
                break;
            case 5:
                // Mode 5 follows the same flow as mode 4 for NewsData, with tag values built by
                // NewsDataKt.
                ItemStyleListNews newsItem = (ItemStyleListNews) target;
                NewsData newsData = (NewsData) payload;
                int newsItemIndex = ItemStyleListNews.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsItem, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsData, "$itemData");
                if (kotlin.jvm.internal.Intrinsics.areEqual(newsData.articleType(), ArticleType.FacebookSalesFeed.INSTANCE)) {
                    newsItem.placement.trackTags(newsData.getType(), String.valueOf(newsData.getPost_id()), newsData.getTitle(), NewsDataKt.tagsTrackerValue(newsData));
                }
                int newsTagListState = TagListActivity.DEFAULT_STATE;
                ActivityNavigator.openTagList(newsItem.getContext(), ((CategoryData) kotlin.collections.CollectionsKt.first(newsData.getCategory())).getId(), newsItem.getBinding().tvNewsCat.getText().toString(), "category", null, null, null, null, null);
                break;
            case 6:
                // Mode 6 posts a home-page interaction event, then opens the video detail screen
                // for a single VideoData item.
                ItemStyleListVideo itemStyleListVideo = (ItemStyleListVideo) target;
                VideoData videoData = (VideoData) payload;
                int videoState = ItemStyleListVideo.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemStyleListVideo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoData, "$itemData");
                EventBus.getDefault().post(new NmgMessageEvent.HomePageInteracted());
                ActivityNavigator companion = VideosDetailActivity.companion;
                int videoId = videoData.getId();
                String title = videoData.getTitle();
                // The detail screen receives a one-element list holding just this video, and the
                // final flag is set to true.
                ArrayList<VideoData> videoList = ViewUtils2.arrayListOf(new VideoData[]{videoData});
                ActivityNavigator.openVideoDetail(itemStyleListVideo.mContext, videoId, title, videoList, true);
                break;
            default:
                // Any other mode works like mode 6, but the id and title come from the MixtureData
                // and the list holds its embedded VideoData.
                ItemStyleListVideo listVideo = (ItemStyleListVideo) target;
                MixtureData mixtureVideo = (MixtureData) payload;
                int listVideoState = ItemStyleListVideo.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listVideo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mixtureVideo, "$itemData");
                EventBus.getDefault().post(new NmgMessageEvent.HomePageInteracted());
                ActivityNavigator mixCompanion = VideosDetailActivity.companion;
                int mixVideoId = mixtureVideo.getId();
                String mixTitle = mixtureVideo.getTitle();
                ArrayList<VideoData> mixVideoList = ViewUtils2.arrayListOf(new VideoData[]{mixtureVideo.getVideoData()});
                ActivityNavigator.openVideoDetail(listVideo.mContext, mixVideoId, mixTitle, mixVideoList, true);
                break;
        }
    }
}
