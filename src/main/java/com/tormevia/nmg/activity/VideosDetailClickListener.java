/*
 * Handles the clicks of VideosDetailActivity, and kind chooses the action. 0 closes the activity.
 * 1 closes it and posts an OpenCollectPage event on the default EventBus. 2 calls loadDetail. 3
 * shares the first video. Any other value launches a coroutine through the activity's
 * VideoDetailListViewModel.
 */
package com.tormevia.nmg.activity;

import android.view.View;

import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.utils.AppConfig;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.VideoDetailListViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public final class VideosDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final VideosDetailActivity activity;

    public VideosDetailClickListener(VideosDetailActivity videosDetailActivity,int i) {
        this.kind = i;
        this.activity = videosDetailActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind){
            case 0:
                VideosDetailActivity videosDetailActivity = (VideosDetailActivity) this.activity;
                ActivityNavigator companion = VideosDetailActivity.companion;
                Intrinsics.checkNotNullParameter(videosDetailActivity, "this$0");
                videosDetailActivity.finish();
                break;
            case 1:
                VideosDetailActivity videosDetailActivity2 = (VideosDetailActivity) this.activity;
                ActivityNavigator companion2 = VideosDetailActivity.companion;
                Intrinsics.checkNotNullParameter(videosDetailActivity2, "this$0");
                videosDetailActivity2.finish();
                // finish only asks for the activity to end, so this line still runs and posts to
                // every subscriber registered on the default bus.
                EventBus.getDefault().post(new NmgMessageEvent.OpenCollectPage());
                break;
            case 2:
                VideosDetailActivity videosDetailActivity3 = (VideosDetailActivity) this.activity;
                ActivityNavigator companion3 = VideosDetailActivity.companion;
                Intrinsics.checkNotNullParameter(videosDetailActivity3, "this$0");
                videosDetailActivity3.loadDetail();
                break;
            case 3:
                VideosDetailActivity videosDetailActivity4 = (VideosDetailActivity) this.activity;
                ActivityNavigator companion4 = VideosDetailActivity.companion;
                Intrinsics.checkNotNullParameter(videosDetailActivity4, "this$0");
                // Shares the first entry of videoList, which must not be empty, or get(0) throws.
                VideoData data = (VideoData) videosDetailActivity4.videoList.get(0);
                Map map = AppConfig.dataMap;
                String universal_url = data.getUniversal_url();
                // A null universal_url is sent as "". The other arguments follow in this order: id
                // as text, title, image from ViewUtils2.getShareImage, share title, and the
                // activity's display name.
                AppConfig.share(videosDetailActivity4, universal_url == null ? "" : universal_url, String.valueOf(data.getId()), data.getTitle(), ViewUtils2.getShareImage(data), data.getShare_title(), videosDetailActivity4.getDisplayName());
                break;
            default:
                // launchUI on the view model runs VideosDetailActivity$initView$5$1, built with
                // this activity and null.
                VideosDetailActivity videosDetailActivity5 = (VideosDetailActivity) this.activity;
                ActivityNavigator companion5 = VideosDetailActivity.companion;
                Intrinsics.checkNotNullParameter(videosDetailActivity5, "this$0");
                ((VideoDetailListViewModel) videosDetailActivity5.getViewModel()).launchUI(new VideosDetailActivity$initView$5$1(videosDetailActivity5, null));
        }
    }
}
