package com.tormevia.nmg.adapter

import androidx.fragment.app.FragmentManager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/**
 * The home tab's pager: one page per category, in the order CategoryTabView added them.
 */
class HomeTabPagerAdapter(fragmentManager: FragmentManager, pages: FragmentPagerItems) :
    FragmentPagerItemAdapter(fragmentManager, pages)
