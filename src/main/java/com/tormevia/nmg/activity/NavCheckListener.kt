/*
 * Handles a change of the bottom RadioGroup selection in MainActivity. It first runs tab-specific
 * side effects, such as refreshing the TV view model or posting EventBus events. It then maps the
 * checked id to a fragment's position in the pager adapter, gives a short vibration and switches
 * the pager. Map search has no page, so that branch keeps the current page and opens a separate
 * activity. PagerListener checks radio buttons when pages change, so the map search branch
 * detaches this listener around its call.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.widget.RadioGroup
import com.tormevia.nmg.fragment.CollectPage
import com.tormevia.nmg.fragment.ConsumePage
//-import com.tormevia.nmg.fragment.HomePage
import com.tormevia.nmg.fragment.HomePage2
import com.tormevia.nmg.fragment.DaldaTixFragment
import com.tormevia.nmg.fragment.HomePage2 as HomePage
import com.tormevia.nmg.fragment.DaldatixFragment as DaldaTixFragment2
import com.tormevia.nmg.fragment.PaidZoneFragment
import com.tormevia.nmg.fragment.SearchPage
import com.tormevia.nmg.fragment.SettingPage
import com.tormevia.nmg.journey.tv.main.TVMainFragment
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.widget.ViewPageEx
import hk.orientalsunday.mobileapp.R.id as IdRes
import org.greenrobot.eventbus.EventBus

/** 底部分頁選取後切換到對應的頁面。 */
class NavCheckListener(val activity: MainActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == IdRes.rbVideo) {
            activity.tvMainViewModel.refresh()
        } else if (checkedId == IdRes.rbConsume) {
            if (activity.binding.tvTitle.rbConsume.isChecked) {
                EventBus.getDefault().post(NmgMessageEvent.ConsumeGuideReload())
            }
        } else if (checkedId == IdRes.rbSearch) {
            EventBus.getDefault().post(NmgMessageEvent.refreshSearchData())
        }

        // The adapter must be MainActivity.MyAdapter, or the cast throws. The indexes below are
        // positions in its fragments list.
        val adapter = (activity.binding.viewOne.adapter as MainActivity.MyAdapter)
        val mFrag= adapter.fragments
        // 找不到對應頁面時為 -1；999 代表地圖搜尋
        var index = when(checkedId){
            // Home matches either home class. An id not listed here selects position 0.
            IdRes.rbHome->mFrag.indexOfFirst { fragment -> fragment is HomePage || fragment is HomePage2 }
            IdRes.rbPaidZone->mFrag.indexOfFirst { fragment -> fragment is PaidZoneFragment}
            IdRes.rbVideo->mFrag.indexOfFirst { fragment -> fragment is TVMainFragment }
            IdRes.rbCollect->mFrag.indexOfFirst { fragment -> fragment is CollectPage}
            IdRes.rbConsume->mFrag.indexOfFirst { fragment -> fragment is ConsumePage}
            IdRes.rbSearch->mFrag.indexOfFirst { fragment -> fragment is SearchPage}
            IdRes.rbDaldaTix->mFrag.indexOfFirst { fragment -> fragment is DaldaTixFragment2 || fragment is DaldaTixFragment }
            IdRes.rbMapSearch->999
            IdRes.rbSetting->mFrag.indexOfFirst { fragment -> fragment is SettingPage}
            else->0
        }

        // This is read before switching. It decides whether a DaldaTix page is being left and then
        // becomes lastPageIndex. For example, moving from page 2 to page 4 stores 2.
        val lastCurrentItem = ((activity.binding.viewOne) as ViewPageEx).currentItem

        // 切換分頁時短震動
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(20L)

        if (index!=999){

            // Leaving an DaldaTixFragment page posts a reset. Reselecting the same page does not.
            if (mFrag[lastCurrentItem] is DaldaTixFragment && index != lastCurrentItem)
            EventBus.getDefault().post(NmgMessageEvent.DaldaTixPageReset())

            ((activity.binding.viewOne) as ViewPageEx).setCurrentItem(index,false)
            // This is called after setCurrentItem, so the activity sees the newly shown page.
            activity.notifyCurrentFragmentResumed()
            activity.lastPageIndex = lastCurrentItem

        }else{

            // 地圖搜尋不佔分頁：留在原頁並另開 MapSearchActivity
            ((activity.binding.viewOne) as ViewPageEx).setCurrentItem(lastCurrentItem,false)
            // The shown page's button is checked again, as the pager's listener checks it, without
            // calling this listener a second time.
            group.setOnCheckedChangeListener(null)
            // A throwaway kind-0 PagerListener reuses its sync logic, which also stores the page
            // index in the view model and updates the status bar.
            PagerListener(activity, 0).onPageSelected(lastCurrentItem)
            // The listener is reattached before the map activity starts, so later taps are handled
            // again.
            group.setOnCheckedChangeListener(this)
            activity.startActivity(Intent(activity, MapSearchActivity::class.java))


        }



    }
}
