/*
 * Reacts to a pager settling on a page in one of two ways, chosen by kind. With kind 0 the host
 * must be MainActivity: the position is stored in its view model, the bottom RadioGroup button
 * matching the page's fragment type is checked, and the status bar is updated. Any other kind
 * treats the host as GuideActivity, logs a walkthrough_swipe event and shows the title for that
 * page. NavCheckListener also calls this with kind 0 to restore the selection after map search.
 */
package com.tormevia.nmg.activity

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.fragment.CollectPage
import com.tormevia.nmg.fragment.ConsumePage
//-import com.tormevia.nmg.fragment.HomePage
import com.tormevia.nmg.fragment.HomePage2
//-import com.tormevia.nmg.fragment.DaldaTixFragment2
import com.tormevia.nmg.fragment.HomePage2 as HomePage
import com.tormevia.nmg.fragment.DaldatixFragment as DaldaTixFragment2
import com.tormevia.nmg.fragment.PaidZoneFragment
import com.tormevia.nmg.fragment.SearchPage
import com.tormevia.nmg.fragment.SettingPage
import com.tormevia.nmg.journey.tv.main.TVMainFragment
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R
import hk.orientalsunday.mobileapp.R.id as IdRes

/** kind 0：主頁分頁同步底部選取；其餘：導覽頁記錄滑動並更新標題。 */
class PagerListener(val host: BaseActivity, val kind: Int) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val activity = host as MainActivity
                ////// -- 取 fragments -------------------
                val adapter = activity.binding.viewOne.adapter as MainActivity.MyAdapter
                val mFrag= adapter.fragments
                // Positions at or past the end of the fragments list are ignored entirely,
                // including the view model and status bar updates.
                if (position < mFrag.size) {
                    activity.viewModel.setCurrentPageIndex(position)
                    // Checking a button fires the group's change listener if one is set.
                    val fragment =  mFrag[position] as Fragment
                    // DaldaTixFragment (without 2) has no branch here, so selecting that page leaves
                    // the bottom selection unchanged.
                    if (fragment is HomePage || fragment is HomePage2) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbHome)
                    } else if (fragment is CollectPage) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbCollect)
                    } else if (fragment is SearchPage) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbSearch)
                    } else if (fragment is ConsumePage) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbConsume)
                    } else if (fragment is DaldaTixFragment2) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbDaldaTix)
                    } else if (fragment is SettingPage ) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbSetting)
                    } else if (fragment is PaidZoneFragment) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbPaidZone)
                    } else if (fragment is TVMainFragment) {
                        (activity.binding.tvTitle.secondaryContainer as RadioGroup).check(IdRes.rbVideo)
                    }
                    // The status bar is updated only after the button for the page has been
                    // checked.
                    activity.updateStatusBarForPage()
                }
            }
            else -> {
                val tracker = e0_2.g()
                val bundle = Bundle()
                // The page is logged as a 1-based number, so position 0 is sent as "1".
                bundle.putString("walkthrough_image", (position + 1).toString())
                ViewUtils2.logEvent(4, bundle, tracker, "walkthrough_swipe", null)
                val activity = host as GuideActivity
                // The titles array needs an entry for every walkthrough position, because it is
                // indexed by position directly.
                val titles = activity.resources.getStringArray(R.array.walkthrough_page_titles)
                (activity.binding.viewFive as android.widget.TextView).text = titles[position]
            }
        }
    }

    /**
     * Scroll progress and state changes are ignored, so only the selected page drives updates.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
