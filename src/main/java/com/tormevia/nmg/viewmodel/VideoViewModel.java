/*
 * Supplies video pages and their non-ad count to HomeTabViewModel, using its own RepositoryImp.
 */
package com.tormevia.nmg.viewmodel;

import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.net.RepositoryImp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class VideoViewModel extends HomeTabViewModel<VideoData> {
    public final RepositoryImp repository3 = new RepositoryImp();

    public VideoViewModel() {
        super();
    }

    @Override
    public final Object fetchPage(int page, int pageSize, String accessToken, int memberId, int sensitiveLevel, int region, String district, Continuation $completion) {
        // Only page and pageSize reach the repository; the token, member, sensitivity and region
        // arguments are ignored.
        return this.repository3.getVideos(page, pageSize, $completion);
    }

    /**
     * Items whose item_type is "ad" are skipped, so a page of 10 with 3 ads counts 7.
     */
    @Override
    public final Integer countItems(List items, Continuation $completion) {
        ArrayList filtered = new ArrayList<>();
        for (Object item : items) {
            if (!Intrinsics.areEqual(((VideoData) item).getItem_type(), "ad")) {
                filtered.add(item);
            }
        }
        return filtered.size();
    }
}
