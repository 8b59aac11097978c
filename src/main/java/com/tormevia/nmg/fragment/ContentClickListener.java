/*
 * Click handler shared by two unrelated screens, picked by type and set by whichever constructor
 * built it. Type 0 passes a bookmark toggle to BookmarkEventHandlerKt.launchBookmarkEvents with
 * the fragment, the has-bookmarked function, the item id, the success callback and the bookmark
 * icon. Type 1 handles a tap on an image inside an article: it follows the image's link if there
 * is one, and otherwise opens the image gallery for the article. The generic fields hold different
 * objects per type and are cast back in onClick.
 */
package com.tormevia.nmg.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.ImageGalleryActivity;
import com.tormevia.nmg.model.Content;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.utils.NewsArticleViewHelper;
import com.tormevia.nmg.viewmodel.HomeTabViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {

    // 0: bookmark toggle on a home tab item, 1: image content inside an article
    public final int type;

    /**
     * source, extra, callback and target are branch-specific. For type 0 they hold the fragment,
     * the has-bookmarked function, the success function and the icon. For type 1 they hold the
     * content, the context, the link provider and the article detail.
     */
    public final Object source;

    public final Object extra;

    public final String id;

    public final kotlin.Function callback;

    public final Object target;

    /**
     * Type 0 constructor. Every argument, id included, is checked for null when the click arrives,
     * not here.
     */
    public ContentClickListener(HomeTabFragment homeTabFragment, Function0 hasBookmarked, String id, Function0 onSuccess, ImageView imageView) {
        this.type = 0;
        this.source = homeTabFragment;
        this.extra = hasBookmarked;
        this.id = id;
        this.callback = onSuccess;
        this.target = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeTabFragment fragment = (HomeTabFragment) this.source;
                Function0 hasBookmarked = (Function0) this.extra;
                String id = this.id;
                Function0 onSuccess = (Function0) this.callback;
                ImageView collectionView = (ImageView) this.target;
                String tag = HomeTabFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(hasBookmarked, "$hasBookmarked");
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(collectionView, "$collectionView");
                BookmarkEventHandlerKt.launchBookmarkEvents(fragment, hasBookmarked, id, onSuccess, collectionView);
                return;
            }
            default: {
                Content content = (Content) this.source;
                Context context = (Context) this.extra;
                String articleId = this.id;
                Function1 provider = (Function1) this.callback;
                NewsDetail data = (NewsDetail) this.target;
                int margin = NewsArticleViewHelper.horizontalMargin;
                Intrinsics.checkNotNullParameter(content, "$this_image");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Only content, context and data are required. provider and articleId are passed
                // on as given.
                Intrinsics.checkNotNullParameter(data, "$data");
                // Images with a link open it; others open the article's image gallery.
                if (!TextUtils.isEmpty(content.getLink())) {
                    String link = content.getLink();
                    Intrinsics.checkNotNull(link);
                    // The null check above cannot fail here, because TextUtils.isEmpty treats null
                    // as empty.
                    NewsArticleViewHelper.openLink(link, context, provider);
                } else {
                    // reloadAlbumImages runs before getImageList and getImageCaption are read, so
                    // the gallery sees any state it sets.
                    data.reloadAlbumImages();
//-                    int galleryCode = ImageGalleryActivity.DEFAULT_CODE;
                    ActivityNavigator.openImageGallery(context, content.getProperties().getUrl(), articleId, data.getImageList(), data.getImageCaption());
                }
                return;
            }
        }
    }

    /**
     * Type 1 constructor. The argument order differs from the field layout: context goes into
     * extra and content into source.
     */
    public ContentClickListener(Context context, Content content, NewsDetail newsDetail, String id, Function1 provider) {
        this.type = 1;
        this.source = content;
        this.extra = context;
        this.callback = provider;
        this.target = newsDetail;
        this.id = id;
    }
}
