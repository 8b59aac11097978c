package com.tormevia.nmg;

import android.content.ComponentCallbacks;
import android.os.CountDownTimer;

//-import com.tormevia.nmg.activity.ActivityNavigator;
//-import com.tormevia.nmg.activity.VideosDetailActivity;
import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity;
//-import com.tormevia.nmg.activity.newsdetail.NewsDetailActivity2;
//-import com.tormevia.nmg.activity.newsdetail.NewsDetailFragment;

/* 20-second countdown, ticking every second; its callbacks do no work on the target. */
public final class ActivityCountdownTimer extends CountDownTimer {
    /**
     * Selects the expected target class. 0 is NmgApplication, 1 is VideosDetailActivity, 2 is
     * NewsDetailActivity, 3 is NewsDetailActivity2, and any other value is NewsDetailFragment.
     */
    public final int type;
    public final ComponentCallbacks target;

    /**
     * A target whose class does not match type throws ClassCastException at the first callback,
     * not here.
     */
    public ActivityCountdownTimer(ComponentCallbacks componentCallbacks, int type) {
        // 20000 ms total with a 1000 ms interval gives roughly 20 onTick calls before onFinish.
        super(20000L, 1000L);
        this.type = type;
        this.target = componentCallbacks;
    }

    @Override
    public final void onFinish() {
        // Uses the same type-to-class mapping as onTick.
        switch (this.type) {
            case 0:
                NmgApplication nmgApplication = (NmgApplication) this.target;
                NmgApplication instance = NmgApplication.instance;
                // getClass on a null target throws NullPointerException, so a null target fails
                // here even though the cast above accepts null.
                nmgApplication.getClass();
                break;
            case 1:
//-                VideosDetailActivity videosDetailActivity = (VideosDetailActivity) this.target;
//-                ActivityNavigator activityNavigator = VideosDetailActivity.companion;
//-                videosDetailActivity.getClass();
                break;
            case 2:
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this.target;
                int detailFlag = NewsDetailActivity.NEWS_DETAIL_FLAG;
                newsDetailActivity.getClass();
                break;
            case 3:
//-                NewsDetailActivity2 newsDetailActivity2 = (NewsDetailActivity2) this.target;
//-                int mode = NewsDetailActivity2.DEFAULT_INDEX;
//-                newsDetailActivity2.getClass();
                break;
            default:
//-                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) this.target;
//-                int value = NewsDetailFragment.EMPTY_ID;
//-                newsDetailFragment.getClass();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Mirrors onFinish exactly, so a mismatched target already fails on the first tick.
        switch (this.type) {
            case 0:
                NmgApplication nmgApplication = (NmgApplication) this.target;
                NmgApplication instance = NmgApplication.instance;
                nmgApplication.getClass();
                break;
            case 1:
//-                VideosDetailActivity videosDetailActivity = (VideosDetailActivity) this.target;
//-                ActivityNavigator activityNavigator = VideosDetailActivity.companion;
//-                videosDetailActivity.getClass();
                break;
            case 2:
                NewsDetailActivity newsDetailActivity = (NewsDetailActivity) this.target;
                int detailFlag = NewsDetailActivity.NEWS_DETAIL_FLAG;
                newsDetailActivity.getClass();
                break;
            case 3:
//-                NewsDetailActivity2 newsDetailActivity2 = (NewsDetailActivity2) this.target;
//-                int mode = NewsDetailActivity2.DEFAULT_INDEX;
//-                newsDetailActivity2.getClass();
                break;
            default:
//-                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) this.target;
//-                int value = NewsDetailFragment.EMPTY_ID;
//-                newsDetailFragment.getClass();
                break;
        }
    }
}
