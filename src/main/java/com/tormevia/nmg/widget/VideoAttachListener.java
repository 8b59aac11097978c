package com.tormevia.nmg.widget;

import android.view.View;

import androidx.recyclerview.widget.o1_2;

import cn.jzvd.Jzvd;

import hk.orientalsunday.mobileapp.R;
import video.VideoSource;

/**
 * Both modes run the same check.
 */
public final class VideoAttachListener implements o1_2 {
    public final int mode;

    public VideoAttachListener(int i) {
        this.mode = i;
    }

    // Releases all videos when this view's player holds the source that is currently playing.
    @Override
    public final void a(View view) {
        switch (this.mode) {
            case 0:
                Jzvd jzvd = (Jzvd) view.findViewById(R.id.videoPlayerView);
                // Only a player that is present and VISIBLE (0) is considered.
                if (jzvd != null && jzvd.getVisibility() == 0) {
                    Jzvd jzvd2 = Jzvd.G0;
                    if (jzvd2 != null) {
                        VideoSource videoSource = jzvd.c;
                        Object url = jzvd2.c.currentUrl();
                        // A null current URL releases nothing.
                        if (url != null) {
                            // The match is by value: the playing URL must be among this player's
                            // urlMap values.
                            if (videoSource.urlMap.containsValue(url)) {
                                Jzvd jzvd3 = Jzvd.G0;
                                // Nothing is released when no player is current or its b equals 1.
                                if (jzvd3 != null && jzvd3.b != 1) {
                                    Jzvd.t();
                                    break;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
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
                    Jzvd jzvd5 = Jzvd.G0;
                    if (jzvd5 != null) {
                        VideoSource videoSource2 = jzvd4.c;
                        Object url2 = jzvd5.c.currentUrl();
                        if (url2 != null) {
                            if (videoSource2.urlMap.containsValue(url2)) {
                                Jzvd jzvd6 = Jzvd.G0;
                                if (jzvd6 != null && jzvd6.b != 1) {
                                    Jzvd.t();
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

    /**
     * This callback does nothing in either mode.
     */
    @Override
    public final void b(View view) {
    }
}
