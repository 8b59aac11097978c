/*
 * Click handler for the video detail view whose mode picks one of four actions. Modes 0 and 1 act
 * on the current video from the view's PlayListDataSource and do nothing when that source or its
 * video is null. Mode 0 selects the video's playlist when finishOnSelect is set and otherwise
 * opens the video, while mode 1 opens it only when finishOnSelect is not set. Mode 2 retries after
 * a load error, and any other mode retries loading more items.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.VideosDetailActivity;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;
import datasource.PlayListDataSource;

import org.greenrobot.eventbus.EventBus;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoDetailView view;

    public VideoDetailClickListener(VideoDetailView videoDetailView, int i) {
        this.mode = i;
        this.view = videoDetailView;
    }

    @Override
    public final void onClick(View view) {
        VideoData videoData;
        int i = this.mode;
        VideoDetailView videoDetailView = this.view;
        switch (i) {
            case 0:
                int offset = VideoDetailView.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoDetailView, "this$0");
                // With finishOnSelect set, the current video's playlist id and name go to
                // selectPlayList instead of opening a new screen.
                if (videoDetailView.finishOnSelect) {
                    PlayListDataSource playListDataSource = videoDetailView.listViewDataSource;
                    if (playListDataSource != null) {
                        videoData = playListDataSource.getVideoData();
                        if (videoData != null) {
                            videoDetailView.selectPlayList(videoData.getPlaylist_id(), videoData.getPlaylist_name());
                            return;
                        }
                        return;
                    }
                    return;
                }
                PlayListDataSource playListDataSource2 = videoDetailView.listViewDataSource;
                if (playListDataSource2 != null) {
                    videoData = playListDataSource2.getVideoData();
                    if (videoData != null) {
                        ActivityNavigator activityNavigator = VideosDetailActivity.companion;
                        Context context = videoDetailView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // Mode 0 passes true as the last argument and mode 1 passes false;
                        // otherwise both open the same video id, title and playlist items.
                        ActivityNavigator.openVideoDetail(context, videoData.getId(), videoData.getTitle(), ViewUtils2.getPlaylistItems(videoData), true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int offset2 = VideoDetailView.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoDetailView, "this$0");
                // When finishOnSelect is set, this mode does nothing.
                if (!videoDetailView.finishOnSelect) {
                    PlayListDataSource playListDataSource3 = videoDetailView.listViewDataSource;
                    if (playListDataSource3 != null) {
                        VideoData videoData2 = playListDataSource3.getVideoData();
                        if (videoData2 != null) {
                            ActivityNavigator activityNavigator2 = VideosDetailActivity.companion;
                            Context context2 = videoDetailView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            ActivityNavigator.openVideoDetail(context2, videoData2.getId(), videoData2.getTitle(), ViewUtils2.getPlaylistItems(videoData2), false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int offset3 = VideoDetailView.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoDetailView, "this$0");
                // The error layout is hidden first. The header comes back only if the view is set
                // to show it, and then a refreshDetailData event on the default EventBus asks
                // subscribers to reload.
                videoDetailView.getBinding().errorLayout.setVisibility(View.GONE);
                if (videoDetailView.showDetailHeader) {
                    videoDetailView.getBinding().headerLayout.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new NmgMessageEvent.refreshDetailData());
                return;
            default:
                int offset4 = VideoDetailView.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(videoDetailView, "this$0");
                PlayListDataSource playListDataSource4 = videoDetailView.listViewDataSource;
                if (playListDataSource4 != null) {
                    playListDataSource4.onLoadMore();
                }
                // After the load-more request, refresh enablement is recomputed and the retry
                // layout is hidden; with no data source only these two steps run.
                videoDetailView.updateRefreshEnabled();
                videoDetailView.getBinding().retryLayout.setVisibility(View.GONE);
                return;
        }
    }
}
