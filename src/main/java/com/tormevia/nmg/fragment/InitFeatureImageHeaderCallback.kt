/*
 * Receives whether the home tab shows a digital cover and a carousel banner. When no style is
 * saved yet, it picks one and stores it. It then passes both flags to the list and card adapters
 * and posts refresh and style-change events on the default EventBus.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.NmgMessageEvent
import org.greenrobot.eventbus.EventBus

class InitFeatureImageHeaderCallback(val fragment: HomeTabFragment) :
        (Boolean, Boolean) -> Unit {

    override fun invoke(digitalCover: Boolean, carouselBanner: Boolean) {

        // Once a style is saved, this block is skipped, and later calls only update the adapters
        // and post events.
        if (fragment.preferences.homePageViewStyle == null) {
            // Either header gives list_view; for example, cover false and banner true gives
            // list_view, while both false gives card_view.
            val defaultStyle = if (digitalCover || carouselBanner) "list_view" else "card_view"
            HomeTabFragment.viewStyle = fragment.preferences.homePageViewStyle ?: defaultStyle
            // A changed header setup falls back to the default style for it
            if ((fragment.preferences.enableDigitalCover != digitalCover || fragment.preferences.enableCarouselBanner != carouselBanner)) {
                HomeTabFragment.viewStyle = defaultStyle
            }
            // Saving here makes the style stick for every later call.
            fragment.preferences.homePageViewStyle = HomeTabFragment.viewStyle
        }

        val listAdapter = fragment.listAdpater
        listAdapter.hasDigitalCover = digitalCover
        val cardAdapter = fragment.cardAdpater
        cardAdapter.hasDigitalCover = digitalCover
        listAdapter.hasCarouselBanner = carouselBanner
        cardAdapter.hasCarouselBanner = carouselBanner

        val messageEvent = NmgMessageEvent.RefreshCarouselBanner()
        EventBus.getDefault().post(messageEvent)

        EventBus.getDefault()
            .post(
                NmgMessageEvent.RefreshDigitalCover()
            )
        // Posted last, with either the style just chosen or whatever viewStyle already held.
        EventBus.getDefault().post(NmgMessageEvent.ChangeStyle(HomeTabFragment.viewStyle))
    }
}
