/*
 * A link span whose click opens its own URL through NewsArticleViewHelper.openLink, passing the
 * owning FBPhotoProvider's b() value, in place of URLSpan's default click handling.
 */
package com.tormevia.nmg.adapter.providers;

import android.text.style.URLSpan;
import android.view.View;

import com.tormevia.nmg.utils.NewsArticleViewHelper;

public final class FbPhotoUrlSpan extends URLSpan {
    public final FBPhotoProvider provider;

    public FbPhotoUrlSpan(String str, FBPhotoProvider fbPhotoProvider) {
        super(str);
        this.provider = fbPhotoProvider;
    }

    @Override
    public final void onClick(View view) {
        String url = getURL();
        NewsArticleViewHelper.openLink(url, this.provider.b(), null);
    }
}
