package com.tormevia.nmg.utils

import androidx.viewpager.widget.ViewPager

/** The page listener a pager is given: hands each page change on to [listener]. */
class PageChangeWrapper(private val listener: ViewPager.OnPageChangeListener) : ViewPager.OnPageChangeListener by listener
