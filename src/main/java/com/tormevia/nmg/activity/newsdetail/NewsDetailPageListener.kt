package com.tormevia.nmg.activity.newsdetail

import androidx.viewpager2.widget.ViewPager2

/**
 * The article pager's page changes: the page selected gets its data (mode 2, the only one the
 * activity uses).
 */
class NewsDetailPageListener(private val activity: NewsDetailActivity, private val mode: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (mode == 2) activity.getPageData(position)
    }
}
