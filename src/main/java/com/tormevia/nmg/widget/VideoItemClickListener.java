package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;

//-import com.tormevia.nmg.activity.ActivityNavigator;
//-import com.tormevia.nmg.activity.VideosDetailActivity;
import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Mode 0 opens the video detail page, and every other mode shares the video.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoData itemData;
    public final ItemVideo itemVideo;

    public VideoItemClickListener(ItemVideo itemVideo, VideoData videoData, int i) {
        this.mode = i;
        this.itemVideo = itemVideo;
        this.itemData = videoData;
    }

    @Override
    public final void onClick(View view) {
        ItemVideo itemVideo = this.itemVideo;
        VideoData videoData = this.itemData;
        int i = this.mode;
        int defaultIndex = ItemVideo.DEFAULT_INDEX;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemVideo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoData, "$itemData");
                // The interaction event is posted before the detail page is opened.
                EventBus.getDefault().post(new NmgMessageEvent.HomePageInteracted());
//-                ActivityNavigator companion = VideosDetailActivity.companion;
                int videoId = videoData.getId();
                String title = videoData.getTitle();
                // The detail page receives a one-item list that holds only this video.
                ArrayList<VideoData> videoList = ViewUtils2.arrayListOf(new VideoData[]{videoData});
//-                ActivityNavigator.openVideoDetail(itemVideo.mContext, videoId, title, videoList, true);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemVideo, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoData, "$itemData");
                Context context = itemVideo.getContext();
                // Sharing does nothing when the view has no context or the video has no universal
                // URL.
                if (context != null) {
                    String universal_url = videoData.getUniversal_url();
                    if (universal_url != null) {
                        Map configMap = AppConfig.configMap;
                        // The id is passed as its decimal string, so 42 becomes "42". The last
                        // argument is always null.
                        AppConfig.share(context, universal_url, String.valueOf(videoData.getId()), ViewUtils2.getImageUrl(videoData), videoData.getTitle(), videoData.getShare_title(), null);
                    }
                }
                return;
        }
    }
}
