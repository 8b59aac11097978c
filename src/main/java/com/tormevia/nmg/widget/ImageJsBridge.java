/*
 * JavaScript bridge that opens the image gallery for an image tapped in a news detail page. It
 * passes along the detail's title, image list and captions.
 */
package com.tormevia.nmg.widget;

import android.webkit.JavascriptInterface;

import com.tormevia.nmg.NmgApplication;
import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.ImageGalleryActivity;
import com.tormevia.nmg.model.NewsDetail;

import kotlin.jvm.internal.Intrinsics;
import app.player.UserSession;

public final class ImageJsBridge {
    public final String title;
    public final NewsDetail data;

    public ImageJsBridge(NewsDetail newsDetail, String str) {
        Intrinsics.checkNotNullParameter(newsDetail, "data");
        this.title = str;
        this.data = newsDetail;
    }

    @JavascriptInterface
    public final void onShowImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        NewsDetail newsDetail = this.data;
        newsDetail.reloadAlbumImages();
        int i = ImageGalleryActivity.DEFAULT_INDEX;
        NmgApplication nmgApplication = NmgApplication.instance;
        ActivityNavigator.openImageGallery(UserSession.getApplication(), url, this.title, newsDetail.getImageList(), newsDetail.getImageCaption());
    }
}
