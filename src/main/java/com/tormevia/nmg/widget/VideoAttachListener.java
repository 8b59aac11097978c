/*
 * RecyclerView child listener that stops playback when a row holding the active video leaves the
 * window. Attach does nothing. On detach it finds the row's videoPlayerView and compares its data
 * source with that of the static CURRENT_JZVD player. Both switch branches run the same steps, so
 * every mode value behaves alike.
 */
package com.tormevia.nmg.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import hk.orientalsunday.mobileapp.R;
import cn.jzvd.JZDataSource;

public final class VideoAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final int mode;

    public VideoAttachListener(int i) {
        this.mode = i;
    }

    // Releases all videos when this view's player holds the source that is currently playing.
    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                Jzvd jzvd = (Jzvd) view.findViewById(R.id.videoPlayerView);
                // Rows with no player, or whose player is not VISIBLE (0), are skipped.
                if (jzvd != null && jzvd.getVisibility() == 0) {
                    Jzvd jzvd2 = Jzvd.CURRENT_JZVD;
                    if (jzvd2 != null) {
                        JZDataSource videoSource = jzvd.jzDataSource;
                        // The playing URL is searched among all values of this row's urlsMap, so a
                        // row mapping two resolutions matches if either one is playing.
                        Object url = jzvd2.jzDataSource.getCurrentUrl();
                        if (url != null) {
                            if (videoSource.urlsMap.containsValue(url)) {
                                Jzvd jzvd3 = Jzvd.CURRENT_JZVD;
                                // When the current player's screen is 1, the row detaches without
                                // a release; any other screen value triggers the release.
                                if (jzvd3 != null && jzvd3.screen != 1) {
                                    // releaseAllVideos is static and acts on every player, not
                                    // only this row's.
                                    Jzvd.releaseAllVideos();
                                    break;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            // When the playing URL is null, nothing is released; getClass only
                            // throws if this row's source is null.
                            videoSource.getClass();
                        }
                    } else {
                        return;
                    }
                }
                break;
            default:
                Jzvd jzvd4 = (Jzvd) view.findViewById(R.id.videoPlayerView);
                if (jzvd4 != null && jzvd4.getVisibility() == 0) {
                    Jzvd jzvd5 = Jzvd.CURRENT_JZVD;
                    if (jzvd5 != null) {
                        JZDataSource videoSource2 = jzvd4.jzDataSource;
                        Object url2 = jzvd5.jzDataSource.getCurrentUrl();
                        if (url2 != null) {
                            if (videoSource2.urlsMap.containsValue(url2)) {
                                Jzvd jzvd6 = Jzvd.CURRENT_JZVD;
                                if (jzvd6 != null && jzvd6.screen != 1) {
                                    Jzvd.releaseAllVideos();
                                    break;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            videoSource2.getClass();
                        }
                    } else {
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }
}
