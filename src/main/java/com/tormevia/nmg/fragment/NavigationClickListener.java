/*
 * Turns a view click into an EventBus navigation request chosen by the mode fixed at construction.
 * Modes 0 and 1 post OpenCollectPage, mode 2 posts OpenHomePage, and any other mode posts nothing.
 * One class serves several buttons, so each caller passes the mode for the button it wires up.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import com.tormevia.nmg.model.NmgMessageEvent;

import org.greenrobot.eventbus.EventBus;

import tv.melsadex.sdk.core.components.player.EndScreen;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; being final, a listener keeps one behaviour for its whole life.
     */
    public final int mode;

    public NavigationClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                String tag = HomeTabFragment.TAG;
                EventBus.getDefault().post(new NmgMessageEvent.OpenCollectPage());
                return;
            }
            case 1: {
                int defaultMode = HomeVideoTabFragment.DEFAULT_MODE;
                EventBus.getDefault().post(new NmgMessageEvent.OpenCollectPage());
                return;
            }
            case 2: {
                int defaultMode = SearchPage.DEFAULT_MODE;
                EventBus.getDefault().post(new NmgMessageEvent.OpenHomePage());
                return;
            }
            default: {
                int endScreenValue = EndScreen.d;
                return;
            }
        }
    }
}
